// Stand-in for Minecraft's MinecraftServer: runs each task handed to it on the server's side, at once.
package net.minecraft.server;

public class MinecraftServer {
    public void execute(Runnable task) { task.run(); }
}
