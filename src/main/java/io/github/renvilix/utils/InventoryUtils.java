/*
 * Resets a server player's equipment into the mod's player suit. It clears the inventory, puts a
 * new stack of class_1799.field_8037's item in one slot, and builds chestplate, leggings and boots
 * stacks. When the server's field_9113 enchantment entry exists, the three pieces get that
 * enchantment at level 1 and two component settings. Finally it equips the pieces and calls
 * method_5738 with "guard" and method_5780 with "player".
 */
package io.github.renvilix.utils;

import io.github.renvilix.ModItems;
import io.github.renvilix.YoungHeeAndCo;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_3222;
import net.minecraft.class_3902;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public class InventoryUtils {

    public static void setPlayerInventory(class_3222 target) {
        target.method_31548().method_5448();
        // Runs before the server check, so it applies even when the method returns early.
        target.method_5673(class_1304.field_6169, new class_1799(class_1799.field_8037.method_7909()));
        class_1799 player_chestplate = new class_1799(ModItems.PLAYER_SUIT_CHESTPLATE);
        class_1799 player_leggings = new class_1799(ModItems.PLAYER_SUIT_LEGGINGS);
        class_1799 player_boots = new class_1799(ModItems.PLAYER_SUIT_BOOTS);

        // On a null server the method stops here, after the inventory was already cleared, so no
        // suit pieces, tags or enchantments are applied.
        if (target.method_5682() == null) {
            YoungHeeAndCo.LOGGER.error("Server is null, cannot set player inventory.");
            return;
        }

        // The enchantment is looked up through the server's registry access, so this has to come
        // after the null check above.
        class_7225.class_7226<class_1887> enchantmentRegistry = target.method_5682().method_30611()
                .method_46762(class_7924.field_41265);
        var bindingCurseEntry = enchantmentRegistry
                .method_46746(class_1893.field_9113);

        // If the registry has no such entry, the pieces are still equipped below, just without the
        // enchantment and without the two components.
        bindingCurseEntry.ifPresent(enchantmentReference -> {
            player_chestplate.method_7978(enchantmentReference, 1);
            player_leggings.method_7978(enchantmentReference, 1);
            player_boots.method_7978(enchantmentReference, 1);

            // Each piece gets field_49641 set to false and field_50074 set to the unit value
            // class_3902.field_17274.
            player_chestplate.method_57379(class_9334.field_49641, false);
            player_chestplate.method_57379(class_9334.field_50074, class_3902.field_17274);

            player_leggings.method_57379(class_9334.field_49641, false);
            player_leggings.method_57379(class_9334.field_50074, class_3902.field_17274);

            player_boots.method_57379(class_9334.field_49641, false);
            player_boots.method_57379(class_9334.field_50074, class_3902.field_17274);
        });

        // The stacks are equipped only after the optional changes above, so whatever was applied
        // is already on them.
        target.method_5673(class_1304.field_6174, player_chestplate);
        target.method_5673(class_1304.field_6172, player_leggings);
        target.method_5673(class_1304.field_6166, player_boots);
        target.method_5738("guard");
        target.method_5780("player");
    }
}
