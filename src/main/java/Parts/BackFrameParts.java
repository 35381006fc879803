/*
 * Holds the source rectangles of background frames on one sprite sheet. The constructor passes the
 * bitmap to PartsBase and then assigns each public field once; nothing here reassigns them
 * afterwards.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class BackFrameParts extends PartsBase {
	//画像上での位置
	public Rect MAIN_MENU_FRAME;
	public Rect MENU_TITLE_FRAME;
	public Rect GOLD_BACK_FRAME;
	public Rect FORCE_BACK_FRAME;
	public Rect LEARN_SKILL_BACK_FRAME;
	public Rect BARRACK_BACK_FRAME;
	public Rect ENEMY_STAT_BACK_FRAME;
	public Rect BACK_RECT_BACK;//背景へ戻るので使用
	public Rect UNDER_HELP_BACK;//ヘルプタッチ時の下段背景色

	public BackFrameParts(Bitmap bmpSource) {
		super(bmpSource);
		
		MAIN_MENU_FRAME = new Rect(  0, 40,288, 80);
		MENU_TITLE_FRAME = new Rect(  0,  0,184, 40);
		// Starts at x 184, exactly where MENU_TITLE_FRAME ends, and is 24 pixels tall against that
		// frame's 40.
		GOLD_BACK_FRAME = new Rect(184,  0,312, 24);//MENU_TITLE_FRAMEの拡張
		FORCE_BACK_FRAME = new Rect(  0, 80,288,136);
		LEARN_SKILL_BACK_FRAME = new Rect(  0,136,288,240);
		BARRACK_BACK_FRAME = new Rect(288, 40,576,224);
		ENEMY_STAT_BACK_FRAME = new Rect(320, 224,448,296);
		BACK_RECT_BACK = new Rect( 0,272,  8,280);//背景へ戻るで使用
		UNDER_HELP_BACK = new Rect( 0,240,320,272);
		
	}

}
