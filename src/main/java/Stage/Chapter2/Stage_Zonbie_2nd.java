/*
 * Builds the enemy lineup for one battle of a stage and then moves the stage position on.
 * CreateStage reads the section and lap counters from the player's EnemyStage. It writes monsters
 * made by MonsterDataFactory into the player's enemy array: a fixed lineup on section 4 and a
 * random pick otherwise. NextStage then advances the section, and after section 4 it sets the
 * stage kind to 2 and restarts at section 0, so the next CreateStage call sees the updated
 * counters. All state lives in the PlayerInfomation passed in.
 */
package Stage.Chapter2;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class Stage_Zonbie_2nd {
	
	
	/**
	 * Only the array slots named in the chosen case are written; the other slots keep their
	 * earlier content, so a two-monster lineup touches slots 0 and 1 only.
	 */
	public static void CreateStage( PlayerInfomation info ){
		EnemyStage stgEnemy = info._stagedata;
		//区画4は周回数ごとの固定編成、それ以外は周回数に応じた候補からランダムに編成する。
		if( stgEnemy._section == 4 ){
			// Lap 0 passes 20 directly, which equals rap*rap*2+20 at lap 0. Lap 1 gives 1*1*2+20 =
			// 22 for all three monsters. Every lap from 2 upward uses the default lineup, so lap 3
			// gives 3*3*2+20 = 38, and 39 for the third monster.
			switch( stgEnemy._rap ){
			case 0:
				// The trailing argument is not tied to the array slot: slot 0 passes 2 and slot 2
				// passes 0.
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(1012 , 20 , new Point( 168, 112), 2 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(1012 , 20 ,  new Point( 168, 196), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(36 , 18 ,  new Point( 248, 160), 0 );
				break;
			case 1:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(39 , stgEnemy._rap * stgEnemy._rap * 2 + 20 ,  new Point( 168, 120), 2 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(39 , stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 168, 200), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(2003 , stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 248, 160), 0 );
				break;
			default:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(1012 , stgEnemy._rap * stgEnemy._rap * 2 + 20 ,  new Point( 168, 112), 2 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(1018 , stgEnemy._rap * stgEnemy._rap * 2 + 20 ,  new Point( 168, 196), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(2003 , stgEnemy._rap * stgEnemy._rap * 2 + 21 , new Point( 248, 160), 0 );
				break;
			}
		}else{
			
			//候補数は周回数とともに増え、最大9
			int STG_STYLE_NUM = (stgEnemy._rap * 2 + 4 > 9 )? 9 : (stgEnemy._rap * 2 )+ 4,
			rndNum = (int)( Math.random() * 100 )% STG_STYLE_NUM ,
			i = (int)( Math.random() * 100 );
			
			
			// STG_STYLE_NUM is rap*2+4 capped at 9, so lap 0 gives 4, lap 1 gives 6, lap 2 gives
			// 8, and lap 3 onward gives 9. rndNum is a value from 0 to 99 taken modulo that count,
			// which keeps it in 0 to STG_STYLE_NUM-1. With 6 candidates, values 0 to 3 each come
			// from 17 of the 100 inputs and 4 and 5 from 16 each.
			switch( rndNum ) {
			case 0:
				// Each random lineup adds its own offset to rap*rap*2, so a case grows by 2 at lap
				// 1, 8 at lap 2 and 18 at lap 3; here lap 2 gives 28 for both monsters.
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(35 , stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 168, 200), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(35 , stgEnemy._rap * stgEnemy._rap * 2 + 20 ,  new Point( 248, 120), 1);
				break;
			case 1:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(35 , stgEnemy._rap * stgEnemy._rap * 2 + 22 ,  new Point( 248, 120), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(39 , stgEnemy._rap * stgEnemy._rap * 2 + 22 , new Point( 168, 160), 1  );
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(35 , stgEnemy._rap * stgEnemy._rap * 2 + 22 , new Point( 248, 200), 2);
				break;
			case 2:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(38 , stgEnemy._rap * stgEnemy._rap * 2 + 22  , new Point( 168, 120), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(38 , stgEnemy._rap * stgEnemy._rap * 2 + 21  , new Point( 168, 200), 1 );
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(38 , stgEnemy._rap * stgEnemy._rap * 2 + 22  , new Point( 248, 120), 2 );
				info._enemydata[3] =MonsterDataFactory.CreateMonsterForID(38 , stgEnemy._rap * stgEnemy._rap * 2 + 21 ,  new Point( 248, 200), 3);
				break;
			case 3:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(39 , stgEnemy._rap * stgEnemy._rap * 2 + 28 , new Point( 168, 120), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(39 , stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 168, 200), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(36, stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 248, 120), 2);
				info._enemydata[3] =MonsterDataFactory.CreateMonsterForID(39 , stgEnemy._rap * stgEnemy._rap * 2 + 20 , new Point( 248, 200), 3) ;
				break;
			case 4:
				// The single-monster lineup uses the largest offset in this branch, 32, so at lap
				// 1 its second argument is 34.
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(1020 , stgEnemy._rap * stgEnemy._rap * 2 + 32 ,  new Point( 168, 160), 0 );
				break;
			case 5:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(1020 , stgEnemy._rap * stgEnemy._rap * 2 +  16 , new Point( 248, 120), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(1020 , stgEnemy._rap * stgEnemy._rap * 2 +  16 , new Point( 168, 200), 1);
				break;
			case 6:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(1018 , stgEnemy._rap * stgEnemy._rap * 2 +  20 ,  new Point( 168, 200), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(1018 , stgEnemy._rap * stgEnemy._rap * 2 +  19 , new Point( 168, 120), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(36 , stgEnemy._rap * stgEnemy._rap * 2 +  18 , new Point( 248, 120), 2);
				info._enemydata[3] =MonsterDataFactory.CreateMonsterForID(36 , stgEnemy._rap * stgEnemy._rap * 2 +  17  , new Point( 248, 200), 3);
				break;
			case 7:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(1020 , stgEnemy._rap * stgEnemy._rap * 2 +  20 , new Point( 168, 160), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(1018 , stgEnemy._rap * stgEnemy._rap * 2 +  20 , new Point( 248, 120), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(1012 , stgEnemy._rap * stgEnemy._rap * 2 +  20  , new Point( 248, 200), 2);
				break;
			case 8:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(39 , stgEnemy._rap * stgEnemy._rap * 2 +  21 , new Point( 168, 200), 0 );
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(39 , stgEnemy._rap * stgEnemy._rap * 2 +  21 , new Point( 248, 160), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(36 , stgEnemy._rap * stgEnemy._rap * 2 +  21  , new Point( 168, 120), 2);
				break;
			case 9:
				info._enemydata[0] =MonsterDataFactory.CreateMonsterForID(1013 , stgEnemy._rap * stgEnemy._rap * 2 +  23 , new Point( 168, 160), 0);
				info._enemydata[1] =MonsterDataFactory.CreateMonsterForID(1013 , stgEnemy._rap * stgEnemy._rap * 2 +  23 , new Point( 248, 120), 1);
				info._enemydata[2] =MonsterDataFactory.CreateMonsterForID(1013 , stgEnemy._rap * stgEnemy._rap * 2 +  23  , new Point( 248, 200), 2) ;
				break;
			}
		}
	}
	
	/**
	 * Always returns 0; the useful result is the change to section, stage kind and battle count
	 * inside info.
	 */
	public static int NextStage( PlayerInfomation info ){
		EnemyStage stgEnemy = info._stagedata;
	
		//マップグループアップ関係
		if(4 == stgEnemy._section){
			// Sections run 0 to 4, so only every fifth battle of a kind reaches the fixed lineup
			// in CreateStage; the lap counter is not changed here.
			stgEnemy._stagekind = 2;
			stgEnemy._section = 0;
		}else{
			stgEnemy._section++;
		}
		
		// Incremented once per call on either branch.
		info._battleNumber++;
	 	return 0;
	}
	

}
