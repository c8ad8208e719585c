// Stand-in for the Bukkit API (no registry serves it): a FileConfiguration that snakeyaml reads and writes.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<String, Object> values) {
        super(values);
    }

    /** A missing file gives an empty configuration; a file that is no YAML map is reported and read as empty. */
    public static YamlConfiguration loadConfiguration(File file) {
        if (!file.exists()) {
            return new YamlConfiguration(new LinkedHashMap<String, Object>());
        }
        try {
            // Unlike Bukkit, a header of comments in the file is not read back into header().
            Object loaded = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            if (loaded == null || loaded instanceof Map) {
                return new YamlConfiguration(keyedByString(loaded));
            }
            System.out.println("Cannot load " + file + ": not a map of settings");
        } catch (IOException | RuntimeException e) {
            System.out.println("Cannot load " + file + ": " + e);
        }
        return new YamlConfiguration(new LinkedHashMap<String, Object>());
    }

    /** YAML keys such as 1 or true become the strings the paths use. */
    private static Map<String, Object> keyedByString(Object map) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (map != null) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) map).entrySet()) {
                Object value = entry.getValue();
                values.put(String.valueOf(entry.getKey()), value instanceof Map ? keyedByString(value) : value);
            }
        }
        return values;
    }

    @Override
    public String saveToString() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setIndent(2);
        return values.isEmpty() ? "" : new Yaml(options).dump(values);
    }
}
