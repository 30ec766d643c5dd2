/*
 * Receives true when the user confirms and false when they cancel.
 */
package br.com.valvodex.android.rpczonaazul.fragments;

public interface ResultListener {
    void onResult(boolean retorno);
}
