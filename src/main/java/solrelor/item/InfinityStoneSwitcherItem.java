/*
 * Defines a wearable item that keeps two selections in its stack's stored compound, an active
 * stone out of six and an ability tier out of three, and turns them into effects in the world. The
 * enum ids are what gets stored: the getters read them with a fallback to id 0, and the switch
 * methods advance them in a cycle by reading and then writing back. useSelectedAbility reads both
 * selections and, only when world.field_9236 is false, hands off to the primary, ultimate or
 * full-power method, each of which switches on the stone and then adds shared particles and a
 * sound. Using the item in hand puts one into an empty chest slot, and the tooltip shows the
 * current selections.
 */
package solrelor.item;

import solrelor.ModArmorMaterials;

import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8051;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Holds no instance state; every selection lives on the stack, so one item instance serves all
 * stacks.
 */
public class InfinityStoneSwitcherItem extends class_1792 {
    
    /**
     * Each constant carries the stored id, a display name and color read by the tooltip, and the
     * particle sent around the player after an ability. The ids run 0 to 5 in declaration order,
     * which next() relies on.
     */
    public enum InfinityStone {
        POWER(0, "Power", class_124.field_1064, class_2398.field_11216),
        SPACE(1, "Space", class_124.field_1078, class_2398.field_11214),
        REALITY(2, "Reality", class_124.field_1061, class_2398.field_22248),
        TIME(3, "Time", class_124.field_1060, class_2398.field_17741),
        MIND(4, "Mind", class_124.field_1054, class_2398.field_11207),
        SOUL(5, "Soul", class_124.field_1065, class_2398.field_22246);
        
        public final int id;
        public final String name;
        public final class_124 color;
        public final class_2394 particle;
        
        InfinityStone(int id, String name, class_124 color, class_2394 particle) {
            this.id = id;
            this.name = name;
            this.color = color;
            this.particle = particle;
        }
        
        /**
         * Linear scan over the six constants; an id with no match, such as 9 or -1, yields POWER
         * rather than null, so callers never need a null check.
         */
        public static InfinityStone fromId(int id) {
            for (InfinityStone stone : values()) {
                if (stone.id == id) return stone;
            }
            return POWER;
        }
        
        /**
         * Wraps by taking (id + 1) modulo the constant count: SOUL with id 5 gives (5 + 1) % 6 =
         * 0, so POWER. This reaches every stone only while the ids stay contiguous from 0; a gap
         * would land on the POWER fallback.
         */
        public InfinityStone next() {
            return fromId((id + 1) % values().length);
        }
    }
    
    /**
     * The three tiers in the order switchAbilityType cycles through them; the id is what gets
     * stored, while the name and color are only read by the tooltip.
     */
    public enum AbilityType {
        PRIMARY(0, "Primary", class_124.field_1075),
        ULTIMATE(1, "Ultimate", class_124.field_1076),
        FULL_POWER(2, "Full Power", class_124.field_1079);

        public final int id;
        private final String displayName;
        private final class_124 color;

        AbilityType(int id, String displayName, class_124 color) {
            this.id = id;
            this.displayName = displayName;
            this.color = color;
        }

        /**
         * Unknown ids map to PRIMARY, just as missing ones do in getActiveAbilityType.
         */
        public static AbilityType fromId(int id) {
            for (AbilityType t : values()) {
                if (t.id == id) return t;
            }
            return PRIMARY;
        }

        /**
         * FULL_POWER (id 2) wraps to (2 + 1) % 3 = 0, which is PRIMARY.
         */
        public AbilityType next() {
            return fromId((id + 1) % values().length);
        }

        public String getDisplayName() { return displayName; }
        public class_124 getColor() { return color; }
        public boolean isFullPower() { return this == FULL_POWER; }
    }
    
