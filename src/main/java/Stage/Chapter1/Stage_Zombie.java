/*
 * Builds the enemy party for one battle of a zombie-themed stage cycle and advances that cycle
 * through the shared EnemyStage in PlayerInfomation._stagedata. CreateStage branches on the
 * section. Section 0 gives a fixed opening pair, section 4 gives a boss party chosen directly by
 * the lap, and any other section draws a random party from a pool that grows with the lap.
 * NextStage steps the section and, after the boss, restarts it at 0 and sets _stagekind to 4
 * without changing the lap. Almost every level is rap*rap*2 plus a per-member offset.
 */
package Stage.Chapter1;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

/**
 * 怪物の種族による敵を生成（ゾンビ）
 */
public class Stage_Zombie {

    /**
     * Writes monsters into data._enemydata by index through MonsterDataFactory.CreateMonsterForID,
     * passing an ID, a level, a screen Point and a final integer argument. Each case writes only
     * the indices it names, and nothing here clears the array. Any index a case skips keeps
     * whatever it already held.
     */
    public static void CreateStage(PlayerInfomation data) {
        // Reference assignment, not a copy, so this is the same EnemyStage that NextStage updates
        // and that data._stagedata names below.
        EnemyStage stgEnemy = data._stagedata;

        //初期ステージ
        if (stgEnemy._section == 0) {
            // Opening pair of monster 35 at rap*rap*2+3, which is 3 at lap 0, 5 at lap 1 and 11 at
            // lap 2.
            data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(35, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 120), 0); //ゾンビ
            data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(35, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(168, 200), 1); //ゾンビ
        } else {
            //ボスフェイズ
            if (stgEnemy._section == 4) {

                // The switch uses the raw lap rather than a modulo, so every lap from 3 upward
                // reuses the default party.
                switch (stgEnemy._rap) {
                    //エクレクレ
                    case 0:
                        // Lap 0 uses fixed levels 8 and 4 instead of the lap formula, which at rap
                        // 0 would give only the bare offset.
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1012, 8, new Point(200, 152), 2); //エバニン
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(36, 4, new Point(248, 120), 1); //ハイゾンビ
                        break;
                    //闇の４人衆
                    case 1:
                        // At lap 1 the members at indices 0 and 2 are level 6 (1*1*2+4), and the
                        // member at index 1 is level 12.
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(37, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(168, 120), 3); //デッドレックス
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1012, stgEnemy._rap * stgEnemy._rap * 2 + 10, new Point(240, 160), 2); //エバニン
                        data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(37, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(168, 200), 4); //デッドレックス
                        break;
                    //バトルリーダー
                    case 2:
                        // At lap 2 the three monster-38 members are level 18 (2*2*2+10), and the
                        // member at index 2 is level 16.
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(38, stgEnemy._rap * stgEnemy._rap * 2 + 10, new Point(168, 112), 1); //デッドレクスパワードアーマー
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(38, stgEnemy._rap * stgEnemy._rap * 2 + 10, new Point(168, 166), 3); //デッドレクスパワードアーマー
                        data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1013, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(240, 160), 2); //リクシム
                        data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(38, stgEnemy._rap * stgEnemy._rap * 2 + 10, new Point(168, 220), 0); //デッドレクスパワードアーマー
                        break;
                    //黨の混成部隊
                    default:
                        // From lap 3 on, for example at lap 3, indices 0, 1 and 3 are level 28 and
                        // indices 2 and 4 are level 26.
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(38, stgEnemy._rap * stgEnemy._rap * 2 + 10, new Point(168, 112), 1); //デッドレクスパワードアーマー
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(38, stgEnemy._rap * stgEnemy._rap * 2 + 10, new Point(168, 166), 3); //デッドレクスパワードアーマー
                        data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1020, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(240, 112), 2); //アンノウン
                        data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(38, stgEnemy._rap * stgEnemy._rap * 2 + 10, new Point(168, 220), 0); //デッドレクスパワードアーマー
                        data._enemydata[4] = MonsterDataFactory.CreateMonsterForID(1020, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(240, 192), 4); //アンノウン
                        break;
                }
            } else {
                // The pool starts at 4 and grows by 2 per lap: lap 0 allows cases 0-3, lap 1 cases
                // 0-5, lap 2 cases 0-7, and lap 3 and later cases 0-9 because of the cap at 10.
                // The lap is read through data._stagedata, which is the same object as stgEnemy.
                int stagekinds = data._stagedata._rap * 2 + 4;
                if (10 < stagekinds) stagekinds = 10;
                // Math.random()*100 gives 0..99, and the modulo folds it onto the pool. With 4 or
                // 10 kinds every index gets exactly 100/kinds values. With 6 kinds, indices 0-3
                // get 17 values and indices 4-5 get 16. With 8 kinds, indices 0-3 get 13 and the
                // rest get 12.
                int rndNum = (int) (Math.random() * 100) % stagekinds;

                switch (rndNum) {
                    // Six copies of monster 3001 fill indices 0-5, with the last argument running
                    // 0-5 in step with the index.
                    case 0:
                        //ゾンビ6体
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(184, 152), 0);
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(184, 192), 1);
                        data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(264, 112), 2);
                        data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(264, 232), 3);
                        data._enemydata[4] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(264, 152), 4);
                        data._enemydata[5] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(264, 192), 5);
                        break;
                    // Four 3001s plus one 36 at index 4, all at rap*rap*2+4. Index 5 is not
                    // written by this case.
                    case 1:
                        //ゾンビ４体,ハイゾンビ
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(184, 152), 0);
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(184, 192), 1);
                        data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(264, 112), 2);
                        data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(264, 232), 3);
                        data._enemydata[4] = MonsterDataFactory.CreateMonsterForID(36, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(232, 160), 4); //ハイゾンビ
                        break;
                    // Two 35s differ by one level (+5 at index 0, +4 at index 1). For indices 2-4
                    // the last argument runs 4, 3, 2, reversed against the index.
                    case 2:
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(35, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(248, 200), 0); //ゾンビ
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(35, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(248, 120), 1); //ゾンビ
                        data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 112), 4);
                        data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 152), 3);
                        data._enemydata[4] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 192), 2);
                        data._enemydata[5] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 232), 5);
                        break;
                    // One 36 at +2 sits between two 35s at +6 and +2; at lap 1 that gives levels
                    // 4, 8 and 4.
                    case 3:
                        //ゾンビとハイゾンビ
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(36, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(248, 160), 1); //ハイゾンビ
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(35, stgEnemy._rap * stgEnemy._rap * 2 + 6, new Point(168, 120), 0); //ゾンビ
                        data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(35, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(168, 200), 2); //ゾンビ
                        break;
                    // A single monster 1020 at rap*rap*2+10, for example 12 at lap 1, stored at
                    // index 1.
                    case 4:
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1020, stgEnemy._rap * stgEnemy._rap * 2 + 10, new Point(200, 152), 0); //アンノウン
                        break;
                    // Three 37s, where the middle one at index 1 gets +6 and the outer two get +2;
                    // at lap 2 that is 14 against 10.
                    case 5:
                        //デッドレックス×3
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(37, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(248, 120), 0); //デッドレクス
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(37, stgEnemy._rap * stgEnemy._rap * 2 + 6, new Point(168, 160), 1); //デッドレクス
                        data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(37, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(248, 200), 2); //デッドレクス
                        break;
                    // All four members share offset +3, for example level 11 at lap 2.
                    case 6:
                        //ハイゾンビ、デッドレクス×3
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(36, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 120), 0); //ハイゾンビ
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(37, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(168, 200), 1); //デッドレクス
                        data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(37, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 200), 2); //デッドレクス
                        data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(37, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(168, 120), 3); //デッドレクス
                        break;
                    // Needs a pool of at least 8 kinds, so this case first becomes possible at lap
                    // 2.
                    case 7:
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(36, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(248, 200), 0); //ハイゾンビ
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(38, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(248, 120), 1); //デッドレクスパワードアーマー
                        data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 112), 4);
                        data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 152), 3);
                        data._enemydata[4] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 192), 2);
                        data._enemydata[5] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 232), 5);
                        break;
                    // Cases 8 and 9 need the full pool of 10, so they appear only from lap 3 on.
                    case 8:
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(38, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 120), 0); //デッドレクスパワードアーマー
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(38, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 200), 2); //デッドレクスパワードアーマー
                        data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 112), 4);
                        data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 152), 3);
                        data._enemydata[4] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 192), 1);
                        data._enemydata[5] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 232), 5);
                        break;
                    case 9:
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1012, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(240, 152), 0); //エバ君１
                        data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 112), 4);
                        data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 152), 3);
                        data._enemydata[4] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 192), 1);
                        data._enemydata[5] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 232), 5);
                        break;
                    case 10:
                        data._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1012, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(240, 112), 0); //エバ君１
                        data._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1018, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(240, 192), 2); //レス
                        data._enemydata[2] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 112), 4);
                        data._enemydata[3] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 152), 3);
                        data._enemydata[4] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 192), 1);
                        data._enemydata[5] = MonsterDataFactory.CreateMonsterForID(3001, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(172, 232), 5);
                        break;
                }
            }
        }
    }

    //次のステージへ
    public static int NextStage(PlayerInfomation data) {
        EnemyStage stgEnemy = data._stagedata;

        // After the boss section the cycle restarts at section 0 and _stagekind becomes 4, whereas
        // Stage_Special's NextStage sets it to 0 and also raises the lap. Here _rap is left
        // unchanged, so levels and the random pool size stay as they were.
        if (4 == stgEnemy._section) {
            stgEnemy._stagekind = 4;
            stgEnemy._section = 0;
        } else {
            ++stgEnemy._section;
        }

        // Rises on every call, boss section or not.
        ++data._battleNumber;

        // Returns 0 in every case, including the step from 3 to 4 that Stage_Special's NextStage
        // reports with 1.
        return 0;
    }
}
