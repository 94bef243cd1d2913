// Stand-in for Minecraft's CustomPayload (intermediary name kept): a network message naming its type by id.
package net.minecraft;

public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    // Payload type id
    record class_9154<T extends class_8710>(class_2960 id) {
    }
}
