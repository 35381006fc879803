/*
 * Holds where shared system images sit inside the bitmap passed to PartsBase, such as logos, rate
 * and recommend buttons, panels and a damage effect.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
* システム系パーツ
*/
public class SystemParts extends PartsBase {

	



	public Rect  	RECT_TOUCH          = new Rect(0,0,160,32);	
	public Rect  	AXES_LOGO 			= new Rect(0,72,128,96);	//ロゴ(アプリ名)
	public Rect 	VER_LOGO            = new Rect(128,72,184,96);	//ロゴ(バーション)
	public Rect 	RATE_BUTTON			= new Rect(0,32,96,72);	//評価ボタン 
	public	Rect 	MORE_BUTTON			= new Rect(96,32,192,72);	//おすすめアプリ
	public  Rect	DAMAGED_EFFECT		= new Rect(224,0,240,16);	//ダメージエフェクト
	public  Rect	RECOMMEND_BUTTON		= new Rect(0,144,96,184);	//おすすめ
	public  Rect 	TWEET_PANEL			= new Rect(128,96,192,128);		/*ツイートパネル表面*/			
	public  Rect 	TITLE_PANEL			= new Rect(128,128,192,160);		/*タイトルに帰るパネル表面*/			
	/**
	 * YES_TEXT and NO_TEXT each hold two frames in one row and differ only in their y. SE_SWITCH
	 * instead stacks its two 64 by 24 frames vertically.
	 */
	public  Rect[]  YES_TEXT			= new Rect[]{ new Rect(0,96,31,111), new Rect(32,96,64,111) };
	public  Rect[]  NO_TEXT				= new Rect[]{ new Rect(0,112,31,127), new Rect(32,112,64,127) };
	public  Rect[]  SE_SWITCH			= new Rect[]{ new Rect(64,96,128,120), new Rect(64,120,128,144) };
																							
 
	/*コンストラクタ*/
	public SystemParts(Bitmap loadmap) {
		
		super(loadmap);
	}
}
