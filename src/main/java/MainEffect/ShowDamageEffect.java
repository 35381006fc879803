/*
 * Animates an attack skill that hits every enemy slot at once, and applies its result. EffectStart
 * writes the outcome into PlayerHoldData before any frame is drawn: enemy HP loss, stun, charm,
 * toughness survival, counter charge, the terror debuff, and the player's heal and self damage.
 * Draw renders the 15-frame animation from the constructor values and from the
 * _istougheffect/_isStunEffect flags that EffectStart set. EffectFinish pays out gold and jewels
 * for defeated slots and resets those slots to empty data. Draw also records the doubled-drop flag
 * that EffectFinish reads, so drop doubling applies only once Draw has run.
 */
package MainEffect;

import Effect.EffectCoinGet;
import Effect.EffectJewelGet;
import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.BattleParts;
import Parts.EnemyPartsFactory;
import Parts.GameMainEffectParts;

import Stage.TreasureBox;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

/********
 * 攻撃系スキルのエフェクト
 * 使用した時点で各種データの書き換えを実行する
 */
public class ShowDamageEffect extends MainEffectBase {
	EnemyPartsFactory	_enemyParts;
	BitmapNumber		_bmpNumber;
	GameMainEffectParts _effectParts;
	BattleParts			_battleParts;

	/**
	 * Monsters walked by Draw. EffectStart and EffectFinish walk data._playerInfo._enemydata
	 * instead, so both arrays need the same slot order for the tough and stun flags to land on the
	 * right enemy.
	 */
	MonsterData[] _monsters;
	
	//タフネス・スタン演出の表示フラグ
	boolean[]	_istougheffect = new boolean[7];
	/**
	 * Seven slots, indexed by enemy slot, so the enemy arrays may hold at most seven entries.
	 */
	boolean[]	_isStunEffect = new boolean[7];
	
	/**
	 * Vertical offsets, as fractions of 24 px, for ShowDamage's first seven frames. The number
	 * rises to 14 px (24*0.6) at frame 3 and is back at 0 by frame 6.
	 */
	double[] posDmg = {	0, -0.2, -0.4, -0.6, -0.4, -0.2, 0};

	/**
	 * Damage dealt to every enemy; the single target takes _SingleDamage on top of it.
	 */
	int		_AllDamage = 0;
	int		_SingleDamage = 0;
	/**
	 * Amounts applied to the player in EffectStart: the heal is added first, then the self damage
	 * is subtracted.
	 */
	int		_HealDamage = 0;
	int		_SelfDamage = 0;
	 
	/**
	 * Compared with each monster's _enemyshift to find the single target.
	 */
	int		_TargetNumber = 0;
	boolean	_isCritical = false;
	/**
	 * Captured from sysinfo._isDropDouble in Draw and read in EffectFinish to double gold and
	 * jewels.
	 */
	boolean	_isGoldx2 = false;

	/*******
	 * コンストラクタ
	 */
	public ShowDamageEffect(EnemyPartsFactory enemyParts, BitmapNumber bmpNumber,
			BattleParts battle,	GameMainEffectParts effect,
			MonsterData[] tagMonsters, int targetNum,
			int allDamage, int singleDamage, 
			int healDamage, int selfDamage, boolean isCritical)
	{
		super(EffectKind.Effect_Change, new Point(0,0));
		_NowFrame = 0;
		// Fifteen frames. Frames 0-1 show every enemy whole, and from frame 2 defeated enemies
		// split apart and fade.
		_AllFrame = 15;
		_enemyParts = enemyParts;
		_bmpNumber = bmpNumber;
		_effectParts = effect;
		_battleParts = battle;
		
		
		_monsters = tagMonsters;
		 
		_AllDamage = allDamage;
		_SingleDamage = singleDamage;
		 
		_HealDamage = healDamage;
		_SelfDamage = selfDamage;
		_TargetNumber = targetNum;
        _isCritical = isCritical;
	}

