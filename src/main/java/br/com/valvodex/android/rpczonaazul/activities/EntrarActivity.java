package br.com.valvodex.android.rpczonaazul.activities;

import android.os.Bundle;

import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.fragments.NavegadorFragment;

/**
 * The login page of the web site (extra "URL_SITE") in the browser fragment.
 */
public class EntrarActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrar);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_content, NavegadorFragment.newInstance(pageArguments()), NavegadorFragment.class.getSimpleName())
                    .commit();
    }

    protected Bundle pageArguments() {
        return getIntent().getExtras();
    }
}
