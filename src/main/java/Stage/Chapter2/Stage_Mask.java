/*
 * Builds the enemy formation for one battle and then advances the stage counters; both steps share
 * the EnemyStage held in param._stagedata. CreateStage reads _section and _rap and either places a
 * fixed formation at section 4 or picks one at random. It writes the monsters into
 * param._enemydata. NextStage then moves _section, _rap and _stagekind forward and counts the
 * battle. Because CreateStage reads the counters that NextStage changes, the formation built
 * depends on which of the two was called last.
 */
package Stage.Chapter2;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class Stage_Mask{
	/**
	 * Only assigns param._enemydata slots; any slot not written in the chosen branch keeps
	 * whatever it held before. Each monster's second argument grows with _rap as _rap*_rap*2 plus
	 * a per-monster base, so at _rap 2 a base of 17 gives 8+17 = 25.
	 */
	public static void CreateStage(PlayerInfomation param){
		EnemyStage stgEnemy = param._stagedata;
		// Section 4 always gets a fixed three-monster formation with no random choice; the
		// positions are the same for every _rap, and only the IDs and bases differ.
		if(stgEnemy._section == 4){
			switch(stgEnemy._rap){
			case 0:
			case 1:
			case 2:
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1034,stgEnemy._rap * stgEnemy._rap * 2 + 17,new Point(168,120),0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(2007,stgEnemy._rap * stgEnemy._rap * 2 + 35,new Point(232,144),2);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1034,stgEnemy._rap * stgEnemy._rap * 2 + 17,new Point(168,200),3);
				break;
			// Any _rap outside 0 to 2 lands here, with lower bases and a different third monster.
			// At _rap 3 the first monster gets 18+10 = 28, compared with 8+17 = 25 at _rap 2, so
			// the squared term still outgrows the smaller base.
			default:
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1034,stgEnemy._rap * stgEnemy._rap * 2 + 10,new Point(168,120),0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(2007,stgEnemy._rap * stgEnemy._rap * 2 + 25,new Point(232,144),2);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1032,stgEnemy._rap * stgEnemy._rap * 2 + 10,new Point(168,200),3);
				break;
			}
		}
		else{
			int stagenum = 0;
			
			// The number of selectable patterns grows by two per _rap: 4 at _rap 0, 6 at _rap 1, 8
			// at _rap 2, and 10 at _rap 3, which the cap below cuts to 9.
			stagenum = stgEnemy._rap * 2 + 4;
	
	        //パターン数の上限は9
	        if (9 < stagenum)
	        {
	            stagenum = 9;
	        }
	        
	        //ランダムで敵を作る
	        stagenum = (int)(Math.random() * 100) % stagenum; 
	        int random = (int)(Math.random() * 100);
	        
	        switch(stagenum){
	        case 0:
	        	param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(85,stgEnemy._rap * stgEnemy._rap * 2 + 26,new Point(168,160),0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(85,stgEnemy._rap * stgEnemy._rap * 2 + 26,new Point(248,120),1);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(85,stgEnemy._rap * stgEnemy._rap * 2 + 26,new Point(248,200),2);
	        	break;
	        case 1:
	        	param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(85,stgEnemy._rap * stgEnemy._rap * 2 + 26,new Point(168,160),0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(86,stgEnemy._rap * stgEnemy._rap * 2 + 26,new Point(248,120),1);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(84,stgEnemy._rap * stgEnemy._rap * 2 + 26,new Point(248,200),2);
	        	break;
	        case 2:
	        	param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(84,stgEnemy._rap * stgEnemy._rap * 2 + 21,new Point(168,120),0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(84,stgEnemy._rap * stgEnemy._rap * 2 + 25,new Point(168,200),1);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(87,stgEnemy._rap * stgEnemy._rap * 2 + 24,new Point(248,120),2);
				param._enemydata[3] = MonsterDataFactory.CreateMonsterForID(86,stgEnemy._rap * stgEnemy._rap * 2 + 30,new Point(248,200),3);
	        	break;
	        case 3:
	        	param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(84,stgEnemy._rap * stgEnemy._rap * 2 + 25,new Point(168,120),0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(84,stgEnemy._rap * stgEnemy._rap * 2 + 25,new Point(168,200),1);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1034,stgEnemy._rap * stgEnemy._rap * 2 + 20,new Point(248,152),2);
	        	break;
	        case 4:
	        	param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1034,stgEnemy._rap * stgEnemy._rap * 2 + 30,new Point(168,152),0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(86,stgEnemy._rap * stgEnemy._rap * 2 + 30,new Point(240,200),1);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(86,stgEnemy._rap * stgEnemy._rap * 2 + 30,new Point(240,120),2);
	        	break;
	        case 5:
	        	param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1032,stgEnemy._rap * stgEnemy._rap * 2 + 23,new Point(160,120),0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1032,stgEnemy._rap * stgEnemy._rap * 2 + 23,new Point(240,200),1);
	        	break;
	        case 6:
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1034, stgEnemy._rap * stgEnemy._rap * 2 + 30, new Point(168, 120), 1);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(85, stgEnemy._rap * stgEnemy._rap * 2 + 16, new Point(168, 200), 2);
				param._enemydata[3] = MonsterDataFactory.CreateMonsterForID(85, stgEnemy._rap * stgEnemy._rap * 2 + 16, new Point(248, 160), 3);
	        	break;
	        case 7:
	        	param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(2010,stgEnemy._rap * stgEnemy._rap * 2 + 45,new Point(168,152),0);
	        	break;
	        case 8:
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1032, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(168, 112), 0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1032, stgEnemy._rap * stgEnemy._rap * 2 + 23, new Point(168, 192), 1);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1034, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(248, 152), 2);
				break;
	        case 9:
	        	param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1033,stgEnemy._rap * stgEnemy._rap * 2 + 23,new Point(168,112),0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1033,stgEnemy._rap * stgEnemy._rap * 2 + 23,new Point(168,192),1);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1034,stgEnemy._rap * stgEnemy._rap * 2 + 25,new Point(248,152),2);
	        	break;
	        default:
				break;
	        }
		}
	}
	
	/**
	 * Advances the counters after a battle and returns 1 only when the section just reached is
	 * section 4 of _rap 2, the section where CreateStage builds the fixed formation. Example: at
	 * _rap 2, section 3 becomes 4 and 1 is returned. From section 4 the counters move to _rap 3,
	 * section 0, and 0 is returned.
	 */
	public static int NextStage(PlayerInfomation param){
		EnemyStage stgEnemy = param._stagedata;
		int result = 0;
		
    	//ステージを次へ
		if(stgEnemy._rap == 2){
			// This is the only place _rap increases, which is what raises the pattern count and
			// the monster values computed in CreateStage.
			if(4 == stgEnemy._section){
				stgEnemy._stagekind = 0;
	            stgEnemy._section = 0;
	            stgEnemy._rap++;
			}
			else{
			    stgEnemy._section++;
			}
		}
		else{
            // For any _rap other than 2, section 4 wraps back to 0 with _stagekind set to 9 and
            // _rap left as it is, so the same _rap repeats its five sections.
            if (4 == stgEnemy._section)
            {
            	stgEnemy._stagekind = 9;
            	stgEnemy._section = 0;
            }
            else
            {
            	stgEnemy._section++;
            }
		}

        //バトルカウント加算
        param._battleNumber++;	
        
        //rap 2 の最終区画なら1を返す
        if(stgEnemy._rap == 2 && stgEnemy._section == 4){
        	result = 1;
        }
        
		return result;
	}
}
