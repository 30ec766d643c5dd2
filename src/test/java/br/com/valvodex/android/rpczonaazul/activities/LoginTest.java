/*
 * Drives the sign-in screen from start to finish. Each test starts the app and opens
 * EntrarActivity with the page to show afterwards and a bottom-menu position. It then fills in the
 * e-mail and password, clicks sign in and checks where the server's answer leads. A good account
 * hands off to HomeCet with the user id as a header. An account awaiting activation turns the same
 * screen into a status page, and an incomplete registration shows a dialog and then a web page. An
 * unknown e-mail opens registration, and a blank password leaves the user on the form with an
 * error.
 */
package br.com.valvodex.android.rpczonaazul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import br.com.valvodex.android.rpczonaazul.AppScenario;
import br.com.valvodex.android.rpczonaazul.R;

public class LoginTest extends AppScenario {

    /**
     * Page requested before signing in; a good sign-in must load exactly this address in HomeCet's
     * browser.
     */
    private static final String COMPRAR = "https://portal.parking.example/index.php/zonaAzul/comprar";

    /** Starts the app, opens the sign-in form with the page to go to afterwards and signs in. */
    private EntrarActivity signIn(String email, String senha) throws InterruptedException {
        // The app's startup runs first. The form then gets the target page and bottom-menu
        // position 1, which the first test later finds selected in HomeCet.
        start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntrarActivity.class)
                .putExtra("URL_SITE", COMPRAR).putExtra("POSITION_FOTTER_MENU", 1);
        EntrarActivity entrar = open(EntrarActivity.class, intent);
        ((TextView) entrar.findViewById(R.id.ed_email)).setText(email);
        ((TextView) entrar.findViewById(R.id.ed_senha)).setText(senha);
        // The click only begins the sign-in, so callers wait or read the next activity for the
        // outcome; the activity is returned so they can check its views and whether it finished.
        entrar.findViewById(R.id.bt_entrar).performClick();
        return entrar;
    }

    /**
     * Reads a TextView's current text as a String, for comparing the labels the status screen
     * fills.
     */
    private static String text(EntrarActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aGoodSignInOpensTheRequestedPageAsTheUser() throws Exception {
        // A good sign-in closes the form and starts HomeCet. Its browser loads the requested page
        // with user id 501 in the IDUSUARIO header and with tab 1 selected.
        EntrarActivity entrar = signIn("maria@example.com", "1234");
        HomeCet home = open(HomeCet.class, nextActivity());
        assertTrue(entrar.isFinishing());
        WebView web = home.findViewById(R.id.wv_web_browser);
        assertEquals(COMPRAR, shadowOf(web).getLastLoadedUrl());
        assertEquals("501", shadowOf(web).getLastAdditionalHttpHeaders().get("IDUSUARIO"));
        assertEquals(1, home.bottomNavigationBar.getCurrentSelectedPosition());
    }

    @Test
    public void awaitingActivationShowsTheStatusScreenThatResendsAndVerifies() throws Exception {
        EntrarActivity entrar = signIn("joao@example.com", "4321");
        // Awaiting activation swaps the form for a status layout inside the same activity, so the
        // test waits for its resend button rather than for a new activity; the message quotes the
        // e-mail and the phone number.
        waitUntil(() -> entrar.findViewById(R.id.bt_reenviar) != null);
        assertEquals("Acesse seu e-mail joao@example.com ou digite o código enviado por SMS para 11987650002.",
                text(entrar, R.id.create_account_msg_email_sms_field));

        // Resending answers with an alert, whose text alertAfter returns.
        assertEquals("SMS reenviado.", alertAfter(() -> entrar.findViewById(R.id.bt_reenviar).performClick()));

        // Verifying leaves the account pending: its status comes back in a dialog, the label
        // changes to start with "Digite" and the SMS-sent notice appears.
        entrar.findViewById(R.id.bt_verificar).performClick();
        waitUntil(() -> text(entrar, R.id.create_account_msg_email_sms_field).startsWith("Digite"));
        assertEquals("Cadastro de Joao Souza: AGUARDANDO_ATIVACAO", dialogMessage());
        assertEquals("SMS enviado com sucesso.", text(entrar, R.id.tv_msg_enviado_sucesso));

        // Back from the status screen closes the activity.
        entrar.onBackPressed();
        assertTrue(entrar.isFinishing());
    }

    @Test
    public void incompleteRegistrationShowsTheCompletionPage() throws Exception {
        EntrarActivity entrar = signIn("ana@example.com", "1111");
        // An incomplete registration first asks in a dialog; only its positive button loads the
        // completion page, in a browser inside the same sign-in activity.
        waitUntil(() -> alert() != null);
        assertEquals(app.getString(R.string.msg_completar_cadastro), dialogMessage());
        alert().getButton(android.app.Dialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> entrar.findViewById(R.id.wv_web_browser) != null);
        WebView web = entrar.findViewById(R.id.wv_web_browser);
        assertEquals("https://portal.parking.example/index.php/zonaAzul/completaCadastro", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void unknownUserOpensRegistration() throws Exception {
        // An e-mail the server doesn't know hands off to RegisterActivity instead of signing in.
        signIn("novo@example.com", "1");
        assertEquals(RegisterActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void aPasswordLeftEmptyShowsTheServersError() throws Exception {
        // An empty password ends in an alert with the error; no activity is started and the form
        // stays open for another try.
        EntrarActivity entrar = signIn("maria@example.com", "");
        waitUntil(() -> alert() != null);
        assertEquals("Senha inválida.", dialogMessage());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertTrue(!entrar.isFinishing());
    }
}
