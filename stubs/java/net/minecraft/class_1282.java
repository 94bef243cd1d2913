// Stand-in for Minecraft's DamageSource (intermediary name kept): a source of one damage type.
package net.minecraft;

public record class_1282(class_2960 type) {
    public class_2960 method_48792() { return type; }
}
