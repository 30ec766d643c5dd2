/*
 * Reads areas and localities from the LOCALIDADE table of the SQLite database held by the
 * application object, and maps rows to Entry objects. Areas come from a distinct query on area
 * code and name, and localities are filtered by one area code. Both methods turn any failure into
 * ApplicationException.
 */
package br.com.valvodex.android.rpczonaazul.database;

import android.content.Context;
import android.database.Cursor;

import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.exceptions.ApplicationException;
import br.com.valvodex.android.rpczonaazul.model.Entry;

import java.util.ArrayList;
import java.util.List;

public class SqliteLocalityRepository implements LocalityRepository {
    private final ZonaAzulDatabase database;
    /**
     * Created by the first getInstance call and kept in a static field, so later context arguments
     * are ignored.
     */
    private static SqliteLocalityRepository instance;

    public static SqliteLocalityRepository getInstance(Context context) {
        if (instance == null) {
            instance = new SqliteLocalityRepository(context);
        }
        return instance;
    }

    private SqliteLocalityRepository(Context context) {
        // The context's application must be a ZonaAzulApplication, or the cast throws
        // ClassCastException.
        this.database = ((ZonaAzulApplication) context.getApplicationContext()).getDatabase();
    }

    @Override
    public List<Entry> findLocalitiesByArea(int idArea) throws ApplicationException {
        List<Entry> listaLocalidades = new ArrayList<>();
        try
        {
            String[] args = new String[1];
            // The area code is bound as text, for example 5 becomes "5"; the INTEGER affinity of
            // CODIGO_AREA lets it still match the stored number.
            args[0] = String.valueOf(idArea);
            // Non-distinct and sorted by description, so a locality listed twice in an area is
            // returned twice.
            Cursor cursor = database.getDatabase().query(false, "LOCALIDADE",
                    new String[] { "DESCRICAO_LOCALIDADE" }, "CODIGO_AREA=?",
                    args, null, null, "DESCRICAO_LOCALIDADE", null);

            if (cursor == null)
                throw new ApplicationException("Localidades não encontradas.");
            // No matching rows skip the loop and yield an empty list, not an exception.
            if (cursor.moveToFirst()) {
                do {
                    Entry item = new Entry();
                    // Only the value of each Entry is set; id and name stay unset.
                    item.setValue(cursor.getString(cursor.getColumnIndex("DESCRICAO_LOCALIDADE")));
                    listaLocalidades.add(item);
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e) {
            // Every failure, including the null-cursor case above, is rethrown carrying only the
            // message.
            throw new ApplicationException(e.getMessage());
        }
        return listaLocalidades;
    }

    @Override
    public List<Entry> findAreas() throws ApplicationException {
        List<Entry> listaAreas = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Distinct over the code and name pair folds the many locality rows of one area into
            // one entry, ordered by area name; one code stored with two different names would give
            // two entries.
            cursor = database.getDatabase().query(true, "LOCALIDADE",
                    new String[] { "CODIGO_AREA", "DESCRICAO_AREA"}, null,
                    null, null, null, "DESCRICAO_AREA", null);

            if (cursor == null)
                throw new ApplicationException("Areas não encontradas.");
            if (cursor.moveToFirst()) {
                do {
                    Entry area = new Entry();
                    // Here id and name are set but not value; the id is the code that
                    // findLocalitiesByArea takes.
                    area.setId(cursor.getInt(cursor.getColumnIndex("CODIGO_AREA")));
                    area.setName(cursor.getString(cursor.getColumnIndex("DESCRICAO_AREA")));
                    listaAreas.add(area);
                }
                while (cursor.moveToNext());
            }
        } catch (Exception e) {
            throw new ApplicationException(e.getMessage());
        } finally {
            // The finally block closes the cursor on the success path and on the failure path
            // alike.
            if (cursor != null) {
                cursor.close();
            }
        }
        return listaAreas;
    }
}
