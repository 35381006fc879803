/*
 * Holds one enemy's battle state and copies it to and from SharedPreferences. Each key is "mts",
 * then a caller-chosen slot id, then a per-field suffix, so LoadData with the same id restores
 * what SaveData wrote. SaveData only stages values on the Editor, and the caller still has to
 * apply or commit it. GetEnemySize derives a square sprite size from the character ID.
 * SelectionRect places that square at the stored position to give the hit area.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Datas;

import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;

public class MonsterData {
	/**
	 * GetEnemySize reads only the thousands part of this ID, so 2015 and 2999 both give a 96x96
	 * square.
	 */
	public int _charID;
	public int _enemyshift = 0;
	public int _attack;
	public int _attack_max;
	public int _lifepoint;
	public int _lifepointdefault;

	/**
	 * The length comes from MAX_ATTACKNUM when the object is built. Static fields are set before
	 * any instance exists, so this has 5 slots. LoadData and SaveData both loop over this length,
	 * giving key suffixes t0 to t4.
	 */
	public int[] _attack_pattern = new int[MAX_ATTACKNUM];
//敵座標など、マップ配置サイズ補正要素
	public int _centerx = 0;
	/**
	 * Together with _centerx this is used as the top-left corner of the hit rectangle in
	 * SelectionRect, not as its middle.
	 */
	public int _centery = 0;
	public int _dropgold;
	public int _dropjewel;
	public int _enemySpecial;

	public int _weakpoint;

	public boolean _isStan;

	public boolean _isSeal;
	public boolean _isTerror;
	public boolean _isCharm;

	public boolean _isFirstAttack;
	public boolean _isCounter;
	public boolean _isRegenerate;
	public boolean _isTough;
	public boolean _isJammer;

	public boolean _registCount;

	public int _chargeDamage;


	public boolean _isDisplay = true;

	/**
	 * Changing this only affects arrays created afterwards; existing objects keep the length they
	 * were built with.
	 */
	public static int MAX_ATTACKNUM =5;
	/**
	 * Clears only stun, weak point, seal and charm. Other flags, life and charge damage are left
	 * as they are.
	 */
	public void ResetStatus()
	{
		_isStan = false;
		_weakpoint = 0;
		_isSeal = false;
		_isCharm = false;
	}
	
	public static String PRIFIX_MONSTER = "mts";
    public static String PRIFIX_MONSTER_SHIFT = "msh";
	public static String PRIFIX_ID = "i";
	public static String PRIFIX_ATK = "a";
	public static String PRIFIX_ATK_MAX = "am";
	public static String PRIFIX_LIFE = "p";
	public static String PRIFIX_LIFE_DEF = "pd";
	
	public static String PRIFIX_WEAK = "wkp";
	public static String PRIFIX_STUN = "istn";
	public static String PRIFIX_SEAL = "isl";
	public static String PRIFIX_REGIST = "irgt";
	public static String PRIFIX_CHARGE = "icg";
	public static String PRIFIX_SPECIAL = "esp";
	
	public static String PRIFIX_CHARM = "ichm";
	public static String PRIFIX_FIRSTATTACK = "ifatk";
	public static String PRIFIX_COUNTER = "ictr";
	public static String PRIFIX_REGENERATION = "irgn";
	public static String PRIFIX_TOUGH = "itgh";
	public static String PRIFIX_JAMMER = "ijam";
	
	public static String PRIFIX_ATTACKPTN	="t";
	public static String PRIFIX_POSX = "x";
	public static String PRIFIX_POSY = "y";
	public static String PRIFIX_GOLD = "g";
	public static String PRIFIX_JEWEL = "j";

	public void LoadData(SharedPreferences pref,int id)
	{
		// A null store leaves every field unchanged rather than zeroing it.
		if(pref == null)
		{
			return;
		}
		// Every key starts with this string. For example, id 3 gives mts3, so life is read from
		// mts3p. Keys that are absent come back as 0 or false.
		String enemyStr = PRIFIX_MONSTER + String.valueOf(id);
		_charID = pref.getInt(enemyStr + PRIFIX_ID, 0);
        _enemyshift = pref.getInt(enemyStr + PRIFIX_MONSTER_SHIFT,0);
		_attack = pref.getInt(enemyStr +PRIFIX_ATK, 0);
		_attack_max = pref.getInt(enemyStr +PRIFIX_ATK_MAX, 0);
		_lifepoint = pref.getInt(enemyStr +PRIFIX_LIFE, 0);
		_lifepointdefault = pref.getInt(enemyStr +PRIFIX_LIFE_DEF, 0);
		for(int i =0;i < _attack_pattern.length;++i)
			_attack_pattern[i] = pref.getInt(enemyStr +PRIFIX_ATTACKPTN + String.valueOf(i), 0);
		_centerx = pref.getInt(enemyStr +PRIFIX_POSX, 0);
		_centery = pref.getInt(enemyStr +PRIFIX_POSY, 0);
		_dropgold = pref.getInt(enemyStr +PRIFIX_GOLD, 0);
		_dropjewel = pref.getInt(enemyStr +PRIFIX_JEWEL, 0);
		_weakpoint = pref.getInt(enemyStr +PRIFIX_WEAK, 0);
		
		_isStan = pref.getBoolean(enemyStr +PRIFIX_STUN, false);
		_isSeal = pref.getBoolean(enemyStr +PRIFIX_SEAL, false);
		_registCount = pref.getBoolean(enemyStr +PRIFIX_REGIST, false);
		_chargeDamage = pref.getInt(enemyStr +PRIFIX_CHARGE, 0);
		_isCharm = pref.getBoolean(enemyStr +PRIFIX_CHARM, false);
		_isCounter = pref.getBoolean(enemyStr +PRIFIX_COUNTER, false);
		_isFirstAttack = pref.getBoolean(enemyStr +PRIFIX_FIRSTATTACK, false);
		_isRegenerate = pref.getBoolean(enemyStr +PRIFIX_REGENERATION, false);
		_isTough = pref.getBoolean(enemyStr +PRIFIX_TOUGH, false);
		_isJammer = pref.getBoolean(enemyStr +PRIFIX_JAMMER, false);
		_enemySpecial = pref.getInt(enemyStr +PRIFIX_SPECIAL, 0);
	}
	
	/**
	 * Writes to the same keys LoadData reads. Nothing reaches storage until the caller applies or
	 * commits this editor.
	 */
	public void SaveData(SharedPreferences.Editor pref,int id)
	{
		if(pref == null)
		{
			return;
		}
		String enemyStr = PRIFIX_MONSTER + String.valueOf(id);
		pref.putInt(enemyStr +PRIFIX_ID, _charID);
        pref.putInt(enemyStr +PRIFIX_MONSTER_SHIFT, _enemyshift);
		pref.putInt(enemyStr +PRIFIX_ATK, _attack);
		pref.putInt(enemyStr +PRIFIX_ATK_MAX, _attack_max);
		pref.putInt(enemyStr +PRIFIX_LIFE, _lifepoint);
		pref.putInt(enemyStr +PRIFIX_LIFE_DEF, _lifepointdefault);
		for(int i =0;i < _attack_pattern.length;++i)
			pref.putInt(enemyStr +PRIFIX_ATTACKPTN + String.valueOf(i), _attack_pattern[i]);
		pref.putInt(enemyStr +PRIFIX_POSX, _centerx);
		pref.putInt(enemyStr +PRIFIX_POSY, _centery);
		pref.putInt(enemyStr +PRIFIX_GOLD, _dropgold);
		pref.putInt(enemyStr +PRIFIX_JEWEL, _dropjewel);
		pref.putInt(enemyStr +PRIFIX_WEAK, _weakpoint);
		
		pref.putBoolean(enemyStr +PRIFIX_STUN, _isStan);
		pref.putBoolean(enemyStr +PRIFIX_SEAL, _isSeal);
		pref.putBoolean(enemyStr +PRIFIX_REGIST, _registCount);
		pref.putInt(enemyStr +PRIFIX_CHARGE, _chargeDamage);
		pref.putInt(enemyStr +PRIFIX_SPECIAL, _enemySpecial);
		
		pref.putBoolean(enemyStr +PRIFIX_CHARM,_isCharm);
		pref.putBoolean(enemyStr +PRIFIX_JAMMER,_isJammer);
		pref.putBoolean(enemyStr +PRIFIX_COUNTER,_isCounter);
		pref.putBoolean(enemyStr +PRIFIX_FIRSTATTACK,_isFirstAttack);
		pref.putBoolean(enemyStr +PRIFIX_REGENERATION,_isRegenerate);
		pref.putBoolean(enemyStr +PRIFIX_TOUGH,_isTough);
	}
	
	public Point GetEnemySize()
	{
		// size class is the thousands part of the character ID
		int shiftNum = _charID / 1000;
		
		// Starting at 64x64 means any size class outside 0 to 5 falls back to this size. That
		// covers IDs of 6000 or more, or of -1000 or less.
		Point ret = new Point(64 , 64);
		switch(shiftNum)
		{
		case 0:
			ret = new Point(64 , 64);
			break;
		case 1:
			ret = new Point(80 , 80);
			break;
		case 2:
			ret = new Point(96 , 96);
			break;
		case 3:
			ret = new Point(40 , 40);
			break;
		case 4:
			ret = new Point(120 , 120);
			break;
		case 5:
			ret = new Point(160 , 160);
			break;
		default:
			break;
		}
		return ret;
	}
	//当たり判定
	public Rect SelectionRect()
	{
		Point ret = GetEnemySize();
		// For example, position (100, 50) with _charID 1003 gives an 80x80 square, Rect(100, 50,
		// 180, 130).
		return new Rect(_centerx, _centery, _centerx + ret.x, _centery + ret.y);
	}
}
