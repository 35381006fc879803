/*
 * Builds the in-battle stat record for one monster from its numeric id and level, and also
 * supplies a placeholder record. `CreateMonsterForID` copies the spawn position and shift into a
 * new `MonsterData` and fills in that id's attack, life, five-slot attack pattern, gold and any
 * special flags, each scaled by level. After the switch it applies three steps that every record
 * goes through: gold is doubled, maximum attack is set to twice attack, and the starting life is
 * saved. The class holds no state, so calls are independent and can come in any order.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Datas;

import android.graphics.Point;

/**
 * Both factory methods are static and each returns a newly allocated `MonsterData`. Callers own
 * the result outright, since the class keeps no reference to anything it builds.
 */
public class MonsterDataFactory {
	/**
	 * Returns a record that marks a slot as holding no monster. Only the id is set here. Position,
	 * stats, pattern and flags keep whatever `MonsterData` starts them with, because none of the
	 * per-id logic runs.
	 */
	public static MonsterData CreateEmpty() {
		MonsterData rtnData = new MonsterData();
		// The id -1 has no case in `CreateMonsterForID`, so it cannot clash with any stat block
		// defined below. Code that tests for an empty slot can therefore compare the id against
		// -1.
		rtnData._charID = -1;
		return rtnData;
	}

	/**
	 * Takes the monster id, a level multiplier, the spawn point and a shift value, and returns a
	 * fully built record. Most stats are multiplied by `monsterLevel`, so a level of 0 makes every
	 * scaled stat 0. A negative level makes them negative. Very large levels can overflow `int`
	 * and wrap around.
	 */
	public static MonsterData CreateMonsterForID(int id, int monsterLevel,
			Point pos, int enemyshift) {
		MonsterData rtnData = new MonsterData();
		// `pos` is dereferenced here with no check, so a null point throws `NullPointerException`
		// before any stats are set. The `x` and `y` values are copied as plain ints, so later
		// changes to the caller's `Point` do not move the monster.
		rtnData._centerx = pos.x;
		rtnData._centery = pos.y;
		rtnData._charID = id;
		// The shift is stored exactly as passed and is never read by anything in this factory. Its
		// meaning depends only on the code that later reads the record.
		rtnData._enemyshift = enemyshift;

		// The switch has no default branch. An id with no case here, such as 11, 20 or 1037, still
		// gets its position, id and shift set above. Its attack, life, pattern, gold and flags
		// keep the `MonsterData` starting values, and the doubling and copying steps after the
		// switch still run on those values.
		switch (id) {
		// Gives a worked example of the scaling, at level 3. Attack is 1*3 = 3, life is 5*3 = 15
		// and gold is 2*3 = 6 before the switch. Afterwards gold is doubled to 12, maximum attack
		// becomes 6 and the starting life is stored as 15.
		case 0:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 5 * monsterLevel;
			// Every attack pattern in this file is a new five-element array, so no two records
			// share one and changing one monster's pattern cannot affect another. Unused trailing
			// slots hold -1. The non-negative entries here range from 0 to 12.
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 2 * monsterLevel;
			break;

		case 1:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 8 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 5 * monsterLevel;
			break;

		case 2:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 12 * monsterLevel;
			// This case differs from cases 0 and 1 only in its pattern and multipliers. The first
			// pattern slot is 4 rather than 0, and the remaining four slots are padding.
			rtnData._attack_pattern = new int[] { 4, -1, -1, -1, -1 };
			rtnData._dropgold = 7 * monsterLevel;
			break;

		case 3:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 20 * monsterLevel;
			rtnData._attack_pattern = new int[] { 5, -1, -1, -1, -1 };
			rtnData._dropgold = 10 * monsterLevel;
			break;

		case 4:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 15 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 50 * monsterLevel;
			break;

		case 5:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 30 * monsterLevel;
			// Here the pattern uses three slots, 4, 4 and then 6, followed by two -1 entries. At
			// level 2 this monster gets attack 12, life 60 and gold 200, which the post-switch
			// step doubles to 400; maximum attack is 24.
			rtnData._attack_pattern = new int[] { 4, 4, 6, -1, -1 };
			rtnData._dropgold = 100 * monsterLevel;
			break;

		case 6:
			rtnData._attack = 10 * monsterLevel;
			rtnData._lifepoint = 100 * monsterLevel;
			// This pattern fills four slots before its one -1 padding entry. Life is 100 per
			// level, the highest among ids below 1000.
			rtnData._attack_pattern = new int[] { 4, 5, 5, 6, -1 };
			rtnData._dropgold = 250 * monsterLevel;
			break;

		case 7:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 7 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 3 * monsterLevel;
			break;

		case 8:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 10 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 5 * monsterLevel;
			break;

		case 9:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 10 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, 0, -1, -1, -1 };
			rtnData._dropgold = 8 * monsterLevel;
			break;

		case 10:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 15 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 10 * monsterLevel;
			break;

		// Ids 11 to 13 have no case, so the list of defined ids is not contiguous. Passing one of
		// the missing ids falls through the switch and produces a record without per-id stats.
		case 14:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 9 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 4 * monsterLevel;
			break;

		case 15:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 5 * monsterLevel;
			rtnData._attack_pattern = new int[] { 1, -1, -1, -1, -1 };
			rtnData._dropgold = 6 * monsterLevel;
			break;

		case 16:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 11 * monsterLevel;
			rtnData._attack_pattern = new int[] { 3, -1, -1, -1, -1 };
			rtnData._dropgold = 7 * monsterLevel;
			break;

		case 17:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 13 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 7 * monsterLevel;
			break;

		case 18:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 10 * monsterLevel;
			rtnData._attack_pattern = new int[] { 4, 4, -1, -1, -1 };
			rtnData._dropgold = 8 * monsterLevel;
			break;

		case 19:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 8 * monsterLevel;
			rtnData._attack_pattern = new int[] { 2, -1, -1, -1, -1 };
			rtnData._dropgold = 7 * monsterLevel;
			break;

		case 21:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 8 * monsterLevel;
			rtnData._attack_pattern = new int[] { 1, -1, -1, -1, -1 };
			rtnData._dropgold = 7 * monsterLevel;
			break;

		case 22:
			rtnData._attack = 10 * monsterLevel;
			rtnData._lifepoint = 5 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 12 * monsterLevel;
			break;

		case 23:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 10 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 10 * monsterLevel;
			break;

		case 24:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 4 * monsterLevel;
			rtnData._attack_pattern = new int[] { 2, -1, -1, -1, -1 };
			rtnData._dropgold = 9 * monsterLevel;
			break;

		case 25:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 6 * monsterLevel;
			rtnData._attack_pattern = new int[] { 8, -1, -1, -1, -1 };
			rtnData._dropgold = 10 * monsterLevel;
			break;

		case 28:
			rtnData._attack = 7 * monsterLevel;
			rtnData._lifepoint = 12 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 9 * monsterLevel;
			break;

		case 29:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 8 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, 0, -1, -1, -1 };
			rtnData._dropgold = 8 * monsterLevel;
			break;

