/*
 * Stores core method test records in one SQLite table whose columns all hold text, and gives the
 * app insert, read, update and delete calls on it. Each data method opens the database through the
 * open helper, does one operation and closes it again. The shared database field is used only
 * within that one call. The column constants and allColumns also serve callers outside this class,
 * which check an external database file against them before restoring it. A new install gets the
 * table from onCreate, and an older file is brought up to date by onUpgrade.
 */
package zaltarix.civilcal1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class CoreMethodSQLiteHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "CoreMethodSQLiteDatabase.db";
    public static final String TABLE_NAME = "CoreMethodRecord";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_Name = "Name";
    public static final String COLUMN_Volume_of_drive_cylinder = "Volume_of_drive_cylinder";
    public static final String COLUMN_Weight_of_natural_material = "Weight_of_natural_material";
    public static final String COLUMN_Weight_of_container = "Weight_of_container";
    public static final String COLUMN_Weight_of_container_natural_material = "Weight_of_container_natural_material";
    public static final String COLUMN_Weight_of_container_dry_material = "Weight_of_container_dry_material";
    public static final String COLUMN_Max_dry_density = "Max_dry_density";
    public static final String COLUMN_Material_moisture = "Material_moisture";
    /**
     * Raising this number runs onUpgrade. Version 2 added the moisture column.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Reassigned at the start of each data method and closed at its end, so it holds no open
     * connection between calls.
     */
    private SQLiteDatabase database;
    /**
     * Static, so the last helper constructed sets it; the constructor replaces the initial value
     * with the full path of the database file in the app's database directory.
     */
    public static String CoreMethodSQLiteDatabasePath = "path";
    /**
     * Lists every column in the order onCreate creates them. A database file is accepted for
     * restore only when its table has each of these names.
     */
    public static String[] allColumns = {COLUMN_ID, COLUMN_Name, COLUMN_Volume_of_drive_cylinder,
            COLUMN_Weight_of_natural_material, COLUMN_Weight_of_container,
            COLUMN_Weight_of_container_natural_material, COLUMN_Weight_of_container_dry_material,
            COLUMN_Max_dry_density, COLUMN_Material_moisture };

    public CoreMethodSQLiteHelper(Context context)
    {
        // Nothing is opened here. The file is created or upgraded on the first getReadableDatabase
        // call, which runs onCreate or onUpgrade as needed.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        CoreMethodSQLiteDatabasePath = context.getDatabasePath(DATABASE_NAME).getPath();
    };

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Every value column is VARCHAR, so measurements are stored and returned as text. ID is
        // INTEGER PRIMARY KEY, which SQLite fills with the next rowid when an insert leaves it
        // out.
        db.execSQL("create table " + TABLE_NAME + " ( " + COLUMN_ID + " INTEGER PRIMARY KEY ," + COLUMN_Name + " VARCHAR, "
                + COLUMN_Volume_of_drive_cylinder +" VARCHAR, " + COLUMN_Weight_of_natural_material + " VARCHAR, " + COLUMN_Weight_of_container +" VARCHAR, "
                + COLUMN_Weight_of_container_natural_material + " VARCHAR, " + COLUMN_Weight_of_container_dry_material +" VARCHAR, " + COLUMN_Max_dry_density + " VARCHAR, " + COLUMN_Material_moisture + " VARCHAR);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion, int newVersion)
    {
        // A version 1 table gets the moisture column and keeps its records. Any other upgrade keeps
        // no data: the table is dropped and recreated empty.
        if (oldVersion == 1) {
            db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COLUMN_Material_moisture + " VARCHAR");
            return;
        }
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    //Insert a coremethod
    public void insertRecord(CoreMethodSub coremethodsub)
    {
        // ID is not put, so SQLite assigns it: into an empty table the first insert gets ID 1 and
        // the next gets 2.
        database = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_Name,coremethodsub.Name);
        values.put(COLUMN_Volume_of_drive_cylinder,coremethodsub.Volumeofdrivecylinder);
        values.put(COLUMN_Weight_of_natural_material,coremethodsub.Weightofnaturalmaterial);
        values.put(COLUMN_Weight_of_container,coremethodsub.Weightofcontainer);
        values.put(COLUMN_Weight_of_container_natural_material,coremethodsub.Weightofcontainernaturalmaterial);
        values.put(COLUMN_Weight_of_container_dry_material,coremethodsub.Weightofcontainerdrymaterial);
        values.put(COLUMN_Max_dry_density,coremethodsub.Maxdrydensity);
        // A null field is put as null and stored as SQL NULL, which getString later returns as
        // null.
        values.put(COLUMN_Material_moisture,coremethodsub.Materialmoisture);
        database.insert(TABLE_NAME, null, values);
        database.close();
    }
    //Get a coremethod
    public CoreMethodSub getRecord(String corerecordid)
    {
        database = this.getReadableDatabase();
        String selectTable = TABLE_NAME;
        // This order fixes the indexes 0 to 8 read below. Reordering it means changing every
        // getString index.
        String[] columns = {COLUMN_ID,COLUMN_Name,COLUMN_Volume_of_drive_cylinder,
                COLUMN_Weight_of_natural_material,COLUMN_Weight_of_container,
                COLUMN_Weight_of_container_natural_material,COLUMN_Weight_of_container_dry_material,
                COLUMN_Max_dry_density,COLUMN_Material_moisture};
        // The ID is bound as an argument, so the text of corerecordid is never parsed as SQL.
        String selection = COLUMN_ID +"=?";
        String[] selectionArgs = {corerecordid};
        Cursor cursor = database.query(selectTable,columns,selection,selectionArgs,null,null,null);
        // The ID must exist. With no matching row moveToFirst returns false, and the getString
        // calls that follow would read from an empty cursor.
        cursor.moveToFirst();
        CoreMethodSub corerecord = new CoreMethodSub();
        corerecord.ID = cursor.getString(0);
        corerecord.Name = cursor.getString(1);
        corerecord.Volumeofdrivecylinder = cursor.getString(2);
        corerecord.Weightofnaturalmaterial = cursor.getString(3);
        corerecord.Weightofcontainer = cursor.getString(4);
        corerecord.Weightofcontainernaturalmaterial = cursor.getString(5);
        corerecord.Weightofcontainerdrymaterial = cursor.getString(6);
        corerecord.Maxdrydensity = cursor.getString(7);
        corerecord.Materialmoisture = cursor.getString(8);
        cursor.close();
        database.close();
        return corerecord;
    }
    //Get All Core records
    public ArrayList<CoreMethodSub> getAllRecords()
    {
        database = this.getReadableDatabase();
        String selectTable = TABLE_NAME;
        // Null columns return them in the order created in onCreate, which is the order the
        // indexes 0 to 8 below rely on.
        Cursor cursor = database.query(selectTable, null, null, null, null, null, null);
        // The list is returned empty, not null, when the table has no rows.
        ArrayList<CoreMethodSub> subcoremethods = new ArrayList<CoreMethodSub>();
        if (cursor.getCount() > 0)
        {
            for (int i = 0; i < cursor.getCount(); i++)
            {
                // The cursor starts before the first row, so one moveToNext per pass visits each
                // row once; with three rows the loop runs three times.
                cursor.moveToNext();
                CoreMethodSub corerecord = new CoreMethodSub();
                corerecord.ID = cursor.getString(0);
                corerecord.Name = cursor.getString(1);
                corerecord.Volumeofdrivecylinder = cursor.getString(2);
                corerecord.Weightofnaturalmaterial = cursor.getString(3);
                corerecord.Weightofcontainer = cursor.getString(4);
                corerecord.Weightofcontainernaturalmaterial = cursor.getString(5);
                corerecord.Weightofcontainerdrymaterial = cursor.getString(6);
                corerecord.Maxdrydensity = cursor.getString(7);
                corerecord.Materialmoisture = cursor.getString(8);
                subcoremethods.add(corerecord);
            }
        }
        cursor.close();
        database.close();
        return subcoremethods;
    }
    //Update a CoreMethod Record
    public void updateRecord(CoreMethodSub coremethodsub)
    {
        // All eight value columns are written from coremethodsub, so a null field clears that
        // column. The row is chosen by coremethodsub.ID, and when no row has that ID nothing
        // changes.
        database = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_Name,coremethodsub.Name);
        values.put(COLUMN_Volume_of_drive_cylinder,coremethodsub.Volumeofdrivecylinder);
        values.put(COLUMN_Weight_of_natural_material,coremethodsub.Weightofnaturalmaterial);
        values.put(COLUMN_Weight_of_container, coremethodsub.Weightofcontainer);
        values.put(COLUMN_Weight_of_container_natural_material,coremethodsub.Weightofcontainernaturalmaterial);
        values.put(COLUMN_Weight_of_container_dry_material,coremethodsub.Weightofcontainerdrymaterial);
        values.put(COLUMN_Max_dry_density,coremethodsub.Maxdrydensity);
        values.put(COLUMN_Material_moisture,coremethodsub.Materialmoisture);
        String updateTable = TABLE_NAME;
        String whereClause = COLUMN_ID + " = ?";
        String[] whereArgs = {coremethodsub.ID};
        database.update(updateTable, values, whereClause, whereArgs);
        database.close();
    }

    //Delete all records
    public void deleteAllRecords()
    {
        database = this.getReadableDatabase();
        String table = TABLE_NAME;
        // A null where clause deletes every row but keeps the table and its columns.
        String whereClause = null;
        String[] whereArgs = null;
        database.delete(table,whereClause,whereArgs);
        database.close();
    }
    //Delete a record
    public void deleteRecord(CoreMethodSub coremethodsub)
    {
        database = this.getReadableDatabase();
        String table = TABLE_NAME;
        String whereClause = COLUMN_ID + " = ?";
        // Only ID is read from coremethodsub, so the other fields may be empty.
        String[] whereArgs = new String[]{coremethodsub.ID};
        database.delete(table, whereClause, whereArgs);
        database.close();
    }

    public ArrayList<String> getAllTableName()
    {
        database = this.getReadableDatabase();
        ArrayList<String> allTablesNames = new ArrayList<>();
        // sqlite_master is the catalog SQLite keeps of schema objects, so this lists every table
        // in the file, not only TABLE_NAME.
        String query = "SELECT name FROM sqlite_master WHERE type='table'";
        Cursor cursor = database.rawQuery(query, null);

        if (cursor.getCount() > 0) {
            for (int i=0; i<cursor.getCount(); i++) {
                cursor.moveToNext();
                // The query selects only the name column, which getColumnIndex finds by name.
                allTablesNames.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        }
        cursor.close();
        database.close();
        return allTablesNames;
    }

}
