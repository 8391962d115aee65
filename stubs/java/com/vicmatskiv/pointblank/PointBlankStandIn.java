// Stand-in for the Point Blank gun mod: only its two items that the guards are given.
package com.vicmatskiv.pointblank;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class PointBlankStandIn {
    public static void registerItems() {
        for (String name : new String[]{"deserteagle", "ammocreative"}) {
            if (class_7923.field_41178.get(class_2960.method_60655("pointblank", name)).isEmpty()) {
                class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("pointblank", name), new class_1792(new class_1792.class_1793()));
            }
        }
    }
}
