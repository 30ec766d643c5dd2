/*
 * A single no-argument callback that runs an action and returns no result.
 */
package br.com.valvodex.android.rpczonaazul.fragments;

public interface ActionCallback {

    void execute();

}
