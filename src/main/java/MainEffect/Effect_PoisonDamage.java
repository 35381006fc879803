/*
 * Applies poison damage: EffectStart plays a poison animation on each poisoned character and
 * totals the damage, Draw shows the total as a bobbing big number, and EffectFinish takes it from
 * the player's life, never below 1. The total is computed in EffectStart, so Draw and EffectFinish
 * rely on it having run first.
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

public class Effect_PoisonDamage extends MainEffectBase
{

	/**
	 * 毒ダメージ
	 */
	int _poisonDamage;
	/**
	 * 毒ダメージ時の移動量のリスト
	 */
	double posDmg[] = {0 , -0.2 , -0.4 , -0.6 , -0.4 , -0.2 , 0};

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
	 * 毒状態の人を表示するEffect
	 * @param effectParts
	 * @param playerParts
	 * @param battle
	 * @param bmpNum
	 * @param allchars
	 */
	public Effect_PoisonDamage(GameMainEffectParts effectParts,PlayerJobParts playerParts,BattleParts battle,BitmapNumber bmpNum,CharData[] allchars) {
		super(EffectKind.Effect_Change, new Point(0,0));
		_NowFrame = 0;
		_AllFrame = 10;

		_playerParts = playerParts;
		_effectParts = effectParts;
		_bmpNumbers = bmpNum;
		_chardatas = allchars;
	}

	/**
	 * バトル内の全キャラデータ
	 */
	CharData[] _chardatas;

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {

		// With no living poisoned character the frame counter is set to its end value and the
		// total stays 0, so ShowDamage draws nothing and no life is lost.
		if (!data._playerInfo.IsAlivePoisonCharctor()){
			// 毒発生者なし
			this._NowFrame = _AllFrame;

		} else {
			// 毒攻撃エフェクト
			for (int ichk = 0 ;ichk < _chardatas.length; ichk++)
			{
				// Each character with poison turns left adds (_rap + 1) times 5: with _rap 2 and
				// three poisoned characters the total is 45.
				if (_chardatas[ichk]._poisonTurn > 0){
					// 毒状態エフェクト
					int posx = _chardatas[ichk]._position % 4;
					int posy = _chardatas[ichk]._position / 4;

					effectManager.AddEffect( new AnimeEffect( new Point(posx * 40 + 20 , posy * 40 + 144 ), new Point(40,40),_effectParts.POISON_ATTACK, _effectParts._bmpUse,3) );

					// 毒ダメージ小計
					_poisonDamage += (data._playerInfo._stagedata._rap + 1) * 5;
				}
			}
		}
		data._playsoundID = 9;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		ShowDamage(0,new Point(88,244),_poisonDamage,sysinfo,canvas,paint);
	}

	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {

		data._playerInfo._lifePoint -= _poisonDamage;

		// Poison cannot kill: life 30 minus damage 45 gives -15, which is raised to 1.
		if ( data._playerInfo._lifePoint < 1){
			data._playerInfo._lifePoint = 1;

		}
	}

	/**
	 * ダメージ表示
	 * @param startframe
	 * @param putCenter
	 * @param damage
	 * @param sysinfo
	 */
	private void ShowDamage(int startframe ,Point putCenter,int damage,GameSystemInfo sysinfo,Canvas canvas,Paint paint){

		if (damage > 0){
			if ( _NowFrame >= startframe )
			{
				int nowFrm = _NowFrame - startframe;
				if (nowFrm < 7){
					Paint draw = new Paint();
					// Fades in over frames 0 to 4 (frame 2 gives 127, later frames clamp to 255)
					// while posDmg lifts the number by up to 14 pixels; from frame 7 it sits at
					// putCenter with the caller's paint.
					int alpha  = (int) (255.0 * (nowFrm ) / 4);
					if (255 < alpha)
						alpha = 255;

					draw.setAlpha(alpha);
					Point ptPosition = new Point(putCenter.x ,  putCenter.y + (int)( 24 * posDmg[ nowFrm ]));
					_bmpNumbers.DrawBigNumber(ptPosition, damage, 0,sysinfo,canvas,draw,true);

				} else {
					Point ptPosition = new Point(putCenter.x ,  putCenter.y);
					_bmpNumbers.DrawBigNumber(ptPosition , damage, 0,sysinfo,canvas,paint,true);
				}
			}
		}
	}
}
