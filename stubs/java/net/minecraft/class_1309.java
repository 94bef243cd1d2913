// Stand-in for Minecraft's LivingEntity (intermediary name kept): position, look, health, effects
// and fire, with no physics or AI.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 {
    public final class_1937 world;
    public double x, y, z;
    public float yaw, pitch;
    public float health = 20, maxHealth = 20, fireSeconds;
    public boolean attackable = true;
    public final List<class_1293> effects = new ArrayList<>();
    private final class_5819 random = new class_5819();

    public class_1309(class_1937 world, double x, double y, double z) {
        this.world = world;
        method_6082(x, y, z, false);
    }

    public class_1937 method_37908() { return world; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public class_243 method_33571() { return new class_243(x, y + 1.62, z); }

    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    public class_243 method_5828(float tickDelta) {
        double pitchRad = Math.toRadians(pitch), yawRad = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public class_5819 method_59922() { return random; }

    /**
     * Always moves and returns true, unlike Minecraft, which can refuse a spot with no safe
     * footing.
     */
    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        this.x = x;
        this.y = y;
        this.z = z;
        return true;
    }

    /**
     * Takes the full amount off health and always returns true, skipping Minecraft's armour,
     * effect and invulnerability checks.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }

    public void method_6025(float amount) { health = Math.min(maxHealth, health + amount); }

    public void method_5639(float seconds) { fireSeconds = seconds; }

    public boolean method_6092(class_1293 effect) { return effects.add(effect); }

    public boolean method_5732() { return attackable; }
}
