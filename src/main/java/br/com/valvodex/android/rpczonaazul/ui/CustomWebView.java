package br.com.valvodex.android.rpczonaazul.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView that the browser fragment's layout declares.
 */
public class CustomWebView extends WebView {

    /**
     * The two-argument constructor is the one that layout inflation calls.
     */
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
