/*
 * Builds the enemy lineup for each battle on this chapter map and moves the map position forward
 * after a battle. Both methods read and change the EnemyStage held in the PlayerInfomation, using
 * its section (0 to 4) and lap counter `_rap`. CreateStage picks monsters from MonsterDataFactory
 * according to those values and stores them in `_enemydata` by slot. NextStage then advances the
 * section, so the lineup CreateStage builds depends on how many times NextStage has run before it.
 */
package Stage.Chapter1;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

/*
 *	Cobold Chapter1のステージ管理クラス
 * */
public class Stage_Cobold {
	

	/**
	 * Picks one of three branches: the opening fight (section 0 on lap 0), the boss fight (section
	 * 4), or a random lineup for every other section. Only the slots named in the chosen case are
	 * assigned, and all other slots of `_enemydata` keep whatever they already held. Most second
	 * arguments follow `_rap*_rap*2` plus a small offset, so they grow quickly with each lap.
	 */
	public static void CreateStage(PlayerInfomation _info)
	{
		EnemyStage stgEnemy = _info._stagedata;
		// This needs section 0 and lap 0 together. On later laps section 0 falls through to the
		// random branch. The second argument `_rap + 1` is therefore always 1 here.
		if (stgEnemy._section == 0 && stgEnemy._rap == 0)
		{
			//雑魚１戦のみ
			_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(7, stgEnemy._rap + 1, new Point(168,160), 0);
		}
		else if(stgEnemy._section == 4)
		{
			//ボスバトル
			
			switch(stgEnemy._rap)
			{
			// The boss lineup is keyed on the lap. Lap 0 uses a fixed second argument of 3, while
			// the other cases use the lap formula.
			case 0:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(10, 3, new Point(168,160), 2);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(8, 3, new Point(248,120), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(8, 3, new Point(248,200), 0);
				break;
				
			case 1:
				// On lap 1 the formula gives 1*1*2+3 = 5 for all three monsters.
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(10, stgEnemy._rap*stgEnemy._rap*2+3, new Point(168,160), 2);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(8, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,120), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,200), 0);
				break;
				
			default:
				// This covers every lap from 2 upward, with ID 1007 in slot 0. For example, lap 2
				// gives 2*2*2+3 = 11 and lap 3 gives 21.
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1007, stgEnemy._rap*stgEnemy._rap*2+3, new Point(168,160), 2);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,120), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,200), 0);
				break;
			}
			
		}
		else
		{
			
			
			// The pool of possible lineups grows by two each lap and is capped at 9. Lap 0 gives
			// 4, lap 1 gives 6, lap 2 gives 8, and lap 3 or later gives 9.
			int stagekinds = 4 + (2 * stgEnemy._rap);
			if(9 < stagekinds) stagekinds = 9;
			
			// Truncating `Math.random()*100` gives 0 to 99, and the modulo maps that to 0 to
			// `stagekinds`-1. On lap 0, for instance, only cases 0 to 3 can be picked.
			int rndNum = (int)(Math.random() * 100) % stagekinds;
			
			switch (rndNum)
			{
			case 0:
				// With an offset of +2, lap 1 gives 4 and lap 2 gives 10.
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(7, stgEnemy._rap*stgEnemy._rap*2+2, new Point(168,200), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(7, stgEnemy._rap*stgEnemy._rap*2+2, new Point(248,120), 1);
				break;
				
			case 1:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(7, stgEnemy._rap*stgEnemy._rap*2+2, new Point(248,120), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(8, stgEnemy._rap*stgEnemy._rap*2+2, new Point(168,160), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(7, stgEnemy._rap*stgEnemy._rap*2+2, new Point(248,200), 2);
				break;
				
			case 2:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(7, stgEnemy._rap*stgEnemy._rap*2+3, new Point(168,200), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(7, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,120), 1);
				break;
				
			case 3:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(7, stgEnemy._rap*stgEnemy._rap*2+3, new Point(168,200), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(7, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,120), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(7, stgEnemy._rap*stgEnemy._rap*2+3, new Point(168,120), 2);
				_info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(7, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,200), 3);
				break;
				
			case 4:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(8, stgEnemy._rap*stgEnemy._rap*2+2, new Point(248,120), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(8, stgEnemy._rap*stgEnemy._rap*2+3, new Point(168,160), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(8, stgEnemy._rap*stgEnemy._rap*2+2, new Point(248,200), 2);
				break;
				
			case 5:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(8, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,120), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap*stgEnemy._rap*2+3, new Point(168,160), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(7, stgEnemy._rap*stgEnemy._rap*2+3, new Point(248,200), 2);
				break;
				
			case 6:
				// Only slot 1 is assigned in this case.
				_info._enemydata[1]= MonsterDataFactory.CreateMonsterForID(1019, stgEnemy._rap*stgEnemy._rap*2+3, new Point(168,160), 1);
				break;
				
			case 7:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap*stgEnemy._rap*2+5, new Point(168,200), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap*stgEnemy._rap*2+5, new Point(248,120), 1);
				break;
				
			case 8:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(10, stgEnemy._rap*stgEnemy._rap*2+5, new Point(248,120), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap*stgEnemy._rap*2+5, new Point(168,160), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(10, stgEnemy._rap*stgEnemy._rap*2+5, new Point(248,200), 2);
				break;
				
			case 9:
				_info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap*stgEnemy._rap*2+5, new Point(248,120), 0);
				_info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap*stgEnemy._rap*2+5, new Point(168,160), 1);
				_info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap*stgEnemy._rap*2+5, new Point(248,200), 2);
			break;
			
			default:
				
				break;
			}
			
		}

	}
	
	/**
	 * Moves the map forward one section and counts the battle. This class never changes `_rap`.
	 */
	public static int NextStage(PlayerInfomation _info)
	{
		EnemyStage stgEnemy = _info._stagedata;
		
		if(4 == stgEnemy._section) //マップが最終セクション
		{
				// After the final section, `_stagekind` is set to 2 and the section restarts at 0.
				stgEnemy._stagekind = 2;
				stgEnemy._section = 0;
			
			
		}else{
			stgEnemy._section++;
		}
		_info._battleNumber++; //戦闘回数+1
		
		// The return value is always 0 for this map.
		return 0;
	}

}
