/*
 * Draws a level-up sprite rising linearly from a point for 14 frames. The rise height is random
 * per effect, and the rectangles cycle every three frames.
 */
package Effect;

import GameObjects.FrameBase;

import Parts.StandbyModeParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

public class Effect_LevelUp extends EffectsBase {
	int MOVE_FRAME = 10;
	int FADEOUT_FRAME = 4;
	int 	FadeoutStartFrame = 0;
	int movey = 48;
	Rect _rectBase[];
	StandbyModeParts _parts;
	Point _drawSize;
	public Effect_LevelUp(Point Position, int dir, Point Size, Rect rectBase[], StandbyModeParts parts) {
		super(EffectKind.Effect_Change,Position);
		_Position = new Point(Position.x - Size.x/2,Position.y - Size.y/2);
		_rectBase = rectBase;
		// movey is 4 to 19 pixels, which is the full rise reached at the last frame.
		movey =(int)(Math.random()*16)+4;
		_AllFrame = MOVE_FRAME + FADEOUT_FRAME;
		_parts = parts;
		_drawSize = Size;
	}
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint)
	{
		Paint draw = new Paint();
		// Example: with movey 14, frame 7 of 14 gives a rise of 7 pixels.
		int moveY = (int)((double)movey * _NowFrame / _AllFrame);
		// Frames 0 to 14 divided by 3 give indices 0 to 4 before the modulo wraps them to the
		// array.
		int count = (_NowFrame / 3) %_rectBase.length;
		Point ptDraw = new Point(_Position.x, _Position.y - moveY);
		FrameBase baseText = new FrameBase(ptDraw,_drawSize, _rectBase[count]);
		baseText.draw(_parts._bmpUse,sysinfo,canvas, draw);
  	}

	
}
