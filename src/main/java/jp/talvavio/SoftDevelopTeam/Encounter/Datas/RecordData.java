/*
 * Keeps the player's lifetime records: kills per enemy slot, best battle counts for two stages,
 * top damage and healing, and treasure opens. It stores them in SharedPreferences under keys
 * prefixed "rd". UpdateMaxBattle only ever raises a stage's best, and GetMaxBattle reads it back
 * using the same stage choice. GetUnlockRecord turns these records, plus job levels, master-skill
 * counts and rebirth counts from PlayerHoldData, into yes/no answers for unlock conditions
 * numbered 0 to 110.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Datas;

import Interface.IStoreData;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class RecordData implements IStoreData{

	/**
	 * Length of EnemyKillCount, so the kill keys run from rdek0 to rdek49.
	 */
	static int ALLENEMYS = 50;
	static int FLAGCOUNT = 50;
	/**
	 * Each stored key is this prefix followed by one of the suffixes below, e.g. rdmb for the
	 * first-stage best battle count.
	 */
	String RECORD_PREFIX = "rd";
	String KILLPREFIX = "ek";
	String MAXBATTLE_COUNT = "mb";
	String MAXBATTLE_SECONDSTAGE_COUNT = "mbsd";
	String MAXSINGLEDAMAGE_COUNT = "msd";
	String MAXALLDAMAGE_COUNT = "mad";
	String MAXHEALDAMAGE_COUNT = "mhd";
	String TREASURE_OPEN = "mtop";
    
	public int[] EnemyKillCount = new int[ALLENEMYS];
	public int MaxBattleCount = 0;
	public int MaxBattleCount_2nd  = 0;
	public int PlayCount = 0;
	
	public int MaxSingleDamage = 0;
	public int MaxAllDamage = 0;
	public int MaxHealDamage = 0;
	
	public int TreadureOpenCount = 0;
	
	/**
	 * Stage 0 updates the first-stage best, and every other stage value goes to
	 * MaxBattleCount_2nd. An equal or smaller nowbattle changes nothing, so calling this after
	 * every battle keeps the highest value.
	 */
	public void UpdateMaxBattle(int stage,int nowbattle)
	{
		if(stage == 0)
			{
				if(MaxBattleCount < nowbattle)
					MaxBattleCount = nowbattle;
			}
		else
		{
			if(MaxBattleCount_2nd < nowbattle)
				MaxBattleCount_2nd = nowbattle;
		}
			
	}

	public int GetMaxBattle(int setID)
	{
		// Any setID other than 0 selects the second stage, matching the split in UpdateMaxBattle.
		return setID == 0 ? MaxBattleCount: MaxBattleCount_2nd;
	}


	/**
	 * Sized by FLAGCOUNT. LoadData and SaveData do not read or write it, so it only holds
	 * in-memory values.
	 */
	public boolean[] OtherFlags = new boolean[FLAGCOUNT];

	@Override
	public void LoadData(SharedPreferences pref) {
		// With no store, the in-memory values stay as they are.
		if(pref == null)
			return;
		String prefix = RECORD_PREFIX;
		for(int i = 0;i < EnemyKillCount.length;++i)
		{
			// Each slot uses key rd + ek + index, e.g. rdek7 for slot 7. A missing key reads as 0.
			EnemyKillCount[i] = pref.getInt(prefix + KILLPREFIX + String.valueOf(i), 0);
		}
		
		MaxBattleCount = pref.getInt(prefix + MAXBATTLE_COUNT, 0);
		MaxBattleCount_2nd = pref.getInt(prefix + MAXBATTLE_SECONDSTAGE_COUNT, 0);

		MaxSingleDamage = pref.getInt(prefix + MAXSINGLEDAMAGE_COUNT, 0);
		MaxAllDamage = pref.getInt(prefix + MAXALLDAMAGE_COUNT, 0);
		MaxHealDamage = pref.getInt(prefix + MAXHEALDAMAGE_COUNT, 0);
		
		TreadureOpenCount = pref.getInt(prefix + TREASURE_OPEN, 0);
	
	}

	@Override
	public void SaveData(SharedPreferences.Editor pref) {
		// This only stages values; the caller must apply or commit the editor for them to persist.
		if(pref == null)
			return;
		
		String prefix = RECORD_PREFIX;
		for(int i = 0;i < EnemyKillCount.length;++i)
		{
			pref.putInt(prefix + KILLPREFIX + String.valueOf(i), EnemyKillCount[i]);
		}
		pref.putInt(prefix + MAXBATTLE_COUNT, MaxBattleCount);
		pref.putInt(prefix + MAXBATTLE_SECONDSTAGE_COUNT, MaxBattleCount_2nd);
		pref.putInt(prefix + MAXSINGLEDAMAGE_COUNT, MaxSingleDamage);
		pref.putInt(prefix + MAXALLDAMAGE_COUNT, MaxAllDamage);
		pref.putInt(prefix + MAXHEALDAMAGE_COUNT, MaxHealDamage);
		pref.putInt(prefix + TREASURE_OPEN, TreadureOpenCount);
	}
	
	//unlockcheck
	public boolean GetUnlockRecord(int value,PlayerHoldData holdData)
	{
		// Any value without a case, whether negative or above 110, returns false. Only cases 18 to
		// 71 and 75 to 101 read holdData, so other values also work with a null holdData.
		boolean ret = false;
		switch(value)
		{
		// Cases 0 to 5 test the first-stage best. The first three need strictly more than the
		// threshold, so a MaxBattleCount of 25 fails case 0 and 26 passes. From case 3 on,
		// reaching the number is enough.
		case 0:
			ret = 25 < MaxBattleCount;
			break;
		case 1:
			ret = 60 < MaxBattleCount;
			break;
		case 2:
			ret = 105 < MaxBattleCount;
			break;
		case 3:
			ret = 155 <= MaxBattleCount;
			break;
		case 4:
			ret = 205 <= MaxBattleCount;
			break;
		case 5:
			ret = 255 <= MaxBattleCount;
			break;
			
			
		// Cases 6 to 17 cover treasure opens, best single damage, best total damage and best
		// healing in that order, with three rising thresholds each.
		case 6:
			ret = 100 <= TreadureOpenCount;
			break;
		case 7:
			ret = 500 <= TreadureOpenCount;
			break;
		case 8:
			ret = 1000 <= TreadureOpenCount;
			break;
		case 9:
			ret = 5000 <= MaxSingleDamage;
			break;
		case 10:
			ret = 10000 <= MaxSingleDamage;
			break;
		case 11:
			ret = 25000 <= MaxSingleDamage;
			break;
		case 12:
			ret = 2500 <= MaxAllDamage;
			break;
		case 13:
			ret = 5000 <= MaxAllDamage;
			break;
		case 14:
			ret = 10000 <= MaxAllDamage;
			break;
		case 15:
			ret = 2500 <= MaxHealDamage;
			break;
		case 16:
			ret = 5000 <= MaxHealDamage;
			break;
		case 17:
			ret = 10000 <= MaxHealDamage;
			break;
		// Cases 18 to 44 check job levels 25, 50 and 100. The job index is (value - 18) / 3 and
		// the remainder picks the threshold, so 23 means job 1 at level 100. These cases need
		// holdData with at least nine jobs.
		case 18:
			ret = 25 <= holdData._jobData[0]._level;
			break;
		case 19:
			ret = 50 <= holdData._jobData[0]._level;
			break;
		case 20:
			ret = 100 <= holdData._jobData[0]._level;
			break;
		case 21:
			ret = 25 <= holdData._jobData[1]._level;
			break;
		case 22:
			ret = 50 <= holdData._jobData[1]._level;
			break;
		case 23:
			ret = 100 <= holdData._jobData[1]._level;
			break;
		case 24:
			ret = 25 <= holdData._jobData[2]._level;
			break;
		case 25:
			ret = 50 <= holdData._jobData[2]._level;
			break;
		case 26:
			ret = 100 <= holdData._jobData[2]._level;
			break;
		case 27:
			ret = 25 <= holdData._jobData[3]._level;
			break;
		case 28:
			ret = 50 <= holdData._jobData[3]._level;
			break;
		case 29:
			ret = 100 <= holdData._jobData[3]._level;
			break;
		case 30:
			ret = 25 <= holdData._jobData[4]._level;
			break;
		case 31:
			ret = 50 <= holdData._jobData[4]._level;
			break;
		case 32:
			ret = 100 <= holdData._jobData[4]._level;
			break;
		case 33:
			ret = 25 <= holdData._jobData[5]._level;
			break;
		case 34:
			ret = 50 <= holdData._jobData[5]._level;
			break;
		case 35:
			ret = 100 <= holdData._jobData[5]._level;
			break;
		case 36:
			ret = 25 <= holdData._jobData[6]._level;
			break;
		case 37:
			ret = 50 <= holdData._jobData[6]._level;
			break;
		case 38:
			ret = 100 <= holdData._jobData[6]._level;
			break;
		case 39:
			ret = 25 <= holdData._jobData[7]._level;
			break;
		case 40:
			ret = 50 <= holdData._jobData[7]._level;
			break;
		case 41:
			ret = 100 <= holdData._jobData[7]._level;
			break;
		case 42:
			ret = 25 <= holdData._jobData[8]._level;
			break;
		case 43:
			ret = 50 <= holdData._jobData[8]._level;
			break;
		case 44:
			ret = 100 <= holdData._jobData[8]._level;
			break;

		// Cases 45 to 71 need 1, 2 or 3 mastered skills, with job index (value - 45) / 3. For
		// example, 50 means job 1 with at least 3.
		case 45:
			ret = 1 <= holdData._jobData[0].GetMasterSkillNumber();
			break;
		case 46:
			ret = 2 <= holdData._jobData[0].GetMasterSkillNumber();
			break;
		case 47:
			ret = 3 <= holdData._jobData[0].GetMasterSkillNumber();
			break;
		case 48:
			ret = 1 <= holdData._jobData[1].GetMasterSkillNumber();
			break;
		case 49:
			ret = 2 <= holdData._jobData[1].GetMasterSkillNumber();
			break;
		case 50:
			ret = 3 <= holdData._jobData[1].GetMasterSkillNumber();
			break;
		case 51:
			ret = 1 <= holdData._jobData[2].GetMasterSkillNumber();
			break;
		case 52:
			ret = 2 <= holdData._jobData[2].GetMasterSkillNumber();
			break;
		case 53:
			ret = 3 <= holdData._jobData[2].GetMasterSkillNumber();
			break;
		case 54:
			ret = 1 <= holdData._jobData[3].GetMasterSkillNumber();
			break;
		case 55:
			ret = 2 <= holdData._jobData[3].GetMasterSkillNumber();
			break;
		case 56:
			ret = 3 <= holdData._jobData[3].GetMasterSkillNumber();
			break;
		case 57:
			ret = 1 <= holdData._jobData[4].GetMasterSkillNumber();
			break;
		case 58:
			ret = 2 <= holdData._jobData[4].GetMasterSkillNumber();
			break;
		case 59:
			ret = 3 <= holdData._jobData[4].GetMasterSkillNumber();
			break;
		case 60:
			ret = 1 <= holdData._jobData[5].GetMasterSkillNumber();
			break;
		case 61:
			ret = 2 <= holdData._jobData[5].GetMasterSkillNumber();
			break;
		case 62:
			ret = 3 <= holdData._jobData[5].GetMasterSkillNumber();
			break;
		case 63:
			ret = 1 <= holdData._jobData[6].GetMasterSkillNumber();
			break;
		case 64:
			ret = 2 <= holdData._jobData[6].GetMasterSkillNumber();
			break;
		case 65:
			ret = 3 <= holdData._jobData[6].GetMasterSkillNumber();
			break;
		case 66:
			ret = 1 <= holdData._jobData[7].GetMasterSkillNumber();
			break;
		case 67:
			ret = 2 <= holdData._jobData[7].GetMasterSkillNumber();
			break;
		case 68:
			ret = 3 <= holdData._jobData[7].GetMasterSkillNumber();
			break;
		case 69:
			ret = 1 <= holdData._jobData[8].GetMasterSkillNumber();
			break;
		case 70:
			ret = 2 <= holdData._jobData[8].GetMasterSkillNumber();
			break;
		case 71:
			ret = 3 <= holdData._jobData[8].GetMasterSkillNumber();
			break;
			
			
		// Cases 72 to 74 extend the first-stage battle tiers beyond case 5.
		case 72:
			ret = 305 <= MaxBattleCount;
			break;
		case 73:
			ret = 355 <= MaxBattleCount;
			break;
		case 74:
			ret = 1000 <= MaxBattleCount;
			break;
			
		// Cases 75 to 101 test rebirths strictly above 0, 2 and 4, that is at least 1, 3 or 5,
		// with job index (value - 75) / 3. For example, 80 needs job 1 reborn 5 or more times.
		case 75:
			ret = 0 < holdData._jobData[0]._rebirthcount;
			break;
		case 76:
			ret = 2 < holdData._jobData[0]._rebirthcount;
			break;
		case 77:
			ret = 4 < holdData._jobData[0]._rebirthcount;
			break;
		case 78:
			ret = 0 < holdData._jobData[1]._rebirthcount;
			break;
		case 79:
			ret = 2 < holdData._jobData[1]._rebirthcount;
			break;
		case 80:
			ret = 4 < holdData._jobData[1]._rebirthcount;
			break;
		case 81:
			ret = 0 < holdData._jobData[2]._rebirthcount;
			break;
		case 82:
			ret = 2 < holdData._jobData[2]._rebirthcount;
			break;
		case 83:
			ret = 4 < holdData._jobData[2]._rebirthcount;
			break;
		case 84:
			ret = 0 < holdData._jobData[3]._rebirthcount;
			break;
		case 85:
			ret = 2 < holdData._jobData[3]._rebirthcount;
			break;
		case 86:
			ret = 4 < holdData._jobData[3]._rebirthcount;
			break;
		case 87:
			ret = 0 < holdData._jobData[4]._rebirthcount;
			break;
		case 88:
			ret = 2 < holdData._jobData[4]._rebirthcount;
			break;
		case 89:
			ret = 4 < holdData._jobData[4]._rebirthcount;
			break;
		case 90:
			ret = 0 < holdData._jobData[5]._rebirthcount;
			break;
		case 91:
			ret = 2 < holdData._jobData[5]._rebirthcount;
			break;
		case 92:
			ret = 4 < holdData._jobData[5]._rebirthcount;
			break;
		case 93:
			ret = 0 < holdData._jobData[6]._rebirthcount;
			break;
		case 94:
			ret = 2 < holdData._jobData[6]._rebirthcount;
			break;
		case 95:
			ret = 4 < holdData._jobData[6]._rebirthcount;
			break;
		case 96:
			ret = 0 < holdData._jobData[7]._rebirthcount;
			break;
		case 97:
			ret = 2 < holdData._jobData[7]._rebirthcount;
			break;
		case 98:
			ret = 4 < holdData._jobData[7]._rebirthcount;
			break;
		case 99:
			ret = 0 < holdData._jobData[8]._rebirthcount;
			break;
		case 100:
			ret = 2 < holdData._jobData[8]._rebirthcount;
			break;
		case 101:
			ret = 4 < holdData._jobData[8]._rebirthcount;
			break;
		// Cases 102 to 110 apply the thresholds of cases 0 to 5 and 72 to 74 to
		// MaxBattleCount_2nd, with the same strict tests in the first three.
		case 102:
			ret = 25 < MaxBattleCount_2nd;
			break;
		case 103:
			ret = 60 < MaxBattleCount_2nd;
			break;
		case 104:
			ret = 105 < MaxBattleCount_2nd;
			break;
		case 105:
			ret = 155 <= MaxBattleCount_2nd;
			break;
		case 106:
			ret = 205 <= MaxBattleCount_2nd;
			break;
		case 107:
			ret = 255 <= MaxBattleCount_2nd;
			break;
		case 108:
			ret = 305 <= MaxBattleCount_2nd;
			break;
		case 109:
			ret = 355 <= MaxBattleCount_2nd;
			break;
		case 110:
			ret = 1000 <= MaxBattleCount_2nd;
			break;
		}
		return ret;
	}
}
