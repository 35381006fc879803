/*
 * Builds the enemy party for each battle of one stage and moves the stage position forward
 * afterwards. CreateStage reads _section and _rap from info._stagedata and writes monsters into
 * info._enemydata. Section 0 gets a fixed party, section 4 gets a fixed, stronger party, and every
 * other section gets a random layout. NextStage moves _section forward, rolls over after section
 * 4, counts the battle in _battleNumber, and returns 1 when the new position is rap 1, section 4.
 * CreateStage works from the position NextStage last left, so calling NextStage between battles
 * changes which branch the next CreateStage takes.
 */
package Stage.Chapter1;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class Stage_Devil {

	/**
	 * Each MonsterDataFactory call here passes a monster ID, a second numeric argument built from
	 * _rap, a screen position and a fourth index. Only the slots named in the chosen branch are
	 * written, so slots beyond them keep whatever they held before the call.
	 */
	public static void CreateStage(PlayerInfomation info)
    {
        // stgEnemy refers to the same object as info._stagedata, so it sees the _section and _rap
        // values NextStage last wrote.
        EnemyStage stgEnemy = info._stagedata;

        if (stgEnemy._section == 0) {
            // デビル 3体
            info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(168, 160), 0);
            info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(240, 120), 1);
            info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(240, 200), 2);
        } else if (stgEnemy._section == 4) {
            // Section 4 picks its party by _rap. Raps 0 and 1 share one lineup, rap 2 puts ID 44
            // in slot 0 and reorders the fourth arguments, and any other rap takes the default
            // lineup. All three use the +8 offset, giving 8 at rap 0, 10 at rap 1 and 16 at rap 2.
            switch (stgEnemy._rap) {
                case 0:
                case 1:
                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 120), 2);
                    info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(2004, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(232, 144), 1);
                    info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 200), 0);
                    break;
                case 2:
                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(44, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 120), 0);
                    info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(2004, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(232, 144), 2);
                    info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 200), 1);
                    break;
                default:
                    // Taken for any _rap other than 0, 1 or 2; at rap 3 the second argument is
                    // 3*3*2+8 = 26.
                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1010, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 120), 2);
                    info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(2004, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(232, 144), 1);
                    info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1011, stgEnemy._rap * stgEnemy._rap * 2 + 8, new Point(168, 200), 3);
                    break;
            }
        } else {
            // The number of random layouts rises by two per rap and is capped at 11, matching
            // cases 0 to 10. Rap 0 allows cases 0-3, rap 1 allows 0-5, rap 2 allows 0-7, rap 3
            // allows 0-9, and rap 4 onward (12, capped to 11) allows all of them.
            int stagekinds = stgEnemy._rap * 2 + 4;

            if (11 < stagekinds)
                stagekinds = 11;

            // Math.random()*100 truncates to 0..99 before the modulo, so the pick is only roughly
            // even. With 6 layouts, cases 0-3 each come from 17 of the 100 values and cases 4-5
            // from 16.
            int rndNum = (int)(Math.random() * 100.0) % stagekinds;
            // A second, independent roll in 0..99, used only by cases 2 and 3. subRnd % 8 == 0
            // holds for 13 of the 100 values (0, 8, ..., 96), about a 13% chance.
            int subRnd = (int)(Math.random() * 100.0);

            switch (rndNum) {
                case 0:
                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(168, 160), 0);
                    info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(44, stgEnemy._rap * stgEnemy._rap * 2 + 6, new Point(240, 120), 1);
                    info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(43, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(240, 200), 2);
                    break;

                case 1:// デビル 2体、プチデビル
                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(168, 120), 0);
                    info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(44, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(240, 160), 1);
                    info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(168, 200), 2);
                    break;

                case 2:
                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(168, 120), 0);
                    info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(240, 120), 1);
                    info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(240, 200), 2);
                    // まれに別種が出現
                    if ((subRnd % 8) == 0) {
                        // On the rare roll, slot 3 gets ID 5 at +5 instead of ID 42 at +6, with
                        // the same position and fourth index.
                        info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(5, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(168, 200), 3);
                    } else {
                        info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 6, new Point(168, 200), 3);
                    }
                    break;

                case 3:
                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(168, 120), 0);
                    info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(45, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(240, 120), 1);
                    // This is the same 13% roll as case 2, but here it replaces slot 2 rather than
                    // slot 3, and slot 3 is always ID 42.
                    if ((subRnd % 8) == 0) {
                        info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(5, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(240, 200), 2);

                    } else {
                        info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(45, stgEnemy._rap * stgEnemy._rap * 2 + 3, new Point(240, 200), 2);
                    }
                    info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 6, new Point(168, 200), 3);
                    break;

                case 4:
                    // Layouts 4, 5, 8 and 10 write only one or two slots, so the higher slots are
                    // not written in these cases.
                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(44, stgEnemy._rap * stgEnemy._rap * 2 + 6, new Point(248, 120), 0);
                    info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1010, stgEnemy._rap * stgEnemy._rap * 2 + 6, new Point(168, 192), 1);
                    break;

                case 5:

                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1010, stgEnemy._rap * stgEnemy._rap * 2 + 10, new Point(168, 192), 0);
                    break;
                case 6:
                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(46, stgEnemy._rap * stgEnemy._rap * 2 + 6, new Point(168, 120), 0);
                    info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(45, stgEnemy._rap * stgEnemy._rap * 2 + 6, new Point(240, 120), 1);
                    info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(46, stgEnemy._rap * stgEnemy._rap * 2 + 6, new Point(240, 200), 2);
                    info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 1, new Point(168, 200), 3);
                    break;

                case 7:
                    // Here the fourth argument differs from the array slot: slot 0 gets index 1
                    // and slot 1 gets index 0. The fourth argument therefore cannot be assumed to
                    // equal the slot number.
                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(240, 120), 1);
                    info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1010, stgEnemy._rap * stgEnemy._rap * 2 + 2, new Point(168, 152), 0);
                    info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(42, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(240, 200), 2);
                    break;

                case 8:
                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1010, stgEnemy._rap * stgEnemy._rap * 2 + 7, new Point(168, 112), 0);
                    info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1010, stgEnemy._rap * stgEnemy._rap * 2 + 7, new Point(240, 192), 1);
                    break;

                case 9:
                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(46, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(168, 120), 1);
                    info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(46, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(168, 200), 2);
                    info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1011, stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(240, 152), 0);
                    break;

                case 10:
                    info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1010, stgEnemy._rap * stgEnemy._rap * 2 + 7, new Point(168, 112), 0);
                    info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1011, stgEnemy._rap * stgEnemy._rap * 2 + 7, new Point(240, 192), 1);
                    break;
            }
        }
    }

    /**
     * Worked sequence from rap 0, section 0. Sections step through 1, 2, 3 and 4; from section 4,
     * rap becomes 1 and section 0. Stepping rap 1 from section 3 to 4 is the only move that
     * returns 1. From rap 1, section 4, rap becomes 2. From rap 2, section 4, _stagekind becomes 7
     * and the section resets to 0 with rap left at 2.
     */
    public static int NextStage(PlayerInfomation info)
    {
        EnemyStage stgEnemy = info._stagedata;

        if (4 == stgEnemy._section) {
            // Raps 0 and 1 loop back to section 0 with _stagekind set to 0 and _rap raised by one.
            // From rap 2 on, _stagekind changes to 7 and _rap stays the same.
            if (stgEnemy._rap <= 1) {
                stgEnemy._stagekind = 0;
                stgEnemy._section = 0;
                stgEnemy._rap++;
            } else {
                stgEnemy._stagekind = 7;
                stgEnemy._section = 0;
            }
        } else {
            stgEnemy._section++;
        }
        // This is counted on every call, whichever branch ran.
        info._battleNumber++;

        // The check runs after the update, so it tests the position the next CreateStage will use.
        boolean result = ((stgEnemy._rap == 1) && (stgEnemy._section == 4));

        return (result ? 1 : 0);
    }

}
