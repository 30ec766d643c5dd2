/*
 * Declares callbacks that page JavaScript can invoke on the native side once an implementation is
 * registered with a WebView: login and registration results, back-button control, progress
 * dialogs, the GPS prompt and header updates.
 */
package br.com.valvodex.android.rpczonaazul.web;

import android.webkit.JavascriptInterface;

public interface WebAppInterface {

    void reload();

    @JavascriptInterface
    void loginCadastro();

    @JavascriptInterface
    void closeWindow();

    @JavascriptInterface
    void login(String idUsuario);

    @JavascriptInterface
    void sendToMarket(String str);

    @JavascriptInterface
    void enableBackButton(boolean b);

    @JavascriptInterface
    void backButton();

    @JavascriptInterface
    void cadastroFinalizado(boolean location);

    @JavascriptInterface
    void isHashInvalido();

    @JavascriptInterface
    void backToFinish(boolean status);

    @JavascriptInterface
    void login(boolean fingerprintLogin);

    @JavascriptInterface
    void setNomeUsuario(String cpff, String nome);

    @JavascriptInterface
    void habilitarGPS();

    @JavascriptInterface
    void alertaAtivacao(String[] dados);

    @JavascriptInterface
    void showProgressDialogModal();

    @JavascriptInterface
    void closeProgressDialogModal();

    @JavascriptInterface
    void finalizaChat();

    @JavascriptInterface
    void atualizaHeaders(String locationJson);

    @JavascriptInterface
    void descadastroFinalizado(boolean b);


}
