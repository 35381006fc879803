/*
 * Draws a short five-frame spawn sprite from a point converted to a top-left corner. The sprite
 * rises linearly by 48 pixels over its life while its rectangle steps every three frames.
 */
package Effect;

import GameObjects.FrameBase;

import Parts.GameMainEffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

public class Effect_EnemyBorn extends EffectsBase {
	int MOVE_FRAME = 3;
	int FADEOUT_FRAME = 2;
	int FadeoutStartFrame = 0;
	int movey = 48;
	int movex = 32;
	int _dir = 1;
	Rect _rectBase[];
	GameMainEffectParts _parts;
	Point _drawSize;
	public Effect_EnemyBorn(Point Position, int dir, Point Size, Rect rectBase[], GameMainEffectParts parts) {
		super(EffectKind.Effect_Change,Position);
		_Position = new Point(Position.x - Size.x/2,Position.y - Size.y/2);
		_rectBase = rectBase;
		movey =48;
		_dir = dir;
		_AllFrame = MOVE_FRAME + FADEOUT_FRAME;
		_parts = parts;
		_drawSize = Size;
	}
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint)
	{
		Paint draw = new Paint();
		// Linear rise: at frame 3 of 5 the sprite is 48*3/5 = 28.8 pixels up, which truncates to
		// 28.
		int moveY = (int)((double)movey * _NowFrame / _AllFrame);
		// Frames 0 to 5 divided by 3 give only 0 or 1 before the modulo, so at most two rectangles
		// appear.
		int count = (_NowFrame / 3) %_rectBase.length;
		Point ptDraw = new Point(_Position.x, _Position.y - moveY);
		FrameBase baseText = new FrameBase(ptDraw,_drawSize, _rectBase[count]);
		baseText.draw(_parts._bmpUse,sysinfo,canvas, draw);
  	}
}
