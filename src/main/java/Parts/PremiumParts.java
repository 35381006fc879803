package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

//==========================================================================
//課金画面
//==========================================================================
public class PremiumParts  extends PartsBase{

	/**
	 * Source rectangles on the premium screen sheet.
	 */
	public PremiumParts(Bitmap srcbmp){
		super(srcbmp);
	}

	public Rect TEXT_PREMIUM_TITLE = new Rect(0,0,168,24);
	public Rect PREMIUM_BACK = new Rect(0,24,320,56);
	public Rect TEXT_REMOVEAD = new Rect(0,56,80,72);
	public Rect TEXT_FREEFORCE = new Rect(0,72,80,88);
	public Rect TEXT_ALLINONE= new Rect(128,104,208,120);
	public Rect TEXT_BACK = new Rect(0,88,72,120);
	/**
	 * The four price labels are 48 by 16 and stacked at x 80, from y 56 to 120.
	 */
	public Rect TEXT_100 = new Rect(80,56,128,72);
	public Rect TEXT_150 = new Rect(80,72,128,88);
	public Rect TEXT_200 = new Rect(80,88,128,104);
	public Rect TEXT_250 = new Rect(80,104,128,120);
	/**
	 * The enabled and disabled back buttons are 96 by 48 and side by side, so the state only
	 * changes x.
	 */
	public Rect BTN_BACK = new Rect(128,56,224,104);
	public Rect BTN_BACK_DISABLE = new Rect(224,56,320,104);

}
