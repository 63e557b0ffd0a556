// Stand-in for the Minecraft server and Bukkit's Server, with its scheduler and plug-in manager.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, Long> due = new LinkedHashMap<>();

    /**
     * The scheduler and plug-in manager are this same object, not the separate Bukkit interfaces.
     */
    public Server getScheduler() { return this; }
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * Scheduling the same Runnable again replaces its pending delay, so it runs once; Bukkit makes
     * a separate task per call and returns a handle for it.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { due.put(task, delay); }
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { due.put(task, delay); }

    private void callEvent(Object event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                try {
                    // Handlers run in registration order with no priority or ignoreCancelled
                    // handling, unlike Bukkit.
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                        method.invoke(listener, event);
                    }
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : "server");
        Server server = Bukkit.server = new Server();
        for (URL url : Collections.list(Server.class.getClassLoader().getResources("plugin.yml"))) {
            Map<String, String> description = new Yaml().load(url.openStream());
            JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
            plugin.enable(new File(folder, "plugins/" + description.get("name")));
        }
        Map<String, Player> players = new HashMap<>();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ");
            try {
                Player player = players.get(words[1]);
                if (words[0].equals("join")) {
                    File seen = new File(folder, "playerdata/" + words[1]);
                    seen.getParentFile().mkdirs();
                    players.put(words[1], player = new Player(words[1], !seen.createNewFile()));
                    server.callEvent(new PlayerJoinEvent(player));
                } else if (words[0].equals("tick")) {
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                        for (Runnable task : new ArrayList<>(server.due.keySet())) {
                            if (server.due.merge(task, -1L, Long::sum) <= 0) {
                                server.due.remove(task);
                                task.run();
                            }
                        }
                    }
                } else if (words[0].matches("move|click")) {
                    Object event = words[0].equals("move") ? new PlayerMoveEvent(player) : new InventoryClickEvent(player, Integer.parseInt(words[2]));
                    server.callEvent(event);
                    System.out.println(words[0] + " " + event);
                } else if (words[0].equals("look")) {
                    System.out.println(player.getOpenInventory() == null ? "no menu open" : player.getOpenInventory());
                    System.out.println(player.getInventory());
                }
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }
}
