// Stand-in for Minecraft's StatusEffectInstance (intermediary name kept).
package net.minecraft;

public record class_1293(class_1294 effect, int duration, int amplifier) {
}
