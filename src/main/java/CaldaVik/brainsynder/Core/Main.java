/*
 * Plugin entry point. onEnable first checks plugin.yml's metadata and stops if the check fails. It
 * then stores the static instance that Lang and the command read through getPlugin, starts
 * MainHandler, writes the default YAML files, logs the server's version suffix, registers the
 * listeners and the caldavik command, and finally builds the menu pages. The order matters: Lang
 * needs the instance to find its file, and the page build reads entries that Lang.loadDefaults
 * writes.
 */
package CaldaVik.brainsynder.Core;

import CaldaVik.brainsynder.Command.CaldaVik_Command;
import CaldaVik.brainsynder.Core.Files.Lang;
import CaldaVik.brainsynder.Core.MainHandler.MainHandler;
import CaldaVik.brainsynder.Events.CircleTypeSelect;
import CaldaVik.brainsynder.Events.FeetTypeSelect;
import CaldaVik.brainsynder.Events.MenuListener;
import CaldaVik.brainsynder.Events.ParticleEffectListener;
import CaldaVik.brainsynder.Events.RandomTypeSelect;
import CaldaVik.brainsynder.Events.RingTypeSelect;
import CaldaVik.brainsynder.Events.SwirlTypeSelect;
import CaldaVik.brainsynder.Events.TornadoTypeSelect;
import CaldaVik.brainsynder.Files.CirclesFile;
import CaldaVik.brainsynder.Files.FeetFile;
import CaldaVik.brainsynder.Files.RandomFile;
import CaldaVik.brainsynder.Files.RingsFile;
import CaldaVik.brainsynder.Files.SwirlFile;
import CaldaVik.brainsynder.Files.TornadoFile;
import CaldaVik.brainsynder.MenuListeners.BlockParticleListener;
import CaldaVik.brainsynder.MenuListeners.RecodedParticle;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Stays null if the metadata check fails, because it is assigned only after the check.
	 */
	private static Main instance;
	// Set by MainHandler: the newest published version, and whether it differs from plugin.yml's.
	public boolean needsUpdate;
	public String version;
	// The earlier version's menu settings.
	public CirclesFile circlesFile = new CirclesFile();
	public RingsFile ringsFile = new RingsFile();
	public RandomFile randomFile = new RandomFile();
	public TornadoFile tornadoFile = new TornadoFile();
	public SwirlFile swirlFile = new SwirlFile();
	public FeetFile feetFile = new FeetFile();
	
	public void onEnable(){
		try {
			// On a failed check the plugin has already been disabled inside CheckPlugin; returning
			// here skips all setup.
			CheckPlugin();
		} catch (TamperException e) {
			e.printStackTrace();
			return;
		}
		
		instance = this;
		new MainHandler(this,16737);
		// YAML Files
		circlesFile.loadDefaults();
		ringsFile.loadDefaults();
		randomFile.loadDefaults();
		tornadoFile.loadDefaults();
		swirlFile.loadDefaults();
		feetFile.loadDefaults();
		// The true flag overwrites Permissions.txt on every enable, so edits to that file do not
		// persist.
		saveResource("Permissions.txt", true);
		// Runs after instance is set, because every Lang method finds Language.yml through
		// Main.getPlugin().
		Lang.loadDefaults();

		// Version Compatibility!
		String ver = Bukkit.getServer().getClass().getPackage().getName()
				.substring(23);
		// For the package org.bukkit.craftbukkit.v1_9_R1 this logs v1_9_R1.
		System.out.println("[SParticles] Implementing particles of version: "
				+ ver + " and below.");
		
		//Regsistering Events
		getServer().getPluginManager().registerEvents(new ParticleEffectListener(),this);
		getServer().getPluginManager().registerEvents(new RecodedParticle(),this);
		getServer().getPluginManager().registerEvents(new  MenuListener(),this);
		getServer().getPluginManager().registerEvents(new BlockParticleListener(),this);
		getServer().getPluginManager().registerEvents(new CircleTypeSelect(),this);
		getServer().getPluginManager().registerEvents(new RingTypeSelect(),this);
		getServer().getPluginManager().registerEvents(new RandomTypeSelect(),this);
		getServer().getPluginManager().registerEvents(new TornadoTypeSelect(),this);
		getServer().getPluginManager().registerEvents(new SwirlTypeSelect(),this);
		getServer().getPluginManager().registerEvents(new FeetTypeSelect(),this);
		
		//Other Commands Registered
		getCommand("caldavik").setExecutor(new CaldaVik_Command());
		
		// Runs last, after Lang.loadDefaults, so the Block-Breaking-Materials list it reads
		// already exists on first start.
		CorePlugin.loadParticlePages();
	}
	
	
	/**
	 * Enable only when plugin.yml has exactly one author named "particle_author", the name
	 * CaldaVik and version 1.3.
	 */
	private void CheckPlugin() throws TamperException{
		PluginDescriptionFile pdf = getDescription();
		// The checks run in this order, and each failure disables the plugin before throwing, so
		// only the first failing condition is reported.
		if(!pdf.getAuthors().contains("particle_author")){
			getServer().getPluginManager().disablePlugin(this);
			throw new TamperException("Plugin.yml has been tampered with, Cause: Original author not found.");
		}
		if(pdf.getAuthors().size() != 1){
			getServer().getPluginManager().disablePlugin(this);
			throw new TamperException("Plugin.yml has been tampered with, Cause: More than 1 author.");
		}
		if(!pdf.getName().equals("CaldaVik")){
			getServer().getPluginManager().disablePlugin(this);
			throw new TamperException("Plugin.yml has been tampered with, Cause: Plugin name does not match.");
		}
		if(!pdf.getVersion().equals("1.3")){
			getServer().getPluginManager().disablePlugin(this);
			throw new TamperException("Plugin.yml has been tampered with, Cause: Versions do not match.");
		}
	}
	
	/**
	 * Returns null until onEnable has passed the metadata check.
	 */
	public static Main getPlugin() { 
		return instance;
	}
}
