/*
 * Plays one enemy action over ten frames: the enemy lunges, a kind-specific animation is drawn,
 * and the action's result is applied to the party or the enemies when the effect finishes. The
 * caller sets _attackKind before EffectStart. EffectStart computes _damage from the monster's
 * attack, stored charge, a possible critical roll and its weak point, then may convert the attack
 * into a block (kind -1). Draw and EffectDuring read _NowFrame to pick sprites and sounds.
 * EffectFinish applies life, status, cooldown and extra effects, using the private Adddamage
 * helper for all player damage.
 */
package MainEffect;

import Effect.AnimeEffect;
import Effect.EffectManager;
import Effect.EffectMove;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.EnemyPartsFactory;
import Parts.GameMainEffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.CharData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.JobData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.MonsterData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

/**
 * Shares _damage, _attackKind, _chaseDmg, _successSeal and _isCritical between EffectStart, Draw,
 * EffectDuring and EffectFinish, so the values EffectStart sets decide both what is drawn and what
 * is applied.
 */
public class EnemyAttackEffect extends MainEffectBase {
	//インスタンス生成用
	public EnemyAttackEffect(EnemyPartsFactory enemyParts, GameMainEffectParts effectParts,
			MonsterData tagMonster,BitmapNumber number,
			PlayerInfomation pinfo,Rect[] skillrect) {
		// The base gets a fixed origin of (0,0) because every drawing position here is computed
		// from the monster, the enemy list or fixed screen coordinates.
		super(EffectKind.Effect_Change, new Point(0, 0));
		this._NowFrame = 0;
		// Ten frames in total; the lunge table covers frames 0 to 8, and the number and particle
		// animations use at most 8 of them.
		this._AllFrame = 10;

		// コンポーネント
		this._enemyParts = enemyParts;
		this._effectParts = effectParts;
		this._monster = tagMonster;
		this._bmpNumbers = number;
		this._info=pinfo;
		this._skillRect=skillrect;
	}


	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// 敵を描画
		if(this._attackKind!=-2){
			// While _NowFrame is inside _moveRatio, the sprite is shifted by ratio*32 px: frames 0
			// to 8 give x offsets 0, -6, -12, -19, -25, -19, -12, -6, 0. This is a lunge to the
			// left and back. From frame 9 on, the sprite is drawn at rest.
			if( this._NowFrame<this._moveRatio.length ){
				Point sizeEnemy = this._monster.GetEnemySize();
				Point ptPos = new Point(this._monster._centerx + (int) (this._moveRatio[this._NowFrame] * 32.0),
						this._monster._centery);
				FrameBase baseEnemy = new FrameBase(ptPos, sizeEnemy,
						this._enemyParts.GetRectForEnemyID(this._monster._charID));
				baseEnemy.draw(this._enemyParts.GetSrcBitmap(this._monster._charID), sysinfo, canvas, paint);
			} else {
				Point sizeEnemy = this._monster.GetEnemySize();
				Point ptPos = new Point(this._monster._centerx,
						this._monster._centery);
				FrameBase baseEnemy = new FrameBase(ptPos, sizeEnemy,
						this._enemyParts.GetRectForEnemyID(this._monster._charID));
				baseEnemy.draw(this._enemyParts.GetSrcBitmap(this._monster._charID), sysinfo, canvas, paint);
			}
		} else {
			Point sizeEnemy = this._monster.GetEnemySize();
			Point ptPos = new Point(this._monster._centerx,
					this._monster._centery);
			FrameBase baseEnemy = new FrameBase(ptPos, sizeEnemy,
					this._enemyParts.GetRectForEnemyID(this._monster._charID));
			baseEnemy.draw(this._enemyParts.GetSrcBitmap(this._monster._charID), sysinfo, canvas, paint);
		}
		switch(_attackKind){
		// Drain shows the monster's own attack value near its lower-right corner (center plus size
		// minus 24 on each axis), matching the life EffectFinish takes from the monster.
		case -3://ドレイン
		{
			Point ptSize=this._monster.GetEnemySize();
			ShowDamage(0, new Point(this._monster._centerx+ptSize.x-24,this._monster._centery+ptSize.y-24),
					_monster._attack, sysinfo, canvas, paint);
		}
		break;
		case -2://スタン
		{
			Point ptSize=this._monster.GetEnemySize();
			// The stun burst is centered on the monster's middle, that is, its center point plus
			// half its size.
			this.StunEffect(0, new Point(this._monster._centerx+ptSize.x/2,this._monster._centery+ptSize.y/2),
					sysinfo, canvas, paint);
		}
		break;
		case -1://ブロック
			// Kind -1 is usually set by EffectStart when a block is spent, not by the caller. No
			// damage number is drawn because EffectFinish has no case for -1 and applies no
			// damage.
			ShowBlock(0, new Point(40,152), sysinfo, canvas, paint);
			break;
		case 1://攻撃力上昇
		{
			// Only enemy slots whose _charID is not -1 get the buff animation, the same slots
			// EffectFinish raises.
			for(int ichk=0;ichk<this._info._enemydata.length;ichk++){
				if(this._info._enemydata[ichk]._charID!=-1){
					ShowSword(0, new Point(this._info._enemydata[ichk]._centerx,
							this._info._enemydata[ichk]._centery), _damage, sysinfo, canvas, paint);
				}
			}
		}
		break;
		case 2://回復魔法
		{
			for(int ichk=0;ichk<this._info._enemydata.length;ichk++){
				if(this._info._enemydata[ichk]._charID!=-1){
					ShowHeal(0, new Point(this._info._enemydata[ichk]._centerx,
							this._info._enemydata[ichk]._centery), _damage, sysinfo, canvas, paint);
				}
			}
		}
		break;
		case 3:
		{
			Point point=new Point(88,244);
			int dmg=_damage;
			// The shown number includes _chaseDmg so that it equals what EffectFinish deals for
			// kind 3.
			ShowDamage(0, point, dmg+this._chaseDmg, sysinfo, canvas, paint);
		}
		break;
		case 6://ブロック破壊
			ShowBreak(0, new Point(40,152),_damage, sysinfo, canvas, paint);
			break;
		case 7://ライフスチール
			ShowLifeSteel(0, this._monster, this._damage, sysinfo, canvas, paint);
			break;
		case 9:
			// The seal chains appear only if the SealSkill call in EffectStart reported success;
			// the damage number is drawn either way.
			if (_successSeal) {
				ShowSeal(0, new Point(80, 192), _damage, sysinfo, canvas, paint);
			}
			ShowDamage(0, new Point(88, 244), _damage, sysinfo, canvas, paint);
			break;
		case 12:
			// The screen flash appears only when EffectStart rolled a critical; _damage is already
			// doubled by then.
			if (this._isCritical) {
				CriticalEffect(0, sysinfo, canvas, paint);
			}
			ShowDamage(0, new Point(88, 244), _damage, sysinfo, canvas, paint);
			break;
		default:
			ShowDamage(0, new Point(88, 244), _damage, sysinfo, canvas, paint);
			break;
		}
	}

	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		// The monster's display flag stays false for the whole effect while Draw renders the
		// monster itself; EffectFinish sets the flag back to true.
		this._monster._isDisplay=false;
		_damage = this._monster._attack;
		// Stored charge damage is added once and then cleared, so it cannot carry into the next
		// attack.
		if( 0<this._monster._chargeDamage ){
			this._damage=this._damage+this._monster._chargeDamage;
			this._monster._chargeDamage=0;
		}
		// The critical roll yields a value from 0 to 99, and an even value doubles the damage,
		// about a one-in-two chance. The doubling happens after the charge is added and before the
		// weak point is taken off. Example: attack 10, charge 5, critical, weak point 4 gives 15,
		// then 30, then 26.
		if(this._attackKind==12){
			int rnd=(int)((Math.random()*100)%100);
			if(rnd%2==0){
				this._isCritical=true;
				this._damage=this._damage*2;
			}
		}
		// The weak point is subtracted and the result is floored at 0. A damage of 0 makes
		// ShowDamage draw nothing and Adddamage change nothing.
		if( 0<this._monster._weakpoint ){
			_damage=_damage-this._monster._weakpoint;
			if( _damage<0){_damage=0;}
		}
		// 攻撃がブロックできるかどうかを判定し、できるようにする
		if (0 < data._playerInfo._blockNumber) {
			// A blockable attack spends one block and becomes kind -1. The later checks for kinds
			// 9 and 3 therefore skip a blocked attack, and EffectFinish applies nothing for it. A
			// critical roll made above is discarded along with it.
			if (isBlockableAttack()) {
				this._attackKind = -1;
				data._playerInfo._blockNumber--;
			}
		}
		if(this._attackKind==9){
			// Math.random()*160 taken modulo 16 picks an integer from 0 to 15. This index and the
			// value 3 are passed to SealSkill, and its boolean result drives both the chain
			// drawing and the seal sound.
			int rnd=(int)((Math.random() * 160.0) % 16.0);
			this._successSeal=data._playerInfo.SealSkill(rnd,3);
		}
		if(this._attackKind==3){
			// The chase bonus is captured at start so that Draw and EffectFinish both use the same
			// amount, even though EffectFinish then increases the stored value.
			this._chaseDmg=data._playerInfo._ChaseDamage;
		}
	}
	/**
	 * Drain (-3), attack buff (1), heal (2) and block break (6) can never be blocked; every other
	 * kind, including kinds this class does not handle, counts as blockable.
	 */
	public boolean isBlockableAttack(){
		boolean bReturn=true;
		switch(this._attackKind){
		case -3:
		case 1:
		case 2:
		case 6:
			bReturn=false;
			break;
		default:
			break;
		}
		return bReturn;
	}
	//ブロックエフェクト
	public void ShowBlock(int startframe,Point position,
			GameSystemInfo sysinfo,
			Canvas canvas,
			Paint paint){
		// Two 80x80 block icons start 80 px to each side of the position and slide toward it while
		// fading out. At runFrm 4 they sit 40 px away at alpha 127. They stop drawing at frame 8,
		// just as they would meet.
		if( this._NowFrame>=startframe){
			int runFrm=this._NowFrame-startframe;
			if(runFrm<8){
				int moveposx=(int)(80.0*((runFrm)/8.0));
				Paint draw=new Paint();
				draw.setAlpha((int)(255.0*((8-runFrm)/8.0)));
				FrameBase frmBlockLeft=new FrameBase(new Point(position.x-80+moveposx,position.y),
						new Point(80,80), this._effectParts.BLOCK_ICON);
				frmBlockLeft.draw(this._effectParts._bmpUse, sysinfo, canvas, draw);
				FrameBase frmBlockRight=new FrameBase(new Point(position.x+80-moveposx,position.y),
						new Point(80,80), this._effectParts.BLOCK_ICON);
				frmBlockRight.draw(this._effectParts._bmpUse, sysinfo, canvas, draw);
			}
		}

	}
	/** 回復の光の粒 */
	private void DrawSmallParticle(int startframe,Point putCenter,
			GameSystemInfo sysinfo,
			Canvas canvas,
			Paint paint){
		// The strict comparison means a particle with start frame s first appears at frame s+1.
		// Its size then grows 6, 12, 18 px while alpha falls, and it is offset by half its size so
		// it stays centered on putCenter.
		if( this._NowFrame>startframe){
			int nowFrm=this._NowFrame-startframe;
			if(nowFrm<4){
				Paint draw = new Paint();
				draw.setAlpha((int) (255.0 * (4 - nowFrm) / 4.0));
				int partsize=(int)(24.0*((nowFrm)/4.0));
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x-partsize/2,
						putCenter.y-partsize/2),
						new Point(partsize,partsize), this._effectParts.HEALLIGHT_MIDDLE);
				baseEnemy.draw(this._effectParts._bmpUse, sysinfo, canvas, draw);
			}
		}
	}
	/** 敵の攻撃の種類 */
	public int _attackKind = 0;
	/** 攻撃ダメージ */
	public int _damage = 0;
	/** 更に追加のダメージ */
	public int _chaseDmg = 0;
	/** 移動用の移動比 */
	double[] _moveRatio = new double[] { 0.0, -0.2, -0.4, -0.6, -0.8, -0.6,
			-0.4, -0.2, 0.0 };
	/** ダメージ移動用の比 */
	double[] posDmg = new double[] { 0.0, -0.2, -0.4, -0.6, -0.4, -0.2, 0.0 };
	/** スキル封印成功フラグ */
	boolean _successSeal = false;
	/** クリティカルフラグ */
	boolean _isCritical=false;
	/** 敵のパーツファクトリ */
	EnemyPartsFactory _enemyParts;
	/** エフェクトのパーツ */
	GameMainEffectParts _effectParts;
	/** 処理回すモンスターのデータ */
	MonsterData _monster;
	/** 数字ビットマップ */
	BitmapNumber _bmpNumbers;
	/** プレイヤーのデータ */
	PlayerInfomation _info;
	/** スキルアイコンの位置 */
	Rect[] _skillRect;

	/** ダメージの表示 */
	private void ShowDamage(int startframe, Point putCenter, int damage,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// Frames 0 to 6 use a new Paint whose alpha rises 0, 63, 127, 191, then stays at 255 from
		// frame 4 on. Over the same frames the number bobs up by 0, 4, 9, 14, 9, 4, 0 px. After
		// that it is drawn at rest with the caller's paint.
		if (damage > 0) {
			if (this._NowFrame >= startframe) {
				int nowFrm = this._NowFrame - startframe;
				if (nowFrm < 7) {
					Paint draw = new Paint();
					int alpha = (int) (255.0 * nowFrm / 4.0);
					if (255 < alpha) {
						alpha = 255;
					}
					draw.setAlpha(alpha);
					Point ptPosition = new Point(putCenter.x, putCenter.y
							+ (int) (24.0 * posDmg[nowFrm]));
					this._bmpNumbers.DrawBigNumber(ptPosition, damage, 0,
							sysinfo, canvas, draw, true);
				} else {
					Point ptPosition = new Point(putCenter.x, putCenter.y);
					this._bmpNumbers.DrawBigNumber(ptPosition, damage, 0,
							sysinfo, canvas, paint, true);
				}
			}
		}
	}

	/** 回復のダメージ表示 */
	private void ShowHealDmg(int startframe, Point putCenter, int damage,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// Has the same timing and bob as ShowDamage but draws green digits, which are used for
		// healing and stolen life.
		if (damage > 0) {
			if (this._NowFrame >= startframe) {
				int nowFrm = this._NowFrame - startframe;
				if (nowFrm < 7) {
					Paint draw = new Paint();
					int alpha = (int) (255.0 * nowFrm / 4.0);
					if (255 < alpha) {
						alpha = 255;
					}
					draw.setAlpha(alpha);
					Point ptPosition = new Point(putCenter.x, putCenter.y
							+ (int) (24.0 * posDmg[nowFrm]));
					this._bmpNumbers.DrawBigNumber_Green(ptPosition, damage, 0,
							sysinfo, canvas, draw, true);
				} else {
					Point ptPosition = new Point(putCenter.x, putCenter.y);
					this._bmpNumbers.DrawBigNumber_Green(ptPosition, damage, 0,
							sysinfo, canvas, paint, true);
				}
			}
		}
	}

	/** ブレイクの表示 */
	private void ShowBreak(int startframe, Point putLeft, int damage,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// The four 40x40 quarters of the block icon fly diagonally away from a 2x2 layout while
		// fading. The offset reaches 54 px at frame 6. The break text rises by the same offset.
		// The damage number is drawn on every frame, even after the pieces are gone.
		if (damage > 0) {
			if (this._NowFrame >= startframe) {
				int nowFrm = this._NowFrame - startframe;
				if (nowFrm < 7) {
					Paint draw = new Paint();
					draw.setAlpha((int) (255.0 * (7 - nowFrm) / 7.0));
					int breakOffset = (int) (64.0 * nowFrm / 7.0);
					FrameBase baseGdTL = new FrameBase(new Point(putLeft.x
							- breakOffset, putLeft.y - breakOffset), new Point(
							40, 40), this._effectParts.BLOCK_BREAK[0]);
					baseGdTL.draw(this._effectParts._bmpUse, sysinfo, canvas,
							draw);
					FrameBase baseGdTR = new FrameBase(new Point(putLeft.x + 40
							+ breakOffset, putLeft.y - breakOffset), new Point(
							40, 40), this._effectParts.BLOCK_BREAK[1]);
					baseGdTR.draw(this._effectParts._bmpUse, sysinfo, canvas,
							draw);
					FrameBase baseGdBL = new FrameBase(new Point(putLeft.x
							- breakOffset, putLeft.y + 40 + breakOffset),
							new Point(40, 40), this._effectParts.BLOCK_BREAK[2]);
					baseGdBL.draw(this._effectParts._bmpUse, sysinfo, canvas,
							draw);
					FrameBase baseGdBR = new FrameBase(new Point(putLeft.x + 40
							+ breakOffset, putLeft.y + 40 + breakOffset),
							new Point(40, 40), this._effectParts.BLOCK_BREAK[3]);
					baseGdBR.draw(this._effectParts._bmpUse, sysinfo, canvas,
							draw);
					FrameBase frmBrText = new FrameBase(new Point(putLeft.x
							+ 16, putLeft.y + 40 - breakOffset), new Point(48,
							16), this._effectParts.BREAK_TX);
					frmBrText.draw(this._effectParts._bmpUse, sysinfo, canvas,
							draw);
				}
				ShowDamage(0, new Point(88, 244), damage, sysinfo, canvas,
						paint);
			}
		}
	}

	/**
	 * Nine particles from a 3x3 grid of start points (x 32, 72, 112; y 144, 168, 224) converge on
	 * the monster's center plus 24 over frames 0 to 6. The red damage number at the player and the
	 * green gain number at the monster are both drawn with the full damage. EffectFinish heals the
	 * monster by only half of it.
	 */
	private void ShowLifeSteel(int startframe, MonsterData attackMonster,
			int damage, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if (damage > 0) {
			if (this._NowFrame >= startframe) {
				int nowFrm = this._NowFrame - startframe;
				if (nowFrm < 7) {
					MoveEnagyParticle(0, new Point(32, 144), new Point(
							attackMonster._centerx + 24,
							attackMonster._centery + 24), sysinfo, canvas,
							paint);
					MoveEnagyParticle(0, new Point(32, 168), new Point(
							attackMonster._centerx + 24,
							attackMonster._centery + 24), sysinfo, canvas,
							paint);
					MoveEnagyParticle(0, new Point(32, 224), new Point(
							attackMonster._centerx + 24,
							attackMonster._centery + 24), sysinfo, canvas,
							paint);
					MoveEnagyParticle(0, new Point(72, 144), new Point(
							attackMonster._centerx + 24,
							attackMonster._centery + 24), sysinfo, canvas,
							paint);
					MoveEnagyParticle(0, new Point(72, 168), new Point(
							attackMonster._centerx + 24,
							attackMonster._centery + 24), sysinfo, canvas,
							paint);
					MoveEnagyParticle(0, new Point(72, 224), new Point(
							attackMonster._centerx + 24,
							attackMonster._centery + 24), sysinfo, canvas,
							paint);
					MoveEnagyParticle(0, new Point(112, 144), new Point(
							attackMonster._centerx + 24,
							attackMonster._centery + 24), sysinfo, canvas,
							paint);
					MoveEnagyParticle(0, new Point(112, 168), new Point(
							attackMonster._centerx + 24,
							attackMonster._centery + 24), sysinfo, canvas,
							paint);
					MoveEnagyParticle(0, new Point(112, 224), new Point(
							attackMonster._centerx + 24,
							attackMonster._centery + 24), sysinfo, canvas,
							paint);
				}
				ShowDamage(0, new Point(88, 244), damage, sysinfo, canvas,
						paint);
				ShowHealDmg(0, new Point(attackMonster._centerx + 24,
						attackMonster._centery + 24), damage, sysinfo, canvas,
						paint);
			}
		}
	}

	/**
	 * Moves linearly from start to end in sevenths of the distance, with no frame guard of its
	 * own. Example: from (32,144) toward (132,244), frame 3 adds 100*3/7 = 42 on each axis, giving
	 * (74,186). The sprite alternates between two particle rects on even and odd frames.
	 */
	private void MoveEnagyParticle(int startFrame, Point pointStart,
			Point pointEnd, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		int nowFrm = this._NowFrame - startFrame;
		int moveValueX = pointEnd.x - pointStart.x;
		int moveValueY = pointEnd.y - pointStart.y;

		int offsetx = (int) ((double) nowFrm * (double) moveValueX / 7.0);
		int offsety = (int) ((double) nowFrm * (double) moveValueY / 7.0);

		int particleX = pointStart.x + offsetx;
		int particleY = pointStart.y + offsety;

		// 描画処理
		Point particlePos = new Point(particleX, particleY);
		Point particleSize = new Point(16, 16);
		Rect particleRect = this._effectParts.STEEL_PARTICLE[nowFrm % 2];
		FrameBase baseDraw = new FrameBase(particlePos, particleSize,
				particleRect);
		baseDraw.draw(this._effectParts._bmpUse, sysinfo, canvas, paint);
	}

	private void StunEffect(int startFrame, Point pointStart,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if (this._NowFrame >= startFrame) {
			int nowFrm = _NowFrame - startFrame;
			if (nowFrm < 7) {
				// All four stars move diagonally out by the same offset, up to 27 px at frame 6,
				// while the text above rises by that amount.
				int OffsetValue = (int) ((double) nowFrm * (32.0 / 7.0));
				{
					int tlX = pointStart.x - OffsetValue;
					int tlY = pointStart.y - OffsetValue;
					Point tlPos = new Point(tlX, tlY);
					Point tlSize = new Point(16, 16);
					Rect tlRect = this._effectParts.STUN_PARTICLE;
					FrameBase baseDrawTL = new FrameBase(tlPos, tlSize, tlRect);
					baseDrawTL.draw(this._effectParts._bmpUse, sysinfo, canvas,
							paint);
				}
				{
					int trX = pointStart.x + OffsetValue;
					int trY = pointStart.y - OffsetValue;
					Point trPos = new Point(trX, trY);
					Point trSize = new Point(16, 16);
					Rect trRect = this._effectParts.STUN_PARTICLE;
					FrameBase baseDrawTR = new FrameBase(trPos, trSize, trRect);
					baseDrawTR.draw(this._effectParts._bmpUse, sysinfo, canvas,
							paint);
				}
				{
					int blX = pointStart.x - OffsetValue;
					int blY = pointStart.y + OffsetValue;
					Point blPos = new Point(blX, blY);
					Point blSize = new Point(16, 16);
					Rect blRect = this._effectParts.STUN_PARTICLE;
					FrameBase baseDrawBL = new FrameBase(blPos, blSize, blRect);
					baseDrawBL.draw(this._effectParts._bmpUse, sysinfo, canvas,
							paint);
				}
				{
					int brX = pointStart.x + OffsetValue;
					int brY = pointStart.y + OffsetValue;
					Point brPos = new Point(brX, brY);
					Point brSize = new Point(16, 16);
					Rect brRect = this._effectParts.STUN_PARTICLE;
					FrameBase baseDrawBR = new FrameBase(brPos, brSize, brRect);
					baseDrawBR.draw(this._effectParts._bmpUse, sysinfo, canvas,
							paint);
				}
				{
					int OffsetValuetx = (int) ((double) nowFrm * (32.0 / 7.0));
					int textX = pointStart.x - 24;
					int textY = pointStart.y - OffsetValuetx;
					Point textPos = new Point(textX, textY);
					Point textSize = new Point(48, 16);
					Rect textRect = this._effectParts.STUN_TEXT;
					FrameBase baseDrawText = new FrameBase(textPos, textSize,
							textRect);
					baseDrawText.draw(this._effectParts._bmpUse, sysinfo,
							canvas, paint);
				}
			}
		}
	}

	private void ShowSeal(int startframe, Point putpos, int damage,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// Starts one frame after startframe. Each chain begins 64 px further out diagonally and
		// closes in by 8 px a frame while alpha fades. The center piece stays fixed and the text
		// rises up to 49 px by frame 7.
		if (this._NowFrame > startframe) {
			int nowFrm = this._NowFrame - startframe;
			if (nowFrm < 8) {
				Paint draw = new Paint();
				int offset = (int) (64.0 * (8 - nowFrm) / 8.0);
				draw.setAlpha((int) (255.0 * (8 - nowFrm) / 8.0));
				// 部品描画
				{
					// Chains on the top and left sides are placed a full 48 px sprite back from
					// putpos, so at offset 0 the four chains tile a 96x96 square around it.
					int moveValue = 48;
					{
						int tlX = putpos.x - moveValue - offset;
						int tlY = putpos.y - moveValue - offset;
						Point tlPos = new Point(tlX, tlY);
						Point tlSize = new Point(48, 48);
						Rect tlRect = this._effectParts.SEAL_CHAIN_RIGHT;
						FrameBase baseChainTL = new FrameBase(tlPos, tlSize,
								tlRect);
						baseChainTL.draw(this._effectParts._bmpUse, sysinfo,
								canvas, draw);
					}
					{
						int trX = putpos.x + offset;
						int trY = putpos.y - moveValue - offset;
						Point trPos = new Point(trX, trY);
						Point trSize = new Point(48, 48);
						Rect trRect = this._effectParts.SEAL_CHAIN_LEFT;
						FrameBase baseChainTR = new FrameBase(trPos, trSize,
								trRect);
						baseChainTR.draw(this._effectParts._bmpUse, sysinfo,
								canvas, draw);
					}
					{
						int blX = putpos.x - moveValue - offset;
						int blY = putpos.y + offset;
						Point blPos = new Point(blX, blY);
						Point blSize = new Point(48, 48);
						Rect blRect = this._effectParts.SEAL_CHAIN_LEFT;
						FrameBase baseChainBL = new FrameBase(blPos, blSize,
								blRect);
						baseChainBL.draw(this._effectParts._bmpUse, sysinfo,
								canvas, draw);
					}
					{
						int brX = putpos.x + offset;
						int brY = putpos.y + offset;
						Point brPos = new Point(brX, brY);
						Point brSize = new Point(48, 48);
						Rect brRect = this._effectParts.SEAL_CHAIN_RIGHT;
						FrameBase baseChainBR = new FrameBase(brPos, brSize,
								brRect);
						baseChainBR.draw(this._effectParts._bmpUse, sysinfo,
								canvas, draw);
					}
					{
						int centerX = putpos.x - 16;
						int centerY = putpos.y - 16;
						Point centerPos = new Point(centerX, centerY);
						Point centerSize = new Point(32, 32);
						Rect centerRect = this._effectParts.SEAL_CENTER;
						FrameBase baseChainCT = new FrameBase(centerPos,
								centerSize, centerRect);
						baseChainCT.draw(this._effectParts._bmpUse, sysinfo,
								canvas, draw);
					}
					{
						int offsety = (int) (56.0 * nowFrm / 8.0);
						int textX = putpos.x - 20;
						int textY = putpos.y + 32 - offsety;
						Point textPos = new Point(textX, textY);
						Point textSize = new Point(40, 16);
						Rect textRect = this._effectParts.SEAL_TEXT;
						FrameBase baseEnemy = new FrameBase(textPos, textSize,
								textRect);
						baseEnemy.draw(this._effectParts._bmpUse, sysinfo,
								canvas, draw);
					}
				}
			}
		}
	}

	@Override
	public void EffectFinish(PlayerHoldData data, EffectManager effectManager) {
		this._monster._isDisplay=true;
		switch (this._attackKind) {
		case -3://ドレイン
			// Drain costs the monster its own attack value but cannot kill it, because life is
			// floored at 1.
			this._monster._lifepoint = this._monster._lifepoint
					- this._monster._attack;
			if (this._monster._lifepoint < 1) {
				this._monster._lifepoint = 1;
			}
			break;
		case 0: // 攻撃
			Adddamage(data, _damage, effectManager);
			break;
		case 1:
		{
			// Raises each occupied enemy slot's attack by _damage and clamps it at that enemy's
			// _attack_max. Example: attack 18, max 20, _damage 5 gives 20.
			for(int ichk=0;ichk<this._info._enemydata.length;ichk++){
				if(this._info._enemydata[ichk]._charID!=-1){
					this._info._enemydata[ichk]._attack=this._info._enemydata[ichk]._attack+this._damage;
					if( this._info._enemydata[ichk]._attack_max<this._info._enemydata[ichk]._attack ){
						this._info._enemydata[ichk]._attack=this._info._enemydata[ichk]._attack_max;
					}
				}
			}
		}
			break;
		case 2:
		{
			for(int ichk=0;ichk<this._info._enemydata.length;ichk++){
				if(this._info._enemydata[ichk]._charID!=-1){
					// Adds _damage to the life of each occupied enemy slot.
					this._info._enemydata[ichk]._lifepoint=this._info._enemydata[ichk]._lifepoint+this._damage;
				}
			}
		}
			break;
		case 3:
		{
			// The accumulated chase bonus is added to this hit, and then the base damage, not
			// including the bonus, is added to the stored total. Example: _damage 10 deals 10, 20,
			// 30 on three hits as the store grows from 0 to 10, 20, 30.
			Adddamage(data, _damage+_chaseDmg, effectManager);
			data._playerInfo._ChaseDamage+=_damage;
		}
			break;
		case 4:// 毒攻撃
		{
			Adddamage(data, _damage, effectManager);
			// A random position from 0 to 15 picks the target character. Its grid cell is
			// position%4 by position/4, with 40 px cells from (20,144). Example: position 6 puts
			// the animation at (100,184).
			int rnd = (int) ((Math.random() * 160.0) % 16.0);
			CharData tagchar = data._playerInfo.SearchCharForPosition(rnd);
			// Poison adds 5 turns onto any remaining, rather than resetting the count.
			tagchar._poisonTurn = tagchar._poisonTurn + 5;
			// エフェクト追加
			int posx = tagchar._position % 4;
			int posy = tagchar._position / 4;
			effectManager
					.AddEffect(new AnimeEffect(new Point(posx * 40 + 20, posy
							* 40 + 144), new Point(40, 40),
							this._effectParts.POISON_ATTACK,
							this._effectParts._bmpUse, 3));
		}
			break;
		case 5:// 痺れ攻撃
		{
			Adddamage(data, _damage, effectManager);
			int rnd = (int) ((Math.random() * 160.0) % 16.0);
			CharData tagchar = data._playerInfo.SearchCharForPosition(rnd);
			// Paralysis adds 3 turns on top of the current count.
			tagchar._paralizeTurn = tagchar._paralizeTurn + 3;
			// エフェクト追加
			int posx = tagchar._position % 4;
			int posy = tagchar._position / 4;
			effectManager
					.AddEffect(new AnimeEffect(new Point(posx * 40 + 20, posy
							* 40 + 144), new Point(40, 40),
							this._effectParts.PARALYZE_ATTACK,
							this._effectParts._bmpUse, 3));
		}
			break;
		case 6: // ブロック破壊
			Adddamage(data, _damage, effectManager);
			// After the hit, all of the player's remaining blocks are removed at once.
			data._playerInfo._blockNumber = 0;
			break;
		case 7: // ライフスチール
			Adddamage(data, _damage, effectManager);
			// The monster gains half the dealt damage, rounded down by integer division (7 gives
			// 3), with no cap applied here.
			this._monster._lifepoint = this._monster._lifepoint + _damage / 2;
			break;
		case 8: // 随行者カード封印
		{
			Adddamage(data, _damage, effectManager);
			int rnd = (int) ((Math.random() * 160.0) % 16.0);
			// Builds a replacement card from the job at index 8, using that job's master skill
			// number and rebirth count, and swaps it in at the random position. The animation is
			// placed from rnd directly, using the same 4x4 grid.
			CharData swapChar = JobData.CreateChar(rnd, 8,
					data._jobData[8].GetMasterSkillNumber(),
					data._jobData[8]._rebirthcount);
			data._playerInfo.SwapCharData(swapChar, rnd);
			// エフェクト追加
			int posx = rnd % 4;
			int posy = rnd / 4;
			effectManager
					.AddEffect(new AnimeEffect(new Point(posx * 40 + 20, posy
							* 40 + 144), new Point(40, 40),
							this._effectParts.CURSE_EFFECT,
							this._effectParts._bmpUse, 3));
		}
			break;
		case 9: { // スキル封印
			Adddamage(data, _damage, effectManager);
			if (this._successSeal) {
			}
		}
			break;
		case 10: // 混乱攻撃
		{
			Adddamage(data, _damage, effectManager);
			int rnd = (int) ((Math.random() * 160.0) % 16.0);
			CharData tagchar = data._playerInfo.SearchCharForPosition(rnd);
			// Confusion adds 2 turns on top of the current count.
			tagchar._confusionTurn = tagchar._confusionTurn + 2;
			// エフェクト追加
			int posx = tagchar._position % 4;
			int posy = tagchar._position / 4;
			effectManager
					.AddEffect(new AnimeEffect(new Point(posx * 40 + 20, posy
							* 40 + 144), new Point(40, 40),
							this._effectParts.CONFUSION_EFFECT,
							this._effectParts._bmpUse, 3));
		}
			break;
		case 11: { // スキル忘却
			// クールタイムを4上げる
			for (int ichk = 0; ichk < data._playerInfo._SingleSkillData.length; ichk++) {
				// Only slots whose _skillID is -1 and whose cool time is at least 1 are affected.
				// Each gets 4 more turns, clamped at 99, and a forget animation at its _skillRect
				// entry, which must have as many entries as the skill array.
				if (data._playerInfo._SingleSkillData[ichk]._skillID == -1) {
					if (1 <= data._playerInfo._SingleSkillData[ichk]._coolTime) {
						data._playerInfo._SingleSkillData[ichk]._coolTime = data._playerInfo._SingleSkillData[ichk]._coolTime + 4;
						// エフェクト追加
						effectManager.AddEffect(new AnimeEffect(new Point(
								_skillRect[ichk].left + 20,
								_skillRect[ichk].top + 20), new Point(40, 40),
								this._effectParts.FORGET_EFFECT,
								this._effectParts._bmpUse, 3));
						if( 99<data._playerInfo._SingleSkillData[ichk]._coolTime){
							data._playerInfo._SingleSkillData[ichk]._coolTime=99;
						}
						// The same sound ID is set once for every slot affected, so the result is
						// the same however many slots change.
						data._playsoundID=5;
					}
				}
			}
		}
			break;
		case 12:
			Adddamage(data, _damage, effectManager);
			break;
		}
	}

	private void Adddamage(PlayerHoldData data, int damage, EffectManager e) {
		// Life is floored at 0. The counter charge still grows by the full damage, not by the life
		// actually lost. Example: 5 life and 12 damage leaves 0 life and adds 12 charge.
		data._playerInfo._lifePoint = data._playerInfo._lifePoint - damage;
		if( data._playerInfo._lifePoint<0){
			data._playerInfo._lifePoint=0;
		}
		if(data._playerInfo._isCounter){
			data._playerInfo._ChargeNumber=data._playerInfo._ChargeNumber+damage;
		}
		// With toughness, a hit that brings life to 0 or below adds a rising text effect and
		// leaves the player at 1 life instead.
		if(data._playerInfo._isTough){
			if( data._playerInfo._lifePoint<=0 ){
				// エフェクト追加
				e.AddEffect(new EffectMove(new Point(88, 232),
				new Point(88,184),new Point(48,16), new Rect[]{
					this._effectParts.TOUGH_HERO,
					this._effectParts.TOUGH_HERO,
					this._effectParts.TOUGH_HERO
				}, this._effectParts._bmpUse,3)
				);
				data._playerInfo._lifePoint=1;
			}
		}
	}

	private void ShowSword(int startframe, Point putCenter, int value,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if (this._NowFrame >= startframe) {
			DrawLeftSword(0, new Point(putCenter.x - 24, putCenter.y + 64),
					sysinfo, canvas, paint);
			DrawRightSword(0, new Point(putCenter.x + 64, putCenter.y + 64),
					sysinfo, canvas, paint);
			// The attack-up label rises over the whole effect by _NowFrame*32/_AllFrame, for
			// example 16 px at frame 5 of 10. The number under it is drawn with _damage.
			int posy = putCenter.y + 48 - this._NowFrame * 32 / this._AllFrame;
			FrameBase baseAtkPlus = new FrameBase(new Point(putCenter.x, posy),
					new Point(40, 16), this._effectParts.ATK_PLUS);
			baseAtkPlus.draw(this._effectParts._bmpUse, sysinfo, canvas, paint);
			this._bmpNumbers.DrawNumber(new Point(putCenter.x+24, posy+16), this._damage, 0, TextType.small, sysinfo, canvas, paint, true);
		}

	}

	private void ShowHeal(int startframe, Point putCenter, int value,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if (this._NowFrame >= startframe) {
			// Particles are staggered by their start frames of 0, 2 and 4, so they first appear at
			// frames 1, 3 and 5. The green heal amount is drawn at an offset of 24 px.
			DrawSmallParticle(0, new Point(putCenter.x + 32, putCenter.y + 16),
					sysinfo, canvas, paint);
			DrawSmallParticle(2, new Point(putCenter.x, putCenter.y), sysinfo,
					canvas, paint);
			DrawSmallParticle(2, new Point(putCenter.x + 24, putCenter.y + 48),
					sysinfo, canvas, paint);
			DrawSmallParticle(4, new Point(putCenter.x + 16, putCenter.y + 16),
					sysinfo, canvas, paint);
			DrawSmallParticle(4, new Point(putCenter.x + 48, putCenter.y + 24),
					sysinfo, canvas, paint);
			// 数字表示
			ShowHealDmg(0, new Point(putCenter.x + 24, putCenter.y + 24),
					_damage, sysinfo, canvas, paint);
		}
	}

	/** 左の剣の描画 */
	private void DrawLeftSword(int startframe, Point putCenter,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// Slides 24 px right and up over frames 1 to 4 while fading in. From frame 5 on it stays
		// at the end point with full opacity. DrawRightSword mirrors this to the left.
		if (this._NowFrame > startframe) {
			int nowFrm = this._NowFrame - startframe;
			if (nowFrm < 5) {
				Paint draw = new Paint();
				draw.setAlpha((int) (255.0 * nowFrm / 5.0));
				int partsize = (int) (24.0 * ((nowFrm) / 5.0));
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x
						+ partsize, putCenter.y - partsize), new Point(24, 24),
						this._effectParts.SWORD_LEFT);
				baseEnemy.draw(this._effectParts._bmpUse, sysinfo, canvas, draw);
			} else {
				Paint draw = new Paint();
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x + 24,
						putCenter.y - 24), new Point(24, 24),
						this._effectParts.SWORD_LEFT);
				baseEnemy.draw(this._effectParts._bmpUse, sysinfo, canvas, draw);
			}
		}
	}

	/** 右の剣の描画 */
	private void DrawRightSword(int startframe, Point putCenter,
			GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		if (this._NowFrame > startframe) {
			int nowFrm = this._NowFrame - startframe;
			if (nowFrm < 5) {
				Paint draw = new Paint();
				draw.setAlpha((int) (255.0 * nowFrm / 5.0));
				int partsize = (int) (24.0 * ((nowFrm) / 5.0));
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x
						- partsize, putCenter.y - partsize), new Point(24, 24),
						this._effectParts.SWORD_RIGHT);
				baseEnemy.draw(this._effectParts._bmpUse, sysinfo, canvas, draw);
			} else {
				Paint draw = new Paint();
				FrameBase baseEnemy = new FrameBase(new Point(putCenter.x - 24,
						putCenter.y - 24), new Point(24, 24),
						this._effectParts.SWORD_RIGHT);
				baseEnemy.draw(this._effectParts._bmpUse, sysinfo, canvas, draw);
			}
		}
	}

	@Override
	public void EffectDuring(PlayerHoldData data, EffectManager effectManager) {
		// Sound IDs are written into the shared data and read outside this class. Most kinds set
		// them on a single frame, but kinds 4 and 5 write theirs on every frame of the effect.
		switch(this._attackKind){
		case -2:// スタン
			break;
		case -1://ブロック
		{
			if( this._NowFrame==2 ){
				data._playsoundID=2;
			}
		}
		break;
		case 1: {//攻撃力上昇
			if( this._NowFrame==2 ){
				data._playsoundID=3;
			}
		}
			break;
		case 2: {//回復魔法
			// The heal sound is set on frames 2, 4 and 6, once for each wave of particles in
			// ShowHeal.
			if( this._NowFrame==2 ){
				data._playsoundID=6;
			} else {
				if( this._NowFrame==4 ){
					data._playsoundID=6;
				} else {
					if( this._NowFrame==6 ){
						data._playsoundID=6;
					}	
				}
			}
		}
		break;
		case 4:
			data._playsoundID=9;
			break;
		case 5:
			data._playsoundID=8;
			break;
		case 8:
			if( this._NowFrame==2 ){
				data._playsoundID=12;
			}
		case 9:
			if (this._successSeal) {
				if( this._NowFrame==2 ){
					data._playsoundID=13;
				}
			} else {
				if( this._NowFrame==4 ){
					data._playsoundID=0;
				}
			}
			break;
		default:
			// Plain hits and any kind not listed set sound 0 at frame 4, the frame where
			// ShowDamage's number first reaches full opacity.
			if( this._NowFrame==4 ){
				data._playsoundID=0;
			}
			break;
		}

	}

	private void CriticalEffect(int startFrame, GameSystemInfo sysinfo,
			Canvas canvas, Paint paint) {
		if (this._NowFrame >= startFrame) {
			int nowFrm = _NowFrame - startFrame;
			if (nowFrm < 8) {
				// A half-transparent 320x400 fill is drawn only on frame 1, giving a single-frame
				// flash over the area.
				if( nowFrm==1 ){
					FrameBase baseDraw = new FrameBase(new Point(0,
							0), new Point(320,400),
							this._effectParts.WARNING_FILL);
					Paint drawPaint=new Paint();
					drawPaint.setAlpha(128);
					baseDraw.draw(this._effectParts._bmpUse, sysinfo, canvas,
							drawPaint);
				}
			}
		}
	}
}
