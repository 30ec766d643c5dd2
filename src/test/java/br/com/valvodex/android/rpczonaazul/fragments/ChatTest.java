/*
 * Drives the service chat (AtendimentoFragment) inside HomeCet as a user would. The chat is opened
 * from the menu, and each question is answered by choosing an option, typing, picking in a combo,
 * rating or attaching a picture, until the chat ends. Questions come from the flow the server
 * sends at startup, and some tests swap in their own flow with serverWithFlow before opening the
 * chat. A finished chat is recorded on the server as a FinalizaAtendimentoRequest whose dados map
 * holds the answers by action code. The helpers read the last message of the list and wait until
 * it is the expected question and visible, as questions arrive asynchronously.
 */
package br.com.valvodex.android.rpczonaazul.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import br.com.solsaza.mobileserver.atendimento.dto.FinalizaAtendimentoRequest;
import br.com.solsaza.mobileserver.stub.MobileServerStub;
import br.com.valvodex.android.rpczonaazul.AppScenario;
import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.activities.EntrarActivity;
import br.com.valvodex.android.rpczonaazul.activities.HomeCet;
import br.com.valvodex.android.rpczonaazul.database.ListItem;

public class ChatTest extends AppScenario {

    /**
     * Question texts the tests wait for; they must match the flow's action descriptions exactly.
     */
    private static final String FIRST = "Olá! Sobre o que deseja falar?", PLATE = "Informe a placa do veículo",
            CARDS = "Quantos cartões deseja comprar?", PAYMENT = "Digite 1 para pagar com crédito ou 2 com débito",
            MORE = "Deseja algo mais?";

    /**
     * Kept across openChat calls within one test so the chat can be reopened in the same HomeCet.
     */
    private HomeCet home;
    private AtendimentoFragment chat;

    /** Opens Atendimento from the menu of the started app and waits for the first question. */
    private void openChat() throws InterruptedException {
        // home() runs the app's startup once per test; later calls reuse the same activity.
        if (home == null)
            home = home();
        clickEntry(menu(home), app.getString(R.string.titulo_menu_atendimento));
        // The fragment is looked up by its class's simple name; a null lookup means the chat isn't
        // showing.
        chat = (AtendimentoFragment) home.getSupportFragmentManager().findFragmentByTag(AtendimentoFragment.class.getSimpleName());
        waitFor(FIRST);
    }

    private ListView messages() {
        return chat.getView().findViewById(R.id.lst_chat);
    }

    private ListItem last() {
        ListView list = messages();
        // An empty list yields a blank ListItem, so the waiting predicate can compare names
        // without a null check.
        return list.getAdapter().getCount() == 0 ? new ListItem() : (ListItem) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
    }

    /** Waits until the service asks this question. */
    private void waitFor(String question) throws InterruptedException {
        // Visibility is required as well as the name, since a message can be in the list before it
        // is shown.
        waitUntil(() -> question.equals(last().getName()) && last().isVisible());
        assertEquals(question, last().getName());
    }

    private void send() {
        chat.getView().findViewById(R.id.bt_send_message).performClick();
    }

    /**
     * Clicks every option whose name matches and then sends; if none matches, send still runs with
     * nothing chosen.
     */
    private void choose(String option) {
        ListView options = chat.getView().findViewById(R.id.lst_response);
        for (int i = 0; i < options.getAdapter().getCount(); i++)
            if (option.equals(((ListItem) options.getAdapter().getItem(i)).getName()))
                options.performItemClick(null, i, i);
        send();
    }

    private void type(String text) {
        ((EditText) chat.getView().findViewById(R.id.ed_message)).setText(text);
        send();
    }

    private void chooseInCombo(int position) {
        Spinner combo = chat.getView().findViewById(R.id.spn_repostas);
        // The listener is called directly with the position, then the answer is sent.
        combo.getOnItemSelectedListener().onItemSelected(combo, null, position, position);
        send();
    }

    private FinalizaAtendimentoRequest finish() throws InterruptedException {
        // The closing question offers to end. The test waits until the server holds the finished
        // chat and the fragment is gone, then returns the first one recorded.
        waitFor(MORE);
        choose("Encerrar o atendimento");
        waitUntil(() -> !server.finishedChats.isEmpty() && home.getSupportFragmentManager().findFragmentByTag(AtendimentoFragment.class.getSimpleName()) == null);
        assertNull(home.getSupportFragmentManager().findFragmentByTag(AtendimentoFragment.class.getSimpleName()));
        return server.finishedChats.get(0);
    }

