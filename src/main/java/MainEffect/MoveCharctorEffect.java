/*
 * Animates the party's characters packing rightward within each row of a 4x4 grid, then refills
 * the cells left empty. EffectStart computes each character's target cell into _nextMove, lists
 * the unoccupied cells and clears the display flags. Draw slides moving characters over five
 * frames, and EffectFinish writes the targets back and creates new characters with a spawn effect.
 * _nextMove is indexed like the array passed in, but EffectFinish reads it at the same index for
 * the player's selectable characters, so both must list characters in the same order.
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

public class MoveCharctorEffect extends MainEffectBase {


	PlayerJobParts _playerParts;
	BattleParts _battleParts;
	GameMainEffectParts _effectParts;

	CharData[] _chardatas;
	int[] _nextMove;
	/**
	 * Cells 0 to 15 that no target in _nextMove occupies, in ascending order; EffectFinish
	 * consumes them front to back.
	 */
	List<Integer> _disablePositions;

	public MoveCharctorEffect(PlayerJobParts playerParts,
			BattleParts battle,
			CharData[] atkChar,
			GameMainEffectParts effect) {
		super(EffectKind.Effect_Change, new Point(0, 0));

		_NowFrame = 0;
		_AllFrame = 5;

		_playerParts = playerParts;
		_battleParts = battle;
		_effectParts = effect;
		_chardatas = atkChar;
		_nextMove = new int[atkChar.length];

		_disablePositions = new ArrayList<Integer>();

	}

	/**
	 * Checks run from cell 1 of a row rightward, each empty cell pulling the cells to its left one
	 * step right, so each row ends packed right. Row 0 holding cells 0 and 3 ends as 2 and 3. A
	 * position of -1 never matches a cell and is ignored.
	 */
	private void GetNextMove(CharData[] _chardatas){
		// Targets start as the current cells; a position of -1 matches no cell and stays -1.
		for(int ichk = 0; ichk < _nextMove.length; ichk++){
			_nextMove[ichk] = _chardatas[ichk]._position;
		}

		//各行で空きマスへ右詰めする

		/*  0  1  2  3
		 *  4  5  6  7
		 *  8  9 10 11
		 * 12 13 14 15
		 */

		if(IsEmpty(1)){
			// Each empty cell shifts its left neighbours from nearest to farthest so no cell jumps
			// two steps in one pass; ShiftPosition moves every matching entry, so duplicates move
			// together.
			ShiftPosition(0, 1);
		}

		if(IsEmpty(2)){
			ShiftPosition(1, 2);
			ShiftPosition(0, 1);
		}

		if(IsEmpty(3)){
			ShiftPosition(2, 3);
			ShiftPosition(1, 2);
			ShiftPosition(0, 1);
		}

		if(IsEmpty(5)){
			ShiftPosition(4, 5);
		}

		if(IsEmpty(6)){
			ShiftPosition(5, 6);
			ShiftPosition(4, 5);
		}

		if(IsEmpty(7)){
			ShiftPosition(6, 7);
			ShiftPosition(5, 6);
			ShiftPosition(4, 5);
		}

		if(IsEmpty(9)){
			ShiftPosition(8, 9);
		}

		if(IsEmpty(10)){
			ShiftPosition(9, 10);
			ShiftPosition(8, 9);
		}

		if(IsEmpty(11)){
			ShiftPosition(10, 11);
			ShiftPosition(9, 10);
			ShiftPosition(8, 9);
		}

		if(IsEmpty(13)){
			ShiftPosition(12, 13);
		}

		if(IsEmpty(14)){
			ShiftPosition(13, 14);
			ShiftPosition(12, 13);
		}

		if(IsEmpty(15)){
			ShiftPosition(14, 15);
			ShiftPosition(13, 14);
			ShiftPosition(12, 13);
		}
	}

	private void CreateDisablePosition() {
		// Scans all 16 cells; after packing, the empties in each row are its leftmost cells.
		for(int ichk = 0; ichk < 16; ichk++) {
			boolean isFound = false;
			for(int ichn = 0; ichn < _nextMove.length; ichn++) {
				if(_nextMove[ichn] == ichk) {
					isFound = true;
				}
			}
			if(isFound == false) {
				_disablePositions.add(ichk);
			}
		}
	}

	private void ShiftPosition(int srcPos, int dstPos){
		for(int ichk = 0; ichk < _nextMove.length; ichk++){
			if(_nextMove[ichk] == srcPos){
				_nextMove[ichk] = dstPos;
			}
		}
	}

	private boolean IsEmpty(int position) {
		for(int ichk = 0; ichk < _nextMove.length; ichk++){
			if(_nextMove[ichk] == position){
				return false;
			}
		}
		return true;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		for(int ichk = 0; ichk < _chardatas.length; ichk++){
			CharData chkData = _chardatas[ichk];

			if(chkData._kind != -1) {

				if(chkData._position != _nextMove[ichk]){
					// Cell to pixels is column*40+8 and row*40+120, so cell 5 draws at (48, 160);
					// a moving character shifts right by NowFrame/AllFrame of one 40-pixel cell,
					// e.g. 16 pixels at frame 2 of 5.
					int posx = chkData._position % 4;
					int posy = chkData._position / 4;
					FrameBase frameChar = new FrameBase(new Point((posx * 40) + 8 + (int)(((double)_NowFrame / (double)_AllFrame) * 40), (posy * 40) + 20 + 100), new Point(24, 24), _playerParts.CHAR_JOB[chkData._kind]);
					frameChar.draw(_playerParts._bmpUse, sysinfo, canvas, paint);
				}else{
					int posx = chkData._position % 4;
					int posy = chkData._position / 4;
					FrameBase frameChar = new FrameBase(new Point((posx * 40) + 8, (posy * 40) + 20 + 100), new Point(24, 24), _playerParts.CHAR_JOB[chkData._kind]);
					frameChar.draw(_playerParts._bmpUse, sysinfo, canvas, paint);

				}
			}
		}

	}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		GetNextMove(_chardatas);
		CreateDisablePosition();
		//char非表示
		for(int ichk = 0; ichk < data._playerInfo._SelectableCharctor.length; ichk++) {
			data._playerInfo._SelectableCharctor[ichk]._isDisplay = false;
		}
	}

	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager){
		int disableCount = 0;

		for(int ichk = 0; ichk < data._playerInfo._SelectableCharctor.length; ichk++) {

			CharData chkChar = data._playerInfo._SelectableCharctor[ichk];

			// Only characters with a cell take their packed target; a character at -1 marks a slot
			// to refill.
			if(chkChar._position != -1) {
				data._playerInfo._SelectableCharctor[ichk]._isDisplay = true;
				data._playerInfo._SelectableCharctor[ichk]._position = _nextMove[ichk];
			}
			else {
				if(data._playerInfo._isReborn) {
					// The index advances only on a refill, so once this entry is -1 every later
					// empty slot reads the same entry and is skipped too.
					if(data._playerInfo._lastAttackUnit[disableCount] != -1) {
						// Each new character takes the next empty cell from _disablePositions, so
						// refills fill cells in ascending order.
						data._playerInfo._SelectableCharctor[ichk] = data._playerInfo.CreateCharctor(_disablePositions.get(disableCount), data._playerInfo._lastAttackUnit[disableCount], data._jobData[data._playerInfo._lastAttackUnit[disableCount]]);
						disableCount ++;
						{
							int posx = data._playerInfo._SelectableCharctor[ichk]._position % 4;
							int posy = data._playerInfo._SelectableCharctor[ichk]._position / 4;
							// Spawn effect sits at column*40+20 and row*40+144, so cell 5 gives
							// (60, 184).
							effectManager.AddEffect(new Effect_HeroBorn(new Point(posx * 40 + 20, posy * 40 + 24 + 120), 0, new Point(16 * 2, 16), _effectParts.HERO_SUMMON, _effectParts));
						}
					}
				}
				else {

					data._playerInfo._SelectableCharctor[ichk] = data._playerInfo.CreateCharctor(_disablePositions.get(disableCount), data._equipJobs, data._jobData);
					disableCount ++;
					{
						int posx = data._playerInfo._SelectableCharctor[ichk]._position % 4;
						int posy = data._playerInfo._SelectableCharctor[ichk]._position / 4;
						effectManager.AddEffect(new Effect_HeroBorn(new Point(posx * 40 + 20, posy * 40 + 24 + 120), 0, new Point(16 * 2, 16), _effectParts.HERO_SUMMON, _effectParts));
					}
				}
			}
		}
	}
}
