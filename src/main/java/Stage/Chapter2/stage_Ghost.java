/*
 * Picks the enemies for one battle of a stage and then moves the stage position on, in the same
 * shape as Stage_Zonbie_2nd but with its own monsters and an extra opening case. CreateStage reads
 * section and lap from the player's EnemyStage and fills entries of the player's enemy array with
 * monsters built by MonsterDataFactory. It uses one monster for the very first battle, a fixed
 * lineup of up to six on section 4, and a random lineup otherwise. NextStage advances the section
 * and, after section 4, sets the stage kind to 1 and returns to section 0, which decides what the
 * next CreateStage call builds.
 */
package Stage.Chapter2;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class stage_Ghost {
/**
 * A branch writes between one and six slots, indices 0 to 5, so the enemy array needs at least six
 * entries for the larger lineups; slots a branch does not name keep their earlier content.
 */
public static void CreateStage( PlayerInfomation info ){
		//初回は単体、区画4は周回数ごとの固定編成、それ以外は周回数に応じた候補からランダムに編成する。
		EnemyStage stgEnemy = info._stagedata;
		
		// This test comes before the section 4 check and catches only section 0 of lap 0. Its
		// second argument uses rap*rap+20 without the factor 2, which is 20 either way because the
		// lap is 0 here. Section 0 on later laps goes to the random branch.
		if( stgEnemy._section == 0 && stgEnemy._rap == 0 ){
			info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(63 , stgEnemy._rap * stgEnemy._rap + 20 , new Point( 168, 160), 0 );
		}else if( stgEnemy._section == 4 ){
			// Lap 0 writes five monsters and lap 1 writes six, each with 1*1*2+20 = 22. Lap 2 and
			// beyond get three monsters, so lap 2 gives 2*2*2+20 = 28.
			switch( stgEnemy._rap ){
			case 0:
				// The trailing arguments here run 2, 1, 0, 3, 4 rather than following the array
				// slot.
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(67 , 20 , new Point( 168, 160), 2 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(63 , 20 , new Point( 248, 120), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(63 , 20 , new Point( 248, 200), 0 );
				info._enemydata[3] =MonsterDataFactory.CreateMonsterForID(3006 , 20 , new Point( 168, 120), 3 );
				info._enemydata[4] =MonsterDataFactory.CreateMonsterForID(3006 , 20 , new Point( 168, 220), 4 );
				break;
			case 1:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(3006 , stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 168, 110), 2 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(67 , stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 248, 120), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(64 	, stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 248, 200), 0 );
				info._enemydata[3] =MonsterDataFactory.CreateMonsterForID(3006 , stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 168, 150), 3 );
				info._enemydata[4] =MonsterDataFactory.CreateMonsterForID(3007 , stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 168, 190), 4 );
				info._enemydata[5] =MonsterDataFactory.CreateMonsterForID(3007 , stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 168, 230), 5 );
				break;
			default:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(67 , stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 168, 160), 2 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(1025 , stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 248, 110), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(1025 , stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 248, 190), 0 );
				break;
			}
		}else{
			//候補数は周回数とともに増え、最大9
			int STG_STYLE_NUM = (stgEnemy._rap * 2 + 4 > 9 )? 9 : (stgEnemy._rap * 2 )+ 4,
					rndNum = (int)( Math.random() * 100 )% STG_STYLE_NUM ,
					i = (int)( Math.random() * 100 );
		
			// STG_STYLE_NUM is rap*2+4 capped at 9, giving 4 candidates on lap 0 and 9 from lap 3
			// on. rndNum is a value from 0 to 99 reduced modulo that count, so on lap 0 each of
			// cases 0 to 3 is picked by 25 of the 100 inputs.
			switch( rndNum ) {
			case 0:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(63 , stgEnemy._rap * stgEnemy._rap * 2 + 21 , new Point( 168, 200), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID( 63 , stgEnemy._rap * stgEnemy._rap * 2 + 21 ,  new Point( 248, 120), 1);
				break;
			case 1:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(63 , stgEnemy._rap * stgEnemy._rap * 2 + 19 ,  new Point( 248, 120), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(64 , stgEnemy._rap * stgEnemy._rap * 2 + 19 , new Point( 168, 160), 1  );
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(65 , stgEnemy._rap * stgEnemy._rap * 2 + 19 ,  new Point( 248, 200), 2);
				break;
			case 2:
				// Offsets below 20 make this lineup start lower than most: at lap 0 all four
				// monsters get 16, and at lap 2 they get 24.
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(3006 , stgEnemy._rap * stgEnemy._rap * 2 + 16  ,  new Point( 168, 160), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(3006 , stgEnemy._rap * stgEnemy._rap * 2 + 16  , new Point( 168, 200), 1 );
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(3007 , stgEnemy._rap * stgEnemy._rap * 2 + 16  ,  new Point( 248, 180), 2 );
				info._enemydata[3] =MonsterDataFactory.CreateMonsterForID(3007 , stgEnemy._rap * stgEnemy._rap*2 + 16  , new Point( 248, 220), 3);
				break;
			case 3:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(3006 , stgEnemy._rap * stgEnemy._rap * 2 + 14 ,  new Point( 168, 160), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(3006 , stgEnemy._rap * stgEnemy._rap * 2 + 14 ,  new Point( 168, 200), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(3007 , stgEnemy._rap * stgEnemy._rap * 2 + 14 ,  new Point( 248, 180), 2);
				info._enemydata[3] =MonsterDataFactory.CreateMonsterForID(3007 , stgEnemy._rap * stgEnemy._rap * 2 + 14 ,  new Point( 248, 220), 3) ;
				info._enemydata[4] =MonsterDataFactory.CreateMonsterForID(3007 , stgEnemy._rap * stgEnemy._rap * 2 + 14 ,  new Point( 248, 140), 4) ;
				break;
			case 4:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(1025 , stgEnemy._rap * stgEnemy._rap * 2 + 23 ,  new Point( 248, 120), 0 );
				break;
			case 5:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(64 , stgEnemy._rap * stgEnemy._rap * 2 +  18 , new Point( 248, 120), 0 );
				// Slots are filled in the order 0, 2, 1, 3, 4, which gives the same result as
				// filling them in order because each index is written once. The 64 entries use
				// offset 18 and the 3007 entries offset 14.
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(64 , stgEnemy._rap * stgEnemy._rap * 2 +  18 , new Point( 248, 200), 2);
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(3007 , stgEnemy._rap * stgEnemy._rap * 2 +  14 , new Point( 168, 120), 1);
				info._enemydata[3] =MonsterDataFactory.CreateMonsterForID(3007 , stgEnemy._rap * stgEnemy._rap * 2 +  14  , new Point( 168, 160), 3);
				info._enemydata[4] =MonsterDataFactory.CreateMonsterForID(3007 , stgEnemy._rap * stgEnemy._rap * 2 +  14  , new Point( 168, 200), 4) ;
				break;
			case 6:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(1024 , stgEnemy._rap * stgEnemy._rap * 2 +  20  , new Point( 168, 200), 0);
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(1024 , stgEnemy._rap * stgEnemy._rap * 2 +  18  , new Point( 248, 120), 1) ;
				break;
			case 7:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(67 , stgEnemy._rap * stgEnemy._rap * 2 +  10 ,  new Point( 168, 160), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(1024 , stgEnemy._rap * stgEnemy._rap * 2 +  22  ,  new Point( 248, 120), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(1024 , stgEnemy._rap * stgEnemy._rap * 2 +  22  , new Point( 248, 200), 2);
				break;
			case 8:
				// This six-monster lineup pairs slots with trailing arguments 0, 3, 1, 2, 4, 5, so
				// slot 1 passes 3 and slot 3 passes 2.
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(3006 , stgEnemy._rap * stgEnemy._rap*2 +  13  , new Point( 248, 110), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(3006 , stgEnemy._rap * stgEnemy._rap * 2 +  13 ,  new Point( 168, 120), 3 );
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(67 , stgEnemy._rap * stgEnemy._rap * 2 +  13 ,  new Point( 248, 150), 1 );
				info._enemydata[3] =MonsterDataFactory.CreateMonsterForID(3006 , stgEnemy._rap * stgEnemy._rap * 2 +  13  ,  new Point( 168, 160), 2) ;
				info._enemydata[4] =MonsterDataFactory.CreateMonsterForID(3006 , stgEnemy._rap * stgEnemy._rap * 2 +  13  , new Point( 168, 200), 4);
				info._enemydata[5] =MonsterDataFactory.CreateMonsterForID(3006 , stgEnemy._rap * stgEnemy._rap * 2 +  13 ,  new Point( 248, 210), 5);
				break;
			case 9:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(1025 , stgEnemy._rap * stgEnemy._rap * 2 +  13 , new Point( 168, 160), 0);
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(1025 , stgEnemy._rap * stgEnemy._rap * 2 +  21 , new Point( 248, 120), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(1025 , stgEnemy._rap * stgEnemy._rap * 2 +  21  , new Point( 248, 200), 2) ;
				break;
			}
		}
		
	}
	/**
	 * Always returns 0; the effect is the update to section, stage kind and battle count held in
	 * info.
	 */
	public static int NextStage( PlayerInfomation info ){
		EnemyStage stgEnemy = info._stagedata;	
		
		//マップグループアップ関係
		if(4 == stgEnemy._section){
			// Leaving section 4 sets the stage kind to 1, where Stage_Zonbie_2nd sets 2. The
			// section restarts at 0 and the lap is left unchanged.
			stgEnemy._stagekind = 1;
			stgEnemy._section = 0;
		}else{
			stgEnemy._section++;
		}
		
		// Incremented once per call whichever branch ran.
		info._battleNumber++;
	 	return 0;
	}


}
