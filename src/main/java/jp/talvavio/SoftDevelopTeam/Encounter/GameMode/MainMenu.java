/*
 * Runs the main menu screen as a three-phase state machine in _nowGameSeane: it slides the menu
 * in, waits for input, then slides it out and requests a mode change. OnRelease handles taps: it
 * opens treasure boxes, raises the continue prompt, or picks the next Gamemode and sets
 * _IsNextMode. Action turns _IsNextMode into the closing phase. Draw paints the stage background,
 * the menu shifted by GetOffsetX, and the effects held by _manager. Treasure state and the
 * continue flag live in the shared Generaldata player data, so changes made here outlast this
 * screen.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import DisplayText.DisplayTextFactory;

import Effect.EffectManager;
import Effect.EffectTreasureGet;

import GameObjects.FrameBase;

import Parts.BackFrameParts;
import Parts.MainMenuParts;
import Parts.PartsFactory;
import Parts.StageBackGround;
import Parts.SystemParts;

import Stage.TreasureBox;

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
 * Each menu row's touch rect is 60 px tall, but its frame is drawn only 40 px tall, so the lower
 * 20 px of each row is tappable but blank. Each treasure rect is 56x56, the same size as the drawn
 * pedestal.
 */
public class MainMenu extends ModeBase {
	FrameBase _BackGroundRegion;
	/**
	 * OnRelease sets this once it has chosen a destination. Action reads it in phase 1 to start
	 * the closing slide, so the chosen mode takes effect only after that 3-frame animation.
	 */
	boolean _IsNextMode=false;
	
	//メニュー枠P1/2P2/3P3
	Rect[] _RectMenues=new Rect[]{
		new Rect(16,100,304,160),
		new Rect(16,160,304,220),
		new Rect(16,220,304,280)
	};
	//宝箱枠
	Rect[] _RectTreasure=new Rect[]{
		new Rect(24,328,80,384),
		new Rect(96,328,152,384),
		new Rect(168,328,224,384),
		new Rect(240,328,296,384)
	};	
	//yes/no枠
	Rect[] _RectYesNo=new Rect[]{
		new Rect(80,192,144,216),
		new Rect(176,192,240,216)		
	};
	//プレミアム
	Rect _RectPremium=new Rect(232,56,312,96);
	//ヘルプ
	Rect _RectHowTo=new Rect(232,8,312,48);
	
	//続きから再開するかの確認中か
	boolean _IsResumeBattle=false;

	/**ゲーム自体のフレーム数　アニメーション用途用*/
	int  _GameFrame;
	/**背景*/
	StageBackGround _GameMenuGround;
	/**メニューパーツ*/
	MainMenuParts _MenuParts;
	/**枠*/
	BackFrameParts _FrameParts;
	/**システムパーツ*/
	SystemParts _SysParts;
	/**背景の表示領域*/
	FrameBase _BackMenuRegion;
	/**エフェクト類*/
	EffectManager _manager;
	
	
	/**
	 * ゲームモード選択状態用<br/>
	 * 0:画面オープン&nbsp;1:選択肢選択中&nbsp;2:選択肢選択抜け
	 */
	public MainMenu(Gamemode mode, Resources res,
			Generaldata genedata, GameSystemInfo sysinfo) {
		super(mode, res, genedata, sysinfo);
		_BackColor=0xFF000000;
		// The background picture depends on the stage currently recorded in the player data.
		_GameMenuGround = PartsFactory.GetMenuBackGroundPicture(res,genedata._playerHoldData._playerInfo._plaingstage);
		//メイン選択部分（開いて閉じてを行う）
		_MenuParts=new MainMenuParts(GameSystemInfo.DecordResource(res,R.drawable.menuparts));
		//枠表示部分
		_FrameParts=new BackFrameParts(GameSystemInfo.DecordResource(res,R.drawable.backframe));
		
		_BackMenuRegion=new FrameBase(new Point(0,0),new Point(320,400),this._GameMenuGround.BACK_GROUND_PICTURESIZE);
		
		//エフェクト類
		this._manager=new EffectManager();
		
		// Phase 0 is the opening slide; Action moves it to 1 and then 2.
		this._nowGameSeane=0;
		// Initialize runs before UpdateTreasure. The _isOpenAble flags read by DrawMainMenu and
		// OnRelease are the ones left after these two calls.
		this._GaneralData._playerHoldData._clockData.Initialize();
		//宝箱状態更新
		this._GaneralData._playerHoldData._clockData.UpdateTreasure();
	}