    /**
     * Applies method_66332 with ModArmorMaterials.INFINITY_GAUNTLET_MAT and then method_7889(1) to
     * the given settings before passing them to the superclass.
     */
    public InfinityStoneSwitcherItem(class_1792.class_1793 settings) {
        super(settings.method_66332(ModArmorMaterials.INFINITY_GAUNTLET_MAT, class_8051.field_41935).method_7889(1));
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Acts only when the chest slot is empty. If the item is already worn there, or anything
        // else is, the inventory is left alone and only the returned result differs.
        class_1799 held = user.method_5998(hand);
        class_1799 chest = user.method_6118(class_1304.field_6174);
        if (chest.method_7960()) {
            // Equip the gauntlet as chestplate when used and chest is empty
            user.method_5673(class_1304.field_6174, held.method_7971(1));
            return class_1269.field_5812;
        }
        // If already worn, pass through
        return chest.method_31574(this) ? class_1269.field_5811 : class_1269.field_5812;
    }
    
    public static InfinityStone getActiveStone(class_1799 stack) {
        // A missing key falls back to 0 through orElse, so a fresh stack reports POWER; a stored
        // value outside 0 to 5 also ends at POWER through fromId.
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        int stoneId = nbt.method_10550("ActiveStone").orElse(0);
        return InfinityStone.fromId(stoneId);
    }
    
