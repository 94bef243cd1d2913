/*
 * Runs each job of the gauntlet through the mod as the loader agent initialized it: registering
 * the item, its creative tab entry, the three client-to-server payloads and the keys; putting it
 * on by use; stepping stone and ability with R and J, each a key press plus one client tick
 * through Scene; the tooltip; ignoring input when it is not worn; and reading stored ids back.
 * Registries, receivers and key bindings are static and shared by all tests, filled once at load,
 * while each test gets its own Scene, whose constructor clears the press counts the previous test
 * left.
 */
package solrelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static solrelor.Scene.GAUNTLET;
import static solrelor.item.InfinityStoneSwitcherItem.getActiveAbilityType;
import static solrelor.item.InfinityStoneSwitcherItem.getActiveStone;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_7706;
import net.minecraft.class_8051;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import solrelor.item.InfinityStoneSwitcherItem;
import solrelor.item.InfinityStoneSwitcherItem.AbilityType;
import solrelor.item.InfinityStoneSwitcherItem.InfinityStone;
import solrelor.net.SwitchAbilityTypePayload;
import solrelor.net.SwitchStonePayload;
import solrelor.net.UseStoneAbilityPayload;

/** The gauntlet's jobs through the mod as the loader agent started it, one test a job, then the rules they rest on. */
class GauntletTest {
    private final Scene scene = new Scene();

    @Test
    void loadRegistersTheChestArmorItemItsTabEntryAndThePayloads() {
        assertInstanceOf(InfinityStoneSwitcherItem.class, GAUNTLET);
        // A stack size of 1 is why using a held stack of 2 below moves exactly one to the chest.
        assertEquals(1, GAUNTLET.settings.maxCount);
        assertSame(ModArmorMaterials.INFINITY_GAUNTLET_MAT, GAUNTLET.settings.material);
        assertEquals(class_8051.field_41935, GAUNTLET.settings.equipmentType);
        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(tab);
        // The tab is read by firing its entries event on an empty entries object, as the game does
        // when it builds the tab.
        assertTrue(tab.stacks.stream().anyMatch(stack -> stack.method_31574(GAUNTLET)));
        for (var id : List.of(UseStoneAbilityPayload.ID, SwitchStonePayload.ID, SwitchAbilityTypePayload.ID)) {
            // Every payload needs both a codec, without which ClientPlayNetworking.send throws,
            // and a server receiver to act on it.
            assertNotNull(PayloadTypeRegistry.playC2S().codecs.get(id), id.toString());
            assertNotNull(ServerPlayNetworking.RECEIVERS.get(id), id.toString());
        }
    }

    @Test
    void clientLoadRegistersTheThreeKeys() {
        // Key codes are printed as characters, since GLFW's letter codes are their letters; the
        // list also fixes the order of registration.
        assertEquals(List.of("key.solrelor.switch_stone R category.solrelor", "key.solrelor.switch_ability J category.solrelor",
                        "key.solrelor.use_ability K category.solrelor"),
                KeyBindingHelper.BINDINGS.stream().map(binding -> binding.name + " " + (char) binding.code + " " + binding.category).toList());
    }

    @Test
    void usingTheGauntletPutsOneOnAnEmptyChestOnly() {
        class_1799 held = new class_1799(GAUNTLET, 2);
        scene.player.hands.put(class_1268.field_5808, held);
        // With an empty chest, the first use returns field_5812, equips one and leaves one in
        // hand; the second, with the chest full, returns field_5811 and moves nothing.
        assertEquals(class_1269.field_5812, GAUNTLET.method_7836(scene.world, scene.player, class_1268.field_5808));
        assertTrue(scene.chest().method_31574(GAUNTLET));
        assertEquals(1, scene.chest().count);
        assertEquals(1, held.count);
        assertEquals(class_1269.field_5811, GAUNTLET.method_7836(scene.world, scene.player, class_1268.field_5808));
        class_1799 other = new class_1799(new class_1792(new class_1792.class_1793()), 1);
        // With another item in the chest slot, use neither replaces it nor takes from the held
        // gauntlet.
        scene.player.method_5673(class_1304.field_6174, other);
        GAUNTLET.method_7836(scene.world, scene.player, class_1268.field_5808);
        assertSame(other, scene.chest());
        assertEquals(1, held.count);
    }

