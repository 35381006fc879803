/*
 * Shows the jammer banner: two block icons slide in from either side of an anchor while fading,
 * and the hero or enemy JAMMER text drops 80 pixels below it and then stays. Only Draw does work;
 * the start, during and finish hooks change no game state.
 */
package MainEffect;

import Effect.EffectManager;

import GameObjects.FrameBase;

import Parts.BattleParts;
import Parts.GameMainEffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_Jammer extends MainEffectBase
{
	/**
	 * バトルエフェクトパーツ
	 */
	GameMainEffectParts _effectParts;

	/**
	 * Chooses the enemy text and the right-hand anchor (200,152) instead of the hero text at
	 * (40,152).
	 */
	boolean _isEnemy = false;

	/**
	 * 浮かび上がるJAMのテクスチャ。背景は無い。
	 * @param effectParts
	 * @param battle
	 */
	public Effect_Jammer(GameMainEffectParts effectParts,BattleParts battle,boolean isEnemyjammer) {
		super(EffectKind.Effect_Change, new Point(0,0));
		_NowFrame = 0;
		_AllFrame = 10;

		_effectParts = effectParts;
		_isEnemy = isEnemyjammer;
	}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
	}

	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		ShowBlock(0,_isEnemy ? new Point(200,152) : new Point(40,152),sysinfo,canvas,paint);
	}

	@Override
	public void EffectDuring(PlayerHoldData data, EffectManager effectManager) {
	}

	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {
	}

	/**
	 * JAMMAR表示
	 * @param startframe
	 * @param position
	 * @param sysinfo
	 */
	public void ShowBlock(int startframe,Point position,GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		if ( _NowFrame >= startframe )
		{
			int runFrm = _NowFrame - startframe;
			if (runFrm < 8){
				// The offsets and the fade share runFrm: at runFrm 4 the blocks sit 40 pixels from
				// the anchor, the text is 40 down and alpha is 127; at runFrm 0 alpha is 255 and
				// the blocks are 80 away.
				int moveposx = (int)(80  * (runFrm) / 8.0);

				Paint draw = new Paint();
				draw.setAlpha( (int)(255.0 * (8-runFrm) / 8.0));

				FrameBase frmBlockLeft = new FrameBase(new Point(position.x  - 80 + moveposx  , position.y ), new Point(80,80), _effectParts.BLOCK_ICON);
				frmBlockLeft.draw(_effectParts._bmpUse,sysinfo,canvas,draw);
				FrameBase frmBlockRight = new FrameBase(new Point(position.x  + 80 - moveposx , position.y), new Point(80,80), _effectParts.BLOCK_ICON);
				frmBlockRight.draw(_effectParts._bmpUse,sysinfo,canvas,draw);

				FrameBase frmJammerText = new FrameBase(new Point(position.x  + 8 , position.y + moveposx), new Point(64,16), (_isEnemy) ? _effectParts.JAMMER_ENEMY : _effectParts.JAMMER_HERO);
				// The text uses the caller's paint, so it does not fade with the blocks.
				frmJammerText.draw(_effectParts._bmpUse,sysinfo,canvas,paint);
			} else {
				// From runFrm 8 the blocks are no longer drawn and the text rests at its full
				// 80-pixel drop.
				FrameBase frmJammerText = new FrameBase(new Point(position.x  + 8, position.y + 80), new Point(64,16), (_isEnemy) ? _effectParts.JAMMER_ENEMY : _effectParts.JAMMER_HERO);
				frmJammerText.draw(_effectParts._bmpUse,sysinfo,canvas,paint);
			}
		}
	}
}
