package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

/**
 * Draws numbers with the digits of the systemnumbers sheet. The sheet holds 0 to 9 from the left
 * in four rows: small 12x16 at y 0, big 20x30 at y 16, green big 20x30 at y 48, micro 8x10 at y 80.
 */
public class BitmapNumber {
	static final Rect SMALL = new Rect(0, 0, 12, 16);
	static final Rect BIG = new Rect(0, 16, 20, 46);
	static final Rect BIG_GREEN = new Rect(0, 48, 20, 78);
	static final Rect MICRO = new Rect(0, 80, 8, 90);

	Bitmap _bmpNumber;

	public BitmapNumber(Bitmap bmpNumber) {
		_bmpNumber = bmpNumber;
	}

	public void DrawSmallNumber(Point pt, int value, int color, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isRight) {
		Draw(SMALL, pt, value, sysinfo, canvas, paint, isRight);
	}

	public void DrawBigNumber(Point pt, int value, int color, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isRight) {
		Draw(BIG, pt, value, sysinfo, canvas, paint, isRight);
	}

	public void DrawBigNumber_Green(Point pt, int value, int color, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isRight) {
		Draw(BIG_GREEN, pt, value, sysinfo, canvas, paint, isRight);
	}

	public void DrawMicroNumber(Point pt, int value, int color, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isRight) {
		Draw(MICRO, pt, value, sysinfo, canvas, paint, isRight);
	}

	public void DrawNumber(Point pt, int value, int color, TextType type, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isRight) {
		Draw(type == TextType.small ? SMALL : BIG, pt, value, sysinfo, canvas, paint, isRight);
	}

	/**
	 * isRight: the units digit at pt.x and the higher digits to its left; else the highest at pt.x.
	 */
	void Draw(Rect digit, Point pt, int value, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isRight) {
		String text = String.valueOf(Math.abs(value));
		int w = digit.width();
		int x = isRight ? pt.x - (text.length() - 1) * w : pt.x;
		for (int i = 0; i < text.length(); i++) {
			int d = text.charAt(i) - '0';
			Rect src = new Rect(digit.left + d * w, digit.top, digit.left + (d + 1) * w, digit.bottom);
			new FrameBase(new Point(x + i * w, pt.y), new Point(w, digit.height()), src).draw(_bmpNumber, sysinfo, canvas, paint);
		}
	}
}