    public static void setActiveStone(class_1799 stack, InfinityStone stone) {
        // Only the ActiveStone key is rewritten. Other keys in the same compound, such as
        // AbilityType, are kept because the whole compound read here is written back.
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        nbt.method_10569("ActiveStone", stone.id);
        // Writing the compound back puts it on the stack that getActiveStone reads from.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
    
    public static void switchStone(class_1799 stack) {
        // Reads and then writes the same stack; six calls in a row return it to the starting
        // stone.
        InfinityStone current = getActiveStone(stack);
        setActiveStone(stack, current.next());
    }

    // Ability type (Primary/Ultimate/Full Power)
    public static AbilityType getActiveAbilityType(class_1799 stack) {
        // A missing AbilityType key gives id 0, which is PRIMARY.
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        int id = nbt.method_10550("AbilityType").orElse(0);
        return AbilityType.fromId(id);
    }

    public static void setActiveAbilityType(class_1799 stack, AbilityType type) {
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        // Shares one compound with the stone selection, so this read-modify-write leaves
        // ActiveStone as it was.
        nbt.method_10569("AbilityType", type.id);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    public static void switchAbilityType(class_1799 stack) {
        // Three calls in a row return the stack to its starting tier.
        AbilityType current = getActiveAbilityType(stack);
        setActiveAbilityType(stack, current.next());
    }

    // Execute the selected ability type for the active stone
    public static void useSelectedAbility(class_1937 world, class_1657 player, class_1799 stack) {
        // Both selections are read before the world check, and nothing happens when
        // world.field_9236 is set. The stack is never modified here, so using an ability does not
        // change what is selected.
        InfinityStone stone = getActiveStone(stack);
        AbilityType type = getActiveAbilityType(stack);
        if (!world.field_9236) {
            // Covers all three tiers; each tier method handles all six stones itself, including
            // its own particles and sound.
            switch (type) {
                case PRIMARY -> executeStoneAbility(world, player, stone, stack);
                case ULTIMATE -> executeStoneUltimateAbility(world, player, stone, stack);
                case FULL_POWER -> executeStoneFullPowerAbility(world, player, stone, stack);
            }
        }
    }
    
    public static void executeStoneAbility(class_1937 world, class_1657 player, InfinityStone stone, class_1799 stack) {
        // Each stone has a different primary ability
        switch (stone) {
            case POWER -> executePowerAbility(world, player, stack);
            case SPACE -> executeSpaceAbility(world, player, stack);
            case REALITY -> executeRealityAbility(world, player, stack);
            case TIME -> executeTimeAbility(world, player, stack);
            case MIND -> executeMindAbility(world, player, stack);
            case SOUL -> executeSoulAbility(world, player, stack);
        }
        
        // Visual effects
        if (world instanceof class_3218 serverWorld) {
            // 20 particles of the stone's own type, centred one block above the feet.
            class_243 pos = player.method_19538();
            serverWorld.method_65096(stone.particle, pos.field_1352, pos.field_1351 + 1, pos.field_1350, 
                                     20, 0.5, 0.5, 0.5, 0.1);
        }
        
        // Sound effect
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                       class_3417.field_14879, class_3419.field_15248, 0.8f, 1.0f + stone.id * 0.2f);
    }

    public static void executeStoneUltimateAbility(class_1937 world, class_1657 player, InfinityStone stone, class_1799 stack) {
        // A bigger version of each stone ability, with slightly increased power/duration and stronger visuals
        switch (stone) {
            case POWER -> {
                // Samples 12 points along the look vector from the eye, 3 blocks apart and so 3 to
                // 36 blocks out, with a strength 5.0 explosion at each. The primary tier uses 10
                // points, 2 blocks apart, at strength 3.0.
                class_243 look = player.method_5828(1.0f);
                class_243 start = player.method_33571();
                // Bigger energy wave
                for (int i = 1; i <= 12; i++) {
                    class_243 blastPos = start.method_1019(look.method_1021(i * 3));
                    if (world instanceof class_3218 serverWorld) {
                        world.method_8437(player, blastPos.field_1352, blastPos.field_1351, blastPos.field_1350, 5.0f, class_1937.class_7867.field_40890);
                        serverWorld.method_65096(class_2398.field_11216, blastPos.field_1352, blastPos.field_1351, blastPos.field_1350, 30, 0.6, 0.6, 0.6, 0.2);
                    }
                }
                player.method_6092(new class_1293(class_1294.field_5910, 300, 2));
                player.method_6092(new class_1293(class_1294.field_5907, 300, 2));
            }
            case SPACE -> {
                class_243 look = player.method_5828(1.0f);
                // The target is 40 blocks along the look vector measured from the feet, not the
                // eye. The loop then lifts it one block at a time until the block there passes
                // method_26215, and it does not move at all if the target is already at or below
                // method_31607.
                class_243 targetPos = player.method_19538().method_1019(look.method_1021(40));
                while (targetPos.field_1351 > world.method_31607() && !world.method_8320(class_2338.method_49637(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350)).method_26215()) {
                    targetPos = targetPos.method_1031(0, 1, 0);
                }
                if (world instanceof class_3218 serverWorld) {
                    // The departure burst is sent before method_6082, so it is placed at the old
                    // position; the arrival burst follows at the lifted target.
                    serverWorld.method_65096(class_2398.field_11214, player.method_23317(), player.method_23318() + 1, player.method_23321(), 60, 1.0, 1.5, 1.0, 0.3);
                    player.method_6082(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, true);
                    serverWorld.method_65096(class_2398.field_11214, targetPos.field_1352, targetPos.field_1351 + 1, targetPos.field_1350, 60, 1.0, 1.5, 1.0, 0.3);
                }
                player.method_6092(new class_1293(class_1294.field_5906, 200, 0));
            }
            case REALITY -> {
                class_243 look = player.method_5828(1.0f);
                class_243 start = player.method_33571();
                // Probes 25 unit steps from the eye and breaks each block that fails method_26215
                // and has a method_26214 value of zero or more. The line does not stop at the
                // first block, so it cuts through several layers, and unit steps along a diagonal
                // can skip blocks the line only grazes.
                for (int i = 1; i <= 25; i++) {
                    class_243 pos = start.method_1019(look.method_1021(i));
                    class_2338 blockPos = class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
                    if (!world.method_8320(blockPos).method_26215() && world.method_8320(blockPos).method_26214(world, blockPos) >= 0) {
                        world.method_22352(blockPos, true);
                        if (world instanceof class_3218 serverWorld) {
                            serverWorld.method_65096(class_2398.field_22248, pos.field_1352, pos.field_1351, pos.field_1350, 20, 0.5, 0.5, 0.5, 0.15);
                        }
                    }
                }
            }
            case TIME -> {
                // Four class_1293 entries plus method_6025(14.0f); the primary TIME tier applies
                // three entries with shorter durations and passes 10.0f.
                player.method_6092(new class_1293(class_1294.field_5904, 600, 3));
                player.method_6092(new class_1293(class_1294.field_5917, 600, 3));
                player.method_6092(new class_1293(class_1294.field_5924, 400, 2));
                player.method_6092(new class_1293(class_1294.field_5907, 400, 1));
                player.method_6025(14.0f);
            }
            case MIND -> {
                // method_1014(14) grows the player's box by 14 on each side. The filter drops the
                // player and any entity failing method_5732, and each remaining entity gets five
                // entries, against three in the primary tier, which grows the box by 10.
                world.method_8390(class_1309.class, player.method_5829().method_1014(14),
                    entity -> entity != player && entity.method_5732()).forEach(entity -> {
                    entity.method_6092(new class_1293(class_1294.field_5916, 400, 1));
                    entity.method_6092(new class_1293(class_1294.field_5909, 400, 3));
                    entity.method_6092(new class_1293(class_1294.field_5911, 400, 2));
                    entity.method_6092(new class_1293(class_1294.field_5912, 200, 0));
                    entity.method_6092(new class_1293(class_1294.field_5902, 60, 0));
                });
                player.method_6092(new class_1293(class_1294.field_5925, 800, 0));
                player.method_6092(new class_1293(class_1294.field_5912, 300, 0));
            }
            case SOUL -> {
                // For each entity within 10 of the box this deals 6.0 damage and passes 3.0 to
                // method_6025 on the player, so the player's gain scales with the number of
                // targets: four targets give 4 × 3.0 = 12.0.
                world.method_8390(class_1309.class, player.method_5829().method_1014(10),
                    entity -> entity != player && entity.method_5732()).forEach(entity -> {
                    if (world instanceof class_3218 serverWorld) {
                        entity.method_64397(serverWorld, world.method_48963().method_48831(), 6.0f);
                    }
                    player.method_6025(3.0f);
                    if (world instanceof class_3218 serverWorld) {
                        class_243 entityPos = entity.method_19538();
                        serverWorld.method_65096(class_2398.field_22246, entityPos.field_1352, entityPos.field_1351 + 1, entityPos.field_1350, 16, 0.4, 0.7, 0.4, 0.15);
                    }
                });
                player.method_6092(new class_1293(class_1294.field_5898, 800, 3));
            }
        }

        // Common finish for every stone: 40 particles with a wider spread, then the sound at pitch
        // 0.8 + id * 0.15. That runs from 0.8 for POWER to 1.55 for SOUL, lower than the primary
        // tier's 1.0 to 2.0.
        if (world instanceof class_3218 serverWorld) {
            class_243 pos = player.method_19538();
            serverWorld.method_65096(stone.particle, pos.field_1352, pos.field_1351 + 1, pos.field_1350, 40, 0.7, 0.7, 0.7, 0.15);
        }
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14879, class_3419.field_15248, 1.0f, 0.8f + stone.id * 0.15f);
    }

