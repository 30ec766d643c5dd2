package br.com.valvodex.android.rpczonaazul;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import br.com.solsaza.mobileserver.stub.MobileServerStub;
import br.com.valvodex.android.rpczonaazul.activities.HomeCet;
import br.com.valvodex.android.rpczonaazul.activities.Inicializacao;
import br.com.valvodex.android.rpczonaazul.adapter.MenuEntry;
import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.fragments.MenuFragment;
import br.com.valvodex.android.rpczonaazul.fragments.NavegadorFragment;

/** Test helper: the server stand-in, the app's start as the host plays it, and waits on the main looper. */
@RunWith(AppTestRunner.class)
public abstract class AppScenario {

    protected MobileServerStub server;
    protected final ZonaAzulApplication app = (ZonaAzulApplication) RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = new MobileServerStub(new File("stubs/server/data")).start();
    }

    /** Restarts the server stand-in on its own data but with this service flow. */
    protected void serverWithFlow(String flow) throws Exception {
        // The old instance stops first because the copy uses the same server.properties and so the
        // same port.
        server.stop();
        File data = Files.createTempDirectory("fluxo").toFile();
        // Only these two files are copied, and fluxo.json is then written in place of the default
        // flow.
        for (String name : new String[] { "server.properties", "usuarios.csv" })
            Files.copy(new File("stubs/server/data", name).toPath(), new File(data, name).toPath());
        Files.writeString(new File(data, "fluxo.json").toPath(), flow);
        server = new MobileServerStub(data).start();
    }

    /** The launch screens that started, paused at the end as Android pauses a screen left behind. */
    private final List<ActivityController<Inicializacao>> launched = new ArrayList<>();

    @After
    public void stopServer() {
        // Launch screens are paused before the server stops, since a screen left running would
        // otherwise outlive its test.
        for (ActivityController<Inicializacao> controller : launched)
            controller.pause();
        server.stop();
    }

    /** Runs the main looper until the condition holds or 10 s pass. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds of 10 ms give about 10 s. On timeout it returns silently, and the caller's
        // next assertion reports the failure.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // The sleep gives background threads time to post their results, and idle then runs
            // whatever reached the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Launches Inicializacao, cancels the missing-Play-services dialog and waits for HomeCet or a new dialog. */
    protected Intent start() throws InterruptedException {
        launched.add(Robolectric.buildActivity(Inicializacao.class).setup());
        // After setup the latest dialog is the Play services resolution dialog, and cancelling it
        // is what lets the start go on.
        Dialog playServices = ShadowDialog.getLatestDialog();
        playServices.cancel();
        // Any dialog other than that one ends the wait, so an error message shown during the start
        // stops it too.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != playServices);
        // This consumes the started intent. It is null when a dialog, not an activity, ended the
        // wait.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The home screen as the start opens it. */
    protected HomeCet home() throws InterruptedException {
        return Robolectric.buildActivity(HomeCet.class, start()).setup().get();
    }

    /** Waits for the next activity that the app starts and returns its intent. */
    protected Intent nextActivity() throws InterruptedException {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    protected static NavegadorFragment page(HomeCet home) {
        return (NavegadorFragment) home.getSupportFragmentManager().findFragmentByTag(NavegadorFragment.class.getSimpleName());
    }

    /** The fifth tab: the menu. */
    protected static MenuFragment menu(HomeCet home) {
        // Tab index 4 is the fifth tab. Idling commits the fragment transaction before the lookup
        // by tag.
        home.bottomNavigationBar.selectTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        return (MenuFragment) home.getSupportFragmentManager().findFragmentByTag(MenuFragment.class.getSimpleName());
    }

    protected static void clickEntry(MenuFragment menu, String title) {
        ListView list = menu.getView().findViewById(R.id.lst_menu_zona_azul);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (title.equals(((MenuEntry) list.getAdapter().getItem(i)).getTitle()))
                list.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device has a network location, -23.5;-46.625, and the app may read it. */
    protected void locationFix() {
        // Permission, enabled provider and last known location are all set, so a read of the
        // network provider returns this fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(-23.5);
        fix.setLongitude(-46.625);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The last message dialog that the app showed (the Play services dialog is another kind). */
    protected static AlertDialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The list is walked from the newest dialog, so the latest message dialog wins. The result
        // is null when none was shown.
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i) instanceof AlertDialog)
                return (AlertDialog) shown.get(i);
        return null;
    }

    protected static String dialogMessage() {
        // This throws NullPointerException when no message dialog has been shown.
        return ((TextView) alert().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the action, waits for the message dialog that it shows and returns its message. */
    protected static String alertAfter(Runnable action) throws InterruptedException {
        // The wait compares dialogs by identity with the one shown before, and gives up after
        // about 10 s.
        AlertDialog before = alert();
        action.run();
        waitUntil(() -> alert() != before);
        return dialogMessage();
    }
}
