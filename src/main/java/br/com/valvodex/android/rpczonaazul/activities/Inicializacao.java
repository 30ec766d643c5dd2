/*
 * Startup screen that checks the network, brings up messaging registration, and sends one combined
 * initialization request to the server. Offline, it hands over to SmsCet. Online, it waits for a
 * local "sentTokenToServer" broadcast, or for the Play Services dialog to be cancelled, before
 * continueInitialization sends the terminal lookup, the parameter lookup and the stored attendance
 * version. The success callback stores the terminal id and may rebuild the local action and
 * response tables. It then handles the version-update status, checks the terminal codes through
 * SecurityRPC and calls signOn, whose success opens HomeCet. Every failure shows a dialog and then
 * finishes the activity and ends the process with System.exit(0).
 */
package br.com.valvodex.android.rpczonaazul.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import br.com.solsaza.android.service.DefaultServiceCallback;
import br.com.solsaza.android.service.ServiceCallback;
import br.com.solsaza.android.util.HexMoneyUtil;
import br.com.solsaza.mobileserver.atendimento.dto.config.AcaoVO;
import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRequestInicializacao;
import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRespInicializacao;
import br.com.solsaza.mobileserver.atendimento.dto.config.Resposta;
import br.com.solsaza.mobileserver.dto.ConsultaParametroTerminalRequest;
import br.com.solsaza.mobileserver.dto.ConsultaParametroTerminalResponse;
import br.com.solsaza.mobileserver.dto.SignOnRequest;
import br.com.solsaza.mobileserver.dto.SignOnResponse;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.database.ActionDao;
import br.com.valvodex.android.rpczonaazul.database.LocalityRepository;
import br.com.valvodex.android.rpczonaazul.database.SqliteActionDao;
import br.com.valvodex.android.rpczonaazul.database.SqliteLocalityRepository;
import br.com.valvodex.android.rpczonaazul.dto.ConsultaTerminalRequest;
import br.com.valvodex.android.rpczonaazul.dto.ConsultaTerminalResponse;
import br.com.valvodex.android.rpczonaazul.dto.InicializacaoRequest;
import br.com.valvodex.android.rpczonaazul.dto.InicializacaoResponse;
import br.com.valvodex.android.rpczonaazul.dto.ResponsePedidoInicializacaoDTO;
import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.Balance;
import br.com.valvodex.android.rpczonaazul.model.RecordData;
import br.com.valvodex.android.rpczonaazul.model2.FieldType;
import br.com.valvodex.android.rpczonaazul.model2.Periodicity;
import br.com.valvodex.android.rpczonaazul.service.GCMIntentService;
import br.com.valvodex.android.rpczonaazul.util.AppUtils;
import br.com.valvodex.android.rpczonaazul.util.DialogUtils;
import br.com.valvodex.android.rpczonaazul.util.DialogUtils.DialogType;
import br.com.valvodex.android.rpczonaazul.util.DialogUtils.EmptyDialogListener;
import br.com.valvodex.android.rpczonaazul.util.TextUtils2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.text.MessageFormat;
import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The fields application and session are used here without being declared in this class, so they
 * come from MainActivity; application is reassigned in onCreate before anything else reads it.
 */
public class Inicializacao extends MainActivity {

    // =========================
    // Atributos
    // =========================
    private final Logger logger = LoggerFactory.getLogger(Inicializacao.class.getSimpleName());

    /**
     * Used as the prefix of every logger and Log line from this screen, so log output from it can
     * be filtered.
     */
    private final String tag = "Inicializacao";

    /**
     * Local store of actions and their responses; applyInitialization wipes and refills it inside
     * one transaction when the server reports a new version.
     */
    private ActionDao database;

    private LocalityRepository localityRepository;

    /**
     * Stays null until initGcm runs; onResume registers it and onPause unregisters it, so its
     * onReceive fires only while this screen is in the foreground.
     */
    private BroadcastReceiver tokenReceiver;

    /**
     * Filled from the terminal lookup in the success callback, then copied into session and, the
     * first time only, into the rpc_terminal preference.
     */
    private long idTerminal;

    /**
     * Keeps the Play Services error dialog built by checkPlayServices, which continues
     * initialization when the user cancels it.
     */
    private Dialog playServicesDialog = null;

