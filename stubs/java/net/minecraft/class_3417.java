// Stand-in for Minecraft 1.21.1 SoundEvents (intermediary class_3417).
package net.minecraft;

public class class_3417 {
    public static final class_6880<class_3414> field_14581 =
            class_2378.method_47985(class_7923.field_41172, class_2960.method_60654("item.armor.equip_generic"),
                    class_3414.method_47908(class_2960.method_60654("item.armor.equip_generic")));
}
