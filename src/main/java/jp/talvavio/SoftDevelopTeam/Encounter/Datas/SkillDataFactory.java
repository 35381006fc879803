/*
 * Builds and looks up the skill data used in encounters, keyed by integer skill IDs.
 * CreateLearnableSkillForJob turns a job kind and the equipped job slots into candidate IDs of the
 * form (kind+1)*100 plus a sub number, and adds 10000 for Ex skills. CreateLearnableSkills draws
 * four random candidates from that list and wraps each one in a SingleSkillData with a random
 * count and bonus. GetSkillEffect maps an ID to an effect number through a flat switch.
 * GetActivateList splits an ID into its hundreds part and its last two digits to pick one of
 * eighteen per-job tables. Every method is static and the class keeps no state, so the calls can
 * come in any order.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Datas;

import java.util.ArrayList;
import java.util.List;

/**
 * スキルに関する演算を保持。スキルの識別IDは「ジョブ番号（下2桁を除く）＋サブ番号（二桁）」で識別する。ジョブの番号に関しては
 *「0:主人公・1：シノビ・2：プリースト・3：ソーサリー・4：シーフ・5：サムライ・6：詩人・7：狂戦士・8：ニート」とする.
 * 
 */
public class SkillDataFactory {

	/**
	 * 習得可能なスキルのリストを生成。
	 * 
	 * @param jobkind
	 *            参照するジョブ。（0:主人公・1：シノビ・2：プリースト・3：ソーサリー・4：シーフ・5：サムライ・6：詩人・7：狂戦士・
	 *            8：ニート）、-1 の場合は固定のスキルを生成する。
	 * @param equipjob
	 *            装着しているジョブ。-1 は未装着。
	 * @param addMax
	 *            スキルに付与する追加値の上限。0 の場合は付与しない。
	 * @param isAddexSkill
	 *            ExSkillの取得を許可するかどうか
	 * @return
	 */
	public static List<SingleSkillData> CreateLearnableSkills(int jobkind,
			int[] equipjob, int addMax, boolean isAddexSkill) {

		// Both branches below add exactly four entries, so a call that returns normally always
		// yields four skills.
		List<SingleSkillData> rtnlist = new ArrayList<SingleSkillData>();

		// Only -1 selects the fixed set. Any other value, including an out-of-range job kind, goes
		// through the equipped-job lookup.
		if (jobkind != -1) {
			// If no slot is equipped (every entry is -1, or the array has length zero), this list
			// is empty. The int modulo below then divides by zero and throws ArithmeticException,
			// so this branch needs at least one equipped slot.
			List<Integer> learnableList = CreateLearnableSkillForJob(jobkind,
					equipjob, isAddexSkill);

			// 　4つ分のスキルを取得
			for (int ichk = 0; ichk < 4; ichk++) {
				// Picks an index in [0, size). The random double is scaled to [0, size*100),
				// truncated, then reduced mod size. With 6 candidates and Math.random() = 0.4,
				// this gives 0.4*6*100 = 240 and 240 % 6 = 0. The draws are independent, so the
				// same ID can be picked more than once.
				int rndNumber = (int) (Math.random() * learnableList.size()
						* 100.0)
						% learnableList.size();
				// Truncating a value in [5, 25) gives a count from 5 to 24, wider than the 5 to 19
				// range used by the fixed branch.
				int rndTime = (int) (Math.random() * 20 + 5);
				// For a positive addMax the bonus lies in 0..addMax-1, so addMax itself is never
				// reached. For example, addMax 10 with random 0.97 gives (int)9.7 = 9. A zero
				// addMax skips the draw and gives 0.
				int addValue = (addMax == 0) ? 0 :(int)(Math.random() * addMax);
				// The Integer from the list is unboxed into the ID argument, and the third
				// constructor argument is always 0 in this class.
				rtnlist.add(new SingleSkillData(learnableList.get(rndNumber),
						rndTime, 0, addValue));
			}
		}else{
			// ジョブ指定なしの場合は固定のスキルを生成
			int rndTime = (int) (Math.random() * 15 + 5);
			// IDs 3 to 6 are below 100, so GetActivateList reads them as idkind 0 and returns an
			// empty array. GetSkillEffect also returns 0 for them.
			rtnlist.add(new SingleSkillData(3,	rndTime, 0, 0));
			// A fresh draw comes before each add, so the four fixed skills get independent counts.
			rndTime = (int) (Math.random() * 15 + 5);
			rtnlist.add(new SingleSkillData(4,	rndTime, 0, 0));
			rndTime = (int) (Math.random() * 15 + 5);
			rtnlist.add(new SingleSkillData(5,	rndTime, 0, 0));
			rndTime = (int) (Math.random() * 15 + 5);
			rtnlist.add(new SingleSkillData(6,	rndTime, 0, 0));
		}

		return rtnlist;
	}

