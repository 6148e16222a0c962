// Stand-in.
package net.minecraft.world.clock;
import java.util.HashMap;
import net.minecraft.core.Holder;
public class ServerClockManager {
    private final HashMap<Holder<WorldClock>, Long> totals = new HashMap<>();
    public long getTotalTicks(Holder<WorldClock> clock) { return totals.getOrDefault(clock, 0L); }
    public void setTotalTicks(Holder<WorldClock> clock, long ticks) { totals.put(clock, ticks); }
}
