/*
 * Builds the enemy group for one battle in the skeleton stage and advances the stage's progress
 * afterwards. Both methods share state through the PlayerInfomation passed in. CreateStage reads
 * info._stagedata (_section and _rap) and fills info._enemydata through MonsterDataFactory.
 * NextStage moves _section forward, hands off to _stagekind 8 after the last section, and counts
 * the battle. The value _section holds when CreateStage runs decides between the fixed final
 * encounter and a random layout.
 */
package Stage.Chapter1;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class Stage_Skelton {

	/**
	 * Writes monsters into info._enemydata by index and returns nothing. Section 4 gets a fixed
	 * group chosen by _rap, and every other section gets a randomly picked layout whose pool grows
	 * with _rap.
	 */
	public static void CreateStage(PlayerInfomation info)
	{

		EnemyStage stgEnemy;
		//ステージ設定
		stgEnemy=info._stagedata;

		if(stgEnemy._section==4)
		{
			// For _rap 0 to 2 there are two enemies, and for higher _rap there are three. The
			// second argument is _rap*_rap*2+8, so _rap 2 gives 2*2*2+8 = 16 and _rap 3 gives 26.
			switch(stgEnemy._rap)
			{
			case 0:
			case 1:
			case 2:
				info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(1008,stgEnemy._rap*stgEnemy._rap*2+8,new Point(248,120),1);
				info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(1009,stgEnemy._rap*stgEnemy._rap*2+8,new Point(168,200),2);
				break;

				default:
				info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(1009,stgEnemy._rap*stgEnemy._rap*2+8,new Point(168,120),1);
				info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(2002,stgEnemy._rap*stgEnemy._rap*2+8,new Point(232,144),2);
				info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(1008,stgEnemy._rap*stgEnemy._rap*2+8,new Point(168,200),0);
				break;
			}
		}
		else
		{

			// The number of selectable layouts grows with _rap: _rap 0 gives 3 (cases 0-2), _rap 1
			// gives 5, _rap 3 gives 9, and _rap 4 gives 11, which is capped to 10, so the index
			// stays within 0-9.
			int stagekinds=stgEnemy._rap*2+3;		//ランクの上昇に伴う対象ステージの上昇
			int rndNum,rndNum2;
			if(10<stagekinds)
			{
				stagekinds=10;
			}
			// (int)(Math.random()*100) is 0..99, and the modulo maps it to 0..stagekinds-1. When
			// 100 is not a multiple of stagekinds the low indices come up slightly more often;
			// with 3 layouts, index 0 covers 34 of the 100 values and indices 1 and 2 cover 33
			// each.
			rndNum=(int)((Math.random()*100))%stagekinds;
			// Drawn separately from rndNum as a value from 0 to 99, and read only by the
			// rare-monster checks below.
			rndNum2=(int)((Math.random()*100));		//レアステージ用乱数

			switch(rndNum)
			{
			case 0:		//スケルトンの塔（スケルトン本体）
				info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(49,stgEnemy._rap*stgEnemy._rap*2+4,new Point(168,160),0);
				info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(49,stgEnemy._rap*stgEnemy._rap*2+4,new Point(240,120),1);
				info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(50,stgEnemy._rap*stgEnemy._rap*2+4,new Point(240,200),2);
				break;

			case 1:		//スケルトンの塔（弓持ち）
				info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(51,stgEnemy._rap*stgEnemy._rap*2+4,new Point(168,120),0);
				info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(51,stgEnemy._rap*stgEnemy._rap*2+4,new Point(240,160),1);
				info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(50,stgEnemy._rap*stgEnemy._rap*2+4,new Point(168,200),2);
				break;

			case 2:		//スケルトンの塔（スケルトン複数＋弓）
				// Offsets differ within one group: the first pair uses +3 and the other two use
				// +5, so at _rap 1 they get 5 and 7.
				info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(51,stgEnemy._rap*stgEnemy._rap*2+3,new Point(168,120),0
				);
				info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(51,stgEnemy._rap*stgEnemy._rap*2+3,new Point(240,120),1);
				info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(49,stgEnemy._rap*stgEnemy._rap*2+5,new Point(240,200),2);
				info._enemydata[3]=MonsterDataFactory.CreateMonsterForID(49,stgEnemy._rap*stgEnemy._rap*2+5,new Point(168,200),3);
				break;
			case 3:		//スケルトンの塔（スケルトン複数）
				info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(49,stgEnemy._rap*stgEnemy._rap*2+4,new Point(168,120),0);
				info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(50,stgEnemy._rap*stgEnemy._rap*2+2,new Point(240,120),1);
				info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(50,stgEnemy._rap*stgEnemy._rap*2+2,new Point(240,200),2);
				info._enemydata[3]=MonsterDataFactory.CreateMonsterForID(49,stgEnemy._rap*stgEnemy._rap*2+6,new Point(168,200),3);
				break;
			case 4:		//スケルトンの塔（ワイト複数）
				info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(52,stgEnemy._rap*stgEnemy._rap*2+5,new Point(248,120),0);
				info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(52,stgEnemy._rap*stgEnemy._rap*2+5,new Point(168,200),1);
				break;
			case 5:		//スケルトンの塔（ワイト＋スケルトン）
				info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(52,stgEnemy._rap*stgEnemy._rap*2+2,new Point(168,120),0);
				info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(52,stgEnemy._rap*stgEnemy._rap*2+2,new Point(240,120),1);
				info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(50,stgEnemy._rap*stgEnemy._rap*2+6,new Point(240,200),2);
				// Only 0, 20, 40, 60 and 80 pass this test, which is 5 of the 100 possible values.
				// So slot 3 holds monster 6 about 5% of the time and monster 52 otherwise.
				if(rndNum2%20==0)
				{
					info._enemydata[3]=MonsterDataFactory.CreateMonsterForID(6,stgEnemy._rap*stgEnemy._rap*2+2,new Point(168,200),3);	//レア
				}else
				{
					info._enemydata[3]=MonsterDataFactory.CreateMonsterForID(52,stgEnemy._rap*stgEnemy._rap*2+2,new Point(168,200),3);
				}
				break;
			case 6:
				info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(51,stgEnemy._rap*stgEnemy._rap*2+4,new Point(168,120),0);
				info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(50,stgEnemy._rap*stgEnemy._rap*2+4,new Point(240,120),1);
				info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(49,stgEnemy._rap*stgEnemy._rap*2+4,new Point(240,200),2);
				info._enemydata[3]=MonsterDataFactory.CreateMonsterForID(52,stgEnemy._rap*stgEnemy._rap*2+4,new Point(168,200),3);
				break;
			case 7:
				// Only reachable once stagekinds exceeds 7, which means _rap of 3 or more, since
				// _rap 2 gives 7 layouts, indexed 0-6.
				info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(1008,stgEnemy._rap*stgEnemy._rap*2+7,new Point(168,160),0);
				info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(50,stgEnemy._rap*stgEnemy._rap*2+1,new Point(240,120),1);
				info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(52,stgEnemy._rap*stgEnemy._rap*2+1,new Point(240,200),2);
				break;
			case 8:
				info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(1009,stgEnemy._rap*stgEnemy._rap*2+3,new Point(240,160),0);
				info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(49,stgEnemy._rap*stgEnemy._rap*2+6,new Point(168,120),1);
				info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(51,stgEnemy._rap*stgEnemy._rap*2+6,new Point(168,200),2);
				break;
			case 9:
				// Needs stagekinds of 10, which happens only at _rap 4 or higher.
				info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(1009,stgEnemy._rap*stgEnemy._rap*2+3,new Point(240,112),0);
				info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(1008,stgEnemy._rap*stgEnemy._rap*2+3,new Point(160,192),1);
				break;
			case 10:
				info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(1008,stgEnemy._rap*stgEnemy._rap*2+7,new Point(168,160),0);
				info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(52,stgEnemy._rap*stgEnemy._rap*2+1,new Point(240,120),1);
				if(rndNum2%20==0)
				{
					info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(6,stgEnemy._rap*stgEnemy._rap*2+2,new Point(240,200),2);	//レア
				}else{
					info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(52,stgEnemy._rap*stgEnemy._rap*2+1,new Point(240,200),2);
				}
				break;

			}
		}

	}


	//区間を進め、最終区間の後はステージ種別を設定して区間を0に戻す
	public static int NextStage(PlayerInfomation info)
	{

		EnemyStage stgEnemy=info._stagedata;
		// Section 4 is the last one. After it the stage kind switches to 8 and the section counter
		// starts again from 0 instead of going past 4.
		if(4==stgEnemy._section)
		{
			stgEnemy._stagekind=8;
			stgEnemy._section=0;
		}else
		{
			stgEnemy._section++;
		}

		// The battle counter goes up on every call, including the call that wraps the section. The
		// method always returns 0.
		info._battleNumber++;
		return 0;
	}



}
