/*
 * Works out which combos the selected hand positions form, and builds one DrawComboEffect for each
 * combo found. Both public entry points first sort the selected positions into nine JobSelection
 * buckets, using the _kind of the character found at each position. They then walk the player's
 * skill list in order and route each usable skill by _skillID / 100 to a handler, which maps the
 * exact ID to one of a few shape builders: pair, triple, four of a kind, two kinds, pair plus
 * single, four single kinds, or combo count. _comboNumber is reset on each call and raised by
 * every effect built, so count-based skills see only effects from skills earlier in the list.
 * GetSelectingHands sets _nocountflag to report a yes or no per skill without touching
 * _leastSkillUse, while CheckSelectCombos returns the effects and lets most builders spend one use
 * per matched skill.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Argorithm;

import MainEffect.DrawComboEffect;
import MainEffect.MainEffectBase;

import GameObjects.BitmapNumber;

import Parts.AttackSkillPartsPool;
import Parts.BattleParts;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.CharData;
import jp.talvavio.SoftDevelopTeam.Encounter.Datas.SingleSkillData;
import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

// コンボを判断するアルゴリズム
public class CheckComboArgorithm {
    // コンボの数
    int _comboNumber = 0;
    // 使い回しの描画用の情報
    BattleParts _battleParts;
	/**
	 * Like _battleParts, these references are stored once and passed unchanged into the
	 * constructor of every DrawComboEffect this object builds, so all effects from one instance
	 * share the same drawing helpers; this class never reads them itself.
	 */
	BitmapNumber _bitmapNumber;
	AttackSkillPartsPool _skillText;
	// 使用回数を減らさずにコンボの有り無しだけを調べるフラグ
	boolean _nocountflag;

	/**
	 * Only stores the three helpers. _comboNumber starts at 0 and _nocountflag at false, so a
	 * fresh instance used through CheckSelectCombos spends skill uses from its first call.
	 */
	public CheckComboArgorithm( BattleParts battleParts,BitmapNumber bitmapNumber,AttackSkillPartsPool skillText ){
		// 使い回しの描画用の情報を格納する
		_battleParts = battleParts;
		_bitmapNumber = bitmapNumber;
		_skillText = skillText;
	}
	
	// 選択している手で各スキルのコンボが成立するかを返す処理
	public boolean[] GetSelectingHands(PlayerHoldData data,int[] selectPositions){
		// スキルごとのコンボ成立フラグ
		boolean[] isComboList = new boolean[data._playerInfo._SingleSkillData.length];
		//　選択しているカーソルの種類を入れるもの
		JobSelection[] selection = InitializeSelection();
		// 選択している位置の種類の数を調べる
		for( int ichk = 0; ichk < selectPositions.length; ichk++ ){
			// 選択している職業の欄を取得する
			CharData checkChar = data._playerInfo.SearchCharForPosition(selectPositions[ichk]);
			// Positions where no character is found are dropped here and join no bucket, though
			// they stay in selectPositions, which CreateCombo reads directly. The character's
			// _kind is used as the bucket index, so it must lie in 0..8 to fit the nine buckets
			// InitializeSelection creates.
			if (checkChar != null){
				// それを入れる
				selection[checkChar._kind]._positions.add(selectPositions[ichk]);
			}
		}
		
		// Reset so that each call numbers its combos from 1. The count skills (IDs 3 to 5) test
		// this running total, so it must start clean before the skill loop begins.
		_comboNumber = 0;	
		// コンボ判定のフラグを立てる
		_nocountflag = true;
		// 使用回数を減らさずにコンボを調べる
		for( int ichk = 0; ichk < data._playerInfo._SingleSkillData.length; ichk++ ){
			// スキルの情報を取得する
			SingleSkillData skillData = data._playerInfo._SingleSkillData[ichk];
			// コンボ技が使えるかを調べる
			if( skillData == null || skillData._sealTurns > 0 || skillData._skillID == -1 || skillData._sealTurns != 0 ){
				// A null slot, an ID of -1 or any nonzero _sealTurns skips the skill and leaves
				// its flag false. The remaining skills are still visited in array order, which
				// decides what the count skills can see.
				continue;
			}
			// このコンボがどの種類のものかを取得する
			int idkind = skillData._skillID / 100;
			// Integer division sorts the ID into a group. IDs 0 to 99 give group 0 for the shared
			// combos. k00 to k17 give k, whose table treats kind index k-1 as its own, so 507 /
			// 100 = 5 reads bucket 4 first. Five-digit EX IDs give 101 to 109, as in 10203 / 100 =
			// 102. A group that matches no case leaves the flag false.
			switch( idkind ){
			case 0:
				// 基本のコンボの効果を調べる
				isComboList[ichk] = CreateNormalComboEffect(selectPositions,selection,skillData).size() != 0;
				break;
			case 1:
				// 勇者のコンボの効果を調べる
				isComboList[ichk] = CreateHeroComboEffect(selection, skillData).size() != 0;
				break;
			case 2:
				// 戦士のコンボの効果を調べる
				isComboList[ichk] = CreateFigterComboEffect(selection, skillData).size() != 0;
				break;
			case 3:
				// 僧侶のコンボの効果を調べる
				isComboList[ichk] = CreatePriestComboEffect(selection, skillData).size() != 0;
				break;
			case 4:
				// 魔法使いのコンボの効果を調べる
				isComboList[ichk] = CreateMageComboEffect(selection, skillData).size() != 0;
				break;
			case 5:
				// 盗賊のコンボの効果を調べる
				isComboList[ichk] = CreateThiefComboEffect(selection, skillData).size() != 0;
				break;
			case 6:
				// 侍のコンボの効果を調べる
				isComboList[ichk] = CreateSamuraiComboEffect(selection, skillData).size() != 0;
				break;
			case 7:
				// 吟遊詩人のコンボの効果を調べる
				isComboList[ichk] = CreatePoetComboEffect(selection, skillData).size() != 0;
				break;
			case 8:
				// 魔法剣士のコンボの効果を調べる
				isComboList[ichk] = CreateMagicKnightComboEffect(selection, skillData).size() != 0;
				break;
			case 9:
				// ニートのコンボの効果を調べる
				isComboList[ichk] = CreateNeetComboEffect(selection, skillData).size() != 0;
				break;	
			// EX groups start at 101 because EX IDs have five digits; for example 10807 / 100 =
			// 108 reaches the EX table whose own kind is 7.
			case 101:
				// 勇者のEXコンボの効果を調べる
				isComboList[ichk] = CreateHeroExComboEffect(selection,skillData).size() != 0;
				break;
			case 102:
				// 戦士のEXコンボの効果を調べる
				isComboList[ichk] = CreateFighterExComboEffect(selection, skillData).size() != 0;
				break;
			case 103:
				// 僧侶のEXコンボの効果を調べる
				isComboList[ichk] = CreatePriestExComboEffect(selection, skillData).size() != 0;
				break;
			case 104:
				// 魔法使いのEXコンボの効果を調べる
				isComboList[ichk] = CreateMageExComboEffect(selection, skillData).size() != 0;
				break;
			case 105:
				// 盗賊のEXコンボの効果を調べる
				isComboList[ichk] = CreateThiefExComboEffect(selection, skillData).size() != 0;
				break;
			case 106:
				// 侍のEXコンボの効果を調べる
				isComboList[ichk] = CreateSamuraiExComboEffect(selection, skillData).size() != 0;
				break;
			case 107:
				// 吟遊詩人のEXコンボの効果を調べる
				isComboList[ichk] = CreatePoetExComboEffect(selection, skillData).size() != 0;
				break;
			case 108:
				// 魔法剣士のEXコンボの効果を調べる
				isComboList[ichk] = CreateMagicKinghtExComboEffect(selection, skillData).size() != 0;
				break;
			case 109:
				// ニートのEXコンボの効果を調べる
				isComboList[ichk] = CreateNeetExComboEffect(selection, skillData).size() != 0;
				break;	
			}
		}
		// コンボ判定のフラグを下げる
		_nocountflag = false;	
		// _nocountflag was lowered just above, so builders called later through CheckSelectCombos
		// spend uses again. The returned array is parallel to _SingleSkillData, one flag per slot.
		return isComboList;
	}
	
	// 職業ごとの選択位置を格納するものを初期化する処理
	private JobSelection[] InitializeSelection(){
	
		// Nine buckets, one per character kind 0 to 8. The handlers index them by fixed kind
		// numbers, and 8 is the highest index any of them uses.
		JobSelection[] selection = new JobSelection[9];
		for( int ichk = 0; ichk < selection.length; ichk++ ){
			selection[ichk] = new JobSelection();
		}
		
		return selection;
	}

	
	// 選択している位置から成立するコンボのエフェクトを返す処理
	public List<MainEffectBase> CheckSelectCombos(PlayerHoldData data,int[] selectPositions){
	
		// Same grouping and routing as GetSelectingHands, but _nocountflag stays false here. Every
		// builder that matches and checks the flag therefore lowers that skill's _leastSkillUse as
		// a side effect of building the list.
		List<MainEffectBase> returnEffects = new ArrayList<MainEffectBase>();
		//　選択しているカーソルの種類を入れるもの
		JobSelection[] selection = InitializeSelection();
		// 選択している位置の種類の数を調べる
		for( int ichk = 0; ichk < selectPositions.length; ichk++ ){
			// 選択している職業の欄を取得する
			CharData checkChar = data._playerInfo.SearchCharForPosition(selectPositions[ichk]);
			if (checkChar != null){
				// それを入れる
				selection[checkChar._kind]._positions.add(selectPositions[ichk]);
			}
		}
		
		// Restarting at 0 numbers this call's effects 1, 2, 3 and so on in build order, which
		// follows skill order and then builder order.
		_comboNumber = 0;	
		
		// コンボの効果を調べる
		for( int ichk = 0; ichk < data._playerInfo._SingleSkillData.length; ichk++ ){
			// スキルの情報を取得する
			SingleSkillData skillData = data._playerInfo._SingleSkillData[ichk];
			// コンボ技が使えるかを調べる
			if( skillData == null || skillData._sealTurns > 0 || skillData._skillID == -1 || skillData._sealTurns != 0 ){
				continue;
			}
			// このコンボがどの種類のものかを取得する
			int idkind = skillData._skillID / 100;
			// Effects from each skill are appended in turn, so a skill that matches twice, such as
			// a four-of-a-kind pair split, adds two consecutive entries.
			switch( idkind ){
			case 0:
				// 基本のコンボの効果を調べる
				returnEffects.addAll(CreateNormalComboEffect(selectPositions,selection,skillData));
				break;
			case 1:
				// 勇者のコンボの効果を調べる
				returnEffects.addAll(CreateHeroComboEffect(selection, skillData));
				break;
			case 2:
				// 戦士のコンボの効果を調べる
				returnEffects.addAll(CreateFigterComboEffect(selection, skillData));
				break;
			case 3:
				// 僧侶のコンボの効果を調べる
				returnEffects.addAll(CreatePriestComboEffect(selection, skillData));
				break;
			case 4:
				// 魔法使いのコンボの効果を調べる
				returnEffects.addAll(CreateMageComboEffect(selection, skillData));
				break;
			case 5:
				// 盗賊のコンボの効果を調べる
				returnEffects.addAll(CreateThiefComboEffect(selection, skillData));
				break;
			case 6:
				// 侍のコンボの効果を調べる
				returnEffects.addAll(CreateSamuraiComboEffect(selection, skillData));
				break;
			case 7:
				// 吟遊詩人のコンボの効果を調べる
				returnEffects.addAll(CreatePoetComboEffect(selection, skillData));
				break;
			case 8:
				// 魔法剣士のコンボの効果を調べる
				returnEffects.addAll(CreateMagicKnightComboEffect(selection, skillData));
				break;
			case 9:
				// ニートのコンボの効果を調べる
				returnEffects.addAll(CreateNeetComboEffect(selection, skillData));
				break;	
			case 101:
				// 勇者のEXコンボの効果を調べる
				returnEffects.addAll(CreateHeroExComboEffect(selection,skillData));
				break;
			case 102:
				// 戦士のEXコンボの効果を調べる
				returnEffects.addAll(CreateFighterExComboEffect(selection, skillData));
				break;
			case 103:
				// 僧侶のEXコンボの効果を調べる
				returnEffects.addAll(CreatePriestExComboEffect(selection, skillData));
				break;
			case 104:
				// 魔法使いのEXコンボの効果を調べる
				returnEffects.addAll(CreateMageExComboEffect(selection, skillData));
				break;
			case 105:
				// 盗賊のEXコンボの効果を調べる
				returnEffects.addAll(CreateThiefExComboEffect(selection, skillData));
				break;
			case 106:
				// 侍のEXコンボの効果を調べる
				returnEffects.addAll(CreateSamuraiExComboEffect(selection, skillData));
				break;
			case 107:
				// 吟遊詩人のEXコンボの効果を調べる
				returnEffects.addAll(CreatePoetExComboEffect(selection, skillData));
				break;
			case 108:
				// 魔法剣士のEXコンボの効果を調べる
				returnEffects.addAll(CreateMagicKinghtExComboEffect(selection, skillData));
				break;
			case 109:
				// ニートのEXコンボの効果を調べる
				returnEffects.addAll(CreateNeetExComboEffect(selection, skillData));
				break;	
			}
		}
	
		// Empty rather than null when no skill matched.
		return returnEffects;
	}


	// ニートのコンボの効果を調べる
	private List<MainEffectBase> CreateNeetComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// Odd and even IDs alternate. Even IDs 900 to 916 need three or four of kind 8 for a bonus
		// of +3; odd IDs 901 to 917 need exactly four for +6. Any other ID returns the empty list.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 900:
			list = CreateOneJobTriple(selectPositions[8],8,skill,3);
			break;
		case 901:
			list = CreateOneJobSame(selectPositions[8],8,skill,6);
			break;
		case 902:
			list = CreateOneJobTriple(selectPositions[8],8,skill,3);
			break;
		case 903:
			list = CreateOneJobSame(selectPositions[8],8,skill,6);
			break;
		case 904:
			list = CreateOneJobTriple(selectPositions[8],8,skill,3);
			break;
		case 905:
			list = CreateOneJobSame(selectPositions[8],8,skill,6);
			break;
		case 906:
			list = CreateOneJobTriple(selectPositions[8],8,skill,3);
			break;
		case 907:
			list = CreateOneJobSame(selectPositions[8],8,skill,6);
			break;
		case 908:
			list = CreateOneJobTriple(selectPositions[8],8,skill,3);
			break;
		case 909:
			list = CreateOneJobSame(selectPositions[8],8,skill,6);
			break;
		case 910:
			list = CreateOneJobTriple(selectPositions[8],8,skill,3);
			break;
		case 911:
			list = CreateOneJobSame(selectPositions[8],8,skill,6);
			break;
		case 912:
			list = CreateOneJobTriple(selectPositions[8],8,skill,3);
			break;
		case 913:
			list = CreateOneJobSame(selectPositions[8],8,skill,6);
			break;
		case 914:
			list = CreateOneJobTriple(selectPositions[8],8,skill,3);
			break;
		case 915:
			list = CreateOneJobSame(selectPositions[8],8,skill,6);
			break;
		case 916:
			list = CreateOneJobTriple(selectPositions[8],8,skill,3);
			break;
		case 917:
			list = CreateOneJobSame(selectPositions[8],8,skill,6);
			break;
		default:
			break;
		}
		return list;
	}

	// 魔法剣士のコンボの効果を調べる
	private List<MainEffectBase> CreateMagicKnightComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// Most IDs pair the own kind 7 with one other kind, either as one plus one
		// (CreateTwoKindjob) or as a pair of kind 7 plus one other (CreatePairAndSingleJob). The
		// last argument is the bonus added to _addValue. 814 and 815 need two and three of kind 7,
		// while 817 looks only at kind 8. Unmatched IDs return the empty list.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 800:
			list = CreateTwoKindjob(selectPositions[7],7,selectPositions[0],0,skill,2);
			break;
		case 801:
			list = CreatePairAndSingleJob(selectPositions[7],7,selectPositions[0],0,skill,4);
			break;
		case 802:
			list = CreateTwoKindjob(selectPositions[7],7,selectPositions[1],1,skill,2);
			break;
		case 803:
			list = CreatePairAndSingleJob(selectPositions[7],7,selectPositions[1],1,skill,3);
			break;
		case 804:
			list = CreateTwoKindjob(selectPositions[7],7,selectPositions[2],2,skill,2);
			break;
		case 805:
			list = CreatePairAndSingleJob(selectPositions[7],7,selectPositions[2],2,skill,3);
			break;
		case 806:
			list = CreateTwoKindjob(selectPositions[7],7,selectPositions[3],3,skill,2);
			break;
		case 807:
			list = CreateTwoKindjob(selectPositions[7],7,selectPositions[3],3,skill,2);
			break;
		case 808:
			list = CreateTwoKindjob(selectPositions[7],7,selectPositions[4],4,skill,1);
			break;
		case 809:
			list = CreateTwoKindjob(selectPositions[7],7,selectPositions[4],4,skill,2);
			break;
		case 810:
			list = CreatePairAndSingleJob(selectPositions[7],7,selectPositions[5],5,skill,1);
			break;
		case 811:
			list = CreateTwoKindjob(selectPositions[7],7,selectPositions[5],5,skill,2);
			break;
		case 812:
			list = CreateTwoKindjob(selectPositions[7],7,selectPositions[6],6,skill,2);
			break;
		case 813:
			list = CreatePairAndSingleJob(selectPositions[7],7,selectPositions[6],6,skill,2);
			break;
		case 814:
			list = CreateOneJobPair(selectPositions[7],7,skill,2);
			break;
		case 815:
			list = CreateOneJobTriple(selectPositions[7],7,skill,4);
			break;
		case 816:
			list = CreatePairAndSingleJob(selectPositions[7],7,selectPositions[8],8,skill,1);
			break;
		case 817:
			list = CreateOneJobPair(selectPositions[8],8,skill,1);
			break;
		}
		return list;
	}
	// 吟遊詩人のコンボの効果を調べる
	private List<MainEffectBase> CreatePoetComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// Kind 6 is this table's own kind. For example, ID 710 needs at least one of kind 6 and
		// one of kind 5 and yields _addValue + 3, while 713 needs three or four of kind 6.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 700:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[0],0,skill,2);
			break;
		case 701:
			list = CreatePairAndSingleJob(selectPositions[6],6,selectPositions[0],0,skill,3);
			break;
		case 702:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[1],1,skill,2);
			break;
		case 703:
			list = CreatePairAndSingleJob(selectPositions[6],6,selectPositions[1],1,skill,2);
			break;
		case 704:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[2],2,skill,1);
			break;
		case 705:
			list = CreatePairAndSingleJob(selectPositions[6],6,selectPositions[2],2,skill,2);
			break;
		case 706:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[3],3,skill,1);
			break;
		case 707:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[3],3,skill,2);
			break;
		case 708:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[4],4,skill,2);
			break;
		case 709:
			list = CreatePairAndSingleJob(selectPositions[6],6,selectPositions[4],4,skill,2);
			break;
		case 710:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[5],5,skill,3);
			break;
		case 711:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[5],5,skill,1);
			break;
		case 712:
			list = CreateOneJobPair(selectPositions[6],6,skill,2);
			break;
		case 713:
			list = CreateOneJobTriple(selectPositions[6],6,skill,3);
			break;
		case 714:
			list = CreatePairAndSingleJob(selectPositions[6],6,selectPositions[7],7,skill,3);
			break;
		case 715:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[7],7,skill,1);
			break;
		case 716:
			list = CreatePairAndSingleJob(selectPositions[6],6,selectPositions[8],8,skill,1);
			break;
		case 717:
			list = CreateOneJobPair(selectPositions[8],8,skill,1);
			break;
		}
		return list;
	}
	// 侍のコンボの効果を調べる
	private List<MainEffectBase> CreateSamuraiComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// ID 611 carries the largest bonus in this table: three or four of kind 5 give _addValue +
		// 5, so with _addValue 1 the effect holds 6.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 600:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[0],0,skill,3);
			break;
		case 601:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[0],0,skill,2);
			break;
		case 602:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[1],1,skill,2);
			break;
		case 603:
			list = CreatePairAndSingleJob(selectPositions[5],5,selectPositions[1],1,skill,4);
			break;
		case 604:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[2],2,skill,2);
			break;
		case 605:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[2],2,skill,3);
			break;
		case 606:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[3],3,skill,2);
			break;
		case 607:
			list = CreatePairAndSingleJob(selectPositions[5],5,selectPositions[3],3,skill,3);
			break;
		case 608:
			list = CreatePairAndSingleJob(selectPositions[5],5,selectPositions[4],4,skill,2);
			break;
		case 609:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[4],4,skill,2);
			break;
		case 610:
			list = CreateOneJobPair(selectPositions[5],5,skill,2);
			break;
		case 611:
			list = CreateOneJobTriple(selectPositions[5],5,skill,5);
			break;
		case 612:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[6],6,skill,3);
			break;
		case 613:
			list = CreatePairAndSingleJob(selectPositions[5],5,selectPositions[6],6,skill,1);
			break;
		case 614:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[7],7,skill,2);
			break;
		case 615:
			list = CreatePairAndSingleJob(selectPositions[5],5,selectPositions[7],7,skill,3);
			break;
		case 616:
			list = CreatePairAndSingleJob(selectPositions[5],5,selectPositions[8],8,skill,1);
			break;
		case 617:
			list = CreateOneJobPair(selectPositions[8],8,skill,1);
			break;
		}
		return list;
	}
	// 盗賊のコンボの効果を調べる
	private List<MainEffectBase> CreateThiefComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// The argument order in the pair-plus-single cases decides which kind supplies the pair.
		// For ID 505, two of kind 4 with one of kind 2 match, but one of kind 4 with two of kind 2
		// do not.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 500:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[0],0,skill,1);
			break;
		case 501:
			list = CreatePairAndSingleJob(selectPositions[4],4,selectPositions[0],0,skill,2);
			break;
		case 502:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[1],1,skill,2);
			break;
		case 503:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[1],1,skill,2);
			break;
		case 504:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[2],2,skill,2);
			break;
		case 505:
			list = CreatePairAndSingleJob(selectPositions[4],4,selectPositions[2],2,skill,4);
			break;
		case 506:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[3],3,skill,2);
			break;
		case 507:
			list = CreatePairAndSingleJob(selectPositions[4],4,selectPositions[3],3,skill,2);
			break;
		case 508:
			list = CreateOneJobPair(selectPositions[4],4,skill,2);
			break;
		case 509:
			list = CreateOneJobTriple(selectPositions[4],4,skill,3);
			break;
		case 510:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[5],5,skill,2);
			break;
		case 511:
			list = CreatePairAndSingleJob(selectPositions[4],4,selectPositions[5],5,skill,3);
			break;
		case 512:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[6],6,skill,1);
			break;
		case 513:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[6],6,skill,2);
			break;
		case 514:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[7],7,skill,2);
			break;
		case 515:
			list = CreatePairAndSingleJob(selectPositions[4],4,selectPositions[7],7,skill,2);
			break;
		case 516:
			list = CreatePairAndSingleJob(selectPositions[4],4,selectPositions[8],8,skill,1);
			break;
		case 517:
			list = CreateOneJobPair(selectPositions[8],8,skill,1);
			break;
		}
		return list;
	}
	// 魔法使いのコンボの効果を調べる
	private List<MainEffectBase> CreateMageComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// IDs 402 to 404, 411, 415 and 416 take their pair from kind 3. 417, like the last ID in
		// each of the tables for groups 1 to 8, looks only at kind 8.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 400:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[0],0,skill,2);
			break;
		case 401:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[0],0,skill,3);
			break;
		case 402:
			list = CreatePairAndSingleJob(selectPositions[3],3,selectPositions[1],1,skill,2);
			break;
		case 403:
			list = CreatePairAndSingleJob(selectPositions[3],3,selectPositions[1],1,skill,3);
			break;
		case 404:
			list = CreatePairAndSingleJob(selectPositions[3],3,selectPositions[2],2,skill,2);
			break;
		case 405:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[2],2,skill,2);
			break;	
		case 406:
			list = CreateOneJobPair(selectPositions[3],3,skill,2);
			break;
		case 407:
			list = CreateOneJobTriple(selectPositions[3],3,skill,3);
			break;
		case 408:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[4],4,skill,2);
			break;
		case 409:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[4],4,skill,2);
			break;
		case 410:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[5],5,skill,2);
			break;
		case 411:
			list = CreatePairAndSingleJob(selectPositions[3],3,selectPositions[5],5,skill,1);
			break;
		case 412:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[6],6,skill,2);
			break;
		case 413:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[6],6,skill,2);
			break;
		case 414:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[7],7,skill,2);
			break;
		case 415:
			list = CreatePairAndSingleJob(selectPositions[3],3,selectPositions[7],7,skill,3);
			break;
		case 416:
			list = CreatePairAndSingleJob(selectPositions[3],3,selectPositions[8],8,skill,1);
			break;
		case 417:
			list = CreateOneJobPair(selectPositions[8],8,skill,1);
			break;
		}
		return list;
	}
	// 僧侶のコンボの効果を調べる
	private List<MainEffectBase> CreatePriestComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// ID 314 gives +4 for a pair of kind 2 plus any of kind 7. 316 needs a pair of kind 2 with
		// one of kind 8, while 317 needs only two of kind 8.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 300:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[0],0,skill,2);
			break;
		case 301:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[0],0,skill,3);
			break;
		case 302:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[1],1,skill,3);
			break;
		case 303:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[1],1,skill,2);
			break;
		case 304:
			list = CreateOneJobPair(selectPositions[2],2,skill,2);
			break;
		case 305:
			list = CreateOneJobTriple(selectPositions[2],2,skill,4);
			break;
		case 306:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[3],3,skill,3);
			break;
		case 307:
			list = CreatePairAndSingleJob(selectPositions[2],2,selectPositions[3],3,skill,3);
			break;
		case 308:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[4],4,skill,2);
			break;
		case 309:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[4],4,skill,2);
			break;
		case 310:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[5],5,skill,3);
			break;
		case 311:
			list = CreatePairAndSingleJob(selectPositions[2],2,selectPositions[5],5,skill,2);
			break;
		case 312:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[6],6,skill,2);
			break;
		case 313:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[6],6,skill,2);
			break;
		case 314:
			list = CreatePairAndSingleJob(selectPositions[2],2,selectPositions[7],7,skill,4);
			break;
		case 315:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[7],7,skill,2);
			break;
		case 316:
			list = CreatePairAndSingleJob(selectPositions[2],2,selectPositions[8],8,skill,1);
			break;
		case 317:
			list = CreateOneJobPair(selectPositions[8],8,skill,1);
			break;
		}
		return list;
	}
	// 戦士のコンボの効果を調べる
	private List<MainEffectBase> CreateFigterComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// IDs 200 and 201 test kinds 1 and 0 in exactly the same way and differ only in the bonus,
		// +1 against +2, so a hand matching one also matches the other.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 200:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[0],0,skill,1);
			break;
		case 201:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[0],0,skill,2);
			break;
		case 202:
			list = CreateOneJobPair(selectPositions[1],1,skill,2);
			break;
		case 203:
			list = CreateOneJobTriple(selectPositions[1],1,skill,4);
			break;
		case 204:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[2],2,skill,2);
			break;
		case 205:
			list = CreatePairAndSingleJob(selectPositions[1],1,selectPositions[2],2,skill,3);
			break;
		case 206:
			list = CreatePairAndSingleJob(selectPositions[1],1,selectPositions[3],3,skill,2);
			break;
		case 207:
			list = CreatePairAndSingleJob(selectPositions[1],1,selectPositions[3],3,skill,2);
			break;
		case 208:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[4],4,skill,1);
			break;
		case 209:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[4],4,skill,2);
			break;
		case 210:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[5],5,skill,2);
			break;
		case 211:
			list = CreatePairAndSingleJob(selectPositions[1],1,selectPositions[5],5,skill,2);
			break;
		case 212:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[6],6,skill,2);
			break;
		case 213:
			list = CreatePairAndSingleJob(selectPositions[1],1,selectPositions[6],6,skill,2);
			break;
		case 214:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[7],7,skill,3);
			break;
		case 215:
			list = CreatePairAndSingleJob(selectPositions[1],1,selectPositions[7],7,skill,1);
			break;
		case 216:
			list = CreatePairAndSingleJob(selectPositions[1],1,selectPositions[8],8,skill,1);
			break;
		case 217:
			list = CreateOneJobPair(selectPositions[8],8,skill,1);
			break;
		}
		return list;
	}
	// 勇者のコンボの効果を調べる
	private List<MainEffectBase> CreateHeroComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// This table opens with same-kind shapes: 100 is a pair of kind 0 for +2, and 101 is three
		// or four of kind 0 for +4.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 100:
			list = CreateOneJobPair(selectPositions[0],0,skill,2);
			break;
		case 101:
			list = CreateOneJobTriple(selectPositions[0],0,skill,4);
			break;
		case 102:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[1],1,skill,2);
			break;
		case 103:
			list = CreatePairAndSingleJob(selectPositions[0],0,selectPositions[1],1,skill,4);
			break;
		case 104:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[2],2,skill,3);
			break;
		case 105:
			list = CreatePairAndSingleJob(selectPositions[0],0,selectPositions[2],2,skill,2);
			break;
		case 106:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[3],3,skill,2);
			break;
		case 107:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[3],3,skill,3);
			break;
		case 108:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[4],4,skill,3);
			break;
		case 109:
			list = CreatePairAndSingleJob(selectPositions[0],0,selectPositions[4],4,skill,2);
			break;
		case 110:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[5],5,skill,3);
			break;
		case 111:
			list = CreatePairAndSingleJob(selectPositions[0],0,selectPositions[5],5,skill,1);
			break;
		case 112:
			list = CreatePairAndSingleJob(selectPositions[0],0,selectPositions[6],6,skill,2);
			break;
		case 113:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[6],6,skill,2);
			break;
		case 114:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[7],7,skill,2);
			break;
		case 115:
			list = CreatePairAndSingleJob(selectPositions[0],0,selectPositions[7],7,skill,2);
			break;
		case 116:
			list = CreatePairAndSingleJob(selectPositions[0],0,selectPositions[8],8,skill,1);
			break;
		case 117:
			list = CreateOneJobPair(selectPositions[8],8,skill,1);
			break;
		}
		return list;
	}
	
	// 勇者のEXコンボの効果を調べる
    private List<MainEffectBase> CreateHeroExComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// Each EX table from 101 to 108 has nine IDs ending 00 to 08. The two-digit suffix names
		// the other kind, and where the suffix equals the table's own kind the ID is an own-kind
		// triple. Here 10100 wants three of kind 0 for +2, and 10108 pairs kind 0 with kind 8.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 10100:
			list = CreateOneJobTriple(selectPositions[0],0,skill,2);
			break;
		case 10101:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[1],1,skill,2);
			break;
		case 10102:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[2],2,skill,2);
			break;
		case 10103:
			list = CreatePairAndSingleJob(selectPositions[0],0,selectPositions[3],3,skill,1);
			break;
		case 10104:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[4],4,skill,2);
			break;
		case 10105:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[5],5,skill,2);
			break;
		case 10106:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[6],6,skill,2);
			break;
		case 10107:
			list = CreatePairAndSingleJob(selectPositions[0],0,selectPositions[7],7,skill,2);
			break;
		case 10108:
			list = CreateTwoKindjob(selectPositions[0],0,selectPositions[8],8,skill,2);
			break;
		}
		return list;
	}

	// 戦士のEXコンボの効果を調べる
    private List<MainEffectBase> CreateFighterExComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// 10201 is the own-kind triple. The rest combine kind 1 with kinds 0 and 2 to 8 in order,
		// all for +2 except 10203 at +1.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 10200:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[0],0,skill,2);
			break;
		case 10201:
			list = CreateOneJobTriple(selectPositions[1],1,skill,2);
			break;
		case 10202:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[2],2,skill,2);
			break;
		case 10203:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[3],3,skill,1);
			break;
		case 10204:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[4],4,skill,2);
			break;
		case 10205:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[5],5,skill,2);
			break;
		case 10206:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[6],6,skill,2);
			break;
		case 10207:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[7],7,skill,2);
			break;
		case 10208:
			list = CreateTwoKindjob(selectPositions[1],1,selectPositions[8],8,skill,2);
			break;
		}
		return list;
	}

	// 僧侶のEXコンボの効果を調べる
    private List<MainEffectBase> CreatePriestExComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// 10302 is the own-kind triple, and 10303, 10304 and 10307 need a pair of kind 2 with one
		// of the other kind.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 10300:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[0],0,skill,2);
			break;
		case 10301:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[1],1,skill,2);
			break;
		case 10302:
			list = CreateOneJobTriple(selectPositions[2],2,skill,2);
			break;
		case 10303:
			list = CreatePairAndSingleJob(selectPositions[2],2,selectPositions[3],3,skill,2);
			break;
		case 10304:
			list = CreatePairAndSingleJob(selectPositions[2],2,selectPositions[4],4,skill,2);
			break;
		case 10305:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[5],5,skill,2);
			break;
		case 10306:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[6],6,skill,2);
			break;
		case 10307:
			list = CreatePairAndSingleJob(selectPositions[2],2,selectPositions[7],7,skill,2);
			break;
		case 10308:
			list = CreateTwoKindjob(selectPositions[2],2,selectPositions[8],8,skill,2);
			break;
		}
		return list;
	}

	// 魔法使いのEXコンボの効果を調べる
    private List<MainEffectBase> CreateMageExComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// 10400, 10402 and 10405 need two of kind 3 before the other kind counts, while 10401 and
		// 10404 accept one of each, both for +1.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 10400:
			list = CreatePairAndSingleJob(selectPositions[3],3,selectPositions[0],0,skill,1);
			break;
		case 10401:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[1],1,skill,1);
			break;
		case 10402:
			list = CreatePairAndSingleJob(selectPositions[3],3,selectPositions[2],2,skill,2);
			break;
		case 10403:
			list = CreateOneJobTriple(selectPositions[3],3,skill,2);
			break;
		case 10404:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[4],4,skill,1);
			break;
		case 10405:
			list = CreatePairAndSingleJob(selectPositions[3],3,selectPositions[5],5,skill,1);
			break;
		case 10406:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[6],6,skill,2);
			break;
		case 10407:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[7],7,skill,2);
			break;
		case 10408:
			list = CreateTwoKindjob(selectPositions[3],3,selectPositions[8],8,skill,2);
			break;
		}
		return list;
	}	
	
	// 盗賊のEXコンボの効果を調べる
    private List<MainEffectBase> CreateThiefExComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// 10507 needs a pair of kind 4 and one of kind 7 and is the only +1 here. 10504 is the
		// own-kind triple.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 10500:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[0],0,skill,2);
			break;
		case 10501:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[1],1,skill,2);
			break;
		case 10502:
			list = CreatePairAndSingleJob(selectPositions[4],4,selectPositions[2],2,skill,2);
			break;
		case 10503:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[3],3,skill,2);
			break;
		case 10504:
			list = CreateOneJobTriple(selectPositions[4],4,skill,2);
			break;
		case 10505:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[5],5,skill,2);
			break;
		case 10506:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[6],6,skill,2);
			break;
		case 10507:
			list = CreatePairAndSingleJob(selectPositions[4],4,selectPositions[7],7,skill,1);
			break;
		case 10508:
			list = CreateTwoKindjob(selectPositions[4],4,selectPositions[8],8,skill,2);
			break;
		}
		return list;
	}

	// 侍のEXコンボの効果を調べる
    private List<MainEffectBase> CreateSamuraiExComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// 10603 is the only +1 in this table, for two of kind 5 with one of kind 3. 10605 is the
		// own-kind triple.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 10600:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[0],0,skill,2);
			break;
		case 10601:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[1],1,skill,2);
			break;
		case 10602:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[2],2,skill,2);
			break;
		case 10603:
			list = CreatePairAndSingleJob(selectPositions[5],5,selectPositions[3],3,skill,1);
			break;
		case 10604:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[4],4,skill,2);
			break;
		case 10605:
			list = CreateOneJobTriple(selectPositions[5],5,skill,2);
			break;
		case 10606:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[6],6,skill,2);
			break;
		case 10607:
			list = CreatePairAndSingleJob(selectPositions[5],5,selectPositions[7],7,skill,2);
			break;
		case 10608:
			list = CreateTwoKindjob(selectPositions[5],5,selectPositions[8],8,skill,2);
			break;
		}
		return list;
	}
	
	// 吟遊詩人のEXコンボの効果を調べる
    private List<MainEffectBase> CreatePoetExComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// 10702 is the only +3 in this table, pairing kinds 6 and 2 as one plus one. 10706 needs
		// three or four of kind 6.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 10700:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[0],0,skill,2);
			break;
		case 10701:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[1],1,skill,2);
			break;
		case 10702:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[2],2,skill,3);
			break;
		case 10703:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[3],3,skill,2);
			break;
		case 10704:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[4],4,skill,2);
			break;
		case 10705:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[5],5,skill,2);
			break;
		case 10706:
			list = CreateOneJobTriple(selectPositions[6],6,skill,2);
			break;
		case 10707:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[7],7,skill,2);
			break;
		case 10708:
			list = CreateTwoKindjob(selectPositions[6],6,selectPositions[8],8,skill,2);
			break;
		}
		return list;
	}
	// 魔法剣士のEXコンボの効果を調べる
    private List<MainEffectBase> CreateMagicKinghtExComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// 10804 gives +1 for two of kind 7 plus one of kind 4, and 10807 is the own-kind triple.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 10800:
			list = CreatePairAndSingleJob(selectPositions[7],7,selectPositions[0],0,skill,2);
			break;
		case 10801:
			list = CreateTwoKindjob(selectPositions[7],7,selectPositions[1],1,skill,2);
			break;
		case 10802:
			list = CreatePairAndSingleJob(selectPositions[7],7,selectPositions[2],2,skill,2);
			break;
		case 10803:
			list = CreateTwoKindjob(selectPositions[7],7,selectPositions[3],3,skill,2);
			break;
		case 10804:
			list = CreatePairAndSingleJob(selectPositions[7],7,selectPositions[4],4,skill,1);
			break;
		case 10805:
			list = CreatePairAndSingleJob(selectPositions[7],7,selectPositions[5],5,skill,2);
			break;
		case 10806:
			list = CreateTwoKindjob(selectPositions[7],7,selectPositions[6],6,skill,2);
			break;
		case 10807:
			list = CreateOneJobTriple(selectPositions[7],7,skill,2);
			break;
		case 10808:
			list = CreateTwoKindjob(selectPositions[7],7,selectPositions[8],8,skill,2);
			break;
		}
		return list;
	}
	// ニートのEXコンボの効果を調べる
    private List<MainEffectBase> CreateNeetExComboEffect(JobSelection[] selectPositions,SingleSkillData skill){
		// All nine IDs run the same test, a pair of kind 8 for +2. Their effects differ only in
		// the skill ID passed to DrawComboEffect.
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 10900:
			list = CreateOneJobPair(selectPositions[8],8,skill,2);
			break;
		case 10901:
			list = CreateOneJobPair(selectPositions[8],8,skill,2);
			break;	
		case 10902:
			list = CreateOneJobPair(selectPositions[8],8,skill,2);
			break;	
		case 10903:
			list = CreateOneJobPair(selectPositions[8],8,skill,2);
			break;	
		case 10904:
			list = CreateOneJobPair(selectPositions[8],8,skill,2);
			break;
		case 10905:
			list = CreateOneJobPair(selectPositions[8],8,skill,2);
			break;
		case 10906:
			list = CreateOneJobPair(selectPositions[8],8,skill,2);
			break;
		case 10907:
			list = CreateOneJobPair(selectPositions[8],8,skill,2);
			break;
		case 10908:
			list = CreateOneJobPair(selectPositions[8],8,skill,2);
			break;
		}
		return list;
	}

	/**
	 * Builds pairs within one kind. Two or three selected give one effect from the first two
	 * positions; four give two effects, over positions (0,1) and (2,3); zero, one or more than
	 * four give none. Each effect takes the next _comboNumber and carries _addValue + combovalue,
	 * with -1 in the two unused slots of the position and kind arrays. If anything matched and
	 * counting is on, one use is spent for the whole call, even when two effects were made.
	 */
	private List<MainEffectBase> CreateOneJobPair(JobSelection selection,int kind,SingleSkillData skill,int combovalue){
		List<MainEffectBase> returnEffects = new ArrayList<MainEffectBase>();
		// 選択している場所の種類を調べる
		int selectSize = selection.GetPositionSize();
		switch( selectSize ){
		// With three selected, the third position is ignored and only one pair is built.
		case 2:
		case 3:
			// コンボの種類の数を増やす
			_comboNumber++;
			// コンボのエフェクトを作るもの
			returnEffects.add( 
				new DrawComboEffect( 
					new int[]{selection.GetPosition(0),selection.GetPosition(1),-1,-1},
					new int[]{kind,kind,-1,-1},
					_comboNumber,
					skill._addValue + combovalue,
					skill._skillID,
					_skillText,
					_battleParts,
					_bitmapNumber
				)
			);	
			break;
		// For example, four of the kind in bucket order 5, 6, 9, 11 with _comboNumber at n give
		// effect n+1 over 5 and 6, then effect n+2 over 9 and 11.
		case 4:
			// コンボの種類の数を増やす
			_comboNumber++;
			// コンボのエフェクトを作るもの
			returnEffects.add( 
				new DrawComboEffect( 
					new int[]{selection.GetPosition(0),selection.GetPosition(1),-1,-1},
					new int[]{kind,kind,-1,-1},
					_comboNumber,
					skill._addValue + combovalue,
					skill._skillID,
					_skillText,
					_battleParts,
					_bitmapNumber
				)
			);	
			// コンボの種類の数を増やす
			_comboNumber++;
			// コンボのエフェクトを作るもの
			returnEffects.add( 
				new DrawComboEffect( 
					new int[]{selection.GetPosition(2),selection.GetPosition(3),-1,-1},
					new int[]{kind,kind,-1,-1},
					_comboNumber,
					skill._addValue + combovalue,
					skill._skillID,
					_skillText,
					_battleParts,
					_bitmapNumber
				)
			 );	
			break;
		}
		// コンボ判定で無いかどうかを調べる
		if( !_nocountflag && returnEffects.size() > 0 ){
			// The use count drops once per call, not once per effect, and is clamped at 0: 1
			// becomes 0, and 0 goes to -1 and back to 0.
			skill._leastSkillUse--;
			if( skill._leastSkillUse < 0 ){
				skill._leastSkillUse = 0;
			}
		}
		return returnEffects;
	}
	
	/**
	 * Matches one of each of two kinds. When both kinds have exactly two selected, it builds two
	 * effects, pairing first with first and second with second. Otherwise, any count of at least
	 * one on each side yields one effect from the first position of each. The use count is spent
	 * under the same rule as the other single-shape builders.
	 */
	private List<MainEffectBase> CreateTwoKindjob(
		JobSelection selection1st,
		int kind1st,	
		JobSelection selection2nd,
		int kind2nd,	
		SingleSkillData skill,	
		int combovalue){
			
		List<MainEffectBase> returnEffects = new ArrayList<MainEffectBase>();
		
		// 選択している場所の種類を調べる
		int selectSize1st = selection1st.GetPositionSize();
		int selectSize2nd = selection2nd.GetPositionSize();
		
		// For example, counts of 2 and 2 give two effects; 2 and 3, 3 and 1, or 1 and 1 fall to
		// the else branch and give one; 0 on either side gives none.
		if( selectSize1st == 2 && selectSize2nd == 2 ){
			// コンボの種類の数を増やす
			_comboNumber++;
			// コンボのエフェクトを作るもの
			returnEffects.add( 
				new DrawComboEffect( 
					new int[]{selection1st.GetPosition(0),selection2nd.GetPosition(0),-1,-1},
					new int[]{kind1st,kind2nd,-1,-1},
					_comboNumber,
					skill._addValue + combovalue,
					skill._skillID,
					_skillText,
					_battleParts,
					_bitmapNumber
				)
			);	
			// コンボの種類の数を増やす
			_comboNumber++;
			// コンボのエフェクトを作るもの
			returnEffects.add( 
				new DrawComboEffect( 
					new int[]{selection1st.GetPosition(1),selection2nd.GetPosition(1),-1,-1},
					new int[]{kind1st,kind2nd,-1,-1},
					_comboNumber,
					skill._addValue + combovalue,
					skill._skillID,
					_skillText,
					_battleParts,
					_bitmapNumber
				)
			 );	
		}else if( selectSize1st > 0 && selectSize2nd > 0 ){
			// コンボの種類の数を増やす
			_comboNumber++;
			// コンボのエフェクトを作るもの
			returnEffects.add( 
				new DrawComboEffect( 
					new int[]{selection1st.GetPosition(0),selection2nd.GetPosition(0),-1,-1},
					new int[]{kind1st,kind2nd,-1,-1},
					_comboNumber,
					skill._addValue + combovalue,
					skill._skillID,
					_skillText,
					_battleParts,
					_bitmapNumber
				)
			 );	
		}
		// コンボ判定で無いかどうかを調べる
		if( !_nocountflag && returnEffects.size() > 0 ){
			skill._leastSkillUse--;
			if( skill._leastSkillUse < 0 ){
				skill._leastSkillUse = 0;
			}
		}
		return returnEffects;
	}		
	
	/**
	 * Needs at least two of the pair kind and at least one of the single kind. It builds one
	 * effect from the pair's first two positions and the single's first position, and ignores any
	 * extra selections of either kind.
	 */
	private List<MainEffectBase> CreatePairAndSingleJob(
		JobSelection selectionPair,
		int kindPair,	
		JobSelection selectionSingle,
		int kindSingle,	
		SingleSkillData skill,	
		int combovalue){
			
		List<MainEffectBase> returnEffects = new ArrayList<MainEffectBase>();
		
		// 選択している場所の種類を調べる
		int selectSize1st = selectionPair.GetPositionSize();
		int selectSize2nd = selectionSingle.GetPositionSize();
		
		// For example, counts of 3 and 1 match, and so do 2 and 4, but 1 and 2 do not, because the
		// first argument must supply the pair.
		if( 1 < selectSize1st && selectSize2nd > 0 ){
			// コンボの種類の数を増やす
			_comboNumber++;
			// コンボのエフェクトを作るもの
			returnEffects.add( 
				new DrawComboEffect( 
					new int[]{selectionPair.GetPosition(0),selectionPair.GetPosition(1),selectionSingle.GetPosition(0),-1,-1},
					new int[]{kindPair,kindPair,kindSingle,-1},
					_comboNumber,
					skill._addValue + combovalue,
					skill._skillID,
					_skillText,
					_battleParts,
					_bitmapNumber
				)
			);	
		}
		// コンボ判定で無いかどうかを調べる
		if( !_nocountflag && returnEffects.size() > 0 ){
			skill._leastSkillUse--;
			if( skill._leastSkillUse < 0 ){
				skill._leastSkillUse = 0;
			}
		}
		return returnEffects;
	}

	/**
	 * Three or four of one kind give one effect over the first three positions. A fourth selection
	 * is left out, and two or fewer give nothing.
	 */
	private List<MainEffectBase> CreateOneJobTriple(JobSelection selection,int kind,SingleSkillData skill,int combovalue){
		List<MainEffectBase> returnEffects = new ArrayList<MainEffectBase>();
		// 選択している場所の種類を調べる
		int selectSize = selection.GetPositionSize();
		// 選択している場所の数が三以上かどうか
		if( selectSize == 3 || selectSize == 4  ){
			// コンボの種類の数を増やす
			_comboNumber++;
			// コンボのエフェクトを作るもの
			returnEffects.add( 
				new DrawComboEffect( 
					new int[]{selection.GetPosition(0),selection.GetPosition(1),selection.GetPosition(2),-1},
					new int[]{kind,kind,kind,-1},
					_comboNumber,
					skill._addValue + combovalue,
					skill._skillID,
					_skillText,
					_battleParts,
					_bitmapNumber
				)
			);		
		}
		// コンボ判定で無いかどうかを調べる
		if( !_nocountflag && returnEffects.size() > 0 ){
			skill._leastSkillUse--;
			if( skill._leastSkillUse < 0 ){
				skill._leastSkillUse = 0;
			}
		}
		return returnEffects;
	}

	/**
	 * Only exactly four of one kind match. The effect spans all four positions, with the kind
	 * repeated in every slot.
	 */
	private List<MainEffectBase> CreateOneJobSame(JobSelection selection,int kind,SingleSkillData skill,int combovalue){
		List<MainEffectBase> returnEffects = new ArrayList<MainEffectBase>();
		// 選択している場所の種類を調べる
		if( selection.GetPositionSize() == 4  ){
			// コンボの種類の数を増やす
			_comboNumber++;
			// コンボのエフェクトを作るもの
			returnEffects.add( 
				new DrawComboEffect( 
					new int[]{selection.GetPosition(0),selection.GetPosition(1),selection.GetPosition(2),selection.GetPosition(3)},
					new int[]{kind,kind,kind,kind},
					_comboNumber,
					skill._addValue + combovalue,
					skill._skillID,
					_skillText,
					_battleParts,
					_bitmapNumber
				)
			);		
		}
		// コンボ判定で無いかどうかを調べる
		if( !_nocountflag && returnEffects.size() > 0 ){
			skill._leastSkillUse--;
			if( skill._leastSkillUse < 0 ){
				skill._leastSkillUse = 0;
			}
		}
		return returnEffects;
	}

	/**
	 * Shared pair combo. It walks all nine buckets and applies the same split as CreateOneJobPair
	 * to each, with a fixed bonus of +2, so several kinds can add effects in one call. For
	 * example, two of kind 0 and four of kind 3 yield three effects, numbered in kind order: one
	 * for kind 0, then two for kind 3.
	 */
	private List<MainEffectBase> CreatePair( JobSelection[] selection,SingleSkillData skill ){
		List<MainEffectBase> returnEffects = new ArrayList<MainEffectBase>();		
		// 職業ごとに調べる
		for( int ichk = 0; ichk < selection.length; ichk++ ){
			// 選択している場所の種類を調べる
			int selectSize = selection[ichk].GetPositionSize();
			// Kinds with one selection, or more than four, add nothing.
			switch( selectSize ){
			case 2:
			case 3:
				// コンボの種類の数を増やす
				_comboNumber++;
				// コンボのエフェクトを作るもの
				returnEffects.add( 
					new DrawComboEffect( 
						new int[]{selection[ichk].GetPosition(0),selection[ichk].GetPosition(1),-1,-1},
						new int[]{ichk,ichk,-1,-1},
						_comboNumber,
						skill._addValue + 2,
						skill._skillID,
						_skillText,
						_battleParts,
						_bitmapNumber
					)
				);	
				break;
			case 4:
				// コンボの種類の数を増やす
				_comboNumber++;
				// コンボのエフェクトを作るもの
				returnEffects.add( 
					new DrawComboEffect( 
						new int[]{selection[ichk].GetPosition(0),selection[ichk].GetPosition(1),-1,-1},
						new int[]{ichk,ichk,-1,-1},
						_comboNumber,
						skill._addValue + 2,
						skill._skillID,
						_skillText,
						_battleParts,
						_bitmapNumber
					)
				);	
				// コンボの種類の数を増やす
				_comboNumber++;
				// コンボのエフェクトを作るもの
				returnEffects.add( 
					new DrawComboEffect( 
						new int[]{selection[ichk].GetPosition(2),selection[ichk].GetPosition(3),-1,-1},
						new int[]{ichk,ichk,-1,-1},
						_comboNumber,
						skill._addValue + 2,
						skill._skillID,
						_skillText,
						_battleParts,
						_bitmapNumber
					)
				);
				break;
			}
		}
		return returnEffects;
	}
	
	/**
	 * Shared triple combo: every bucket holding three or four selections adds one effect over its
	 * first three positions, with a fixed bonus of +3.
	 */
	private List<MainEffectBase> CreateTriple( JobSelection[] selection,SingleSkillData skill ){
		List<MainEffectBase> returnEffects = new ArrayList<MainEffectBase>();		
		// 職業ごとに調べる
		for( int ichk = 0; ichk < selection.length; ichk++ ){
			// 選択している場所の種類を調べる
			int selectSize = selection[ichk].GetPositionSize();
			switch( selectSize ){
			case 4:
			case 3:
				// コンボの種類の数を増やす
				_comboNumber++;
				// コンボのエフェクトを作るもの
				returnEffects.add( 
					new DrawComboEffect( 
						new int[]{selection[ichk].GetPosition(0),selection[ichk].GetPosition(1),selection[ichk].GetPosition(2),-1},
						new int[]{ichk,ichk,ichk,-1},
						_comboNumber,
						skill._addValue + 3,
						skill._skillID,
						_skillText,
						_battleParts,
						_bitmapNumber
					)
				);	
				break;
			}
		}
		return returnEffects;
	}
	
	/**
	 * Shared four-of-a-kind combo: every bucket holding exactly four selections adds one four-slot
	 * effect with a fixed bonus of +6, so two kinds can match only when at least eight positions
	 * are selected.
	 */
	private List<MainEffectBase> CreateSame( JobSelection[] selection,SingleSkillData skill ){
		List<MainEffectBase> returnEffects = new ArrayList<MainEffectBase>();		
		// 職業ごとに調べる
		for( int ichk = 0; ichk < selection.length; ichk++ ){
			// 選択している場所の種類を調べる
			if( selection[ichk].GetPositionSize() == 4 ){
				// コンボの種類の数を増やす
				_comboNumber++;
				// コンボのエフェクトを作るもの
				returnEffects.add( 
					new DrawComboEffect( 
						new int[]{
							selection[ichk].GetPosition(0),
							selection[ichk].GetPosition(1),
							selection[ichk].GetPosition(2),
							selection[ichk].GetPosition(3)
						},
						new int[]{ichk,ichk,ichk,ichk},
						_comboNumber,
						skill._addValue + 6,
						skill._skillID,
						_skillText,
						_battleParts,
						_bitmapNumber
					)
				);	
			}
		}
		return returnEffects;
	}
	
	/**
	 * Collects the kinds selected exactly once, in kind order, and fires only when exactly four
	 * such kinds are found, for +4. Kinds with two or more selections are skipped rather than
	 * blocking the match. So one each of kinds 0, 2, 5 and 7 plus a pair of kind 1 still matches,
	 * while three single kinds do not.
	 */
	private List<MainEffectBase> CreateParty( JobSelection[] selection,SingleSkillData skill ){
		List<MainEffectBase> returnEffects = new ArrayList<MainEffectBase>();
		// 1つだけ選択している職業の位置と種類
		int[] checkPos = new int[4];
		int[] checkKind = new int[4];	
		// 発見した数
		int findCount = 0;
		for( int ichk = 0; ichk < selection.length; ichk++ ){
			// その職業を1つだけ選択しているかを調べる
			if( selection[ichk].GetPositionSize() == 1 ){
				// それを格納する
				checkPos[findCount] = selection[ichk].GetPosition(0);
				// The bucket index is the character kind, so the effect's kind slots come out in
				// ascending order.
				checkKind[findCount] = ichk;
				findCount++;
			}
		}
		// 数をもとに調べる
		if( findCount == 4 ){
				// コンボの種類の数を増やす
				_comboNumber++;
				// コンボのエフェクトを作るもの
				returnEffects.add( 
					new DrawComboEffect( 
						new int[]{checkPos[0],checkPos[1],checkPos[2],checkPos[3]},
						new int[]{checkKind[0],checkKind[1],checkKind[2],checkKind[3]},
						_comboNumber,
						skill._addValue + 4,
						skill._skillID,
						_skillText,
						_battleParts,
						_bitmapNumber
					)
				);
				// コンボ判定で無いかどうかを調べる
				if( !_nocountflag && returnEffects.size() > 0 ){
					skill._leastSkillUse--;
					if( skill._leastSkillUse < 0 ){
						skill._leastSkillUse = 0;
					}
				}
		}
		return returnEffects;
	}
	
	/**
	 * Fires when the running _comboNumber has already reached checkCombo, that is, when skills
	 * earlier in this same pass built at least that many effects. It reads the first four raw
	 * entries of the selected positions, not the buckets, so the caller's array needs at least
	 * four entries on this path. It tags those entries with the fixed kinds 0 to 3. Its own effect
	 * also raises _comboNumber, which later count skills see.
	 */
	private List<MainEffectBase> CreateCombo( int[] position,int checkCombo,int comboValue,SingleSkillData skill ){
	
		List<MainEffectBase> returnEffects = new ArrayList<MainEffectBase>();
		// それまでのコンボの数が指定の数以上なら実行
		if( checkCombo <= _comboNumber ){
			// コンボの種類の数を増やす
			_comboNumber++;
			// コンボのエフェクトを作るもの
			returnEffects.add( 
				new DrawComboEffect( 
					new int[]{position[0],position[1],position[2],position[3]},
					new int[]{0,1,2,3},
					_comboNumber,
					skill._addValue + comboValue,
					skill._skillID,
					_skillText,_battleParts,_bitmapNumber
				)
			);
			// コンボ判定で無いかどうかを調べる
			if( !_nocountflag && returnEffects.size() > 0 ){
				skill._leastSkillUse--;
				if( skill._leastSkillUse < 0 ){
					skill._leastSkillUse = 0;
				}
			}
		}
		return returnEffects;
	}
	
	/**
	 * IDs 0 to 6 map to the shared shapes. The second and third arguments of CreateCombo are the
	 * threshold and the bonus, so 3 maps to (3, +2), 4 to (5, +3) and 5 to (7, +4). Any other ID
	 * in group 0 matches no case and returns the empty list.
	 */
	private List<MainEffectBase> CreateNormalComboEffect(int[] positions,JobSelection[] selectPositions,SingleSkillData skill){
		List<MainEffectBase> list = new ArrayList<MainEffectBase>();
		// 選択している位置から適切なコンボを調べる
		switch( skill._skillID ){
		case 0:
			// 同じ職業2つ
			list = CreatePair(selectPositions,skill);
			break;
		case 1:		
			// 同じ職業3つ
			list = CreateTriple(selectPositions,skill);
			break;
		case 2:
			// 同じ職業4つ
			list = CreateSame(selectPositions,skill);
			break;
		case 3:	
			// コンボ数3以上
			list = CreateCombo(positions,3,2,skill);
			break;
		case 4:	
			// コンボ数5以上
			list = CreateCombo(positions,5,3,skill);
			break;
		case 5: 
			// コンボ数7以上
			list = CreateCombo(positions,7,4,skill);
			break;
		case 6:
			// 4職業を1つずつ
			list = CreateParty(selectPositions,skill);
			break;
		}
		return list;
	}
}
