// Stand-in for Minecraft 1.21.1 LivingEntity (intermediary class_1309): health, equipment, damage and death.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private boolean dead;
    private int deathTime;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = method_6063();
    }

    public float method_6063() {
        class_5132 attributes = method_5864().attributes;
        return attributes == null ? 20 : (float) attributes.get(class_5134.field_23716);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public boolean method_29504() {
        return health <= 0;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public Iterable<class_1799> method_5661() {
        return List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172),
                method_6118(class_1304.field_6174), method_6118(class_1304.field_6169));
    }

    public Iterable<class_1799> method_5877() {
        return List.of(method_6118(class_1304.field_6173), method_6118(class_1304.field_6171));
    }

    public Iterable<class_1799> method_56675() {
        List<class_1799> all = new ArrayList<>();
        method_5877().forEach(all::add);
        method_5661().forEach(all::add);
        return all;
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public class_1268 method_6058() {
        return class_1268.field_5808;
    }

    public abstract class_1306 method_6068();

    protected void method_6087(class_1297 entity) {
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || method_37908().field_9236 || dead) {
            return false;
        }
        // Health falls by the whole amount here, with no armor, resistance or hurt cooldown
        // reducing it as in Minecraft.
        method_6033(health - amount);
        if (method_29504()) {
            method_6078(source);
        }
        return true;
    }

    public void method_6078(class_1282 source) {
        if (method_31481() || dead) {
            return;
        }
        dead = true;
        // Only Fabric's AFTER_DEATH event fires here; no loot is dropped, unlike Minecraft.
        if (!method_37908().field_9236) {
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_29504() && ++deathTime >= 20) {
            method_31472();
        }
    }
}
