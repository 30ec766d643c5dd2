/*
 * Keeps string key-value pairs in the PARAMETRO table of the shared SQLite database. findParameter
 * needs exactly one row per key, so lookups only succeed for keys written through insertParameter,
 * which replaces earlier rows; deleteAll empties the table.
 */
package br.com.valvodex.android.rpczonaazul.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.KeyValue;

/**
 * Lazy unsynchronized singleton; the table has no key, so insertParameter first deletes the rows
 * of the same CHAVE.
 */
public class SqliteParameterRepository implements ParameterRepository{
    private final ZonaAzulDatabase database;
    private static SqliteParameterRepository instance;

    public static SqliteParameterRepository getInstance(Context context) {
        if (instance == null) {
            instance = new SqliteParameterRepository(context);
        }
        return instance;
    }

    private SqliteParameterRepository(Context context) {
        // The context's application must be a ZonaAzulApplication, or the cast throws
        // ClassCastException.
        this.database = ((ZonaAzulApplication)context.getApplicationContext()).getDatabase();
    }

    @Override
    public void insertParameter(KeyValue item) throws ApplicationException {
        try {
            ContentValues values = new ContentValues();
            values.put("CHAVE", item.getKey());
            values.put("VALOR", item.getValue());
            // Removing every row of the key before the insert leaves at most one row for it, the
            // count that findParameter demands.
            database.getDatabase().delete("PARAMETRO", "CHAVE=?", new String[]{item.getKey()});
            database.getDatabase().insert("PARAMETRO", "", values);
        } catch (Exception e) {
            throw new ApplicationException(e.getMessage());
        }
    }

    @Override
    public KeyValue findParameter(String chave) throws ApplicationException {
        Cursor cursor = null;
        try {
            // String.valueOf turns a null key into the text "null", so a null lookup searches for
            // that literal key; distinct folds rows that repeat both key and value.
            cursor = database.getDatabase().query(true, "PARAMETRO", new String[]{"CHAVE", "VALOR"}, "CHAVE=?", new String[]{String.valueOf(chave)}, null, null, null, null);
            KeyValue parameter = new KeyValue();
            // No row at all, or two rows with the same key but different values, both land here,
            // and the catch below rewraps this exception with the same message.
            if (cursor.getCount() != 1)
                throw new ApplicationException("Parametro não encontrado.");

            // Moves from before the first row onto the single row; its result is not checked
            // because the count was just found to be 1.
            cursor.moveToNext();

            parameter.setKey(cursor.getString(cursor.getColumnIndexOrThrow("CHAVE")));
            parameter.setValue(cursor.getString(cursor.getColumnIndexOrThrow("VALOR")));
            return parameter;
        } catch (Exception e) {
            throw new ApplicationException(e.getMessage());
        } finally {
            // Runs on every path, including the not-found exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void deleteAll() {
        database.getDatabase().execSQL("DELETE FROM PARAMETRO");
    }
}
