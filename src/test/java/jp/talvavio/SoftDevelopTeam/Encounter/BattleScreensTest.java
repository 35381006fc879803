/*
 * Robolectric tests that drive the game through GameDriver taps and drags in base coordinates,
 * then check the game mode, the player data and the saved preferences. The static helpers chain
 * into each other: toCamp enters the camp from the menu, toBattle starts a battle and waits for
 * scene 1, attackTurn drags and waits until the turn returns to scene 1, and enemyLife sums the
 * enemies' remaining life. Each test builds its own driver. Preferences written by one driver are
 * read by a later driver within the same test, and the resume test depends on this.
 */
package jp.talvavio.SoftDevelopTeam.Encounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Locale;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.CharData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.SingleJobData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs of the camp, barracks, stage select, battle and result screens, from the start. */
@RunWith(RobolectricTestRunner.class)
public class BattleScreensTest {
	final Locale locale = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	/**
	 * Taps the menu's fight row at (160,130). On fresh data this leads to the camp, but once
	 * MaxBattleCount is high, as in the stage-select test, it leads to stage select instead.
	 */
	static GameDriver toCamp(GameDriver game) {
		game.toMenu().tap(160, 130);
		game.waitFor(Gamemode.GameCamp);
		return game;
	}

	static void waitScene(GameDriver game, int scene) {
		// Stops when the scene matches, when the game leaves GameMain, or after 600 steps. It
		// returns quietly on a timeout, so callers assert the scene afterwards.
		for (int step = 0; step < 600 && game.mode()._nowmode == Gamemode.GameMain && game.mode()._nowGameSeane != scene; step++) {
			game.steps(1);
		}
	}

	/** From the camp's Start to the first choice of the battle, past the first run's help. */
	static GameDriver toBattle(GameDriver game) {
		game.tap(244, 364);
		game.waitFor(Gamemode.GameMain);
		// After the camp's start tap, this waits up to 200 steps for either scene 1 or scene 7,
		// whichever comes first.
		for (int step = 0; step < 200 && game.mode()._nowGameSeane != 1 && game.mode()._nowGameSeane != 7; step++) {
			game.steps(1);
		}
		// When scene 7 shows, a tap at (160,200) moves past it, and waitScene then reaches scene
		// 1.
		if (game.mode()._nowGameSeane == 7) {
			game.tap(160, 200);
		}
		waitScene(game, 1);
		assertEquals(1, game.mode()._nowGameSeane);
		return game;
	}

	/** A drag along the second row of soldiers, then the turn plays out; a skill to learn takes the first. */
	static void attackTurn(GameDriver game) {
		// Three points 40 units apart along y 172 form one drag across three neighbouring cells of
		// that row.
		game.drag(new int[] { 20, 172 }, new int[] { 60, 172 }, new int[] { 100, 172 });
		for (int step = 0; step < 600 && game.mode()._nowmode == Gamemode.GameMain && game.mode()._nowGameSeane != 1; step++) {
			game.steps(1);
			// Scene 5 holds up the turn until it is answered. Tapping (160,60) whenever it shows
			// keeps the loop from running out its 600 steps.
			if (game.mode()._nowGameSeane == 5) {
				game.tap(160, 60);
			}
		}
	}

	static int enemyLife(PlayerHoldData data) {
		int life = 0;
		// Only slots whose charID is not -1 hold an enemy, so the life field of an empty slot is
		// never added.
		for (MonsterData enemy : data._playerInfo._enemydata) {
			life += enemy._charID != -1 ? enemy._lifepoint : 0;
		}
		return life;
	}

	@Test
	public void campDifficultySlotStartAndBack() {
		GameDriver game = toCamp(new GameDriver());
		// The tap at (160,180) opens the barracks with slot 1 already selected.
		game.tap(160, 180);
		game.waitFor(Gamemode.GameUpgrage);
		assertEquals(1, game.data()._barrackSelectSlot);
		// (264,28) goes back on both the barracks and the camp, first to the camp and then to the
		// menu.
		game.tap(264, 28);
		game.waitFor(Gamemode.GameCamp);
		game.tap(264, 28);
		game.waitFor(Gamemode.GameMenu);

		// The record is raised before the camp opens. With it, the tap at (248,70) leaves
		// difficulty 2 selected once the battle has started.
		game.data()._gameRecord.MaxBattleCount = 61;
		game.tap(160, 130);
		game.waitFor(Gamemode.GameCamp);
		game.tap(248, 70);
		toBattle(game);
		assertEquals(2, game.data()._selectDifficulity);
	}

