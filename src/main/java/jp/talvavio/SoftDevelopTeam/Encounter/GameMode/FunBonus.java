/*
 * Drives a bonus-menu screen that grants jewels when certain other apps are installed. The
 * constructor loads the images and copies install flags from the system info into the player's
 * save data. Action steps a three-scene sequence: a three-frame slide-in, an idle menu, and a
 * three-frame slide-out that ends with SetChangeMode(true). Draw paints the background, then the
 * menu at the slide offset from GetOffsetX, then effects. OnRelease hit-tests taps against fixed
 * button rectangles, and each reward is granted only once through the isGetBouns flag.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import Effect.EffectManager;
import Effect.Effect_LevelUp;

import GameObjects.FrameBase;

import Parts.BackFrameParts;
import Parts.IconParts;
import Parts.PartsFactory;
import Parts.StageBackGround;
import Parts.StandbyModeParts;
import Parts.SystemParts;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.R;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.Generaldata;

/**
 * Scene state lives in _nowGameSeane and _GameFrame: 0 is opening, 1 is the menu, 2 is closing.
 * _IsNextMode is the only way out of scene 1.
 */
public class FunBonus extends ModeBase {
	/////
	//定数や変数
	/////
	boolean _IsNextMode = false;
	//背景オブジェクト
	FrameBase _BackGroundRegion;
	//カウンタ
	int _GameFrame;

	//ボタンたち
	Rect btn_Slot = new Rect(212,140,272,172);
	/**
	 * The hit rectangles are in the same screen coordinates as the reward buttons drawn at zero
	 * offset. Each row's button sits at x 16+196=212 and y row top+12, so the Taps row at 192
	 * gives a top of 204.
	 */
	Rect btn_Taps = new Rect(212,204,272,236);
	Rect btn_Oneside = new Rect(212,268,272,300);
	Rect btn_Monster = new Rect(212,332,272,364);
	/**
	 * The back button's hit area. It is drawn at its left/top plus the slide offset, and 8/4 is
	 * added to place the image.
	 */
	Rect btn_Back = new Rect(232,8,312,48);		//もどる
	//再開報告
	boolean _IsResumeBattle = false;

	////
	//各種画像リソース類
	///
	//ゲーム画面用リソース
	StageBackGround _GameMenuGround;	//背景
	//リソース
	StandbyModeParts _MenuParts;
	BackFrameParts  _FrameParts;
	IconParts _PartsIconSlot;
	IconParts _PartsIconTap;
	IconParts _PartsIconOneside;
	IconParts _PartsIconMonster;
	/**
	 * Covers the full 320x400 area with the stage-specific menu background picked by the player's
	 * current stage.
	 */
	FrameBase _BackMenuRegion;
	//エフェクト
	EffectManager	_manager;
	//SE
	SystemParts _SysParts;

