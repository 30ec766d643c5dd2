/*
 * Runs a scripted support chat. Each question is read by id from a local action store, shown as a
 * bot message, and the input area is switched to suit the question type: option list, spinner,
 * rating bar, text field, attachment button or idle. enviarListener takes the answer. The answer's
 * processId decides the next step. Either the next question id is taken locally after a simulated
 * typing delay (TypingTask), or the answer is posted to "/atendimento/processo" and the callback
 * names the next question. Every stored answer goes into the shared requestAcao.dados map, which
 * requestFinalizacao also points to, and that map is posted to "/atendimento/finaliza" when the
 * conversation ends. The flow starts at question 1, and only while the VERSAO_ATENDIMENTO
 * preference is neither empty nor "0". onCreateView must have run first, because it sets the
 * store, the views and the application fields.
 */
package br.com.valvodex.android.rpczonaazul.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import br.com.solsaza.android.service.DefaultServiceCallback;
import br.com.solsaza.android.service.ServiceCallback;
import br.com.solsaza.mobileserver.atendimento.dto.AcaoRequest;
import br.com.solsaza.mobileserver.atendimento.dto.AcaoResponse;
import br.com.solsaza.mobileserver.atendimento.dto.DadosResposta;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.adapter.ChatAdapter;
import br.com.valvodex.android.rpczonaazul.adapter.ResponseAdapter;
import br.com.valvodex.android.rpczonaazul.activities.EntrarActivity;
import br.com.valvodex.android.rpczonaazul.activities.MainActivity;
import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.database.ActionDao;
import br.com.valvodex.android.rpczonaazul.database.ListItem;
import br.com.valvodex.android.rpczonaazul.database.SqliteActionDao;
import br.com.valvodex.android.rpczonaazul.device.PermissionHelper;
import br.com.valvodex.android.rpczonaazul.dto.RequestAtendimentoFinalizacao;
import br.com.valvodex.android.rpczonaazul.dto.ResponseAtendimentoFinalizacao;
import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.Balance;
import br.com.valvodex.android.rpczonaazul.model.RecordData;
import br.com.valvodex.android.rpczonaazul.model2.FieldType;
import br.com.valvodex.android.rpczonaazul.model2.Periodicity;
import br.com.valvodex.android.rpczonaazul.util.AppUtils;
import br.com.valvodex.android.rpczonaazul.util.DialogUtils;
import br.com.valvodex.android.rpczonaazul.util.ImageUtils;
import br.com.valvodex.android.rpczonaazul.util.TextUtils2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Chat fragment hosted by MainActivity. The ActionCallback hook execute() opens the same exit
 * confirmation as the home button.
 */
public class AtendimentoFragment extends Fragment implements ActionCallback {
    /**
     * Stamps each chat item with hour and minute in addMessage; its time zone is reset on every
     * use.
     */
    private SimpleDateFormat horaMinutoFormat = new SimpleDateFormat("HH:mm");
    /**
     * Formats the moment the conversation starts, which is kept in requestFinalizacao.dataInicio.
     */
    private SimpleDateFormat dataHoraFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    /**
     * Singleton store that loadQuestion and the server callback read questions (findAction) and
     * their answers (findResponses) from.
     */
    private ActionDao repositorio;
    private EditText edtMensagem;
    private ListView listaChat;
    private ListView listaResposta;
    private Spinner spnRespostas;
    private LinearLayout layRating;
    private RatingBar ratingBar;
    private ImageButton btnEnviar;
    /**
     * Backing list of chatAdapter; addMessage appends to it and notifies the adapter.
     */
    private List<ListItem> mensagens;
    private ChatAdapter chatAdapter;
    SimpleDateFormat timeFormat;
    /**
     * Labels of the current options, rebuilt for each question in the same order as respostas, so
     * a list or spinner position is also an index into respostas.
     */
    private List<ListItem> opcoes;
    private ResponseAdapter opcoesAdapter;
    /**
     * Assigned only when the VERSAO_ATENDIMENTO gate holds; sendAction and TypingTask set its
     * subtitle, so they rely on that gate having passed.
     */
    ActionBar actionBar;
    private View layIdle;
    /**
     * Answers of the current question, in store order. The rating bar, list clicks, spinner
     * selections and typed numbers all pick from it by index.
     */
    private List<Balance> respostas;
    /**
     * Question now on screen. After a server reply it is replaced by the action named in the
     * response before the next question is loaded.
     */
    private RecordData perguntaAtual;
    /**
     * Answer the user has picked. enviarListener does nothing while it is null, and its processId
     * chooses how the conversation advances.
     */
    private Balance respostaAtual;
    /**
     * Type of perguntaAtual, looked up by its trimmed code in AppUtils.typesByCode; every switch
     * in this class branches on it.
     */
    private FieldType tipoPergunta;
    /**
     * One request object reused for every server action. Its dados map grows across the whole
     * conversation, keyed by response type.
     */
    private AcaoRequest requestAcao;
    /**
     * Intent built by the attachment dialog. It is cleared only after it has been launched.
     */
    private Intent intentPendente = null;
    /**
     * 1 for a camera capture, 2 for a gallery pick; onActivityResult treats only 2 specially.
     */
    private int requestCode;
    /**
     * Server text kept by the action callback when flDescricaoServidor is "S"; the next STRING
     * question shows it, or null if nothing was kept.
     */
    private String textoServidor = null;
    private boolean temImagem = false;
    /**
     * Host cast to MainActivity in onCreateView, so this fragment needs that activity; the cast
     * fails on any other host.
     */
    private MainActivity activity = null;
    /**
     * Collects the start time, the last recorded answer and the shared answer map for the final
     * "/atendimento/finaliza" post.
     */
    private RequestAtendimentoFinalizacao requestFinalizacao = new RequestAtendimentoFinalizacao();
    /**
     * Upper and lower bounds in milliseconds of the fake typing pause. TypingTask passes their
     * difference to Random.nextInt, which needs it above zero, so the maximum must stay larger
     * than the minimum.
     */
    private int tempoMaxEspera = 2000;
    private int tempoMinEspera = 1500;
    private ZonaAzulApplication application;
    /**
     * Path of the picture to send: set by createImageFile for the camera or by the gallery query,
     * then read when the picture is confirmed.
     */
    String imagePath;

