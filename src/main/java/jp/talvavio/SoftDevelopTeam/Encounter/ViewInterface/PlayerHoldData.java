/*
 * Holds the player's saved game state (equipped jobs, jewels, gold, rebirth points, settings,
 * per-job data and sub-records), stores it in Android SharedPreferences and applies the game's
 * rules for spending and changing it. The constructor builds the fixed job and install arrays and
 * then initialises the player info with this holder. LoadData and SaveData walk the same keys and
 * sub-objects in the same order, so a key added to one must be added to the other. Add methods cap
 * values at their maxima, and the IsSpendable checks are paired with Spend methods that subtract
 * without checking.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.AxesInstallInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.ClockData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.RecordData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.SingleJobData;

public class PlayerHoldData {

	// ゲーム全体保持データ
	public boolean			_isEnableContinueData			= false;

	/**
	 * Matches the nine SingleJobData entries the constructor creates, with kinds 0 to 8.
	 */
	static int				MAX_JOBKIND						= 9;

	static int				MAX_EQUIPABLE_JOBS				= 4;
	static int				MAX_JEWEL_KIND					= 3;
	static int				MAX_JEWEL_HAVE					= 99;
	static int				MAX_REBIRTH_PTS					= 99999;

	static int				MAX_GOLD						= 9999999;

	static String			ENABLECONTINUE_PRIFIX			= "ect";
	static String			EQUIP_JOB_PRIFIX				= "eqj";
	static String			JEWEL_PRIFIX					= "jwh";
	static String			REBIRTH_PTS						= "rbpt";

	static String			GOLD_PRIFIX						= "gdh";

	static String			SPEED_PRIFIX					= "nspd";
	static String			SOUND_PRIFIX					= "swsd";
	static String			INITIAL_RUN_PRIFIX				= "initr";

	static String			ISUNLOCKSECOND					= "sdulk";

	public boolean			_isInitialRun					= true;
	public int				_SpeedCount						= 1;
	public boolean			_isPlaySE						= true;
	/**
	 * Each slot holds a job kind, used as an index into _jobData.
	 */
	public int[]			_equipJobs						= new int[MAX_EQUIPABLE_JOBS];

	public int[]			_jewels							= new int[MAX_JEWEL_KIND];
	public int				_rebirthPoint					= 0;

	public int				_Gold							= 0;

	public boolean			_isSecondStageUnlock			= false;

	public RecordData		_gameRecord						= new RecordData();
	public SingleJobData[]	_jobData						= new SingleJobData[MAX_JOBKIND];
	public ClockData		_clockData						= new ClockData();
	public int				_barrackSelectSlot				= 0;

	public int				_selectDifficulity				= 0;

	public List<Integer>	_ActivateSkillLists				= new ArrayList<Integer>();

	public AxesInstallInfo[]_installInfo					= new AxesInstallInfo[3];

	public int				_playsoundID					= -1;

	public PlayerInfomation	_playerInfo						= new PlayerInfomation();

	public PlayerHoldData() {
		// Each job record gets its own index as its kind, so entry i is job kind i.
		_jobData = new SingleJobData[] { new SingleJobData(0), new SingleJobData(1), new SingleJobData(2),
				new SingleJobData(3), new SingleJobData(4), new SingleJobData(5), new SingleJobData(6),
				new SingleJobData(7), new SingleJobData(8) };
		_installInfo = new AxesInstallInfo[] { new AxesInstallInfo(), new AxesInstallInfo(), new AxesInstallInfo(),
				new AxesInstallInfo(), new AxesInstallInfo(), new AxesInstallInfo(), new AxesInstallInfo() };
		// Runs after both arrays are filled, so Initialize receives a fully built holder.
		_playerInfo.Initialize(this);
	}

	/***********************************************************************************************
	 * ロード時処理
	 **********************************************************************************************/
	public void LoadData(SharedPreferences pref) {
		// With no preferences, every field keeps its constructor default.
		if (pref == null) {
			return;
		}

		_isEnableContinueData = pref.getBoolean(ENABLECONTINUE_PRIFIX, false);
		// Key suffixes a, c, e and g must match SaveData; the defaults 0 to 3 give a fresh install
		// four different jobs.
		_equipJobs[0] = pref.getInt(EQUIP_JOB_PRIFIX + "a", 0);
		_equipJobs[1] = pref.getInt(EQUIP_JOB_PRIFIX + "c", 1);
		_equipJobs[2] = pref.getInt(EQUIP_JOB_PRIFIX + "e", 2);
		_equipJobs[3] = pref.getInt(EQUIP_JOB_PRIFIX + "g", 3);
		_jewels[0] = pref.getInt(JEWEL_PRIFIX + "b", 0);
		_jewels[1] = pref.getInt(JEWEL_PRIFIX + "g", 0);
		_jewels[2] = pref.getInt(JEWEL_PRIFIX + "r", 0);

		_Gold = pref.getInt(GOLD_PRIFIX, 0);

		_rebirthPoint = pref.getInt(REBIRTH_PTS, 0);

		// An absent key loads as the field's initial true.
		_isPlaySE = pref.getBoolean(SOUND_PRIFIX, true);
		_isInitialRun = pref.getBoolean(INITIAL_RUN_PRIFIX, true);
		_SpeedCount = pref.getInt(SPEED_PRIFIX, 1);
		_isSecondStageUnlock = pref.getBoolean(ISUNLOCKSECOND, false);

		_gameRecord.LoadData(pref);
		for (int ichk = 0; ichk < _jobData.length; ichk++) {
			_jobData[ichk].LoadData(pref);
		}

		_playerInfo.LoadData(pref);
		_clockData.LoadData(pref);
		for (int ichk = 0; ichk < _installInfo.length; ichk++) {
			// Each install entry gets its array position, as in SaveData.
			_installInfo[ichk].LoadData(pref, ichk);
		}
	}

	/***********************************************************************************************
	 * セーブ時処理
	 **********************************************************************************************/
	public void SaveData(GameSystemInfo sysInfo) {
		if (sysInfo._AppPref == null) {
			return;
		}

		SharedPreferences.Editor pref = sysInfo._AppPref.edit();

		// clear() wipes every stored key before the puts, so any value not rewritten below is lost
		// on commit.
		pref.clear();
		pref.putBoolean(ENABLECONTINUE_PRIFIX, _isEnableContinueData);
		pref.putInt(EQUIP_JOB_PRIFIX + "a", _equipJobs[0]);
		pref.putInt(EQUIP_JOB_PRIFIX + "c", _equipJobs[1]);
		pref.putInt(EQUIP_JOB_PRIFIX + "e", _equipJobs[2]);
		pref.putInt(EQUIP_JOB_PRIFIX + "g", _equipJobs[3]);
		pref.putInt(JEWEL_PRIFIX + "b", _jewels[0]);
		pref.putInt(JEWEL_PRIFIX + "g", _jewels[1]);
		pref.putInt(JEWEL_PRIFIX + "r", _jewels[2]);
		pref.putInt(REBIRTH_PTS, _rebirthPoint);

		pref.putInt(GOLD_PRIFIX, _Gold);

		pref.putBoolean(SOUND_PRIFIX, _isPlaySE);
		pref.putBoolean(INITIAL_RUN_PRIFIX, _isInitialRun);
		pref.putInt(SPEED_PRIFIX, _SpeedCount);
		pref.putBoolean(ISUNLOCKSECOND, _isSecondStageUnlock);

		_gameRecord.SaveData(pref);
		for (int ichk = 0; ichk < _jobData.length; ichk++) {
			_jobData[ichk].SaveData(pref);
		}

		_playerInfo.SaveData(pref);
		_clockData.SaveData(pref);
		for (int ichk = 0; ichk < _installInfo.length; ichk++) {
			_installInfo[ichk].SaveData(pref, ichk);
		}

		// commit() writes synchronously and returns only after the write.
		pref.commit();
	}

	public void AddJewel(int kind, int number) {
		// Only the upper bound is capped: 90 plus 20 gives 110, which is clamped to 99, while a
		// negative number can take the count below zero.
		_jewels[kind] += number;
		if (MAX_JEWEL_HAVE < _jewels[kind]) {
			_jewels[kind] = MAX_JEWEL_HAVE;
		}
	}

	public void SpendJewel(int[] cost) {
		for (int ichk = 0; ichk < cost.length; ichk++) {
			// Subtracts one entry per jewel kind and does no check of its own; IsSpendableJewel is
			// the matching test.
			_jewels[ichk] -= cost[ichk];
		}
	}

	public boolean IsSpendableJewel(int[] cost) {
		boolean bresult = false;
		// Any cost array whose length is not exactly three gives false.
		if (cost.length == MAX_JEWEL_KIND) {
			for (int ichk = 0; ichk < cost.length; ichk++) {
				if (_jewels[ichk] < cost[ichk]) {
					return bresult;
				}
			}
			bresult = true;
		}
		return bresult;
	}

	public void AddGold(int add) {
		_Gold += add;
		// Example: 9999000 plus 5000 gives 10004000, which is clamped to 9999999.
		if (MAX_GOLD < _Gold) {
			_Gold = MAX_GOLD;
		}
	}

	public boolean IsSpendableGold(int cost) {
		return (cost <= _Gold);
	}

	public void SpendGold(int cost) {
		_Gold -= cost;
	}

	public void AddRebirthPoint(int add) {
		_rebirthPoint += add;
		if (MAX_REBIRTH_PTS < _rebirthPoint) {
			_rebirthPoint = MAX_REBIRTH_PTS;
		}
	}

	public boolean IsSpendableRebirth(int cost) {
		return (cost <= _rebirthPoint);
	}

	public void SpendRebirth(int cost) {
		_rebirthPoint -= cost;
	}

	public boolean IsAddExtraskill(int jobkind, int slot) {
		// A slot's tier is slot mod 3 for slots 0 to 11. Tier 0 needs at least 1 rebirth, tier 1
		// at least 3 and tier 2 at least 5, and any other slot gives false. For example, slot 4
		// with 3 rebirths is true.
		return (((slot == 0 || slot == 3 || slot == 6 || slot == 9) && 1 <= _jobData[jobkind]._rebirthcount)
				|| ((slot == 1 || slot == 4 || slot == 7 || slot == 10) && 3 <= _jobData[jobkind]._rebirthcount) || ((slot == 2
				|| slot == 5 || slot == 8 || slot == 11) && 5 <= _jobData[jobkind]._rebirthcount));
	}

	public void EquipChange_Next(int changeSlot) {
		// The current kind is itself equipped, so the scan passes over it and moves to the next
		// unlocked job (level above 0) that no slot holds.
		int checkkind = _equipJobs[changeSlot];
		for (int ichk = checkkind; ichk < _jobData.length; ichk++) {
			if (0 < _jobData[ichk]._level) {
				if (!IsEquipingForces(ichk)) {
					_equipJobs[changeSlot] = ichk;
					return;
				}
			}
		}

		// Wraps around to the kinds below the start. If no job qualifies, the slot keeps its
		// value.
		for (int ichk = 0; ichk < checkkind; ichk++) {
			if (0 < _jobData[ichk]._level) {
				if (!IsEquipingForces(ichk)) {
					_equipJobs[changeSlot] = ichk;
					return;
				}
			}
		}

	}

	public void EquipChange_Prev(int changeSlot) {
		// Example: slots {0,1,2,3}, slot 3, and only jobs 0 to 5 unlocked. Kinds 3 down to 0 are
		// all equipped, so the second loop runs from 8 down and picks 5.
		int checkkind = _equipJobs[changeSlot];
		for (int ichk = checkkind; 0 <= ichk; ichk--) {
			if (0 < _jobData[ichk]._level) {
				if (!IsEquipingForces(ichk)) {
					_equipJobs[changeSlot] = ichk;
					return;
				}
			}
		}

		// Wraps from the last kind down to the starting kind. If nothing qualifies, the slot is
		// unchanged.
		for (int ichk = _jobData.length - 1; checkkind <= ichk; ichk--) {
			if (0 < _jobData[ichk]._level) {
				if (!IsEquipingForces(ichk)) {
					_equipJobs[changeSlot] = ichk;
					return;
				}
			}
		}
	}

	/**
	 * True when any of the four slots already holds checkKind.
	 */
	private boolean IsEquipingForces(int checkKind) {
		boolean bresult = false;

		for (int ichk = 0; ichk < _equipJobs.length; ichk++) {
			if (checkKind == _equipJobs[ichk]) {
				bresult = true;
				return bresult;
			}
		}

		return bresult;
	}

	/**
	 * Uses the same test as equip cycling: a job counts as unlocked when its level is above 0.
	 */
	public int UnlockJobCounts() {
		int unlockCount = 0;
		for (int ichk = 0; ichk < _jobData.length; ichk++) {
			if (0 < _jobData[ichk]._level) {
				unlockCount++;
			}
		}
		return unlockCount;
	}

}
