/*
 * Shows a browser fragment as the home screen once the app is initialized, and otherwise sends
 * launch extras to ServiceLocator and hands off to the Inicializacao activity. On each resume it
 * picks its extras from the intent (including extras kept from onNewIntent) or from
 * ServiceLocator's saved copy, which wins when present. Those extras decide whether to open the
 * notification list, go back toward home, or load a URL and select a bottom tab. onResult passes a
 * photo decision to the AtendimentoFragment found by its class-name tag.
 */
package br.com.valvodex.android.rpczonaazul.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.fragments.AtendimentoFragment;
import br.com.valvodex.android.rpczonaazul.fragments.NavegadorFragment;
import br.com.valvodex.android.rpczonaazul.fragments.NotificationFragment;
import br.com.valvodex.android.rpczonaazul.fragments.ResultListener;
import br.com.valvodex.android.rpczonaazul.fragments.WebNavigator;
import br.com.valvodex.android.rpczonaazul.util.AppUtils;

public class HomeCet extends MainActivity implements FragmentManager.OnBackStackChangedListener, ResultListener {

    /**
     * Extras from onNewIntent, copied onto the current intent at the next resume so a reused
     * activity acts on the new request; cleared once the notification list opens.
     */
    private Bundle lastIntentExtras = null;

    @Override
    public void onBackStackChanged() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_cet);

        // Retira barra superior.
        getSupportActionBar().hide();

        // Habilita a barra de navegação.
        setupBottomNavigation();

        // When not initialized, the extras are parked, the initialization screen starts and this
        // activity finishes, so the browser is only set up in the else branch.
        if (!ServiceLocator.isInitialized()) {

            // Salva parâmetros para depois de inicializar.
            if (getIntent().getExtras() != null) {
                ServiceLocator.saveExtras(getIntent().getExtras());
            }

            // Inicializa a aplicação.
            Intent it = new Intent(this, Inicializacao.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it);
            finish();

        } else {

            TextView tvID = (TextView) findViewById(R.id.tv_home_IdTerminal);
            tvID.setText("Terminal.: " + SecurityRPC.gTC());

            // Adicina o fragment de navegação.
            FragmentManager fM = getSupportFragmentManager();
            fM.addOnBackStackChangedListener(this);

            FragmentTransaction fT = fM.beginTransaction();

            Bundle args = new Bundle();
            // The home URL goes under "URL_SITE", the same key onResume reads when loading a
            // requested page.
            args.putString("URL_SITE", AppUtils.getInstance().buildZonaAzulUrl(getString(R.string.link_home)));

            currentFragment = NavegadorFragment.newInstance(args);
            // A recreated screen gets its browser back from the saved state.
            if (savedInstanceState == null) {
                // The tag is the class simple name; onResume finds the browser by this exact tag,
                // so both must stay in step.
                fT.add(R.id.layout_content, currentFragment, NavegadorFragment.class.getSimpleName());
                fT.commit();
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts empty, so with no extras anywhere the flag checks below read false and no action
        // runs.
        Bundle b = new Bundle();

        if (lastIntentExtras != null)
            getIntent().putExtras(lastIntentExtras);

        if (getIntent().getExtras() != null) {
            b = getIntent().getExtras();
        }

        // Saved extras override the intent's and are cleared right away, so they apply to one
        // resume only.
        if (ServiceLocator.getSavedExtras() != null) {
            b = ServiceLocator.getSavedExtras();
            ServiceLocator.saveExtras(null);
        }

        if (b != null) {

            // getBoolean returns false when the key is absent, so only an explicit true opens the
            // list; tab 4 is then marked selected.
            if (b.getBoolean("ABRIR_NOTIFICACAO")) {
                // The list opens once per request, not again on each later resume.
                getIntent().removeExtra("ABRIR_NOTIFICACAO");
                lastIntentExtras = null;
                NotificationFragment notificationFragment = NotificationFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.layout_content, notificationFragment, notificationFragment.getClass().getSimpleName())
                        .addToBackStack(null)
                        .commit();

                // Definir posição do menu.
                bottomNavigationBar.selectTab(4, false);
            }

            // With the notification list on the back stack, one pop returns to the browser; with
            // an empty stack the browser is asked isSessionActive instead, and tab 0 is selected.
            if (b.getBoolean("BACK_TO_HOME")) {

                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    WebNavigator navigator = (WebNavigator) getSupportFragmentManager().findFragmentByTag(NavegadorFragment.class.getSimpleName());
                    if (navigator != null) {
                        navigator.isSessionActive();
                    }
                }

            	// Definir posição do menu.
            	bottomNavigationBar.selectTab(0, false);
            }

            // Only the intent's own extras are checked here, not saved ones. For extras holding
            // just URL_SITE, that URL loads and getInt defaults to 0, selecting the first tab; a
            // missing URL_SITE passes null to loadUrl.
            if (getIntent().getExtras() != null) {

                // Recebe a url enviada.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(NavegadorFragment.class.getSimpleName());

                String u = getIntent().getExtras().getString("URL_SITE");

                if (fragment != null) {
                    ((WebNavigator) fragment).loadUrl(u);
                }

                // Seta o item de menu clicado.
                bottomNavigationBar.selectTab(getIntent().getExtras().getInt("POSITION_FOTTER_MENU"), false);

            }

        } else {
            bottomNavigationBar.selectTab(0, false);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // onNewIntent runs before onResume, so the kept extras are ready when onResume merges
        // them.
        lastIntentExtras = intent.getExtras();
        super.onNewIntent(intent);
    }

    @Override
    public void onResult(boolean needPhoto) {
        // Needs an AtendimentoFragment added under its class-name tag; if none is found the lookup
        // yields null and the call below throws.
        AtendimentoFragment atendimentoFragment = (AtendimentoFragment) getSupportFragmentManager().findFragmentByTag(AtendimentoFragment.class.getSimpleName());
        atendimentoFragment.onImageConfirmed(needPhoto);
    }

}
