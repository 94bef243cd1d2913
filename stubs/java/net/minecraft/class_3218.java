// Stand-in for Minecraft's ServerWorld (intermediary name kept): a server-side world that keeps the
// particles spawned in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<class_2394> particles = new ArrayList<>();

    public class_3218() { super(false); }

    public int method_65096(class_2394 particle, double x, double y, double z, int count,
                            double dx, double dy, double dz, double speed) {
        particles.add(particle);
        return count;
    }
}
