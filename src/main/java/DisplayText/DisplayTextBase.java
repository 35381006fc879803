/*
 * Holds the game's Japanese display text in string fields and arrays, and turns numeric IDs into
 * that text. GetEnemyName and GetSkillHelp split an ID by integer division and remainder: the
 * quotient picks a table and the remainder indexes into it, so each name's position in its array
 * is part of the ID contract. GetSkillLearnText, GetTipText and GetTweetText build sentences from
 * a job name, a random tip or a stage and battle number. No method writes any field, so calls can
 * come in any order.
 */
package DisplayText;

/**
 * All fields except JOB_NAME_LIST are public and non-final, so code holding an instance can
 * replace a table. The lookups read whatever the field holds at call time.
 */
public class DisplayTextBase {
	///メインメニュー・ヘルプ
	public String MAIN_FIGHT = "戦いを開始します。";
	public String MAIN_TROPHY = "記録を閲覧します。";
	public String MAIN_FUNBONUS = "？？？";
	/**
	 * Menu lines come in first and second halves (1ST/2ND, 1st/2nd), each half a separate field,
	 * so a screen shows them as two lines.
	 */
	public String MENU_TEXT_FUN_1ST = "ExampleSoftのアプリで遊んでくれてありがとう！";
	public String MENU_TEXT_FUN_2ND = "過去の作品で遊んでくれた方にボーナス！";	
	public String MENU_TEXT_LINE_1ST = "[Start]で開始";
	public String MENU_TEXT_LINE_2nd = "各職業タップで強化画面へ。";
	public String MAIN_RESUME_TEXT_1st = "前回の中断データがあります。";
	public String MAIN_RESUME_TEXT_2st = "再開しますか？";	
	/**
	 * The two-part confirmation shown before a job's levels are reset by rebirth.
	 */
	public String REBIRTH_NOTICE_TEXT_1st = "この職業のすべてのレベルがリセットされます。";	
	public String REBIRTH_NOTICE_TEXT_2nd = "本当によろしいですか？";	
	/**
	 * Labels for the battle screen's help overlay, one per screen element: life, enemy, special
	 * skill, soldier grid and skill panels.
	 */
	public String MAIN_HELP_LIFE = "体力。0になったら負け。";
	public String MAIN_HELP_ENEMY = "敵。タップでターゲット切替";
	public String MAIN_HELP_EXSKILL1 = "特殊スキル。タップで使用可能。";	
	public String MAIN_HELP_CHARS1 = "縦・横・ナナメ方向にスワイプすると攻撃開始。";
	public String MAIN_HELP_CHARS2 = "攻撃後残った兵士は右詰で整理されます。";
	public String MAIN_HELP_SKILL1 = "役：選択兵士の組み合わせで一致する場合発動。";	
	public String MAIN_HELP_SKILL2 = "各パネルタップで詳しい情報が見られます。";
	/**
	 * Thirteen entries, one per enemy attack type, each written as name followed by its effect in
	 * parentheses; only the order ties an entry to an attack type.
	 */
	public String ATTACK_HELP[] ={///敵の攻撃種別説明
			"通常攻撃", "チャージ(敵全員の攻撃力を上昇)",
			"ヒール(敵全員の体力を回復)","追撃(このターンの追撃攻撃力に加算)",
			"毒(毎ターン毒状態の兵士分ダメージ)","マヒ(攻撃参加時の攻撃無効になる)",
			"破壊(ブロック値を0にする)", "吸血(敵は与ダメージ分回復する)",
			"呪い(失職する(ニートになる))","封印(数ターンの間役が発動しなくなる)",
			"混乱(攻撃参加時、自身にダメージ)", "忘却(スキル習得コストが増加する)",
			"痛恨の一撃(たまに2倍ダメージになる)"
	};
	/**
	 * Five passive enemy traits in the same name(effect) form as ATTACK_HELP.
	 */
	public String PASSIVE_HELP[] = {
			"根性(死亡時、1回だけHP1で踏ん張る)","再生(毎ターン回復する)",
			"先制(先に攻撃してくる)","見切り(連続攻撃不可)",
			"カウンター(受けたダメージを攻撃力に！)"
	};
	/**
	 * GetTipText draws one of these twelve at random. The trailing comma after the last string is
	 * allowed in a Java initializer and adds no element.
	 */
	public String TEXT_TIPS[] = { ///ランダム表示、TIPS
			"職業のレベルが上がると、技の枠が増えるぞ！", "各職の特技は最大3種類。戦術にあったものを選ぼう！",
			"宝箱は3時間に1つ、開けられるよ！", "出撃パーティにはナナメの列も選べるよ！",
			"覚えるスキルには使用制限があるのを忘れずにね！", "スキルは使いきるほど強い「＋」のモノを習得できる。",
			"「＋」付きのスキルは通常のモノより強力！", "特殊スキルをマスターするとその職業の基礎攻撃が上昇！",
			"Hardクリア後も、まだまだ強敵が出現するよ！", "Hellクリア後に新たな職業が出現するんだって！",
			"転生すると、新しい役が出てくるようになる。", "転生すると、攻撃力が上がるぞ！",
	};	
	/**
	 * Skill kind 0 in GetSkillHelp, indexes 0 to 6, so skill ID 3 returns the three-combo text.
	 * Index 0 is also the fallback text for any kind that GetSkillHelp does not match.
	 */
	public String NORMAL_SKILL_HELP [] ={ ////通常スキル説明
			"同職2体で発動。基本的な役", "同職3体で発動。基本的な役",
			"同職4体で発動。基本的な役", "一回の行動で3Combo以上で発動",
			"一回の行動で5Combo以上で発動", "一回の行動で7Combo以上で発動",
			"4職バラバラで発動",
	};
	/**
	 * Kind 1 in GetSkillHelp: skill ID 1xx reads entry xx, so 102 gives the
	 * carry-damage-to-next-turn text at index 2. This table and every job table through
	 * NEET_SKILL_HELP holds 18 entries, valid indexes 0 to 17.
	 */
	public String HERO_SKILL_HELP [] ={ ///勇者
			"特殊効果なし", "特殊効果なし",
			"次のターンに今回のダメージを加算", "特殊効果なし",
			"特殊効果なし", "攻撃を1回無効化する。",
			"次の敵の攻撃力を減少させる。", "特殊効果なし",
			"特殊効果なし" ,"攻撃を1回無効化。",
			"特殊効果なし" ,"攻撃を1回無効化。",
			"すべての攻撃を回復攻撃に変更。",
			"兵士たちの状態異常を正常に戻す。","特殊効果なし",
			"次の敵の攻撃をパスする", "特殊効果なし",
			"特殊効果なし",
	};
	/**
	 * Special-skill tables are reached with kinds 101 to 109, meaning skill IDs from 10100 upward.
	 * For example, 10105 divides into kind 101 and index 5, the nullify-death-effect text here.
	 * Each of the nine special tables holds 9 entries, indexes 0 to 8.
	 */
	public String HERO_SKILL_EX_HELP [] ={ ///勇者の特殊スキル
			"攻撃を1回無効化する","兵士1体を「ブースト」状態にする。",
			"全スキル習得コスト-1", "敵全体にスタン(50%)",
			"敵の先制攻撃を防ぐ","敵の死亡時の効果を無効にする",
			"ターゲットを魅了状態にする","次の出撃兵に今回の攻撃兵を加える",
			"次のターンに今回のダメージを加算"
	};
	public String FIGHTER_SKILL_HELP [] ={ ///戦士
			"次のターゲットの攻撃を飛ばす", "特殊効果なし",
			"特殊効果なし", "特殊効果なし",
			"次のターンに今回のダメージを加算", "敵からのダメージを次の攻撃に加算",
			"たまに攻撃力が2倍になる。","次のターゲットの攻撃を飛ばす",
			"次のターゲットの攻撃を飛ばす", "特殊効果なし",
			"たまに攻撃力が2倍になる", "次のターンに今回のダメージを加算",
			"特殊効果なし", "攻撃を1回無効化", "特殊効果なし",
			"敵に与えたダメージの半分を回復。", "特殊効果なし",
			"特殊効果なし",
	};
	public String FIGHTER_SKILL_EX_HELP [] ={ ///戦士の特殊スキル
			"兵士1体を「ブースト」状態にする。", "次のターゲットの攻撃を飛ばす",
			"次の敵の攻撃で死亡しない。", "敵全体にスタン(50%)",
			"敵の死亡時の効果を無効にする","敵の死亡時の効果を無効にする",
			"ターゲットを魅了状態にする", "たまに攻撃力が2倍になる",
			"次のターゲットの攻撃を飛ばす",
	};
	public String PRIEST_SKILL_HELP [] ={ ///僧侶
			"攻撃を1回無効化", "特殊効果なし",
			"次のターンに今回のダメージを加算", "敵からのダメージを次の攻撃に加算",
			"特殊効果なし", "特殊効果なし",
			"次の敵の攻撃力を減少させる。", "次の敵の攻撃をパスする",
			"兵士たちの状態異常を正常に戻す。","すべての攻撃を回復攻撃に変更。",
			"特殊効果なし", "攻撃を1回無効化。",
			"攻撃を1回無効化。","兵士たちの状態異常を正常に戻す。",
			"特殊効果なし", "特殊効果なし",
			"特殊効果なし", "特殊効果なし",
	};
	public String PRIEST_SKILL_EX_HELP [] ={ ///僧侶の特殊スキル
			"全スキル習得コスト-1", "次の敵の攻撃で死亡しない。",
			"敵からのダメージを次の攻撃に加算", "次の出撃兵に今回の攻撃兵を加える",
			"次の敵の攻撃をパスする","次の敵の攻撃で死亡しない。",
			"次の敵の攻撃で死亡しない。","次の敵の攻撃をパスする",
			"攻撃を1回無効化。"
	};
	public String MAGE_SKILL_HELP [] ={ ///魔術師
			"単体攻撃は全体攻撃になる","特殊効果なし",
			"単体攻撃は全体攻撃になる" ,"特殊効果なし",
			"次の敵の攻撃をパスする", "次の敵の特殊攻撃を無効化。",
			"特殊効果なし", "特殊効果なし",
			"次の敵の特殊攻撃を無効化。", "特殊効果なし",
			"特殊効果なし", "次の敵の攻撃をパスする",
			"次の敵の特殊攻撃を無効化。","特殊効果なし",
			"特殊効果なし","特殊効果なし",
			"特殊効果なし","特殊効果なし",
	};
	public String MAGE_SKILL_EX_HELP [] ={ ///魔術師の特殊スキル
			"敵全体にスタン(50%)", "敵全体にスタン(50%)",
			"次の出撃兵に今回の攻撃兵を加える", "次の敵の攻撃力を減少させる。",
			"このターンの取得金額を増加", "単体攻撃は全体攻撃になる",
			"次の敵の攻撃力を減少させる。","全スキル習得コスト-1",
			"次の敵の攻撃力を減少させる。"
	};
	public String THIEF_SKILL_HELP [] ={ ///盗賊
			"敵に与えたダメージの半分を回復。", "次の敵の攻撃をパスする",
			"たまに攻撃力が2倍になる。", "次のターンに今回のダメージを加算",
			"兵士たちの状態異常を正常に戻す。", "特殊効果なし",
			"特殊効果なし",   "次の敵の攻撃をパスする",
			"このターンの取得金額を増加","このターンの取得金額を倍加",
			"特殊効果なし", "このターンの取得金額を倍加",
			"次のターゲットの攻撃を飛ばす","たまに攻撃力が2倍になる。",
			"次の敵の攻撃力を減少させる。","このターンの取得金額を倍加",
			"特殊効果なし", "特殊効果なし",
	};
	public String THIEF_SKILL_EX_HELP [] ={ ///盗賊の特殊スキル
			"敵の先制攻撃を防ぐ", "敵の死亡時の効果を無効にする",
			"次の敵の攻撃をパスする", "このターンの取得金額を増加", 
			"敵の先制攻撃を防ぐ","敵の先制攻撃を防ぐ",
			"全スキル習得コスト-1","敵全体にスタン(50%)",
			"敵の先制攻撃を防ぐ"
	};
	public String SAMURAI_SKILL_HELP [] ={ ///侍
			"特殊効果なし","次のターンに今回のダメージを加算",
			"たまに攻撃力が2倍になる。", "特殊効果なし",
			"敵からのダメージを次の攻撃に加算", "特殊効果なし" ,
			"特殊効果なし", "特殊効果なし" ,
			"たまに攻撃力が2倍になる。", "特殊効果なし" ,
			"特殊効果なし","特殊効果なし" ,
			"特殊効果なし", "敵に与えたダメージの半分を回復。",
			"特殊効果なし", "たまに攻撃力が2倍になる。",
			"特殊効果なし", "特殊効果なし"
	};
	public String SAMURAI_SKILL_EX_HELP[] ={ ///侍の特殊スキル
			"敵の死亡時の効果を無効にする", "敵の死亡時の効果を無効にする",
			"次の敵の攻撃で死亡しない。", "単体攻撃は全体攻撃になる", 
			"敵の先制攻撃を防ぐ","敵の死亡時の効果を無効にする",
			"次の敵の攻撃で死亡しない。","敵の死亡時の効果を無効にする",
			"たまに攻撃力が2倍になる。"
	};
	public String POET_SKILL_HELP[] ={ ///詩人
			"兵士1体を「ブースト」状態にする。","特殊効果なし",
			"兵士1体を「ブースト」状態にする。", "回復攻撃を単体攻撃に変更", 
			"封じられたスキルを回復","次の敵の攻撃をパスする",
			"封じられたスキルを回復","特殊効果なし",
			"回復攻撃を単体攻撃に変更","敵に与えたダメージの半分を回復。",
			"特殊効果なし", "兵士1体を「ブースト」状態にする。",
			"特殊効果なし", "特殊効果なし",
			"兵士1体を「ブースト」状態にする。","封じられたスキルを回復",
			"特殊効果なし", "特殊効果なし",
	};
	public String POET_SKILL_EX_HELP[] ={ ///詩人の特殊スキル
			"ターゲットを魅了状態にする", "ターゲットを魅了状態にする",
			"次の敵の攻撃で死亡しない。", "次の敵の攻撃力を減少させる。",
			"全スキル習得コスト-1", "次の敵の攻撃で死亡しない。",
			"ターゲットを魅了状態にする", "単体攻撃は全体攻撃になる",
			"兵士1体を「ブースト」状態にする。",
	};
	public String MAGICKNIGHT_SKILL_HELP[] ={ ///魔法戦士
			"次の敵の特殊攻撃を無効化。","特殊効果なし",
			"単体攻撃は全体攻撃になる", "特殊効果なし", 
			"たまに攻撃力が2倍になる。","次の敵の攻撃力を減少させる。",
			"特殊効果なし", "次の敵の特殊攻撃を無効化。",
			"敵に与えたダメージの半分を回復。","全体攻撃：単体攻撃は全体攻撃になる",
			"全体攻撃：単体攻撃は全体攻撃になる", "特殊効果なし",
			"特殊効果なし", "攻撃を1回無効化。",
			"特殊効果なし", "特殊効果なし",
			"特殊効果なし", "特殊効果なし",
	};
	public String MAGICKNIGHT_SKILL_EX_HELP[] ={ ///魔法戦士の特殊スキル
			"次の出撃兵に今回の攻撃兵を加える", "たまに攻撃力が2倍になる。",
			"次の敵の攻撃をパスする", "全スキル習得コスト-1", 
			"敵全体にスタン(50%)","敵の死亡時の効果を無効にする",
			"単体攻撃は全体攻撃になる", "たまに攻撃力が2倍になる。",
			"単体攻撃は全体攻撃になる"
	};
	/**
	 * Keeps the same 18-entry shape as the other job tables even though every entry reads 特殊効果なし,
	 * so skill IDs 900 to 917 still resolve.
	 */
	public String NEET_SKILL_HELP[] ={ ///ニート
			"特殊効果なし", "特殊効果なし",
			"特殊効果なし", "特殊効果なし", 
			"特殊効果なし", "特殊効果なし",
			"特殊効果なし", "特殊効果なし",
			"特殊効果なし", "特殊効果なし",
			"特殊効果なし", "特殊効果なし",
			"特殊効果なし", "特殊効果なし",
			"特殊効果なし", "特殊効果なし",
			"特殊効果なし", "特殊効果なし",
	};
	public String NEET_SKILL_EX_HELP[] ={ ///ニートの特殊スキル
			"特殊効果なし", "特殊効果なし",
			"特殊効果なし", "特殊効果なし", 
			"特殊効果なし", "特殊効果なし",
			"特殊効果なし", "特殊効果なし",
			"特殊効果なし"
	};

