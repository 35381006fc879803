/*
 * Shows the startup logo with a fade-in and then moves to the Title mode. Action advances a frame
 * counter and an opacity step, LastCount, capped at FSOFT_LOGOFRM_FADE. Draw turns LastCount into
 * the Paint alpha for the logo bitmap. After NEXTMODE_FREAM frames it requests the mode change
 * and, if the system info says so, asks for ads to stop.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import GameObjects.FrameBase;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.R;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.Generaldata;

/**	
 * ロゴを表示する画面
 * ＋起動画面
 */
public class Logo extends ModeBase {
	int 
		//何フレーム目で次の画面に移るか
		NEXTMODE_FREAM=15,
		//ロゴのフェードインに掛けるフレーム数
		AXES_LOGOFRM_FADE=5,
		//フェード用カウントの上限
		FSOFT_LOGOFRM_FADE=5,
		//デフォルトはmax(不透明)にしておく
		LastCount=5,
	_leftfreamcount=0;

	Bitmap _logoBitmap;
	Bitmap _axesLogo;
	
	FrameBase _framelogo;
	FrameBase _frameAxes;
	/**
	 * コンストラクタ
	 * @param mode 対象のゲームモード
	 */
	public Logo(Gamemode mode, Resources res,Generaldata genedata, GameSystemInfo sysinfo) {
		super(mode, res,genedata, sysinfo);
		
		_logoBitmap=GameSystemInfo.DecordResource(res, R.drawable.logo);
		_axesLogo=GameSystemInfo.DecordResource(res, R.drawable.axesrogo);
		
		_framelogo=new FrameBase(new Point(0,0),new Point(320,320),new Rect(0,0,319,319));
		_frameAxes=new FrameBase(new Point(0,37),new Point(320,247),new Rect(0,0,530,412));
		
		
	}

	@Override
	public void Action(int freamCount) {
		this._leftfreamcount++;
		this.LastCount++;
		// LastCount is capped at 5 here, so it can never push the alpha in Draw above 255.
		if ( this.FSOFT_LOGOFRM_FADE<LastCount)this.LastCount=this.FSOFT_LOGOFRM_FADE;

		// On the first frame LastCount becomes 0, which overrides the cap just applied, so the
		// logo starts fully transparent.
		if (_leftfreamcount==1){
			//最初のフレームでフェードインを開始する
			LastCount=0;
		}else if ( _leftfreamcount==18){
			//18フレーム後にフェードインを開始するようにする
			LastCount=0;
		}
		// The change is requested once the counter exceeds 15, that is, on the 16th Action call.
		// It is requested again on each later call.
		if ( _leftfreamcount>this.NEXTMODE_FREAM){
			this.SetNextMode(Gamemode.Title);
			this.SetChangeMode(true);
			if ( _sysInfo._isStopAd )this.SetStopAd(true);
		}
	}

	@Override
	public void Draw(Canvas canvas) {
		if ( _logoBitmap !=null){
			//透明の色の設定をする
			Paint draw=new Paint();
			//何フレーム掛けて不透明になるかの、途中経過
			draw.setAlpha((int)(255.0F*LastCount/AXES_LOGOFRM_FADE));
			_framelogo.draw(_logoBitmap, _sysInfo, canvas, draw);			
		}
	}

}
