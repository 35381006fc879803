/*
 * Plays a 10-frame healing effect for regenerating enemies. EffectStart hides every present enemy
 * so that Draw paints them all, adding heal particles and a green heal number over each one with
 * the regenerate flag. EffectDuring sets sound 6 at frames 2, 4 and 6. EffectFinish shows the
 * enemies again and adds the same quarter of default life that was displayed to each regenerating
 * enemy's life points.
 */
package MainEffect;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.EnemyPartsFactory;
import Parts.GameMainEffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_EnemyRegeneration extends MainEffectBase{
    EnemyPartsFactory _enemyParts;
    GameMainEffectParts _effectParts;
    BitmapNumber _bmpNumbers;
    PlayerInfomation _info;

    //移動量計算用
    double[] _moveRatio = {0.0d,-0.2d,-0.4d,-0.6d,-0.8d,-0.6d,-0.4d,-0.2d,0.0d};
    /**
     * Vertical offsets for the heal number, used as multiples of 24 pixels; its seven entries
     * match the nowFrm < 7 guard in ShowHealDmg, so the number rises 14 pixels by frame 3 and
     * returns to its base by frame 6.
     */
    double[] posDmg = {0.0d,-0.20d,-0.40d,-0.60d,-0.40d,-0.20d,0.0d};


    public Effect_EnemyRegeneration(EnemyPartsFactory enemyParts, GameMainEffectParts effectParts, BitmapNumber number, PlayerInfomation pinfo){
        super(EffectKind.Effect_Change,new Point(0,0));
        _NowFrame = 0;
        _AllFrame = 10;
        //画像出力設定
        _enemyParts = enemyParts;
        _effectParts = effectParts;
        //数値表示パーツ設定
        _bmpNumbers = number;
        _info = pinfo;
    }
    //描画処理
    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint){
        //敵の表示
        for(int ichk = 0;ichk < _info._enemydata.length;ichk++)
        {
            MonsterData mons = _info._enemydata[ichk];
            // A _charID of -1 marks an empty enemy slot, which is skipped here and in EffectStart
            // and EffectFinish.
            if(mons._charID == -1){
                continue;
            }
            Point sizeEnemy = mons.GetEnemySize();
            Point ptPos = new Point(mons._centerx,mons._centery);
            FrameBase baseEnemy = new FrameBase(ptPos,sizeEnemy,_enemyParts.GetRectForEnemyID(mons._charID));
            baseEnemy.draw(_enemyParts.GetSrcBitmap(mons._charID),sysinfo, canvas,paint);

            //再生している敵に回復エフェクトを表示
            if(_info._enemydata[ichk]._isRegenerate){
                // The displayed value is computed the same way as the heal applied in
                // EffectFinish, e.g. a default life of 200 shows and adds 50.
                ShowHeal(0,new Point(_info._enemydata[ichk]._centerx,_info._enemydata[ichk]._centery),(int)((double)_info._enemydata[ichk]._lifepointdefault * 0.25d),sysinfo,canvas,paint);
            }
        }
    }
    /**
     * Particles start at frames 0, 2 and 4 around the enemy, while the number starts at frame 0
     * and stays until the effect ends.
     */
    private void ShowHeal(int startframe,Point putCenter,int value,GameSystemInfo sysinfo, Canvas canvas,Paint paint){
        //開始時より小さい場合は処理しない
        if(_NowFrame < startframe) return;
        //回復パーティクル
        DrawSmallParticle(0,new Point(putCenter.x + 32,putCenter.y + 16),sysinfo,canvas,paint);
        DrawSmallParticle(2,new Point(putCenter.x,putCenter.y),sysinfo,canvas,paint);
        DrawSmallParticle(2,new Point(putCenter.x + 24,putCenter.y + 48),sysinfo,canvas,paint);
        DrawSmallParticle(4,new Point(putCenter.x + 16,putCenter.y + 16),sysinfo,canvas,paint);
        DrawSmallParticle(4,new Point(putCenter.x + 48,putCenter.y + 24),sysinfo,canvas,paint);
        //回復した量を表示
        ShowHealDmg(0,new Point(putCenter.x + 24,putCenter.y + 24),value,sysinfo,canvas,paint);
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
        draw.setAlpha((int)(255.0 * (4 - nowFrm) / 4.0));
        //サイズ計算
        int partsize = (int)(24.0 * (double)(nowFrm / 4.0));

        FrameBase baseEnemy = new FrameBase(
                new Point(putCenter.x - partsize / 2,putCenter.y - partsize / 2),
                new Point(partsize , partsize),_effectParts.HEALLIGHT_MIDDLE);
        baseEnemy.draw(_effectParts._bmpUse,sysinfo, canvas,draw);
    }
    //回復ポイントを表示
    private void ShowHealDmg(int startframe,Point putCenter,int damage,GameSystemInfo sysinfo, Canvas canvas,Paint paint){
        //0以下は表示しない
        if(damage <= 0) return;
        //開始時より小さい場合は処理しない
        if(_NowFrame < startframe) return;
        //開始からの時間
        int nowFrm = _NowFrame - startframe;
        // During frames 0 to 6 the number fades in and bobs: alpha is 255 * nowFrm / 4, so frames
        // 0, 2 and 4 give 0, 127 and 255, with the cap holding it at 255 afterwards.
        if(nowFrm < 7){
            Paint draw = new Paint();
            //フェードで表示していく
            int alpha = (int)(255.0 * nowFrm / 4.0);
            if(255 < alpha) alpha = 255;
            draw.setAlpha(alpha);
            Point ptPosition = new Point(putCenter.x,putCenter.y + (int)(24 * posDmg[nowFrm]));
            _bmpNumbers.DrawBigNumber_Green(ptPosition,damage,0,sysinfo,canvas,draw,true);
        }else{
            //最後は通常表示
            Point ptPosition = new Point(putCenter.x,putCenter.y);
            // From frame 7 on, the number is drawn with the caller's paint at its base position.
            _bmpNumbers.DrawBigNumber_Green(ptPosition,damage,0,sysinfo,canvas,paint,true);
        }
    }

    @Override
    public void EffectStart(PlayerHoldData data,EffectManager effectManager) {
        // Hiding present enemies prevents them from being drawn twice, since Draw paints every
        // present enemy itself.
        for (int ichk = 0; ichk < _info._enemydata.length; ichk++) {
            if (_info._enemydata[ichk]._charID != -1) {
                _info._enemydata[ichk]._isDisplay = false;
            }
        }
    }

    @Override
    public void EffectFinish(PlayerHoldData data,EffectManager effectManager) {
        //敵のHP回復
        for(int ichk = 0;ichk < _info._enemydata.length;ichk++)
        {
            if(_info._enemydata[ichk]._charID != -1){
                _info._enemydata[ichk]._isDisplay = true;
                //再生状態の場合　HP回復
                if(_info._enemydata[ichk]._isRegenerate){
                    // The heal uses the truncated quarter of default life, so a default below 4
                    // adds nothing, and ShowHealDmg then shows no number either.
                    _info._enemydata[ichk]._lifepoint += (int)((double)_info._enemydata[ichk]._lifepointdefault * 0.25);
                }
            }
        }
    }

    //エフェクト中処理
    @Override
    public void EffectDuring(PlayerHoldData data,EffectManager effectManager) {
        //回復音を出す
        if(_NowFrame == 2){
            // Three heal sounds, at frames 2, 4 and 6, roughly track the particle waves that start
            // at frames 0, 2 and 4.
            data._playsoundID = 6;
        }else if(_NowFrame == 4){
            data._playsoundID = 6;
        }else if(_NowFrame == 6){
            data._playsoundID = 6;
        }
    }
}
