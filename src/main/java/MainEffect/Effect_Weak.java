/*
 * Plays a ten-frame effect that redraws each present enemy with a sliding marker and a value, then
 * raises each one's weak-point count. EffectStart clears the display flag on every present entry
 * of the player's enemy list and sets a sound ID. If all enemies are already cleared, it jumps
 * straight to the last frame instead. Draw paints from the monster array given to the constructor,
 * and EffectFinish restores the flags and adds the value. An entry counts as present only when it
 * is non-null and its character ID is not -1.
 */
package MainEffect;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.EnemyPartsFactory;
import Parts.GameMainEffectParts;
import Parts.PlayerJobParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

//隙の効果
public class Effect_Weak extends MainEffectBase {

	EnemyPartsFactory _enemyParts;
	PlayerJobParts _bmpNumber;
	BitmapNumber _bmpNum;
	/**
	 * Amount added to each present enemy's _weakpoint when the effect finishes, and the number
	 * drawn beside the label.
	 */
	int _weakVal;
	GameMainEffectParts _effectParts;
	MonsterData[] _monsters;

	public Effect_Weak(EnemyPartsFactory enemyParts,
			BitmapNumber bmpNum,
			int weakvalue,
			GameMainEffectParts effect,
			MonsterData[] tagMonsters) {
		super(EffectKind.Effect_Change, new Point(0, 0));

		_NowFrame = 0;
		_AllFrame = 10;

		_enemyParts = enemyParts;
		_bmpNum = bmpNum;
		_effectParts = effect;
		_monsters = tagMonsters;
		_weakVal = weakvalue;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {

		for(int ichk = 0; ichk < _monsters.length; ichk++){
			MonsterData mons = _monsters[ichk];
			//もともと出ていない敵はノータッチ
			if(mons == null || mons._charID == -1) {
				continue;
			}

			//敵の描画
			Point ptPos = new Point(mons._centerx, mons._centery);
			Point enemySize = mons.GetEnemySize();
			FrameBase baseEnemy = new FrameBase(ptPos, enemySize, _enemyParts.GetRectForEnemyID(mons._charID));
			baseEnemy.draw(_enemyParts.GetSrcBitmap(mons._charID), sysinfo, canvas, paint);

			// Marker anchor x is the enemy point plus half the enemy width, less 32 (half the
			// 64-pixel marker width), so x 100 with width 80 gives 108.
			Point pointPut = new Point(ptPos.x + (mons.GetEnemySize().x / 2) - 32, ptPos.y);

			//隙エフェクトの描画
			DrawWeakParticle(0, pointPut, sysinfo, canvas, paint);
			//隙値テキスト
			DrawWeakText(0, pointPut, sysinfo, canvas, paint);
		}
	}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		if(data._playerInfo.IsEnemyCleared()){
			//全滅してた場合、エフェクトスキップ
			_NowFrame = _AllFrame;
		}
		else {
			//効果開始、敵の姿を隠す
			for(int ichk = 0; ichk < data._playerInfo._enemydata.length; ichk++) {
				MonsterData mons = data._playerInfo._enemydata[ichk];
				if(mons == null || mons._charID == -1) {
					//もともと出ていない敵はノータッチ
					continue;
				}

				mons._isDisplay = false;
			}
			data._playsoundID = 5;
		}
	}

	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager){

		for(int ichk = 0; ichk < data._playerInfo._enemydata.length; ichk++){
			MonsterData mons = data._playerInfo._enemydata[ichk];
			if(mons == null || mons._charID == -1) {
				//もともと出ていない敵はノータッチ
				continue;
			}
			mons._isDisplay = true;
			// Adds rather than replaces, so repeated weak effects accumulate on the same enemy.
			mons._weakpoint += _weakVal;
		}

	}

	private void DrawWeakParticle(int startframe, Point putpos, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// Draws only for frames 1 to 7 past startframe. At nowFrm 4 offsety is 48*4/8 = 24, half
		// of the 48-pixel drop, and the source rect alternates between the two WEAK_ATTACK entries
		// on odd and even frames.
		if(_NowFrame > startframe){
			int nowFrm = _NowFrame - startframe;
			if(nowFrm >= 8) {
				return;
			}

			Paint draw = new Paint();
			int offsety = (int)(48 * nowFrm / 8.0);
			Point point = new Point(putpos.x, putpos.y + offsety);
			Point point1 = new Point(64, 16);
			Rect rect = _effectParts.WEAK_ATTACK[nowFrm % 2];
			FrameBase baseEnemy = new FrameBase(point, point1, rect);
			baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
		}
	}

	private void DrawWeakText(int startframe, Point putpos, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if (_NowFrame > startframe) {
			int nowFrm = _NowFrame - startframe;
			if (nowFrm >= 8) {
				return;
			}

			Paint draw = new Paint();
			int offsety = (int) (48 * nowFrm / 8.0);
			FrameBase baseEnemy = new FrameBase(new Point(putpos.x, putpos.y + offsety), new Point(48, 16), _effectParts.WEAK_TEXT);
			baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas, draw);

			// The number sits 48 pixels right of the label, just past its 48-pixel width, and 16
			// pixels lower, using the same drop offset so both slide together.
			_bmpNum.DrawSmallNumber(new Point(putpos.x + 48, putpos.y + offsety + 16), _weakVal, 0, sysinfo, canvas, paint, true);
		}
	}

}
