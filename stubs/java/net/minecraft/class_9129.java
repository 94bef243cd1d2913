// Stand-in for Minecraft's RegistryByteBuf (intermediary name kept): the buffer payloads pass
// through; the unit codecs the mod uses write nothing to it.
package net.minecraft;

public class class_9129 {
}
