/*
 * Base class for one game screen, where callers run Action once per frame, Draw to paint,
 * TouchAction for touch input and LeaveMode on exit, and subclasses override the empty hooks. A
 * mode asks to be replaced by calling SetNextMode and then SetChangeMode(true), and callers read
 * the request back through IsChangeMode and GetNextMode. The help, tweet, rate, more, appc, shop
 * and stop-ad flags, plus the shop product ID, only hold requests: this class stores them and
 * never clears or acts on them itself.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.GameMode;

import DisplayText.DisplayTextBase;
import DisplayText.DisplayTextFactory;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.Encounter.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.Generaldata;

public class ModeBase {
	public int _nowGameSeane;
	public Gamemode _nowmode;
	boolean _isChangeMode;
	Gamemode _NextMode;
	public DisplayTextBase _baseText;
	boolean _isShowHelpPage;
	boolean _isShowTweet;
	boolean _isShowRate;
	boolean _isShowMore;
	boolean _isShowAppc;
	boolean _isShowShop;
	String _shopProductID;
	boolean _isStopAd;
	public int _BackColor;
	/**
	 * ゲームのモードを生成する
	 * @param seane　このクラスがどのゲームモードを保持しているか
	 * @param res	ビットマップ読み込み用
	 * @param ganeralData　データクラス
	 * @param gameInfo　ゲームシステム情報
	 */
	public ModeBase(Gamemode seane,Resources res,
			Generaldata ganeralData,GameSystemInfo gameInfo) {
		_GaneralData = ganeralData;
		_sysInfo = gameInfo;
		_nowmode = seane;
		_isChangeMode = false;
		// Until a subclass calls SetNextMode, GetNextMode returns Logo, so raising the change flag
		// without first setting a target reports Logo.
		_NextMode = Gamemode.Logo;
		// Subclasses may overwrite this default in their constructors, as PainmentMode and
		// ResultMode do with black.
		_BackColor = Color.WHITE;
		_baseText = DisplayTextFactory.CreateDisplayText();
	}

	/**
	 * 画面描画用
	 * @param canvas 描画用キャンバス
	 */
	public void Draw(Canvas canvas) {
	}

	/**
	 * 毎フレームごとの動作
	 */
	public void Action(int frameCount) {

	}

	/**
	 * モード終了処理
	 */
	public void LeaveMode()
	{
	}

	Generaldata _GaneralData;
	GameSystemInfo _sysInfo;
	/**
	 * タッチパネルのアクションを処理する
	 * @param action　アクションデータ（マルチタッチ未対応）
	 */
	public void TouchAction(MotionEvent action) {
		// Only UP, MOVE and DOWN reach a hook; any other action, such as ACTION_CANCEL, is
		// ignored. getAction() is compared unmasked, so a secondary-pointer event carrying
		// pointer-index bits matches none of these branches.
		if (action.getAction() == MotionEvent.ACTION_UP) {
			OnRelease(action);
		} else if (action.getAction() == MotionEvent.ACTION_MOVE) {
			OnMove(action);
		} else if (action.getAction() == MotionEvent.ACTION_DOWN) {
			OnPush(action);
		}
	}

	protected void OnPush(MotionEvent action)
	{
	}
	protected void OnMove(MotionEvent action)
	{
	}
	protected void OnRelease(MotionEvent action)
	{
	}

	/**
	 * 効果音再生
	 */
	public void PlaySE() {
		// When no data object was passed to the constructor, the sound is silently skipped.
		if (_GaneralData != null) {
			_GaneralData.PlaySound();
		}
	}


	/**
	 * 次のゲームモードを取得する
	 */
	public Gamemode GetNextMode()
	{
		return _NextMode;
	}

	public void SetNextMode(Gamemode next)
	{
		_NextMode = next;
	}

	public boolean IsChangeMode()
	{
		return _isChangeMode;
	}

	public void SetChangeMode(boolean isChange)
	{
		_isChangeMode = isChange;
	}

	public GameSystemInfo GetGameInfomation()
	{
		return _sysInfo;
	}

	public boolean IsShowRate() {
		return _isShowRate;
	}
	public void SetRateMode(boolean isShow)
	{
		_isShowRate = isShow;
	}

	public boolean IsShowMore() {
		return _isShowMore;
	}
	public void SetMoreMode(boolean isShow)
	{
		_isShowMore = isShow;
	}

	public boolean IsShowAppc() {
		return _isShowAppc;
	}

	public void SetAppcMode(boolean isShow)
	{
		_isShowAppc = isShow;
	}

	public boolean IsShowHelp() {
		return _isShowHelpPage;
	}

	public void SetShowHelp(boolean isShow)
	{
		_isShowHelpPage = isShow;
	}

	public boolean IsShowTweet() {
		return _isShowTweet;
	}

	public void SetShowTweet(boolean isShow)
	{
		_isShowTweet = isShow;
	}

	public boolean IsShowShop() {
		return _isShowShop;
	}
	public String GetShopID() {
		return _shopProductID;
	}
	/**
	 * The flag and the product ID are always written together, and GetShopID keeps returning the
	 * last ID passed, including whatever is passed along with false.
	 */
	public void SetShowShop(boolean isShow,String shopItem)
	{
		_isShowShop = isShow;
		_shopProductID = shopItem;
	}

	public boolean IsStopAd() {
		return _isStopAd;
	}

	public void SetStopAd(boolean isStopAd)
	{
		_isStopAd = isStopAd;
	}

}
