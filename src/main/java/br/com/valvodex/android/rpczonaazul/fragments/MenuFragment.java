/*
 * Builds the side menu. It reads the stored user name, counts unread notifications in the SQLite
 * repository, and fills a list of MenuEntry items whose subtitle holds the target URL, which
 * MenuAdapter then shows. A click on an item pops the menu off the back stack and then does one of
 * three things: selects the first bottom tab, opens the notification or support fragment, or sends
 * the URL to a NavegadorFragment. That NavegadorFragment is the existing one if found by tag,
 * otherwise a new one is added. A click on the header either opens EntrarActivity for a visitor or
 * loads the profile page for a logged-in user. The host activity must be MainActivity.
 */
package br.com.valvodex.android.rpczonaazul.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.adapter.MenuAdapter;
import br.com.valvodex.android.rpczonaazul.adapter.MenuEntry;
import br.com.valvodex.android.rpczonaazul.activities.EntrarActivity;
import br.com.valvodex.android.rpczonaazul.activities.MainActivity;
import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.database.NotificationRepository;
import br.com.valvodex.android.rpczonaazul.database.SqliteNotificationRepository;
import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief: Fragmento para apresentação do menu.
 */
public class MenuFragment extends Fragment {

    /* Componentes de tela do menu */
    private ListView menuList;
    private RelativeLayout userLayout;
    private TextView userNameView, editProfileView;

    private ZonaAzulApplication app;

    /**
     * Holds the unread count shown as a badge. If countUnread throws, it keeps its previous value,
     * which is 0 on first creation.
     */
    private long balance;

    /**
     * The cast throws ClassCastException if the fragment is attached to any activity other than
     * MainActivity.
     */
    private MainActivity host;
    /**
     * Order matters: index 4 must stay the notifications entry, because the badge code reads it by
     * position.
     */
    private List<MenuEntry> menuItems;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public MenuFragment() {
    }

    /**
     * Constrói uma nova instância (new) do fragmento.
     */
    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootMenuZonaAzulView = inflater.inflate(R.layout.fragment_menu_zonaazul, container, false);

        menuList = (ListView) rootMenuZonaAzulView.findViewById(R.id.lst_menu_zona_azul);
        userLayout = (RelativeLayout) rootMenuZonaAzulView.findViewById(R.id.lay_usuario);

        userNameView = (TextView) rootMenuZonaAzulView.findViewById(R.id.tv_nome_usuario);
        editProfileView = (TextView) rootMenuZonaAzulView.findViewById(R.id.tv_editar_cadastro);

        host = (MainActivity) getActivity();
        app = (ZonaAzulApplication) getActivity().getApplication();

        // An empty string means no user is logged in. The value must not be null, since equals and
        // isEmpty are called on it below.
        final String userName = app.getPreferences().getString("NOME_USUARIO");

        TextView textViewTerminal = (TextView)
                rootMenuZonaAzulView.findViewById(R.id.tv_terminal);

        // Shows the value returned by SecurityRPC.gTC() after a fixed label.
        textViewTerminal.setText("Terminal.: " + SecurityRPC.gTC());

        menuItems = new ArrayList<>();
        NotificationRepository repository = SqliteNotificationRepository
                .getInstance(getActivity());

        // A failed count is only printed, so the menu still builds, just with a badge based on the
        // old balance.
        try {
            balance = repository.countUnread();
        } catch (ApplicationException e) {
            e.printStackTrace();
        }

        Resources res = getResources();

        AppUtils appUtils = AppUtils.getInstance();

        // Each entry takes a title, an icon, a URL or null, and a flag. The notifications and
        // support entries have null URLs because the click listener handles them by title before
        // any URL is used.
        menuItems.add(new MenuEntry(res.getString(R.string.titulo_menu_inicio), R.drawable.ic_inicio, appUtils.buildZonaAzulUrl(res.getString(R.string.link_home)), false));
        menuItems.add(new MenuEntry(res.getString(R.string.titulo_menu_cadastrar_veiculo), R.drawable.ic_cadastrar, appUtils.buildZonaAzulUrl(res.getString(R.string.link_cadastro_veiculos)), false));
        menuItems.add(new MenuEntry(res.getString(R.string.titulo_menu_veiculos_cadastrados), R.drawable.ic_veiculos_cadastrados, appUtils.buildZonaAzulUrl(res.getString(R.string.link_veiculos_cadastrados)), false));
        menuItems.add(new MenuEntry(res.getString(R.string.titulo_menu_cartoes_ativos), R.drawable.ic_cartoes_ativos, appUtils.buildZonaAzulUrl(res.getString(R.string.link_cartoes_ativos)), false));
        menuItems.add(new MenuEntry(res.getString(R.string.titulo_menu_notficacoes), R.drawable.ic_notificacao, null, true));
        menuItems.add(new MenuEntry(res.getString(R.string.titulo_menu_configuracoes), R.drawable.ic_alertas, appUtils.buildZonaAzulUrl(res.getString(R.string.link_configuracoes_alerta)), false));
        menuItems.add(new MenuEntry(res.getString(R.string.titulo_menu_atendimento), R.drawable.ic_atendimento, null, false));
        // Points to a page bundled in the app's assets, not to a server URL.
        menuItems.add(new MenuEntry(res.getString(R.string.titulo_menu_como_funciona), R.drawable.ic_como_funciona, "file:///android_asset/comofunciona/android.html", false));
        menuItems.add(new MenuEntry(res.getString(R.string.titulo_informacoes_estacionamento), R.drawable.ic_informacoes_estacionamento, appUtils.buildZonaAzulUrl(res.getString(R.string.link_informacoes_estacionamento)), false));
        menuItems.add(new MenuEntry(res.getString(R.string.titulo_menu_duvidas), R.drawable.ic_duvidas, appUtils.buildZonaAzulUrl(res.getString(R.string.link_duvidas_frequentes)), false));
        // Unlike the other links, this one is built through getZonaAzulUrl with the activity
        // context.
        menuItems.add(new MenuEntry(res.getString(R.string.titulo_termos_uso), R.drawable.ic_termos_za, appUtils.getZonaAzulUrl(getActivity(), R.string.link_termos_uso), false));

