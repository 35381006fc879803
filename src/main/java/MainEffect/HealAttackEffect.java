/*
 * Plays a ten-frame healing flash in which the acting character is hidden while nine light
 * particles grow and fade at fixed points left of x=160. The particles come in three waves, which
 * begin after frames 0, 2 and 4. EffectStart clears the character's display flag and requests
 * sound 6. EffectDuring requests the sound again as each later wave starts. EffectFinish calls
 * Empty on the character, so it is not restored at the end.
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

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.CharData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

//休憩エフェクト
public class HealAttackEffect extends MainEffectBase {

	/**
	 * The acting character. Its _isDisplay flag is cleared at start and Empty is called on it at
	 * finish.
	 */
	CharData _chardata;
	PlayerJobParts _playerParts;

	/**
	 * Supplies the shared bitmap _bmpUse and the HEALLIGHT_MIDDLE and HEALLIGHT_BIG source rects
	 * that the particles are cut from.
	 */
	GameMainEffectParts _effectParts;

	public HealAttackEffect(GameMainEffectParts effectParts,
			PlayerJobParts playerParts,
			BattleParts battle,
			CharData atkChar,
			MonsterData tagMonster) {
		super(EffectKind.Effect_Change, new Point(0, 0));

		_NowFrame = 0;
		// Each particle shows for three frames, so the last wave, which starts after frame 4, is
		// done by frame 7, and later frames draw nothing.
		_AllFrame = 10;

		_playerParts = playerParts;
		_effectParts = effectParts;
		_chardata = atkChar;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {

		//回復の光
		DrawSmallParticle(0, new Point(160 - 120, 152), sysinfo, canvas, paint);
		DrawSmallParticle(0, new Point(160 - 128, 232), sysinfo, canvas, paint);
		DrawBigParticle(0, new Point(160 - 48, 224), sysinfo, canvas, paint);

		// Second wave: a startframe of 2 makes these draw on frames 3 to 5, overlapping the fading
		// first wave.
		DrawSmallParticle(2, new Point(160 - 64, 136), sysinfo, canvas, paint);
		DrawSmallParticle(2, new Point(160 - 80, 192), sysinfo, canvas, paint);
		DrawBigParticle(2, new Point(160 - 136, 200), sysinfo, canvas, paint);

		// Third wave, drawn on frames 5 to 7.
		DrawBigParticle(4, new Point(160 - 120, 208), sysinfo, canvas, paint);
		DrawSmallParticle(4, new Point(160 - 32, 240), sysinfo, canvas, paint);
		DrawBigParticle(4, new Point(160 - 104, 160), sysinfo, canvas, paint);
	}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager){
		//効果開始、味方姿隠す
		_chardata._isDisplay = false;
		// Sound 6 plays here and again at frames 2 and 4, once for each wave of light.
		data._playsoundID = 6;
	}

	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager){
		//行動終了、キャラを空にする
		_chardata.Empty();
	}

	private void DrawSmallParticle(int startframe, Point putCenter, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if(_NowFrame > startframe){
			int nowFrm = _NowFrame - startframe;
			// Visible only for nowFrm 1 to 3. A larger allFrm lengthens each particle.
			int allFrm = 4;
			if(nowFrm >= allFrm) {
				return;
			}
			// A fresh Paint keeps the alpha set below on this particle only, leaving the paint
			// passed in unchanged.
			Paint draw = new Paint();
			// Fades as it grows: nowFrm 1, 2 and 3 give alpha 191, 127 and 63.
			int alpha = (int)(255 * (allFrm - nowFrm) / (double)allFrm);
			draw.setAlpha(alpha);
			// Size grows 6, 12, 18 px. Half the size is subtracted so the particle stays centred
			// on putCenter.
			int partsize = (int)(24 * ((double)nowFrm / (double)allFrm));
			// The top-left corner is the centre minus half the size. For example, size 18 at (40,
			// 152) gives a corner of (31, 143).
			FrameBase baseEnemy = new FrameBase(new Point(putCenter.x - (partsize / 2), putCenter.y - (partsize / 2)), new Point(partsize, partsize), _effectParts.HEALLIGHT_MIDDLE);
			baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas, draw);

		}
	}

	private void DrawBigParticle(int startframe, Point putCenter, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if(_NowFrame > startframe){
			int nowFrm = _NowFrame - startframe;
			int allFrm = 4;
			if(nowFrm >= allFrm) {
				return;
			}
			Paint draw = new Paint();
			int alpha = (int)(255 * (allFrm - nowFrm) / (double)allFrm);
			draw.setAlpha(alpha);
			// Twice the small particle's size: 12, 24 and 36 px.
			int partsize = (int)(48 * ((double)nowFrm / (double)allFrm));
			FrameBase baseEnemy = new FrameBase(new Point(putCenter.x - (partsize / 2), putCenter.y - (partsize / 2)), new Point(partsize, partsize), _effectParts.HEALLIGHT_BIG);
			baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas, draw);

		}
	}

	@Override
	public void EffectDuring(PlayerHoldData data, EffectManager effectManager){
		// Frames 2 and 4 are the start frames of the second and third waves, so each wave gets its
		// own sound request.
		if(_NowFrame == 2) {
			data._playsoundID = 6;
		}
		if(_NowFrame == 4) {
			data._playsoundID = 6;
		}
	}

}