    // =========================
    // Overrides: ciclo de vida
    // =========================
    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.inicializacao);
        // application must be assigned before showVersionInfo and the network check, because both
        // read it; showVersionInfo also needs setContentView first to find its TextView.
        application = (ZonaAzulApplication) getApplication();
        database = SqliteActionDao.getInstance(this);
        localityRepository = SqliteLocalityRepository.getInstance(this);
        showVersionInfo();

        // Verifica conexao com internet
        application.setNetworkAvailable(AppUtils.getInstance().isNetworkAvailable(this));
        // inicia service GCM
        if (application.getNetworkAvailable()) {
            initGcm();
        } else {
            // Without a network, the flow goes to the SMS screen, and finish() keeps this screen
            // out of the back stack.
            startActivity(new Intent(Inicializacao.this, SmsCet.class));
            this.finish();
        }
    }

    private void initGcm() {

        // initGcm runs inside onCreate, so this receiver exists before onResume registers it; any
        // matching broadcast restarts the server call through continueInitialization.
        this.tokenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                Log.i(tag, "[iniciarGCMService] Continuar inicialização...");
                continueInitialization();
            }

        };
        // The registration service starts only when Play Services is usable; otherwise
        // checkPlayServices has already shown a dialog or finished the activity.
        if (checkPlayServices()) {
            startService(new Intent(this, GCMIntentService.class));
        }
    }

    private void continueInitialization() {
        logger.info("{} {}", tag, "[continuarInicializacao] Inicia chamada no servidor...");

        AtendimentoRequestInicializacao atendimentoRequest = new AtendimentoRequestInicializacao();
        // Sends the attendance version saved by applyInitialization on an earlier run; after a
        // failed apply this is "0".
        atendimentoRequest.versaoAplicacao = application.getPreferences().getString("VERSAO_ATENDIMENTO");

        ConsultaTerminalRequest terminalRequest = new ConsultaTerminalRequest();
        terminalRequest.serialTerminal = SecurityRPC.gUI();
        terminalRequest.serialTerminalAntigo = SecurityRPC.gUI2();
        // The snapshot suffix is stripped before sending, e.g. "2.3.1-SNAPSHOT" becomes "2.3.1";
        // signOn and showVersionInfo strip it the same way.
        terminalRequest.versaoAPP = application.getVersionName().replace("-SNAPSHOT", "");
        terminalRequest.versaoOS = application.getPreferences().getAndroidVersion();
        terminalRequest.modeloDispositivo = AppUtils.getInstance().getDeviceName();
        terminalRequest.flagPossuiNFC = false;
        terminalRequest.nomeOperadora = AppUtils.getInstance().getOperatorName();
        terminalRequest.modeloComercial = android.os.Build.BRAND;
        terminalRequest.versaoDLL = RechargeMobile.gc();
        terminalRequest.gcmID = application.getPreferences().getString("GCM_ID_ARMAZENADO");
        terminalRequest.codigoControleSerial = SecurityRPC.gSI();
        terminalRequest.idSistemaOperacional = 1;
        // TelephonyManager.getDeviceId needs the phone-state permission on Android; the value goes
        // into the request unchanged.
        terminalRequest.imei = ((TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

        // The parameter lookup is keyed by the brand's sequence, the same value signOn later sends
        // as idAplicacao.
        ConsultaParametroTerminalRequest parameterRequest = new ConsultaParametroTerminalRequest(application.getBrand().getSequence());

        InicializacaoRequest request = new InicializacaoRequest(terminalRequest, parameterRequest, atendimentoRequest);
        request.hash = RechargeMobile.gh();
        request.hashValidacaoUsuario = RechargeMobile.ghVU();
        // The stored long version under VERSAO_ZONA_AZUL travels with the hashes from
        // RechargeMobile.gh and RechargeMobile.ghVU at the top level of the request.
        request.versaoZaLocalizacao = application.getPreferences().getLong("VERSAO_ZONA_AZUL");

        logger.info("{} {}", tag, "[continuarInicializacao] Chamando mensagem do servidor...");

        // The call runs through the API service and reports back to the callback built by
        // createInitializationCallback; nothing after this line waits for the reply.
        application.getApiService().execute(Periodicity.INFRA_ESTRUTURA, "/config/inicializarAplicacaoVT", request,
                InicializacaoResponse.class, createInitializationCallback());
    }

    /**
     * Rebuilds the action and response tables only when flAtualizaVersao is set: it clears both
     * and reinserts every action with its responses. For example, 2 actions with 3 responses each
     * leave 2 action rows and 6 response rows. The version and flow preferences are saved only
     * after all inserts; any exception saves "0" instead.
     */
    private void applyInitialization(final AtendimentoRespInicializacao atendimentoResponse) {

        try {

            database.beginTransaction();

            if (atendimentoResponse.flAtualizaVersao) {

                database.clearActions();
                database.clearResponses();

                for (AcaoVO atendimentoAction : atendimentoResponse.acoes) {
                    // The lookup uses the trimmed type code, while setCode further down stores the
                    // untrimmed tipoAcao; only IMAGEM does extra work in the switch.
                    final FieldType type = AppUtils.getInstance().typesByCode.get(atendimentoAction.tipoAcao.trim());
                    Bitmap imgBitmap;
                    switch (type) {

                        case IMAGEM:
                            // dadosResposta carries the image as hex; its bytes are decoded to a
                            // Bitmap and saved under the action code as file name, e.g. code 42 is
                            // saved as "42".
                            byte[] imgByte = TextUtils2.getInstance().fromHex(atendimentoAction.dadosResposta);
                            imgBitmap = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length);
                            AppUtils.getInstance().saveImage(imgBitmap, "" + atendimentoAction.codigoAcao, this);
                            break;
                        default:
                            break;
                    }

                    RecordData actionData = new RecordData();
                    actionData.setName(atendimentoAction.descricaoAcao);
                    actionData.setId(atendimentoAction.codigoAcao);
                    actionData.setCode(atendimentoAction.tipoAcao);
                    actionData.setResponseLength(atendimentoAction.tamanhoResposta);
                    actionData.setInputType(atendimentoAction.tipoEntrada);
                    database.insertAction(actionData);
                    // Each response row keeps the owning action code, which is what links
                    // responses back to their action after reinsertion.
                    for (Resposta resposta : atendimentoAction.resposta) {
                        Balance responseData = new Balance();
                        responseData.setProcessId(resposta.idProcesso);
                        responseData.setActionCode(atendimentoAction.codigoAcao);
                        responseData.setLabel(resposta.descricaoResposta);
                        responseData.setNextActionId(resposta.idProximaAcao);
                        // idResposta is a boxed number converted with longValue(), so a response
                        // without it fails here and the catch sets the stored version to "0".
                        responseData.setResponseId(resposta.idResposta.longValue());
                        responseData.setResponseType(resposta.idTipoResposta);
                        database.insertResponse(responseData);
                    }
                }
            }

            // Marked successful before the preferences are written, so the stored version moves
            // forward only after every insert has gone through.
            database.setTransactionSuccessful();

            application.getPreferences().saveString("VERSAO_ATENDIMENTO", atendimentoResponse.versao);
            // When idFluxo is null, FLUXO_ATENDIMENTO keeps whatever value it held before.
            if (atendimentoResponse.idFluxo != null)
                application.getPreferences().saveInt("FLUXO_ATENDIMENTO", atendimentoResponse.idFluxo.intValue());

        } catch (ApplicationException ae) {
            ae.printStackTrace();
            // Storing "0" makes the next startup send versaoAplicacao "0" to the server.
            application.getPreferences().saveString("VERSAO_ATENDIMENTO", "0");
        } catch (Exception e) {
            e.printStackTrace();
            application.getPreferences().saveString("VERSAO_ATENDIMENTO", "0");
        } finally {

            // endTransaction runs on every path; without setTransactionSuccessful having been
            // reached, the changes of this call are not kept.
            try {
                database.endTransaction();
            } catch (ApplicationException e) {
                e.printStackTrace();
            }
        }
    }

    private ServiceCallback<InicializacaoResponse> createInitializationCallback() {

        // A one-element array lets the anonymous callback store the attendance response, because a
        // captured local variable cannot be reassigned from inside it.
        final AtendimentoRespInicializacao[] atendimentoResponse = new AtendimentoRespInicializacao[1];

        return new DefaultServiceCallback<InicializacaoResponse>() {
            @Override
            public void onProgress(final Integer... integers) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                logger.debug("Inicialização da aplicacao finalizada.");

            }

            @Override
            public void onError(final Throwable t, final InicializacaoResponse response) {
                // The error path shows the message as a Toast on the UI thread, waits 5 seconds on
                // a separate thread so the Toast stays visible, then finishes and ends the
                // process.
                logger.error("{} {}", tag, "[criarInicializacaoTask.onError] Falha na inicialização [" + response + "]");
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Inicializacao.this, t.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        finish();
                        System.exit(0);
                    }
                });
                thread.start();
            }

            @Override
            public void onSuccess(final InicializacaoResponse response) {
                logger.info("{} {}", tag, "[criarInicializacaoTask.onSucess] Inicialização realizada com sucesso [Status transação: "
                        + response.statusTransacao + "]");
                logger.info("{} {}", tag,
                        "[criarInicializacaoTask.onSucess] RPCTerminal [" + response.consultaTerminalResponse.idTerminal + "]");
                final ConsultaParametroTerminalResponse consultaParametroTerminalResponse = response.consultaParametroTerminalResponse;
                final ConsultaTerminalResponse consultaTerminalResponse = response.consultaTerminalResponse;
                atendimentoResponse[0] = response.inicializaAtendimentoWhatsApp;
                idTerminal = response.consultaTerminalResponse.idTerminal;

                // The terminal id goes into the preference only when none is stored yet, so later
                // runs keep the first id, which showVersionInfo shows when the session has none.
                if (application.getPreference(getString(R.string.rpc_terminal)) == null)
                    application.putPreference(getString(R.string.rpc_terminal), String.valueOf(idTerminal));

                session.setIdTerminal(idTerminal);

                // A nonzero overall status shows the server's descricaoErro, and acknowledging it
                // exits the app; no tables or terminal checks run.
                if (response.statusTransacao != 0) {
                    // @formatter:off
                    DialogUtils.showDialog(Inicializacao.this, response.descricaoErro, DialogType.ERROR,
                            new EmptyDialogListener() {
                                @Override
                                public void onAcknowledged() {
                                    Inicializacao.this.finish();
                                    System.exit(0);
                                }
                            });
                    // @formatter:on
                } else {
                    // Status 99 on the parameter lookup opens an exit dialog and stops the start.
                    if (consultaParametroTerminalResponse.statusTransacao == 99) {
                        logger.warn("Erro ao buscar parametros da aplicacao.");
                        // @formatter:off
                        DialogUtils.createDialog(Inicializacao.this, getString(R.string.msg_atencao),
                                getString(R.string.msg_nao_foi_possivel_recuperar_parametros_da_aplicacao),
                                DialogType.ERROR,new EmptyDialogListener() {
                                    @Override
                                    public void onAcknowledged() {
                                        Inicializacao.this.finish();
                                        System.exit(0);
                                    }
                                });
                        // @formatter:on
                        return;
                    }

                    // Runs before the terminal lookup's status-99 check, so the action tables can
                    // be updated even when that check then stops startup.
                    applyInitialization(atendimentoResponse[0]);

                    if (consultaTerminalResponse.statusTransacao == 99) {
                        logger.warn("Erro ao buscar parametros da aplicacao.");
                        // @formatter:off
                        DialogUtils.createDialog(Inicializacao.this, getString(R.string.msg_atencao),
                                getString(R.string.msg_nao_foi_possivel_validar_o_celular_no_sistema),
                                DialogType.ERROR,new EmptyDialogListener() {
                                    @Override
                                    public void onAcknowledged() {
                                        Inicializacao.this.finish();
                                        System.exit(0);
                                    }
                                });
                        // @formatter:on
                        return;
                    }

                    // An empty DTO stands in when pedidoInicializacao is null, so later readers of
                    // the init response always get an object.
                    if (response.pedidoInicializacao != null)
                        application.setInitResponse(response.pedidoInicializacao);
                    else
                        application.setInitResponse(new ResponsePedidoInicializacaoDTO());

                    // An inactive terminal (ativo 0) leaves initialized false and shows the update
                    // alert, which opens the store page and exits.
                    if (consultaTerminalResponse.ativo == 0) {
                        application.initialized = false;
                        showUpdateAlert(getString(R.string.msg_versao_desatualizada, getString(R.string.cartao)));
                    } else {
                        // ativo
                        application.initialized = true;

                        // The code's own labels give 1 as up to date, 2 as optional update and 3
                        // as mandatory update; any other value falls through to validateTerminal
                        // with initialized still true.
                        switch (consultaTerminalResponse.statusAtualizacao) {
                            case 1:
                                // Atualizada
                                application.initialized = true;
                                break;
                            case 2:
                                // Atualizacao opcional
                                // @formatter:off
                                DialogUtils.createDialog(Inicializacao.this, getString(R.string.msg_atencao),
                                        getString(R.string.msg_versao_desatualizada, getString(R.string.cartao)),
                                        DialogType.ATUALIZA_OPCIONAL,
                                        new EmptyDialogListener() {
                                            @Override
                                            public void onAnswer(boolean answerResult) {
                                                if (!answerResult) {
                                                    application.initialized = false;

                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                                                            + application.getBrand().getPackageName()));
                                                    startActivity(intent);
                                                } else {
                                                    application.initialized = true;
                                                    validateTerminal(response,
                                                            consultaTerminalResponse, consultaParametroTerminalResponse);
                                                }
                                            }

                                        });
                                // @formatter:on
                                // The answer goes on to terminal validation; nothing runs before it.
                                return;
                            // A mandatory update never reaches validateTerminal or signOn; the
                            // alert ends in the store page and a process exit.
                            case 3:
                                // Atualizacao obrigatoria
                                showUpdateAlert(getString(R.string.msg_versao_desatualizada,
                                        getString(R.string.cartao)));
                                return;

                            default:
                                break;
                        }

                        if (application.initialized) {
                            validateTerminal(response, consultaTerminalResponse,
                                    consultaParametroTerminalResponse);
                        }
                    }
                }
            }
        };
    }

    // =========================
    // Metodos privados
    // =========================
    private void validateTerminal(InicializacaoResponse response, ConsultaTerminalResponse consultaTerminalResponse,
            ConsultaParametroTerminalResponse consultaParametroTerminalResponse) {
        // SecurityRPC.sTC takes the terminal code decoded from hex, and SecurityRPC.sSI takes the
        // serial control code; both must return true or startup stops at a confirm dialog.
        boolean terminalCodeSet = SecurityRPC.sTC(HexMoneyUtil.getInstance().hexToBytes(response.consultaTerminalResponse.codigoTerminal));
        boolean serialControlSet = SecurityRPC.sSI(response.consultaTerminalResponse.codigoControleSerial);
        if(!terminalCodeSet || !serialControlSet) {

            // @formatter:off
            DialogUtils.createDialog(Inicializacao.this, getString(R.string.msg_atencao), getString(R.string.falha_d_autenticacao),
                    DialogType.CONFIRM, new EmptyDialogListener() {
                        @Override
                        public void onAnswer(boolean confirmed) {
                            // Confirming opens the store page first; either answer then finishes
                            // the activity and exits.
                            if (confirmed) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                                        + application.getBrand().getPackageName()));
                                startActivity(intent);
                            }
                            Inicializacao.this.finish();
                            System.exit(0);
                        }
                    });
            // @formatter:on
            return;
        }
        // The sequence must be set before signOn, which reads it through nextSequence and
        // getSequence.
        application.setSequence(consultaTerminalResponse.sequencial);

        application.getApiService().setParameters(consultaParametroTerminalResponse.parametros);

        // The length argument is the byte count of the decoded patrimony hex, e.g. "0A1B2C" gives
        // 3 bytes; the string is decoded once for the array and again for its length.
        RechargeMobile.tc(HexMoneyUtil.getInstance().hexToBytes(response.consultaTerminalResponse.codigoPatrimonio),
                HexMoneyUtil.getInstance().hexToBytes(response.consultaTerminalResponse.codigoPatrimonio).length,
                consultaTerminalResponse.sequencial);

        signOn();
    }

    /**
     * Shared by the inactive-terminal and mandatory-update cases: acknowledging opens the store
     * listing for the brand's package name, then finishes the activity and ends the process.
     */
    private void showUpdateAlert(String message) {
        // @formatter:off
        DialogUtils.createDialog(Inicializacao.this, getString(R.string.msg_atencao), message, DialogType.INFO,
                new EmptyDialogListener() {
                    @Override
                    public void onAcknowledged() {
                        super.onAcknowledged();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                                + application.getBrand().getPackageName()));
                        startActivity(intent);
                        Inicializacao.this.finish();
                        System.exit(0);
                    }
                });
        // @formatter:on
    }

    private void signOn() {
        // Saves the brand's provider code under ID_REDE_PRODATA on every sign-on; the same code is
        // sent as idRedeProdata.
        application.getPreferences().saveInt("ID_REDE_PRODATA", application.getBrand().getProviderCode());

        SignOnRequest request = new SignOnRequest();

        request.codigoTerminal = SecurityRPC.gTC();
        // ID_TERMINAL is written only while it reads 0, so the first terminal code obtained from
        // SecurityRPC.gTC stays stored.
        if (application.getPreferences().getInt("ID_TERMINAL") == 0)
            application.getPreferences().saveInt("ID_TERMINAL", request.codigoTerminal);

        // Each sign-on attempt takes a new value from nextSequence.
        request.sequencialTerminal = application.nextSequence();
        request.idRedeProdata = application.getBrand().getProviderCode();
        request.idAplicacao = application.getBrand().getSequence();
        request.versaoAPP = application.getVersionName().replace("-SNAPSHOT", "");
        // RechargeMobile.gcc receives application.getSequence() as read after nextSequence() has
        // been called.
        request.id = RechargeMobile.gcc(application.getSequence());

        application.getApiService().execute(Periodicity.INFRA_ESTRUTURA, "/config/realizarSignOn", request, SignOnResponse.class,
                createSignOnCallback());
    }

    /**
     * Status 0 marks the application as resolving an issue and replaces this screen with HomeCet.
     * A nonzero status shows the server's error text. A transport error shows the message returned
     * by translateError. Both failure dialogs end the process when acknowledged.
     */
    private ServiceCallback<SignOnResponse> createSignOnCallback() {

        return new DefaultServiceCallback<SignOnResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(final SignOnResponse response) {
                if (response.statusTransacao != 0) {
                    // @formatter:off
                    DialogUtils.showDialog(Inicializacao.this, response.descricaoErro, DialogType.ERROR,
                            new EmptyDialogListener() {
                                @Override
                                public void onAcknowledged() {
                                    Inicializacao.this.finish();
                                    System.exit(0);
                                }
                            });
                    // @formatter:on
                } else {
                    application.setResolvingIssue(true);
                    Intent intent = new Intent(Inicializacao.this, HomeCet.class);
                    startActivity(intent);
                    Inicializacao.this.finish();
                }
            }

            @Override
            public void onError(final Throwable t, final SignOnResponse response) {
                String msg = AppUtils.getInstance().translateError(t.getMessage());
                // @formatter:off
                DialogUtils.createDialog(Inicializacao.this, getString(R.string.msg_atencao), msg, DialogType.ERROR,
                        new EmptyDialogListener() {
                            @Override
                            public void onAcknowledged() {
                                Inicializacao.this.finish();
                                System.exit(0);
                            }
                        });
                // @formatter:on
            }
        };
    }

    private void showVersionInfo() {
        String terminalMsg = "";
        // The session's terminal id wins over the stored preference; when neither is set, the
        // terminal text stays empty.
        if (session.getIdTerminal() > 0)
            terminalMsg = "Terminal: " + String.valueOf(session.getIdTerminal());
        else if (application.getPreference(getString(R.string.rpc_terminal)) != null)
            terminalMsg = "Terminal: " + application.getPreference(getString(R.string.rpc_terminal));

        ((TextView) findViewById(R.id.tv_inicializacao_versao)).setText(Html.fromHtml
                (MessageFormat.format(
                                "<b> ©" + Calendar.getInstance().get(Calendar.YEAR) + "</b> " + getString(R.string.versao_app),
                                application.getVersionName().replace("-SNAPSHOT", ""), terminalMsg)
                ));
    }

    /**
     * Verifica se o Google Play Services está disponível neste dispositivo e, caso o erro possa ser resolvido pelo
     * usuário, exibe o diálogo de erro correspondente.
     */
    private boolean checkPlayServices() {
        // Returns true only when Play Services reports SUCCESS. A resolvable error shows Google's
        // dialog, whose cancel calls continueInitialization without the registration service
        // having started. An unresolvable error finishes the activity. Both failures log and
        // return false.
        boolean res = true;
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int result = availability.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            res = false;
            if (availability.isUserResolvableError(result)) {
                playServicesDialog = availability.getErrorDialog(this, result, 9000, new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface arg0) {
                        continueInitialization();
                    }

                });

                playServicesDialog.show();
            } else {
                Log.i(tag, "Dispositivo não suportado");
                finish();
            }
            Log.i(tag, "Play services não disponivel.");
        }
        return res;
    }

    /**
     * Only delegates, so Back leaves this screen through MainActivity's handling.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Broadcasts with action "sentTokenToServer" sent while this screen is paused are not
        // received, because the receiver is registered only between onResume and onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver,
                new IntentFilter("sentTokenToServer"));
    }

    @Override
    protected void onPause() {
        // Unregistering before super.onPause pairs with the registration in onResume, so each
        // pause removes exactly what the last resume added.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);
        super.onPause();
    }

    /**
     * onStart and onStop only delegate to MainActivity; the receiver's lifetime is tied to
     * onResume and onPause instead.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