	///通常ザコ
	public String ENEMY_NAME_NORMAL_SIZE[] = { ///敵名（通常サイズ）
            "スライム", "ブルースライム",//00,01
            "ポイズンスライム", "エレキスライム",//02,03
			"ミミック", "レアミミック",//04,05
			"ゴールドミミック", "コボルド",//06,07
            "コボルドソルジャー", "コボルドウォリアー", //08,09
			"ハイコボルド", "欠", //10,11
            "欠", "欠", //12,13
			"リザードマン", "リザードメイジ", //14,15
            "リザードランサー","リザードソルジャー",//16,17
			"リザードシーフ","リザードヒーラー", "欠",//18,19,20
			"マウスメイジ","マウスブレイカー",//21,22
			"マウスソルジャー","マウスヒーラー", "マウススペラー",//23,24,25
            "欠","欠", //26,27
			"ダークソルジャー", "ホワイトソルジャー", //28,29
			"ダークウォリアー","マジックナイト",//30,31
            "ブレイクボウラー", "欠","欠",//32,33,34
            "レッドゾンビ", //35
			"ブルーメイジ","ゾンビランサー", //36,37
			"バンシー", "ゾンビタフネス","欠",//38,39,40
			"欠", "レッドデビル",//41,42
			"ブルーデビル", "グリーンデビル",//43,44
            "ダークデビル","イエローデビル",//45,46
			"欠","欠",//47,48
            "スカルソルジャー", "スカルヒーラー",//49,50
			"スカルブレイカー","スカルマージ",//51,52
			"スカルドレイナー","スカルフラッガー",//53,54
			"欠","シャドウ", //55,56
			"シャドウシーラー","シャドウマージ",//57,58
			"シャドウメイジ", "欠",//59,60
			"欠","欠",//61,62
			"ゴースト","ゴーストマージ",//63,64
            "ゴーストファイター","ゴーストスポイター",//65,66
			"ゴーストフラッガー","欠",//67,68
			"欠","ジャック",//69,70
			"グリーンジャック","イエロージャック",//71,72
			"ブルージャック","レッドジャック",//73,74
			"欠","欠",//75,76
			"マミー","アックスマミー",//77,78
			"ドルイドマミー","欠",//79,80
			"欠","欠",//81,82
			"欠","コンフュマスク",//83,84
			"ドレインマスク","ジャマーマスク",//85,86
			"ヒールマスク","欠",//87,88
			"欠","欠",//89,90
			"トレント","トレントヒーラー",//91,92
			"トレントマージ","トレントランサー"//93,94
	};
	///中ザコ
	public String ENEMY_NAME_BIG_SIZE[] = { ///敵名（中サイズ）
            "ダークリーダー", "ダークナイト",//1000,1001
            "ドラゴンナイト", "リザードロード",//1002,1003
			"ハイリザード", "ネクロマウス",//1004,1005
			"エレキマウス", "コボルドブレイカー",//1006,1007
            "スカルリーダー", "スカルシーラー",//1008,1009
			"アークデビル", "アックスデビル",//1010,1011
            "バーサクゾンビ", "カースゾンビ", //1012,1013
			"リザードガード", "シールマウス",//1014,1015
            "スカルセージ","シャドウドラゴン",//1016,1017
			"ゾンビバロン", "ワーウルフ",//1018,1019
            "ビッグゾンビ", "ハイジャック",//1020,1021
			"ロックジャック","ソウルジャック",//1022,1023
			"ゴーストリーダー","ゴーストボス",//1024,1025
            "アイアンマミー","デストロイマミー",//1026,1027
			"イビルツリー","カウンターツリー",//1028,1029
			"デススカル", "ダークデストロイ",//1030,1031
			"ヒッチマスク", "カースマスク",//1032,1033
			"フラグマスク","フォアゲットツリー",//1034,1035
			"シャドウベアー"//1036
	};
	///ボスザコ
	public String ENEMY_NAME_BOSS_SIZE[] = { ///敵名（大サイズ）
            "サタン","デッドリーガード",//2000,2001
			"リッチー", "ゾンビロード",//2002,2003
			"ベリアル","ジャックランタン", //2004,2005
			"マミーヒーロー","ファントムマスク",//2006,2007
            "バインドシャドウ","ダブルヘッド",//2008,2009
			"ジェントルマスク"//2010
	};
	///特殊ボス
	public String ENEMY_NAME_SPBOSS_SIZE[] = { ///敵名（特殊ボス）
			"漆黒の帝王" ,"ノーライフキング"//5000,5001
	};
	/// 小ザコ
	public String ENEMY_NAME_SMALL_SIZE[] = { ///敵名（小サイズ）
			"イビルバット", "ビーストゾンビ",//3000, 3001
			"スカルヘッド","ミニシャドウ",//3002, 3003
			"マミーヘッド", "ミイラヘッド",//3004, 3005
			"スパークゴースト","ポイズンゴースト"//3006, 3007
	};
	///ボスラスト
	public String ENEMY_NAME_EXBOSS_SIZE[] = { ///敵名（ラストボス）
			"百獣の王","死の将軍",//4000,4001
			"骸の王", "バフォメット",//4002,4003
            "ロードデビル","ゴーストコロニー",//4004,4005
			"死霊の王","茨の王",//4006,4007
			"影の暗殺者"//4008
	};

