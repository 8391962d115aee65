// Stand-in for Minecraft 1.21.1 BlockStateModelGenerator (intermediary class_4910): writes block state files.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

public class class_4910 {
    private final BiConsumer<String, JsonElement> writer;

    public class_4910(BiConsumer<String, JsonElement> writer) {
        this.writer = writer;
    }

    public void method_25708(class_2248 block) {
        if (block.method_9564().method_11654(class_2383.field_11177) == null) {
            throw new IllegalStateException("Property facing not found on " + block);
        }
        class_2960 id = class_7923.field_41175.getId(block);
        JsonObject variants = new JsonObject();
        for (class_2350 facing : class_2350.values()) {
            JsonObject variant = new JsonObject();
            variant.addProperty("model", id.getNamespace() + ":block/" + id.getPath());
            if (facing.ordinal() > 0) {
                variant.addProperty("y", facing.ordinal() * 90);
            }
            variants.add("facing=" + facing, variant);
        }
        JsonObject state = new JsonObject();
        state.add("variants", variants);
        writer.accept("assets/" + id.getNamespace() + "/blockstates/" + id.getPath() + ".json", state);
    }
}
