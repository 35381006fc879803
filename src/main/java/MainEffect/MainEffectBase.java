/*
 * Base for main effects: the kind and position go to EffectsBase, and three empty hooks let
 * subclasses act on the player's data at start, during and finish.
 */
package MainEffect;

import Effect.EffectManager;
import Effect.EffectsBase;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class MainEffectBase extends EffectsBase {

	public MainEffectBase(EffectKind effectKind, Point position) {
		super(effectKind, position);

	}
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) { }
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) { }
	public void EffectDuring(PlayerHoldData data, EffectManager effectManager) { }
}
