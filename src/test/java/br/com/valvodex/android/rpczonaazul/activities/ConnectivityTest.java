/*
 * Checks that the app switches between HomeCet and the offline SmsCet screen as connectivity
 * changes. network sets the active network on the shadow ConnectivityManager, broadcasts
 * CONNECTIVITY_ACTION so the app's receivers react, and idles the looper. clearedTask takes the
 * next started activity and requires both the new-task and clear-task flags.
 */
package br.com.valvodex.android.rpczonaazul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import br.com.valvodex.android.rpczonaazul.AppScenario;

public class ConnectivityTest extends AppScenario {

    /** The network goes (null) or comes back, and Android announces it. */
    private void network(NetworkInfo info) {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NetworkInfo wifi() {
        // A connected Wi-Fi network with subtype 0, marked as available.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    }

    private Intent clearedTask(Class<?> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        return intent;
    }

    @Test
    public void noNetworkOpensTheOfflineScreenUntilItComesBack() throws Exception {
        // With no active network, Inicializacao goes straight to SmsCet instead of starting
        // normally.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Inicializacao.class).create(); // finished in onCreate: Android resumes it no more
        Intent offline = shadowOf(app).getNextStartedActivity();
        assertEquals(SmsCet.class.getName(), offline.getComponent().getClassName());

        // SmsCet must be running for it to hear the network come back.
        open(SmsCet.class, offline);
        network(wifi());
        clearedTask(HomeCet.class);
    }

    @Test
    public void losingTheNetworkAtHomeOpensTheOfflineScreen() throws Exception {
        // home() runs the normal start against the stub server before the network drops.
        home();
        network(null);
        clearedTask(SmsCet.class);
    }
}
