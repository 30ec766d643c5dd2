/*
 * Checks the app's startup against the server: registering the terminal, reading parameters,
 * loading the service flow and its pictures, then handing off to HomeCet. start() returns the
 * Intent for HomeCet on success and null when startup stops on a dialog. Tests therefore change
 * the server's settings or terminals before calling it, then read the dialog text and the
 * terminal's sequencial on the server. In these tests a sequencial of 1 follows a completed
 * sign-on and 0 a startup that stopped before it. The last checks cover stored parameters keeping
 * their newest value and a failed flow update leaving the old flow in place.
 */
package br.com.valvodex.android.rpczonaazul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.mobileserver.stub.MobileServerStub;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.valvodex.android.rpczonaazul.AppScenario;
import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.database.SqliteActionDao;
import br.com.valvodex.android.rpczonaazul.database.SqliteParameterRepository;
import br.com.valvodex.android.rpczonaazul.dto.ConsultaTerminalResponse;
import br.com.valvodex.android.rpczonaazul.dto.InicializacaoResponse;
import br.com.valvodex.android.rpczonaazul.dto.ResponsePedidoInicializacaoDTO;
import br.com.valvodex.android.rpczonaazul.model.KeyValue;

public class StartupTest extends AppScenario {

    /**
     * Puts a terminal under this device's id (SecurityRPC.gUI()) on the server with a chosen id,
     * sequence and active flag, so startup meets this terminal.
     */
    private MobileServerStub.Terminal register(int id, int sequencial, int ativo) {
        MobileServerStub.Terminal terminal = new MobileServerStub.Terminal();
        terminal.id = id;
        terminal.serial = SecurityRPC.gUI();
        terminal.sequencial = sequencial;
        terminal.ativo = ativo;
        server.terminals.put(terminal.serial, terminal);
        return terminal;
    }

