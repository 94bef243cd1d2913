// Stand-in for Minecraft's KeyBinding (intermediary name kept): a named key whose presses queue
// until read.
package net.minecraft;

public class class_304 {
    public final String name;
    public final class_3675.class_307 type;
    public final int code;
    public final String category;
    public int timesPressed;

    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.name = name;
        this.type = type;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
