/*
 * Draws and drives the game on a SurfaceView. Once the surface exists, a single background thread
 * runs a frame every 50 ms: the current mode acts, is drawn and plays its sounds. The frame then
 * switches modes when asked and turns one-shot mode requests (rate, more, help, tweet, shop, stop
 * ad) into calls on the parent activity. Touches go straight to the current mode on the UI thread.
 * Saved data and sound load at construction, sound is rebuilt on resume and released on pause, and
 * data is saved when the surface is destroyed outside the main game mode.
 */
package jp.talvavio.SoftDevelopTeam.Encounter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

/**
 * ゲーム画面を描画するためのsurfaceViewクラス
 */
public class GameView extends SurfaceView implements SurfaceHolder.Callback {
	
	/**親Activity*/
	private GameMain _parentActivity;
	/**ゲーム本体*/
	private GameBody _gamebody;
	
	/**スレッド再生のために必要*/
	private ScheduledExecutorService executor;
	/** フレーム数 ゲーム画面内フレームのタイミング用*/
	private int framecount;
		
	/**
	 * コンストラクタ
	 * @param parent 親Activity　他画面の開始、サウンド流すために必要
	 * @param ctx コンテキスト
	 * @param sysinfo システムデータ
	 */
	public GameView(GameMain parent,Context ctx,GameSystemInfo sysinfo) {
		super(ctx);
		//親Activityの記憶
		_parentActivity = parent;
		
		Resources r = ctx.getResources();
		// GameBody creates the shared data, so saved player data and sound can only be loaded
		// after this line.
		_gamebody = new GameBody(r,sysinfo);
		//保存データの読み込みとサウンドの準備
		_gamebody._GeneralData._playerHoldData.LoadData(sysinfo._AppPref);
		// The sound box needs a Context; OnResume rebuilds it after each pause.
		_gamebody._GeneralData.CreateSoundBox(ctx);

		// Registering the callback makes surfaceCreated start the frame loop and surfaceDestroyed
		// stop it.
		getHolder().addCallback(this);
		setFocusable(true);
		requestFocus();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Log.d(this.getClass().getName(), "surfaceChanged");
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A new executor is made each time the surface is created, since a shut-down executor
		// cannot be reused. The first frame runs after 50 ms and then one every 50 ms, about 20
		// frames a second.
		executor = Executors.newSingleThreadScheduledExecutor();
		executor.scheduleAtFixedRate(new Runnable() {
			
			/**
			 * 実行スレッド内のRun関数
			 */
			@Override
			public void run() {
				//ゲーム本体の描画処理
				if(_gamebody!=null){
					//自分が今のモード受け取る
					ModeBase nowmode = _gamebody.GetNowMode();
					//モード内の処理
					nowmode.Action(framecount);
					//アクションの後は必ず描画が必要なのでアクション直下に定義
					doDraw();
					//サウンドを再生する
					nowmode.PlaySE();	
					//モードお切替判定
					if(nowmode.IsChangeMode()){
						// ModeChange replaces the mode in GameBody, but the checks below still
						// read the local nowmode taken at the start of this frame, so the old
						// mode's pending requests are still handled.
						_gamebody.ModeChange();
					}
					//評価画面の表示判定
					if(nowmode.IsShowRate()){
						//評価画面を一度だけ表示
						nowmode.SetRateMode(false);
						Showrate();
					}
					//自分のページの表示判定
					if(nowmode.IsShowMore()){
						//自分のページを一度だけ表示
						nowmode.SetMoreMode(false);
						Showmore();
					}
					//ヘルプ画面の表示判定
					if(nowmode.IsShowHelp()){
						nowmode.SetShowHelp(false);
						ShowHelp();
					}
					//ツイッター画面の表示判定
					if(nowmode.IsShowTweet()){
						nowmode.SetShowTweet(false);
						ShowTweet();
					}
					//ショップ画面の表示判定
					if(nowmode.IsShowShop()){
						// The id is read before the clear call, which is passed an empty id.
						String strId=nowmode.GetShopID();
						nowmode.SetShowShop(false,"");
						ShowShop(strId);
					}
					//広告削除の表示判定
					if(nowmode.IsStopAd()){
						// Each request flag is cleared before acting, so a request fires once and
						// not on every following frame.
						nowmode.SetStopAd(false);
						CallStopAd();
					}
				}
			}
		}, 50, 50, TimeUnit.MILLISECONDS);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// ゲーム中以外の時にアプリが破棄された時にはセーブをする
		if(_gamebody._nowmode._nowmode != Gamemode.GameMain ){
			// Outside Gamemode.GameMain, player data is saved through sysinfo, which holds the
			// preferences.
			_gamebody._GeneralData._playerHoldData.SaveData(_gamebody._sysInfo);
		}
		// Stops future frames; a frame already running is not interrupted.
		executor.shutdown();
		Log.d(this.getClass().getName(), "surfaceDestroyed");
	}

	/*
	 *	フォーカスではなくタッチモードでタッチイベントを取得
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Runs on the UI thread while Action runs on the executor thread, so the mode receives
		// calls from both threads.
		_gamebody.GetNowMode().TouchAction(event);
		return true;
	}
	
	/**
	 * 描画処理
	 */
	protected void doDraw() {
		// nowmodeを描画
		Canvas camvas = getHolder().lockCanvas();
		// Each frame is filled with the mode's background color before Draw. save and restore keep
		// canvas changes made by Draw from carrying over, and unlockCanvasAndPost shows the
		// finished frame.
		camvas.save();
		camvas.drawColor(_gamebody.GetNowMode()._BackColor);
		_gamebody.GetNowMode().Draw(camvas);
		camvas.restore();
		getHolder().unlockCanvasAndPost(camvas);
	}

	//--------評価画面の表示－－－－－－－－－－－－－－－－－－－－
	public void Showrate(){
		if(_parentActivity!=null){
			_parentActivity.ShowRate();
		}
	}
	//--------自分のページの表示
	public void Showmore(){
		if(_parentActivity!=null){
			_parentActivity.ShowMore();
		}
	}
	public void OnResume(Context ctx){
        // Rebuilds sound with the given Context after OnPause released it.
        _gamebody._GeneralData.CreateSoundBox(ctx);		
	}
	public void OnPause(){
        _gamebody._GeneralData.DestoryData();
	}
    //ヘルプを表示
    public void ShowHelp(){
		if(_parentActivity!=null){
			_parentActivity.ShowHelp();
		}
    }
    //ツイートを表示
    public void ShowTweet(){
		if(_parentActivity!=null){
	    	// The current mode's text object builds the tweet from the player's battle number and
	    	// playing stage.
	    	String nowText = _gamebody._nowmode._baseText.GetTweetText(_gamebody._GeneralData._playerHoldData._playerInfo._battleNumber
	    	,_gamebody._GeneralData._playerHoldData._playerInfo._plaingstage);
	    	_parentActivity.ShowTweet(nowText);
		}
    }
    //購入処理を表示
    public void ShowShop(String pid){
		if(_parentActivity!=null){
			// Starts the purchase flow for this product id; nothing happens while billing is not
			// connected.
			_parentActivity.WatchPayOption(pid);
		}
    }
    //広告を停止
    public void CallStopAd(){
		if(_parentActivity!=null){
			// The banner is hidden only when the ad-stop flag in sysinfo is set.
			_parentActivity.StopAd();
		}
    }
}
