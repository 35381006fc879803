/*
 * Result screen whose constructor loads the main and menu backgrounds for the player's current
 * stage and builds two full-screen 320 by 400 frame regions. Action does nothing. Draw and the
 * touch handlers create a Paint or convert the touch point into logical coordinates, but they draw
 * nothing and change no state.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import GameObjects.FrameBase;

import Parts.PartsFactory;
import Parts.StageBackGround;
import Parts.SystemParts;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.Generaldata;

public class ResultMode extends ModeBase
{
	SystemParts _SysParts;
	int _GameFrame;
	StageBackGround _GameBackGround;
	StageBackGround _GameMenuGround;
	FrameBase _BackGroundRegion;
	FrameBase _BackMenuRegion;
	boolean _IsNextMode = false;
	public ResultMode(Gamemode seane,Resources res,Generaldata ganeralData,GameSystemInfo gameInfo)
	{
		super(seane,res,ganeralData,gameInfo);
		_BackColor = Color.BLACK;
		// This dereferences ganeralData and its nested player data with no null check, unlike
		// PlaySE. A null anywhere in that chain throws during construction.
		_GameBackGround = PartsFactory.GetMainBackGroundPicture(res, ganeralData._playerHoldData._playerInfo._plaingstage);
		_GameMenuGround = PartsFactory.GetMenuBackGroundPicture(res, ganeralData._playerHoldData._playerInfo._plaingstage);
		// The region spans the logical 320 by 400 screen, with the picture size taken from the
		// loaded background.
		_BackGroundRegion = new FrameBase(new Point(0,0),new Point(320,400), _GameBackGround.BACK_GROUND_PICTURESIZE);
		_BackMenuRegion = new FrameBase(new Point(0,0),new Point(320,400), _GameBackGround.BACK_GROUND_PICTURESIZE);
	}
	@Override
	public void Action(int freamCount) {

	}

	/**
	 * This still overrides ModeBase.Draw, because the signature matches even without the
	 * annotation.
	 */
	public void Draw(Canvas canvas) {
		Paint pt = new Paint();


	}
	@Override
	protected void OnRelease(MotionEvent action) {

		// The touch is converted into logical coordinates in the same way as in PainmentMode,
		// ready for hit tests against screen rectangles.
		Point pt = this._sysInfo.GetPosition(action.getX(), action.getY());


	}

	@Override
	protected void OnPush(MotionEvent action) {

		Point pt = this._sysInfo.GetPosition(action.getX(), action.getY());


	}

	@Override
	protected void OnMove(MotionEvent action) {
		Point pt = this._sysInfo.GetPosition(action.getX(), action.getY());

	}
}
