// Stand-in for Minecraft's World (class_1937) with the members of WorldView, WorldAccess, ModifiableWorld
// and EntityView that the mod calls: its side, random, entities, sounds and (client side) particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("minecraft", "overworld"));
    public final Random field_9229 = new Random();
    private final boolean client;
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<String, Integer> particles = new LinkedHashMap<>();

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        System.out.println("[world] spawned " + entity);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            // Tests only the entity's position against the box, whereas the game tests whether the
            // entity's bounding box intersects it.
            if (entityClass.isInstance(entity)
                    && box.contains(entity.method_23317(), entity.method_23318(), entity.method_23321())
                    && predicate.test(entityClass.cast(entity))) {
                found.add(entityClass.cast(entity));
            }
        }
        return found;
    }

    public void method_8465(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
                            float volume, float pitch) {
        System.out.printf(Locale.ROOT, "[sound] %s (%s) at (%.1f, %.1f, %.1f), volume %.1f, pitch %.1f%n",
                sound, category, x, y, z, volume, pitch);
    }

    public void method_8406(class_2400 parameters, double x, double y, double z,
                            double velocityX, double velocityY, double velocityZ) {
        // Counted on either side, whereas the game's server world ignores this call.
        particles.merge(parameters.toString(), 1, Integer::sum);
    }

    /** The particles added since the last call, counted by kind. */
    public Map<String, Integer> takeParticles() {
        Map<String, Integer> taken = new LinkedHashMap<>(particles);
        particles.clear();
        return taken;
    }
}
