/*
 * Each run reads red, green and blue values from circlesFile and shows one particle of that color
 * on a 0.4-block circle 2.5 blocks above the player's feet. It then advances angle so the particle
 * orbits the player.
 */
package CaldaVik.brainsynder.Circles;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.Extenders.Particle;
import CaldaVik.brainsynder.Utils.ParticleType;
import CaldaVik.brainsynder.Utils.ParticleUtils;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Circle_RGB extends Particle {
    public Circle_RGB(Player owner) {
        super(ParticleType.Circle_RGB, owner, 1);
    }

    float angle = 0;
    @Override
    protected void onRun() {
        // Read on every run, not once, so each particle uses whatever values circlesFile returns
        // at that moment.
        int r = Main.getPlugin().circlesFile.getInt("Circles.RGB.Red");
        int g = Main.getPlugin().circlesFile.getInt("Circles.RGB.Green");
        int b = Main.getPlugin().circlesFile.getInt("Circles.RGB.Blue");
        Location loc = getPlayer().getLocation();
        loc.add(0, 1.5, 0);
        // Each 0.3 step times π/4 is about 0.236 radians, so a lap takes roughly 26.7 runs.
        loc.add(Math.cos(angle * 0.785398163397448) * 0.4, 0, Math.sin(angle * 0.785398163397448) * 0.4);

        // The color overload is used here instead of the effect-based display of the other
        // circles.
        ParticleUtils.display(r, g, b, loc.add(0, 1, 0));
        angle += 0.3;
    }
}
