package br.com.valvodex.android.rpczonaazul.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;

/**
 * Gets this app's push token, stores it under "GCM_ID_ARMAZENADO" and always broadcasts
 * "sentTokenToServer", so initialization goes on with or without a token.
 */
public class GCMIntentService extends IntentService {

    public GCMIntentService() {
        super("GCMIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // IntentService runs this on a worker thread, so the blocking token request stays off
            // the main thread.
            String token = InstanceID.getInstance(this).getToken(getString(R.string.gcm_sender_id), "GCM");
            ((ZonaAzulApplication) getApplication()).getPreferences().saveString("GCM_ID_ARMAZENADO", token);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Outside the try, so a failed token fetch still lets initialization go on. The stored
        // token is then left as it was.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("sentTokenToServer"));
    }
}
