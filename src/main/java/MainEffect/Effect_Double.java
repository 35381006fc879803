/*
 * Plays a 10-frame double-speed effect: Draw slides arrow sprites across the character rows in
 * staggered waves. At the end, EffectFinish sets the player's speed flag. EffectStart and
 * EffectDuring do nothing, so the only game-state change happens after the animation completes.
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

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_Double extends MainEffectBase{
    PlayerJobParts _playerParts;
    GameMainEffectParts _effectParts;

    public Effect_Double(GameMainEffectParts effectParts, PlayerJobParts playerParts,BattleParts battle){
        super(EffectKind.Effect_Change,new Point(0,0));
        _NowFrame = 0;
        _AllFrame = 10;
        //画像出力設定
        _playerParts = playerParts;
        _effectParts = effectParts;
    }
    //描画処理
    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint){

        // Start frames 0 to 6, each showing for three frames, keep arrows on screen from frame 1
        // to frame 9 of the 10.
        DrawArrow(0,new Point(0,122),new Point(120,122),sysinfo,canvas,paint);
        DrawArrow(1,new Point(0,162),new Point(160,162),sysinfo,canvas,paint);
        DrawArrow(2,new Point(0,202),new Point(160,202),sysinfo,canvas,paint);
        DrawArrow(3,new Point(0,142),new Point(120,142),sysinfo,canvas,paint);
        DrawArrow(4,new Point(0,182),new Point(160,182),sysinfo,canvas,paint);
        DrawArrow(5,new Point(0,222),new Point(160,222),sysinfo,canvas,paint);
        DrawArrow(6,new Point(0,122),new Point(120,122),sysinfo,canvas,paint);
        DrawArrow(6,new Point(0,202),new Point(160,162),sysinfo,canvas,paint);

    }

    @Override
    public void EffectStart(PlayerHoldData data,EffectManager effectManager) {
    }

    @Override
    public void EffectFinish(PlayerHoldData data,EffectManager effectManager) {
        // Set only at the end, so the speed flag takes effect after the animation has run its
        // course.
        data._playerInfo._isSpeed = true;
    }

    /**
     * Each arrow moves horizontally only and stays at putStart.y; it covers a quarter of the
     * distance per frame and disappears before reaching putEnd.
     */
    private void DrawArrow(int startframe,Point putStart,Point putEnd,GameSystemInfo sysinfo, Canvas canvas,Paint paint){
        //開始より少ない場合には処理しない
        if(_NowFrame <= startframe) return;
        //開始からのフレーム数
        int nowFrm = _NowFrame - startframe;
        //終了後　表示しない
        if(4 <= nowFrm) return;
        Paint draw = new Paint();
        //開始位置からの移動量
        int posDistance = (int)((double)(putEnd.x - putStart.x) * (double)nowFrm / 4.0);

        FrameBase baseEnemy = new FrameBase(
                new Point(putStart.x + posDistance ,putStart.y),
                new Point(64 , 32),_effectParts.DOUBLE_ARROW);
        baseEnemy.draw(_effectParts._bmpUse,sysinfo, canvas,draw);
    }

    //エフェクト中処理
    @Override
    public void EffectDuring(PlayerHoldData data,EffectManager effectManager) {
    }
}
