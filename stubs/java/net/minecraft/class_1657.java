// Stand-in for Minecraft 1.21.1 PlayerEntity (intermediary class_1657): a profile, an inventory, custom NBT and sneaking at edges.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    private final GameProfile gameProfile;
    private final class_1661 inventory = new class_1661(this);

    protected class_1657(class_1937 world, GameProfile gameProfile) {
        super(class_1299.field_6097, world);
        this.gameProfile = gameProfile;
        method_5826(gameProfile.getId());
    }

    public GameProfile method_7334() {
        return gameProfile;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_7270(class_1799 stack) {
        return inventory.method_7394(stack);
    }

    public void method_7353(class_2561 message, boolean overlay) {
    }

    /**
     * Nothing is read from the compound here, unlike Minecraft, which restores the player's
     * inventory from it.
     */
    public void method_5749(class_2487 nbt) {
    }

    /**
     * Nothing is written here, where Minecraft stores the player's inventory.
     */
    public void method_5652(class_2487 nbt) {
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(gameProfile.getName());
    }

    @Override
    public float getStandingEyeHeight() {
        return 1.62f;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.method_7391() : super.method_6118(slot);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) {
            inventory.main.set(inventory.selectedSlot, stack);
        } else {
            super.method_5673(slot, stack);
        }
    }

    @Override
    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    // A sneaking player on the ground does not step off the block it stands on.
    @Override
    protected class_243 method_18796(class_243 movement, class_1313 type) {
        class_1937 world = method_37908();
        class_243 pos = method_19538();
        // Only the block half a block under the player's centre is tested, where Minecraft tests
        // the whole bounding box in small steps.
        if (!method_5715() || movement.y() > 0 || !world.isSolid(below(pos))) {
            return movement;
        }
        double x = world.isSolid(below(pos.method_1019(new class_243(movement.x(), 0, 0)))) ? movement.x() : 0;
        double z = world.isSolid(below(pos.method_1019(new class_243(0, 0, movement.z())))) ? movement.z() : 0;
        if (!world.isSolid(below(pos.method_1019(new class_243(x, 0, z))))) {
            x = 0;
            z = 0;
        }
        return new class_243(x, movement.y(), z);
    }

    private static class_2338 below(class_243 pos) {
        return class_2338.ofFloored(pos.x(), pos.y() - 0.5, pos.z());
    }
}