    @Test
    void rShowsTheNextStoneAndSwitchesItOnTheServerRoundToPower() {
        class_1799 chest = scene.wear();
        scene.press(GLFW.GLFW_KEY_R);
        // The client shows the next stone on the overlay while the server switches it; six presses
        // in all wrap round to Power.
        assertEquals(List.of("[overlay] Stone: Space Stone  |  Ability: Primary"), scene.player.messages);
        assertEquals(InfinityStone.SPACE, getActiveStone(chest));
        for (int press = 0; press < 5; press++) scene.press(GLFW.GLFW_KEY_R);
        assertEquals(InfinityStone.POWER, getActiveStone(chest));
    }

    @Test
    void jShowsTheNextAbilityAndCyclesItOnTheServer() {
        class_1799 chest = scene.wear();
        List<AbilityType> seen = new ArrayList<>();
        for (int press = 0; press < 3; press++) {
            scene.press(GLFW.GLFW_KEY_J);
            // From the default Primary, three presses give Ultimate, Full Power, then Primary
            // again; the first message names the ability the first press selected.
            seen.add(getActiveAbilityType(chest));
        }
        assertEquals("[overlay] Selected Ability: Ultimate", scene.player.messages.get(0));
        assertEquals(List.of(AbilityType.ULTIMATE, AbilityType.FULL_POWER, AbilityType.PRIMARY), seen);
    }

    @Test
    void tooltipShowsStoneAbilityAndControlsAndTheAdvancedOneThePowers() {
        class_1799 stack = new class_1799(GAUNTLET, 1);
        InfinityStoneSwitcherItem.setActiveStone(stack, InfinityStone.MIND);
        InfinityStoneSwitcherItem.setActiveAbilityType(stack, AbilityType.FULL_POWER);
        List<String> basic = tooltip(stack, class_1836.field_41070), advanced = tooltip(stack, class_1836.field_41071);
        assertTrue(basic.containsAll(List.of("Active Stone: Mind Stone", "Active Ability: Full Power", "• K - Use Selected Ability")));
        assertFalse(basic.contains("Stone Powers:"));
        // The advanced tooltip repeats every basic line first and only then adds the stone powers.
        assertEquals(basic, advanced.subList(0, basic.size()));
        assertTrue(advanced.containsAll(List.of("Stone Powers:", "Soul: Life Drain & Healing")));
    }

    @Test
    void keysAndPayloadsDoNothingWithoutTheGauntletWorn() {
        // With no client player, K must do nothing rather than throw.
        scene.client.field_1724 = null;
        scene.press(GLFW.GLFW_KEY_K);
        scene.client.field_1724 = scene.player;
        scene.player.hands.put(class_1268.field_5808, new class_1799(GAUNTLET, 1));
        // Holding the gauntlet in hand is not wearing it, so none of the keys may show a message.
        for (int key : new int[] {GLFW.GLFW_KEY_R, GLFW.GLFW_KEY_J, GLFW.GLFW_KEY_K}) scene.press(key);
        assertEquals(List.of(), scene.player.messages);
        class_1799 other = new class_1799(new class_1792(new class_1792.class_1793()), 1);
        scene.player.method_5673(class_1304.field_6174, other);
        // Payloads skip the keys and reach the server receivers directly; with another item worn,
        // that item gets no custom data and no explosion happens.
        ClientPlayNetworking.send(new SwitchStonePayload());
        ClientPlayNetworking.send(new UseStoneAbilityPayload());
        assertNull(other.method_58695(class_9334.field_49628, null));
        assertEquals(List.of(), scene.world.explosions);
    }

    @Test
    void storedIdsWithNoStoneOrAbilityReadAsPowerAndPrimary() {
        class_2487 nbt = new class_2487();
        // Stone id 6 and ability id -1 match no constant and must fall back to Power and Primary.
        nbt.method_10569("ActiveStone", 6);
        nbt.method_10569("AbilityType", -1);
        class_1799 stack = new class_1799(GAUNTLET, 1);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        assertEquals(InfinityStone.POWER, getActiveStone(stack));
        assertEquals(AbilityType.PRIMARY, getActiveAbilityType(stack));
    }

    private static List<String> tooltip(class_1799 stack, class_1836 type) {
        List<String> lines = new ArrayList<>();
        // The gauntlet's tooltip accepts the two null arguments; each line's text is collected.
        GAUNTLET.method_67187(stack, null, null, line -> lines.add(line.getString()), type);
        return lines;
    }
}
