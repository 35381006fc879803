package Parts;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * Base of the parts cut from one sheet: holds the sheet.
 */
public class PartsBase {
	public Bitmap _bmpUse;

	public PartsBase(Bitmap bmpSource) {
		_bmpUse = bmpSource;
	}

	/**
	 * パーツの大きさ(幅、高さ)
	 */
	public static Point GetPartsSize(Rect parts) {
		return new Point(parts.width(), parts.height());
	}
}
