/*
 * Computes a skill plate cell on a grid of 40-pixel squares, six per row, rather than keeping a
 * table.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

//==========================================================================
//スペシャルスキル
//==========================================================================
public class SpecialSkillParts extends PartsBase{
	public SpecialSkillParts(Bitmap srcbmp){
		super(srcbmp);
	}

	//スキル枠
	public Rect GetSkillPlateSrc(int skillID){

		// Example: skillID 7 gives column 7 % 6 = 1 and row 7 / 6 = 1, so the cell is
		// (40,40,80,80).
		return new Rect((skillID % 6)*40,
						(skillID / 6)*40,
						(skillID % 6)*40+40,
						(skillID / 6)*40+40);
	}

}
