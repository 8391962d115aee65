/*
 * Holds a shared codec that writes a UUID to the buffer and reads one back, for payload fields of
 * type UUID.
 */
package io.github.renvilix.network;

import java.util.UUID;

import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class CustomCodecs {
    public static final class_9139<class_9129, UUID> UUID_CODEC = class_9139.method_56438(
            (uuid, buf) -> buf.method_10797(uuid),
            class_9129::method_10790
    );

}