	/**
	 * Splits enemyID into thousands, which pick a table, and a remainder, which indexes it. 1005
	 * gives table 1, index 5, ネクロマウス; 3002 gives the small table's スカルヘッド; 42 gives the normal
	 * table's レッドデビル. Entries reading 欠 hold their slots so later names stay on the indexes their
	 * IDs expect; removing one would shift every following ID in that table.
	 */
	public String GetEnemyName(int enemyID){ ///敵名取得
		int idSize = enemyID/1000 ;
		int idKind = enemyID%1000 ;
		String s;
		// The table order by quotient is 0 normal, 1 medium, 2 boss, 3 small, 4 last boss, 5
		// special boss, matching the ID comments beside each name, not the order the arrays are
		// declared in.
		switch(idSize){
		case 0:
			s = ENEMY_NAME_NORMAL_SIZE[idKind];
			break;
		case 1:
			s = ENEMY_NAME_BIG_SIZE[idKind];
			break;
		case 2:
			s = ENEMY_NAME_BOSS_SIZE[idKind];
			break;
		case 3:
			s = ENEMY_NAME_SMALL_SIZE[idKind];
			break;
		case 4:
			s = ENEMY_NAME_EXBOSS_SIZE[idKind];
			break;
		case 5:
			s = ENEMY_NAME_SPBOSS_SIZE[idKind];
			break;
		// A quotient outside 0 to 5, such as from 6000 upward, returns the first normal name
		// instead of failing. Inside a case the remainder is not range-checked, so callers must
		// keep it within the chosen table: 1037 is past the 37 medium names and throws
		// ArrayIndexOutOfBoundsException.
		default:
			s = ENEMY_NAME_NORMAL_SIZE [0];
			break;
		}
		return s;
	}

