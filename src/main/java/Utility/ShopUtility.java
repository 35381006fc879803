/*
 * Holds the billing response code for success and the request code that marks purchase activity
 * results.
 */
package Utility;

/**
 * アプリ内課金の応答コードと要求コード
 */
public class ShopUtility {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_ACTIVITY_ID = 1001;
}
