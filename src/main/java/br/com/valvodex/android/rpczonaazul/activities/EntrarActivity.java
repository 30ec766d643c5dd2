package br.com.valvodex.android.rpczonaazul.activities;

import android.os.Bundle;
import android.widget.EditText;

import br.com.valvodex.android.rpczonaazul.R;

/**
 * The sign-in form: e-mail and password go into the Settings and validateUser checks them; a good
 * login opens HomeCet with the extras this screen was opened with (URL_SITE, POSITION_FOTTER_MENU).
 */
public class EntrarActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrar);
        // Both fields are read at each click, so the Settings hold exactly what was typed then.
        findViewById(R.id.bt_entrar).setOnClickListener(v -> {
            session.setEmail(((EditText) findViewById(R.id.ed_email)).getText().toString());
            session.setPassword(((EditText) findViewById(R.id.ed_senha)).getText().toString());
            // Runs only after both values are stored, because it checks them from the Settings.
            validateUser();
        });
    }

    /** No bottom bar here: back leaves the screen, from the form or a screen opened inside it. */
    @Override
    public void onBackPressed() {
        finish();
    }
}
