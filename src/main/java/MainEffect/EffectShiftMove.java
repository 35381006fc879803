/*
 * Shifts every row of the 4x4 character grid one cell right, with the last column wrapping to the
 * first. EffectStart computes each character's target cell from its current cell, lists the cells
 * no character will occupy, and hides the live characters. Draw slides moving characters
 * horizontally over 5 frames. EffectFinish writes the targets back and fills each slot whose
 * position is -1 with a new character at the next listed free cell. Targets are indexed like
 * _chardatas but applied to _SelectableCharctor, so both must hold the same characters in the same
 * order.
 */
package MainEffect;

import Effect.EffectManager;

import GameObjects.FrameBase;

import Parts.BattleParts;
import Parts.PlayerJobParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.CharData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

/**
 * シフト移動用のエフェクトクラス
 * 　誰がどこに移動して
 * 　どこが空くのかを計算して順番に処理する。
 */
public class EffectShiftMove extends MainEffectBase{

	//プレイヤーパーツの画像
	PlayerJobParts _playerParts;
	//攻撃エフェクトパーツ
	BattleParts _battleParts;
	//キャラクターデータ本体(回転で使用する)
	CharData[] _chardatas;
	//移動位置
	int[] _nextMove = null;
	
	//使用不可位置
	List<Integer> _disablePositions = null;
	
	/*
	 * コンストラクタ
	 */
	public EffectShiftMove(PlayerJobParts playerParts,BattleParts battle,CharData[] atkChar) {
		super(EffectKind.Effect_Change, new Point(0, 0));
		_NowFrame = 0;
		_AllFrame = 5;
		_playerParts = playerParts;
		_battleParts = battle;
		_chardatas = atkChar;
		_nextMove = new int[atkChar.length];
		_disablePositions = new ArrayList<Integer>();
	}

	
	/*
	 * 移動位置を決定する
	 */
	private void GetNextMove(CharData[] _chardatas){
		//まず現在位置をそのままコピーして使用する
		{for(int ichk = 0;ichk < this._nextMove.length;ichk++){
			// Copying first keeps characters outside cells 0-15, such as -1, at their current
			// value.
			_nextMove[ichk] = _chardatas[ichk]._position;
		}}
		
		//1行目の行動
		ChangePosition(0,1);
		ChangePosition(1,2);
		ChangePosition(2,3);
		// Each mapping reads the unchanged _position, not _nextMove, so the order of calls never
		// chains moves; 3 going to 0 wraps the row.
		ChangePosition(3,0);
		
		//2行目の行動
		ChangePosition(4,5);
		ChangePosition(5,6);
		ChangePosition(6,7);
		ChangePosition(7,4);
		
		//3行目の行動
		ChangePosition(8,9);
		ChangePosition(9,10);
		ChangePosition(10,11);
		ChangePosition(11,8);
		
		//4行目の行動
		ChangePosition(12,13);
		ChangePosition(13,14);
		ChangePosition(14,15);
		ChangePosition(15,12);
	}
	
	/**
	 * 移動後、使用不可となるマスを選択する
	 */
	private void CreateDisablePosition(){
		for(int ichk = 0;ichk < 16;ichk++){
			boolean isFound = false;
			for(int ichn = 0;ichn < this._nextMove.length;ichn++){
				// Free cells are collected in ascending order, and this order decides which cell
				// each new character gets.
				if(_nextMove[ichn] == ichk){
					isFound = true;
				}
			}
			if(!isFound){
				//移動後、空きとなるマス
				_disablePositions.add(ichk);
			}
		}
	}
	
	/**キャラの移動先を変更する
	 * @param nowPos
	 * @param newPos
	 */
	private void ChangePosition(int nowPos,int newPos){
		for(int ichk = 0;ichk < this._chardatas.length;ichk++){
			if(this._chardatas[ichk]._position == nowPos){
				_nextMove[ichk] = newPos;
			}
		}
	}
	
	/*
	 * フレームの描画
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		
		//全キャラ描画
		for(int ichk = 0;ichk < this._chardatas.length;ichk++){
			CharData chkData = this._chardatas[ichk];
			// Slots with kind -1 are not drawn.
			if(chkData._kind != -1){
				if(chkData._position != this._nextMove[ichk]){
					//移動するモノ
					//押し出し位置
					int posx = chkData._position % 4;
					int posy = chkData._position / 4;
					
					int nextposx = this._nextMove[ichk] % 4;
					int nextposy = this._nextMove[ichk] / 4;
					
					int distancex = nextposx - posx;
					
					// Only x moves, since no mapping changes the row. Frame 2 of a move from
					// column 1 to 2 gives 48 + 0.4*40 = 64, and the wrap from column 3 to 0 slides
					// left across the row with distance -3.
					int drawx = (posx * 40) + 8 + (int)((double)(this._NowFrame) / _AllFrame * 40.0 * distancex);
					
					Point point = new Point(drawx, (posy * 40) + 120);
					Point point1 = new Point(24,24);
					Rect rect = this._playerParts.CHAR_JOB[chkData._kind];
					FrameBase frameChar = new FrameBase(point, point1, rect);
					
					frameChar.draw(_playerParts._bmpUse,sysinfo,canvas,paint);
				}
				else{
					//移動しないモノ
					//押し出し位置
					int posx = chkData._position % 4;
					int posy = chkData._position / 4;
					
					Point point = new Point((posx * 40) + 8, (posy * 40) + 120);
					Point point1 = new Point(24,24);
					Rect rect = this._playerParts.CHAR_JOB[chkData._kind];
					FrameBase frameChar = new FrameBase(point, point1, rect);
					
					frameChar.draw(_playerParts._bmpUse,sysinfo,canvas,paint);
				}
			}
		}
	}

	/*
	 * 処理開始時の動き
	 * 　まずは移動先を算出する
	 */
	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		//次の移動先を算出
		GetNextMove(_chardatas);
		//移動後使用不可位置を選択
		CreateDisablePosition();
		
		//一時的に非表示にする
		for(int ichk = 0;ichk < data._playerInfo._SelectableCharctor.length;ichk++){
			// Hidden during the shift so only this effect's sliding sprites show; EffectFinish
			// shows them again.
			data._playerInfo._SelectableCharctor[ichk]._isDisplay = false;
		}
		//シフトチェンジ用の効果音
		data._playsoundID = 7;
	}
	
	/*
	 * 処理終了時の動き
	 */
	@Override
	public void EffectFinish(PlayerHoldData data,EffectManager effectManager) {
		
		//全キャラを移動する
		int disableCount = 0;
		for(int ichk = 0;ichk < data._playerInfo._SelectableCharctor.length;ichk++){
			CharData chkChar = data._playerInfo._SelectableCharctor[ichk];
			// Slots at -1 count as empty, and each one takes the next free cell. There must be at
			// least as many free cells as such slots.
			if(chkChar._position != -1){
				data._playerInfo._SelectableCharctor[ichk]._isDisplay = true;
				data._playerInfo._SelectableCharctor[ichk]._position = this._nextMove[ichk];
			}
			else{
				//空きとなる場所を選択して追加する
				data._playerInfo._SelectableCharctor[ichk] = 
						data._playerInfo.CreateCharctor(this._disablePositions.get(disableCount), 
						data._equipJobs, data._jobData);
				//カウントを進める
				disableCount++;
			}
		}
	}
}
