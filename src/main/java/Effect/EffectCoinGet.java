/*
 * Draws a coin sprite that arcs up and then drops while drifting sideways from a point, cycling
 * its rectangles every three frames. Each coin gets a random height and spread and lives 14
 * frames.
 */
package Effect;

import GameObjects.FrameBase;

import Parts.BattleParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

public class EffectCoinGet extends EffectsBase {
	/**
	 * Entries are read once per two frames, so the 14-frame life reaches index 7 at most. Y rises
	 * to 1.0 and then turns negative, which moves the coin below its start because the rise is
	 * subtracted.
	 */
	static double movetabley[] = { 0.25, 0.5, 0.75, 1.0 ,   0.75, 0.25,  -0.75,-2.0,-4.0 };
	static double movetablex[] = { 0.2, 0.4, 0.6, 0.8,   1.0,1.2,  1.4,1.6,1.8  };
	int MOVE_FRAME = 10;
	int FADEOUT_FRAME = 4;
	int FadeoutStartFrame = 0;
	int movey = 48;
	int movex = 32;
	int _dir = 1;
	Rect _rectBase[];
	BattleParts _parts;
	Point _drawSize;
	public EffectCoinGet(Point Position, int dir, Point Size, Rect rectBase[], BattleParts parts) {
		super(EffectKind.Effect_Change,Position);
		// Converts the given center into the top-left corner by subtracting half the size.
		_Position = new Point(Position.x - Size.x/2,Position.y - Size.y/2);
		_rectBase = rectBase;
		// movey falls in 4 to 19 pixels and movex in 4 to 11 pixels.
		movey =(int)(Math.random()*16)+4;
		movex =(int)(Math.random()*8)+4;
		_dir = dir;
		_AllFrame = MOVE_FRAME + FADEOUT_FRAME;
		_parts = parts;
		_drawSize = Size;
	}
	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas, Paint paint)
	{
		Paint draw = new Paint();
		// Example: at frame 6 with movey 10 and movex 8, index 3 gives a rise of 10 and a shift of
		// 6 (8 times 0.8, truncated) in the _dir direction.
		int moveY = (int)(movey * movetabley[_NowFrame/2]);
		int moveX = (int)(movex * movetablex[_NowFrame/2] * _dir);
		// The rectangle advances every three frames and wraps with the modulo.
		int count = (_NowFrame / 3) %_rectBase.length;
		Point ptDraw = new Point(_Position.x + moveX,_Position.y - moveY);
		FrameBase baseText = new FrameBase(ptDraw,_drawSize,_rectBase[count]);
		baseText.draw(_parts._bmpUse,sysinfo,canvas, draw);
  	}
}
