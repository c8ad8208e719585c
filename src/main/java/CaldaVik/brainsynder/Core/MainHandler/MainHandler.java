package CaldaVik.brainsynder.Core.MainHandler;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Events.PlayerAlertUpdate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The update check: reads the newest published version of the plugin's resource into Main.version, sets
 * Main.needsUpdate when it differs from plugin.yml's version, and registers the operators' notice.
 */
public class MainHandler {
	/**
	 * The resource's public version page, whose first line is its newest version. The system property
	 * caldavik.update.url replaces the whole address, e.g. with a file: URL.
	 */
	private static final String VERSION_PAGE = "https://api.spigotmc.org/legacy/update.php?resource=";

	public MainHandler(Main plugin, int resource) {
		String address = System.getProperty("caldavik.update.url", VERSION_PAGE + resource);
		// The read blocks the calling thread until the page answers or the connection fails.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(address).openStream(), StandardCharsets.UTF_8))) {
			// An empty page has no first line and fails here too.
			plugin.version = in.readLine().trim();
			// Any difference counts, so a local version ahead of the page also sets needsUpdate.
			plugin.needsUpdate = !plugin.version.equals(plugin.getDescription().getVersion());
		} catch (IOException | RuntimeException e) {
			// On failure, version and needsUpdate keep their earlier values. The notice listener
			// below is still registered.
			System.out.println("[CaldaVik] Could not check for updates at " + address + ": " + e);
		}
		plugin.getServer().getPluginManager().registerEvents(new PlayerAlertUpdate(), plugin);
	}
}
