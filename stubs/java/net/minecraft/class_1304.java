// Stand-in for Minecraft's EquipmentSlot (intermediary name kept): the chest slot.
package net.minecraft;

public enum class_1304 { field_6174 }
