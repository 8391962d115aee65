// Stand-in for Fabric Loader's KnotClassLoader: defines game and mod classes itself, through the Mixin transformer.
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class KnotClassLoader extends ClassLoader {
    static {
        registerAsParallelCapable();
    }

    // Left to the parent: the JDK, the libraries Mixin and the tests run on, and this package.
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
            "org.objectweb.asm.", "com.google.", "org.slf4j.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
            "org.joml.", "net.fabricmc.loader.impl.launch.", "org.apache.maven."};

    private final Map<String, ProtectionDomain> domains = new ConcurrentHashMap<>();

    public KnotClassLoader(ClassLoader parent) {
        super("knot", parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (Arrays.stream(PARENT_FIRST).anyMatch(name::startsWith)) {
            return getParent().loadClass(name);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                c = findClass(name);
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        String path = name.replace('.', '/') + ".class";
        // Class bytes come from the parent's resources, while Fabric's Knot reads them from its
        // own class path URLs and falls back to the parent only for what that path lacks.
        URL url = getParent().getResource(path);
        byte[] bytes = null;
        if (url != null) {
            try (InputStream in = url.openStream()) {
                bytes = in.readAllBytes();
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
        if (bytes != null) {
            bytes = stripServerOnly(bytes);
        }
        IMixinTransformer transformer = MixinServiceKnot.transformer;
        if (transformer != null) {
            bytes = transformer.transformClassBytes(name, name, bytes); // null in: a class Mixin generates
        }
        if (bytes == null) {
            throw new ClassNotFoundException(name);
        }
        return defineClass(name, bytes, 0, bytes.length, url == null ? null : domain(url.toString(), path));
    }

    // This game is the client, so as Fabric Loader does there, methods marked @Environment(EnvType.SERVER) are left out.
    private static byte[] stripServerOnly(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        // Only methods are removed here; Fabric Loader's environment stripping also removes
        // annotated fields, interfaces named by @EnvironmentInterface, and handles annotated
        // classes.
        if (!node.methods.removeIf(m -> m.invisibleAnnotations != null && m.invisibleAnnotations.stream().anyMatch(a ->
                a.desc.equals("Lnet/fabricmc/api/Environment;") && ((String[]) a.values.get(1))[1].equals("SERVER")))) {
            return bytes;
        }
        ClassWriter writer = new ClassWriter(0);
        node.accept(writer);
        return writer.toByteArray();
    }

    private ProtectionDomain domain(String url, String path) {
        String root = url.startsWith("jar:") ? url.substring(4, url.indexOf("!/")) : url.substring(0, url.length() - path.length());
        return domains.computeIfAbsent(root, r -> {
            try {
                return new ProtectionDomain(new CodeSource(URI.create(r).toURL(), (CodeSigner[]) null), null, this, null);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }
    // getResource/getResources: ClassLoader's own, which ask the parent (this loader has no resources of its own).
}
