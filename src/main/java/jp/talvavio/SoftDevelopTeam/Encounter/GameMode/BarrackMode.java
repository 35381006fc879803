/*
 * Runs the barracks screen, where the player browses jobs in pages of four, picks one, equips it
 * into the current party slot, levels it up with gold or unlocks it with jewels, equips and
 * upgrades its three special skills with jewels, and can rebirth it after a yes/no dialog. Action
 * advances a frame counter through three scenes (slide in, operating, slide out) and steps the
 * effect manager; Draw renders the background, the menu shifted by the slide offset, the optional
 * rebirth dialog and the effects. OnPush and OnMove only hit-test to set pushbuttonID, which Draw
 * uses to show pressed buttons. OnRelease hit-tests again and acts on the final pushbuttonID,
 * spending currency, setting _playsoundID and saving. selectingUnit, selectingSlot,
 * selectunitpage, pushbuttonID and _isRebirth are the state shared by the input and drawing paths.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import Effect.EffectManager;
import Effect.EffectMove;
import Effect.Effect_LevelUp;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.BackFrameParts;
import Parts.CharFrameParts;
import Parts.MainMenuParts;
import Parts.PartsFactory;
import Parts.PlayerJobParts;
import Parts.SpecialSkillParts;
import Parts.SpecialSkillText;
import Parts.StageBackGround;
import Parts.StandbyModeParts;
import Parts.SystemParts;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.CharData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.JobData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.SingleJobData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.R;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.Generaldata;

public class BarrackMode extends ModeBase {

	FrameBase				_BackGroundRegion;
	int						_GameFrame;
	SystemParts				_SysParts;
	boolean					_IsNextMode		= false;
	boolean					_isRebirth;

	/**
	 * Four 48x48 job tiles spaced 56 px apart; used both as draw positions and as hit boxes, and
	 * index i shows the job in nowselectableUnit[i].
	 */
	Rect[]					_RectSelectCharctors	= {	new Rect(52,52,100,100),
														new Rect(108,52,156,100),
														new Rect(164,52,212,100),
														new Rect(220,52,268,100),};
	/**
	 * Page arrows either side of the tile row; hitting them sets pushbuttonID 14 (previous) or 15
	 * (next).
	 */
	Rect					_RectSelectPrev		= new Rect(8,64,40,96);
	Rect					_RectSelectNext		= new Rect(280,64,312,96);

	/**
	 * Equip-job button; the same rectangle is drawn in DrawMainMenu and hit-tested in
	 * CheckPushSelectButton, so moving one means moving the other.
	 */
	Rect					_RectJobSelect		= new Rect(216,120,280,160);
	/**
	 * Shared by the level-up and unlock buttons: level 0 jobs draw the unlock plate here, others
	 * the level-up plate, and both report pushbuttonID 30.
	 */
	Rect					_RectLevelUpChar	= new Rect(48,176,176,216);
	Rect					_RectRebirth		= new Rect(208,176,272,216);

	/**
	 * Indexed by skill slot 0 to 2, rows 44 px apart to match the skill panels DrawSkillPanel
	 * draws at y 220, 264 and 308; a hit reports pushbuttonID 40 + slot.
	 */
	Rect[]					_RectSkillEquip		= {	new Rect(96,236,144,260),
													   	new Rect(96,280,144,304),
														new Rect(96,324,144,348)};
	/**
	 * Skill level-up buttons for the same three rows; a hit reports pushbuttonID 50 + slot.
	 */
	Rect[]					_RectSkillLvUp		= {	new Rect(232,236,280,260),
													   	new Rect(232,280,280,304),
														new Rect(232,324,280,348)};
	
	Rect					_RectHelpPanel		= new Rect(16,336,304,376);
	Rect					_RectBackButton		= new Rect(224,8,304,48);
	/**
	 * Yes and No plates of the rebirth dialog; DrawRebirthHelp draws at these corners so drawing
	 * and OnRelease hit-testing line up.
	 */
	Rect[]					_RectYesNo			= {	new Rect(80,192,144,216),
		   												new Rect(176,192,240,216)};
	/**
	 * Set only by CheckBackButtonPush during push and move; OnRelease reads it to leave for the
	 * camp screen.
	 */
	boolean					isPushBack		= false;			//バックボタン押し
	/**
	 * Button codes: 13 job tile, 14/15 page arrows, 20 equip job, 30 level up or unlock, 40-42
	 * equip skill, 50-52 upgrade skill, 60 rebirth; 0 means none. Draw turns a matching code into
	 * the pressed image (index 1).
	 */
	int						pushbuttonID	= 0;				//押されたボタン
	/**
	 * Job index whose details, skills and buttons are shown; it is used to index _jobData
	 * everywhere.
	 */
	int						selectingUnit	= 0;				
	/**
	 * Party slot that the equip button writes selectingUnit into.
	 */
	int						selectingSlot	= 0;
	/**
	 * Job indices shown on the current page, filled by GetCharctorPage each frame; -1 marks an
	 * empty tile that is neither drawn nor hit.
	 */
	int[]					nowselectableUnit={0,0,0,0};
	/**
	 * Current page, kept between 0 and PAGE_MAX inclusive by the wraparound in OnRelease.
	 */
	int						selectunitpage		= 0;
	/**
	 * Highest page index, inclusive: with 1 the pages are 0 and 1 (jobs 0 to 7); raising it to 2
	 * adds the page holding job 8.
	 */
	int						PAGE_MAX			= 1;

	StageBackGround			_GameMenuGround;
	StandbyModeParts		_MenuParts;
	BackFrameParts			_FrameParts;
	PlayerJobParts			_JobParts;
	SpecialSkillParts		_SpSkillParts;
	FrameBase				_BackMenuRegion;
	CharFrameParts			_CharFrameParts;
	BitmapNumber			_bmpNumber;
	SpecialSkillText		_SpSkillText;
	MainMenuParts			_mainmenuParts;

	EffectManager			_manager;

	/**
	 * Decodes every sprite sheet the screen draws from, then restores the saved slot and the job
	 * equipped in it; the background picture depends on the stage being played.
	 */
	public BarrackMode(Gamemode nextmode,Resources r, Generaldata gdata,GameSystemInfo sinfo) {
		super(nextmode, r,gdata,sinfo);
		_BackColor = 0xff000000;
		_GameMenuGround = PartsFactory.GetMenuBackGroundPicture(r,gdata._playerHoldData._playerInfo._plaingstage);
		_MenuParts = new StandbyModeParts(GameSystemInfo.DecordResource(r, R.drawable.standbymenu));
		_FrameParts = new BackFrameParts(GameSystemInfo.DecordResource(r, R.drawable.backframe));
		_JobParts = new PlayerJobParts(GameSystemInfo.DecordResource(r, R.drawable.jobs));
		_SpSkillParts = new SpecialSkillParts(GameSystemInfo.DecordResource(r, R.drawable.spskill));
		// The background region covers the full 320x400 screen area.
		_BackMenuRegion = new FrameBase(new Point(0, 0), new Point(320, 400), _GameMenuGround.BACK_GROUND_PICTURESIZE);//表示範囲を設定
		_CharFrameParts = new CharFrameParts(GameSystemInfo.DecordResource(r, R.drawable.charplatebase));
		_bmpNumber = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_SpSkillText = new SpecialSkillText(GameSystemInfo.DecordResource(r, R.drawable.skillname));
		_mainmenuParts = new MainMenuParts(GameSystemInfo.DecordResource(r,R.drawable.menuparts));

		// Starts in scene 0 so Action and GetOffsetX run the slide-in first.
		_nowGameSeane = 0;		//スライドイン

		//戦闘回数が一定を超えたら最終ページを開放
		if(105 < _GaneralData._playerHoldData._gameRecord.MaxBattleCount){
			// The third page opens only when MaxBattleCount is above 105; at exactly 105 PAGE_MAX
			// stays 1.
			PAGE_MAX = 2;
		}

		// The job shown first is whatever is equipped in the remembered slot, so selectingUnit
		// starts as a job index that is already equipped.
		selectingSlot	= _GaneralData._playerHoldData._barrackSelectSlot;
		selectingUnit	= _GaneralData._playerHoldData._equipJobs[selectingSlot];

		// Holds the level-up and rebirth effects; Action steps them and Draw draws them each
		// frame.
		_manager		= new EffectManager();

	}

	/**
	 * Runs once per frame: refreshes the page's job list, then advances the scene machine. The
	 * counter increments before the switch, so the slide-in sees frames 1, 2 and 3 and switches to
	 * scene 1 on the third. In scene 1 the counter wraps to 0 after passing 100, which only feeds
	 * the blink timers. When OnRelease sets _IsNextMode, scene 2 runs three more frames before
	 * SetChangeMode(true) hands control to the mode chosen by SetNextMode. Effects get
	 * RemoveEffects and then StepupEffects on every frame, whatever the scene.
	 */
	@Override
	public void Action(int freamCount) {
		_GameFrame++;
		GetCharctorPage(selectunitpage);
		switch (_nowGameSeane) {
		case 0:		//スライドイン
			if (_GameFrame >= 3) {
				_nowGameSeane = 1;
				_GameFrame = 0;
			}
			break;
		case 1:		//操作中
			if(100 < _GameFrame){
				_GameFrame = 0;
			}			
			if (_IsNextMode) {
				_nowGameSeane = 2;
				_GameFrame = 0;
			}
			break;
		case 2:		//スライドアウト
			if (_GameFrame >= 3) {
				_GameFrame = 0;
				SetChangeMode(true);
			}
			break;
		default:
			break;
		}
		//エフェクト関係
		_manager.RemoveEffects();
		_manager.StepupEffects();

	}

	// *****描画*****
	@Override
	public void Draw(Canvas canvas) {
		// Draw order is the layer order: background, then menu, then the rebirth dialog over the
		// menu, then effects on top of everything.
		Paint draw = new Paint();
		_BackMenuRegion.draw(_GameMenuGround._bmpUse, _sysInfo, canvas, draw);		//背景の描画
		
		int offsetx = GetOffsetX();
		DrawMainMenu(canvas,offsetx,0,draw);

		if(_isRebirth){
			DrawRebirthHelp(canvas,draw);
		}

		_manager.DrawEffects(_sysInfo, canvas, draw);
	}

	/**
	 * Scene 0 calls RegionUtility.GetPlace with 320 then 0, and scene 2 calls it with the pair
	 * swapped, both over 3 frames to match the 3-frame limits in Action; scene 1 and any other
	 * value give offset 0, so buttons sit on their hit rectangles only while operating.
	 */
	public int GetOffsetX() {
		int ipos = 0;	//xのオフセット
		switch (_nowGameSeane) {
		case 0:
			ipos = RegionUtility.GetPlace(320,0,_GameFrame,3);
			break;
		case 2:
			ipos = RegionUtility.GetPlace(0,320,_GameFrame,3);
			break;
		default:
			break;
		}
		return ipos;
	}
	
	/**
	 * Draws the rebirth confirmation over the menu without the slide offset, since it can only be
	 * open in scene 1. The number shown is GetRebirthPoint of the selected job, the same value
	 * OnRelease adds when Yes is tapped.
	 */
	public void DrawRebirthHelp(Canvas canvas,Paint draw){
		FrameBase menuResumeFrm = new FrameBase(new Point(16,120),new Point(288,104),_FrameParts.LEARN_SKILL_BACK_FRAME);
		menuResumeFrm.draw(_FrameParts._bmpUse, _sysInfo, canvas, draw);
		DrawUtility.drawText(new Point(32,150),_baseText.REBIRTH_NOTICE_TEXT_1st,0xff000000, 12, _sysInfo, canvas);
		DrawUtility.drawText(new Point(32,170),_baseText.REBIRTH_NOTICE_TEXT_2nd,0xff000000, 12, _sysInfo, canvas);
		FrameBase jewelIcon = new FrameBase(new Point(128,172),new Point(16,16),_MenuParts.REBIRTH_JEWEL);
		jewelIcon.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);
		// Placed 56 px to the right of the jewel icon to line up after it in the second text line.
		_bmpNumber.DrawSmallNumber(new Point(184,172),_GaneralData._playerHoldData._jobData[selectingUnit].GetRebirthPoint(),0x00000000, _sysInfo, canvas, draw,true);

		FrameBase menuYes = new FrameBase(new Point(_RectYesNo[0].left,_RectYesNo[0].top),new Point(64,24),_mainmenuParts.YES_PLATE);
		menuYes.draw(_mainmenuParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase menuNo = new FrameBase(new Point(_RectYesNo[1].left,_RectYesNo[1].top),new Point(64,24),_mainmenuParts.NO_PLATE);
		menuNo.draw(_mainmenuParts._bmpUse, _sysInfo, canvas, draw);
		
	}
	

	/**
	 * Lays out the whole menu at positions shifted by offsetx and offsety, from top to bottom:
	 * title and back button, job tile row with page arrows, details of the selected job, equip
	 * button, the level-up/unlock and rebirth area, three skill panels, and the gold and jewel
	 * totals. Button images follow a three-state pattern: index 2 when the action is not
	 * available, otherwise 1 if pushbuttonID matches the button's code and 0 if not.
	 */
	public void DrawMainMenu(Canvas canvas,int offsetx,int offsety,Paint draw){

		//メインメニューを描画
		int posx = offsetx+8;
		// The title frame is 184x40 at (8,4); the title image sits 8 px in and 4 px down inside
		// it.
		int posy = offsety+4;
		Point backPoint	= new Point(posx,posy);
		Point backSize	= new Point(184,40);
		Rect backRect	= _FrameParts.MENU_TITLE_FRAME;
		FrameBase baseBack = new FrameBase(backPoint,backSize,backRect);
		baseBack.draw(_FrameParts._bmpUse, _sysInfo, canvas, draw);

		Point titlePoint	= new Point(posx+8,posy+4);
		Point titleSize		= new Point(136,32);
		Rect titleRect		= _MenuParts.BARRACKS_TITLE;
		FrameBase menuTitle = new FrameBase(titlePoint,titleSize,titleRect);
		menuTitle.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);

		posx = _RectBackButton.left + offsetx;
		posy = _RectBackButton.top + offsety;
		Point backButtonPoint	= new Point(posx,posy);
		Point backButtonSize	= new Point(80,40);
		// Picks the pressed image while the finger is on the back button.
		Rect backButtonRect		= _MenuParts.BACK_BUTTON[isPushBack?1:0];
		FrameBase frmBackButton = new FrameBase(backButtonPoint,backButtonSize,backButtonRect);
		frmBackButton.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);


		//----ジョブ選択リスト
		posx = offsetx+16;
		// Tile-row backing frame at (16,48), 288x56, enclosing the four tiles between y 52 and
		// 100.
		posy = offsety+48;
		Point forceBackPoint	= new Point(posx,posy);
		Point forceBackSize	= new Point(288,56);
		Rect forceBackRect		= _FrameParts.FORCE_BACK_FRAME;
		FrameBase forceBack = new FrameBase(forceBackPoint,forceBackSize,forceBackRect);
		forceBack.draw(_FrameParts._bmpUse, _sysInfo, canvas, draw);

		int prevX= _RectSelectPrev.left + offsetx;
		int prevY= _RectSelectPrev.top + offsety;
		Point prevPoint	= new Point(prevX,prevY);
		Point prevSize	= new Point(32,32);
		Rect prevRect		= _CharFrameParts.BUTTON_PREV;
		FrameBase basePrev = new FrameBase(prevPoint,prevSize,prevRect);
		basePrev.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);

		int nextX= _RectSelectNext.left + offsetx;
		int nextY= _RectSelectNext.top + offsety;
		Point nextPoint	= new Point(nextX,nextY);
		Point nextSize	= new Point(32,32);
		Rect nextRect		= _CharFrameParts.BUTTON_NEXT;
		FrameBase baseNext = new FrameBase(nextPoint,nextSize,nextRect);	
		baseNext.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);


		// Empty tiles (-1) are skipped entirely, so the third page shows one tile.
		for(int ichk=0;ichk<_RectSelectCharctors.length;ichk++){
			if(nowselectableUnit[ichk] != -1){
				DrawSelectForce(_RectSelectCharctors[ichk].left+offsetx,_RectSelectCharctors[ichk].top+offsety,nowselectableUnit[ichk],IsEquipingForces(nowselectableUnit[ichk]),
						_GaneralData._playerHoldData._jobData[nowselectableUnit[ichk]].isLockingJob(),canvas, draw);
				//装備中アイコン表示
				if(IsEquipingForces(nowselectableUnit[ichk])){
					int equipX= _RectSelectCharctors[ichk].left+28 + offsetx;
					int equipY= _RectSelectCharctors[ichk].top+28 + offsety;
					Point equipPoint	= new Point(equipX,equipY);
					Point equipSize	= new Point(16,16);
					// _GameFrame / 5 % 2 alternates every 5 frames (0-4 give 0, 5-9 give 1),
					// making the equipped badge blink.
					int blinkingID = _GameFrame / 5 % 2;
					Rect equipRect		= _CharFrameParts.EQUIP_ICON[blinkingID];
					FrameBase baseNext1 = new FrameBase(equipPoint,equipSize,equipRect);					
					baseNext1.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
				}
				//	選択中ならアニメーションで枠を表示
				if(selectingUnit == nowselectableUnit[ichk]){
					// frmOffset is 0 or 2 on the same 5-frame rhythm, so the four 16 px corner
					// pieces step 2 px outward and back. The +32 is the 48 px tile minus one 16 px
					// corner, which places the right and bottom corners flush with the tile edge.
					int frmOffset = 2 * (_GameFrame / 5 % 2);
					int tlX= _RectSelectCharctors[ichk].left - frmOffset + offsetx;
					int tlY= _RectSelectCharctors[ichk].top  - frmOffset + offsety;
					Point tlPoint	= new Point(tlX,tlY);
					Point tlSize	= new Point(16,16);
					Rect tlRect		= _CharFrameParts.SELECTJOB_FRAME[0];
					FrameBase baseTL = new FrameBase(tlPoint,tlSize,tlRect);
					baseTL.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);

					int trX= _RectSelectCharctors[ichk].left + frmOffset +32 + offsetx;
					int trY= _RectSelectCharctors[ichk].top  - frmOffset + offsety;
					Point trPoint	= new Point(trX,trY);
					Point trSize	= new Point(16,16);
					Rect trRect		= _CharFrameParts.SELECTJOB_FRAME[1];
					FrameBase baseTR = new FrameBase(trPoint,trSize,trRect);
					baseTR.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);

					int blX= _RectSelectCharctors[ichk].left  - frmOffset + offsetx;
					int blY= _RectSelectCharctors[ichk].top + frmOffset+ 32 + offsety;
					Point blPoint	= new Point(blX,blY);
					Point blSize	= new Point(16,16);
					Rect blRect		= _CharFrameParts.SELECTJOB_FRAME[2];
					FrameBase baseBL = new FrameBase(blPoint,blSize,blRect);
					baseBL.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);

					int brX= _RectSelectCharctors[ichk].left + frmOffset +32 + offsetx;
					int brY= _RectSelectCharctors[ichk].top + frmOffset + 32 + offsety;
					Point brPoint	= new Point(brX,brY);
					Point brSize	= new Point(16,16);
					Rect brRect		= _CharFrameParts.SELECTJOB_FRAME[3];
					FrameBase baseBR = new FrameBase(brPoint,brSize,brRect);
					baseBR.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
				}
			}
		}

		//----選択中ジョブの詳細
		posx = offsetx+16;
		// Details frame at y 108, below the tile row; DrawForceParts draws inside it using the
		// same origin.
		posy = offsety+108;
		Point forcePoint	= new Point(posx,posy);
		Point forceSize	= new Point(288,56);
		Rect forceRect		= _FrameParts.FORCE_BACK_FRAME;
		FrameBase forcePartsFrame = new FrameBase(forcePoint,forceSize,forceRect);
		forcePartsFrame.draw(_FrameParts._bmpUse, _sysInfo, canvas, draw);

		DrawForceParts(posx,posy,selectingUnit,
				_GaneralData._playerHoldData._jobData[selectingUnit]._level,
				_GaneralData._playerHoldData._jobData[selectingUnit]._rebirthcount
				,canvas, draw);


		//ジョブ選択ボタン
		if(_GaneralData._playerHoldData._jobData[selectingUnit]._level != 0){
			// The equip button is only drawn for unlocked jobs. An equipped job gets the
			// unavailable image, and CheckPushSelectButton refuses presses for it.
			if(IsEquipingForces(selectingUnit)){
				int selectX= _RectJobSelect.left + offsetx;
				int selectY= _RectJobSelect.top + offsety;
				Point selectPoint	= new Point(selectX,selectY);
				Point selectSize	= new Point(64,40);
				Rect selectRect		= _CharFrameParts.SELECT_BUTTON[2];
				FrameBase baseSelectButton = new FrameBase(selectPoint,selectSize,selectRect);
				baseSelectButton.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);				
			}
			else{
				int selectX= _RectJobSelect.left + offsetx;
				int selectY= _RectJobSelect.top + offsety;
				Point selectPoint	= new Point(selectX,selectY);
				Point selectSize	= new Point(64,40);
				Rect selectRect		= _CharFrameParts.SELECT_BUTTON[pushbuttonID == 20 ? 1 : 0];
				FrameBase baseSelectButton = new FrameBase(selectPoint,selectSize,selectRect);
				baseSelectButton.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);				
			}
		}



		//レベルアップ、特殊能力

		posx = offsetx+16;
		// Lower frame, 184 px high, spans the level-up row and all three skill rows.
		posy = offsety+168;
		Point barrackPoint	= new Point(posx,posy);
		Point barrackSize	= new Point(288,184);
		Rect barrackRect		= _FrameParts.BARRACK_BACK_FRAME;
		FrameBase barrackFrame = new FrameBase(barrackPoint,barrackSize,barrackRect);
		barrackFrame.draw(_FrameParts._bmpUse, _sysInfo, canvas, draw);
		// A level of 0 means the job is still locked, so this area offers an unlock paid in jewels
		// rather than a level-up paid in gold.
		if(_GaneralData._playerHoldData._jobData[selectingUnit]._level == 0){
			//ジョブアンロック
			int[]	unlockCost = JobData.UnlockJobCost(selectingUnit);
			// The jewel icons for the unlock cost start at (120,176), beside the unlock button.
			DrawSkillCosts(120 + offsetx,176 + offsety,unlockCost,canvas, draw);
			if(!_GaneralData._playerHoldData.IsSpendableJewel(unlockCost)){
				int levelUpX= _RectLevelUpChar.left + offsetx;
				int levelUpY= _RectLevelUpChar.top + offsety;
				Point unlockPoint	= new Point(levelUpX,levelUpY);
				Point unlockSize	= new Point(64,40);
				Rect unlockRect		= _CharFrameParts.UNLOCK_BUTTON[2];
				FrameBase baseSelectButton = new FrameBase(unlockPoint,unlockSize,unlockRect);
				baseSelectButton.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);				
			}
			else{
				int levelUpX= _RectLevelUpChar.left + offsetx;
				int levelUpY= _RectLevelUpChar.top + offsety;
				Point unlockPoint	= new Point(levelUpX,levelUpY);
				Point unlockSize	= new Point(64,40);
				Rect unlockRect		= _CharFrameParts.UNLOCK_BUTTON[pushbuttonID == 30 ? 1 : 0];
				FrameBase baseSelectButton = new FrameBase(unlockPoint,unlockSize,unlockRect);
				baseSelectButton.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);								
			}

		}
		else{
			// For unlocked jobs the gold cost of the next level is drawn at (184,200) next to the
			// cost icon; the same GetNextLevelUp value decides whether the button is enabled and
			// is what OnRelease spends.
			int poscostx = offsetx + 120;
			int poscosty = offsety + 200;
			Point costPoint	= new Point(poscostx,poscosty);
			Point costSize	= new Point(32,16);
			Rect costRect		= _CharFrameParts.ICON_COST_CHAR;
			FrameBase baseJewel1 = new FrameBase(costPoint,costSize,costRect);
			baseJewel1.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNumber.DrawSmallNumber(new Point(
					offsetx+184, 
					offsety+200), JobData.GetNextLevelUp(_GaneralData._playerHoldData._jobData[selectingUnit]._level),
					0x00000000, _sysInfo, canvas, draw,true);
			if(!_GaneralData._playerHoldData.IsSpendableGold(JobData.GetNextLevelUp(_GaneralData._playerHoldData._jobData[selectingUnit]._level))){
				
				int lvUpX= _RectLevelUpChar.left + offsetx;
				int lvUpY= _RectLevelUpChar.top + offsety;
				Point lvUpPoint	= new Point(lvUpX,lvUpY);
				Point lvUpSize	= new Point(64,40);
				Rect lvUpRect		= _CharFrameParts.LVUP_BUTTON_CHAR[2];
				FrameBase baseSelectButton = new FrameBase(lvUpPoint,lvUpSize,lvUpRect);
				baseSelectButton.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);				
			}
			else{
				int lvUpX= _RectLevelUpChar.left + offsetx;
				int lvUpY= _RectLevelUpChar.top + offsety;
				Point lvUpPoint	= new Point(lvUpX,lvUpY);
				Point lvUpSize	= new Point(64,40);
				Rect lvUpRect		= _CharFrameParts.LVUP_BUTTON_CHAR[pushbuttonID == 30 ? 1 : 0];
				FrameBase baseSelectButton = new FrameBase(lvUpPoint,lvUpSize,lvUpRect);
				baseSelectButton.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);				
			}
			//再誕生ボタン
			int rebirthLevel = JobData.GetNextRebirth(_GaneralData._playerHoldData._jobData[selectingUnit]._rebirthcount);
			// Rebirth is offered once the level reaches the threshold for the current rebirth
			// count; a threshold of -1 keeps the button on its unavailable image whatever the
			// level.
			if(_GaneralData._playerHoldData._jobData[selectingUnit]._level >= rebirthLevel && rebirthLevel != -1){
				int rebirthX= _RectRebirth.left + offsetx;
				int rebirthY= _RectRebirth.top + offsety;
				Point rebirthPoint	= new Point(rebirthX,rebirthY);
				Point rebirthSize	= new Point(64,40);
				Rect rebirthRect		= _CharFrameParts.REBIRTH_BUTTON[pushbuttonID == 60 ? 1 : 0];
				FrameBase baseSelectButton = new FrameBase(rebirthPoint,rebirthSize,rebirthRect);
				baseSelectButton.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			}
			else{
				int rebirthX= _RectRebirth.left + offsetx;
				int rebirthY= _RectRebirth.top + offsety;
				Point rebirthPoint	= new Point(rebirthX,rebirthY);
				Point rebirthSize	= new Point(64,40);
				Rect rebirthRect		= _CharFrameParts.REBIRTH_BUTTON[2];
				FrameBase baseSelectButton = new FrameBase(rebirthPoint,rebirthSize,rebirthRect);
				baseSelectButton.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);				
			}

		}

		// Three skill IDs, one per panel row. The first slot passes unlock level 1, and the other
		// two take their learn levels from JobData so a locked panel can show when it opens.
		int[] specialTips=JobData.GetJobSpecialSkillIDs(selectingUnit);
		
		DrawSkillPanel(48,220,offsetx,offsety,specialTips[0],0,1,
				_GaneralData._playerHoldData._jobData[selectingUnit]._skillLevels[0],canvas, draw);
		DrawSkillPanel(48,264,offsetx,offsety,specialTips[1],1,JobData.GetSencondSpSkillLearnLv(selectingUnit),
				_GaneralData._playerHoldData._jobData[selectingUnit]._skillLevels[1],canvas, draw);
		DrawSkillPanel(48,308,offsetx,offsety,specialTips[2],2,JobData.GetThirdSpSkillLearnLv(selectingUnit),
				_GaneralData._playerHoldData._jobData[selectingUnit]._skillLevels[2],canvas, draw);


		//所持金・ジュエル
		posx = offsetx+16;
		// Footer at y 356 shows gold, then the three jewel kinds, each as icon plus number 32 px
		// further right.
		posy = offsety+356;
		Point skillFramePoint	= new Point(posx,posy);
		Point skillFrameSize	= new Point(288,40);
		Rect skillFrameRect		= _FrameParts.MAIN_MENU_FRAME;
		FrameBase skillFrame = new FrameBase(skillFramePoint,skillFrameSize,skillFrameRect);
		skillFrame.draw(_FrameParts._bmpUse, _sysInfo, canvas, draw);


		posx = offsetx+24;
		posy = offsety+356;
		Point goldPoint	= new Point(posx,posy);
		Point goldSize	= new Point(48,16);
		Rect goldRect		= _MenuParts.TEXT_GOLD;
		FrameBase baseGold = new FrameBase(goldPoint,goldSize,goldRect);
		baseGold.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);

		posx = offsetx+48;
		posy = offsety+368;
		Point goldIconPoint	= new Point(posx,posy);
		Point goldIconSize	= new Point(16,16);
		Rect goldIconRect		= _MenuParts.ICON_GOLD;
		FrameBase baseGold1 = new FrameBase(goldIconPoint,goldIconSize,goldIconRect);
		baseGold1.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);

		_bmpNumber.DrawSmallNumber(new Point(
				offsetx+104, 
				offsety+368), _GaneralData._playerHoldData._Gold, 0x00000000, _sysInfo, canvas, draw,true);

		posx = offsetx+120;
		posy = offsety+356;
		Point jewelTextPoint	= new Point(posx,posy);
		Point jewelTextSize	= new Point(64,16);
		Rect jewelTextRect		= _MenuParts.TEXT_JEWELS;
		FrameBase baseJewel = new FrameBase(jewelTextPoint,jewelTextSize,jewelTextRect);
		baseJewel.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);
		posx = offsetx+136;
		posy = offsety+368;
		Point jewelIconPoint	= new Point(posx,posy);
		Point jewelIconSize	= new Point(16,16);
		Rect jewelIconRect		= _MenuParts.ICON_JEWELS[0];
		FrameBase baseJewel1 = new FrameBase(jewelIconPoint,jewelIconSize,jewelIconRect);
		baseJewel1.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);

		_bmpNumber.DrawSmallNumber(new Point(
				offsetx+168, 
				offsety+368), _GaneralData._playerHoldData._jewels[0], 0x00000000, _sysInfo, canvas, draw,true);

		//2つ目
		posx = offsetx+184;
		posy = offsety+368;
		Point jewel2Point	= new Point(posx,posy);
		Point jewel2Size	= new Point(16,16);
		Rect jewel2Rect		= _MenuParts.ICON_JEWELS[1];
		FrameBase baseJewel11 = new FrameBase(jewel2Point,jewel2Size,jewel2Rect);
		baseJewel11.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNumber.DrawSmallNumber(new Point(
				offsetx+216, 
				offsety+368), _GaneralData._playerHoldData._jewels[1], 0x00000000, _sysInfo, canvas, draw,true);

		//3つ目
		posx = offsetx+232;
		posy = offsety+368;
		Point jewel3Point	= new Point(posx,posy);
		Point jewel3Size	= new Point(16,16);
		Rect jewel3Rect		= _MenuParts.ICON_JEWELS[2];
		FrameBase baseJewel12 = new FrameBase(jewel3Point,jewel3Size,jewel3Rect);
		baseJewel12.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNumber.DrawSmallNumber(new Point(
				offsetx+264, 
				offsety+368), _GaneralData._playerHoldData._jewels[2], 0x00000000, _sysInfo, canvas, draw,true);


	}
	
	/**
	 * Draws one skill row for slot skillSlot. A learned skill (skillLv > 0) shows its plate, name,
	 * level, the job icon with GetSpecialSkillCost for that level, an equip button, and, below
	 * SKILL_MAX_LEVEL, the jewel cost and an upgrade button. An unlearned skill shows a plate, a
	 * lock title and unlockLv. The equip button is unavailable when IsSetSkill already reports the
	 * slot, and the upgrade button when the jewels are not spendable, mirroring
	 * CheckPushSkillEquipButton and CheckPushSkillUpButton.
	 */
	private void DrawSkillPanel(int posx,int posy,int offsetx,int offsety,int skillkind,int skillSlot,int unlockLv,int skillLv,Canvas canvas, Paint draw){
		if(skillLv > 0){
			int putposx = posx + offsetx;
			int putposy = posy + offsety;
			FrameBase baseJob1 = new FrameBase(new Point(putposx,putposy),new Point(40,40),_SpSkillParts.GetSkillPlateSrc(skillkind));
			baseJob1.draw(_SpSkillParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase baseJobText = new FrameBase(new Point(putposx + 42,putposy),new Point(72,16),_SpSkillText.GetSkillPlateSrc(skillkind));
			baseJobText.draw(_SpSkillText._bmpUse, _sysInfo, canvas, draw);

			FrameBase baselevel = new FrameBase(new Point(posx + offsetx,posy + 24 + offsety),new Point(24,16),_CharFrameParts.ICON_LEVEL);
			baselevel.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			
			_bmpNumber.DrawSmallNumber(new Point(putposx + 32, putposy + 24), skillLv, 0x00000000, _sysInfo, canvas, draw,true);

			FrameBase baseSkillIcon = new FrameBase(new Point(putposx + 192,putposy),new Point(16,16),_CharFrameParts.ICON_JOB[selectingUnit]);
			baseSkillIcon.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);

			_bmpNumber.DrawSmallNumber(new Point(putposx + 224, putposy), JobData.GetSpecialSkillCost(skillSlot,skillLv), 0x00000000, _sysInfo, canvas, draw,true);

			if(_GaneralData._playerHoldData._jobData[selectingUnit].IsSetSkill(skillSlot)){
				FrameBase baseSelectButton = new FrameBase(new Point(_RectSkillEquip[skillSlot].left + offsetx,_RectSkillEquip[skillSlot].top + offsety),new Point(48,24),
						_CharFrameParts.EQUIP_BUTTON[2]);
				baseSelectButton.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			}	
			else{
				FrameBase baseSelectButton = new FrameBase(new Point(_RectSkillEquip[skillSlot].left + offsetx,_RectSkillEquip[skillSlot].top + offsety),new Point(48,24),
						_CharFrameParts.EQUIP_BUTTON[pushbuttonID == skillSlot + 40 ? 1 : 0]);
				baseSelectButton.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			}

			// At SKILL_MAX_LEVEL neither the cost nor the upgrade button is drawn, so the row
			// simply ends after the equip button.
			if( _GaneralData._playerHoldData._jobData[selectingUnit]._skillLevels[skillSlot] < JobData.SKILL_MAX_LEVEL){
				//ジュエル消費表示
				int[] spendCost = JobData.GetSkillUpCost(skillSlot, _GaneralData._playerHoldData._jobData[selectingUnit]._skillLevels[skillSlot]);
				// The cost starts 104 px right of the panel, between the equip button at +48 and
				// the upgrade button at +184.
				DrawSkillCosts(posx + 104 + offsetx,posy + offsety,spendCost,canvas, draw);	
				
				if(!_GaneralData._playerHoldData.IsSpendableJewel(spendCost)){
					FrameBase baseSelectButton = new FrameBase(new Point(_RectSkillLvUp[skillSlot].left + offsetx,_RectSkillLvUp[skillSlot].top + offsety),new Point(48,24)
					,_CharFrameParts.SKILLUP_BUTTON[2]);
					baseSelectButton.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
				}
				else{
					FrameBase baseSelectButton = new FrameBase(new Point(_RectSkillLvUp[skillSlot].left + offsetx,_RectSkillLvUp[skillSlot].top + offsety),new Point(48,24)
					,_CharFrameParts.SKILLUP_BUTTON[pushbuttonID == skillSlot + 50 ? 1 : 0]);
					baseSelectButton.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
				}

			}
		}
		//まだスキル未取得だった
		else{
			// Unlearned rows always use plate 1 from the skill sheet, not skillkind, so no skill
			// art appears before the skill is learned.
			int putposx = posx + offsetx;
			int putposy = posy + offsety;
			FrameBase baseJob1 = new FrameBase(new Point(putposx,putposy),new Point(40,40),_SpSkillParts.GetSkillPlateSrc(1));
			baseJob1.draw(_SpSkillParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase baseLock = new FrameBase(new Point(putposx + 48,putposy + 12),new Point(72,16),_MenuParts.LOCK_TITLE);
			baseLock.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase baseUnlockLvTitle = new FrameBase(new Point(putposx + 120,putposy + 4),new Point(96,16),_MenuParts.UNLOCK_TEXT);
			baseUnlockLvTitle.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNumber.DrawSmallNumber(new Point(putposx + 216, putposy + 20), unlockLv, 0x00000000, _sysInfo, canvas, draw,true);

		}
	}
	
	/**
	 * Draws an 8 px high cost label, then costs[k] icons of jewel kind k for every k in order, 16
	 * px apart, starting on the row below the label. costs must have no more entries than
	 * ICON_JEWELS has images, and a zero or negative count draws nothing for that kind.
	 */
	private void DrawSkillCosts(int posx,int posy,int[] costs,Canvas canvas, Paint draw){

		FrameBase baseCostText = new FrameBase(new Point(posx,posy),new Point(24,8),_CharFrameParts.ICON_COST_SKILL);
		baseCostText.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
		
		int startx = posx;
		int starty = posy + 8;
		int drawnowx = posx;
		// downcnt counts the icons left on the row: it starts at 3 and drops after each icon, so
		// the 4th icon takes it to -1 and starts a new row 16 px lower. Example: costs {2,3,0}
		// puts two kind-0 and two kind-1 icons on the first row and one kind-1 icon on the second.
		int downcnt = 3;
		for(int ijewel = 0; ijewel < costs.length;ijewel++){
			for(int ichk = 0; ichk < costs[ijewel];ichk++){
				FrameBase baseJewel = new FrameBase(new Point(drawnowx,starty),new Point(16,16),_MenuParts.ICON_JEWELS[ijewel]);
				baseJewel.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);

				drawnowx += 16;
				downcnt--;
				//4個ごとに改行
				if(downcnt < 0){
					downcnt = 3;
					starty+=16;
					drawnowx = startx;
				}
			}
		}
		
	}

	/**
	 * Draws one job tile: a 48x48 frame with a 24x24 picture centred 12 px in; locked jobs show
	 * the lock silhouette instead of the job picture. isEquip is accepted but the badge is drawn
	 * by the caller.
	 */
	private void DrawSelectForce(int posx,int posy,int jobkind,boolean isEquip,boolean isLocking,Canvas canvas, Paint draw){

		FrameBase baseBack = new FrameBase(new Point(posx,posy),new Point(48,48),_CharFrameParts.CHAR_BACK_FRM);
		baseBack.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);

		if(!isLocking){

			FrameBase basejob = new FrameBase(new Point(posx + 12,posy + 12),new Point(24,24),_JobParts.CHAR_JOB[jobkind]);
			basejob.draw(_JobParts._bmpUse, _sysInfo, canvas, draw);
		}
		else{

			FrameBase baselock = new FrameBase(new Point(posx + 12,posy + 12),new Point(24,24),_CharFrameParts.ICON_LOCK_CHAR);
			baselock.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);

		}

	}

	/**
	 * Fills the details frame for one job. An unlocked job gets its icon, level, one blinking star
	 * per GetMasterSkillNumber (8 px apart), name, +rebirth count when above 0, life from
	 * GetLifePoint, attack type icon and attack value, plus the three skill-learn costs. A locked
	 * job gets only the lock silhouette and name.
	 */
	private void DrawForceParts(int posx,int posy,int jobkind,int joblevel,int jobrebirth,Canvas canvas, Paint draw){
		if(joblevel>0){
			//ジョブ情報シートを表示
			FrameBase baseBack = new FrameBase(new Point(posx+16,posy+4),new Point(48,48),_CharFrameParts.CHAR_BACK_FRM);
			baseBack.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase basejob = new FrameBase(new Point(posx+28,posy+16),new Point(24,24),_JobParts.CHAR_JOB[jobkind]);
			basejob.draw(_JobParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase baselevel = new FrameBase(new Point(posx + 16,posy + 36),new Point(24,16),_CharFrameParts.ICON_LEVEL);
			baselevel.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);

			_bmpNumber.DrawSmallNumber(new Point(posx + 56, posy + 36), joblevel, 0x00000000, _sysInfo, canvas, draw,true);
			// Star count and the attack value below both read the job's stored data, not the level
			// argument.
			int masterSkillCnt = _GaneralData._playerHoldData._jobData[jobkind].GetMasterSkillNumber();
			for(int ichk=0;ichk<masterSkillCnt;ichk++){
				FrameBase basestr = new FrameBase(new Point(posx + 20 + ichk * 8,posy + 8),new Point(8,8),_CharFrameParts.ICON_STAR[_GameFrame / 5 % 2]);
				basestr.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			}
			FrameBase baseName = new FrameBase(new Point(posx + 64,posy),new Point(72,16),_CharFrameParts.TEXT_JOB[jobkind]);
			baseName.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);

			//転生数表示
			if(_GaneralData._playerHoldData._jobData[jobkind]._rebirthcount > 0){
				FrameBase baseplus = new FrameBase(new Point(posx + 144,posy),new Point(16,16),_MenuParts.PLUS_TEXT);
				baseplus.draw(_MenuParts._bmpUse, _sysInfo, canvas, draw);
				_bmpNumber.DrawSmallNumber(new Point(posx + 184, posy), _GaneralData._playerHoldData._jobData[jobkind]._rebirthcount, 0x00000000, _sysInfo, canvas, draw,false);
			}

			FrameBase baseLife = new FrameBase(new Point(posx + 64,posy + 16),new Point(16,16),_CharFrameParts.ICON_LIFE);
			baseLife.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNumber.DrawSmallNumber(new Point(posx + 104, posy + 16), JobData.GetLifePoint(jobkind, joblevel,jobrebirth), 0x00000000, _sysInfo, canvas, draw,true);

			FrameBase baseAtkTitle = new FrameBase(new Point(posx + 64,posy + 32),new Point(32,16),_CharFrameParts.TEXT_ATTACKTYPE);
			baseAtkTitle.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase baseAtkIcon = new FrameBase(new Point(posx + 96,posy + 32),new Point(16,16),_CharFrameParts.ICON_ATTACKKIND[JobData.GetAttackType(jobkind)]);
			baseAtkIcon.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			// A throwaway CharData is built from the job's master-skill number and rebirth count
			// only to read its _attack for display; the first argument is fixed at 0.
			CharData selchar = JobData.CreateChar(0, jobkind, _GaneralData._playerHoldData._jobData[jobkind].GetMasterSkillNumber(), _GaneralData._playerHoldData._jobData[jobkind]._rebirthcount);
			_bmpNumber.DrawMicroNumber(new Point(posx + 106, posy + 42), selchar._attack, 0x00000000, _sysInfo, canvas, draw,true);
	
			//スキル学習状況
			FrameBase baseSkillText = new FrameBase(new Point(posx + 120,posy + 16),new Point(24,16),_CharFrameParts.TEXT_SKILLLEARN);
			baseSkillText.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			
			
			FrameBase baseSkillIcon = new FrameBase(new Point(posx + 152,posy + 16),new Point(16,16),_CharFrameParts.ICON_JOB[jobkind]);
			baseSkillIcon.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase baseBar1 = new FrameBase(new Point(posx + 136,posy + 32),new Point(8,16),_CharFrameParts.TEXT_BAR);
			baseBar1.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase baseBar2 = new FrameBase(new Point(posx + 168,posy + 32),new Point(8,16),_CharFrameParts.TEXT_BAR);
			baseBar2.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			
			
		
			//初期スキル
			int sklv1cost = JobData.GetSkillLearnCostFirst(jobkind, joblevel);
			// A cost of -1 marks a skill not yet learnable at this level; in that case a lock icon
			// is drawn instead of the cost.
			if(sklv1cost != -1){
				_bmpNumber.DrawSmallNumber(new Point(posx + 120, posy + 32), sklv1cost, 0x00000000, _sysInfo, canvas, draw,true);
			}
			else{
				FrameBase baselock = new FrameBase(new Point(posx + 112,posy + 32),new Point(16,16),_CharFrameParts.ICON_LOCK);
				baselock.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			}

			
			// For the second and third skills the lock also carries a micro number from
			// GetSkillLearnCost...Number below it, which the first skill lacks.
			int sklv2cost = JobData.GetSkillLearnCostSecond(jobkind, joblevel);
			if(sklv2cost != -1){
				_bmpNumber.DrawSmallNumber(new Point(posx + 152, posy + 32), sklv2cost, 0x00000000, _sysInfo, canvas, draw,true);				
				
			}
			else{
				FrameBase baselock = new FrameBase(new Point(posx + 144,posy + 32),new Point(16,16),_CharFrameParts.ICON_LOCK);
				baselock.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
				_bmpNumber.DrawMicroNumber(new Point(posx + 154, posy + 46),JobData.GetSkillLearnCostSecondNumber(jobkind), 0x00000000, _sysInfo, canvas, draw,true);								
			}
			
			int sklv3cost = JobData.GetSkillLearnCostThird(jobkind, joblevel);
			if(sklv3cost != -1){
				_bmpNumber.DrawSmallNumber(new Point(posx + 192, posy + 32), sklv3cost, 0x00000000, _sysInfo, canvas, draw,true);			
				
			}
			else{
				FrameBase baselock = new FrameBase(new Point(posx + 180,posy + 32),new Point(16,16),_CharFrameParts.ICON_LOCK);
				baselock.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);

				_bmpNumber.DrawMicroNumber(new Point(posx + 188, posy + 46),JobData.GetSkillLearnCostThirdNumber(jobkind), 0x00000000, _sysInfo, canvas, draw,true);										
			}
		}
		else{
			//ロック中のジョブ情報シートを表示
			FrameBase baseBack = new FrameBase(new Point(posx+16,posy+4),new Point(48,48),_CharFrameParts.CHAR_BACK_FRM);
			// Level 0 jobs reuse the same frame layout but show only the lock silhouette and the
			// job name.
			baseBack.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase baselock = new FrameBase(new Point(posx+28,posy+16),new Point(24,24),_CharFrameParts.ICON_LOCK_CHAR);
			baselock.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
			
			FrameBase baseName = new FrameBase(new Point(posx + 64,posy),new Point(72,16),_CharFrameParts.TEXT_JOB[jobkind]);
			baseName.draw(_CharFrameParts._bmpUse, _sysInfo, canvas, draw);
		}
	}

	// *****タッチ（解除）*****
	@Override
	protected void OnRelease(MotionEvent action) {
		// Touch release performs the actions. While the rebirth dialog is open, every other button
		// is ignored and only the Yes rectangle does anything.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		if(!_isRebirth){
			// isPushBack still holds the state from the last push or move, so releasing after
			// touching the back button leaves for the camp screen even though this method never
			// re-tests the back rectangle.
			if(isPushBack){
				SetNextMode(Gamemode.GameCamp);
				_IsNextMode = true;
				_GaneralData._playerHoldData._playsoundID = 11;
			}
			// Hit-tests run in order and each later match overwrites pushbuttonID, so the last
			// matching check wins; CheckPushButton runs only here, which is why tiles and page
			// arrows act on release only. It can change selectingUnit before the later checks read
			// it, but its rectangles do not overlap theirs.
			pushbuttonID = 0;
			CheckPushButton(pt);
			CheckPushSelectButton(pt);
			CheckPushLvUpButton(pt);
			CheckPushSkillEquipButton(pt);
			CheckPushSkillUpButton(pt);
			// Codes 10 to 12 share the sound of code 13; CheckPushButton sets only 13, and
			// selectingUnit has already changed by the time this switch runs.
			switch(pushbuttonID){
			case 10:
			case 11:
			case 12:		
			case 13:		//キャラボタン
				_GaneralData._playerHoldData._playsoundID = 11;
				break;
			// Wraps backward: from page 0 it goes to PAGE_MAX. The new job list appears after the
			// next Action call refreshes nowselectableUnit.
			case 14:
				selectunitpage--;
				if(selectunitpage < 0){
					selectunitpage = PAGE_MAX;
				}
				_GaneralData._playerHoldData._playsoundID = 11;
				break;
			// Wraps forward: past PAGE_MAX it returns to page 0, e.g. with PAGE_MAX 1 the sequence
			// is 0, 1, 0.
			case 15:
				selectunitpage++;
				if(PAGE_MAX < selectunitpage){
					selectunitpage = 0;
				}
				_GaneralData._playerHoldData._playsoundID = 11;
				break;
			// Writes the selected job into the current slot and saves at once;
			// CheckPushSelectButton only reports 20 for an unlocked job that is not equipped in
			// any slot.
			case 20:
				_GaneralData._playerHoldData._equipJobs[selectingSlot] = selectingUnit;
				_GaneralData._playerHoldData._playsoundID = 11;
				_GaneralData._playerHoldData.SaveData(_sysInfo);
				break;
				//ゴールドでレベルアップ、未開放ならジュエルでアンロック
			case 30:
				SingleJobData checkJob = _GaneralData._playerHoldData._jobData[selectingUnit];
				if(checkJob._level > 0){
					if(_GaneralData._playerHoldData.IsSpendableGold(JobData.GetNextLevelUp(checkJob._level))){
						_GaneralData._playerHoldData._playsoundID = 3;
						_GaneralData._playerHoldData.SpendGold(JobData.GetNextLevelUp(checkJob._level));
						// Levels rise by exactly 1, so each equality test below fires on the
						// single level-up that reaches the learn level. Example: with a
						// second-skill learn level of 10, going from 9 to 10 sets _skillLevels[1]
						// to 1 and its panel switches from locked to learned.
						checkJob._level++;
						if(checkJob._level == JobData.GetSencondSpSkillLearnLv(selectingUnit)){
							checkJob._skillLevels[1] = 1;
						}
						if(checkJob._level == JobData.GetThirdSpSkillLearnLv(selectingUnit)){
							checkJob._skillLevels[2] = 1;
						}
						// The level-up text effect is placed at fixed screen coordinates, not
						// offset by the slide.
						_manager.AddEffect(new Effect_LevelUp(new Point(64,128), 
								0,new Point(64,16),
								_MenuParts.LEVELUP_TEXT,_MenuParts));			
						_GaneralData._playerHoldData.SaveData(_sysInfo);
					}						
				}
				else{
					// Unlocking spends the jewel set from UnlockJobCost and leaves the level
					// change to UnlockJob.
					int[] costs = JobData.UnlockJobCost(selectingUnit);
					if(_GaneralData._playerHoldData.IsSpendableJewel(costs)){
						_GaneralData._playerHoldData._playsoundID = 3;
						_GaneralData._playerHoldData.SpendJewel(costs);
						checkJob.UnlockJob();
						_GaneralData._playerHoldData.SaveData(_sysInfo);
					}
				}
				break;
			case 40:
			case 41:
			case 42:
				//スペシャルスキルボタン押し
				int index = this.pushbuttonID - 40;
				// Sets which of the job's three skills is equipped to the slot index pressed;
				// CheckPushSkillEquipButton only reports learned skills that are not already set.
				SingleJobData checkJob2 = _GaneralData._playerHoldData._jobData[selectingUnit];
				checkJob2._equipingskill = index;
				_GaneralData._playerHoldData._playsoundID = 11;
				_GaneralData._playerHoldData.SaveData(_sysInfo);
				break;
			case 50:
			case 51:
			case 52:
				// Upgrade cost depends on the skill's current level, looked up before the
				// increment, so the player pays the price drawn on the panel.
				int indexlv = this.pushbuttonID - 50;
				SingleJobData checkJob3 = _GaneralData._playerHoldData._jobData[selectingUnit];
				int[] costs = JobData.GetSkillUpCost(indexlv, checkJob3._skillLevels[indexlv]);
				if(_GaneralData._playerHoldData.IsSpendableJewel(costs)){
					_GaneralData._playerHoldData.SpendJewel(costs);
					checkJob3._skillLevels[indexlv]++;
					_GaneralData._playerHoldData._playsoundID = 3;
					_GaneralData._playerHoldData.SaveData(_sysInfo);
				}
				break;
			// Only opens the dialog; no data changes until Yes is tapped.
			case 60:
				_isRebirth = true;
							
				break;
			default:
				break;
			}
			// Clearing the code after acting drops the pressed image from the next Draw.
			pushbuttonID = 0;
		}
		else{
			//再誕生ダイアログ
			if(RegionUtility.IsPointInRect(pt, _RectYesNo[0])){
				// Rebirth points are read before Rebirth() is called, so the amount added is the
				// one the dialog displayed. The effects then send the rebirth text upward and four
				// particles toward the corners around (56,136), and the data is saved.
				int getrebPoint = _GaneralData._playerHoldData._jobData[selectingUnit].GetRebirthPoint();
				_GaneralData._playerHoldData.AddRebirthPoint(getrebPoint);
				_GaneralData._playerHoldData._jobData[selectingUnit].Rebirth();
				_manager.AddEffect(new EffectMove(new Point(56,136), new Point(56,100), new Point(56,16), 
						new Rect[]{_MenuParts.REBIRTH_TEXT}, _MenuParts._bmpUse, 8));
				_manager.AddEffect(new EffectMove(new Point(56,136), new Point(24,104), new Point(16,16), 
						new Rect[]{_MenuParts.REBIRTH_PERTICLE}, _MenuParts._bmpUse, 8));
				_manager.AddEffect(new EffectMove(new Point(56,136), new Point(24,168), new Point(16,16), 
						new Rect[]{_MenuParts.REBIRTH_PERTICLE}, _MenuParts._bmpUse, 8));
				_manager.AddEffect(new EffectMove(new Point(56,136), new Point(88,104), new Point(16,16), 
						new Rect[]{_MenuParts.REBIRTH_PERTICLE}, _MenuParts._bmpUse, 8));
				_manager.AddEffect(new EffectMove(new Point(56,136), new Point(88,168), new Point(16,16), 
						new Rect[]{_MenuParts.REBIRTH_PERTICLE}, _MenuParts._bmpUse, 8));
				_GaneralData._playerHoldData._playsoundID = 6;				
				_GaneralData._playerHoldData.SaveData(_sysInfo);
				_isRebirth = false;
			}						
			else{
				// Any release outside Yes, whether on No or anywhere else, just closes the dialog.
				_isRebirth = false;	
			}
				
		}
		
	}


	// *****タッチ*****
	@Override
	protected void OnPush(MotionEvent action) {
		// Press only records which button is under the finger for the pressed image; no data
		// changes here. Tiles and page arrows are not checked, as they act on release.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		if(!_isRebirth){
			pushbuttonID = 0;
			CheckBackButtonPush(pt);
			CheckPushSelectButton(pt);
			CheckPushSkillEquipButton(pt);
			CheckPushLvUpButton(pt);
			CheckPushSkillUpButton(pt);
		}
		
	}



	//タッチでドラッグ中
	@Override
	protected void OnMove(MotionEvent action) {
		// Dragging re-runs the same checks, so sliding off a button clears its pressed image and
		// sliding onto another one highlights that instead.
		if(!_isRebirth){
			Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
			pushbuttonID = 0;
			CheckBackButtonPush(pt);
			CheckPushSelectButton(pt);
			CheckPushSkillEquipButton(pt);
			CheckPushLvUpButton(pt);
			CheckPushSkillUpButton(pt);
		}
		
	}

	/**
	 * Sets isPushBack from the current point on every push or move, so dragging off the back
	 * button cancels the exit.
	 */
	private void CheckBackButtonPush(Point pt) {	
		if(RegionUtility.IsPointInRect(pt, _RectBackButton)){
			isPushBack		= true;
		}
		else{
			isPushBack		= false;
		}
	}

	/**
	 * Maps a page number to the jobs on its tiles: page 0 shows jobs 0-3, page 1 jobs 4-7, page 2
	 * job 8 plus three empty slots. Any other page leaves the previous list in place.
	 */
	private void GetCharctorPage(int nowpage){
		switch(nowpage){
		case 0:
			nowselectableUnit = new int[]{0,1,2,3};
			break;
		case 1:
			nowselectableUnit = new int[]{4,5,6,7};
			break;
		case 2:
			nowselectableUnit = new int[]{8,-1,-1,-1};
			break;
		}
	}

	/**
	 * Linear scan of every party slot; returns true if any slot holds jobkind, so a job counts as
	 * equipped no matter which slot it is in.
	 */
	private boolean IsEquipingForces(int jobkind){
		for(int ichk = 0; ichk < _GaneralData._playerHoldData._equipJobs.length; ichk++){
			if(jobkind == _GaneralData._playerHoldData._equipJobs[ichk]){
				return true;
			}
		}
		return false;
	}
	
	//ジョブ選択ボタンを判定
	private void CheckPushButton(Point pt){
		// Empty tiles (-1) cannot be selected. Selection takes effect during this hit test, so a
		// release on a tile changes selectingUnit immediately.
		for(int ichk=0;ichk<_RectSelectCharctors.length;ichk++){
			if(RegionUtility.IsPointInRect(pt, _RectSelectCharctors[ichk]) && nowselectableUnit[ichk] != -1){
				pushbuttonID	= 13;
				selectingUnit	= nowselectableUnit[ichk];
			}						
		}
		
		if(RegionUtility.IsPointInRect(pt, _RectSelectPrev)){
			pushbuttonID = 14;
		}
		if(RegionUtility.IsPointInRect(pt, _RectSelectNext)){
			pushbuttonID = 15;
		}

	}
	
	/**
	 * Reports code 20 only for an unlocked job not equipped in any slot, matching the condition
	 * that draws the equip button as available.
	 */
	private void CheckPushSelectButton(Point pt){
		SingleJobData checkJob = _GaneralData._playerHoldData._jobData[selectingUnit];
		if(checkJob._level > 0){
			//未装備のジョブのみ選択可能
			if(! IsEquipingForces(selectingUnit)){
				if(RegionUtility.IsPointInRect(pt, _RectJobSelect)){
					pushbuttonID	= 20;					
				}		
			}
		}
	}
	
	/**
	 * Code 30 is reported whenever the gold for GetNextLevelUp of the current level is spendable
	 * and the point is in the button. Code 60 uses the same rebirth rule as DrawMainMenu: the
	 * level has reached GetNextRebirth for the current rebirth count and that value is not -1.
	 */
	private void CheckPushLvUpButton(Point pt){
		if(_GaneralData._playerHoldData.IsSpendableGold(JobData.GetNextLevelUp(_GaneralData._playerHoldData._jobData[selectingUnit]._level))){
			if(RegionUtility.IsPointInRect(pt, _RectLevelUpChar)){
				pushbuttonID = 30;			
			}
		}
		if(_GaneralData._playerHoldData._jobData[selectingUnit]._level >= JobData.GetNextRebirth(_GaneralData._playerHoldData._jobData[selectingUnit]._rebirthcount) &&
					JobData.GetNextRebirth(_GaneralData._playerHoldData._jobData[selectingUnit]._rebirthcount) != -1){
			if(RegionUtility.IsPointInRect(pt, _RectRebirth)){
				pushbuttonID = 60;			
			}
		}
	}

	/**
	 * Reports 40 + slot for a learned skill whose slot IsSetSkill does not already report, the
	 * same rule that picks the equip button image.
	 */
	private void CheckPushSkillEquipButton(Point pt){
		SingleJobData checkJob = _GaneralData._playerHoldData._jobData[selectingUnit];
		for(int ichk =0;ichk<_RectSkillEquip.length;ichk++){
			if(checkJob._skillLevels[ichk] > 0){
				if(!checkJob.IsSetSkill(ichk)){
					if(RegionUtility.IsPointInRect(pt, _RectSkillEquip[ichk])){
						pushbuttonID = 40 + ichk;			
					}					
				}
			}
		}
	}	

	/**
	 * Reports 50 + slot only when the skill is learned, below SKILL_MAX_LEVEL and its jewel cost
	 * is spendable, so unavailable upgrade buttons never get a pressed state or an action.
	 */
	private void CheckPushSkillUpButton(Point pt){
		SingleJobData checkJob = _GaneralData._playerHoldData._jobData[selectingUnit];
		for(int ichk =0;ichk<_RectSkillLvUp.length;ichk++){
			if(checkJob._skillLevels[ichk] > 0 &&
					checkJob._skillLevels[ichk] < JobData.SKILL_MAX_LEVEL){
				if(_GaneralData._playerHoldData.IsSpendableJewel(JobData.GetSkillUpCost(ichk, checkJob._skillLevels[ichk]))){
					if(RegionUtility.IsPointInRect(pt, _RectSkillLvUp[ichk])){
						pushbuttonID = 50 + ichk;			
					}					
				}
			}
		}
	}	

}
