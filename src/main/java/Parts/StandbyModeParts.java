/*
 * Holds where each standby-mode image sits inside the one bitmap that the constructor hands to
 * PartsBase. Each Rect is left, top, right and bottom in that bitmap's pixels, so STANDBY_TITLE
 * covers 128 by 32 from the top-left corner. A single Rect names one image. An array names several
 * same-sized frames of one element, laid side by side or stacked, and a caller picks a frame by
 * index.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class StandbyModeParts extends PartsBase {
	
	
	
	
	//STANDBY
	public  Rect  	STANDBY_TITLE					= new Rect(0,0,128,32);/*スタンドバイモードタイトルロゴ*/		
	public  Rect 	BARRACKS_TITLE					= new Rect(0,64,136,96);/*兵舎のタイトル*/						
	public  Rect 	DIFFICULTY_TITLE				= new Rect(0,32,120,48);/*難易度選択のタイトル*/					
	public  Rect 	FORCES_TITLE					= new Rect(0,48,120,64);/*出撃部隊選択のタイトル*/				
	public  Rect 	LOCK_TITLE						= new Rect(136,176,208,192);/*ロック"状態"のタイトル*/				

	//BUTTON																			  
	public  Rect[] 	BACK_BUTTON						= new Rect[]{ new Rect(136,136,216,176), new Rect(216,136,296,176) };/*キャンセルボタン*/					
	/**
	 * Two 80 by 40 frames side by side, with the second starting at x 216 where the first ends.
	 * CHANGEANDUPGRADE_BUTTON below uses the same split but is 48 tall.
	 */
	public  Rect[] 	START_BUTTON					= new Rect[]{ new Rect(136,0,216,40), new Rect(216,0,296,40) };/*出撃ボタン*/							
	public  Rect[] 	CHANGEANDUPGRADE_BUTTON			= new Rect[]{ new Rect(136,88,216,136), new Rect(216,88,296,136) };/*変更・昇格ボタン*/					
 

	//DIFFICULTY																		
	public  Rect[]	DIFF_NORMAL						= new Rect[]{ new Rect(136,40,200,56), new Rect(200,40,264,56) };/*難易度：とても普通*/					
	/**
	 * Each difficulty entry is a pair of 64 by 16 frames at x 136 and 200. The rows step down 16
	 * pixels, from y 40 for normal to y 72 for hell.
	 */
	public  Rect[] 	DIFF_HARD						= new Rect[]{ new Rect(136,56,200,72), new Rect(200,56,264,72) };/*難易度：結構難しい*/					
	public  Rect[] 	DIFF_HELL						= new Rect[]{ new Rect(136,72,200,88), new Rect(200,72,264,88) };/*難易度：尋常じゃない*/				
	public  Rect[] 	DIFF_DEATH						= new Rect[]{ new Rect(136,72,200,88), new Rect(200,72,264,88) };/*難易度：地獄*/						
																					   
 

	//JEWEL																				  
	public  Rect 	TEXT_GOLD						= new Rect(64,112,112,128);/*GOLD　テキスト*/					 
	public  Rect 	ICON_GOLD						= new Rect(48,112,64,128);/*GOLD　アイコン*/					 
	public  Rect 	TEXT_JEWELS						= new Rect(0,128,64,144);/*JEWELS　テキスト*/					
	/**
	 * Three 16 by 16 icons in one row at y 112, indexed 0 to 2 from left to right. The gold icon
	 * continues the same row at x 48.
	 */
	public  Rect[] 	ICON_JEWELS						= new Rect[]{ new Rect(0,112,16,128), new Rect(16,112,32,128), new Rect(32,112,48,128) };/*JEWEL　アイコン*/					 
	public  Rect	REBIRTH_JEWEL					= new Rect(104,96,120,112);/*再配置宝石アイコン*/					

	//CHARACTER CARD																	
	public  Rect 	ICON_PREV           			= new Rect(0,144,32,176);/*　前のカード*/   					
	public  Rect 	ICON_NEXT       				= new Rect(0,176,32,208);/*　次のカード*/ 					
	public  Rect 	UNLOCK_TEXT         			= new Rect(32,144,128,160);/*　UNLOCK　テキスト*/ 				
	/**
	 * Three 64 by 16 texts stacked in one column, each 16 pixels below the previous one, so index
	 * 2 starts at y 192.
	 */
	public  Rect[] 	LEVELUP_TEXT        			= new Rect[]{ new Rect(32,160,96,176), new Rect(32,176,96,192), new Rect(32,192,96,208) };/*　レベルアップ宝石テキスト*/  				
	public  Rect 	REBIRTH_TEXT              	  	= new Rect(208,176,264,192);/*　再配置テキスト*/ 					
	public  Rect 	REBIRTH_PERTICLE       			= new Rect(264,176,280,192);/*　パーティクル*/ 			 		


	//TWITTER CARD																			
	public  Rect 	FUNBONUS_TITLE					= new Rect(96,216,240,248);/*　おまけ無料ボーナス表示*/			
	public  Rect 	FLOODTOWER_TITLE           		= new Rect(0,216,96,232);/* カード１*/ 						
	public  Rect 	SLOTKINGDOM_TITLE           	= new Rect(0,232,96,248);/* カード2*/ 						
	public  Rect 	TAPSUMMONER_TITLE              	= new Rect(0,248,104,264);/*　カード3*/ 				 		


	//TWITTER GET																			
	public   Rect 	DUNGEONALONE_TITLE            	= new Rect(192,296,304,312);/*　DungeonALone*/ 					
	public   Rect 	ONESIDEKILL_TITLE           	= new Rect(192,312,304,328);/*　OneSideKill*/ 					
	public   Rect 	MONSTER_TITLE       	    	= new Rect(192,328,312,344);/*　Monster*/ 				 		
	public   Rect 	BONUS_TEXT            			= new Rect(0,264,56,280);/*　Bonus*/ 					
	public   Rect 	PLUS_TEXT           			= new Rect(56,264,72,280);/*　+*/ 				 		
	public   Rect 	BUTTON_NOAPK           			= new Rect(0,280,64,312);/*　未インストールボタン*/ 			 		
	public   Rect 	BUTTON_GET       	    		= new Rect(64,280,128,312);/*　取得ボタン*/ 					
	public   Rect 	BUTTON_FINISH      				= new Rect(128,280,192,312);/*　完了ボタン*/ 			 		
	public   Rect[] THANKS_TEXT            			= new Rect[]{ new Rect(192,248,248,264), new Rect(192,264,248,280), new Rect(192,280,248,296) };/*　Thanks!*/ 					

	//STAGE SELECT																			
	public   Rect 	STAGE_SELECT_TITLE            	= new Rect(0,312,168,344);/*　タイトルロゴ*/ 					
	public   Rect 	STAGE_MENUTEXT           		= new Rect(0,344,72,368);/*　NOW STAGE*/ 					
	/**
	 * Two 16 by 24 frames placed right after the NOW STAGE text, at x 72 on the same row.
	 */
	public   Rect[] STAGE_NUMBERS            		= new Rect[]{ new Rect(72,344,88,368), new Rect(88,344,104,368) };/*　番号　*/ 					
	public   Rect 	STAGE_MAXBATTLE         		= new Rect(0,368,80,384);/*　マックスバトル*/ 					
	public   Rect 	STAGE_UNLOCKCOST            	= new Rect(0,384,96,400);/*　解放コスト*/ 					
	public   Rect[] STAGE_UNLOCKBUTTON           	= new Rect[]{ new Rect(96,368,160,400), new Rect(160,368,224,400) };/*　解放ボタン*/ 					
																							
		
	/**
	 * The field initialisers run right after this super call, so every rectangle is set by the
	 * time the constructor returns.
	 */
	public StandbyModeParts(Bitmap loadmap) {
		super(loadmap);

}

}
