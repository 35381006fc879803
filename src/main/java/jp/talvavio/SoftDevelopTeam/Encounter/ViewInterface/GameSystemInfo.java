package jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Holds the real screen size and the scale from the 320x480 base layout to it.
 */
public class GameSystemInfo 
{
	public boolean _isStopAd = false;
	public boolean _isDropDouble = false;
	public SharedPreferences _AppPref;
	public boolean[] _AppInstalled = new boolean[7];
	
	/**
	 * コンストラクター
	 * @param winmng ウィンドウマネージャ
	 */
	public GameSystemInfo(WindowManager winmng)
	{			
		// The scales below are derived from these two values, so they must be set first.
		_RunWidth = winmng.getDefaultDisplay().getWidth();
		_RunHeight = winmng.getDefaultDisplay().getHeight();
		
		DisplayMetrics outMetrics = new DisplayMetrics();
		winmng.getDefaultDisplay().getMetrics(outMetrics);
		_density = outMetrics.density;
		// Field initializers run before this body, so the base is already 320x480 here; a 640x960
		// screen gives 2.0 on both axes.
		_ScaleWidth = ((float)_RunWidth / (float)_BaseWidth);
		_ScaleHeight = ((float)_RunHeight / (float)_BaseHeight);
		
		_GameSizeRatio = (float)_GameSizeRun / (float)_GameSizeBase;
	}
	
	/**
	 * 横方向のスケールを取得します
	 * @return
	 */
	public float GetScaleW()
	{
		return _ScaleWidth;
	}
	
	/**
	 * 縦方向のスケールを取得します
	 * @return
	 */
	public float GetScaleH()
	{
		return _ScaleHeight;
	}
	
	/**
	 * 実際の横幅
	 * @return
	 */
	public int GetNowWidth()
	{
		return _RunWidth;
	}
	/**
	 * 実際の高さ
	 * @return
	 */
	public int GetNowHeight()
	{
		return _RunHeight;
	}
	/**
	 * ピクセル密度
	 * @return
	 */
	public float GetDensity()
	{
		return _density;
	}
	
	/**
	 * リソースをデコードします
	 * @param r Resourceクラス
	 * @param resID リソースID
	 * @return
	 */
	static public Bitmap DecordResource(Resources r,int resID)
	{
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inScaled = false;	    	
    	return BitmapFactory.decodeResource(r, resID, opt);
	}
	
	/**
	 * 序数化し座標を取得します
	 * @param xmouse X座標
	 * @param ymouse Y座標
	 * @return 補正後の座標
	 */
	public Point GetPosition(float xmouse,float ymouse)
	{
		// Maps a touch point back into base coordinates. The int cast truncates, so (301, 601) at
		// scale 2.0 becomes (150, 300).
		return new Point((int)(xmouse / _ScaleWidth),(int)(ymouse / _ScaleHeight));
	}
	
	/**
	 * 序数化し座標を取得します
	 * @param ptMouse Pointクラス
	 * @return
	 */
	public Point GetPosition(Point ptMouse)
	{
		return GetPosition((float)ptMouse.x, (float)ptMouse.y);
	}
	
	//ゲームの基本サイズ(横幅)
	int _GameSizeBase;
	//ゲームの実行サイズ(横幅)
	int _GameSizeRun;
	//x方向のオフセット
	int _WidthOffset;
	
	//基本の横幅
	int _BaseWidth = 320;
	//基本の高さ
	int _BaseHeight = 480;
	//実際の横幅
	int _RunWidth;	
	//実際の高さ
	int _RunHeight;
	//ピクセル密度
	float _density;
	//スケール横幅
	float _ScaleWidth;
	//スケール高さ
	float _ScaleHeight;
	//ゲームサイズの拡大率
	float _GameSizeRatio;
}
