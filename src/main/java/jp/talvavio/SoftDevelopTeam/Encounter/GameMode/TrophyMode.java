/*
 * Runs the trophy screen: up to 24 trophy icons per page across five pages, each drawn as its own
 * art or as a lock depending on the player's game record, plus a description box for the selected
 * trophy and a footer showing the best battle streak. Action drives a three-scene state machine
 * (slide in, idle, slide out) through _nowGameSeane and _GameFrame, and Draw reads the same two
 * fields through GetOffsetX to shift the whole menu sideways. OnPush and OnMove track whether the
 * back button is held. OnRelease selects a trophy, turns the page or asks to return to the game
 * menu, and Action turns that request into the closing slide before changing mode.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.BackFrameParts;
import Parts.PartsFactory;
import Parts.StageBackGround;
import Parts.StandbyModeParts;
import Parts.SystemParts;
import Parts.TrophyParts;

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

public class TrophyMode extends ModeBase {
	FrameBase _BackGroundRegion;

	// 遷移関連
	boolean _IsNextMode = false;
	/**
	 * Frame counter shared by the scene machine, the slide offset and the selection blink; it is
	 * advanced both in Action and in GetOffsetX, and reset on each scene change and after 100.
	 */
	int _GameFrame;
	SystemParts _SysParts;

	// クリックチェック
	// TRPHY ICON-----------------
	int TROPHY_ICON_STARTX = 44;
	int TROPHY_ICON_STARTY = 64;
	/**
	 * Hit boxes and base draw positions for a 6 by 4 grid of 32-pixel icons on a 40-pixel pitch,
	 * stored row by row so slot i sits in column i % 6 and row i / 6; slot 7, for example, spans
	 * (84,104)-(116,136). The same index picks the trophy id from _DisplayPageItems.
	 */
	Rect[] _RectTrophies = {
			new Rect(TROPHY_ICON_STARTX,//
					TROPHY_ICON_STARTY,//
					TROPHY_ICON_STARTX + 32,//
					TROPHY_ICON_STARTY + 32),//
			new Rect(TROPHY_ICON_STARTX + 40,//
					TROPHY_ICON_STARTY,//
					TROPHY_ICON_STARTX + 40 + 32,//
					TROPHY_ICON_STARTY + 32),//
			new Rect(TROPHY_ICON_STARTX + 80,//
					TROPHY_ICON_STARTY,//
					TROPHY_ICON_STARTX + 80 + 32,//
					TROPHY_ICON_STARTY + 32),//
			new Rect(TROPHY_ICON_STARTX + 120,//
					TROPHY_ICON_STARTY,//
					TROPHY_ICON_STARTX + 120 + 32,//
					TROPHY_ICON_STARTY + 32),//
			new Rect(TROPHY_ICON_STARTX + 160,//
					TROPHY_ICON_STARTY,//
					TROPHY_ICON_STARTX + 160 + 32,//
					TROPHY_ICON_STARTY + 32),//
			new Rect(TROPHY_ICON_STARTX + 200,//
					TROPHY_ICON_STARTY,//
					TROPHY_ICON_STARTX + 200 + 32,//
					TROPHY_ICON_STARTY + 32),//

			new Rect(TROPHY_ICON_STARTX,//
					TROPHY_ICON_STARTY + 40,//
					TROPHY_ICON_STARTX + 32,//
					TROPHY_ICON_STARTY + 40 + 32),//
			new Rect(TROPHY_ICON_STARTX + 40,//
					TROPHY_ICON_STARTY + 40,//
					TROPHY_ICON_STARTX + 40 + 32,//
					TROPHY_ICON_STARTY + 40 + 32),//
			new Rect(TROPHY_ICON_STARTX + 80,//
					TROPHY_ICON_STARTY + 40,//
					TROPHY_ICON_STARTX + 80 + 32,//
					TROPHY_ICON_STARTY + 40 + 32),//
			new Rect(TROPHY_ICON_STARTX + 120,//
					TROPHY_ICON_STARTY + 40,//
					TROPHY_ICON_STARTX + 120 + 32,//
					TROPHY_ICON_STARTY + 40 + 32),//
			new Rect(TROPHY_ICON_STARTX + 160,//
					TROPHY_ICON_STARTY + 40,//
					TROPHY_ICON_STARTX + 160 + 32,//
					TROPHY_ICON_STARTY + 40 + 32),//
			new Rect(TROPHY_ICON_STARTX + 200,//
					TROPHY_ICON_STARTY + 40,//
					TROPHY_ICON_STARTX + 200 + 32,//
					TROPHY_ICON_STARTY + 40 + 32),//

			new Rect(TROPHY_ICON_STARTX,//
					TROPHY_ICON_STARTY + 80,//
					TROPHY_ICON_STARTX + 32,//
					TROPHY_ICON_STARTY + 80 + 32),//
			new Rect(TROPHY_ICON_STARTX + 40,//
					TROPHY_ICON_STARTY + 80,//
					TROPHY_ICON_STARTX + 40 + 32,//
					TROPHY_ICON_STARTY + 80 + 32),//
			new Rect(TROPHY_ICON_STARTX + 80,//
					TROPHY_ICON_STARTY + 80,//
					TROPHY_ICON_STARTX + 80 + 32,//
					TROPHY_ICON_STARTY + 80 + 32),//
			new Rect(TROPHY_ICON_STARTX + 120,//
					TROPHY_ICON_STARTY + 80,//
					TROPHY_ICON_STARTX + 120 + 32,//
					TROPHY_ICON_STARTY + 80 + 32),//
			new Rect(TROPHY_ICON_STARTX + 160,//
					TROPHY_ICON_STARTY + 80,//
					TROPHY_ICON_STARTX + 160 + 32,//
					TROPHY_ICON_STARTY + 80 + 32),//
			new Rect(TROPHY_ICON_STARTX + 200,//
					TROPHY_ICON_STARTY + 80,//
					TROPHY_ICON_STARTX + 200 + 32,//
					TROPHY_ICON_STARTY + 80 + 32),//

			new Rect(TROPHY_ICON_STARTX,//
					TROPHY_ICON_STARTY + 120,//
					TROPHY_ICON_STARTX + 32,//
					TROPHY_ICON_STARTY + 120 + 32),//
			new Rect(TROPHY_ICON_STARTX + 40,//
					TROPHY_ICON_STARTY + 120,//
					TROPHY_ICON_STARTX + 40 + 32,//
					TROPHY_ICON_STARTY + 120 + 32),//
			new Rect(TROPHY_ICON_STARTX + 80,//
					TROPHY_ICON_STARTY + 120,//
					TROPHY_ICON_STARTX + 80 + 32,//
					TROPHY_ICON_STARTY + 120 + 32),//
			new Rect(TROPHY_ICON_STARTX + 120,//
					TROPHY_ICON_STARTY + 120,//
					TROPHY_ICON_STARTX + 120 + 32,//
					TROPHY_ICON_STARTY + 120 + 32),//
			new Rect(TROPHY_ICON_STARTX + 160,//
					TROPHY_ICON_STARTY + 120,//
					TROPHY_ICON_STARTX + 160 + 32,//
					TROPHY_ICON_STARTY + 120 + 32),//
			new Rect(TROPHY_ICON_STARTX + 200,//
					TROPHY_ICON_STARTY + 120,//
					TROPHY_ICON_STARTX + 200 + 32,//
					TROPHY_ICON_STARTY + 120 + 32)//
	};

	/**
	 * Prev and next page buttons sit at the left and right screen edges and the back button at the
	 * top right; drawing adds the slide offset but hit tests use these rects as they are.
	 */
	Rect _RectPrevButton = new Rect(0, 124, 32, 156);
	Rect _RectNextButton = new Rect(288, 124, 320, 156);
	Rect _RectBackButton = new Rect(224, 8, 304, 48);

	// PUSH橋渡しの為
	boolean isPushBack = false;
	boolean _IsResumeBattle = false;

	// VIEW情報-------------------
	int TROPHY_MAXPAGE = 4;
	/**
	 * Zero-based page index kept within 0..TROPHY_MAXPAGE by the wrap in OnRelease, so
	 * TROPHY_MAXPAGE is the last index rather than the page count.
	 */
	int _nowSelectPage = 0;
	/**
	 * Slot i holds the trophy id drawn at _RectTrophies[i]; UpdateSelectPage replaces the whole
	 * array on every Action.
	 */
	int _DisplayPageItems[] = new int[24];// 現在のページで表示すべきアイテムアイコン(-1で表示しない0以上で表示実行する)

	/**
	 * Trophy id, not slot, of the selection, -1 for none; it survives page changes, so the
	 * description box keeps showing it while the highlight only appears when that id is on the
	 * current page.
	 */
	int _selectAchive = -1;

	// パーツ参照-----------------
	StageBackGround _GameMenuGround;
	TrophyParts _TrophyParts;
	BackFrameParts _FrameParts;
	StandbyModeParts _MenuParts;

	FrameBase _BackMenuRegion;

	BitmapNumber _bmpNumber;
	EffectManager _manager;

	/**
	 * Decodes the sprite sheets the parts objects draw from and picks the menu background for the
	 * player's current stage; starting in scene 0 makes the first frames slide the menu in.
	 */
	public TrophyMode(Gamemode $mode, Resources res, Generaldata general, GameSystemInfo sys) {
		super($mode, res, general, sys);

		_BackColor = Color.BLACK;
		_GameMenuGround = PartsFactory.GetMenuBackGroundPicture(res, general._playerHoldData._playerInfo._plaingstage);
		_TrophyParts = new TrophyParts(GameSystemInfo.DecordResource(res, R.drawable.trophyparts));
		_FrameParts = new BackFrameParts(GameSystemInfo.DecordResource(res, R.drawable.backframe));
		_MenuParts = new StandbyModeParts(GameSystemInfo.DecordResource(res, R.drawable.standbymenu));

		// Full 320 by 400 background, drawn without the slide offset so only the menu moves.
		_BackMenuRegion = new FrameBase(new Point(0, 0), new Point(320, 400), _GameMenuGround.BACK_GROUND_PICTURESIZE);

		_bmpNumber = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		_manager = new EffectManager();
		_nowGameSeane = 0;
	}

	@Override
	public void Action(int freamCount) {
		_GameFrame++;
		// Rebuilding the page list every tick is what makes a page change from OnRelease show up
		// on the next frame.
		UpdateSelectPage();

		switch (_nowGameSeane) {
		case 0:
			// Scene 0 is the slide-in; once the counter reaches 3 the menu is in place and scene 1
			// starts with a fresh counter.
			if (3 <= _GameFrame) {
				_nowGameSeane = 1;
				_GameFrame = 0;
			}
			break;
		case 1:
			// While idle the counter wraps after 100 so it stays small and the selection blink
			// keeps cycling.
			if (100 < _GameFrame) {
				_GameFrame = 0;
			}
			// _IsNextMode is set by OnRelease when the back button is released; scene 2 is the
			// slide-out.
			if (_IsNextMode) {
				_nowGameSeane = 2;
				_GameFrame = 0;
			}
			break;
		case 2:
			// The mode change is only requested after the slide-out frames, so the menu has left
			// the screen before the next mode takes over.
			if (3 <= _GameFrame) {
				_GameFrame = 0;
				SetChangeMode(true);
			}
			break;
		default:
			break;
		}
		// エフェクトが寿命を迎えた物を消去
		_manager.RemoveEffects();
		// Expired effects are removed before the remaining ones are advanced.
		_manager.StepupEffects();
	}

	@Override
	public void Draw(Canvas canvas) {
		// Layer order matters: background first, then the sliding menu, effects over it, and the
		// footer last so it stays fixed and on top while the menu slides.
		Paint draw = new Paint();
		// 背景描画
		// -------------------------
		// 最初に背景を描画
		_BackMenuRegion.draw(_GameMenuGround._bmpUse, _sysInfo, canvas, draw);
		// 画面開閉の移動量をずらしてメニューを描画
		DrawMainMenu(canvas, GetOffsetX(), 0, draw);
		// エフェクトの描画
		_manager.DrawEffects(_sysInfo, canvas, draw);
		DrawMaxBattle(canvas, draw);
	}

	/**
	 * 画面開閉を行う
	 */
	public int GetOffsetX() {
		// Also advances _GameFrame, so a tick followed by a draw moves the counter twice; its wrap
		// at 100 keeps the value in the same range as Action's idle wrap.
		int returnvalue = 0;
		_GameFrame++;
		if (100 <= _GameFrame) {
			_GameFrame = 0;
		}
		// Scene 0 passes 320 to 0 and scene 2 passes 0 to 320 to RegionUtility.GetPlace together
		// with the frame counter and 3; scene 1 and any other value leave the offset at 0, so the
		// menu sits in place.
		switch (_nowGameSeane) {
		case 0:
			returnvalue = RegionUtility.GetPlace(320, 0, _GameFrame, 3);
			break;
		case 2:
			returnvalue = RegionUtility.GetPlace(0, 320, _GameFrame, 3);
			break;
		default:
			break;
		}
		return returnvalue;

	}

	/**
	 * Footer drawn at fixed coordinates, ignoring the slide offset: a 320 by 32 strip at y 368,
	 * the label, and MaxBattleCount from the game record at x 112.
	 */
	public void DrawMaxBattle(Canvas canvas, Paint draw) {
		FrameBase baseUnderInfo = new FrameBase(new Point(0, 368), new Point(320, 32), _FrameParts.UNDER_HELP_BACK);
		baseUnderInfo.draw(_FrameParts._bmpUse, _sysInfo, canvas, draw);
		// 最大連勝数

		FrameBase baseMaxBattle = new FrameBase(new Point(16, 376), new Point(80, 16), _TrophyParts.MAX_BATTLE);
		baseMaxBattle.draw(_TrophyParts._bmpUse, _sysInfo, canvas, draw);

		// 最大連勝記録
		_bmpNumber.DrawSmallNumber(new Point(112, 376), _GaneralData._playerHoldData._gameRecord.MaxBattleCount, 0,
				_sysInfo, canvas, draw, true);
	}

	/**
	 * Every position adds offsetx and offsety, so the title, grid, description box and buttons
	 * move together during the slide.
	 */
	public void DrawMainMenu(Canvas canvas, int offsetx, int offsety, Paint draw) {
		int posx, posy = 0;
		posx = offsetx + 4;
		posy = offsety + 4;
		// メインメニューのタイトルフレーム
		FrameBase baseBack = new FrameBase(new Point(posx, posy), new Point(184, 40), _FrameParts.MENU_TITLE_FRAME);
		baseBack.draw(_FrameParts._bmpUse, _sysInfo, canvas, draw);
		// タイトル画像描画
		FrameBase menuTitle = new FrameBase(new Point(posx + 8, posy + 4), new Point(104, 32),
				_TrophyParts.TROPHY_TITLE);
		menuTitle.draw(_TrophyParts._bmpUse, _sysInfo, canvas, draw);
		// トロフィーフレームを描画
		posx = offsetx + 16;
		posy = offsety + 48;

		FrameBase baseBack1 = new FrameBase(new Point(posx, posy), new Point(288, 184), _FrameParts.BARRACK_BACK_FRAME);
		baseBack1.draw(_FrameParts._bmpUse, _sysInfo, canvas, draw);

		// ページ表示
		FrameBase txPage = new FrameBase(new Point(posx + 8, posy), new Point(40, 16), _TrophyParts.TROPHY_PAGE);
		txPage.draw(_TrophyParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase txBar = new FrameBase(new Point(posx + 64, posy), new Point(8, 16), _TrophyParts.TROPHY_BAR);
		txBar.draw(_TrophyParts._bmpUse, _sysInfo, canvas, draw);
		// 数字表示
		_bmpNumber.DrawSmallNumber(new Point(posx + 56, posy), _nowSelectPage + 1, 0, _sysInfo, canvas, draw, true);
		_bmpNumber.DrawSmallNumber(new Point(posx + 88, posy), TROPHY_MAXPAGE + 1, 0, _sysInfo, canvas, draw, true);
		// トロフィー表示
		int posxico, posyico;
		for (int ichk = 0; ichk < _RectTrophies.length; ichk++) {
			posxico = _RectTrophies[ichk].left + offsetx;
			posyico = _RectTrophies[ichk].top + offsety;
			// Slots holding -1, which only page 4 has, draw nothing at all, not even the lock.
			if (_DisplayPageItems[ichk] != -1) {
				// アイコン取得してるかどうか判定
				if (_GaneralData._playerHoldData._gameRecord.GetUnlockRecord(_DisplayPageItems[ichk],
						_GaneralData._playerHoldData)) {
					// アイコン描画
					FrameBase baseIco = new FrameBase(new Point(posxico, posyico), new Point(32, 32),
							_TrophyParts.TROPHY_ICONS[_DisplayPageItems[ichk]]);
					baseIco.draw(_TrophyParts._bmpUse, _sysInfo, canvas, draw);
				} else {
					// 未アイコンの場合
					FrameBase baseIco = new FrameBase(new Point(posxico, posyico), new Point(32, 32),
							_TrophyParts.TROPHY_LOCK);
					baseIco.draw(_TrophyParts._bmpUse, _sysInfo, canvas, draw);
				}
				// 選択されている場合
				if (_selectAchive == _DisplayPageItems[ichk]) {
					// Four corner pieces blink outward: the offset flips between 0 and 2 pixels
					// every five frames, e.g. frame 7 gives 7 / 5 = 1, odd, so 2, and frame 12
					// gives 2, even, so 0.
					int offset = ((_GameFrame / 5) % 2) * 2;
					FrameBase basefrmlt = new FrameBase(new Point(posxico - offset, posyico - offset),
							new Point(16, 16), _TrophyParts.TROPHY_SELECT[0]);
					basefrmlt.draw(_TrophyParts._bmpUse, _sysInfo, canvas, draw);
					FrameBase basefrmrt = new FrameBase(new Point(posxico + 16 + offset, posyico - offset), new Point(
							16, 16), _TrophyParts.TROPHY_SELECT[1]);
					basefrmrt.draw(_TrophyParts._bmpUse, _sysInfo, canvas, draw);
					FrameBase basefrmlb = new FrameBase(new Point(posxico - offset, posyico + 16 + offset), new Point(
							16, 16), _TrophyParts.TROPHY_SELECT[2]);
					basefrmlb.draw(_TrophyParts._bmpUse, _sysInfo, canvas, draw);
					FrameBase basefrmrb = new FrameBase(new Point(posxico + 16 + offset, posyico + 16 + offset),
							new Point(16, 16), _TrophyParts.TROPHY_SELECT[3]);
					basefrmrb.draw(_TrophyParts._bmpUse, _sysInfo, canvas, draw);
				}
			}
		}
		// 説明フレームの表示
		posx = offsetx + 16;
		posy = offsety + 240;
		FrameBase baseBack2 = new FrameBase(new Point(posx, posy), new Point(288, 56), _FrameParts.FORCE_BACK_FRAME);
		baseBack2.draw(_FrameParts._bmpUse, _sysInfo, canvas, draw);

		// 選択しているトロフィーがある場合の表記を行う
		if (_selectAchive != -1) {
			posxico = offsetx + 48;
			posyico = offsety + 252;
			if (_GaneralData._playerHoldData._gameRecord.GetUnlockRecord(_selectAchive, _GaneralData._playerHoldData)) {
				// アイコン描画
				FrameBase baseIco = new FrameBase(new Point(posxico, posyico), new Point(32, 32),
						_TrophyParts.TROPHY_ICONS[_selectAchive]);
				baseIco.draw(_TrophyParts._bmpUse, _sysInfo, canvas, draw);
				// 文字列の表示
				DrawUtility.drawText(new Point(offsetx + 96, offsety + 268), _baseText.TROPY_NAME[_selectAchive], Color.BLACK, 12,
						_sysInfo, canvas);

			} else {
				// アイコン描画
				FrameBase baseIco = new FrameBase(new Point(posxico, posyico), new Point(32, 32),
						_TrophyParts.TROPHY_LOCK);
				baseIco.draw(_TrophyParts._bmpUse, _sysInfo, canvas, draw);
				// A locked trophy shows only the lock until MaxBattleCount exceeds 105; from 106
				// on, its hint text appears as well.
				if (105 < _GaneralData._playerHoldData._gameRecord.MaxBattleCount) {
					// 文字列表示
					DrawUtility.drawText(new Point(offsetx + 96, offsety + 268), _baseText.TROPY_HINT[_selectAchive], Color.BLACK, 12,
							_sysInfo, canvas);
				}
			}
		}
		posx = _RectPrevButton.left + offsetx;
		posy = _RectPrevButton.top + offsety;
		FrameBase frmBackButton = new FrameBase(new Point(posx, posy), new Point(32, 32), _MenuParts.ICON_PREV);
		frmBackButton.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);

		posx = _RectNextButton.left + offsetx;
		posy = _RectNextButton.top + offsety;
		FrameBase frmBackButton1 = new FrameBase(new Point(posx, posy), new Point(32, 32), _MenuParts.ICON_NEXT);
		frmBackButton1.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);
		// 戻るボタンの表示
		posx = _RectBackButton.left + offsetx;
		posy = _RectBackButton.top + offsety;
		// Sprite 1 is the pressed look, shown while the last push or move was inside the back
		// button.
		FrameBase frmBackButton2 = new FrameBase(new Point(posx, posy), new Point(80, 40),
				_MenuParts.BACK_BUTTON[isPushBack ? 1 : 0]);
		frmBackButton2.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);
	}

	@Override
	protected void OnRelease(MotionEvent action) {
		// どのボタンが押されたか判定
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		for (int ichk = 0; ichk < _RectTrophies.length; ichk++) {
			if (RegionUtility.IsPointInRect(pt, _RectTrophies[ichk])) {
				// Stores the slot's trophy id, so tapping an empty slot on the last page stores -1
				// and clears the selection; sound 11 is requested either way.
				_selectAchive = _DisplayPageItems[ichk];
				_GaneralData._playerHoldData._playsoundID = 11;
			}
		}
		if (RegionUtility.IsPointInRect(pt, _RectNextButton)) {
			int selectpage = _nowSelectPage;
			selectpage++;
			// Next wraps from the last page to page 0, so from page 4 it goes to 0.
			if (TROPHY_MAXPAGE < selectpage) {
				selectpage = 0;
			}
			_nowSelectPage = selectpage;
			_GaneralData._playerHoldData._playsoundID = 11;
		} else if (RegionUtility.IsPointInRect(pt, _RectPrevButton)) {
			int selectpage = _nowSelectPage;
			// Prev wraps from page 0 to TROPHY_MAXPAGE.
			if (--selectpage < 0) {
				selectpage = TROPHY_MAXPAGE;
			}
			_nowSelectPage = selectpage;
			_GaneralData._playerHoldData._playsoundID = 11;
		}

		// Relies on the flag from the last push or move rather than the release point, so the
		// return happens only if the finger was last reported over the back button. SetNextMode
		// records the target and _IsNextMode lets Action start the slide-out.
		if (isPushBack) {
			SetNextMode(Gamemode.GameMenu);
			_IsNextMode = true;
			_GaneralData._playerHoldData._playsoundID = 11;
		}
	}

	@Override
	protected void OnPush(MotionEvent action) {
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		// Push and move share the same check so the pressed look follows the finger.
		CheckBackButtonPush(pt);
	}

	@Override
	protected void OnMove(MotionEvent action) {
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		CheckBackButtonPush(pt);
	}

	/**
	 * Clearing the flag whenever the point leaves the button means dragging off it cancels the
	 * return.
	 */
	private void CheckBackButtonPush(Point pt) {

		if (RegionUtility.IsPointInRect(pt, _RectBackButton)) {
			isPushBack = true;
		} else {
			isPushBack = false;
		}
	}

	/**
	 * 現在のページに表示するべきデータを取得する
	 */
	private void UpdateSelectPage() {
		// Each page lists 24 ids in slot order, six per row, and pages 0 to 4 together cover ids 0
		// to 110, each once. The order is not sequential: page 0 puts 72 to 74 and 102 to 110 in
		// its middle rows and page 3 jumps from 71 to 75, so a trophy's page and slot cannot be
		// computed from its id.
		switch (_nowSelectPage) {
		case 0:
			_DisplayPageItems = new int[] { 0, 1, 2, 3, 4, 5,//
					72, 73, 74, 102, 103, 104,//
					105, 106, 107, 108, 109, 110,//
					6, 7, 8, 9, 10, 11,//
			};
			break;
		case 1:
			_DisplayPageItems = new int[] { //
			12, 13, 14, 15, 16, 17,//
					18, 19, 20, 21, 22, 23,//
					24, 25, 26, 27, 28, 29,//
					30, 31, 32, 33, 34, 35,//
			};
			break;
		case 2:
			_DisplayPageItems = new int[] { //
			36, 37, 38, 39, 40, 41,//
					42, 43, 44, 45, 46, 47,//
					48, 49, 50, 51, 52, 53,//
					54, 55, 56, 57, 58, 59,//
			};
			break;
		case 3:
			_DisplayPageItems = new int[] { //
			60, 61, 62, 63, 64, 65,//
					66, 67, 68, 69, 70, 71,//
					75, 76, 77, 78, 79, 80,//
					81, 82, 83, 84, 85, 86,//
			};
			break;
		case 4:
			// The last page holds 15 trophies; the remaining nine slots are -1 and stay empty.
			_DisplayPageItems = new int[] { //
			87, 88, 89, 90, 91, 92,//
					93, 94, 95, 96, 97, 98,//
					99, 100, 101, -1, -1, -1,//
					-1, -1, -1, -1, -1, -1,//
			};
			break;
		// Any other index leaves the previous array in place.
		default:
			break;
		}
	}

}
