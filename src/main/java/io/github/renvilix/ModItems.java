/*
 * Builds the mod's wearable pieces: each one is a class_1738 made from a ModArmorMaterial and one
 * of four class_1738.class_8051 constants. registerItem registers each piece under the mod's id
 * while the static fields initialize, and each field keeps the registered value. The three boolean
 * checks read a class_1657's slots and compare what they find, by identity, against these fields.
 * So they only match objects registered here, and isGuardSpying adds a held-object test on top of
 * isWearingGuardSuit.
 */
package io.github.renvilix;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    // Equipement
    public static final class_1792 GUARD_ROND_SUIT_HELMET = registerItem("guard_rond_suit_helmet",
        new class_1738(ModArmorMaterial.GUARD_ROND_SUIT, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(500))));
    /**
     * Each field names its slot constant twice: once as the class_1738 slot, and once in the
     * method_56690(500) call whose result goes to method_7895. When adding or copying a piece,
     * change both together so the setting comes from the same slot.
     */
    public static final class_1792 GUARD_ROND_SUIT_CHESTPLATE = registerItem("guard_rond_suit_chestplate",
        new class_1738(ModArmorMaterial.GUARD_ROND_SUIT, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(500))));
    public static final class_1792 GUARD_ROND_SUIT_LEGGINGS = registerItem("guard_rond_suit_leggings",
        new class_1738(ModArmorMaterial.GUARD_ROND_SUIT, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(500))));
    public static final class_1792 GUARD_ROND_SUIT_BOOTS = registerItem("guard_rond_suit_boots",
        new class_1738(ModArmorMaterial.GUARD_ROND_SUIT, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(500))));
    public static final class_1792 GUARD_CARRE_SUIT_HELMET = registerItem("guard_carre_suit_helmet",
        new class_1738(ModArmorMaterial.GUARD_CARRE_SUIT, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(500))));
    public static final class_1792 GUARD_CARRE_SUIT_CHESTPLATE = registerItem("guard_carre_suit_chestplate",
        new class_1738(ModArmorMaterial.GUARD_CARRE_SUIT, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(500))));
    public static final class_1792 GUARD_CARRE_SUIT_LEGGINGS = registerItem("guard_carre_suit_leggings",
        new class_1738(ModArmorMaterial.GUARD_CARRE_SUIT, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(500))));
    public static final class_1792 GUARD_CARRE_SUIT_BOOTS = registerItem("guard_carre_suit_boots",
        new class_1738(ModArmorMaterial.GUARD_CARRE_SUIT, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(500))));
    public static final class_1792 GUARD_TRIANGLE_SUIT_HELMET = registerItem("guard_triangle_suit_helmet",
        new class_1738(ModArmorMaterial.GUARD_TRIANGLE_SUIT, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(500))));
    public static final class_1792 GUARD_TRIANGLE_SUIT_CHESTPLATE = registerItem("guard_triangle_suit_chestplate",
        new class_1738(ModArmorMaterial.GUARD_TRIANGLE_SUIT, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(500))));
    public static final class_1792 GUARD_TRIANGLE_SUIT_LEGGINGS = registerItem("guard_triangle_suit_leggings",
        new class_1738(ModArmorMaterial.GUARD_TRIANGLE_SUIT, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(500))));
    public static final class_1792 GUARD_TRIANGLE_SUIT_BOOTS = registerItem("guard_triangle_suit_boots",
        new class_1738(ModArmorMaterial.GUARD_TRIANGLE_SUIT, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(500))));
    /**
     * PLAYER_SUIT has only three pieces and no helmet, and isWearingPlayerSuit looks only at the
     * chestplate.
     */
    public static final class_1792 PLAYER_SUIT_CHESTPLATE = registerItem("player_suit_chestplate",
            new class_1738(ModArmorMaterial.PLAYER_SUIT, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(500))));
    public static final class_1792 PLAYER_SUIT_LEGGINGS = registerItem("player_suit_leggings",
            new class_1738(ModArmorMaterial.PLAYER_SUIT, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(500))));
    public static final class_1792 PLAYER_SUIT_BOOTS = registerItem("player_suit_boots",
            new class_1738(ModArmorMaterial.PLAYER_SUIT, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(500))));
    public static final class_1792 DOLL_HELMET = registerItem("doll_helmet",
        new class_1738(ModArmorMaterial.DOLL, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(500))));
    public static final class_1792 DOLL_CHESTPLATE = registerItem("doll_chestplate",
        new class_1738(ModArmorMaterial.DOLL, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(500))));
    public static final class_1792 DOLL_LEGGINGS = registerItem("doll_leggings",
        new class_1738(ModArmorMaterial.DOLL, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(500))));
    public static final class_1792 DOLL_BOOTS = registerItem("doll_boots",
        new class_1738(ModArmorMaterial.DOLL, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(500))));

    /**
     * The id is built by class_2960.method_60655 from MOD_ID and name, for example MOD_ID with
     * "doll_boots". The object goes into class_7923.field_41178. The value that
     * class_2378.method_10230 hands back is what the field stores, and it is the reference the ==
     * checks below compare against.
     */
    public static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(YoungHeeAndCo.MOD_ID, name), item);
    }

    /**
     * The method only logs, but calling a static method forces Java to initialize ModItems first.
     * That runs every registerItem call in the field initializers, once.
     * YoungHeeAndCo.onInitialize makes this call.
     */
    public static void registerModItems() {
        YoungHeeAndCo.LOGGER.info("Registering Mod Items for " + YoungHeeAndCo.MOD_ID);
    }

    /**
     * Only slot class_1304.field_6169 is read, and only the three *_HELMET fields match. A player
     * wearing every other guard piece without one of those helmets gets false. The slot is fetched
     * again for each comparison, and || stops at the first match.
     */
    public static boolean isWearingGuardSuit(class_1657 player) {
        return player.method_6118(class_1304.field_6169).method_7909() == ModItems.GUARD_ROND_SUIT_HELMET ||
            player.method_6118(class_1304.field_6169).method_7909() == ModItems.GUARD_CARRE_SUIT_HELMET ||
            player.method_6118(class_1304.field_6169).method_7909() == ModItems.GUARD_TRIANGLE_SUIT_HELMET;
    }

    /**
     * Both conditions must hold. The object from method_5998(method_6058()) must be exactly
     * class_1802.field_27070, and && checks it first, so isWearingGuardSuit runs only when that
     * matches.
     */
    public static boolean isGuardSpying(class_1657 player) {
        return player.method_5998(player.method_6058()).method_7909() == class_1802.field_27070 && isWearingGuardSuit(player);
    }

    /**
     * Only slot class_1304.field_6174 is checked, against PLAYER_SUIT_CHESTPLATE, so the player
     * suit's leggings and boots alone do not count.
     */
    public static boolean isWearingPlayerSuit(class_1657 player) {
        return player.method_6118(class_1304.field_6174).method_7909() == ModItems.PLAYER_SUIT_CHESTPLATE;
    }
}
