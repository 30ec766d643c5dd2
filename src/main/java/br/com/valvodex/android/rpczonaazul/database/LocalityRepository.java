/*
 * Declares lookups of areas and of localities within a numeric area code, each returned as a list
 * of Entry and failing with ApplicationException.
 */
package br.com.valvodex.android.rpczonaazul.database;

import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.Entry;

import java.util.List;

public interface LocalityRepository {
    public List<Entry> findLocalitiesByArea(int areaCode) throws ApplicationException;
    public List<Entry> findAreas() throws ApplicationException;
}
