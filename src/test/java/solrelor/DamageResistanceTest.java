/*
 * Calls the player's damage method with 4 points and reads its boolean result and the player's
 * health to see which hits the worn gauntlet refuses. Reality refuses both magic sources, Soul and
 * Time refuse a fall only when the player's random first rolls below 0.2 and 0.5 respectively,
 * which the tests force by seeding it, and any other stone, or no gauntlet, takes every hit.
 */
package solrelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static solrelor.item.InfinityStoneSwitcherItem.setActiveStone;

import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import solrelor.item.InfinityStoneSwitcherItem.InfinityStone;

/** PlayerEntityMixin, as the loader agent applies it to the player's damage method. */
class DamageResistanceTest {
    private final Scene scene = new Scene();
    private final class_1282 magic = scene.world.method_48963().method_48831();
    private final class_1282 indirectMagic = scene.world.method_48963().method_48815(null, null);
    private final class_1282 fall = new class_1282(class_2960.method_60655("minecraft", "fall"));

    private boolean hit(class_1282 source) { return scene.player.method_64397(scene.world, source, 4); }

    @Test
    void realityRefusesBothMagicTypesAndTakesOtherDamage() {
        setActiveStone(scene.wear(), InfinityStone.REALITY);
        assertFalse(hit(magic));
        assertFalse(hit(indirectMagic));
        assertEquals(20, scene.player.health);
        assertTrue(hit(fall));
        assertEquals(16, scene.player.health);
    }

    @Test
    void timeAndSoulRefuseOnlyBelowTheirChance() {
        class_1799 chest = scene.wear();
        // Seeds whose first float lies in [0, 0.2), [0.2, 0.5) and [0.5, 1): low is refused by
        // Soul, middle is taken by Soul but refused by Time, high is taken by both.
        long low = seedRolling(0, 0.2f), middle = seedRolling(0.2f, 0.5f), high = seedRolling(0.5f, 1);
        setActiveStone(chest, InfinityStone.SOUL);
        assertFalse(hitAfterSeed(low));
        assertTrue(hitAfterSeed(middle));
        setActiveStone(chest, InfinityStone.TIME);
        assertFalse(hitAfterSeed(middle));
        assertTrue(hitAfterSeed(high));
    }

    @Test
    void everythingIsTakenWithoutTheGauntletOrUnderAnotherStone() {
        assertTrue(hit(magic));
        setActiveStone(scene.wear(), InfinityStone.MIND);
        assertTrue(hitAfterSeed(seedRolling(0, 0.2f)));
        assertTrue(hit(magic));
        // Three hits of 4 taken out of 20 leave 8.
        assertEquals(8, scene.player.health);
    }

    private boolean hitAfterSeed(long seed) {
        // Relies on the gauntlet's roll being the first float the player's random gives after this
        // seed, the same float seedRolling checks with java.util.Random.
        scene.player.method_59922().setSeed(seed);
        return hit(fall);
    }

    /** A seed whose first random float lies in [from, to). */
    private static long seedRolling(float from, float to) {
        long seed = 0;
        // Tries seeds 0, 1, 2 and upward until the first float of one falls in the band.
        for (float roll = new Random(seed).nextFloat(); roll < from || roll >= to; roll = new Random(++seed).nextFloat()) { }
        return seed;
    }
}
