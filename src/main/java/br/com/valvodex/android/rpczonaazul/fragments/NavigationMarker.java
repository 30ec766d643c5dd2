package br.com.valvodex.android.rpczonaazul.fragments;

/**
 * Interface marcadora.
 */
public interface NavigationMarker {

    // Método vazio, essa é uma interface marcadora, não deve ter nada.

}