	@Override
	public void Action(int freamCount) {
	 	//1Freamずつ行う場合、ゲーム内経過時間
		this._GameFrame++;
		// Each phase counts _GameFrame from 0. Phases 0 and 2 end when it reaches 3.
		switch ( this._nowGameSeane){
			//開き時の動作
			case 0:
				 if ( this._GameFrame>=3){
					 this._nowGameSeane++;
					 this._GameFrame=0;
				 }
				break;
			//通常の待ち受け動作
			case 1:
				 //２アニメーション動く分設定
				if ( 100<this._GameFrame)this._GameFrame=0;
				if ( this._IsNextMode){
					this._nowGameSeane++;
					this._GameFrame=0;
				}
				break;
				//閉じて抜ける動作
			case 2:
				 if ( this._GameFrame>=3){
					 this._GameFrame=0;
					 // The mode change is requested after the slide-out has run 3 frames. The
					 // phase stays at 2, so later Action calls would request it again every 3
					 // frames.
					 this.SetChangeMode(true);
				 }
				break;
		}
		// Finished effects are removed before the rest step forward. This runs every frame in
		// every phase.
		this._manager.RemoveEffects();
		this._manager.StepupEffects();
	}

	@Override
	public void Draw(Canvas canvas) {
		//絵の色管理部分
		Paint draw=new Paint();
		
		//背景を表示する
		this._BackMenuRegion.draw(this._GameMenuGround._bmpUse, this._sysInfo, canvas, draw);
		//メインメニュー画面を表示する
		this.DrawMainMenu(canvas,this.GetOffsetX(),0,draw);
		//エフェクト類を表示する
		this._manager.DrawEffects(this._sysInfo,canvas,draw);
		
	}
	
	/**
	 * Returns the horizontal shift for DrawMainMenu. Phase 0 passes start 320, end 0, the frame
	 * count and 3 frames to RegionUtility.GetPlace; phase 2 passes 0 to 320; phase 1 and any other
	 * value give 0.
	 */
	public int GetOffsetX(){
		//フレーム毎にアニメーション分を反映させる
		int draw_x=0;
		switch ( this._nowGameSeane){
		//開き時の動作
			//３フレーム掛けて、表示する
		case 0:
			draw_x=RegionUtility.GetPlace(320, 0, this._GameFrame,3);
			break;
		case 1:
			break;
		case 2:
			//３フレーム掛けて、表示する
			draw_x=RegionUtility.GetPlace(0,320,this._GameFrame,3);
			break;
		}
		return draw_x;
	}

