/*
 * Defines a field-less record message that asks to switch between infinity stones, keyed by its
 * own ID under the mod's namespace.
 */
package solrelor.net;

import solrelor.InfinityStoneSwitcher;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// switch between infinity stones
public record SwitchStonePayload() implements class_8710 {
    /**
     * The path differs from those of the other two messages, so the three IDs stay distinct within
     * the same namespace.
     */
    public static final class_8710.class_9154<SwitchStonePayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655(InfinityStoneSwitcher.MOD_ID, "switch_stone")
    );

    public static final class_9139<class_9129, SwitchStonePayload> CODEC = class_9139.method_56431(new SwitchStonePayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
