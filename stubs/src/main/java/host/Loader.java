// Stand-in for Forge's mod loading: constructs the @Mod classes of classpath roots holding META-INF/mods.toml and registers their event subscribers.
package host;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public class Loader {
    public static void load() throws Exception {
        for (URL modsToml : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            List<Path> classFiles;
            try (Stream<Path> files = Files.walk(Path.of(modsToml.toURI()).getParent().getParent())) {
                classFiles = files.filter(file -> file.toString().endsWith(".class")).toList();
            }
            for (Path classFile : classFiles) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(classFile)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    String name = Type.getObjectType(node.name).getClassName();
                    if (annotation.desc.equals(Type.getDescriptor(Mod.class))) {
                        Class.forName(name).getConstructor().newInstance();
                    } else if (annotation.desc.equals(Type.getDescriptor(Mod.EventBusSubscriber.class))) {
                        // Every EventBusSubscriber class is put on MinecraftForge.EVENT_BUS here,
                        // unlike Forge, which honours the annotation's bus and dist values.
                        MinecraftForge.EVENT_BUS.register(Class.forName(name));
                    }
                }
            }
        }
    }
}
