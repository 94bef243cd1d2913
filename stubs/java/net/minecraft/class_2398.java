// Stand-in for Minecraft's ParticleTypes (intermediary name kept): the particles the mod spawns,
// each named by its field.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11207 = new class_2394("field_11207");
    public static final class_2394 field_11214 = new class_2394("field_11214");
    public static final class_2394 field_11216 = new class_2394("field_11216");
    public static final class_2394 field_11236 = new class_2394("field_11236");
    public static final class_2394 field_17741 = new class_2394("field_17741");
    public static final class_2394 field_22246 = new class_2394("field_22246");
    public static final class_2394 field_22248 = new class_2394("field_22248");
}
