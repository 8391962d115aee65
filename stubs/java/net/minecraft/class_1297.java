// Stand-in for Minecraft 1.21.1 Entity (intermediary class_1297): position, angles, tags, name, flags, damage and movement.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    protected final class_2945 field_6011;
    private UUID uuid = UUID.randomUUID();
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch, headYaw, bodyYaw;
    private class_2561 customName;
    private final Set<String> commandTags = new LinkedHashSet<>();
    private byte flags;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void setWorld(class_1937 world) {
        this.world = world;
    }

    public MinecraftServer method_5682() {
        return world.method_8503();
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.x();
    }

    public double method_23318() {
        return pos.y();
    }

    public double method_23321() {
        return pos.z();
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(pos.x(), pos.y(), pos.z());
    }

    public void method_5814(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        method_36456(yaw);
        method_36457(pitch);
        method_5847(yaw);
    }

    public float getStandingEyeHeight() {
        return type.height * 0.85f;
    }

    /**
     * Ignores tickDelta, which Minecraft uses to blend the previous and current position.
     */
    public class_243 method_5836(float tickDelta) {
        return pos.method_1019(new class_243(0, getStandingEyeHeight(), 0));
    }

    public class_238 method_5829() {
        double r = type.width / 2;
        return new class_238(pos.method_1020(new class_243(r, 0, r)), pos.method_1019(new class_243(r, type.height, r)));
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public float method_5791() {
        return headYaw;
    }

    public void method_5847(float headYaw) {
        this.headYaw = headYaw;
    }

    public void method_5636(float bodyYaw) {
        this.bodyYaw = bodyYaw;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_5762(double x, double y, double z) {
        this.velocity = velocity.method_1019(new class_243(x, y, z));
    }

    /**
     * Adds the movement with no collision checks, unlike Minecraft's move.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        class_243 adjusted = method_18796(movement, type);
        this.pos = pos.method_1019(adjusted);
    }

    protected class_243 method_18796(class_243 movement, class_1313 type) {
        return movement;
    }

    public class_2561 method_5477() {
        // Falls back to the literal registry path, where Minecraft uses the type's translated
        // name.
        return customName != null ? customName : class_2561.method_30163(class_7923.field_41177.getId(type).getPath());
    }

    public class_2561 method_5797() {
        return customName;
    }

    public void method_5665(class_2561 name) {
        this.customName = name;
    }

    /**
     * Empty here; Minecraft stores this flag in tracked data.
     */
    public void method_5880(boolean visible) {
    }

    public Set<String> method_5752() {
        return commandTags;
    }

    public boolean method_5780(String tag) {
        return commandTags.add(tag);
    }

    public boolean method_5738(String tag) {
        return commandTags.remove(tag);
    }

    protected boolean method_5795(int index) {
        return (flags & 1 << index) != 0;
    }

    protected void method_5729(int index, boolean value) {
        flags = (byte) (value ? flags | 1 << index : flags & ~(1 << index));
    }

    public boolean method_5715() {
        return method_5795(1);
    }

    public void method_5660(boolean sneaking) {
        method_5729(1, sneaking);
    }

    public boolean method_5851() {
        return method_5795(6);
    }

    public void method_5834(boolean glowing) {
        method_5729(6, glowing);
    }

    /**
     * Fixed value here, where Minecraft returns the team's color when the entity has a team.
     */
    public int method_22861() {
        return 0xFFFFFF;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5810() {
        return false;
    }

    public boolean method_5655() {
        return false;
    }

    public boolean method_5679(class_1282 source) {
        return removed || method_5655() && !source.bypassesInvulnerability();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /**
     * Drops volume and pitch, which Minecraft passes on with the sound.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.playSound(this, sound);
    }

    /**
     * Keeps only the below-world check of Minecraft's tick, which also handles fire, portals,
     * fluids and more.
     */
    public void method_5773() {
        if (pos.y() < world.getBottomY() - 64) {
            method_5643(new class_1282(class_8111.field_42347, null), 4.0f);
        }
    }

    public void method_31472() {
        this.removed = true;
    }

    public boolean method_31481() {
        return removed;
    }
}
