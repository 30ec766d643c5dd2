/*
 * Scenario tests of HomeCet built on AppScenario. Each test starts the app against the stub
 * server, reaches the home screen, and drives the tabs, the menu, the page bridge in
 * NavegadorFragment, the browser dialog, location handling, recreation or the back key. It then
 * reads what the shadow WebView was told to load and with which headers. The checks expect
 * terminal 1001 in the headers and idle the main looper after UI actions.
 */
package br.com.valvodex.android.rpczonaazul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import java.security.Permission;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.solsaza.rpc.security.Sha256Helper;
import br.com.valvodex.android.rpczonaazul.AppScenario;
import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.fragments.NavegadorFragment;

public class HomeTest extends AppScenario {

    /**
     * Base address of the site; each tab or menu entry appends its own path.
     */
    private static final String SITE = "https://portal.parking.example/index.php/zonaAzul";

    private static WebView web(HomeCet home) {
        return home.findViewById(R.id.wv_web_browser);
    }

    @Test
    public void aTabLoadsItsSectionWithTheTerminalAndTheLocation() throws Exception {
        locationFix();
        HomeCet home = home();

        // Tab 1 loads /comprar with headers for the terminal id, the location as lat;long, a
        // SHA-256 of terminal;location, and IDUSUARIO 0 when no user is signed in.
        home.bottomNavigationBar.selectTab(1);
        assertEquals(SITE + "/comprar", shadowOf(web(home)).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(web(home)).getLastAdditionalHttpHeaders();
        assertEquals("1001", headers.get("id_terminal"));
        assertEquals("-23.5;-46.625", headers.get("location_app"));
        // For the fix -23.5, -46.625 the hashed text is 1001;-23.5;-46.625.
        assertEquals(Sha256Helper.sha256("1001;-23.5;-46.625"), headers.get("location_hash"));
        assertEquals("0", headers.get("IDUSUARIO"));
    }

    @Test
    public void theMenuOpensPagesSignsInAndSignsOut() throws Exception {
        HomeCet home = home();
        clickEntry(menu(home), app.getString(R.string.titulo_menu_cadastrar_veiculo));
        assertEquals(SITE + "/cadastroVeiculos", shadowOf(web(home)).getLastLoadedUrl());
        // Opening a page from the menu leaves no back-stack entry behind.
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());

        // Tapping the user area with no one signed in opens EntrarActivity at the registration
        // page.
        menu(home).getView().findViewById(R.id.lay_usuario).performClick();
        Intent entrar = shadowOf(app).getNextStartedActivity();
        assertEquals(EntrarActivity.class.getName(), entrar.getComponent().getClassName());
        assertEquals(SITE + "/cadastroUsuario", entrar.getStringExtra("URL_SITE"));

        app.getPreferences().saveString("NOME_USUARIO", "Maria Silva");
        app.getPreferences().saveLong("IDUSUARIO", 501);
        // Even with user 501 saved, the request to /sair carries IDUSUARIO 0, so the user id is
        // cleared before that page loads.
        clickEntry(menu(home), app.getString(R.string.titulo_menu_sair));
        assertEquals(SITE + "/sair", shadowOf(web(home)).getLastLoadedUrl());
        assertEquals("0", shadowOf(web(home)).getLastAdditionalHttpHeaders().get("IDUSUARIO"));
    }

