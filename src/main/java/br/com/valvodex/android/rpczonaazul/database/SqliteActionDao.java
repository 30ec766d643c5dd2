/*
 * SQLite-backed ActionDao over two tables: ATENDIMENTO_ACAO holds actions and ATENDIMENTO_RESPOSTA
 * holds responses linked to them by FK_ID_ACAO. One lazily created instance shares the database
 * that ZonaAzulApplication hands out. Insert and find methods wrap any exception into an
 * ApplicationException carrying only the message, while the clear methods let SQLite exceptions
 * pass through. The caller drives transactions: beginTransaction, the work,
 * setTransactionSuccessful, then endTransaction, all on one thread, because Android's SQLite
 * transactions belong to the calling thread.
 */
package br.com.valvodex.android.rpczonaazul.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;

import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.Balance;
import br.com.valvodex.android.rpczonaazul.model.RecordData;

import java.util.ArrayList;
import java.util.List;

public class SqliteActionDao implements ActionDao {

	/**
	 * Created on the first getInstance call, without locking. The first caller's context is used
	 * only to reach the application.
	 */
	private static SqliteActionDao instance;
	private final ZonaAzulDatabase database;
	
	public static SqliteActionDao getInstance(Context context) {
		if (instance == null) {
			instance = new SqliteActionDao(context);
		}
		return instance;
	}
	
	private SqliteActionDao(Context context) {
		database = ((ZonaAzulApplication)context.getApplicationContext()).getDatabase();
	}
	
	@Override
	public void beginTransaction() {
		// Starts an exclusive transaction, as beginTransaction does. The listener callbacks do
		// nothing.
		database.getDatabase().beginTransactionWithListener(new SQLiteTransactionListener() {
			@Override
			public void onCommit() {}
		
			@Override
			public void onRollback() {}
		
			@Override
			public void onBegin() {}
		});
	}
	
	@Override
	public void setTransactionSuccessful() {
		// Must be called inside an open transaction, with no further database work before
		// endTransaction.
		database.getDatabase().setTransactionSuccessful();
	}
	
	@Override
	public void endTransaction() {
		// Rolls back unless setTransactionSuccessful was called since beginTransaction.
		database.getDatabase().endTransaction();
	}
	
	@Override
	public void insertAction(RecordData action) throws ApplicationException {
		try {
			ContentValues initialValues = new ContentValues();
			initialValues.put("ID_ACAO", action.getId());
			initialValues.put("DS_ACAO", action.getName());
			initialValues.put("TP_ACAO", action.getCode());
			// TM_RESP holds the response length and TP_ENTRADA the input type; findAction reads
			// them back the same way.
			initialValues.put("TM_RESP", action.getResponseLength());
			initialValues.put("TP_ENTRADA", action.getInputType());
			
			// SQLiteDatabase.insert reports a failed row by returning -1 rather than throwing, so
			// that case does not reach the catch block.
			database.getDatabase().insert("ATENDIMENTO_ACAO", "", initialValues);
			
		} catch(Exception e) {
			throw new ApplicationException(e.getMessage());
		}
	}
	
