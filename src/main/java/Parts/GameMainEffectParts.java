/*
 * Fixed source rectangles on the battle-effect sheet for banners, small text labels, particles and
 * status icons. The arrays hold animation frames of equal size set side by side or stacked, chosen
 * by frame index. The coordinates are fixed at construction and nothing changes them.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

//==========================================================================
//ゲーム戦闘画面　よく使うエフェクトパーツ　パーツ座標定義
//==========================================================================
public class GameMainEffectParts  extends PartsBase{

	/**
	 * The bitmap handed to PartsBase is the effect sheet that every rectangle below indexes into.
	 */
	public GameMainEffectParts(Bitmap srcbmp){

		//src画像のセット
		super(srcbmp);

	}

	//画面ＳＣＥＮＥ系
	public Rect BATTLE_START = new Rect(0,0,288,80);
	/**
	 * The three scene banners are 288 by 80 and stacked in one column: battle start at y 0, boss
	 * battle at 80, wave clear at 160.
	 */
	public Rect BOSS_BATTLE = new Rect(0,80,288,160);
	public Rect WAVE_CLEAR = new Rect(0,160,288,240);
	/**
	 * The attack, passive and attack-pattern titles are 112 by 16 and stacked in the column from x
	 * 520 to 632.
	 */
	public Rect ATTACK_TEXT = new Rect(520,0,632,16);
	public Rect PASSIVE_TEXT = new Rect(520,16,632,32);
	public Rect ATTACK_PTN_TITLE = new Rect(520,32,632,48);
	/**
	 * Two lines of different width: the first is 128 wide at y 240, the second 288 wide directly
	 * below at y 256.
	 */
	public Rect[] CONGRATURATION_TEXT = new Rect[]{
			new Rect(0,240,128,256),
			new Rect(0,256,288,272)
	};
	public Rect TEXT_RAP = new Rect(0,272,32,288); //LEVEL UP の文字だけ
	/**
	 * The big explosion is 24 pixels square and the middle one 16, placed side by side at y 240;
	 * the heal and refresh pairs follow the same 24/16 pattern.
	 */
	public Rect EXPLODE_BIG = new Rect(128,240,152,264);
	public Rect EXPLODE_MIDDLE = new Rect(152,240,168,256);

	public Rect HEALLIGHT_BIG = new Rect(144,264,168,288);
	public Rect HEALLIGHT_MIDDLE = new Rect(128,264,144,280);

	public Rect REFRESH_BIG = new Rect(312,240,336,264);
	public Rect REFRESH_MIDDLE = new Rect(296,240,312,256);

	public Rect SWORD_RIGHT = new Rect(288,0,320,32);
	public Rect SWORD_LEFT = new Rect(320,0,352,32);
	public Rect ATK_PLUS = new Rect(352,0,392,16);

	public Rect CHARGE_TX = new Rect(400,0,456,16);
	public Rect BLOCK_TX= new Rect(352,16,400,32);
	/**
	 * This 80-pixel square covers exactly the area that the four 40-pixel BLOCK_BREAK quarters
	 * split into top-left, top-right, bottom-left and bottom-right.
	 */
	public Rect BLOCK_ICON = new Rect(288,32,368,112);

	public Rect STUN_TEXT = new Rect(368,32,416,48);
	public Rect STUN_PARTICLE = new Rect(144,288,168,312);
	public Rect STUN_PARTICLE_SMALL = new Rect(128,288,144,304);

	public Rect BREAK_TX = new Rect(456,0,504,16);
	public Rect PLUS_TX = new Rect(416,32,432,48);
	
	/**
	 * The seal chain halves are 24-pixel squares placed side by side, with the 16-pixel center
	 * piece below the left one.
	 */
	public Rect SEAL_CHAIN_LEFT = new Rect(368,80,392,104);
	public Rect SEAL_CHAIN_RIGHT = new Rect(392,80,416,104);
	public Rect SEAL_CENTER = new Rect(368,104,384,120);
	public Rect SEAL_TEXT = new Rect(368,48,408,64);
	
	/**
	 * Two 64-by-16 frames stacked at x 168; HERO_SUMMON below uses two 32-by-16 frames in the same
	 * column.
	 */
	public Rect[] ENEMY_SUMMON = new Rect[]{
			new Rect(168,240,232,256),
			new Rect(168,256,232,272)
	};

	public Rect[] HERO_SUMMON = new Rect[]{
			new Rect(168,272,200,288),
			new Rect(168,288,200,304)
	};

	///アタックマーク系
	//毒
	public Rect[] POISON_ATTACK = new Rect[]{
			new Rect(288,200,328,240),
			new Rect(328,200,368,240),
			new Rect(368,200,408,240)
	};
	//麻痺
	public Rect[] PARALYZE_ATTACK = new Rect[]{
			new Rect(288,160,328,200),
			new Rect(328,160,368,200),
			new Rect(368,160,408,200)
	};
	//変身
	public Rect[] CHANGE_EFFECT = new Rect[]{
			new Rect(352,120,392,160),
			new Rect(392,120,432,160),
			new Rect(432,120,472,160)
	};
	//強化
	public Rect[] BOOST_EFFECT = new Rect[]{
			new Rect(408,160,448,200),
			new Rect(448,160,488,200),
			new Rect(488,160,528,200)
	};
	//呪い
	public Rect[] CURSE_EFFECT = new Rect[]{
			new Rect(408,200,448,240),
			new Rect(448,200,488,240),
			new Rect(488,200,528,240)
	};

	//ステータス異常系
	//毒
	public Rect[] POISON_STATE = new Rect[]{
			new Rect(264,280,296,312),
			new Rect(296,280,328,312),
			new Rect(328,280,360,312)
	};
	//麻痺
	public Rect[] PARALYZE_STATE  = new Rect[]{
			new Rect(200,280,232,312),
			new Rect(232,280,264,312)
	};
	//混乱
	public Rect[] CONFUSION_STATE = new Rect[]{
			new Rect(360,280,392,312),
			new Rect(392,280,424,312)
	};
	//強化
	public Rect[] BOOST_STATE = new Rect[]{
			new Rect(232,240,264,272),
			new Rect(264,240,296,272)
	};

	//弱体
	public Rect[] WEAK_ATTACK = new Rect[]{
			new Rect(288,112,352,128),
			new Rect(288,128,352,144)
	};
	//金属
	public Rect[] STEEL_PARTICLE = new Rect[]{
			new Rect(312,264,328,280),
			new Rect(328,264,344,280)
	};
	/**
	 * This 48-by-16 label sits right of BLOCK_TX on the same row.
	 */
	public Rect WEAK_TEXT = new Rect(400,16,448,32);

	//ブロック（騎士）
	public Rect[] BLOCK_BREAK = new Rect[]{
			new Rect(288,32,328,72),
			new Rect(328,32,368,72),
			new Rect(288,72,328,112),
			new Rect(328,72,368,112),

	};

	//混乱
	public Rect[] CONFUSION_EFFECT= new Rect[]{
			new Rect(408,200,448,240),
			new Rect(448,200,488,240),
			new Rect(488,200,528,240)
	};

	//忘却
	public Rect[] FORGET_EFFECT= new Rect[]{
			new Rect(472,120,512,160),
			new Rect(512,120,552,160),
			new Rect(552,120,592,160)
	};

	//クリティカル
	public Rect CRITICAL_FILL = new Rect(128,280,136,288);
	/**
	 * An 8-pixel square beside CRITICAL_FILL on the same row.
	 */
	public Rect WARNING_FILL  = new Rect(136,280,144,288);

	//呪い　倍プッシュリターン
	public Rect DOUBLE_ARROW  = new Rect(416,48,448,64);
	/**
	 * Sits directly below DOUBLE_ARROW with the same 32-by-16 size.
	 */
	public Rect ENEMY_DOUBLE_ARROW  = new Rect(416,64,448,80);

	/**
	 * The enemy and hero jammer labels are 64 by 16 and stacked; the tough labels below share this
	 * layout at 48 wide.
	 */
	public Rect JAMMER_ENEMY = new Rect(456,32,520,48);
	public Rect JAMMER_HERO = new Rect(456,48,520,64);
	//頑強
	public Rect TOUGH_ENEMY = new Rect(456,64,504,80);
	public Rect TOUGH_HERO = new Rect(456,80,504,96);

}
