package CaldaVik.brainsynder.Utils;

import CaldaVik.brainsynder.Extenders.Particle;

import java.util.HashMap;

/**
 * Only static state, shared by every earlier menu and effect.
 */
public class Var {
	/**
	 * The earlier menus' running effects by player name; an effect draws only while it is its owner's entry.
	 */
	public static HashMap<String, Particle> particleHashMap = new HashMap<String, Particle>();
}
