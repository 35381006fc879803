/*
 * Draws a string at a point and text size given in base layout units, scaling the point's x and y
 * by the width and height factors and the text size by the height factor alone.
 */
package Utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

/**
 * 文字列の描画
 */
public class DrawUtility {
	/**
	 * @param pt 基本座標でのベースラインの左端
	 * @param size 基本座標での文字の大きさ
	 */
	public static void drawText(Point pt, String text, int color, int size, GameSystemInfo sysinfo, Canvas canvas) {
		// A new anti-aliased Paint on each call keeps this color and size from carrying over into
		// other draws.
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(color);
		paint.setTextSize(size * sysinfo.GetScaleH());
		canvas.drawText(text, pt.x * sysinfo.GetScaleW(), pt.y * sysinfo.GetScaleH(), paint);
	}
}
