/*
 * Declares nine overloads of two operations, five of doRepeatEffect and four of doEffect, each
 * taking a Particles type and a Location; the shorter overloads leave out some of the offsets,
 * amount, duration or cooldown that the longest ones take.
 */
package CaldaVik.brainsynder.API;

import CaldaVik.brainsynder.ParticleLIB.Particles;

import org.bukkit.Location;

public interface ParticleAPI {
	public void doRepeatEffect(Particles type, Location loc, float xoffset, float yoffset, float zoffset, int amount);
	/**
	 * The only overload that takes a cooldown as well as a duration, both as ints ahead of the
	 * location.
	 */
	public void doRepeatEffect(Particles type, int duration, int cooldown, Location loc, float xoffset, float yoffset, float zoffset, int amount);
	public void doRepeatEffect(Particles type,int duration, Location loc, float xoffset, float yoffset, float zoffset, int amount);
	public void doRepeatEffect(Particles type,int duration,Location loc, int amount);
	public void doRepeatEffect(Particles type,int duration,Location loc);
	public void doEffect(Particles type, Location loc, float xoffset, float yoffset, float zoffset, int amount);
	public void doEffect(Particles type,Location loc, float xoffset, float yoffset, float zoffset);
	public void doEffect(Particles type,Location loc, int amount);
	public void doEffect(Particles type,Location loc);
}