	/**
	 * メインメニューに表示する画像の一括掲示
	 * @param canvas 描画先
	 * @param offsetx 描画開始座標(X)
	 * @param offsety 描画開始座標(Y)
	 * @param draw 描画の際に使用する色、透明度
	 */
	public void DrawMainMenu(Canvas canvas,int offsetx,int offsety,Paint draw){
		int posx=0;
		int posy=0;
		
		//タイトル部分の枠を表示する
		posx=offsetx+8;
		posy=offsety+8;
		FrameBase baseBack =new FrameBase(new Point(posx,posy),new Point(184,40),this._FrameParts.MENU_TITLE_FRAME);
		baseBack.draw(this._FrameParts._bmpUse, this._sysInfo, canvas, draw);
		
		FrameBase menuTitle =new FrameBase(new Point(posx+8,posy+4),new Point(88,32),this._MenuParts.MAIN_TITLE);
		menuTitle.draw(this._MenuParts._bmpUse, this._sysInfo, canvas, draw);

		//日本語なら説明を出す
		if ( DisplayTextFactory.IsJapanese()){
			FrameBase menuHowTo =new FrameBase(
					new Point(this._RectHowTo.left,this._RectHowTo.top),new Point(80,40),this._MenuParts.HOWTOBUTTON);
			menuHowTo.draw(this._MenuParts._bmpUse, this._sysInfo, canvas, draw);
		}
		
		FrameBase menuPremium =new FrameBase(
				new Point(this._RectPremium.left,this._RectPremium.top),new Point(80,40),this._MenuParts.PREMIUMBUTTON);
		menuPremium.draw(this._MenuParts._bmpUse, this._sysInfo, canvas, draw);
		
				//メニュー部分１
		posx=_RectMenues[0].left+offsetx;
		posy=_RectMenues[0].top+offsety;
		FrameBase baseBack1 =new FrameBase(new Point(posx,posy),new Point(288,40),this._FrameParts.MAIN_MENU_FRAME);
		baseBack1.draw(this._FrameParts._bmpUse, this._sysInfo, canvas, draw);
		
		FrameBase menuFight =new FrameBase(new Point(posx+8,posy+4),new Point(96,24),this._MenuParts.MAIN_FIGHT);
		menuFight.draw(this._MenuParts._bmpUse, this._sysInfo, canvas, draw);
		
		DrawUtility.drawText(new Point(posx+100,posy+24),
				_baseText.MAIN_FIGHT, Color.BLACK, 12,_sysInfo, canvas);			
				//メニュー部分２
		posx=_RectMenues[1].left+offsetx;
		posy=_RectMenues[1].top+offsety;
		FrameBase baseBack2 =new FrameBase(new Point(posx,posy),new Point(288,40),this._FrameParts.MAIN_MENU_FRAME);
		baseBack2.draw(this._FrameParts._bmpUse, this._sysInfo, canvas, draw);
		
		FrameBase menuTrophy =new FrameBase(new Point(posx+8,posy+4),new Point(96,24),this._MenuParts.MAIN_TROPHY);
		menuTrophy.draw(this._MenuParts._bmpUse, this._sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(posx+100,posy+24),
				_baseText.MAIN_TROPHY, Color.BLACK, 12,_sysInfo, canvas);			

				//メニュー部分３
		posx=_RectMenues[2].left+offsetx;
		posy=_RectMenues[2].top+offsety;
		FrameBase baseBack3 =new FrameBase(new Point(posx,posy),new Point(288,40),this._FrameParts.MAIN_MENU_FRAME);
		baseBack3.draw(this._FrameParts._bmpUse, this._sysInfo, canvas, draw);

		FrameBase menuRanking =new FrameBase(new Point(posx+8,posy+4),new Point(120,24),this._MenuParts.MAIN_FUN);
		menuRanking.draw(this._MenuParts._bmpUse, this._sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(posx+120,posy+24),
				_baseText.MAIN_FUNBONUS, Color.BLACK, 12,_sysInfo, canvas);			

				//宝箱情報を表示する
		for ( int ichk=0;ichk<_RectTreasure.length;ichk++){
			DrawTreasure(new Point(_RectTreasure[ichk].left,_RectTreasure[ichk].top),
					ichk,this._GaneralData._playerHoldData._clockData._isOpenAble[ichk],
					canvas, draw);
		}

			//内部モード２（続きの確認）
		if ( this._IsResumeBattle){
			FrameBase menuResumeFrm=new FrameBase(new Point(16,120),new Point(288,104),this._FrameParts.LEARN_SKILL_BACK_FRAME);
			menuResumeFrm.draw(this._FrameParts._bmpUse, this._sysInfo, canvas, draw);
			
			DrawUtility.drawText(new Point(32,150),
					_baseText.MAIN_RESUME_TEXT_1st, Color.BLACK, 12,_sysInfo, canvas);			
			DrawUtility.drawText(new Point(32,170),
					_baseText.MAIN_RESUME_TEXT_2st, Color.BLACK, 12,_sysInfo, canvas);			

			FrameBase menuYes=new FrameBase(
					new Point(this._RectYesNo[0].left,this._RectYesNo[0].top),	
					new Point(64,24),this._MenuParts.YES_PLATE);
			menuYes.draw(this._MenuParts._bmpUse, this._sysInfo, canvas, draw);
	
			FrameBase menuNo=new FrameBase(
					new Point(this._RectYesNo[1].left,this._RectYesNo[1].top),
					new Point(64,24),this._MenuParts.NO_PLATE);
			menuNo.draw(this._MenuParts._bmpUse, this._sysInfo, canvas, draw);
		}
	}

