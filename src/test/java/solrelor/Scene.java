package solrelor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

/**
 * The host's side of a test: a client joined to a server world with one player at (0.5, 64, 0.5)
 * looking along +z, after the loader agent has run the mod's entrypoints.
 */
class Scene {
    static final class_1792 GAUNTLET = class_7923.field_41178.get(class_2960.method_60655(
            InfinityStoneSwitcher.MOD_ID, InfinityStoneSwitcher.MOD_ID.replace('-', '_')));

    final class_310 client = new class_310();
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world, 0.5, 64, 0.5);

    Scene() {
        client.field_1724 = player;
        world.entities.add(player);
        KeyBindingHelper.BINDINGS.forEach(binding -> binding.timesPressed = 0);
    }

    /** Puts a gauntlet on the way a player does: holding it and using it. */
    class_1799 wear() {
        player.hands.put(class_1268.field_5808, new class_1799(GAUNTLET, 1));
        GAUNTLET.method_7836(world, player, class_1268.field_5808);
        return chest();
    }

    class_1799 chest() { return player.method_6118(class_1304.field_6174); }

    /** One press of a key, then one client tick. */
    void press(int key) {
        KeyBindingHelper.press(key);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    class_1309 mob(double z) {
        class_1309 mob = new class_1309(world, 0.5, 64, z);
        world.entities.add(mob);
        return mob;
    }
}