	/**
	 * Uses the same split as GetEnemyName but by 100: the quotient picks a table (0 common, 1 to 9
	 * jobs, 101 to 109 their special skills) and the remainder indexes it. Trace: 10203 gives kind
	 * 102 and index 3, which is FIGHTER_SKILL_EX_HELP[3], the 50% stun text; 305 gives kind 3 and
	 * index 5 in PRIEST_SKILL_HELP.
	 */
	public String GetSkillHelp(int skillID){ ///スキル説明取得
		int idkind = skillID/100 ;	///種別
		int idskill = skillID%100 ;	///種別内ID
		String s;
		switch(idkind){
		case 0:
			s = NORMAL_SKILL_HELP[idskill];
			break;
		case 1:
			s = HERO_SKILL_HELP[idskill];
			break;
		case 2:
			s = FIGHTER_SKILL_HELP[idskill];
			break;
		case 3:
			s = PRIEST_SKILL_HELP[idskill];
			break;
		case 4:
			s = MAGE_SKILL_HELP[idskill];
			break;
		case 5:
			s = THIEF_SKILL_HELP[idskill];
			break;
		case 6:
			s = SAMURAI_SKILL_HELP[idskill];
			break;
		case 7:
			s = POET_SKILL_HELP[idskill];
			break;
		case 8:
			s = MAGICKNIGHT_SKILL_HELP[idskill];
			break;
		case 9:
			s = NEET_SKILL_HELP[idskill];
			break;
		case 101:
			s = HERO_SKILL_EX_HELP[idskill];
			break;
		case 102:
			s = FIGHTER_SKILL_EX_HELP[idskill];
			break;
		case 103:
			s = PRIEST_SKILL_EX_HELP[idskill];
			break;
		case 104:
			s = MAGE_SKILL_EX_HELP[idskill];
			break;
		case 105:
			s = THIEF_SKILL_EX_HELP[idskill];
			break;
		case 106:
			s = SAMURAI_SKILL_EX_HELP[idskill];
			break;
		case 107:
			s = POET_SKILL_EX_HELP[idskill];
			break;
		case 108:
			s= MAGICKNIGHT_SKILL_EX_HELP[idskill];
			break;
		case 109:
			s= NEET_SKILL_EX_HELP[idskill];
			    break;
		// Kinds 10 to 100 and above 109, which are IDs 1000 to 10099 and from 11000, land here and
		// get NORMAL_SKILL_HELP[0]. A matched kind still throws if its remainder passes the
		// table's end, for example 118 (index 18 of 18 entries) or 10109 (index 9 of 9).
		default:
			s= NORMAL_SKILL_HELP[0];
			break;
		}
		return s;
	}

