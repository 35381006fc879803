/*
 * Builds the screen object for a Gamemode value, passing the same four constructor arguments
 * unchanged to the matching ModeBase subclass.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.Generaldata;

public class ModeFactory {

	public static ModeBase CreateMode(Gamemode seane,Resources res,
			Generaldata ganeralData,GameSystemInfo gameInfo) {
		ModeBase playMode = null;
		// An enum value with no case here leaves playMode null, so the caller receives null. A
		// null seane makes the switch throw NullPointerException before any case is tried.
		switch (seane) {
		case Logo:playMode = new Logo(seane,res,ganeralData,gameInfo);break;
		case Title:playMode = new TitleMode(seane,res,ganeralData,gameInfo);break;
		case GameMenu:playMode = new MainMenu(seane,res,ganeralData,gameInfo);break;
		case GameCamp:playMode = new CampMode(seane,res,ganeralData,gameInfo);break;
		case GameUpgrage:playMode = new BarrackMode(seane,res,ganeralData,gameInfo);break;
		case GameResult:playMode = new GameResult(seane,res,ganeralData,gameInfo);break;
		case GameMain:playMode = new GameMain(seane,res,ganeralData,gameInfo);break;
		case Trophy:playMode = new TrophyMode(seane,res,ganeralData,gameInfo);break;
		case FunBonus:playMode = new FunBonus(seane,res,ganeralData,gameInfo);break;
		case StageSelect:playMode = new StageSelect(seane,res,ganeralData,gameInfo);break;
		case PainmentMode:playMode = new PainmentMode(seane,res,ganeralData,gameInfo);break;
		}
		return playMode;
	}
}
