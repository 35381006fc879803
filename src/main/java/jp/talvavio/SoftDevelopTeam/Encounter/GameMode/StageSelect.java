/*
 * Runs the stage-selection screen in three scenes: the menu slides in, waits for a tap, then
 * slides out before the mode changes. Action counts frames in _GameFrame and moves _nowGameSeane
 * from scene 0 to 1 to 2. GetOffsetX turns the scene and frame into a horizontal shift, and
 * DrawMainMenu paints the menu at that shift. OnRelease writes the chosen stage into shared player
 * data, sets GameCamp as the next mode and raises _IsNextMode, which Action reads in scene 1 to
 * start the exit. While stage two is locked, OnRelease can instead spend 300 rebirth points to
 * unlock it and save.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.BackFrameParts;
import Parts.MainMenuParts;
import Parts.PartsFactory;
import Parts.StageBackGround;
import Parts.StandbyModeParts;
import Parts.SystemParts;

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

public class StageSelect extends ModeBase {

	/**
	 * Set by OnRelease when a stage is chosen; Action reads it only in scene 1, so a choice made
	 * during the entry slide takes effect once scene 1 begins.
	 */
	boolean _IsNextMode = false;

	/**
	 * Touch areas for the two stage rows, spanning x 16–304 and y 100–160 and 160–220;
	 * DrawMainMenu also uses each row's left and top as the corner of its 288x40 frame, so moving
	 * a rectangle moves both the hit area and the drawing.
	 */
	Rect[] _RectMenues = new Rect[] { new Rect(16, 100, 304, 160),
			new Rect(16, 160, 304, 220) };
	/**
	 * Hit area of the unlock button, tested only while stage two is locked; its 64x32 size matches
	 * the button frame drawn at its top-left corner.
	 */
	Rect _RectUnlock2nd = new Rect(232, 164, 296, 196);

	StageBackGround _GameMenuGround;
	MainMenuParts _MenuParts;
	BackFrameParts _FrameParts;
	StandbyModeParts _StandbyParts;
	BitmapNumber _bmpNum;
	SystemParts _SysParts;

	FrameBase _BackGroundRegion;
	FrameBase _BackMenuRegion;
	/**
	 * Frames counted within the current scene; it is reset to 0 on each scene change and read by
	 * GetOffsetX for the slide position.
	 */
	int _GameFrame;
	EffectManager _manager;

	public StageSelect(Gamemode self, Resources res, Generaldata data, GameSystemInfo sysinfo) {
		super(self, res, data, sysinfo);

		_BackColor = Color.BLACK;

		// Background is picked from the stage stored in player data when the screen is built; a
		// choice made later in OnRelease does not reload it.
		_GameMenuGround = PartsFactory.GetMenuBackGroundPicture(res,data._playerHoldData._playerInfo._plaingstage);
		_MenuParts = new MainMenuParts(GameSystemInfo.DecordResource(res, R.drawable.menuparts));
		_FrameParts = new BackFrameParts(GameSystemInfo.DecordResource(res, R.drawable.backframe));
		_StandbyParts = new StandbyModeParts(GameSystemInfo.DecordResource(res, R.drawable.standbymenu));
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		
		_BackMenuRegion = new FrameBase(new Point(0, 0), new Point(320, 400),_GameMenuGround.BACK_GROUND_PICTURESIZE);
		_manager = new EffectManager();

		// Scene 0 is the entry slide, scene 1 waits for input and scene 2 is the exit slide.
		_nowGameSeane = 0;
		
		_GaneralData._playerHoldData._clockData.Initialize();
		_GaneralData._playerHoldData._clockData.UpdateTreasure();
	}

	@Override
	public void Action(int freamCount) {

		// The counter advances before the scene check, so scene 0 lasts three calls (1, 2, 3) and
		// on the third it switches to scene 1 with the counter reset.
		_GameFrame++;

		switch (_nowGameSeane) {
		case 0:
			if (_GameFrame >= 3) {
				_nowGameSeane = 1;
				_GameFrame = 0;
			}
			break;
		case 1:
			// In scene 1 the counter only wraps past 100; GetOffsetX returns 0 for this scene, so
			// the wrap does not move the menu.
			if (100 < _GameFrame) {
				_GameFrame = 0;
			}
			
			if (_IsNextMode) {
				_nowGameSeane = 2;
				_GameFrame = 0;
			}
			break;
		case 2:
			// After three frames of sliding out the mode change is requested; OnRelease has
			// already set GameCamp as the next mode.
			if (_GameFrame >= 3) {
				_GameFrame = 0;
				SetChangeMode(true);
			}
			break;
		}

		// Effects are updated on every call whatever the scene, with finished ones removed before
		// the rest are stepped.
		_manager.RemoveEffects();
		_manager.StepupEffects();

	}

	@Override
	public void Draw(Canvas canvas) {

		Paint paint = new Paint();
		// Background goes first, then the menu at the slide offset, then effects last so they sit
		// on top.
		_BackMenuRegion.draw(_GameMenuGround._bmpUse, _sysInfo, canvas, paint);

		int offset = 0;
		offset = GetOffsetX();
		DrawMainMenu(canvas, offset, 0, paint);

		_manager.DrawEffects(_sysInfo, canvas, paint);
		
	}

	/**
	 * Scene 0 passes start 320, end 0, the frame and 3; scene 2 passes 0 and 320; scene 1 and any
	 * other value give 0. The 3 matches the frame counts that end scenes 0 and 2 in Action.
	 */
	public int GetOffsetX() {
		int offset = 0;

		switch (_nowGameSeane) {
		case 0:
			offset = RegionUtility.GetPlace(320, 0, _GameFrame, 3);
			break;
		case 2:
			offset = RegionUtility.GetPlace(0, 320, _GameFrame, 3);
			break;
		}

		return offset;
	}

	/**
	 * Draws the title bar, stage row one, stage row two as either a playable row or a locked row
	 * with its cost and unlock button, and the footer with the player's rebirth points; only the
	 * title and the stage rows take the offset.
	 */
	public void DrawMainMenu(Canvas canvas, int offsetx, int offsety, Paint paint) {
		int x = offsetx + 8;
		int y = offsety + 8;

		FrameBase titlefrm = new FrameBase(new Point(x, y), new Point(184, 40),
				_FrameParts.MENU_TITLE_FRAME);
		titlefrm.draw(_FrameParts._bmpUse, _sysInfo, canvas, paint);

		FrameBase titletext = new FrameBase(new Point(x + 8, y + 4),
				new Point(168, 32), _StandbyParts.STAGE_SELECT_TITLE);
		titletext.draw(_StandbyParts._bmpUse, _sysInfo, canvas, paint);

		//Stage1st
		x = _RectMenues[0].left + offsetx;
		y = _RectMenues[0].top  + offsety;
		// Each row frame is 40 high inside a 60-high touch rectangle, so the lower 20 pixels of
		// each touch row show no frame.
		FrameBase fight_frame = new FrameBase(new Point(x, y), new Point(288, 40),
				_FrameParts.MAIN_MENU_FRAME);
		fight_frame.draw(_FrameParts._bmpUse, _sysInfo, canvas, paint);

		FrameBase fight_text = new FrameBase(new Point(x + 8, y + 4), new Point(72, 24),
						_StandbyParts.STAGE_MENUTEXT);
		fight_text.draw(_StandbyParts._bmpUse, _sysInfo, canvas, paint);

		FrameBase stage_no = new FrameBase(new Point(x + 88, y + 4), new Point(
				16, 24), _StandbyParts.STAGE_NUMBERS[0]);
		stage_no.draw(_StandbyParts._bmpUse, _sysInfo, canvas, paint);
		
		FrameBase max_battle = new FrameBase(new Point(x + 4, y + 24),	new Point(80, 16), _StandbyParts.STAGE_MAXBATTLE);
		max_battle.draw(_StandbyParts._bmpUse, _sysInfo, canvas, paint);

		// Best battle count for stage one, drawn in the lower half of the row.
		_bmpNum.DrawSmallNumber(new Point(x + 128, y + 24), _GaneralData._playerHoldData._gameRecord.MaxBattleCount, 0, _sysInfo, canvas, paint, true);
		
		//Stage2nd
		x = _RectMenues[1].left + offsetx;
		y = _RectMenues[1].top + offsety;

		// The same unlock flag also decides in OnRelease whether row two plays stage two or offers
		// the purchase.
		if(_GaneralData._playerHoldData._isSecondStageUnlock)
		{
			FrameBase fight_frame_2nd = new FrameBase(new Point(x, y), new Point(288, 40), _FrameParts.MAIN_MENU_FRAME);
			fight_frame_2nd.draw(_FrameParts._bmpUse, _sysInfo, canvas, paint);

			FrameBase fight_text_2nd = new FrameBase(new Point(x + 8, y + 4), new Point(72, 24), _StandbyParts.STAGE_MENUTEXT);
			fight_text_2nd.draw(_StandbyParts._bmpUse, _sysInfo, canvas, paint);

			FrameBase stage_no_2nd = new FrameBase(new Point(x + 88, y + 4),new Point(16, 24), _StandbyParts.STAGE_NUMBERS[1]);
			stage_no_2nd.draw(_StandbyParts._bmpUse, _sysInfo, canvas, paint);

			FrameBase max_battle_2nd = new FrameBase(new Point(x + 4, y + 24), new Point(80, 16), _StandbyParts.STAGE_MAXBATTLE);
			max_battle_2nd.draw(_StandbyParts._bmpUse, _sysInfo, canvas, paint);

			_bmpNum.DrawSmallNumber(new Point(x + 128, y + 24), _GaneralData._playerHoldData._gameRecord.MaxBattleCount_2nd, 0, _sysInfo, canvas, paint, true);
		}
		else
		{
			FrameBase fight_frame_2nd = new FrameBase(new Point(x, y), new Point(288, 40), _FrameParts.MAIN_MENU_FRAME);
			fight_frame_2nd.draw(_FrameParts._bmpUse, _sysInfo, canvas, paint);

			FrameBase fight_text_2nd = new FrameBase(new Point(x + 8, y + 16), new Point(96, 16), _StandbyParts.STAGE_UNLOCKCOST);
			fight_text_2nd.draw(_StandbyParts._bmpUse, _sysInfo, canvas, paint);
			
			FrameBase jewels_text = new FrameBase(new Point(x + 112, y + 16), new Point(16, 16), _StandbyParts.REBIRTH_JEWEL);
			jewels_text.draw(_StandbyParts._bmpUse, _sysInfo, canvas, paint);
			
			// The cost shown is the literal 300, the same amount OnRelease checks and spends, so
			// the two must change together.
			_bmpNum.DrawSmallNumber(new Point(x + 160, y + 16),300, 0, _sysInfo, canvas, paint, true);
	
			// Button image 0 when the player can spend 300 points, 1 otherwise; it sits at a fixed
			// spot and does not slide with the menu.
			FrameBase unlockbtn_2nd = new FrameBase(new Point(_RectUnlock2nd.left, _RectUnlock2nd.top), new Point(64, 32),
					_StandbyParts.STAGE_UNLOCKBUTTON[_GaneralData._playerHoldData.IsSpendableRebirth(300) ? 0 : 1]);
			unlockbtn_2nd.draw(_StandbyParts._bmpUse, _sysInfo, canvas, paint);
		}

		// Footer strip across the bottom 32 pixels, y 368–400, drawn without the slide offset.
		FrameBase downinfo = new FrameBase(new Point(0, 368), new Point(
				320, 32), _FrameParts.UNDER_HELP_BACK);
		downinfo.draw(_FrameParts._bmpUse, _sysInfo, canvas, paint);

		FrameBase jewels = new FrameBase(new Point(8, 368), new Point(56, 16),
				_StandbyParts.TEXT_JEWELS);
		jewels.draw(_StandbyParts._bmpUse, _sysInfo, canvas, paint);

		FrameBase jewels_bmp = new FrameBase(new Point(32, 384), new Point(16,
				16), _StandbyParts.REBIRTH_JEWEL);
		jewels_bmp.draw(_StandbyParts._bmpUse, _sysInfo, canvas, paint);
		
		_bmpNum.DrawSmallNumber(new Point(104, 384),
						_GaneralData._playerHoldData._rebirthPoint, 0, _sysInfo, canvas, paint, true);

	}

	@Override
	protected void OnRelease(MotionEvent event) {
		// The raw touch is converted into game coordinates before any hit test.
		Point pt = _sysInfo.GetPosition(event.getX(), event.getY());

		// Choosing stage one stores 0 as the playing stage, targets GameCamp and flags Action to
		// begin the exit slide.
		if (RegionUtility.IsPointInRect(pt, _RectMenues[0])) {
			_GaneralData._playerHoldData._playerInfo._plaingstage = 0;
			SetNextMode(Gamemode.GameCamp);
			_IsNextMode = true;
			_GaneralData._playerHoldData._playsoundID = 11;

		}

		// When unlocked, a tap on row two selects stage index 1; when locked, only the unlock
		// button area responds.
		if (_GaneralData._playerHoldData._isSecondStageUnlock) {
			if (RegionUtility.IsPointInRect(pt, _RectMenues[1])) {
				_GaneralData._playerHoldData._playerInfo._plaingstage = 1;
				SetNextMode(Gamemode.GameCamp);
				_IsNextMode = true;
				_GaneralData._playerHoldData._playsoundID = 11;
			}
		} else {
			if (RegionUtility.IsPointInRect(pt, _RectUnlock2nd)) {
				// The purchase happens only if 300 points can be spent: points are deducted, the
				// flag is set and the data is saved at once. The screen stays in scene 1 and the
				// next Draw shows the playable row.
				if (_GaneralData._playerHoldData.IsSpendableRebirth(300)) {
					_GaneralData._playerHoldData.SpendRebirth(300);
					_GaneralData._playerHoldData._isSecondStageUnlock = true;
					_GaneralData._playerHoldData.SaveData(_sysInfo);
				}
			}
		}

	}

	@Override
	protected void OnPush(MotionEvent event) {
		_sysInfo.GetPosition(event.getX(), event.getY());
	}

	@Override
	protected void OnMove(MotionEvent event) {
		_sysInfo.GetPosition(event.getX(), event.getY());
	}
}
