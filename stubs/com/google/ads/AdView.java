// Stand-in for the ad SDK: a blank view whose ad arrives a moment after loadAd, as a network load would.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
	private AdListener listener;
	private boolean ready = false;
	private Handler handler = new Handler(Looper.getMainLooper());

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		handler.postDelayed(new Runnable() {
			public void run() {
				ready = true;
				if (listener != null) {
					listener.onReceiveAd(AdView.this);
				}
			}
		}, 1000);
	}

	public void destroy() {
		handler.removeCallbacksAndMessages(null);
	}

	public boolean isReady() {
		return ready;
	}
}
