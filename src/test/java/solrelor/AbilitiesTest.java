/*
 * Presses K once for every stone at every ability level, each time in a fresh Scene wearing a
 * gauntlet set to that stone and level, and checks the server-side result expected for that stone.
 * Each run places a breakable stone at z 5 and bedrock at z 8 on the line of sight, a stone under
 * the Space target, a near mob at z 3 and a far one at z 40.5, and sets the player's health to 5.
 * The whole grid runs twice, in block columns 0 and -1, so the line of sight is also checked at
 * negative x.
 */
package solrelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.lwjgl.glfw.GLFW;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import solrelor.item.InfinityStoneSwitcherItem;
import solrelor.item.InfinityStoneSwitcherItem.AbilityType;
import solrelor.item.InfinityStoneSwitcherItem.InfinityStone;

/** K runs the worn gauntlet's stone at its level on the server. */
class AbilitiesTest {
    /** In block column -1 the player stands at x -0.5, so the blocks on the line lie at negative x. */
    @ParameterizedTest
    @ValueSource(ints = {0, -1})
    void kRunsEachStoneAtEachLevel(int column) {
        class_2338 stoneBlock = new class_2338(column, 65, 5), bedrock = new class_2338(column, 65, 8);
        for (InfinityStone stone : InfinityStone.values()) {
            for (AbilityType level : AbilityType.values()) {
                // Space's target for this level, filled so that the teleport has to rise by one block.
                class_2338 spaceTarget = new class_2338(column, 64, new int[] {20, 40, 80}[level.ordinal()]);
                // A new Scene each pass keeps health, blocks, effects and explosions from one
                // stone and level out of the next, and its constructor zeroes the key press
                // counts.
                Scene scene = new Scene();
                scene.player.x = column + 0.5;
                class_1799 chest = scene.wear();
                InfinityStoneSwitcherItem.setActiveStone(chest, stone);
                InfinityStoneSwitcherItem.setActiveAbilityType(chest, level);
                // On the line of sight (eyes at y 65.62): a breakable block, then an unbreakable one.
                scene.world.blocks.put(stoneBlock, new class_2680("stone", 1.5f));
                scene.world.blocks.put(bedrock, new class_2680("bedrock", -1));
                scene.world.blocks.put(spaceTarget, new class_2680("stone", 1.5f));
                class_1309 near = scene.mob(3), far = scene.mob(40.5);
                // mob places both mobs at x 0.5, so they are moved onto the player's x to stay on
                // the line in column -1 too.
                near.x = far.x = scene.player.x;
                // Starting at 5 of 20 leaves room to see a heal: Soul at Primary must bring it to
                // 5 + 2 = 7.
                scene.player.health = 5;

                scene.press(GLFW.GLFW_KEY_K);

                int n = level.ordinal();
                String at = stone + " at " + level;
                switch (stone) {
                    case TIME -> {
                        assertFalse(scene.player.effects.isEmpty(), at);
                        assertEquals(new float[] {15, 19, 5}[n], scene.player.health, at);
                    }
                    case SPACE -> {
                        // The player ends at the centre of the target's z, 20 -> 20.5 at Primary,
                        // and at y 65, standing on the filled block at 64.
                        assertEquals(new double[] {20.5, 40.5, 80.5}[n], scene.player.z, 1e-9, at);
                        assertEquals(65, scene.player.y, at);
                    }
                    // Only the breakable stone at z 5 goes: bedrock, with hardness -1, stays, and
                    // so does the Space target, which lies below the line.
                    case REALITY -> assertEquals(Set.of(bedrock, spaceTarget), scene.world.blocks.keySet(), at);
                    case MIND -> {
                        assertFalse(near.effects.isEmpty(), at);
                        assertTrue(far.effects.isEmpty(), at);
                    }
                    case SOUL -> {
                        // At Ultimate, for example, the near mob drops from 20 to 14 and the
                        // player rises from 5 to 8, while the far mob at z 40.5 is untouched.
                        assertEquals(20 - new float[] {4, 6, 10}[n], near.health, at);
                        assertEquals(5 + new float[] {2, 3, 5}[n], scene.player.health, at);
                        assertEquals(20, far.health, at);
                    }
                    case POWER -> {
                        if (level == AbilityType.FULL_POWER) {
                            // The Infinity Beam hurts the mob in two of its steps only once, and stops at the stone.
                            assertEquals(2, near.health, at);
                            assertEquals(4, near.fireSeconds, at);
                            assertEquals(20, far.health, at);
                            assertEquals(1, scene.world.explosions.size(), at);
                            // Index 2 of an explosion is its z, and 5.5 is the centre of the stone
                            // block at z 5.
                            assertEquals(5.5, scene.world.explosions.get(0)[2], 1e-9, at);
                        } else {
                            assertEquals(n == 0 ? 10 : 12, scene.world.explosions.size(), at);
                            for (int i = 0; i < scene.world.explosions.size(); i++) {
                                double[] explosion = scene.world.explosions.get(i);
                                assertEquals(65.62, explosion[1], 1e-9, at);
                                // Explosions step out from the player's z 0.5 at eye height, 2
                                // apart at Primary and 3 at Ultimate: Ultimate's first is at 3.5
                                // and its twelfth at 36.5.
                                assertEquals(0.5 + (i + 1) * (n == 0 ? 2 : 3), explosion[2], 1e-9, at);
                            }
                        }
                    }
                }
            }
        }
    }
}
