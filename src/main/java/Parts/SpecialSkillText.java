/*
 * Computes a 72-by-16 skill text strip, one per row, counted from skill ID 6.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class SpecialSkillText  extends PartsBase{
	public SpecialSkillText(Bitmap srcbmp){
		super(srcbmp);
	}

	//スキル詳細
	public Rect GetSkillPlateSrc(int skillID){
		// Example: skillID 8 gives row 2 and the strip (0,32,72,48); an ID below 6 yields a
		// negative top.
		int chkID = skillID - 6;

		return new Rect(0,chkID*16,72,chkID*16+16);

	}

}
