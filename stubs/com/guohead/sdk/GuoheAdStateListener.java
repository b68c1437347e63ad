// Stand-in for the Guohe ad SDK's listener interface.
package com.guohead.sdk;

/**
 * Of these callbacks, the GuoheAdLayout stub only ever calls onFail.
 */
public interface GuoheAdStateListener {
	void onReceiveAd();

	void onRefreshAd();

	void onFail();

	void onClick();
}
