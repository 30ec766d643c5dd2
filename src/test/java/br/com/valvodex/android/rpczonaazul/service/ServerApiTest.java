/*
 * Checks that the application's API service reports outcomes to its callback on the main thread,
 * in the order start, then success or error, then finish. Before each test a MobileServerStub is
 * started from the stubs/server/data directory, and after each test it is stopped. The send helper
 * posts a sign-on request through the service with a recording callback, then waits for "finish".
 * The callback writes into the shared events list and error field, and the assertions read them.
 */
package br.com.valvodex.android.rpczonaazul.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import br.com.solsaza.android.service.ServiceCallback;
import br.com.solsaza.ecommerce.exception.EcommerceException;
import br.com.solsaza.mobileserver.dto.SignOnRequest;
import br.com.solsaza.mobileserver.dto.SignOnResponse;
import br.com.solsaza.mobileserver.stub.MobileServerStub;
import br.com.valvodex.android.rpczonaazul.AppTestRunner;
import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.model2.Periodicity;

@RunWith(AppTestRunner.class)
public class ServerApiTest {

    private MobileServerStub server;
    /**
     * Callbacks append here in the order they run, so each assertion checks both which callbacks
     * fired and their sequence.
     */
    private final List<String> events = new ArrayList<>();
    private Throwable error;

    @Before
    public void startServer() throws Exception {
        server = new MobileServerStub(new File("stubs/server/data")).start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ServiceCallback<SignOnResponse> recorder() {
        return new ServiceCallback<SignOnResponse>() {
            public void onStart() { events.add("start"); }
            // Records whether the callback ran on the main looper, so the test checks the thread
            // as well as the status.
            public void onSuccess(SignOnResponse r) { events.add("success " + r.statusTransacao + " main=" + (Looper.myLooper() == Looper.getMainLooper())); }
            public void onError(Throwable t, SignOnResponse r) { error = t; events.add("error main=" + (Looper.myLooper() == Looper.getMainLooper())); }
            public void onProgress(Integer... p) { }
            public void onCancelled(SignOnResponse r) { }
            public void onFinish() { events.add("finish"); }
        };
    }

    /**
     * Gives up quietly after about five seconds (500 rounds of 10 ms), leaving the assertions to
     * report the missing events. Idling the main looper each round runs the callbacks the service
     * posted there; without it those callbacks would never run.
     */
    private void send(String path) throws InterruptedException {
        SignOnRequest request = new SignOnRequest();
        // A fresh stub has no registered terminals, so terminal 4242 is unknown to it.
        request.codigoTerminal = 4242;
        request.sequencialTerminal = 1;
        ((ZonaAzulApplication) RuntimeEnvironment.getApplication()).getApiService()
                .execute(Periodicity.INFRA_ESTRUTURA, path, request, SignOnResponse.class, recorder());
        for (int i = 0; i < 500 && !events.contains("finish"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void replyReachesSuccessOnTheMainThread() throws Exception {
        send("/config/realizarSignOn");
        // Status 2 is the stub's "terminal not registered" reply. It still arrives as a success
        // because the HTTP exchange itself worked.
        assertEquals(List.of("start", "success 2 main=true", "finish"), events);
    }

    @Test
    public void httpAndConnectionFailuresReachError() throws Exception {
        // No route exists for this path, so the JDK HTTP server answers 404, which must surface as
        // an EcommerceException.
        send("/config/naoExiste");
        assertEquals(List.of("start", "error main=true", "finish"), events);
        assertTrue(error instanceof EcommerceException);

        events.clear();
        // With the server stopped, nothing listens on the port, so the connection is refused.
        server.stop();
        send("/config/realizarSignOn");
        assertEquals(List.of("start", "error main=true", "finish"), events);
        assertTrue(error instanceof ConnectException);
    }
}