		case 30:
			rtnData._attack = 12 * monsterLevel;
			rtnData._lifepoint = 4 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 6 * monsterLevel;
			break;

		case 31:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 9 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, 1, -1, -1, -1 };
			rtnData._dropgold = 12 * monsterLevel;
			break;

		case 32:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 10 * monsterLevel;
			rtnData._attack_pattern = new int[] { 6, -1, -1, -1, -1 };
			rtnData._dropgold = 11 * monsterLevel;
			break;

		case 35:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 20 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 6 * monsterLevel;
			break;

		case 36:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 15 * monsterLevel;
			rtnData._attack_pattern = new int[] { 1, -1, -1, -1, -1 };
			rtnData._dropgold = 8 * monsterLevel;
			break;

		case 37:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 18 * monsterLevel;
			rtnData._attack_pattern = new int[] { 3, -1, -1, -1, -1 };
			rtnData._dropgold = 7 * monsterLevel;
			break;

		case 38:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 15 * monsterLevel;
			rtnData._attack_pattern = new int[] { 5, -1, -1, -1, -1 };
			rtnData._dropgold = 7 * monsterLevel;
			break;

		case 39:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 30 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 7 * monsterLevel;
			// This is the first case that sets `_isTough`. The flag is only ever set to true in
			// this factory and never cleared, so cases that omit it keep the `MonsterData`
			// starting value.
			rtnData._isTough = true;
			break;

		case 40:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 22 * monsterLevel;
			rtnData._attack_pattern = new int[] { 11, -1, -1, -1, -1 };
			rtnData._dropgold = 7 * monsterLevel;
			break;

		case 42:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 7 * monsterLevel;
			rtnData._attack_pattern = new int[] { 3, -1, -1, -1, -1 };
			rtnData._dropgold = 9 * monsterLevel;
			break;

		case 43:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 11 * monsterLevel;
			rtnData._attack_pattern = new int[] { 1, -1, -1, -1, -1 };
			rtnData._dropgold = 10 * monsterLevel;
			break;

		case 44:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 8 * monsterLevel;
			rtnData._attack_pattern = new int[] { 6, -1, -1, -1, -1 };
			rtnData._dropgold = 12 * monsterLevel;
			break;

		case 45:
			rtnData._attack = 7 * monsterLevel;
			rtnData._lifepoint = 9 * monsterLevel;
			rtnData._attack_pattern = new int[] { 4, -1, -1, -1, -1 };
			rtnData._dropgold = 11 * monsterLevel;
			break;

		case 46:
			rtnData._attack = 9 * monsterLevel;
			rtnData._lifepoint = 8 * monsterLevel;
			rtnData._attack_pattern = new int[] { 5, -1, -1, -1, -1 };
			rtnData._dropgold = 11 * monsterLevel;
			break;

		case 49:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 11 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, 0, -1, -1, -1 };
			rtnData._dropgold = 10 * monsterLevel;
			break;

		case 50:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 8 * monsterLevel;
			rtnData._attack_pattern = new int[] { 2, -1, -1, -1, -1 };
			rtnData._dropgold = 9 * monsterLevel;
			break;

		case 51:
			rtnData._attack = 11 * monsterLevel;
			rtnData._lifepoint = 12 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 9 * monsterLevel;
			break;

		case 52:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 9 * monsterLevel;
			rtnData._attack_pattern = new int[] { 8, -1, -1, -1, -1 };
			rtnData._dropgold = 9 * monsterLevel;
			break;

		case 53:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 13 * monsterLevel;
			rtnData._attack_pattern = new int[] { 7, -1, -1, -1, -1 };
			rtnData._dropgold = 9 * monsterLevel;
			break;

		case 54:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 8 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 9 * monsterLevel;
			// `_isFirstAttack` is set here and in cases 67 and 1034. Like the other flags it is
			// assigned true and is otherwise left untouched.
			rtnData._isFirstAttack = true;
			break;

		case 56:
			rtnData._attack = 8 * monsterLevel;
			rtnData._lifepoint = 9 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 10 * monsterLevel;
			break;

		case 57:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 11 * monsterLevel;
			rtnData._attack_pattern = new int[] { 9, -1, -1, -1, -1 };
			rtnData._dropgold = 15 * monsterLevel;
			break;

		case 58:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 10 * monsterLevel;
			rtnData._attack_pattern = new int[] { 8, -1, -1, -1, -1 };
			rtnData._dropgold = 12 * monsterLevel;
			break;

		case 59:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 15 * monsterLevel;
			rtnData._attack_pattern = new int[] { 11, -1, -1, -1, -1 };
			rtnData._dropgold = 11 * monsterLevel;
			break;

		case 63:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 7 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 3 * monsterLevel;
			break;

		case 64:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 7 * monsterLevel;
			rtnData._attack_pattern = new int[] { 1, -1, -1, -1, -1 };
			rtnData._dropgold = 4 * monsterLevel;
			break;

		case 65:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 7 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 3 * monsterLevel;
			break;

		case 66:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 7 * monsterLevel;
			rtnData._attack_pattern = new int[] { 7, -1, -1, -1, -1 };
			rtnData._dropgold = 3 * monsterLevel;
			break;

		case 67:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 3 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 5 * monsterLevel;
			rtnData._isFirstAttack = true;
			break;

		case 70:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 8 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 6 * monsterLevel;
			break;

		case 71:
			// The multiplier is 0, so attack stays 0 at any level. The post-switch step then sets
			// maximum attack to 0 * 2 = 0. This case pairs zero attack with `_isCounter`, as case
			// 1029 also does.
			rtnData._attack = 0 * monsterLevel;
			rtnData._lifepoint = 18 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 6 * monsterLevel;
			rtnData._isCounter = true;
			break;

		case 72:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 10 * monsterLevel;
			rtnData._attack_pattern = new int[] { 5, -1, -1, -1, -1 };
			rtnData._dropgold = 8 * monsterLevel;
			break;

		case 73:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 7 * monsterLevel;
			rtnData._attack_pattern = new int[] { 10, -1, -1, -1, -1 };
			rtnData._dropgold = 5 * monsterLevel;
			break;

		case 74:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 15 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 9 * monsterLevel;
			// `_isJammer` is set true for ids 74 and 86 and in the 2000 and 4000 ranges. No other
			// stat is changed to go with it.
			rtnData._isJammer = true;
			break;

		case 77:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 16 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 3 * monsterLevel;
			rtnData._isTough = true;
			break;

		case 78:
			rtnData._attack = 15 * monsterLevel;
			rtnData._lifepoint = 13 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 5 * monsterLevel;
			rtnData._isTough = true;
			break;

		case 79:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 9 * monsterLevel;
			rtnData._attack_pattern = new int[] { 1, -1, -1, -1, -1 };
			rtnData._dropgold = 8 * monsterLevel;
			rtnData._isTough = true;
			break;

		case 84:
			rtnData._attack = 8 * monsterLevel;
			rtnData._lifepoint = 9 * monsterLevel;
			rtnData._attack_pattern = new int[] { 10, -1, -1, -1, -1 };
			rtnData._dropgold = 7 * monsterLevel;
			break;

		case 85:
			rtnData._attack = 10 * monsterLevel;
			rtnData._lifepoint = 7 * monsterLevel;
			rtnData._attack_pattern = new int[] { 7, -1, -1, -1, -1 };
			rtnData._dropgold = 6 * monsterLevel;
			break;

		case 86:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 16 * monsterLevel;
			rtnData._attack_pattern = new int[] { 5, -1, -1, -1, -1 };
			rtnData._dropgold = 10 * monsterLevel;
			rtnData._isJammer = true;
			break;

		case 87:
			rtnData._attack = 8 * monsterLevel;
			rtnData._lifepoint = 7 * monsterLevel;
			rtnData._attack_pattern = new int[] { 2, -1, -1, -1, -1 };
			rtnData._dropgold = 6 * monsterLevel;
			break;

		case 91:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 18 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 5 * monsterLevel;
			// Ids 91 to 94 all set `_isRegenerate`. Their stat multipliers differ only slightly,
			// and each has a single-slot pattern.
			rtnData._isRegenerate = true;
			break;

		case 92:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 16 * monsterLevel;
			rtnData._attack_pattern = new int[] { 2, -1, -1, -1, -1 };
			rtnData._dropgold = 6 * monsterLevel;
			rtnData._isRegenerate = true;
			break;

		case 93:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 16 * monsterLevel;
			rtnData._attack_pattern = new int[] { 1, -1, -1, -1, -1 };
			rtnData._dropgold = 6 * monsterLevel;
			rtnData._isRegenerate = true;
			break;

		case 94:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 15 * monsterLevel;
			rtnData._attack_pattern = new int[] { 3, -1, -1, -1, -1 };
			rtnData._dropgold = 5 * monsterLevel;
			rtnData._isRegenerate = true;
			break;

		// From id 1000 on, most cases also set `_dropjewel`. Cases 3001 to 3007 are the exception:
		// they leave it at the `MonsterData` starting value, as all ids below 1000 do.
		case 1000:
			rtnData._attack = 8 * monsterLevel;
			rtnData._lifepoint = 25 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, 0, -1, -1, -1 };
			rtnData._dropgold = 18 * monsterLevel;
			// Unlike gold, the jewel amount is a fixed number. It is not multiplied by
			// `monsterLevel` and not doubled after the switch. At level 4 this case gives gold 72,
			// which is doubled to 144, while the jewel amount stays 12.
			rtnData._dropjewel = 12;
			break;
		case 1001:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 30 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, 1, -1, -1, -1 };
			rtnData._dropgold = 20 * monsterLevel;
			rtnData._dropjewel = 22;
			break;
		case 1002:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 28 * monsterLevel;
			rtnData._attack_pattern = new int[] { 3, 3, -1, -1, -1 };
			rtnData._dropgold = 20 * monsterLevel;
			rtnData._dropjewel = 32;
			break;

		case 1003:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 22 * monsterLevel;
			rtnData._attack_pattern = new int[] { 2, 4, -1, -1, -1 };
			rtnData._dropgold = 15 * monsterLevel;
			rtnData._dropjewel = 32;
			break;
		case 1004:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 25 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 12 * monsterLevel;
			rtnData._dropjewel = 12;
			break;
		case 1005:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 25 * monsterLevel;
			rtnData._attack_pattern = new int[] { 4, 4, -1, -1, -1 };
			rtnData._dropgold = 18 * monsterLevel;
			rtnData._dropjewel = 32;
			break;
		case 1006:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 24 * monsterLevel;
			rtnData._attack_pattern = new int[] { 5, 5, -1, -1, -1 };
			rtnData._dropgold = 22 * monsterLevel;
			rtnData._dropjewel = 32;
			break;
		case 1007:
			rtnData._attack = 8 * monsterLevel;
			rtnData._lifepoint = 18 * monsterLevel;
			rtnData._attack_pattern = new int[] { 6, 0, -1, -1, -1 };
			rtnData._dropgold = 13 * monsterLevel;
			rtnData._dropjewel = 22;
			break;
		case 1008:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 35 * monsterLevel;
			// Four identical pattern slots of 0 are followed by one -1. Case 1019 uses the same
			// layout with lower stats.
			rtnData._attack_pattern = new int[] { 0, 0, 0, 0, -1 };
			rtnData._dropgold = 22 * monsterLevel;
			rtnData._dropjewel = 12;
			break;
		case 1009:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 50 * monsterLevel;
			rtnData._attack_pattern = new int[] { 9, -1, -1, -1, -1 };
			rtnData._dropgold = 22 * monsterLevel;
			rtnData._dropjewel = 32;
			break;
		case 1010:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 35 * monsterLevel;
			rtnData._attack_pattern = new int[] { 3, 3, -1, -1, -1 };
			rtnData._dropgold = 18 * monsterLevel;
			rtnData._dropjewel = 12;
			break;
		case 1011:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 32 * monsterLevel;
			rtnData._attack_pattern = new int[] { 6, 0, -1, -1, -1 };
			rtnData._dropgold = 16 * monsterLevel;
			rtnData._dropjewel = 22;
			break;
		case 1012:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 40 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, 0, -1, -1, -1 };
			rtnData._dropgold = 12 * monsterLevel;
			rtnData._dropjewel = 22;
			break;
		case 1013:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 36 * monsterLevel;
			rtnData._attack_pattern = new int[] { 8, 8, 8, -1, -1 };
			rtnData._dropgold = 13 * monsterLevel;
			rtnData._dropjewel = 23;
			break;
		case 1014:
			rtnData._attack = 8 * monsterLevel;
			rtnData._lifepoint = 45 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 40 * monsterLevel;
			rtnData._dropjewel = 14;
			break;
		case 1015:
			rtnData._attack = 8 * monsterLevel;
			rtnData._lifepoint = 21 * monsterLevel;
			rtnData._attack_pattern = new int[] { 9, -1, -1, -1, -1 };
			rtnData._dropgold = 22 * monsterLevel;
			rtnData._dropjewel = 22;
			break;
		case 1016:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 33 * monsterLevel;
			rtnData._attack_pattern = new int[] { 4, 5, 4, 5, -1 };
			rtnData._dropgold = 18 * monsterLevel;
			rtnData._dropjewel = 23;
			break;
		case 1017:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 65 * monsterLevel;
			rtnData._attack_pattern = new int[] { 7, 5, 5, -1, -1 };
			rtnData._dropgold = 30 * monsterLevel;
			rtnData._dropjewel = 23;
			break;
		case 1018:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 43 * monsterLevel;
			rtnData._attack_pattern = new int[] { 7, -1, -1, -1, -1 };
			rtnData._dropgold = 16 * monsterLevel;
			rtnData._dropjewel = 23;
			break;
		case 1019:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 12 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, 0, 0, 0, -1 };
			rtnData._dropgold = 8 * monsterLevel;
			rtnData._dropjewel = 12;
			break;
		case 1020:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 100 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 11 * monsterLevel;
			rtnData._dropjewel = 22;
			break;
		case 1021:
			rtnData._attack = 8 * monsterLevel;
			rtnData._lifepoint = 32 * monsterLevel;
			rtnData._attack_pattern = new int[] { 1, 0, -1, -1, -1 };
			rtnData._dropgold = 14 * monsterLevel;
			rtnData._dropjewel = 22;
			break;
		case 1022:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 22 * monsterLevel;
			rtnData._attack_pattern = new int[] { 9, 9, -1, -1, -1 };
			rtnData._dropgold = 16 * monsterLevel;
			rtnData._dropjewel = 32;
			break;
		case 1023:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 40 * monsterLevel;
			rtnData._attack_pattern = new int[] { 11, 8, -1, -1, -1 };
			rtnData._dropgold = 12 * monsterLevel;
			rtnData._dropjewel = 22;
			break;
		case 1024:
			rtnData._attack = 7 * monsterLevel;
			rtnData._lifepoint = 26 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, 0, -1, -1, -1 };
			rtnData._dropgold = 8 * monsterLevel;
			rtnData._dropjewel = 12;
			break;
		case 1025:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 55 * monsterLevel;
			rtnData._attack_pattern = new int[] { 11, -1, -1, -1, -1 };
			rtnData._dropgold = 11 * monsterLevel;
			rtnData._dropjewel = 22;
			break;
		case 1026:
			rtnData._attack = 12 * monsterLevel;
			rtnData._lifepoint = 45 * monsterLevel;
			rtnData._attack_pattern = new int[] { 6, -1, -1, -1, -1 };
			rtnData._dropgold = 14 * monsterLevel;
			rtnData._isTough = true;
			rtnData._dropjewel = 32;
			break;
		case 1027:
			rtnData._attack = 22 * monsterLevel;
			rtnData._lifepoint = 22 * monsterLevel;
			rtnData._attack_pattern = new int[] { 12, -1, -1, -1, -1 };
			rtnData._dropgold = 10 * monsterLevel;
			rtnData._isTough = true;
			rtnData._dropjewel = 32;
			break;
		case 1028:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 45 * monsterLevel;
			rtnData._attack_pattern = new int[] { 4, 4, -1, -1, -1 };
			rtnData._dropgold = 14 * monsterLevel;
			rtnData._isRegenerate = true;
			rtnData._dropjewel = 12;
			break;
		case 1029:
			// Attack is 0 * level and therefore always 0, and this case sets both `_isCounter` and
			// `_isRegenerate`. With 100 life per level, a level 5 instance starts with 500 life
			// and a maximum attack of 0.
			rtnData._attack = 0 * monsterLevel;
			rtnData._lifepoint = 100 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 15 * monsterLevel;
			rtnData._isCounter = true;
			rtnData._isRegenerate = true;
			rtnData._dropjewel = 32;
			break;
		case 1030:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 60 * monsterLevel;
			rtnData._attack_pattern = new int[] { 10, 10, -1, -1, -1 };
			rtnData._dropgold = 16 * monsterLevel;
			rtnData._dropjewel = 32;
			break;
		case 1031:
			rtnData._attack = 18 * monsterLevel;
			rtnData._lifepoint = 32 * monsterLevel;
			rtnData._attack_pattern = new int[] { 12, 12, -1, -1, -1 };
			rtnData._dropgold = 13 * monsterLevel;
			rtnData._dropjewel = 23;
			break;
		case 1032:
			rtnData._attack = 7 * monsterLevel;
			rtnData._lifepoint = 40 * monsterLevel;
			rtnData._attack_pattern = new int[] { 10, 5, -1, -1, -1 };
			rtnData._dropgold = 13 * monsterLevel;
			rtnData._dropjewel = 23;
			break;
		case 1033:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 55 * monsterLevel;
			rtnData._attack_pattern = new int[] { 8, 11, -1, -1, -1 };
			rtnData._dropgold = 13 * monsterLevel;
			rtnData._dropjewel = 13;
			break;
		case 1034:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 26 * monsterLevel;
			rtnData._attack_pattern = new int[] { 2, 1, -1, -1, -1 };
			rtnData._dropgold = 13 * monsterLevel;
			rtnData._isFirstAttack = true;
			rtnData._dropjewel = 33;
			break;
		case 1035:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 55 * monsterLevel;
			rtnData._attack_pattern = new int[] { 11, -1, -1, -1, -1 };
			rtnData._dropgold = 13 * monsterLevel;
			rtnData._dropjewel = 13;
			rtnData._isRegenerate = true;
			break;
		case 1036:
			rtnData._attack = 8 * monsterLevel;
			rtnData._lifepoint = 88 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 20 * monsterLevel;
			rtnData._isTough = true;
			rtnData._dropjewel = 23;
			break;
		// Cases 2000 to 2010 set life multipliers from 120 to 335 and always set a jewel amount.
		// Their patterns use two to four slots.
		case 2000:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 200 * monsterLevel;
			rtnData._attack_pattern = new int[] { 8, 8, 6, 7, -1 };
			rtnData._dropgold = 55 * monsterLevel;
			rtnData._dropjewel = 34;
			break;
		case 2001:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 232 * monsterLevel;
			rtnData._attack_pattern = new int[] { 6, 0, 0, -1, -1 };
			rtnData._dropgold = 35 * monsterLevel;
			rtnData._dropjewel = 34;
			break;
		case 2002:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 335 * monsterLevel;
			rtnData._attack_pattern = new int[] { 4, 5, 8, 9, -1 };
			rtnData._dropgold = 108 * monsterLevel;
			rtnData._dropjewel = 34;
			break;
		case 2003:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 120 * monsterLevel;
			rtnData._attack_pattern = new int[] { 2, 1, 0, -1, -1 };
			rtnData._dropgold = 40 * monsterLevel;
			rtnData._dropjewel = 14;
			rtnData._isJammer = true;
			break;
		case 2004:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 125 * monsterLevel;
			rtnData._attack_pattern = new int[] { 2, 3, 3, -1, -1 };
			rtnData._dropgold = 40 * monsterLevel;
			rtnData._dropjewel = 24;
			break;
		case 2005:
			rtnData._attack = 7 * monsterLevel;
			rtnData._lifepoint = 180 * monsterLevel;
			rtnData._attack_pattern = new int[] { 1, 9, 10, -1, -1 };
			rtnData._dropgold = 35 * monsterLevel;
			rtnData._dropjewel = 14;
			break;
		case 2006:
			rtnData._attack = 10 * monsterLevel;
			rtnData._lifepoint = 235 * monsterLevel;
			rtnData._attack_pattern = new int[] { 12, 2, -1, -1, -1 };
			rtnData._dropgold = 55 * monsterLevel;
			rtnData._dropjewel = 24;
			rtnData._isTough = true;
			break;
		case 2007:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 320 * monsterLevel;
			rtnData._attack_pattern = new int[] { 11, 9, 11, 9, -1 };
			rtnData._dropgold = 75 * monsterLevel;
			rtnData._dropjewel = 34;
			break;
		case 2008:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 198 * monsterLevel;
			rtnData._attack_pattern = new int[] { 9, 9, 9, -1, -1 };
			rtnData._dropgold = 70 * monsterLevel;
			rtnData._dropjewel = 24;
			break;
		case 2009:
			rtnData._attack = 15 * monsterLevel;
			rtnData._lifepoint = 222 * monsterLevel;
			rtnData._attack_pattern = new int[] { 12, 12, -1, -1, -1 };
			rtnData._dropgold = 74 * monsterLevel;
			rtnData._dropjewel = 14;
			break;
		case 2010:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 285 * monsterLevel;
			rtnData._attack_pattern = new int[] { 10, 10, 10, -1, -1 };
			rtnData._dropgold = 74 * monsterLevel;
			rtnData._dropjewel = 14;
			rtnData._isJammer = true;
			break;

		// The 3001 to 3007 block uses small multipliers and sets no jewel amount. Case 3005 sets
		// `_isTough`.
		case 3001:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 8 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 2 * monsterLevel;
			break;

		case 3002:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 4 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 4 * monsterLevel;
			break;

		case 3003:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 2 * monsterLevel;
			rtnData._attack_pattern = new int[] { 7, -1, -1, -1, -1 };
			rtnData._dropgold = 4 * monsterLevel;
			break;

		case 3004:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 6 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 4 * monsterLevel;
			break;

		case 3005:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 7 * monsterLevel;
			rtnData._attack_pattern = new int[] { 0, -1, -1, -1, -1 };
			rtnData._dropgold = 4 * monsterLevel;
			rtnData._isTough = true;
			break;

		case 3006:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 6 * monsterLevel;
			rtnData._attack_pattern = new int[] { 5, -1, -1, -1, -1 };
			rtnData._dropgold = 2 * monsterLevel;
			break;

		case 3007:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 7 * monsterLevel;
			rtnData._attack_pattern = new int[] { 4, -1, -1, -1, -1 };
			rtnData._dropgold = 2 * monsterLevel;
			break;

		case 4000:
			rtnData._attack = 4 * monsterLevel;
			rtnData._lifepoint = 325 * monsterLevel;
			// This pattern fills all five slots with no -1 padding, as do 4002, 4005, 4007, 5000
			// and 5001. Code that scans a pattern therefore cannot count on reaching a -1 entry.
			rtnData._attack_pattern = new int[] { 0, 0, 0, 0, 0 };
			rtnData._dropgold = 65 * monsterLevel;
			rtnData._dropjewel = 14;
			break;
		case 4001:
			rtnData._attack = 6 * monsterLevel;
			rtnData._lifepoint = 444 * monsterLevel;
			rtnData._attack_pattern = new int[] { 9, 6, 7, -1, -1 };
			rtnData._dropgold = 84 * monsterLevel;
			rtnData._dropjewel = 24;
			break;
		case 4002:
			rtnData._attack = 3 * monsterLevel;
			rtnData._lifepoint = 335 * monsterLevel;
			rtnData._attack_pattern = new int[] { 6, 2, 9, 8, 7 };
			rtnData._dropgold = 108 * monsterLevel;
			rtnData._dropjewel = 34;
			break;
		case 4003:
			rtnData._attack = 22 * monsterLevel;
			rtnData._lifepoint = 108 * monsterLevel;
			rtnData._attack_pattern = new int[] { 9, -1, -1, -1, -1 };
			rtnData._dropgold = 99 * monsterLevel;
			rtnData._dropjewel = 24;
			break;
		case 4004:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 255 * monsterLevel;
			rtnData._attack_pattern = new int[] { 1, 9, 9, 2, -1 };
			rtnData._dropgold = 99 * monsterLevel;
			rtnData._dropjewel = 24;
			break;
		case 4005:
			rtnData._attack = 2 * monsterLevel;
			rtnData._lifepoint = 365 * monsterLevel;
			rtnData._attack_pattern = new int[] { 4, 5, 10, 6, 7 };
			rtnData._dropgold = 60 * monsterLevel;
			rtnData._dropjewel = 14;
			break;
		case 4006:
			rtnData._attack = 5 * monsterLevel;
			rtnData._lifepoint = 400 * monsterLevel;
			rtnData._attack_pattern = new int[] { 12, 2, -1, -1, -1 };
			rtnData._dropgold = 80 * monsterLevel;
			rtnData._dropjewel = 24;
			// This case sets both `_isTough` and `_isCounter`, while its attack still scales with
			// level (5 per level). Both flags are independent booleans, so they can be combined
			// freely.
			rtnData._isTough = true;
			rtnData._isCounter = true;
			break;
		case 4007:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 360 * monsterLevel;
			rtnData._attack_pattern = new int[] { 11, 11, 5, 5, 5 };
			rtnData._dropgold = 65 * monsterLevel;
			rtnData._dropjewel = 24;
			rtnData._isRegenerate = true;
			break;
		case 4008:
			rtnData._attack = 1 * monsterLevel;
			rtnData._lifepoint = 444 * monsterLevel;
			rtnData._attack_pattern = new int[] { 6, 12, 7, -1, -1 };
			rtnData._dropgold = 65 * monsterLevel;
			rtnData._isJammer = true;
			rtnData._dropjewel = 24;
			break;
		case 5000:
			rtnData._attack = 4 * monsterLevel;
			// Life is 999 per level and gold 200 per level. After doubling, gold works out to 400
			// per level, so at level 3 this monster starts with 2997 life and drops 1200 gold.
			rtnData._lifepoint = 999 * monsterLevel;
			rtnData._attack_pattern = new int[] { 7, 9, 6, 8, 8 };
			rtnData._dropgold = 200 * monsterLevel;
			rtnData._dropjewel = 34;
			break;
		case 5001:
			rtnData._attack = 5 * monsterLevel;
			// Life of 1200 per level is the largest multiplier here. An `int` overflows once the
			// level exceeds 1,789,569: for example 1200 * 1,789,570 = 2,147,484,000, which is
			// above `Integer.MAX_VALUE` and wraps to a negative value. Gold, at 400 per level
			// after doubling, overflows past a level of 5,368,709.
			rtnData._lifepoint = 1200 * monsterLevel;
			rtnData._attack_pattern = new int[] { 9, 11, 10, 10, 10 };
			rtnData._dropgold = 200 * monsterLevel;
			rtnData._dropjewel = 34;
			// This case sets both `_isRegenerate` and `_isTough`. Because the switch ends after
			// this case, the steps that follow apply to it just as they do to every earlier case.
			rtnData._isRegenerate = true;
			rtnData._isTough = true;
			break;
		}

		// 基礎報酬倍率をここで適用
		rtnData._dropgold *= 2;
		// 最大攻撃力
		rtnData._attack_max = rtnData._attack * 2;
		// 初期ライフ
		rtnData._lifepointdefault = rtnData._lifepoint;

		// By this point gold has been doubled, maximum attack is twice the final attack, and the
		// starting life equals the current life. Those three steps run after the switch, so they
		// always see the per-id values. For example, id 2000 at level 1 gives attack 6, maximum
		// attack 12, life 200, starting life 200 and gold 110.
		return rtnData;
	}
}
