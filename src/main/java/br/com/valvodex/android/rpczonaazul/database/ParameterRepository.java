/*
 * Declares a key-value parameter store: write a KeyValue, look one up by its key, and clear every
 * entry.
 */
package br.com.valvodex.android.rpczonaazul.database;

import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.KeyValue;

public interface ParameterRepository {
    void insertParameter(KeyValue item) throws ApplicationException;

    KeyValue findParameter(String chave) throws ApplicationException;

    void deleteAll();
}
