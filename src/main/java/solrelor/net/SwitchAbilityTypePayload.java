/*
 * Defines a field-less record message that asks to switch the ability type, with an ID scoped to
 * the mod's namespace and a codec built from one instance.
 */
package solrelor.net;

import solrelor.InfinityStoneSwitcher;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// switch the ability type
public record SwitchAbilityTypePayload() implements class_8710 {
    public static final class_8710.class_9154<SwitchAbilityTypePayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655(InfinityStoneSwitcher.MOD_ID, "switch_ability_type")
    );

    /**
     * The record has no components, so every instance is equal to every other one, and one
     * instance can stand for all of them.
     */
    public static final class_9139<class_9129, SwitchAbilityTypePayload> CODEC = class_9139.method_56431(new SwitchAbilityTypePayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
