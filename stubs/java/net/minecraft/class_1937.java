// Stand-in for Minecraft's World (intermediary name kept): placed blocks and living entities, with
// the explosions ({x, y, z, power}) made in it kept for the host to read. Sounds are not played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1309> entities = new ArrayList<>();
    public final List<double[]> explosions = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2680.AIR); }

    public boolean method_22352(class_2338 pos, boolean drop) { return blocks.remove(pos) != null; }

    public int method_31607() { return -64; }

    public class_8109 method_48963() { return damageSources; }

    public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().intersects(box) && filter.test(entity)).toList();
    }

    public void method_8437(class_1309 entity, double x, double y, double z, float power, class_7867 sourceType) {
        explosions.add(new double[] {x, y, z, power});
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category,
                             float volume, float pitch) {
    }

    // Explosion source type
    public enum class_7867 { field_40890 }
}
