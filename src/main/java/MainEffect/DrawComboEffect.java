/*
 * Applies and shows one combo. On start it multiplies the attack of each character found at the
 * chosen grid positions by the combo value, turns the combo skill's effect code into a flag or
 * counter on the player info, and picks sound 3. Over 10 frames it draws growing selection frames,
 * multiplier labels, the combo count and a sliding skill caption. On finish it records the skill
 * kind in the activated-skill list. The position and job arrays are read in parallel, so jobs must
 * be at least as long as positions.
 */
package MainEffect;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import Parts.AttackSkillPartsPool;
import Parts.BattleParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.CharData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.SkillDataFactory;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

/**
 * コンボ用のエフェクト
 */
public class DrawComboEffect extends MainEffectBase{

	//コンボ数
	int _comboValue = 0;
	//コンボスキル数
	int _comboNumber = 0;
	//コンボスキルの種類
	int _comboKind = 0;
	//コンボ対象の座標
	int[] _selectPosition = null;
	//対象対象の職業
	int[] _selectJob = null;
	//表示用の文字列
	AttackSkillPartsPool _attackTxParts; 
	
	BitmapNumber _bitmapNumber;
	BattleParts _battleParts;
	/*
	 * コンストラクタ
	 */
	public DrawComboEffect(int[] position,int[] jobs,int comboNumber,int comboValue,int skillkind,
			AttackSkillPartsPool skillText,BattleParts battleParts,BitmapNumber bmpNum) {
		super(EffectKind.Effect_Change, new Point(0, 0));
		_NowFrame = 0;
		_AllFrame = 10;
		_selectPosition = position;
		_selectJob = jobs;
	
		_battleParts = battleParts;
		_bitmapNumber = bmpNum;
	
		_comboValue = comboValue;
		_comboNumber = comboNumber;
		_comboKind = skillkind;
		_attackTxParts = skillText;
	}

	@Override
	public void EffectStart(PlayerHoldData data,EffectManager effectManager) {
		//対象のコンボを実行
		PlayerInfomation pinfo = data._playerInfo;
		// Positions for which SearchCharForPosition returns null are skipped.
		for(int ichk = 0;ichk < _selectPosition.length;ichk++){
			CharData charChk = pinfo.SearchCharForPosition(_selectPosition[ichk]);
			if(charChk != null){
				//攻撃力倍率
				charChk.AtkMultiple(_comboValue);
			}
		}
		
		//コンボ攻撃のスキル取得
		int effectKind = SkillDataFactory.GetSkillEffect(_comboKind);
		
		// Most codes set a boolean flag. Codes 3 and 16 increment counters, so repeated combos
		// stack, and 18 calls LearnEffect. Codes 9 and 15 both set the critical flag. Unknown
		// codes change nothing but still select the sound below.
		switch(effectKind){
			//チャージスキル
			case 1:
				data._playerInfo._isCharge= true;
				break;
				
			//カウンタースキル
			case 2:
				data._playerInfo._isCounter = true;
				break;
			
			//どんどんブロックスキル
			case 3:
				data._playerInfo._blockNumber++;
				break;
				
			//ウィークスキル
			case 4:
				data._playerInfo._isWeak = true;
				break;
				
			//ロブスキル
			case 5:
				data._playerInfo._isRob = true;
				break;
				
			//アローレインスキル
			case 6:
				data._playerInfo._isAllAttack = true;
				break;
			//オールヒールスキル
			case 7:
				data._playerInfo._isAllHeal = true;
				break;
			//ジョインアタックスキル
			case 8:
				data._playerInfo._isJoinAttack = true;
				break;
				
			//クリティカルチャージ
			case 9:
				data._playerInfo._isCritical = true;
				break;
				
			//リフレッシュ
			case 10:
				data._playerInfo._isReflesh = true;
				break;
			//ストンアタック
			case 11:
				data._playerInfo._isStunAttack = true;
				break;
				
			//ライフスティール
			case 12:
				data._playerInfo._isLifeSteel = true;
				break;
				
			//ブロックシール
			case 13:
				data._playerInfo._isSeal = true;
				break;
				
			case 14:
				data._playerInfo._isSpeed = true;
				break;
				//クリティカルチャージ
				case 15:
					data._playerInfo._isCritical = true;
					break;
					//暗記
				case 17:
					data._playerInfo._isRemember = true;
					break;
				
				//パワーソングカウント
				case 16:
					data._playerInfo._powersongCount++;
					break;
				//学習
				case 18:
					data._playerInfo.LearnEffect();
					break;
				//スタースラッシュ
				case 19:
					data._playerInfo._isStarAttack = true;
					break;
					
				//サプライズ
				case 20:
					data._playerInfo._isSurprise = true;
					break;
					
				//オーバーキル
				case 21:
					data._playerInfo._isOverKill = true;
					break;
					
				//チャーム
				case 22:
					data._playerInfo._isCharm = true;
					break;
					
				//蘇る
				case 23:
					data._playerInfo._isReborn = true;
					break;
					
				//頑丈
				case 24:
					data._playerInfo._isTough = true;
					break;
				default:
					break;
		}
		//SEを選択
		data._playsoundID = 3;
	}

