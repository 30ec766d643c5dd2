/*
 * Base activity that shows the app's sections inside a content layout, switches them from a
 * five-tab bottom bar, and checks the stored login. It decides the next screen from the server's
 * reply. showSection pops the top back stack entry and then either loads a new URL into the
 * NavegadorFragment found by its tag, or adds a browser or menu fragment. onBackPressed and
 * onPostResume work on that same back stack. validateUser sends a Facebook or an email login
 * request through the application's API service. The callback from createLoginCallback shows the
 * wait dialog around the request, routes on statusTransacao, and writes results into the shared
 * Settings session and the application's init response. bottomNavigationBar stays null until
 * setupBottomNavigation runs, so clearUserData and the fallback in onBackPressed need that call
 * first.
 */
package br.com.valvodex.android.rpczonaazul.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import br.com.solsaza.android.service.DefaultServiceCallback;
import br.com.solsaza.android.service.ServiceCallback;
import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioFacebookDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.ValidaLoginUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.model2.Periodicity;
import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.config.Settings;
import br.com.valvodex.android.rpczonaazul.fragments.ActionCallback;
import br.com.valvodex.android.rpczonaazul.fragments.ActivationStatusFragment;
import br.com.valvodex.android.rpczonaazul.fragments.AtendimentoFragment;
import br.com.valvodex.android.rpczonaazul.fragments.MenuFragment;
import br.com.valvodex.android.rpczonaazul.fragments.NavegadorFragment;
import br.com.valvodex.android.rpczonaazul.fragments.NavigationMarker;
import br.com.valvodex.android.rpczonaazul.fragments.WaitDialogFragment;
import br.com.valvodex.android.rpczonaazul.fragments.WebNavigator;
import br.com.valvodex.android.rpczonaazul.util.AppUtils;
import br.com.valvodex.android.rpczonaazul.util.DialogUtils;
import br.com.valvodex.android.rpczonaazul.web.WebAppInterface;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements SlidingPaneLayout.PanelSlideListener{

    /**
     * Static, so the time of the last press survives new instances of this activity within the
     * process. handleBackExit compares it against a 2000 ms window, and the starting value of 0
     * means no earlier press.
     */
    private static long lastBackPressTime = 0;

    // Seta o form de conversao das Casas decimais
    public NumberFormat numberFormat = new DecimalFormat("#,###,###,##0.00");

    /**
     * setOptionsMenuEnabled(true) resets this to null; nothing else in this class assigns it.
     */
    protected NavigationMarker contentFragment = null;

    protected Fragment currentFragment;

    /**
     * Assigned in onCreate from the application object, so it is null for any code that runs
     * before that.
     */
    public ZonaAzulApplication application;

    /**
     * The shared Settings instance owned by the application; the login flow below reads and writes
     * the login state through it.
     */
    public Settings session;

    /**
     * Only written by setOptionsMenuEnabled, which also invalidates the menu so that
     * onPrepareOptionsMenu runs again.
     */
    private boolean optionsMenuEnabled = true;

    public BottomNavigationBar bottomNavigationBar;

    /**
     * Set when the immediate pop in showSection throws. onPostResume clears it and repeats the pop
     * as an ordinary asynchronous popBackStack.
     */
    public boolean popBackStackPending = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the manifest's application class to be ZonaAzulApplication; any other
        // class makes this throw ClassCastException.
        application = (ZonaAzulApplication) getApplication();
        session = application.getSettings();
    }

    /**
     * Returns true when either the GPS or the network provider is on. When both are off a dialog
     * offers the location settings; if permission was not denied, it is shown only while the page
     * has requested GPS, and that flag is cleared first so the dialog appears once.
     */
    public boolean checkLocationEnabled(boolean permissionDenied) {
        LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabled_gps = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean enabled_network = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);      
        // When permission was denied, the dialog appears every time both providers are off, with
        // no gpsRequested gate and no back stack pop.
        if(permissionDenied) {
            if(!enabled_gps && !enabled_network) {
                DialogUtils.createDialog(this, getString(R.string.msg_atencao)
                        , getString(R.string.msg_ativar_gps)
                        , DialogUtils.DialogType.HABILITAR_GPS
                        , new DialogUtils.EmptyDialogListener(){
                            @Override
                            public void onAnswer(boolean val) {
                                if(val) {
                                    // Opens the system location settings screen; no result comes
                                    // back, so the next call re-reads the provider state.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                }
                            }
                        });
            }
        }
        else{
            if(!enabled_gps && !enabled_network) {
                if (application.getGpsRequested()) {
                    // Cleared before the dialog is built, so a second call made while the dialog
                    // is open does not show another one.
                    application.setGpsRequested(false);
                    DialogUtils.createDialog(this, getString(R.string.msg_atencao)
                            , getString(R.string.msg_ativar_gps)
                            , DialogUtils.DialogType.HABILITAR_GPS
                            , new DialogUtils.EmptyDialogListener() {
                                @Override
                                public void onAnswer(boolean val) {
                                    if (val) {
                                        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivity(intent);
                                        // After the settings screen is launched, the top back
                                        // stack entry is popped asynchronously, so that entry is
                                        // gone when the user comes back.
                                        getSupportFragmentManager().popBackStack();
                                    }
                                }
                            });
                }
            }
        }
        // The return value reflects only the provider state at the time of the call. The dialogs
        // answer asynchronously and never change it.
        return enabled_gps || enabled_network;
    }

    public void hideWaitDialog() {
        // The lookup is posted to the main thread's queue, so an add of the wait dialog committed
        // just before has been processed by the time the lookup runs.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                FragmentTransaction transactionDlg = getSupportFragmentManager().beginTransaction();
                DialogFragment dialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag("waitdialog");
                if(dialogFragment != null) {
                    // dismissAllowingStateLoss lets the dismissal go through even after the
                    // activity state has been saved, like the commitAllowingStateLoss in
                    // showWaitDialog.
                    dialogFragment.dismissAllowingStateLoss();
                    transactionDlg.remove(dialogFragment);
                }
            }
        });
    }

    /**
     * Passing false to selectTab moves the selection to tab 0 without calling the tab listener, so
     * showSection does not run here. The rest resets the cached user data and logs out of
     * Facebook.
     */
    public void clearUserData(){
        bottomNavigationBar.selectTab(0,false);
        application.getInitResponse().nomeUsuario = "";
        application.getInitResponse().listaCartoes = new ArrayList<>();
        application.getInitResponse().nomeUsuario = "";
        application.getInitResponse().idTipoUsuario = 0;
        application.getInitResponse().idTipoPeriodo = 0;
        application.getInitResponse().idTipoUtilizacao = 0;
        application.getInitResponse().ultimaFormaPagamento = 0;
        application.getInitResponse().ultimoCartaoTransporte = null;
        application.getInitResponse().ultimoGrupoFormaPagamento = 0;
        application.getInitResponse().codigoProdutoParceiro = 0;
        application.getInitResponse().ultimoValor = null;

        // The same key that setUserIdConfig and a successful login fill with the real id; here it
        // is reset to 0.
        application.getPreferences().saveLong("IDUSUARIO", 0L);
        LoginManager.getInstance().logOut();
    }
    /**
     * Keeps at most one dialog under the "waitdialog" tag. A missing dialog is added with
     * commitAllowingStateLoss, so calls made after the state is saved do not throw. An attached
     * but hidden dialog is shown again. Any exception is only printed.
     */
    public void showWaitDialog() {
        try {
            DialogFragment dialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag("waitdialog");
            if(dialogFragment == null) {
                WaitDialogFragment waitDialogFragment = new WaitDialogFragment();
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(waitDialogFragment, "waitdialog")
                        .commitAllowingStateLoss();
            }else if(dialogFragment.isAdded()) {
                if(dialogFragment.getDialog() != null && !dialogFragment.getDialog().isShowing()) {
                    dialogFragment.getDialog().show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing instance of the target in
     * the task. A null arguments bundle just means the intent carries no extras.
     */
    public void openActivity(Class<?> targetActivity, Bundle arguments) {
        Intent intent = new Intent(this, targetActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (arguments != null)
            intent.putExtras(arguments);
        startActivity(intent);
    }


    /**
     * Pops the current back stack entry at once before adding the next section, so tab changes
     * replace the shown section rather than stacking more entries, and the browser that gets the
     * new URL is one that stays. If the pop throws, the pop is retried in onPostResume via
     * popBackStackPending.
     */
    private void showSection(int position) {
        // Example: position 2 builds the URL from link_ativar_cartao. If a tagged browser already
        // exists it loads that URL and no transaction is added; otherwise a new NavegadorFragment
        // gets the URL under "URL_SITE". Position 4 adds a MenuFragment instead.
        String result = null;
        Fragment nextFragment = null;
        Bundle bundle = new Bundle();
        try{
            getSupportFragmentManager().popBackStackImmediate();
        }catch(Exception e){
            popBackStackPending = true;
        }
        // Any position outside 0 to 4 leaves both result and nextFragment null, so only the pop
        // above takes effect.
        switch (position) {
            case 0:
                result = AppUtils.getInstance().buildZonaAzulUrl(getString(R.string.link_home));
                break;
            case 1:
                result = AppUtils.getInstance().buildZonaAzulUrl(getString(R.string.link_comprar));
                break;

            case 2:
                result = AppUtils.getInstance().buildZonaAzulUrl(getString(R.string.link_ativar_cartao));
                break;

            case 3:
                result = AppUtils.getInstance().buildZonaAzulUrl(getString(R.string.link_extrato));
                break;
            case 4:
                nextFragment = MenuFragment.newInstance();
                break;
        }

        if (result != null) {
            // The lookup uses the class's simple name because that is the tag the add below gives
            // every fragment it adds.
            Fragment selectedFragment = getSupportFragmentManager().findFragmentByTag(NavegadorFragment.class.getSimpleName());
            if (selectedFragment == null) {
                bundle.putString("URL_SITE", result);
                nextFragment =   NavegadorFragment.newInstance(bundle);
            }
            else {
                ((WebNavigator)selectedFragment).loadUrl(result);
            }
        }

        if (nextFragment != null) {
            // The fragment is tagged with its simple class name so that later lookups in this
            // class find it. It goes on the back stack so that the next showSection pop removes
            // it. commit runs asynchronously.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_content, nextFragment,nextFragment.getClass().getSimpleName())
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * The items are added in the order that showSection's switch expects: item index i leads to
     * case i, and index 4 is the menu.
     */
    public void setupBottomNavigation() {
        bottomNavigationBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);

        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED)
                .addItem(new BottomNavigationItem(R.drawable.ic_br_inicio, getString(R.string.titulo_inicio)))
                .addItem(new BottomNavigationItem(R.drawable.ic_footer_compra, getString(R.string.titulo_comprar)))
                .addItem(new BottomNavigationItem(R.drawable.ic_footer_cartoes, getString(R.string.titulo_ativar_cartao)))
                .addItem(new BottomNavigationItem(R.drawable.ic_br_extrato, getString(R.string.titulo_menu_extrato)))
                .addItem(new BottomNavigationItem(R.drawable.ic_mais, getString(R.string.titulo_configuracoes_alerta)))
                .initialise();
        bottomNavigationBar.setFirstSelectedPosition(4);
        // A reselected tab also calls showSection, so tapping the current tab pops its entry and
        // loads the section again.
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                showSection(position);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
                showSection(position);
            }
        });
    }

    /**
     * While the back stack has entries, back never pops directly. The AtendimentoFragment's
     * execute comes first, then a browser reload, then a return to tab 0. With an empty back
     * stack, two presses within 2000 ms are needed to exit.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount()> 0) {
            // The casts require the fragments under these tags to implement ActionCallback and
            // WebAppInterface; otherwise a ClassCastException is thrown.
            ActionCallback atendimento = (ActionCallback)getSupportFragmentManager().findFragmentByTag(AtendimentoFragment.class.getSimpleName());
            WebAppInterface navegador = (WebAppInterface)getSupportFragmentManager().findFragmentByTag(NavegadorFragment.class.getSimpleName());
            if (atendimento != null)
                atendimento.execute();
            else if(navegador != null){
                navegador.reload();
            } else {
                getSupportActionBar().hide();
                // This selectTab call fires the tab listener, unlike the one in clearUserData, so
                // showSection(0) pops the top entry and loads the home URL.
                bottomNavigationBar.selectTab(0);
            }

        }else{
            handleBackExit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // popBackStack is asynchronous; returning true reports that the up navigation was handled
        // here.
        getSupportFragmentManager().popBackStack();
        return true;
    }

    public void setOptionsMenuEnabled(boolean enabled) {
        if (enabled)
            contentFragment = null;
        optionsMenuEnabled = enabled;
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Example: a press at 10000 ms shows the toast and stores 10000. A second press at 11500
     * satisfies 12000 > 11500 and exits. A press at 12500 instead shows the toast again and stores
     * 12500.
     */
    public void handleBackExit(){
        if ((lastBackPressTime + 2000) > System.currentTimeMillis())
            exitApp();
        else{
            Toast.makeText(this, getResources().getString(R.string.msg_saida_app), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    /**
     * System.exit ends the whole process after finish, so every activity and the static
     * lastBackPressTime go with it.
     */
    public void exitApp(){
        finish();
        System.exit(0);
    }

    /**
     * The three panel callbacks are empty, so slides of a SlidingPaneLayout cause no change here.
     */
    @Override
    public void onPanelClosed(View arg0) {
    }

    @Override
    public void onPanelOpened(View arg0) {
    }

    @Override
    public void onPanelSlide(View arg0, float arg1) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each step undoes its counterpart in onResume. unregisterReceiver relies on onResume
        // having registered connectivityReceiver before every onPause.
        AppEventsLogger.deactivateApp(this);
        unregisterReceiver(connectivityReceiver);
        application.deactivateSession();
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppEventsLogger.activateApp(this);

        IntentFilter intentFilter = new IntentFilter();
        // Both actions are listened for because a change can arrive as either broadcast. The
        // receiver compares against the cached state, so repeated broadcasts do nothing.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        this.registerReceiver(connectivityReceiver, intentFilter);
        application.activateSession();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Completes the pop that threw inside showSection, now that the activity has resumed.
        if (popBackStackPending) {
            popBackStackPending = false;
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Acts only when isNetworkAvailable disagrees with the application's cached value. Example:
     * the cache says true and the network drops, so false is stored and SmsCet starts. NEW_TASK
     * together with CLEAR_TASK clears the current task, which finishes this activity too.
     */
    public BroadcastReceiver connectivityReceiver= new BroadcastReceiver() {
         @Override
         public void onReceive ( Context context, Intent intent ) {

             if ( application.getNetworkAvailable () != AppUtils.getInstance ().isNetworkAvailable ( context ) ) {
                 application.setNetworkAvailable ( AppUtils.getInstance ().isNetworkAvailable ( context ) );
                 if ( application.getNetworkAvailable () ) {
                     Intent activityIntent = new Intent ( context, HomeCet.class );
                     activityIntent.setFlags ( Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                     context.startActivity ( activityIntent );

                 } else {
                     Intent activityIntent = new Intent ( context, SmsCet.class );
                     activityIntent.setFlags ( Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                     context.startActivity ( activityIntent );
                 }
             }
         }
     };

    /**
     * Only calls super; location updates are removed in onDestroy, not here.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Returns "latitude;longitude" or an empty string. The network provider is tried first, and
     * GPS only when the network is off or has no cached fix. When both providers are off, the
     * location settings screen opens and "" is returned.
     */
    public String getLocationString(){
        LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabled_gps = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean enabled_network = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        Location location = null;
        // Check if enabled and if not send user to the GSP settings
        if (!enabled_gps && !enabled_network) {
            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
            return "";
        }else{
            // Both providers need the location permission.
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            if(enabled_network){
                // Registers the screen's one listener for updates every 60000 ms or 10 m; it is
                // removed when the screen is destroyed. The result comes only from
                // getLastKnownLocation, so the first call may return "".
                service.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 10, locationListener);
                if(service != null){
                    location = service.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }
            if(enabled_gps && location == null){
                service.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 10, locationListener);
                if(service != null){
                    location = service.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
            }

            if (location != null){
                // Concatenating doubles uses Double.toString, which always writes '.' as the
                // decimal mark whatever the locale. For example, -23.55 and -46.63 give
                // "-23.55;-46.63".
                return location.getLatitude()+";"+location.getLongitude();
            }else{
                return "";
            }
        }
    }

    /**
     * Every callback is empty. The listener serves only as the handle passed to
     * requestLocationUpdates and later to removeUpdates.
     */
    private final LocationListener locationListener = new LocationListener() {
        public void onLocationChanged(Location location) {
        }

        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        public void onProviderEnabled(String s) {
        }

        public void onProviderDisabled(String s) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    /**
     * A null idUsuario is only logged, and the stored id and last request time are left as they
     * were. A non-null idFacebook is stored both in the session and in preferences, under a key
     * read from the facebool_app_id resource.
     */
    protected void setUserIdConfig(Long idUsuario, String idFacebook){

        if (idUsuario != null) {
            // Stamps the time before storing the id, so the stored id and the request time are
            // updated together.
            this.application.setLastRequestTime(System.currentTimeMillis());
            this.application.getPreferences().saveLong("IDUSUARIO", idUsuario);
            // intValue keeps only the low 32 bits, so an id of 2147483648 is passed on as
            // -2147483648.
            SecurityRPC.sIU(idUsuario.intValue());

        } else {
            Log.e(this.getClass().getSimpleName(),
                    "[setUsuarioIdConfig] Falha na leitura do objeto Activity [Activity is Finishing]");

        }

        if (idFacebook != null) {
            session.setFacebookId(idFacebook);
            this.application.putPreference(this.getString(R.string.facebool_app_id), idFacebook);
        }
    }

    /**
     * Facebook logins are checked through the Facebook login endpoint and all others through the
     * email login endpoint. Both use the same callback.
     */
    public void validateUser(){
        // Both requests take the terminal code from SecurityRPC.gTC and the application id from
        // the brand sequence. Only the email request carries idOperacao 1 and the stored password.
        if (session.getFacebookLogin()){
            RequestUsuarioFacebookDTO validaPermissaoFacebookBean = new RequestUsuarioFacebookDTO();
            validaPermissaoFacebookBean.codigoTerminal = new Long(SecurityRPC.gTC());
            validaPermissaoFacebookBean.idAplicacao = this.application.getBrand().getSequence()   ;
            validaPermissaoFacebookBean.idFacebook = session.getFacebookId();
            validaPermissaoFacebookBean.email = session.getEmail();
            validaPermissaoFacebookBean.nome = session.getUserName();
            session.setEmail(validaPermissaoFacebookBean.email);
            session.setFacebookLogin(true);
            this.application.getApiService().execute(Periodicity.INFRA_ESTRUTURA, "/config/loginFacebook", validaPermissaoFacebookBean, DadosPedidosUsuarioInicializacaoDTO.class, createLoginCallback());
        }else {
            session.setFacebookLogin(false);
            ValidaLoginUsuarioRequest validaLoginUsuarioRequest = new ValidaLoginUsuarioRequest();
            validaLoginUsuarioRequest.codigoTerminal = new Long(SecurityRPC.gTC());
            validaLoginUsuarioRequest.idAplicacao = this.application.getBrand().getSequence();
            validaLoginUsuarioRequest.idOperacao = 1;
            validaLoginUsuarioRequest.email = session.getEmail();
            validaLoginUsuarioRequest.senha = session.getPassword();
            this.application.getApiService().execute(Periodicity.INFRA_ESTRUTURA, "/config/validarLoginUsuario", validaLoginUsuarioRequest, DadosPedidosUsuarioInicializacaoDTO.class, createLoginCallback());
        }
    }

    /**
     * Each call returns a new callback. onStart shows the wait dialog and onFinish hides it.
     * onSuccess routes on statusTransacao: 0 opens HomeCet, 1 shows the activation status, 37
     * leads to completing the registration in the browser, 39 opens RegisterActivity, and any
     * other value shows an error and signs out.
     */
    public ServiceCallback<DadosPedidosUsuarioInicializacaoDTO> createLoginCallback() {
        return new DefaultServiceCallback<DadosPedidosUsuarioInicializacaoDTO>() {
            @Override
            public void onStart() {
                showWaitDialog();
            }

            @Override
            public void onSuccess(final DadosPedidosUsuarioInicializacaoDTO dadosPedidoRequest) {
                super.onSuccess(dadosPedidoRequest);
                // A null body is treated as a failure to read the data and only shows a generic
                // error dialog.
                if(dadosPedidoRequest != null) {
                    // celular and email are copied only when present, so a null field leaves the
                    // earlier session value in place.
                    if (dadosPedidoRequest.celular != null)
                        session.setCellphone(dadosPedidoRequest.celular);
                    if( dadosPedidoRequest.email != null)
                        session.setRegisteredEmail(dadosPedidoRequest.email);
                    // For any nonzero status, this verifying-login error dialog is shown before
                    // the status-specific branch below runs.
                    if (dadosPedidoRequest.statusTransacao != 0){
                        if(session.getVerifyingLogin()) {
                            if (!isFinishing()) {
                                DialogUtils.showSimpleDialog(MainActivity.this, dadosPedidoRequest.descricaoErro, DialogUtils.DialogType.ERROR);
                            } else {
                                Log.e("[ActivityBase]", "[validarUsuarioTask][isLoginVerificar] Falha na leitura do objeto Activity [Activity is Finishing]");
                            }
                        }
                        if(dadosPedidoRequest.statusTransacao == 1){
                            session.setVerifyingLogin(false);
                            // idErro 2 selects activation by email; any other idErro turns it off.
                            if(dadosPedidoRequest.idErro == 2) {
                                session.setActivationByEmail(true);
                            }else{
                                session.setActivationByEmail(false);
                            }
                            // Replaces the whole layout. The activation fragment is then added to
                            // layout_content, so layout_status_cadastro must contain a view with
                            // that id.
                            setContentView(R.layout.layout_status_cadastro);
                            // A flag of 4 maps to 2 when idErro is 1 and to 1 otherwise; other
                            // positive flags are used as the activation flag directly.
                            if (dadosPedidoRequest.flagAtivaCadastro > 0){
                                if(dadosPedidoRequest.flagAtivaCadastro == 4){
                                    if (dadosPedidoRequest.idErro == 1){
                                        session.setActivationFlag(2);
                                    }else{
                                        session.setActivationFlag(1);
                                    }
                                }else{
                                    session.setActivationFlag(dadosPedidoRequest.flagAtivaCadastro);
                                }
                            }
                            ActivationStatusFragment activationFragment = ActivationStatusFragment.newInstance();
                            if (activationFragment!= null) {
                                getSupportFragmentManager().beginTransaction()
                                        .add(R.id.layout_content, activationFragment, activationFragment.getClass().getSimpleName())
                                        .addToBackStack(null)
                                        .commit();
                            }
                        }else if ( dadosPedidoRequest.statusTransacao == 37) {
                            // Status 37 marks the login as being verified and as a Facebook login.
                            // It stores the returned user id together with the session's Facebook
                            // id, and records an error such as "[37] " followed by descricaoErro.
                            session.setVerifyingLogin(true);
                            if(!session.getFacebookLogin()){
                                session.setFacebookLogin(true);
                            }
                            setUserIdConfig(dadosPedidoRequest.idUsuario, session.getFacebookId());
                            session.setLoginStatus(getString(R.string.status_nok));
                            session.setLoginError("[" + dadosPedidoRequest.statusTransacao + "] " + dadosPedidoRequest.descricaoErro);
                            if (!isFinishing()) {
                                DialogUtils.showDialog(MainActivity.this, getString(R.string.msg_completar_cadastro), DialogUtils.DialogType.INFO, new DialogUtils.EmptyDialogListener() {
                                    @Override
                                    public void onAcknowledged() {
                                        super.onAcknowledged();
                                        // The completion URL is built only when the user
                                        // acknowledges the dialog, not when the response arrives.
                                        String urlWeb = AppUtils.getInstance().getZonaAzulUrl(getApplicationContext(), R.string.link_completa_cadastro);
                                        // Pops before setting the new content layout and adding
                                        // the browser, so the completion page replaces the current
                                        // section and goes to a browser that stays.
                                        getSupportFragmentManager().popBackStackImmediate();
                                        Fragment selectedFragment = getSupportFragmentManager().findFragmentByTag(NavegadorFragment.class.getSimpleName());
                                        NavegadorFragment nextFragment = null;
                                        setContentView(R.layout.layout_finaliza_cadastro);
                                        if (selectedFragment == null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("URL_SITE", urlWeb);

                                            nextFragment = NavegadorFragment.newInstance(bundle);

                                        } else {
                                            // Its view was in the replaced layout: a new one goes into the new layout.
                                            getSupportFragmentManager().beginTransaction().detach(selectedFragment).attach(selectedFragment).commitNow();
                                            ((WebNavigator) selectedFragment).loadUrl(urlWeb);
                                        }
                                        if (nextFragment != null) {
                                            getSupportFragmentManager().beginTransaction()
                                                    .add(R.id.layout_content, nextFragment, nextFragment.getClass().getSimpleName())
                                                    .addToBackStack(null)
                                                    .commit();
                                        }
                                    }
                                });
                            } else {
                                Log.e("ActivityBase]", "[validarUsuarioTask][1] Falha na leitura do objeto Activity [Activity is Finishing]");
                            }
                        }else if(dadosPedidoRequest.statusTransacao == 39){
                            // Status 39 records the error and opens RegisterActivity; this
                            // activity is not finished and stays under it.
                            session.setLoginStatus(getString(R.string.status_nok));
                            session.setLoginError("[" + dadosPedidoRequest.statusTransacao + "] " + dadosPedidoRequest.descricaoErro);
                            session.setVerifyingLogin(true);
                            openActivity(RegisterActivity.class, null);
                        }else{
                            session.setVerifyingLogin(false);
                            session.setLoginStatus(getString(R.string.status_nok));
                            session.setLoginError("[" + dadosPedidoRequest.statusTransacao + "] " + dadosPedidoRequest.descricaoErro);
                            if (!isFinishing()) {
                                DialogUtils.showSimpleDialog(MainActivity.this, dadosPedidoRequest.descricaoErro, DialogUtils.DialogType.ERROR);
                                // The Firebase and Facebook sign-outs happen only on this
                                // non-finishing path; when finishing, the failure is just logged.
                                FirebaseAuth.getInstance().signOut();
                                LoginManager.getInstance().logOut();
                            } else {
                                Log.e("ActivityBase]", "[validarUsuarioTask][2] Falha na leitura do objeto Activity [Activity is Finishing]");
                            }
                        }
                    }else{
                        // Because verifyingLogin is set to false just before, the check on the next
                        // line never opens EntrarActivity here.
                        session.setVerifyingLogin(false);
                        Bundle bunble = new Bundle();
                        if(session.getVerifyingLogin()) {
                            if (session.getEmail() != null)
                                bunble.putString("EMAIL_ATIVA_CADASTRO", session.getEmail());

                            openActivity(EntrarActivity.class, bunble);
                        }
                        // Copies the server's user data into the shared init response, which
                        // clearUserData resets field by field.
                        application.getInitResponse().listaCartoes = dadosPedidoRequest.listaCartoes;
                        application.getInitResponse().nomeUsuario = dadosPedidoRequest.nomeUsuario;
                        application.getInitResponse().idTipoUsuario = dadosPedidoRequest.idTipoUsuario;
                        application.getInitResponse().idTipoPeriodo = dadosPedidoRequest.idTipoPeriodo;
                        application.getInitResponse().idTipoUtilizacao = dadosPedidoRequest.idTipoUtilizacao;

                        application.getInitResponse().ultimaFormaPagamento = dadosPedidoRequest.ultimaFormaPagamento;
                        application.getInitResponse().ultimoCartaoTransporte = dadosPedidoRequest.ultimoCartaoTransporte;
                        application.getInitResponse().ultimoGrupoFormaPagamento = dadosPedidoRequest.ultimoGrupoFormaPagamento;
                        application.getInitResponse().ultimoValor = dadosPedidoRequest.ultimoValor;
                        application.getInitResponse().codigoProdutoParceiro = dadosPedidoRequest.codigoProdutoParceiro;
                        // A success response must carry idUsuario; if it is null, the intValue
                        // call below throws NullPointerException.
                        Long idUsuario = dadosPedidoRequest.idUsuario;
                        SecurityRPC.sIU(idUsuario.intValue());
                        application.getPreferences().saveLong("IDUSUARIO", idUsuario.longValue());
                        // Forwards this activity's own launch extras to HomeCet. finish then
                        // removes this activity, so back does not return to it.
                        openActivity(HomeCet.class, getIntent().getExtras());
                        finish();
                    }
                }else{
                    if(!isFinishing()) {
                        DialogUtils.showSimpleDialog(MainActivity.this, getString(R.string.msg_falha_ao_recuperar_dados), DialogUtils.DialogType.ERROR);
                    }else{
                        Log.e("[validarUsuarioTask]", "Falha na leitura do objeto Activity [Activity is Finishing]");
                    }
                }
            }

            @Override
            public void onError(Throwable t, DadosPedidosUsuarioInicializacaoDTO dadosPedido) {
                super.onError(t, dadosPedido);
                // An error with a body shows the server's descricaoErro. Without a body, nothing
                // beyond the superclass handling happens here.
                if(dadosPedido != null){
                    DialogUtils.showSimpleDialog(MainActivity.this, dadosPedido.descricaoErro, DialogUtils.DialogType.ERROR);
                }
            }

            @Override
            public void onFinish() {
                // hideWaitDialog posts its work, so the dismissal runs after any dialog that
                // onSuccess has just queued.
                hideWaitDialog();
            }
        };

    }

}
