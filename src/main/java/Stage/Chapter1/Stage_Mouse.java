/*
 * Fills the enemy slots held in the player's info for one battle, then moves the battle position
 * forward. CreateStage reads the shared stage record in info and picks a layout from its section
 * and _rap. Section 0 is one fixed set. Section 4 is a boss set chosen by _rap. Any other section
 * draws a random layout. NextStage moves the section on in that same record, so the next
 * CreateStage call builds the following battle.
 */
package Stage.Chapter1;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class Stage_Mouse {

	/**
	 * Writes monsters into info._enemydata by index. Each branch assigns only the slots it names,
	 * so any higher slot is left as it was. The second argument grows with the square of _rap:
	 * rap*rap*2+4 gives 4 at _rap 0, 6 at _rap 1, 12 at _rap 2 and 22 at _rap 3.
	 */
	public static void CreateStage(PlayerInfomation info) {

		// The stage record is read through info, so the section and _rap that NextStage changes on
		// it are what this call sees.
		EnemyStage stgEnemy = info._stagedata;
		// 固定バトル
		if (stgEnemy._section == 0) {
			// The fixed battle uses the +4 base for all three monsters, so at _rap 1 each one gets
			// 6.
			info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(23, stgEnemy._rap * stgEnemy._rap * 2 + 4,
					new Point(168, 160), 0);
			info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(24, stgEnemy._rap * stgEnemy._rap * 2 + 4,
					new Point(240, 120), 1);
			info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(21, stgEnemy._rap * stgEnemy._rap * 2 + 4,
					new Point(240, 200), 2);

			// ボスバトル
		} else if (stgEnemy._section == 4) {
			// _rap 0 and 1 share the two-monster boss set. _rap 2 adds two more monsters at the +4
			// base. The boss monsters use +8, so at _rap 2 they get 16 while the two extras get
			// 12.
			switch (stgEnemy._rap) {
			case 0:
			case 1:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1005, stgEnemy._rap * stgEnemy._rap * 2 + 8,
						new Point(248, 112), 1);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1006, stgEnemy._rap * stgEnemy._rap * 2 + 8,
						new Point(168, 192), 2);
				break;
			case 2:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1005, stgEnemy._rap * stgEnemy._rap * 2 + 8,
						new Point(248, 112), 1);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1006, stgEnemy._rap * stgEnemy._rap * 2 + 8,
						new Point(248, 192), 2);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(24, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 4);
				info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(22, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 200), 3);
				break;
			// Any _rap other than 0, 1 or 2 lands here, including 3 and above and any negative
			// value.
			default:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1005, stgEnemy._rap * stgEnemy._rap * 2 + 8,
						new Point(240, 112), 1);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1006, stgEnemy._rap * stgEnemy._rap * 2 + 8,
						new Point(240, 192), 2);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1015, stgEnemy._rap * stgEnemy._rap * 2 + 8,
						new Point(160, 152), 0);
				break;
			}
		} else {
			// The number of random layouts grows by two per _rap: 4 at _rap 0, 6 at 1, 8 at 2 and
			// 10 at 3. From _rap 4 it is capped at 12, which matches cases 0 to 11 below.
			int stagekinds = stgEnemy._rap * 2 + 4;
			if (12 < stagekinds) {
				stagekinds = 12;
			}

			// (int)(Math.random()*100) gives 0 to 99, and the modulo picks a case. When stagekinds
			// does not divide 100, the cases are not equally likely. With 6 kinds, cases 0 to 3
			// each cover 17 of the 100 values and cases 4 and 5 cover 16.
			int rndNum = (int) (Math.random() * 100) % stagekinds;
			// This is a second, separate draw of 0 to 99, used only by the cases that may swap in
			// monster 5. A value divisible by 10 covers 10 of the 100 values, and one divisible by
			// 5 covers 20.
			int subRnd = (int) (Math.random() * 100);
			switch (rndNum) {
			case 0:
				// 10%でID5
				if (subRnd % 10 == 0) {
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(5, stgEnemy._rap * stgEnemy._rap * 2 + 4,
							new Point(168, 160), 0);
				} else {
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(23,
							stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(168, 160), 0);
				}

				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(24, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 120), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(21, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 200), 2);
				break;
			case 1:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(23, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(24, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 160), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(23, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 200), 2);
				break;
			case 2:
				// 10%でID5
				if (subRnd % 10 == 0) {
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(5, stgEnemy._rap * stgEnemy._rap * 2 + 4,
							new Point(168, 120), 0);
				} else {
					info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(23,
							stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(168, 120), 0);
				}

				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(24, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 120), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(23, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 200), 2);
				info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(23, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 200), 3);
				break;
			case 3:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(23, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(21, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 120), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(23, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 200), 2);
				info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(23, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 200), 3);
				break;
			case 4:
				// This layout alone uses the +3 base, so its two monsters get one less than in
				// other random layouts at the same _rap, for example 5 instead of 6 at _rap 1.
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(22, stgEnemy._rap * stgEnemy._rap * 2 + 3,
						new Point(248, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(24, stgEnemy._rap * stgEnemy._rap * 2 + 3,
						new Point(168, 200), 1);
				break;
			case 5:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(22, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(21, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 120), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(23, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 200), 2);
				// 10%でID5
				if (subRnd % 10 == 0) {
					info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(5, stgEnemy._rap * stgEnemy._rap * 2 + 4,
							new Point(168, 200), 3);
				} else {
					info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(24,
							stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(168, 200), 3);
				}
				break;
			case 6:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(22, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(21, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 120), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(22, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 200), 2);
				info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(24, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 200), 3);
				break;
			case 7:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(25, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(25, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 120), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(25, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 200), 2);
				info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(25, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 200), 3);
				break;
			case 8:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(25, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(25, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 120), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(24, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 200), 2);
				info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(25, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 200), 3);
				break;
			case 9:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(25, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 0);
				// 20%でID5
				if (subRnd % 5 == 0) {
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(5, stgEnemy._rap * stgEnemy._rap * 2 + 4,
							new Point(240, 160), 1);
				} else {
					info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(25, stgEnemy._rap * stgEnemy._rap * 2 + 4,
							new Point(240, 160), 1);
				}

				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(21, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 200), 2);
				break;
			case 10:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(21, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 0);
				// Cases 10 and 11 place 1005 or 1006, the monsters of the boss set, in the middle
				// slot at the ordinary +4 base rather than +8. These cases are only reachable from
				// _rap 4, once stagekinds reaches 12.
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1005,
						stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(240, 152), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(24, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 200), 2);
				break;
			case 11:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(21, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1006,
						stgEnemy._rap * stgEnemy._rap * 2 + 4, new Point(240, 152), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(24, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 200), 2);
				break;
			}
		}
	}

	/**
	 * Advances the shared stage record after a battle and counts it. Sections run 0, 1, 2, 3, 4.
	 * After section 4 the section resets to 0 and _stagekind is set to 6, and _rap is never
	 * changed here. Always returns 0.
	 */
	public static int NextStage(PlayerInfomation info) {
		EnemyStage stgEnemy = info._stagedata;

		if (4 == stgEnemy._section) {
			stgEnemy._stagekind = 6;
			stgEnemy._section = 0;
		} else {
			stgEnemy._section = stgEnemy._section + 1;
		}

		// Incremented on every call, whichever branch ran.
		info._battleNumber++;

		return 0;
	}
}
