// Stand-in for Minecraft 1.21.1 ServerWorld (intermediary class_3218): the overworld of the server; it ticks its entities.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_269 scoreboard = new class_269();

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    public class_269 method_14170() {
        return scoreboard;
    }

    @Override
    public List<class_3222> method_18456() {
        return entities.stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList();
    }

    public Iterable<class_1297> method_27909() {
        return getEntities();
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        // Always true in this stub; Minecraft's spawnEntity returns false when, for one, an entity
        // with the same UUID is already loaded.
        return true;
    }

    public void tick() {
        for (class_1297 entity : getEntities()) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::method_31481);
    }
}