	/*******
	 * エフェクト描画
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		_isGoldx2 = sysinfo._isDropDouble;
		
		// Frames since the split began; this is negative on frames 0 and 1, which take the first
		// branch below.
		int poscount = (int)_NowFrame-2;
		
		//敵を表示
		for(int ichk = 0; ichk < _monsters.length;ichk++){
			MonsterData	mons = _monsters[ichk];
			if(mons == null)continue;
			if(mons._charID == -1)continue;
			
			Point enemySize = mons.GetEnemySize();
			// Before frame 2, even an enemy already at 0 HP is drawn intact.
			if(_NowFrame < 2){
				Point ptPos = new Point(mons._centerx,mons._centery);
				FrameBase baseEnemy = new FrameBase(ptPos, enemySize, _enemyParts.GetRectForEnemyID(mons._charID));
				baseEnemy.draw(_enemyParts.GetSrcBitmap(mons._charID), sysinfo, canvas, paint);
			}else if(mons._charID != -1 && mons._lifepoint <= 0){
	    		// A defeated enemy is drawn twice, with the halves sliding apart by half its width
	    		// times poscount/5; for example, a 60 px enemy at frame 4 (poscount 2) moves each
	    		// copy 12 px.
	    		Point ptPosleft = new Point(mons._centerx - (int)(enemySize.x/2.0 * poscount/5.0),mons._centery);
	    		Point ptPosright = new Point(mons._centerx + (int)(enemySize.x/2.0 * poscount/5.0),mons._centery);
	    		Paint draw = new Paint();
	    		// Alpha is 255 at frame 2, 153 at frame 4 and 0 at frame 7; the clamp holds later
	    		// frames, where poscount exceeds 5, at 0.
	    		int alpha = (int)(255.0 * (5-poscount)/5.0);
	    		if(alpha < 0)alpha = 0;
	    		draw.setAlpha(alpha);
	    		FrameBase baseEnemyl = new FrameBase(ptPosleft, enemySize, _enemyParts.GetRectForEnemyID(mons._charID));
	    		baseEnemyl.draw(_enemyParts.GetSrcBitmap(mons._charID), sysinfo, canvas, draw);
	    		FrameBase baseEnemyr = new FrameBase(ptPosright, enemySize, _enemyParts.GetRectForEnemyID(mons._charID));
	    		baseEnemyr.draw(_enemyParts.GetSrcBitmap(mons._charID), sysinfo, canvas, draw);
			}else{
				Point ptPos = new Point(mons._centerx,mons._centery);
				Paint draw = new Paint();
				FrameBase baseEnemy = new FrameBase(ptPos, enemySize, _enemyParts.GetRectForEnemyID(mons._charID));
				baseEnemy.draw(_enemyParts.GetSrcBitmap(mons._charID), sysinfo, canvas, paint);
			}
			// Example: with _AllDamage 10 and _SingleDamage 25, the target shows 35 and every
			// other live slot shows 10.
			int damage = _AllDamage;
			//単体攻撃の場合
			if(_TargetNumber == mons._enemyshift)damage = _SingleDamage + _AllDamage;
			
			//タフネス処理がされている敵の場合
			if(_istougheffect[ichk] == true){
				// The tough label starts 48 px below the enemy origin and rises 32 px times the
				// elapsed fraction, about 30 px by frame 14.
				double floor = (float)_NowFrame / (float)_AllFrame;
				Point ptPos = new Point(mons._centerx,(int)(mons._centery + 48 - 32 * floor));
				FrameBase baseEnemy = new FrameBase(ptPos, new Point(48, 16), _effectParts.TOUGH_ENEMY);
				baseEnemy.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
			}
			if(_isStunEffect[ichk] == true){
				// The stun burst is centred on the enemy box: its origin plus half its size.
				StunEffect(0, new Point(mons._centerx + enemySize.x/2,mons._centery + enemySize.y/2), sysinfo, canvas, paint);
			}
			
			//ダメージの表示
			ShowDamage(0, new Point(mons._centerx + enemySize.x - 24,mons._centery + enemySize.y - 24), damage, false, sysinfo, canvas, paint);
		}
		
		// CriticalEffect draws only on its relative frame 1, so the result is a single-frame
		// flash.
		if(_isCritical == true){
			//クリティカルのエフェクトを表示する
			CriticalEffect(0, sysinfo, canvas, paint);
		}
		
		//自分の回復処理
		ShowDamage(0, new Point(88,224), _HealDamage, true, sysinfo, canvas, paint);
		//自傷処理
		if(_HealDamage > 0)
			ShowDamage(0, new Point(88,192), _SelfDamage,  false, sysinfo, canvas, paint);
		else
			ShowDamage(0, new Point(88,224), _SelfDamage,  false, sysinfo, canvas, paint);
	}

	/**
	 * Changes HP before the first frame, so Draw's split and EffectFinish's drop check both read
	 * the new _lifepoint. Player HP takes the heal, then the self damage, is capped at max and is
	 * then floored at 1, so self damage never brings the player below 1. Example: 90 of 100 HP
	 * with heal 30 and self damage 5 ends at 100.
	 */
	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		PlayerInfomation pinfo = data._playerInfo;
		int damage;
		for(int ichk = 0; ichk < data._playerInfo._enemydata.length;ichk++){
			MonsterData mons = data._playerInfo._enemydata[ichk];
			if(mons == null)continue;
			if(mons._charID == -1)continue;
			
			// Hides each live enemy while this effect draws it; EffectFinish sets the flag back
			// for survivors.
			mons._isDisplay = false;
			
			damage = _AllDamage;
			//単体攻撃の場合
			if(_TargetNumber == mons._enemyshift){
				damage = _SingleDamage + _AllDamage;
				if(data._playerInfo._isStunAttack){
					mons._isStan = true;
					_isStunEffect[ichk] = true;
				}
				if(data._playerInfo._isCharm){
					mons._isCharm = true;
				}
			}
			
			if(data._playerInfo._isStarAttack){
				// Gives 0 or 1, so with star attack on, each live enemy (not only the target) is
				// stunned with roughly even odds.
				int seed = (int)(Math.random()*100) % 2;
				if(seed == 1){
					mons._isStan = true;
					_isStunEffect[ichk] = true;
				}
			}
				
			mons._lifepoint -= damage;
			// Clamped at 0 so that the later checks, which use <= 0, catch every lethal hit.
			if(mons._lifepoint < 0)mons._lifepoint = 0;
			//耐え系スキル処理
			if(mons._isTough == true){
				// Toughness turns one lethal hit into 1 HP and is then used up, while overkill
				// skips it. Example: a tough enemy with 5 HP hit for 20 ends on 1 HP and shows the
				// tough label.
				if(!pinfo._isOverKill && mons._lifepoint <= 0){
					mons._lifepoint = 1;
					
					mons._isTough = false;
					_istougheffect[ichk] = true;
				}
			}
			if(mons._isTerror == true){
				// Any terror enemy left in the list sets the player debuff, however much damage it
				// took, unless overkill is active.
				if(!pinfo._isOverKill){
					//プレイヤーにデバフ付与
					data._playerInfo._isTerrorAttack = true;
				}				
			}
			if(mons._isCounter == true){
				// Counter enemies build up the full damage of each hit, including the part beyond
				// 0 HP.
				mons._chargeDamage += damage;
			}
		}
		
