/*
 * Adds three uses to every active single skill, after a heal animation. Draw is keyed on
 * _NowFrame: three waves of small particles start at frames 0, 3 and 6, and over each skill region
 * a plus sign and the number 3 rise 16 pixels. EffectStart does nothing. The real change is made
 * in EffectFinish on the player's skill data, not on the array held for drawing.
 */
package MainEffect;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.GameMainEffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.SingleSkillData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_SkillHeal extends MainEffectBase {
	GameMainEffectParts _effectParts;
	/**
	 * Screen areas of the skill slots. Index i pairs with _skillData[i], so _skillData must be at
	 * least as long as this array.
	 */
	Rect[] _skillRegions;
	BitmapNumber _bmpNum;
	SingleSkillData[] _skillData;

	public Effect_SkillHeal(
			SingleSkillData[] skillDatas,
			Rect[] skillRegions,
			GameMainEffectParts effectParts,
			BitmapNumber bmpNum) {// ここコンストラクタ
		super(EffectKind.Effect_Change, new Point(0, 0));// 親の初期化
		_NowFrame = 0;
		// Ten frames cover the last wave, which starts at frame 6 and is drawn through frame 9.
		_AllFrame = 10;
		_effectParts = effectParts;
		_skillRegions = skillRegions;
		_bmpNum = bmpNum;
		_skillData = skillDatas;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {// 描画したい場所
			DrawSmallParticle(0, new Point(60, 296), sysinfo, canvas, paint);
			DrawSmallParticle(0, new Point(120, 328), sysinfo, canvas, paint);
			DrawSmallParticle(0, new Point(160, 304), sysinfo, canvas, paint);
			DrawSmallParticle(0, new Point(220, 352), sysinfo, canvas, paint);
			DrawSmallParticle(0, new Point(280, 296), sysinfo, canvas, paint);

			DrawSmallParticle(3, new Point(40, 352), sysinfo, canvas, paint);
			DrawSmallParticle(3, new Point(90, 300), sysinfo, canvas, paint);
			DrawSmallParticle(3, new Point(140, 320), sysinfo, canvas, paint);
			DrawSmallParticle(3, new Point(170, 320), sysinfo, canvas, paint);
			DrawSmallParticle(3, new Point(240, 300), sysinfo, canvas, paint);
			DrawSmallParticle(3, new Point(290, 352), sysinfo, canvas, paint);

			DrawSmallParticle(6, new Point(80, 320), sysinfo, canvas, paint);
			DrawSmallParticle(6, new Point(100, 350), sysinfo, canvas, paint);
			DrawSmallParticle(6, new Point(140, 290), sysinfo, canvas, paint);
			DrawSmallParticle(6, new Point(180, 320), sysinfo, canvas, paint);
			DrawSmallParticle(6, new Point(280, 350), sysinfo, canvas, paint);
			DrawSmallParticle(6, new Point(260, 320), sysinfo, canvas, paint);

			for (int ichk = 0; ichk < _skillRegions.length; ichk++) {
				// Only slots with a skill and a _leastSkillUse other than -1 show the label, the
				// same test EffectFinish applies before adding.
				if (_skillData[ichk]._skillID != -1
						&& _skillData[ichk]._leastSkillUse != -1) {
					int offset;
					// The label rises over frames 0 to 4 and then holds. _NowFrame 2 gives offset
					// 8, so the label sits 16 pixels below the region top.
					if (_NowFrame <= 4) {
						offset = (int) (16 * _NowFrame / 4);
					} else {
						offset = 16;
					}
					FrameBase baseplus = new FrameBase(new Point(
							_skillRegions[ichk].left + 8,
							_skillRegions[ichk].top + 24 - offset), new Point(
							16, 16), _effectParts.PLUS_TX);
					baseplus.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
					// The number 3 is the amount EffectFinish adds.
					_bmpNum.DrawSmallNumber(new Point(
							_skillRegions[ichk].left + 24,
							_skillRegions[ichk].top + 24 - offset), 3, 0,
							sysinfo, canvas, paint, true);
				}
			}
		}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
	
	}

	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {
		PlayerInfomation pinfo = data._playerInfo;
		for (int ichk = 0; ichk < pinfo._SingleSkillData.length; ichk++) {
			// Empty slots and a count of -1 are left unchanged.
			if (pinfo._SingleSkillData[ichk]._skillID != -1
					&& pinfo._SingleSkillData[ichk]._leastSkillUse != -1) {
				pinfo._SingleSkillData[ichk]._leastSkillUse += 3;
			}	
		}
	}

	/**
	 * Draws one particle centred on putCenter, growing toward 24 pixels, while _NowFrame is
	 * startframe+1 to startframe+3. At nowFrm 1, 2 and 3 the alpha is 191, 127 and 63 and the side
	 * is 6, 12 and 18.
	 */
	private void DrawSmallParticle(int startframe, Point putCenter,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if (_NowFrame > startframe) {// 初回は描画しない
			int nowFrm = _NowFrame - startframe;
			if (nowFrm < 4) {
				Paint draw = new Paint();
				draw.setAlpha((int) ((255 * ((4 - nowFrm) / (double) 4))));
				int partsize = (int) (24 * (nowFrm / (double) 4));
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x
						- (partsize / 2), putCenter.y - (partsize / 2)),
						new Point(partsize, partsize),
						_effectParts.REFRESH_MIDDLE);
				baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
			}
		}
	}

	/**
	 * Same as DrawSmallParticle but grows toward 48 pixels, giving sides of 12, 24 and 36.
	 */
	private void DrawBigParticle(int startframe, Point putCenter,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if (_NowFrame > startframe) {// 初回は描画しない
			int nowFrm = _NowFrame - startframe;
			if (nowFrm < 4) {
				Paint draw = new Paint();
				draw.setAlpha((int) ((255 * ((4 - nowFrm) / (double) 4))));
				int partsize = (int) (48 * (nowFrm / (double) 4));
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x
						- (partsize / 2), putCenter.y - (partsize / 2)),
						new Point(partsize, partsize),
						_effectParts.REFRESH_BIG);
				baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
			}
		}
	}
}
