/*
 * Checked exception for a failed plugin.yml check; its message always starts with "Critical: ".
 */
package CaldaVik.brainsynder.Core;

public class TamperException extends Exception {
	
	public TamperException(String message){
		super("Critical: "+message);
	}

}
