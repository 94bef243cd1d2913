// Example host for the stand-ins: after the loader agent has started the mod, it plays it as a
// player would, through the creative tab, the keys, the client tick and the server receivers, and
// prints what each step did.
package example;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1836;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7706;

public final class Example {
    public static void main(String[] args) {
        class_310 client = new class_310();
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, 0.5, 64, 0.5);
        client.field_1724 = player;
        world.entities.add(player);

        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(tab);
        class_1799 gauntlet = tab.stacks.get(0);
        player.hands.put(class_1268.field_5808, gauntlet);
        System.out.println("Use the gauntlet from the creative tab: " + gauntlet.item.method_7836(world, player, class_1268.field_5808)
                + ", chest holds " + player.method_6118(class_1304.field_6174).item.settings.key.value() + ", hand count " + gauntlet.count);

        world.blocks.put(new class_2338(0, 65, 5), new class_2680("stone", 1.5f));
        world.blocks.put(new class_2338(0, 65, 8), new class_2680("bedrock", -1));
        class_1309 near = new class_1309(world, 0.5, 64, 3);
        class_1309 far = new class_1309(world, 0.5, 64, 40.5);
        world.entities.add(near);
        world.entities.add(far);
        player.health = 4;
        System.out.println("Placed stone at z=5, bedrock at z=8, mobs at z=3 and z=40.5; player health 4, looking along +z");

        press(client, "K");
        System.out.println("  explosions: " + world.explosions.size() + ", player effects: " + player.effects.size());
        press(client, "RRK");
        System.out.println("  blocks left: " + world.blocks);
        press(client, "JRRRK");
        System.out.println("  near mob health " + near.health + ", far mob health " + far.health + ", player health " + player.health);
        int explosions = world.explosions.size();
        press(client, "JRK");
        double[] end = world.explosions.get(explosions);
        System.out.println("  Infinity Beam: near mob health " + near.health + " on fire " + near.fireSeconds + "s, far mob health "
                + far.health + ", explosion at z=" + end[2] + " power " + end[3]);

        press(client, "RR");
        float before = player.health;
        boolean taken = player.method_64397(world, world.method_48963().method_48831(), 3);
        System.out.println("Magic hit under Reality: taken " + taken + ", health " + before + " -> " + player.health);

        System.out.println("Advanced tooltip:");
        gauntlet.item.method_67187(player.method_6118(class_1304.field_6174), null, null,
                (class_2561 line) -> System.out.println("  | " + line.getString()), class_1836.field_41071);
    }

    // Each letter is pressed, then one client tick runs; GLFW's letter key codes are the letters.
    private static void press(class_310 client, String keys) {
        System.out.println("Press " + String.join(" ", keys.split("")) + ", a client tick after each:");
        for (char key : keys.toCharArray()) {
            KeyBindingHelper.press(key);
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
        client.field_1724.messages.forEach(message -> System.out.println("  " + message));
        client.field_1724.messages.clear();
    }
}
