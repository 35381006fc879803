/*
 * Shows the title screen: a full-size title picture, a blinking touch prompt, logos, two page
 * buttons and a sound-effect switch. Action advances a 20-frame counter that Draw uses to blink
 * the prompt. OnRelease sends a tap to the more page, the rate page or the sound switch. A tap
 * anywhere else sets GameMenu as the next mode and requests the change.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import GameObjects.FrameBase;

import Parts.SystemParts;

import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.R;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.Generaldata;

public class TitleMode extends ModeBase {

	// --------------------------------------------------------------------------------
	// メンバ変数
	// --------------------------------------------------------------------------------
	Bitmap _titleBitmap;
	SystemParts _titleParts;

	FrameBase _pushText;
	FrameBase _frameTitle;

	FrameBase _AxesLogo;
	FrameBase _VerLogo;
	FrameBase _MorePage;
	FrameBase _RatePage;

	/**
	 * Tap area of the sound switch; its top-left corner also places the 64x24 switch image drawn
	 * in Draw.
	 */
	Rect _RectSound = new Rect(8, 8, 72, 32);

	/**
	 * Blink counter for the touch prompt; it starts at 100, so the first Action call wraps it to
	 * 0.
	 */
	int _leftfreamcount;

	// --------------------------------------------------------------------------------
	// 初期化
	// --------------------------------------------------------------------------------
	public TitleMode(Gamemode self, Resources res, Generaldata data, GameSystemInfo sysinfo) {
		super(self, res, data, sysinfo);
		_BackColor = Color.BLACK;
		_leftfreamcount = 100;

		_titleBitmap = GameSystemInfo.DecordResource(res, R.drawable.title);
		_titleParts = new SystemParts(GameSystemInfo.DecordResource(res,
				R.drawable.systemparts));

		_pushText = new FrameBase(new Point(88, 260), new Point(144, 32),
				_titleParts.RECT_TOUCH);

		// The title picture's top-left 320x400 area is drawn over the whole screen.
		_frameTitle = new FrameBase(new Point(0, 0), new Point(320, 400),
				new Rect(0, 0, 320, 400));
		
		_AxesLogo = new FrameBase(new Point(8, 368), new Point(128, 24), _titleParts.AXES_LOGO);
		_VerLogo = new FrameBase(new Point(256, 368), new Point(56, 24), _titleParts.VER_LOGO);

		_MorePage = new FrameBase(new Point(216, 328), new Point(96, 40), _titleParts.MORE_BUTTON);
		_RatePage = new FrameBase(new Point(8, 328), new Point(96, 40), _titleParts.RATE_BUTTON);

	}

	@Override
	public void Action(int freamCount) {
		
		// The counter is incremented and then wrapped at 20, so it cycles through 0–19.
		_leftfreamcount++;

		if (_leftfreamcount >= 20) {
			_leftfreamcount = 0;
		}

	}

	@Override
	public void Draw(Canvas canvas) {
		if (_titleBitmap != null && _titleParts != null) {

			GameSystemInfo sysinfo = GetGameInfomation();

			Paint paint = new Paint();
			_frameTitle.draw(_titleBitmap, _sysInfo, canvas, paint);

			// The prompt shows for counter values 0–9 and hides for 10–19, so it is on for 10
			// frames and off for 10.
			if (_leftfreamcount < 10) {
				_pushText.draw(_titleParts._bmpUse, sysinfo, canvas, paint);
			}

			_AxesLogo.draw(_titleParts._bmpUse, _sysInfo, canvas,paint);
			_MorePage.draw(_titleParts._bmpUse, _sysInfo, canvas,paint);
			_RatePage.draw(_titleParts._bmpUse, _sysInfo, canvas,paint);
			_VerLogo.draw(_titleParts._bmpUse, _sysInfo, canvas,paint);
			
			// Switch image 0 while sound effects are on and 1 when they are off; it is rebuilt
			// every frame, so a toggle shows at once.
			FrameBase frmSE = new FrameBase(new Point(_RectSound.left, _RectSound.top),
					new Point(64, 24), _titleParts.SE_SWITCH[_GaneralData._playerHoldData._isPlaySE ? 0 : 1]);
			frmSE.draw(_titleParts._bmpUse, _sysInfo, canvas, paint);

		}

	}

	// --------------------------------------------------------------------------------
	// タップされたら次のモードへ移動
	// --------------------------------------------------------------------------------
	@Override
	protected void OnRelease(MotionEvent event) {

		// タッチ座標の取得
		Point pt = _sysInfo.GetPosition(event.getX(), event.getY());

		// Areas are tested in order more, rate, sound, so each tap triggers exactly one action,
		// and any tap outside all three moves on to GameMenu.
		if (_MorePage.IsInArea(pt)) {
			SetMoreMode(true);
		} else if (_RatePage.IsInArea(pt)) {
			SetRateMode(true);
		} else if (RegionUtility.IsPointInRect(pt, _RectSound)) {
			// Flips the sound-effect flag in shared player data; the next Draw shows the new
			// switch image.
			_GaneralData._playerHoldData._isPlaySE = (_GaneralData._playerHoldData._isPlaySE)? false : true;
		} else {
			SetNextMode(Gamemode.GameMenu);
			SetChangeMode(true);
		}

	}

}
