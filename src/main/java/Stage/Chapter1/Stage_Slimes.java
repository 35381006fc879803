/*
 * Builds the enemy group for one battle in the slime stage and advances the stage's progress
 * afterwards. Both methods share info._stagedata and info._enemydata. CreateStage picks a group
 * from _section and _rap and creates the monsters with MonsterDataFactory. NextStage steps
 * _section up to 4, then sets _stagekind to 1 and resets _section to 0. The very first battle, the
 * final section and the random sections each follow their own branch.
 */
package Stage.Chapter1;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class Stage_Slimes {

	public static void CreateStage(PlayerInfomation info)
	{
		EnemyStage stgEnemy;

		stgEnemy=info._stagedata;
		// The opening battle of the first lap has a single monster 0. Its second argument is
		// _rap+1, which is 1 here.
		if(stgEnemy._section==0&&stgEnemy._rap==0)
		{
			info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(0,stgEnemy._rap+1,new Point(168,160),0);
		}
		else
			if(stgEnemy._section==4)
			{
				// In the final section, _rap 0 uses a fixed second argument of 2. Higher laps use
				// _rap*_rap*2+1, so _rap 1 gives 3 and _rap 2 gives 9, and from _rap 2 on the
				// default group is used.
				switch(stgEnemy._rap)
				{
				case 0:
					info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(1,2,new Point(168,160),2);
					info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(0,2,new Point(248,120),1);
					info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(0,2,new Point(248,200),0);
					break;

				case 1:
					info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(2,stgEnemy._rap*stgEnemy._rap*2+1,new Point(168,160),2);
					info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(1,stgEnemy._rap*stgEnemy._rap*2+1,new Point(248,120),1);
					info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(1,stgEnemy._rap*stgEnemy._rap*2+1,new Point(248,200),0);
					break;

				default:
					info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(3,stgEnemy._rap*stgEnemy._rap*2+1,new Point(168,160),2);
					info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(2,stgEnemy._rap*stgEnemy._rap*2+1,new Point(248,120),1);
					info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(2,stgEnemy._rap*stgEnemy._rap*2+1,new Point(248,200),0);
					break;
				}
			}
			else
			{
				// The pool of layouts grows with _rap: _rap 0 gives 4 (cases 0-3), _rap 1 gives 6,
				// _rap 2 gives 8, and _rap 3 gives 10, which is capped to 9, so the index stays
				// within 0-8.
				int stagekinds=stgEnemy._rap*2+4;		//ランクの上昇に伴う対象ステージの上昇
				int rndNum,rndNum2;
				if(9<stagekinds)
				{
					stagekinds=9;
				}
				rndNum=(int)((Math.random()*100))%stagekinds;
				rndNum2=(int)((Math.random()*100));		//レアステージ用乱数

				switch(rndNum)
				{
				case 0:
					info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(0,stgEnemy._rap*stgEnemy._rap*2+1,new Point(168,200),0);

					// 10 of the 100 possible rndNum2 values (0, 10, ..., 90) pass this test. That
					// gives about a 10% chance of monster 4 in slot 1 in place of monster 0.
					if(rndNum2%10==0)
					{
						info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(4,stgEnemy._rap*stgEnemy._rap*2+1,new Point(248,120),1);
					}else
					{
						info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(0,stgEnemy._rap*stgEnemy._rap*2+1,new Point(248,120),1);
					}
					break;
				case 1:
					info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(0,(stgEnemy._rap*stgEnemy._rap)*2+1,new Point(248,120),0);
					info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(0,(stgEnemy._rap*stgEnemy._rap)*2+1,new Point(168,160),1);
					info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(0,(stgEnemy._rap*stgEnemy._rap)*2+1,new Point(248,200),2);
					break;

				case 2:
					info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(0,(stgEnemy._rap*stgEnemy._rap)*2+3,new Point(168,160),0);
					break;

				case 3:

					// Only slot 1 is assigned in this layout, with the same 10% rare roll as case
					// 0.
					if(rndNum2%10==0)
					{
						info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(4,stgEnemy._rap*stgEnemy._rap*2+1,new Point(248,120),1);
					}else
					{
						info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(0,stgEnemy._rap*stgEnemy._rap*2+1,new Point(248,120),1);
					}
					break;

				case 4:
					info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(1,stgEnemy._rap*stgEnemy._rap*2+1,new Point(248,120),0);
					info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(0,stgEnemy._rap*stgEnemy._rap*2+1,new Point(168,160),1);
					info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(1,stgEnemy._rap*stgEnemy._rap*2+1,new Point(248,200),2);
					break;

				case 5:
					if(rndNum2%10==0)
					{
						info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(4,stgEnemy._rap*stgEnemy._rap*2+1,new Point(168,160),1);
					}else
					{
						info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(1,stgEnemy._rap*stgEnemy._rap*2+1,new Point(168,160),1);
					}
					// Slot 1 is filled first by the rare roll, and slots 0 and 2 are filled
					// afterwards with a +2 offset. The roll changes slot 1 only.
					info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(1,(stgEnemy._rap*stgEnemy._rap)*2+2,new Point(248,120),0);
					info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(1,(stgEnemy._rap*stgEnemy._rap)*2+2,new Point(248,200),2);
					break;
				case 6:

					info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(2,stgEnemy._rap*stgEnemy._rap*2+1,new Point(168,200),0);
					info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(2,stgEnemy._rap*stgEnemy._rap*2+1,new Point(248,120),1);
					break;

				case 7:
					info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(0,stgEnemy._rap*stgEnemy._rap*2+4,new Point(248,120),0);
					info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(2,stgEnemy._rap*stgEnemy._rap*2+1,new Point(168,160),1);
					info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(1,stgEnemy._rap*stgEnemy._rap*2+2,new Point(248,200),2);
					break;

				// Reachable only once stagekinds is 9, which means _rap of 3 or more.
				case 8:
					info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(3,stgEnemy._rap*stgEnemy._rap*2+2,new Point(248,120),0);
					info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(3,stgEnemy._rap*stgEnemy._rap*2+2,new Point(168,160),1);
					info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(3,stgEnemy._rap*stgEnemy._rap*2+2,new Point(248,200),2);
					break;
				case 9:
					info._enemydata[0]=MonsterDataFactory.CreateMonsterForID(2,stgEnemy._rap*stgEnemy._rap*2+1,new Point(168,200),0);
					info._enemydata[1]=MonsterDataFactory.CreateMonsterForID(3,stgEnemy._rap*stgEnemy._rap*2+1,new Point(248,120),1);
					info._enemydata[2]=MonsterDataFactory.CreateMonsterForID(3,stgEnemy._rap*stgEnemy._rap*2+1,new Point(248,200),2);
					info._enemydata[3]=MonsterDataFactory.CreateMonsterForID(2,stgEnemy._rap*stgEnemy._rap*2+1,new Point(168,120),3);
					break;

				}
			}
	}


	//区間を進め、最終区間の後はステージ種別を設定して区間を0に戻す
	public static int NextStage(PlayerInfomation info)
	{

		EnemyStage stgEnemy=info._stagedata;
		// Section 4 ends the stage. The next stage kind becomes 1 and the section counter wraps
		// back to 0.
		if(4==stgEnemy._section)
		{
			//現在がステージ終了地点なので次のステージへ
			info._stagedata._stagekind=1;
			info._stagedata._section=0;
		}else
		{
			info._stagedata._section++;
		}

		// The battle counter is incremented whether or not the section wrapped, and the method
		// always returns 0.
		info._battleNumber++;
		return 0;

	}

}
