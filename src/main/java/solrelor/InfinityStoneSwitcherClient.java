/*
 * Binds three keys on the client and, at the end of each client tick, turns their presses into
 * packets while the local player wears the gauntlet in the chest slot. The stone and ability
 * switches first show an action-bar message naming the value that follows the current one, read
 * from the client's copy of the stack, then send an empty packet so the server makes the actual
 * change. Using an ability only sends a packet. The key bindings are static and set once in
 * onInitializeClient, before the tick handler can read them.
 */
package solrelor;

import solrelor.item.InfinityStoneSwitcherItem;
import solrelor.net.SwitchAbilityTypePayload;
import solrelor.net.SwitchStonePayload;
import solrelor.net.UseStoneAbilityPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class InfinityStoneSwitcherClient implements ClientModInitializer {
    /**
     * Defaults are R for stone, J for ability type and K for use, all under one category label.
     */
    private static class_304 stoneSwitchKey;
    private static class_304 abilitySwitchKey;
    private static class_304 abilityUseKey;

    @Override
    public void onInitializeClient() {
        stoneSwitchKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.solrelor.switch_stone",
                class_3675.class_307.field_1668, GLFW.GLFW_KEY_R, "category.solrelor"));

        abilitySwitchKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.solrelor.switch_ability",
                class_3675.class_307.field_1668, GLFW.GLFW_KEY_J, "category.solrelor"));

        abilityUseKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.solrelor.use_ability",
                class_3675.class_307.field_1668, GLFW.GLFW_KEY_K, "category.solrelor"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // There is no player before a world is joined, so the handler does nothing then.
            if (client.field_1724 == null) return;
            class_1799 chest = client.field_1724.method_6118(class_1304.field_6174);

            if (!chest.method_31574(InfinityStoneSwitcher.INFINITY_SURGE_GAUNTLET_ITEM)) return;

            // Each key is tested once per tick, so several presses in one tick are handled over
            // later ticks; the three checks are independent and can all fire in the same tick.
            if (stoneSwitchKey.method_1436()) {
                switchStone(client, chest);
            }
            if (abilitySwitchKey.method_1436()) {
                switchAbilityType(client, chest);
            }
            if (abilityUseKey.method_1436()) {
                useSelectedAbility(client);
            }
        });
        InfinityStoneSwitcher.LOGGER.info("Infinity Stone Switcher Client Initialized!");
    }

    private void switchStone(class_310 client, class_1799 gauntlet) {
        // Computed only for the message; the stack here is not changed, and the switch itself is
        // requested from the server below.
        InfinityStoneSwitcherItem.InfinityStone next = InfinityStoneSwitcherItem.getActiveStone(gauntlet).next();

        InfinityStoneSwitcherItem.AbilityType abilityType = InfinityStoneSwitcherItem.getActiveAbilityType(gauntlet);

        if (client.field_1724 != null) {
            client.field_1724.method_7353(class_2561.method_43470("Stone: ")
                    .method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(next.name + " Stone").method_27692(next.color))
                    .method_10852(class_2561.method_43470("  |  Ability: ").method_27692(class_124.field_1063))
                    .method_10852(class_2561.method_43470(abilityType.getDisplayName()).method_27692(abilityType.getColor())), true);
        }
        ClientPlayNetworking.send(new SwitchStonePayload());
    }

    private void switchAbilityType(class_310 client, class_1799 gauntlet) {
        InfinityStoneSwitcherItem.AbilityType next = InfinityStoneSwitcherItem.getActiveAbilityType(gauntlet).next();
        if (client.field_1724 != null) {
            client.field_1724.method_7353(class_2561.method_43470("Selected Ability: ")
                    .method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(next.getDisplayName()).method_27692(next.getColor())), true);
        }
        ClientPlayNetworking.send(new SwitchAbilityTypePayload());
    }

    /**
     * Shows no local message; the server decides whether an ability is used.
     */
    private void useSelectedAbility(class_310 client) {
        if (client.field_1724 != null) {
            ClientPlayNetworking.send(new UseStoneAbilityPayload());
        }
    }
}
