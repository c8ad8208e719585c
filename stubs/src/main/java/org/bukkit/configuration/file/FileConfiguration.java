// Stand-in for the Bukkit API (no registry serves it): a configuration kept in a file, with a header
// written as comments above it.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {
    private String header;

    protected FileConfiguration(Map<String, Object> values) {
        super(values);
    }

    /** Here the options are set on the configuration itself. */
    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration header(String text) {
        header = text;
        return this;
    }

    public abstract String saveToString();

    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        StringBuilder out = new StringBuilder();
        if (header != null) {
            for (String line : header.split("\n")) {
                out.append("# ").append(line).append('\n');
            }
            out.append('\n');
        }
        Files.write(file.toPath(), out.append(saveToString()).toString().getBytes(StandardCharsets.UTF_8));
    }
}
