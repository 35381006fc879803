/*
 * Keeps the game's current mode together with the resources, system info and shared game data it
 * needs, and replaces that mode through ModeFactory when the mode reports that it is finished. It
 * starts in the Logo mode. The view's frame loop reads the mode through GetNowMode each frame and
 * calls ModeChange.
 */
package jp.talvavio.SoftDevelopTeam.Encounter;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.Encounter.GameMode.ModeFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.Generaldata;

/**
 * ゲーム本体クラス
 */
public class GameBody {
	/**リソースデータ*/
	Resources _resource;
	/**システムデータ*/
	GameSystemInfo _sysInfo;
	/**現在のゲーム動作状態モード*/
	ModeBase  _nowmode;
	/**全てのゲーム内で共通して持っているデータ*/
	Generaldata _GeneralData;
	
	/**
	 * コンストラクタ
	 * @param r リソースデータ
	 * @param sysinfo システムデータ
	 */
	public GameBody(Resources r,GameSystemInfo sysinfo){
		_resource = r;
		//システムデータを設定
		_sysInfo = sysinfo;
		//初期動作状態
		_nowmode = ModeFactory.CreateMode(Gamemode.Logo,_resource,_GeneralData,sysinfo);
		_GeneralData = new Generaldata();
	}
	/**
	 * 現在の動作状態モードを取得
	 * @return 現在の動作状態モード
	 */
	public ModeBase GetNowMode(){
		return _nowmode;
	}
	/**
	 * ゲームモードの設定状態に従ってモード切替をする
	 */
	public void ModeChange(){
		// The mode itself decides when to leave and which mode comes next. Calling this while
		// IsChangeMode is false does nothing, so repeated calls are harmless. Each change builds a
		// fresh mode object from the factory.
		if(_nowmode.IsChangeMode()){
			Gamemode nextmode = _nowmode.GetNextMode();
			_nowmode = ModeFactory.CreateMode(nextmode,_resource,_GeneralData,_sysInfo);
		}
	}
}
