/*
 * Wraps a background bitmap with one fixed 320-by-400 source rectangle.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

//==========================================================================
//背景画像
//==========================================================================
public class StageBackGround extends PartsBase{
	public StageBackGround(Bitmap srcbmp){
		super(srcbmp);
	}

	/**
	 * The same size is used for every image that PartsFactory wraps in this class.
	 */
	public Rect BACK_GROUND_PICTURESIZE = new Rect(0,0,320,400);
}
