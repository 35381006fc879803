/*
 * Static helpers that decode a background resource and wrap it in a new StageBackGround. Two of
 * them choose the image by stage number and two always load the same image. Each call decodes
 * again and returns a new object.
 */
package Parts;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.Encounter.R;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

//==========================================================================
//各Make系画面
//==========================================================================
public class PartsFactory{

	//==========================================================================
	//メイン背景　パーケット
	//（パーツ提供　ガチャ選択　専用）
	//==========================================================================
	public static StageBackGround GetMainBackGroundPicture(Resources res,int selectStage){
		// Only stage 1 selects the second image; 0, negative and any other value fall to the
		// default picture.
		switch(selectStage){
		case 1:	//マーチの街
			return new StageBackGround(
			GameSystemInfo.DecordResource(res, R.drawable.mainback_2nd));

		default: //	はじまりの草原
			return new StageBackGround(
			GameSystemInfo.DecordResource(res, R.drawable.mainback));
		}
	}


	//==========================================================================
	//メインメニュー　パーケット
	//（パーツ提供　ガチャ選択　専用）
	//==========================================================================
	public static StageBackGround GetMenuBackGroundPicture(Resources res,int selectStage){
		StageBackGround ret = null;
		// As in GetMainBackGroundPicture, any value other than 1 gives the default menu title
		// image.
		switch(selectStage){
		case 1:	//揺り籠の街へ
			ret = new StageBackGround(
					GameSystemInfo.DecordResource(res, R.drawable.menutitleback_2nd));
			break;
		default:
			ret = new StageBackGround(
					GameSystemInfo.DecordResource(res, R.drawable.menutitleback));
			break;
		}

		return ret;
	}

	//======================================================
	//ゲームオーバー画像
	//======================================================
	public static StageBackGround GetGameOverBackGroundPicture(Resources res){
		// Takes no stage argument and always loads the game-over picture.
		return new StageBackGround(GameSystemInfo.DecordResource(res,R.drawable.gameoverpic) );
	}


	//======================================================
	//メインメニュー　ヘルプ
	//======================================================
	public static StageBackGround GetMainHelp(Resources res){
		// Takes no stage argument and always loads the main help background.
		return new StageBackGround(GameSystemInfo.DecordResource(res,R.drawable.help_mainback) );
	}
}
