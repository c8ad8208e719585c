/*
 * Defines six named particle shapes as enum constants, ordered as declared.
 */
package CaldaVik.brainsynder.Utils;

public enum ParticleShape {

    CIRCLE, RANDOM, RINGS, TORNADO, SWIRL, TRAIL;

}
