/*
 * Marks a number of randomly chosen cells of the 4x4 player grid as boosted when the effect
 * starts. It queues one boost animation per pick on the effect manager and sets the sound ID. The
 * body draws nothing and does nothing at finish.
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

public class Effect_PowerSong extends MainEffectBase {
	/**
	 * Number of random picks made in EffectStart. A value of zero or less makes no picks, but the
	 * sound is still set.
	 */
	int _powercount = 0;
	BattleParts _battleParts;
	GameMainEffectParts _effectParts;

	public Effect_PowerSong(BattleParts battle, GameMainEffectParts effect,int powercount) {//ここコンストラクタ
		super(EffectKind.Effect_Change, new Point(0, 0));//親の初期化
		_NowFrame = 0;
		_AllFrame = 5;
		_battleParts = battle;
		_effectParts = effect;
		_powercount = powercount;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		//各種エフェクトはアニメーションエフェクトに任せているので本体で描画する必要なし
	}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {		

		for (int ichk = 0; ichk < _powercount; ichk++) {
			//ランダムで選択
			int pos =(int)((Math.random() * 16))%16;
			data._playerInfo.SearchCharForPosition(pos)._isBoost=true;
			// Maps the cell to the screen: pos 6 is column 2, row 1, so the animation is placed at
			// (100, 184).
			int posx = pos % 4;
			int posy = pos / 4;
			effectManager.AddEffect(
					new Effect_HeroBorn(new Point(posx*40+20, posy*40+144), 0,
							new Point(40, 40), _effectParts.BOOST_EFFECT,_effectParts));
		}
		data._playsoundID=4;
	}

	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {
	}
}
