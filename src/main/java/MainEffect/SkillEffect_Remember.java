/*
 * Plays a sparkle animation and, when it ends, lifts the seal from every sealed skill. Draw shows
 * three waves of small lights that begin after frames 0, 3 and 6, and each light is visible for
 * three frames. EffectStart and EffectDuring request sound 6 at the start and again on frames 2
 * and 4. The seal reset happens only in EffectFinish, so skills stay sealed while the animation
 * runs.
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

/********
 * 封印してしまったスキルのリフレッシュエフェクト
 */
public class SkillEffect_Remember extends MainEffectBase {

	GameMainEffectParts _effectParts;
	Rect[]				_skillRegions;
	BitmapNumber		_bmpNum;
	SingleSkillData[] 	_skillData;
	
	/*******
	 * コンストラクタ
	 */
	public SkillEffect_Remember(
			SingleSkillData[] skillDatas,
			Rect[] skillRegions, GameMainEffectParts effectParts,
			BitmapNumber bmpNum)
	{
		super(EffectKind.Effect_Change, new Point(0,0));
		_NowFrame = 0;
		// Ten frames leave room for the last wave, which is drawn on frames 7-9.
		_AllFrame = 10;
		_effectParts = effectParts;
		_skillRegions = skillRegions;
		_bmpNum = bmpNum;
		_skillData = skillDatas;
	}

	/*******
	 * エフェクト描画
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		//小さな光の描画
		DrawSmallParticle(0, new Point(60,296), sysinfo, canvas, paint);
		DrawSmallParticle(0, new Point(120,328), sysinfo, canvas, paint);
		DrawSmallParticle(0, new Point(160,304), sysinfo, canvas, paint);
		DrawSmallParticle(0, new Point(220,352), sysinfo, canvas, paint);
		DrawSmallParticle(0, new Point(280,296), sysinfo, canvas, paint);
		
		// The second wave appears from frame 4 and the third from frame 7.
		DrawSmallParticle(3, new Point(40,352), sysinfo, canvas, paint);
		DrawSmallParticle(3, new Point(90,300), sysinfo, canvas, paint);
		DrawSmallParticle(3, new Point(140,320), sysinfo, canvas, paint);
		DrawSmallParticle(3, new Point(170,320), sysinfo, canvas, paint);
		DrawSmallParticle(3, new Point(240,300), sysinfo, canvas, paint);
		DrawSmallParticle(3, new Point(290,352), sysinfo, canvas, paint);
		
		DrawSmallParticle(6, new Point(80,320), sysinfo, canvas, paint);
		DrawSmallParticle(6, new Point(100,350), sysinfo, canvas, paint);
		DrawSmallParticle(6, new Point(140,290), sysinfo, canvas, paint);
		DrawSmallParticle(6, new Point(180,320), sysinfo, canvas, paint);
		DrawSmallParticle(6, new Point(280,350), sysinfo, canvas, paint);
		DrawSmallParticle(6, new Point(260,320), sysinfo, canvas, paint);
	}

	/*******
	 * エフェクト開始時の処理
	 */
	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		data._playsoundID = 6;
	}

	/*******
	 * エフェクト終了時の処理
	 */
	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {
		PlayerInfomation	pinfo = data._playerInfo;
		// Changes only real skills (_skillID not -1) that have positive seal turns; any other
		// count is left as it is.
		for(int ichk = 0; ichk < pinfo._SingleSkillData.length;ichk++){
			if(pinfo._SingleSkillData[ichk]._skillID != -1){
				if(pinfo._SingleSkillData[ichk]._sealTurns > 0)
					pinfo._SingleSkillData[ichk]._sealTurns = 0;
			}
		}
	}

	/*******
	 * 毎フレームに実行される処理
	 */
	@Override
	public void EffectDuring(PlayerHoldData data, EffectManager effectManager) {
		if(_NowFrame == 2){
			data._playsoundID = 6;
		}
		if(_NowFrame == 4){
			data._playsoundID = 6;
		}
	}
	
	/*******
	 * 細かな光を描画
	 */
	private void DrawSmallParticle(int startframe, Point putCenter, GameSystemInfo sysinfo, Canvas canvas, Paint paint){
		// Draws nothing on the start frame itself, so each light shows on relative frames 1-3. It
		// grows from 6 to 18 px while its alpha falls from 191 to 63, and it is shifted by half
		// its size so that it grows around putCenter.
		if(_NowFrame <= startframe)return;
		int nowFrm = _NowFrame - startframe;
		if(4 <= nowFrm)return;
		
		Paint draw = new Paint();
		draw.setAlpha((int)(255.0 * (4-nowFrm)/4.0));
		
		int partsize = (int)(24.0 * (nowFrm/4.0));
		
		FrameBase baseEnemy = new FrameBase(new Point(putCenter.x - partsize/2, putCenter.y - partsize/2), new Point(partsize,partsize), _effectParts.HEALLIGHT_MIDDLE);
		baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
	}
	
	/*******
	 * 大きな光を描画
	 */
	private void DrawBigParticle(int startframe, Point putCenter, GameSystemInfo sysinfo, Canvas canvas, Paint paint){
		// Same timing as DrawSmallParticle but uses REFRESH_BIG scaled from 48: 12 px at relative
		// frame 1 and 36 px at frame 3.
		if(_NowFrame <= startframe)return;
		int nowFrm = _NowFrame - startframe;
		if(4 <= nowFrm)return;
		
		Paint draw = new Paint();
		draw.setAlpha((int)(255.0 * (4-nowFrm)/4.0));
		
		int partsize = (int)(48.0 * (nowFrm/4.0));
		
		FrameBase baseEnemy = new FrameBase(new Point(putCenter.x - partsize/2, putCenter.y - partsize/2), new Point(partsize,partsize), _effectParts.REFRESH_BIG);
		baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
	}
}
