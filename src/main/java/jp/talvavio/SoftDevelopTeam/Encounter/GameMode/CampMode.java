/*
 * Runs the standby screen where the player reviews the four equipped job slots, picks a difficulty
 * and leaves for battle, the main menu or the upgrade screen for one slot. Action drives a
 * three-scene cycle: scene 0 slides the menu in, scene 1 is interactive, and scene 2 slides it out
 * and requests the mode change. OnPush and OnMove only track whether Start or Back is held.
 * OnRelease acts on those flags and on taps in the other rects. Slot changes from arrow taps are
 * queued in _pushNextSlot and _pushPrevSlot and applied by Action on the next scene-1 frame, so
 * equipment changes happen in the update step rather than in the touch handler.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.BackFrameParts;
import Parts.CharFrameParts;
import Parts.PartsFactory;
import Parts.PlayerJobParts;
import Parts.SpecialSkillParts;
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

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.CharData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.JobData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.R;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.Generaldata;

/**
 * モード名:陣形設定クラス
 */
public class CampMode extends ModeBase {

	/**モードチェンジを行うタイミングかのチェック*/
	boolean _IsNextMode;

	/**フレームカウンタ*/
	int _GameFrame;

	/**システムパーツ群*/
	SystemParts _SysParts;

	FrameBase _BackGroundRegion;

	/**
	 * Three 64x16 difficulty buttons in one row; the index matches the selectDefficulty value that
	 * a tap sets, and the same rects anchor the drawn images.
	 */
	Rect _RectDefficulty[] = {
			new Rect(32, 62 , 32+64, 62+16),
			new Rect(120, 62 , 120+64, 62+16),
			new Rect(216, 62 , 216+64, 62+16),
	};
	/**
	 * Panel behind the difficulty row, spanning x 16..304 and y 50..90, so it encloses all three
	 * buttons at y 62..78.
	 */
	Rect _RectDefficultyBase = new Rect(16, 50 , 16+288, 50+40);

	/**
	 * Four 288x56 job-slot panels placed 60 px apart from y 95; index i shows _equipJobs[i] and
	 * becomes _barrackSelectSlot when that panel is tapped.
	 */
	Rect _RectForces[] = {
			new Rect(16, 95 , 16+288, 95+56),
			new Rect(16, 155, 16+288, 155+56),
			new Rect(16, 215, 16+288, 215+56),
			new Rect(16, 275, 16+288, 275+56)
	};

	/**
	 * Left arrows at x 0..32, each 12 px below its panel's top (107 = 95 + 12), which centres a 32
	 * px icon in a 56 px panel; they overlap the panel's first 16 px.
	 */
	Rect[] _ChangeAddPrev = {
			new Rect(0,107,32,107+32),
			new Rect(0,167,32,167+32),
			new Rect(0,227,32,227+32),
			new Rect(0,287,32,287+32)
	};

	/**
	 * Right arrows at x 288..320 overlap the panel's last 16 px (288..304); OnRelease tests arrows
	 * first and returns, so a tap in the overlap counts as an arrow, not a panel.
	 */
	Rect[] _ChangeAddNext = {
			new Rect(288,107,320,107+32),
			new Rect(288,167,320,167+32),
			new Rect(288,227,320,227+32),
			new Rect(288,287,320,287+32)
	};

	/**
	 * Only the top-left corner is used; the help panel is drawn 288x56, and the Start button at y
	 * 344 is drawn over it afterwards.
	 */
	Rect _RectHelpPanel= new Rect(16, 336 , 16+288, 336+40);

	/**
	 * isPushStart is true while the latest down or move event lies inside this rect; it selects
	 * the pressed image and arms the start action on release.
	 */
	Rect _RectStartButton= new Rect(204, 344 , 204+80, 344+40);
	boolean isPushStart = false;

	Rect _RectBackButton= new Rect(224, 8, 224+80, 8+40);
	boolean isPushBack = false;

	/**
	 * Pending slot indices for the arrow buttons; -1 means nothing is queued, and Action resets
	 * them to -1 after applying them.
	 */
	int _pushPrevSlot = -1;
	int _pushNextSlot = -1;

