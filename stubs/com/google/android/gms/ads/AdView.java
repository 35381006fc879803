// Stand-in for the ad library's banner view: the ad service is not rebuilt here, so this view
// takes its unit id, size and request, shows nothing and has nothing to release.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
