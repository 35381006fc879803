/*
 * Replaces every selectable character with a newly created one at the same grid position when the
 * effect starts. It queues a summon animation on each cell and sets sound ID 12. Nothing is drawn
 * by the body and nothing happens at finish.
 */
package MainEffect;

import Effect.EffectManager;
import Effect.Effect_HeroBorn;

import Parts.BattleParts;
import Parts.GameMainEffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_Reload extends MainEffectBase {
	BattleParts _battleParts;
	GameMainEffectParts _effectParts;

	public Effect_Reload(BattleParts battle, GameMainEffectParts effect) {// ここコンストラクタ
		super(EffectKind.Effect_Change, new Point(0, 0));// 親の初期化
		_NowFrame = 0;
		_AllFrame = 5;
		_battleParts = battle;
		_effectParts = effect;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// 各種エフェクトはアニメーションエフェクトに任せているので本体で描画する必要なし
	}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		for (int ichk = 0; ichk < data._playerInfo._SelectableCharctor.length; ichk++) {
			// The old position is read before the slot is overwritten, so the new character keeps
			// the same cell.
			int lastposition = data._playerInfo._SelectableCharctor[ichk]._position;
			data._playerInfo._SelectableCharctor[ichk] = data._playerInfo
					.CreateCharctor(lastposition, data._equipJobs,data._jobData);
			// Position maps to a 4-wide grid: position 13 is column 1, row 3, which places the
			// 32x16 animation at (60, 264).
			int posx = data._playerInfo._SelectableCharctor[ichk]._position % 4;
			int posy = data._playerInfo._SelectableCharctor[ichk]._position/ 4;
			effectManager.AddEffect(
					new Effect_HeroBorn(new Point(posx*40+20, posy*40+144), 0,
							new Point(32, 16), _effectParts.HERO_SUMMON,_effectParts));
		}
		data._playsoundID=12;
	}

	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {
	}
}
