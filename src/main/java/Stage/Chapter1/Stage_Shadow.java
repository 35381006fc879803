/*
 * Builds enemy line-ups from the shared stage record in info and advances that record afterwards.
 * CreateStage uses one five-monster boss set in section 4 and a random layout in every other
 * section, including section 0. The number of layouts it can choose from rises with _rap.
 * NextStage steps the section and raises _rap after each boss until _rap passes 2. It returns 1
 * just as the record enters the _rap 2 boss section, and otherwise returns 0.
 */
package Stage.Chapter1;

import Stage.EnemyStage;

import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class Stage_Shadow {

	/**
	 * Assigns monsters into info._enemydata by index, and each branch writes only its own slots,
	 * up to index 5. The second argument is rap*rap*2 plus 3, 4, 5 or 8 depending on the layout;
	 * for example, it is 2*2*2+5 = 13 at _rap 2.
	 */
	public static void CreateStage(PlayerInfomation info) {

		EnemyStage stgEnemy = info._stagedata;

		// ボスバトル
		if (stgEnemy._section == 4) {
			// The switch has only a default branch, so every _rap gets the same boss layout. Only
			// the +8 value changes: 8 at _rap 0 and 26 at _rap 3.
			switch (stgEnemy._rap) {
			default:
				int rap = stgEnemy._rap;

				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(58, stgEnemy._rap * stgEnemy._rap * 2 + 8,
						new Point(200, 100), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(57, stgEnemy._rap * stgEnemy._rap * 2 + 8,
						new Point(168, 120), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(2000, stgEnemy._rap * stgEnemy._rap * 2 + 8,
						new Point(232, 144), 3);
				info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(57, stgEnemy._rap * stgEnemy._rap * 2 + 8,
						new Point(168, 180), 2);
				info._enemydata[4] = MonsterDataFactory.CreateMonsterForID(58, stgEnemy._rap * stgEnemy._rap * 2 + 8,
						new Point(200, 200), 4);
				break;
			}
		} else {
			// The layout count is rap*2+3: 3 at _rap 0, 5 at 1 and 7 at 2. From _rap 3 it is
			// capped at 9, matching cases 0 to 8.
			int stagekinds = stgEnemy._rap * 2 + 3;
			if (9 < stagekinds) {
				stagekinds = 9;
			}

			// Picks 0 to 99 modulo stagekinds. With 7 kinds, cases 0 and 1 each cover 15 of the
			// 100 values and cases 2 to 6 cover 14.
			int rndNum = (int) (Math.random() * 100) % stagekinds;
			switch (rndNum) {
			case 0:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 120), 1);

				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 160), 2);
				info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 160), 3);

				info._enemydata[4] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 200), 4);
				info._enemydata[5] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 200), 5);
				break;

			case 1:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(56, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(56, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 160), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(56, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 200), 2);
				break;

			case 2:
				// The bases are mixed within this layout: the two 56 monsters get +3 and the other
				// two get +5, so at _rap 1 the values are 5 and 7.
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(56, stgEnemy._rap * stgEnemy._rap * 2 + 3,
						new Point(168, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(56, stgEnemy._rap * stgEnemy._rap * 2 + 3,
						new Point(240, 120), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(57, stgEnemy._rap * stgEnemy._rap * 2 + 5,
						new Point(240, 200), 2);
				info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(58, stgEnemy._rap * stgEnemy._rap * 2 + 5,
						new Point(168, 200), 3);
				break;

			// Cases 3 and 4 become reachable at _rap 1 with 5 kinds, cases 5 and 6 at _rap 2, and
			// cases 7 and 8 only from _rap 3.
			case 3:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(58, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 120), 1);

				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 168), 2);
				info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 168), 3);

				info._enemydata[4] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 216), 4);
				info._enemydata[5] = MonsterDataFactory.CreateMonsterForID(58, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 216), 5);
				break;

			case 4:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1017,
						stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(248, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1017,
						stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(168, 200), 1);
				break;

			case 5:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 5,
						new Point(172, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 5,
						new Point(172, 168), 1);

				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 5,
						new Point(172, 216), 2);
				info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(1017,
						stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(240, 152), 3);

				info._enemydata[4] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 5,
						new Point(256, 112), 4);
				info._enemydata[5] = MonsterDataFactory.CreateMonsterForID(3003, stgEnemy._rap * stgEnemy._rap * 2 + 5,
						new Point(256, 232), 5);
				break;

			case 6:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(57, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(58, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 120), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(57, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(240, 200), 2);
				info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(58, stgEnemy._rap * stgEnemy._rap * 2 + 4,
						new Point(168, 200), 3);
				break;

			case 7:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(58, stgEnemy._rap * stgEnemy._rap * 2 + 3,
						new Point(168, 120), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(58, stgEnemy._rap * stgEnemy._rap * 2 + 3,
						new Point(240, 120), 1);

				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(58, stgEnemy._rap * stgEnemy._rap * 2 + 5,
						new Point(240, 200), 2);
				info._enemydata[3] = MonsterDataFactory.CreateMonsterForID(58, stgEnemy._rap * stgEnemy._rap * 2 + 5,
						new Point(168, 200), 3);
				break;

			case 8:
				info._enemydata[0] = MonsterDataFactory.CreateMonsterForID(1017,
						stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(240, 160), 0);
				info._enemydata[1] = MonsterDataFactory.CreateMonsterForID(1017,
						stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(160, 120), 1);
				info._enemydata[2] = MonsterDataFactory.CreateMonsterForID(1017,
						stgEnemy._rap * stgEnemy._rap * 2 + 5, new Point(160, 200), 2);
				break;
			}
		}
	}

	/**
	 * Advances the stage record after a battle. Leaving section 4 resets the section to 0. If _rap
	 * is 2 or less, it then raises _rap by one and sets _stagekind to 0. If _rap is 3 or more, it
	 * sets _stagekind to 9 and leaves _rap alone. Any other section just steps up by one.
	 */
	public static int NextStage(PlayerInfomation info) {
		EnemyStage stgEnemy = info._stagedata;

		int Kind = 0;

		if (4 == stgEnemy._section) {
			// レベルマックスじゃなければ
			if (stgEnemy._rap <= 2) {
				stgEnemy._stagekind = 0;
				stgEnemy._section = 0;
				// 次のレベルに進める
				stgEnemy._rap = stgEnemy._rap + 1;
			} else {
				// Reached when _rap is already 3 or more, so through this method _rap rises no
				// higher than 3.
				stgEnemy._stagekind = 9;
				stgEnemy._section = 0;
			}
		} else {
			stgEnemy._section = stgEnemy._section + 1;
		}

		// Counted on every call, boss or not.
		info._battleNumber++;

		// Tested after the update, so it holds only when this call moved from section 3 to section
		// 4 at _rap 2, meaning the next CreateStage builds the _rap 2 boss. Leaving section 4
		// always resets to section 0, so that branch cannot set it. Example: _rap 2 and section 3
		// in, section 4 out, returns 1.
		if (stgEnemy._rap == 2 && stgEnemy._section == 4) {
			Kind = 1;
		}

		return Kind;
	}

}
