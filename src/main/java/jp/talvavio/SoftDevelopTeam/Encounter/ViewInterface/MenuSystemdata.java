/*
 * Holds menu cursor positions, starting at page 0 and item 5.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.ViewInterface;

public class MenuSystemdata 
{
	//カーソルが指す最後のページ
	public int _LastSelectedUpdatePage = 0;
	//カーソルが動く最後のアイテム
	public int _LastSelectedUpdateJob = 5;
}
