/*
 * Defines a field-less record message that asks to use the current stone's ability, with an ID
 * under the mod's namespace and a codec built from one instance.
 */
package solrelor.net;

import solrelor.InfinityStoneSwitcher;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// use the ability of the current infinity stone
public record UseStoneAbilityPayload() implements class_8710 {
    public static final class_8710.class_9154<UseStoneAbilityPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655(InfinityStoneSwitcher.MOD_ID, "use_stone_ability")
    );

    public static final class_9139<class_9129, UseStoneAbilityPayload> CODEC = class_9139.method_56431(new UseStoneAbilityPayload());

    /**
     * Returns the static ID, so every instance reports the same key.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
