/*
 * Plays a ten-frame magic explosion over a group of enemies. EffectStart hides the attacker and
 * every present enemy, and Draw then redraws the enemies from _monsters: still on frames 0 to 4,
 * then jittered each frame by an offset from ptShake. Nine explosion particles, right of x=160,
 * are drawn on top in three waves that begin after frames 0, 2 and 4. Each particle fades as it
 * grows. Sound 4 is requested at start and again at frames 2 and 4. EffectFinish shows the enemies
 * again and empties the attacker.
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

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.CharData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

//魔法攻撃
public class MagicAttackEffect extends MainEffectBase {

	/**
	 * Maps each enemy's _charID both to its source rect and to its source bitmap.
	 */
	EnemyPartsFactory _enemyParts;

	CharData _chardata;
	PlayerJobParts _playerParts;

	/**
	 * Indexed by _NowFrame - 5, so these six entries cover frames 5 to 10. A longer _AllFrame
	 * needs more entries.
	 */
	Point[] ptShake = {new Point(2, 1), new Point(-2, -1), new Point(-1, 2), new Point(1, -2), new Point(2, 1), new Point(-2, -1)};

	GameMainEffectParts _effectParts;
	/**
	 * Draw walks this array, while EffectStart and EffectFinish walk the player's enemy data. It
	 * should hold the same objects as that data for each hidden enemy to be redrawn here.
	 */
	MonsterData[] _monsters;

	public MagicAttackEffect(EnemyPartsFactory enemyParts,
			PlayerJobParts playerParts,
			GameMainEffectParts effect,
			CharData atkChar,
			MonsterData[] tagMonsters) {
		super(EffectKind.Effect_Change, new Point(0, 0));

		_NowFrame = 0;
		_AllFrame = 10;

		_enemyParts = enemyParts;
		_playerParts = playerParts;
		_effectParts = effect;
		_chardata = atkChar;
		_monsters = tagMonsters;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {

		// Frames 0 to 4 draw the enemies at rest. Later frames draw them shaken.
		if(_NowFrame < 5) {
			for(int ichk = 0; ichk < _monsters.length; ichk++){
				MonsterData mons = _monsters[ichk];
				//もともと出ていない敵はノータッチ
				if(mons == null || mons._charID == -1) {
					continue;
				}

				// In this half, enemies are drawn at their own centre and size with no offset.
				Point ptPos = new Point(mons._centerx, mons._centery);
				Point enemySize = mons.GetEnemySize();
				FrameBase baseEnemy = new FrameBase(ptPos, enemySize, _enemyParts.GetRectForEnemyID(mons._charID));
				baseEnemy.draw(_enemyParts.GetSrcBitmap(mons._charID), sysinfo, canvas, paint);
			}
		}
		else {
			//後半は敵を揺らして描画
			int poscount = _NowFrame - 5;

			for(int ichk = 0; ichk < _monsters.length; ichk++){
				MonsterData mons = _monsters[ichk];
				//もともと出ていない敵はノータッチ
				if(mons == null || mons._charID == -1) {
					continue;
				}

				// For example, frame 7 uses ptShake[2] and draws the enemy 1 px left and 2 px
				// down.
				Point ptPos = new Point(mons._centerx + ptShake[poscount].x, mons._centery + ptShake[poscount].y);
				Point enemySize = mons.GetEnemySize();
				FrameBase baseEnemy = new FrameBase(ptPos, enemySize, _enemyParts.GetRectForEnemyID(mons._charID));
				baseEnemy.draw(_enemyParts.GetSrcBitmap(mons._charID), sysinfo, canvas, paint);
			}
		}

		//爆発エフェクト
		DrawSmallParticle(0, new Point(320 - 60, 152), sysinfo, canvas, paint);
		DrawSmallParticle(0, new Point(320 - 118, 232), sysinfo, canvas, paint);
		// In the first wave the big particle is centred at (186, 224). At nowFrm 3 it is 36 px
		// wide, so its top-left is (168, 206).
		DrawBigParticle(0, new Point(160 + 26, 224), sysinfo, canvas, paint);

		// The second wave draws on frames 3 to 5, overlapping the first as it fades.
		DrawSmallParticle(2, new Point(160 + 40, 136), sysinfo, canvas, paint);
		DrawSmallParticle(2, new Point(160 + 80, 192), sysinfo, canvas, paint);
		DrawBigParticle(2, new Point(160 + 10, 200), sysinfo, canvas, paint);

		// The third wave draws on frames 5 to 7, while the enemies are already being shaken.
		DrawBigParticle(4, new Point(160 + 20, 208), sysinfo, canvas, paint);
		DrawSmallParticle(4, new Point(160 + 88, 240), sysinfo, canvas, paint);
		DrawBigParticle(4, new Point(160 + 40, 160), sysinfo, canvas, paint);
	}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager){
		//効果開始、味方と敵の姿を隠す
		_chardata._isDisplay = false;
		for(int ichk = 0; ichk < data._playerInfo._enemydata.length; ichk++) {
			MonsterData mons = data._playerInfo._enemydata[ichk];
			// A null slot, or one whose _charID is -1, is skipped, so its display flag keeps
			// whatever value it had.
			if(mons == null || mons._charID == -1) {
				//もともと出ていない敵はノータッチ
				continue;
			}

			mons._isDisplay = false;
		}
		// Sound 4 plays here and again at frames 2 and 4 in EffectDuring, once for each explosion
		// wave.
		data._playsoundID = 4;
	}

	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager){

		for(int ichk = 0; ichk < data._playerInfo._enemydata.length; ichk++){
			MonsterData mons = data._playerInfo._enemydata[ichk];
			if(mons == null || mons._charID == -1) {
				//もともと出ていない敵はノータッチ
				continue;
			}
			// Only the enemies are shown again. The attacker is emptied below rather than
			// redisplayed.
			mons._isDisplay = true;
		}
		//攻撃終了、キャラを空にする
		_chardata.Empty();
	}

	private void DrawSmallParticle(int startframe, Point putCenter, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if(_NowFrame > startframe){
			int nowFrm = _NowFrame - startframe;
			int allFrm = 4;
			if(nowFrm >= allFrm) {
				return;
			}
			// A fresh Paint keeps the alpha on this particle only and leaves the shared paint
			// passed in unchanged.
			Paint draw = new Paint();
			// Alpha falls 191, 127, 63 while the size grows 6, 12, 18 px, centred on putCenter.
			int alpha = (int)(255 * (allFrm - nowFrm) / (double)allFrm);
			draw.setAlpha(alpha);
			int partsize = (int)(24 * ((double)nowFrm / (double)allFrm));
			FrameBase baseEnemy = new FrameBase(new Point(putCenter.x - (partsize / 2), putCenter.y - (partsize / 2)), new Point(partsize, partsize), _effectParts.EXPLODE_MIDDLE);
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
			// Twice the small particle's size: 12, 24 and 36 px, with the same fade of 191, 127
			// and 63.
			int partsize = (int)(48 * ((double)nowFrm / (double)allFrm));
			FrameBase baseEnemy = new FrameBase(new Point(putCenter.x - (partsize / 2), putCenter.y - (partsize / 2)), new Point(partsize, partsize), _effectParts.EXPLODE_BIG);
			baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas, draw);

		}
	}

	@Override
	public void EffectDuring(PlayerHoldData data, EffectManager effectManager){
		// These two frames are the start frames of the second and third explosion waves.
		if(_NowFrame == 2) {
			data._playsoundID = 4;
		}
		if(_NowFrame == 4) {
			data._playsoundID = 4;
		}
	}

}
