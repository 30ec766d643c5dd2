/*
 * Shows a newly registered user how to activate the account and lets them resend the activation
 * token or check whether activation is done. onCreateView reads the stored registration settings
 * to choose the wording and whether the verify button is visible. A successful resend can later
 * change that visibility again. Both buttons send requests through the application's API service.
 * The verify reply goes to the host MainActivity's login callback. The resend reply is handled
 * here, and the activity's wait dialog is shown when the request starts and hidden when it
 * finishes.
 */
package br.com.valvodex.android.rpczonaazul.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.solsaza.android.service.DefaultServiceCallback;
import br.com.solsaza.android.service.ServiceCallback;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioCadastroEnvioTokenRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioCadastroEnvioTokenResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.ValidaLoginUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.activities.MainActivity;
import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.config.Settings;
import br.com.valvodex.android.rpczonaazul.model2.Periodicity;
import br.com.valvodex.android.rpczonaazul.util.DialogUtils;
import br.com.valvodex.android.rpczonaazul.util.DialogUtils.EmptyDialogListener;

public class ActivationStatusFragment extends Fragment{
    private LinearLayout statusContainer;
    private Settings registration;
    private Button verifyButton;
    private Button resendButton;
    private TextView successMessage;
    private TextView emailSmsMessage;
    private ZonaAzulApplication application;
    private int status = 0;
    private MainActivity activity;

    /**
     * Takes no arguments; all state comes from the application settings and the host intent when
     * the view is created.
     */
    public static ActivationStatusFragment newInstance() {
        final ActivationStatusFragment fragment = new ActivationStatusFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_status_login, container, false);
        // These casts require the host to be a MainActivity and the application a
        // ZonaAzulApplication. The fields set here are the ones the click handlers below use.
        application =(ZonaAzulApplication)getActivity().getApplication();
        activity = (MainActivity) getActivity();
        registration = application.getSettings();
        statusContainer = (LinearLayout)root.findViewById(R.id.status_block_container);
        emailSmsMessage = (TextView)root.findViewById(R.id.create_account_msg_email_sms_field);
        successMessage = (TextView)root.findViewById(R.id.tv_msg_enviado_sucesso);

        resendButton = (Button)root.findViewById(R.id.bt_reenviar);
        resendButton.setOnClickListener(v -> resendActivationToken(v));

        verifyButton = (Button)root.findViewById(R.id.bt_verificar);
        verifyButton.setOnClickListener(v -> verifyLogin(v));

        // The info dialog appears only when the host intent carries a non-empty
        // EMAIL_ATIVA_CADASTRO extra. It appears each time the view is created while the intent
        // still carries that extra.
        if(activity.getIntent().getExtras() != null && activity.getIntent().getExtras().containsKey("EMAIL_ATIVA_CADASTRO") &&
                !TextUtils.isEmpty(activity.getIntent().getExtras().getString("EMAIL_ATIVA_CADASTRO"))) {
            DialogUtils.showSimpleDialog(getActivity(), getString(R.string.msg_cadastro_email_ativado_sucesso),
                    DialogUtils.DialogType.INFO);
        }

        String messageText = null;
        Spanned htmlString = null;
        // The activation flag picks the message: 1 is email only, 2 is SMS only, and any other
        // value falls through to the combined branch.
        if(registration.getActivationFlag() == 1) {
            if(registration.getEmail() != null)
                messageText = registration.getEmail();
                messageText = getString(R.string.msg_email_enviado_sucesso);
            // The registered email is wrapped in <b> tags before formatting, so Html.fromHtml
            // renders it in bold inside the translated sentence.
            htmlString = Html.fromHtml(getString(R.string.msg_acesse_seu_email_ativar_cadastro,"<b>" + registration.getRegisteredEmail() +"</b>"));
            // The verify button is shown only for flag 1 and hidden only for flag 2. In the other
            // branches it keeps the visibility set by the layout.
            verifyButton.setVisibility(View.VISIBLE);
        } else if (registration.getActivationFlag() == 2) {
            messageText = getString(R.string.msg_sms_enviado_sucesso);
            htmlString = Html.fromHtml(getString(R.string.msg_digite_codigo_ativacao_sms, "<b>" + registration.getCellphone() + "</b>"));
            verifyButton.setVisibility(View.GONE);
        } else {
            // When activation is by email the email wording is used regardless of the activation
            // flag.
            if(registration.getActivationByEmail()) {
                htmlString = Html.fromHtml(getString(R.string.msg_acesse_seu_email_ativar_cadastro, "<b>" + registration.getRegisteredEmail() + "</b>"));
                messageText = getString(R.string.msg_email_enviado_sucesso);
            } else {
                // Flag 3 uses the "or" wording (email or SMS code); any other value uses the
                // "and" wording.
                if (registration.getActivationFlag() == 3)
                    htmlString = Html.fromHtml(getString(R.string.msg_acesse_seu_email_ativar_cadastro_ou, "<b>" + registration.getRegisteredEmail() + "</b>", "<b>" + registration.getCellphone() + "</b>"));
                else
                    htmlString = Html.fromHtml(getString(R.string.msg_acesse_seu_email_ativar_cadastro_e, "<b>" + registration.getRegisteredEmail() + "</b>", "<b>" + registration.getCellphone() + "</b>"));

                messageText = getString(R.string.msg_sms_email_enviado_sucesso);
            }
        }

