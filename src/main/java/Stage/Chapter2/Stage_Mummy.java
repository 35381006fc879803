/*
 * Builds the enemy formation for one battle and advances the shared EnemyStage counters, following
 * the same scheme as the sibling stage class, with different monsters and with _rap 1 as the
 * turning point. CreateStage reads _section and _rap from param._stagedata and fills
 * param._enemydata with either a fixed section-4 formation or a random pattern. NextStage then
 * moves the counters forward, so the next CreateStage call sees the updated section and _rap.
 */
package Stage.Chapter2;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class Stage_Mummy{
	/**
	 * Writes only the slots named in the chosen branch and never clears the others. Each monster's
	 * second argument is _rap*_rap*2 plus a base; for example, _rap 1 with base 33 gives 2+33 =
	 * 35.
	 */
	public static void CreateStage(PlayerInfomation param){
		EnemyStage stgEnemy = param._stagedata;
		// The fixed formation size depends on _rap: six monsters in slots 0 to 5 at _rap 0 or 1,
		// three in slots 0 to 2 at _rap 2, and five in slots 0 to 4 for any other _rap.
		if(stgEnemy._section == 4){
			switch(stgEnemy._rap){
			case 0:
			case 1:
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(3005,stgEnemy._rap * stgEnemy._rap * 2 + 33,new Point(232,112),0);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(2006,stgEnemy._rap * stgEnemy._rap * 2 + 15,new Point(232,144),1);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(3005,stgEnemy._rap * stgEnemy._rap * 2 + 15,new Point(160,112),2);
				param._enemydata[3] = MonsterDataFactory.CreateMonsterForID(3005,stgEnemy._rap * stgEnemy._rap * 2 + 15,new Point(160,152),3);
				param._enemydata[4] = MonsterDataFactory.CreateMonsterForID(3005,stgEnemy._rap * stgEnemy._rap * 2 + 15,new Point(160,192),4);
				param._enemydata[5] = MonsterDataFactory.CreateMonsterForID(3005,stgEnemy._rap * stgEnemy._rap * 2 + 15,new Point(232,192),5);
				break;
			case 2:
				// Slots are written out of index order here, slot 1 first, but each of slots 0 to
				// 2 is assigned exactly once.
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(2006,stgEnemy._rap * stgEnemy._rap * 2 + 33,new Point(232,144),0);
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1027,stgEnemy._rap * stgEnemy._rap * 2 + 21,new Point(160,112),1);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1027,stgEnemy._rap * stgEnemy._rap * 2 + 21,new Point(160,192),2);
				break;
			// _rap 3 and above fall here; at _rap 3 the monster in slot 2 gets 18+33 = 51, and the
			// others get 18+21 = 39 or 18+18 = 36.
			default:
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(2006,stgEnemy._rap * stgEnemy._rap * 2 + 33,new Point(232,144),0);
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1027,stgEnemy._rap * stgEnemy._rap * 2 + 21,new Point(160,112),1);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(79,stgEnemy._rap * stgEnemy._rap * 2 + 21,new Point(240,112),3);
				param._enemydata[3] = MonsterDataFactory.CreateMonsterForID(1027,stgEnemy._rap * stgEnemy._rap * 2 + 18,new Point(160,192),2);
				param._enemydata[4] = MonsterDataFactory.CreateMonsterForID(79,stgEnemy._rap * stgEnemy._rap * 2 + 18,new Point(240,200),4);
				break;
			}
		}
		else{
			int stagenum = 0;
			
			// The pattern count is 4 at _rap 0, 6 at _rap 1 and 8 at _rap 2. It reaches 10 at _rap
			// 3, where the cap below reduces it to 9.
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
	        	param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(77,stgEnemy._rap * stgEnemy._rap * 2 + 26,new Point(168,200),0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(77,stgEnemy._rap * stgEnemy._rap * 2 + 26,new Point(248,120),1);
				break;
	        case 1:
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1027, stgEnemy._rap * stgEnemy._rap * 2 + 33, new Point(168, 160), 0);
	        	break;
	        case 2:
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(78, stgEnemy._rap * stgEnemy._rap * 2 + 21, new Point(168, 120), 0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(78, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 200), 1);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(77, stgEnemy._rap * stgEnemy._rap * 2 + 24, new Point(248, 160), 2);
	        	break;
	        case 3:
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(77, stgEnemy._rap * stgEnemy._rap * 2 + 30, new Point(168, 120), 0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(79, stgEnemy._rap * stgEnemy._rap * 2 + 30, new Point(168, 200), 1);
	        	break;
	        case 4:
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1026, stgEnemy._rap * stgEnemy._rap * 2 + 35, new Point(168, 152), 0);
	        	break;
	        case 5:
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(78, stgEnemy._rap * stgEnemy._rap * 2 + 32, new Point(160, 120), 0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(78, stgEnemy._rap * stgEnemy._rap * 2 + 32, new Point(240, 200), 1);
	        	break;
	        case 6:
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1026, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(168, 152), 1);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(79, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(248, 120), 2);
				param._enemydata[3] = MonsterDataFactory.CreateMonsterForID(78, stgEnemy._rap * stgEnemy._rap * 2 + 25, new Point(248, 200), 3);
	        	break;
	        case 7:
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(78, stgEnemy._rap * stgEnemy._rap * 2 + 28, new Point(168, 120), 0);
	        	param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(78,stgEnemy._rap * stgEnemy._rap * 2 + 28,new Point(168,200),1);
	        	param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(79,stgEnemy._rap * stgEnemy._rap * 2 + 10,new Point(248,160),2);
	        	break;
	        case 8:
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(77, stgEnemy._rap * stgEnemy._rap * 2 + 27, new Point(160, 120), 0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(77, stgEnemy._rap * stgEnemy._rap * 2 + 27, new Point(240, 200), 1);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(77, stgEnemy._rap * stgEnemy._rap * 2 + 27, new Point(160, 200), 2);
				param._enemydata[3] = MonsterDataFactory.CreateMonsterForID(77, stgEnemy._rap * stgEnemy._rap * 2 + 27, new Point(240, 120), 3);
	        	break;
	        case 9:
				param._enemydata[0] = MonsterDataFactory.CreateMonsterForID(79, stgEnemy._rap * stgEnemy._rap * 2 + 24, new Point(168, 152), 0);
				param._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1027, stgEnemy._rap * stgEnemy._rap * 2 + 24, new Point(248, 192), 1);
				param._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1027, stgEnemy._rap * stgEnemy._rap * 2 + 24, new Point(248, 112), 2);
	        	break;
	        default:
				break;
	        }
		}
	}
	
	/**
	 * Advances the counters after a battle and returns 1 only when the section just reached is
	 * section 4 of _rap 1. Example: at _rap 1, section 3 becomes 4 and 1 is returned. On the
	 * following call, section 4 moves to section 0 of _rap 2, _stagekind is set to 0, and 0 is
	 * returned.
	 */
	public static int NextStage(PlayerInfomation param){
		EnemyStage stgEnemy = param._stagedata;
		int result = 0;
		
    	//ステージを次へ
		if(stgEnemy._rap == 1){
			// Only at _rap 1 does finishing section 4 move the counters on to the next _rap; every
			// other _rap stays put and repeats its sections.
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
            //5区画毎にリセット
            if (4 == stgEnemy._section)
            {
            	// Outside _rap 1, wrapping from section 4 sets _stagekind to 7 and leaves _rap
            	// unchanged, so CreateStage keeps using the same pattern count and monster values.
            	stgEnemy._stagekind = 7;
            	stgEnemy._section = 0;
            }
            else
            {
            	stgEnemy._section++;
            }
		}

        //バトルカウント加算
        param._battleNumber++;
        
        //rap 1 の最終区画なら1を返す
        if(stgEnemy._rap == 1 && stgEnemy._section == 4){
        	result = 1;
        }	
        
		// The battle count has already been increased by this point, so it grows by one on every
		// call, whatever value is returned.
		return result;
	}
}
