// Stand-in for Minecraft 1.21.1 World (intermediary class_1937): entities, solid blocks, signs, a spawn, raycasts and sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class class_1937 {
    private static final Logger LOGGER = LoggerFactory.getLogger("Minecraft");
    public final boolean field_9236;
    private final class_5321<class_1937> registryKey = class_5321.of("minecraft:overworld");
    protected final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_2960> playedSounds = new ArrayList<>();
    public final Map<class_2338, class_2625> signs = new HashMap<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_5321<class_1937> method_27983() {
        return registryKey;
    }

    /**
     * Always null here, where a server world in Minecraft returns its server.
     */
    public MinecraftServer method_8503() {
        return null;
    }

    /**
     * A fixed position here, not the world's saved spawn point as in Minecraft.
     */
    public class_2338 method_43126() {
        return new class_2338(0, 64, 0);
    }

    public int getBottomY() {
        return -64;
    }

    public abstract List<? extends class_1657> method_18456();

    public class_1657 method_18470(UUID uuid) {
        return method_18456().stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public List<class_1297> getEntities() {
        return new ArrayList<>(entities);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public boolean method_8649(class_1297 entity) {
        entity.setWorld(this);
        return entities.add(entity);
    }

    public void removeEntity(class_1297 entity) {
        entity.method_31472();
        entities.remove(entity);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_26204() == class_2246.field_10124) {
            return blocks.remove(pos) != null;
        }
        return blocks.put(pos, state) != state;
    }

    public boolean isSolid(class_2338 pos) {
        return blocks.containsKey(pos);
    }

    // Walks the segment in small steps; the first solid block met is hit.
    public class_239 method_17742(class_3959 context) {
        // Only a hit type comes back, with no position or side, and any stored block stops the
        // ray, unlike Minecraft's shape-based raycast.
        class_243 delta = context.end().method_1020(context.start());
        int steps = (int) Math.ceil(Math.sqrt(delta.method_1027()) * 10);
        for (int i = 0; i <= steps; i++) {
            class_243 point = context.start().method_1019(delta.method_1021(steps == 0 ? 0 : (double) i / steps));
            if (isSolid(class_2338.ofFloored(point.x(), point.y(), point.z()))) {
                return new class_239(class_239.class_240.field_1332);
            }
        }
        return new class_239(class_239.class_240.field_1333);
    }

    public void playSound(class_1297 source, class_3414 sound) {
        playedSounds.add(sound.id());
        LOGGER.info("Sound {} played by {}", sound.id(), source.method_5477().getString());
    }
}
