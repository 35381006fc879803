/*
 * Gives each shadowed SurfaceView a holder whose lockCanvas draws into an off-screen ARGB_8888
 * bitmap, sized to the view or to the display while the view has no size yet. Each
 * unlockCanvasAndPost snapshots that bitmap, and tests read the snapshot and the lock and post
 * counters through getCanvasHolder.
 */
package jp.talvavio.SoftDevelopTeam.Encounter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Test-only shadow: like Robolectric's ShadowSurfaceView, but its holder's lockCanvas() returns a
 * Canvas over an off-screen Bitmap (the stock FakeSurfaceHolder returns null).
 */
@Implements(SurfaceView.class)
public class ShadowCanvasSurfaceView extends ShadowSurfaceView {
  @RealObject SurfaceView real;
  private final CanvasHolder holder = new CanvasHolder();

  @Implementation
  @Override
  protected SurfaceHolder getHolder() {
    return holder;
  }

  public CanvasHolder getCanvasHolder() {
    return holder;
  }

  public class CanvasHolder extends ShadowSurfaceView.FakeSurfaceHolder {
    private Bitmap back;
    private volatile Bitmap lastFrame;
    public volatile int locks, posts;

    private int w() { int w = real.getWidth(); return w > 0 ? w : real.getResources().getDisplayMetrics().widthPixels; }
    private int h() { int h = real.getHeight(); return h > 0 ? h : real.getResources().getDisplayMetrics().heightPixels; }

    @Override
    public synchronized Canvas lockCanvas() {
      // The bitmap is kept until the size changes, so a frame drawn after a resize starts on a new
      // blank bitmap; for example, a view still 0 wide on a 320-pixel-wide display gets a bitmap
      // 320 wide.
      if (back == null || back.getWidth() != w() || back.getHeight() != h()) {
        back = Bitmap.createBitmap(w(), h(), Bitmap.Config.ARGB_8888);
      }
      locks++;
      return new Canvas(back);
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
      return lockCanvas();
    }

    @Override
    public synchronized void unlockCanvasAndPost(Canvas canvas) {
      posts++;
      // A copy is stored rather than back itself, so drawing into back after the next lockCanvas
      // cannot change the frame a test is checking.
      lastFrame = back.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    public Rect getSurfaceFrame() {
      return new Rect(0, 0, w(), h());
    }

    public Bitmap getLastFrame() {
      return lastFrame;
    }
  }
}
