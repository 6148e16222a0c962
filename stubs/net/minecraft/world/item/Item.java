// Stand-in.
package net.minecraft.world.item;
public class Item {
    public final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public static class Properties {
        public Rarity rarity = Rarity.COMMON;
        public String mineableTag;
        public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties pickaxe() { mineableTag = "mineable/pickaxe"; return this; }
    }
}
