/*
 * Routes stage creation and next-stage setup to the class for the player's current stage. Both
 * methods first pick a chapter table from player._plaingstage: 1 selects the Chapter2 classes and
 * any other value selects the Chapter1 classes. They then pick a class by _stagekind in the
 * player's EnemyStage. The two methods hold the same mapping, so a kind index must name the same
 * stage in both switches. A kind outside 0 to 9 creates nothing, and NextStage then yields 0.
 */
package Stage;

import Stage.Chapter1.Stage_Cobold;
import Stage.Chapter1.Stage_DarkKnight;
import Stage.Chapter1.Stage_Devil;
import Stage.Chapter1.Stage_Lizerd;
import Stage.Chapter1.Stage_Mouse;
import Stage.Chapter1.Stage_Shadow;
import Stage.Chapter1.Stage_Skelton;
import Stage.Chapter1.Stage_Slimes;
import Stage.Chapter1.Stage_Special;
import Stage.Chapter1.Stage_Zombie;
import Stage.Chapter2.Stage_DarkKnight_2nd;
import Stage.Chapter2.Stage_Jack;
import Stage.Chapter2.Stage_Mask;
import Stage.Chapter2.Stage_Mummy;
import Stage.Chapter2.Stage_Shadow_2nd;
import Stage.Chapter2.Stage_Skelton_2nd;
import Stage.Chapter2.Stage_Special_2nd;
import Stage.Chapter2.Stage_Trent;
import Stage.Chapter2.Stage_Zonbie_2nd;
import Stage.Chapter2.stage_Ghost;

import jp.talvavio.SoftDevelopTeam.Encounter.Datas.PlayerInfomation;

public class StageFactory {

	
	
	//======================ステージ生成系
	public static void CreateStage(PlayerInfomation player)
	{
		//チャプター2のステージ
		if(player._plaingstage == 1)
		{
			// One kind index names different stages per chapter, for example kind 1 is
			// Stage_Zonbie_2nd here but Stage_Cobold in the Chapter1 table.
			EnemyStage stgCheck = player._stagedata;
			switch (stgCheck._stagekind)
			{
			case 0: stage_Ghost.CreateStage(player);
				break;
			case 1: Stage_Zonbie_2nd.CreateStage(player);
				break;
			case 2: Stage_Trent.CreateStage(player);
				break;
			case 3: Stage_DarkKnight_2nd.CreateStage(player);
				break;
			case 4: Stage_Jack.CreateStage(player);
				break;
			case 5: Stage_Skelton_2nd.CreateStage(player);
				break;
			case 6: Stage_Mummy.CreateStage(player);
				break;
			case 7: Stage_Shadow_2nd.CreateStage(player);
				break;
			case 8: Stage_Mask.CreateStage(player);
				break;
			case 9: Stage_Special_2nd.CreateStage(player);
				break;
			
			}
		}
		else
		{
			// This branch is taken for _plaingstage 0 and any value other than 1, so _plaingstage
			// 0 with kind 4 builds Stage_DarkKnight.
			EnemyStage stgCheck = player._stagedata;
			switch (stgCheck._stagekind)
			{
			case 0: Stage_Slimes.CreateStage(player);
				break;
			case 1: Stage_Cobold.CreateStage(player);
				break;
			case 2: Stage_Lizerd.CreateStage(player);
				break;
			case 3: Stage_Zombie.CreateStage(player);
				break;
		    		
			case 4:	Stage_DarkKnight.CreateStage(player);
					break;
					
			case 5: Stage_Mouse.CreateStage(player);
					break;	
					
			case 6 : Stage_Devil.CreateStage(player);
					 break;
			
			case 7: Stage_Skelton.CreateStage(player);
					break;
			case 8: Stage_Shadow.CreateStage(player);
					break;

			
			case 9 : Stage_Special.CreateStage(player);
					 break;
		    
			}
		}	
	}
	
	/*次のステージの編成を行う*/
	public static int NextStage(PlayerInfomation player)
	{
		// Returns whatever the chosen stage class's NextStage produces, unchanged.
		if(player._plaingstage == 1)
		{
			EnemyStage stgCheck = player._stagedata;
			switch (stgCheck._stagekind)
			{
			case 0: return stage_Ghost.NextStage(player);
			case 1: return Stage_Zonbie_2nd.NextStage(player);
			case 2: return Stage_Trent.NextStage(player);
			case 3: return Stage_DarkKnight_2nd.NextStage(player);
			case 4: return Stage_Jack.NextStage(player);
			case 5: return Stage_Skelton_2nd.NextStage(player);
			case 6: return Stage_Mummy.NextStage(player);
			case 7: return Stage_Shadow_2nd.NextStage(player);
			case 8: return Stage_Mask.NextStage(player);
			case 9: return Stage_Special_2nd.NextStage(player);
			
			}
		}
		else
		{
			EnemyStage stgCheck = player._stagedata;
			switch (stgCheck._stagekind)
			{
			case 0: return Stage_Slimes.NextStage(player);
			case 1: return Stage_Cobold.NextStage(player);
			case 2: return Stage_Lizerd.NextStage(player);
			case 3: return Stage_Zombie.NextStage(player);
		    		
			case 4:	return Stage_DarkKnight.NextStage(player);
					
			case 5: return Stage_Mouse.NextStage(player);
					
			case 6 : return Stage_Devil.NextStage(player);
			
			case 7: return Stage_Skelton.NextStage(player);
			case 8: return Stage_Shadow.NextStage(player);

			case 9 : return Stage_Special.NextStage(player);
		    
			}
		}
		
		// Reached only when _stagekind matches no case in the chosen chapter, so an out-of-range
		// kind gives 0.
		return 0;
	}
	
}
