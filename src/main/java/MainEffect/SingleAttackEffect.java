/*
 * Plays a normal attack by one character on one monster. Frames 0-4 slide the character sprite
 * from its grid cell toward the monster, and later frames shake the monster using ptShake.
 * EffectStart clears both display flags while Draw renders the two figures itself. EffectDuring
 * requests sound 0 at frame 4, and EffectFinish shows the monster again and empties the attacker's
 * data.
 */
package MainEffect;

import Effect.EffectManager;

import GameObjects.FrameBase;

import Parts.BattleParts;
import Parts.EnemyPartsFactory;
import Parts.PlayerJobParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.CharData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

/******
 * SingleAttackEffect
 * 通常攻撃攻撃用のエフェクト
 */
public class SingleAttackEffect extends MainEffectBase {

	EnemyPartsFactory	_enemyParts;
	PlayerJobParts		_playerParts;
	BattleParts			_battleParts;
	
	
	CharData	_chardata;
	MonsterData 	_monster;
	
	/**
	 * Shake offsets, indexed by _NowFrame - 5, giving one offset per frame after the approach.
	 */
	Point[] ptShake = {new Point(2,1), new Point(-2,-1), new Point(-1,2), new Point(1,-2), new Point(2,1), new Point(-2,-1)};

	/*******
	 * コンストラクタ
	 */
	public SingleAttackEffect(EnemyPartsFactory enemyParts, PlayerJobParts playerParts,
			BattleParts battle,	CharData atkChar, MonsterData tagMonster)
	{
		super(EffectKind.Effect_Change, new Point(0,0));
		_NowFrame = 0;
		_AllFrame = 10;
		_enemyParts = enemyParts;
		_playerParts = playerParts;
		_battleParts = battle;
		
		_chardata = atkChar;
		_monster = tagMonster;
		 
	}

	/*******
	 * エフェクト描画
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		
		if(_NowFrame < 5){
			// Cell on a four-column grid of 40 px cells starting at (8,120); position 6 is column
			// 2, row 1, drawn at (88,160).
			int posx = _chardata._position%4;
			int posy = _chardata._position/4;
			
			Point sizeEnemy = _monster.GetEnemySize();
			// The aim point is the monster origin plus half of (size - 24), where 24 is the
			// character sprite size, so the sprite heads for the middle of the enemy box.
			Point enemyCenter = new Point(
				_monster._centerx + (_monster.GetEnemySize().x-24)/2,
				_monster._centery + (_monster.GetEnemySize().y-24)/2);
			
			Point charPos = new Point(posx*40 + 8, posy*40 + 120);
			//敵をセンター配置
			Point ptPos = new Point(_monster._centerx,_monster._centery);
			FrameBase baseEnemy = new FrameBase(ptPos, sizeEnemy, _enemyParts.GetRectForEnemyID(_monster._charID));
			baseEnemy.draw(_enemyParts.GetSrcBitmap(_monster._charID), sysinfo, canvas, paint);
			
			int disx = enemyCenter.x - charPos.x;
			int disy = enemyCenter.y - charPos.y;
			
			// Linear step: at frame 4 the sprite has covered 4/5 of the distance, and the shake
			// branch takes over before it arrives.
			FrameBase baseChar = 
	    			new FrameBase(
    					new Point(charPos.x + (int)((double)disx * _NowFrame / 5.0), charPos.y + (int)((double)disy * _NowFrame / 5.0)), 
    					new Point(24, 24), 
    					_playerParts.CHAR_JOB[_chardata._kind]
    		);
			baseChar.draw(_playerParts._bmpUse, sysinfo, canvas, paint);
		}else{
			int poscount = (int)_NowFrame-5;
			//敵のダメージ演出
			Point ptPos = new Point(
				_monster._centerx + ptShake[poscount].x,
				_monster._centery + ptShake[poscount].y);
			Point enemySize = _monster.GetEnemySize();
			FrameBase baseEnemy = new FrameBase(ptPos, enemySize, _enemyParts.GetRectForEnemyID(_monster._charID));
			baseEnemy.draw(_enemyParts.GetSrcBitmap(_monster._charID), sysinfo, canvas, paint);
		}
	}

	/*******
	 * エフェクト開始時の処理
	 */
	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		_chardata._isDisplay = false;
		_monster._isDisplay = false;
	}

	/*******
	 * エフェクト終了時の処理
	 */
	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {
		//敵の表示を再度行う
		_monster._isDisplay = true;
		
		// Clears the attacker after the strike; its display flag is left false.
		_chardata.Empty();
	}

	/*******
	 * 毎フレームに実行される処理
	 */
	@Override
	public void EffectDuring(PlayerHoldData data, EffectManager effectManager) {
		// Sound 0 plays on the last approach frame, just before the shake starts.
		if(_NowFrame == 4){
			data._playsoundID = 0;
		}
	}
}