        // The logout entry is added last and only for a logged-in user, so the list holds 11 or 12
        // items and index 4 does not move.
        if (!userName.equals("")) {
            menuItems.add(new MenuEntry(res.getString(R.string.titulo_menu_sair), R.drawable.ic_sair, appUtils.buildZonaAzulUrl(res.getString(R.string.link_sair)), false));
        }

        // For example, a balance of 3 shows the badge with text "3" on the notifications entry,
        // while 0 hides it.
        if (balance > 0) {
            MenuEntry entry = menuItems.get(4);
            entry.setBadgeVisible(true);
            entry.setBadge(Long.toString(balance));
        } else {
            MenuEntry entry = menuItems.get(4);
            entry.setBadgeVisible(false);
        }

        MenuAdapter dmm = new MenuAdapter(getActivity(), menuItems);
        menuList.setAdapter(dmm);


        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Desempilha o fragmento atual.
                getActivity().getSupportFragmentManager().popBackStack();

                // The fragment stays null when a tab is selected or when a URL goes to an existing
                // browser, and in those cases nothing is added.
                Fragment fragment = null;

                // Matching uses the title text, not the position, so every title must stay unique
                // and equal to its string resource.
                if (getString(R.string.titulo_menu_inicio).equals(menuItems.get(position).getTitle())) {
                    host.bottomNavigationBar.selectTab(0);
                } else if (getString(R.string.titulo_menu_notficacoes).equals(menuItems.get(position).getTitle())) {
                    fragment = NotificationFragment.newInstance();
                } else if (getString(R.string.titulo_menu_atendimento).equals(menuItems.get(position).getTitle())) {
                    fragment = new AtendimentoFragment();
                } else {

                    Bundle extras = new Bundle();

                    // Logging out clears user data first, then still falls through to load the
                    // logout URL like any other link.
                    if (getString(R.string.titulo_menu_sair).equals(menuItems.get(position).getTitle())) {
                        host.clearUserData();
                    }

                    // The lookup tag is the simple class name, the same tag used when fragments
                    // are added below, so an open browser is reused instead of a second one being
                    // stacked.
                    Fragment navegadorFragment = getActivity().getSupportFragmentManager().
                            findFragmentByTag(NavegadorFragment.class.getSimpleName());

                    if (navegadorFragment != null) {
                        // This assumes NavegadorFragment implements WebNavigator, or the cast
                        // throws.
                        WebNavigator navigator = ((WebNavigator) navegadorFragment);
                        navigator.loadUrl(menuItems.get(position).getSubtitle());
                    } else {
                        extras.putString("URL_SITE", menuItems.get(position).getSubtitle());
                        fragment = NavegadorFragment.newInstance(extras);
                    }
                }

                // Each new fragment goes into layout_content with a back-stack entry, so pressing
                // back removes it.
                if (fragment != null)
                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.layout_content, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();

            }
        });

        // The header shows placeholder texts for a visitor, or the user's name with the profile
        // label.
        if (userName.equals("")) {
            userNameView.setText(getString(R.string.titulo_menu_nome_usuario_off));
            editProfileView.setText(getString(R.string.titulo_menu_editar_usuario_off));
        } else {
            userNameView.setText(userName);
            editProfileView.setText(getString(R.string.menu_zonaazul_funcao_nome_usuario));
        }

        userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A visitor gets the registration URL in EntrarActivity, and the menu is then
                // popped.
                if (userName.isEmpty()) {
                    Bundle extras = new Bundle();

                    extras.putString("URL_SITE",
                            AppUtils.getInstance().buildZonaAzulUrl(
                                    getString(R.string.link_cadastro_usuario)
                            )
                    );
                    host.openActivity(EntrarActivity.class, extras);
                    getActivity().getSupportFragmentManager().popBackStack();

                } else {
                    Fragment fragment = null;
                    Fragment navegadorFragment = getActivity().getSupportFragmentManager().
                            findFragmentByTag(NavegadorFragment.class.getSimpleName());

                    String url = AppUtils.getInstance().buildZonaAzulUrl(getString(R.string.link_cadastro_usuario));

                    // The menu is popped before the profile URL is loaded or a new browser is
                    // added, the same order the item clicks use.
                    getActivity().getSupportFragmentManager().popBackStack();

                    if (navegadorFragment != null) {
                        WebNavigator navigator = ((WebNavigator) navegadorFragment);
                        navigator.loadUrl(url);
                    } else {
                        Bundle extras = new Bundle();
                        extras.putString("URL_SITE", url);
                        fragment = NavegadorFragment.newInstance(extras);
                    }

                    if (fragment != null)
                        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.layout_content, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();

                }
            }
        });


        return rootMenuZonaAzulView;
    }
}
