package jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface;

//ゲーム自体のパラメータ格納クラス
public class GameParameter 
{	
	//スコア
	public int _Score = 0;
}
