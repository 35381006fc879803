/*
 * Maps the small enemy sheet into eight 40-pixel square cells: six across the first row (x 0 to
 * 240), then two more starting at y 40.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

//==========================================================================
//敵キャラ　**小サイズ**
//==========================================================================
public class EnemyCharPartsSmall extends PartsBase{

	/**
	 * EnemyPartsFactory builds this from the enemyes_smallsize resource for IDs 3000 to 3999.
	 */
	public EnemyCharPartsSmall(Bitmap srcbmp){
		super(srcbmp);
	}

	//各敵キャラのヒットボックス
	public Rect ENEMY_SMALL[] = new Rect[]{
			new Rect(0,0,40,40),	//１
			new Rect(40,0,80,40),
			new Rect(80,0,120,40),
			new Rect(120,0,160,40),
			new Rect(160,0,200,40),
			new Rect(200,0,240,40),
			new Rect(0,40,40,80), //８
			new Rect(40,40,80,80),
	};

}