    @Test
    public void thePageBridgeSignsInRestartsAndShowsTheErrorPage() throws Exception {
        HomeCet home = home();
        // The tab chosen here is the one that login passes on as POSITION_FOTTER_MENU.
        home.bottomNavigationBar.selectTab(3, false);
        page(home).login(SITE + "/extrato");
        Intent entrar = shadowOf(app).getNextStartedActivity();
        assertEquals(EntrarActivity.class.getName(), entrar.getComponent().getClassName());
        assertEquals(SITE + "/extrato", entrar.getStringExtra("URL_SITE"));
        assertEquals(3, entrar.getIntExtra("POSITION_FOTTER_MENU", -1));

        page(home).loadUrl(SITE + "/pagina404");
        // The WebViewClient callback is invoked by hand because no page really loads; a 404 URL is
        // replaced by the bundled erro.html.
        shadowOf(web(home)).getWebViewClient().onPageFinished(web(home), SITE + "/pagina404");
        assertEquals("file:///android_asset/erro.html", shadowOf(web(home)).getLastLoadedUrl());
        // Opening the asset shows that erro.html really ships with the app.
        app.getAssets().open("erro.html").close();

        // An invalid hash asks to restart; confirming it finishes HomeCet and launches
        // Inicializacao again.
        page(home).isHashInvalido();
        assertEquals(app.getString(R.string.msg_precisamos_reiniciar), dialogMessage());
        alert().getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals(Inicializacao.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void theBrowserDialogClosesOnlyByItsButton() throws Exception {
        HomeCet home = home();
        new BrowserDialog(home, null).showUrl(SITE + "/termosUso");
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = dialog.findViewById(R.id.wv_web_browser);
        assertEquals(SITE + "/termosUso", shadowOf(web).getLastLoadedUrl());
        assertEquals("1001", shadowOf(web).getLastAdditionalHttpHeaders().get("id_terminal"));
        // The back key is ignored by the dialog, and only bt_close_dialog dismisses it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_close_dialog).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void locationOffAsksOnceToTurnItOn() throws Exception {
        ActivityController<HomeCet> controller = Robolectric.buildActivity(HomeCet.class, start()).setup();
        HomeCet home = controller.get();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, habilitarGPS asks once, and a later checkLocationEnabled(false)
        // does not open a second dialog.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        page(home).habilitarGPS();
        assertEquals(app.getString(R.string.msg_ativar_gps), dialogMessage());
        Dialog asked = alert();
        assertFalse(home.checkLocationEnabled(false));
        assertSame(asked, alert());
        // With no location the string is empty, and it stays empty with GPS on but no fix yet.
        assertEquals("", home.getLocationString());

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertEquals("", home.getLocationString());
        locationFix();
        // Two reads still register only one update listener, and destroying the activity removes
        // it.
        home.getLocationString();
        home.getLocationString();
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners().size());
        controller.pause().stop().destroy();
        assertEquals(0, shadowOf(locationManager).getLocationUpdateListeners().size());
    }

    @Test
    public void aRecreatedHomeKeepsOneBrowserAndTheCompletionPageShows() throws Exception {
        ActivityController<HomeCet> controller = Robolectric.buildActivity(HomeCet.class, start()).setup();
        // Recreation restores the fragments, and the count shows that no second NavegadorFragment
        // was added.
        controller.recreate();
        HomeCet home = controller.get();
        int browsers = 0;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments())
            browsers += fragment instanceof NavegadorFragment ? 1 : 0;
        assertEquals(1, browsers);

        home.session.setEmail("ana@example.com");
        home.session.setPassword("1111");
        // loginCadastro goes to the stub server and shows a dialog; confirming it keeps the web
        // view attached and loads /completaCadastro.
        page(home).loginCadastro();
        waitUntil(() -> alert() != null);
        alert().getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web(home).isAttachedToWindow());
        assertEquals(SITE + "/completaCadastro", shadowOf(web(home)).getLastLoadedUrl());
    }

    @Test
    public void backFromTheMenuShowsHomeAndTwoQuickBacksExit() throws Exception {
        HomeCet home = home();
        menu(home);
        // Back from the menu returns to /home with no back-stack entry, and a second back only
        // shows the exit toast.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(SITE + "/home", shadowOf(web(home)).getLastLoadedUrl());

        home.onBackPressed();
        assertEquals(app.getString(R.string.msg_saida_app), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // The third back calls System.exit(0). A security manager that throws in checkExit turns
        // the exit into an exception so the JVM keeps running, and the empty checkPermission lets
        // other checks pass. The finally block removes it again.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.onBackPressed();
            fail("no exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(home.isFinishing());
    }
}
