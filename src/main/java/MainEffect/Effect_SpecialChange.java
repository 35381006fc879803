/*
 * Turns the characters of one randomly chosen equipped job into the job given to the constructor
 * when the effect starts. It places a change animation on each converted cell and sets sound 12.
 * The body draws nothing and does nothing at finish.
 */
package MainEffect;

import Effect.AnimeEffect;
import Effect.EffectManager;

import Parts.BattleParts;
import Parts.GameMainEffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.JobData;
import jp.talvavio.SoftDevelopTeam.Encounter.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class Effect_SpecialChange extends MainEffectBase {
	BattleParts _battleParts;
	GameMainEffectParts _effectParts;
	int _ChangeKind=0;

	public Effect_SpecialChange(BattleParts battle , GameMainEffectParts effect,
			int changeCharKind) {// ここコンストラクタ
		super(EffectKind.Effect_Change, new Point(0, 0));// 親の初期化
		_NowFrame = 0;
		_AllFrame = 5;
		_battleParts=battle;
		_effectParts=effect;
		_ChangeKind=changeCharKind;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		//各種エフェクトはアニメーションエフェクトに任せているので本体で描画する必要なし
	}

	@Override
	public void EffectStart(PlayerHoldData data ,EffectManager effectManager) {
		//入れ替えに選択可能なもの
		List<Integer> arChangeJobs=new ArrayList<Integer>();
		// Collects the other equipped jobs. A job listed twice in _equipJobs is added twice, so it
		// is picked more often.
		for(int ichk=0;ichk<data._equipJobs.length;ichk++){
			if(data._equipJobs[ichk]!=_ChangeKind){
				arChangeJobs.add(data._equipJobs[ichk]);
			}
		}
		// Math.random()*30 gives 0 to 29 and %3 gives 0 to 2, so one of the first three candidates
		// is taken. For example, equipped jobs {1, 2, 3, 4} with _ChangeKind 2 give {1, 3, 4}, and
		// a draw of 17 picks job 4.
		int changeJobkindindex=arChangeJobs.get((int)((Math.random() * 30))%3);
		
		for(int ichk=0;ichk<data._playerInfo._SelectableCharctor.length;ichk++){
			// Every selectable character of the picked job is replaced, keeping its position and
			// taking the new job's master skill number and rebirth count.
			if(data._playerInfo._SelectableCharctor[ichk]._kind==changeJobkindindex){
				int charPosition=data._playerInfo._SelectableCharctor[ichk]._position;//とってきたやつの位置を保存
				data._playerInfo._SelectableCharctor[ichk]=JobData.
						CreateChar(charPosition, _ChangeKind, data._jobData[_ChangeKind].GetMasterSkillNumber(),data._jobData[_ChangeKind]._rebirthcount);
				int posx =charPosition % 4;
				int posy =charPosition / 4;
				effectManager.AddEffect(new AnimeEffect(new Point(posx*40+20, posy*40+144),new Point(40, 40),
						_effectParts.CHANGE_EFFECT,_effectParts._bmpUse,3));
			}
		}
		data._playsoundID=12;
	}

	@Override
	public void EffectFinish(PlayerHoldData data ,EffectManager effectManager) {
		
	}
}
