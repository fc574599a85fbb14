// The host for the mod: a short console program that plays the Fabric loader and the Minecraft server. It
// loads the mod the way the loader does (the "main" entrypoint named in fabric.mod.json), fires the command
// callback into the server's dispatcher, then reads lines from standard input (see README.md).
package host;

import com.mojang.authlib.GameProfile;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

public final class Console {
    /** The client's view of the world, where the items' client-side halves run. */
    private static final class_1937 CLIENT_WORLD = new class_1937(true);
    private static final class_1836 TOOLTIP_CONTEXT = () -> false;

    private Console() {
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("log4j2.level", "INFO");
        loadMods();
        MinecraftServer server = startServer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                handle(server, line.trim());
            }
        }
    }

    /** Creates the class named as the "main" entrypoint in fabric.mod.json and calls its onInitialize(). */
    public static void loadMods() throws IOException, ReflectiveOperationException {
        String json;
        try (InputStream in = Console.class.getResourceAsStream("/fabric.mod.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the first class in the main array is picked up, and only when it is written as a
        // plain string; the Fabric loader creates and initializes every main entrypoint, and also
        // accepts entries written as objects.
        Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
        if (!main.find()) {
            throw new IllegalStateException("fabric.mod.json names no main entrypoint");
        }
        ((ModInitializer) Class.forName(main.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
    }

    /** A new server, whose dispatcher gets the commands of every listener of the command callback. */
    public static MinecraftServer startServer() {
        MinecraftServer server = new MinecraftServer();
        // The callback fires once, with dedicated always true as on a dedicated server; Fabric
        // passes false on a client's integrated server.
        CommandRegistrationCallback.EVENT.invoker().register(server.getCommandManager().getDispatcher(), true);
        return server;
    }

    public static void handle(MinecraftServer server, String line) {
        String[] words = line.split("\\s+");
        class_3222 player = server.method_3760().getPlayer(words[0]);
        if (line.startsWith("/")) {
            server.getCommandManager().execute(server.getCommandSource(), line.substring(1));
        } else if (words[0].equals("join") && words.length > 1) {
            server.method_3760().join(words[1], words.length > 2 && words[2].equals("op"));
        } else if (line.equals("tab")) {
            for (class_1761 group : class_1761.GROUPS) {
                List<class_2960> ids = new ArrayList<>();
                for (class_1792 item : group.getItems()) {
                    ids.add(class_2378.field_11142.getId(item));
                }
                System.out.println("[tab] " + group.getId() + ", icon " + class_2378.field_11142.getId(group.getIcon().getItem())
                        + ", " + ids.size() + " items: " + ids);
            }
        } else if (player == null) {
            System.out.println("No player named " + words[0] + " is online");
        } else {
            String rest = line.substring(words[0].length()).trim();
            try {
                if (rest.startsWith("/")) {
                    server.getCommandManager().execute(player.getCommandSource(), rest.substring(1));
                } else {
                    playerAction(player, words);
                }
            } catch (RuntimeException e) {
                System.out.println("Cannot do '" + line + "': " + e);
            }
        }
    }

    private static void playerAction(class_3222 player, String[] words) {
        String name = player.method_7334().getName();
        switch (words.length > 1 ? words[1] : "") {
            case "give" -> {
                class_1792 item = class_2378.field_11142.get(class_2960.parse(words[2]));
                if (item == null) {
                    System.out.println("Unknown item " + words[2]);
                    return;
                }
                int count = words.length > 3 ? Integer.parseInt(words[3]) : 1;
                player.setStackInHand(class_1268.MAIN_HAND, new class_1799(item, Math.min(count, item.getMaxCount())));
                System.out.println("[" + name + "] main hand: " + player.method_5998(class_1268.MAIN_HAND));
            }
            case "use" -> use(player);
            case "tooltip" -> tooltip(player);
            case "hurt" -> {
                player.method_6033(Float.parseFloat(words[2]));
                if (words.length > 3) {
                    player.method_7344().setFoodLevel(Integer.parseInt(words[3]));
                }
                status(player);
            }
            case "tp" -> {
                class_3218 world = words.length > 5 ? world(player, words[5]) : (class_3218) player.field_6002;
                player.method_14251(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                        Double.parseDouble(words[4]), player.method_36454(), player.method_36455());
                status(player);
            }
            case "spawnpoint" -> {
                class_5321<class_1937> dimension = words.length > 5 ? world(player, words[5]).getRegistryKey() : class_1937.field_25179;
                player.setSpawnPoint(dimension, new class_2338(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4])));
                System.out.println("[" + name + "] spawn point " + player.method_26280() + " in " + dimension);
            }
            case "status" -> status(player);
            default -> System.out.println("Unknown line: " + String.join(" ", words));
        }
    }

    /** The server's world of the dimension named by id, such as the_nether. */
    private static class_3218 world(class_3222 player, String id) {
        class_3218 world = player.method_5682().method_3847(new class_5321<>(class_2960.parse(id)));
        if (world == null) {
            throw new IllegalArgumentException("Unknown dimension " + id);
        }
        return world;
    }

    /**
     * A right-click with the main hand: the item's use runs on the client side, then on the server side,
     * whose result goes into the hand; an item that starts being used is held to the end of its use time
     * and finishes on both sides.
     */
    private static void use(class_3222 player) {
        String name = player.method_7334().getName();
        class_1799 stack = player.method_5998(class_1268.MAIN_HAND);
        if (stack.isEmpty()) {
            System.out.println("[" + name + "] has nothing in the main hand");
            return;
        }
        class_1792 item = stack.getItem();
        class_1271<class_1799> clientResult = item.method_7836(CLIENT_WORLD, player, class_1268.MAIN_HAND);
        player.setStackInHand(class_1268.MAIN_HAND, item.method_7836(player.field_6002, player, class_1268.MAIN_HAND).getValue());
        if (player.getActiveHand() != null) {
            class_1799 held = player.method_5998(class_1268.MAIN_HAND);
            System.out.println("[" + name + "] holds it to the end: " + item.method_7853(held) + ", "
                    + item.method_7881(held) + " ticks");
            // The item finishes at once on both sides, skipping the steps the game runs on each
            // tick of its use time.
            item.method_7861(held, CLIENT_WORLD, player);
            player.setStackInHand(class_1268.MAIN_HAND, item.method_7861(held, player.field_6002, player));
            player.clearActiveItem();
        }
        Map<String, Integer> particles = CLIENT_WORLD.takeParticles();
        if (!particles.isEmpty()) {
            int total = particles.values().stream().mapToInt(Integer::intValue).sum();
            System.out.println("[client] " + total + " particles " + particles);
        }
        System.out.println("[" + name + "] main hand: " + player.method_5998(class_1268.MAIN_HAND)
                + (clientResult.swingsHand() ? " (hand swung)" : ""));
    }

    private static void tooltip(class_3222 player) {
        class_1799 stack = player.method_5998(class_1268.MAIN_HAND);
        if (stack.isEmpty()) {
            System.out.println("[" + player.method_7334().getName() + "] has nothing in the main hand");
            return;
        }
        List<class_2561> lines = new ArrayList<>();
        stack.getItem().method_7851(stack, CLIENT_WORLD, lines, TOOLTIP_CONTEXT);
        System.out.println("[tooltip] " + class_2378.field_11142.getId(stack.getItem())
                + (stack.getItem().method_7886(stack) ? " (glint)" : " (no glint)"));
        for (class_2561 line : lines) {
            List<?> formatting = line instanceof class_2585 text ? text.getFormatting() : List.of();
            System.out.println("  " + class_2561.plain(line) + (formatting.isEmpty() ? "" : "  " + formatting));
        }
    }

    private static void status(class_3222 player) {
        GameProfile profile = player.method_7334();
        System.out.printf(Locale.ROOT, "[%s] health %.1f/%.1f, food %d (saturation %.1f), level %d, mode %s, at %s, "
                        + "in %s, vehicle %s, fire %d, effects %s, main hand %s%n",
                profile.getName(), player.getHealth(), player.method_6063(), player.method_7344().getFoodLevel(),
                player.method_7344().getSaturation(), player.getExperienceLevel(), player.getGameMode(),
                player.position(), player.field_6002, player.method_5854() == null ? "none" : player.method_5854(), player.getFireTicks(),
                player.getEffects(), player.method_5998(class_1268.MAIN_HAND));
    }
}
