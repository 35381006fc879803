/*
 * Plays a sprite animation in place, centered on a point, showing each source rectangle for a
 * fixed number of frames in turn.
 */
package Effect;

import GameObjects.FrameBase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

public class AnimeEffect extends EffectsBase {
	int _AnimeFrame = 0;
	Point _size;
	Bitmap _src;
	Rect _rectDraw[];
	public AnimeEffect(Point center, Point EffectSize, Rect drawRect[], Bitmap src, int singlefrmnum) {
		super(EffectKind.Effect_Change,center);
		_size = EffectSize;
		_src = src;
		_rectDraw = drawRect;
		// Lifetime is the number of rectangles times the frames per rectangle; for example, 4
		// rectangles at 3 frames each end after 12 steps.
		_AllFrame = drawRect.length * singlefrmnum;
		_NowFrame = 0;
		_AnimeFrame = singlefrmnum;
	}
	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas, Paint paint)
	{
		// singlefrmnum must be positive because it is the divisor here. Once the counter is
		// clamped to _AllFrame, the index equals the array length and the guard skips drawing.
		int drawFrame = _NowFrame/_AnimeFrame;
		if (drawFrame < _rectDraw.length){
			Point ptTopLeft = new Point(_Position.x - _size.x/2,_Position.y - _size.y/2);
			FrameBase baseDraw = new FrameBase(ptTopLeft,_size,_rectDraw[drawFrame]);
			baseDraw.draw(_src, sysinfo, canvas, paint);
		}
	}

}
