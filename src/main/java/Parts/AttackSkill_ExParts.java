/*
 * Maps an integer skill ID to the source rectangle of its 40×40 cell on one sprite sheet, whose
 * bitmap is passed to PartsBase. Nine static tables each hold one row of nine cells, left to
 * right. GetAttackSkillPicSrc splits the ID into a table selector and a cell index, then returns
 * the matching entry. Because the tables are static, every instance reads the same Rect objects.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class AttackSkill_ExParts extends PartsBase {
	//画像上での位置
	public static Rect SKILL_HERO[] = new Rect[]{
		//０から左→右へ
		new Rect( 0, 40, 40, 80),
		new Rect( 40, 40, 80, 80),
		new Rect( 80, 40,120, 80),
		new Rect(120, 40,160, 80),
		new Rect(160, 40,200, 80),
		new Rect(200, 40,240, 80),
		new Rect(240, 40,280, 80),
		new Rect(280, 40,320, 80),
		new Rect(320, 40,360, 80),
	};
	public static Rect SKILL_FIGHTER[] = new Rect[]{
		//０から左→右へ
			new Rect( 0, 80, 40,120),
			new Rect( 40, 80, 80,120),
			new Rect( 80, 80,120,120),
			new Rect(120, 80,160,120),
			new Rect(160, 80,200,120),
			new Rect(200, 80,240,120),
			new Rect(240, 80,280,120),
			new Rect(280, 80,320,120),
			new Rect(320, 80,360,120),
		};
	public static Rect SKILL_PRIEST[] = new Rect[]{
		//０から左→右へ
			new Rect( 0,120, 40,160),
			new Rect( 40,120, 80,160),
			new Rect( 80,120,120,160),
			new Rect(120,120,160,160),
			new Rect(160,120,200,160),
			new Rect(200,120,240,160),
			new Rect(240,120,280,160),
			new Rect(280,120,320,160),
			new Rect(320,120,360,160),
		};
	public static Rect SKILL_MAGE[] = new Rect[]{
		//０から左→右へ
			new Rect( 0,160, 40,200),
			new Rect( 40,160, 80,200),
			new Rect( 80,160,120,200),
			new Rect(120,160,160,200),
			new Rect(160,160,200,200),
			new Rect(200,160,240,200),
			new Rect(240,160,280,200),
			new Rect(280,160,320,200),
			new Rect(320,160,360,200),
		};
	public static Rect SKILL_THIEF[] = new Rect[]{
		//０から左→右へ
			new Rect( 0,200, 40,240),
			new Rect( 40,200, 80,240),
			new Rect( 80,200,120,240),
			new Rect(120,200,160,240),
			new Rect(160,200,200,240),
			new Rect(200,200,240,240),
			new Rect(240,200,280,240),
			new Rect(280,200,320,240),
			new Rect(320,200,360,240),
		};
	public static Rect SKILL_SAMURAI[] = new Rect[]{
		//０から左→右へ
			new Rect( 0,240, 40,280),
			new Rect( 40,240, 80,280),
			new Rect( 80,240,120,280),
			new Rect(120,240,160,280),
			new Rect(160,240,200,280),
			new Rect(200,240,240,280),
			new Rect(240,240,280,280),
			new Rect(280,240,320,280),
			new Rect(320,240,360,280),
		};
	public static Rect SKILL_POET[] = new Rect[]{
		//０から左→右へ
			new Rect( 0,280, 40,320),
			new Rect( 40,280, 80,320),
			new Rect( 80,280,120,320),
			new Rect(120,280,160,320),
			new Rect(160,280,200,320),
			new Rect(200,280,240,320),
			new Rect(240,280,280,320),
			new Rect(280,280,320,320),
			new Rect(320,280,360,320),
		};
	public static Rect SKILL_MAGICKNIGHT[] = new Rect[]{
		//０から左→右へ
			new Rect( 0,320, 40,360),
			new Rect( 40,320, 80,360),
			new Rect( 80,320,120,360),
			new Rect(120,320,160,360),
			new Rect(160,320,200,360),
			new Rect(200,320,240,360),
			new Rect(240,320,280,360),
			new Rect(280,320,320,360),
			new Rect(320,320,360,360),
		};
	public static Rect SKILL_NEET[] = new Rect[]{
		//０から左→右へ
			new Rect( 0,360, 40,400),
			new Rect( 40,360, 80,400),
			new Rect( 80,360,120,400),
			new Rect(120,360,160,400),
			new Rect(160,360,200,400),
			new Rect(200,360,240,400),
			new Rect(240,360,280,400),
			new Rect(280,360,320,400),
			new Rect(320,360,360,400),
		};
	
						
	/**
	 * Only hands the bitmap to PartsBase; the tables need no setup because they are static.
	 */
	public AttackSkill_ExParts(Bitmap bmpSource) {
		super(bmpSource);
	}
	//技の画像位置を返す
	public Rect GetAttackSkillPicSrc(int id){
		
		Rect pos;
		// Subtracting 10000 leaves a code whose hundreds pick the table and whose remainder picks
		// the cell. Example: id 10305 gives 305, so idkind is 3 and idskill is 5, which returns
		// SKILL_PRIEST[5] = (200,120,240,160).
		int idkind = (id - 10000) / 100; //職業IDを求める
		int idskill = (id - 10000) % 100; //何番目の技かを求める

		
		// Only idkind 1 to 9 reaches a table. Any other value falls to the default, including IDs
		// below 10000, where Java's truncating division gives zero or a negative number. The
		// default returns the first hero cell without reading idskill. In cases 1 to 9, an idskill
		// from 9 to 99 throws ArrayIndexOutOfBoundsException, since each table has nine cells.
		switch(idkind){
		//職業ごとに振り分け
		case 1:
			pos = SKILL_HERO[idskill];
			break;
		case 2:
			pos = SKILL_FIGHTER[idskill];
			break;
		case 3:
			pos = SKILL_PRIEST[idskill];
			break;
		case 4:
			pos = SKILL_MAGE[idskill];
			break;
		case 5:
			pos = SKILL_THIEF[idskill];
			break;
		case 6:
			pos = SKILL_SAMURAI[idskill];
			break;
		case 7:
			pos = SKILL_POET[idskill];
			break;
		case 8:
			pos = SKILL_MAGICKNIGHT[idskill];
			break;
		case 9:
			pos = SKILL_NEET[idskill];
			break;
		default:
			pos = SKILL_HERO[0];
			break;		
		}

	
		// The result is the table's own Rect rather than a copy, so a caller that changes it
		// alters that cell for every later lookup.
		return pos;
	}
	
}
