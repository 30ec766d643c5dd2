/*
 * Hosts a CustomWebView that opens a URL taken from the fragment arguments, sending request
 * parameters that include the device location when it is available. The fragment also registers
 * itself with the page's JavaScript as "callback". Through it the page can store the user name and
 * ID in preferences, open the login activity, reload with fresh parameters, switch the bottom tab
 * and schedule parking-time alarms. The fields activity and application are set while the view is
 * built, and the page client and every callback depend on them. Alarm ids are kept in alarmStore
 * keyed by plate, so a new activation first cancels the ones already set for that plate.
 */
package br.com.valvodex.android.rpczonaazul.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.activities.EntrarActivity;
import br.com.valvodex.android.rpczonaazul.activities.Inicializacao;
import br.com.valvodex.android.rpczonaazul.activities.MainActivity;
import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.database.AlarmDao;
import br.com.valvodex.android.rpczonaazul.database.SqliteAlarmDao;
import br.com.valvodex.android.rpczonaazul.device.AlarmScheduler;
import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.IntPair;
import br.com.valvodex.android.rpczonaazul.ui.CustomWebView;
import br.com.valvodex.android.rpczonaazul.util.AppUtils;
import br.com.valvodex.android.rpczonaazul.util.DialogUtils;
import br.com.valvodex.android.rpczonaazul.web.WebAppInterface;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Serves two sides: the hosting activity drives it through WebNavigator (loadUrl, isSessionActive,
 * reload), and the loaded page calls the WebAppInterface methods.
 */
public class NavegadorFragment extends Fragment implements WebNavigator, WebAppInterface {

    /**
     * Read from the "URL_SITE" argument; it is the first page loaded, and reload compares it with
     * the chat start URL.
     */
    private String siteUrl;
    /**
     * From "NOT_LOAD_URL"; Bundle.getBoolean gives false when the key is absent, so by default the
     * page is loaded as soon as the view is built.
     */
    private boolean notLoadUrl;

    private CustomWebView webView;
    private ZonaAzulApplication application;

    /**
     * Rows pair a plate key with an alarm id, which lets every alarm of a plate be found and
     * cancelled later.
     */
    private AlarmDao alarmStore;
    private MainActivity activity;
    /**
     * calendar, both formats and locale are rebuilt on each alertaAtivacao call and hold nothing
     * between calls.
     */
    private Calendar calendar;
    private DateFormat dateTimeFormat;
    private DateFormat timeFormat;
    private Locale locale;

    long timestamp = 0;

