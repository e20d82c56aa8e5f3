/*
 * Stores concrete mix records in one SQLite table in which every value, numeric quantities
 * included, is kept as text. Each public method takes a database handle from the helper, runs one
 * insert, query, update or delete, and closes the handle before returning. ConcreteAdjMixDesgODSub
 * carries the values in and out as strings. Its ID field is the key that reads, updates and
 * deletes match on. Reads map cursor columns by fixed positions 0 to 18, so the column order in
 * allColumns, the create statement and those indexes must stay in step.
 */
package zaltarix.civilcal1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class ConcreteAdjMixDesgODSQLiteHelper extends SQLiteOpenHelper {

    /**
     * Only table in this database file; onUpgrade drops it by this name, so renaming it would
     * leave the old table behind.
     */
    public static final String TABLE_NAME = "ConcreteAdjMixDesgODRecord";

    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_Name = "Name";
    public static final String COLUMN_Cement = "Cement";
    public static final String COLUMN_Silicafume = "Silicafume";
    public static final String COLUMN_Flyash = "Flyash";
    public static final String COLUMN_Slag = "Slag";
    public static final String COLUMN_Water = "Water";
    public static final String COLUMN_Admixture = "Admixture";
    public static final String COLUMN_Admixture2 = "Admixture2";

    public static final String COLUMN_CoarseAggregate = "CoarseAggregate";
    public static final String COLUMN_CoarseAggregateAbsorption = "CoarseAggregateAbsorption";
    public static final String COLUMN_CoarseAggregateTotalMoistureContent = "CoarseAggregateTotalMoistureContent";
    public static final String COLUMN_NaturalSand = "NaturalSand";
    public static final String COLUMN_NaturalSandAbsorption = "NaturalSandAbsorption";
    public static final String COLUMN_NaturalSandTotalMoistureContent = "NaturalSandTotalMoistureContent";
    public static final String COLUMN_ManufacturedSand = "ManufacturedSand";
    public static final String COLUMN_ManufacturedSandAbsorption = "ManufacturedSandAbsorption";
    public static final String COLUMN_ManufacturedSandTotalMoistureContent = "ManufacturedSandTotalMoistureContent";

    public static final String COLUMN_QuantityOfBatch = "QuantityOfBatch";
    /**
     * Order matters: getRecord projects these columns and reads them back by position, so index 9
     * must be CoarseAggregate and index 18 QuantityOfBatch; inserting or reordering a name here
     * without changing the reads shifts every later field.
     */
    public static String[] allColumns = {COLUMN_ID, COLUMN_Name, COLUMN_Cement, COLUMN_Silicafume , COLUMN_Flyash ,
            COLUMN_Slag, COLUMN_Water, COLUMN_Admixture, COLUMN_Admixture2, COLUMN_CoarseAggregate, COLUMN_CoarseAggregateAbsorption,
            COLUMN_CoarseAggregateTotalMoistureContent, COLUMN_NaturalSand, COLUMN_NaturalSandAbsorption, COLUMN_NaturalSandTotalMoistureContent,
            COLUMN_ManufacturedSand, COLUMN_ManufacturedSandAbsorption, COLUMN_ManufacturedSandTotalMoistureContent,
            COLUMN_QuantityOfBatch};


    public static final String DATABASE_NAME = "ConcreteAdjMixDesgODSQLiteDatabase.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, and onUpgrade
     * deletes every stored record.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Each method reassigns this handle before using it and closes it before returning, so it
     * never carries an open connection from one call to the next.
     */
    private SQLiteDatabase database;

    public ConcreteAdjMixDesgODSQLiteHelper(Context context) {
        // Passing a null factory gives the default cursor type for every query.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes ID an alias of the rowid, so SQLite fills it in on insert; all
        // other columns are VARCHAR with text affinity, so values come back as the strings that
        // were stored.
        db.execSQL("create table "
                + TABLE_NAME
                + " ( "
                + COLUMN_ID     + " INTEGER PRIMARY KEY "
                + "," + COLUMN_Name     + " VARCHAR"
                + "," + COLUMN_Cement   + " VARCHAR"
                + "," + COLUMN_Silicafume   + " VARCHAR"
                + "," + COLUMN_Flyash   + " VARCHAR"
                + "," + COLUMN_Slag   + " VARCHAR"
                + "," + COLUMN_Water   + " VARCHAR"
                + "," + COLUMN_Admixture   + " VARCHAR"
                + "," + COLUMN_Admixture2   + " VARCHAR"
                + "," + COLUMN_CoarseAggregate  + " VARCHAR"
                + "," + COLUMN_CoarseAggregateAbsorption  + " VARCHAR"
                + "," + COLUMN_CoarseAggregateTotalMoistureContent  + " VARCHAR"
                + "," + COLUMN_NaturalSand  + " VARCHAR"
                + "," + COLUMN_NaturalSandAbsorption  + " VARCHAR"
                + "," + COLUMN_NaturalSandTotalMoistureContent  + " VARCHAR"
                + "," + COLUMN_ManufacturedSand  + " VARCHAR"
                + "," + COLUMN_ManufacturedSandAbsorption  + " VARCHAR"
                + "," + COLUMN_ManufacturedSandTotalMoistureContent  + " VARCHAR"
                + "," + COLUMN_QuantityOfBatch  + " VARCHAR"
                + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping before onCreate is needed because create table would fail on an existing table;
        // all saved rows are lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public void insertRecord(ConcreteAdjMixDesgODSub concretemix) {
        // A readable database from SQLiteOpenHelper is normally the same writable connection,
        // which the insert below needs.
        database = this.getReadableDatabase();
        ContentValues values = new ContentValues();

        // ID is left out so SQLite assigns the next rowid; a null field on the record is stored as
        // SQL NULL.
        values.put(COLUMN_Name, concretemix.Name);
        values.put(COLUMN_Cement, concretemix.Cement);
        values.put(COLUMN_Silicafume, concretemix.Silicafume);
        values.put(COLUMN_Flyash, concretemix.Flyash);
        values.put(COLUMN_Slag, concretemix.Slag);
        values.put(COLUMN_Water, concretemix.Water);
        values.put(COLUMN_Admixture, concretemix.Admixture);
        values.put(COLUMN_Admixture2, concretemix.Admixture2);

        values.put(COLUMN_CoarseAggregate, concretemix.CoarseAggregate);
        values.put(COLUMN_CoarseAggregateAbsorption, concretemix.CoarseAggregateAbsorption);
        values.put(COLUMN_CoarseAggregateTotalMoistureContent, concretemix.CoarseAggregateTotalMoistureContent);
        values.put(COLUMN_NaturalSand, concretemix.NaturalSand);
        values.put(COLUMN_NaturalSandAbsorption, concretemix.NaturalSandAbsorption);
        values.put(COLUMN_NaturalSandTotalMoistureContent, concretemix.NaturalSandTotalMoistureContent);
        values.put(COLUMN_ManufacturedSand, concretemix.ManufacturedSand);
        values.put(COLUMN_ManufacturedSandAbsorption, concretemix.ManufacturedSandAbsorption);
        values.put(COLUMN_ManufacturedSandTotalMoistureContent, concretemix.ManufacturedSandTotalMoistureContent);

        values.put(COLUMN_QuantityOfBatch, concretemix.QuantityOfBatch);
        // insert returns the new row id or -1, and that value is dropped here, so a caller learns
        // the assigned ID only by reading records back.
        database.insert(TABLE_NAME, null, values);
        database.close();
    }


    /**
     * The id string is bound to the ? placeholder; because ID has integer affinity, an argument
     * such as "3" is compared as the number 3 and matches the row with ID 3.
     */
    public ConcreteAdjMixDesgODSub getRecord(String id) {
        database = this.getReadableDatabase();
        Cursor cursor = database.query(TABLE_NAME, allColumns, "ID=?",
                new String[]{id}, null, null, null);
        // When no row has this ID the cursor is empty, moveToFirst returns false and the first
        // getString below throws CursorIndexOutOfBoundsException.
        cursor.moveToFirst();
        ConcreteAdjMixDesgODSub concretemix = new ConcreteAdjMixDesgODSub();
        // getString on the integer ID column returns its decimal text, for example "3", which is
        // the form updateRecord and deleteRecord later bind as their key.
        concretemix.ID = cursor.getString(0) ;
        concretemix.Name = cursor.getString(1) ;
        concretemix.Cement = cursor.getString(2) ;
        concretemix.Silicafume = cursor.getString(3) ;
        concretemix.Flyash = cursor.getString(4) ;
        concretemix.Slag = cursor.getString(5) ;
        concretemix.Water = cursor.getString(6) ;
        concretemix.Admixture = cursor.getString(7) ;
        concretemix.Admixture2 = cursor.getString(8) ;

        concretemix.CoarseAggregate = cursor.getString(9) ;
        concretemix.CoarseAggregateAbsorption = cursor.getString(10) ;
        concretemix.CoarseAggregateTotalMoistureContent = cursor.getString(11) ;
        concretemix.NaturalSand = cursor.getString(12) ;
        concretemix.NaturalSandAbsorption = cursor.getString(13) ;
        concretemix.NaturalSandTotalMoistureContent = cursor.getString(14) ;
        concretemix.ManufacturedSand = cursor.getString(15) ;
        concretemix.ManufacturedSandAbsorption = cursor.getString(16) ;
        concretemix.ManufacturedSandTotalMoistureContent = cursor.getString(17) ;

        concretemix.QuantityOfBatch = cursor.getString(18) ;
        cursor.close();
        database.close();
        return concretemix;
    }

    public ArrayList<ConcreteAdjMixDesgODSub> getAllRecords() {
        database = this.getReadableDatabase();
        // A null projection returns every column in table order, which matches allColumns, so the
        // same positions 0 to 18 apply below.
        Cursor cursor = database.query(TABLE_NAME, null, null, null, null, null, null);
        ArrayList<ConcreteAdjMixDesgODSub> concretemixs = new ArrayList<ConcreteAdjMixDesgODSub>();

        // With an empty table the loop is skipped and an empty list, not null, is returned.
        if (cursor.getCount() > 0) {
            // The cursor starts before the first row, so each moveToNext advances one row: with
            // two rows, i = 0 reads row 0 and i = 1 reads row 1.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToNext();
                ConcreteAdjMixDesgODSub concretemix = new ConcreteAdjMixDesgODSub();

                concretemix.ID = cursor.getString(0) ;
                concretemix.Name = cursor.getString(1) ;
                concretemix.Cement = cursor.getString(2) ;
                concretemix.Silicafume = cursor.getString(3) ;
                concretemix.Flyash = cursor.getString(4) ;
                concretemix.Slag = cursor.getString(5) ;
                concretemix.Water = cursor.getString(6) ;
                concretemix.Admixture = cursor.getString(7) ;
                concretemix.Admixture2 = cursor.getString(8) ;

                concretemix.CoarseAggregate = cursor.getString(9) ;
                concretemix.CoarseAggregateAbsorption = cursor.getString(10) ;
                concretemix.CoarseAggregateTotalMoistureContent = cursor.getString(11) ;
                concretemix.NaturalSand = cursor.getString(12) ;
                concretemix.NaturalSandAbsorption = cursor.getString(13) ;
                concretemix.NaturalSandTotalMoistureContent = cursor.getString(14) ;
                concretemix.ManufacturedSand = cursor.getString(15) ;
                concretemix.ManufacturedSandAbsorption = cursor.getString(16) ;
                concretemix.ManufacturedSandTotalMoistureContent = cursor.getString(17) ;

                concretemix.QuantityOfBatch = cursor.getString(18) ;
                concretemixs.add(concretemix);
            }

        }
        cursor.close();
        database.close();
        return concretemixs;
    }



    /**
     * Every column except ID is overwritten, including fields that are null on the record; ID is
     * only used to pick the row.
     */
    public void updateRecord(ConcreteAdjMixDesgODSub concretemix) {
        database = this.getReadableDatabase();
        ContentValues values = new ContentValues();

        values.put(COLUMN_Name, concretemix.Name);
        values.put(COLUMN_Cement, concretemix.Cement);
        values.put(COLUMN_Silicafume, concretemix.Silicafume);
        values.put(COLUMN_Flyash, concretemix.Flyash);
        values.put(COLUMN_Slag, concretemix.Slag);
        values.put(COLUMN_Water, concretemix.Water);
        values.put(COLUMN_Admixture, concretemix.Admixture);
        values.put(COLUMN_Admixture2, concretemix.Admixture2);

        values.put(COLUMN_CoarseAggregate, concretemix.CoarseAggregate);
        values.put(COLUMN_CoarseAggregateAbsorption, concretemix.CoarseAggregateAbsorption);
        values.put(COLUMN_CoarseAggregateTotalMoistureContent, concretemix.CoarseAggregateTotalMoistureContent);
        values.put(COLUMN_NaturalSand, concretemix.NaturalSand);
        values.put(COLUMN_NaturalSandAbsorption, concretemix.NaturalSandAbsorption);
        values.put(COLUMN_NaturalSandTotalMoistureContent, concretemix.NaturalSandTotalMoistureContent);
        values.put(COLUMN_ManufacturedSand, concretemix.ManufacturedSand);
        values.put(COLUMN_ManufacturedSandAbsorption, concretemix.ManufacturedSandAbsorption);
        values.put(COLUMN_ManufacturedSandTotalMoistureContent, concretemix.ManufacturedSandTotalMoistureContent);

        values.put(COLUMN_QuantityOfBatch, concretemix.QuantityOfBatch);
        // When no row has this ID, zero rows change and nothing signals it to the caller.
        database.update(TABLE_NAME,values,"ID = ?", new String[]{concretemix.ID});
        database.close();
    }

    /**
     * A null where clause removes every row but keeps the table, so ID numbering is not reset by
     * this call.
     */
    public void deleteAllRecords() {
        database = this.getReadableDatabase();
        database.delete(TABLE_NAME, null, null);
        database.close();
    }

    public void deleteRecord(ConcreteAdjMixDesgODSub concretemix) {
        database = this.getReadableDatabase();
        // Only the ID field of the record is used to pick the row; its other fields are ignored.
        database.delete(TABLE_NAME, COLUMN_ID + " = ?", new String[]{concretemix.ID});
        database.close();
    }

    /**
     * Lists every table in this database file from sqlite_master, which can include tables Android
     * creates, such as android_metadata, alongside TABLE_NAME.
     */
    public ArrayList<String> getAllTableName(){
        database = this.getReadableDatabase();
        ArrayList<String> allTableNames = new ArrayList<String>();
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
        if (cursor.getCount() > 0) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToNext();
                // The query selects only name, so this lookup resolves to column 0.
                allTableNames.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        }
        cursor.close();
        database.close();
        return allTableNames;
    }




}
