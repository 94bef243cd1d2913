/*
 * Registers the gauntlet item, adds it to a creative tab, and wires three client-to-server packets
 * to actions on that item during mod startup. Each receiver queues its work on the server, reads
 * the sender's chest slot, and calls a static method on InfinityStoneSwitcherItem only when that
 * slot holds the registered gauntlet. The item field is assigned before the tab listener and
 * receivers are registered, and they read it later when they run.
 */
package solrelor;

import solrelor.item.InfinityStoneSwitcherItem;
import solrelor.net.SwitchAbilityTypePayload;
import solrelor.net.SwitchStonePayload;
import solrelor.net.UseStoneAbilityPayload;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InfinityStoneSwitcher implements ModInitializer {

	public static final String MOD_ID = "infinity-stone-switcher-7vjfybtw";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Null until onInitialize assigns it; the receivers here, the client tick handler and the
	 * damage mixin all test the chest item against it.
	 */
	public static class_1792 INFINITY_SURGE_GAUNTLET_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Infinity Stone Switcher Mod!");

		ModArmorMaterials.init();

		// 1. Setup identifiers for the item
		class_2960 infinitySurgeItemId = class_2960.method_60655(MOD_ID, MOD_ID.replace('-', '_'));
		// The same identifier becomes a key in the item registry, used both in the item settings
		// and for the final registration.
		class_5321<class_1792> infinityGauntletRegistryKey = class_5321.method_29179(class_7924.field_41197, infinitySurgeItemId);

		// 2. Register the custom Infinity Gauntlet item
		INFINITY_SURGE_GAUNTLET_ITEM = registerItem(infinityGauntletRegistryKey,
				settings -> new InfinityStoneSwitcherItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(infinityGauntletRegistryKey).method_7889(1));

		// 3. Add the item to the Creative Inventory Tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries ->
				entries.method_45421(INFINITY_SURGE_GAUNTLET_ITEM));

		// Register Payloads
		PayloadTypeRegistry.playC2S().register(UseStoneAbilityPayload.ID, UseStoneAbilityPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SwitchStonePayload.ID, SwitchStonePayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SwitchAbilityTypePayload.ID, SwitchAbilityTypePayload.CODEC);

		// Register Server Receivers
		ServerPlayNetworking.registerGlobalReceiver(UseStoneAbilityPayload.ID, (payload, context) -> {
			// The work is queued onto the server with execute rather than done directly inside the
			// packet handler.
			context.server().execute(() -> {
				class_3222 player = context.player();
				class_1799 chest = player.method_6118(class_1304.field_6174);
				// The packet carries no data, so the server checks its own view of the chest slot;
				// a player without the gauntlet there gets no effect.
				if (chest.method_31574(INFINITY_SURGE_GAUNTLET_ITEM)) {
					InfinityStoneSwitcherItem.useSelectedAbility(player.method_37908(), player, chest);
				}
			});
		});

		ServerPlayNetworking.registerGlobalReceiver(SwitchStonePayload.ID, (payload, context) -> {
			context.server().execute(() -> {
				class_3222 player = context.player();
				class_1799 chest = player.method_6118(class_1304.field_6174);
				if (chest.method_31574(INFINITY_SURGE_GAUNTLET_ITEM)) {
					InfinityStoneSwitcherItem.switchStone(chest);
				}
			});
		});

		ServerPlayNetworking.registerGlobalReceiver(SwitchAbilityTypePayload.ID, (payload, context) -> {
			context.server().execute(() -> {
				class_3222 player = context.player();
				class_1799 chest = player.method_6118(class_1304.field_6174);
				if (chest.method_31574(INFINITY_SURGE_GAUNTLET_ITEM)) {
					InfinityStoneSwitcherItem.switchAbilityType(chest);
				}
			});
		});

		LOGGER.info("Infinity Stone Switcher Mod initialized successfully!");
	}

	/**
	 * Lets the factory build the item from settings that carry the registry key, then registers it
	 * under that key and returns the registered instance with its own subtype, so the caller can
	 * store it directly.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 itemSettings = settings.method_63686(key);
		T item = factory.apply(itemSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
