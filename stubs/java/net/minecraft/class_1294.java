// Stand-in for Minecraft's StatusEffects (intermediary name kept): the effects the mod gives, each
// named by its field.
package net.minecraft;

/**
 * Each effect here is a record whose id is its own field's name, unlike Minecraft, where these
 * fields are registry entries with namespaced ids.
 */
public record class_1294(String id) {
    public static final class_1294 field_5898 = new class_1294("field_5898");
    public static final class_1294 field_5902 = new class_1294("field_5902");
    public static final class_1294 field_5904 = new class_1294("field_5904");
    public static final class_1294 field_5906 = new class_1294("field_5906");
    public static final class_1294 field_5907 = new class_1294("field_5907");
    public static final class_1294 field_5909 = new class_1294("field_5909");
    public static final class_1294 field_5910 = new class_1294("field_5910");
    public static final class_1294 field_5911 = new class_1294("field_5911");
    public static final class_1294 field_5912 = new class_1294("field_5912");
    public static final class_1294 field_5916 = new class_1294("field_5916");
    public static final class_1294 field_5917 = new class_1294("field_5917");
    public static final class_1294 field_5924 = new class_1294("field_5924");
    public static final class_1294 field_5925 = new class_1294("field_5925");
}
