/*
 * Shows a heal. Three waves of small and large light particles start at frames 0, 2 and 4, each
 * growing and fading over three frames, while the heal amount hops and fades in. Sound 6 is chosen
 * at start and again at frames 2 and 4 to match the later waves. The heal itself is applied only
 * in EffectFinish, where life is raised by the heal value and clamped to the maximum.
 */
package MainEffect;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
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

/**
 * 回復用のエフェクト
 */
public class EffectFirstAid extends MainEffectBase{

	/**
	 * Vertical offsets for the first 7 frames of the number, scaled by 24 px; after truncation
	 * they are 0, -4, -9, -14, -9, -4, 0, a hop up and back.
	 */
	double[] posDmg = {0.0d,-0.2d,-0.4d,-0.6d,-0.4d,-0.2d,0.0d};

	PlayerJobParts _playerParts;
	GameMainEffectParts _effectParts;
	BitmapNumber _bmpNumbers;
	int _healValue;
	
	public EffectFirstAid(GameMainEffectParts effectParts,PlayerJobParts playerParts,BattleParts battle,BitmapNumber bmpNum,
			int healValue) {
		super(EffectKind.Effect_Change, new Point(0, 0));
		_NowFrame = 0;
		// Ten frames: the last particle wave ends at frame 7, and the number rests from frame 7
		// on.
		_AllFrame = 10;
		_playerParts = playerParts;
		_effectParts = effectParts;
		_bmpNumbers = bmpNum;
		_healValue = healValue;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		//回復の粒を書き出し
		//左端
		DrawSmallParticle(0,new Point(40, 152), sysinfo, canvas, paint);
		DrawSmallParticle(0,new Point(32, 232), sysinfo, canvas, paint);
		
		//右端
		DrawBigParticle(0,new Point(112, 224), sysinfo, canvas, paint);
		
		DrawSmallParticle(2,new Point(96, 136), sysinfo, canvas, paint);
		DrawSmallParticle(2,new Point(80, 192), sysinfo, canvas, paint);
		DrawBigParticle(2,new Point(24, 200), sysinfo, canvas, paint);
		
		DrawBigParticle(4,new Point(40, 208), sysinfo, canvas, paint);
		DrawSmallParticle(4,new Point(128, 240), sysinfo, canvas, paint);
		DrawBigParticle(4,new Point(56, 160), sysinfo, canvas, paint);

		//回復値を表示
		ShowDamage(0, new Point(88, 244), _healValue, sysinfo, canvas, paint);
	}

	/*
	 * エフェクト開始時の効果音
	 */
	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		data._playsoundID = 6;
		
	}
	/*
	 * 描画後の処理
	 */
	@Override
	public void EffectFinish(PlayerHoldData data,EffectManager effectManager) {
		//HPを回復させる
		data._playerInfo._lifePoint += this._healValue;
		
		//最大HPを超えないように
		if(data._playerInfo._maxLifePoint < data._playerInfo._lifePoint){
			// Clamping after the addition means overhealing never leaves life above the maximum.
			data._playerInfo._lifePoint = data._playerInfo._maxLifePoint;
		}
	}
	
	/**指定座標に回復の粒(小)を描画
	 * 
	 * 
	 * @param putCenter　描画座標(中心座標)
	 * @param sysinfo
	 * @param canvas
	 * @param paint
	 */
	private void DrawSmallParticle(int startframe,Point putCenter,GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		// Draws only on frames startframe+1 to startframe+3. With startframe 0 the small particle
		// is 6, 12 and 18 px with alpha 191, 127 and 63.
		if(_NowFrame > startframe){
			int nowFrm = _NowFrame - startframe;
			
			if(nowFrm < 4){
				Paint draw = new Paint();
				draw.setAlpha((int)((double)255 * ((double)(4 - (nowFrm)) / 4.0)));
				int partsize =  (int)((double)24 * ((double)nowFrm / 4.0));
				// Offset by half the size so the particle stays centered on putCenter as it grows.
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x - (partsize/ 2), 
						putCenter.y - (partsize / 2)), new Point(partsize,partsize), _effectParts.HEALLIGHT_MIDDLE);
				
				baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
			}
		}
	}
	
	/**指定座標に回復の粒(大)を描画
	 * 
	 * 
	 * @param putCenter　描画座標(中心座標)
	 * @param sysinfo
	 * @param canvas
	 * @param paint
	 */
	private void DrawBigParticle(int startframe,Point putCenter,GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		if(_NowFrame > startframe){
			int nowFrm = _NowFrame - startframe;
			
			if(nowFrm < 4){
				Paint draw = new Paint();
				draw.setAlpha((int)((double)255 * ((double)(4 - (nowFrm)) / 4.0)));
				// Same timing as the small particle but grows toward 48 px: 12, 24, 36.
				int partsize =  (int)((double)48 * ((double)nowFrm / 4.0));
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x - (partsize/ 2), 
						putCenter.y - (partsize / 2)), new Point(partsize,partsize), _effectParts.HEALLIGHT_BIG);
				
				baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas, draw);
			}
		}
	}
	
	/**指定座標に回復値を描画
	 * 
	 * 
	 * @param putCenter　描画座標
	 * @param sysinfo
	 * @param canvas
	 * @param paint
	 */
	private void ShowDamage(int startframe,Point putCenter,int damage,GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		// A heal value of zero or less draws nothing.
		if(damage > 0){
			if(_NowFrame >= startframe){
				int nowFrm = _NowFrame - startframe;
				// The nowFrm < 7 guard keeps the posDmg index within its 7 entries; later frames
				// draw at rest with the caller's paint.
				if(nowFrm < 7){
					Paint draw = new Paint();
					// Alpha is 0, 63, 127 and 191 over frames 0-3 and capped at 255 from frame 4.
					int alpha = (int)((double)255 * ((double)(nowFrm) / 4.0));
					if(255 < alpha){alpha = 255;}
					draw.setAlpha(alpha);
					Point ptPosition = new Point(putCenter.x,putCenter.y +  
							(int)((double)24 * posDmg[nowFrm]));
					
					_bmpNumbers.DrawBigNumber_Green(ptPosition, damage, 0, sysinfo, canvas, draw, true);
				}
				else{
					Point ptPosition = new Point(putCenter.x,putCenter.y);
					
					_bmpNumbers.DrawBigNumber_Green(ptPosition, damage, 0, sysinfo, canvas, paint, true);
				}
			}
		}
	}
	
	@Override
	public void EffectDuring(PlayerHoldData data, EffectManager effectManager) {
		if(_NowFrame == 2){
			data._playsoundID = 6;
		}
		
		if(_NowFrame == 4){
			data._playsoundID = 6;
		}
	}
}
