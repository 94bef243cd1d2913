/*
 * Hooks the start of the player's damage method and, when the gauntlet is worn in the chest slot,
 * may end the call early with false so the damage is not applied. The active stone picks the rule,
 * and the branches are exclusive, so at most one applies per hit.
 */
package solrelor.mixin;

import solrelor.InfinityStoneSwitcher;
import solrelor.item.InfinityStoneSwitcherItem;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    /**
     * At HEAD none of the original method has run, so setting a return value skips the whole
     * damage step.
     */
    @Inject(method = "method_64397", at = @At("HEAD"), cancellable = true)
    private void infinityGauntlet$preventDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 chest = player.method_6118(class_1304.field_6174);

        if (!chest.method_31574(InfinityStoneSwitcher.INFINITY_SURGE_GAUNTLET_ITEM)) return;

        InfinityStoneSwitcherItem.InfinityStone activeStone = InfinityStoneSwitcherItem.getActiveStone(chest);

        // Soul: 20% chance to ignore any damage
        // Time: 50% chance to ignore any damage
        // Reality: ignores the two damage types compared below

        if (activeStone == InfinityStoneSwitcherItem.InfinityStone.SOUL && player.method_59922().method_43057() < 0.2f) {
            cir.setReturnValue(false);
        } else if (activeStone == InfinityStoneSwitcherItem.InfinityStone.REALITY && (source.method_48792() == world.method_48963().method_48831().method_48792() || source.method_48792() == world.method_48963().method_48815(null, null).method_48792())) {
            cir.setReturnValue(false);
        } else if (activeStone == InfinityStoneSwitcherItem.InfinityStone.TIME && player.method_59922().method_43057() < 0.5f) {
            // A random float in [0, 1) below 0.5 blocks half of hits; each hit is rolled anew, and
            // the Soul branch works the same way with 0.2.
            cir.setReturnValue(false);
        }
    }
}
