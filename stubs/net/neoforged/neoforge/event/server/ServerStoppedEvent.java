// Stand-in.
package net.neoforged.neoforge.event.server;
public class ServerStoppedEvent extends net.neoforged.bus.api.Event {
}
