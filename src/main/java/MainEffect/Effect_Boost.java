/*
 * Plays a short boost effect over the player's character grid: EffectStart sets every entry of the
 * selectable character array to boost state and queues one Effect_HeroBorn per entry. It also sets
 * sound 4. Draw paints nothing itself, and EffectFinish does nothing, so all visuals come from the
 * queued child effects over the 5-frame duration.
 */
package MainEffect;

import Effect.EffectManager;
import Effect.Effect_HeroBorn;

import Parts.BattleParts;
import Parts.GameMainEffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_Boost extends MainEffectBase{
    BattleParts _battleParts;
    GameMainEffectParts _effectParts;

    public Effect_Boost(BattleParts battle,GameMainEffectParts effect){
        super(EffectKind.Effect_Change,new Point(0,0));
        _NowFrame = 0;
        _AllFrame = 5;
        //画像出力設定
        _battleParts = battle;
        _effectParts = effect;
    }
    //描画処理
    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint){

    }

    @Override
    public void EffectStart(PlayerHoldData data,EffectManager effectManager) {
        //全キャラをブースト状態にする
        for (int ichk = 0; ichk < data._playerInfo._SelectableCharctor.length; ichk++) {
            data._playerInfo._SelectableCharctor[ichk]._isBoost = true;
            // Cell index maps to a 4-wide grid, and the effect is centred in the 40-pixel cell,
            // e.g. position 6 gives posx 2 and posy 1, so the effect is placed at (100, 184).
            int posx = data._playerInfo._SelectableCharctor[ichk]._position % 4;
            int posy = data._playerInfo._SelectableCharctor[ichk]._position / 4;
            effectManager.AddEffect(new Effect_HeroBorn(new Point(posx * 40 + 20, posy * 40 + 144), 0, new Point(40, 40), _effectParts.BOOST_EFFECT,_effectParts));
        }
        //効果音設定
        data._playsoundID = 4;
    }

    @Override
    public void EffectFinish(PlayerHoldData data,EffectManager effectManager) {

    }
}
