/*
 * Chooses the enemy party for each battle of a stage and steps its position afterwards, using the
 * EnemyStage held in info._stagedata. CreateStage reads _section and _rap and writes monsters into
 * info._enemydata. Rap 0, section 0 gets a single weak opener, section 4 gets a fixed large party,
 * and everything else gets a random layout. NextStage steps _section; after section 4 it sets
 * _stagekind to 3, resets the section and counts each call in _battleNumber. _rap is read here but
 * neither method changes it.
 */
package Stage.Chapter1;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class Stage_Lizerd {
	
	/**
	 * Each branch writes only the slots it names, passing an ID, a second numeric argument, a
	 * position and a fourth index. Slots that are not written keep their earlier contents.
	 */
	public static void CreateStage(PlayerInfomation info)
    {
        EnemyStage stgEnemy = info._stagedata;

        // The one-monster opener needs both conditions; section 0 at any rap above 0 falls through
        // to the random branch. Its second argument is _rap + 1, which is 1 here, unlike the
        // squared formula used elsewhere.
        if ((stgEnemy._section == 0) && (stgEnemy._rap == 0))
        {
            info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(14, stgEnemy._rap + 1, new Point(168, 160), 0); // プチリザード
        }
        else if (4 == stgEnemy._section)
        {
            // The section 4 lineup depends on _rap. Rap 0 gets one ID 1004 with a fixed second
            // argument of 5, rap 1 gets five monsters, and any other rap takes the default five.
            switch (stgEnemy._rap)
            {
                case 0:
                        info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1004, 5, new Point(200, 152), 2);

                        break;

                    case 1:
                        // At rap 1, rap*rap*2 is 2, so the four escorts get 4 and ID 1004 gets 7.
                        info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(19, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(248, 120), 1); // 狼リザルティ
                        info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(17, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(168, 120), 3); // 空飛ぶリザルティ
                        info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1004, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(168, 160), 2); // ヒートティ
                        info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(15, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(248, 200), 0); // ダークティ
                        info._enemydata[4] = MonsterDataFactory.CreateMonsterForID(17, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(168, 200), 4); // 空飛ぶリザルティ

                        break;

                    default:
                        // At rap 2 the escorts get 10 and ID 1003 gets 13; at rap 3 they get 20
                        // and 23.
                        info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(15, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(248, 120), 1); // ダークティ
                        info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(18, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(168, 120), 3); // アイスティ
                        info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1003, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(168, 160), 2); // キルティ
                        info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(19, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(248, 200), 0); // 狼リザルティ
                        info._enemydata[4] = MonsterDataFactory.CreateMonsterForID(18, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(168, 200), 4); // アイスティ
                        break;
                }
            }
            else
            {
                // The number of random layouts rises by two per rap and is capped at 10, matching
                // cases 0-9. Rap 0 allows 0-4, rap 1 allows 0-6, rap 2 allows 0-8, and rap 3
                // onward (11, capped to 10) allows 0-9.
                int stagekinds = stgEnemy._rap * 2 + 5;

                if (10 < stagekinds)
                    stagekinds = 10;

                // A truncated roll in 0..99 is reduced modulo the layout count. With 7 layouts,
                // cases 0 and 1 each come from 15 of the 100 values and cases 2-6 from 14, since
                // 100 = 7*14 + 2.
                int rndNum = (int)(Math.random() * 100.0) % stagekinds;
                // An independent roll used by cases 1, 6 and 7 to swap in ID 4. subRnd % 10 == 0
                // matches 10 of the 100 values (10%), and subRnd % 6 == 0 matches 17 (0, 6, ...,
                // 96).
                int subRnd = (int)(Math.random() * 100.0);

                switch (rndNum)
                {
                    case 0:// プチリザード 2体
                        // At rap 0 the squared term is 0, so +2 gives 2; at rap 1 it gives 4.
                        info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(14, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(168, 200), 0); // プチリザード
                        info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(14, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(248, 120), 1); // プチリザード
                        break;
                    case 1:// プチリザード、リザルティ、アイサイオン
                        info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(14, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(248, 120), 0); // プチリザード
                        info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(17, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(168, 160), 1); // 空飛ぶティ
                        if ((subRnd % 10) == 0) {
                            // In the 10% branch, ID 4 takes slot 2 with the same position,
                            // argument and index that ID 14 gets otherwise.
                            info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(4, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(248, 200), 2); // アイサイオン
                        } else {
                            info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(14, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(248, 200), 2); // プチリザード
                        }
                        break;
                    case 2:
                        info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(19, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(168, 200), 0); // 狼リザルティ
                        info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(17, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(248, 120), 1); // 空飛ぶティ
                        break;
                    case 3:
                        info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(19, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(248, 120), 0); // 狼リザルティ
                        info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(15, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(168, 160), 1); // ダークティ
                        info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(16, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 200), 2); // クレルティ
                        break;
                    case 4:// デーク2体 空飛ぶティL

                        info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(17, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 120), 0); // 空飛ぶリザルティ
                        info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(15, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(168, 200), 1); // ダークティ
                        info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(15, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 200), 2); // ダークティ
                        info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(17, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(168, 120), 3); // 空飛ぶリザルティ
                        break;
                    case 5:
                        info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(17, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 120), 0); // 空飛ぶリザルティ
                        info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(19, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(168, 200), 1); // 狼リザルティ
                        info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(15, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 200), 2); // ダークティ
                        info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(18, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(168, 120), 3); // アイスリザルティ
                        break;

                    case 6:
                        info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(19, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 120), 0); // 狼リザルティ
                        info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(16, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(168, 200), 1); // クレルティ
                        info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(16, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 200), 2); // クレルティ
                        if ((subRnd % 6) == 0) {
                            // About 17% of rolls put ID 4 in slot 3 at +2 instead of a third ID 16
                            // at +3.
                            info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(4, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(168, 120), 3); // アイサイオン
                        } else {
                            info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(16, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(168, 120), 3); // クレルティ
                        }
                        break;

                    case 7:

                        info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(18, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 120), 0); // アイスリザルティ
                        info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(18, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(168, 200), 1); // アイスリザルティ
                        info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(19, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 200), 2); // 狼リザルティ

                        if ((subRnd % 6) == 0) {
                            // This is the same 17% roll as case 6, but the usual occupant of slot
                            // 3 is ID 15.
                            info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(4, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(168, 120), 3); // アイサイオン
                        } else {
                            info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(15, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(168, 120), 3); // ダークティ
                        }
                        break;
                    case 8:// 海竜ボス
                        // Case 8 first becomes reachable at rap 2, which has 9 layouts. It fills
                        // only slot 0, and +8 gives 16 at rap 2.
                        info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1014, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(200, 152), 0); // カイリュ 

                        break;
                    case 9:// アイスリザルティ 3体
                        // Case 9 needs rap 3 or more; at rap 3 these three get 20, 21 and 21.
                        info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(18, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(248, 120), 0);
                        info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(18, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(168, 160), 1);
                        info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(18, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(248, 200), 2);

                        break;

                }
            }
        }

        /**
         * Steps _section by one, or after section 4 sets _stagekind to 3 and returns _section to
         * 0. _rap is never changed, so a later visit to this stage with the same object repeats
         * the same rap.
         */
        public static int NextStage(PlayerInfomation info)
        {
            EnemyStage stgEnemy = info._stagedata;

            if (4 == stgEnemy._section)
            {
                stgEnemy._stagekind = 3;
                stgEnemy._section = 0;
            }
            else
            {
                stgEnemy._section++;
            }
            // This is incremented on every call, in both branches.
            info._battleNumber++;

            // The result is always 0, unlike the Devil stage, whose NextStage can return 1.
            return 0;
        }

}
