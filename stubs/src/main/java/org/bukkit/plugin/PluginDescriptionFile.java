// Stand-in for the Bukkit API (no registry serves it): what a plug-in's plugin.yml says of it.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final String name;
    private final String version;
    private final String main;
    private final List<String> authors = new ArrayList<>();
    private final Set<String> commands;

    /** Reads name, version, main, author and authors (in that order) and the names under commands. */
    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) {
        Map<String, Object> map = new Yaml().load(stream);
        // A missing name, version or main becomes the text "null" in this stub, unlike Bukkit,
        // which throws InvalidDescriptionException.
        name = String.valueOf(map.get("name"));
        version = String.valueOf(map.get("version"));
        main = String.valueOf(map.get("main"));
        if (map.get("author") != null) {
            authors.add(String.valueOf(map.get("author")));
        }
        if (map.get("authors") instanceof List) {
            for (Object author : (List<Object>) map.get("authors")) {
                authors.add(String.valueOf(author));
            }
        }
        Object declared = map.get("commands");
        commands = declared instanceof Map ? ((Map<String, Object>) declared).keySet() : Collections.<String>emptySet();
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    public List<String> getAuthors() {
        return authors;
    }

    public Set<String> getCommands() {
        return commands;
    }
}