        // Every branch sets both texts, so neither view keeps the layout's own text.
        successMessage.setText(messageText);
        emailSmsMessage.setText(htmlString);

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The reply is parsed as DadosPedidosUsuarioInicializacaoDTO and passed to the activity's
     * login callback, so this fragment does not handle the outcome itself. idOperacao is fixed at
     * 1.
     */
    public void verifyLogin(View v) {
        ValidaLoginUsuarioRequest request = new ValidaLoginUsuarioRequest();

        // Both requests fill codigoTerminal from SecurityRPC.gTC() and idAplicacao from the brand
        // sequence in the same way.
        request.codigoTerminal = new Long(SecurityRPC.gTC());
        request.idAplicacao = application.getBrand().getSequence();
        request.idOperacao = 1;
        request.email = registration.getEmail();
        // The login check is marked before the request is sent, so it stays set even if the
        // login check fails.
        registration.setVerifyingLogin(true);

        application.getApiService().execute(Periodicity.INFRA_ESTRUTURA, "/config/validarLoginUsuario", request,
                DadosPedidosUsuarioInicializacaoDTO.class, activity.createLoginCallback());
    }

    /**
     * Sends the stored email from getEmail, not the getRegisteredEmail value shown in the message.
     * The outcome is handled by createResendCallback.
     */
    public void resendActivationToken(View v) {
        final UsuarioCadastroEnvioTokenRequest request = new UsuarioCadastroEnvioTokenRequest();
        request.codigoTerminal = new Long(SecurityRPC.gTC());
        request.email = registration.getEmail();
        request.idAplicacao = application.getBrand().getSequence();

        application.getApiService().execute(Periodicity.INFRA_ESTRUTURA, "/config/reenviaTokenCadastro", request,
                UsuarioCadastroEnvioTokenResponse.class, createResendCallback());
    }

    /**
     * onStart shows the activity's wait dialog and onFinish hides it. onSuccess covers three
     * cases: a null response gives a server-unavailable error, a non-zero status gives an error,
     * and status 0 gives an info dialog naming the channel used.
     */
    private ServiceCallback<UsuarioCadastroEnvioTokenResponse> createResendCallback() {
        return new DefaultServiceCallback<UsuarioCadastroEnvioTokenResponse>() {
            @Override
            public void onFinish() {
                activity.hideWaitDialog();
            }

            @Override
            public void onSuccess(UsuarioCadastroEnvioTokenResponse response) {
                super.onSuccess(response);
                if(response != null) {
                    // A status of 0 is treated as success. For example, status 5 with
                    // descricaoErro of only spaces trims to empty, so the generic failure message
                    // is shown instead.
                    if (response.statusTransacao.intValue() != 0) {
                        if (response.descricaoErro != null && !response.descricaoErro.trim().equals(""))
                            DialogUtils.showSimpleDialog(activity, response.descricaoErro, DialogUtils.DialogType.ERROR);
                        else
                            DialogUtils.showSimpleDialog(activity, getString(R.string.msg_falha_execucao), DialogUtils.DialogType.ERROR);
                    } else {
                        String msg;
                        // The activation flag is checked before the response flags, so flag 1
                        // always reports email even when the server reports SMS.
                        if(registration.getActivationFlag() == 1 || response.enviouEmail) {
                            msg = getString(R.string.msg_email_enviado);
                            verifyButton.setVisibility(View.VISIBLE);
                        } else if (registration.getActivationFlag() == 2 || response.enviouSms) {
                            msg = getString(R.string.msg_sms_enviado);
                            verifyButton.setVisibility(View.GONE);
                        } else {
                            msg = getString(R.string.msg_ativacao_enviada);
                        }

                        // The listener only calls super, so acknowledging adds nothing beyond the
                        // base EmptyDialogListener behaviour.
                        DialogUtils.showDialog(activity, msg, DialogUtils.DialogType.INFO, new EmptyDialogListener() {
                                    @Override
                                    public void onAcknowledged() {
                                        super.onAcknowledged();
                                    }
                        });
                    }
                } else {
                    DialogUtils.showSimpleDialog(activity, getString(R.string.msg_comunicacao_com_servidor_nao_disponivel),
                            DialogUtils.DialogType.ERROR);
                }
            }

            @Override
            public void onError(Throwable e, UsuarioCadastroEnvioTokenResponse response) {
                super.onError(e,response);
                // Unlike onSuccess, the description is not trimmed here, so a description of only
                // spaces is shown as it is.
                if(response != null && response.descricaoErro != null && !response.descricaoErro.equals("")) {
                    DialogUtils.showSimpleDialog(activity, response.descricaoErro,
                            DialogUtils.DialogType.ERROR);
                } else {
                    DialogUtils.showSimpleDialog(activity, getString(R.string.msg_falha_execucao),
                            DialogUtils.DialogType.ERROR);
                }
            }

            @Override
            public void onStart() {
                activity.showWaitDialog();
            }
        };
    }
}
