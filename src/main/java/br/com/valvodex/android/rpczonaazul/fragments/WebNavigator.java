/*
 * Sends a URL to an already open browser fragment and reports session state.
 */
package br.com.valvodex.android.rpczonaazul.fragments;

public interface WebNavigator {

    boolean isSessionActive();

    void loadUrl(String url);

}
