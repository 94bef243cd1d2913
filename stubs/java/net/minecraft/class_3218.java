// Stand-in for Minecraft's ServerWorld (intermediary name kept): a server-side world. Particles are
// not drawn.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    public int method_65096(class_2394 particle, double x, double y, double z, int count,
                            double dx, double dy, double dz, double speed) {
        return count;
    }
}
