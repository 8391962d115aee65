// Stand-in for Minecraft 1.21.1 TrackedDataHandlerRegistry (intermediary class_2943) and TrackedDataHandler (class_2941).
package net.minecraft;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.UUID;

/**
 * These handlers carry no codec, unlike Minecraft's.
 */
public class class_2943 {
    public static final class_2941<Optional<UUID>> field_13313 = new class_2941<>();
    public static final class_2941<OptionalInt> field_17910 = new class_2941<>();
    public static final class_2941<Integer> field_13327 = new class_2941<>();
}
