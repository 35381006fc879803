/*
 * Fills the player's enemy slots for one battle of this stage, then moves the stage's counters
 * forward. CreateStage reads the EnemyStage shared through info._stagedata. When _section is 4 it
 * builds a fixed boss group chosen by _rap. Otherwise it draws one of several regular groups at
 * random, and the pool of groups grows with _rap. NextStage then steps _section through 0 to 4,
 * sets _stagekind after the boss section and counts the battle. Enemy levels rise with _rap as 2 ×
 * _rap² plus a base set for each monster.
 */
package Stage.Chapter2;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class Stage_DarkKnight_2nd {
	/**
	 * Writes only the slots of the chosen group, starting at index 0; entries past the last one
	 * written are not touched here.
	 */
	public static void CreateStage(PlayerInfomation info){
		EnemyStage stgEnemy = info._stagedata;
		int temp = 0;
		//５戦に一回ボスという風に設定
		if(4 == stgEnemy._section){
			// _rap 0 and _rap 1 each have their own boss group; any other value, including 2 and
			// above, falls to default.
			switch(stgEnemy._rap){
				case 0:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1002, 23, new Point(168, 112), 2);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1002, 23, new Point(240, 192), 1);
					break;
				}
				case 1:{
					// Worked levels at _rap 1: 1*1*2+28 = 30 for this monster and 1*1*2+23 = 25
					// for the two beside it.
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1031, stgEnemy._rap * stgEnemy._rap * 2 + 28, new Point(168, 152), 2);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(31, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(248, 200), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(31, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(248, 120), 0);
					break;
				}
				default:
				{
					// At _rap 2 this group's levels come out as 28, 33 and 28.
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1001, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(240, 112), 2);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(2001, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(160, 144), 0);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1031, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(240, 192), 1);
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
			int enemyLevel = (int)(Math.random() * 100);
			switch(rndNum){
				case 0:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(29, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 200), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(29, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(248, 120), 1);
					break;
				}
				case 1:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(29, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(168, 120), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(31, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(248, 160), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(29, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(168, 200), 2);
					break;
				}
				case 2:{
					// Four monsters share one ID but have different bases, so at _rap 0 their
					// levels are 21, 25, 24 and 30.
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(168, 120), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 200), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap * stgEnemy._rap * 2 + 24, new Point(248, 120), 2);
					info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(30, stgEnemy._rap * stgEnemy._rap * 2 + 30, new Point(248, 200), 3);
					break;
				}
				case 3:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(32, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 120), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(32, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 200), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(31, stgEnemy._rap * stgEnemy._rap * 2 + 18, new Point(248, 120), 2);
					info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(31, stgEnemy._rap * stgEnemy._rap * 2 + 18, new Point(248, 200), 3);
					break;
				}
				case 4:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1031, stgEnemy._rap * stgEnemy._rap * 2 + 30, new Point(168, 160), 0);
					break;
				}
				case 5:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1000, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(160, 120), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1000, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(240, 200), 1);
					break;
				}
				case 6:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1000, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(160, 120), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1001, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(240, 200), 1);
					break;
				}
				case 7:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1031, stgEnemy._rap * stgEnemy._rap * 2 + 18, new Point(168, 120), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1031, stgEnemy._rap * stgEnemy._rap * 2 + 18, new Point(168, 200), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1001, stgEnemy._rap * stgEnemy._rap * 2 + 22, new Point(248, 160), 2);
					break;
				}
				case 8:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(2001, stgEnemy._rap * stgEnemy._rap * 2 + 20, new Point(200, 144), 0);
					break;
				}
				case 9:{
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1002, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(168, 120), 0);
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1002, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(168, 200), 1);
					info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1001, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(248, 160), 2);
					break;
				}
			}
				
		}
	}
	
	//次のステージに進む処理
	//ステージ種類の変化などが主になる
	public static int NextStage(PlayerInfomation info){
		// _rap is never changed and the result is always 0; only _section, _stagekind and the
		// battle count move.
		EnemyStage stgEnemy = info._stagedata;
		//５戦に一回ボスという風に設定
		if(4 == stgEnemy._section){
			//ステージ種類を切り替える
			stgEnemy._stagekind = 4;
			// Going back to section 0 starts a new five-battle cycle, so the next CreateStage call
			// draws a regular group.
			stgEnemy._section = 0;
		}else{
			stgEnemy._section = (stgEnemy._section + 1);
		}
		//戦闘番号を増やす
		info._battleNumber = info._battleNumber + 1;
		return 0;
	}
}
