/*
 * Robolectric tests build the WuSongChuanQi activity and check its WebView reader: the start page,
 * the ad banner, link handling, progress, back-key history and the menu. Each test calls open(),
 * then imitates browser events by calling the WebView's captured clients through its shadow.
 */
package com.zallerio.wusongchuanqi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.guohead.sdk.GuoheAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class WuSongChuanQiTest {
	private WuSongChuanQi activity;

	/**
	 * Each call replaces the activity field, so later lookups on activity use the newest instance.
	 */
	private WebView open() {
		activity = Robolectric.setupActivity(WuSongChuanQi.class);
		return activity.findViewById(R.id.webView);
	}

	@Test
	public void opensFirstPageWithAd() {
		WebView webView = open();
		assertEquals("file:///android_asset/book/aaa.htm", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(((LinearLayout) activity.findViewById(R.id.adLayout)).getChildAt(0) instanceof GuoheAdLayout);
	}

	@Test
	public void followsLinkAndReopensOnlyBookPages() {
		WebView webView = open();
		// True means the client handles the relative link itself, and the next fresh activity is
		// expected to start on that page.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "bbb.htm"));
		webView = open();
		assertEquals("file:///android_asset/book/bbb.htm", shadowOf(webView).getLastLoadedUrl());
		// After an outside address is followed, the next fresh activity is expected to start at
		// aaa.htm again rather than bbb.htm.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.com/");
		assertEquals("file:///android_asset/book/aaa.htm", shadowOf(open()).getLastLoadedUrl());
	}

	@Test
	public void showsProgressOnWindowBar() {
		WebView webView = open();
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 50);
		// The window's progress bar comes from the platform's own layout, so its id is looked up
		// by name in system resources.
		int id = Resources.getSystem().getIdentifier("progress_horizontal", "id", "android");
		// The window bar runs from 0 to 10000, so page progress 50 is expected to appear as 5000.
		assertEquals(5000, ((ProgressBar) activity.getWindow().findViewById(id)).getProgress());
	}

	@Test
	public void backStepsThroughHistory() {
		WebView webView = open();
		// With history available, onKeyDown should consume the key and step back once.
		shadowOf(webView).setCanGoBack(true);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
	}

	@Test
	public void menuReloads() {
		WebView webView = open();
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		String[] titles = {"放大", "缩小", "刷新", "退出"};
		for (int i = 0; i < 4; i++) {
			assertEquals(titles[i], menu.getItem(i).getTitle());
		}
		// Index 2 is 刷新, the third item.
		activity.onOptionsItemSelected(menu.getItem(2));
		assertEquals(1, shadowOf(webView).getReloadInvocations());
	}
}