	///技習得部分
	String[] JOB_NAME_LIST ={
			"勇者","戦士","僧侶","魔術師","盗賊",
			"サムライ","詩人","魔法戦士","ニート",
			"聖騎士"
	};
	/**
	 * jobkind -1 selects the wording for any soldier; 0 to 9 index JOB_NAME_LIST, so jobkind 1
	 * with coolTime 3 yields あと戦士を、3体出撃で解放。 and any other value throws. JOB_NAME_LIST puts 勇者 at
	 * 0, one below its kind number 1 in GetSkillHelp. coolTime is printed as given, zero or
	 * negative included.
	 */
	public String GetSkillLearnText(int jobkind,int coolTime){ ///技解放条件の表示文
		String returnstr;
			if(jobkind!=-1){
				returnstr = "あと" + JOB_NAME_LIST[jobkind] + "を、" + String.valueOf(coolTime) + "体出撃で解放。";
			}else{
				returnstr = "あと兵士を、" + String.valueOf(coolTime) + "体出撃で解放。";
			}
		return returnstr;
	}

	/**
	 * Math.random returns a value in [0, 1), so scaling by the tip count and truncating gives 0 to
	 * cnt-1; with 12 tips a draw of 0.5 picks index 6.
	 */
	public String GetTipText(){ ///表示するランダムTIPS
		int cnt = TEXT_TIPS.length;
		int rtnCnt = (int) (Math.random() * cnt);
		// Sends any index at or past the end back to the first tip, so a rounding edge can never
		// index outside the array.
		if(cnt <= rtnCnt){ ///最大を超えたら、強制的に0
			rtnCnt = 0;
		}
		return TEXT_TIPS[rtnCnt];
	}
	/**
	 * Only stage 1 changes the wording, adding (2nd) after the title; stage 0 and every other
	 * value share one sentence. With battleNo 25 and stage 1 the text starts
	 * エンカウンター(2nd)：ステージ25まで進みました！ and every branch ends with the same fixed store suffix.
	 */
	public String GetTweetText(int battleNo,int stage){ ///ツイートテキスト用変換処理
		String rtnstr;

		switch(stage){
		case 0:
			rtnstr = "エンカウンター："
					+ "ステージ"
					+ String.valueOf(battleNo)
					+ "まで進みました！"
					+ "https://play.google.com/store/apps/details?id="
					+ "YOUR_APP_ID";
			break;
		case 1:
			rtnstr = "エンカウンター(2nd)："
					+ "ステージ"
					+ String.valueOf(battleNo)
					+ "まで進みました！"
					+ "https://play.google.com/store/apps/details?id="
					+ "YOUR_APP_ID";
			break;
		default:
			rtnstr = "エンカウンター："
					+ "ステージ"
					+ String.valueOf(battleNo)
					+ "まで進みました！"
					+ "https://play.google.com/store/apps/details?id="
					+ "YOUR_APP_ID";
			break;

		}
        return rtnstr;
	}
	/**
	 * Indexes 0 to 5 hold 欠, so the first described effect sits at index 6, following the 6-9,
	 * 10-11 markers; the array has 33 entries, the last at index 32. Unlike the skill tables, one
	 * flat index covers all jobs here.
	 */
	public String EXSKILL_HELPTEXT [] ={ "欠","欠","欠","欠","欠","欠",///勇者0-5
			"最前列の兵士を最後列に移動。","すべての兵士を入れ替える。","すべての兵士を「ブースト」にする。","ライフを100回復する。",///6-9
			"職業１種類を僧侶に変更する。","すべてのスキルの使用回数+3",///10-11
			"今回与えるダメージ値+100","すべての兵士を「ブースト」にする。",///12-13
			"次の敵の攻撃をスキップする。","上部に魔術師を集める。",///14-15
			"職業１種類を魔術師に変更する。","すべての兵士を魔術師に変更する。",///16-17
			"ライフを100回復する。", "すべての兵士を入れ替える。",///18-19
			"職業１種類を盗賊に変更する。","最前列の兵士を最後列に移動。",///20-21
			"上部にサムライを集める。", "次の敵の攻撃をスキップする。",///22-23
			"画面上の詩人をすべて消す。","すべてのスキルの使用回数+3",///24-25
			"すべての兵士を「ブースト」にする。", "ライフを100回復する。",///26-27
			"画面上の魔法戦士をすべて消す。", "すべての兵士を入れ替える。",///28-29
			"すべての兵士を入れ替える。", "上部にニートを集める。",///30-31
			"すべての兵士をニートに変更する。"///32
	};
    /**
     * Grouped three per tier: stage clears, bosses, chests and three damage types, then the nine
     * jobs from 勇者 to ニート for level, skill mastery and rebirth, then a second stage set and a
     * closing group of six. There are 111 entries, last index 110.
     */
    public String TROPY_NAME [] ={///トロフィー名
            "Normalクリア","Hardクリア","Hellクリア",///ステージ系
            "百獣の王撃破","死の将軍撃破","骸の王撃破",///ボス系
            "宝箱100個解放","宝箱500個解放","宝箱1000個解放",///宝箱系
            "単体攻撃ダメージ5000突破","単体攻撃ダメージ10000突破","単体攻撃ダメージ25000突破",///突破系
            "全体攻撃ダメージ2500突破","全体攻撃ダメージ5000突破","全体攻撃ダメージ10000突破",///
            "回復攻撃ダメージ2500突破","回復攻撃ダメージ5000突破","回復攻撃ダメージ10000突破",///
            "勇者Lv25到達","勇者Lv50到達","勇者Lv100到達",///職業
            "戦士Lv25到達","戦士Lv50到達","戦士Lv100到達",///
            "僧侶Lv25到達","僧侶Lv50到達","僧侶Lv100到達",///
            "魔術師Lv25到達","魔術師Lv50到達","魔術師Lv100到達",///
            "盗賊Lv25到達","盗賊Lv50到達","盗賊Lv100到達",///
            "侍Lv25到達","侍Lv50到達","侍Lv100到達",///
            "詩人Lv25到達","詩人Lv50到達","詩人Lv100到達",///
            "魔法戦士Lv25到達","魔法戦士Lv50到達","魔法戦士Lv100到達",///
            "ニートLv25到達","ニートLv50到達","ニートLv100到達",///
            "勇者スキル1つマスター","勇者スキル2つマスター","勇者スキル3つマスター",///スキル系
            "戦士スキル1つマスター","戦士スキル2つマスター","戦士スキル3つマスター",///
            "僧侶スキル1つマスター","僧侶スキル2つマスター","僧侶スキル3つマスター",///
            "魔術師スキル1つマスター","魔術師スキル2つマスター","魔術師スキル3つマスター",///
            "盗賊スキル1つマスター","盗賊スキル2つマスター","盗賊スキル3つマスター",///
            "侍スキル1つマスター","侍スキル2つマスター","侍スキル3つマスター",///
            "詩人スキル1つマスター","詩人スキル2つマスター","詩人スキル3つマスター",///
            "魔法戦士スキル1つマスター","魔法戦士スキル2つマスター","魔法戦士スキル3つマスター",///
            "ニートスキル1つマスター","ニートスキル2つマスター","ニートスキル3つマスター",///
            "ロードデビル/バフォメット撃破", "漆黒の帝王撃破","1000バトル突破！",///
            "勇者転生","勇者転生(3回)","勇者転生(5回)",///転生系
            "戦士転生","戦士転生(3回)","戦士転生(5回)",///
            "僧侶転生","僧侶転生(3回)","僧侶転生(5回)",///
            "魔術師転生","魔術師転生(3回)","魔術師転生(5回)",///
            "盗賊転生","盗賊転生(3回)","盗賊転生(5回)",///
            "侍転生","侍転生(3回)","侍転生(5回)",///
            "詩人転生","詩人転生(3回)","詩人転生(5回)",///
            "魔法戦士転生","魔法戦士転生(3回)","魔法戦士転生(5回)",///
            "ニート転生","ニート転生(3回)","ニート転生(5回)",///
            "Normalクリア(2)","Hardクリア(2)","Hellクリア(2)",///ステージ系２
            "ゴーストコロニー撃破" ,"茨の王撃破" ,"死霊の王撃破","影の暗殺者撃破",///
            "ノーライフキング撃破","1000バトル突破(2)"///
    };
	/**
	 * Has the same 111 entries and the same grouping as TROPY_NAME, so any index lands in the same
	 * group in both arrays. The first three and the second stage set restate the clear names
	 * instead of giving a hint.
	 */
	public String TROPY_HINT [] ={ ///トロフィー条件
			"Normalクリア","Hardクリア","Hellクリア",///ステージ系
			"ステージをすすめると？","さらにステージをすすめると？","もっとステージをすすめると？",///ボス系
			"宝箱をたくさん開けると？","宝箱をたくさん開けると？","宝箱をたくさん開けると？",///宝箱系
			"単体ダメージをあたえると？","単体大ダメージをあたえると？","単体超ダメージをあたえると？",///突破系
			"全体ダメージをあたえると？","全体大ダメージをあたえると？","全体超ダメージをあたえると？",///
			"大回復を行うと？","大回復を行うと？","大回復を行うと？",///
			"勇者を育てると？","勇者をより育てると？","勇者をもっと育てると？",///職業
			"戦士を育てると？","戦士をより育てると？","戦士をもっと育てると？",///
			"僧侶を育てると？","僧侶をより育てると？","僧侶をもっと育てると？",///
			"魔術師を育てると？","魔術師をより育てると？","魔術師をもっと育てると？",///
			"盗賊を育てると？","盗賊をより育てると？","盗賊をもっと育てると？",///
			"侍を育てると？","侍をより育てると？","侍をもっと育てると？",///
			"詩人を育てると？","詩人をより育てると？","詩人をもっと育てると？",///
			"魔法戦士を育てると？","魔法戦士をより育てると？","魔法戦士をもっと育てると？",///
			"ニートを育てると？","ニートをより育てると？","ニートをもっと育てると？",///
			"勇者の特技を極めると？","勇者の特技をさらに極めると？","勇者の特技を最大限まで極めると？",///スキル系
			"戦士の特技を極めると？","戦士の特技をさらに極めると？","戦士の特技を最大限まで極めると？",///
			"僧侶の特技を極めると？","僧侶の特技をさらに極めると？","僧侶の特技を最大限まで極めると？",///
			"魔術士の特技を極めると？","魔術士の特技をさらに極めると？","魔術士の特技を最大限まで極めると？",///
			"盗賊の特技を極めると？","盗賊の特技をさらに極めると？","盗賊の特技を最大限まで極めると？",///
			"侍の特技を極めると？","侍の特技をさらに極めると？","侍の特技を最大限まで極めると？",///
			"詩人の特技を極めると？","詩人の特技をさらに極めると？","詩人の特技を最大限まで極めると？",///
			"魔法戦士の特技を極めると？","魔法戦士の特技をさらに極めると？","魔法戦士の特技を最大限まで極めると？",///
			"ニートの特技を極めると？","ニートの特技をさらに極めると？","ニートの特技を最大限まで極めると？",///
			"とてつもなくステージをすすめると？","とてつもなくステージをすすめると？","果てしなくステージをすすめると？",///
			"勇者を転生させると？","勇者をさらに転生させると？","勇者をもっと転生させると？",///転生系
			"戦士を転生させると？","戦士をさらに転生させると？","戦士をもっと転生させると？",///
			"僧侶を転生させると？","僧侶をさらに転生させると？","僧侶をもっと転生させると？",///
			"魔術師を転生させると？","魔術師をさらに転生させると？","魔術師をもっと転生させると？",///
			"盗賊を転生させると？","盗賊をさらに転生させると？","盗賊をもっと転生させると？",///
			"侍を転生させると？","侍をさらに転生させると？","侍をもっと転生させると？",///
			"詩人を転生させると？","詩人をさらに転生させると？","詩人をもっと転生させると？",///
			"魔法戦士を転生させると？","魔法戦士をさらに転生させると？","魔法戦士をもっと転生させると？",///
			"ニートを転生させると？","ニートをさらに転生させると？","ニートをもっと転生させると？",///
			"Normalクリア","Hardクリア","Hellクリア",///ステージ系２
			"ステージをすすめると？","さらにステージをすすめると？","もっとステージをすすめると？",///
			"とてつもなくステージをすすめると？","とてつもなくステージをすすめると？","果てしなくステージをすすめると？"///
	};
}
