/*
 * Static rule tables for jobs identified by an integer kind, mostly 0 through 9. They cover
 * starting levels, attack type, life points, level-up and rebirth costs, skill learning costs
 * gated by level thresholds, three-element upgrade and unlock cost arrays, special-skill IDs, and
 * the starting stats that CreateChar gives a new CharData. Unknown kinds fall to a default branch
 * instead of failing. No state is held, so each result depends only on the arguments.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Datas;

public class JobData {
	
	public static int SKILL_MAX_LEVEL = 10;
	public static int MAX_REBIRTH = 5;
	
	/**
	 * Kinds 0 to 3 start at level 1; every other kind returns 0.
	 */
	static int InitialLevel(int jobkind){
		int level = 0;
		switch(jobkind){
		case 0:
		case 1:
		case 2:
		case 3:
			level = 1;
			break;
		}
		return level;
	}
	
	/**
	 * Only the slot at place 0 of kinds 0 to 3 starts at skill level 1; all other combinations
	 * return 0.
	 */
	static int InitialSkillLevel(int jobkind, int place){
		int level = 0;
		if(place == 0){
			switch(jobkind){
				case 0:
				case 1:
				case 2:
				case 3:
					level = 1;
					break;
			}
		}
		return level;
	}
	
	/**
	 * Jobs 2, 6 and 9 map to type 2, jobs 3 and 7 to type 1, and any other value to 0.
	 */
	public static int GetAttackType(int job){
		int kind = 0;
		switch(job){
		case 2:
		case 6:
		case 9:
			kind = 2;
			break;
		case 3:
		case 7:
			kind = 1;
			break;
		}
		return kind;
	}
	
	/**
	 * Uses integer division throughout. Kind 0 at level 10 with rebirth 2 gives
	 * (5+10+(20+10)/12)*6 = (15+2)*6 = 102. Kinds 4 to 7 reuse the formulas of kinds 0 to 3, and
	 * unknown kinds get 9+level.
	 */
	public static int GetLifePoint(int jobkind, int level, int rebirth){
		int point = 1;
		switch(jobkind){
		case 0:
			point = (5 + level + ((level * rebirth) + level) / 12) * 6;
			break;
		case 1:
			point = (7 + level + ((level * rebirth) + level) / 8) * 8;
			break;
		case 2:
			point = (3 + level + ((level * rebirth) + level) / 16) * 5;
			break;
		case 3:
			point = (2 + level + ((level * rebirth) + level) / 20) * 4;
			break;
		case 4:
			point = (5 + level + ((level * rebirth) + level) / 12) * 6;
			break;
		case 5:
			point = (7 + level + ((level * rebirth) + level) / 8) * 8;
			break;
		case 6:
			point = (3 + level + ((level * rebirth) + level) / 16) * 5;
			break;
		case 7:
			point = (2 + level + ((level * rebirth) + level) / 20) * 4;
			break;
		case 8:
			point = (9 + level + ((level * rebirth) + level) / 6) * 7;
			break;
		case 9:
			point = (5 + level + ((level * rebirth) + level) / 14) * 5;
			break;
		default:
			point = 9 + level;
			break;
		}
		return point;
	}
	
	/**
	 * Returns -1 once MAX_REBIRTH is reached. Count 0 costs 50, count 4 costs 250, and count 5
	 * returns -1.
	 */
	public static int GetNextRebirth(int ribirthCount){
		int cost = -1;
		if(ribirthCount < MAX_REBIRTH){
			cost = 50 * (ribirthCount + 1);
		}
		return cost;
				
	}
	
	/**
	 * Every fifth level adds another 100 on top of the linear term. Level 7 needs
	 * 100+700+100*(7/5) = 900.
	 */
	public static int GetNextLevelUp(int nowlevel){
		return 100 + (100 * nowlevel) + (100 * (nowlevel / 5));
	}
	
	/**
	 * Learning the first skill has no level gate; each kind picks an (addcost, basecost) pair for
	 * GetLearnCosts, and kinds 8 and 9 have pairs of their own.
	 */
	public static int GetSkillLearnCostFirst(int jobkind, int nowlevel){
		int cost = 0;
		switch(jobkind){
		case 0:
			cost = GetLearnCosts(nowlevel, 15, 10);
			break;
		case 1:
			cost = GetLearnCosts(nowlevel, 20, 15);
			break;
		case 2:
			cost = GetLearnCosts(nowlevel, 22, 8);
			break;
		case 3:
			cost = GetLearnCosts(nowlevel, 20, 15);
			break;
		case 4:
			cost = GetLearnCosts(nowlevel, 15, 10);
			break;
		case 5:
			cost = GetLearnCosts(nowlevel, 20, 15);
			break;
		case 6:
			cost = GetLearnCosts(nowlevel, 22, 8);
			break;
		case 7:
			cost = GetLearnCosts(nowlevel, 20, 15);
			break;
		case 8:
			cost = GetLearnCosts(nowlevel, 15, 5);
			break;
		case 9:
			cost = GetLearnCosts(nowlevel, 22, 8);
			break;
		default:
			cost = GetLearnCosts(nowlevel, 15, 10);
			break;
		}
		return cost;
	}
	
	/**
	 * For kinds 0 to 9, returns the same minimum level at which GetSkillLearnCostSecond stops
	 * returning -1 (15 for kinds 1, 3, 5 and 7, otherwise 10).
	 */
	public static int GetSkillLearnCostSecondNumber(int jobkind){
		int number = 10;
		switch(jobkind){
		case 0:
			break;
		case 1:
			number = 15;
			break;
		case 2:
			break;
		case 3:
			number = 15;
			break;
		case 4:
			break;
		case 5:
			number = 15;
			break;
		case 6:
			break;
		case 7:
			number = 15;
			break;
		case 8:
			break;
		case 9:
			break;
		default:
			break;
		}
		return number;
	}
	
	/**
	 * For kinds 0 to 9, matches the minimum level that GetSkillLearnCostThird requires; unknown
	 * kinds return 10.
	 */
	public static int GetSkillLearnCostThirdNumber(int jobkind){
		int number = 10;
		switch(jobkind){
		case 0:
			number = 30;
			break;
		case 1:
			number = 40;
			break;
		case 2:
			number = 35;
			break;
		case 3:
			number = 35;
			break;
		case 4:
			number = 30;
			break;
		case 5:
			number = 40;
			break;
		case 6:
			number = 35;
			break;
		case 7:
			number = 35;
			break;
		case 8:
			number = 35;
			break;
		case 9:
			number = 35;
			break;
		default:
			break;
		}
		return number;
	}
	
	/**
	 * Returns -1 below the kind's threshold. The level is shifted by the threshold so the cost
	 * starts at its highest right at unlock: kind 0 at level 10 gives GetLearnCosts(0, 30, 20) =
	 * 30 + 20 = 50. The default branch has no gate and uses first-skill parameters.
	 */
	public static int GetSkillLearnCostSecond(int jobkind, int nowlevel){
		int cost = -1;
		switch(jobkind){
		case 0:
			if(10 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 10, 30, 20);
			}
			break;
		case 1:
			if(15 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 15, 40, 25);
			}
			break;
		case 2:
			if(10 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 10, 30, 15);
			}
			break;
		case 3:
			if(15 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 15, 30, 25);
			}
			break;
		case 4:
			if(10 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 10, 30, 20);
			}
			break;
		case 5:
			if(15 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 15, 40, 25);
			}
			break;
		case 6:
			if(10 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 10, 30, 15);
			}
			break;
		case 7:
			if(15 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 15, 30, 25);
			}
			break;
		case 8:
			if(10 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 10, 30, 15);
			}
			break;
		case 9:
			if(10 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 10, 30, 15);
			}
			break;
		default:
			cost = GetLearnCosts(nowlevel, 15, 10);
			break;
		}
		return cost;
	}
	
	/**
	 * Works like the second-skill cost with higher thresholds and parameters; kind 1 at level 40
	 * gives GetLearnCosts(0, 60, 35) = 95, and level 39 gives -1.
	 */
	public static int GetSkillLearnCostThird(int jobkind, int nowlevel){
		int cost = -1;
		switch(jobkind){
		case 0:
			if(30 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 30, 50, 30);
			}
			break;
		case 1:
			if(40 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 40, 60, 35);
			}
			break;
		case 2:
			if(35 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 35, 60, 30);
			}
			break;
		case 3:
			if(35 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 35, 55, 35);
			}
			break;
		case 4:
			if(30 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 30, 50, 30);
			}
			break;
		case 5:
			if(40 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 40, 60, 35);
			}
			break;
		case 6:
			if(35 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 35, 60, 30);
			}
			break;
		case 7:
			if(35 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 35, 55, 35);
			}
			break;
		case 8:
			if(35 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 35, 60, 30);
			}
			break;
		case 9:
			if(35 <= nowlevel){
				cost = GetLearnCosts(nowlevel - 35, 60, 30);
			}
			break;
		default:
			cost = GetLearnCosts(nowlevel, 15, 10);
			break;
		}
		return cost;
	}
	
	/**
	 * Level at which the second special skill becomes learnable; unknown kinds return 0.
	 */
	public static int GetSencondSpSkillLearnLv(int jobkind){
		int level = 0;
		switch(jobkind){
		case 0:
			level = 15;
			break;
		case 1:
			level = 20;
			break;
		case 2:
			level = 15;
			break;
		case 3:
			level = 18;
			break;
		case 4:
			level = 15;
			break;
		case 5:
			level = 20;
			break;
		case 6:
			level = 18;
			break;
		case 7:
			level = 18;
			break;
		case 8:
			level = 16;
			break;
		case 9:
			level = 15;
			break;
		default:
			break;
		}
		return level;
	}
	
	/**
	 * Level at which the third special skill becomes learnable; unknown kinds return 0.
	 */
	public static int GetThirdSpSkillLearnLv(int jobkind){
		int level = 0;
		switch(jobkind){
		case 0:
			level = 45;
			break;
		case 1:
			level = 55;
			break;
		case 2:
			level = 40;
			break;
		case 3:
			level = 50;
			break;
		case 4:
			level = 45;
			break;
		case 5:
			level = 55;
			break;
		case 6:
			level = 40;
			break;
		case 7:
			level = 55;
			break;
		case 8:
			level = 40;
			break;
		case 9:
			level = 40;
			break;
		default:
			break;
		}
		return level;
	}


	/**
	 * The added cost shrinks linearly over 100 levels and is clamped to the range 0 to addcost.
	 * Level 40 with addcost 15 and basecost 10 gives 60*15/100 = 9, so 19. Level 100 or more pays
	 * only basecost, and a negative level is capped at addcost+basecost.
	 */
	private static int GetLearnCosts( int nowlevel,
			int addcost, int basecost) {
		int pluscost = (100 - nowlevel) * addcost / 100;
		if(addcost < pluscost){
			pluscost = addcost;
		}
		if(pluscost < 0){
			pluscost = 0;
		}
		return pluscost + basecost;
	}
	
	

	/**
	 * Same clamped decline as GetLearnCosts, but over 10 levels. Level 3 with addcost 12 and
	 * basecost 15 gives 7*12/10 = 8, so 23. Level 10 or more pays only basecost.
	 */
	private static int GetSpSkillCosts( int nowlevel,
			int addcost, int basecost) {
		int pluscost = (10 - nowlevel) * addcost / 10;
		if(addcost < pluscost){
			pluscost = addcost;
		}
		if(pluscost < 0){
			pluscost = 0;
		}
		return pluscost + basecost;
	}
	
	/**
	 * Each call builds a new three-element array for the current level. Any level outside 0 to 9,
	 * including SKILL_MAX_LEVEL, gets {0,0,1}. The second and third tables shift the weight from
	 * the first element toward the later ones.
	 */
	public static int[] SkillLevelUpCost1st(int nowlevel){
		int[] costs;
		switch(nowlevel){
		case 0:
			costs = new int[]{1,0,0};
			break;
		case 1:
			costs = new int[]{1,0,0};
			break;
		case 2:
			costs = new int[]{2,0,0};
			break;
		case 3:
			costs = new int[]{3,0,0};
			break;
		case 4:
			costs = new int[]{4,1,0};
			break;
		case 5:
			costs = new int[]{5,1,0};
			break;
		case 6:
			costs = new int[]{6,2,0};
			break;
		case 7:
			costs = new int[]{6,1,1};
			break;
		case 8:
			costs = new int[]{5,2,1};
			break;
		case 9:
			costs = new int[]{4,3,1};
			break;
		default:
			costs = new int[]{0,0,1};
			break;
		}
		return costs;
	}
	
	public static int[] SkillLevelUpCost2nd(int nowlevel){
		int[] costs;
		switch(nowlevel){
		case 0:
			costs = new int[]{1,1,0};
			break;
		case 1:
			costs = new int[]{1,2,0};
			break;
		case 2:
			costs = new int[]{2,2,0};
			break;
		case 3:
			costs = new int[]{2,3,0};
			break;
		case 4:
			costs = new int[]{3,3,0};
			break;
		case 5:
			costs = new int[]{3,4,0};
			break;
		case 6:
			costs = new int[]{3,5,0};
			break;
		case 7:
			costs = new int[]{2,5,1};
			break;
		case 8:
			costs = new int[]{1,6,1};
			break;
		case 9:
			costs = new int[]{0,7,1};
			break;
		default:
			costs = new int[]{0,0,1};
			break;
		}
		return costs;
	}
	
	public static int[] SkillLevelUpCost3rd(int nowlevel){
		int[] costs;
		switch(nowlevel){
		case 0:
			costs = new int[]{1,1,1};
			break;
		case 1:
			costs = new int[]{2,2,1};
			break;
		case 2:
			costs = new int[]{2,2,2};
			break;
		case 3:
			costs = new int[]{3,3,2};
			break;
		case 4:
			costs = new int[]{2,3,3};
			break;
		case 5:
			costs = new int[]{2,2,4};
			break;
		case 6:
			costs = new int[]{1,2,5};
			break;
		case 7:
			costs = new int[]{0,3,5};
			break;
		case 8:
			costs = new int[]{0,2,6};
			break;
		case 9:
			costs = new int[]{0,1,7};
			break;
		default:
			costs = new int[]{0,0,1};
			break;
		}
		return costs;
	}
	
	/**
	 * Kinds 0, 1 and 2 select the first, second and third tables; any other kind uses the first.
	 */
	public static int[] GetSkillUpCost(int kind, int level){
		int[] costs = null;
		switch(kind){
		case 0:
			costs = SkillLevelUpCost1st(level);
			break;
		case 1:
			costs = SkillLevelUpCost2nd(level);
			break;
		case 2:
			costs = SkillLevelUpCost3rd(level);
			break;
		default:
			costs = SkillLevelUpCost1st(level);
			break;
		}
		return costs;
	}
	
	/**
	 * Level 0 of kind 0 costs 10*8/10 + 12 = 20, and from level 10 on the cost stays at basecost.
	 */
	public static int GetSpecialSkillCost(int kind, int level){
		int cost = 0;
		switch(kind){
		case 0:
			cost = GetSpSkillCosts(level, 8, 12);
			break;
		case 1:
			cost = GetSpSkillCosts(level, 12, 15);
			break;
		case 2:
			cost = GetSpSkillCosts(level, 16, 20);
			break;
		default:
			cost = GetSpSkillCosts(level, 8, 8);
			break;
		}
		return cost;
	}
	
	/**
	 * Only kinds 4 to 9 have their own unlock cost; kinds 0 to 3 and unknown kinds get {1,1,1}.
	 */
	public static int[] UnlockJobCost(int kind){
		int[] costs;
		switch(kind){
		case 4:
			costs = new int[]{4,0,0};
			break;
		case 5:
			costs = new int[]{2,2,0};
			break;
		case 6:
			costs = new int[]{2,0,1};
			break;
		case 7:
			costs = new int[]{0,1,1};
			break;
		case 8:
			costs = new int[]{8,0,0};
			break;
		case 9:
			costs = new int[]{1,6,1};
			break;
		default:
			costs = new int[]{1,1,1};
			break;
		}
		return costs;
	}
	
	/**
	 * Kinds 0 to 8 each get three consecutive IDs; kind 9 and any other value get the same {6,7,8}
	 * as kind 0.
	 */
	public static int[] GetJobSpecialSkillIDs(int kind){
		int[] ids;
		switch(kind){
		case 0:
			ids = new int[]{6,7,8};
			break;
		case 1:
			ids = new int[]{12,13,14};
			break;
		case 2:
			ids = new int[]{9,10,11};
			break;
		case 3:
			ids = new int[]{15,16,17};
			break;
		case 4:
			ids = new int[]{18,19,20};
			break;
		case 5:
			ids = new int[]{21,22,23};
			break;
		case 6:
			ids = new int[]{24,25,26};
			break;
		case 7:
			ids = new int[]{27,28,29};
			break;
		case 8:
			ids = new int[]{30,31,32};
			break;
			
		default:
			ids = new int[]{6,7,8};
			break;
		}
		return ids;
	}
	
	/**
	 * A linear search returns the first index holding id. If nothing matches, the loop leaves ichk
	 * equal to list.length, which becomes -1. A null list throws NullPointerException.
	 */
	public static int GetEquipJobIndex(int id, int[] list){
		int ichk = 0;
		for(ichk = 0; ichk < list.length; ichk++ ){
			if(list[ichk] == id){
				break;
			}
		}
		if(list.length <= ichk){
			ichk = -1;
		}
		return ichk;
	}
	
	/**
	 * Base attack is 1 or 2 by kind, or 0 for kinds outside 0 to 9, and mastary and rebirth are
	 * then added. Kind 1 with mastary 3 and rebirth 2 starts at 7. _isBoost stays false and
	 * _isDisplay stays true.
	 */
	public static CharData CreateChar(int pos, int kind, int mastary, int rebirth){
		CharData data = new CharData();
		data._position = pos;		
		data._poisonTurn = 0;		
		data._paralizeTurn = 0;		
		data._confusionTurn = 0;
		data._kind = kind;
		switch(kind){
			case 0:
				data._attack = 1;
				break;
			case 1:
				data._attack = 2;
				break;
			case 2:
				data._attack = 2;
				break;
			case 3:
				data._attack = 1;
				break;
			case 4:
				data._attack = 1;
				break;
			case 5:
				data._attack = 2;
				break;
			case 6:
				data._attack = 2;
				break;
			case 7:
				data._attack = 1;
				break;
			case 8:
				data._attack = 1;
				break;
			case 9:
				data._attack = 2;
				break;
		}
		data._attack += mastary;
		data._attack += rebirth;
		return data;
	}

}