	@Test
	public void barracksLevelUnlockRebirthSkillsAndJob() {
		GameDriver game = toCamp(new GameDriver());
		PlayerHoldData data = game.data();
		// Gold and jewels are set first so that every purchase below can be paid.
		data._Gold = 1000;
		data._jewels = new int[] { 6, 1, 0 };
		game.tap(160, 120);
		game.waitFor(Gamemode.GameUpgrage);

		// The level-up from 1 to 2 costs 200 gold, the figure JobData.GetNextLevelUp(1) gives in
		// the rules test. The new level is in preferences right after the tap.
		game.tap(130, 196);
		assertEquals(2, data._jobData[0]._level);
		assertEquals(800, data._Gold);
		assertEquals(2, game.prefs().getInt("j0v", 0));

		// The skill upgrade at (256,248) spends one jewel of the first kind, taking it from 6 to
		// 5.
		game.tap(256, 248);
		assertEquals(2, data._jobData[0]._skillLevels[0]);
		assertEquals(5, data._jewels[0]);

		// Gives skill 1 a level so that the tap at (120,292) can equip it; the choice is stored at
		// once.
		data._jobData[0]._skillLevels[1] = 1;
		game.tap(120, 292);
		assertEquals(1, data._jobData[0]._equipingskill);
		assertEquals(1, game.prefs().getInt("j0esk", 0));

		// After the taps at (296,80) and (76,76), the button at (130,196) acts on job 4. It
		// unlocks job 4 at level 1 for four first-kind jewels, 5 down to 1, which matches
		// UnlockJobCost(4)[0].
		game.tap(296, 80);
		game.tap(76, 76);
		game.tap(130, 196);
		assertEquals(1, data._jobData[4]._level);
		assertEquals(1, data._jewels[0]);
		// (248,140) puts job 4 into the first equip slot and writes it to preferences.
		game.tap(248, 140);
		assertEquals(4, data._equipJobs[0]);
		assertEquals(4, game.prefs().getInt("eqja", 0));

		// At level 50 the rebirth button opens a choice. Answering at (208,204) leaves the count
		// at 0. Answering at (110,204) resets the level to 1, adds one rebirth, and moves the
		// job's points, read just before, into the player's total.
		data._jobData[4]._level = 50;
		game.tap(240, 196);
		game.tap(208, 204);
		assertEquals(0, data._jobData[4]._rebirthcount);
		int points = data._jobData[4].GetRebirthPoint();
		game.tap(240, 196);
		game.tap(110, 204);
		SingleJobData reborn = data._jobData[4];
		assertEquals(1, reborn._rebirthcount);
		assertEquals(1, reborn._level);
		assertEquals(points, data._rebirthPoint);
		assertEquals(1, game.prefs().getInt("j4rev", 0));

		game.tap(264, 28);
		game.waitFor(Gamemode.GameCamp);
	}

	@Test
	public void stageSelectPicksAndUnlocksTheSecondStage() {
		GameDriver game = new GameDriver().toMenu();
		// With 106 battles, the menu's fight tap opens stage select. 301 rebirth points pay the
		// unlock and leave 1, so the unlock costs 300.
		game.data()._gameRecord.MaxBattleCount = 106;
		game.data()._rebirthPoint = 301;
		game.tap(160, 130);
		game.waitFor(Gamemode.StageSelect);
		// Before the unlock, tapping the second stage at (160,190) stays on stage select.
		game.tap(160, 190);
		assertEquals(Gamemode.StageSelect, game.mode()._nowmode);
		// (264,180) buys the unlock, sets the flag in memory and writes it to preferences.
		game.tap(264, 180);
		assertTrue(game.data()._isSecondStageUnlock);
		assertEquals(1, game.data()._rebirthPoint);
		assertTrue(game.prefs().getBoolean("sdulk", false));
		game.tap(160, 190);
		game.waitFor(Gamemode.GameCamp);
		assertEquals(1, game.data()._playerInfo._plaingstage);

		game.tap(264, 28);
		game.waitFor(Gamemode.GameMenu);
		game.tap(160, 130);
		game.waitFor(Gamemode.StageSelect);
		// After returning through the menu, (160,130) picks the first stage, index 0.
		game.tap(160, 130);
		game.waitFor(Gamemode.GameCamp);
		assertEquals(0, game.data()._playerInfo._plaingstage);
	}

	@Test
	public void battleDragAttacksAndEachTurnIsSaved() {
		GameDriver game = toBattle(toCamp(new GameDriver()));
		// The flag read from preferences is already true just after the battle starts, and it is
		// still true after a turn.
		assertTrue(game.prefs().getBoolean("ect", false));
		PlayerHoldData data = game.data();
		int life = enemyLife(data), battle = data._playerInfo._battleNumber, gold = data._Gold;
		attackTurn(game);
		// A turn either lowers the total enemy life or ends the battle and raises the battle
		// number, so either outcome passes.
		assertTrue(enemyLife(data) < life || data._playerInfo._battleNumber > battle);
		assertTrue(data._Gold >= gold);
		assertTrue(game.prefs().getBoolean("ect", false));
		// The stored battle number equals the live one after the turn, which shows that the turn
		// was saved.
		assertEquals(data._playerInfo._battleNumber, game.prefs().getInt("pibt", -1));
	}

