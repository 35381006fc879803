/*
 * Base for every effect: holds the frame counter and lifetime that EffectManager advances and
 * tests, plus the effect kind and position. Draw does nothing unless a subclass overrides it.
 */
package Effect;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

public class EffectsBase {
	protected int _AllFrame;
	protected int _NowFrame;
	EffectKind _EffectKind;
	Point _Position;
	
	public boolean IsFinished(){
		if (_NowFrame >= _AllFrame) return true;
		return false;
	}
	public void StepUpFrame(){
		_NowFrame++;
		// Clamping keeps the counter at _AllFrame, so IsFinished stays true on later steps.
		if (_AllFrame < _NowFrame) _NowFrame = _AllFrame;
	}
	public void Reset(){ _NowFrame = 0; }
	public EffectsBase(EffectKind EffectKind, Point Position){
		_EffectKind = EffectKind;
		// Lifetime starts at zero, so a subclass that never sets _AllFrame counts as finished at
		// once.
		_AllFrame = 0;
		_NowFrame = 0;
		_Position = Position;
	}
	public void Draw(GameSystemInfo sysinfo,Canvas canvas, Paint paint){
		return;
   	}
	
}
