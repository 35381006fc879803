/*
 * Builds the enemy group for one battle in a PlayerInfomation and advances the stage counters that
 * both methods share through info._stagedata. CreateStage uses section 4 to pick a fixed group by
 * _rap, and any other section to pick a random group from a pool that widens by two kinds per lap.
 * Each monster's second argument is _rap*_rap*2 plus an offset, except in the lap 0 group of
 * section 4, which passes a flat 20. NextStage steps _section from 0 to 4. On leaving section 4 it
 * resets _section and sets _stagekind to 3 instead of starting a new lap.
 */
package Stage.Chapter2;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class Stage_Trent {
	/**
	 * Writes only the slots named in the chosen case and leaves the rest of info._enemydata
	 * untouched. Section 4 switches on _rap itself, with no offset, so each lap from 2 upward
	 * shares the default group.
	 */
	public static void CreateStage( PlayerInfomation info ){

		EnemyStage	stgEnemy	= info._stagedata;

		if( stgEnemy._section == 4 ){
			// Last section: the encounter is picked by the lap
			switch( stgEnemy._rap ){

			// The constant 20 equals what _rap*_rap*2+20 would give at lap 0.
			case 0:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 1028, 20, new Point(168, 112), 2 );
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 1028, 20, new Point(168, 192), 1 );
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 93, 20, new Point(248, 160), 0 );
				break;
			case 1:
				// At lap 1 the two 92 monsters get 22 and the 1029 monster gets 24.
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 92, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(168, 120), 2 );
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 92, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(168, 200), 1 );
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 1029, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(248, 160), 0 );
				break;
			default:
				// Any lap other than 0 or 1 lands here and fills all five slots, 0 to 4.
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 92, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(168, 120), 2 );
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 92, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(248, 120), 1 );
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 1029, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(200, 152), 0 );
				info._enemydata[3]	= MonsterDataFactory.CreateMonsterForID( 92, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(168, 200), 3 );
				info._enemydata[4]	= MonsterDataFactory.CreateMonsterForID( 92, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(248, 200), 4 );
				break;
			}
		}
		else
		{
			// Other sections: random encounter, more kinds become possible in later laps
			int stagekinds = stgEnemy._rap * 2 + 4;
			// The pool is 4 at lap 0 (cases 0 to 3), 6 at lap 1 and 8 at lap 2. From lap 3 it
			// would be 10 but is capped at 9, so case 8 can come up only from lap 3 onward.
			if(9 < stagekinds){
				stagekinds = 9;
			}

			// A value from 0 to 99 reduced modulo the pool size. At lap 0, with 4 kinds, each case
			// comes from exactly 25 values. At lap 1, with 6 kinds, cases 0 to 3 get 17 values
			// each and cases 4 and 5 get 16.
			int rndNum = ((int)(Math.random()*100)) % stagekinds;
			int rndNum2 = (int)(Math.random() * 100);

			switch(rndNum){
			case 0:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 91, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(168, 200), 0 );
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 91, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(248, 120), 1 );

				break;
			case 1:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 91, stgEnemy._rap * stgEnemy._rap * 2 + 19, new Point(248, 120), 0 );
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 93, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(168, 160), 1 );
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 91, stgEnemy._rap * stgEnemy._rap * 2 + 19, new Point(248, 200), 2 );

				break;
			case 2:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 91, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(168, 120), 0 );
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 91, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(168, 200), 1 );
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 93, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(248, 120), 2 );
				info._enemydata[3]	= MonsterDataFactory.CreateMonsterForID( 92, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(248, 200), 3 );

				break;
			case 3:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 91, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(168, 120), 0 );
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 91, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(168, 200), 1 );
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 93, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(248, 120), 2 );
				info._enemydata[3]	= MonsterDataFactory.CreateMonsterForID( 93, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(248, 200), 3 );

				break;
			case 4:
				// A lone monster in slot 0 with offset 34, the largest among the random groups, so
				// at lap 1 its argument is 36.
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 1028, stgEnemy._rap * stgEnemy._rap * 2 + 34, new Point(168, 160), 0 );

				break;
			case 5:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 94, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(168, 120), 0 );
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 94, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(168, 200), 1 );
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 94, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(248, 120), 2 );
				info._enemydata[3]	= MonsterDataFactory.CreateMonsterForID( 94, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(248, 200), 3 );

				break;
			case 6:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 94, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(168, 120), 0 );
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 94, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(248, 200), 1 );
				// For slots 2, 3 and 4 the last argument runs 4, 2, 3 and does not follow the slot
				// index.
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 93, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(168, 160), 4 );
				info._enemydata[3]	= MonsterDataFactory.CreateMonsterForID( 94, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(248, 120), 2 );
				info._enemydata[4]	= MonsterDataFactory.CreateMonsterForID( 94, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(168, 200), 3 );

				break;
			case 7:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 1028, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(168, 160), 0 );
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 1029, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(248, 120), 1 );
				info._enemydata[2]	= MonsterDataFactory.CreateMonsterForID( 1035, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(248, 200), 2 );

				break;
			case 8:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 1035, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 200), 0 );
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 1035, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(248, 120), 1 );
				break;
			case 9:
				info._enemydata[0]	= MonsterDataFactory.CreateMonsterForID( 1028, stgEnemy._rap * stgEnemy._rap * 2 + 28, new Point(168, 200), 0 );
				info._enemydata[1]	= MonsterDataFactory.CreateMonsterForID( 1028, stgEnemy._rap * stgEnemy._rap * 2 + 28, new Point(248, 120), 1 );

				break;
			}
		}
	}
	/**
	 * Always returns 0 and never changes _rap. Leaving section 4 writes 3 into _stagekind and
	 * resets _section to 0, and any other section just moves up by one.
	 */
	public static int NextStage(PlayerInfomation info) {

		int			sceneType = 0;
		EnemyStage	stgEnemy	= info._stagedata;

		if( 4 == stgEnemy._section ){
			stgEnemy._stagekind	= 3;
			stgEnemy._section	= 0;
		}else{
			stgEnemy._section++;
		}

		// Counted on both branches, including the one that leaves section 4.
		info._battleNumber++;

		return sceneType;
	}
}