	/**
	 * 宝箱などの状態表示<br/>
	 * @param pos　表示位置（左上ポインタ）
	 * @param index　前から数えていくつ目か
	 * @param isOpen 開けれる状態か否か
	 * @param draw 描画の際に使用する色、透明度
	 */
	private void DrawTreasure(Point pos,int index,boolean isOpen,Canvas canvas,Paint draw){
		//宝箱の台座を表示する
		FrameBase menuBase =new FrameBase(new Point(pos.x,pos.y),new Point(56,56),this._MenuParts.MAIN_TRESURE_BASE);
		menuBase.draw(this._MenuParts._bmpUse, this._sysInfo, canvas, draw);
		//宝箱自身を表示する
		FrameBase menuTreasure =new FrameBase(new Point(pos.x+4,pos.y+4),new Point(48,48),this._MenuParts.MAIN_TRESURE[isOpen?1:0]);
		menuTreasure.draw(this._MenuParts._bmpUse, this._sysInfo, canvas, draw);
		
		//宝箱が開けれる状態時
		if ( isOpen){
			// offsety alternates between 0 and 2 every five frames: _GameFrame 0–4 gives 0 and 5–9
			// gives 2, so the text and arrow bob by 2 px.
			int offsety=(_GameFrame/5%2)*2;
			// タップしてアイテムをゲット！という文が浮かび上がる(画面上)
			FrameBase menuTextTapOpen =new FrameBase(new Point(pos.x+4,pos.y-32+offsety),new Point(48,24),this._MenuParts.TEXT_TAP_OPEN);
			menuTextTapOpen.draw(this._MenuParts._bmpUse, this._sysInfo, canvas, draw);
			//さらに、その文の下に三角を表示する
			FrameBase menuTextTapArrow =new FrameBase(new Point(pos.x+20,pos.y-8+offsety),new Point(16,8),this._MenuParts.TEXT_TAP_ARROW);
			menuTextTapArrow.draw(this._MenuParts._bmpUse, this._sysInfo, canvas, draw);
		}
		
		// 時間プレートの表示を行う
		FrameBase menuTimePlate =new FrameBase(new Point(pos.x+8,pos.y+48),new Point(40,16),this._MenuParts.MAIN_TRESURE_TIME[index]);
		menuTimePlate.draw(this._MenuParts._bmpUse, this._sysInfo, canvas, draw);
	}
	
