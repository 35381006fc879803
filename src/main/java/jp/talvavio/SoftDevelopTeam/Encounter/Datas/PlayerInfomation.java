/*
 * Holds the player's battle state for one run and saves it to Android SharedPreferences. The state
 * covers life, battle count, stage, per-job special-skill counters, status flags, 16 characters,
 * 16 skill slots and 7 enemy slots. Initialize builds all of it from a PlayerHoldData, and
 * SaveData and LoadData must come after it, because their loops call into every array element
 * without null checks. During a battle, the countdown methods tick skill cooldowns and
 * CheckSkillUsed empties exhausted skills. The monster-selection methods keep _MonsterSelection
 * pointing at a live enemy, with _charID -1 marking an empty enemy slot.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Datas;

import Interface.IStoreData;

import Stage.EnemyStage;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class PlayerInfomation implements IStoreData
{
	/**
	 * Every key in SaveData and LoadData starts with this prefix and ends with one of the suffixes
	 * below, so the battle count is stored under "pi" + "bt" = "pibt". Changing any of these
	 * strings makes existing saves load their defaults instead.
	 */
	public String PRIFIX_INFO = "pi";	
	public String PRIFIX_BATTLE_CT = "bt";	
	public String PRIFIX_LIFE = "plp";	
	public String PRIFIX_LIFE_MAX = "pmp";	
	public String PRIFIX_PLAY_STAGE = "pstg";
	/**
	 * Followed by the job-slot index, giving the four keys "piskc0" to "piskc3" for
	 * _exSkillParameter.
	 */
	public String PRIFIX_SKILL_COST = "skc";
	public String PRIFIX_SKILL_LOSTCOUNT = "slc";
	public String PRIFIX_BLOCK = "pbc";
	public String PRIFIX_CHARGE = "pcg";
	public String PRIFIX_MONS_SELECT = "pmsel";
	/**
	 * Followed by the index, giving the four keys "pilaut0" to "pilaut3" for _lastAttackUnit.
	 */
	public String PRIFIX_LASTATTACKUNITS = "laut";
	public String PRIFIX_CHARGE_SW = "swcg";
	public String PRIFIX_COUNTOR_SW = "swct";
	public String PRIFIX_SPEED_SW = "swsp";
	public String PRIFIX_WEAK_SW = "swwk";
	public String PRIFIX_SEAL_SW = "swsl";
	public String PRIFIX_ROB_SW = "swrb";
	public String PRIFIX_CRITICAL_SW = "swctl";
	public String PRIFIX_REFRESH_SW = "swrf";
	public String PRIFIX_STUN_SW = "swstn";
	public String PRIFIX_ALLATK_SW = "swal";
	public String PRIFIX_JOINATK_SW = "swja";
	public String PRIFIX_ALLHEAL_SW = "swah";
	public String PRIFIX_LIFESTEEL_SW = "swstl";
	/**
	 * Unlike the neighbouring "sw" keys, this key is written with putInt, because _powersongCount
	 * is a counter and not a flag.
	 */
	public String PRIFIX_POWERSONG_CT = "ctpsg";
	public String PRIFIX_REMEMBER_SW = "swrmb";
	public String PRIFIX_STAR_SW = "swstr";
	public String PRIFIX_SURPRISE = "swspr";
	public String PRIFIX_OVERKILL = "swovk";
	public String PRIFIX_TOUGH = "swthf";
	public String PRIFIX_REBORN = "swrbn";
	public String PRIFIX_CHARM = "swchm";
	public String PRIFIX_TERROR_SW = "swtrr";

	/**
	 * GetSkillPlusCountMax counts the entries that are strictly less than _SkillLostCount. With
	 * these ascending values, a lost count of 31 passes 5, 15 and 30 and gives 3, and a count
	 * above 230 gives the maximum of 9.
	 */
	public int SKILL_LOST_TABLE[] =
	{
		5,
		15,
		30,
		50,//4
		75,//5
		105,
		140,
		185,
		230,
	};

	/**
	 * Key for _ChaseDamage, which is stored as an int.
	 */
	public String PRIFIX_ENEMY_CHASE = "encs";
	
	/**
	 * バトルの回数
	 */
	public int _battleNumber = 0;
	/**
	 * 現在の体力
	 */
	public int _lifePoint = 0;
	/**
	 * 最大の体力
	 */
	public int _maxLifePoint = 0;
	/**
	 * 残スキル回数
	 */
	public int _exSkillParameter[] = new int[4];
	
	/**
	 * 前回の攻撃ユニット
	 */
	public int _lastAttackUnit[] = new int[4];
	
	/**
	 * 現在進行中のステージ
	 */
	public int _plaingstage = 0;
	
	public int _blockNumber = 0;
	public int _ChargeNumber = 0;
	/**
	 * Increased by one in CheckSkillUsed each time a held skill runs out of uses. Initialize sets
	 * it back to 0, and GetSkillPlusCountMax reads it.
	 */
	public int _SkillLostCount = 0;
	/**
	 * モンスター選択をしている
	 */
	public int _MonsterSelection = 0;
	
	/**
	 * 使用可能なキャラクター
	 */
	public CharData _SelectableCharctor[] = new CharData[16];
	/**
	 * 所有可能なスキルデータ
	 */
	public SingleSkillData _SingleSkillData[] = new SingleSkillData[16];
	/**
	 * エネミーデータ
	 */
	public MonsterData _enemydata[] = new MonsterData[7];
	/**
	 * InitalizeStagedata replaces this object for difficulties 0 to 2. SaveData and LoadData pass
	 * the preferences straight to it.
	 */
	public EnemyStage _stagedata = new EnemyStage();
	
	/*チャージフラグ*/
	public boolean _isCharge = false;
	/*カウンターフラグ*/
	public boolean _isCounter = false;
	/*スピードフラグ*/
	public boolean _isSpeed = false;
	/*鈍足フラグ*/
	public boolean _isWeak = false;
	/*封印フラグ*/
	public boolean _isSeal = false;
	/*盗みフラグ*/
	public boolean _isRob = false;
	/*クリティカルフラグ*/
	public boolean _isCritical = false;
	/*リフレッシュフラグ*/
	public boolean _isReflesh = false;
	/*スタンフラグ*/
	public boolean _isStunAttack = false;
	/*全体攻撃フラグ*/
	public boolean _isAllAttack = false;
	/*ジョインアタックフラグ*/
	public boolean _isJoinAttack = false;
	/*全体回復フラグ*/
	public boolean _isAllHeal = false;
	/*ライフスティールフラグ*/
	public boolean _isLifeSteel = false;
	/*パワーソングカウント*/
	public int _powersongCount = 0;
	/*リメンバーフラグ*/
	public boolean _isRemember = false;
	/*スターアタックフラグ*/
	public boolean _isStarAttack = false;
	/*ビックリフラグ*/
	public boolean _isSurprise = false;
	/*オーバーキルフラグ*/
	public boolean _isOverKill = false;
	/*タフネスフラグ*/
	public boolean _isTough = false;
	/*チャームフラグ*/
	public boolean _isCharm = false;
	/*テラーフラグ*/
	public boolean _isTerrorAttack = false;
	/*復活フラグ*/
	public boolean _isReborn = false;
	/*追撃*/
	public int _ChaseDamage = 0;
	
	/**
	 * The order of the checks sets the priority: all-heal beats all-attack, which beats
	 * join-attack. If both _isAllAttack and _isJoinAttack are set, the result is 2; with no flag
	 * set it is 0.
	 */
	public int SpecialAttackKind()
	{
		int rtn = 0;
		
		if( this._isAllHeal )
		{
			rtn = 1;
		}
		else if( this._isAllAttack )
		{
			rtn = 2;
		}
		else if( this._isJoinAttack )
		{
			rtn = 3;
		}
		
		return rtn;
	}
	
	/**
	 * Clears all boolean status flags and the power-song count. It leaves _ChaseDamage, life and
	 * the skill counters untouched.
	 */
	public void ResetStatusForPlayer()
	{
		this._isCharge = false;
		/*カウンターフラグ*/
		this._isCounter = false;
		/*スピードフラグ*/
		this._isSpeed = false;
		/*そくどフラグ*/
		this._isWeak = false;
		/*封印フラグ*/
		this._isSeal = false;
		/*盗みフラグ*/
		this._isRob = false;
		/*クリティカルフラグ*/
		this._isCritical = false;
		/*リフレッシュフラグ*/
		this._isReflesh = false;
		/*スタンフラグ*/
		this._isStunAttack = false;
		/*ライフスティールフラグ*/
		this._isLifeSteel = false;
		
		this._isRemember = false;
		/*パワーソンカウント*/
		this._powersongCount = 0;
		/*スターアタック*/
		this._isStarAttack = false;
		/*ビックリ*/
		this._isSurprise = false;
		/*タフネス*/
		this._isTough = false;
		/*チャーム*/
		this._isCharm = false;
		/*復活*/
		this._isReborn = false;
		/*オーバーキル*/
		this._isOverKill = false;
		/*全体攻撃フラグ*/
		this._isAllAttack = false;
		/*全体回復フラグ*/
		this._isAllHeal = false;
		/*ジョインアタックフラグ*/
		this._isJoinAttack = false;
		/*テラーフラグ*/
		this._isTerrorAttack = false;
	}
	
	/**
	 * Besides zeroing the chase damage, it resets every enemy slot whose _charID is not 0. The
	 * loop has no null check, so InitalizeMonsterData must have filled all seven slots first.
	 */
	public void ResetStatusForEnemy()
	{
		this._ChaseDamage = 0;
		for( int ichk = 0;ichk < this._enemydata.length;ichk++)
		{
			if( this._enemydata[ichk]._charID != 0 )
			{
				this._enemydata[ichk].ResetStatus();
			}
		}
	}
	
	/**
	 * スキルに封印状態を付加します
	 * @param pos
	 * @param turns
	 */
	public boolean SealSkill( int pos , int turns )
	{
		// Returns false and leaves the slot unchanged when it holds no skill. pos must lie between
		// 0 and 15, or the array access throws.
		boolean rtn = false;
		
		//スキルの所持を確認する
		if( this._SingleSkillData[ pos ]._skillID != -1 )
		{
			this._SingleSkillData[ pos ]._sealTurns = turns;
			rtn = true;
		}
		
		return rtn;
	}
	
	/**
	 * The order matters: InitalizeMonsterData must run before ResetStatusForEnemy, which reads
	 * every enemy slot. InitalizeStagedata also sets _battleNumber for the chosen difficulty.
	 */
	public void Initialize( PlayerHoldData playerdatas )
	{
		this.LifePointInitialize(playerdatas);
		this.InitalizeStagedata(playerdatas._selectDifficulity);
		this.SkillInitialize(playerdatas);
		this.InitalizeMonsterData();
		this.CharctorListInitialize(playerdatas);
		this.InitializeExtraskill(playerdatas);
		this.ResetStatusForPlayer();
		this.ResetStatusForEnemy();
		this._SkillLostCount = 0;
	}
	
	@Override
	public void SaveData( SharedPreferences.Editor prefeditor )
	{
		// With a null editor, nothing is written.
		if( prefeditor != null )
		{
			prefeditor.putInt( this.PRIFIX_INFO + this.PRIFIX_BATTLE_CT , this._battleNumber );
			prefeditor.putInt( this.PRIFIX_INFO + this.PRIFIX_LIFE , this._lifePoint  );
			prefeditor.putInt( this.PRIFIX_INFO + this.PRIFIX_LIFE_MAX , this._maxLifePoint  );
			prefeditor.putInt( this.PRIFIX_INFO + this.PRIFIX_PLAY_STAGE , this._plaingstage  );
			
			for( int ichk = 0;ichk < this._exSkillParameter.length;ichk++ )
			{
				prefeditor.putInt( this.PRIFIX_INFO + this.PRIFIX_SKILL_COST + String.valueOf(ichk) , this._exSkillParameter[ichk]  );
			}
			
			for( int ichk = 0;ichk < this._lastAttackUnit.length;ichk++ )
			{
				prefeditor.putInt( this.PRIFIX_INFO + this.PRIFIX_LASTATTACKUNITS + String.valueOf(ichk) , this._lastAttackUnit[ichk]  );
			}
			
			prefeditor.putInt( this.PRIFIX_INFO + this.PRIFIX_BLOCK , this._blockNumber );
			prefeditor.putInt( this.PRIFIX_INFO + this.PRIFIX_CHARGE , this._ChargeNumber );
			prefeditor.putInt( this.PRIFIX_INFO + this.PRIFIX_MONS_SELECT , this._MonsterSelection );
			
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_CHARGE_SW, this._isCharge );
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_COUNTOR_SW, this._isCounter);
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_SPEED_SW, this._isSpeed );
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_WEAK_SW, this._isWeak);
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_SEAL_SW, this._isSeal);
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_ROB_SW, this._isRob);
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_CRITICAL_SW, this._isCritical);
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_REFRESH_SW, this._isReflesh );
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_ALLATK_SW, this._isAllAttack );
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_JOINATK_SW, this._isJoinAttack);
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_ALLHEAL_SW, this._isAllHeal );
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_LIFESTEEL_SW, this._isLifeSteel );
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_REMEMBER_SW, this._isRemember );
			// This int sits among the boolean writes; LoadData reads it back with getInt under the
			// same key.
			prefeditor.putInt( this.PRIFIX_INFO + this.PRIFIX_SKILL_LOSTCOUNT, this._SkillLostCount );
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_STAR_SW, this._isStarAttack);
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_SURPRISE, this._isSurprise);
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_TOUGH, this._isTough);
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_REBORN, this._isReborn);
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_OVERKILL, this._isOverKill);
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_CHARM, this._isCharm);
			prefeditor.putInt( this.PRIFIX_INFO + this.PRIFIX_ENEMY_CHASE, this._ChaseDamage);
			prefeditor.putBoolean( this.PRIFIX_INFO + this.PRIFIX_TERROR_SW, this._isTerrorAttack);
			
			prefeditor.putInt( this.PRIFIX_INFO + this.PRIFIX_POWERSONG_CT, this._powersongCount);

			// The stage and every skill, character and enemy then write their own entries; each
			// receives its array index, which it can use to keep its entries apart.
			this._stagedata.SaveData(prefeditor);
			// No null checks here, so all 16 skill slots, 16 characters and 7 enemy slots must
			// exist before saving.
			for( int ichk = 0;ichk < this._SingleSkillData.length;ichk++ )
			{
				this._SingleSkillData[ichk].SaveData( prefeditor , ichk );
			}
			for( int ichk = 0;ichk < this._SelectableCharctor.length;ichk++ )
			{
				this._SelectableCharctor[ichk].SaveData( prefeditor , ichk );
			}
			for( int ichk = 0;ichk < this._enemydata.length;ichk++ )
			{
				this._enemydata[ichk].SaveData( prefeditor, ichk );
			}
			
		}
	}
	
	@Override
	public void LoadData( SharedPreferences prefData )
	{
		// With null preferences, every field keeps its current value.
		if( prefData != null )
		{
			// getInt returns the default given as its second argument when the key is absent, so a
			// save without this entry gives a battle count of 0.
			this._battleNumber = prefData.getInt( this.PRIFIX_INFO + this.PRIFIX_BATTLE_CT , 0 );
			this._lifePoint = prefData.getInt( this.PRIFIX_INFO + this.PRIFIX_LIFE , 0 );
			this._maxLifePoint = prefData.getInt( this.PRIFIX_INFO + this.PRIFIX_LIFE_MAX , 0 );
			this._plaingstage = prefData.getInt( this.PRIFIX_INFO + this.PRIFIX_PLAY_STAGE , 0 );
			
			for( int ichk = 0;ichk < this._exSkillParameter.length;ichk++ )
			{
				// The default here is the current array value, not 0, so a missing key keeps
				// whatever cost InitializeExtraskill last computed.
				this._exSkillParameter[ichk] = prefData.getInt( this.PRIFIX_INFO + this.PRIFIX_SKILL_COST + String.valueOf(ichk) , this._exSkillParameter[ichk] );
			}
			
			this._blockNumber = prefData.getInt( this.PRIFIX_INFO + this.PRIFIX_BLOCK , 0 );
			this._ChargeNumber = prefData.getInt( this.PRIFIX_INFO + this.PRIFIX_CHARGE , 0 );
			this._MonsterSelection = prefData.getInt( this.PRIFIX_INFO + this.PRIFIX_MONS_SELECT , 0 );
			
			
			for( int ichk = 0;ichk < this._lastAttackUnit.length;ichk++ )
			{
				// A missing entry loads as -1, the same value MemoryLastAttackUnits uses for an
				// attack slot with no unit.
				this._lastAttackUnit[ichk] = prefData.getInt( this.PRIFIX_INFO + this.PRIFIX_LASTATTACKUNITS + String.valueOf(ichk) , -1 );
			}
			
			this._isCharge = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_CHARGE_SW, false );
			this._isCounter = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_COUNTOR_SW, false );
			this._isSpeed = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_SPEED_SW, false );
			this._isWeak = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_WEAK_SW, false );
			this._isSeal = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_SEAL_SW, false );
			this._isRob = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_ROB_SW, false );
			this._isCritical = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_CRITICAL_SW, false );
			this._isReflesh = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_REFRESH_SW, false );
			this._isAllAttack = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_ALLATK_SW , false);
			this._isJoinAttack = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_JOINATK_SW , false);
			this._isAllHeal = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_ALLHEAL_SW , false);
			this._isLifeSteel = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_LIFESTEEL_SW , false);
			this._isRemember = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_REMEMBER_SW , false);
			this._SkillLostCount = prefData.getInt( this.PRIFIX_INFO + this.PRIFIX_SKILL_LOSTCOUNT, 0);
			this._isStarAttack = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_STAR_SW , false);
			this._isSurprise = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_SURPRISE , false);
			this._isTough = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_TOUGH , false);
			this._isReborn = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_REBORN , false);
			this._isOverKill = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_OVERKILL , false);
			this._isCharm = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_CHARM , false);
			this._isTerrorAttack = prefData.getBoolean( this.PRIFIX_INFO + this.PRIFIX_TERROR_SW , false);
			
			this._ChaseDamage = prefData.getInt( this.PRIFIX_INFO + this.PRIFIX_ENEMY_CHASE, 0);
			this._powersongCount = prefData.getInt( this.PRIFIX_INFO + this.PRIFIX_POWERSONG_CT, 0 );
			
			// These child objects load into the existing array elements and are not created here,
			// so Initialize must have run first or these calls throw.
			this._stagedata.LoadData( prefData );
			for( int ichk = 0;ichk < this._SingleSkillData.length;ichk++ )
			{
				this._SingleSkillData[ichk].LoadData( prefData , ichk );
			}
			for( int ichk = 0;ichk < this._SelectableCharctor.length;ichk++ )
			{
				this._SelectableCharctor[ichk].LoadData( prefData , ichk );
			}
			for( int ichk = 0;ichk < this._enemydata.length;ichk++ )
			{
				this._enemydata[ichk].LoadData( prefData, ichk );
			}
		}
	}
	
	/**
	 * 特殊スキルの初期化
	 * @param playerdatas
	 */
	public void InitializeExtraskill( PlayerHoldData playerdatas )
	{
		// Makes a fresh array of four costs, one per equipped job slot, each filled by
		// ResetExtraSkillCost.
		this._exSkillParameter = new int[ 4 ];
		
		//全スキルを登録する
		for( int ichk = 0;ichk < this._exSkillParameter.length;ichk++ )
		{ 
			this.ResetExtraSkillCost(playerdatas , ichk);
		}
	}
	
	public void ResetExtraSkillCost( PlayerHoldData playerdatas , int checkpos )
	{
		// Goes from the job slot to the equipped job kind, then to that job's data. The cost
		// depends on the skill the job has equipped and that skill's level.
		SingleJobData datachk = playerdatas._jobData[ playerdatas._equipJobs[checkpos] ];
		//バトルの度に登録しなおす
		this._exSkillParameter[checkpos] = JobData.GetSpecialSkillCost( datachk._equipingskill , datachk._skillLevels[ datachk._equipingskill ] );
	}
	
	
	public CharData CreateCharctor( int position , int[] equipjobkinds , SingleJobData[] jobData )
	{
		CharData rtn = null;
		
		//ジョブの中から手持ちを選出
		int seed = (((int)(Math.random()*100)) % 4); 
		// The new character takes the chosen job's master skill number and rebirth count.
		rtn = JobData.CreateChar( position , 
								  equipjobkinds[seed] , 
								  jobData[equipjobkinds[seed]].GetMasterSkillNumber() , 
								  jobData[equipjobkinds[seed]]._rebirthcount );
		
		return rtn;
	}
	
	/**
	 * Same as the overload above, but with the job given by the caller instead of drawn at random.
	 */
	public CharData CreateCharctor( int position , int shiftkind , SingleJobData jobData )
	{
		CharData rtn = null;
		
		rtn = JobData.CreateChar( position , 
								  shiftkind , 
								  jobData.GetMasterSkillNumber() , 
								  jobData._rebirthcount );
		
		return rtn;
	}
	
	/**
	 * キャラクターリストの初期か
	 */
	public void CharctorListInitialize( PlayerHoldData playerdatas )
	{
		// Each of the 16 characters is created at the position equal to its index, and each draws
		// its job at random on its own, so jobs may repeat.
		for( int chk = 0;chk < this._SelectableCharctor.length;chk++ )
		{
			this._SelectableCharctor[chk] = this.CreateCharctor( chk , playerdatas._equipJobs , playerdatas._jobData );
		}
	}
	
	/**
	 * ライフポイントの初期化
	 */
	public void LifePointInitialize( PlayerHoldData playerdatas )
	{
		// Starting from zero means a repeated call recomputes the total instead of adding to it.
		// The maximum is then set to the same sum, so life begins full.
		this._lifePoint = 0;
		for( int chk = 0;chk < playerdatas._equipJobs.length;chk++ )
		{
			this._lifePoint += JobData.GetLifePoint( playerdatas._equipJobs[ chk ] , playerdatas._jobData[ playerdatas._equipJobs[ chk ] ]._level , playerdatas._jobData[ playerdatas._equipJobs[ chk ] ]._rebirthcount );
		}
		this._maxLifePoint = this._lifePoint;
	}
	
	/*
	 * スキル使用可能回数を判定します
	 */
	public void CheckSkillUsed( PlayerHoldData playerdatas )
	{
		for( int ichk = 0;ichk < this._SingleSkillData.length; ichk++ )
		{
			// A slot is cleared only when it holds a skill and its remaining uses have reached 0.
			// Slots that are already empty are skipped, so each exhausted skill is counted once.
			if( this._SingleSkillData[ ichk ]._skillID != -1 &&
				this._SingleSkillData[ ichk ]._leastSkillUse == 0  )
			{
				this._SingleSkillData[ ichk ]._skillID = -1;
				this._SingleSkillData[ ichk ]._leastSkillUse = 0;
				// A cooldown of 5 keeps the emptied slot out of CheckLearnableSkill, which needs a
				// cooldown of 0 or less, until five countdowns have passed.
				this._SingleSkillData[ ichk ]._coolTime = 5;
				this._SingleSkillData[ ichk ]._sealTurns = 0;
				this._SingleSkillData[ ichk ]._addValue = 0;
				this._SkillLostCount++;
			}
		}
	}
	
	
	public void SkillLearnCountDown( PlayerHoldData playerdatas , int jobkind )
	{
		int jobplace = -1;
		//ジョブの枠番をまず確認する
		for( int ichk = 0;ichk < playerdatas._equipJobs.length;ichk++ )
		{
			if( playerdatas._equipJobs[ichk] == jobkind )
			{
				jobplace = ichk;
			}
		}
		
		// Job slot k owns skill slots 3k to 3k+2 and special-skill counter k, the same layout that
		// SkillInitialize builds and CheckJobPosition reads back.
		if( jobplace == 0 )
		{
			this.CountDownCoolTime( this._SingleSkillData[ 0 ] );
			this.CountDownCoolTime( this._SingleSkillData[ 1 ] );
			this.CountDownCoolTime( this._SingleSkillData[ 2 ] );
			this.CountDownSkillTime(0);
		}
		
		if( jobplace == 1 )
		{
			this.CountDownCoolTime( this._SingleSkillData[ 3 ] );
			this.CountDownCoolTime( this._SingleSkillData[ 4 ] );
			this.CountDownCoolTime( this._SingleSkillData[ 5 ] );
			this.CountDownSkillTime(1);
		}
		
		if( jobplace == 2 )
		{
			this.CountDownCoolTime( this._SingleSkillData[ 6 ] );
			this.CountDownCoolTime( this._SingleSkillData[ 7 ] );
			this.CountDownCoolTime( this._SingleSkillData[ 8 ] );
			this.CountDownSkillTime(2);
		}

		if( jobplace == 3 )
		{
			this.CountDownCoolTime( this._SingleSkillData[ 9 ] );
			this.CountDownCoolTime( this._SingleSkillData[ 10 ] );
			this.CountDownCoolTime( this._SingleSkillData[ 11 ] );
			this.CountDownSkillTime(3);
		}
		
		//ノーマルスキルのカウントダウンは行動をとるたびに行う
		if( jobplace != -1 )
		{
			this.CountDownCoolTime( this._SingleSkillData[ 15 ] );
		}
	}
	
	/*
	 * 演算効果
	 */
	public void LearnEffect()
	{
		// Ticks every one of the 16 skill slots once, with the same lock and zero rules as
		// CountDownCoolTime.
		for( int ichk = 0;ichk < this._SingleSkillData.length;ichk++ )
		{
			this.CountDownCoolTime( this._SingleSkillData[ichk] );
		}
	}
	
	private void CountDownSkillTime( int jobNumber )
	{
		// Clamped at 0, so repeated actions never drive the counter negative.
		this._exSkillParameter[jobNumber]--;
		if( this._exSkillParameter[jobNumber] < 0 )
		{
			this._exSkillParameter[jobNumber] = 0;	
		}
	}
	
	private void CountDownCoolTime( SingleSkillData skilldt )
	{
		// Locked skills and cooldowns already at 0 are left as they are.
		if( skilldt._coolTime > 0 && !skilldt.IsLockedSkill() )
		{
			skilldt._coolTime--;
			if( skilldt._coolTime < 0 )
			{
				skilldt._coolTime = 0;
			}
		}
	}
	
	
	/**
	 * スキルの初期化
	 * @param playingdatas
	 */ 
	public void SkillInitialize( PlayerHoldData playingdatas )
	{
		// Each equipped job gets three empty slots in a row, each given a learn cost that JobData
		// computes from that job's current level. Slots 12 to 14 are built with skill IDs 0, 1 and
		// 2, and slot 15 is the normal skill, given 60.
		int jobkind = playingdatas._equipJobs[0];
		this._SingleSkillData[0] = new SingleSkillData( -1 , 0 , 
				JobData.GetSkillLearnCostFirst( jobkind , playingdatas._jobData[ jobkind ]._level ) ,
				0);

		this._SingleSkillData[1] = new SingleSkillData( -1 , 0 ,
				JobData.GetSkillLearnCostSecond( jobkind , playingdatas._jobData[ jobkind ]._level ) , 0 );

		this._SingleSkillData[2] = new SingleSkillData( -1 , 0 ,
				JobData.GetSkillLearnCostThird( jobkind , playingdatas._jobData[ jobkind ]._level ) , 0 );
		
		
		
		jobkind = playingdatas._equipJobs[1];
		this._SingleSkillData[3] = new SingleSkillData( -1 , 0 ,
				JobData.GetSkillLearnCostFirst( jobkind , playingdatas._jobData[ jobkind ]._level ) , 0);

		this._SingleSkillData[4] = new SingleSkillData( -1 , 0 , 
				JobData.GetSkillLearnCostSecond( jobkind , playingdatas._jobData[ jobkind ]._level ) , 0);

		this._SingleSkillData[5] = new SingleSkillData( -1 , 0 , 
				JobData.GetSkillLearnCostThird( jobkind , playingdatas._jobData[ jobkind ]._level ) , 0);

		
		jobkind = playingdatas._equipJobs[2];
		this._SingleSkillData[6] = new SingleSkillData( -1 , 0 , 
				JobData.GetSkillLearnCostFirst( jobkind , playingdatas._jobData[ jobkind ]._level ) , 0);
		
		this._SingleSkillData[7] = new SingleSkillData( -1 , 0 , 
				JobData.GetSkillLearnCostSecond( jobkind , playingdatas._jobData[ jobkind ]._level ) , 0);

		this._SingleSkillData[8] = new SingleSkillData( -1 , 0 , 
				JobData.GetSkillLearnCostThird( jobkind , playingdatas._jobData[ jobkind ]._level ) , 0);
		

		jobkind = playingdatas._equipJobs[3];
		this._SingleSkillData[9] = new SingleSkillData( -1 , 0 , 
				JobData.GetSkillLearnCostFirst( jobkind , playingdatas._jobData[ jobkind ]._level ) , 0);

		this._SingleSkillData[10] = new SingleSkillData( -1 , 0 , 
				JobData.GetSkillLearnCostSecond( jobkind , playingdatas._jobData[ jobkind ]._level ) , 0);

		this._SingleSkillData[11] = new SingleSkillData( -1 , 0 , 
				JobData.GetSkillLearnCostThird( jobkind , playingdatas._jobData[ jobkind ]._level ) , 0);
		
		
		this._SingleSkillData[12] = new SingleSkillData( 0 , -1 , 0, 0);
		this._SingleSkillData[13] = new SingleSkillData( 1 , -1 , 0, 0);
		this._SingleSkillData[14] = new SingleSkillData( 2 , -1 , 0, 0);
		
		//ノーマルスキル
		this._SingleSkillData[15] = new SingleSkillData( -1 , 0 , 60, 0);

	}
	
	/**
	 * Returns the first character at the given position, or null if none matches. Every array
	 * element must be non-null.
	 */
	public CharData SearchCharForPosition( int position )
	{
		CharData rtn = null;
		
		for( int chk = 0;chk < this._SelectableCharctor.length;chk++ )
		{
			if( this._SelectableCharctor[chk]._position == position )
			{
				rtn = this._SelectableCharctor[chk];
				break;
			}
		}
		
		return rtn;
	}
	
	/**
	 * Has no break, so every character at that position is replaced, not just the first.
	 */
	public void SwapCharData( CharData cdata , int position )
	{
		for( int chk = 0;chk < this._SelectableCharctor.length;chk++ )
		{
			if( this._SelectableCharctor[chk]._position == position )
			{
				 this._SelectableCharctor[chk] = cdata;
			}
		}
	}
	
	/**
	 * Empty array elements are skipped, so this can run before all skill slots exist.
	 */
	public void UpdateSkillState()
	{
		for( int chk = 0;chk < this._SingleSkillData.length;chk++ )
		{
			if( this._SingleSkillData[chk] != null )
			{
				this._SingleSkillData[chk].CountdownState();
			}
		}
	}
	
	public void UpdateCharctorState()
	{
		for( int chk = 0;chk < this._SelectableCharctor.length;chk++ )
		{
			if( this._SelectableCharctor[chk] != null )
			{
				this._SelectableCharctor[chk].DownCountStatus();
			}
		}
	}
	
	/**
	 * True as soon as any one character still has a poison turn left.
	 */
	public boolean IsAlivePoisonCharctor()
	{
		boolean rtn = false;
		for( int chk = 0;chk < this._SelectableCharctor.length;chk++ )
		{
			if( this._SelectableCharctor[chk]._poisonTurn > 0 )
			{
				rtn = true;
				break;
			}
		}
		
		return rtn;
	}
	
	public void InitalizeStagedata( int difficulity )
	{
		// Only difficulties 0, 1 and 2 are handled: they set lap 0, 1 or 2 and a starting battle
		// count of 0, 25 or 60. Any other value leaves the current stage and battle count
		// unchanged.
		switch( difficulity )
		{
			case 0:
				
				this._stagedata = new EnemyStage();
				this._stagedata._stagekind = 0;
				this._stagedata._section = 0;
				this._stagedata._rap = 0;       
				
				this._battleNumber = 0;
				break;
			case 1:
				
				this._stagedata = new EnemyStage();
				this._stagedata._stagekind = 0;
				this._stagedata._section = 0;
				this._stagedata._rap = 1;  
				
				this._battleNumber = 25;
				
				break;
			case 2:
				
				this._stagedata = new EnemyStage();
				this._stagedata._stagekind = 0;
				this._stagedata._section = 0;
				this._stagedata._rap = 2;      
				
				this._battleNumber = 60;
				
				break;
		}
	}
	
	/**
	 * モンスターの確保を行います。
	 */
	public void InitalizeMonsterData()
	{
		// Fills all seven enemy slots with empty monsters, so later loops can read _charID without
		// meeting null.
		for( int ichk = 0;ichk < this._enemydata.length;ichk++ )
		{
			this._enemydata[ichk] = MonsterDataFactory.CreateEmpty();
		}
	}
	
	/**
	 * Returns the _enemyshift of the first live enemy, or -1 when every slot is null or has
	 * _charID -1.
	 */
	public int CheckInitalMonsterSelect()
	{
		int rtn = -1;
		
		for( int ichk = 0;ichk < this._enemydata.length;ichk++ )
		{
			if( this._enemydata[ichk] != null )
			{
				if( this._enemydata[ichk]._charID != -1 )
				{
					rtn = this._enemydata[ichk]._enemyshift;
					break;
				}
			}
		}
		
		return rtn;
	}
	
	/**
	 * True only if a live enemy stands at the given shift; null slots and slots with _charID -1
	 * never match.
	 */
	public boolean IsLeaveMonster( int position )
	{
		boolean rtn = false;
		
		for( int ichk = 0;ichk < this._enemydata.length;ichk++ )
		{
			if( this._enemydata[ichk] != null )
			{
				if( this._enemydata[ichk]._charID != -1 )
				{
					if( position == this._enemydata[ichk]._enemyshift )
					{
						rtn = true;
						break;
					}
				}
			}
		}
		
		return rtn;
	}
	
	/**
	 * When the selected enemy is gone, the selection moves to the first live enemy, or to -1 if
	 * none is left.
	 */
	public void UpdateMonsterSelect()
	{
		if( this.IsLeaveMonster( this._MonsterSelection ) == false )
		{
			this._MonsterSelection = this.CheckInitalMonsterSelect();
		}
	}
	
	/**
	 * Returns null when the selection is -1 or no live enemy has that shift, so calling
	 * UpdateMonsterSelect first avoids a null after the target dies.
	 */
	public MonsterData GetTargetMonster()
	{
		MonsterData rtn = null;
		
		for( int ichk = 0;ichk < this._enemydata.length;ichk++ )
		{
			if( this._enemydata[ichk] != null )
			{
				if( this._enemydata[ichk]._charID != -1 )
				{
					if( this._MonsterSelection == this._enemydata[ichk]._enemyshift )
					{
						rtn = this._enemydata[ichk];
						break;
					}
				}
			}
		}
		
		return rtn;
	}
	
	/**
	 * Null slots count as empty, so an array of only null or _charID -1 slots counts as cleared.
	 */
	public boolean IsEnemyCleared()
	{
		boolean rtn = true;
		
		for( int ichk = 0;ichk < this._enemydata.length;ichk++ )
		{
			if( this._enemydata[ichk] != null )
			{
				if( this._enemydata[ichk]._charID != -1 )
				{
					rtn = false;
					break;
				}
			}
		}
		return rtn;
	}
	
	/**
	 * Returns the lowest-index slot that is unlocked, not yet enabled and off cooldown, so the
	 * per-job slots win over 12 to 15. Returns -1 when no slot qualifies.
	 */
	public int CheckLearnableSkill()
	{
		int rtn = -1;
		for( int ichk = 0;ichk < this._SingleSkillData.length;ichk++ )
		{
			if( this._SingleSkillData[ichk].IsLockedSkill() == false && 
				this._SingleSkillData[ichk].IsSkillEnable() == false &&
				this._SingleSkillData[ichk]._coolTime <= 0 )
			{
				rtn = ichk;
				break;
			}
		}
		
		return rtn;
	}
	
	/**
	 * Maps a skill slot to the job kind equipped for it: 0 to 2 give equips[0], and 9 to 11 give
	 * equips[3]. For example, pos 7 gives equips[2]. Slots 12 and above give -1, and any negative
	 * pos falls into the first branch.
	 */
	public int CheckJobPosition( int pos , int[] equips )
	{
		int rtn = -1;
		
		
		if( pos < 3 )
		{
			rtn = equips[0];
		}
		else if( pos < 6 )
		{
			rtn = equips[1];
		}
		else if( pos < 9 )
		{
			rtn = equips[2];
		}
		else if( pos < 12 )
		{
			rtn = equips[3];
		}
		
		return rtn;
	}
	
	/**
	 * 攻撃時のユニットを記憶させる
	 * @param atkunit
	 */
	public void MemoryLastAttackUnits( int atkunit[] )
	{
		// Exactly four entries are read, so atkunit needs at least four. Each non -1 entry must be
		// the position of an existing character, because SearchCharForPosition returns null
		// otherwise and reading _kind would then throw.
		for( int ichk = 0;ichk < 4;ichk++ )
		{
			this._lastAttackUnit[ichk] = -1;
			if( atkunit[ichk] != -1 )
			{
				CharData data = this.SearchCharForPosition( atkunit[ichk] );
				this._lastAttackUnit[ichk] = data._kind;
			}
		}
	}
	
	/**
	 * スキルの制限による加算数を出します。
	 */
	public int GetSkillPlusCountMax()
	{
		int rtn = 0;
		
		// Example: with _SkillLostCount 50, the entries 5, 15 and 30 count but 50 does not,
		// because the test is strict, so the result is 3.
		for( int ichk = 0;ichk < this.SKILL_LOST_TABLE.length;ichk++ )
		{
			if( this.SKILL_LOST_TABLE[ichk] < this._SkillLostCount )
			{
				rtn++;
			}
		}
		return rtn;
	}
	
	/**
	 * 最初の敵に先制攻撃
	 */
	public boolean IsEnableFirstAttackEnemy()
	{
		boolean rtn = false;
		for( int ichk = 0;ichk < this._enemydata.length;ichk++ )
		{
			// Unlike the selection methods above, this loop has no null check, so all seven enemy
			// slots must be filled.
			if( this._enemydata[ichk]._charID != -1  )
			{
				if( this._enemydata[ichk]._isFirstAttack == true )
				{
					rtn = true; 
					break;
				}
			}
		}
		return rtn;
	}
	
	/**
	 * リジェネに敵があるか
	 */
	public boolean IsEnableRegenerationEnemy()
	{
		boolean rtn = false;
		for( int ichk = 0;ichk < this._enemydata.length;ichk++ )
		{
			// Same scan as IsEnableFirstAttackEnemy, but testing the regenerate flag of each live
			// enemy.
			if( this._enemydata[ichk]._charID != -1  )
			{
				if( this._enemydata[ichk]._isRegenerate == true )
				{
					rtn = true; 
					break;
				}
			}
		}
		return rtn;
	}
	
	/**
	 * ジャミングに敵があるか
	 */
	public boolean IsEnableJammerEnemy()
	{
		boolean rtn = false;
		for( int ichk = 0;ichk < this._enemydata.length;ichk++ )
		{
			// Same scan again, true if any live enemy has the jammer flag.
			if( this._enemydata[ichk]._charID != -1  )
			{
				if( this._enemydata[ichk]._isJammer == true )
				{
					rtn = true; 
					break;
				}
			}
		}
		return rtn;
	}
}
