package jp.talvavio.SoftDevelopTeam.Encounter;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.android.vending.billing.StandInBillingService;

import java.lang.reflect.Field;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

/**
 * Does the host's part for a test: starts GameMain, answers the store's bind with the stand-in,
 * gives the GameView a surface, and delivers touches at base coordinates scaled to the screen.
 */
public class GameDriver {
	public final StandInBillingService billing;
	public final ActivityController<GameMain> controller;
	public final GameMain activity;
	public final GameView view;
	public final ShadowCanvasSurfaceView.CanvasHolder holder;

	public GameDriver() {
		this(new StandInBillingService());
	}

	public GameDriver(StandInBillingService billing) {
		this.billing = billing;
		Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName("com.android.vending", "InAppBillingService"), billing);
		controller = Robolectric.buildActivity(GameMain.class).setup();
		activity = controller.get();
		idle();
		ViewGroup content = activity.findViewById(android.R.id.content);
		view = (GameView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		holder = ((ShadowCanvasSurfaceView) Shadow.extract(view)).getCanvasHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public ModeBase mode() {
		return body()._nowmode;
	}

	public GameBody body() {
		try {
			Field body = GameView.class.getDeclaredField("_gamebody");
			body.setAccessible(true);
			return (GameBody) body.get(view);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public PlayerHoldData data() {
		return body()._GeneralData._playerHoldData;
	}

	/** From the start through the logo and the title to the main menu. */
	public GameDriver toMenu() {
		waitFor(Gamemode.Title);
		tap(160, 200);
		waitFor(Gamemode.GameMenu);
		return this;
	}

	/** Lets the game's own loop run the given number of steps. */
	public void steps(int count) {
		int target = holder.posts + count;
		long deadline = System.currentTimeMillis() + 20000 + count * 200L;
		while (holder.posts < target) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("the game loop stopped");
			}
			SystemClock.sleep(5);
			idle();
		}
		idle();
	}

	/** Runs the loop until the given mode is reached. */
	public void waitFor(Gamemode target) {
		for (int step = 0; step < 400 && mode()._nowmode != target; step++) {
			steps(1);
		}
		if (mode()._nowmode != target) {
			throw new AssertionError("still in " + mode()._nowmode + ", not " + target);
		}
		steps(4);
	}

	/** A touch at screen pixels, delivered through the view on the main thread. */
	public void touchScreen(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private void touch(int action, int x, int y) {
		touchScreen(action, x * activity.sysinfo.GetScaleW(), y * activity.sysinfo.GetScaleH());
	}

	/** A tap at base coordinates, then a few steps of the game. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		steps(2);
	}

	/** A drag through the given base points {x, y}. */
	public void drag(int[]... points) {
		touch(MotionEvent.ACTION_DOWN, points[0][0], points[0][1]);
		steps(1);
		for (int i = 1; i < points.length; i++) {
			touch(MotionEvent.ACTION_MOVE, points[i][0], points[i][1]);
			steps(1);
		}
		int[] last = points[points.length - 1];
		touch(MotionEvent.ACTION_UP, last[0], last[1]);
		steps(2);
	}

	public SharedPreferences prefs() {
		return activity.getSharedPreferences("DataScores", 0);
	}

	public Intent nextStartedActivity() {
		idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Pauses and stops the activity; as on a phone, the surface goes when the window hides. */
	public void finish() {
		controller.pause();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceDestroyed(holder);
		}
		controller.stop().destroy();
	}
}
