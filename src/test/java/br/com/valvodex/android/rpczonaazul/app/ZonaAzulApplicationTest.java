/*
 * Checks the application object built from the manifest and the SecurityRPC state it sets up. The
 * first test reads the startup flags in shared preferences, the version name, the 16-character
 * device id, the brand's request parameter and a sequence counter that starts at 1. The second
 * stores a terminal code and a session id and shows that invalid ones are refused. It then shows
 * that initializing again over the same data directory keeps them, while a different directory
 * gives a new device id and no terminal code.
 */
package br.com.valvodex.android.rpczonaazul.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.valvodex.android.rpczonaazul.AppTestRunner;
import br.com.valvodex.android.rpczonaazul.model2.AppVariant;
import br.com.valvodex.android.rpczonaazul.util.AppUtils;

@RunWith(AppTestRunner.class)
public class ZonaAzulApplicationTest {

    @Test
    public void applicationFromManifestStartsWithTheSecurityModule() {
        ZonaAzulApplication app = (ZonaAzulApplication) RuntimeEnvironment.getApplication();
        assertSame(AppVariant.ZONA_AZUL, app.getBrand());
        assertTrue(app.getSharedPreferences("ZONA AZUL", Context.MODE_PRIVATE).getBoolean("INICIALIZACAO", false));
        assertFalse(app.getSharedPreferences("ZONA AZUL", Context.MODE_PRIVATE).getBoolean("RESOLVENDO_PENDENCIA", true));
        assertEquals("1.0", app.getVersionName());
        assertEquals(16, SecurityRPC.gUI().length());
        assertEquals(app.getBrand().getSequence() + "", AppUtils.getInstance().getRequestParams(app).get("tipo_aplicacao"));
        // Each call returns the next number, so a fresh application gives 1 then 2.
        assertEquals(1, app.nextSequence());
        assertEquals(2, app.nextSequence());
    }

    @Test
    public void securityStateSurvivesASecondInitialization() {
        ZonaAzulApplication app = (ZonaAzulApplication) RuntimeEnvironment.getApplication();
        String dataDir = app.getApplicationInfo().dataDir;
        String deviceId = SecurityRPC.gUI();
        assertTrue(SecurityRPC.sTC(new byte[] { 0, 0, 0x03, (byte) 0xe9 }));
        assertTrue(SecurityRPC.sSI(123456));
        // A three-byte code, a code whose first byte has its top bit set, and session id 0 are all
        // refused.
        assertFalse(SecurityRPC.sTC(new byte[] { 1, 2, 3 }));
        assertFalse(SecurityRPC.sTC(new byte[] { (byte) 0x80, 0, 0, 0 }));
        assertFalse(SecurityRPC.sSI(0));

        // Re-initializing over the same directory reads the state back: the same device id, the
        // stored terminal code and session id 123456.
        assertTrue(SecurityRPC.initialize(app, dataDir));
        assertEquals(deviceId, SecurityRPC.gUI());
        assertEquals(1001, SecurityRPC.gTC());
        assertEquals(123456, SecurityRPC.gSI());

        File other = new File(dataDir, "outro");
        other.mkdirs();
        // A new directory holds no state, so a new device id is made and the terminal code is 0.
        assertTrue(SecurityRPC.initialize(app, other.getPath()));
        assertNotEquals(deviceId, SecurityRPC.gUI());
        assertEquals(0, SecurityRPC.gTC());
    }
}
