/*
 * Maps the job sheet into nine 24-pixel cells: indexes 0 to 3 fill the left column downward, 4 to
 * 7 fill the right column, and index 8 sits below the left column at y 96.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

//=========================================================================
//パーティーキャラ・職業
//=========================================================================
public class PlayerJobParts extends PartsBase{

	public PlayerJobParts(Bitmap srcbmp){
		super(srcbmp);
	}

	//取得出来るのはキャラのみなので、バフ（後にルビー・ＧＯＬＤすべき）は、枠を定義しません。
	public Rect CHAR_JOB[] = new Rect[]{
		new Rect(0,0,24,24),	//戦士
		new Rect(0,24,24,48),	//勇者
		new Rect(0,48,24,72),   //槍術使い
		new Rect(0,72,24,96),   //格闘家
		new Rect(24,0,48,24),   //攻撃術士
		new Rect(24,24,48,48),  //魔術士
		new Rect(24,48,48,72),	//術士
		new Rect(24,72,48,96),	//大賢者

		new Rect(0,96,24,120)	 //詩人
	};
}
