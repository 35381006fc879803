/*
 * Plays the spirit-charge effect: two swords fade in while closing diagonally up toward each
 * other, and a charge label with the number 100 rises into place. EffectStart only picks a sound,
 * Draw runs the three animations from frame 1, and EffectFinish adds to the player's charge the
 * same 100 that the label shows.
 */
package MainEffect;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.BattleParts;
import Parts.GameMainEffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_Kiai extends MainEffectBase
{
	/**
	 * 気合ダメージ時の移動量のリスト
	 */
	double posDmg[] = {0 , -0.2 , -0.4 , -0.6 , -0.4 , -0.2 , 0};

	/**
	 * バトルエフェクトパーツ
	 */
	GameMainEffectParts _effectParts;

	/**
	 * 数値文字
	 */
	BitmapNumber _bmpNumbers;

	/**
	 * カッコイイ気合の剣を表示するEffect
	 * @param effectParts
	 * @param battle
	 * @param bmpNum
	 */
	public Effect_Kiai(GameMainEffectParts effectParts,BattleParts battle,BitmapNumber bmpNum) {
		super(EffectKind.Effect_Change, new Point(0,0));
		_NowFrame = 0;
		_AllFrame = 10;

		_effectParts = effectParts;
		_bmpNumbers = bmpNum;
	}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		// 効果音
		data._playsoundID = 4;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		DrawRightSword(0,new Point(120,192),sysinfo,canvas,paint);
		// The swords start 160 apart, left at (-40,192) and right at (120,192), and each moves 40
		// up and 40 inward to (0,152) and (80,152).
		DrawLeftSword(0,new Point(-40,192),sysinfo,canvas,paint);
		DrawAtkPlus(0,new Point(52,232),sysinfo,canvas,paint);
	}

	/**
	 * The charge is applied once at the end, after the +100 label has been shown.
	 */
	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {
		// チャージ上昇
		data._playerInfo._ChargeNumber += 100;
	}

	/**
	 * 左からの剣
	 * @param startframe
	 * @param sysinfo
	 */
	private void DrawLeftSword(int startframe,Point putCenter,GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		if (_NowFrame > startframe){
			int nowFrm = _NowFrame - startframe;
			if(nowFrm < 5){

				Paint draw = new Paint();
				draw.setAlpha( (int)(255.0 * nowFrm / 5.0));

				// Over frames 1 to 4 the offset is 8, 16, 24, 32 and alpha is 51, 102, 153, 204;
				// from frame 5 the sword is fixed at the full 40 offset and opaque.
				int partsize = (int)(40.0 * (nowFrm / 5.0));
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x + partsize, putCenter.y - partsize), new Point(80,80),_effectParts.SWORD_LEFT);
				baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas,draw);
			} else {

				Paint draw = new Paint();

				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x + 40, putCenter.y - 40), new Point(80,80),_effectParts.SWORD_LEFT);
				baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas,draw);
			}
		}
	}

	/**
	 * 右からの剣
	 * @param startframe
	 * @param sysinfo
	 */
	private void DrawRightSword(int startframe,Point putCenter,GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		if (_NowFrame > startframe){
			int nowFrm = _NowFrame - startframe;
			if(nowFrm < 5){
				Paint draw = new Paint();
				draw.setAlpha( (int)(255.0 * nowFrm / 5.0));

				int partsize = (int)(40.0 * (nowFrm / 5.0));
				// Mirror of DrawLeftSword: x decreases, so this sword closes from the right.
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x - partsize, putCenter.y - partsize), new Point(80,80),_effectParts.SWORD_RIGHT);
				baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas,draw);
			} else {

				Paint draw = new Paint();

				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x - 40, putCenter.y - 40), new Point(80,80),_effectParts.SWORD_RIGHT);
				baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas,draw);
			}
		}

	}

	/**
	 * 氣＋100のの表示
	 * @param startframe
	 * @param putCenter
	 * @param sysinfo
	 */
	private void DrawAtkPlus(int startframe,Point putCenter,GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		if (_NowFrame > startframe){
			int nowFrm = _NowFrame - startframe;
			if (nowFrm < 4){
				Paint draw = new Paint();
				draw.setAlpha( (int)(255.0 * nowFrm / 4.0 ));

				// The label rises 12, 24, 36 pixels over frames 1 to 3 with alpha 63, 127, 191,
				// ending 48 up at (52,184) with the number beside it at (100,200).
				int partsize = (int)(48.0 * (nowFrm / 4.0));
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x , putCenter.y - partsize ), new Point(56,16),_effectParts.CHARGE_TX);
				baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas,draw);

				// The number is drawn with the caller's paint, so it appears at full opacity while
				// the label fades in.
				_bmpNumbers.DrawNumber(new Point(putCenter.x + 48, (putCenter.y + 16- partsize)), 100,0,TextType.small,sysinfo,canvas,paint,true);

			} else {
				Paint draw = new Paint();

				int partsize = 48;
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x , putCenter.y - partsize ), new Point(56,16),_effectParts.CHARGE_TX);
				baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas,draw);

				_bmpNumbers.DrawNumber(new Point(putCenter.x + 48, (putCenter.y + 16- partsize)),100 ,0,TextType.small,sysinfo,canvas,paint,true);
			}
		}
	}

	/**
	 * ダメージ表示
	 * @param startframe
	 * @param putCenter
	 * @param damage
	 */
	private void ShowDamage(int startframe ,Point putCenter,int damage,GameSystemInfo sysinfo,Canvas canvas,Paint paint){

		// Nothing is drawn for zero or negative damage.
		if (damage > 0){
			if ( _NowFrame >= startframe )
			{
				int nowFrm = _NowFrame - startframe;
				if (nowFrm < 7){
					Paint draw = new Paint();
					// Alpha reaches 255 by frame 4: frame 2 gives 127 and frames 4 to 6 are
					// clamped to 255; frames from 7 on draw at putCenter with the caller's paint.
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

	@Override
	public void EffectDuring(PlayerHoldData data, EffectManager effectManager) {
	}
}
