// Stand-in for Minecraft 1.21.1 PacketCodecs (intermediary class_9135).
package net.minecraft;

public interface class_9135 {
    class_9139<class_2540, Integer> field_49675 = class_9139.method_56438((value, buf) -> buf.method_53002(value), class_2540::readInt);
}
