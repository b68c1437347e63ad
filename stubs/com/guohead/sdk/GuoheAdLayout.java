// Stand-in for the Guohe ad SDK's banner: it serves no ads, since no ad network is reachable here.
package com.guohead.sdk;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A plain LinearLayout whose setListener calls onFail on the listener at once, during the call,
 * and makes no other callback.
 */
public class GuoheAdLayout extends LinearLayout {
	public GuoheAdLayout(Context context) {
		super(context);
	}

	public void setListener(GuoheAdStateListener listener) {
		listener.onFail();
	}
}