	/**
	 * Builds all bitmaps up front so Draw only positions them. It then syncs install flags before
	 * the first frame, because DrawMainMenu and OnRelease read isInstalled immediately.
	 */
	public FunBonus(Gamemode gamemode, Resources r, Generaldata data,
			GameSystemInfo sysinfo) {
		super(gamemode, r, data, sysinfo);
		_BackColor = Color.BLACK;
		//画像リソース作成
		_GameMenuGround = PartsFactory.GetMenuBackGroundPicture(r, data._playerHoldData._playerInfo._plaingstage);
		// Each IconParts or StandbyModeParts wraps one decoded drawable. Rectangles such as
		// ICON_PICTURE or BUTTON_GET select regions inside that bitmap.
		_MenuParts = new StandbyModeParts(GameSystemInfo.DecordResource(r, R.drawable.standbymenu));
		_FrameParts = new BackFrameParts(GameSystemInfo.DecordResource(r, R.drawable.backframe));
		_PartsIconSlot = new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconvictory));
		_PartsIconTap = new IconParts(GameSystemInfo.DecordResource(r, R.drawable.icontap));
		_PartsIconOneside = new IconParts(GameSystemInfo.DecordResource(r, R.drawable.icononeside));
		_PartsIconMonster = new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconmonster));
		//背景領域
		_BackMenuRegion = new FrameBase(new Point(0,0), new Point(320,400), _GameMenuGround.BACK_GROUND_PICTURESIZE);
		//エフェクト処理マネージャ
		_manager = new EffectManager();

		//初期シーン
		_nowGameSeane = 0;
		//対象のインストール情報を更新
		UpdateInstallData();
	}
	/**
	 * インストールデータを引き継ぐ
	 */
	private void UpdateInstallData() {
		// Assumes _AppInstalled has at least as many entries as _installInfo, since the same index
		// is used on both.
		for( int ichk = 0; ichk < _GaneralData._playerHoldData._installInfo.length; ichk++) {
			//インストールした状態にする
			if(_GaneralData._playerHoldData._installInfo[ichk].isInstalled == false) {
				// Only a false flag is overwritten, so once an app has been recorded as installed
				// it stays true in the save data even if the system later reports it missing.
				_GaneralData._playerHoldData._installInfo[ichk].isInstalled = _sysInfo._AppInstalled[ichk];
			}
		}
	}
	/**
	 * Advances the scene machine by one frame; the freamCount argument is not used, and timing
	 * comes only from _GameFrame.
	 */
	@Override
	public void Action(int freamCount) {
		// The counter is incremented before the checks, so in scene 0 it reads 1, 2, 3 and the
		// switch to scene 1 happens on the third call.
		_GameFrame++;
		switch(_nowGameSeane ){
		case 0://オープニング
			if(_GameFrame >= 3) {
				_nowGameSeane = 1;//ゲームレンダリング
				_GameFrame = 0;
			}
			break;
		case 1://メニューに変わるまで待つ
			// In the menu scene the counter only wraps back to 0 after passing 100. Nothing here
			// depends on its value.
			if(100 < _GameFrame) {
			    _GameFrame = 0;
			}
			// Set by the back button in OnRelease, which also called SetNextMode earlier. That
			// ordering gives the closing slide a target mode.
			if(_IsNextMode) {
				_nowGameSeane = 2;
				_GameFrame = 0;
			}
			break;
		case 2://閉幕
			// After three frames of the closing slide, control is handed back to the base class to
			// switch to the mode chosen by SetNextMode.
			if(_GameFrame >= 3) {
				//リスタート
				_GameFrame = 0;
				// The counter is reset here as well, although the scene itself stays at 2.
				SetChangeMode(true);
			}
break;
		}
		//エフェクトのアニメーション
		_manager.RemoveEffects();
		// Effects are pruned and then stepped every frame in every scene, so a THANKS effect
		// started just before the back button keeps animating during the slide-out.
		_manager.StepupEffects();
	}
	/**
	 * Draw order matters: background first, menu over it, effects last so they appear on top of
	 * the buttons. A new Paint is created for each call.
	 */
	@Override
	public void Draw(Canvas canvas) {
		Paint draw = new Paint();
		//背景表示
		_BackMenuRegion.draw(_GameMenuGround._bmpUse,_sysInfo,canvas,draw);
		//メニューの表示処理
		DrawMainMenu(canvas,GetOffsetX(),0, draw);
		//エフェクトの表示
		_manager.DrawEffects(_sysInfo, canvas, draw);

	}
	/**
	 * Returns the horizontal slide offset for the menu. In scene 1 it stays 0, so the buttons line
	 * up with their hit rectangles.
	 */
	public int GetOffsetX() {
		int Offsetx = 0;
		switch(_nowGameSeane ){
		case 0://オープニング
			// Passes start 320, end 0, the current frame and a length of 3, moving the menu in
			// from the right edge of the 320-wide screen.
			Offsetx = RegionUtility.GetPlace(320,0,_GameFrame,3);
			break;
		case 2://クロージング
			// Mirror of the opening: start 0, end 320, moving the menu off to the right over three
			// frames.
			Offsetx = RegionUtility.GetPlace(0,320,_GameFrame,3);
			break;
		}		
		return Offsetx;
	}
	/**
	 * メインのメニュー表示ルーチン
	 * @param canvas
	 */
	public void DrawMainMenu(Canvas canvas,int offsetx,int offsety,Paint draw) {
		// Lays out a title, a back button, one text panel and four reward rows, each 288x56. The
		// rows start at y 128, 192, 256 and 320, and every element is placed relative to
		// offsetx/offsety.
		Rect rectDraw;
		int posx;
		int posy;
		//タイトルフレーム
		posx = offsetx + 8;
		posy = offsety + 8;
		// The title frame at (8,8) with a 184x40 size holds the mode title image inset by 8/4.
		FrameBase baseBack = new FrameBase( new Point(posx,posy), new Point(184,40), this._FrameParts.MENU_TITLE_FRAME );
		baseBack.draw(_FrameParts._bmpUse,_sysInfo,canvas,draw);
		//タイトル
		FrameBase menuTitle = new FrameBase(new Point(posx+8,posy+4),new Point(144,32),_MenuParts.FUNBONUS_TITLE);
		menuTitle.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		//戻るボタン
		posx = btn_Back.left + offsetx;
		posy = btn_Back.top + offsety;

		FrameBase menuTitle1 = new FrameBase(new Point(posx+8,posy+4),new Point(80,40),_MenuParts.BACK_BUTTON[0]);
		menuTitle1.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		//フレーム：一番目の項目
		posx = offsetx + 16;
		posy = offsety + 56;
		// The first panel has no button and shows only two lines of explanatory text at y+16 and
		// y+36.
		FrameBase baseBack1 = new FrameBase( new Point(posx,posy), new Point(288,56), this._FrameParts.FORCE_BACK_FRAME );
		baseBack1.draw(_FrameParts._bmpUse,_sysInfo,canvas,draw);
		//テキスト
		DrawUtility.drawText(new Point(posx+8,posy+16),_baseText.MENU_TEXT_FUN_1ST,Color.BLACK,12,_sysInfo,canvas);//テーマ
		DrawUtility.drawText(new Point(posx+8,posy+36),_baseText.MENU_TEXT_FUN_2ND,Color.BLACK,12,_sysInfo,canvas);//テーマ
		//フレーム：2番目の項目
		posx = offsetx + 16;
		posy = offsety + 128;
		FrameBase baseBack2 = new FrameBase( new Point(posx,posy), new Point(288,56), this._FrameParts.FORCE_BACK_FRAME );
		baseBack2.draw(_FrameParts._bmpUse,_sysInfo,canvas,draw);
		//ボタンの判定
		rectDraw = _MenuParts.BUTTON_NOAPK;
		// The button image has three states. BUTTON_NOAPK is the default, BUTTON_GET shows when
		// the app is installed and the bonus is unclaimed, and BUTTON_FINISH shows once claimed,
		// whatever the install flag. Index 6 is the same entry that btn_Slot checks in OnRelease.
		if(_GaneralData._playerHoldData._installInfo[6].isInstalled && (_GaneralData._playerHoldData._installInfo[6].isGetBouns == false)) {
			rectDraw = _MenuParts.BUTTON_GET;
		}else if(_GaneralData._playerHoldData._installInfo[6].isGetBouns) {
			rectDraw = _MenuParts.BUTTON_FINISH;
		}
		//報酬受け取りボタン
		FrameBase btnGet = new FrameBase( new Point(posx+196,posy+12), new Point(64,32), rectDraw );
		// The button is drawn at posx+196, posy+12 with a 64x32 size; with offset 0 that is
		// 212,140, the corner of btn_Slot.
		btnGet.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		//タイトル
		FrameBase titleSlot = new FrameBase(new Point(posx+80,posy+8),new Point(96,16),_MenuParts.SLOTKINGDOM_TITLE);
		titleSlot.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		//アイコン
		FrameBase iconSlot = new FrameBase(new Point(posx+24,posy+4),new Point(48,48),_PartsIconSlot.ICON_PICTURE);
		iconSlot.draw(_PartsIconSlot._bmpUse,_sysInfo,canvas,draw);
		//「報酬」
		FrameBase titleBonus = new FrameBase(new Point(posx+80,posy+24),new Point(56,16),_MenuParts.BONUS_TEXT);
		titleBonus.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		//報酬のアイテム
		FrameBase picJewelB = new FrameBase(new Point(posx+136,posy+24),new Point(16,16),_MenuParts.ICON_JEWELS[0]);
		picJewelB.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase picJewelG = new FrameBase(new Point(posx+152,posy+24),new Point(16,16),_MenuParts.ICON_JEWELS[1]);
		picJewelG.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase picJewelR = new FrameBase(new Point(posx+168,posy+24),new Point(16,16),_MenuParts.ICON_JEWELS[2]);
		picJewelR.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		//フレーム：3番目の項目
		posx = offsetx + 16;
		posy = offsety + 192;
		FrameBase baseBack3 = new FrameBase( new Point(posx,posy), new Point(288,56), this._FrameParts.FORCE_BACK_FRAME );
		baseBack3.draw(_FrameParts._bmpUse,_sysInfo,canvas,draw);
		//ボタンの判定
		rectDraw = _MenuParts.BUTTON_NOAPK;
		// Same three-state choice for install entry 1, which is the one checked for btn_Taps.
		if(_GaneralData._playerHoldData._installInfo[1].isInstalled && (_GaneralData._playerHoldData._installInfo[1].isGetBouns == false)) {
			rectDraw = _MenuParts.BUTTON_GET;
		}else if(_GaneralData._playerHoldData._installInfo[1].isGetBouns) {
			rectDraw = _MenuParts.BUTTON_FINISH;
		}
		//報酬受け取りボタン
		FrameBase btnGet1 = new FrameBase( new Point(posx+196,posy+12), new Point(64,32), rectDraw );
		btnGet1.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);

		//タイトル
		FrameBase titleTap = new FrameBase(new Point(posx+80,posy+8),new Point(104,16),_MenuParts.TAPSUMMONER_TITLE);
		titleTap.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		//アイコン
		FrameBase iconSlot1 = new FrameBase(new Point(posx+24,posy+4),new Point(48,48),_PartsIconTap.ICON_PICTURE);
		iconSlot1.draw(_PartsIconTap._bmpUse,_sysInfo,canvas,draw);
		//「報酬」
		FrameBase titleBonus1 = new FrameBase(new Point(posx+80,posy+24),new Point(56,16),_MenuParts.BONUS_TEXT);
		titleBonus1.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		//報酬のアイテム
		FrameBase picJewelB1 = new FrameBase(new Point(posx+136,posy+24),new Point(16,16),_MenuParts.ICON_JEWELS[0]);
		picJewelB1.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase picJewelG1 = new FrameBase(new Point(posx+152,posy+24),new Point(16,16),_MenuParts.ICON_JEWELS[1]);
		picJewelG1.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase picJewelR1 = new FrameBase(new Point(posx+168,posy+24),new Point(16,16),_MenuParts.ICON_JEWELS[2]);
		picJewelR1.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);	
		//フレーム：4番目の項目
		posx = offsetx + 16;
		posy = offsety + 256;
		FrameBase baseBack4 = new FrameBase( new Point(posx,posy), new Point(288,56), this._FrameParts.FORCE_BACK_FRAME );
		baseBack4.draw(_FrameParts._bmpUse,_sysInfo,canvas,draw);
		//ボタンの判定
		rectDraw = _MenuParts.BUTTON_NOAPK;
		// Same three-state choice for install entry 4, which is the one checked for btn_Oneside.
		if(_GaneralData._playerHoldData._installInfo[4].isInstalled && (_GaneralData._playerHoldData._installInfo[4].isGetBouns == false)) {
			rectDraw = _MenuParts.BUTTON_GET;
		}else if(_GaneralData._playerHoldData._installInfo[4].isGetBouns) {
			rectDraw = _MenuParts.BUTTON_FINISH;
		}
		//報酬受け取りボタン
		FrameBase btnGet2 = new FrameBase( new Point(posx+196,posy+12), new Point(64,32), rectDraw );
		btnGet2.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);

		//タイトル
		FrameBase titleTap1 = new FrameBase(new Point(posx+80,posy+8),new Point(104,16),_MenuParts.ONESIDEKILL_TITLE);
		titleTap1.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		//アイコン
		FrameBase iconSlot2 = new FrameBase(new Point(posx+24,posy+4),new Point(48,48),_PartsIconTap.ICON_PICTURE);
		iconSlot2.draw(_PartsIconOneside._bmpUse,_sysInfo,canvas,draw);
		//「報酬」
		FrameBase titleBonus2 = new FrameBase(new Point(posx+80,posy+24),new Point(56,16),_MenuParts.BONUS_TEXT);
		titleBonus2.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		//報酬のアイテム
		FrameBase picJewelB2 = new FrameBase(new Point(posx+136,posy+24),new Point(16,16),_MenuParts.ICON_JEWELS[0]);
		picJewelB2.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase picJewelG2 = new FrameBase(new Point(posx+152,posy+24),new Point(16,16),_MenuParts.ICON_JEWELS[1]);
		picJewelG2.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase picJewelR2 = new FrameBase(new Point(posx+168,posy+24),new Point(16,16),_MenuParts.ICON_JEWELS[2]);
		picJewelR2.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);	
		//フレーム：5番目の項目
		posx = offsetx + 16;
		posy = offsety + 320;
		FrameBase baseBack5 = new FrameBase( new Point(posx,posy), new Point(288,56), this._FrameParts.FORCE_BACK_FRAME );
		baseBack5.draw(_FrameParts._bmpUse,_sysInfo,canvas,draw);
		//ボタンの判定
		rectDraw = _MenuParts.BUTTON_NOAPK;
		// Same three-state choice for install entry 5, which is the one checked for btn_Monster.
		if(_GaneralData._playerHoldData._installInfo[5].isInstalled && (_GaneralData._playerHoldData._installInfo[5].isGetBouns == false)) {
			rectDraw = _MenuParts.BUTTON_GET;
		}else if(_GaneralData._playerHoldData._installInfo[5].isGetBouns) {
			rectDraw = _MenuParts.BUTTON_FINISH;
		}
		//報酬受け取りボタン
		FrameBase btnGet3 = new FrameBase( new Point(posx+196,posy+12), new Point(64,32), rectDraw );
		btnGet3.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);

		//タイトル
		FrameBase titleTap2 = new FrameBase(new Point(posx+80,posy+8),new Point(120,16),_MenuParts.MONSTER_TITLE);
		titleTap2.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		//アイコン
		FrameBase iconSlot3 = new FrameBase(new Point(posx+24,posy+4),new Point(48,48),_PartsIconTap.ICON_PICTURE);
		iconSlot3.draw(_PartsIconMonster._bmpUse,_sysInfo,canvas,draw);
		//「報酬」
		FrameBase titleBonus3 = new FrameBase(new Point(posx+80,posy+24),new Point(56,16),_MenuParts.BONUS_TEXT);
		titleBonus3.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		//報酬のアイテム
		FrameBase picJewelB3 = new FrameBase(new Point(posx+136,posy+24),new Point(16,16),_MenuParts.ICON_JEWELS[0]);
		picJewelB3.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);
		// This row shows jewel index 0 three times, matching the AddJewel(0, 3) reward for this
		// entry.
		FrameBase picJewelG3 = new FrameBase(new Point(posx+152,posy+24),new Point(16,16),_MenuParts.ICON_JEWELS[0]);
		picJewelG3.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);		
		FrameBase picJewelR3 = new FrameBase(new Point(posx+168,posy+24),new Point(16,16),_MenuParts.ICON_JEWELS[0]);
		picJewelR3.draw(_MenuParts._bmpUse,_sysInfo,canvas,draw);	
	}
	/**
	 * 離したとき
	 * @param action
	 */
	@Override
	protected void OnRelease(MotionEvent action) {
		// Converts raw touch coordinates to the game's coordinate space before the rectangle
		// tests. All checks are independent ifs, so one release can match several rectangles if
		// they overlapped.
		Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
		//タッチで選択
		if(RegionUtility.IsPointInRect(pt, btn_Slot)) {
			// Both conditions are required: with the app not installed, or the bonus already
			// claimed, the tap does nothing. Setting isGetBouns first makes a second tap fail this
			// test.
			if((_GaneralData._playerHoldData._installInfo[6].isInstalled == true) &&
					(_GaneralData._playerHoldData._installInfo[6].isGetBouns == false)) {
				//未入手の対象で、対象アプリがインストールされている場合のみ
				_GaneralData._playerHoldData._installInfo[6].isGetBouns = true;
				// Grants one jewel each of indices 0, 1 and 2. The first argument is the jewel
				// index, as the menu icons drawn for this row show.
				_GaneralData._playerHoldData.AddJewel( 0, 1);
				_GaneralData._playerHoldData.AddJewel( 1, 1);
				_GaneralData._playerHoldData.AddJewel( 2, 1);
				// The THANKS effect is placed at the button's x and 12 below its top (140+12=152),
				// so it appears over the button that was tapped.
				_manager.AddEffect(new Effect_LevelUp(new Point(212,152),0,new Point(56,16),_MenuParts.THANKS_TEXT,_MenuParts));
				// Requests sound 3 by writing the id into shared player data instead of playing it
				// here.
				_GaneralData._playerHoldData._playsoundID = 3;
			}
		}
		if(RegionUtility.IsPointInRect(pt, btn_Taps)) {
			if((_GaneralData._playerHoldData._installInfo[1].isInstalled == true) &&
					(_GaneralData._playerHoldData._installInfo[1].isGetBouns == false)) {
				//未入手の対象で、対象アプリがインストールされている場合のみ
				_GaneralData._playerHoldData._installInfo[1].isGetBouns = true;
				_GaneralData._playerHoldData.AddJewel( 0, 1);
				_GaneralData._playerHoldData.AddJewel( 1, 1);
				_GaneralData._playerHoldData.AddJewel( 2, 1);
				_manager.AddEffect(new Effect_LevelUp(new Point(212,216),0,new Point(56,16),_MenuParts.THANKS_TEXT,_MenuParts));
				_GaneralData._playerHoldData._playsoundID = 3;
			}
		}
		if(RegionUtility.IsPointInRect(pt, btn_Oneside)) {
			if((_GaneralData._playerHoldData._installInfo[4].isInstalled == true) &&
					(_GaneralData._playerHoldData._installInfo[4].isGetBouns == false)) {
				//未入手の対象で、対象アプリがインストールされている場合のみ
				_GaneralData._playerHoldData._installInfo[4].isGetBouns = true;
				_GaneralData._playerHoldData.AddJewel( 0, 1);
				_GaneralData._playerHoldData.AddJewel( 1, 1);
				_GaneralData._playerHoldData.AddJewel( 2, 1);
				_manager.AddEffect(new Effect_LevelUp(new Point(212,272),0,new Point(56,16),_MenuParts.THANKS_TEXT,_MenuParts));

				_GaneralData._playerHoldData._playsoundID = 3;
			}
		}
		if(RegionUtility.IsPointInRect(pt, btn_Monster)) {
			if((_GaneralData._playerHoldData._installInfo[5].isInstalled == true) &&
					(_GaneralData._playerHoldData._installInfo[5].isGetBouns == false)) {
				//未入手の対象で、対象アプリがインストールされている場合のみ
				_GaneralData._playerHoldData._installInfo[5].isGetBouns = true;
				// This entry gives three of jewel 0 instead of one of each colour.
				_GaneralData._playerHoldData.AddJewel( 0, 3);
				_manager.AddEffect(new Effect_LevelUp(new Point(212,336),0,new Point(56,16),_MenuParts.THANKS_TEXT,_MenuParts));
				_GaneralData._playerHoldData._playsoundID = 3;
			}
		}
		//戻るボタン
		if(RegionUtility.IsPointInRect(pt, btn_Back)) {
			// Choose the target mode before raising _IsNextMode, so that when Action reaches the
			// end of scene 2 the base class already knows where to go. Sound 11 is requested
			// alongside it.
			SetNextMode(Gamemode.GameMenu);
			_IsNextMode = true;
			_GaneralData._playerHoldData._playsoundID = 11;
		}
	}
	/**
	 * 押し込んだとき
	 * @param action
	 */
	@Override
	protected void OnPush(MotionEvent action) {
		// Converts the touch point, but the result is discarded; nothing happens on press. OnMove
		// below does the same.
		_sysInfo.GetPosition(action.getX(),action.getY());
	}
	/**
	 * 動かした場合
	 * @param action
	 */
	@Override
	protected void OnMove(MotionEvent action) {
		_sysInfo.GetPosition(action.getX(),action.getY());
	}

}
