// Stand-in for Minecraft's Registry (intermediary name kept): entries by id, under the registry's
// own key; the host looks entries up with get.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> entries = new HashMap<>();

    public class_2378(class_5321<class_2378<T>> key) { this.key = key; }

    public class_5321<? extends class_2378<T>> method_46765() { return key; }

    public T get(class_2960 id) { return entries.get(id); }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.entries.put(key.value(), entry);
        return entry;
    }
}
