/*
 * Maps enemy indices to 80x80 source rectangles on a bitmap sheet, and hands that sheet to
 * PartsBase when built. ENEMY_BIG is an instance field, so each object builds and owns its own
 * array, unlike the static tables of the skill parts classes.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Thirty-seven 80x80 enemy cells, counted row by row inside blocks four cells wide. Indices 0-15
 * fill x 0-320, 16-31 fill x 320-640, and 32-36 start at x=640. For example, index 21 is
 * (400,80,480,160).
 */
public class EnemyCharPartsBig extends PartsBase {
	//画像上での位置
	public Rect ENEMY_BIG[] = new Rect[]{
		new Rect(  0,  0, 80, 80),
		new Rect( 80,  0,160, 80),
		new Rect(160,  0,240, 80),
		new Rect(240,  0,320, 80),
		new Rect(  0, 80, 80,160),
		new Rect( 80, 80,160,160),
		new Rect(160, 80,240,160),
		new Rect(240, 80,320,160),
		new Rect(  0,160, 80,240),
		new Rect( 80,160,160,240),
		new Rect(160,160,240,240),
		new Rect(240,160,320,240),
		new Rect(  0,240, 80,320),
		new Rect( 80,240,160,320),
		new Rect(160,240,240,320),
		new Rect(240,240,320,320),

		new Rect(320,  0,400, 80),
		new Rect(400,  0,480, 80),
		new Rect(480,  0,560, 80),
		new Rect(560,  0,640, 80),
		new Rect(320, 80,400,160),
		new Rect(400, 80,480,160),
		new Rect(480, 80,560,160),
		new Rect(560, 80,640,160),
		new Rect(320,160,400,240),
		new Rect(400,160,480,240),
		new Rect(480,160,560,240),
		new Rect(560,160,640,240),
		new Rect(320,240,400,320),
		new Rect(400,240,480,320),
		new Rect(480,240,560,320),
		new Rect(560,240,640,320),

		new Rect(640,  0,720, 80),
		new Rect(720,  0,800, 80),
		new Rect(800,  0,880, 80),
		new Rect(880,  0,960, 80),
		new Rect(640, 80,720,160),
	};



	/**
	 * Takes the sheet holding the enemy cells; the rectangles assume its layout, so a differently
	 * arranged sheet gives wrong cut-outs.
	 */
	public EnemyCharPartsBig(Bitmap bmpSource) {
		// Java runs the ENEMY_BIG initializer only after this call returns, so code in PartsBase
		// that reaches ENEMY_BIG during construction still sees null.
		super(bmpSource);
	}
	
}
