// Stand-in for Minecraft's TooltipType (intermediary name kept): basic or advanced.
package net.minecraft;

public record class_1836(boolean advanced) {
    public static final class_1836 field_41070 = new class_1836(false);
    public static final class_1836 field_41071 = new class_1836(true);

    public boolean method_8035() { return advanced; }
}
