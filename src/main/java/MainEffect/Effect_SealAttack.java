/*
 * Seals every live enemy with a chain animation. EffectStart hides each live enemy in the player's
 * enemy data and sets sound 13. While the effect runs, Draw paints the monsters given to the
 * constructor itself, then draws converging chains and a rising seal label over each one.
 * EffectFinish makes them visible again and sets _isSeal, so the sealed state takes hold only once
 * the animation ends.
 */
package MainEffect;

import Effect.EffectManager;

import GameObjects.FrameBase;

import Parts.EnemyPartsFactory;
import Parts.GameMainEffectParts;
import Parts.PlayerJobParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_SealAttack extends MainEffectBase {
	PlayerJobParts _bmpNumber;
	int _weakVal;
	EnemyPartsFactory _enemyParts;
	GameMainEffectParts _effectParts;
	/**
	 * Monsters drawn by this effect. Entries that are null or have _charID -1 are skipped, the
	 * same test EffectStart and EffectFinish apply to the player's enemy data.
	 */
	MonsterData[] _monsters;

	public Effect_SealAttack(EnemyPartsFactory enemyParts,
			GameMainEffectParts effect, MonsterData[] tagMonsters) {// ここコンストラクタ
		super(EffectKind.Effect_Change, new Point(0, 0));// 親の初期化
		_NowFrame = 0;
		_AllFrame = 10;
		_enemyParts = enemyParts;
		_effectParts = effect;
		_monsters = tagMonsters;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {

		// 攻撃対象描画
		for (int ichk = 0; ichk < _monsters.length; ichk++) {
			MonsterData mons = _monsters[ichk];
			if (mons != null && mons._charID != -1) {
				Point ptPos = new Point(mons._centerx, mons._centery);
				Point enemySize = mons.GetEnemySize();
				// The monster sprite is drawn here from the effect's own list, while _isDisplay
				// stays false until EffectFinish.
				FrameBase baseEnemy = new FrameBase(ptPos, enemySize,
						_enemyParts.GetRectForEnemyID(mons._charID));

				baseEnemy
						.draw(_enemyParts.GetSrcBitmap(mons._charID), sysinfo,
								canvas, paint);

				// Anchor for the chains and text: the monster position plus half its size.
				Point pointPut = new Point(ptPos.x
						+ (mons.GetEnemySize().x / 2), ptPos.y
						+ (mons.GetEnemySize().y / 2));
					// 以後パーティクル表現
					DrawSealParticle(0,
							pointPut,
							sysinfo, canvas, paint);
					
					DrawSealText(0,
							pointPut,
							sysinfo, canvas, paint);
			}
		}
	}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		for (int ichk = 0; ichk < data._playerInfo._enemydata.length; ichk++) {
			MonsterData mons = data._playerInfo._enemydata[ichk];
			if (mons != null && mons._charID != -1) {
				mons._isDisplay = false;
			}
		}
		data._playsoundID=13;
	}

	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {		
		for (int ichk = 0; ichk < data._playerInfo._enemydata.length; ichk++) {
			MonsterData mons = data._playerInfo._enemydata[ichk];
			if (mons != null && mons._charID != -1) {
				mons._isDisplay = true;
				mons._isSeal=true;
			}
		}
		
	}

	/**
	 * Draws four 24-pixel chain pieces and a 16-pixel centre piece around putpos during nowFrm 1
	 * to 7. The corner pieces start 32*(8-nowFrm)/8 pixels further out and close in while fading.
	 * For example, nowFrm 1 gives offset 28 and alpha 223, and nowFrm 7 gives offset 4 and alpha
	 * 31.
	 */
	private void DrawSealParticle(int startframe, Point putpos,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if (_NowFrame > startframe) {// 初回は描画しない
			int nowFrm = _NowFrame - startframe;
			if (nowFrm < 8) {
				Paint draw = new Paint();
				int offset=(int)(32*(8-nowFrm)/8.0);
				draw.setAlpha((int) ((255 * ((8 - nowFrm) / (double) 8))));
				FrameBase baseChainTL = new FrameBase(new Point(putpos.x-24-offset,
						putpos.y-24-offset),
						new Point(24, 24),
						_effectParts.SEAL_CHAIN_RIGHT);
				baseChainTL
						.draw(_effectParts._bmpUse, sysinfo, canvas, draw);

				
				FrameBase baseChainTR = new FrameBase(new Point(putpos.x+offset,
						putpos.y-24-offset),
						new Point(24, 24),
						_effectParts.SEAL_CHAIN_LEFT);
				baseChainTR
						.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
				
				FrameBase baseChainBL = new FrameBase(new Point(putpos.x-24-offset,
						putpos.y+offset),
						new Point(24, 24),
						_effectParts.SEAL_CHAIN_LEFT);
				baseChainBL
						.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
				
				FrameBase baseChainBR = new FrameBase(new Point(putpos.x+offset,
						putpos.y+offset),
						new Point(24, 24),
						_effectParts.SEAL_CHAIN_RIGHT);
				baseChainBR
						.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
				
				FrameBase baseChainCT = new FrameBase(new Point(putpos.x-8,
						putpos.y-8),
						new Point(16, 16),
						_effectParts.SEAL_CENTER);
				baseChainCT
						.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
			}
		}
	}
	/**
	 * Draws the 40x16 seal label, centred horizontally on putpos.x, during nowFrm 1 to 7. It
	 * starts 24 pixels below putpos and rises 48*nowFrm/8 pixels: nowFrm 1 puts its top at
	 * putpos.y+18 and nowFrm 7 at putpos.y-18. It is drawn with a fresh Paint, with no alpha set.
	 */
	private void DrawSealText(int startframe, Point putpos,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if (_NowFrame > startframe) {// 初回は描画しない
			int nowFrm = _NowFrame - startframe;
			if (nowFrm < 8) {
				Paint draw = new Paint();
				int offsety=(int)(48*(nowFrm)/8.0);	
				FrameBase baseEnemy = new FrameBase(new Point(putpos.x-20,
						putpos.y+24-offsety), new Point(40, 16),
						_effectParts.SEAL_TEXT);
				baseEnemy
						.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
			}
		}
	}
}