    @Test
    public void aConversationFromTheMenuToItsEnd() throws Exception {
        openChat();
        choose("Comprar créditos");
        waitFor(PLATE);
        type("ABC1234");
        waitFor(CARDS);
        chooseInCombo(1);
        waitFor(PAYMENT);
        type("2");
        FinalizaAtendimentoRequest finished = finish();
        // The finished chat names flow 7 and terminal 1001, and keeps the plate under action 3 and
        // the chosen subject under action 14.
        assertEquals(7, finished.idFluxo.intValue());
        assertEquals(1001, finished.codigoTerminal);
        assertEquals("ABC1234", finished.dados.get(3L).dados);
        assertEquals("Comprar creditos", finished.dados.get(14L).dados);
    }

    @Test
    public void typedAnswersAreCheckedBeforeTheyGoOn() throws Exception {
        openChat();
        choose("Comprar créditos");
        waitFor(PLATE);
        int count = messages().getAdapter().getCount();
        // An empty answer adds exactly one message, which repeats the plate question.
        type("");
        assertEquals(count + 1, messages().getAdapter().getCount());
        assertEquals(PLATE, last().getName());

        // An answer longer than allowed is shown as ABC1234, its first seven characters, and the
        // flow moves on.
        type("ABC12345678");
        assertEquals("ABC1234", last().getName());
        waitFor(CARDS);
        chooseInCombo(0);
        waitFor(PAYMENT);
        count = messages().getAdapter().getCount();
        // Neither 3 nor the word "dois" adds any message; the valid 1 is shown and leads to the
        // closing question.
        type("3");
        type("dois");
        assertEquals(count, messages().getAdapter().getCount());
        type("1");
        assertEquals("1", last().getName());
        waitFor(MORE);
    }