	@Test
	public void battleTargetSkillPanelsAndSpecialSkill() {
		GameDriver game = toBattle(toCamp(new GameDriver()));
		PlayerHoldData data = game.data();
		MonsterData enemy = null;
		for (MonsterData each : data._playerInfo._enemydata) {
			// The loop keeps the last non-empty enemy slot.
			enemy = each._charID != -1 ? each : enemy;
		}
		// The selection is first set one past the enemy's shift, so only the tap on its rect can
		// bring it back to the shift.
		data._playerInfo._MonsterSelection = enemy._enemyshift + 1;
		game.tap(enemy.SelectionRect().centerX(), enemy.SelectionRect().centerY());
		assertEquals(enemy._enemyshift, data._playerInfo._MonsterSelection);

		// (20,308) opens scene 9, and (160,200) returns to scene 1.
		game.tap(20, 308);
		assertEquals(9, game.mode()._nowGameSeane);
		game.tap(160, 200);
		assertEquals(1, game.mode()._nowGameSeane);

		// The first special-skill parameter is zeroed so the check below shows that using the
		// skill through (20,60) and (120,218) changed it.
		data._playerInfo._exSkillParameter[0] = 0;
		game.tap(20, 60);
		assertEquals(8, game.mode()._nowGameSeane);
		game.tap(120, 218);
		waitScene(game, 1);
		assertEquals(1, game.mode()._nowGameSeane);
		assertNotEquals(0, data._playerInfo._exSkillParameter[0]);

		// The samurai's first special skill removes every samurai; row 0's one other unit ends at its right end.
		data._equipJobs[0] = 6;
		data._jobData[6]._equipingskill = 0;
		data._playerInfo._exSkillParameter[0] = 0;
		// The unit at position 0 is kept by reference, so its position can be read after the skill
		// has moved it.
		CharData left = data._playerInfo.SearchCharForPosition(0);
		left._kind = 0;
		for (int position = 1; position < 4; position++) {
			data._playerInfo.SearchCharForPosition(position)._kind = 6;
		}
		game.tap(20, 60);
		game.tap(120, 218);
		waitScene(game, 1);
		assertEquals(3, left._position);
	}

	@Test
	public void resumeIsOfferedAfterALeftBattle() {
		GameDriver game = toBattle(toCamp(new GameDriver()));
		// One turn is played so there is saved progress. finish then pauses the activity, destroys
		// its surface and stops it.
		attackTurn(game);
		int battle = game.data()._playerInfo._battleNumber;
		game.finish();

		game = new GameDriver().toMenu();
		game.tap(160, 130);
		// A new driver reads the same preferences. After the fight tap, answering at (110,204)
		// resumes the battle at the saved battle number.
		game.tap(110, 204);
		game.waitFor(Gamemode.GameMain);
		assertEquals(battle, game.data()._playerInfo._battleNumber);
		waitScene(game, 1);
		int life = enemyLife(game.data());
		attackTurn(game);
		assertTrue(enemyLife(game.data()) < life || game.data()._playerInfo._battleNumber > battle);
		game.finish();

		game = new GameDriver().toMenu();
		game.tap(160, 130);
		// The third driver answers at (208,204) instead, which goes to the camp and clears the
		// continue flag.
		game.tap(208, 204);
		game.waitFor(Gamemode.GameCamp);
		assertFalse(game.data()._isEnableContinueData);
	}

	@Test
	public void lifeAtZeroEndsInTheResultWithTweetAndTitle() {
		// The US locale fixes the English share text that is checked below.
		Locale.setDefault(Locale.US);
		GameDriver game = toBattle(toCamp(new GameDriver()));
		// Each turn sets life to 1, blocks to 0 and tough to off, and gives every enemy 99 attack
		// and 999 life. An enemy attack should then end the game, and the ten-turn limit bounds
		// the loop.
		for (int turn = 0; turn < 10 && game.mode()._nowmode == Gamemode.GameMain; turn++) {
			PlayerHoldData data = game.data();
			data._playerInfo._lifePoint = 1;
			data._playerInfo._blockNumber = 0;
			data._playerInfo._isTough = false;
			for (MonsterData enemy : data._playerInfo._enemydata) {
				enemy._attack = 99;
				enemy._lifepoint = 999;
			}
			attackTurn(game);
		}
		game.waitFor(Gamemode.GameResult);
		// Game over clears the stored flag. The default of true makes the check fail if the key
		// was never written.
		assertFalse(game.prefs().getBoolean("ect", true));
		// (224,328) starts a view intent whose data holds the English text, with the battle number
		// placed between words that have no spaces around it.
		game.tap(224, 328);
		Intent tweet = game.nextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, tweet.getAction());
		assertTrue(tweet.getDataString().contains("Encounter:Gameover at" + game.data()._playerInfo._battleNumber + "Battles"));
		// (80,328) on the result screen leads back to the title.
		game.tap(80, 328);
		game.waitFor(Gamemode.Title);
	}
}
