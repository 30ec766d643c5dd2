package br.com.valvodex.android.rpczonaazul.activities;

import android.os.Bundle;

import br.com.valvodex.android.rpczonaazul.R;

/**
 * The screen shown while there is no network; MainActivity's connectivity receiver opens HomeCet
 * when the network comes back.
 */
public class SmsCet extends MainActivity {

    /**
     * Sets only the layout. Connectivity handling comes from MainActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_cet);
    }
}
