/*
 * Holds the source rectangles of battle-screen pieces on one sprite sheet, as single Rect fields
 * and as arrays of related cells that callers index. Most fields are assigned in the constructor
 * after the bitmap goes to PartsBase. ENEMY_ATTACK_PATTERN and ENEMY_HEALTH_PATTERN use field
 * initializers, which Java runs before the rest of the constructor body.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class BattleParts extends PartsBase {
	//画像上での位置
	public Rect BATTLE_TITLE;
	public Rect BATTLE_TURN;
	public Rect SKILL_TITLE;
	public Rect SKILL_SP_TITLE;
	public Rect SKILL_SEAL;
	public Rect ENEMY_ATK;
	public Rect ICON_GOLDTITLE;
	public Rect UNLOCK_TIP;
	public Rect ENEMY_LIFE_FRAME;
	public Rect ENEMY_ATTACK;
	public Rect CHARGE_ICON;
	public Rect BLOCK_ICON;
	public Rect LIFE_GAGE_FRAME;
	public Rect LIFE_GAGE;
	public Rect LIFE_GAGE_2ND;
	public Rect BAR_TEXT;
	public Rect TARGET_ICON;
	public Rect TARGET_TEXT;
	public Rect SELECT_ARROW;
	public Rect SELECT_FRAMES[];
	public Rect COMBO_X;
	public Rect COMBO_TEXT;
	public Rect COMBO_SELECT[];
	public Rect GOLD_DROP[];
	public Rect JEWEL_DROP[];
	public Rect LEARNSKILL_TITLE;
	public Rect TEXT_TAPTOSELECT[];
	public Rect ICON_USE;
	public Rect ICON_BACK;
	public Rect UNLOCK_TEXT;
	public Rect LOCKTITLE_TEXT;
	public Rect TAPTOENEMYINFO;
	public Rect STOCK_TEXT;
	public Rect ACT_TEXT;
	public Rect MAX_BATTLE;
	public Rect NEW_RECORD[];
	public Rect RESULT_TITLE;
	public Rect BATTLE_TEXT;
	public Rect TIPS_TEXT;
	public Rect BOSS_BATLE_BACK;
	public Rect SPEED_SW[];
	public Rect SOUND_ON[];
	public Rect SOUND_OFF;
	public Rect FILL_WHITE;
	
	public BattleParts(Bitmap bmpSource) {
		super(bmpSource);
		
		BATTLE_TITLE = new Rect(  0,  8,128, 24);
		BATTLE_TURN = new Rect(128,  8,256, 24);
		SKILL_TITLE = new Rect( 40, 48,120, 64);
		SKILL_SP_TITLE = new Rect( 40, 64,144, 80);
		CHARGE_ICON = new Rect(  0, 24, 40, 40);
		BLOCK_ICON  = new Rect(  0, 40, 40, 56);
		LIFE_GAGE_FRAME = new Rect( 88, 24,256, 48);
		// LIFE_GAGE and LIFE_GAGE_2ND are adjacent 8×16 strips at x 48 and x 56, on the same row
		// as CHARGE_ICON.
		LIFE_GAGE = new Rect( 48,24,56,40);
		LIFE_GAGE_2ND = new Rect( 56,24,64,40);
		BAR_TEXT = new Rect( 256,24, 264,40);
		TARGET_ICON = new Rect(176, 48,208, 64);
		TARGET_TEXT = new Rect(120, 48,176, 64);
		SELECT_ARROW = new Rect(  0, 80, 24, 96);
		// Four 8×8 corner pieces cut from the 16×16 block at (24,80), in the order top-left,
		// top-right, bottom-left, bottom-right.
		SELECT_FRAMES = new Rect[]{
				new Rect( 24, 80, 32, 88),//左上
				new Rect( 32, 80, 40, 88),//右上
				new Rect( 24, 88, 32, 96),//左下
				new Rect( 32, 88, 40, 96),//右下
		};
		
		COMBO_X = new Rect(96, 80,112, 96);
		COMBO_TEXT = new Rect(40, 80, 96, 96);
		// Nine 32×32 cells in one row along y 96–128; index n starts at x 32n, so the last cell
		// ends at x 288.
		COMBO_SELECT = new Rect[]{
				new Rect(  0, 96, 32,128),
				new Rect( 32, 96, 64,128),
				new Rect( 64, 96, 96,128),
				new Rect( 96, 96,128,128),
				new Rect(128, 96,160,128),
				new Rect(160, 96,192,128),
				new Rect(192, 96,224,128),
				new Rect(224, 96,256,128),
				new Rect(256, 96,288,128),
			};
		

		// GOLD_DROP, JEWEL_DROP and ENEMY_ATTACK_PATTERN share the y 80–96 strip of 16×16 cells:
		// gold at x 112–144, jewels at 144–192, and attack patterns from 192 on.
		GOLD_DROP = new Rect[] {
				new Rect(112, 80,128, 96),
				new Rect(128, 80,144, 96),
		};
		
		JEWEL_DROP = new Rect[] {
				new Rect(144, 80,160, 96),
				new Rect(160, 80,176, 96),
				new Rect(176, 80,192, 96),
		};

		LEARNSKILL_TITLE = new Rect(0, 128,176, 152);//スキル取得
	
		SKILL_SEAL = new Rect(288,  0,320, 32);
		
		//タップで選択の行
		TEXT_TAPTOSELECT = new Rect[]{
			new Rect(176, 128,312, 144),
			new Rect(176, 144,312, 160),
		};
		

		ICON_USE = new Rect(  80, 152,136, 176);
		ICON_BACK= new Rect(  80, 176,136, 200);
		
		UNLOCK_TEXT = new Rect(136,168,200, 184);
		LOCKTITLE_TEXT = new Rect(200,168,264, 184);
		TAPTOENEMYINFO = new Rect(312, 128, 376, 136);
		
		STOCK_TEXT = new Rect(200,184,240, 200);
		ACT_TEXT = new Rect(240,184,264, 200);
		
		MAX_BATTLE = new Rect(  0, 200, 80, 216);
		// Two 48×8 halves of one 48×16 block, with index 0 on top.
		NEW_RECORD = new Rect[]{
				new Rect( 80, 200, 128, 208),
				new Rect( 80, 208, 128, 216),
		};
		RESULT_TITLE = new Rect(  0, 216, 80, 240);
		BATTLE_TEXT = new Rect( 80, 216, 136, 232);
		TIPS_TEXT = new Rect( 128, 200, 160, 216);
		
		//敵ステータス画面
		ENEMY_ATTACK = new Rect(216, 64,256, 80);
		ENEMY_ATK = new Rect(296, 168, 328, 184); //敵の攻撃力表示用
		ICON_GOLDTITLE = new Rect(264, 168, 296, 184);
		ENEMY_LIFE_FRAME = new Rect(216, 48,312, 64);
		
		UNLOCK_TIP = new Rect(320,0,352,32);
		BOSS_BATLE_BACK = new Rect(136,216,256, 240);//120x24
		
		//おまけ
		SPEED_SW = new Rect[] {
				new Rect(296,192,336, 216), //標準速度
				new Rect(336,192,376, 216), //高速
			};
		SOUND_ON = new Rect[] {
				new Rect(256,216,296, 239), //サウンドON
				new Rect(296,216,336, 239), //バイブレーション
		};
		SOUND_OFF = new Rect(336,216,376, 239); //サウンドOFF
		FILL_WHITE = new Rect(280, 32,296, 48);
	}
	
	/**
	 * Thirteen 16×16 cells, where index n starts at x 192 + 16n, so the last is (384,80,400,96).
	 */
	public Rect ENEMY_ATTACK_PATTERN[] = {
			new Rect(192, 80,208, 96),
			new Rect(208, 80,224, 96),
			new Rect(224, 80,240, 96),
			new Rect(240, 80,256, 96),
			new Rect(256, 80,272, 96),
			new Rect(272, 80,288, 96),
			new Rect(288, 80,304, 96),
			new Rect(304, 80,320, 96),
			new Rect(320, 80,336, 96),
			new Rect(336, 80,352, 96),
			new Rect(352, 80,368, 96),
			new Rect(368, 80,384, 96),
			new Rect(384, 80,400, 96),
	};
	
	/**
	 * Indexes 0 to 3 run left to right along y 168–184 from x 328. Index 4 sits directly below
	 * index 3, at y 184, instead of continuing the row.
	 */
	public Rect ENEMY_HEALTH_PATTERN[] = {
			new Rect(328,168, 344, 184),
			new Rect(344,168, 360, 184),
			new Rect(360,168, 376, 184),
			new Rect(376,168, 392, 184),
			new Rect(376,184, 392, 200),
	};
	
	
}
