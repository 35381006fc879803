/*
 * Animates every character of one kind gathering into the lowest-numbered cells of a 4 by 4 grid,
 * then commits the moves. EffectStart computes each target cell in _nextMove, lists the free cells
 * and hides the player's selectable characters. Draw slides each character from its cell toward
 * its target, and EffectFinish writes the targets back and fills empty slots with new characters
 * on the free cells. _nextMove is indexed like the character array, so the constructor's array and
 * _SelectableCharctor must share order and length.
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

public class Effect_Gather extends MainEffectBase {
	int _gatherkind = 0;

	/**
	 * プレイヤーパーツ
	 */
	PlayerJobParts _playerParts;

	/**
	 * バトルパーツ
	 */
	BattleParts _battleParts;

	/**
	 * 全キャラクター
	 */
	CharData[] _chardatas;
	/**
	 * Target cell per character, at the same index as _chardatas; cell n is column n % 4, row n /
	 * 4.
	 */
	int[] _nextMove;
	/**
	 * Cells 0 to 15 that no character targets, in ascending order; EffectFinish consumes them in
	 * that order.
	 */
	List<Integer> _disablePositions;

	/**
	 * @param playerParts
	 * @param battle
	 * @param atkChar
	 * @param gatherkind
	 */
	public Effect_Gather(PlayerJobParts playerParts, BattleParts battle, CharData[] atkChar, int gatherkind) {
		super(EffectKind.Effect_Change, new Point(0,0));
		_NowFrame = 0;
		_AllFrame = 5;
		_gatherkind = gatherkind;

		_playerParts = playerParts;
		_battleParts = battle;
		_chardatas = atkChar;
		_nextMove = new int[atkChar.length];
		_disablePositions = new ArrayList<Integer>();
	}

	/**
	 * 出現位置を詰めた次の座標を求める。
	 * @param _chardatas
	 */
	private void GetNextMove(CharData[] _chardatas){
		// 座標を退避
		for (int imove =0;imove < _nextMove.length; imove++){
			_nextMove[imove] = _chardatas[imove]._position;
		}

		// 指定のキャラだけ先頭に詰める
		List<Integer> gaz = SearchGatherPosition();
		int chkSize = gaz.size();
		for (int chk = 0;chk <chkSize; chk++){
				// Swapping the k-th gathered character with whoever holds cell k puts it there and
				// sends the occupant to its old cell; for kinds A,B,A,B on cells 0 to 3 gathering
				// A, k=1 swaps characters 2 and 1, giving targets 0,2,1,3. Cell k must be held by
				// someone, since SearchPos returns -1 otherwise.
				int swppos = SearchPos(chk);
				int gazpos = gaz.get(chk);
				SwapPosition(gazpos,swppos);
		}
	}

	/**
	 * 空き座標を求める
	 */
	private void CreateDisablePosition(){
		for (int ichk = 0 ;ichk < 16; ichk++){
			boolean isFound = false;
			for (int ichn =0 ;ichn  < _nextMove.length ; ichn ++){
				if (_nextMove[ichn] == ichk){
					isFound = true;
				}
			}
			if (isFound == false){
				_disablePositions.add(ichk);
			}
		}
	}

	/**
	 *  指定の座標にいる人を検索する。
	 */
	private int SearchPos(int checkPos){
		for (int ichk = 0;ichk < _nextMove.length; ichk++){
			if(checkPos == _nextMove[ichk]){
				return ichk;
			}
		}
		return -1;
	}

	/**
	 * 座標交換
	 * @param nowPos
	 * @param newPos
	 */
	private void SwapPosition(int nowPos,int newPos){
		int swap = _nextMove[nowPos];
		_nextMove[nowPos] = _nextMove[newPos];
		_nextMove[newPos] = swap;
	}


	/**
	 * 指定種別のキャラクターの位置を調べる。
	 *
	 * @return
	 */
	private List<Integer> SearchGatherPosition(){
		List<Integer> rtn = new ArrayList<Integer>();
		for (int ichk = 0; ichk < _chardatas.length; ichk++){
			if (_chardatas[ichk]._kind == _gatherkind){
				rtn.add(ichk);
			}
		}
		return rtn;
	}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {

		GetNextMove(_chardatas);
		// Runs after GetNextMove because the free cells are those absent from the computed
		// targets.
		CreateDisablePosition();


		for (int ichk = 0;ichk < data._playerInfo._SelectableCharctor.length;ichk++){
			data._playerInfo._SelectableCharctor[ichk]._isDisplay = false;
		}

		// 効果音
		data._playsoundID = 7;
	}





	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint){
		// 人が登場する


		for (int ichk  = 0 ; ichk < _chardatas.length ; ichk++){
			CharData chkData = _chardatas[ichk];
			if (chkData._kind != -1){
				if ( chkData._position != _nextMove[ichk]){
					int posx = chkData._position % 4;
					int posy = chkData._position / 4;
					int nextposx = _nextMove[ichk] % 4;
					int nextposy = _nextMove[ichk] / 4;

					int distancex = nextposx - posx;
					int distancey = nextposy - posy;


					// Linear slide over _AllFrame frames: cell 5 to cell 0 at frame 2 of 5 gives x
					// 48 - 16 = 32 and y 160 - 16 = 144.
					int pixelX = posx * 40 + 8 + (int)(1.0 * _NowFrame / _AllFrame * 40.0  * distancex );
					int pixelY = posy * 40 + 120 + (int)(1.0 * _NowFrame / _AllFrame * 40.0  * distancey );
					Point framePos = new Point(pixelX,pixelY);

					Point frameSize = new Point(24,24);

					Rect rect = _playerParts.CHAR_JOB[chkData._kind];
					FrameBase frameChar =  new FrameBase(framePos,frameSize,rect);
					frameChar.draw(_playerParts._bmpUse,sysinfo,canvas,paint);
				} else {
					// 移動しないキャラ
					int posx = chkData._position % 4;
					int posy = chkData._position / 4;

					Point framePos = new Point(posx * 40 + 8 ,posy * 40 + 120 );
					Point frameSize = new Point(24,24);

					Rect rect = _playerParts.CHAR_JOB[chkData._kind];
					FrameBase frameChar =  new FrameBase(framePos,frameSize,rect);
					frameChar.draw(_playerParts._bmpUse,sysinfo,canvas,paint);
				}
			}
		}
	}


	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {

		// 実際に移動開始
		int disableCount = 0;
		for (int ichk = 0; ichk < data._playerInfo._SelectableCharctor.length;ichk++){
			CharData chkChar = data._playerInfo._SelectableCharctor[ichk];
			// Slots with position -1 get a new character on the next free cell instead of a move.
			if (chkChar._position != -1){
				data._playerInfo._SelectableCharctor[ichk]._isDisplay = true;
				data._playerInfo._SelectableCharctor[ichk]._position = _nextMove[ichk];
			} else {
				data._playerInfo._SelectableCharctor[ichk] = data._playerInfo.CreateCharctor(_disablePositions.get(disableCount),data._equipJobs,data._jobData);
					disableCount++;
				}
			}


	}
}
