// Stand-in for Fabric Loader's MixinServiceKnotBootstrap: names the Knot Mixin service.
package net.fabricmc.loader.impl.launch;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class MixinServiceKnotBootstrap implements IMixinServiceBootstrap {
    @Override
    public String getName() {
        return "Knot";
    }

    @Override
    public String getServiceClassName() {
        return "net.fabricmc.loader.impl.launch.MixinServiceKnot";
    }

    @Override
    public void bootstrap() {
    }
}
