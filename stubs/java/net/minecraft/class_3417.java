// Stand-in for Minecraft's SoundEvents (intermediary name kept): the sounds the mod plays, each
// named by its field.
package net.minecraft;

public record class_3417(String id) {
    public static final class_3417 field_21866 = new class_3417("field_21866");
    public static final class_3417 field_14879 = new class_3417("field_14879");
    public static final class_3417 field_14588 = new class_3417("field_14588");
}
