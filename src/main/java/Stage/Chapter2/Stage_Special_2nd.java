/*
 * Fills the enemy slots of a PlayerInfomation for one battle and moves its stage counters on
 * afterwards. CreateStage reads _section and _rap from info._stagedata. Section 4 picks a fixed
 * group by lap, and any other section picks a random group from a pool that widens with the lap.
 * Each monster's second argument is _rap*_rap*2 plus a per-monster offset. NextStage steps
 * _section from 0 to 4, then wraps it to 0 and adds one to _rap, counts the battle, and reports
 * whether the section being entered is 4.
 */
package Stage.Chapter2;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class Stage_Special_2nd {

	/**
	 * Writes only the array slots named in the chosen case, so any other slot keeps whatever it
	 * held before. The second argument grows with the square of the lap: at _rap 3 it is 18 plus
	 * the offset, so 38 for an offset of 20.
	 */
	public static void CreateStage(PlayerInfomation info){

		EnemyStage	stgEnemy	= info._stagedata;

		if(stgEnemy._section == 4){
			// Last section: the encounter is picked by the lap
			int		selrap	= (stgEnemy._rap - 3) % 5;

			// Java's % keeps the sign of the dividend, so a lap below 3 gives a negative selrap
			// (lap 2 gives -1) and falls to default, which builds the same group as case 0. From
			// lap 3 on the groups repeat every 5 laps: laps 3 and 8 give case 0, and lap 7 gives
			// case 4.
			switch(selrap){
			case 0:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 3006, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(168, 112), 0);
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 3006, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(248, 112), 1);
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 4005, stgEnemy._rap * stgEnemy._rap * 2 + 30, new Point(200, 128), 2);
				info._enemydata[3]	= MonsterDataFactory.CreateMonsterForID( 3007, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(248, 192), 3);
				info._enemydata[4]	= MonsterDataFactory.CreateMonsterForID( 3007, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(160, 192), 4);
				break;
			case 1:
				// The last argument does not follow the array slot here: slot 0 gets 1 and slot 2
				// gets 0.
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 2005, stgEnemy._rap * stgEnemy._rap * 2 + 11, new Point(168, 120), 1);
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 4007, stgEnemy._rap * stgEnemy._rap * 2 + 33, new Point(200, 128), 2);
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 2005, stgEnemy._rap * stgEnemy._rap * 2 + 11, new Point(160, 192), 0);
				break;
			case 2:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 1026, stgEnemy._rap * stgEnemy._rap * 2 + 16, new Point(168, 112), 0);
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 4006, stgEnemy._rap * stgEnemy._rap * 2 + 30, new Point(200, 128), 2);
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 1027, stgEnemy._rap * stgEnemy._rap * 2 + 16, new Point(168, 192), 1);
				break;
			case 3:
				// Only slot 1 is written in this case.
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 4008, stgEnemy._rap * stgEnemy._rap * 2 + 55, new Point(200, 128), 2);
				break;
			case 4:
				// Offset 65 is the largest in this method, so at lap 3 the second argument is 83.
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 5001, stgEnemy._rap * stgEnemy._rap * 2 + 65, new Point(160, 112), 0);
				break;
			default:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 3006, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(168, 112), 0);
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 3006, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(248, 112), 1);
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 4005, stgEnemy._rap * stgEnemy._rap * 2 + 30, new Point(200, 128), 2);
				info._enemydata[3]	= MonsterDataFactory.CreateMonsterForID( 3007, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(248, 192), 3);
				info._enemydata[4]	= MonsterDataFactory.CreateMonsterForID( 3007, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(160, 192), 4);
				break;
			}
		}
		else
		{
			// Other sections: random encounter, more kinds become possible in later laps
			int stagekinds = (stgEnemy._rap - 3) * 2 + 3;
			// The pool is 3 at lap 3 and 5 at lap 4, and it is capped at 6 from lap 5 on, matching
			// cases 0 to 5. (_rap-3)*2 is even, so the sum is odd and never 0, and the modulo
			// below cannot divide by zero.
			if(6 < stagekinds){
				stagekinds = 6;
			}

			// The cast gives 0 to 99, and a non-negative dividend keeps the remainder
			// non-negative. With 6 kinds, remainders 0 to 3 each come from 17 values and
			// remainders 4 and 5 from 16.
			int rndNum = ((int)(Math.random()*100)) % stagekinds;
			switch(rndNum){
			case 0:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 67, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 120), 0);
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 64, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(240, 120), 1);
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 78, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 200), 2);
				info._enemydata[3]	= MonsterDataFactory.CreateMonsterForID( 77, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(240, 200), 3);
				break;
			case 1:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 86, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(168, 120), 0);
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 1030, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(240, 152), 1);
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 86, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(168, 200), 2);
				break;
			case 2:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 37, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(168, 120), 0);
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 37, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(248, 120), 1);
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 1002, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(200, 152), 2);
				info._enemydata[3]	= MonsterDataFactory.CreateMonsterForID( 94, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(168, 200), 3);
				info._enemydata[4]	= MonsterDataFactory.CreateMonsterForID( 94, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(248, 200), 4);
				break;
			case 3:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 59, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(168, 120), 0);
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 1034, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(240, 112), 1);
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 59, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(168, 200), 2);
				info._enemydata[3]	= MonsterDataFactory.CreateMonsterForID( 1023, stgEnemy._rap * stgEnemy._rap * 2 + 16, new Point(240, 192), 3);
				break;
			case 4:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 1034, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(168, 120), 0);
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 2006, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(240, 112), 1);
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 1024, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(168, 200), 2);
				break;
			case 5:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 1031, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(240, 112), 3);
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 54, stgEnemy._rap * stgEnemy._rap * 2 + 26, new Point(160, 160), 0);
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 1031, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(240, 192), 1);
				break;
			default:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 1013, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(240, 112), 0);
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 2010, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(160, 152), 3);
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 1017, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(240, 192), 1);
				break;
			}
		}
	}

	/**
	 * Returns 1 when the updated _section is 4 and 0 otherwise. From section 3 it moves to 4 and
	 * returns 1. From section 4 it resets _section and _stagekind to 0, raises _rap and returns 0,
	 * so the next CreateStage call sees the new lap.
	 */
	public static int NextStage(PlayerInfomation info) {

		EnemyStage	stgEnemy	= info._stagedata;
		int			sceneType = 0;

		if( 4 == stgEnemy._section ){
			stgEnemy._stagekind	= 0;
			stgEnemy._section	= 0;
			stgEnemy._rap++;
		}else{
			stgEnemy._section++;
		}

		// Raised on every call, whichever branch ran.
		info._battleNumber++;
		// Tested after the update, so the result describes the section being entered, not the one
		// just finished.
		if(stgEnemy._section == 4){
			sceneType = 1;
		}

		return sceneType;
	}
}
