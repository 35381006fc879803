/*
 * Holds the English copy of the game's on-screen text: menu and help lines, per-job skill
 * descriptions, enemy names, trophy names with their hints, special-skill help, job names, tips
 * and attack or passive descriptions. The constructor assigns all of it into fields inherited from
 * DisplayTextBase, so a DisplayTextEng is fully populated once constructed. Most of the text is
 * held in arrays that are looked up by position, as the index comments on the trophy and attack
 * lists show, so adding, removing or reordering an entry shifts every later index.
 * GetSkillLearnText and GetTweetText build sentences from numbers, and the first of them reads
 * JOB_NAME_LIST, which the constructor sets.
 */
package DisplayText;

/**
 * English subclass of DisplayTextBase; none of the fields assigned below are declared here, so
 * they all come from the base type, and overriding GetSkillLearnText lets callers holding a
 * DisplayTextBase get English sentences.
 */
public class DisplayTextEng  extends DisplayTextBase {
	
	//constructor
	public DisplayTextEng() {
		// Labels for the main menu actions (start a fight, show achievements, bonus), kept as
		// single strings rather than arrays.
		MAIN_FIGHT = "Start Fight!";
		MAIN_TROPHY = "Show Achievements";
		MAIN_FUNBONUS = "AXES fun Bonus";
		// The FUN lines explain the bonus offered to players who already have the related app
		// installed; the two parts are separate fields, so each is shown as its own line.
		MENU_TEXT_FUN_1ST = "Thank you for playing AXES application.";
		MENU_TEXT_FUN_2ND = "If you already installed and play. You can get bonus.";
		// Two-line start hint for the menu, split into a first and a second field.
		MENU_TEXT_LINE_1ST = "Push [Start] to start battle.";
		MENU_TEXT_LINE_2nd = "Tap job tip to powerup mode.";
		// Resume prompt, split into a statement line and a question line; it appears when saved
		// battle data remains from the last session.
		MAIN_RESUME_TEXT_1st = "Data remains that played at the end.";
		MAIN_RESUME_TEXT_2st = "continue ?";
		// In-battle help captions. Each uses a "Label:explanation" form for the life gauge, the
		// enemy target and the special button, while the CHARS and SKILL lines describe swapping
		// soldiers and the hands list.
		MAIN_HELP_LIFE = "Life:Reach 0 to game over.";
		MAIN_HELP_ENEMY = "Enemy:Tap to change target.";
		MAIN_HELP_EXSKILL1 = "Special:Tap to use.";
		MAIN_HELP_CHARS1 = "Swap vertical or horizontal or diagonally to start Attack.";
		MAIN_HELP_CHARS2 = "The remaining soldiers after the attack right justified.";
		MAIN_HELP_SKILL1 = "Hands:Combination lists for attack.";
		MAIN_HELP_SKILL2 = "unlock new skill as you use equiping job to attack.";
		
		// Rebirth confirmation text; the first line states that every level of the chosen force is
		// reset, and the second asks for confirmation.
		REBIRTH_NOTICE_TEXT_1st = "All levels of this force is reset.";
		REBIRTH_NOTICE_TEXT_2nd = "Do you really want?";
		// Tips list; the same field is assigned again with English tips near the end of this
		// constructor.
		TEXT_TIPS = new String[] {
			"職業のレベルが上がると、技の枠が増えるぞ！",
			"各職の特技は最大3種類。戦術にあったものを選ぼう！",
			"トロフィーを解放しても、キャラクターがパワーアップするよ！",
			"宝箱は3時間に1つ、開けられるよ！",
			"出撃パーティにはナナメの列も選べるよ！",
			"覚えるスキルには使用制限があるのを忘れずにね！",};
		// Seven descriptions of normal hands, looked up by position, for example index 1 is three
		// of the same kind and index 5 needs seven kinds active.
		NORMAL_SKILL_HELP = new String[] {
			"2 of the Same kind. ",
			"3 of the Same kind.",
			"4 of the Same kind.",
			"Activate upper 3 kinds hands",
			"Activate upper 5 kinds hands",
			"Activate upper 7 kinds hands",
			"4 of kinds",
			};
		// Skill descriptions for the hero job. Each of the nine *_SKILL_HELP arrays in this
		// constructor has 18 entries, and "None" marks a slot with no extra effect, so skill index
		// i maps to the same slot in each job's array.
		HERO_SKILL_HELP = new String[] {
			"None",
			"None",
			"Add damage for next turn.",
			"None",
			"None",
			"Block enemy attack.(one time)",
			"Down enemy attack.(next turn)",
			"None",
			"None",
			"Block enemy attack.(one time)",
			"None",
			"Block enemy attack.(one time)",
			"change heal attack(All kinds)",
			"Recover the bad state.",
			"None",
			"Skip next enemy attack.(all)",
			"None",
			"None",
			};
		// Descriptions of the hero's extended skills. Each of the nine *_SKILL_EX_HELP arrays here
		// has 9 entries, half the size of the normal skill arrays.
		HERO_SKILL_EX_HELP = new String[] {
			"Block enemy attack.(one time)",
			"Add boost state.(1 soldier)",
			"Learn skill cost -1(all)",
			"Skip all enemy attack.(50%)",
			"Guard enemy's first attack.",
			"Disable effect at death of the enemy.",
			"Charm attack.",
			"Reset this attack charctor.",
			"Add damage for next turn.",
			};
		// Fighter skill descriptions, 18 entries aligned by index with the other job arrays; for
		// example, slot 6 here and slot 2 of the samurai array both say x2 damage at 50%.
		FIGHTER_SKILL_HELP = new String[] {
			"Skip target enemy attack.",
			"Add damage for next turn.",
			"None",
			"None",
			"Add damage for next turn.",
			"Add enemy attack for next turn.",
			"x2 attack damage(50%)",
			"Skip target enemy attack.",
			"Skip target enemy attack.",
			"None",
			"x2 attack damage(50%)",
			"None",
			"None",
			"Block enemy attack.(one time)",
			"None",
			"Absorbs half of the damage.",
			"None",
			"None",
			};
		FIGHTER_SKILL_EX_HELP = new String[] {
			"Add boost state.(1 soldier)",
			"Skip target enemy attack.",
			"Undead for Next enemy attack.",
			"Skip all enemy attack.(50%)",
			"Disable effect at death of the enemy.",
			"Disable effect at death of the enemy.",
			"Charm attack.",
			"x2 attack damage(50%)",
			"Skip target enemy attack.",
			};
		PRIEST_SKILL_HELP = new String[] {
			"Block enemy attack.(one time)",
			"None",
			"Add damage for next turn.",
			"Add enemy attack for next turn.",
			"None",
			"None",
			"Down enemy attack.(next turn)",
			"Skip next enemy attack.(all)",
			"Recover the bad state.",
			"Heal Attack turns to single attack.",
			"None",
			"Block enemy attack.(one time)",
			"Block enemy attack.(one time)",
			"Recover the bad state.",
			"None",
			"None",
			"None",
			"None",
			};
		PRIEST_SKILL_EX_HELP = new String[] {
			"Learn skill cost -1(all)",
			"Undead for Next enemy attack.",
			"Add enemy attack for next turn.",
			"Reset this attack charctor.",
			"Skip next enemy attack.(all)",
			"Undead for Next enemy attack.",
			"Undead for Next enemy attack.",
			"Skip next enemy attack.(all)",
			"Block enemy attack.(one time)",
			};
		MAGE_SKILL_HELP = new String[] {
			"Single attack turns to total.",
			"None",
			"Single attack turns to total.",
			"None",
			"Skip next enemy attack.(all)",
			"Enemys SP attack turns to normal.",
			"None",
			"None",
			"Enemys SP attack turns to normal.",
			"None",
			"None",
			"Skip next enemy attack.(all)",
			"Enemys SP attack turns to normal.",
			"None",
			"None",
			"None",
			"None",
			"None",
			};
		MAGE_SKILL_EX_HELP = new String[] {
			"Skip all enemy attack.(50%)",
			"Skip all enemy attack.(50%)",
			"Reset this attack charctor.",
			"Down enemy attack.(next turn)",
			"Get x2 money.(this turn)",
			"Single attack turns to total.",
			"Down enemy attack.(next turn)",
			"Learn skill cost -1(all)",
			"Down enemy attack.(next turn)",
			};
		THIEF_SKILL_HELP = new String[] {
			"Absorbs half of the damage.",
			"Skip next enemy attack.(all)",
			"x2 attack damage(50%)",
			"Add damage for next turn.",
			"Recover the bad state.",
			"None",
			"None",
			"Skip next enemy attack.(all)",
			"Get x2 money.(this turn)",
			"Get x2 money.(this turn)",
			"None",
			"Get x2 money.(this turn)",
			"Skip target enemy attack.",
			"x2 attack damage(50%)",
			"Down enemy attack.(next turn)",
			"Get x2 money.(this turn)",
			"None",
			"None",
			};
		THIEF_SKILL_EX_HELP = new String[] {
			"Guard enemy's first attack.",
			"Disable effect at death of the enemy.",
			"Skip next enemy attack.(all)",
			"Get x2 money.(this turn)",
			"Guard enemy's first attack.",
			"Guard enemy's first attack.",
			"Learn skill cost -1(all)",
			"Skip all enemy attack.(50%)",
			"Guard enemy's first attack.",
			};
		SAMURAI_SKILL_HELP = new String[] {
			"None",
			"Add damage for next turn.",
			"x2 attack damage(50%)",
			"None",
			"Add enemy attack for next turn.",
			"None",
			"None",
			"None",
			"x2 attack damage(50%)",
			"None",
			"None",
			"None",
			"None",
			"Absorbs half of the damage.",
			"None",
			"x2 attack damage(50%)",
			"None",
			"None",
			};
		SAMURAI_SKILL_EX_HELP = new String[] {
			"Disable effect at death of the enemy.",
			"Disable effect at death of the enemy.",
			"Undead for Next enemy attack.",
			"Single attack turns to total.",
			"Guard enemy's first attack.",
			"Disable effect at death of the enemy.",
			"Undead for Next enemy attack.",
			"Disable effect at death of the enemy.",
			"x2 attack damage(50%)",
			};
		POET_SKILL_HELP = new String[] {
			"Add boost state.(1 soldier)",
			"None",
			"Add boost state.(1 soldier)",
			"Heal Attack turns to single attack.",
			"Recovery sealed hands.",
			"Skip next enemy attack.(all)",
			"Recovery sealed hands.",
			"None",
			"Heal Attack turns to single attack.",
			"Absorbs half of the damage.",
			"None",
			"Add boost state.(1 soldier)",
			"None",
			"None",
			"Add boost state.(1 soldier)",
			"Recovery sealed hands.",
			"None",
			"None",
			};
		POET_SKILL_EX_HELP = new String[] {
			"Charm attack.",
			"Charm attack.",
			"Undead for Next enemy attack.",
			"Down enemy attack.(next turn)",
			"Learn skill cost -1(all)",
			"Undead for Next enemy attack.",
			"Charm attack.",
			"Single attack turns to total.",
			"Add boost state.(1 soldier)",
			};
		MAGICKNIGHT_SKILL_HELP = new String[] {
			"Enemys SP attack turns to normal.",
			"None",
			"Single attack turns to total.",
			"None",
			"x2 attack damage(50%)",
			"Down enemy attack.(next turn)",
			"None",
			"Enemys SP attack turns to normal.",
			"Absorbs half of the damage.",
			"Single attack turns to total.",
			"Single attack turns to total.",
			"None",
			"None",
			"Block enemy attack.(one time)",
			"None",
			"None",
			"None",
			"None",
			};
		MAGICKNIGHT_SKILL_EX_HELP = new String[] {
			"Reset this attack charctor.",
			"x2 attack damage(50%)",
			"Skip next enemy attack.(all)",
			"Learn skill cost -1(all)",
			"Skip all enemy attack.(50%)",
			"Disable effect at death of the enemy.",
			"Single attack turns to total.",
			"x2 attack damage(50%)",
			"Single attack turns to total.",
			};
		// The neet arrays follow the same shape as the other jobs, 18 normal and 9 extended
		// entries, but every entry is "None", so any index from 0 to 17 or 0 to 8 still returns a
		// string.
		NEET_SKILL_HELP = new String[] {
			"None","None","None","None","None",
			"None","None","None","None","None",
			"None","None","None","None","None",
			"None","None","None",
			};
		NEET_SKILL_EX_HELP = new String[] {
			"None","None","None","None","None",
			"None","None","None","None",
			};
		// Names of normal-size enemies, 95 entries, found by position; the gaps between families
		// are filled with the same single repeated entry, so each family keeps its block of
		// indices.
		ENEMY_NAME_NORMAL_SIZE = new String[] {
			"Slime",
			"Blue Slime",
			"Poison Slime",
			"Yellow Slime",
			"Mimic",
			"White Mimic",
			"Gold Mimic",
			"Kobold",
			"Kobold Army",
			"Kobold Warrior",
			"High Kobold",
			"欠",
			"欠",
			"欠",
			"Lizard",
			"Lizard Mage",
			"Lizard Lancer",
			"Lizard Army",
			"Lizard Thief",
			"Lizard Cleric",
			"欠",
			"Mouse Mage",
			"Mouse Breaker",
			"Mouse Army",
			"Mouse Cleric",
			"Mouse Curse",
			"欠",
			"欠",
			"Dark Army",
			"White Army",
			"Dark Warrior",
			"Magic Army",
			"Dark Breaker",
			"欠",
			"欠",
			"Red Zombie",
			"Blue Mage",
			"Green Lancer",
			"Zombie Girl",
			"Tough Zombie",
			"欠",
			"欠",
			"Red Demon",
			"Blue Demon",
			"Green Demon",
			"Dark Demon",
			"Yellow Demon",
			"欠",
			"欠",
			"Skeleton Army",
			"Skeleton Cleric",
			"Skeleton Breaker",
			"Skeleton Mage",
			"Skeleton Hero",
			"Skeleton Flag",
			"欠",
			"Shadow",
			"Shadow Seal",
			"Shadow Curse",
			"Shadow Mage",
			"欠",
			"欠",
			"欠",
			"Ghost",
			"Ghost Mage",
			"Ghost Fighter",
			"Ghost Spoiter",
			"Ghost Flag",
			"欠",
			"欠",
			"Jack",
			"Counter Jack",
			"Yellow Jack",
			"Blue Jack",
			"Jammer Jack",
			"欠",
			"欠",
			"Mummy",
			"Mummy axe",
			"Mummy mage",
			"欠",
			"欠",
			"欠",
			"欠",
			"Confusion mask",
			"Drain mask",
			"Jammer mask",
			"Heal Mask",
			"欠",
			"欠",
			"欠",
			"Torent",
			"Torent healer",
			"Torent mage",
			"Torent lancer",
			};
		// Names of big-size enemies, 37 entries, in a separate array from the normal ones, so an
		// enemy's index only has meaning together with its size group.
		ENEMY_NAME_BIG_SIZE = new String[] {
			"Dark Laeder",
			"Dark Knight",
			"Dragon Knight",
			"Lizerd Lord",
			"High Lizerd",
			"Mouse Poison",
			"Mouse Paralyze",
			"Kobold Breaker",
			"Skeleton Leader",
			"Skeleton Seal",
			"Demon Leader",
			"Break Demon",
			"Berserker",
			"Zonbie Curse",
			"Lizerd Guard",
			"Mouse Seal",
			"Skeleton Sage",
			"Shadow Dragon",
			"Zonbie Baron",
			"Werewolf",
			"Big Zonbie",
			"High jack",
			"Lock jack",
			"Soul jack",
			"Ghost Leader",
			"Boss ghost",
			"Iron mummy",
			"Mummy destory",
			"evil tree",
			"counter tree",
			"chaos skelton",
			"Dark destory",
			"Hitch mask",
			"Curse mask",
			"Flag mask",
			"Forget tree",
			"Shadow bear",
			};
		// Names of small-size enemies, 8 entries; indices 4 and 5 hold the same name.
		ENEMY_NAME_SMALL_SIZE = new String[] {
			"Evil Bat",
			"Beast Zombie",
			"Skelton Head",
			"Shadow Baby",
			"Mummy head",
			"Mummy head",
			"Spark ghost",
			"Poison ghost",
			};
		// Names of boss enemies, 11 entries.
		ENEMY_NAME_BOSS_SIZE = new String[] {
			"Satan",
			"Death Army",
			"Richie",
			"Zombie Lord",
			"Belial",
			"Jack o rantan",
			"Hero mummy",
			"Phantom mask",
			"Bind shadow",
			"Double head",
			"Gentle mask",
			};
		// Names of the stronger bosses, 9 entries; several of them are named as defeat targets in
		// the trophy list.
		ENEMY_NAME_EXBOSS_SIZE = new String[] {
			"King Reo",
			"Death Leader",
			"Wite King",
			"Baphomet",
			"Devil Load",
			"Ghost colony",
			"Mummy king",
			"Jack king",
			"Shadow assasin",
			};
		// The two largest bosses; the trophy text names both as defeat targets.
		ENEMY_NAME_SPBOSS_SIZE = new String[] {
			"Shadow Master",
			"No life king",
			};
		/* TODO if more encounter */
		TROPY_NAME = new String[] {
				"Clear Normal(25battles)",	//0
				"Clear Hard(60battles)",	//1
				"Clear Hard(105battles)",	//2
				"Defeat King Reo (155 battles)",	//3
				"Defeat Death Leader (205 battles)",	//4
				"Defeat Nolife King (255 battles)",		//5
				"Open over 100 Treasures.",		//6
				"Open over 500 Treasures.",		//7
				"Open over 1000 Treasures.",	//8
				"Over 5000 damages.(Single)",	//9
				"Over 10000 damages.(Single)",	//10
				"Over 25000 damages.(Single)",	//11
				"Over 2500 damages.(Total)",	//12
				"Over 5000 damages.(Total)",	//13
				"Over 10000 damages.(Total)",	//14
				"Over 2500 damages.(Heal)",	//15
				"Over 5000 damages.(Heal)",	//16
				"Over 10000 damages.(Heal)",	//17
				
				"Reach 25 level.(Hero)",	//18
				"Reach 50 level.(Hero)",	//19
				"Reach 100 level.(Hero)",	//20
				"Reach 25 level.(Fighter)",	//21
				"Reach 50 level.(Fighter)",	//22
				"Reach 100 level.(Fighter)",	//23
				"Reach 25 level.(Priest)",	//24
				"Reach 50 level.(Priest)",	//25
				"Reach 100 level.(Priest)",	//26
				"Reach 25 level.(Mage)",	//27
				"Reach 50 level.(Mage)",	//28
				"Reach 100 level.(Mage)",	//29
				"Reach 25 level.(Thief)",	//30
				"Reach 50 level.(Thief)",	//31
				"Reach 100 level.(Thief)",	//32
				"Reach 25 level.(Samurai)",	//33
				"Reach 50 level.(Samurai)",	//34
				"Reach 100 level.(Samurai)",	//35
				"Reach 25 level.(Poet)",	//36
				"Reach 50 level.(Poet)",	//37
				"Reach 100 level.(Poet)",	//38
				"Reach 25 level.(MagicKnight)",	//39
				"Reach 50 level.(MagicKnight)",	//40
				"Reach 100 level.(MagicKnight)",	//41
				"Reach 25 level.(Neet)",	//42
				"Reach 50 level.(Neet)",	//43
				"Reach 100 level.(Neet)",	//44
				
				"Master Special Skill(1kind / Hero)",	//45
				"Master Special Skill(2kinds / Hero)",	//46
				"Master Special Skill(All / Hero)",	//47
				"Master Special Skill(1kind / Fighter)",	//48
				"Master Special Skill(2kinds / Fighter)",	//49
				"Master Special Skill(All / Fighter)",	//50
				"Master Special Skill(1kind / Priest)",	//51
				"Master Special Skill(2kinds / Priest)",	//52
				"Master Special Skill(All / Priest)",	//53
				"Master Special Skill(1kind / Mage)",	//54
				"Master Special Skill(2kinds / Mage)",	//55
				"Master Special Skill(All / Mage)",	//56
				"Master Special Skill(1kind / Thief)",	//57
				"Master Special Skill(2kinds / Thief)",	//58
				"Master Special Skill(All / Thief)",	//59
				"Master Special Skill(1kind / Samurai)",	//60
				"Master Special Skill(2kinds / Samurai)",	//61
				"Master Special Skill(All / Samurai)",	//62
				"Master Special Skill(1kind / Poet)",	//63
				"Master Special Skill(2kinds / Poet)",	//64
				"Master Special Skill(All / Poet)",	//65
				"Master Special Skill(1kind / MagicKnight)",	//66
				"Master Special Skill(2kinds / MagicKnight)",	//67
				"Master Special Skill(All / MagicKnight)",	//68
				"Master Special Skill(1kind / Neet)",	//69
				"Master Special Skill(2kinds / Neet)",	//70
				"Master Special Skill(All / Neet)",	//71
				"Defeat Baphomet / Devil Load (305 battles)",	//72
				"Defeat Shadow Master (355 battles)",	//73
				"Encounter King(over 1000 battles)",	//74
				"Hero rebirth",								//75
				"Hero rebirth(3 times)",					//76
				"Hero rebirth(5 times)",					//77
				"Fighter rebirth",							//78
				"Fighter rebirth(3 times)",					//79
				"Fighter rebirth(5 times)",					//80
				"Priest rebirth",							//81
				"Priest rebirth(3 times)",					//82
				"Priest rebirth(5 times)",					//83
				"Mage rebirth",								//84
				"Mage rebirth(3 times)",					//85
				"Mage rebirth(5 times)",					//86
				"Thief rebirth",							//87
				"Thief rebirth(3 times)",					//88
				"Thief rebirth(5 times)",					//89
				"Samurai rebirth",							//90
				"Samurai rebirth(3 times)",					//91
				"Samurai rebirth(5 times)",					//92
				"Poet rebirth",								//93
				"Poet rebirth(3 times)",					//94
				"Poet rebirth(5 times)",					//95
				"Magicknight rebirth",						//96
				"Magicknight rebirth(3 times)",				//97
				"Magicknight rebirth(5 times)",				//98
				"Neet rebirth",								//99
				"Neet rebirth(3 times)",					//100
				"Neet rebirth(5 times)",					//101
				"Normal clear (2nd 25 battles)",	//102
				"Hard clear (2nd 60 battles)",	//103
				"Hell clear (2nd 105 battles)",	//104
				"Defeat Ghost colony(2nd 155 battles)",	//105
				"Defeat Jack king (2nd 205 battles)",	//106
				"Defeat Mummy king (2nd 255 battles)",	//107
				"Defeat Shadow assasin (2nd 305 battles)",	//108
				"Defeat No life king (2nd 355 battles)",	//109
				"Encounter King(2nd over 1000 battles)",		/* TODO if more encounter */
			};
		// Trophy hints, parallel to TROPY_NAME, with one hint per trophy at the same index, 111
		// entries each (indices 0 to 110). Inserting a trophy in one array without the other makes
		// every later name show the wrong hint; for example, index 75 pairs "Hero rebirth" with
		// "Rebirth Hero.".
		TROPY_HINT = new String[] {
				"Normal",	//0
				"Hard",	//1
				"Hell",	//2
				"Clear more stage!",	//3
				"Clear more stage!",	//4
				"Clear more stage!",	//5
				"Open more treasure!",		//6
				"Open more treasure!",		//7
				"Open more treasure!",	//8
				"More big damage(Single)",	//9
				"More big damage(Single)",	//10
				"More big damage(Single)",	//11
				"More big damage(All)",	//12
				"More big damage(All)",	//13
				"More big damage(All)",	//14
				"More big Heal",	//15
				"More big Heal",	//16
				"More big Heal",	//17
				
				"Grow hero.",	//18
				"Grow hero.",	//19
				"Grow hero.",	//20
				"Grow fighter.",	//21
				"Grow fighter.",	//22
				"Grow fighter.",	//23
				"Grow priest.",	//24
				"Grow priest.",	//25
				"Grow priest.",	//26
				"Grow mage.",	//27
				"Grow mage.",	//28
				"Grow mage.",	//29
				"Grow thief.",	//30
				"Grow thief.",	//31
				"Grow thief.",	//32
				"Grow samurai.",	//33
				"Grow samurai.",	//34
				"Grow samurai.",	//35
				"Grow poet.",	//36
				"Grow poet.",	//37
				"Grow poet.",	//38
				"Grow magicknight.",	//39
				"Grow magicknight.",	//40
				"Grow magicknight.",	//41
				"Grow neet.",	//42
				"Grow neet.",	//43
				"Grow neet.",	//44
				
				"Master hero skill.",	//45
				"Master hero skill.",	//46
				"Master hero skill.",	//47
				"Master fighter skill.",	//48
				"Master fighter skill.",	//49
				"Master fighter skill.",	//50
				"Master priest skill.",	//51
				"Master priest skill.",	//52
				"Master priest skill.",	//53
				"Master mage skill.",	//54
				"Master mage skill.",	//55
				"Master mage skill.",	//56
				"Master thief skill.",	//57
				"Master thief skill.",	//58
				"Master thief skill.",	//59
				"Master samurai skill.",	//60
				"Master samurai skill.",	//61
				"Master samurai skill.",	//62
				"Master poet skill.",	//63
				"Master poet skill.",	//64
				"Master poet skill.",	//65
				"Master magicknight skill.",	//66
				"Master magicknight skill.",	//67
				"Master magicknight skill.",	//68
				"Master neet skill.",	//69
				"Master neet skill.",	//70
				"Master neet skill.",	//71
				"Clear more stage!",	//72
				"Clear more stage!",	//73
				"Clear more stage!",		//74
				"Rebirth Hero.",							//75
				"Rebirth Hero.",							//76
				"Rebirth Hero.",							//77
				"Rebirth Fighter.",							//78
				"Rebirth Fighter.",							//79
				"Rebirth Fighter.",							//80
				"Rebirth Priest.",							//81
				"Rebirth Priest.",							//82
				"Rebirth Priest.",							//83
				"Rebirth Mage.",							//84
				"Rebirth Mage.",							//85
				"Rebirth Mage.",							//86
				"Rebirth Thief.",							//87
				"Rebirth Thief.",							//88
				"Rebirth Thief.",							//89
				"Rebirth Samurai.",							//90
				"Rebirth Samurai.",							//91
				"Rebirth Samurai.",							//92
				"Rebirth Poet.",							//93
				"Rebirth Poet.",							//94
				"Rebirth Poet.",							//95
				"Rebirth Magicknight.",						//96
				"Rebirth Magicknight.",						//97
				"Rebirth Magicknight.",						//98
				"Rebirth Neet.",							//99
				"Rebirth Neet.",							//100
				"Rebirth Neet.",							//101
				"Clear stage(2nd).",	//102
				"Clear stage(2nd).",	//103
				"Clear stage(2nd).",	//104
				"Clear stage(2nd).",	//105
				"Clear stage(2nd).",	//106
				"Clear stage(2nd).",	//107
				"Clear stage(2nd).",	//108
				"Clear stage(2nd).",	//109
				"Clear stage(2nd).",		/* TODO if more encounter */
			};
		
		// Special-skill help, 33 entries found by skill id; the first six are "Empty" and belong
		// to ids marked invalid in the trailing comments, so real skills start at index 6. The
		// trailing comments give the skill id for each slot and are not read by the code.
		EXSKILL_HELPTEXT = new String[] {
				"Empty",//exskill_invalid,
				"Empty",//exskill_invalid,
				"Empty",//exskill_invalid,
				"Empty",//exskill_invalid,
				"Empty",//exskill_invalid,
				"Empty",//exskill_invalid,
				"Move front line forces to back.",//exskill_kouryainoara,
				"Change all forces.",//exskill_perspolice,
				"Add boost state.(all forces)",//exskill_herodonfaith,
				"Heal 100.",//exskill_MeganteHill,
				"Change 1kind job to priest.",//exskill_prayforstraydog,
				"Plus skill use count(+3)",//exskill_allax,
				"Add this turn damage(+100)",//exskill_darkkingsillusion,
				"Add boost state.(all forces)",//exskill_longnightofmaniac,
				"Skip next enemy attack.(all)",//exskill_fivegrandmaster,
				"Gather mage in upper display.",//exskill_castaheal,
				"Change 1kind job to mage.",//exskill_fistofrightnez,
				"Change to mage(all forces.)",//exskill_magicaelbroad,
				"Heal 100.",//exskill_magicschool,
				"Change all forces.",//exskill_silentnight,
				"Change 1kind job to thief.",//exskill_livewearehigh,
				"Move front line forces to back.",//exskill_ihavenothing,
				"Gather samurai in upper display.",//exskill_judgmentday,
				"Skip next enemy attack.(all)",//exskill_guildknightgardband,
				"delete all poets in display.",//exskill_youhavenopower,
				"Plus skill use count(+3)",//exskill_castaheal,
				"Add boost state.(all forces)",//exskill_youhavenotalent,
				"Heal 100.",//exskill_youhavenograit,
				"delete all magicknight in display.",//exskill_youhavenopower,
				"Change all forces.",//exskill_itrustyounobody,
				"Change all forces.",//exskill_perspolice,
				"Change 1kind job to neet.",//exskill_prayforstraydog,
				"Change to neet(all forces.)",//exskill_beaveholyknight,
		};
		/* TODO ジョブ追加時ここ　*/
		JOB_NAME_LIST = new String[] {
				"Hero",			//job_hero,
				"Fighter",		//job_fighter,
				"Priest",		//job_priest,
				"Mage",			//job_mage,
				"Thief",		//job_thief,
				"Samurai",		//job_samurai,
				"Poet",			//job_poet,
				"MagicKnight",	//job_magicknight,
				"Neet",			//job_neet,
				"HolyKinght",	//job_holyknight
		};
		// English tips, 12 entries; this is the last assignment to TEXT_TIPS in the constructor,
		// so it is the list that remains afterwards.
		TEXT_TIPS = new String[] {
			"When Job level up. Add learnable skill.",
			"Each job have 3 kind Special skill.",
			"Treasure box can open 3 hour passed.",
			"You can select diagonally line to attack.",
			"Learned skill has limit to use.",
			"If you used more skill. new learn skill add [+] option.",
			"[+] option added skill more strong.",
			"Special skill reach MAX level. power up base attack.",
			"If you Tap skill panel. You can show skill detail.",
			"When Hell mode clear. Apper new job!",
			"If you Rebirth Job. unlock new Skills.",
			"If you Rebirth Job. grow attack.",
			};
		
		// Enemy attack-kind descriptions, 13 entries, each paired by its comment with a
		// battles.ATTACKKIND_* constant; the order must match those constants, from DEFAULT at 0
		// to LETHALATTACK at 12.
		ATTACK_HELP = new String[] {
				"Normal attack",	/* battles.ATTACKKIND_DEFAULT	*/
				"Charge(all enemy attack up)",	/* battles.ATTACKKIND_CHARGE	*/
				"Heal(all enemy heal life)",	/* battles.ATTACKKIND_HEAL		*/
				"Chase(chase skill attack damage up)",/* battles.ATTACKKIND_CHASE	*/
				"Poison(every turn damage)",		/* battles.ATTACKKIND_POISON	*/
				"Paralyze(disable attack)",	/* battles.ATTACKKIND_PARALYZE	*/
				"Break(block = 0)",		/* battles.ATTACKKIND_BREAK		*/
				"Drain(heal enemy lifepoint)",		/* battles.ATTACKKIND_DRAIN		*/
				"Curse(turn to neet)",		/* battles.ATTACKKIND_CURSE		*/
				"Seal(seal skill)",		/* battles.ATTACKKIND_SEAL		*/
				"Confusion(self damage)",	/* battles.ATTACKKIND_CONFUSION	*/
				"Forget(add skill learn cost)",	/* battles.ATTACKKIND_FORGET	*/
				"critical(x2 damage attack(50%))",/* battles.ATTACKKIND_LETHALATTACK	*/
				};
			// Enemy passive descriptions, 5 entries, ordered to match the battles.PASSIVEKIND_*
			// constants named in the comments, TOUGH at 0 through COUNTER at 4.
			PASSIVE_HELP = new String[] {
				"Tough(when dead damage revibe)",	/* battles.PASSIVEKIND_TOUGH 	*/
				"Regeneration(heal every turn)",/* battles.PASSIVEKIND_RECHARGE	*/
				"First attack",	/* battles.PASSIVEKIND_FIRSTATTACK	*/
				"Jammer(block SPEED effect)",	/* battles.PASSIVEKIND_JAMMER	*/
				"Counter(add damage to next attack)",	/* battles.PASSIVEKIND_COUNTER	*/
			
			};
		
	}
	
	
	/**
	 * Builds the unlock requirement for a skill: how many attacks the player must join, with
	 * soldiers of a given job or of any job.
	 */
	@Override
	public String GetSkillLearnText(int jobkind,int coolTime) {
		// Starts empty so that each branch below replaces it; both branches always assign, so the
		// empty value is never returned.
		String text = "";
		// -1 means no specific job
		if(jobkind != -1)
			text = "join attack " + String.valueOf(coolTime) + " " + JOB_NAME_LIST[jobkind] + "(s)to unlock skill.";
		else
			text = "join attack " + String.valueOf(coolTime) + " forcesto unlock skill.";
		// For jobkind 1 and coolTime 5 the result is "join attack 5 Fighter(s)to unlock skill.",
		// since JOB_NAME_LIST[1] is "Fighter". jobkind must be -1 or between 0 and 9, which is the
		// size of JOB_NAME_LIST. Any other value makes the array read throw
		// ArrayIndexOutOfBoundsException.
		return text;
	}
	
	/**
	 * Builds the shareable game-over message; only battleNo is placed into the text.
	 */
	public String GetTweetText(int battleNo, int stage){
		// For battleNo 42 the text begins "Encounter:Gameover at42Battles.", because
		// String.valueOf adds the digits with no space before or after, and the store page address
		// follows.
		return "Encounter:Gameover at" + String.valueOf(battleNo) + "Battles.https://play.google.com/store/apps/details?id=com.example.battlegame";
	}

}
