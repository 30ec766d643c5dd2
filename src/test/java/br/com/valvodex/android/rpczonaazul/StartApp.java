/*
 * Drives the app by polling every 10 ms: it idles the main looper, cancels any showing dialog that
 * is not an AlertDialog, creates each service the app asked for, and builds each activity it
 * launched, keeping the latest one as the current screen. The loop ends after 200 rounds with no
 * such event, or after 3000 rounds in all. It then prints the visible view tree and draws the
 * screen at 480×800 into a PNG.
 */
package br.com.valvodex.android.rpczonaazul;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import br.com.solsaza.mobileserver.stub.MobileServerStub;
import br.com.valvodex.android.rpczonaazul.activities.Inicializacao;

/**
 * The README's start command, not part of the test suite: starts the mobile server stand-in,
 * then plays the Android host on Robolectric (application from the manifest, launcher activity,
 * main looper, the activities and services the app starts), prints what the screen shows and
 * saves target/start-screenshot.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MobileServerStub server = new MobileServerStub(new File("stubs/server/data")).start();
        System.out.println("[host] mobile server stand-in on 127.0.0.1:" + server.settings.getProperty("port"));
        Activity activity = Robolectric.buildActivity(Inicializacao.class).setup().get();
        Dialog answered = null;
        // Every event resets quiet, so the loop ends about 2 s after the last one, and i caps the
        // whole run at about 30 s of sleep.
        for (int quiet = 0, i = 0; quiet < 200 && i < 3000; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            quiet++;
            Dialog dialog = ShadowDialog.getLatestDialog();
            // AlertDialogs are the app's own messages and stay open; answered keeps the same
            // dialog from being cancelled twice.
            if (dialog != null && dialog != answered && dialog.isShowing() && !(dialog instanceof android.support.v7.app.AlertDialog)) {
                System.out.println("[host] no Play services here: the user cancels their resolution dialog");
                answered = dialog;
                dialog.cancel();
                quiet = 0;
            }
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                System.out.println("[host] starts service " + service.getComponent().getShortClassName());
                // Robolectric does not run started services by itself, so the loop creates the
                // service and delivers onStartCommand with flags 0 and start id 1.
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service).create().startCommand(0, 1);
                quiet = 0;
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("[host] starts activity " + next.getComponent().getShortClassName());
                // Each started activity replaces activity, so the report describes the last screen
                // reached.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                quiet = 0;
            }
        }
        System.out.println("Activity: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog other than the one already cancelled is printed.
        if (dialog != null && dialog.isShowing() && dialog != answered) {
            System.out.println("Open dialog:");
            print(dialog.getWindow().getDecorView());
        }
        // The decor view is measured and laid out at exactly 480×800, the same size as the bitmap
        // it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getPath());
        server.stop();
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  text: " + ((TextView) view).getText());
        if (view instanceof WebView)
            System.out.println("  web page: " + shadowOf((WebView) view).getLastLoadedUrl() + "\n  headers: " + shadowOf((WebView) view).getLastAdditionalHttpHeaders());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
