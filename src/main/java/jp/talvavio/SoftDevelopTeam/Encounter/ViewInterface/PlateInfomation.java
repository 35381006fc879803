/*
 * Per-level stat tables for life and for eight weapon kinds, read through getters that take a kind
 * and a level. Each table has MAX_LEVEL + 1 entries, index 0 to 10. The weapon getters clamp any
 * level at or above MAX_LEVEL to MAX_LEVEL, pick the table for the kind with a switch and return
 * one entry, while the life getters index their table directly after the same clamp. Levels are
 * not clamped from below, so a negative level throws ArrayIndexOutOfBoundsException. Two static
 * helpers return a knock-back count computed from kind and level, and a constant speed count.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface;

public class PlateInfomation 
{
	//最大レベル
	public int MAX_LEVEL = 10;
	
	//ライフ向上コスト
	public int[] LifeCosts = {0,100,300,600,1000,1500,2100,2800,3600,4500,6000};
	//ライフポイント
	public int[] LifePoint = {0,4,6,8,10,12,14,16,22,26,30};
	
	//ノーマルの装備(ショットガン)
	//弾丸の数
	public int[] NormalBulletNumbers =		{0,  6,  7,  8,  9, 10, 11, 12, 13, 14, 16};
	//威力
	public int[] NormalAttack =			{0, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28};
	//スピード
	public int[] NormalSpeed =				{0, 50, 50, 45, 45, 45, 40, 40, 40, 35, 35};
	//コスト
	public int[] NormalCosts =				{0,200,400,800,1400,2200,3400,4800,6400,8200,10200};
	
	//小銃
	//弾丸の数
	public int[] PetitBulletNumbers =		{0, 14, 16, 18, 20, 22, 24, 26, 28, 32, 36};
	//威力
	public int[] PetitAttack =				{0,  8,  8,  9,  9, 10, 10, 11, 12, 13, 15};
	//スピード
	public int[] PetitSpeed =				{0, 80, 75, 75, 70, 70, 65, 65, 60, 55, 50};
	//コスト
	public int[] PetitCosts = 				{200,300,600,1200,2100,3300,4800,6600,8700,11100,13800};
	
	
	//ヘビィマシンガン
	//弾丸の数
	public int[] HeavyBulletNumbers =		{0,  4,  5,  5,  6,  6,  7,  7,  8,  9, 10};
	//威力
	public int[] HeavyAttack =				{0, 15, 17, 20, 22, 24, 27, 30, 33, 36, 40};
	//スピード
	public int[] HeavySpeed =				{0, 55, 55, 55, 50, 50, 50, 45, 45, 40, 35};
	//コスト
	public int[] HeavyCosts =				{600,350,700,1400,2450,3850,5600,7700,10150,12950,19600};
	
	//スロー弾
	//弾丸の数
	public int[] SlowBulletNumbers =		{0,  8,  9, 10, 11, 12, 13, 14, 16, 18, 20};
	//威力
	public int[] SlowAttack =				{0, 10, 10, 11, 11, 12, 13, 14, 15, 16, 18};
	//スピード
	public int[] SlowSpeed =				{0, 65, 60, 60, 55, 55, 50, 50, 45, 45, 40};			
	//コスト
	public int[] SlowCosts =				{400,500,1000,1750,2750,4000,5500,7250,9250,11500,14000};
	
	
	//拡散3方向弾
	//弾丸の数
	public int[] ThreeWayBulletNumbers =	{0,  5,  5,  6,  6,  7,  7,  8,  8,  8,  8};
	//威力
	public int[] ThreeWayBulletAttack =	{8,	9,  10, 11, 12, 13, 14, 15, 16, 17, 18};
	//スピード
	public int[] ThreeWayBulletSpeed =		{0, 80, 80, 75, 75, 70, 70, 70, 65, 65, 65};
	//コスト
	public int[] ThreeWayBulletCosts =		{1000, 1000, 2000, 3500,5500,8000,11000,14500,18500,23000,28000};
	
	//爆発弾
	//弾丸の数
	public int[] BombBulletNumbers =		{0,  6,  6,  7,  7,  8,  8,  9, 10, 11, 12};
	//威力
	public int[] BombBulletAttack =		{10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
	//スピード
	public int[] BombBulletSpeed =			{0, 60, 60, 55, 55, 50, 50, 45, 45, 40, 40};
	//コスト
	public int[] BombBulletCosts =			{900, 900,1800,3150,4950,7200,9900,13050,16650,20700,25200};
	
	//ドリル弾
	//弾丸の数
	public int[] DrillBulletNumbers =		{0,  6,  6,  7,  7,  8,  8,  9,  9, 10, 10};
	//威力
	public int[] DrillBulletAttack =		{4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9};
	//スピード
	public int[] DrillBulletSpeed =		{0, 60, 60, 60, 60, 60, 55, 55, 55, 55, 50};
	//コスト
	public int[] DrillBulletCosts =	{1200, 1200,2400,4200,6600,9600,13200,17400,22200,27600,33600};
	
	//スモール横連弾
	//弾丸の数
	public int[] WideBulletNumbers =		{0,  6,  7,  8,  9, 10, 11, 12, 13, 14, 16};
	//威力
	public int[] WideAttack =				{0, 10, 12, 13, 15, 16, 18, 19, 21, 23, 25};
	//スピード
	public int[] WideSpeed =			    {0, 60, 60, 55, 55, 50, 50, 45, 45, 40, 35};			
	//コスト
	public int[] WideCosts =				{1050,1050,1950,3300,5100,7350,10050,13200,16800,20850,25350};
	
	/**
	 * 弾丸の数を取得します
	 * @param weaponkind 武器の種類
	 * @param weaponskillLv 武器経験値
	 * @return
	 */
	public int GetBulletNumber(int weaponkind,int weaponskillLv)
	{
		int ret = 0;
		// Clamp so any level above the table end reads the last entry; for example kind 0 at level
		// 12 becomes level 10 and returns 16 bullets.
		if(MAX_LEVEL <= weaponskillLv)
			weaponskillLv = MAX_LEVEL;
		// Kind numbers map in a fixed order, 0 Normal through 7 Wide, and the other three weapon
		// getters use the same mapping.
		switch(weaponkind)
		{
		case 0:
			ret = NormalBulletNumbers[weaponskillLv];
			break;
		case 1:
			ret = PetitBulletNumbers[weaponskillLv];
			break;
		case 2:
			ret = HeavyBulletNumbers[weaponskillLv];
			break;
		case 3:
			ret = SlowBulletNumbers[weaponskillLv];
			break;
		case 4:
			ret = ThreeWayBulletNumbers[weaponskillLv];
			break;
		case 5:
			ret =BombBulletNumbers[weaponskillLv];
			break;
		case 6:
			ret = DrillBulletNumbers[weaponskillLv];
			break;
		case 7:
			ret = WideBulletNumbers[weaponskillLv];
			break;
		}
		// A kind outside 0 to 7 matches no case and leaves the result at 0.
		return ret;
	}
	
	/**
	 * 威力を取得します
	 * @param weaponkind 武器の種類
	 * @param weaponskillLv 武器経験値
	 * @return
	 */
	public int GetPower(int weaponkind,int weaponskillLv)
	{
		int ret = 0;
		if(MAX_LEVEL <= weaponskillLv)
			weaponskillLv = MAX_LEVEL;
		// Example: kind 2 at level 3 reads HeavyAttack[3], giving 20.
		switch(weaponkind)
		{
		case 0:
			ret = NormalAttack[weaponskillLv];
			break;
		case 1:
			ret = PetitAttack[weaponskillLv];
			break;
		case 2:
			ret = HeavyAttack[weaponskillLv];
			break;
		case 3:
			ret = SlowAttack[weaponskillLv];
			break;
		case 4:
			ret = ThreeWayBulletAttack[weaponskillLv];
			break;
		case 5:
			ret = BombBulletAttack[weaponskillLv];
			break;
		case 6:
			ret = DrillBulletAttack[weaponskillLv];
			break;
		case 7:
			ret = WideAttack[weaponskillLv];
			break;
		}
		return ret;
	}
	
	/**
	 * リロード速度を取得します(短いほど速い)
	 * @param weaponkind  武器の種類
	 * @param weaponskillLv 武器経験値
	 * @return
	 */
	public int GetReload(int weaponkind,int weaponskillLv)
	{
		// Lower values mean faster reloads, and each table is non-increasing from level 1 on; kind
		// 1 goes from 80 at level 1 to 50 at level 10.
		int ret = 0;
		if(MAX_LEVEL <= weaponskillLv)
			weaponskillLv = MAX_LEVEL;
		switch(weaponkind)
		{
		case 0:
			ret = NormalSpeed[weaponskillLv];
			break;
		case 1:
			ret = PetitSpeed[weaponskillLv];
			break;
		case 2:
			ret = HeavySpeed[weaponskillLv];
			break;
		case 3:
			ret = SlowSpeed[weaponskillLv];
			break;		
		case 4:
			ret = ThreeWayBulletSpeed[weaponskillLv];
			break;
		case 5:
			ret = BombBulletSpeed[weaponskillLv];
			break;
		case 6:
			ret = DrillBulletSpeed[weaponskillLv];
			break;
		case 7:
			ret = WideSpeed[weaponskillLv];
			break;
		}
		return ret;
	}
	
	/**
	 * 武器の経験値を上昇させるのに必要なコストを取得します
	 * @param weaponkind  武器の種類
	 * @param weaponskillLv 武器経験値
	 * @return
	 */
	public int GetCost(int weaponkind,int weaponskillLv)
	{
		int ret = 0;
		if(MAX_LEVEL <= weaponskillLv)
			weaponskillLv = MAX_LEVEL;
		// Level 0 entries differ by kind: kind 0 costs 0 there, kind 1 costs 200 and kind 6 costs
		// 1200; a level of 10 or more reads the last entry, for example 10200 for kind 0.
		switch(weaponkind)
		{
		case 0:
			ret = NormalCosts[weaponskillLv];
			break;
		case 1:
			ret = PetitCosts[weaponskillLv];
			break;
		case 2:
			ret = HeavyCosts[weaponskillLv];
			break;
		case 3:
			ret = SlowCosts[weaponskillLv];
			break;
		case 4:
			ret = ThreeWayBulletCosts[weaponskillLv];
			break;
		case 5:
			ret = BombBulletCosts[weaponskillLv];
			break;
		case 6:
			ret = DrillBulletCosts[weaponskillLv];
			break;
		case 7:
			ret = WideCosts[weaponskillLv];
			break;
		}
		return ret;
	}
	
	/**
	 * ライフを1段階上昇させるコストを取得します
	 * @param lifeSkillLevel ライフ経験値
	 * @return コスト
	 */
	public int GetLifeCost(int lifeSkillLevel)
	{
		// Example: life level 4 costs 1000, and any level of 10 or more returns 6000.
		if(MAX_LEVEL <= lifeSkillLevel)
			lifeSkillLevel = MAX_LEVEL;
		return LifeCosts[lifeSkillLevel];		
	}

	/**
	 * ライフを取得します
	 * @param lifeSkillLevel ライフ経験値
	 * @return ライフ
	 */
	public int GetLife(int lifeSkillLevel)
	{
		// Life rises from 4 at level 1 to 30 at level 10; level 0 gives 0.
		if(MAX_LEVEL <= lifeSkillLevel)
			lifeSkillLevel = MAX_LEVEL;
		return LifePoint[lifeSkillLevel];		
	}
	
	/**
	 * ノックバックカウントを取得します。
	 * @param kind プレイヤーの種類
	 * @param weaponLevel 武器レベル
	 * @return
	 */
	static public int GetKnockBackCount(int kind,int weaponLevel)
	{
		// 10 is returned only for a kind outside 0 to 7; the level is not clamped to MAX_LEVEL
		// here, so the result keeps growing with it.
		int ans = 10;
		switch(kind)
		{
		case 0:ans = weaponLevel + 9;break;
		// Integer division drops the remainder: level 5 gives 5 / 2 = 2, plus 8, so 10.
		case 1:ans = (weaponLevel/2) + 8;break;
		// Doubles the level: level 3 gives 3 * 2 + 15 = 21.
		case 2:ans = (weaponLevel*2) + 15;break;
		case 3:ans = (weaponLevel/2) + 8;break;
		case 4:ans = weaponLevel + 5;break;
		case 5:ans = weaponLevel + 9;break;
		// Kind 6 ignores the level and always returns 2.
		case 6:ans = 2;break;
		case 7:ans = weaponLevel + 8;break;
		}
		return ans;
	}
	
	//スピードカウントを取得します(常に4)
	static public int GetSpeedCount(int[] panelIDs)
	{
		return 4;
	}
}
