/*
 * Turns every selectable character whose job differs from the target job into a fresh character of
 * that job, all at once when the effect starts. Each keeps its position and gets the master skill
 * number and rebirth count from the target job's data, and an AnimeEffect is queued on its cell.
 * Sound 12 is then selected. Draw and EffectFinish do nothing, so the 5 frames act only as a
 * pause.
 */
package MainEffect;

import Effect.AnimeEffect;
import Effect.EffectManager;

import Parts.BattleParts;
import Parts.GameMainEffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.JobData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

/**
 * 全キャラ職業変身エフェクト
 */
public class Effect_AllChange extends MainEffectBase{

	//バトルパーツの画像
	BattleParts _battleParts;
	//エフェクトパーツ画像
	GameMainEffectParts _effectParts;
	
	//変身先の職業番号
	int _ChangeKind = 0;
	
	/*
	 * コンストラクタ
	 */
	public Effect_AllChange(BattleParts battle,GameMainEffectParts effect
			,int changeCharKind) {
		super(EffectKind.Effect_Change, new Point(0, 0));
		_NowFrame = 0;
		_AllFrame = 5;
		_battleParts = battle;
		_effectParts = effect;
		_ChangeKind = changeCharKind;
	}

	/*
	 * フレームの描画
	 */
	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
	}

	/*
	 * 処理開始時の動き
	 */
	@Override
	public void EffectStart(PlayerHoldData data, EffectManager effectManager) {
		//変身先と異なる職業のキャラを変身させる
		for(int ichk = 0;ichk < data._playerInfo._SelectableCharctor.length;ichk++){
			if(data._playerInfo._SelectableCharctor[ichk]._kind != _ChangeKind){
				
				int charPosition = data._playerInfo._SelectableCharctor[ichk]._position;
				// Only position, job, master skill number and rebirth count are passed, so nothing
				// else from the old character carries over.
				data._playerInfo._SelectableCharctor[ichk] = JobData.CreateChar(charPosition,
						this._ChangeKind,
						data._jobData[this._ChangeKind]
								.GetMasterSkillNumber(),data._jobData[this._ChangeKind]._rebirthcount);
				
				//変身エフェクトを追加
				int posx = charPosition % 4;
				int posy = charPosition / 4;
				// The animation point uses the same 40 px grid, offset by (20, 144) from the
				// cell's corner.
				effectManager.AddEffect(new AnimeEffect(
						new Point((posx * 40) + 20, (posy * 40) + 144), new Point(40,40),
						_effectParts.CHANGE_EFFECT, _effectParts._bmpUse,3));
			}
		}
		
		data._playsoundID = 12;
	}

	/*
	 * 処理終了時の動き
	 */
	@Override
	public void EffectFinish(PlayerHoldData data,EffectManager effectManager) {
	}
}
