/*
 * Builds the enemy lineup for one fight in a chapter 2 shadow area, and moves the area's progress
 * on afterwards. CreateStage reads the shared EnemyStage held in AInfo._stagedata. Section 4 gives
 * a fixed boss formation, and every other section picks one of several random formations. Each
 * monster gets a second argument of the lap squared times two plus a per-monster offset. NextStage
 * then changes that same EnemyStage, so the next CreateStage call sees the new section or stage
 * kind.
 */
package Stage.Chapter2;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

// 2章の影の敵を生成するクラス
public class Stage_Shadow_2nd
{
    /**
     * Fills AInfo._enemydata in place. Only the slots written by the chosen branch change; other
     * entries keep whatever they held before the call. The boss formations need the array to hold
     * at least five entries.
     */
    public static void CreateStage(PlayerInfomation AInfo)
    {
        // This is the shared stage state, so the values read here are the ones NextStage last
        // wrote.
        EnemyStage stgEnemy = AInfo._stagedata;

        // Section 4 always produces the boss formation; sections 0 to 3 get a random normal fight.
        if(stgEnemy._section == 4)
        {// ボス戦
            // Laps 0 to 2 share one boss layout with smaller offsets; lap 3 and above fall to the
            // default branch with larger offsets.
            switch(stgEnemy._rap)
            {
                case 0: case 1: case 2:
                    // Lap 2 gives 2*2*2 + 10 = 18 for the four ID 59 monsters and 8 + 25 = 33 for
                    // the centre ID 2008 monster.
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(59,(stgEnemy._rap * stgEnemy._rap) *2 + 10, new Point(168,120), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(59,(stgEnemy._rap * stgEnemy._rap) *2 + 10, new Point(248,120), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(2008,(stgEnemy._rap * stgEnemy._rap) *2 + 25, new Point(184,144), 2);
                    AInfo._enemydata[3] = MonsterDataFactory.CreateMonsterForID(59,(stgEnemy._rap * stgEnemy._rap) *2 + 10, new Point(168,200), 3);
                    AInfo._enemydata[4] = MonsterDataFactory.CreateMonsterForID(59,(stgEnemy._rap * stgEnemy._rap) *2 + 10, new Point(248,200), 4);
                    break;
                default:
                    // Uses the same screen points as the early-lap layout; lap 3 gives 3*3*2 + 15
                    // = 33 here and 18 + 29 = 47 for the centre monster.
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(59,(stgEnemy._rap * stgEnemy._rap) *2 +15, new Point(168,120), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(59,(stgEnemy._rap * stgEnemy._rap) *2 + 15, new Point(248,120), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(2008,(stgEnemy._rap * stgEnemy._rap) *2 + 29, new Point(184,144), 2);
                    AInfo._enemydata[3] = MonsterDataFactory.CreateMonsterForID(59,(stgEnemy._rap * stgEnemy._rap) *2 + 15, new Point(168,200), 3);
                    AInfo._enemydata[4] = MonsterDataFactory.CreateMonsterForID(59,(stgEnemy._rap * stgEnemy._rap) *2 + 15, new Point(248,200), 4);
                    break;
            }
        }
        else
        {// 通常戦
            // The number of formations that can be drawn grows by two per lap and is capped at 9.
            // Lap 0 allows 4, lap 1 allows 6, lap 2 allows 8, and lap 3 or later allows 9.
            int stagekinds = stgEnemy._rap * 2 + 4;
            if(9 < stagekinds)
            {
                stagekinds = 9;
            }
            // A draw from 0..99 is reduced modulo stagekinds, so rndNum lies in 0..stagekinds-1.
            // For example, with stagekinds 6 a draw of 47 selects formation 5.
            int rndNum = (int)(Math.random() * 100);
            rndNum = rndNum % stagekinds;
            stagekinds = (int)(Math.random() * 100);
            // Each case places one to four monsters at fixed screen points. The last argument
            // matches the slot index being written.
            switch(rndNum)
            {
                case 0:
                    // Lap 0 gives each of these three monsters 26, and lap 1 gives each 28.
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(58,(stgEnemy._rap * stgEnemy._rap) *2 + 26, new Point(168,160), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(58,(stgEnemy._rap * stgEnemy._rap) *2 + 26, new Point(248,120), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(58,(stgEnemy._rap * stgEnemy._rap) *2 + 26, new Point(248,200), 2);
                    break;
                case 1:
                    // This is a single-monster formation; lap 2 gives it 8 + 33 = 41.
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1036,(stgEnemy._rap * stgEnemy._rap) *2 + 33, new Point(168,160), 0);
                    break;
                case 2:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(58, (stgEnemy._rap * stgEnemy._rap ) *2 + 21, new Point(168,120), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(58, (stgEnemy._rap * stgEnemy._rap ) *2 + 25, new Point(168,200), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(59, (stgEnemy._rap * stgEnemy._rap ) *2 + 24, new Point(248,120), 2);
                    AInfo._enemydata[3] = MonsterDataFactory.CreateMonsterForID(57, (stgEnemy._rap * stgEnemy._rap ) *2 + 30, new Point(248,200), 3);
                    break;
                case 3:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(57,(stgEnemy._rap * stgEnemy._rap) *2 + 25, new Point(168,120), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(57,(stgEnemy._rap * stgEnemy._rap) *2 + 25, new Point(168,200), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(58,(stgEnemy._rap * stgEnemy._rap) *2 + 20, new Point(248,120), 2);
                    AInfo._enemydata[3] = MonsterDataFactory.CreateMonsterForID(58,(stgEnemy._rap * stgEnemy._rap) *2 + 20, new Point(248,200), 3);
                    break;
                // Cases 4 and 5 can only be drawn once stagekinds exceeds 4, which happens from
                // lap 1.
                case 4:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1017,(stgEnemy._rap * stgEnemy._rap ) *2 + 30, new Point(168,152), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(59,(stgEnemy._rap * stgEnemy._rap) * 2 + 30, new Point(240,200), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(59,(stgEnemy._rap * stgEnemy._rap ) *2 + 30, new Point(240,120), 2);
                    break;
                case 5:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1036,(stgEnemy._rap * stgEnemy._rap ) *2 + 23, new Point(160,120), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1017,(stgEnemy._rap * stgEnemy._rap) *2 + 23, new Point(240,200), 1);
                    break;
                // Cases 6 and 7 need stagekinds of at least 8, which happens from lap 2.
                case 6:
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(59,(stgEnemy._rap * stgEnemy._rap) *2 + 30, new Point(168,120), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(57,(stgEnemy._rap * stgEnemy._rap) *2 + 16, new Point(168,200), 2);
                    AInfo._enemydata[3] = MonsterDataFactory.CreateMonsterForID(58,(stgEnemy._rap * stgEnemy._rap) *2 + 16, new Point(248,160), 3);
                    break;
                case 7:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1017,(stgEnemy._rap * stgEnemy._rap) *2 + 23, new Point(168,112), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1017,(stgEnemy._rap * stgEnemy._rap) *2 + 23, new Point(168,192), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(59,(stgEnemy._rap * stgEnemy._rap) * 2 + 25, new Point(248,160), 2);
                    break;
                // Case 8 needs stagekinds 9, which happens from lap 3 onward.
                case 8:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1036,(stgEnemy._rap * stgEnemy._rap) *2 + 23, new Point(168,112), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1036,(stgEnemy._rap * stgEnemy._rap) *2 + 23, new Point(168,192), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(57,(stgEnemy._rap * stgEnemy._rap) *2 + 25, new Point(248,160), 2);
                    break;
                case 9:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1017,(stgEnemy._rap * stgEnemy._rap) *2 + 24, new Point(168,104), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1017,(stgEnemy._rap * stgEnemy._rap) *2 + 24, new Point(232,184), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(57,(stgEnemy._rap * stgEnemy._rap) *2 + 25, new Point(248,120), 2);
                    AInfo._enemydata[3] = MonsterDataFactory.CreateMonsterForID(57,(stgEnemy._rap * stgEnemy._rap) *2 + 25, new Point(248,200), 3);
                    break;
            }
        }
    }

    // 次のステージ
    public static int NextStage(PlayerInfomation AInfo)
    {

        // Changes the shared EnemyStage after a fight and always returns 0, so the new position
        // exists only in the changed fields.
        EnemyStage stgEnemy = AInfo._stagedata;

        // After the boss section, _stagekind is set to 8 and the section restarts at 0. Because
        // sections 0 to 3 each step up by one, an area starting at 0 runs five fights and ends
        // with the boss.
        if(4 == stgEnemy._section)
        {// 次のマップへ
            stgEnemy._stagekind = 8;
            stgEnemy._section = 0;
        }
        else
        {// 次の区間へ
            stgEnemy._section++;
        }
        // This is counted after every fight, boss or not.
        AInfo._battleNumber++;

        return 0;
    }
}
