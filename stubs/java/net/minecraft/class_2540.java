// Stand-in for Minecraft 1.21.1 PacketByteBuf (intermediary class_2540): a growable buffer written, then read, in order.
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.UUID;

public class class_2540 {
    private ByteBuffer buffer = ByteBuffer.allocate(64);
    private int readerIndex;

    private ByteBuffer forWrite(int bytes) {
        if (buffer.remaining() < bytes) {
            ByteBuffer bigger = ByteBuffer.allocate(buffer.capacity() * 2 + bytes);
            bigger.put(buffer.flip());
            buffer = bigger;
        }
        return buffer;
    }

    private int forRead(int bytes) {
        if (readerIndex + bytes > buffer.position()) {
            throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + bytes + ") exceeds writerIndex(" + buffer.position() + ")");
        }
        readerIndex += bytes;
        return readerIndex - bytes;
    }

    public class_2540 method_53002(int value) {
        forWrite(4).putInt(value);
        return this;
    }

    public int readInt() {
        return buffer.getInt(forRead(4));
    }

    public class_2540 method_52964(boolean value) {
        forWrite(1).put((byte) (value ? 1 : 0));
        return this;
    }

    public boolean readBoolean() {
        return buffer.get(forRead(1)) != 0;
    }

    public class_2540 method_10797(UUID uuid) {
        forWrite(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID method_10790() {
        int index = forRead(16);
        return new UUID(buffer.getLong(index), buffer.getLong(index + 8));
    }

    public int readableBytes() {
        return buffer.position() - readerIndex;
    }
}
