// Stand-in for Minecraft's BlockState (intermediary name kept): a block's name and hardness, which
// is negative for an unbreakable block.
package net.minecraft;

public record class_2680(String block, float hardness) {
    public static final class_2680 AIR = new class_2680("air", 0);

    public boolean method_26215() { return equals(AIR); }

    public float method_26214(class_1937 world, class_2338 pos) { return hardness; }
}
