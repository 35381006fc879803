/*
 * Robolectric tests that start the game with GameDriver, move through the title, menu, trophy,
 * bonus and premium screens with taps in base coordinates, and check modes, player data, started
 * intents, played sounds and saved preferences. Private helpers use reflection to read fields the
 * game keeps private: the sound pool, and the trophy screen's selection. WatchedBilling records
 * each product ID asked of the billing service, and purchase builds the result data that a
 * successful purchase hands to the activity. Tests that change the default locale rely on the
 * @After hook to restore it.
 */
package jp.talvavio.SoftDevelopTeam.Encounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.SoundPool;
import android.view.View;

import com.android.vending.billing.StandInBillingService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.AxesInstallInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import Utility.ShopItemUtlity;
import Utility.ShopUtility;

/** The jobs of the title, main menu, trophies, fun bonus and premium screens, from the start. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
	final Locale locale = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	@Test
	public void titleRateAndMoreStartTheirPages() {
		GameDriver game = new GameDriver();
		game.waitFor(Gamemode.Title);
		// The title's tap at (50,340) starts a view intent whose data names the app's package.
		game.tap(50, 340);
		Intent rate = game.nextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertTrue(rate.getDataString().contains("jp.talvavio.SoftDevelopTeam.Encounter"));
		// (260,340) starts a page at a fixed address, and neither tap leaves the title.
		game.tap(260, 340);
		assertEquals("http://developer.example/works.html", game.nextStartedActivity().getDataString());
		assertEquals(Gamemode.Title, game.mode()._nowmode);
	}

	/**
	 * Reads the private sound pool from Generaldata so that Robolectric's shadow can report which
	 * sounds were played.
	 */
	private SoundPool soundPool(GameDriver game) throws ReflectiveOperationException {
		Field pool = Generaldata.class.getDeclaredField("_soundPool");
		pool.setAccessible(true);
		return (SoundPool) pool.get(game.body()._GeneralData);
	}

	/** Sets the title's sound switch, then plays the menu's tap sound. */
	private boolean soundPlayedWithSwitch(boolean on) throws Exception {
		GameDriver game = new GameDriver();
		game.waitFor(Gamemode.Title);
		boolean before = game.data()._isPlaySE;
		// (20,20) toggles the switch, and it is tapped again only if the result differs from the
		// wanted value. This way the outcome does not depend on the starting state.
		game.tap(20, 20);
		assertEquals(!before, game.data()._isPlaySE);
		if (game.data()._isPlaySE != on) {
			game.tap(20, 20);
		}
		game.tap(160, 200);
		game.waitFor(Gamemode.GameMenu);
		// The sound checked is the one played by this menu tap at (160,190).
		game.tap(160, 190);
		return shadowOf(soundPool(game)).wasResourcePlayed(R.raw.dicide);
	}

	@Test
	public void titleSoundSwitchTurnsEffectsOnAndOff() throws Exception {
		assertTrue(soundPlayedWithSwitch(true));
		assertFalse(soundPlayedWithSwitch(false));
	}

	@Test
	public void menuFightGoesToCampOrStageSelect() {
		GameDriver game = new GameDriver().toMenu();
		game.tap(160, 130);
		game.waitFor(Gamemode.GameCamp);

		game = new GameDriver().toMenu();
		// With 106 battles, the same tap leads to stage select instead of the camp.
		game.data()._gameRecord.MaxBattleCount = 106;
		game.tap(160, 130);
		game.waitFor(Gamemode.StageSelect);
	}

	@Test
	public void menuRowsOpenTheirScreens() {
		GameDriver game = new GameDriver().toMenu();
		game.tap(160, 190);
		game.waitFor(Gamemode.Trophy);
		// The trophy and bonus screens close at (250,20), and the premium screen closes at
		// (260,50).
		game.tap(250, 20);
		game.waitFor(Gamemode.GameMenu);
		game.tap(160, 250);
		game.waitFor(Gamemode.FunBonus);
		game.tap(250, 20);
		game.waitFor(Gamemode.GameMenu);
		game.tap(260, 70);
		game.waitFor(Gamemode.PainmentMode);
		game.tap(260, 50);
		game.waitFor(Gamemode.GameMenu);
	}

	@Test
	public void menuHelpStartsItsPageInJapaneseOnly() {
		GameDriver game = new GameDriver().toMenu();
		// Under the default test locale the help tap starts nothing. Under the Japanese locale it
		// starts the help page.
		game.tap(260, 20);
		assertNull(game.nextStartedActivity());

		Locale.setDefault(Locale.JAPAN);
		game = new GameDriver().toMenu();
		game.tap(260, 20);
		assertEquals("http://developer.example/help/index.html", game.nextStartedActivity().getDataString());
	}

	@Test
	public void menuTreasureBoxGivesItsRewardOnceAndStartsTheClock() {
		GameDriver game = new GameDriver().toMenu();
		PlayerHoldData data = game.data();
		// Box 1 is openable on fresh data. The first tap at (120,350) closes it and pays either
		// more gold or exactly one more jewel in total.
		assertTrue(data._clockData._isOpenAble[1]);
		int gold = data._Gold, jewels = data._jewels[0] + data._jewels[1] + data._jewels[2];
		game.tap(120, 350);
		assertFalse(data._clockData._isOpenAble[1]);
		assertTrue(data._Gold > gold || data._jewels[0] + data._jewels[1] + data._jewels[2] == jewels + 1);
		int after = data._Gold;
		// A second tap on the closed box leaves the gold unchanged.
		game.tap(120, 350);
		assertEquals(after, data._Gold);
		// The preference checks come after finish, which pauses and stops the activity. At that
		// point the closed box and a positive last-open time are stored.
		game.finish();
		assertFalse(game.prefs().getBoolean("clcop1", true));
		assertTrue(game.prefs().getLong("clclast", -1) > 0);
	}

	@Test
	public void trophyIconsPagesAndBack() {
		GameDriver game = new GameDriver().toMenu();
		game.tap(160, 190);
		game.waitFor(Gamemode.Trophy);
		// Icons start at (44,64) and step 40 across, so a tap 10 units inside the third icon
		// selects index 2.
		game.tap(44 + 40 * 2 + 10, 64 + 10);
		assertEquals(2, selected(game));
		// (300,140) moves to the next page, where the first icon's index is not 0, and (10,140)
		// moves back.
		game.tap(300, 140);
		game.tap(44 + 10, 64 + 10);
		int secondPage = selected(game);
		assertNotEquals(0, secondPage);
		game.tap(10, 140);
		game.tap(44 + 10, 64 + 10);
		assertEquals(0, selected(game));
		game.tap(250, 20);
		game.waitFor(Gamemode.GameMenu);
	}

	/**
	 * Reads the current mode object's private selection by reflection and turns a lookup failure
	 * into a test failure.
	 */
	private int selected(GameDriver game) {
		try {
			Field field = game.mode().getClass().getDeclaredField("_selectAchive");
			field.setAccessible(true);
			return field.getInt(game.mode());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void funBonusGrantsJewelsOnceOnlyForAnInstalledPartnerApp() {
		GameDriver game = new GameDriver().toMenu();
		game.tap(160, 250);
		game.waitFor(Gamemode.FunBonus);
		// Without the partner app installed, the bonus tap at (240,220) leaves the jewels at 0.
		game.tap(240, 220);
		assertEquals(0, game.data()._jewels[0]);

		// The second listed package is installed in Robolectric's package manager and a new driver
		// is built. Tapping twice checks that the bonus, one jewel each of the first and third
		// kind, is paid only once and stored.
		PackageInfo partner = new PackageInfo();
		partner.packageName = AxesInstallInfo.CHECK_INSTALL_APK_LIST[1];
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(partner);
		game = new GameDriver().toMenu();
		game.tap(160, 250);
		game.waitFor(Gamemode.FunBonus);
		game.tap(240, 220);
		game.tap(240, 220);
		assertEquals(1, game.data()._jewels[0]);
		assertEquals(1, game.data()._jewels[2]);
		game.tap(250, 20);
		game.waitFor(Gamemode.GameMenu);
		game.finish();
		assertTrue(game.prefs().getBoolean("apd1bns", false));
	}

	/**
	 * Records each product ID asked for, then passes the request on to the parent unchanged.
	 */
	static class WatchedBilling extends StandInBillingService {
		final List<String> asked = new ArrayList<String>();

		@Override
		public android.os.Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
			asked.add(sku);
			return super.getBuyIntent(apiVersion, packageName, sku, type, payload);
		}
	}

	/**
	 * Builds the result data of a successful purchase: response code 0, plus purchase JSON with
	 * the product ID and purchase state 0.
	 */
	private static Intent purchase(String productId) {
		return new Intent().putExtra("RESPONSE_CODE", ShopUtility.BILLING_RESPONSE_RESULT_OK)
				.putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + productId + "\",\"purchaseState\":\"0\"}");
	}

	@Test
	public void premiumButtonsAskTheStoreAndAPurchaseResultApplies() {
		WatchedBilling billing = new WatchedBilling();
		GameDriver game = new GameDriver(billing).toMenu();
		game.tap(260, 70);
		game.waitFor(Gamemode.PainmentMode);
		// The three buttons ask for the three products in this order, and none of them starts an
		// activity here.
		game.tap(50, 60);
		game.tap(50, 120);
		game.tap(50, 170);
		assertEquals(List.of(ShopItemUtlity.REMOVE_ADOPTION, ShopItemUtlity.DROP_DOUBLE, ShopItemUtlity.ALL_IN_ONE), billing.asked);
		assertNull(game.nextStartedActivity());
		// Before any purchase result arrives, the ad is visible and drop doubling is off.
		assertEquals(View.VISIBLE, game.activity.adView.getVisibility());
		assertFalse(game.activity.sysinfo._isDropDouble);

		// The result is passed straight to onActivityResult. The looper is idled before the ad
		// check so that work posted to the main thread has run first.
		game.activity.onActivityResult(ShopUtility.BILLING_ACTIVITY_ID, android.app.Activity.RESULT_OK, purchase(ShopItemUtlity.REMOVE_ADOPTION));
		GameDriver.idle();
		assertEquals(View.INVISIBLE, game.activity.adView.getVisibility());
		game.activity.onActivityResult(ShopUtility.BILLING_ACTIVITY_ID, android.app.Activity.RESULT_OK, purchase(ShopItemUtlity.DROP_DOUBLE));
		assertTrue(game.activity.sysinfo._isDropDouble);
		// Tapping the item already bought adds no fourth request.
		game.tap(50, 60);
		assertEquals(3, billing.asked.size());
		game.tap(260, 50);
		game.waitFor(Gamemode.GameMenu);
	}

	@Test
	public void anOwnedItemAppliesWhenTheStoreConnects() {
		StandInBillingService billing = new StandInBillingService();
		// Once the billing service owns the all-in-one item, building the driver applies both of
		// its effects without any tap.
		billing.Own(ShopItemUtlity.ALL_IN_ONE);
		GameDriver game = new GameDriver(billing);
		assertTrue(game.activity.sysinfo._isDropDouble);
		assertEquals(View.INVISIBLE, game.activity.adView.getVisibility());
	}

	@Test
	public void localeChoosesTheTexts() {
		// Each locale gets a new driver, and its mode holds the text class for that language,
		// which is checked by class name.
		Locale.setDefault(Locale.JAPAN);
		assertEquals("DisplayText.DisplayTextBase", new GameDriver().mode()._baseText.getClass().getName());
		Locale.setDefault(Locale.US);
		assertEquals("DisplayText.DisplayTextEng", new GameDriver().mode()._baseText.getClass().getName());
		Locale.setDefault(Locale.CHINA);
		assertEquals("DisplayText.DisplayTextChainese", new GameDriver().mode()._baseText.getClass().getName());
	}
}
