/*
 * Robolectric tests that call the game's rule classes directly, without the activity. They cover
 * the treasure clock, treasure box payouts, saving and loading player data, spending checks, job
 * costs, stage building, enemy attacks, combo detection and the share text. Helpers build state in
 * code: board fills the 16 cells with repeating job kinds and clears every skill slot, enemyAttack
 * runs one attack effect from start to finish, and hasEnemy finds a filled enemy slot.
 */
package jp.talvavio.SoftDevelopTeam.Encounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import jp.talvavio.SoftDevelopTeam.Encounter.Argorithm.CheckComboArgorithm;
import jp.talvavio.SoftDevelopTeam.Encounter.Argorithm.JobSelection;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.ClockData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.JobData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.SingleJobData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.SingleSkillData;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import DisplayText.DisplayTextBase;
import DisplayText.DisplayTextChainese;
import DisplayText.DisplayTextEng;
import Parts.GameMainEffectParts;
import Effect.EffectManager;
import MainEffect.EnemyAttackEffect;
import Stage.StageFactory;
import Stage.TreasureBox;

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/**
	 * One hour in milliseconds. The clock checks work in three-hour windows of it.
	 */
	static final long HOUR = 60 * 60 * 1000L;

	@Test
	public void treasureClockReopensThePassedWindows() {
		ClockData clock = new ClockData();
		clock.Initialize();
		// A freshly initialized clock has boxes 0 and 3 openable.
		assertTrue(clock._isOpenAble[0] && clock._isOpenAble[3]);

		long now = System.currentTimeMillis();
		// Windows are three-hour spans of epoch milliseconds that cycle through four indices. For
		// example, a time 7 hours past a multiple of 12 gives a windowStart 6 hours past it and
		// window 2.
		long windowStart = now - now % (3 * HOUR);
		int window = (int) ((now / (3 * HOUR)) % 4);
		clock._isOpenAble = new boolean[4];
		clock._lastTime = windowStart;
		// A last time equal to the current window's start reopens nothing, since no window start
		// has been passed.
		clock.UpdateTreasure();
		assertFalse(clock._isOpenAble[0] || clock._isOpenAble[1] || clock._isOpenAble[2] || clock._isOpenAble[3]);

		// One millisecond earlier crosses the current window's start. This opens the index before
		// it, (window+3)%4, keeps the current index and the one two away closed, and moves the
		// last time up to now.
		clock._lastTime = windowStart - 1;
		clock.UpdateTreasure();
		assertTrue(clock._isOpenAble[(window + 3) % 4]);
		assertFalse(clock._isOpenAble[window] || clock._isOpenAble[(window + 2) % 4]);
		assertTrue(clock._lastTime >= now);

		clock._isOpenAble = new boolean[4];
		// Going back 9 hours and 1 ms crosses four window starts, so all four boxes open. Thirteen
		// hours back from now also crosses at least four.
		clock._lastTime = windowStart - 9 * HOUR - 1;
		clock.UpdateTreasure();
		assertTrue(clock._isOpenAble[0] && clock._isOpenAble[1] && clock._isOpenAble[2] && clock._isOpenAble[3]);

		clock._isOpenAble = new boolean[4];
		clock._lastTime = now - 13 * HOUR;
		clock.UpdateTreasure();
		assertTrue(clock._isOpenAble[0] && clock._isOpenAble[1] && clock._isOpenAble[2] && clock._isOpenAble[3]);
	}

	@Test
	public void treasureBoxPaysItsTableAndDoublesWhenBought() {
		// Results 10 to 13 index this gold table, and results below 10 name a jewel kind.
		int[] gold = { 100, 500, 1000, 2500 };
		for (int round = 0; round < 200; round++) {
			// Odd rounds check the doubled payout, so each mode gets 100 draws.
			boolean doubled = round % 2 == 1;
			PlayerHoldData player = new PlayerHoldData();
			int result = TreasureBox.GetTreasureBox(player, doubled);
			if (result < 10) {
				assertEquals(doubled ? 2 : 1, player._jewels[result]);
				assertEquals(0, player._Gold);
			} else {
				assertEquals(gold[result - 10] * (doubled ? 2 : 1), player._Gold);
			}
		}
		// Asked with 99, the drop lookup returns -1.
		assertEquals(-1, TreasureBox.GetDropJewel(99, new PlayerHoldData()));
	}

	@Test
	public void playerDataSurvivesASaveAndALoad() {
		// The system info is pointed at the same preferences file the game uses, so SaveData and
		// LoadData go through it.
		GameSystemInfo sys = new GameSystemInfo((WindowManager) RuntimeEnvironment.getApplication().getSystemService("window"));
		sys._AppPref = RuntimeEnvironment.getApplication().getSharedPreferences("DataScores", 0);
		PlayerHoldData saved = new PlayerHoldData();
		saved._playerInfo.Initialize(saved);
		// Initialize and then CreateStage fill the enemy slots that the last checks compare after
		// loading.
		StageFactory.CreateStage(saved._playerInfo);
		saved._isEnableContinueData = true;
		saved._equipJobs = new int[] { 4, 1, 2, 3 };
		// The 120 jewels of kind 2 come back as 99, so that count is capped at 99 somewhere
		// between adding and loading.
		saved.AddJewel(2, 120);
		saved.AddGold(12345);
		saved.AddRebirthPoint(77);
		saved._isPlaySE = true;
		saved._SpeedCount = 2;
		saved._isSecondStageUnlock = true;
		saved._gameRecord.MaxBattleCount = 42;
		saved._jobData[4].UnlockJob();
		saved._jobData[4]._level = 9;
		saved._clockData.Initialize();
		saved._clockData._isOpenAble[2] = false;
		saved._installInfo[5].isGetBouns = true;
		saved._playerInfo._battleNumber = 17;
		saved._playerInfo._lifePoint = 33;
		saved._playerInfo._enemydata[0]._lifepoint = 3;
		saved.SaveData(sys);

		PlayerHoldData loaded = new PlayerHoldData();
		// The loading side is initialized the same way before LoadData reads into it.
		loaded._playerInfo.Initialize(loaded);
		loaded.LoadData(sys._AppPref);
		assertTrue(loaded._isEnableContinueData);
		assertEquals(4, loaded._equipJobs[0]);
		assertEquals(99, loaded._jewels[2]);
		assertEquals(12345, loaded._Gold);
		assertEquals(77, loaded._rebirthPoint);
		assertTrue(loaded._isPlaySE);
		assertEquals(2, loaded._SpeedCount);
		assertTrue(loaded._isSecondStageUnlock);
		assertEquals(42, loaded._gameRecord.MaxBattleCount);
		assertEquals(9, loaded._jobData[4]._level);
		// Skill 0 of job 4 is 1 after loading, although the test never set it.
		assertEquals(1, loaded._jobData[4]._skillLevels[0]);
		assertEquals(saved._clockData._lastTime, loaded._clockData._lastTime);
		assertFalse(loaded._clockData._isOpenAble[2]);
		assertTrue(loaded._installInfo[5].isGetBouns);
		assertEquals(17, loaded._playerInfo._battleNumber);
		assertEquals(33, loaded._playerInfo._lifePoint);
		assertEquals(saved._playerInfo._enemydata[0]._charID, loaded._playerInfo._enemydata[0]._charID);
		assertEquals(3, loaded._playerInfo._enemydata[0]._lifepoint);
	}

	@Test
	public void spendingNeedsTheFullCost() {
		PlayerHoldData player = new PlayerHoldData();
		player._jewels = new int[] { 2, 0, 1 };
		// Jewel costs are compared kind by kind. Being one short in any kind fails, and a cost
		// array of a different length is refused.
		assertTrue(player.IsSpendableJewel(new int[] { 2, 0, 1 }));
		assertFalse(player.IsSpendableJewel(new int[] { 2, 1, 1 }));
		assertFalse(player.IsSpendableJewel(new int[] { 1, 0 }));
		// Gold equal to the cost is enough, and one more than the gold held is not.
		player.AddGold(150);
		assertTrue(player.IsSpendableGold(150));
		assertFalse(player.IsSpendableGold(151));
	}

	@Test
	public void jobCostsForLevelUnlockAndRebirth() {
		// The level-up cost is 200 from level 1, 500 from level 4 and 700 from level 5. The
		// rebirth cost is 50 at count 0 and 250 at count 4, and -1 at MAX_REBIRTH.
		assertEquals(200, JobData.GetNextLevelUp(1));
		assertEquals(500, JobData.GetNextLevelUp(4));
		assertEquals(700, JobData.GetNextLevelUp(5));
		assertEquals(50, JobData.GetNextRebirth(0));
		assertEquals(250, JobData.GetNextRebirth(4));
		assertEquals(-1, JobData.GetNextRebirth(JobData.MAX_REBIRTH));
		assertEquals(4, JobData.UnlockJobCost(4)[0]);
		assertEquals(1, JobData.UnlockJobCost(0)[1]);

		SingleJobData job = new SingleJobData(5);
		job._level = 9;
		job._skillLevels = new int[] { 4, 3, 2 };
		// A level 9 job with skill levels 4, 3 and 2 yields 16 rebirth points.
		assertEquals(16, job.GetRebirthPoint());
		// Rebirth sets the level to 1, skill 0 to 1 and skill 2 to 0, and counts one rebirth.
		job.Rebirth();
		assertEquals(1, job._level);
		assertEquals(1, job._rebirthcount);
		assertEquals(1, job._skillLevels[0]);
		assertEquals(0, job._skillLevels[2]);
	}

	@Test
	public void everyStageBuildsEnemiesAndMovesOn() {
		// Each of ten kinds in two chapters runs 30 battles. The kind is set again after each
		// NextStage so that every build uses the same kind.
		for (int chapter = 0; chapter < 2; chapter++) {
			for (int kind = 0; kind < 10; kind++) {
				PlayerHoldData player = new PlayerHoldData();
				PlayerInfomation info = player._playerInfo;
				info._plaingstage = chapter;
				info.Initialize(player);
				info._stagedata._stagekind = kind;
				int before = info._battleNumber;
				for (int battle = 0; battle < 30; battle++) {
					StageFactory.CreateStage(info);
					assertTrue("chapter " + chapter + " kind " + kind, hasEnemy(info));
					StageFactory.NextStage(info);
					info._stagedata._stagekind = kind;
				}
				// Over the 30 battles, NextStage must have raised the battle number.
				assertTrue(info._battleNumber > before);
			}
		}
	}

	private static boolean hasEnemy(PlayerInfomation info) {
		for (MonsterData enemy : info._enemydata) {
			if (enemy._charID != -1) {
				return true;
			}
		}
		return false;
	}

	/** One enemy attack of the given kind, from its start to its finish. */
	private static void enemyAttack(PlayerHoldData player, MonsterData enemy, int kind) {
		// Start and finish run back to back, so the attack's result is in the player data when the
		// helper returns.
		EnemyAttackEffect attack = new EnemyAttackEffect(null, new GameMainEffectParts(null), enemy, null, player._playerInfo, null);
		attack._attackKind = kind;
		attack.EffectStart(player, new EffectManager());
		attack.EffectFinish(player, new EffectManager());
	}

	@Test
	public void enemyAttackPatternsAndPassives() {
		PlayerHoldData player = new PlayerHoldData();
		PlayerInfomation info = player._playerInfo;
		info.Initialize(player);
		StageFactory.CreateStage(info);
		MonsterData enemy = info._enemydata[0];
		enemy._attack = 7;
		enemy._lifepoint = 20;
		info._lifePoint = 50;

		// Kind 0 takes the attack of 7 from life, 50 to 43. With 2 blocks, the same attack is
		// stopped and one block is used, leaving 1.
		enemyAttack(player, enemy, 0);
		assertEquals(43, info._lifePoint);
		info._blockNumber = 2;
		enemyAttack(player, enemy, 0);
		assertEquals(43, info._lifePoint);
		assertEquals(1, info._blockNumber);
		// Kind 6 takes both 7 life, 43 to 36, and the last block.
		enemyAttack(player, enemy, 6);
		assertEquals(36, info._lifePoint);
		assertEquals(0, info._blockNumber);
		// Kind 7 deals 7 and raises the enemy from 20 to 23. Kind 2 adds 7 to the enemy, 23 to 30,
		// and kind -3 takes 7 back off.
		enemyAttack(player, enemy, 7);
		assertEquals(29, info._lifePoint);
		assertEquals(23, enemy._lifepoint);
		enemyAttack(player, enemy, 2);
		assertEquals(30, enemy._lifepoint);
		enemyAttack(player, enemy, -3);
		assertEquals(23, enemy._lifepoint);
		// When tough is set, a hit of 7 against 3 life leaves 1.
		info._isTough = true;
		info._lifePoint = 3;
		enemyAttack(player, enemy, 0);
		assertEquals(1, info._lifePoint);

		// Setting the jammer flag on slot 1 still leaves the jammer check false, while flags set
		// on slot 0's enemy are seen.
		assertFalse(info.IsEnableFirstAttackEnemy() || info.IsEnableJammerEnemy() || info.IsEnableRegenerationEnemy());
		info._enemydata[1]._isJammer = true;
		assertFalse(info.IsEnableJammerEnemy());
		enemy._isFirstAttack = true;
		enemy._isRegenerate = true;
		assertTrue(info.IsEnableFirstAttackEnemy() && info.IsEnableRegenerationEnemy());
	}

	/** Puts job kinds on the 16 cells, row by row. */
	private static PlayerHoldData board(int... kinds) {
		PlayerHoldData player = new PlayerHoldData();
		player._playerInfo.Initialize(player);
		// Kinds repeat through the given list. board(2) fills every cell with 2, and
		// board(0,0,1,1) gives each row of four the pattern 0,0,1,1.
		for (int cell = 0; cell < 16; cell++) {
			player._playerInfo._SelectableCharctor[cell]._position = cell;
			player._playerInfo._SelectableCharctor[cell]._kind = kinds[cell % kinds.length];
		}
		for (int slot = 0; slot < 16; slot++) {
			// Every skill slot starts with kind -1, so only the slots a test sets take part.
			player._playerInfo._SingleSkillData[slot] = new SingleSkillData(-1, 0, 0, 0);
		}
		return player;
	}

	@Test
	public void combosFormFromTheHandsOfTheSelectedJobs() {
		CheckComboArgorithm combos = new CheckComboArgorithm(null, null, null);
		int[] row = { 0, 1, 2, 3 };

		PlayerHoldData pairs = board(0, 0, 1, 1);
		// With cells 0,0,1,1 and one skill in slot 0, the row yields two combos and hand 0 is
		// selected.
		pairs._playerInfo._SingleSkillData[0] = new SingleSkillData(0, 5, 0, 1);
		assertEquals(2, combos.CheckSelectCombos(pairs, row).size());
		assertTrue(combos.GetSelectingHands(pairs, row)[0]);

		PlayerHoldData same = board(2);
		same._playerInfo._SingleSkillData[0] = new SingleSkillData(0, 5, 0, 1);
		same._playerInfo._SingleSkillData[1] = new SingleSkillData(1, 5, 0, 1);
		same._playerInfo._SingleSkillData[2] = new SingleSkillData(2, 5, 0, 1);
		same._playerInfo._SingleSkillData[3] = new SingleSkillData(3, 5, 0, 1);
		// Four cells of kind 2 with skills in slots 0 to 3 yield five combos.
		assertEquals(2 + 1 + 1 + 1, combos.CheckSelectCombos(same, row).size());

		PlayerHoldData party = board(0, 1, 2, 3);
		SingleSkillData partySkill = new SingleSkillData(6, 5, 0, 1);
		party._playerInfo._SingleSkillData[0] = partySkill;
		assertTrue(combos.GetSelectingHands(party, row)[0]);
		// Reading the hands leaves the remaining uses at 5, while CheckSelectCombos spends one, 5
		// to 4.
		assertEquals(5, partySkill._leastSkillUse);
		assertEquals(1, combos.CheckSelectCombos(party, row).size());
		assertEquals(4, partySkill._leastSkillUse);

		// Two sealed turns block the skill, so there are no combos. A row whose last entries are
		// -1 does not select hand 0.
		partySkill._sealTurns = 2;
		assertEquals(0, combos.CheckSelectCombos(party, row).size());
		assertFalse(combos.GetSelectingHands(pairs, new int[] { 0, 2, -1, -1 })[0]);

		JobSelection empty = new JobSelection();
		// A null position list counts as size 0.
		empty._positions = null;
		assertEquals(0, empty.GetPositionSize());
	}

	@Test
	public void tweetTextFollowsTheLanguage() {
		DisplayTextBase english = new DisplayTextEng();
		DisplayTextBase chinese = new DisplayTextChainese();
		// Both texts carry the battle count, 42 here, in each language's own wording, and the
		// English text has no spaces around the number.
		assertTrue(english.GetTweetText(42, 0).contains("Gameover at42Battles"));
		assertTrue(chinese.GetTweetText(42, 0).contains("42戰"));
	}
}
