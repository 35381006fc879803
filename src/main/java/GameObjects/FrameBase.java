package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

/**
 * One part of a sheet placed on the 320x480 base layout.
 * pos and size are base coordinates, src is in bitmap pixels.
 */
public class FrameBase {
	Point _pos;
	Point _size;
	Rect _src;

	public FrameBase(Point pos, Point size, Rect src) {
		_pos = pos;
		_size = size;
		_src = src;
	}

	/**
	 * 画像の切り出し部分を画面のスケールで描画する
	 */
	public void draw(Bitmap bmp, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		Rect dst = new Rect((int) (_pos.x * sysinfo.GetScaleW()), (int) (_pos.y * sysinfo.GetScaleH()),
				(int) ((_pos.x + _size.x) * sysinfo.GetScaleW()), (int) ((_pos.y + _size.y) * sysinfo.GetScaleH()));
		canvas.drawBitmap(bmp, _src, dst, paint);
	}

	/**
	 * 基本座標の点が描画範囲に入っているか
	 */
	public boolean IsInArea(Point pt) {
		return _pos.x <= pt.x && pt.x < _pos.x + _size.x && _pos.y <= pt.y && pt.y < _pos.y + _size.y;
	}
}
