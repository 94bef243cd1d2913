// Stand-in for Minecraft's TooltipDisplayComponent (intermediary name kept): passed to tooltips.
package net.minecraft;

public final class class_10712 {
}
