// Stand-in for Minecraft's ItemStack (intermediary name kept): an item, a count and its data
// components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    public final class_1792 item;
    public int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }

    public boolean method_31574(class_1792 other) { return !method_7960() && item == other; }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        class_1799 split = new class_1799(item, taken);
        split.components.putAll(components);
        count -= taken;
        return split;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }

    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }
}
