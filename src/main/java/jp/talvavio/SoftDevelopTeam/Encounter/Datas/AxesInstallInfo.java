/*
 * Records for each numbered slot whether a listed package was found installed and whether its
 * bonus was already taken. Both flags persist in SharedPreferences. CheckApkInstall is a separate
 * static probe that works by package index and does not touch these fields.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Datas;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class AxesInstallInfo {
	public static String[] CHECK_INSTALL_APK_LIST = {
		"jp.talvavio.SoftDevelopTeam.SlotKingdom",
		"jp.talvavio.SoftDevelopTeam.TapSummoner",
		"jp.talvavio.SoftDevelopTeam.DungeonAlone",
		"jp.talvavio.SoftDevelopTeam.FloodTower",
		"jp.talvavio.SoftDevelopTeam.OnesideKill",
		"jp.talvavio.SoftDevelopTeam.MonsterParade",
		"jp.talvavio.SoftDevelopTeam.VictoryRatio"
	};
	
	public static String PRIFIX_APK = "apd";
	public static String PRIFIX_INSTALLED = "ins";
	public static String PRIFIX_GOTBONUS = "bns";
	
	public boolean isInstalled;
	public boolean isGetBouns;
	
	/**
	 * Returns true only when a package context can be created for the indexed name; a missing
	 * package or a SecurityException yields false, while an index outside the list throws
	 * ArrayIndexOutOfBoundsException uncaught.
	 */
	public static boolean CheckApkInstall(int index, Context ctx){
		boolean isInstall = false;
		try {
			ctx.createPackageContext(CHECK_INSTALL_APK_LIST[index], 
				    Context.CONTEXT_RESTRICTED);
			isInstall = true;
		} catch (PackageManager.NameNotFoundException | SecurityException e) {
			// package not available: treated as not installed
		}
		return isInstall;
	}

	public void LoadData(final SharedPreferences pref, int slotpos) {
		if(pref != null){
			// Slot 3 uses the keys "apd3ins" and "apd3bns", so LoadData and SaveData must build
			// keys the same way; a null pref leaves the fields untouched, and absent keys load as
			// false.
			String prefix = PRIFIX_APK + String.valueOf(slotpos);
			isInstalled = pref.getBoolean(prefix + PRIFIX_INSTALLED, false);
			isGetBouns = pref.getBoolean(prefix + PRIFIX_GOTBONUS, false);
		}
	}

	public void SaveData(final SharedPreferences.Editor pref, int slotpos) {
		if(pref != null){
			String prefix = PRIFIX_APK + String.valueOf(slotpos);
			pref.putBoolean(prefix + PRIFIX_INSTALLED, isInstalled);
			pref.putBoolean(prefix + PRIFIX_GOTBONUS, isGetBouns);
		}
	}

}
