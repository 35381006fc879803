/*
 * Paralyzes one target: EffectStart hides it, adds a paralyze animation over its grid cell to the
 * effect manager and picks a sound, and EffectFinish empties the target's CharData. Draw adds
 * nothing, since the animation is drawn by the manager.
 */
package MainEffect;

import Effect.AnimeEffect;
import Effect.EffectManager;

import GameObjects.BitmapNumber;

import Parts.BattleParts;
import Parts.GameMainEffectParts;
import Parts.PlayerJobParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.CharData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_Paralize extends MainEffectBase{

	/**
	 * プレイヤーパーツ
	 */
	PlayerJobParts _playerParts;

	/**
	 * バトルエフェクトパーツ
	 */
	GameMainEffectParts _effectParts;

	/**
	 * 数値文字
	 */
	BitmapNumber _bmpNumbers;

	/**
	 * タゲられた人
	 */
	CharData _charData;


	/**
	 * 麻痺になった人の上に麻痺を表示するEffect
	 * @param effectParts  エフェクトパーツ
	 * @param playerParts
	 * @param battle
	 * @param bmpNum 数値文字
	 * @param tagChars 麻痺になった人
	 */
	public Effect_Paralize(GameMainEffectParts effectParts,PlayerJobParts playerParts,BattleParts battle,BitmapNumber bmpNum,CharData tagChars) {
		super(EffectKind.Effect_Change, new Point(0,0));
		_NowFrame = 0;
		_AllFrame = 10;

		_playerParts = playerParts;
		_effectParts = effectParts;
		_bmpNumbers = bmpNum;
		_charData = tagChars ;


	}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		_charData._isDisplay = false;

		// 攻撃エフェクト
		int posx = _charData._position % 4;
		int posy = _charData._position / 4;

		// Cell-to-pixel mapping: column position % 4 and row position / 4 step by 40 pixels, so
		// position 6 gives (100,184).
		effectManager.AddEffect( new AnimeEffect( new Point(posx * 40 + 20 , posy * 40 + 144 ), new Point(40,40),_effectParts.PARALYZE_ATTACK, _effectParts._bmpUse,3 ));

		// 麻痺エフェクトサウンド
		data._playsoundID = 8;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint){
	}

	/**
	 * Emptying waits until the end, so the target keeps its data, hidden, while the animation
	 * plays.
	 */
	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {
		// 麻痺させたキャラクター
		_charData.Empty();
	}
}
