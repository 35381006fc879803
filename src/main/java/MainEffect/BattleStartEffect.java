/*
 * Draws a battle-start banner over 30 frames. It slides in from the left while fading in over
 * frames 0-4, rests at x=16, then slides right and fades out after frame 25.
 */
package MainEffect;

import GameObjects.FrameBase;

import Parts.GameMainEffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;

public class BattleStartEffect extends MainEffectBase {

	GameMainEffectParts _panelEffect;
	
	public BattleStartEffect(EffectKind effectKind,GameMainEffectParts panelEffect) {
		super(effectKind, new Point(0, 0));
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
			
			// A fresh Paint each frame, so the alpha set here never reaches the caller's paint; on
			// resting frames it keeps its default alpha.
			Paint draw = new Paint();
			
			if(_NowFrame < 5){
				// Frame 0 gives x=-304 and alpha 0; frame 4 gives x=-48 and alpha 204.
				posx = (int)((double)_NowFrame / 5.0 * 320.0) - 304;
				draw.setAlpha((int)((double)_NowFrame / 5.0 * 255.0));
			}
			else if(25 < _NowFrame){
				int value = _NowFrame - 25;
				// Frame 26 gives x=80 and alpha 204; frame 29 gives x=272 and alpha 51.
				posx = (int)((double)value / 5.0 * 320.0) + 16;
				draw.setAlpha((int)((double)(30 - _NowFrame) / 5.0 * 255.0));
			}
			
			FrameBase baseStart = new FrameBase(new Point(posx, posy), 
					new Point(288,80), _panelEffect.BATTLE_START);
			
			baseStart.draw(_panelEffect._bmpUse, sysinfo, canvas, draw);
		}
	}
}
