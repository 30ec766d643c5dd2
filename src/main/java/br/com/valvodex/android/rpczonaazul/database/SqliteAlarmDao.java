/*
 * SQLite-backed AlarmDao on the ALARME table, sharing the application's database through a lazily
 * created singleton. An IntPair becomes a row with first in IDENTIFY and second in PLACA. insert
 * writes this mapping and findByPlate reads it back. Failures are rethrown as ApplicationException
 * carrying the original message.
 */
package br.com.valvodex.android.rpczonaazul.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.IntPair;

import java.util.ArrayList;
import java.util.List;

public class SqliteAlarmDao implements AlarmDao {
	
	private static SqliteAlarmDao instance;
	private final ZonaAzulDatabase database;
	
	private SqliteAlarmDao(Context context) {
		database = ((ZonaAzulApplication)context.getApplicationContext()).getDatabase();
	}
	
	/**
	 * Created on first call, without locking. Later calls return the same instance whatever
	 * context is passed.
	 */
	public static SqliteAlarmDao getInstance(Context context) {
		if (instance == null) {
			instance = new SqliteAlarmDao(context);
		}
		return instance;
	}
	
	@Override
	public void insert(IntPair alarm) throws ApplicationException {
		try {
			ContentValues initialValues = new ContentValues();
			// second goes to PLACA and first to IDENTIFY. findByPlate relies on this same mapping.
			initialValues.put("PLACA", alarm.getSecond());
			initialValues.put("IDENTIFY", alarm.getFirst());
			
			database.getDatabase().insert("ALARME", "",  initialValues);
			
		} catch(Exception e) {
			throw new ApplicationException(e.getMessage());
		}
	}

	@Override
	public List<IntPair> findByPlate(int plate) throws ApplicationException {
		List<IntPair> list = new ArrayList<IntPair>();
		IntPair intPair;
		Cursor mCursor = null;
		try {
			// Plate 1234 gives PLACA='1234'. The distinct flag returns identical (IDENTIFY, PLACA)
			// rows only once.
			mCursor = database.getDatabase().query(true, "ALARME", new String[] {"IDENTIFY", "PLACA"}, "PLACA='"+ plate +"'", null, null, null, null, null);
			if (mCursor == null)
				throw new ApplicationException("Alarmes não encontrados");
			// With no matching rows the list stays empty.
			if (mCursor.moveToFirst()) {
				do {
					intPair = new IntPair();
					intPair.setFirst(mCursor.getInt(mCursor.getColumnIndex("IDENTIFY")));
					intPair.setSecond(mCursor.getInt(mCursor.getColumnIndex("PLACA")));
					list.add(intPair);
				} while (mCursor.moveToNext());
			}
			return list;
		} catch (Exception e) {
			throw new ApplicationException(e.getMessage());
		} finally {
			if(mCursor != null) {
				mCursor.close();
			}
		}
	}

	@Override
	public void deleteByPlate(int plate) throws ApplicationException {
		try {
			String whereClause = "PLACA=?";
			String[] whereArgs = { String.valueOf(plate) };
			// The plate is passed as a bound argument. Deleting zero rows is not an error.
			database.getDatabase().delete("ALARME", whereClause, whereArgs);
		} catch (Exception e) {
			throw new ApplicationException(e.getMessage());
		}
	}
	
}
