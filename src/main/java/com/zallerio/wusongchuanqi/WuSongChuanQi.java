package com.zallerio.wusongchuanqi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.guohead.sdk.GuoheAdLayout;
import com.guohead.sdk.GuoheAdManager;
import com.guohead.sdk.GuoheAdStateListener;

public class WuSongChuanQi extends Activity {
	private WebView webView;
	private static WebView nowWebView;
	private static String nowUrl;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				GuoheAdManager.init("YOUR_GUOHE_APP_ID");
				
		// A window feature must be requested before setContentView, or the platform throws.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.main);
		webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		final Activity activity = this;
		webView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				// Window progress runs from 0 to 10000 and WebView progress from 0 to 100, so the
				// value is scaled by 100; 45% becomes 4500.
				activity.setProgress(progress * 100);
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			 public boolean shouldOverrideUrlLoading(WebView view, String url) {
		        if(!url.startsWith("file") && !url.startsWith("http") && !url.startsWith("ftp")){
		        	url="file:///android_asset/book/"+url;
		        	nowUrl=url;
		        	view.loadUrl(url);
		        	return true;
		        }
		        nowUrl=url;
		        return super.shouldOverrideUrlLoading(view, url);
		     }   
		});
		
		String initUrl="file:///android_asset/book/aaa.htm";
		// Only a remembered asset page is restored; a remembered web page falls back to aaa.htm.
		if(nowUrl!=null && nowUrl.startsWith("file:///android_asset")){
			initUrl=nowUrl;
		}

		webView.loadUrl(initUrl);
		RelativeLayout.LayoutParams lp =new RelativeLayout.LayoutParams(320,RelativeLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout layout = (LinearLayout) findViewById(R.id.adLayout);
		final GuoheAdLayout adLayout=new GuoheAdLayout(this);
		adLayout.setListener(new GuoheAdStateListener() {
			
			@Override
			public void onReceiveAd() {
				Log.v("GuoheAd","OnReceiveAd");
			}
			
			@Override
			public void onRefreshAd() {
				Log.v("GuoheAd","OnRefreshAd");
			}
			
			@Override
			public void onFail() {
				Log.v("GuoheAd","OnFail");
			}
			
			@Override
			public void onClick() {
				Log.v("GuoheAd","OnClick");
			}
		});
		layout.addView(adLayout, lp);
		
		
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first pops WebView history and exits only when no history is left.
		if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
			webView.goBack();
			return true;
		}else if (keyCode == KeyEvent.KEYCODE_BACK) { 
			System.exit(0);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	protected void onPause() {
		nowWebView=webView;
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		nowWebView=webView;
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		nowWebView=null;
		GuoheAdManager.finish(this);
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("放大");
		menu.add("缩小");
		menu.add("刷新");
		menu.add("退出");
		return super.onCreateOptionsMenu(menu);
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
        // Items are matched by title text, so these strings must equal those added in
        // onCreateOptionsMenu.
        if ("刷新".equals(item.getTitle())){
        	webView.reload();
        } else if ("退出".equals(item.getTitle())){
			System.exit(0);
        } else if ("放大".equals(item.getTitle())){
			webView.zoomIn();
        } else if ("缩小".equals(item.getTitle())){
			webView.zoomOut();
        }
		return super.onOptionsItemSelected(item);
	}
}