    public static NavegadorFragment newInstance(Bundle args) {
        NavegadorFragment fragment = new NavegadorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /** A view made again later gets its own browser set up. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_navegador, container, false);
        // Cast to the app's Application subclass, whose preferences the JavaScript callbacks read
        // and write.
        application = (ZonaAzulApplication) getActivity().getApplication();
        setupWebView(view);

        // Obtained after setupWebView; the first page load does not use it, only alertaAtivacao
        // does.
        alarmStore = SqliteAlarmDao.getInstance(getContext());

        return view;
    }

    private void setupWebView(ViewGroup view) {
        // webView is null on the first view and after onDestroyView, so every newly created view
        // is configured once.
        if (webView == null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            webView = (CustomWebView) view.findViewById(R.id.wv_web_browser);
            webView.getSettings().setJavaScriptEnabled(true);
            // Page script can call this object as window.callback; from API 17, only methods
            // marked @JavascriptInterface are reachable.
            webView.addJavascriptInterface(this, "callback");
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);

            if (Build.VERSION.SDK_INT >= 19) {
                webView.setWebContentsDebuggingEnabled(true);
            }
            // Every page is fetched from the network and never served from the WebView cache.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The wait dialog opened here is closed by onPageFinished, onReceivedError or
                    // onPause.
                    activity.showWaitDialog();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    activity.hideWaitDialog();
                    activity.hideWaitDialog();

                    // A page whose title contains "404" is replaced by the bundled error page.
                    if(view != null && view.getTitle() != null && view.getTitle().contains("404")) {
                        view.loadUrl("file:///android_asset/erro.html");
                    }

                    // When the chat-ending URL finishes loading, the first tab is selected and
                    // this fragment is popped off the back stack; reload can lead here.
                    if(url.equals(AppUtils.getInstance().getBaseUrl(activity, R.string.link_chat_online_finaliza))){
                        activity.bottomNavigationBar.selectTab(0, false);
                        activity.getSupportFragmentManager().popBackStack();
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    activity.hideWaitDialog();
                    // Load failures also end on the bundled error page, after the wait dialog is
                    // closed.
                    view.loadUrl("file:///android_asset/erro.html");
                }

                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                    super.doUpdateVisitedHistory(view, url, isReload);
                }
            });

            siteUrl = getArguments().getString("URL_SITE");
            // Must be assigned before loadInitialUrl below, which asks the activity for location,
            // and before any client callback fires.
            activity = (MainActivity) getActivity();
            notLoadUrl = getArguments().getBoolean("NOT_LOAD_URL");
            if(!notLoadUrl)
                loadInitialUrl();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes a wait dialog left open when the fragment is paused in the middle of a page load.
        activity.hideWaitDialog();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The location string is sent only when checkLocationEnabled(false) reports true; otherwise
     * buildRequestParams gets an empty string. The result is passed as the extra-headers map of
     * WebView.loadUrl.
     */
    private void loadInitialUrl() {
        String localizacGPS = "";

        if (activity.checkLocationEnabled(false))
            localizacGPS = activity.getLocationString();
        webView.loadUrl(siteUrl, AppUtils.getInstance().buildRequestParams(localizacGPS, getActivity()));
    }

    /**
     * Builds the same parameters as the first load for any URL, so each navigation started from
     * here carries the current location.
     */
    @Override
    public void loadUrl(String url) {
        String localizacGPS = "";

        if (activity.checkLocationEnabled(false))
            localizacGPS = activity.getLocationString();

        webView.loadUrl(url, AppUtils.getInstance().buildRequestParams(localizacGPS, getActivity()));
    }

    /**
     * Compares the URL the WebView first requested for the current page with the home URL. When
     * they differ it also starts loading home, so a false result comes with a navigation.
     */
    @Override
    public boolean isSessionActive() {
        String homeUrl = AppUtils.getInstance().buildZonaAzulUrl(getString(R.string.link_home));
        if (homeUrl.equals(webView.getOriginalUrl())) {
            return true;
        } else {
            loadUrl(homeUrl);
            return false;
        }
    }

    @Override
    public void backButton() {

    }


    @Override
    public void closeProgressDialogModal() {

    }

    @Override
    public void showProgressDialogModal() {

    }

    @Override
    public void enableBackButton(boolean enable) {

    }

    @Override
    public void backToFinish(boolean backToFinish) {

    }

    @Override
    public void cadastroFinalizado(boolean isCadastro) {

    }

    @Override
    public void descadastroFinalizado(boolean isDescadastro) {

    }

    @Override
    public void login(boolean login) {

    }

    @JavascriptInterface
    @Override
    public void setNomeUsuario(String nomeUsuario, String cpf) {
        if (nomeUsuario.isEmpty()){
            application.getPreferences().saveString("NOME_USUARIO","");
        }else{
            application.getPreferences().saveString("NOME_USUARIO", nomeUsuario);
        }

        // An empty cpf leaves the stored ID unchanged. Any other value must be a decimal int, or
        // Integer.parseInt throws NumberFormatException; for example "12345" stores 12345.
        if (!cpf.equals("")) {
            int idUsuario = Integer.parseInt(cpf);
            application.getPreferences().saveInt("ID_USUARIO", idUsuario);
        }
    }

    @JavascriptInterface
    @Override
    public void closeWindow() {
        // Bridge methods run off the UI thread, so the tab change is posted to it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.bottomNavigationBar.selectTab(0);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void loginCadastro() {
        // Skips posting the user check to an activity that is already closing, and only logs that
        // case.
        if (!getActivity().isFinishing()) {
            getActivity().runOnUiThread(() -> activity.validateUser()
            );

        }else {
            Log.e("[NavegatorFragment]","[loginCadastro] Falha na leitura do objeto Activity [Activity is Finishing]");
        }
    }



    @JavascriptInterface
    @Override
    public void sendToMarket(String url) {
        // Opens the URL with ACTION_VIEW, in whichever app handles it.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getActivity().startActivity(i);
    }

    @JavascriptInterface
    @Override
    public void habilitarGPS() {
        // The flag is set before the location check, so the check runs knowing the page asked for
        // GPS.
        application.setGpsRequested(true);
        activity.checkLocationEnabled(false);
    }

    @JavascriptInterface
    @Override
    public void isHashInvalido() {
        DialogUtils.createDialog(getActivity(), getString(R.string.msg_ops),
                getString(R.string.msg_precisamos_reiniciar), DialogUtils.DialogType.ERROR, new DialogUtils.EmptyDialogListener() {
                    @Override
                    public void onAcknowledged() {
                        // After the error is acknowledged, Inicializacao starts with
                        // FLAG_ACTIVITY_CLEAR_TOP and the current activity finishes.
                        Intent intent = new Intent(getActivity(), Inicializacao.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
    }

    @JavascriptInterface
    @Override
    public void login(final String siteUrl) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stored name and ID are reset to "" and 0, and each is written only when it holds
                // something else.
                if (!application.getPreferences().getString("NOME_USUARIO").equals(""))
                    application.getPreferences().saveString("NOME_USUARIO", "");

                if (application.getPreferences().getInt("ID_USUARIO") != 0) {
                    application.getPreferences().saveInt("ID_USUARIO", 0);
                }
                Bundle args = new Bundle();
                // The current tab position goes with the page URL, so EntrarActivity receives
                // both.
                if (activity.bottomNavigationBar != null)
                    args.putInt("POSITION_FOTTER_MENU", activity.bottomNavigationBar.getCurrentSelectedPosition());
                args.putString("URL_SITE", siteUrl);
                activity.openActivity(EntrarActivity.class, args);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void atualizaHeaders(final String siteUrl) {
        // Reloads the given URL through loadUrl, so the request carries freshly built parameters.
        getActivity().runOnUiThread(() -> loadUrl(siteUrl));
    }

    @JavascriptInterface
    @Override
    public void alertaAtivacao(String[] parametros){

        locale = (getActivity().getResources().getConfiguration()).locale;
        AlarmScheduler alarmScheduler = new AlarmScheduler(getActivity());
        dateTimeFormat =  new SimpleDateFormat("ddMMyyyy HHmmss", locale);
        timeFormat = new SimpleDateFormat("HH:mm", locale);

        dateTimeFormat.setTimeZone(TimeZone.getDefault());
        timeFormat.setTimeZone(TimeZone.getDefault());
        calendar = Calendar.getInstance(locale);
        Date dataTermino = new Date();
        String numeroCarro = parametros[1];
        String descricao = parametros[2];
        int tipoMsg = Integer.parseInt(parametros[3]);
        // Plates of three characters or fewer keep key 0, so they all share one set of alarms.
        int carroId = 0;


        // Alarm key: a hash of the first three plate characters and its last four, letters or digits
        String temp;
        // Example: "ABC1234" hashes "ABC"+"1234". "ABC12" hashes "ABC"+"BC12", because the two
        // parts overlap.
        if(numeroCarro.length() >  3) {
            temp = numeroCarro.substring(0, 3);
            carroId = (temp + numeroCarro.substring(numeroCarro.length() - 4, numeroCarro.length())).hashCode();
        }

        try {
            // Alarms and rows from an earlier activation of this plate are removed first, so
            // activating again replaces them instead of adding to them.
            List<IntPair> pairList = alarmStore.findByPlate(carroId);
            for (IntPair pair : pairList) {
                alarmScheduler.cancelAlarm(pair.getFirst());
            }
            alarmStore.deleteByPlate(carroId);
        } catch (ApplicationException e) {
            e.printStackTrace();
        }

        try {
            // If parsing fails, dataTermino keeps the moment it was created, so the end alarm and
            // the warnings are timed from now.
            dataTermino = dateTimeFormat.parse(parametros[0]);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The activation notice is set for the current time, and its saved text carries the end
        // time as HH:mm.
        calendar.setTime(new Date());
        String msgSave = getString(R.string.alarm_cartao_ativado_save,
                timeFormat.format(dataTermino), numeroCarro);

        String msgShow = getString(R.string.alarm_cartao_ativado_show, numeroCarro);

        alarmScheduler.scheduleAlarm(calendar, msgShow, msgSave, carroId + 123);

        try {
            alarmStore.insert(new IntPair(carroId, carroId + 123));
        } catch (ApplicationException e) {
            e.printStackTrace();
        }

        // From here on, every alarm is timed from the end time.
        calendar.setTime(dataTermino);

        // A type of 2 or more selects the strings for multiple registrations; 0 and 1 select the
        // single-registration ones.
        if (tipoMsg >= 2) {
            msgSave = getString(R.string.alarm_tempo_esgotado_save_cad_multiplo, numeroCarro);
        } else
            msgSave = getString(R.string.alarm_tempo_esgotado_save_cad_unico, numeroCarro);

        msgShow = getString(R.string.alarm_tempo_esgotado_show, numeroCarro);
        alarmScheduler.scheduleAlarm(calendar, msgShow, msgSave, carroId + 124);
        try {
            alarmStore.insert(new IntPair(carroId, carroId + 124));
        } catch (ApplicationException e) {
            e.printStackTrace();
        }

        for(int i = 4; i < parametros.length; i++) {
            // Example: end 14:30 with parametros[4] "10" gives an alarm at 14:20 with id key+10.
            int min = Integer.parseInt(parametros[i]);
            calendar.setTime(dataTermino);
            calendar.add(Calendar.MINUTE, -min);

            try {
                // The row is stored before the alarm is scheduled, with the same key+min id, so
                // the next activation can cancel it.
                alarmStore.insert(new IntPair(carroId, carroId + min));
            } catch (ApplicationException e) {
                e.printStackTrace();
            }

            if (tipoMsg >= 2) {
                msgSave = getString(R.string.alarm_tempo_acabando_save_cad_multiplo, parametros[i], numeroCarro);
            } else
                msgSave = getString(R.string.alarm_tempo_acabando_save_cad_unico, parametros[i], numeroCarro);

            msgShow = getString(R.string.alarm_tempo_acabando_show, parametros[i], numeroCarro);

            alarmScheduler.scheduleAlarm(calendar, msgShow, msgSave, carroId + min);
        }

    }

    @JavascriptInterface
    @Override
    public void finalizaChat(){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.bottomNavigationBar.selectTab(0, false);
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * On the chat start page, leaving asks for confirmation. A yes loads the chat-ending URL, and
     * onPageFinished then selects the first tab and pops this fragment. Any other page hides the
     * action bar and selects the first tab at once.
     */
    @Override
    public void reload() {
            String finalizaChat = AppUtils.getInstance().getZonaAzulUrl(getActivity(), R.string.link_chat_online_inicia);
            if(finalizaChat.equals(siteUrl)){
                DialogUtils.showDialog(getContext(), getString(R.string.atendimento_confirma_sair), DialogUtils.DialogType.CONFIRM, new DialogUtils.EmptyDialogListener(){
                    @Override
                    public void onAnswer(boolean answer) {
                        if(answer)
                            webView.loadUrl(AppUtils.getInstance().getBaseUrl(getActivity(), R.string.link_chat_online_finaliza));
                        super.onAcknowledged();
                    }
                });
            }else {
                activity.getSupportActionBar().hide();
                activity.bottomNavigationBar.selectTab(0);
            }
    }
}