    /**
     * Send button handler. processId 0 ends the conversation, 1 advances locally by the answer's
     * nextActionId, 18 accepts a typed option number, and any other value posts the answer to the
     * server.
     */
    private View.OnClickListener enviarListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A null answer, for example after the rating bar is set back to zero, makes the tap
            // do nothing.
            if (respostaAtual != null) {
                // goto 0: finaliza o atendimento
                if (respostaAtual.getProcessId() == 0) {
                    finishAttendance(true);
                    return;
                } else if (respostaAtual.getProcessId() == 1) {
                    // Local branch: answers are recorded with saveAnswer and shown as user
                    // bubbles, no request is sent, and the next question id comes from the chosen
                    // answer itself.
                    String textoEnviado = "";
                    switch (tipoPergunta) {
                        case LOCALIZACAO:
                            break;
                        case MULTIPLA_ESCOLHA:
                            saveAnswer(respostaAtual);
                            addTextMessage(respostaAtual.getLabel(), false);
                            break;
                        case COMBO_BOX:
                            saveAnswer(respostaAtual);
                            addTextMessage(respostaAtual.getLabel(), false);
                            break;
                        case IMAGEM_MULTIPLA:
                            break;
                        case ANEXO:
                            saveAnswer(respostaAtual);
                            // An attachment answer shows the first answer's label as a bubble only
                            // when the text field is not empty.
                            textoEnviado = edtMensagem.getText().toString().trim();
                            if (textoEnviado.length() > 0) { //mensagem enviada do Usuario
                                addTextMessage(respostaAtual.getLabel(), false);
                            }
                            break;
                        case IMAGEM:
                            break;
                        case STRING_MULTIPLA:
                            break;
                        case STRING:
                            break;
                        case PROCESSO:
                            break;
                        case NULO:
                            break;
                        case DIGITAR_IMAGEM:
                            // The typed text is first written into the label of the current
                            // answer. With empty text that answer is kept and the flow still moves
                            // on to its nextActionId.
                            respostaAtual.setLabel(edtMensagem.getText().toString());
                            if (!edtMensagem.getText().toString().isEmpty()) {
                                // The field is set to numeric input only when the question format
                                // is "N".
                                int escolhaCliente = typedChoice();
                                //o numero digitado escolhe uma das respostas (no maximo 8)
                                if (respostas.size() >= escolhaCliente && escolhaCliente > 0 && escolhaCliente <= 8) {
                                    // Example: with three answers, typing "2" selects
                                    // respostas.get(1), records it and shows "2" as a user bubble;
                                    // typing "9" or "abc" (which reads as 0) returns here and
                                    // leaves the question waiting.
                                    respostaAtual = respostas.get(escolhaCliente - 1);
                                    saveAnswer(respostaAtual);
                                    addTextMessage(edtMensagem.getText().toString(), false);
                                } else {
                                    return;
                                }
                            }
                            break;
                        case DIGITAR:
                            // Empty text is still recorded as an empty label and the flow
                            // advances; only the chat bubble is skipped.
                            textoEnviado = edtMensagem.getText().toString().trim();
                            respostaAtual.setLabel(textoEnviado);
                            saveAnswer(respostaAtual);
                            if (textoEnviado.length() > 0) { //mensagem enviada do Usuario
                                addTextMessage(textoEnviado, false);
                            }
                            break;
                        case CLASSIFICACAO:
                            break;
                    }
                    // This runs after every branch; a typed number that matches no answer has
                    // returned before it.
                    new TypingTask(getActivity()).execute(respostaAtual.getNextActionId());
                } else if (respostaAtual.getProcessId() == 18) {
                    switch (tipoPergunta) {
                        case DIGITAR:
                            //caso a Resposta Atual seja DIGITAR
                            //neste caso verifica o numero digitado,
                            if (!edtMensagem.getText().toString().isEmpty()) {
                                //Converte o texto em Inteiro
                                int escolhaCliente = typedChoice();
                                //verifica se o cliente digitou um opcao valida (Size das Respostas)
                                if (respostas.size() >= escolhaCliente && escolhaCliente > 0) {
                                    //caso a escolha do usuario exista, pega o objeto da resposta escolhida pelo usuario
                                    //atualizando a Resposta Atual
                                    respostaAtual = respostas.get(escolhaCliente - 1);
                                    saveAnswer(respostaAtual);
                                    addTextMessage(edtMensagem.getText().toString(), false);
                                    new TypingTask(getActivity()).execute(respostaAtual.getNextActionId());
                                }
                            }
                            break;
                    }
                    respostas.get(0).getNextActionId();
                } else {
                    // Server branch: the chosen answer's action code, response id and process id
                    // are copied into the shared request, and each handled type then posts it
                    // through sendAction, whose callback picks the next question.
                    requestAcao.codigoAcao = respostaAtual.getActionCode();
                    requestAcao.idResposta = respostaAtual.getResponseId();
                    requestAcao.idProcesso = respostaAtual.getProcessId();
                    switch (tipoPergunta) {
                        case LOCALIZACAO:
                            break;
                        case MULTIPLA_ESCOLHA:
                            saveAnswer(respostaAtual);
                            // The chosen option's label is both the request data and the user's
                            // chat bubble.
                            requestAcao.dadosRequest = respostaAtual.getLabel();
                            edtMensagem.setText("");
                            addTextMessage(requestAcao.dadosRequest, false);
                            sendAction(requestAcao);
                            break;
                        case COMBO_BOX:
                            saveAnswer(respostaAtual);
                            requestAcao.dadosRequest = respostaAtual.getLabel();
                            edtMensagem.setText("");
                            addTextMessage(requestAcao.dadosRequest, false);
                            sendAction(requestAcao);
                            break;
                        case IMAGEM_MULTIPLA:
                            break;
                        case ANEXO:
                            break;
                        case IMAGEM:
                            break;

                        case STRING_MULTIPLA:
                            saveAnswer(respostaAtual);
                            // For STRING_MULTIPLA the label was replaced by the option text when
                            // the item was clicked, so the server gets the text the user saw.
                            requestAcao.dadosRequest = respostaAtual.getLabel();
                            edtMensagem.setText("");
                            addTextMessage(requestAcao.dadosRequest, false);
                            sendAction(requestAcao);
                            break;
                        case STRING:
                            break;
                        case PROCESSO:
                            break;
                        case NULO:
                            break;
                        case DIGITAR:
                            // Free text is trimmed; an empty entry sends nothing and only repeats
                            // the question.
                            String msg = edtMensagem.getText().toString().trim();
                            if (msg.length() > 0) {
                                respostaAtual.setLabel(msg);
                                saveAnswer(respostaAtual);
                                requestAcao.dadosRequest = msg;
                                edtMensagem.setText("");
                                addTextMessage(requestAcao.dadosRequest, false);
                                // Detaching the listener stops a second tap from posting the same
                                // text while the request is pending; TypingTask and the next
                                // question's chat mode take over the button.
                                btnEnviar.setOnClickListener(null);
                                sendAction(requestAcao);
                            } else {
                                // Repeats the question as a bot message and stays on the same
                                // question.
                                addTextMessage(perguntaAtual.getName(), true);
                            }
                            break;
                        case CLASSIFICACAO:
                            // The rating listener sets respostaAtual from the stars, so this
                            // branch sends the label of the answer at rating minus one.
                            if (respostaAtual != null) {
                                saveAnswer(respostaAtual);
                                requestAcao.dadosRequest = respostaAtual.getLabel();
                                edtMensagem.setText("");
                                addTextMessage(requestAcao.dadosRequest, false);
                                sendAction(requestAcao);
                            } else {
                                addTextMessage(perguntaAtual.getName(), false);
                            }
                            break;
                    }
                }
            }
        }
    };

    /**
     * Attachment button handler used in ANEXO mode; the picker dialog opens only when
     * requestMediaPermissions returns true.
     */
    private View.OnClickListener anexoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (PermissionHelper.getInstance().requestMediaPermissions(getActivity())) {
                showAttachmentDialog();
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Same gate as in onResume and onStop: with an empty or "0" VERSAO_ATENDIMENTO no question
        // is ever loaded.
        if (!application.getPreferences().getString("VERSAO_ATENDIMENTO").equals("")
                && !application.getPreferences().getString("VERSAO_ATENDIMENTO").equals("0")) {
            getActivity().setTitle("Atendimento Online");
            // The first question may already show the typing state in the action bar.
            actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            // The start time is taken once per view creation and sent only with the final request.
            Date date = new Date();
            requestFinalizacao.dataInicio = dataHoraFormat.format(date);
            // Action id 1 is the entry point of the scripted flow.
            loadQuestion(1);
        }
    }

    /**
     * Nothing is saved, so after recreation the fragment goes through onActivityCreated again and
     * the conversation restarts at question 1.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bottom bar stays hidden for as long as the chat is in front; onStop shows it again.
        activity.bottomNavigationBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the gate fails, an error dialog is shown and the user is sent back to the first tab
        // instead of being shown an empty chat.
        if (!application.getPreferences().getString("VERSAO_ATENDIMENTO").equals("")
                && !application.getPreferences().getString("VERSAO_ATENDIMENTO").equals("0")) {
            actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.show();
            actionBar.setTitle("Atendimento");
            actionBar.setSubtitle(getString(R.string.atendimento_online));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setIcon(R.mipmap.ic_avatar);
            actionBar.setDisplayShowTitleEnabled(true);
            activity.bottomNavigationBar.setVisibility(View.GONE);
        } else {
            DialogUtils.showSimpleDialog(getActivity(), "Erro de comunicação com o servidor", DialogUtils.DialogType.ERROR);
            activity.bottomNavigationBar.selectTab(0);
            activity.bottomNavigationBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_atendimento, container, false);
        // The store, views and adapters are built here, before onActivityCreated starts the flow
        // with loadQuestion.
        repositorio = SqliteActionDao.getInstance(getActivity());
        edtMensagem = (EditText) rootView.findViewById(R.id.ed_message);
        activity = (MainActivity) getActivity();
        application = (ZonaAzulApplication) getActivity().getApplication();
        timeFormat = new SimpleDateFormat("kkmmss", Locale.getDefault());
        if (!application.getPreferences().getString("VERSAO_ATENDIMENTO").equals("")
                && !application.getPreferences().getString("VERSAO_ATENDIMENTO").equals("0"))
            activity.getSupportActionBar().show();
        mensagens = new ArrayList<>();
        opcoes = new ArrayList<>();
        chatAdapter = new ChatAdapter(getActivity(), R.layout.item_list_atendimento, mensagens);
        listaChat = (ListView) rootView.findViewById(R.id.lst_chat);
        // Normal transcript mode together with stacking from the bottom keeps the newest message
        // in view as items are added.
        listaChat.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        listaChat.setStackFromBottom(true);
        listaChat.setAdapter(chatAdapter);
        opcoesAdapter = new ResponseAdapter(getActivity(), 0, opcoes);
        listaResposta = (ListView) rootView.findViewById(R.id.lst_response);
        listaResposta.setAdapter(opcoesAdapter);
        // One AcaoRequest per view; its terminal code is filled here and again before a picture is
        // sent.
        requestAcao = new AcaoRequest();
        requestAcao.codigoTerminal = SecurityRPC.gTC();
        layRating = (LinearLayout) rootView.findViewById(R.id.lay_rating_bar);
        ratingBar = (RatingBar) rootView.findViewById(R.id.rating_bar);
        layIdle = rootView.findViewById(R.id.lay_idle);
        spnRespostas = (Spinner) rootView.findViewById(R.id.spn_repostas);

        // Maps stars to answers: 0 clears the choice, 1 to 4 pick respostas indices 0 to 3, and
        // any other value picks index 4. Example: three stars select respostas.get(2). Changes not
        // made by the user are ignored, and a five-star choice needs at least five answers.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    if (rating == 0) {
                        respostaAtual = null;
                    } else if (rating == 1) {
                        respostaAtual = respostas.get(0);
                    } else if (rating == 2) {
                        respostaAtual = respostas.get(1);
                    } else if (rating == 3) {
                        respostaAtual = respostas.get(2);
                    } else if (rating == 4) {
                        respostaAtual = respostas.get(3);
                    } else {
                        respostaAtual = respostas.get(4);
                    }
                }
            }
        });

        // The clicked position indexes respostas and opcoes in parallel, so both lists must hold
        // the same number of entries; a click also re-enables sending, since OBJETIVO mode does
        // not set the listener.
        listaResposta.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (tipoPergunta == FieldType.STRING_MULTIPLA) {
                    respostaAtual = respostas.get(position);
                    // For STRING_MULTIPLA the options may come from the server, so the answer
                    // takes the clicked option's text as its label.
                    respostaAtual.setLabel(opcoes.get(position).getName());
                } else {
                    respostaAtual = respostas.get(position);
                }
                btnEnviar.setOnClickListener(enviarListener);
            }
        });

        // Spinner selection sets the answer and its label the same way; Android also reports the
        // initial selection, so the first option becomes the answer once the spinner shows its
        // items.
        spnRespostas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                respostaAtual = respostas.get(position);
                respostaAtual.setLabel(opcoes.get(position).getName());
                btnEnviar.setOnClickListener(enviarListener);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The button is looked up after the listeners above are registered; they read btnEnviar
        // only when they fire, so this order works.
        btnEnviar = (ImageButton) rootView.findViewById(R.id.bt_send_message);
        btnEnviar.setOnClickListener(enviarListener);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home pressed while an answer is pending posts the finish request without leaving on
        // success, and the exit confirmation opens either way.
        if (item.getItemId() == android.R.id.home) {
            if (respostaAtual != null)
                finishAttendance(false);
            confirmExit();
        }
        return true;
    }

    @Override
    public void onStop() {
        // The action bar is restored only under the same gate that assigned it in onResume;
        // otherwise actionBar may still be null here.
        if (!application.getPreferences().getString("VERSAO_ATENDIMENTO").equals("")
                && !application.getPreferences().getString("VERSAO_ATENDIMENTO").equals("0")) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setSubtitle("");
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.hide();
            activity.bottomNavigationBar.setVisibility(View.VISIBLE);
        }
        super.onStop();
    }

    /**
     * Reads the question and its answers from the store, shows the question, then either waits for
     * input by setting a chat mode or advances by itself. LOCALIZACAO and PROCESSO post to the
     * server; IMAGEM, NULO and STRING start the typing delay. A store failure is only printed, and
     * the screen stays as it was.
     */
    private void loadQuestion(long idPerguntaAtual) {
        try {
            //recupera o objeto completo atraves do ID da Pergunta
            perguntaAtual = repositorio.findAction(idPerguntaAtual);
            //a partir do codigo do tipo obtem o Type correspondente
            tipoPergunta = AppUtils.getInstance().typesByCode.get(perguntaAtual.getCode().trim());

            //recupera as respostas filhas do id da pergunta Atual
            respostas = repositorio.findResponses(idPerguntaAtual);
            switch (tipoPergunta) {
                case LOCALIZACAO:
                    addTextMessage(perguntaAtual.getName(), true);
                    // The location question is answered automatically with the first answer; with
                    // no answers nothing is sent and the flow stops here.
                    if (respostas.size() > 0) {
                        respostaAtual = respostas.get(0);
                        requestAcao.codigoAcao = respostaAtual.getActionCode();
                        requestAcao.idResposta = respostaAtual.getResponseId();
                        requestAcao.idProcesso = respostaAtual.getProcessId();
                        String localizacao = "";
                        // The location string is used only when the activity reports location as
                        // enabled; otherwise an empty string is sent.
                        if (activity.checkLocationEnabled(true)) {
                            localizacao = activity.getLocationString();
                        }
                        // When the location string is exactly ";", an error dialog offers a return
                        // to the first tab, but the request below is still sent.
                        if (activity.getLocationString().equals(";")) {
                            new AlertDialog.Builder(getActivity()).setTitle("Erro")
                                    .setMessage(getString(R.string.gps_error_message))
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            activity.bottomNavigationBar.selectTab(0);
                                        }
                                    }).create().show();
                        }
                        requestAcao.dadosRequest = localizacao;
                        sendAction(requestAcao);
                    }
                    break;
                case MULTIPLA_ESCOLHA:
                    addTextMessage(perguntaAtual.getName(), true);
                    // Options are rebuilt from the answer labels in store order so list positions
                    // match respostas indices.
                    opcoes.clear();
                    for (Balance resposta : respostas) {
                        opcoes.add(new ListItem(resposta.getLabel()));
                    }
                    opcoesAdapter.notifyDataSetChanged();
                    setChatMode(ChatMode.OBJETIVO);
                    break;
                case COMBO_BOX:
                    addTextMessage(perguntaAtual.getName(), true);
                    opcoes.clear();
                    for (Balance resposta : respostas) {
                        opcoes.add(new ListItem(resposta.getLabel()));
                    }
                    // The spinner gets a new adapter over a snapshot array of opcoes, so later
                    // changes to opcoes do not reach it.
                    ArrayAdapter<Object> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                            android.R.layout.simple_spinner_item, opcoes.toArray());
                    spnRespostas.setAdapter(spinnerArrayAdapter);
                    setChatMode(ChatMode.COMBO);
                    break;
                case IMAGEM_MULTIPLA:
                    // The picture is loaded by the question id turned into a string.
                    addImageMessage(AppUtils.getInstance().loadImage(perguntaAtual.getId() + "", getActivity()), true);
                    opcoes.clear();
                    for (Balance resposta : respostas) {
                        opcoes.add(new ListItem(resposta.getLabel()));
                    }
                    opcoesAdapter.notifyDataSetChanged();
                    setChatMode(ChatMode.OBJETIVO);
                    break;
                case ANEXO:
                    addTextMessage(perguntaAtual.getName(), true);
                    // An attachment question needs at least one answer; that answer's ids go out
                    // with the picture in onImageConfirmed.
                    respostaAtual = respostas.get(0);
                    setChatMode(ChatMode.ANEXO);
                    break;
                case IMAGEM:
                    addImageMessage(AppUtils.getInstance().loadImage(perguntaAtual.getId() + "", getActivity()), true);
                    if (respostas.size() > 0) {
                        // Image questions show the picture and advance to the first answer's next
                        // action; with no answers the flow stops.
                        new TypingTask(getActivity()).execute(respostas.get(0).getNextActionId());
                    }
                    break;
                case NULO:
                    addTextMessage(perguntaAtual.getName(), true);
                    if (respostas.size() > 0) {
                        // NULO records its first answer and advances without any input.
                        respostaAtual = respostas.get(0);
                        saveAnswer(respostaAtual);
                        new TypingTask(getActivity()).execute(respostas.get(0).getNextActionId());
                    }

                    break;
                case STRING:
                    // Shows the text kept from the previous server reply, since the server
                    // callback runs before the delay that loads this question.
                    addTextMessage(textoServidor, true);
                    if (respostas.size() > 0) {
                        new TypingTask(getActivity()).execute(respostas.get(0).getNextActionId());
                    }
                    break;
                // Options for STRING_MULTIPLA are not built here; the server callback filled
                // opcoes from its reply just before this question was loaded.
                case STRING_MULTIPLA:
                    addTextMessage(perguntaAtual.getName(), true);
                    setChatMode(ChatMode.OBJETIVO);
                    break;
                case PROCESSO:
                    addTextMessage(perguntaAtual.getName(), true);
                    if (respostas.size() > 0) {
                        // Process questions post their first answer's label straight away, and the
                        // reply chooses the next question.
                        respostaAtual = respostas.get(0);
                        requestAcao.codigoAcao = respostaAtual.getActionCode();
                        requestAcao.idResposta = respostaAtual.getResponseId();
                        requestAcao.idProcesso = respostaAtual.getProcessId();
                        saveAnswer(respostaAtual);
                        requestAcao.dadosRequest = respostaAtual.getLabel();
                        sendAction(requestAcao);
                    }
                    break;
                case LINK:
                    // For LINK the question name is the address opened in the browser fragment.
                    addTextMessage(perguntaAtual.getName(), true);
                    if (!getActivity().isFinishing()) {
                        //se o link for o de inicio do chat, exige usuario logado antes de abrir o navegador
                        if (AppUtils.getInstance().getBaseUrl(getActivity(), R.string.link_chat_online_inicia).equals(perguntaAtual.getName())) {
                            if (application.getInitResponse().nomeUsuario != null && !application.getInitResponse().nomeUsuario.equals(""))
                                openNavigator();
                            else {
                                Bundle args = new Bundle();
                                args.putString("URL_SITE", perguntaAtual.getName());
                                activity.openActivity(EntrarActivity.class, args);
                            }
                        } else {
                            openNavigator();
                        }
                    }
                    break;
                // Typed answers share their setup: the text field is enabled and sized to the
                // question before the question text is shown.
                case DIGITAR_IMAGEM:
                case DIGITAR:
                    setChatMode(ChatMode.DISSERTATIVO);
                    //limita o tamanho do texto digitado
                    InputFilter[] filterArray = new InputFilter[1];
                    // The length limit comes from the question's response length, cast to int.
                    filterArray[0] = new InputFilter.LengthFilter((int) perguntaAtual.getResponseLength());
                    // Input type "N" allows digits only, "T" plain text, and any other value text
                    // with the e-mail address variation.
                    if (perguntaAtual.getInputType().equals("N"))
                        edtMensagem.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                    else if (perguntaAtual.getInputType().equals("T"))
                        edtMensagem.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                    else
                        edtMensagem.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    edtMensagem.setFilters(filterArray);
                    // The first answer is held so that its ids and next action go with whatever
                    // the user types; its label is overwritten at send time.
                    respostaAtual = respostas.get(0);
                    addTextMessage(perguntaAtual.getName(), true);
                    break;
                case CLASSIFICACAO:
                    addTextMessage(perguntaAtual.getName(), true);
                    // The option labels are rebuilt but not shown; the rating bar is the input for
                    // CLASSIFICACAO.
                    opcoes.clear();
                    for (Balance resposta : respostas) {
                        opcoes.add(new ListItem(resposta.getLabel()));
                    }
                    setChatMode(ChatMode.CLASSIFICAO);
                    break;
            }
        } catch (ApplicationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the browser fragment on the address held in the question name.
     */
    private void openNavigator() {
        Bundle args = new Bundle();
        args.putString("URL_SITE", perguntaAtual.getName());
        NavegadorFragment navegador = NavegadorFragment.newInstance(args);
        // The first tab pops this fragment at once, so the transaction goes through the activity.
        activity.bottomNavigationBar.selectTab(0);
        // Replaces whatever is in layout_content and adds the change to the back stack, so Back
        // returns to the previous content.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, navegador, navegador.getClass().getSimpleName())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(null).commit();
    }

    /**
     * Input layouts of the chat; IDLE is shown during the typing pause.
     */
    enum ChatMode {
        OBJETIVO, DISSERTATIVO, ANEXO, CLASSIFICAO, COMBO, IDLE
    }

    /**
     * Switches which input is visible and rebinds the send button. The button's RelativeLayout
     * rules are edited in place, and each call replaces the ALIGN_BOTTOM anchor, so the button
     * lines up with the visible input. OBJETIVO leaves the listener unchanged, so the button works
     * there only after an option click.
     */
    private void setChatMode(ChatMode chatMode) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnEnviar.getLayoutParams();
        switch (chatMode) {
            case OBJETIVO:
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.lst_response);
                listaResposta.setVisibility(View.VISIBLE);
                edtMensagem.setVisibility(View.GONE);
                layRating.setVisibility(View.GONE);
                layIdle.setVisibility(View.GONE);
                edtMensagem.setHint("");
                hideKeyboard();
                btnEnviar.setImageResource(R.drawable.ic_send);
                break;
            case CLASSIFICAO:
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.lay_rating_bar);
                listaResposta.setVisibility(View.GONE);
                edtMensagem.setVisibility(View.GONE);
                spnRespostas.setVisibility(View.GONE);
                layRating.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.VISIBLE);
                layIdle.setVisibility(View.GONE);
                edtMensagem.setText("");
                btnEnviar.setOnClickListener(enviarListener);
                hideKeyboard();
                break;
            case COMBO:
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.lay_rating_bar);
                listaResposta.setVisibility(View.GONE);
                edtMensagem.setVisibility(View.GONE);
                ratingBar.setVisibility(View.GONE);
                layRating.setVisibility(View.VISIBLE);
                spnRespostas.setVisibility(View.VISIBLE);
                layIdle.setVisibility(View.GONE);
                edtMensagem.setText("");
                btnEnviar.setOnClickListener(enviarListener);
                hideKeyboard();
                break;
            case ANEXO:
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ed_message);
                listaResposta.setVisibility(View.GONE);
                layRating.setVisibility(View.GONE);
                edtMensagem.setVisibility(View.VISIBLE);
                layIdle.setVisibility(View.GONE);
                edtMensagem.setText("");
                edtMensagem.setHint("Enviar foto...");
                // The text field is disabled here and only DISSERTATIVO enables it again, so the
                // attach button is the only way to answer.
                edtMensagem.setEnabled(false);
                btnEnviar.setImageResource(R.drawable.ic_attach);
                btnEnviar.setOnClickListener(anexoListener);
                hideKeyboard();
                break;
            case DISSERTATIVO:
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ed_message);
                listaResposta.setVisibility(View.GONE);
                layRating.setVisibility(View.GONE);
                edtMensagem.setVisibility(View.VISIBLE);
                layIdle.setVisibility(View.GONE);
                edtMensagem.setEnabled(true);
                btnEnviar.setImageResource(R.drawable.ic_send);
                btnEnviar.setOnClickListener(enviarListener);
                edtMensagem.setHint("");
                break;
            case IDLE:
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.lay_idle);
                listaResposta.setVisibility(View.GONE);
                edtMensagem.setVisibility(View.GONE);
                layRating.setVisibility(View.GONE);
                layIdle.setVisibility(View.VISIBLE);
                btnEnviar.setImageResource(R.drawable.ic_send);
                // With no listener the button ignores taps until the next question sets a mode or
                // an option is clicked.
                btnEnviar.setOnClickListener(null);
                edtMensagem.setHint("");
                hideKeyboard();
                break;
        }
    }

    /**
     * Adds nothing to the default; after permissions are granted the user taps the attach button
     * again to open the picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void hideKeyboard() {
        // The keyboard is hidden only when a view in the activity holds focus.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Image items are marked checked and text items unchecked; the second argument is true for bot
     * messages and false for the user's.
     */
    private void addImageMessage(Bitmap bm, boolean visivel) {
        ListItem msg = new ListItem();
        msg.setImage(bm);
        msg.setChecked(true);
        msg.setVisible(visivel);
        addMessage(msg);
    }

    /**
     * Records an answer into the shared map under its response type, with the label passed through
     * removeAccents. Type 0 is never recorded; type 16 is recorded but does not become the last
     * action. A later answer with the same type replaces the earlier entry, and
     * requestFinalizacao.dados refers to the same map.
     */
    private void saveAnswer(Balance respostaAtual) {
        String msg = TextUtils2.getInstance().removeAccents(respostaAtual.getLabel());
        if (respostaAtual.getResponseType() != 0) {
            DadosResposta dadosResposta = new DadosResposta();
            dadosResposta.cdResposta = respostaAtual.getResponseId();
            dadosResposta.codigoAcao = respostaAtual.getActionCode();
            dadosResposta.dados = msg;
            if (respostaAtual.getResponseType() != 16) {
                requestFinalizacao.ultimaAcao = dadosResposta;
            }
            requestAcao.dados.put(respostaAtual.getResponseType(), dadosResposta);
            requestFinalizacao.dados = requestAcao.dados;
        }
    }

    private void sendAction(AcaoRequest requestAcao) {
        // Shows the typing subtitle for the whole round trip; TypingTask later sets the online
        // subtitle again.
        actionBar.setSubtitle(getString(R.string.atendimento_digitando));
        // The flow id is read from preferences on every send, so a change there reaches the next
        // request.
        requestAcao.idFluxo = application.getPreferences().getInt("FLUXO_ATENDIMENTO");
        application.getApiService().execute(Periodicity.INFRA_ESTRUTURA, "/atendimento/processo",
                requestAcao, AcaoResponse.class, createActionCallback());
    }

    /**
     * Records the pending answer, then posts the finish request with terminal code and flow id,
     * showing the wait dialog for its duration. On success the first tab opens only when
     * isFinalizou is true; on error it always opens.
     */
    private void finishAttendance(final boolean isFinalizou) {
        saveAnswer(respostaAtual);
        requestFinalizacao.codigoTerminal = SecurityRPC.gTC();
        requestFinalizacao.idFluxo = application.getPreferences().getInt("FLUXO_ATENDIMENTO");
        application.getApiService().execute(Periodicity.INFRA_ESTRUTURA, "/atendimento/finaliza",
                requestFinalizacao, ResponseAtendimentoFinalizacao.class,
                new ServiceCallback<ResponseAtendimentoFinalizacao>() {
                    @Override
                    public void onSuccess(ResponseAtendimentoFinalizacao responseAtendimentoFinalizacao) {
                        if (isFinalizou)
                            activity.bottomNavigationBar.selectTab(0);
                    }

                    @Override
                    public void onCancelled(ResponseAtendimentoFinalizacao responseAtendimentoFinalizacao) {

                    }

                    @Override
                    public void onError(Throwable throwable, ResponseAtendimentoFinalizacao responseAtendimentoFinalizacao) {
                        activity.bottomNavigationBar.selectTab(0);
                    }

                    @Override
                    public void onProgress(Integer... integers) {

                    }

                    @Override
                    public void onStart() {
                        activity.showWaitDialog();
                    }

                    @Override
                    public void onFinish() {
                        activity.hideWaitDialog();
                    }
                });
    }

    /**
     * A new callback for each send. The reply's codigoAcao is the id of the next question, which
     * is loaded after the typing delay.
     */
    private ServiceCallback<AcaoResponse> createActionCallback() {
        return new DefaultServiceCallback<AcaoResponse>() {

            @Override
            public void onSuccess(AcaoResponse response) {
                if (response != null) {
                    try {
                        // If this lookup throws, the question shown before is kept and its type is
                        // read again below.
                        perguntaAtual = repositorio.findAction(response.codigoAcao);
                    } catch (ApplicationException e) {
                        e.printStackTrace();
                    }
                    // If findAction throws, perguntaAtual keeps the previous question and its
                    // type is read again. The flow does not stop.
                    tipoPergunta = AppUtils.getInstance().typesByCode.get(perguntaAtual.getCode().trim());
                    // When the server asks to keep its answer, its dadosResposta replaces the map
                    // entry under the current answer's response type.
                    if (response.flGuardaResposta.equals("S") && respostaAtual.getResponseType() != 0) {
                        DadosResposta dadosResposta = new DadosResposta();
                        dadosResposta.dados = response.dadosResposta;
                        dadosResposta.codigoAcao = respostaAtual.getActionCode();
                        dadosResposta.cdResposta = respostaAtual.getResponseId();
                        requestAcao.dados.put(respostaAtual.getResponseType(), dadosResposta);
                    }
                    switch (tipoPergunta) {
                        case LOCALIZACAO:
                            break;
                        case MULTIPLA_ESCOLHA:
                            break;
                        case IMAGEM_MULTIPLA:
                            break;
                        case ANEXO:
                            break;
                        case IMAGEM:
                            break;
                        case STRING_MULTIPLA:
                            // The reply data becomes the option list of the next question, one
                            // item per ";"-separated part. Example: "A;B;C" gives three options.
                            // Clicks still index respostas, so their counts must agree.
                            String respostasServidor[] = response.dadosResposta.split(";");
                            opcoes.clear();
                            for (String s : respostasServidor) {
                                opcoes.add(new ListItem(s));
                            }
                            opcoesAdapter.notifyDataSetChanged();
                            break;
                        case STRING:
                            if (response.flDescricaoServidor.equals("S")) {
                                textoServidor = response.descricaoAcao;
                            }
                            break;
                        case PROCESSO:
                            break;
                        case NULO:
                            break;
                    }
                    // The reply names the next question, which loadQuestion shows once the typing
                    // delay ends.
                    new TypingTask(getActivity()).execute(response.codigoAcao);
                } else {
                    Log.e(getClass().getSimpleName(), "Objeto \"response\" retornou NULL do servidor !!!");
                    // A null response still moves the flow on, to question id -1. What
                    // loadQuestion does with that id depends on repositorio.findAction.
                    new TypingTask(getActivity()).execute((long) -1);
                }
            }

            @Override
            public void onError(Throwable throwable, AcaoResponse response) {
                // A failed request moves the flow on to action id -1, like a null reply.
                new TypingTask(getActivity()).execute((long) -1);
            }
        };
    }

    @Override
    public void execute() {
        // Called by the host through ActionCallback; it shows the same exit confirmation as the
        // home button.
        confirmExit();
    }

    /**
     * Fake typing pause between bot messages. Input is disabled before the pause, the background
     * thread sleeps for it, and on the main thread the given question is loaded.
     */
    public class TypingTask extends AsyncTask<Long, Void, Void> {
        private long idPergunta;
        private Context appContext;

        public TypingTask(Context context) {
            this.appContext = context.getApplicationContext();
        }

        @Override
        protected void onPreExecute() {
            // The button is detached and the idle layout shown, so nothing can be sent while the
            // bot is "typing".
            btnEnviar.setOnClickListener(null);
            setChatMode(ChatMode.IDLE);
            actionBar.setSubtitle(getString(R.string.atendimento_digitando));
        }

        @Override
        protected Void doInBackground(Long... params) {
            idPergunta = params[0];
            // Example: with 2000 and 1500 the bound is nextInt(500), so the pause lasts 1500 to
            // 1999 milliseconds.
            SystemClock.sleep((new Random().nextInt(tempoMaxEspera - tempoMinEspera)) + tempoMinEspera);
            return null;
        }

        protected void onPostExecute(Void task) {
            onDelayFinished(task);

        }

        /**
         * If the fragment was detached during the pause, the question is not loaded and the
         * conversation ends there.
         */
        protected void onDelayFinished(Void task) {
            if (isAdded()) {
                actionBar.setSubtitle(getString(R.string.atendimento_online));
                loadQuestion(idPergunta);
            }
            super.onPostExecute(task);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /** The typed number, or 0, which chooses nothing, when the text is not a number. */
    private int typedChoice() {
        try {
            return Integer.parseInt(edtMensagem.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Appends a text item; visivel is true for bot questions and false for the user's answers.
     */
    private void addTextMessage(String msgBot, boolean visivel) {
        ListItem msg = new ListItem();
        msg.setName(msgBot);
        msg.setVisible(visivel);
        msg.setChecked(false);
        addMessage(msg);
    }

    /**
     * Shows the exit confirmation and returns true once it is shown. It returns false when the
     * activity is finishing, after a switch to the first tab, and also when anything throws,
     * because that exception is discarded.
     */
    private boolean confirmExit() {
        boolean retorno = false;
        try {
            if (!((Activity) getContext()).isFinishing()) {
                DialogUtils.showDialog(getContext(), getString(R.string.atendimento_confirma),
                        DialogUtils.DialogType.CHAT_OPEN, new DialogUtils.EmptyDialogListener() {
                            @Override
                            public void onAnswer(boolean answer) {
                                // Yes opens the online chat when a user name is known; otherwise
                                // it goes to the first tab and to the login activity with the chat
                                // address. No just returns to the first tab.
                                if (answer) {
                                    if (application.getInitResponse().nomeUsuario != null && !application.getInitResponse().nomeUsuario.equals(""))
                                        openChat();
                                    else {
                                        Bundle args = new Bundle();
                                        args.putString("URL_SITE", AppUtils.getInstance().getBaseUrl(getActivity(), R.string.link_chat_online_inicia));
                                        activity.bottomNavigationBar.selectTab(0);
                                        activity.openActivity(EntrarActivity.class, args);
                                    }
                                } else {
                                    activity.bottomNavigationBar.selectTab(0);
                                }
                            }
                        });
                retorno = true;
            } else {
                activity.bottomNavigationBar.selectTab(0);
                retorno = false;
            }
        } catch (Exception erro) {
        }
        return retorno;
    }

    /**
     * Opens the online chat. This fragment is popped from the back stack first. An existing
     * browser fragment found by its tag is reused through loadUrl, and otherwise a new one is
     * added on top. Any exception shows the chat-unavailable message.
     */
    private void openChat() {

        NavegadorFragment navegador;

        try {
            if (!getActivity().isFinishing()) {
                // The pop is queued by the fragment manager; the lookup and transaction below
                // still run from this fragment's context.
                getFragmentManager().popBackStack();
                String urlBase = AppUtils.getInstance().getBaseUrl(getActivity(), R.string.link_chat_online_inicia);
                Fragment fragmentToPop = null;
                if ((fragmentToPop = getFragmentManager().findFragmentByTag(NavegadorFragment.class.getSimpleName())) != null) {
                    ((WebNavigator) fragmentToPop).loadUrl(urlBase);
                } else {
                    Bundle args = new Bundle();
                    args.putString("URL_SITE", urlBase);
                    navegador = NavegadorFragment.newInstance(args);
                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.layout_content, navegador,
                            navegador.getClass().getSimpleName()).addToBackStack(null).commit();
                }
            }
        } catch (Exception erro) {
            //mostra a mensagem de que nao foi possivel chamar o chat
            DialogUtils.showSimpleDialog(getActivity(), getString(R.string.chat_indisponivel), DialogUtils.DialogType.ERROR);
            erro.printStackTrace();
        }
    }

    /**
     * Every message, whether from the bot or the user, is stamped with the time, appended,
     * scrolled into view, and clears the text field and any checked option.
     */
    private void addMessage(ListItem message) {
        Calendar calendar = Calendar.getInstance();
        // The zone is copied from a fresh Calendar on each call, so the stamp follows the device's
        // current default zone.
        horaMinutoFormat.setTimeZone(calendar.getTimeZone());
        message.setDescription(horaMinutoFormat.format(calendar.getTime()));
        mensagens.add(message);
        chatAdapter.notifyDataSetChanged();
        edtMensagem.setText("");
        scrollToBottom();
        uncheckOptions();
    }

    /**
     * Creates an empty file for the camera picture in a folder under the public Pictures
     * directory, creating that folder when it is missing. The name is "JPEG_", a timestamp and a
     * random suffix. imagePath changes only when creation succeeds; on IOException null is
     * returned.
     */
    private File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ponto Certo Imagens");
        if (!storageDir.isDirectory()) {
            storageDir.mkdir();
        }
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (image != null) {
            imagePath = image.getAbsolutePath();
        }
        return image;
    }

    /**
     * Only successful results are handled. A gallery pick (code 2) resolves the image's file path
     * through the media DATA column. For a camera capture, the path set by createImageFile is
     * used. Either way a confirmation fragment is added with that path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = getActivity();
        if (resultCode == activity.RESULT_OK) {
            if (requestCode == 2) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                // An empty cursor leaves imagePath as it was, so the confirmation shows the
                // earlier path.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    imagePath = cursor.getString(columnIndex);
                    temImagem = true;
                }
                cursor.close();
            } else {
                temImagem = false;
            }
            Bundle args = new Bundle();
            args.putString("PATH_IMAGE", imagePath);
            ImageConfirmFragment imageConfirm = ImageConfirmFragment.newInstance(args);
            getFragmentManager().beginTransaction().add(R.id.layout_content,
                    imageConfirm, imageConfirm.getClass().getSimpleName()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).
                    show(imageConfirm).addToBackStack(null).commit();
        }
    }

    /**
     * Does nothing when the picture is declined. Otherwise the bitmap is shown as a user message,
     * compressed to PNG (the quality value does not apply to PNG), hex-encoded and posted with the
     * ids of the held attachment answer. Hex doubles the size: a 100,000-byte PNG becomes a
     * 200,000-character string.
     */
    public void onImageConfirmed(boolean deveEnviar) {
        if (deveEnviar) {
            Bitmap imagemAtendimento = ImageUtils.loadBitmap(imagePath, true, true, getResources());
            addImageMessage(imagemAtendimento, false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            imagemAtendimento.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] buffer = baos.toByteArray();
            String imagemhex = TextUtils2.getInstance().toHex(buffer, "");
            requestAcao.idProcesso = respostaAtual.getProcessId();
            requestAcao.idResposta = respostaAtual.getResponseId();
            requestAcao.codigoAcao = respostaAtual.getActionCode();
            requestAcao.dadosRequest = imagemhex;
            requestAcao.codigoTerminal = SecurityRPC.gTC();
            sendAction(requestAcao);
        }
    }

    /**
     * Clears every checked row of the option list after each new message so no previous choice
     * stays highlighted.
     */
    private void uncheckOptions() {
        for (int i = 0; i < opcoes.size(); i++) {
            listaResposta.setItemChecked(i, false);
        }
    }

    /**
     * Posted to the list's queue so the selection runs after the new item is in the adapter and
     * laid out, landing on the last item.
     */
    private void scrollToBottom() {
        listaChat.post(new Runnable() {
            public void run() {
                listaChat.setSelection(chatAdapter.getCount() - 1);
            }
        });
    }

    /**
     * Attachment picker: the first entry of the string array prepares a camera capture, and any
     * other entry prepares a gallery pick with requestCode 2.
     */
    private void showAttachmentDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        String[] opcoesDialog = getResources().getStringArray(R.array.opts_dialog_atendimento);
        builder.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
                opcoesDialog), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {//0 = camera, 1 = galeria
                if (which == 0) {
                    prepareCameraIntent();
                } else {
                    intentPendente = new Intent(Intent.ACTION_PICK);
                    intentPendente.setType("image/*");
                    requestCode = 2;
                }
                // When no app can handle the intent, nothing is launched and the intent stays in
                // intentPendente.
                if (intentPendente.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivityForResult(intentPendente, requestCode);
                    intentPendente = null;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Builds the capture intent with requestCode 1. The camera is told to write into the new file,
     * whose path is already in imagePath; if the file could not be created, the intent carries no
     * output location.
     */
    private void prepareCameraIntent() {
        intentPendente = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        requestCode = 1;
        File photoFile = createImageFile();
        if (photoFile != null) {
            intentPendente.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
    }
}