	/**リリース時の動作<br/>
	 * ///OnReleaseのOverride定義/// */
	@Override
	protected void OnRelease(MotionEvent action){
		Point pt=_sysInfo.GetPosition(action.getX(), action.getY());
		
		// While the resume prompt is open, only Yes and No are tested and every other area is
		// ignored.
		if (! this._IsResumeBattle){
			//宝箱の領域をタップしたかどうかの
			for ( int ichk=0;ichk<_RectTreasure.length;ichk++){
				// A box reacts only while it is openable. Its flag is cleared on the tap, so a
				// second tap on the same box does nothing.
				if ( this._GaneralData._playerHoldData._clockData._isOpenAble[ichk])
					if ( RegionUtility.IsPointInRect(pt, this._RectTreasure[ichk])){
						this._GaneralData._playerHoldData._clockData._isOpenAble[ichk]=false;
						this._GaneralData._playerHoldData._gameRecord.TreadureOpenCount++;
						//宝箱を開けた
						this._GaneralData._playerHoldData._playsoundID=10;
						// A result of -1 adds no effect. Otherwise the effect is centred on the
						// box: a rect at (24,328) gives (52,356), half of 56 in from each edge.
						int effectid=TreasureBox.GetTreasureBox
							(this._GaneralData._playerHoldData,this._sysInfo._isDropDouble);
						if ( effectid!=-1)this._manager.AddEffect(
								new EffectTreasureGet
									(new Point(_RectTreasure[ichk].left+28,_RectTreasure[ichk].top+28),0,new Point(24,24),effectid,this._sysInfo._isDropDouble,_MenuParts));
					}
			}
			//メニュー移動するタップ領域をタップしたかどうか
			if ( RegionUtility.IsPointInRect(pt, this._RectMenues[0])){
				//前回の継続データがあるか否かで場合分け
				//タップ後モード推移で、モードが動くようにする
				if ( _GaneralData._playerHoldData._isEnableContinueData){
					//継続データがある場合、続きから再開するかの確認を挟む
					this._IsResumeBattle=true;
				}else{
					//最大戦闘回数で初める場所を判断する
					if ( 105<this._GaneralData._playerHoldData._gameRecord.MaxBattleCount){
						// With no continue data, a MaxBattleCount above 105 goes to StageSelect
						// and 105 or less goes to GameCamp. Both cases set _IsNextMode.
						this.SetNextMode(Gamemode.StageSelect);
						this._IsNextMode=true;
					}else{
						this.SetNextMode(Gamemode.GameCamp);
						this._IsNextMode=true;
					}
				}
				// The sound is set both when the prompt opens and when a mode is chosen.
				this._GaneralData._playerHoldData._playsoundID=11;
			}
			//トロフィー
			if ( RegionUtility.IsPointInRect(pt, this._RectMenues[1])){
				//称号画面に推移する
				this.SetNextMode(Gamemode.Trophy);
				this._IsNextMode=true;
				this._GaneralData._playerHoldData._playsoundID=11;
			}
			//ボーナス
			if ( RegionUtility.IsPointInRect(pt, this._RectMenues[2])){
				//ボーナス画面に遷移する
				this.SetNextMode(Gamemode.FunBonus);
				this._IsNextMode=true;
				this._GaneralData._playerHoldData._playsoundID=11;
			}
			//プレミアム
			if ( RegionUtility.IsPointInRect(pt, this._RectPremium )){
				//決済画面に移す
				this.SetNextMode(Gamemode.PainmentMode);
				this._IsNextMode=true;
				this._GaneralData._playerHoldData._playsoundID=11;
			}
			//ヘルプ
			if ( DisplayTextFactory.IsJapanese()){
				// This tap is tested only when the help button was drawn.
				if ( RegionUtility.IsPointInRect(pt, this._RectHowTo )){
					//ヘルプを表示
					this.SetShowHelp(true);
					this._GaneralData._playerHoldData._playsoundID=11;
				}
			}
			
		}else{
			//Yes
			if ( RegionUtility.IsPointInRect(pt, this._RectYesNo[0])){
				// Yes goes straight to GameMain and leaves the continue flag set.
				this.SetNextMode(Gamemode.GameMain);
				this._IsNextMode=true;
				this._GaneralData._playerHoldData._playsoundID=11;
			}
			//No
			if ( RegionUtility.IsPointInRect(pt, this._RectYesNo[1])){
				//最大戦闘回数で初める場所を判断する
				if ( 105<this._GaneralData._playerHoldData._gameRecord.MaxBattleCount){
					// No uses the same 105 threshold as the first menu row, then clears the
					// continue flag, so a later Fight tap skips the prompt.
					this.SetNextMode(Gamemode.StageSelect);
					this._IsNextMode=true;
				}else{
					this.SetNextMode(Gamemode.GameCamp);
					this._IsNextMode=true;
				}
				//かつ前回残りのデータを無効にする
				this._GaneralData._playerHoldData._isEnableContinueData=false;
				this._GaneralData._playerHoldData._playsoundID=11;
			}
		}
	}
	@Override
	protected void OnPush(MotionEvent action){
		// The converted point is not used here; only OnRelease acts on taps.
		_sysInfo.GetPosition(action.getX(), action.getY());
	}
	@Override
	protected void OnMove(MotionEvent action){
		_sysInfo.GetPosition(action.getX(), action.getY());
	}
}
