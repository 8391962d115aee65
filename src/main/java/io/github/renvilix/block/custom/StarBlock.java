/*
 * Registers field_11177 as a state property in method_9515; method_9605 then sets it at placement,
 * starting from the default state, to method_10153 of the context's method_8042 value.
 */
package io.github.renvilix.block.custom;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;

public class StarBlock extends class_2383 {
    public StarBlock(class_2251 settings) {
        super(settings);
    }

    // Placed facing the player
    @Override
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564().method_11657(field_11177, context.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }
}
