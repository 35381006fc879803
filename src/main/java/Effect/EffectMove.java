/*
 * Plays a sprite animation while sliding it in a straight line from a start center to an end
 * center, scaling the offset by the elapsed fraction of its life.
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

public class EffectMove extends EffectsBase {
	int _AnimeFrame = 0;
	Point _start;
	Point _end;
	Point _size;
	Bitmap _src;
	Rect _rectDraw[];
	public EffectMove(Point start, Point end, Point EffectSize, Rect drawRect[], Bitmap src, int singlefrmnum) {
		super(EffectKind.Effect_Change,start);
		_start = start; _end = end;
		_size = EffectSize;
		_src = src;
		_rectDraw = drawRect;
		// Lifetime is the rectangle count times singlefrmnum, and singlefrmnum must be positive
		// because Draw divides by it.
		_AllFrame = drawRect.length * singlefrmnum;
		_NowFrame = 0;
		_AnimeFrame = singlefrmnum;
	}
	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas, Paint paint)
	{
		int drawFrame = _NowFrame/_AnimeFrame;
		
		// Example: a 100-pixel move right over 12 frames places frame 6 at 50 pixels along.
		int movex = (_end.x - _start.x );
		int movey = (_end.y - _start.y );
		double ratio = (double)_NowFrame / _AllFrame;
		// At the clamped final frame the index equals the array length, so the last drawn position
		// is at ratio (_AllFrame-1)/_AllFrame, short of the end point.
		if (drawFrame < _rectDraw.length){
			Point ptTopLeft = new Point( (int)(_start.x - _size.x/2 + movex * ratio),
									     (int)(_start.y - _size.y/2 + movey * ratio)
					                   );
			FrameBase baseDraw = new FrameBase(ptTopLeft,_size,_rectDraw[drawFrame]);
			baseDraw.draw(_src, sysinfo, canvas, paint);
		}
	}

}
