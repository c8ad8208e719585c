// Stand-in for the Bukkit API (no registry serves it): enables and disables plug-ins and hands events to the
// @EventHandler methods of their listeners, in the order they were registered.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private static final class Handler {
        final Plugin plugin;
        final Listener listener;
        final Method method;

        Handler(Plugin plugin, Listener listener, Method method) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
        }
    }

    private final List<Handler> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods count here; Bukkit also registers the listener class's own
        // non-public handlers.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(new Handler(plugin, listener, method));
            }
        }
    }

    /** The listeners of this plug-in that take events. */
    public List<Listener> getListeners(Plugin plugin) {
        List<Listener> listeners = new ArrayList<>();
        for (Handler handler : handlers) {
            if (handler.plugin == plugin && !listeners.contains(handler.listener)) {
                listeners.add(handler.listener);
            }
        }
        return listeners;
    }

    /** A handler that throws is reported, as a server does, and the others still run. */
    public void callEvent(Event event) {
        // Priority and ignoreCancelled are ignored and handlers run in registration order, unlike
        // Bukkit, which sorts by priority.
        for (Handler handler : new ArrayList<>(handlers)) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (Exception e) {
                    System.out.println("Could not pass event " + event.getClass().getSimpleName() + " to "
                            + handler.plugin.getDescription().getName() + ": " + e.getCause());
                    e.printStackTrace(System.out);
                }
            }
        }
    }

    /** A plug-in whose onEnable throws is reported and disabled, as on a server. */
    public void enablePlugin(Plugin plugin) {
        if (!plugin.isEnabled()) {
            System.out.println("[Server] Enabling " + plugin.getDescription().getName() + " v" + plugin.getDescription().getVersion());
            try {
                ((JavaPlugin) plugin).setEnabled(true);
            } catch (RuntimeException e) {
                System.out.println("Error occurred while enabling " + plugin.getDescription().getName() + ": " + e);
                e.printStackTrace(System.out);
                disablePlugin(plugin);
            }
        }
    }

    /** Stops the plug-in's listeners and tasks; its commands answer no more. */
    public void disablePlugin(Plugin plugin) {
        if (plugin.isEnabled()) {
            System.out.println("[Server] Disabling " + plugin.getDescription().getName() + " v" + plugin.getDescription().getVersion());
            ((JavaPlugin) plugin).setEnabled(false);
            handlers.removeIf(h -> h.plugin == plugin);
            plugin.getServer().getScheduler().cancelTasks(plugin);
        }
    }
}
