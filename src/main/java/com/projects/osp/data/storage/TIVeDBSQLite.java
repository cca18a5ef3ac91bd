/*
 * Keeps IxmeRixHistoryEntity records in an SQLite table named tive with an autoincrement id and
 * nine text columns. The constructor opens the database, drops the table when it has fewer than
 * ten columns, then creates it if absent. insertar calls buscarTIVe first to avoid duplicate rows,
 * and every read maps cursor columns 0 to 9 to the entity constructor by position.
 */
package com.projects.osp.data.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.projects.osp.data.entity.IxmeRixHistoryEntity;

import java.util.ArrayList;

public class TIVeDBSQLite {
    public static final String DB_NAME = "dbtive";
    public static final int DB_VERSION = 2;

    private static final String TAG = "TIVeDBSQLite";
    public Context context;
    public SQLiteDatabase sqliteDatabase;
    /**
     * Column order here fixes the indexes 0 to 9 used by every cursor read below; adding or moving
     * a column means changing those reads and the count check in the constructor.
     */
    public String tabla = "CREATE TABLE IF NOT EXISTS tive(id INTEGER PRIMARY KEY AUTOINCREMENT, cod_zona TEXT, cod_oficina TEXT, oficina_registral TEXT, anno_titulo TEXT, numero_titulo TEXT, placa TEXT, codigo_verific TEXT, documento TEXT, tipo TEXT)";
    /**
     * Shared result buffer for seleccionar(); each call clears and refills this same list, so a
     * list returned earlier changes with it.
     */
    public ArrayList<IxmeRixHistoryEntity> listIxmeRixHistoryEntity = new ArrayList<>();


    public TIVeDBSQLite(Context context){
        this.context = context;
        sqliteDatabase = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        // numberOfColumns gives 0 for a missing table, so a fresh database also takes the drop
        // path, which IF EXISTS makes harmless; an older table with 9 columns is dropped, rows
        // included, and rebuilt with 10.
        if(numberOfColumns("tive") < 10) dropTable();
        sqliteDatabase.execSQL(tabla);
    }

