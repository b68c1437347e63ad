package com.zallerio.wusongchuanqi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.guohead.sdk.GuoheAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WuSongChuanQiTest {
	@Test
	public void opensFirstPageWithAd() {
		WuSongChuanQi activity = Robolectric.setupActivity(WuSongChuanQi.class);
		WebView webView = activity.findViewById(R.id.webView);
		assertEquals("file:///android_asset/book/aaa.htm", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(((LinearLayout) activity.findViewById(R.id.adLayout)).getChildAt(0) instanceof GuoheAdLayout);
	}
}
