/*
 * Checks GCMIntentService's token handling. One handled intent stores a token longer than 20
 * characters in the preferences, and a second keeps the same token. Each call also announces
 * sentTokenToServer by local broadcast.
 */
package br.com.valvodex.android.rpczonaazul.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import br.com.valvodex.android.rpczonaazul.AppTestRunner;
import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;

@RunWith(AppTestRunner.class)
public class GCMIntentServiceTest {

    @Test
    public void tokenIsStoredKeptAndAnnounced() {
        GCMIntentService service = Robolectric.buildService(GCMIntentService.class).create().get();
        final List<String> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter("sentTokenToServer"));

        // onHandleIntent is called directly rather than through the service's queue, so the token
        // is written before the next line reads it.
        service.onHandleIntent(new Intent());
        String token = ((ZonaAzulApplication) service.getApplication()).getPreferences().getString("GCM_ID_ARMAZENADO");
        assertTrue(token.length() > 20);
        service.onHandleIntent(new Intent());
        assertEquals(token, ((ZonaAzulApplication) service.getApplication()).getPreferences().getString("GCM_ID_ARMAZENADO"));
        // Local broadcasts are delivered on the main looper, which must be idled before counting;
        // two calls give two broadcasts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, received.size());
    }
}