    public static void executeStoneFullPowerAbility(class_1937 world, class_1657 player, InfinityStone stone, class_1799 stack) {
        // Strongest version of each stone ability, with even stronger visuals
        switch (stone) {
            case POWER -> {
                // Power at full strength is entirely the beam, which plays its own sound; the
                // common sound at the end of this method still plays after it.
                executeInfinityBeam(world, player, stack);
            }
            case SPACE -> {
                class_243 look = player.method_5828(1.0f);
                // Same lift loop as the other SPACE tiers, with the target 80 blocks out.
                class_243 targetPos = player.method_19538().method_1019(look.method_1021(80));
                while (targetPos.field_1351 > world.method_31607() && !world.method_8320(class_2338.method_49637(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350)).method_26215()) {
                    targetPos = targetPos.method_1031(0, 1, 0);
                }
                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_65096(class_2398.field_11214, player.method_23317(), player.method_23318() + 1, player.method_23321(), 100, 1.5, 2.0, 1.5, 0.4);
                    player.method_6082(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, true);
                    serverWorld.method_65096(class_2398.field_11214, targetPos.field_1352, targetPos.field_1351 + 1, targetPos.field_1350, 100, 1.5, 2.0, 1.5, 0.4);
                }
                // The primary SPACE tier adds no class_1293 entries and the ultimate adds one;
                // this tier adds two.
                player.method_6092(new class_1293(class_1294.field_5906, 400, 0));
                player.method_6092(new class_1293(class_1294.field_5907, 400, 3));
            }
            case REALITY -> {
                class_243 look = player.method_5828(1.0f);
                class_243 start = player.method_33571();
                // 40 unit steps from the eye, with the same break rule as the lower tiers and
                // denser particles for each broken block.
                for (int i = 1; i <= 40; i++) {
                    class_243 pos = start.method_1019(look.method_1021(i));
                    class_2338 blockPos = class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
                    if (!world.method_8320(blockPos).method_26215() && world.method_8320(blockPos).method_26214(world, blockPos) >= 0) {
                        world.method_22352(blockPos, true);
                        if (world instanceof class_3218 serverWorld) {
                            serverWorld.method_65096(class_2398.field_22248, pos.field_1352, pos.field_1351, pos.field_1350, 40, 0.8, 0.8, 0.8, 0.25);
                        }
                    }
                }
            }
            case TIME -> {
                player.method_6092(new class_1293(class_1294.field_5904, 800, 4));
                player.method_6092(new class_1293(class_1294.field_5917, 800, 4));
                player.method_6092(new class_1293(class_1294.field_5924, 600, 3));
                player.method_6092(new class_1293(class_1294.field_5907, 600, 2));
                // Only the full-power TIME tier also reaches other entities, applying two entries
                // to each one within 16 of the player's box.
                world.method_8390(class_1309.class, player.method_5829().method_1014(16),
                    e -> e != player && e.method_5732()).forEach(e -> {
                    e.method_6092(new class_1293(class_1294.field_5909, 300, 4));
                    e.method_6092(new class_1293(class_1294.field_5911, 300, 3));
                });
            }
            case MIND -> {
                world.method_8390(class_1309.class, player.method_5829().method_1014(16),
                    e -> e != player && e.method_5732()).forEach(e -> {
                    e.method_6092(new class_1293(class_1294.field_5916, 600, 2));
                    e.method_6092(new class_1293(class_1294.field_5909, 600, 4));
                    e.method_6092(new class_1293(class_1294.field_5911, 600, 3));
                    e.method_6092(new class_1293(class_1294.field_5912, 400, 0));
                    e.method_6092(new class_1293(class_1294.field_5902, 120, 0));
                });
                player.method_6092(new class_1293(class_1294.field_5925, 1200, 0));
                player.method_6092(new class_1293(class_1294.field_5912, 600, 0));
            }
            case SOUL -> {
                world.method_8390(class_1309.class, player.method_5829().method_1014(14),
                    e -> e != player && e.method_5732()).forEach(e -> {
                    if (world instanceof class_3218 serverWorld) {
                        // 10.0 damage per target, and 5.0 passed to method_6025 for each, in a box
                        // grown by 14.
                        e.method_64397(serverWorld, world.method_48963().method_48831(), 10.0f);
                    }
                    player.method_6025(5.0f);
                    if (world instanceof class_3218 serverWorld) {
                        class_243 epos = e.method_19538();
                        serverWorld.method_65096(class_2398.field_22246, epos.field_1352, epos.field_1351 + 1, epos.field_1350, 24, 0.6, 1.0, 0.6, 0.2);
                    }
                });
                player.method_6092(new class_1293(class_1294.field_5898, 1200, 5));
            }
        }

