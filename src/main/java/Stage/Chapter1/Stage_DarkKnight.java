/*
 * Builds the enemy lineup for each battle on this chapter map and advances the map position
 * afterwards, including the lap counter. CreateStage reads the section and `_rap` of the
 * EnemyStage inside PlayerInfomation and fills `_enemydata` slots with monsters from
 * MonsterDataFactory. NextStage updates that same EnemyStage and the battle count, and returns 1
 * for one particular transition on the first lap. Because NextStage can raise `_rap`, the next
 * CreateStage call picks larger second arguments and a wider random pool.
 */
package Stage.Chapter1;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

/*
 *	DarkKnight Chapter1のステージ管理クラス
 * */
public class Stage_DarkKnight {
	

	/**
	 * Picks one of three branches: a fixed pair for section 0 on any lap, a boss lineup for
	 * section 4 chosen by lap, or a random lineup for the other sections. Only the slots named in
	 * the chosen case are written. Slot indexes and the last argument are not always in the same
	 * order, so read each line on its own.
	 */
	public static void CreateStage(PlayerInfomation _info)
	{
		EnemyStage stgEnemy = _info._stagedata;
		if (stgEnemy._section == 0)
		{
			// With `_rap*_rap*2+4`, lap 0 gives 4 and lap 1 gives 6.
			_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(28, stgEnemy._rap*stgEnemy._rap*2+4, new Point(248,120), 0);
			_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(28, stgEnemy._rap*stgEnemy._rap*2+4, new Point(168,200), 1);
		}
		else if(stgEnemy._section == 4)
		{		
			switch(stgEnemy._rap)
			{
			// Lap 0 uses fixed second arguments of 6, 8 and 6 instead of the lap formula.
			case 0:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(28, 6, new Point(248,120),1);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1001, 8, new Point(176,152), 2);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(30, 6, new Point(248,200), 0);
				break;
				
			case 1:
				// Slot 1 is assigned before slot 0. Since they are separate array slots, the order
				// has no effect.
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1000, stgEnemy._rap*stgEnemy._rap*2+6, new Point(168,120), 1);
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1001, stgEnemy._rap*stgEnemy._rap*2+8, new Point(248,200), 2);
				break;
				
