/*
 * Runs the game with Robolectric's native graphics and plays a space-separated script read from
 * the touches system property, which defaults to a 30-step wait followed by one tap. A wait entry
 * runs that many loop steps. Any other entry is read as a path of screen-pixel points: it presses
 * at the first point, moves through the rest, releases at the last, and then allows 20 steps.
 * After every entry, the last drawn frame is saved as a numbered PNG under target/screens.
 */
package jp.talvavio.SoftDevelopTeam.Encounter;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs GameMain in its host with a user's touches and saves the screen after each.
 * mvn -B test -Dtest=PlayGame -Dtouches="wait:30 tap:320,700"
 * Touches are in screen pixels (640x960): tap:x,y, drag:x,y/x,y/..., wait:steps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayGame {
	@Test
	public void play() throws IOException {
		GameDriver game = new GameDriver();
		File dir = new File("target/screens");
		dir.mkdirs();
		String[] touches = System.getProperty("touches", "wait:30 tap:320,700").trim().split("\\s+");
		for (int i = 0; i < touches.length; i++) {
			String[] kind = touches[i].split(":");
			if (kind[0].equals("wait")) {
				game.steps(Integer.parseInt(kind[1]));
			} else {
				String[] points = kind[1].split("/");
				for (int p = 0; p < points.length; p++) {
					String[] xy = points[p].split(",");
					// The first point presses and later points move. The release comes at the last
					// point, so an entry with a single point is a tap.
					int action = p == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
					game.touchScreen(action, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
					if (p == points.length - 1) {
						game.touchScreen(MotionEvent.ACTION_UP, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
					}
					game.steps(1);
				}
				game.steps(20);
			}
			// Files are numbered in entry order and followed by the entry's kind, so a tap as the
			// second entry is saved as 02-tap.png.
			File png = new File(dir, String.format("%02d-%s.png", i + 1, kind[0]));
			try (FileOutputStream out = new FileOutputStream(png)) {
				game.holder.getLastFrame().compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screen: " + png.getAbsolutePath());
		}
		game.finish();
	}
}
