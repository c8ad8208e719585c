/*
 * Lists the shapes a particle effect can be drawn in, each with a display name; getShapeByName
 * scans them in order, matches that name exactly (case included) and returns null when none
 * matches.
 */
package CaldaVik.brainsynder.Recoded;

public enum ParticleShape {
    CIRCLE("Circle"), SWIRL("Swirl"), TORNADO("Tornado"), RANDOM("Random"), RING("Ring"), TRAIL("Trail"), WING("Wing"), CONE("Cone"), GROUNDSPIRAL("GroundSpiral");

    private String name;

    ParticleShape(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public static ParticleShape getShapeByName(String name) {
        for (ParticleShape shape : values()) {
            if (shape.getName().equals(name)) {
                return shape;
            }
        }

        return null;
    }
}
