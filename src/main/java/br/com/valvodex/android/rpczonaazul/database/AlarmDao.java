/*
 * Contract for storing IntPair alarms keyed by an int plate number, with lookup and deletion by
 * that plate.
 */
package br.com.valvodex.android.rpczonaazul.database;

import java.util.List;

import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.IntPair;

public interface AlarmDao {

	void insert(IntPair intPair) throws ApplicationException;

	/**
	 * Returns an empty list when nothing matches.
	 */
	List<IntPair> findByPlate(int plate) throws ApplicationException;

	void deleteByPlate(int plate) throws ApplicationException;

}
