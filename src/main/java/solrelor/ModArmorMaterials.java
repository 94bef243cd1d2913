/*
 * Builds the armor material for the gauntlet and keeps it in a static field; init must run before
 * anything reads that field, and the main initializer calls it before registering the item.
 */
package solrelor;

import java.util.Map;

import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

public final class ModArmorMaterials {
    public static class_1741 INFINITY_GAUNTLET_MAT;

    public static void init() {
        Map<class_8051, Integer> defense = Map.of(
                class_8051.field_41934, 4,
                class_8051.field_41935, 12,
                class_8051.field_41936, 8,
                class_8051.field_41937, 4
        );

        // The repair ingredient is whatever items belong to the no_repair item tag under this
        // mod's namespace.
        class_6862<class_1792> NO_REPAIR = class_6862.method_40092(class_7923.field_41178.method_46765(), class_2960.method_60655(InfinityStoneSwitcher.MOD_ID, "no_repair"));

        // The asset id reuses the mod id with hyphens turned into underscores, the same path as
        // the item identifier.
        INFINITY_GAUNTLET_MAT = new class_1741(
                37,
                defense,
                15,
                class_3417.field_21866,
                4.0F,
                0.1F,
                NO_REPAIR,
                // Equipment asset key in the "minecraft:equipment_asset" registry
                class_5321.method_29179(
                        class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")),
                        class_2960.method_60655(InfinityStoneSwitcher.MOD_ID, InfinityStoneSwitcher.MOD_ID.replace('-', '_'))
                )
        );
    }
}
