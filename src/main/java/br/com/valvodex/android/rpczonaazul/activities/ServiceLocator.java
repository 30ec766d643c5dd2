package br.com.valvodex.android.rpczonaazul.activities;

import android.os.Bundle;

import br.com.valvodex.android.rpczonaazul.util.AppUtils;

/**
 * Whether the application went through Inicializacao, and the extras that HomeCet saved while it
 * sent the user there.
 */
final class ServiceLocator {

    /**
     * A single static slot that lasts only while the process lives. Each save replaces the last,
     * and nothing here clears it.
     */
    private static Bundle savedExtras;

    private ServiceLocator() {
    }

    static boolean isInitialized() {
        return AppUtils.getInstance().getApplication().initialized;
    }

    static void saveExtras(Bundle extras) {
        savedExtras = extras;
    }

    static Bundle getSavedExtras() {
        return savedExtras;
    }
}