	/**
	 * 習得可能なスキルIDを抽出
	 * 
	 * @param kind
	 *            ジョブの実態を確定。
	 * @param equipjob
	 * @param isAddExSkill
	 *            ExSkill取得を許可するかどうか
	 * @return
	 */
	public static List<Integer> CreateLearnableSkillForJob(int kind,
			int[] equipjob, boolean isAddExSkill) {

		// IDs are appended in slot order: two normal IDs for each equipped slot, then that slot's
		// Ex ID when allowed.
		List<Integer> rtnfighter = new ArrayList<Integer>();

		//　装着中のジョブごとに通常スキル2つと、許可されていればExスキルを追加。
		for (int ichk = 0; ichk < equipjob.length; ichk++) {
			// Only -1 is skipped. Repeating the same job in two slots adds its IDs twice, which
			// doubles their chance in the random draw above.
			if (equipjob[ichk] != -1) {
				// Job j owns sub numbers 2j and 2j+1, so jobs 0..8 fill sub numbers 0..17. For
				// example, kind 0 with job 3 gives 100 + 6 = 106 here and 107 on the next line.
				rtnfighter.add(equipjob[ichk] * 2 + (kind + 1) * 100);
				rtnfighter.add(equipjob[ichk] * 2 + (kind + 1) * 100 + 1);
				if(isAddExSkill){
					// Ex IDs use the job number itself as the sub number (0..8) and add 10000, so
					// GetActivateList reads their hundreds part as 100 + kind + 1. For example,
					// kind 0 with job 3 gives 10000 + 100 + 3 = 10103, which splits into hundreds
					// part 101 and sub 3.
					rtnfighter.add(equipjob[ichk] + (kind + 1) * 100 + 10000);
				}
			}
		}

		// The Ex flag only adds IDs and never removes normal ones; the list is returned even when
		// empty.
		return rtnfighter;
	}

	/**
	 * スキルごとのエフェクトを取得
	 * @return　エフェクト番号（0: なし）
	 */
	public static int GetSkillEffect(int skillID) {
		// Stays 0 for any ID that is not listed below, including the fixed IDs 3 to 6.
		int rtn = 0;
		
		// Cases are grouped by result rather than by ID, and normal and Ex IDs share groups. To
		// change one skill's effect, move its label to another group: Java rejects a duplicate
		// case constant in one switch. For example, 106 returns 4 and 10103 returns 19.
		switch(skillID){
		case 102:
		case 204:
		case 211:
		case 302:
		case 503:
		case 601:
		case 10108:
			rtn = 1;
			break;
		case 105:
		case 109:
		case 111:
		case 213:
		case 300:
		case 311:
		case 312:
		case 813:
		case 10100:
		case 10308:
			rtn = 3;
			break;
		case 106:
		case 306:
		case 514:
		case 805:
		case 10406:
		case 10408:
		case 10703:
			rtn = 4;
			break;
		case 112:
		case 309:
			rtn = 7;
			break;
		case 113:
		case 308:
		case 313:
		case 504:
			rtn = 10;
			break;
		case 115:
		case 307:
		case 404:
		case 411:
		case 501:
		case 507:
		case 705:
		case 10304:
		case 10307:
		case 10502:
		case 10802:
			rtn = 14;
			break;
		case 200:
		case 207:
		case 208:
		case 512:
		case 10201:
		case 10208:
			rtn = 11;
			break;
		case 205:
		case 303:
		case 604:
		case 10302:
			rtn = 2;
			break;
		case 206:
		case 502:
		case 804:
			rtn = 15;
			break;
		case 209:
		case 406:
		case 409:
		case 10104:
		case 10500:
		case 10504:
		case 10505:
		case 10508:
		case 10604:
			rtn = 20;
			break;
		case 210:
		case 513:
		case 602:
		case 608:
		case 615:
		case 10207:
		case 10608:
		case 10801:
		case 10807:
			rtn = 9;
			break;
		case 215:
		case 500:
		case 613:
		case 709:
		case 808:
			rtn = 12;
			break;
		case 400:
		case 402:
		case 802:
		case 809:
		case 810:
		case 10405:
		case 10603:
		case 10707:
		case 10806:
		case 10808:
			rtn = 6;
			break;
		case 405:
		case 408:
		case 412:
		case 800:
		case 807:
			rtn = 13;
			break;
		case 508:
		case 509:
		case 511:
		case 515:
		case 10404:
		case 10503:
			rtn = 5;
			break;
		case 700:
		case 702:
		case 711:
		case 714:
		case 10101:
		case 10200:
		case 10708:
			rtn = 16;
			break;
		case 703:
		case 708:
			rtn = 8;
			break;
		case 704:
		case 706:
		case 715:
			rtn = 17;
			break;
		case 10102:
		case 10300:
		case 10407:
		case 10506:
		case 10704:
		case 10803:
			rtn = 18;
			break;
		case 10103:
		case 10203:
		case 10400:
		case 10401:
		case 10507:
		case 10804:
			rtn = 19;
			break;
		case 10105:
		case 10204:
		case 10205:
		case 10501:
		case 10600:
		case 10601:
		case 10605:
		case 10607:
		case 10805:
			rtn = 21;
			break;
		case 10106:
		case 10206:
		case 10700:
		case 10701:
		case 10706:
			rtn = 22;
			break;
		case 10107:
		case 10303:
		case 10402:
		case 10800:
			rtn = 23;
			break;
		case 10202:
		case 10301:
		case 10305:
		case 10306:
		case 10602:
		case 10606:
		case 10702:
		case 10705:
			rtn = 24;
			break;
		// Unlisted IDs land here and keep the 0 set above.
		default:
			break;
		}
			
		return rtn;
	}

