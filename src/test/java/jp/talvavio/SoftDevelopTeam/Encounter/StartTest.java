/*
 * Runs the game from launch: it must open in Logo mode and reach Title on its own, and then a tap
 * at (160, 200) must lead to GameMenu.
 */
package jp.talvavio.SoftDevelopTeam.Encounter;

import static org.junit.Assert.assertEquals;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void logoGoesToTitleThenMenu() {
		GameDriver game = new GameDriver();
		assertEquals(Gamemode.Logo, game.mode()._nowmode);
		game.waitFor(Gamemode.Title);
		game.tap(160, 200);
		game.waitFor(Gamemode.GameMenu);
		game.finish();
	}
}
