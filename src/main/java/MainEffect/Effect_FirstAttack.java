/*
 * Draws a staggered volley of double-arrow sprites sliding leftward, each taken from the effect
 * parts' shared bitmap. Draw hands DrawArrow one start frame per arrow, so each arrow appears only
 * in the three frames after its own start frame and the rows light up in turn; the start, during
 * and finish hooks change no game state.
 */
package MainEffect;

import Effect.EffectManager;

import GameObjects.FrameBase;

import Parts.BattleParts;
import Parts.GameMainEffectParts;
import Parts.PlayerJobParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_FirstAttack extends MainEffectBase
{
	/**
	 * プレイヤーパーツ
	 */
	PlayerJobParts _playerParts;

	/**
	 * バトルエフェクトパーツ
	 */
	GameMainEffectParts _effectParts;

	/**
	 * カッコイイ先手の矢印
	 * @param effectParts
	 * @param playerParts
	 * @param battle
	 */
	public Effect_FirstAttack(GameMainEffectParts effectParts,PlayerJobParts playerParts,BattleParts battle) {
		super(EffectKind.Effect_Change, new Point(0,0));
		_NowFrame = 0;
		// Ten frames are enough for the last arrows, whose start frame 6 keeps them visible
		// through frame 9.
		_AllFrame = 10;

		_playerParts = playerParts;
		_effectParts = effectParts;
	}


	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
	}

	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		// 矢印をずらして表示
		DrawArrow(0,new Point(320,122),new Point(200,122),sysinfo,canvas,paint);
		DrawArrow(1,new Point(320,162),new Point(160,162),sysinfo,canvas,paint);
		DrawArrow(2,new Point(320,202),new Point(160,202),sysinfo,canvas,paint);
		DrawArrow(3,new Point(320,142),new Point(200,142),sysinfo,canvas,paint);
		DrawArrow(4,new Point(320,182),new Point(160,182),sysinfo,canvas,paint);
		DrawArrow(5,new Point(320,222),new Point(160,222),sysinfo,canvas,paint);
		DrawArrow(6,new Point(320,122),new Point(200,122),sysinfo,canvas,paint);
		// Only putStart.y sets the row, so this arrow travels along y 202 even though its end
		// point lies on 162.
		DrawArrow(6,new Point(320,202),new Point(160,162),sysinfo,canvas,paint);
	}

	@Override
	public void EffectDuring(PlayerHoldData data, EffectManager effectManager) {
	}

	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {
	}

	/**
	 * 矢印を書く（先手を取った場合）
	 * @param startframe
	 * @param putStart
	 * @param putEnd
	 * @param sysinfo
	 */
	private void DrawArrow(int startframe,Point putStart,Point putEnd,GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		if (_NowFrame > startframe){
			int nowFrm = _NowFrame - startframe;
			if(nowFrm < 4){
				// A fresh Paint means the arrows draw at full opacity whatever the caller's paint
				// holds.
				Paint draw = new Paint();
				// Moves nowFrm quarters of the way from start to end: start 320, end 200 and
				// nowFrm 2 give -60, so x is 260; nowFrm never reaches 4, so the arrow stops at
				// three quarters of the way.
				int posDistance = (int)(1.0 * (putEnd.x - putStart.x) * nowFrm / 4.0);

				FrameBase baseEnemy = new FrameBase(new Point(putStart.x + posDistance, putStart.y), new Point(64,32),_effectParts.ENEMY_DOUBLE_ARROW);
				baseEnemy.draw(_effectParts._bmpUse,sysinfo,canvas,draw);
			}
		}
	}
}
