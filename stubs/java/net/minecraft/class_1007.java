// Stand-in for Minecraft 1.21.1 PlayerEntityRenderer (intermediary class_1007): a player with its skin and armor.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 context, boolean slim) {
        super(context, new class_591<>(context.method_32167(slim ? class_5602.field_27581 : class_5602.field_27577), slim), 0.5f);
        // Adds just this feature; Minecraft's renderer also adds held item, cape, elytra, head and
        // other features.
        this.method_4046(new class_970<>(this, new class_8136<>(context.method_32167(class_5602.field_27579)),
                new class_8136<>(context.method_32167(class_5602.field_27580)), context.method_48481()));
    }

    @Override
    public class_2960 method_3931(class_742 player) {
        class_634 handler = class_310.method_1551().method_1562();
        class_640 entry = handler == null ? null : handler.method_2871(player.method_5667());
        return entry != null ? entry.method_52810().comp_1626() : class_310.method_1551().method_1582().method_52862(player.method_7334()).comp_1626();
    }
}
