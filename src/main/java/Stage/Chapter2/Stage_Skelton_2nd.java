/*
 * Builds the enemy lineup for one fight in a chapter 2 skeleton area, and moves the area's
 * progress on afterwards. CreateStage reads the shared EnemyStage in AInfo._stagedata. Section 4
 * gives a boss formation chosen by lap, and other sections pick a random formation from a pool
 * that widens with the lap. Each monster gets a second argument of the lap squared times two plus
 * an offset. NextStage then updates the same EnemyStage for the following fight.
 */
package Stage.Chapter2;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

// 2章の骸骨の敵を生成するクラス
public class Stage_Skelton_2nd
{
    /**
     * Writes into AInfo._enemydata in place, leaving slots outside the chosen branch untouched.
     * The lap 3+ boss formation needs at least five entries.
     */
    public static void CreateStage(PlayerInfomation AInfo)
    {
        EnemyStage stgEnemy = AInfo._stagedata;

        // Section 4 always produces the boss formation; sections 0 to 3 get a random normal fight.
        if(stgEnemy._section == 4)
        {// ボス戦
            // There are three boss layouts: laps 0 and 1 share one, lap 2 has its own, and lap 3
            // and above use the default.
            switch(stgEnemy._rap)
            {
                case 0: case 1:
                    // Lap 0 gives all three monsters 30, and lap 1 gives them 32.
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1016,(stgEnemy._rap * stgEnemy._rap) *2 + 30, new Point(240,112), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(54,(stgEnemy._rap * stgEnemy._rap) *2 + 30, new Point(168,160), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1008,(stgEnemy._rap * stgEnemy._rap) *2 + 30, new Point(240,192), 2);
                    break;
                case 2:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(50,(stgEnemy._rap * stgEnemy._rap) *2 + 22, new Point(240,120), 0);
                    // At lap 2 the centre ID 2009 monster gets 8 + 35 = 43, while its two
                    // companions get 8 + 22 = 30.
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(2009,(stgEnemy._rap * stgEnemy._rap) *2 + 35, new Point(160,144), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(54,(stgEnemy._rap * stgEnemy._rap) *2 + 22, new Point(240,200), 2);
                    break;
                default:
                    // In this branch the last argument does not follow slot order. Slots 0 to 4
                    // receive 2, 1, 0, 4 and 3 respectively.
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1008,(stgEnemy._rap * stgEnemy._rap) *2 + 25, new Point(240,112), 2);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(50,(stgEnemy._rap * stgEnemy._rap) *2 + 24, new Point(160,112), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(2009,(stgEnemy._rap * stgEnemy._rap) *2 + 30, new Point(160,144), 0);
                    AInfo._enemydata[3] = MonsterDataFactory.CreateMonsterForID(1008,(stgEnemy._rap * stgEnemy._rap) *2 + 25, new Point(240,192), 4);
                    AInfo._enemydata[4] = MonsterDataFactory.CreateMonsterForID(54,(stgEnemy._rap * stgEnemy._rap) *2 + 24, new Point(160,200), 3);
                    break;
            }
        }
        else
        {// 通常戦
            // The pool size is two per lap plus 4, capped at 9. Lap 0 allows 4, lap 1 allows 6,
            // lap 2 allows 8, and lap 3 or later allows 9.
            int stagekinds = stgEnemy._rap * 2 + 4;
            if(9 < stagekinds)
            {
                stagekinds = 9;
            }
            // A draw from 0..99 is taken modulo the pool size, so the result lies in
            // 0..stagekinds-1. For example, with 8 formations a draw of 61 selects case 5.
            int rndNum = (int)(Math.random() * 100);
            rndNum = rndNum % stagekinds;
            stagekinds = (int)(Math.random() * 100);
            // Each case sets one to four monsters at fixed screen points, and the last argument
            // equals the slot index written.
            switch(rndNum)
            {
                case 0:
                    // Lap 0 gives each of these three monsters 26, and lap 2 gives each 34.
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(49,(stgEnemy._rap * stgEnemy._rap) *2 + 26, new Point(168,160), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(49,(stgEnemy._rap * stgEnemy._rap) *2 + 26, new Point(248,120), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(49,(stgEnemy._rap * stgEnemy._rap) *2 + 26, new Point(248,200), 2);
                    break;
                case 1:
                    // This is a lone ID 1008 monster; lap 1 gives it 2 + 33 = 35.
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1008,(stgEnemy._rap * stgEnemy._rap) *2 + 33, new Point(168,160), 0);
                    break;
                case 2:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(49, (stgEnemy._rap * stgEnemy._rap ) *2 + 21, new Point(168,120), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(49, (stgEnemy._rap * stgEnemy._rap ) *2 + 25, new Point(168,200), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(50, (stgEnemy._rap * stgEnemy._rap ) *2 + 24, new Point(248,120), 2);
                    AInfo._enemydata[3] = MonsterDataFactory.CreateMonsterForID(49, (stgEnemy._rap * stgEnemy._rap ) *2 + 30, new Point(248,200), 3);
                    break;
                case 3:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(49,(stgEnemy._rap * stgEnemy._rap) *2 + 25, new Point(168,120), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(49,(stgEnemy._rap * stgEnemy._rap) *2 + 25, new Point(168,200), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(50,(stgEnemy._rap * stgEnemy._rap) *2 + 20, new Point(248,120), 2);
                    AInfo._enemydata[3] = MonsterDataFactory.CreateMonsterForID(54,(stgEnemy._rap * stgEnemy._rap) *2 + 20, new Point(248,200), 3);
                    break;
                // Cases 4 and 5 enter the pool from lap 1, when stagekinds reaches 6.
                case 4:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1016,(stgEnemy._rap * stgEnemy._rap ) *2 + 30, new Point(168,160), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(50,(stgEnemy._rap * stgEnemy._rap) *2 + 30, new Point(240,200), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(54,(stgEnemy._rap * stgEnemy._rap) *2 + 30, new Point(240,120), 2);
                    break;
                case 5:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1030,(stgEnemy._rap * stgEnemy._rap ) *2 + 23, new Point(160,120), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1030,(stgEnemy._rap * stgEnemy._rap) *2 + 23, new Point(240,200), 1);
                    break;
                // Cases 6 and 7 enter the pool from lap 2, when stagekinds reaches 8.
                case 6:
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1030,(stgEnemy._rap * stgEnemy._rap) *2 + 30, new Point(168,112), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1030,(stgEnemy._rap * stgEnemy._rap) *2 + 16, new Point(168,192), 2);
                    AInfo._enemydata[3] = MonsterDataFactory.CreateMonsterForID(54,(stgEnemy._rap * stgEnemy._rap) *2 + 16, new Point(248,152), 3);
                    break;
                case 7:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1016,(stgEnemy._rap * stgEnemy._rap) *2 + 23, new Point(168,120), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1009,(stgEnemy._rap * stgEnemy._rap) *2 + 23, new Point(168,200), 1);
                    AInfo._enemydata[2] = MonsterDataFactory.CreateMonsterForID(54,(stgEnemy._rap * stgEnemy._rap) * 2 + 25, new Point(248,160), 2);
                    break;
                // Case 8 needs stagekinds 9, which happens from lap 3. It places a single ID 2002
                // monster that gets 18 + 30 = 48 at lap 3.
                case 8:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(2002,(stgEnemy._rap * stgEnemy._rap) *2 + 30, new Point(172,144), 0);
                    break;
                case 9:
                    AInfo._enemydata[0] = MonsterDataFactory.CreateMonsterForID(2002,(stgEnemy._rap * stgEnemy._rap) *2 + 24, new Point(168,104), 0);
                    AInfo._enemydata[1] = MonsterDataFactory.CreateMonsterForID(2009,(stgEnemy._rap * stgEnemy._rap) *2 + 24, new Point(232,184), 1);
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

        // Leaving the boss section sets _stagekind to 6 and restarts the section at 0. Other
        // sections step up by one, so five fights make one area.
        if(4 == stgEnemy._section)
        {// 次のマップへ
            stgEnemy._stagekind = 6;
            stgEnemy._section = 0;
        }
        else
        {// 次の区間へ
            stgEnemy._section++;
        }
        // This is incremented after every fight, boss or normal.
        AInfo._battleNumber++;

        return 0;
    }
}