	/**
	 * スキルの有効化設定のリストを獲得。
	 * 
	 * @param skillID
	 * @return
	 */
	public static int[] GetActivateList(int skillID) {

		// Integer division splits the ID. For example, 106 gives idkind 1 and idskill 6, and 10103
		// gives idkind 101 and idskill 3. A negative ID such as -106 gives -1 and -6 and falls to
		// the default.
		int idkind = skillID / 100;
		int idskill = skillID % 100;

		int[] activateList;

		// idkind 1..9 picks the normal table for job kind idkind-1, and 101..109 picks the
		// matching Ex table. In every table except the two Neet tables, the last entry of each
		// array equals the equipped job number that produced the ID (sub/2 for normal IDs, the sub
		// itself for Ex). Three-entry arrays repeat their first value in the middle.
		switch (idkind) {
		case 1:
			activateList = GetActivateListHero(idskill);
			break;
		case 2:
			activateList = GetActivateListFighter(idskill);
			break;
		case 3:
			activateList = GetActivateListPriest(idskill);
			break;
		case 4:
			activateList = GetActivateListMage(idskill);
			break;
		case 5:
			activateList = GetActivateListThief(idskill);
			break;
		case 6:
			activateList = GetActivateListSamurai(idskill);
			break;
		case 7:
			activateList = GetActivateListPoet(idskill);
			break;
		case 8:
			activateList = GetActivateListMagicKnight(idskill);
			break;
		case 9:
			activateList = GetActivateListNeet(idskill);
			break;
		case 101:
			activateList = GetActivateListHeroEx(idskill);
			break;
		case 102:
			activateList = GetActivateListFighterEx(idskill);
			break;
		case 103:
			activateList = GetActivateListPriestEx(idskill);
			break;
		case 104:
			activateList = GetActivateListMageEx(idskill);
			break;
		case 105:
			activateList = GetActivateListThiefEx(idskill);
			break;
		case 106:
			activateList = GetActivateListSamuraiEx(idskill);
			break;
		case 107:
			activateList = GetActivateListPoetEx(idskill);
			break;
		case 108:
			activateList = GetActivateListMagicKnightEx(idskill);
			break;
		case 109:
			activateList = GetActivateListNeetEx(idskill);
			break;
		default:
			// Unknown kinds give an empty array rather than null, so callers can iterate the
			// result without a null check. Examples are 0 for IDs under 100, or 100 for an Ex ID
			// built by CreateLearnableSkillForJob with kind -1.
			activateList = new int[] {};
			break;
		}

		return activateList;
	}