	@Override
	public RecordData findAction(long id) throws ApplicationException {
		RecordData action;
		Cursor mCursor = null;
		try {
			// The long id is written into a quoted literal, so id 7 gives ID_ACAO='7'. The query
			// is distinct.
			mCursor = database.getDatabase().query(true, "ATENDIMENTO_ACAO", new String[] {"ID_ACAO", "DS_ACAO", "TP_ACAO", "TP_ENTRADA", "TM_RESP"},
					"ID_ACAO='"+ id +"'", null, null, null, null, null);
			action = new RecordData();
			// Zero rows or several rows both throw. The catch below rewraps the exception with the
			// same message.
			if (mCursor.getCount() != 1)
				throw new ApplicationException("Ação não encontrada.");
			// Moves the cursor from before the first row onto the single row.
			if (mCursor.moveToNext()) {
				action.setId(mCursor.getLong(mCursor.getColumnIndexOrThrow("ID_ACAO")));
				action.setName(mCursor.getString(mCursor.getColumnIndexOrThrow("DS_ACAO")));
				action.setCode(mCursor.getString(mCursor.getColumnIndexOrThrow("TP_ACAO")));
				action.setResponseLength(mCursor.getLong(mCursor.getColumnIndexOrThrow("TM_RESP")));
				action.setInputType(mCursor.getString(mCursor.getColumnIndexOrThrow("TP_ENTRADA")));
			}
			return action;
		} catch(Exception e) {
			throw new ApplicationException(e.getMessage());
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
	}

	@Override
	public void clearActions() {
		database.getDatabase().execSQL("DELETE FROM ATENDIMENTO_ACAO");
		// Removing the table's sqlite_sequence entry resets its AUTOINCREMENT counter, so the next
		// generated key starts again at 1.
		database.getDatabase().execSQL("delete from sqlite_sequence where name='ATENDIMENTO_ACAO'");
	}

	@Override
	public void insertResponse(Balance response) throws ApplicationException {
		ContentValues initialValues;
		try {
			initialValues = new ContentValues();
			// FK_ID_ACAO takes the response's action code, and findResponses filters on this
			// column.
			initialValues.put("FK_ID_ACAO", response.getActionCode());
			initialValues.put("DS_RESPOSTA", response.getLabel());
			initialValues.put("ID_PROCESSO", response.getProcessId());
			initialValues.put("ID_PROXIMA_ACAO", response.getNextActionId());
			initialValues.put("ID_RESPOSTA", response.getResponseId());
			initialValues.put("TP_RESPOSTA", response.getResponseType());
			
			database.getDatabase().insert("ATENDIMENTO_RESPOSTA", "", initialValues);
		
		} catch(Exception e) {
			throw new ApplicationException(e.getMessage());
		}
	}

	@Override
	public List<Balance> findResponses(long actionId) throws ApplicationException {
		List<Balance> list = new ArrayList<Balance>();
		Balance item;
		RecordData action = new RecordData();
		Cursor mCursor = null;
		try {
			mCursor = database.getDatabase().query(true, "ATENDIMENTO_RESPOSTA", new String[] {"FK_ID_ACAO", "DS_RESPOSTA", "ID_PROCESSO", "ID_PROXIMA_ACAO", "ID_RESPOSTA", "TP_RESPOSTA"},
					"FK_ID_ACAO='"+ actionId +"'", null, null, null, null, null);
			// An empty result gives an empty list, not an exception.
			if (mCursor == null)
				throw new ApplicationException("Respostas não encontradas.");
			if (mCursor.moveToFirst()) {
				do {
					item = new Balance();
					// getColumnIndex returns -1 for a missing column, unlike the
					// getColumnIndexOrThrow calls in findAction.
					item.setActionCode(mCursor.getLong(mCursor.getColumnIndex("FK_ID_ACAO")));
					item.setLabel(mCursor.getString(mCursor.getColumnIndex("DS_RESPOSTA")));
					item.setProcessId(mCursor.getInt(mCursor.getColumnIndex("ID_PROCESSO")));
					item.setNextActionId(mCursor.getLong(mCursor.getColumnIndex("ID_PROXIMA_ACAO")));
					item.setResponseId(mCursor.getLong(mCursor.getColumnIndex("ID_RESPOSTA")));
					item.setResponseType(mCursor.getLong(mCursor.getColumnIndex("TP_RESPOSTA")));
					list.add(item);
				} while (mCursor.moveToNext());
			}
			return list;
		} catch (Exception e) {
			throw new ApplicationException(e.getMessage());
		} finally {
			if( mCursor != null) {
				mCursor.close();
			}
		}
	}

	@Override
	public void clearResponses() {
		database.getDatabase().execSQL("DELETE FROM ATENDIMENTO_RESPOSTA");
		// Resets this table's AUTOINCREMENT counter, as clearActions does for actions.
		database.getDatabase().execSQL("delete from sqlite_sequence where name='ATENDIMENTO_RESPOSTA'");
	}

}
