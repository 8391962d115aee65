/*
 * Defines a motionless corpse entity that keeps a skin UUID, a game number and a yaw in synced
 * tracked data so the client renderer can read them. It keeps its own fixed armor and hand item
 * lists and ignores pushes and added velocity. Every tick it zeroes its velocity and rotation, and
 * after 600 ticks it calls method_31472. Only two specific damage types reach the base damage
 * handling, and the PlayerNumberAccess methods read and write the same synced number.
 */
package io.github.renvilix.entity.custom;

import io.github.renvilix.YoungHeeAndCo;
import io.github.renvilix.utils.PlayerNumberAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

public class CorpseEntity extends class_1309 implements PlayerNumberAccess {
    private int ticksLived = 0;

    private static final class_2940<Optional<UUID>> SKIN_UUID =
            class_2945.method_12791(CorpseEntity.class, class_2943.field_13313);
    private static final class_2940<OptionalInt> SQUIDGAME_NUMBER =
            class_2945.method_12791(CorpseEntity.class, class_2943.field_17910);
    /**
     * Yaw is kept as whole degrees in an OptionalInt, and the renderer rotates the lying body by
     * this value.
     */
    private static final class_2940<OptionalInt> YAW =
            class_2945.method_12791(CorpseEntity.class, class_2943.field_17910);

    /**
     * Fixed sizes: four armor entries indexed 0 to 3, and two hand entries with field_6173 at
     * index 0. Setting an entry never resizes either list.
     */
    private final class_2371<class_1799> armorItems = class_2371.method_10213(4, class_1799.field_8037);
    private final class_2371<class_1799> handItems = class_2371.method_10213(2, class_1799.field_8037);

    public CorpseEntity(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 setAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 200)
                .method_26868(class_5134.field_23719, 0)
                .method_26868(class_5134.field_23721, 0)
                .method_26868(class_5134.field_23718, 9999999);
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return this.armorItems;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        // Only armor-type slots read from armorItems, using the slot's own index. Every other slot
        // reports the empty stack.
        if (Objects.requireNonNull(slot.method_5925()) == class_1304.class_1305.field_6178) {
            return this.armorItems.get(slot.method_5927());
        }
        return class_1799.field_8037;
    }

    @Override
    public Iterable<class_1799> method_5877() {
        // Always a new one-element list holding the empty stack, whatever handItems contains.
        List<class_1799> items = new ArrayList<>();
        items.add(class_1799.field_8037);
        return items;
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (Objects.requireNonNull(slot.method_5925()) == class_1304.class_1305.field_6178) {
            int slotId;
            // Maps the four named armor slots to indexes 0 to 3. Any other armor-type slot throws
            // instead of writing to the list.
            switch (slot) {
                case field_6166 -> slotId = 0;
                case field_6172 -> slotId = 1;
                case field_6174 -> slotId = 2;
                case field_6169 -> slotId = 3;
                default -> throw new IllegalArgumentException("Slot ARMOR invalide : " + slot);
            }

            this.armorItems.set(slotId, stack);

        } else if (slot.method_5925() == class_1304.class_1305.field_6177) {
            // Slot field_6173 goes to index 0, and every other hand-type slot goes to index 1.
            int slotId = (slot == class_1304.field_6173) ? 0 : 1;
            this.handItems.set(slotId, stack);
        } else {
            YoungHeeAndCo.LOGGER.warn("Slot non pris en charge : " + slot);
        }
    }

    public Iterable<class_1799> method_56675() {
        // Hands first, then armor, giving six entries in that order.
        List<class_1799> all = new ArrayList<>(handItems);
        all.addAll(armorItems);
        return all;
    }

    @Override
    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // These defaults match the getters' fallbacks: no skin UUID, number -1 and yaw 0.
        builder.method_56912(SKIN_UUID, Optional.empty());
        builder.method_56912(SQUIDGAME_NUMBER, OptionalInt.of(-1));
        builder.method_56912(YAW, OptionalInt.of(0));
    }

    public void setSkinUUID(UUID uuid) {
        this.field_6011.method_12778(SKIN_UUID, Optional.ofNullable(uuid));
    }

    public UUID getSkinUUID() {
        // Returns null when no UUID was set, which makes the renderer use its default texture.
        return this.field_6011.method_12789(SKIN_UUID).orElse(null);
    }

    /**
     * Unboxes its argument, so a null number throws NullPointerException. setDataYaw below behaves
     * the same way.
     */
    public void setSquidgameNumber(Integer number) {
        this.field_6011.method_12778(SQUIDGAME_NUMBER, OptionalInt.of(number));
    }

    public Integer getSquidgameNumber() {
        return this.field_6011.method_12789(SQUIDGAME_NUMBER).orElse(-1);
    }

    public void setDataYaw(Integer yaw) {
        this.field_6011.method_12778(YAW, OptionalInt.of(yaw));
    }

    public Integer getDataYaw() {
        return this.field_6011.method_12789(YAW).orElse(0);
    }

    @Override
    public boolean method_5655() {
        return true;
    }

    @Override
    public void method_5773() {
        ticksLived++;
        // The counter is incremented before the check, so method_31472 is first called on the
        // 600th tick, which is 30 seconds at 20 ticks per second.
        if (ticksLived >= 600) method_31472();
        super.method_5773();
        // Runs after the base tick, so any movement or turning produced that tick is cancelled:
        // velocity becomes the zero vector and all four angle setters receive 0.
        method_18799(class_243.field_1353);
        method_36456(0.0f);
        method_36457(0.0f);
        method_5636(0.0f);
        method_5847(0.0f);
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    protected void method_6087(class_1297 entity) {
    }

    @Override
    public void method_5762(double x, double y, double z) {
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Only the two listed damage types reach the base damage handling. Even for those the
        // method returns false, and every other source is dropped.
        if (source.method_49708(class_8111.field_44869) || source.method_49708(class_8111.field_42347)) {
            super.method_5643(source, amount);
        }
        return false;
    }

    @Override
    public boolean method_5679(class_1282 damageSource) {
        // Mirrors method_5643: the entity is invulnerable to every source except those same two
        // damage types.
        return !damageSource.method_49708(class_8111.field_44869) && !damageSource.method_49708(class_8111.field_42347);
    }

    @Override
    public void young_hee_and_co_1_21$setSquidNumber(int number) {
        this.setSquidgameNumber(number);
    }

    @Override
    public int young_hee_and_co_1_21$getSquidNumber() {
        return this.getSquidgameNumber();
    }
}
