/*
 * Holds the source rectangles for character frames, job labels and icons, and buttons on one
 * sprite sheet, all assigned once in the constructor after the bitmap goes to PartsBase. Several
 * groups line up by index. TEXT_JOB[n] and ICON_JOB[n] share the row y 16n to 16n+16, and each
 * button group has three cells side by side.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class CharFrameParts extends PartsBase {
	//画像上での位置
	public Rect CHAR_BACK_FRM;
	public Rect TEXT_LOCK;
	public Rect  ICON_LOCK;
	public Rect TEXT_ATTACKTYPE;
	public Rect ICON_LIFE;
	public Rect ICON_LEVEL;
	public Rect ICON_ATTACKKIND[];//3つある
	public Rect TEXT_SKILLLEARN;
	
	public Rect TEXT_BAR;
	
	public Rect TEXT_JOB[];
	public Rect ICON_JOB[];

	
	public Rect LVUP_BUTTON_CHAR[];
	public Rect SELECT_BUTTON[];
	public Rect UNLOCK_BUTTON[];
	public Rect EQUIP_BUTTON[];
	public Rect SKILLUP_BUTTON[];
	public Rect REBIRTH_BUTTON[];
	public Rect ICON_LOCK_CHAR;
	public Rect ICON_COST_CHAR;
	
	public Rect ICON_COST_SKILL;
	public Rect BUTTON_PREV;
	public Rect BUTTON_NEXT;
	public Rect EQUIP_ICON[];

	public Rect SELECTJOB_FRAME[];
	public Rect ICON_STAR[];

	public CharFrameParts(Bitmap bmpSource) {
		super(bmpSource);
		
		CHAR_BACK_FRM = new Rect(  0,  0, 48, 48);
		
		TEXT_LOCK = new Rect(  0, 64, 48, 80);
		TEXT_ATTACKTYPE = new Rect( 16, 96, 48,112);
		TEXT_SKILLLEARN = new Rect(  0,112, 24,128);
		TEXT_BAR = new Rect( 32,112, 40,128);
		
		ICON_LOCK= new Rect(  0, 96, 16,112);
		ICON_LIFE= new Rect(  0, 48, 16,64);
		ICON_LEVEL= new Rect(16, 48, 40,64);
		ICON_ATTACKKIND = new Rect[] {//3枚ある
				new Rect( 0, 80, 16, 96),
				new Rect(16, 80, 32, 96),
				new Rect(32, 80, 48, 96),
		};
		
		// Nine 72×16 labels stacked in a column at x 48; ICON_JOB sits right beside them at x 120,
		// with matching rows.
		TEXT_JOB = new Rect[] {
			new Rect(48, 0, 120, 16),
			new Rect(48, 16, 120, 32),
			new Rect(48, 32, 120, 48),
			new Rect(48, 48, 120, 64),
			new Rect(48, 64, 120, 80),
			new Rect(48, 80, 120, 96),
			new Rect(48, 96, 120, 112),
			new Rect(48, 112, 120, 128),
			new Rect(48, 128, 120, 144),
		};
		
		ICON_JOB = new Rect[] {
				new Rect(120, 0, 136, 16),
				new Rect(120, 16, 136, 32),
				new Rect(120, 32, 136, 48),
				new Rect(120, 48, 136, 64),
				new Rect(120, 64, 136, 80),
				new Rect(120, 80, 136, 96),
				new Rect(120, 96, 136, 112),
				new Rect(120, 112, 136, 128),
				new Rect(120, 128, 136, 144),

			};	
			

		// Each button group puts three cells side by side, starting at x 136. The LVUP, SELECT,
		// UNLOCK and REBIRTH cells are 64×40, while the EQUIP and SKILLUP cells are 48×24.
		LVUP_BUTTON_CHAR = new Rect[] {
				new Rect(136,  0,200, 40),
				new Rect(200,  0,264, 40),
				new Rect(264,  0,328, 40),
			};
		SELECT_BUTTON= new Rect[] {
				new Rect(136, 40,200, 80),//64*40
				new Rect(200, 40,264, 80),//64*40
				new Rect(264, 40,328, 80),//64*40
			};
		UNLOCK_BUTTON = new Rect[] {
				new Rect(136, 80,200,120),
				new Rect(200, 80,264,120),
				new Rect(264, 80,328,120),
		};
		EQUIP_BUTTON = new Rect[] {
				new Rect(136,120,184,144),
				new Rect(184,120,232,144),
				new Rect(232,120,280,144),
		};
		SKILLUP_BUTTON = new Rect[] {
				new Rect(136,144,184,168),
				new Rect(184,144,232,168),
				new Rect(232,144,280,168),
		};
		
		REBIRTH_BUTTON  = new Rect[] {
				new Rect(136,168,200, 208),
				new Rect(200,168,264, 208),
				new Rect(264,168,328, 208),
		};
		ICON_LOCK_CHAR = new Rect(328,  0,352, 24);//24*24
		ICON_COST_CHAR = new Rect(352, 0,384, 16);
		
		// A 24×8 cell, smaller than the 32×16 ICON_COST_CHAR.
		ICON_COST_SKILL = new Rect(360, 32,384, 40);

		BUTTON_PREV = new Rect(328, 32,360, 64);//リストを前へ
		BUTTON_NEXT = new Rect(328, 64,360, 96);//リストを次へ
		
		// Two 8×8 cells side by side: index 0 is the plain star and index 1 the glowing one.
		ICON_STAR = new Rect[] {//☆がある
				new Rect(328, 96,336,104),//星
				new Rect(336, 96,344,104),//星（光る)
		};
		
		EQUIP_ICON= new Rect[] {//装備アイテム
				new Rect(360, 40, 376, 56),//無効
				new Rect(376, 40, 392, 56),//有効
		};	

		// Two rows, at y 56 and y 72, each holding a disabled cell at x 360 followed by an enabled
		// cell at x 376. Even indexes are therefore disabled and odd ones enabled.
		SELECTJOB_FRAME = new Rect[] {//転職選択
				new Rect(360, 56,376, 72),//無効
				new Rect(376, 56,392, 72),//有効
				new Rect(360, 72,376, 88),//無効
				new Rect(376, 72,392, 88),//有効
			};

	}

}
