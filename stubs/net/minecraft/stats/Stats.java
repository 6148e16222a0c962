// Stand-in.
package net.minecraft.stats;
import net.minecraft.resources.Identifier;
public interface Stats {
    StatType<Identifier> CUSTOM = new StatType<>();
    Identifier TIME_SINCE_REST = Identifier.withDefaultNamespace("time_since_rest");
}
