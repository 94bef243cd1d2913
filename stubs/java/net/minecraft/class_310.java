// Stand-in for Minecraft's MinecraftClient (intermediary name kept): the client's player, null while
// no world is loaded, and the integrated server it plays on. Client and server share one player.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;

    public class_3222 field_1724;
    public final MinecraftServer server = new MinecraftServer();

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }
}
