/*
 * Premium purchase screen that draws a background, a board, three purchase buttons with price
 * labels and a back button from sprite regions, and on touch release either raises a shop request
 * or returns to the main menu. The button rectangles are shared: Draw uses their top-left corners
 * as drawing origins, and OnRelease uses the whole rectangle for hit tests, so moving a rectangle
 * moves both the image and its hit area. The _isStopAd and _isDropDouble flags in _sysInfo both
 * grey out buttons in Draw and block the matching taps in OnRelease. Positions are in the logical
 * 320 by 400 space, and touches are converted into it with GetPosition.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.PartsBase;
import Parts.PartsFactory;
import Parts.PremiumParts;
import Parts.StageBackGround;

import Utility.RegionUtility;
import Utility.ShopItemUtlity;

import android.content.res.Resources;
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

public class PainmentMode extends ModeBase {
	StageBackGround _titleBitmap;
	BitmapNumber _Numbers;
	/**
	 * Covers x 8 to 104 and y 40 to 88, a 96 by 48 area. The three purchase buttons are stacked 56
	 * pixels apart on the left edge.
	 */
	Rect _removeAdBtn = new Rect(8, 40, 104, 88);
	Rect _unlockdaily = new Rect(8, 96, 104, 144);
	Rect _allinoneBtn = new Rect(8, 152, 104, 200);
	/**
	 * Back button hit area, x 240 to 312 and y 40 to 72, in the top-right part of the 320-wide
	 * space.
	 */
	Rect _rectBack = new Rect(240, 40, 312, 72);
	PremiumParts _premiumParts;
	EffectManager _mng = new EffectManager();
	int _leftfreamcount;
	public PainmentMode(Gamemode seane, Resources res,
			Generaldata ganeralData, GameSystemInfo gameInfo) {
		super(seane, res, ganeralData, gameInfo);
		_BackColor = Color.BLACK;
		// Starting at 100, the first Action call raises this to 101, which is at least 20, so it
		// resets to 0. After that it cycles through 0 to 19.
		_leftfreamcount = 100;
		_titleBitmap = PartsFactory
				.GetMenuBackGroundPicture(res, 0);
		_Numbers = new BitmapNumber(GameSystemInfo.DecordResource(res,
				R.drawable.systemnumbers));
		_premiumParts = new PremiumParts(GameSystemInfo.DecordResource(res,R.drawable.premiumpartspng));

	}

	@Override
	public void Action(int freamCount) {
		_mng.RemoveEffects();
		_mng.StepupEffects();
		_leftfreamcount++;
		if(_leftfreamcount>=20)
			_leftfreamcount = 0;
	}

	@Override
	public void Draw(Canvas canvas) {
		// A new Paint and new FrameBase objects are created on every call. Call order sets the
		// layering: the background is drawn first and the effects last, on top.
		Paint pt = new Paint();
		//背景生成のパターン
		FrameBase BackGroundRegion = new FrameBase(new Point(0, 0),
				new Point(320, 400),
				_titleBitmap.BACK_GROUND_PICTURESIZE);
		BackGroundRegion.draw(_titleBitmap._bmpUse, _sysInfo, canvas, pt);

		FrameBase backboard = new FrameBase(new Point(0, 0),
				PartsBase.GetPartsSize(_premiumParts.PREMIUM_BACK),
				_premiumParts.PREMIUM_BACK);
		backboard.draw(_premiumParts._bmpUse, _sysInfo, canvas, pt);

		FrameBase boardTitle = new FrameBase(new Point(4, 4),
				PartsBase.GetPartsSize(_premiumParts.TEXT_PREMIUM_TITLE),
				_premiumParts.TEXT_PREMIUM_TITLE);
		boardTitle.draw(_premiumParts._bmpUse, _sysInfo, canvas, pt);
		// The remove-ads button is drawn with its disabled background once _isStopAd is true,
		// which is the same flag OnRelease checks before opening the shop.
		Rect btcRes = _sysInfo._isStopAd?_premiumParts.BTN_BACK_DISABLE
		:_premiumParts.BTN_BACK;

		FrameBase removeAdBack = new FrameBase(new Point(_removeAdBtn.left, _removeAdBtn.top),
				PartsBase.GetPartsSize(btcRes),btcRes);
		removeAdBack.draw(_premiumParts._bmpUse, _sysInfo, canvas, pt);

		// Labels sit 8 pixels inside the button's corner. The price sprite is offset by 40 and 24,
		// which puts it at (48, 64) for the remove-ads button.
		FrameBase removeAdText = new FrameBase(new Point(_removeAdBtn.left+8, _removeAdBtn.top+8),
				PartsBase.GetPartsSize(_premiumParts.TEXT_REMOVEAD),_premiumParts.TEXT_REMOVEAD);
		removeAdText.draw(_premiumParts._bmpUse, _sysInfo, canvas, pt);

		FrameBase text100 = new FrameBase(new Point(_removeAdBtn.left+40, _removeAdBtn.top+24),
				PartsBase.GetPartsSize(_premiumParts.TEXT_100),_premiumParts.TEXT_100);
		text100.draw(_premiumParts._bmpUse, _sysInfo, canvas, pt);

		btcRes = _sysInfo._isDropDouble?_premiumParts.BTN_BACK_DISABLE
				:_premiumParts.BTN_BACK;
		FrameBase dailyBack = new FrameBase(new Point(_unlockdaily.left, _unlockdaily.top),
				PartsBase.GetPartsSize(btcRes),btcRes);
		dailyBack.draw(_premiumParts._bmpUse, _sysInfo, canvas, pt);

		FrameBase dailyText = new FrameBase(new Point(_unlockdaily.left+8, _unlockdaily.top+8),
				PartsBase.GetPartsSize(_premiumParts.TEXT_FREEFORCE),_premiumParts.TEXT_FREEFORCE);
		dailyText.draw(_premiumParts._bmpUse, _sysInfo, canvas, pt);

		//100の表示を使い回し
		FrameBase text200 = new FrameBase(new Point(_unlockdaily.left+40, _unlockdaily.top+24),
				PartsBase.GetPartsSize(_premiumParts.TEXT_100),_premiumParts.TEXT_100);
		text200.draw(_premiumParts._bmpUse, _sysInfo, canvas, pt);

		// The all-in-one button is disabled if either purchase is already owned, matching
		// OnRelease, which requires both flags to be false.
		btcRes = (_sysInfo._isDropDouble||_sysInfo._isStopAd)?_premiumParts.BTN_BACK_DISABLE
			:_premiumParts.BTN_BACK;
		FrameBase allBack = new FrameBase(new Point(_allinoneBtn.left,
				_allinoneBtn.top), PartsBase.GetPartsSize(btcRes),btcRes);
		allBack.draw(_premiumParts._bmpUse, _sysInfo, canvas, pt);

		FrameBase allText = new FrameBase(new Point(_allinoneBtn.left+8, _allinoneBtn.top+8),
				PartsBase.GetPartsSize(_premiumParts.TEXT_ALLINONE),_premiumParts.TEXT_ALLINONE);
		allText.draw(_premiumParts._bmpUse, _sysInfo, canvas, pt);

		//150の表示
		FrameBase text300 = new FrameBase(new Point(_allinoneBtn.left+40, _allinoneBtn.top+24),
				PartsBase.GetPartsSize(_premiumParts.TEXT_150),_premiumParts.TEXT_150);
		text300.draw(_premiumParts._bmpUse, _sysInfo, canvas, pt);

		FrameBase backbtn = new FrameBase(new Point(_rectBack.left,_rectBack.top),
				PartsBase.GetPartsSize(_premiumParts.TEXT_BACK),_premiumParts.TEXT_BACK);
		backbtn.draw(_premiumParts._bmpUse, _sysInfo, canvas, pt);

		// エフェクトの描画
		_mng.DrawEffects(_sysInfo, canvas, pt);
	}

	@Override
	protected void OnRelease(MotionEvent action) {
		// Raw screen coordinates are mapped into the logical space before testing, so the
		// rectangles stay valid on any display size.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		// The else-if chain stops at the first matching rectangle. Since the four rectangles do
		// not overlap, each point matches at most one button.
		if (RegionUtility.IsPointInRect(pt, _removeAdBtn)) {
			if(!_sysInfo._isStopAd)
				SetShowShop(true,ShopItemUtlity.REMOVE_ADOPTION);
		} else if (RegionUtility.IsPointInRect(pt, _unlockdaily)) {
			if(!_sysInfo._isDropDouble)
				SetShowShop(true,ShopItemUtlity.DROP_DOUBLE);
		} else if (RegionUtility.IsPointInRect(pt, _allinoneBtn)) {
			if(!_sysInfo._isDropDouble && !_sysInfo._isStopAd)
				SetShowShop(true,ShopItemUtlity.ALL_IN_ONE);
		} else if(RegionUtility.IsPointInRect(pt, _rectBack)){
			// The target mode is set before the change flag, so GetNextMode already returns
			// GameMenu by the time IsChangeMode reports true.
			SetNextMode(Gamemode.GameMenu);
			SetChangeMode(true);
		}

	}

}
