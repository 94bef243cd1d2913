// Stand-in for Minecraft's PlayerEntity (intermediary name kept): equipment, the main hand and the
// messages sent to the player. It declares its own damage method, which the mod's mixin targets.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1309 {
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public final List<String> messages = new ArrayList<>();

    public class_1657(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return super.method_64397(world, source, amount);
    }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add((overlay ? "[overlay] " : "") + message.getString());
    }
}
