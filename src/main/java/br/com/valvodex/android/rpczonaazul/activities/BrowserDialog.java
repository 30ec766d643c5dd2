/*
 * Wraps an Android Dialog that holds a WebView and a close button, sized to nearly fill the
 * screen. The constructor builds and configures everything once, and showUrl loads a page with
 * request headers from AppUtils and then shows the dialog. Load errors, and pages whose title
 * contains "404", are replaced by a bundled error page from the assets. The back button cannot
 * cancel the dialog, so it closes through the close button, which also fires the optional dismiss
 * listener.
 */
package br.com.valvodex.android.rpczonaazul.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import java.util.Map;

import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.util.AppUtils;

public class BrowserDialog {
	
	public ZonaAzulApplication app;
	private Dialog dialog;
	private Button closeButton;
	private WebView webView;
	private Context context;
	
	/**
	 * context must be an Activity, because of the cast below, and its application context must be
	 * a ZonaAzulApplication.
	 */
	public BrowserDialog(final Context context, final DialogInterface.OnDismissListener onDismissListener) {
		this.context = context;
		dialog = new Dialog(context);
		app = (ZonaAzulApplication) context.getApplicationContext();

		// requestWindowFeature has to run before setContentView, or Android throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.web_browser_activity);
		
		closeButton = (Button)dialog.findViewById(R.id.bt_close_dialog);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// With a null listener, dismissing the dialog triggers no callback.
		if (onDismissListener != null) {
			dialog.setOnDismissListener(onDismissListener);
		}

		webView = (WebView)dialog.findViewById(R.id.wv_web_browser);

		Display display = ((Activity)context).getWindowManager().getDefaultDisplay(); 
		int height = display.getHeight();
		int width = display.getWidth();

		//find height and length of the dialog window
		ViewGroup.LayoutParams params = dialog.getWindow().getAttributes();
		// Example: on a 2000 by 1080 display the height is 2000 - 80 = 1920 and the width is 1080
		// - 10.8 = 1069.2, truncated to 1069.
		params.height = (int)(height - (height * 0.04));
		params.width = (int)(width - (width * 0.01));
		// The cast holds because Window.getAttributes returns WindowManager.LayoutParams, and
		// setAttributes applies the new size.
		dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);


		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			// Cached content is used whenever it exists, even if stale, and the network only on a
			// cache miss.
			webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}
		
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			
			@Override
			public void onPageFinished(WebView view, final String url) {
				// The title check catches error pages that load normally. The null guards avoid a
				// crash on pages with no title.
				if (view != null && view.getTitle() != null && view.getTitle().contains("404")) {
					view.loadUrl("file:///android_asset/erro.html");
				}
			}
					
			@Override
			public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl){
				//Redirect to error file
				webView.loadUrl("file:///android_asset/erro.html");
			}
		});

		// Back-button presses and touches outside the dialog do not dismiss it.
		dialog.setCancelable(false);
	}
	
	public void showUrl(String url) {
		app.setBusy(false);
		Map<String, String> requestParams = AppUtils.getInstance().getRequestParams(context);
		// The headers go only with this first request.
		webView.loadUrl(url, requestParams);
		dialog.show();
	}
	
}
