/*
 * Defines five armor materials and registers each one as its static field initializes, in
 * declaration order, when the class is first initialized. Every material comes from a supplier
 * that builds a map from each armor piece type to a defense value, then adds enchantability, equip
 * sound, repair ingredient, one texture layer id, toughness and knockback resistance.
 * registerArmorMaterial calls the supplier once, registers the result under the young-hee-and-co
 * namespace and returns the registry holder that each field keeps.
 */
package io.github.renvilix;

import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_156;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModArmorMaterial {
    /**
     * All three guard suits share the same numbers: 20 defense for each of the five piece keys, 20
     * enchantability, toughness 8 and knockback resistance 1. They differ only in repair item and
     * layer id.
     */
    public static final class_6880<class_1741> GUARD_ROND_SUIT =
            registerArmorMaterial("guard_rond_suit", () ->
                    new class_1741(class_156.method_654(new EnumMap<>(class_1738.class_8051.class), (map) -> {
                        map.put(class_1738.class_8051.field_41937, 20);
                        map.put(class_1738.class_8051.field_41936, 20);
                        map.put(class_1738.class_8051.field_41935, 20);
                        map.put(class_1738.class_8051.field_41934, 20);
                        map.put(class_1738.class_8051.field_48838, 20);
                    }), 20,
                            class_3417.field_14581, () -> class_1856.method_8091(class_1802.field_19058),
                            List.of(new class_1741.class_9196(class_2960.method_60655("young-hee-and-co", "guard_rond_suit"))),
                            8f, 1f ));

    public static final class_6880<class_1741> GUARD_TRIANGLE_SUIT =
            registerArmorMaterial("guard_triangle_suit", () ->
                    new class_1741(class_156.method_654(new EnumMap<>(class_1738.class_8051.class), (map) -> {
                        map.put(class_1738.class_8051.field_41937, 20);
                        map.put(class_1738.class_8051.field_41936, 20);
                        map.put(class_1738.class_8051.field_41935, 20);
                        map.put(class_1738.class_8051.field_41934, 20);
                        map.put(class_1738.class_8051.field_48838, 20);
                    }), 20,
                            class_3417.field_14581, () -> class_1856.method_8091(class_1802.field_8482),
                            List.of(new class_1741.class_9196(class_2960.method_60655("young-hee-and-co", "guard_triangle_suit"))),
                            8f, 1f ));


    public static final class_6880<class_1741> GUARD_CARRE_SUIT =
            registerArmorMaterial("guard_carre_suit", () ->
                    new class_1741(class_156.method_654(new EnumMap<>(class_1738.class_8051.class), (map) -> {
                        map.put(class_1738.class_8051.field_41937, 20);
                        map.put(class_1738.class_8051.field_41936, 20);
                        map.put(class_1738.class_8051.field_41935, 20);
                        map.put(class_1738.class_8051.field_41934, 20);
                        map.put(class_1738.class_8051.field_48838, 20);
                    }), 20,
                            class_3417.field_14581, () -> class_1856.method_8091(class_1802.field_19050),
                            List.of(new class_1741.class_9196(class_2960.method_60655("young-hee-and-co", "guard_carre_suit"))),
                            8f, 1f ));

    /**
     * The player suit is far weaker: its defense values 1, 2, 4, 1 and 1 add up to 9 across the
     * five keys, against 100 for a guard suit, with zero toughness and knockback resistance. It
     * also equips with ModSounds.SILENCE instead of the guards' sound.
     */
    public static final class_6880<class_1741> PLAYER_SUIT =
            registerArmorMaterial("player_suit", () ->
                    new class_1741(class_156.method_654(new EnumMap<>(class_1738.class_8051.class), (map) -> {
                        map.put(class_1738.class_8051.field_41937, 1);
                        map.put(class_1738.class_8051.field_41936, 2);
                        map.put(class_1738.class_8051.field_41935, 4);
                        map.put(class_1738.class_8051.field_41934, 1);
                        map.put(class_1738.class_8051.field_48838, 1);
                    }), 20,
                            ModSounds.SILENCE, () -> class_1856.method_8091(class_1802.field_19053),
                            List.of(new class_1741.class_9196(class_2960.method_60655("young-hee-and-co", "player_suit"))),
                            0f, 0f ));

    /**
     * The doll reuses the player suit's defense values and zero toughness, but keeps the guards'
     * equip sound and has its own repair item and layer id.
     */
    public static final class_6880<class_1741> DOLL =
            registerArmorMaterial("squidgame_doll", () ->
                    new class_1741(class_156.method_654(new EnumMap<>(class_1738.class_8051.class), (map) -> {
                        map.put(class_1738.class_8051.field_41937, 1);
                        map.put(class_1738.class_8051.field_41936, 2);
                        map.put(class_1738.class_8051.field_41935, 4);
                        map.put(class_1738.class_8051.field_41934, 1);
                        map.put(class_1738.class_8051.field_48838, 1);
                    }), 20,
                            class_3417.field_14581, () -> class_1856.method_8091(class_1802.field_19048),
                            List.of(new class_1741.class_9196(class_2960.method_60655("young-hee-and-co", "squidgame_doll"))),
                            0f, 0f ));

    /**
     * Each caller passes the same string it uses for its layer id, so the texture layer and the
     * registry entry share one id. The supplier is invoked right here rather than stored.
     */
    public static class_6880<class_1741> registerArmorMaterial(String name, Supplier<class_1741> material) {
        return class_2378.method_47985(class_7923.field_48976, class_2960.method_60655("young-hee-and-co", name), material.get());
    }
}
