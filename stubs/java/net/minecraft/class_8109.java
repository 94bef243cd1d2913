// Stand-in for Minecraft's DamageSources (intermediary name kept): magic and indirect-magic
// sources, each of one damage type shared by all its sources.
package net.minecraft;

public class class_8109 {
    public static final class_2960 MAGIC = class_2960.method_60655("minecraft", "magic");
    public static final class_2960 INDIRECT_MAGIC = class_2960.method_60655("minecraft", "indirect_magic");

    public class_1282 method_48831() { return new class_1282(MAGIC); }

    public class_1282 method_48815(class_1309 source, class_1309 attacker) { return new class_1282(INDIRECT_MAGIC); }
}
