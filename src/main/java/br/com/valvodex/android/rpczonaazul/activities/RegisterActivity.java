/*
 * Shows the site's registration page in a browser fragment instead of the sign-in form.
 */
package br.com.valvodex.android.rpczonaazul.activities;

import android.os.Bundle;

import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.fragments.NavegadorFragment;
import br.com.valvodex.android.rpczonaazul.util.AppUtils;

/**
 * The registration page of the web site, for a login the server does not know.
 */
public class RegisterActivity extends EntrarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate inflates activity_entrar and its button listener; the next line
        // then replaces that whole view with layout_conteudo.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_conteudo);
        Bundle arguments = new Bundle();
        // The fragment gets its page through the URL_SITE argument, which AppUtils builds from the
        // link_cadastro_usuario string.
        arguments.putString("URL_SITE", AppUtils.getInstance().buildZonaAzulUrl(getString(R.string.link_cadastro_usuario)));
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_content, NavegadorFragment.newInstance(arguments), NavegadorFragment.class.getSimpleName())
                    .commit();
    }
}
