/*
 * Builds the enemy group for each battle of this stage and then advances its progress, with both
 * methods sharing the EnemyStage in info._stagedata. CreateStage gives a fixed boss group, chosen
 * by _rap, when _section is 4, and otherwise a randomly drawn regular group whose pool widens as
 * _rap grows. NextStage steps _section through 0 to 4. After the boss while _rap is 0 it sets
 * _stagekind to 0 and raises _rap; bosses after that set _stagekind to 5. Its return value tells
 * the caller whether the battle just reached is that first boss.
 */
package Stage.Chapter2;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

/**
 * JACK戦ステージクラス
 * 
 */
public class Stage_Jack {
	/**
	 * Reads _section and _rap without changing them and assigns only the slots the chosen group
	 * names.
	 */
	public static void CreateStage(PlayerInfomation info){
		EnemyStage stgEnemy = info._stagedata;
		int temp = 0;
		//５戦に一回ボスという風に設定
		if(4 == stgEnemy._section){
			switch(stgEnemy._rap){
				case 0:{
					// This case is reached only at _rap 0, so the fixed level 25 equals what 2 ×
					// _rap² + 25 would give.
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(74, 25, new Point(168, 152), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1022, 25, new Point(240, 192), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(72, 25, new Point(240, 112), 2);
					break;
				}
				case 1:{
					// Levels at _rap 1 are 1*1*2+25 = 27 for all three monsters.
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(74, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(240, 152), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1023, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 192), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1023, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 112), 2);
					break;
				}
				default:
				{
					//RAP2以上の場合
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1022, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(240, 112), 2);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(74, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(160, 112), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(2005, stgEnemy._rap * stgEnemy._rap * 2 + 27, new Point(160, 144), 0);
					info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(1022, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(240, 192), 4);
					info._enemydata[4] = MonsterDataFactory.CreateMonsterForID(73, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(160, 200), 3);
					break;
				}
			}
		}else{//ボス戦以外のステージ
			//ステージ係数
			temp = stgEnemy._rap * 2 + 4;
			//ステージ出現率の上限を設定
			if(9 < temp){
				temp = 9;
			}
			//敵ステージの種類決定乱数
			int rndNum = (int)(Math.random() * 100) % temp;
			//敵レベルの乱数(未使用)
			int enemyLevel = (int)(Math.random() * 100);
			switch(rndNum){
				case 0:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(70, stgEnemy._rap * stgEnemy._rap * 2 + 26, new Point(168, 200), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(70, stgEnemy._rap * stgEnemy._rap * 2 + 26, new Point(248, 120), 1);
					break;
				}
				case 1:{
					// A lone monster with a higher base: level 33 at _rap 0 and 35 at _rap 1.
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(71, stgEnemy._rap * stgEnemy._rap * 2 + 33, new Point(168, 160), 0);
					break;
				}
				case 2:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(70, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(168, 120), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(70, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 200), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(72, stgEnemy._rap * stgEnemy._rap * 2 + 24, new Point(248, 120), 2);
					info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(72, stgEnemy._rap * stgEnemy._rap * 2 + 30, new Point(248, 200), 3);
					break;
				}
				case 3:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(72, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 120), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(72, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 200), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(71, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(248, 120), 2);
					info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(73, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(248, 200), 3);
					break;
				}
				case 4:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1023, stgEnemy._rap * stgEnemy._rap * 2 + 30, new Point(168, 160), 0);
					break;
				}
				case 5:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1022, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(160, 120), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1022, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(240, 200), 1);
					break;
				}
				case 6:{
					// This group assigns slots 1 to 3 only, so slot 0 is not written by this case
					// and keeps what it held before.
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(73, stgEnemy._rap * stgEnemy._rap * 2 + 30, new Point(168, 160), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(73, stgEnemy._rap * stgEnemy._rap * 2 + 16, new Point(248, 120), 2);
					info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(73, stgEnemy._rap * stgEnemy._rap * 2 + 16, new Point(248, 200), 3);
					break;
				}
				case 7:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1021, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(168, 120), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1022, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(168, 200), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(74, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(248, 160), 2);
					break;
				}
				case 8:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(71, stgEnemy._rap * stgEnemy._rap * 2 + 27, new Point(160, 120), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(71, stgEnemy._rap * stgEnemy._rap * 2 + 27, new Point(240, 200), 1);
					break;
				}
				case 9:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1022, stgEnemy._rap * stgEnemy._rap * 2 + 24, new Point(168, 152), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(73, stgEnemy._rap * stgEnemy._rap * 2 + 24, new Point(248, 200), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(73, stgEnemy._rap * stgEnemy._rap * 2 + 24, new Point(248, 120), 2);
					break;
				}
			}
		}
	}

	//次のステージに進む処理
	//ステージ種類の変化などが主になる
	public static int NextStage(PlayerInfomation info){
		// isAdd stays 0 except in the one case tested after the counters have moved.
		int isAdd = 0;
		EnemyStage stgEnemy = info._stagedata;
		//ボス攻略前
		if(0 == stgEnemy._rap){
			//５戦に一回ボスという風に設定
			if(4 == stgEnemy._section){
				//ステージ種類を切り替える
				stgEnemy._stagekind = 0;
				// Section 0 together with _rap becoming 1 makes the next CreateStage draw from six
				// regular groups instead of four.
				stgEnemy._section = 0;
				//周回数を増やす
				stgEnemy._rap++;
			}else{//ボス戦攻略していないので続ける
				stgEnemy._section = (stgEnemy._section + 1);
			}
		}else{
			//５戦に一回ボスという風に設定
			if(4 == stgEnemy._section){
				//ステージ種類を切り替える
				stgEnemy._stagekind = 5;
				// From here on this method no longer raises _rap; it only cycles _section and
				// marks the stage kind as 5 after each boss.
				stgEnemy._section = 0;
			}else{
				stgEnemy._section = (stgEnemy._section + 1);
			}
		}
		info._battleNumber = info._battleNumber + 1;

		// The test runs after the update. From _rap 0 and _section 3, the section becomes 4 and
		// the method returns 1, meaning the next battle is the first boss. From _rap 0 and
		// _section 4, the lap rolls over to _rap 1 and the method returns 0.
		if(0 == stgEnemy._rap && 4 == stgEnemy._section){
			isAdd = 1;
		}
		return isAdd;
	}
}
