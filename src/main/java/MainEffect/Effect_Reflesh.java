/*
 * Plays a refresh burst over the player grid and, once it finishes, calls StateRefresh on each
 * occupied selectable character. Drawing is keyed on _NowFrame: nine particles in three groups
 * that begin at frames 0, 2 and 4, each growing and fading over three frames. EffectStart and
 * EffectDuring set sound ID 6 as each group begins. The character change happens only in
 * EffectFinish, so it is applied after the visuals.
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
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_Reflesh extends MainEffectBase {
	PlayerJobParts _playerParts;
	GameMainEffectParts _effectParts;

	public Effect_Reflesh(GameMainEffectParts effectParts, PlayerJobParts playerParts,
			BattleParts battle) {
		super(EffectKind.Effect_Change, new Point(0, 0));
		_NowFrame = 0;
		// Ten frames leave room for the last group, which starts at frame 4 and is drawn through
		// frame 7.
		_AllFrame = 10;
		_playerParts = playerParts;
		_effectParts = effectParts;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {// 描画したい場所
		if (!IsFinished()) {
			DrawSmallParticle(0, new Point(40, 152), sysinfo, canvas, paint);
			DrawSmallParticle(0, new Point(32, 232), sysinfo, canvas, paint);
			DrawBigParticle(0, new Point(112, 224), sysinfo, canvas, paint);

			DrawSmallParticle(2, new Point(96, 136), sysinfo, canvas, paint);
			DrawSmallParticle(2, new Point(80, 192), sysinfo, canvas, paint);
			DrawBigParticle(2, new Point(24, 200), sysinfo, canvas, paint);

			DrawBigParticle(4, new Point(40, 208), sysinfo, canvas, paint);
			DrawSmallParticle(4, new Point(128, 240), sysinfo, canvas, paint);
			DrawBigParticle(4, new Point(56, 160), sysinfo, canvas, paint);
		}
	}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		data._playsoundID = 6;
	}

	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {
		PlayerInfomation pinfo = data._playerInfo;
		for (int ichk = 0; ichk < pinfo._SelectableCharctor.length; ichk++) {
			CharData datacheck = pinfo._SelectableCharctor[ichk];
			// Slots whose _kind is -1 are skipped and left unchanged.
			if (datacheck._kind != -1) {
				datacheck.StateRefresh();
			}	
		}
	}
	/**
	 * Draws one particle centred on putCenter, growing toward 24 pixels, only while _NowFrame is
	 * startframe+1 to startframe+3. At nowFrm 1, 2 and 3 the alpha is 191, 127 and 63 and the side
	 * is 6, 12 and 18, so it grows as it fades.
	 */
	private void DrawSmallParticle(int startframe, Point putCenter,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if (_NowFrame > startframe) {// 初回は描画しない
			int nowFrm = _NowFrame - startframe;
			if (nowFrm < 4) {
				Paint draw = new Paint();
				draw.setAlpha((int) ((255 * ((4 - nowFrm) / (double) 4))));
				int partsize = (int) (24 * (nowFrm / (double) 4));
				// The top-left corner moves back by half the size so the particle stays centred as
				// it grows.
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x
						- (partsize / 2), putCenter.y - (partsize / 2)),
						new Point(partsize, partsize),
						_effectParts.REFRESH_MIDDLE);
				baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
			}
		}
	}

	/**
	 * Uses the same timing and fade as DrawSmallParticle but grows toward 48 pixels, giving sides
	 * of 12, 24 and 36.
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
	/**
	 * Repeats sound 6 at frames 2 and 4 to match the start of the later particle groups.
	 */
	@Override
	public void EffectDuring(PlayerHoldData data, EffectManager effectManager) {
		if(_NowFrame==2){
			data._playsoundID = 6;
		}
		if(_NowFrame==4){
			data._playsoundID = 6;
		}	
	}
}