	/**
	 * 主人公のスキル有効化リストを獲得する。
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListHero(int subid) {

		int[] activateList;

		// Each case allocates a new array, so a caller may change the returned array without
		// affecting later calls. Entries start with 0 except sub 17, which gives {8, 8} like sub
		// 17 in the Fighter through MagicKnight tables. Sub numbers 6 and 7, the pair for equipped
		// job 3, both give {0, 3}.
		switch (subid) {
		case 0:
			activateList = new int[] { 0, 0 };
			break;
		case 1:
			activateList = new int[] { 0, 0, 0 };
			break;
		case 2:
			activateList = new int[] { 0, 1 };
			break;
		case 3:
			activateList = new int[] { 0, 0, 1 };
			break;
		case 4:
			activateList = new int[] { 0, 2 };
			break;
		case 5:
			activateList = new int[] { 0, 0, 2 };
			break;
		case 6:
			activateList = new int[] { 0, 3 };
			break;
		case 7:
			activateList = new int[] { 0, 3 };
			break;
		case 8:
			activateList = new int[] { 0, 4 };
			break;
		case 9:
			activateList = new int[] { 0, 0, 4 };
			break;
		case 10:
			activateList = new int[] { 0, 5 };
			break;
		case 11:
			activateList = new int[] { 0, 0, 5 };
			break;
		case 12:
			activateList = new int[] { 0, 0, 6 };
			break;
		case 13:
			activateList = new int[] { 0, 6 };
			break;
		case 14:
			activateList = new int[] { 0, 7 };
			break;
		case 15:
			activateList = new int[] { 0, 0, 7 };
			break;
		case 16:
			activateList = new int[] { 0, 8 };
			break;
		case 17:
			activateList = new int[] { 8, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * 忍者スキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListFighter(int subid) {
		int[] activateList;

		// Reached for idkind 2, that is, IDs 200 to 217 built with kind 1, and the entries start
		// with 1. For example, ID 205 (kind 1, equipped job 2, second sub number) returns {1, 1,
		// 2}.
		switch (subid) {
		case 0:
			activateList = new int[] { 1, 0 };
			break;
		case 1:
			activateList = new int[] { 1, 0 };
			break;
		case 2:
			activateList = new int[] { 1, 1 };
			break;
		case 3:
			activateList = new int[] { 1, 1, 1 };
			break;
		case 4:
			activateList = new int[] { 1, 2 };
			break;
		case 5:
			activateList = new int[] { 1, 1, 2 };
			break;
		case 6:
			activateList = new int[] { 1, 1, 3 };
			break;
		case 7:
			activateList = new int[] { 1, 1, 3 };
			break;
		case 8:
			activateList = new int[] { 1, 4 };
			break;
		case 9:
			activateList = new int[] { 1, 4 };
			break;
		case 10:
			activateList = new int[] { 1, 5 };
			break;
		case 11:
			activateList = new int[] { 1, 1, 5 };
			break;
		case 12:
			activateList = new int[] { 1, 6 };
			break;
		case 13:
			activateList = new int[] { 1, 1, 6 };
			break;
		case 14:
			activateList = new int[] { 1, 7 };
			break;
		case 15:
			activateList = new int[] { 1, 1, 7 };
			break;
		case 16:
			activateList = new int[] { 1, 8 };
			break;
		case 17:
			activateList = new int[] { 8, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * プリーストスキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListPriest(int subid) {
		int[] activateList;

		// Reached for idkind 3, and only sub numbers 5, 7, 11 and 14 give three entries. For
		// example, ID 307 (kind 2, equipped job 3) returns {2, 2, 3}, while ID 306 returns {2, 3}.
		switch (subid) {
		case 0:
			activateList = new int[] { 2, 0 };
			break;
		case 1:
			activateList = new int[] { 2, 0 };
			break;
		case 2:
			activateList = new int[] { 2, 1 };
			break;
		case 3:
			activateList = new int[] { 2, 1 };
			break;
		case 4:
			activateList = new int[] { 2, 2 };
			break;
		case 5:
			activateList = new int[] { 2, 2, 2 };
			break;
		case 6:
			activateList = new int[] { 2, 3 };
			break;
		case 7:
			activateList = new int[] { 2, 2, 3 };
			break;
		case 8:
			activateList = new int[] { 2, 4 };
			break;
		case 9:
			activateList = new int[] { 2, 4 };
			break;
		case 10:
			activateList = new int[] { 2, 5 };
			break;
		case 11:
			activateList = new int[] { 2, 2, 5 };
			break;
		case 12:
			activateList = new int[] { 2, 6 };
			break;
		case 13:
			activateList = new int[] { 2, 6 };
			break;
		case 14:
			activateList = new int[] { 2, 2, 7 };
			break;
		case 15:
			activateList = new int[] { 2, 7 };
			break;
		case 16:
			activateList = new int[] { 2, 8 };
			break;
		case 17:
			activateList = new int[] { 8, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * 魔術師スキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListMage(int subid) {
		int[] activateList;

		// Reached for idkind 4, and sub numbers 2, 3, 4, 7, 11 and 15 give three entries. For
		// example, ID 402 returns {3, 3, 1}, and ID 406 returns {3, 3} because equipped job 3
		// equals the leading value.
		switch (subid) {
		case 0:
			activateList = new int[] { 3, 0 };
			break;
		case 1:
			activateList = new int[] { 3, 0 };
			break;
		case 2:
			activateList = new int[] { 3, 3, 1 };
			break;
		case 3:
			activateList = new int[] { 3, 3, 1 };
			break;
		case 4:
			activateList = new int[] { 3, 3, 2 };
			break;
		case 5:
			activateList = new int[] { 3, 2 };
			break;
		case 6:
			activateList = new int[] { 3, 3 };
			break;
		case 7:
			activateList = new int[] { 3, 3, 3 };
			break;
		case 8:
			activateList = new int[] { 3, 4 };
			break;
		case 9:
			activateList = new int[] { 3, 4 };
			break;
		case 10:
			activateList = new int[] { 3, 5 };
			break;
		case 11:
			activateList = new int[] { 3, 3, 5 };
			break;
		case 12:
			activateList = new int[] { 3, 6 };
			break;
		case 13:
			activateList = new int[] { 3, 6 };
			break;
		case 14:
			activateList = new int[] { 3, 7 };
			break;
		case 15:
			activateList = new int[] { 3, 3, 7 };
			break;
		case 16:
			activateList = new int[] { 3, 8 };
			break;
		case 17:
			activateList = new int[] { 8, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * シーフスキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListThief(int subid) {
		int[] activateList;

		// Reached for idkind 5. Sub 8 returns {4, 4} with two entries, and sub 9 returns {4, 4,
		// 4}, since equipped job 4 equals the leading value; for example, ID 509 traces to {4, 4,
		// 4}.
		switch (subid) {
		case 0:
			activateList = new int[] { 4, 0 };
			break;
		case 1:
			activateList = new int[] { 4, 4, 0 };
			break;
		case 2:
			activateList = new int[] { 4, 1 };
			break;
		case 3:
			activateList = new int[] { 4, 1 };
			break;
		case 4:
			activateList = new int[] { 4, 2 };
			break;
		case 5:
			activateList = new int[] { 4, 4, 2 };
			break;
		case 6:
			activateList = new int[] { 4, 3 };
			break;
		case 7:
			activateList = new int[] { 4, 4, 3 };
			break;
		case 8:
			activateList = new int[] { 4, 4 };
			break;
		case 9:
			activateList = new int[] { 4, 4, 4 };
			break;
		case 10:
			activateList = new int[] { 4, 5 };
			break;
		case 11:
			activateList = new int[] { 4, 4, 5 };
			break;
		case 12:
			activateList = new int[] { 4, 6 };
			break;
		case 13:
			activateList = new int[] { 4, 6 };
			break;
		case 14:
			activateList = new int[] { 4, 7 };
			break;
		case 15:
			activateList = new int[] { 4, 4, 7 };
			break;
		case 16:
			activateList = new int[] { 4, 8 };
			break;
		case 17:
			activateList = new int[] { 8, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * サムライスキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListSamurai(int subid) {
		int[] activateList;

		// Reached for idkind 6. For example, ID 610 returns {5, 5} and ID 611 returns {5, 5, 5},
		// both from equipped job 5, which matches the leading value.
		switch (subid) {
		case 0:
			activateList = new int[] { 5, 0 };
			break;
		case 1:
			activateList = new int[] { 5, 0 };
			break;
		case 2:
			activateList = new int[] { 5, 1 };
			break;
		case 3:
			activateList = new int[] { 5, 5, 1 };
			break;
		case 4:
			activateList = new int[] { 5, 2 };
			break;
		case 5:
			activateList = new int[] { 5, 2 };
			break;
		case 6:
			activateList = new int[] { 5, 3 };
			break;
		case 7:
			activateList = new int[] { 5, 5, 3 };
			break;
		case 8:
			activateList = new int[] { 5, 5, 4 };
			break;
		case 9:
			activateList = new int[] { 5, 4 };
			break;
		case 10:
			activateList = new int[] { 5, 5 };
			break;
		case 11:
			activateList = new int[] { 5, 5, 5 };
			break;
		case 12:
			activateList = new int[] { 5, 6 };
			break;
		case 13:
			activateList = new int[] { 5, 5, 6 };
			break;
		case 14:
			activateList = new int[] { 5, 7 };
			break;
		case 15:
			activateList = new int[] { 5, 5, 7 };
			break;
		case 16:
			activateList = new int[] { 5, 8 };
			break;
		case 17:
			activateList = new int[] { 8, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * 詩人スキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListPoet(int subid) {
		int[] activateList;

		// Reached for idkind 7, for IDs built with kind 6. For example, ID 713 returns {6, 6, 6}
		// and ID 712 returns {6, 6}, both for equipped job 6.
		switch (subid) {
		case 0:
			activateList = new int[] { 6, 0 };
			break;
		case 1:
			activateList = new int[] { 6, 6, 0 };
			break;
		case 2:
			activateList = new int[] { 6, 1 };
			break;
		case 3:
			activateList = new int[] { 6, 6, 1 };
			break;
		case 4:
			activateList = new int[] { 6, 2 };
			break;
		case 5:
			activateList = new int[] { 6, 6, 2 };
			break;
		case 6:
			activateList = new int[] { 6, 3 };
			break;
		case 7:
			activateList = new int[] { 6, 3 };
			break;
		case 8:
			activateList = new int[] { 6, 4 };
			break;
		case 9:
			activateList = new int[] { 6, 6, 4 };
			break;
		case 10:
			activateList = new int[] { 6, 5 };
			break;
		case 11:
			activateList = new int[] { 6, 5 };
			break;
		case 12:
			activateList = new int[] { 6, 6 };
			break;
		case 13:
			activateList = new int[] { 6, 6, 6 };
			break;
		case 14:
			activateList = new int[] { 6, 6, 7 };
			break;
		case 15:
			activateList = new int[] { 6, 7 };
			break;
		case 16:
			activateList = new int[] { 6, 8 };
			break;
		case 17:
			activateList = new int[] { 8, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * 狂戦士スキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListMagicKnight(int subid) {
		int[] activateList;

		// Reached for idkind 8, for IDs built with kind 7. Subs 14 and 15, from equipped job 7,
		// give {7, 7} and {7, 7, 7}; for example, ID 815 traces to the three-entry form.
		switch (subid) {
		case 0:
			activateList = new int[] { 7, 0 };
			break;
		case 1:
			activateList = new int[] { 7, 7, 0 };
			break;
		case 2:
			activateList = new int[] { 7, 1 };
			break;
		case 3:
			activateList = new int[] { 7, 7, 1 };
			break;
		case 4:
			activateList = new int[] { 7, 2 };
			break;
		case 5:
			activateList = new int[] { 7, 7, 2 };
			break;
		case 6:
			activateList = new int[] { 7, 3 };
			break;
		case 7:
			activateList = new int[] { 7, 3 };
			break;
		case 8:
			activateList = new int[] { 7, 4 };
			break;
		case 9:
			activateList = new int[] { 7, 4 };
			break;
		case 10:
			activateList = new int[] { 7, 5 };
			break;
		case 11:
			activateList = new int[] { 7, 7, 5 };
			break;
		case 12:
			activateList = new int[] { 7, 6 };
			break;
		case 13:
			activateList = new int[] { 7, 7, 6 };
			break;
		case 14:
			activateList = new int[] { 7, 7 };
			break;
		case 15:
			activateList = new int[] { 7, 7, 7 };
			break;
		case 16:
			activateList = new int[] { 7, 8 };
			break;
		case 17:
			activateList = new int[] { 8, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * ニートスキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListNeet(int subid) {
		int[] activateList;

		// Reached for idkind 9. Every entry is 8 whatever the equipped job, so the last-entry rule
		// of the other tables does not hold here. Even sub numbers give three entries and odd ones
		// give four; for example, ID 901 returns {8, 8, 8, 8}.
		switch (subid) {
		case 0:
			activateList = new int[] { 8, 8, 8 };
			break;
		case 1:
			activateList = new int[] { 8, 8, 8, 8 };
			break;
		case 2:
			activateList = new int[] { 8, 8, 8 };
			break;
		case 3:
			activateList = new int[] { 8, 8, 8, 8 };
			break;
		case 4:
			activateList = new int[] { 8, 8, 8 };
			break;
		case 5:
			activateList = new int[] { 8, 8, 8, 8 };
			break;
		case 6:
			activateList = new int[] { 8, 8, 8 };
			break;
		case 7:
			activateList = new int[] { 8, 8, 8, 8 };
			break;
		case 8:
			activateList = new int[] { 8, 8, 8 };
			break;
		case 9:
			activateList = new int[] { 8, 8, 8, 8 };
			break;
		case 10:
			activateList = new int[] { 8, 8, 8 };
			break;
		case 11:
			activateList = new int[] { 8, 8, 8, 8 };
			break;
		case 12:
			activateList = new int[] { 8, 8, 8 };
			break;
		case 13:
			activateList = new int[] { 8, 8, 8, 8 };
			break;
		case 14:
			activateList = new int[] { 8, 8, 8 };
			break;
		case 15:
			activateList = new int[] { 8, 8,  8,8};
			break;
		case 16:
			activateList = new int[] { 8, 8, 8 };
			break;
		case 17:
			activateList = new int[] { 8, 8, 8 , 8};
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * 主人公のexスキル有効化リストを獲得する。
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListHeroEx(int subid) {

		int[] activateList;

		// Ex tables have cases only for subs 0..8, because Ex IDs use the job number directly as
		// the sub. For example, 10103 returns {0, 0, 3}, and 10109 gets the empty default.
		switch (subid) {
		case 0:
			activateList = new int[] { 0, 0, 0 };
			break;
		case 1:
			activateList = new int[] { 0, 1 };
			break;
		case 2:
			activateList = new int[] { 0, 2 };
			break;
		case 3:
			activateList = new int[] { 0, 0, 3 };
			break;
		case 4:
			activateList = new int[] { 0, 4 };
			break;
		case 5:
			activateList = new int[] { 0, 5 };
			break;
		case 6:
			activateList = new int[] { 0, 6 };
			break;
		case 7:
			activateList = new int[] { 0, 0, 7 };
			break;
		case 8:
			activateList = new int[] { 0, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * 忍者のexスキル有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListFighterEx(int subid) {
		int[] activateList;

		// Reached for idkind 102. Only sub 1 gives three entries, so ID 10201 returns {1, 1, 1},
		// and the other subs give {1, sub}.
		switch (subid) {
		case 0:
			activateList = new int[] { 1, 0 };
			break;
		case 1:
			activateList = new int[] { 1, 1, 1 };
			break;
		case 2:
			activateList = new int[] { 1, 2 };
			break;
		case 3:
			activateList = new int[] { 1, 3 };
			break;
		case 4:
			activateList = new int[] { 1, 4 };
			break;
		case 5:
			activateList = new int[] { 1, 5 };
			break;
		case 6:
			activateList = new int[] { 1, 6 };
			break;
		case 7:
			activateList = new int[] { 1, 7 };
			break;
		case 8:
			activateList = new int[] { 1, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * プリーストexスキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListPriestEx(int subid) {
		int[] activateList;

		// Reached for idkind 103. Subs 2, 3, 4 and 7 give three entries; for example, ID 10304
		// returns {2, 2, 4}.
		switch (subid) {
		case 0:
			activateList = new int[] { 2, 0 };
			break;
		case 1:
			activateList = new int[] { 2, 1 };
			break;
		case 2:
			activateList = new int[] { 2, 2, 2 };
			break;
		case 3:
			activateList = new int[] { 2, 2, 3 };
			break;
		case 4:
			activateList = new int[] { 2, 2, 4 };
			break;
		case 5:
			activateList = new int[] { 2, 5 };
			break;
		case 6:
			activateList = new int[] { 2, 6 };
			break;
		case 7:
			activateList = new int[] { 2, 2, 7 };
			break;
		case 8:
			activateList = new int[] { 2, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * 魔術師exスキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListMageEx(int subid) {
		int[] activateList;

		// Reached for idkind 104. Subs 0, 2, 3 and 6 give three entries; for example, ID 10400
		// returns {3, 3, 0}.
		switch (subid) {
		case 0:
			activateList = new int[] { 3, 3, 0 };
			break;
		case 1:
			activateList = new int[] { 3, 1 };
			break;
		case 2:
			activateList = new int[] { 3, 3, 2 };
			break;
		case 3:
			activateList = new int[] { 3, 3, 3 };
			break;
		case 4:
			activateList = new int[] { 3, 4 };
			break;
		case 5:
			activateList = new int[] { 3, 5 };
			break;
		case 6:
			activateList = new int[] { 3, 3, 6 };
			break;
		case 7:
			activateList = new int[] { 3, 7 };
			break;
		case 8:
			activateList = new int[] { 3, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * シーフexスキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListThiefEx(int subid) {
		int[] activateList;

		// Reached for idkind 105. Subs 2, 4 and 7 give three entries; for example, ID 10504
		// returns {4, 4, 4}.
		switch (subid) {
		case 0:
			activateList = new int[] { 4, 0 };
			break;
		case 1:
			activateList = new int[] { 4, 1 };
			break;
		case 2:
			activateList = new int[] { 4, 4, 2 };
			break;
		case 3:
			activateList = new int[] { 4, 3 };
			break;
		case 4:
			activateList = new int[] { 4, 4, 4 };
			break;
		case 5:
			activateList = new int[] { 4, 5 };
			break;
		case 6:
			activateList = new int[] { 4, 6 };
			break;
		case 7:
			activateList = new int[] { 4, 4, 7 };
			break;
		case 8:
			activateList = new int[] { 4, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * サムライexスキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListSamuraiEx(int subid) {
		int[] activateList;

		// Reached for idkind 106. Subs 3, 5 and 7 give three entries; for example, ID 10605
		// returns {5, 5, 5}.
		switch (subid) {
		case 0:
			activateList = new int[] { 5, 0 };
			break;
		case 1:
			activateList = new int[] { 5, 1 };
			break;
		case 2:
			activateList = new int[] { 5, 2 };
			break;
		case 3:
			activateList = new int[] { 5, 5, 3 };
			break;
		case 4:
			activateList = new int[] { 5, 4 };
			break;
		case 5:
			activateList = new int[] { 5, 5, 5 };
			break;
		case 6:
			activateList = new int[] { 5, 6 };
			break;
		case 7:
			activateList = new int[] { 5, 5, 7 };
			break;
		case 8:
			activateList = new int[] { 5, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * 詩人exスキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListPoetEx(int subid) {
		int[] activateList;

		// Reached for idkind 107. Only sub 6 gives three entries, {6, 6, 6}, and every other sub s
		// gives {6, s}.
		switch (subid) {
		case 0:
			activateList = new int[] { 6, 0 };
			break;
		case 1:
			activateList = new int[] { 6, 1 };
			break;
		case 2:
			activateList = new int[] { 6, 2 };
			break;
		case 3:
			activateList = new int[] { 6, 3 };
			break;
		case 4:
			activateList = new int[] { 6, 4 };
			break;
		case 5:
			activateList = new int[] { 6, 5 };
			break;
		case 6:
			activateList = new int[] { 6, 6, 6 };
			break;
		case 7:
			activateList = new int[] { 6, 7 };
			break;
		case 8:
			activateList = new int[] { 6, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * 狂戦士exスキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListMagicKnightEx(int subid) {
		int[] activateList;

		// Reached for idkind 108. Subs 0, 3, 5 and 7 give three entries; for example, ID 10807
		// returns {7, 7, 7}.
		switch (subid) {
		case 0:
			activateList = new int[] { 7, 7, 0 };
			break;
		case 1:
			activateList = new int[] { 7, 1 };
			break;
		case 2:
			activateList = new int[] { 7, 2 };
			break;
		case 3:
			activateList = new int[] { 7, 7, 3 };
			break;
		case 4:
			activateList = new int[] { 7, 4 };
			break;
		case 5:
			activateList = new int[] { 7, 7, 5 };
			break;
		case 6:
			activateList = new int[] { 7, 6 };
			break;
		case 7:
			activateList = new int[] { 7, 7, 7 };
			break;
		case 8:
			activateList = new int[] { 7, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}

	/**
	 * ニートexスキルの有効化リスト取得する
	 * 
	 * @param subid
	 * @return
	 */
	private static int[] GetActivateListNeetEx(int subid) {
		int[] activateList;

		// Reached for idkind 109. Every sub from 0 to 8 returns {8, 8}, and any other sub returns
		// the empty default.
		switch (subid) {
		case 0:
			activateList = new int[] { 8, 8 };
			break;
		case 1:
			activateList = new int[] { 8, 8 };
			break;
		case 2:
			activateList = new int[] { 8, 8 };
			break;
		case 3:
			activateList = new int[] { 8, 8 };
			break;
		case 4:
			activateList = new int[] { 8, 8 };
			break;
		case 5:
			activateList = new int[] { 8, 8 };
			break;
		case 6:
			activateList = new int[] { 8, 8 };
			break;
		case 7:
			activateList = new int[] { 8, 8 };
			break;
		case 8:
			activateList = new int[] { 8, 8 };
			break;
		default:
			activateList = new int[] {};
		}

		return activateList;
	}
}
