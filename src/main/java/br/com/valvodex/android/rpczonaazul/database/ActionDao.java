/*
 * Contract for storing actions and their responses, with explicit transaction control so callers
 * can group several inserts or clears into one commit. SqliteActionDao implements it on SQLite.
 */
package br.com.valvodex.android.rpczonaazul.database;

import java.util.List;

import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.Balance;
import br.com.valvodex.android.rpczonaazul.model.RecordData;

public interface ActionDao {
	
	void insertAction(RecordData action) throws ApplicationException;

	void insertResponse(Balance response) throws ApplicationException;
	
	/**
	 * The SQLite implementation throws unless exactly one row matches id.
	 */
	RecordData findAction(long id) throws ApplicationException;

	/**
	 * Returns the responses linked to actionId.
	 */
	List<Balance> findResponses(long actionId) throws ApplicationException;

	/**
	 * Callers must pair this with endTransaction, calling setTransactionSuccessful first to
	 * commit.
	 */
	void beginTransaction();

	void setTransactionSuccessful();

	void endTransaction() throws ApplicationException;

	void clearResponses();

	void clearActions();

}
