/*
 * Shows the game-over result screen: the final battle count, the best count recorded for the stage
 * being played, a blinking new-record mark, Title and Tweet buttons and a hint line. Action only
 * cycles _leftfreamcount from 0 to 99, and Draw reads it to pick the blink frame. Draw paints the
 * background and then calls DrawResultFrame, which reads the battle figures from the shared
 * Generaldata player data. OnRelease turns taps on rectTitle or rectTweet into a mode change or a
 * tweet request.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.BackFrameParts;
import Parts.BattleParts;
import Parts.PartsFactory;
import Parts.StageBackGround;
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
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.Encounter.R;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.Generaldata;

public class GameResult extends ModeBase {
	/**
	 * Length of the _leftfreamcount cycle; Action wraps the counter back to 0 when it reaches this
	 * value, so it runs 0 to 99.
	 */
	int  MAX_COUNT=100;
	/**
	 * rectTitle and rectTweet are each 64x32, the size DrawResultFrame uses for the panels it
	 * draws at their top-left corners, so the drawn button and its tap area match.
	 */
	Rect rectTitle=new Rect(48,312,112,344);
	Rect rectTweet=new Rect(192,312,256,344);

	/**ゲーム自体のフレーム数　アニメーション用途用*/
	int _leftfreamcount;
	/**背景*/
	StageBackGround _backGround;
	/**戦闘画面用パーツ*/
	BattleParts      _BattleParts;
	/**枠*/
	BackFrameParts  _FrameParts;
	/**タイトル・ツイート用のボタン**/
	SystemParts    _SystemParts;

	//数字表示用
	BitmapNumber _bmpNumber;
	/**表示用小ヒント文字列*/
	String _DispTipText;
	
	public GameResult(Gamemode mode, Resources res, Generaldata genedata,
			GameSystemInfo sysinfo) {
		super(mode, res, genedata, sysinfo);
		this._BackColor=0xFF000000;
		// Starting at MAX_COUNT means the first Action call increments to 101 and wraps straight
		// to 0.
		_leftfreamcount=MAX_COUNT;
		
		_backGround=PartsFactory.GetGameOverBackGroundPicture(res);
		
		//戦闘画面用パーツ
		_BattleParts=new BattleParts(GameSystemInfo.DecordResource(res, R.drawable.gamemainparts));
		//枠表示部分
		_FrameParts=new BackFrameParts(GameSystemInfo.DecordResource(res,R.drawable.backframe));
		//システムパーツ
		_SystemParts = new SystemParts(GameSystemInfo.DecordResource(res,R.drawable.systemparts));
		_bmpNumber = new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers));
		_DispTipText=_baseText.GetTipText();
	}
	@Override
	public void Action(int freamCount) {
		this._leftfreamcount++;
		if ( _leftfreamcount>=MAX_COUNT)_leftfreamcount=0;
	}

	@Override
	public void Draw(Canvas canvas) {
		this.GetGameInfomation();
		//絵の色管理部分
		Paint draw=new Paint();
		
		// The 320x400 background covers the whole drawing area; everything in DrawResultFrame is
		// drawn on top of it.
		FrameBase baseBackFrm =new FrameBase(new Point(0,0),new Point(320,400),this._backGround.BACK_GROUND_PICTURESIZE);
		baseBackFrm.draw(this._backGround._bmpUse, this._sysInfo, canvas, draw);
		
		DrawResultFrame(canvas,draw);
	}

	public void DrawResultFrame(Canvas canvas,Paint draw){
		int posX=16;
		int posY=200;
		
		//結果表示の枠
		FrameBase baseBackFrm =new FrameBase(new Point(posX,posY),new Point(288,104),this._FrameParts.LEARN_SKILL_BACK_FRAME);
		baseBackFrm.draw(this._FrameParts._bmpUse, this._sysInfo, canvas, draw);
		
		FrameBase baseResultTitle=new FrameBase(new Point(posX+8,posY-8),new Point(80,24),this._BattleParts.RESULT_TITLE);
		baseResultTitle.draw(this._BattleParts._bmpUse, this._sysInfo, canvas, draw);
		//戦闘回数表示部分
		FrameBase baseBattle=new FrameBase(new Point(posX+32,posY+32),new Point(56,16),this._BattleParts.BATTLE_TEXT);
		baseBattle.draw(this._BattleParts._bmpUse, this._sysInfo, canvas, draw);
		this._bmpNumber.DrawNumber
		(new Point(posX+160,posY+32),_GaneralData._playerHoldData._playerInfo._battleNumber, 0, TextType.small,_sysInfo ,canvas, draw, true);
		// The new-record mark appears whenever this run's battle count equals the recorded maximum
		// for the current stage.
		if(_GaneralData._playerHoldData._playerInfo._battleNumber==_GaneralData._playerHoldData._gameRecord.GetMaxBattle(_GaneralData._playerHoldData._playerInfo._plaingstage)){
			//５フレーム毎に点滅表示
			FrameBase baseNR=new FrameBase(new Point(posX+172,posY+36),new Point(48,8),this._BattleParts.NEW_RECORD[(_leftfreamcount/5 % 2)]);
			baseNR.draw(this._BattleParts._bmpUse, this._sysInfo, canvas, draw);
		}
		
		FrameBase baseBattleMax=new FrameBase(new Point(posX+32,posY+64),new Point(80,16),this._BattleParts.MAX_BATTLE);
		baseBattleMax.draw(this._BattleParts._bmpUse, this._sysInfo, canvas, draw);
		this._bmpNumber.DrawNumber
			(new Point(posX+160,posY+64), _GaneralData._playerHoldData._gameRecord.GetMaxBattle(_GaneralData._playerHoldData._playerInfo._plaingstage) , 0, TextType.small,_sysInfo,canvas,  draw, true);
		
		// Both button panels are placed from their rects, so moving a button only needs its Rect
		// changed.
		FrameBase baseTitleBtn=new FrameBase(new Point(rectTitle.left,rectTitle.top),new Point(64,32),this._SystemParts.TITLE_PANEL);
		baseTitleBtn.draw(this._SystemParts._bmpUse, this._sysInfo, canvas, draw);

		FrameBase baseTweetBtn=new FrameBase(new Point(rectTweet.left,rectTweet.top),new Point(64,32),this._SystemParts.TWEET_PANEL);
		baseTweetBtn.draw(this._SystemParts._bmpUse, this._sysInfo, canvas, draw);
		
		//Tipsを表示させる
		posX=0;
		// The tips band runs from 368 to 400, the bottom edge of the 320x400 background.
		posY=368;
		
		FrameBase baseBackFrm1 =new FrameBase(new Point(posX,posY),new Point(320,32),this._FrameParts.UNDER_HELP_BACK);
		baseBackFrm1.draw(this._FrameParts._bmpUse, this._sysInfo, canvas, draw);
		
		// The TIPS label at y 360 reaches 8 px above the band. It is drawn after the band, so it
		// sits on top.
		FrameBase frmTips=new FrameBase(new Point(8,360),new Point(32,12),this._BattleParts.TIPS_TEXT);
		frmTips.draw(this._BattleParts._bmpUse, this._sysInfo, canvas, draw);
		
		DrawUtility.drawText(new Point(16, 392),
				_DispTipText, Color.BLACK, 12,_sysInfo, canvas);			
		
	}
	
	@Override
	protected void OnRelease(MotionEvent action){
		Point pt=_sysInfo.GetPosition(action.getX(), action.getY());
		// The two rects do not overlap (x 48–112 and 192–256), so at most one branch runs per
		// release.
		if ( RegionUtility.IsPointInRect(pt, this.rectTitle)){
			// Returning to Title also clears the continue-data flag. MainMenu checks that flag to
			// decide whether to offer the resume prompt.
			this._GaneralData._playerHoldData._isEnableContinueData=false;
			this.SetNextMode(Gamemode.Title);
			this.SetChangeMode(true);
		}else if ( RegionUtility.IsPointInRect(pt, this.rectTweet)){
			this.SetShowTweet(true);
		}
	}
}
