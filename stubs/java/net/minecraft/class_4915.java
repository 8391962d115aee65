// Stand-in for Minecraft 1.21.1 ItemModelGenerator (intermediary class_4915): writes item model files.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

public class class_4915 {
    private final BiConsumer<String, JsonElement> writer;

    public class_4915(BiConsumer<String, JsonElement> writer) {
        this.writer = writer;
    }

    public void method_48523(class_1738 armor) {
        class_2960 id = class_7923.field_41178.getId(armor);
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", id.getNamespace() + ":item/" + id.getPath());
        JsonObject model = new JsonObject();
        model.addProperty("parent", "minecraft:item/generated");
        model.add("textures", textures);
        // Writes only the plain generated model here; Minecraft's also adds an override model for
        // each armor trim material.
        writer.accept("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json", model);
    }
}