    @Test
    public void aFlowOfAPictureATypedChoiceAndALinkShowsItsPages() throws Exception {
        // Common start of each answer in the flow JSON; callers append the next action's code and
        // the answer id.
        String answer = "{\"descricaoResposta\":\"\",\"idProcesso\":1,\"idTipoResposta\":0,\"idProximaAcao\":";
        // A three-action flow: a picture, then a typed choice limited to one character with
        // answers 2 and 3, both leading to a link action.
        serverWithFlow("{\"versao\":\"4\",\"idFluxo\":8,\"acoes\":[{\"codigoAcao\":1,\"descricaoAcao\":\"logo\",\"tipoAcao\":\"I\",\"tipoEntrada\":\"\","
                + "\"dadosResposta\":\"89504e470d0a1a0a0000000d49484452000000080000000808020000004b6d29dc0000001149444154789c63908b3a8115310c2d0900181950013a5905ad0000000049454e44ae426082\","
                + "\"resposta\":[" + answer + "2,\"idResposta\":1}]},"
                + "{\"codigoAcao\":2,\"descricaoAcao\":\"" + FIRST + "\",\"tipoAcao\":\"DI\",\"tipoEntrada\":\"N\",\"tamanhoResposta\":1,\"resposta\":[" + answer + "3,\"idResposta\":2}," + answer + "3,\"idResposta\":3}]},"
                + "{\"codigoAcao\":3,\"descricaoAcao\":\"https://portal.parking.example/ajuda\",\"tipoAcao\":\"LI\",\"tipoEntrada\":\"\",\"resposta\":[]}]}");
        openChat();
        int count = messages().getAdapter().getCount();
        // 5 matches no answer, so after more than two seconds and an idle main looper the list is
        // unchanged.
        type("5");
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, messages().getAdapter().getCount());
        // 2 leads to the link action, which closes the chat and loads the link in HomeCet's
        // browser.
        type("2");
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag(AtendimentoFragment.class.getSimpleName()) == null);
        assertEquals("https://portal.parking.example/ajuda", shadowOf((android.webkit.WebView) home.findViewById(R.id.wv_web_browser)).getLastLoadedUrl());

        // Tab 1 still loads its own page after the chat left another page in the browser.
        home.bottomNavigationBar.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://portal.parking.example/index.php/zonaAzul/comprar", shadowOf((android.webkit.WebView) home.findViewById(R.id.wv_web_browser)).getLastLoadedUrl());
    }

    @Test
    public void aLocationQuestionWithNoAnswersWaits() throws Exception {
        // A location question without answers must still appear as the last visible message for
        // openChat to return.
        serverWithFlow("{\"versao\":\"4\",\"idFluxo\":8,\"acoes\":[{\"codigoAcao\":1,\"descricaoAcao\":\"" + FIRST + "\",\"tipoAcao\":\"L\",\"tipoEntrada\":\"\",\"resposta\":[]}]}");
        openChat();
    }

    @Test
    public void aServerErrorLeadsToTheErrorQuestion() throws Exception {
        openChat();
        choose("Comprar créditos");
        waitFor(PLATE);
        // With the server stopped the answer fails and the flow's error question follows; a new
        // server on the same data lets "Voltar ao início" restart at the first question.
        server.stop();
        type("ABC1234");
        waitFor("Não foi possível processar sua solicitação.");
        server = new MobileServerStub(new File("stubs/server/data")).start();
        choose("Voltar ao início");
        waitFor(FIRST);
    }

    @Test
    public void leavingTheChatAsksFirst() throws Exception {
        openChat();
        // Back asks to confirm leaving; the negative button closes the chat in place.
        home.onBackPressed();
        assertEquals(app.getString(R.string.atendimento_confirma), dialogMessage());
        alert().getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag(AtendimentoFragment.class.getSimpleName()));

        openChat();
        // Positive with no signed-in user opens the sign-in form, with the chat's start page as
        // its target.
        home.onBackPressed();
        alert().getButton(Dialog.BUTTON_POSITIVE).performClick();
        Intent entrar = nextActivity();
        assertEquals(EntrarActivity.class.getName(), entrar.getComponent().getClassName());
        assertEquals("https://portal.parking.example/chat/inicia", entrar.getStringExtra("URL_SITE"));

        // With a user name set in the init response, the same answer loads that page in HomeCet
        // instead.
        app.getInitResponse().nomeUsuario = "Maria Silva";
        openChat();
        home.onBackPressed();
        alert().getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://portal.parking.example/chat/inicia", shadowOf((android.webkit.WebView) home.findViewById(R.id.wv_web_browser)).getLastLoadedUrl());
    }

    /** The gallery: its pictures, one row each with the file's path, as the media store gives them. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] { uri.getPath() });
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG picture.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Picks a picture from the gallery and confirms or cancels it in the preview. */
    private void attachPhoto(boolean confirm) throws Exception {
        // A real 40 by 30 PNG is written so the preview has a picture it can decode.
        File photo = new File(app.getCacheDir(), "placa.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Here send opens the attach choice. Item 1 picks the gallery, and the result returns a
        // galeria content URI that carries the file's path.
        send();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://galeria" + photo.getPath())));
        shadowOf(Looper.getMainLooper()).idle();
        ImageConfirmFragment preview = (ImageConfirmFragment) home.getSupportFragmentManager().findFragmentByTag(ImageConfirmFragment.class.getSimpleName());
        // Confirm in the preview sends the picture; cancel drops it.
        preview.getView().findViewById(confirm ? R.id.bt_enviar_imagem : R.id.bt_cancela_imagem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theImageLocationPhotoAndRatingAnswersReachTheEnd() throws Exception {
        // Permissions, a location fix, an app answering ACTION_PICK for images and the Gallery
        // provider must all be set up before the chat asks for the photo.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        locationFix();
        ResolveInfo galleryApp = new ResolveInfo();
        galleryApp.activityInfo = new ActivityInfo();
        galleryApp.activityInfo.packageName = "galeria";
        galleryApp.activityInfo.name = "Galeria";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK).setType("image/*"), galleryApp);
        Robolectric.setupContentProvider(Gallery.class, "galeria");

        openChat();
        choose("Enviar uma foto da placa");
        waitFor("Envie a foto da placa");
        // The flow's picture message, three entries before the end, is shown checked and with its
        // image.
        ListItem image = (ListItem) messages().getAdapter().getItem(messages().getAdapter().getCount() - 3);
        assertTrue(image.isChecked() && image.getImage() != null);

        int count = messages().getAdapter().getCount();
        attachPhoto(false);
        // A cancelled photo adds nothing; a confirmed one becomes the message at the old count,
        // checked, hidden and holding a decoded picture.
        assertEquals(count, messages().getAdapter().getCount());
        attachPhoto(true);
        waitFor("Avalie o atendimento");
        ListItem sent = (ListItem) messages().getAdapter().getItem(count);
        assertTrue(sent.isChecked() && !sent.isVisible() && sent.getImage().getWidth() > 0);

        RatingBar rating = chat.getView().findViewById(R.id.rating_bar);
        // Four stars are reported through the listener as a user change, then sent.
        rating.getOnRatingBarChangeListener().onRatingChanged(rating, 4, true);
        send();
        FinalizaAtendimentoRequest finished = finish();
        // The location is recorded as latitude;longitude under action 12, and the rating under
        // action 16.
        assertEquals("-23.5;-46.625", finished.dados.get(12L).dados);
        assertEquals("4", finished.dados.get(16L).dados);
    }
}
