/*
 * Holds the in-app product IDs and checks whether one ID is among the bought IDs by string
 * equality; a null list throws a NullPointerException.
 */
package Utility;

import java.util.List;

/**
 * アプリ内課金の商品ID
 */
public class ShopItemUtlity {
	public static final String REMOVE_ADOPTION = "remove_adoption";
	public static final String DROP_DOUBLE = "drop_double";
	public static final String ALL_IN_ONE = "all_in_one";

	/**
	 * 購入済みのIDの中にあるか
	 */
	public static boolean IsCheckPaidId(String productID, List<String> paidIds) {
		return paidIds.contains(productID);
	}
}