			case 2:
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1000, stgEnemy._rap*stgEnemy._rap*2+6, new Point(248,120), 1);
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1001, stgEnemy._rap*stgEnemy._rap*2+8, new Point(168,160), 2);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1000, stgEnemy._rap*stgEnemy._rap*2+6, new Point(248,200), 0);
				break;
				
			case 3:
				// Lap 3 is a single monster in slot 1 with second argument 3*3*2+15 = 33.
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(2001, stgEnemy._rap*stgEnemy._rap*2+15, new Point(192,144), 0);
				break;
				
			default:
				// This covers lap 4 and later. Slot 0 is not written here. For example, lap 4
				// gives 38, 40 and 38.
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1000, stgEnemy._rap*stgEnemy._rap*2+6, new Point(160,112), 0);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(2001, stgEnemy._rap*stgEnemy._rap*2+8, new Point(224,144), 1);
				_info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(1001, stgEnemy._rap*stgEnemy._rap*2+6, new Point(160,200), 3);
				break;
			}
			
		}
		else
		{
			// The pool grows by two each lap and is capped at 10. Lap 0 gives 3, lap 1 gives 5,
			// lap 2 gives 7, lap 3 gives 9, and lap 4 or later gives 10.
			int stagekinds = 3 + (2 * stgEnemy._rap);
			if(10 < stagekinds) stagekinds = 10;
			
			// This yields 0 to `stagekinds`-1. On lap 0, for example, only cases 0 to 2 can be
			// chosen.
			int rndNum = (int)(Math.random() * 100) % stagekinds;
			// This is an independent second draw from 0 to 99, and only case 3 reads it.
			int subRnd = (int)(Math.random() * 100);
			
			switch (rndNum)
			{
			case 0:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(28, stgEnemy._rap*stgEnemy._rap*2+5, new Point(168,200), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(28, stgEnemy._rap*stgEnemy._rap*2+5, new Point(248,120), 1);
				break;
				
			case 1:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap*stgEnemy._rap*2+4, new Point(168,120), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(28, stgEnemy._rap*stgEnemy._rap*2+4, new Point(248,160), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap*stgEnemy._rap*2+4, new Point(168,200), 2);
				break;
				
			case 2:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(28, stgEnemy._rap*stgEnemy._rap*2+5, new Point(168,200), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap*stgEnemy._rap*2+5, new Point(248,120), 1);
				break;
				
			case 3:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap*stgEnemy._rap*2+5, new Point(168,200), 0);
				// The int remainder is widened to float for the comparison. It is zero for 20 of
				// the 100 possible values (0, 5, ..., 95), and then slot 1 gets ID 4 instead of
				// 30.
				if(0.0f == (subRnd%5))
				{
					_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(4, stgEnemy._rap*stgEnemy._rap*2+5, new Point(248,120), 1);
				}
				else
				{
					_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap*stgEnemy._rap*2+5, new Point(248,120), 1);
				}
				break;
				
			case 4:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap*stgEnemy._rap*2+4, new Point(248,120), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(29, stgEnemy._rap*stgEnemy._rap*2+4, new Point(168,160), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(28, stgEnemy._rap*stgEnemy._rap*2+4, new Point(248,200), 2);
				break;
				
			case 5:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(28, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,120), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap*stgEnemy._rap*2+3, new Point(168,200), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(28, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,200), 2);
				_info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap*stgEnemy._rap*2+3, new Point(168,120), 3);
				break;
				
			case 6:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(29, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,120), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(28, stgEnemy._rap*stgEnemy._rap*2+3, new Point(168,200), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(29, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,200), 2);
				_info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(28, stgEnemy._rap*stgEnemy._rap*2+3, new Point(168,120), 3);
				break;
				
			case 7:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(31, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,120), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(29, stgEnemy._rap*stgEnemy._rap*2+5, new Point(168,200), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(28, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,200), 2);
				_info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap*stgEnemy._rap*2+3, new Point(168,120), 3);
				break;
				
			case 8:
				// This is a single monster with a larger offset of +12. For example, lap 4 gives
				// 44.
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1000, stgEnemy._rap*stgEnemy._rap*2+12, new Point(172,156), 0);
				break;
				
			case 9:
				// ID 1000 uses +6 here, while the two ID 32 monsters use +3.
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1000, stgEnemy._rap*stgEnemy._rap*2+6, new Point(172,156), 0);
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(32, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,120), 2);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(32, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,200), 1);
				break;
				
			case 10:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1000, stgEnemy._rap*stgEnemy._rap*2+12, new Point(240,152), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,200), 2);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,200), 1);
				break;
				
			default:
				
				break;
			}
			
		}

	}
	
	/**
	 * Advances the map and counts the battle. On the first lap, finishing the final section also
	 * moves to lap 1. The return value flags one specific step.
	 */
	public static int NextStage(PlayerInfomation _info)
	{
		int ret = 0;
		EnemyStage stgEnemy = _info._stagedata;
		
		if(stgEnemy._rap == 0)
		{
			// On lap 0, completing section 4 sets `_stagekind` to 0, resets the section and raises
			// `_rap` to 1.
			if(4 == stgEnemy._section) //マップが最終セクション
			{
				stgEnemy._stagekind = 0;
				stgEnemy._section = 0;
				stgEnemy._rap++;
			}else{
				stgEnemy._section++;
			}
		}else {
			if(4 == stgEnemy._section) //マップが最終セクション
			{
				// On later laps, completing section 4 sets `_stagekind` to 5 and resets the
				// section, but `_rap` stays the same.
				stgEnemy._stagekind = 5;
				stgEnemy._section = 0;
			}else{
				stgEnemy._section++;
			}			
		}
		
		// The battle count goes up once per call, whichever branch ran.
		_info._battleNumber++; //戦闘回数+1
		
		// The check runs after the update, so it returns 1 only when lap 0 has just moved from
		// section 3 to 4. From section 4 on lap 0, the lap becomes 1 and the method returns 0.
		if(stgEnemy._rap == 0 &&
				stgEnemy._section == 4){
			ret = 1;
		}
	
		return ret;
	}

}