        if (world instanceof class_3218 serverWorld) {
            class_243 pos = player.method_19538();
            // 80 particles, then a sound at volume 1.2 and a fixed pitch of 0.6; unlike the other
            // tiers, the pitch does not depend on the stone id.
            serverWorld.method_65096(stone.particle, pos.field_1352, pos.field_1351 + 1, pos.field_1350, 80, 1.0, 1.0, 1.0, 0.25);
        }
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14879, class_3419.field_15248, 1.2f, 0.6f);
    }

    // Infinity Beam, the Full Power ability of the Power stone
    private static void executeInfinityBeam(class_1937 world, class_1657 player, class_1799 stack) {
        class_243 start = player.method_33571();
        // The direction is normalised with method_1029, so sample i lies exactly i blocks from the
        // eye; a range of 96 gives samples 0 through 96, 97 in all.
        class_243 dir = player.method_5828(1.0f).method_1029();
        double range = 96.0; // long beam
        // end starts at the full range and moves only if a block is met, so a clear path ends 96
        // blocks out.
        class_243 end = start.method_1019(dir.method_1021(range));

        // Raycast-like stepping to detect entities and blocks
        if (world instanceof class_3218 server) {
            // Records the entities already damaged in this cast. The boxes around neighbouring
            // samples overlap, so the same entity is usually found at more than one sample.
            HashSet<class_1309> hit = new HashSet<>();
            for (int i = 0; i <= range; i++) {
                class_243 p = start.method_1019(dir.method_1021(i));
                class_2338 bp = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
                // Checked before particles and damage, so the sample inside the block gets
                // neither. At i = 0 this means an eye inside a block ends the beam at the eye with
                // no damage dealt, while the explosion still fires there.
                if (!world.method_8320(bp).method_26215()) {
                    end = p; // stop at blocks
                    break;
                }
                // Visual beam particles
                server.method_65096(class_2398.field_11207, p.field_1352, p.field_1351, p.field_1350, 6, 0.05, 0.05, 0.05, 0.0);
                server.method_65096(class_2398.field_11216, p.field_1352, p.field_1351, p.field_1350, 3, 0.1, 0.1, 0.1, 0.0);

                // Damage entities at current segment (expand hit area slightly)
                List<class_1309> entities = world.method_8390(
                    class_1309.class,
                    class_238.method_30048(p, 1.2, 1.2, 1.2),
                    e -> e != player && e.method_5732()
                );
                for (class_1309 e : entities) {
                    if (hit.add(e)) { // only once per entity per cast
                        // Both calls run in the same pass, so every entity that is hit gets the
                        // 18.0 damage and method_5639(4.0f) together.
                        e.method_64397(server, world.method_48963().method_48831(), 18.0f);
                        e.method_5639(4.0f);
                    }
                }
            }

            // Add an explosive pop at the end
            world.method_8437(player, end.field_1352, end.field_1351, end.field_1350, 6.0f, class_1937.class_7867.field_40890);
            // Runs after the loop, at the block that was met or 96 blocks out: a single
            // class_2398.field_11236 particle with no spread, beside a strength 6.0 explosion.
            server.method_65096(class_2398.field_11236, end.field_1352, end.field_1351, end.field_1350, 1, 0, 0, 0, 0);
        }

        // Beam sound
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14588, class_3419.field_15248, 1.0f, 0.4f);
    }
    
    // Individual stone abilities
    private static void executePowerAbility(class_1937 world, class_1657 player, class_1799 stack) {
        // Ten points 2 blocks apart, 2 to 20 blocks from the eye, each with a strength 3.0
        // explosion and 15 particles; the explosions sit behind the same server-world check as the
        // particles.
        class_243 look = player.method_5828(1.0f);
        class_243 start = player.method_33571();
        
        for (int i = 1; i <= 10; i++) {
            class_243 pos = start.method_1019(look.method_1021(i * 2));
            if (world instanceof class_3218 serverWorld) {
                world.method_8437(player, pos.field_1352, pos.field_1351, pos.field_1350, 3.0f, class_1937.class_7867.field_40890);
                serverWorld.method_65096(class_2398.field_11216, pos.field_1352, pos.field_1351, pos.field_1350, 15, 0.3, 0.3, 0.3, 0.1);
            }
        }
        // Two class_1293 entries with 200 and 1; the ultimate tier uses the same two fields with
        // 300 and 2.
        player.method_6092(new class_1293(class_1294.field_5910, 200, 1));
        player.method_6092(new class_1293(class_1294.field_5907, 200, 1));
    }
    
    private static void executeSpaceAbility(class_1937 world, class_1657 player, class_1799 stack) {
        class_243 look = player.method_5828(1.0f);
        // The target is 20 blocks from the feet along the look vector, where the ultimate and
        // full-power tiers use 40 and 80. Example: a target at y 64 inside a two-block wall tests
        // y 64 and 65 and settles at 66 if that block passes method_26215.
        class_243 targetPos = player.method_19538().method_1019(look.method_1021(20));
        // Move the target up until it is out of solid blocks
        while (targetPos.field_1351 > world.method_31607() && !world.method_8320(class_2338.method_49637(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350)).method_26215()) {
            targetPos = targetPos.method_1031(0, 1, 0);
        }
        
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11214, player.method_23317(), player.method_23318() + 1, player.method_23321(), 30, 0.5, 1.0, 0.5, 0.2);
            // method_6082 with true moves the player; the burst before it uses the position from
            // before the move.
            player.method_6082(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, true);
            serverWorld.method_65096(class_2398.field_11214, targetPos.field_1352, targetPos.field_1351 + 1, targetPos.field_1350, 30, 0.5, 1.0, 0.5, 0.2);
        }
    }
    
    private static void executeRealityAbility(class_1937 world, class_1657 player, class_1799 stack) {
        class_243 look = player.method_5828(1.0f);
        class_243 start = player.method_33571();
        
        // 15 unit steps from the eye. A block is broken only if it fails method_26215 and its
        // method_26214 value is zero or more, so blocks with a negative value stay in place.
        for (int i = 1; i <= 15; i++) {
            class_243 pos = start.method_1019(look.method_1021(i));
            class_2338 blockPos = class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
            if (!world.method_8320(blockPos).method_26215() && world.method_8320(blockPos).method_26214(world, blockPos) >= 0) {
                world.method_22352(blockPos, true);
                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_65096(class_2398.field_22248, pos.field_1352, pos.field_1351, pos.field_1350, 10, 0.3, 0.3, 0.3, 0.1);
                }
            }
        }
    }
    
    private static void executeTimeAbility(class_1937 world, class_1657 player, class_1799 stack) {
        // Three entries, at 400, 400 and 200, plus 10.0 passed to method_6025; no other entity is
        // affected.
        player.method_6092(new class_1293(class_1294.field_5904, 400, 2));
        player.method_6092(new class_1293(class_1294.field_5917, 400, 2));
        player.method_6092(new class_1293(class_1294.field_5924, 200, 1));
        player.method_6025(10.0f);
    }
    
    private static void executeMindAbility(class_1937 world, class_1657 player, class_1799 stack) {
        // Targets every entity in the player's box grown by 10, except the player and those
        // failing method_5732; an empty area still gets the player's two entries below.
        world.method_8390(class_1309.class, player.method_5829().method_1014(10),
            entity -> entity != player && entity.method_5732()).forEach(entity -> {
            entity.method_6092(new class_1293(class_1294.field_5916, 300, 1));
            entity.method_6092(new class_1293(class_1294.field_5909, 300, 2));
            entity.method_6092(new class_1293(class_1294.field_5911, 300, 1));
        });
        player.method_6092(new class_1293(class_1294.field_5925, 600, 0));
        player.method_6092(new class_1293(class_1294.field_5912, 200, 0));
    }
    
    private static void executeSoulAbility(class_1937 world, class_1657 player, class_1799 stack) {
        // Box grown by 8. With no entity found, nothing is dealt and nothing is passed to
        // method_6025, but the final class_1293 entry is still applied.
        world.method_8390(class_1309.class, player.method_5829().method_1014(8),
            entity -> entity != player && entity.method_5732()).forEach(entity -> {
            if (world instanceof class_3218 serverWorld) {
                // Damage of 4.0 from the source given by method_48831, then 2.0 passed to
                // method_6025 for each target, so three targets give 6.0 in total.
                entity.method_64397(serverWorld, world.method_48963().method_48831(), 4.0f);
            }
            player.method_6025(2.0f);
            if (world instanceof class_3218 serverWorld) {
                class_243 entityPos = entity.method_19538();
                serverWorld.method_65096(class_2398.field_22246, entityPos.field_1352, entityPos.field_1351 + 1, entityPos.field_1350, 10, 0.3, 0.5, 0.3, 0.1);
            }
        });
        player.method_6092(new class_1293(class_1294.field_5898, 600, 2));
    }
    
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                              Consumer<class_2561> textConsumer, class_1836 type) {
        // The stone is read once; the ability tier is read twice below from the same stack, which
        // gives the same value both times.
        InfinityStone activeStone = getActiveStone(stack);
        
        textConsumer.accept(class_2561.method_43470("Harness the power of the Infinity Stones")
                .method_27692(class_124.field_1076));
        textConsumer.accept(class_2561.method_43470(""));
        // Grey label with the stone name appended in that stone's own color, for example "Time
        // Stone" in TIME's color.
        textConsumer.accept(class_2561.method_43470("Active Stone: ")
                .method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470(activeStone.name + " Stone")
                        .method_27692(activeStone.color)));
        textConsumer.accept(class_2561.method_43470("Active Ability: ")
                .method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470(getActiveAbilityType(stack).getDisplayName())
                        .method_27692(getActiveAbilityType(stack).getColor())));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("Controls:").method_27692(class_124.field_1054));
        // These key letters are fixed text and are not read from any binding here.
        textConsumer.accept(class_2561.method_43470("\u2022 R - Switch Stones").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("\u2022 J - Switch Ability Type (Primary/Ultimate/Full Power)").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("\u2022 K - Use Selected Ability").method_27692(class_124.field_1080));
        
        // The Stone Powers block is shown only when type.method_8035() is true. Its colors repeat
        // the ones on the InfinityStone constants, so a color change there has to be made here
        // too.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Stone Powers:").method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Power: Energy Blasts & Strength").method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Space: Teleportation & Portals").method_27692(class_124.field_1078));
            textConsumer.accept(class_2561.method_43470("Reality: Terrain Manipulation").method_27692(class_124.field_1061));
            textConsumer.accept(class_2561.method_43470("Time: Speed & Regeneration").method_27692(class_124.field_1060));
            textConsumer.accept(class_2561.method_43470("Mind: Enemy Control").method_27692(class_124.field_1054));
            textConsumer.accept(class_2561.method_43470("Soul: Life Drain & Healing").method_27692(class_124.field_1065));
            // The last line uses the FULL_POWER color, field_1079.
            textConsumer.accept(class_2561.method_43470("Full Power: Strongest versions; Power unlocks Infinity Beam").method_27692(class_124.field_1079));
        }
    }
}
