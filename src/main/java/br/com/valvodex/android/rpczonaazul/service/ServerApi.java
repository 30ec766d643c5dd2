/*
 * Runs every mobile-server request on one background thread and reports the stages to a
 * ServiceCallback. execute calls onStart on the caller's thread, posts the request object as JSON,
 * then deliver posts onSuccess or onError, followed by onFinish, to the main looper. onProgress
 * and onCancelled are never called here.
 */
package br.com.valvodex.android.rpczonaazul.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import br.com.solsaza.android.service.ServiceCallback;
import br.com.solsaza.ecommerce.communication.HTTPCommunication;
import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.model2.Periodicity;

/**
 * Client of the mobile server: posts each request as JSON to the server address of its
 * Periodicity (resource array servidor_mobile) on a background thread, and hands the parsed reply
 * to the callback on the main thread.
 */
public class ServerApi {

    /**
     * One shared instance per process, created lazily by getInstance.
     */
    private static ServerApi instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread, so requests run one at a time in the order submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final HTTPCommunication http = new HTTPCommunication();
    private HashMap<String, String> parameters = new HashMap<>();

    private ServerApi(Context context) {
        // Keeps the application context, not the caller's, so the singleton does not hold an
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads cannot create two instances; once one exists, the context
     * argument of later calls is ignored.
     */
    public static synchronized ServerApi getInstance(Context context) {
        if (instance == null)
            instance = new ServerApi(context);
        return instance;
    }

    /**
     * Terminal parameters sent by the server at initialization.
     */
    public void setParameters(HashMap<String, String> parameters) {
        // Replaces the map reference; the caller's map is not copied.
        this.parameters = parameters;
    }

    public <T> void execute(Periodicity periodicity, String path, final Object request, final Class<T> responseClass,
            final ServiceCallback<T> callback) {
        // The servidor_mobile array must list servers in Periodicity's declaration order, since
        // the ordinal picks the entry; ordinal 1 takes the second address, and path is appended to
        // it.
        final String url = context.getResources().getStringArray(R.array.servidor_mobile)[periodicity.ordinal()] + path;
        // Called synchronously before the request is queued, so onStart always comes before
        // onSuccess or onError.
        callback.onStart();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Throwable is caught, so errors as well as exceptions reach onError instead
                    // of ending the worker.
                    deliver(callback, http.doPostJson(url, request, responseClass), null);
                } catch (Throwable t) {
                    deliver(callback, null, t);
                }
            }
        });
    }

    /**
     * Posts to the main looper; onError always gets a null response, and onFinish runs in finally
     * even when the stage before it throws.
     */
    private <T> void deliver(final ServiceCallback<T> callback, final T response, final Throwable error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (error == null)
                        callback.onSuccess(response);
                    else
                        callback.onError(error, null);
                } finally {
                    callback.onFinish();
                }
            }
        });
    }
}
