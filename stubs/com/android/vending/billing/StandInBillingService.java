// Stand-in for the store's billing service: the store is not rebuilt, so this one answers unpaid.
// It owns nothing and refuses every purchase; only a test's own call to Own adds an owned item.
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

public class StandInBillingService extends IInAppBillingService.Stub {
	static final int RESULT_OK = 0;
	static final int RESULT_BILLING_UNAVAILABLE = 3;

	private final ArrayList<String> owned = new ArrayList<String>();

	/** For tests only: the store reports this product as bought. */
	public void Own(String productId) {
		owned.add("{\"productId\":\"" + productId + "\",\"purchaseState\":0}");
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", RESULT_BILLING_UNAVAILABLE);
		return answer;
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", RESULT_OK);
		answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(owned));
		return answer;
	}
}