		//回復処理
		data._playerInfo._lifePoint += _HealDamage;
		//自傷処理
		data._playerInfo._lifePoint -= _SelfDamage;
			
		//MAX以上のHPに回復する場合
		if(data._playerInfo._maxLifePoint < data._playerInfo._lifePoint)data._playerInfo._lifePoint = data._playerInfo._maxLifePoint;
		//0以下のHPになる場合(1を下回る)
		if(data._playerInfo._lifePoint < 1)data._playerInfo._lifePoint = 1;
			
	}

	/**
	 * Runs after the animation. Every slot that is empty or at 0 HP pays out its drops and is
	 * replaced with empty data, and survivors are shown again.
	 */
	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {
		PlayerInfomation pinfo = data._playerInfo;
		for(int ichk = 0; ichk < data._playerInfo._enemydata.length;ichk++){
			MonsterData mons = data._playerInfo._enemydata[ichk];
			if(mons == null)continue;
			if((mons._charID == -1) || (mons._lifepoint <= 0)){
				//ゴールド取得
				if(mons._dropgold > 0){
					int goldAmount;
					// Rob doubles the gold and drop-double doubles it again: 150 gold with both
					// gives 600.
					if(pinfo._isRob == true)goldAmount = mons._dropgold*2;
					else goldAmount = mons._dropgold;
					if(_isGoldx2 == true)goldAmount = goldAmount*2;
					data.AddGold(goldAmount);
					
					Point monsSize = mons.GetEnemySize();
					// Spawns one coin effect per full 100 gold plus one, so 600 gold spawns 7
					// coins, with the second argument alternating between 0 and 1.
					int moneycount = goldAmount/100 + 1;
					for(int imoney = 0; imoney < moneycount; imoney++){
						effectManager.AddEffect(
							new EffectCoinGet(
								new Point(mons._centerx + monsSize.x/2,mons._centery + monsSize.y/2),imoney%2,
								new Point(16,16),_battleParts.GOLD_DROP, _battleParts)
						);
					}
				}
				
				//ジュエル取得
				int jewel = TreasureBox.GetDropJewel(mons._dropjewel, data);
				// A negative result means no jewel. Otherwise the value indexes JEWEL_DROP, and
				// the count added is 2 under drop double.
				if(jewel >= 0){
					Point monsSize = mons.GetEnemySize();
					data.AddJewel(jewel, _isGoldx2?2:1);
					effectManager.AddEffect(
						new EffectJewelGet(
							new Point(mons._centerx + monsSize.x/2,mons._centery + monsSize.y/2),1,
							new Point(16,16),_battleParts.JEWEL_DROP[jewel], _battleParts)
					);
				}
				
				//空データに戻す
				data._playerInfo._enemydata[ichk] = MonsterDataFactory.CreateEmpty();
				continue;
			}else
				mons._isDisplay = true;
		}
	}
	
	/*******
	 * クリティカルエフェクト
	 */
	private void CriticalEffect(int startFrame, GameSystemInfo sysinfo, Canvas canvas, Paint paint){
		// Counts frames from startFrame; only relative frame 1 draws the 320x400 fill at alpha
		// 128.
		if(_NowFrame < startFrame)return;
		int nowFrm = _NowFrame - startFrame;
		if(8 <= nowFrm)return;
		
		if(nowFrm == 1){
			FrameBase baseDraw = new FrameBase(new Point(0,0), new Point(320,400), _effectParts.CRITICAL_FILL);
			Paint drawPaint = new Paint();
			drawPaint.setAlpha(128);
			baseDraw.draw(_effectParts._bmpUse, sysinfo, canvas, drawPaint);;
		}
	}
	
	/*******
	 * 毎フレームに実行される処理
	 */
	@Override
	public void EffectDuring(PlayerHoldData data, EffectManager effectManager) {
		// On the first frame, requests sound 1 if EffectStart left any real enemy at 0 HP.
		if(_NowFrame == 0){
			for(int ichk = 0; ichk < _monsters.length;ichk++){
				MonsterData mons = _monsters[ichk];
				if(mons._charID != -1 && mons._lifepoint <= 0){
					data._playsoundID = 1;
				}
			}
		}
	}

	/**
	 * Amounts of zero or less draw nothing, so an absent heal or self damage stays hidden. Draw
	 * places the player's own numbers at (88,224) and moves self damage up to 192 when a heal is
	 * shown. For seven frames the number follows posDmg and fades in (alpha 0, 127 and 255 at
	 * frames 0, 2 and 4, then clamped); after that it stays still with the caller's paint. A heal
	 * uses green digits.
	 */
	private void ShowDamage(int startframe, Point putCenter, int damage, boolean isHeal, GameSystemInfo sysinfo, Canvas canvas, Paint paint){
		if(damage <= 0)return;
		if(_NowFrame < startframe)return;
		int nowFrm = _NowFrame - startframe;
		
		//ダメージの表示
		if(nowFrm < 7){
			Paint draw = new Paint();
			int alpha = (int)(255.0 * nowFrm / 4.0);
			if(255 < alpha)alpha = 255;
			draw.setAlpha(alpha);
			
			Point ptPosition = new Point(putCenter.x,putCenter.y + (int)(24.0*posDmg[nowFrm]));
			if(isHeal)_bmpNumber.DrawBigNumber_Green(ptPosition, damage, 0, sysinfo, canvas, draw, true);
			else _bmpNumber.DrawBigNumber(ptPosition, damage, 0, sysinfo, canvas, draw, true);
		}else{
			Point ptPosition = new Point(putCenter.x,putCenter.y);
			if(isHeal)_bmpNumber.DrawBigNumber_Green(ptPosition, damage, 0, sysinfo, canvas, paint, true);
			else _bmpNumber.DrawBigNumber(ptPosition, damage, 0, sysinfo, canvas, paint, true);
		}
	}
	
	/*******
	 * スタン時のエフェクトを描画
	 */
	private void StunEffect(int startFrame, Point pointStart, GameSystemInfo sysinfo, Canvas canvas, Paint paint){
		// Visible on relative frames 0-6. Four particles move diagonally outward by 32*nowFrm/7 px
		// (27 px at frame 6), while the 48 px text, moved 24 left to centre it, rises by the same
		// amount.
		if(_NowFrame < startFrame)return;
		int nowFrm = _NowFrame - startFrame;
		if(7 <= nowFrm)return;
		
		FrameBase baseDrawTL;
		FrameBase baseDrawTR;
		FrameBase baseDrawBL;
		FrameBase baseDrawBR;
		FrameBase baseDrawText;
		int OffsetValue = (int)(32.0 * nowFrm / 7.0);
		baseDrawTL = new FrameBase(new Point(pointStart.x - OffsetValue, pointStart.y - OffsetValue), new Point(16,16), _effectParts.STUN_PARTICLE);
		baseDrawTL.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		baseDrawTR = new FrameBase(new Point(pointStart.x + OffsetValue, pointStart.y - OffsetValue), new Point(16,16), _effectParts.STUN_PARTICLE);
		baseDrawTR.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		baseDrawBL = new FrameBase(new Point(pointStart.x - OffsetValue, pointStart.y + OffsetValue), new Point(16,16), _effectParts.STUN_PARTICLE);
		baseDrawBL.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		baseDrawBR = new FrameBase(new Point(pointStart.x + OffsetValue, pointStart.y + OffsetValue), new Point(16,16), _effectParts.STUN_PARTICLE);
		baseDrawBR.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
		
		OffsetValue = (int)(32.0 * nowFrm / 7.0);
		baseDrawText = new FrameBase(new Point(pointStart.x - 24, pointStart.y - OffsetValue), new Point(48,16), _effectParts.STUN_TEXT);
		baseDrawText.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
	}
}