	/*
	 * フレームの描画
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		//複数対象のコンボ追撃を行う
		if(!this.IsFinished()){
			//描画する拡大率
			int drawsize = (int)(40.0 * ((double)this._NowFrame / 4.0));
			// Both sizes grow by 10 px per frame: 0 at frame 0, when nothing is drawn, then 10,
			// 20, 30 and 40 at frames 1-4.
			int drawsizetext = (int)(40.0 * ((double)this._NowFrame / 4.0));
			if(drawsize > 0){
				// From frame 5 the size passes 40, so the selection frame collapses to 0 while the
				// text offset stays at its final 40.
				if(40 < drawsize){
					drawsize = 0;
					drawsizetext = 40;
				}
				for(int ichk = 0;ichk < _selectPosition.length;ichk++){
					// Entries of -1 are skipped. Others map to a 4-column grid of 40 px cells
					// starting at y=112; position 6, for example, gives column 2, row 1, so (80,
					// 152).
					if(_selectPosition[ichk] != -1){
						int posx = (_selectPosition[ichk] % 4) * 40;
						int posy = (_selectPosition[ichk] / 4) * 40 + 112;
						
						//描画-選択枠
						FrameBase baseBack = new FrameBase(new Point(posx + 20 - (int)((double)drawsize / 2.0), 
								posy + 24 - (int)((double)drawsize / 2.0)), new Point(drawsize,drawsize), 
								_battleParts.COMBO_SELECT[_selectJob[ichk]]);
						// The selection frame is centered on (posx+20, posy+24) and grows with
						// drawsize.
						baseBack.draw(_battleParts._bmpUse,sysinfo,canvas,paint);
						
						//描画-Xのついた数字を追加
						FrameBase baseX = new FrameBase(new Point(posx + 4, 
								posy + 20 - (int)((double)drawsizetext / 2.0)), new Point(16,16), 
								_battleParts.COMBO_X);
						// The multiplier label rises with the text size, from posy+15 at frame 1
						// to posy from frame 4 on.
						baseX.draw(_battleParts._bmpUse,sysinfo,canvas,paint);
						_bitmapNumber.DrawSmallNumber(new Point(posx + 24, posy + 24 - (int)((double)drawsizetext / 2.0)), _comboValue, 0, sysinfo, canvas, paint, true);
						
					}
				}
				
				//描画-コンボ数を追加
				_bitmapNumber.DrawBigNumber(new Point(104, 192), _comboNumber, 0, sysinfo, canvas, paint, true);
				FrameBase combotext = new FrameBase(new Point(120, 224), new Point(56,16), 
						_battleParts.COMBO_TEXT);
				combotext.draw(_battleParts._bmpUse,sysinfo,canvas,paint);
				
				//描画-攻撃の種類テキスト
				if(_NowFrame <= 3){
					// The skill caption slides from x=0 toward x=80 over frames 1-3 (26, 53, 80)
					// and then stays at 80.
					int offset = (int)(80.0 * _NowFrame / 3.0);
					FrameBase skltext = new FrameBase(new Point(offset, 160), new Point(72,16), 
							_attackTxParts.GetAttackTextPicSrc(_comboKind));
					skltext.draw(_attackTxParts.GetTextBitmap(_comboKind),sysinfo,canvas,paint);
				}
				else{
					FrameBase skltext = new FrameBase(new Point(80, 160), new Point(72,16), 
							_attackTxParts.GetAttackTextPicSrc(_comboKind));
					skltext.draw(_attackTxParts.GetTextBitmap(_comboKind),sysinfo,canvas,paint);
				}
			}	
		}
	}

	/*
	 * 描画後の処理
	 */
	@Override
	public void EffectFinish(PlayerHoldData data,EffectManager effectManager) {
		//スキルリストを更新
		data._ActivateSkillLists.add(_comboKind);
	}
}