    @Test
    public void startReachesHomeWithTheTerminalAndTheFlow() throws Exception {
        Intent home = start();
        assertEquals(HomeCet.class.getName(), home.getComponent().getClassName());
        // After a normal startup the only terminal on the server has sequence 1, flow version 3 is
        // stored, action 2 is in the local database and picture 6 is written to the
        // ImagemAtendimento directory.
        assertEquals(1, server.terminals.values().iterator().next().sequencial);
        assertEquals("3", app.getPreferences().getString("VERSAO_ATENDIMENTO"));
        assertEquals("Informe a placa do veículo", SqliteActionDao.getInstance(app).findAction(2).getName());
        assertTrue(new File(app.getDir("ImagemAtendimento", 0), "6.png").exists());

        // setup() runs create, start and resume, so the home page is loaded and terminal 1001
        // shows on screen and in the request headers.
        HomeCet homeCet = Robolectric.buildActivity(HomeCet.class, home).setup().get();
        assertEquals("Terminal.: 1001", ((TextView) homeCet.findViewById(R.id.tv_home_IdTerminal)).getText().toString());
        WebView web = homeCet.findViewById(R.id.wv_web_browser);
        assertEquals("https://portal.parking.example/index.php/zonaAzul/home", shadowOf(web).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        assertEquals("1001", headers.get("id_terminal"));
        assertEquals("19", headers.get("tipo_aplicacao"));
    }

    @Test
    public void storedParametersKeepTheLastValueAndRepliesSerialize() throws Exception {
        // The same key is inserted twice; the lookup must return the later value 600, not 900.
        KeyValue parametro = new KeyValue();
        parametro.setKey("TEMPO_SESSAO");
        parametro.setValue("900");
        SqliteParameterRepository.getInstance(app).insertParameter(parametro);
        parametro.setValue("600");
        SqliteParameterRepository.getInstance(app).insertParameter(parametro);
        assertEquals("600", SqliteParameterRepository.getInstance(app).findParameter("TEMPO_SESSAO").getValue());

        // Writing the whole reply with Java serialization throws if any nested object, down to the
        // card list entry, isn't Serializable; the bytes themselves are discarded.
        InicializacaoResponse response = new InicializacaoResponse(new ConsultaTerminalResponse(), null);
        response.pedidoInicializacao = new ResponsePedidoInicializacaoDTO();
        response.pedidoInicializacao.listaCartoes.add(new CartaoTransporteDTO());
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(response);
    }

    @Test
    public void requiredUpdateAndInactiveTerminalStopBeforeSignOn() throws Exception {
        // A minimum version above the app's 1.0 stops startup with the update dialog before
        // sign-on, so the terminal created for this device keeps sequence 0.
        server.settings.setProperty("versaoMinima", "1.1");
        assertNull(start());
        assertTrue(dialogMessage().startsWith("Sua versão do cartão Zona Azul está desatualizada"));
        assertEquals(0, server.terminals.get(SecurityRPC.gUI()).sequencial);

        // With the version accepted, an inactive terminal (ativo 0) still gets the same update
        // dialog, and the application stays uninitialized.
        server.settings.setProperty("versaoMinima", "1.0");
        register(1001, 0, 0);
        assertNull(start());
        assertTrue(dialogMessage().startsWith("Sua versão do cartão Zona Azul está desatualizada"));
        assertTrue(!app.initialized);
    }

    @Test
    public void anOptionalUpdateSignsOnOnlyOnTheAnswerAndMissingParametersStop() throws Exception {
        // A newer current version only offers an update. Startup waits on the dialog, and sign-on
        // happens only after the positive answer, which raises the sequence to 1 and opens
        // HomeCet.
        server.settings.setProperty("versaoAtual", "1.1");
        assertNull(start());
        // The pause gives background work time to run, so a sequence still at 0 shows no sign-on
        // before the answer.
        Thread.sleep(500);
        assertEquals(0, server.terminals.get(SecurityRPC.gUI()).sequencial);
        alert().getButton(android.app.Dialog.BUTTON_POSITIVE).performClick();
        assertEquals(HomeCet.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(1, server.terminals.get(SecurityRPC.gUI()).sequencial);

        server.settings.setProperty("versaoAtual", "1.0");
        // Without these two parameters startup stops with the parameters message; after the pause
        // the sequence is still 1, so no further sign-on took place.
        server.settings.remove("parametro.TEMPO_SESSAO");
        server.settings.remove("parametro.URL_SITE");
        assertNull(start());
        assertEquals(app.getString(R.string.msg_nao_foi_possivel_recuperar_parametros_da_aplicacao), dialogMessage());
        Thread.sleep(500);
        assertEquals(1, server.terminals.get(SecurityRPC.gUI()).sequencial);
    }

    @Test
    public void refusedTerminalCodeAndSignOnErrorShowTheirDialogs() throws Exception {
        // A negative terminal code is refused with the authentication-failure message.
        register(-5, 0, 1);
        assertNull(start());
        assertEquals(app.getString(R.string.falha_d_autenticacao), dialogMessage());

        // A sequence of Integer.MAX_VALUE makes sign-on fail, and the error dialog begins with
        // "Sequencial".
        register(1001, Integer.MAX_VALUE, 1);
        assertNull(start());
        assertTrue(dialogMessage().startsWith("Sequencial"));
    }

    @Test
    public void aFailedFlowUpdateKeepsTheStoredFlow() throws Exception {
        start();
        // The new flow, version 4, holds an action of unknown type Z, so loading it fails. The
        // stored version then reads 0 while action 2 of the earlier flow is still found.
        serverWithFlow("{\"versao\":\"4\",\"idFluxo\":8,\"acoes\":["
                + "{\"codigoAcao\":9,\"descricaoAcao\":\"nova\",\"tipoAcao\":\"S\",\"tipoEntrada\":\"N\",\"resposta\":[]},"
                + "{\"codigoAcao\":10,\"descricaoAcao\":\"tipo desconhecido\",\"tipoAcao\":\"Z\",\"tipoEntrada\":\"N\",\"resposta\":[]}]}");
        start();
        assertEquals("0", app.getPreferences().getString("VERSAO_ATENDIMENTO"));
        assertEquals("Informe a placa do veículo", SqliteActionDao.getInstance(app).findAction(2).getName());
    }
}
