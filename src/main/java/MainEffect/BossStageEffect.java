/*
 * Plays a 30-frame boss-battle warning: a warning fill over the whole area flashes behind a
 * banner, and the banner moves and fades exactly like the battle-start banner, entering over
 * frames 0-4 and leaving after frame 25.
 */
package MainEffect;

import GameObjects.FrameBase;

import Parts.GameMainEffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

public class BossStageEffect extends MainEffectBase{

	GameMainEffectParts _panelEffect;
	
	public BossStageEffect(GameMainEffectParts panelEffect) {
		super(EffectKind.Effect_Change, new Point(0, 0));
		_NowFrame = 0;
		_AllFrame = 30;
		_panelEffect = panelEffect;
	}

	/*
	 * フレームの描画
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if(!this.IsFinished()){
			
			int posx = 16;
			int posy = 112;
			
			Paint draw = new Paint();
			
			if(_NowFrame < 5){
				posx = (int)((double)_NowFrame / 5.0 * 320.0) - 304;
				draw.setAlpha((int)((double)_NowFrame / 5.0 * 255.0));
			}
			else if(25 < _NowFrame){
				int value = _NowFrame - 25;
				posx = (int)((double)value / 5.0 * 320.0) + 16;
				draw.setAlpha((int)((double)(30 - _NowFrame) / 5.0 * 255.0));
			}
			
			Paint drawback = new Paint();
			// Fill alpha follows the frame modulo 5: 0, 25, 51, 76, 102, then back to 0, giving
			// six pulses over the effect.
			drawback.setAlpha((int)((double)(_NowFrame % 5) / 5.0 * 128.0));
			
			// Drawn before the banner so the banner lands on top of the 320x400 fill.
			FrameBase baseBackFill = new FrameBase(new Point(0, 0), 
					new Point(320,400), _panelEffect.WARNING_FILL);
			
			baseBackFill.draw(_panelEffect._bmpUse, sysinfo, canvas, drawback);
			
			FrameBase baseStart = new FrameBase(new Point(posx, posy), 
					new Point(288,80), _panelEffect.BOSS_BATTLE);
			
			baseStart.draw(_panelEffect._bmpUse, sysinfo, canvas, draw);
		}
	}
	
}
