/*
 * Checks the update notice. publish writes a one-line version page to a file, points the
 * caldavik.update.url property at it and then enables the plug-in. Operators who join are then
 * told of a newer version after a delay. The running version is 1.3 here, so 1.4 counts as new and
 * 1.3 does not.
 */
package CaldaVik.brainsynder.Core.MainHandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import CaldaVik.brainsynder.ServerTest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MainHandlerTest extends ServerTest {

    private void publish(String version) throws Exception {
        Path page = plugins.resolve("version-page");
        Files.write(page, (version + "\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("caldavik.update.url", page.toUri().toString());
        enable();
    }

    /**
     * Resets the property after each test to a page no test writes, so a test that enables without
     * publish finds nothing to read.
     */
    @AfterEach
    void pointBackAtNothing() {
        System.setProperty("caldavik.update.url", "file:target/no-update-page");
    }

    @Test
    void anOperatorHearsOfANewVersionTwentyTicksAfterJoining() throws Exception {
        publish("1.4");
        Player op = server.join("Steve", true);
        // Silence at tick 19 and all three lines at tick 20 pin the delay to exactly twenty ticks
        // after joining.
        server.tick(19);
        assertTrue(op.getMessages().isEmpty());
        server.tick(1);
        assertEquals(Arrays.asList("CaldaVik> A new version of CaldaVik is Out!",
                "CaldaVik> Version 1.4, current version running is version 1.3",
                "CaldaVik> It is recommended to update."), chat(op));
    }

    @Test
    void nobodyHearsOfTheVersionRunning() throws Exception {
        publish("1.3");
        Player op = server.join("Steve", true);
        server.tick(40);
        assertTrue(op.getMessages().isEmpty());
    }

    @Test
    void aPlayerWhoIsNoOperatorNeverHears() throws Exception {
        publish("1.4");
        Player player = server.join("Alex", false);
        server.tick(40);
        assertTrue(player.getMessages().isEmpty());
    }

    @Test
    void anUnreadablePageStillEnablesThePlugin() throws Exception {
        // The property still points at the unwritten page, yet the plug-in must enable and tell
        // nobody anything.
        assertTrue(enable().isEnabled());
        Player op = server.join("Steve", true);
        server.tick(40);
        assertTrue(op.getMessages().isEmpty());
    }
}
