/*
 * Holds a single 48-pixel square cell at the sheet origin for the icon image.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

//==========================================================================
//プレイヤーパーツ
//==========================================================================
public class IconParts extends PartsBase{

	public IconParts(Bitmap srcbmp){
		super(srcbmp);
	}

	public Rect ICON_PICTURE = new Rect(0,0,48,48);
}
