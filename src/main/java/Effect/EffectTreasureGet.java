/*
 * Draws an obtained-treasure icon rising from a point over 14 frames. Kinds 0 to 2 show jewel
 * icons, and kinds 10 and up show the gold icon plus a value plate. An optional double icon is
 * overlaid on top. All pieces share the same eased rise.
 */
package Effect;

import GameObjects.FrameBase;

import Parts.MainMenuParts;
import Parts.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

public class EffectTreasureGet extends EffectsBase {
	static double movetabley[] = { 0.2, 0.4, 0.6, 0.8 ,   1.0,1.2,  1.2,1.2,1.2  };
	int MOVE_FRAME = 10;
	int FADEOUT_FRAME = 4;
	int FadeoutStartFrame = 0;
	int _drawKind = 0; //0-9は宝石 10以上はコイン
	int movey = 80;
	int movex = 32;
	int _dir = 1;
	boolean _isDouble = false;
	MainMenuParts _parts;
	Point _drawSize;
	public EffectTreasureGet(Point Position, int dir, Point Size, int drawkind, boolean isDouble, MainMenuParts parts) {
		super(EffectKind.Effect_Change,Position);
		_Position = new Point(Position.x - Size.x/2,Position.y - Size.y/2);
		_drawKind = drawkind;
		// The rise is fixed at 80 pixels, so the table peak of 1.2 lifts the icon 96 pixels.
		movey =80;
		movex =(int)(Math.random()*8)+4;
		_dir = dir;
		_AllFrame = MOVE_FRAME + FADEOUT_FRAME;
		_parts = parts;
		_isDouble = isDouble;
		_drawSize = Size;
	}
	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas, Paint paint)
	{
		// Returns early once _NowFrame/2 passes the table's last index of 8.
		if (_NowFrame/2 >= movetabley.length) { return; }
		Paint draw = new Paint();
		int moveY = (int)(movey * movetabley[_NowFrame/2]);

		Point ptDraw = new Point(_Position.x,_Position.y - moveY);
		{
			FrameBase baseText = new FrameBase(ptDraw,_drawSize,GetDrawRectParts(_drawKind));
			baseText.draw(_parts._bmpUse,sysinfo,canvas, draw);
		}
		
		// The plate sits 16 right and 8 down from the icon's top-left and is drawn at 32x16.
		if (10<= _drawKind){
			Point ptDrawPoint = new Point(_Position.x + 16,_Position.y - moveY + 8);
			FrameBase baseMoneyPlate = new FrameBase(ptDrawPoint,new Point(32,16),GetDrawMoneyPlate(_drawKind));
			baseMoneyPlate.draw(_parts._bmpUse,sysinfo,canvas, draw);
		}

		if (_isDouble){
			// The double icon is offset 24 right and 16 down and uses its own parts size.
			Point ptDrawPoint = new Point(_Position.x + 24,_Position.y - moveY + 16);
			FrameBase baseMoneyPlate = new FrameBase(ptDrawPoint,PartsBase.GetPartsSize(_parts.DOUBLE_ICON),_parts.DOUBLE_ICON);
			baseMoneyPlate.draw(_parts._bmpUse,sysinfo,canvas, draw);
		}
	}
	/**
	 * Kinds 3 to 9 and any unlisted value fall to the gold icon, so only 0 to 2 give jewels.
	 */
	public Rect GetDrawRectParts(int drawKind){
		switch(drawKind){
		case 0: return _parts.JEWEL_ICON[0];
		case 1: return _parts.JEWEL_ICON[1];
		case 2: return _parts.JEWEL_ICON[2];
		case 10: return _parts.GOLD_ICON;
		case 11: return _parts.GOLD_ICON;
		case 12: return _parts.GOLD_ICON;
		case 13: return _parts.GOLD_ICON;
		default: return _parts.GOLD_ICON; 
		}
	}
	/**
	 * Kinds 10 to 13 pick plates 0 to 3; for example, kind 12 gives GOLD_PLATE[2]. Any other kind
	 * gets an empty Rect.
	 */
	public Rect GetDrawMoneyPlate(int drawKind){
		switch (drawKind){
		case 10: return _parts.GOLD_PLATE[0]; 
		case 11: return _parts.GOLD_PLATE[1]; 
		case 12: return _parts.GOLD_PLATE[2]; 
		case 13: return _parts.GOLD_PLATE[3]; 
		default: return new Rect(); 
		}
	}
}
