/*
 * Plays a 10-frame stun burst for one character that then vanishes. EffectStart hides the
 * character and sets sound 0, and EffectDuring sets sound 0 again at frames 2 and 4. EffectFinish
 * empties the character data. Draw, driven by _NowFrame, places nine fixed particles in three
 * waves that each grow and fade over a few frames.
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
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_Confusion extends MainEffectBase{
    PlayerJobParts _playerParts;
    GameMainEffectParts _effectParts;
    CharData _chardata;

    public Effect_Confusion(GameMainEffectParts effectParts, PlayerJobParts playerParts, BattleParts battle, CharData atkChar){
        super(EffectKind.Effect_Change,new Point(0,0));
        _NowFrame = 0;
        _AllFrame = 10;
        //画像出力設定
        _playerParts = playerParts;
        _effectParts = effectParts;
        _chardata = atkChar;
    }
    //描画処理
    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint){
        // Waves start at frames 0, 2 and 4, and a particle shows only when _NowFrame is 1 to 3
        // frames past its start, so the burst is visible on frames 1 to 7 of the 10.
        DrawSmallParticle(0,new Point(40,152),sysinfo,canvas,paint);
        DrawSmallParticle(0,new Point(32,232),sysinfo,canvas,paint);
        DrawBigParticle(0,new Point(112,224),sysinfo,canvas,paint);
        DrawSmallParticle(2,new Point(96,136),sysinfo,canvas,paint);
        DrawSmallParticle(2,new Point(80,192),sysinfo,canvas,paint);
        DrawBigParticle(2,new Point(24,200),sysinfo,canvas,paint);
        DrawBigParticle(4,new Point(40,208),sysinfo,canvas,paint);
        DrawSmallParticle(4,new Point(128,240),sysinfo,canvas,paint);
        DrawBigParticle(4,new Point(56,160),sysinfo,canvas,paint);
    }

    @Override
    public void EffectStart(PlayerHoldData data,EffectManager effectManager) {
        //表示消す
        _chardata._isDisplay = false;
        //効果音設定
        data._playsoundID = 0;
    }

    /**
     * Hidden at start and emptied here, so the character never reappears once the effect ends.
     */
    @Override
    public void EffectFinish(PlayerHoldData data,EffectManager effectManager) {
        //消す
        _chardata.Empty();
    }
    private void DrawSmallParticle(int startframe,Point putCenter,GameSystemInfo sysinfo, Canvas canvas,Paint paint){
        //開始より少ない場合には処理しない
        if(_NowFrame <= startframe) return;
        //開始からのフレーム数
        int nowFrm = _NowFrame - startframe;
        //フェード終了後は処理しない
        if(4 <= nowFrm) return;
        //フェードで消す
        Paint draw = new Paint();
        // Alpha falls by a quarter each frame: nowFrm 1, 2, 3 give 191, 127, 63.
        draw.setAlpha((int)(255.0 * (4 - nowFrm) / 4.0));
        //サイズ計算
        int partsize = (int)(24.0 * (double)(nowFrm / 4.0));

        FrameBase baseEnemy = new FrameBase(
                new Point(putCenter.x - partsize / 2,putCenter.y - partsize / 2),
                new Point(partsize , partsize),_effectParts.STUN_PARTICLE_SMALL);
        baseEnemy.draw(_effectParts._bmpUse,sysinfo, canvas,draw);
    }
    private void DrawBigParticle(int startframe,Point putCenter,GameSystemInfo sysinfo, Canvas canvas,Paint paint){
        //開始より少ない場合には処理しない
        if(_NowFrame <= startframe) return;
        //開始からのフレーム数
        int nowFrm = _NowFrame - startframe;
        //フェード終了後は処理しない
        if(4 <= nowFrm) return;
        //フェードで消す
        Paint draw = new Paint();
        draw.setAlpha((int)(255.0 * (4 - nowFrm) / 4.0));
        //サイズ計算
        int partsize = (int)(48.0 * (double)(nowFrm / 4.0));

        FrameBase baseEnemy = new FrameBase(
                new Point(putCenter.x - partsize / 2,putCenter.y - partsize / 2),
                new Point(partsize , partsize),_effectParts.STUN_PARTICLE);
        baseEnemy.draw(_effectParts._bmpUse,sysinfo, canvas,draw);
    }

    //エフェクト中処理
    @Override
    public void EffectDuring(PlayerHoldData data,EffectManager effectManager) {
        //効果音設定
        if(_NowFrame == 2) data._playsoundID = 0;
        // Together with EffectStart this replays sound 0 three times, at frames 0, 2 and 4, in
        // step with the three particle waves.
        if(_NowFrame == 4) data._playsoundID = 0;
    }
}