	/**
	 * Ranges 0..2; it is copied into _selectDifficulity only when Start is released.
	 */
	int  selectDefficulty = 0;


	/**背景画像*/
	StageBackGround _GameMenuGround;
	/**
	 * Each sprite sheet is decoded once in the constructor, and every draw pairs a frame rect from
	 * a parts object with that same object's _bmpUse bitmap.
	 */
	StandbyModeParts _MenuParts;
	BackFrameParts _FrameParts;
	PlayerJobParts _JobParts;
	SpecialSkillParts _SpSkillParts;
	FrameBase _BackMenuRegion;

	CharFrameParts _CharFrameParts;

	/**
	 * Renders the level, life, attack, rebirth and skill cost numbers in DrawForceParts.
	 */
	BitmapNumber _bmpNumber;

	/**
	 * コンストラクタ
	 */
	public CampMode(Gamemode gamemode,Resources r,Generaldata data,GameSystemInfo sysinfo) {
		// _IsNextMode must start false, or Action would leave scene 1 on its first interactive
		// frame.
		super(gamemode,r,data,sysinfo);
		_IsNextMode = false;

		_BackColor = Color.BLACK;

		// The background follows the stage currently being played, read from the player's info.
		_GameMenuGround = PartsFactory.GetMenuBackGroundPicture(r,data._playerHoldData._playerInfo._plaingstage);

		_MenuParts = new StandbyModeParts(GameSystemInfo.DecordResource(r, R.drawable.standbymenu));

		_FrameParts = new BackFrameParts(GameSystemInfo.DecordResource(r, R.drawable.backframe));

		_JobParts = new PlayerJobParts(GameSystemInfo.DecordResource(r, R.drawable.jobs));
		_SpSkillParts = new SpecialSkillParts(GameSystemInfo.DecordResource(r, R.drawable.spskill));

		// Full-screen 320x400 region; the layout and the 320 px slide distance in GetOffsetX use
		// this logical screen size.
		_BackMenuRegion = new FrameBase(new Point(0, 0), new Point(320 , 400), _GameMenuGround.BACK_GROUND_PICTURESIZE);

		_CharFrameParts = new CharFrameParts(GameSystemInfo.DecordResource(r, R.drawable.charplatebase));

		_bmpNumber = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));

		// Starting at scene 0 makes the menu slide in before any input is handled.
		_nowGameSeane = 0;
	}

	@Override
	public void Action(int freamCount) {
		// Counts calls to Action, not the freamCount argument; scene changes reset it to 0, so
		// each scene times itself from zero.
		_GameFrame++;
		switch(_nowGameSeane){
		case 0://画面入場
			// After three frames of entry slide, switch to the interactive scene with a fresh
			// counter.
			if(_GameFrame >= 3){
				_nowGameSeane = 1;
				_GameFrame = 0;
			}
			break;
		case 1:
			// Keeps the counter bounded while idle; the blinking stars and bouncing arrows only
			// use (_GameFrame / 5) % 2, which toggles every 5 frames.
			if(100 < _GameFrame){
				_GameFrame = 0;
			}
			// Next is applied before Prev; OnRelease returns after the first arrow hit, so one
			// release queues at most one of them.
			if(_pushNextSlot != -1){
				_GaneralData._playerHoldData.EquipChange_Next(_pushNextSlot);
				_pushNextSlot = -1;
			}
			if(_pushPrevSlot != -1){
				_GaneralData._playerHoldData.EquipChange_Prev(_pushPrevSlot );
				_pushPrevSlot  = -1;
			}

			// OnRelease sets _IsNextMode after it has chosen the target with SetNextMode, and
			// scene 2 then plays the exit slide.
			if(_IsNextMode){
				_nowGameSeane = 2;
				_GameFrame = 0;
			}
			break;
		case 2://画面退場
			// Once the three-frame exit slide has played, SetChangeMode(true) requests the switch
			// to the chosen mode.
			if(_GameFrame >= 3){
				_GameFrame = 0;
				SetChangeMode(true);
			}
			break;
		}
	}

	@Override
	public void Draw(Canvas canvas) {
		// One Paint per frame, shared by every draw call below.
		Paint b = new Paint();

		// The background is drawn without the offset, so only the menu slides during entry and
		// exit.
		_BackMenuRegion.draw(_GameMenuGround._bmpUse, _sysInfo, canvas, b);

		int offsetX = GetOffsetX();
		DrawMainMenu(canvas, offsetX, 0, b);
	}

	/**
	 * 入退場時のオフセットXを計算する
	 * @return
	 */
	public int GetOffsetX(){
		// Scene 1 keeps offset 0; only the entry and exit scenes shift the menu.
		int offsetX = 0;
		switch(_nowGameSeane){
		case 0:
			// Entry passes start 320, end 0, the current frame and a length of 3 to GetPlace,
			// matching the three frames Action spends in scene 0.
			offsetX = RegionUtility.GetPlace(320, 0, _GameFrame, 3);
			break;
		case 2:
			// Exit reverses the range from 0 to 320 over the same three frames.
			offsetX = RegionUtility.GetPlace(0, 320, _GameFrame, 3);
			break;
		}
		return offsetX;
	}

	/**
	 * 準備モードメニューボタンを描画する
	 * @param canvas 描画ターゲット
	 * @param offsetx 描画オフセットX
	 * @param offsety 描画オフセットY
	 * @param b ペイント（共有）
	 */
	public void DrawMainMenu(Canvas canvas,int offsetx,int offsety,Paint b){
		// Every element adds offsetx, so the whole menu moves as one block during the slide.
		int posx = 8 + offsetx;
		int posy = 8 + offsety;
		FrameBase frmTitle = new FrameBase(new Point(posx,posy),new Point(184,40),_FrameParts.MENU_TITLE_FRAME);
		frmTitle.draw(_FrameParts._bmpUse, _sysInfo, canvas, b);

		FrameBase frmText = new FrameBase(new Point(8+posx,4+posy),new Point(128,32),_MenuParts.STANDBY_TITLE);
		frmText.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);

		posx = _RectDefficultyBase.left + offsetx;
		posy = _RectDefficultyBase.top + offsety;
		FrameBase frmDefficulty = new FrameBase(new Point(posx,posy),new Point(288,40),_FrameParts.MAIN_MENU_FRAME);
		frmDefficulty.draw(_FrameParts._bmpUse, _sysInfo, canvas, b);

		posx = _RectDefficultyBase.left + 4 + offsetx;
		posy = _RectDefficultyBase.top - 4 + offsety;
		FrameBase frmDefficultyTitle = new FrameBase(new Point(posx,posy),new Point(120,16),_MenuParts.DIFFICULTY_TITLE);
		frmDefficultyTitle.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);

		posx = _RectDefficulty[0].left + offsetx;
		posy = _RectDefficulty[0].top + offsety;
		// Normal is always selectable; image index 1 is the selected look and 0 the unselected
		// one.
		FrameBase frmBCommon = new FrameBase(new Point(posx,posy),new Point(64,16),_MenuParts.DIFF_NORMAL[(selectDefficulty == 0)?1:0]);
		frmBCommon.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);

		// Hard unlocks once the best battle count on the current stage exceeds 25; until then a
		// lock image fills its slot, and OnRelease checks the same threshold, so taps on it do
		// nothing.
		if(25 < _GaneralData._playerHoldData._gameRecord.GetMaxBattle(_GaneralData._playerHoldData._playerInfo._plaingstage)){
			posx = _RectDefficulty[1].left + offsetx;
			posy = _RectDefficulty[1].top + offsety;
			FrameBase frmBIn = new FrameBase(new Point(posx,posy),new Point(64,16),_MenuParts.DIFF_HARD[(selectDefficulty == 1)?1:0]);
			frmBIn.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);
		}
		else{
			posx = _RectDefficulty[1].left + offsetx;
			posy = _RectDefficulty[1].top + offsety;
			FrameBase frmBLock = new FrameBase(new Point(posx,posy),new Point(64,16),_MenuParts.LOCK_TITLE);
			frmBLock.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);
		}

		// Hell uses the same scheme with a threshold of 60.
		if(60 < _GaneralData._playerHoldData._gameRecord.GetMaxBattle(_GaneralData._playerHoldData._playerInfo._plaingstage)){
			posx = _RectDefficulty[2].left + offsetx;
			posy = _RectDefficulty[2].top + offsety;
			FrameBase frmBEx = new FrameBase(new Point(posx,posy),new Point(64,16),_MenuParts.DIFF_HELL[(selectDefficulty == 2)?1:0]);
			frmBEx.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);
		}
		else{
			posx = _RectDefficulty[2].left + offsetx;
			posy = _RectDefficulty[2].top + offsety;
			FrameBase frmBLock = new FrameBase(new Point(posx,posy),new Point(64,16),_MenuParts.LOCK_TITLE);
			frmBLock.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);
		}


		posx = _RectForces[0].left + offsetx;
		posy = _RectForces[0].top + offsety;
		FrameBase frmB1st = new FrameBase(new Point(posx,posy),new Point(288,56),_FrameParts.FORCE_BACK_FRAME);
		frmB1st.draw(_FrameParts._bmpUse, _sysInfo, canvas, b);
		// The equipped job id indexes both the player's _jobData and the sprite tables inside
		// DrawForceParts.
		int slotID = _GaneralData._playerHoldData._equipJobs[0];
		DrawForceParts(posx,posy,slotID,_GaneralData._playerHoldData._jobData[slotID]._level,_GaneralData._playerHoldData._jobData[slotID]._rebirthcount,canvas,b);

		// Arrows appear only when more than four jobs are unlocked, the same condition that
		// enables their hit tests in OnRelease.
		if(4 < _GaneralData._playerHoldData.UnlockJobCounts()){
			//2択以上取得済み
			int slotNo = 0;
			//移動アニメーション
			int offsetanime = ((_GameFrame / 5) % 2) * 2;

			//移動先表示、左
			FrameBase frmBPrev = new FrameBase(new Point(_ChangeAddPrev[slotNo].left + offsetanime + offsetx,_ChangeAddPrev[slotNo].top + offsety),new Point(32,32),_MenuParts.ICON_PREV);
			// offsetanime is 0 for frames 0..4 and 2 for frames 5..9, so the left arrow shifts
			// right and the right arrow shifts left, and both bounce inward together.
			frmBPrev.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);
			//移動先表示、右
			FrameBase frmBNext = new FrameBase(new Point(_ChangeAddNext[slotNo].left - offsetanime + offsetx,_ChangeAddNext[slotNo].top + offsety),new Point(32,32),_MenuParts.ICON_NEXT);
			frmBNext.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);
		}

		posx = _RectForces[1].left + offsetx;
		posy = _RectForces[1].top + offsety;
		FrameBase frmB2nd = new FrameBase(new Point(posx,posy),new Point(288,56),_FrameParts.FORCE_BACK_FRAME);
		frmB2nd.draw(_FrameParts._bmpUse, _sysInfo, canvas, b);
		slotID = _GaneralData._playerHoldData._equipJobs[1];
		DrawForceParts(posx,posy,slotID,_GaneralData._playerHoldData._jobData[slotID]._level,_GaneralData._playerHoldData._jobData[slotID]._rebirthcount,canvas,b);

		if(4 < _GaneralData._playerHoldData.UnlockJobCounts()){
			//2択以上取得済み
			int slotNo = 1;
			//移動アニメーション
			int offsetanime = ((_GameFrame / 5) % 2) * 2;

			//移動先表示、左
			FrameBase frmBPrev = new FrameBase(new Point(_ChangeAddPrev[slotNo].left + offsetanime + offsetx,_ChangeAddPrev[slotNo].top + offsety),new Point(32,32),_MenuParts.ICON_PREV);
			frmBPrev.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);
			//移動先表示、右
			FrameBase frmBNext = new FrameBase(new Point(_ChangeAddNext[slotNo].left - offsetanime + offsetx,_ChangeAddNext[slotNo].top + offsety),new Point(32,32),_MenuParts.ICON_NEXT);
			frmBNext.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);
		}

		posx = _RectForces[2].left + offsetx;
		posy = _RectForces[2].top + offsety;
		FrameBase frmB3rd = new FrameBase(new Point(posx,posy),new Point(288,56),_FrameParts.FORCE_BACK_FRAME);
		frmB3rd.draw(_FrameParts._bmpUse, _sysInfo, canvas, b);
		slotID = _GaneralData._playerHoldData._equipJobs[2];
		DrawForceParts(posx,posy,slotID,_GaneralData._playerHoldData._jobData[slotID]._level,_GaneralData._playerHoldData._jobData[slotID]._rebirthcount,canvas,b);

		if(4 < _GaneralData._playerHoldData.UnlockJobCounts()){
			//2択以上取得済み
			int slotNo = 2;
			//移動アニメーション
			int offsetanime = ((_GameFrame / 5) % 2)  * 2;

			//移動先表示、左
			FrameBase frmBPrev = new FrameBase(new Point(_ChangeAddPrev[slotNo].left + offsetanime + offsetx,_ChangeAddPrev[slotNo].top + offsety),new Point(32,32),_MenuParts.ICON_PREV);
			frmBPrev.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);
			//移動先表示、右
			FrameBase frmBNext = new FrameBase(new Point(_ChangeAddNext[slotNo].left - offsetanime + offsetx,_ChangeAddNext[slotNo].top + offsety),new Point(32,32),_MenuParts.ICON_NEXT);
			frmBNext.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);
		}

		posx = _RectForces[3].left + offsetx;
		posy = _RectForces[3].top + offsety;
		FrameBase frmB4th = new FrameBase(new Point(posx,posy),new Point(288,56),_FrameParts.FORCE_BACK_FRAME);
		frmB4th.draw(_FrameParts._bmpUse, _sysInfo, canvas, b);
		slotID = _GaneralData._playerHoldData._equipJobs[3];
		DrawForceParts(posx,posy,slotID,_GaneralData._playerHoldData._jobData[slotID]._level,_GaneralData._playerHoldData._jobData[slotID]._rebirthcount,canvas,b);

		if(4 < _GaneralData._playerHoldData.UnlockJobCounts()){
			//2択以上取得済み
			int slotNo = 3;
			//移動アニメーション
			int offsetanime = ((_GameFrame / 5) % 2) * 2;

			//移動先表示、左
			FrameBase frmBPrev = new FrameBase(new Point(_ChangeAddPrev[slotNo].left + offsetanime + offsetx,_ChangeAddPrev[slotNo].top + offsety),new Point(32,32),_MenuParts.ICON_PREV);
			frmBPrev.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);
			//移動先表示、右
			FrameBase frmBNext = new FrameBase(new Point(_ChangeAddNext[slotNo].left - offsetanime + offsetx,_ChangeAddNext[slotNo].top + offsety),new Point(32,32),_MenuParts.ICON_NEXT);
			frmBNext.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);
		}

		posx = _RectHelpPanel.left + offsetx;
		posy = _RectHelpPanel.top + offsety;
		// Drawn before the Start button, so the button stays visible on top of the panel.
		FrameBase frmHelpBack = new FrameBase(new Point(posx,posy),new Point(288,56),_FrameParts.FORCE_BACK_FRAME);
		frmHelpBack.draw(_FrameParts._bmpUse, _sysInfo, canvas, b);


		posx = _RectStartButton.left + offsetx;
		posy = _RectStartButton.top + offsety;
		FrameBase frmStartButton = new FrameBase(new Point(posx,posy),new Point(80,40),_MenuParts.START_BUTTON[(isPushStart)?1:0]);
		frmStartButton.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);

		posx = _RectHelpPanel.left + offsetx;
		posy = _RectHelpPanel.top + offsety;
		// Two help lines sit 28 and 48 px below the panel top, inside its 56 px height.
		DrawUtility.drawText(new Point(16+posx,28+posy), _baseText.MENU_TEXT_LINE_1ST,Color.BLACK,12, _sysInfo, canvas);
		DrawUtility.drawText(new Point(16+posx,48+posy), _baseText.MENU_TEXT_LINE_2nd,Color.BLACK,12, _sysInfo, canvas);

		posx = _RectBackButton.left + offsetx;
		posy = _RectBackButton.top + offsety;
		// Back sits at the top-right beside the title frame and swaps to its pressed image while
		// isPushBack is set.
		FrameBase frmBackButton = new FrameBase(new Point(posx,posy),new Point(80,40),_MenuParts.BACK_BUTTON[(isPushBack)?1:0]);
		frmBackButton.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);
	}

	/**
	 * 陣形設定の詳細データを表示する
	 * @param posx
	 * @param posy
	 * @param jobkind
	 * @param joblevel
	 * @param jobrebirth
	 * @param canvas
	 * @param b
	 */
	private void DrawForceParts(int posx,int posy,int jobkind,int joblevel,int jobrebirth,Canvas canvas,Paint b){
		// All coordinates are relative to the slot panel's top-left corner passed in by
		// DrawMainMenu.
		FrameBase frmBCharBack = new FrameBase(new Point(posx + 16, posy + 4),new Point(48,48),_CharFrameParts.CHAR_BACK_FRM);
		frmBCharBack.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);

		FrameBase frmBCharJob = new FrameBase(new Point(posx + 28,posy + 16),new Point(24,24),_JobParts.CHAR_JOB[jobkind]);
		frmBCharJob.draw(_JobParts._bmpUse, _sysInfo, canvas, b);

		FrameBase frmBLevelStr = new FrameBase(new Point(posx + 16, posy + 36),new Point(24,16),_CharFrameParts.ICON_LEVEL);
		frmBLevelStr.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);

		// The level is right-aligned-style drawn 40 px after the 24 px level label.
		_bmpNumber.DrawSmallNumber(new Point(posx + 56, posy + 36), joblevel, 0, _sysInfo, canvas, b,true);

		// One star per mastered skill, 8 px apart from x+20; all stars blink together because the
		// ICON_STAR index toggles every 5 frames.
		int masterSkillCnt = _GaneralData._playerHoldData._jobData[jobkind].GetMasterSkillNumber();
		for(int ichk = 0; ichk < masterSkillCnt; ichk++){
			FrameBase frmStarString = new FrameBase(new Point(posx + 20 + (ichk * 8), posy + 8),new Point(8,8),_CharFrameParts.ICON_STAR[(_GameFrame / 5) % 2]);
			frmStarString.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);
		}

		FrameBase frmBJobName = new FrameBase(new Point(posx + 64,posy),new Point(72,16),_CharFrameParts.TEXT_JOB[jobkind]);
		frmBJobName.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);

		// A plus sign and the rebirth count are drawn only for a job that has been reborn at least
		// once.
		if(_GaneralData._playerHoldData._jobData[jobkind]._rebirthcount > 0){
			FrameBase frmBPlus = new FrameBase(new Point(posx + 144,posy),new Point(16,16),_MenuParts.PLUS_TEXT);
			frmBPlus.draw(_MenuParts._bmpUse, _sysInfo, canvas, b);

			_bmpNumber.DrawSmallNumber(new Point(posx + 184, posy), _GaneralData._playerHoldData._jobData[jobkind]._rebirthcount, 0, _sysInfo, canvas, b,false);
		}

		FrameBase frmBLife = new FrameBase(new Point(posx + 64, posy + 16),new Point(16,16),_CharFrameParts.ICON_LIFE);
		frmBLife.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);

		// Life is computed from job, level and rebirth count, so it changes as soon as the slot's
		// job or level changes.
		_bmpNumber.DrawSmallNumber(new Point(posx + 104, posy + 16), JobData.GetLifePoint(jobkind, joblevel, jobrebirth), 0, _sysInfo, canvas, b,true);

		FrameBase frmBAttackStr = new FrameBase(new Point(posx + 64, posy + 32),new Point(32,16),_CharFrameParts.TEXT_ATTACKTYPE);
		frmBAttackStr.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);

		FrameBase frmBAttackKind = new FrameBase(new Point(posx + 96, posy + 32),new Point(16,16),_CharFrameParts.ICON_ATTACKKIND[JobData.GetAttackType(jobkind)]);
		frmBAttackKind.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);

		// A character is built only to read its _attack value, which is drawn under the attack
		// type icon.
		CharData selchar = JobData.CreateChar(0, jobkind, _GaneralData._playerHoldData._jobData[jobkind].GetMasterSkillNumber(), _GaneralData._playerHoldData._jobData[jobkind]._rebirthcount);

		_bmpNumber.DrawMicroNumber(new Point(posx + 106, posy + 42), selchar._attack, 0, _sysInfo, canvas, b,true);

		FrameBase frmBSkillString = new FrameBase(new Point(posx + 120, posy + 16),new Point(24,16),_CharFrameParts.TEXT_SKILLLEARN);
		frmBSkillString.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);

		FrameBase _SkillJobType = new FrameBase(new Point(posx + 152, posy + 16),new Point(16,16),_CharFrameParts.ICON_JOB[jobkind]);
		_SkillJobType.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);

		FrameBase frmBSkillBar = new FrameBase(new Point(posx + 136, posy + 32),new Point(8,16),_CharFrameParts.TEXT_BAR);
		frmBSkillBar.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);

		FrameBase frmBSkillBar2 = new FrameBase(new Point(posx + 168, posy + 32),new Point(8,16),_CharFrameParts.TEXT_BAR);
		frmBSkillBar2.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);

		// A cost of -1 marks a skill tier that cannot be learned at this level; a lock icon is
		// then drawn 8 px left of where the number would go.
		int sklv1cost = JobData.GetSkillLearnCostFirst(jobkind, joblevel);
		if(sklv1cost != -1){
			_bmpNumber.DrawSmallNumber(new Point(posx + 120, posy + 32), sklv1cost, 0, _sysInfo, canvas, b,true);
		}
		else{
			FrameBase frmLock = new FrameBase(new Point(posx + 112, posy + 32),new Point(16,16),_CharFrameParts.ICON_LOCK);
			frmLock.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);
		}

		int sklv2cost = JobData.GetSkillLearnCostSecond(jobkind, joblevel);
		if(sklv2cost != -1){
			_bmpNumber.DrawSmallNumber(new Point(posx + 152, posy + 32), sklv2cost, 0, _sysInfo, canvas, b,true);
		}
		else{
			FrameBase frmLock = new FrameBase(new Point(posx + 144, posy + 32),new Point(16,16),_CharFrameParts.ICON_LOCK);
			frmLock.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);
		}

		int sklv3cost = JobData.GetSkillLearnCostThird(jobkind, joblevel);
		if(sklv3cost != -1){
			_bmpNumber.DrawSmallNumber(new Point(posx + 192, posy + 32), sklv3cost, 0, _sysInfo, canvas, b,true);
		}
		else{
			FrameBase frmLock = new FrameBase(new Point(posx + 184, posy + 32),new Point(16,16),_CharFrameParts.ICON_LOCK);
			frmLock.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, b);
		}

		// The job's equipped special-skill index picks an entry from its skill ID list, and that
		// ID selects the 40x40 plate.
		int spskillid = JobData.GetJobSpecialSkillIDs(jobkind)[(_GaneralData._playerHoldData._jobData[jobkind]._equipingskill)];
		FrameBase skillPic = new FrameBase(new Point(posx + 224 - 8, posy + 8),new Point(40,40),_SpSkillParts.GetSkillPlateSrc(spskillid));
		skillPic.draw(_SpSkillParts._bmpUse, _sysInfo, canvas, b);
	}

	/**
	 * リリース時の処理メソッド
	 * リリースされた座標を指定して、ボタン類の押下判定を行う
	 * @param action リリースモーションのイベント引数
	 */
	@Override
	protected void OnRelease(MotionEvent action) {
		// Screen coordinates are converted to the logical 320x400 layout before any rect test.
		Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
		// Acts on the flag left by the last down or move event, not on the release point; dragging
		// off the button before release clears the flag and cancels the start.
		if(isPushStart){
			// The chosen difficulty is committed only here, so taps on difficulty buttons without
			// starting are not kept in the player data.
			_GaneralData._playerHoldData._selectDifficulity = selectDefficulty;
			SetNextMode(Gamemode.GameMain);
			_IsNextMode = true;
			isPushStart = false;
			// Every accepted tap writes the same sound id into the player data for playback
			// elsewhere.
			_GaneralData._playerHoldData._playsoundID = 0x000B;

			_GaneralData._playerHoldData._isEnableContinueData = false;
		}
		if(isPushBack){
			SetNextMode(Gamemode.GameMenu);
			_IsNextMode = true;
			isPushBack = false;
			_GaneralData._playerHoldData._playsoundID = 0x000B;
		}

		// Arrow tests come first and return, so their overlap with the slot panels always counts
		// as a slot change and never as a move to the upgrade screen.
		if(4 < _GaneralData._playerHoldData.UnlockJobCounts()){
			for(int ichk = 0; ichk < _ChangeAddNext.length; ichk++){
				if(RegionUtility.IsPointInRect(pt, _ChangeAddNext[ichk])){
					_pushNextSlot = ichk;
					return;
				}
			}
			for(int ichk = 0; ichk < _ChangeAddPrev.length; ichk++){
				if(RegionUtility.IsPointInRect(pt, _ChangeAddPrev[ichk])){
					_pushPrevSlot = ichk;
					return;
				}
			}
		}
		// A panel tap records the slot and leaves for the upgrade screen; the panels do not
		// overlap, so at most one matches.
		for(int ichk = 0; ichk < _RectForces.length; ichk++){
			if(RegionUtility.IsPointInRect(pt, _RectForces[ichk])){
				_GaneralData._playerHoldData._barrackSelectSlot = ichk;
				SetNextMode(Gamemode.GameUpgrage);
				_IsNextMode = true;
				_GaneralData._playerHoldData._playsoundID = 0x000B;
			}
		}

		// Normal is always accepted; hard and hell only count once their battle thresholds are
		// met, the same ones used for drawing.
		if(RegionUtility.IsPointInRect(pt, _RectDefficulty[0])){
			selectDefficulty = 0;
			_GaneralData._playerHoldData._playsoundID = 0x000B;
		}
		if(25 < _GaneralData._playerHoldData._gameRecord.GetMaxBattle(_GaneralData._playerHoldData._playerInfo._plaingstage)){
			if(RegionUtility.IsPointInRect(pt, _RectDefficulty[1])){
				selectDefficulty = 1;
				_GaneralData._playerHoldData._playsoundID = 0x000B;
			}
		}
		if(60 < _GaneralData._playerHoldData._gameRecord.GetMaxBattle(_GaneralData._playerHoldData._playerInfo._plaingstage)){
			if(RegionUtility.IsPointInRect(pt, _RectDefficulty[2])){
				selectDefficulty = 2;
				_GaneralData._playerHoldData._playsoundID = 0x000B;
			}
		}
	}

	/**
	 * ダウン時の処理メソッド
	 * 押下された座標を指定して、ボタン類の押下判定を行う
	 * @param action ダウンモーションのイベント引数
	 */
	@Override
	protected void OnPush(MotionEvent action) {
		Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
		// A touch-down recomputes both pressed flags from the current point, so each flag is set
		// only while the finger is over its button.
		CheckStartButtonPush(pt);
		CheckBackButtonPush(pt);
	}

	/**
	 * ムーブ時の処理メソッド
	 * 移動された座標を指定して、ボタン類の押下判定を行う
	 * @param action ムーブモーションのイベント引数
	 */
	@Override
	protected void OnMove(MotionEvent action) {
		Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
		// Moves recompute the same flags, so sliding onto or off a button updates its pressed
		// state before release.
		CheckStartButtonPush(pt);
		CheckBackButtonPush(pt);
	}

	/**
	 * Sets isPushStart true inside the Start rect and false anywhere else, so a later release
	 * outside the button does not start the game.
	 */
	private void CheckStartButtonPush(Point pt){
		//スタートボタン判定
		if(RegionUtility.IsPointInRect(pt, _RectStartButton)){
			isPushStart = true;
		}
		else{
			isPushStart = false;
		}
	}

	/**
	 * Works like CheckStartButtonPush for the Back rect, driving isPushBack.
	 */
	private void CheckBackButtonPush(Point pt){
		//戻るボタン判定
		if(RegionUtility.IsPointInRect(pt, _RectBackButton)){
			isPushBack = true;
		}
		else{
			isPushBack = false;
		}
	}
}
