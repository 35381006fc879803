/*
 * Rolls random rewards. GetTreasureBox credits a jewel or gold to the player and returns a code
 * for what was given: 0 to 2 for a jewel kind, 10 to 13 for a gold tier. GetDropJewel reads a drop
 * id and returns a jewel kind or -1.
 */
package Stage;

import jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface.PlayerHoldData;

public class TreasureBox {

	/*宝箱の内容物をセット*/
	public static int GetTreasureBox(PlayerHoldData player ,boolean paydoubleincome)
	{
		// The product truncates to 0..999, and each remainder 0..19 occurs exactly 50 times in
		// that range, so every id has a 1 in 20 chance.
		int id = (int)(Math.random()*1000)%20;
		int res;
		
		switch(id)
		{
		case 0 : player.AddJewel(0,paydoubleincome?2:1);
				 res = 0;
				 break;
		case 1 : player.AddJewel(1,paydoubleincome?2:1);
				 res = 1;
				 break;
		case 2 : player.AddJewel(2,paydoubleincome?2:1);
				 res = 2;
				 break;
		case 3:
		case 4:
		case 5:
		case 6: 
		// Ids 3 to 6 and 17 give the lowest gold tier, 5 of 20 or 25 percent. paydoubleincome
		// doubles every reward amount.
		case 17: player.AddGold(paydoubleincome?200:100);
				 res = 10;
				 break;
		case 7:
		case 8:
		case 9:
		case 10:
		case 11: player.AddGold(paydoubleincome?1000:500);
				 res = 11;
				 break;
		
		case 12:
		case 13:
		case 14:
		case 15:
		case 16: player.AddGold(paydoubleincome?2000:1000);  
				 res = 12;
				 break;
	
		case 18:
		case 19: player.AddGold(paydoubleincome?5000:2500);
				 res = 13;
				 break;
				 
		default:res = 0;
		}	
		return res;
	}
	
	/*ジュエルドロップ判定（ドロップしない場合は-1）*/
	public static int GetDropJewel(int id ,PlayerHoldData player)
	{
		int res = -1;
		// The id's tens digit gives the jewel, with 1 to 3 meaning jewel 0 to 2. The units digit
		// gives the chance over rolls 0..99: 0 is 5 percent, 1 is 10, 2 is 20, 3 is 50 and 4 is
		// 75. Any other id returns -1.
		int plzroll = (int)(Math.random()*100);
		
		switch(id)
		{
		case 10: res = (plzroll%20 == 0)?0:(-1);
				break;
			
		case 11:res = (plzroll%10 == 0)?0:(-1);
		 		break;
		
		case 12: res = (plzroll%5 == 0)?0:(-1);
				 break;

		case 13:res = (plzroll%2 == 0)?0:(-1);
				 break;
	
		case 14:res = (plzroll%4 != 0)?0:(-1);
			    break;
	
			    //ジュエル２用の判定
		case 20: res = (plzroll%20 == 0)?1:(-1);
				 break;
			
		case 21:res = (plzroll%10 == 0)?1:(-1);
		 		break;
		
		case 22: res = (plzroll%5 == 0)?1:(-1);
				 break;

		case 23:res = (plzroll%2 == 0)?1:(-1);
				 break;
			 
				 
		case 24:res = (plzroll%4 != 0)?1:(-1);
			    break;
	    
			    
			    //ジュエル３用の判定
		case 30: res = (plzroll%20 == 0)?2:(-1);
				 break;
			
		case 31:res = (plzroll%10 == 0)?2:(-1);
		 		break;
		
		case 32: res = (plzroll%5 == 0)?2:(-1);
				 break;

		case 33:res = (plzroll%2 == 0)?2:(-1);
				 break;
			 
				 
		case 34:res = (plzroll%4 != 0)?2:(-1);
			    break;										    
		}
		
		return res;
	}
}