    /**
     * Returns the stored row after a new insert, or a rebuilt copy of the argument when an equal
     * record exists; getPlaca must not be null, as it is trimmed before any query.
     */
    public IxmeRixHistoryEntity insertar(IxmeRixHistoryEntity ixmeRixHistoryEntity){

        //Busco si ya existe
        if(buscarTIVe(
                ixmeRixHistoryEntity.getCodZona(),
                ixmeRixHistoryEntity.getCodOficina(),
                ixmeRixHistoryEntity.getOficinaRegistral(),
                ixmeRixHistoryEntity.getAnnoTitulo(),
                ixmeRixHistoryEntity.getNumeroTitulo(),
                ixmeRixHistoryEntity.getPlaca().trim(),
                ixmeRixHistoryEntity.getCodigoVerific(),
                ixmeRixHistoryEntity.getTipo()) != null){
            Log.d(TAG, "El registro ya existe");
            // The copy keeps the argument's own id and documento, not those of the matching stored
            // row.
            return new IxmeRixHistoryEntity(
                    ixmeRixHistoryEntity.getId(),
                    ixmeRixHistoryEntity.getCodZona(),
                    ixmeRixHistoryEntity.getCodOficina(),
                    ixmeRixHistoryEntity.getOficinaRegistral(),
                    ixmeRixHistoryEntity.getAnnoTitulo(),
                    ixmeRixHistoryEntity.getNumeroTitulo(),
                    ixmeRixHistoryEntity.getPlaca().trim(),
                    ixmeRixHistoryEntity.getCodigoVerific(),
                    ixmeRixHistoryEntity.getDocumento(),
                    ixmeRixHistoryEntity.getTipo());
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("cod_zona", ixmeRixHistoryEntity.getCodZona());
        contentValues.put("cod_oficina", ixmeRixHistoryEntity.getCodOficina());
        contentValues.put("oficina_registral", ixmeRixHistoryEntity.getOficinaRegistral());
        contentValues.put("anno_titulo", ixmeRixHistoryEntity.getAnnoTitulo());
        contentValues.put("numero_titulo", ixmeRixHistoryEntity.getNumeroTitulo());
        //Eliminamos los espacios en blanco al inicio y al final
        contentValues.put("placa", ixmeRixHistoryEntity.getPlaca().trim());
        contentValues.put("codigo_verific", ixmeRixHistoryEntity.getCodigoVerific());
        contentValues.put("documento", ixmeRixHistoryEntity.getDocumento());
        contentValues.put("tipo", ixmeRixHistoryEntity.getTipo());
        sqliteDatabase.insert("tive", null, contentValues);

        // The new row is read back as the last row of a full table scan, and the id returned comes
        // from it.
        Cursor cursor = sqliteDatabase.rawQuery("SELECT * FROM tive", null);
        cursor.moveToLast();
        IxmeRixHistoryEntity inserted = new IxmeRixHistoryEntity(
                cursor.getInt(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getString(6).trim(),
                cursor.getString(7),
                cursor.getString(8),
                cursor.getString(9));
        cursor.close();
        return inserted;
    }

    public Boolean actualizar(){
        Boolean result = true;
        return result;
    }

    public Boolean eliminar(){
        Boolean result = true;
        return result;
    }

    public void eliminarTodo(){
        // rawQuery only runs the statement once the cursor is moved, so moveToFirst is what
        // actually executes the delete.
        Cursor cursor = sqliteDatabase.rawQuery("DELETE FROM tive",null);
        cursor.moveToFirst();
        cursor.close();
        Log.d(TAG, "Eliminando tabla");
    }

    /**
     * Removes the table and its rows; the constructor recreates it with tabla.
     */
    public void dropTable(){
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS tive");
    }

    public ArrayList<IxmeRixHistoryEntity> seleccionar(){
        listIxmeRixHistoryEntity.clear();
        Cursor cursor =  sqliteDatabase.rawQuery("SELECT * FROM tive",null);
        // Guards the do-while: with zero rows there is no first row to read, so an empty table
        // yields an empty list.
        if(cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                IxmeRixHistoryEntity ixmeRixHistoryEntity = new IxmeRixHistoryEntity(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6).trim(),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9));
                listIxmeRixHistoryEntity.add(ixmeRixHistoryEntity);
            }while (cursor.moveToNext());
        }
        if(cursor != null) cursor.close();
        return listIxmeRixHistoryEntity;
    }

    /**
     * Looks up one row by primary key; an unknown id, or any exception while reading, returns
     * null, and the finally closes the cursor on every path, the early return included.
     */
    public IxmeRixHistoryEntity seleccionar(int idTive){
        Log.d(TAG, "tive id buscado: "+idTive);
        String[] params = new String[] {Integer.toString(idTive)};
        Cursor cursor = null;
        try {
            cursor=sqliteDatabase.rawQuery("SELECT * FROM tive WHERE id = ?",params);
            cursor.moveToFirst();
            Log.d(TAG, "cursor getCount: "+cursor.getCount());
            if(cursor.getCount() > 0) {
                IxmeRixHistoryEntity ixmeRixHistoryEntity = new IxmeRixHistoryEntity(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6).trim(),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9));
                return ixmeRixHistoryEntity;
            }
        }catch (Exception e){
            Log.d(TAG, "Exception: "+e);
        }finally {
            if (cursor != null) cursor.close();
        }

        return null;
    }

    /**
     * Matches on every column except id and documento by exact string equality; placa is trimmed
     * so untrimmed input still matches the stored value. A null placa throws before the try.
     */
    public IxmeRixHistoryEntity buscarTIVe(String cod_zona, String cod_oficina, String oficina_registral, String anno_titulo, String numero_titulo, String placa, String codigo_verific, String tipo){
        String[] params = new String[] {cod_zona, cod_oficina, oficina_registral, anno_titulo, numero_titulo, placa.trim(), codigo_verific, tipo};
        Cursor cursor = null;
        try {
            cursor=sqliteDatabase.rawQuery("SELECT * FROM tive WHERE cod_zona = ? AND cod_oficina = ? AND oficina_registral = ? AND anno_titulo = ? AND numero_titulo = ? AND placa = ? AND codigo_verific = ? AND tipo = ?",params);
            Log.d(TAG, "cursor count: "+cursor.getCount());
            if(cursor.getCount() > 0) {
                cursor.moveToFirst();
                IxmeRixHistoryEntity ixmeRixHistoryEntity = new IxmeRixHistoryEntity(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6).trim(),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9));
                return ixmeRixHistoryEntity;
            }
        }catch (Exception e){
            Log.d(TAG, "Exception: "+e);
        }finally {
            if (cursor != null) cursor.close();
        }

        return null;
    }



    /**
     * Reads the column count from a query over the whole table; if the table does not exist the
     * query throws, the exception is logged and 0 is returned.
     */
    public int numberOfColumns(String table)
    {
        Cursor dbCursor = null;
        int columns = 0;
        try {
            dbCursor = sqliteDatabase.query(table, null, null, null, null, null, null);
            columns = dbCursor.getColumnCount();
        } catch (Exception e) {
            Log.d(TAG, "Exception on N° columns: "+e);
        } finally {
            if (dbCursor != null)
                dbCursor.close();
        }
        Log.d(TAG, "Number of columns: "+columns);
        return columns;
    }

}
