/*
 * Tests whether a point lies in a rectangle, with left and top inclusive and right and bottom
 * exclusive, and steps a value in a straight line from one end to the other over a count of
 * frames.
 */
package Utility;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * 領域の判定と移動位置の計算
 */
public class RegionUtility {
	public static boolean IsPointInRect(Point pt, Rect rect) {
		return rect.left <= pt.x && pt.x < rect.right && rect.top <= pt.y && pt.y < rect.bottom;
	}

	/**
	 * from から to へ frames フレームで直線に動くときの frame 目の位置
	 */
	public static int GetPlace(int from, int to, int frame, int frames) {
		if (frames <= frame) {
			return to;
		}
		// Integer division truncates, so going from 0 to 10 over 3 frames gives 0, 3, 6, and then
		// 10 once frame reaches frames.
		return from + (to - from) * frame / frames;
	}
}
