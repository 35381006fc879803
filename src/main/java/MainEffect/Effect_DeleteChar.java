/*
 * Removes every character of one kind from the 4x4 player grid and refills the board over 5
 * frames. EffectStart empties matching entries, then GetNextMove packs each row to the right and
 * CreateDisablePosition lists the cells left free. It then hides every character so that Draw
 * alone paints them, sliding the ones that move. EffectFinish writes the new positions back and
 * creates a fresh character in each freed cell, in ascending cell order, with a summon effect.
 * _nextMove is indexed like _chardatas and like the player's selectable array, so all three must
 * line up entry by entry.
 */
package MainEffect;

import Effect.EffectManager;
import Effect.Effect_HeroBorn;

import GameObjects.FrameBase;

import Parts.BattleParts;
import Parts.GameMainEffectParts;
import Parts.PlayerJobParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.CharData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_DeleteChar extends MainEffectBase {
    PlayerJobParts _playerParts;
    BattleParts _battleParts;
    GameMainEffectParts _effectParts;
    CharData[] _chardatas;
    int[] _nextMove;
    List<Integer> _disablePositions;
    int _deleteKind = 0;

    public Effect_DeleteChar(PlayerJobParts playerParts, BattleParts battle, CharData[] atkChar, GameMainEffectParts effect,int deleteKind) {
        super(EffectKind.Effect_Change, new Point(0, 0));
        _NowFrame = 0;
        _AllFrame = 5;
        //画像出力設定
        _playerParts = playerParts;
        _battleParts = battle;
        _effectParts = effect;
        _chardatas = atkChar;
        _deleteKind = deleteKind;
        // Holds the target cell for each entry of _chardatas, filled by GetNextMove.
        _nextMove = new int[atkChar.length];
        _disablePositions = new ArrayList<>();
    }

    /**
     * Rows are cells 0-3, 4-7, 8-11 and 12-15. Each empty cell, checked from the left end of the
     * row, pulls every cell on its left one step right, so each row ends packed right.
     */
    private void GetNextMove(CharData[] _chardatas){
        // Starts from current positions; an entry holding a value outside 0-15 never matches a
        // cell, so it takes no part in the packing.
        for(int ichk = 0;ichk < _nextMove.length;ichk++){
            _nextMove[ichk] = _chardatas[ichk]._position;
        }

        // Example for the first row with characters at 0 and 2: cell 1 is empty, so 0 moves to 1;
        // cell 2 is occupied; cell 3 is empty, so 2 moves to 3 and 1 moves to 2, leaving cells 2
        // and 3 filled.
        if(IsEmpty(1)){
            ShiftPosition(0,1);
        }
        if(IsEmpty(2)){
            ShiftPosition(1,2);
            ShiftPosition(0,1);
        }
        if(IsEmpty(3)){
            ShiftPosition(2,3);
            ShiftPosition(1,2);
            ShiftPosition(0,1);
        }
        if(IsEmpty(5)){
            ShiftPosition(4,5);
        }
        if(IsEmpty(6)){
            ShiftPosition(5,6);
            ShiftPosition(4,5);
        }
        if(IsEmpty(7)){
            ShiftPosition(6,7);
            ShiftPosition(5,6);
            ShiftPosition(4,5);
        }
        if(IsEmpty(9)){
            ShiftPosition(8,9);
        }
        if(IsEmpty(10)){
            ShiftPosition(9,10);
            ShiftPosition(8,9);
        }
        if(IsEmpty(11)){
            ShiftPosition(10,11);
            ShiftPosition(9,10);
            ShiftPosition(8,9);
        }
        if(IsEmpty(13)){
            ShiftPosition(12,13);
        }
        if(IsEmpty(14)){
            ShiftPosition(13,14);
            ShiftPosition(12,13);
        }
        if(IsEmpty(15)){
            ShiftPosition(14,15);
            ShiftPosition(13,14);
            ShiftPosition(12,13);
        }
    }

    /**
     * Collects, in ascending order, every cell 0-15 that no entry of _nextMove targets; after
     * right-packing these are the left ends of rows, and EffectFinish hands them out in this
     * order.
     */
    private void CreateDisablePosition(){
        for(int ichk = 0;ichk < 16;ichk++)
        {
            boolean isFound = false;
            for (int ichn = 0; ichn < _nextMove.length; ichn++) {
                if(_nextMove[ichn] == ichk){
                    isFound = true;
                }
            }
            if(isFound == false){
                _disablePositions.add(ichk);
            }
        }
    }

    /**
     * Moves every entry at srcPos, so it must run from right to left within a row, as GetNextMove
     * does, or a character would be shifted twice.
     */
    private void ShiftPosition(int srcPos,int dstPos){
        for(int ichk = 0;ichk < _nextMove.length;ichk++){
            if(_nextMove[ichk] == srcPos) _nextMove[ichk] = dstPos;
        }
    }
    /**
     * Tests targets, not current positions, so earlier shifts in GetNextMove count.
     */
    private boolean IsEmpty(int position){
        for(int ichk = 0;ichk < _nextMove.length;ichk++){
            if(_nextMove[ichk] == position) return false;
        }
        return true;
    }
    //描画処理
    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint){
        for (int ichk = 0; ichk < _chardatas.length; ichk++) {
            CharData chkData = _chardatas[ichk];
            // Kind -1 marks an entry with nothing to draw, such as a character emptied in
            // EffectStart.
            if(chkData._kind == -1) continue;
            //位置が変わるキャラ用
            if(chkData._position != _nextMove[ichk]){
                int posx = chkData._position % 4;
                int posy = chkData._position / 4;
                FrameBase frameChar = new FrameBase(
                        new Point(posx * 40 + 8 + (int)(40.0 * ((double)_NowFrame / (double)_AllFrame )), posy * 40 + 120),
                        new Point(24, 24), _playerParts.CHAR_JOB[chkData._kind]);
                frameChar.draw(_playerParts._bmpUse, sysinfo, canvas, paint);
            }else{
                //位置が変わらないキャラ用
                int posx = chkData._position % 4;
                int posy = chkData._position / 4;
                FrameBase frameChar = new FrameBase(
                        new Point(posx * 40 + 8, posy * 40 + 120),
                        new Point(24, 24), _playerParts.CHAR_JOB[chkData._kind]);
                frameChar.draw(_playerParts._bmpUse, sysinfo, canvas, paint);
            }
        }
    }

    /**
     * Deletion must come before GetNextMove, or the removed characters would still occupy their
     * cells and nothing would shift.
     */
    @Override
    public void EffectStart(PlayerHoldData data,EffectManager effectManager) {
        //削除対象を消す
        for (int ichk = 0; ichk < data._playerInfo._SelectableCharctor.length; ichk++){
            //忘却対象の場合
            if( data._playerInfo._SelectableCharctor[ichk]._kind == _deleteKind){
                //キャラを削除
                data._playerInfo._SelectableCharctor[ichk].Empty();
                //スキル学習カウントダウン
                data._playerInfo.SkillLearnCountDown(data, _deleteKind);
            }
        }
        //一度に位置移動対象を取得
        GetNextMove(_chardatas);
        //空になっている位置を取得
        CreateDisablePosition();
        //全キャラ表示を消す
        for (int ichk = 0; ichk < data._playerInfo._SelectableCharctor.length; ichk++) {
            // Hidden so the normal display does not duplicate what Draw paints during the slide;
            // EffectFinish turns display back on only for survivors.
            data._playerInfo._SelectableCharctor[ichk]._isDisplay = false;
        }
    }

    @Override
    public void EffectFinish(PlayerHoldData data,EffectManager effectManager) {
        // Index into _disablePositions; if more entries hold position -1 than there are free
        // cells, the get call below throws.
        int disableCount = 0;
        //全キャラの位置を移動する
        for (int ichk = 0; ichk < data._playerInfo._SelectableCharctor.length; ichk++) {
            CharData chkChar = data._playerInfo._SelectableCharctor[ichk];
            // Position -1 marks an entry emptied in EffectStart; it is replaced rather than moved.
            if(chkChar._position != -1){
                //まだ残っているものは位置だけ変更
                data._playerInfo._SelectableCharctor[ichk]._isDisplay = true;
                data._playerInfo._SelectableCharctor[ichk]._position =_nextMove[ichk];
            }else{
                //新規に追加
                data._playerInfo._SelectableCharctor[ichk] =
                        data._playerInfo.CreateCharctor(
                                _disablePositions.get(disableCount),data._equipJobs,data._jobData);
                // Each refilled entry consumes one free cell, so new characters take the free
                // cells in ascending order.
                disableCount++;
                int posx = data._playerInfo._SelectableCharctor[ichk]._position % 4;
                int posy = data._playerInfo._SelectableCharctor[ichk]._position / 4;
                effectManager.AddEffect(new Effect_HeroBorn(new Point(posx * 40 + 20, posy * 40 + 144),
                        0, new Point(32, 16), _effectParts.HERO_SUMMON,_effectParts));

            }
        }
    }
}
