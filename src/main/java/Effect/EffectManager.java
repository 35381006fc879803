/*
 * Holds the active effects and drives them each tick. StepupEffects advances each one, DrawEffects
 * renders them in insertion order, and RemoveEffects drops those at their last frame. Null entries
 * are skipped in every pass.
 */
package Effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

public class EffectManager {
	ArrayList<EffectsBase> _effects = new ArrayList<EffectsBase>(); 

	/**
	 * There is no duplicate check, so the same effect added twice is stepped and drawn twice per
	 * tick.
	 */
	public void AddEffect(EffectsBase addeffect){
		_effects.add(addeffect);
	}
	public void RemoveEffects(){
		// Builds a fresh list instead of removing in place, which keeps the survivors in order and
		// also discards null entries.
		ArrayList<EffectsBase> newlist= new ArrayList<EffectsBase>(); 
		int effectsize = _effects.size();
		for (int count = 0; count < effectsize; count++){
			EffectsBase chkEffect = _effects.get(count);
			if (null==chkEffect){ continue; }
			if (!chkEffect.IsFinished()){
				newlist.add(chkEffect);
			}
		}
		_effects = newlist;
	}
	public void StepupEffects(){
		int effectsize = _effects.size();
		for (int count = 0; count < effectsize; count++){
			EffectsBase chkEffect = _effects.get(count);
			if (null==chkEffect){ continue; }
			chkEffect.StepUpFrame();
		}
	}
	public void DrawEffects(GameSystemInfo sysinfo,Canvas canvas, Paint paint){
		int effectsize = _effects.size();
		for (int count = 0; count < effectsize; count++){
			EffectsBase chkEffect = _effects.get(count);
			if (null==chkEffect){ continue; }
			chkEffect.Draw(sysinfo,canvas,paint);
		}
	}

	
}
