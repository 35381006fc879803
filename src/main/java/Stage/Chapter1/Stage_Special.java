/*
 * Builds the enemy party for one battle of a looping stage cycle and advances that cycle. Both
 * methods share the EnemyStage object held in PlayerInfomation._stagedata. CreateStage reads its
 * section and lap: section 4 picks a boss party from the lap, and any other section draws a random
 * party from a pool that widens with the lap. NextStage moves the section forward, wraps 4 back to
 * 0 with a new lap, and reports when the boss section has just been entered. The party CreateStage
 * builds therefore depends on where NextStage last left the section and lap.
 */
package Stage.Chapter1;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

/**
 * 特殊ステージの敵を生成
 */
public class Stage_Special {


    /**
     * Fills data._enemydata from index 0 upward with monsters from
     * MonsterDataFactory.CreateMonsterForID, passing an ID, a level, a screen Point and a final
     * integer argument. Each case writes only the indices it lists, and nothing here clears the
     * others. Levels grow with the square of the lap; for example, at lap 3 the common formula
     * 3*3*2+8 gives 26.
     */
    public static void CreateStage(PlayerInfomation data) {
        int selrap;
        int stagekinds;
        // Reference assignment, not a copy, so every read goes through the same EnemyStage object
        // that NextStage mutates.
        EnemyStage stgEnemy = data._stagedata;

        //ボスフェイズ
        if (stgEnemy._section == 4) {
            //周回毎にボスを変える
            selrap = (stgEnemy._rap - 3) % 5;

            // Java's % keeps the dividend's sign, so laps below 3 give a negative selrap and fall
            // to default, which repeats case 0's party. From lap 3 the five parties rotate: lap 3
            // gives 0, lap 4 gives 1, and lap 8 gives 0 again.
            switch (selrap) {
                //みくまも
                case 0:
                    // Members of one party use different level offsets: at lap 3 this member is
                    // 26, index 1 is 22 and index 2 is 23.
                    data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 120), 1); //マッドルーズ
                    data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(4000, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(200, 128), 0);  //ミックス
                    data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1007, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(160, 192), 3);  //キラークラブ
                    break;
                //プチシェルタートルズ
                case 1:
                    data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(2001, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 120), 1); //リボルバーゴブリン
                    data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(4001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(200, 128), 2);  //レジェンドシェル
                    data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1001, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(160, 192), 0);  //ペッパーガーリック
                    break;
                //わーぃ
                case 2:
                    data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(2002, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 112), 0); //クラブブレイドゴブリン
                    data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(4002, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(200, 128), 2);  //わんだふるうぃる
                    data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(2002, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 192), 1); //クラブブレイドゴブリン
                    break;
                // Two-member party, so only indices 0 and 1 are written, both at rap*rap*2+4.
                case 3:
                    data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(4003, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(160, 112), 0);  //まんだらーすいみん
                    data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(4004, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(200, 152), 1);  //まんだらーまじめに
                    break;
                //三人娘
                case 4:
                    // Single-member party at rap*rap*2+4, for example 22 at lap 3.
                    data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(5000, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(160, 112), 0);  //三人娘
                    break;
                default:
                    //初期値：ミクマモ
                    data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 120), 1); //マッドルーズ
                    data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(4000, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(200, 128), 0);  //ミックス
                    data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1007, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(160, 192), 3);  //キラークラブ
                    break;
            }
        } else {
            // The pool grows by 2 per lap: lap 3 gives 3 kinds (cases 0-2), lap 4 gives 5 and lap
            // 5 gives 7. The cap keeps later laps at 7, so default becomes reachable from lap 5
            // on. The value is odd for every integer lap, so it is never 0 and the modulo below
            // cannot divide by zero.
            stagekinds = (stgEnemy._rap - 3) * 2 + 3;    //スライムステージの種類数　周回毎に種類が増えていく
            if (7 < stagekinds) stagekinds = 7;       //種類は7を超えないようにする
            // Math.random()*100 truncates to 0..99, and the modulo folds that onto
            // 0..stagekinds-1. Because 100 is not a multiple of 3 or 7, the lowest indices get one
            // extra value. With 3 kinds, index 0 covers 34 of the 100 values and indices 1 and 2
            // cover 33 each.
            int rndNum = (int) (Math.random() * 100) % stagekinds;

            switch (rndNum) {
                //リボルバーL
                case 0:
                    data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(3, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 120), 0); //リボルバースライム
                    data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(2, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(240, 120), 1); //ゴブリン
                    data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(3, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 200), 2); //リボルバースライム
                    data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(2, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(240, 200), 3); //ゴブリン
                    break;
                //キラークラブV
                case 1:
                    data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 120), 0); //マッドルーズ
                    data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1007, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(240, 152), 1); //キラークラブ
                    data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(9, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 200), 2); //マッドルーズ
                    break;
                //リボルバーC
                case 2:
                    data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(2, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 120), 0); //ゴブリン
                    data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(2, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(248, 120), 1); //ゴブリン
                    data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1007, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(200, 152), 2); //キラークラブ
                    data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(3, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 200), 3); //リボルバースライム
                    data._enemydata[4] = MonsterDataFactory.CreateMonsterForID(3, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(248, 200), 4); //リボルバースライム
                    break;
                case 3:
                    data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(32, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 120), 0); //リボルバースライムG
                    data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1000, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(240, 112), 1); //ダスター
                    data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(31, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 200), 2); //リボルバースライムR
                    data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(1000, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(240, 192), 3); //ダスター
                    break;
                //ペタリオン×2,ハンドバンバン
                case 4:
                    // Each member here has its own level offset, from +9 to +15; at lap 3 that
                    // gives 33, 27, 28 and 29 for indices 0-3.
                    data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(19, stgEnemy._rap * stgEnemy._rap * 2 + 15, new Point(168, 120), 0); //ペタリオン
                    data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1003, stgEnemy._rap * stgEnemy._rap * 2 + 9, new Point(240, 112), 1); //ハンドバンバン
                    data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(18, stgEnemy._rap * stgEnemy._rap * 2 + 10, new Point(168, 200), 2); //ペタリオンB
                    data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(1014, stgEnemy._rap * stgEnemy._rap * 2 + 11, new Point(240, 192), 3); //アシッドライン
                    break;
                //アポステル、み
                case 5:
                    data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1008, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(160, 112), 0); //アポステル
                    data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1009, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(240, 152), 3); //み
                    data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1016, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(240, 192), 1); //ヴォルフ　レス
                    break;
                //マレベル、テナブル、リクシム
                default:
                    // Reached only when rndNum is 6, which needs the full pool of 7.
                    data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1010, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(160, 112), 0); //マレベル
                    data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1011, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(240, 152), 3); //テナブル
                    data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1013, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(240, 192), 1); //リクシム
                    break;
            }
        }
    }

    //次のステージへ
    public static int NextStage(PlayerInfomation data) {
        EnemyStage stgEnemy = data._stagedata;


        // Section 4 is the boss section. Leaving it restarts the cycle at 0, resets _stagekind to
        // 0 and raises the lap, which raises every level and widens the random pool in
        // CreateStage. Any other section just steps up through 0, 1, 2, 3, 4.
        if (4 == stgEnemy._section) {
            stgEnemy._stagekind = 0;
            stgEnemy._section = 0;
            ++stgEnemy._rap;    //周回数を増やす
        } else {
            ++stgEnemy._section;
        }

        // Counts every call, whether or not a boss section is involved.
        ++data._battleNumber;
        //ボス出現フェイズかどうか判定
        if (4 == stgEnemy._section) {
            // The test runs after the update, so 1 means the section just entered is the boss
            // section 4 that CreateStage treats separately. Moving from 3 to 4 returns 1, and
            // moving from 4 to 0 returns 0.
            return 1;
        }

        return 0;
    }


}
