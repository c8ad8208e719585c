/*
 * Handles /caldavik: console senders get a config reload, players get the main menu, and a player
 * whose first argument is reload gets a reload only with the CaldaVik.reload permission.
 */
package CaldaVik.brainsynder.Command;

import CaldaVik.brainsynder.Core.Main;
import CaldaVik.brainsynder.MenuFiles.MainMenu;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CaldaVik_Command implements CommandExecutor {

	/**
	 * Every path returns true: the command is handled, so the server adds no usage line.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("caldavik")){
			// Any sender that is not a player reloads without a permission check, whatever
			// arguments were given.
			if (!(sender instanceof Player)){
				sender.sendMessage("§9CaldaVik> §7Reload complete.");
				Main.getPlugin().reloadConfig();
				return true;
			}
			Player p = (Player)sender;
			if(args.length == 0){
				new MainMenu(p);
				return true;
			}else{
				if(args[0].equalsIgnoreCase("reload")){
					if(p.hasPermission("CaldaVik.reload")){
						sender.sendMessage("§9CaldaVik> §7Reload complete.");
						Main.getPlugin().reloadConfig();
					}else{
						p.sendMessage("§9CaldaVik> §7No permission to this command");
					}
				}else{
					// Any first argument other than reload opens the menu, the same as giving no
					// arguments.
					new MainMenu(p);
				}
			}
		}
		
		return true;
	}

}
