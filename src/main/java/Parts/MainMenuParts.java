/*
 * Source rectangles on the main menu sheet for titles, buttons, treasure frames, currency icons
 * and the yes/no plates.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

//=====================================================================
//メインメニューパーツ
//=====================================================================
public class MainMenuParts extends PartsBase{
	public MainMenuParts(Bitmap srcbmp){
		super(srcbmp);
	}

	public Rect MAIN_TITLE =  new Rect(0,0,88,32);
	public Rect MAIN_FIGHT =  new Rect(0,32,96,56);
	public Rect MAIN_TROPHY =  new Rect(0,56,96,80);
	public Rect MAIN_FUN =  new Rect(0,80,120,104);
	/**
	 * Index 0 is the right-hand 40-pixel cell (x 40 to 80) and index 1 the left one (x 0 to 40).
	 */
	public Rect[] MAIN_TRESURE = new Rect[]{
			new Rect(40,136,80,176),
			new Rect(0,136,40,176)
	};
	public Rect MAIN_TRESURE_BASE = new Rect(0,176,56,232);
	//トレジャー
	public Rect[] MAIN_TRESURE_TIME = new Rect[]{
			new Rect(56,176,96,192),
			new Rect(56,192,96,208),
			new Rect(56,208,96,224),
			new Rect(56,224,96,240)
	};

	public Rect TEXT_TAP_OPEN = new Rect(120,80,168,104);
	public Rect TEXT_TAP_ARROW = new Rect(168,80,184,88);


	//初期メニュー
	public Rect HOWTOBUTTON = new Rect(160,0,240,40);
	public Rect PREMIUMBUTTON = new Rect(160,40,240,80);


	//タイマートレジャーのお金部分
	public Rect GOLD_ICON = new Rect(152,136,176,160);
	public Rect DOUBLE_ICON = new Rect(160,192,184,208);
	/**
	 * Three 24-pixel jewel icons in a row at y 136, starting at x 80.
	 */
	public Rect[] JEWEL_ICON = new Rect[]{
			new Rect(80,136,104,160),
			new Rect(104,136,128,160),
			new Rect(128,136,152,160)
	};
	/**
	 * A 2-by-2 block of 32-by-16 plates, ordered top-left, top-right, bottom-left, bottom-right.
	 */
	public Rect[] GOLD_PLATE = new Rect[]{
			new Rect(176,136,208,152),
			new Rect(208,136,240,152),
			new Rect(176,152,208,168),
			new Rect(208,152,240,168)
	};

	//はい　いいえ
	public Rect YES_PLATE = new Rect(96,168,160,192);
	/**
	 * Placed right of YES_PLATE with the same 64-by-24 size.
	 */
	public Rect NO_PLATE = new Rect(160,168,224,192);
}
