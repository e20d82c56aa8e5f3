/*
 * Stores sand replacement test records in one SQLite table, with an integer key and thirteen text
 * columns, and maps each row to and from a SandReplacementMthSub by copying fields one at a time.
 * Each data method opens the database, runs one insert, query, update or delete, closes the
 * database and returns, so the shared database field never holds an open handle between calls.
 * Reads pick columns by position: getRecord requests allColumns in order, while getAllRecords
 * requests every column and relies on the table keeping the order onCreate defines. Any schema
 * change must keep onCreate, onUpgrade, allColumns and these index-based reads in step.
 */
package zaltarix.civilcal1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * As an SQLiteOpenHelper subclass, onCreate runs when the database file does not yet exist, and
 * onUpgrade runs when the stored version is below DATABASE_VERSION. Both run inside the first
 * getReadableDatabase call that needs them.
 */
public class SandReplacementMthSQLiteHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 2;
    // Database Name
    public static final String DATABASE_NAME = "SandReplacementMthSQLiteDatabase.db";
    // Table name
    public static final String TABLE_NAME = "SandReplacementMthRecord";
    // Record Columns names
    public static final String COLUMN_ID = "ID";
    /**
     * Every column except ID is declared VARCHAR and read back with getString, so the measurements
     * are kept as text and nothing in this class turns them into numbers.
     */
    public static final String COLUMN_Name = "Name";
    public static final String COLUMN_Volumeofmetalfunnel = "Volume_of_metal_funnel";
    public static final String COLUMN_Bulkdensityofsand = "Bulk_density_of_sand";
    public static final String COLUMN_Weightofplasticgallonjarfunnelsandbeforetest = "Weight_of_plastic_gallon_jar_funnel_sand_before_test";
    public static final String COLUMN_Weightofnaturalmaterialfromthetesthole = "Weight_of_natural_material_from_the_test_hole";
    public static final String COLUMN_Weightofplasticgallonjarfunnelsandaftertest = "Weight_of_plastic_gallon_jar_funnel_sand_after_test";
    public static final String COLUMN_Weightofcontainer = "Weight_of_container";
    public static final String COLUMN_Weightofcontainernaturalmaterial = "Weight_of_container_natural_material";
    public static final String COLUMN_Weightofcontainerdrymaterial = "Weight_of_container_dry_material";
    public static final String COLUMN_Percentofoversizeparticlessieve19_475mm = "Percent_of_oversize_particles_sieve19_475mm";
    public static final String COLUMN_Maximumdrydensityoffineparticlessieve19_475mm = "Maximum_dry_density_of_fine_particles_sieve19_475mm";
    public static final String COLUMN_Bulkspecificgravityofmaterialfromthetesthole = "Bulk_specific_gravity_of_material_from_the_test_hole";
    /**
     * This column came in with version 2. onUpgrade appends it to version 1 tables, and it is also
     * last in onCreate, so both paths leave it at position 13.
     */
    public static final String COLUMN_Materialmoisture = "Material_moisture";

    /**
     * The order here must match the getString indices 0 to 13 in getRecord. Inserting or
     * reordering a column shifts every field read after it.
     */
    public static String[] allColumns = { COLUMN_ID, COLUMN_Name,
            COLUMN_Volumeofmetalfunnel ,COLUMN_Bulkdensityofsand,
            COLUMN_Weightofplasticgallonjarfunnelsandbeforetest,
            COLUMN_Weightofnaturalmaterialfromthetesthole,
            COLUMN_Weightofplasticgallonjarfunnelsandaftertest,
            COLUMN_Weightofcontainer,
            COLUMN_Weightofcontainernaturalmaterial,
            COLUMN_Weightofcontainerdrymaterial,
            COLUMN_Percentofoversizeparticlessieve19_475mm,
            COLUMN_Maximumdrydensityoffineparticlessieve19_475mm,
            COLUMN_Bulkspecificgravityofmaterialfromthetesthole,
            COLUMN_Materialmoisture
    };

    //Database
    private SQLiteDatabase database;


    /**
     * Passing null as the factory gives the default cursors. The database file is not opened here;
     * that waits until the first getReadableDatabase call.
     */
    public SandReplacementMthSQLiteHelper(Context context) {

        super(context, DATABASE_NAME , null, DATABASE_VERSION);

    }

    /**
     * Declaring ID as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid. An insert that
     * leaves ID out therefore gets the next free integer, which is why insertRecord never supplies
     * one.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        //SQL statement to create the table
        String CREATE_TABLE = "create table " + TABLE_NAME + " ( "
                + COLUMN_ID + " INTEGER PRIMARY KEY ,"
                + COLUMN_Name + " VARCHAR, "
                + COLUMN_Volumeofmetalfunnel + " VARCHAR, "
                + COLUMN_Bulkdensityofsand + " VARCHAR, "
                + COLUMN_Weightofplasticgallonjarfunnelsandbeforetest + " VARCHAR, "
                + COLUMN_Weightofnaturalmaterialfromthetesthole + " VARCHAR, "
                + COLUMN_Weightofplasticgallonjarfunnelsandaftertest + " VARCHAR, "
                + COLUMN_Weightofcontainer + " VARCHAR, "
                + COLUMN_Weightofcontainernaturalmaterial + " VARCHAR, "
                + COLUMN_Weightofcontainerdrymaterial + " VARCHAR, "
                + COLUMN_Percentofoversizeparticlessieve19_475mm + " VARCHAR, "
                + COLUMN_Maximumdrydensityoffineparticlessieve19_475mm + " VARCHAR, "
                +COLUMN_Bulkspecificgravityofmaterialfromthetesthole + " VARCHAR, "
                + COLUMN_Materialmoisture
                + " VARCHAR);";

        // Create a table
        db.execSQL(CREATE_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // A version 1 table gets the moisture column and keeps its records. Any other upgrade drops
        // the table and every stored record before recreating it empty.
        if (oldVersion == 1) {
            // Rows that existed before this upgrade get NULL in the new column, so their
            // Materialmoisture field reads back as null.
            db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COLUMN_Materialmoisture + " VARCHAR");
            // This early return skips the drop below; without it the table that was just altered
            // would be deleted with its records.
            return;
        }
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);

    }

    //Insert record method
    public void insertRecord(SandReplacementMthSub sandreplacement) {

        database = getReadableDatabase();

        // ID is never put here, so SQLite assigns it and any ID already set on the passed object
        // is ignored. A null field is stored as SQL NULL rather than being skipped.
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_Name, sandreplacement.Name);
        contentValues.put(COLUMN_Volumeofmetalfunnel, sandreplacement.Volumeofmetalfunnel);
        contentValues.put(COLUMN_Bulkdensityofsand, sandreplacement.Bulkdensityofsand);
        contentValues.put(COLUMN_Weightofplasticgallonjarfunnelsandbeforetest, sandreplacement.Weightofplasticgallonjarfunnelsandbeforetest);
        contentValues.put(COLUMN_Weightofnaturalmaterialfromthetesthole, sandreplacement.Weightofnaturalmaterialfromthetesthole);
        contentValues.put(COLUMN_Weightofplasticgallonjarfunnelsandaftertest, sandreplacement.Weightofplasticgallonjarfunnelsandaftertest);
        contentValues.put(COLUMN_Weightofcontainer, sandreplacement.Weightofcontainer);
        contentValues.put(COLUMN_Weightofcontainernaturalmaterial, sandreplacement.Weightofcontainernaturalmaterial);
        contentValues.put(COLUMN_Weightofcontainerdrymaterial, sandreplacement.Weightofcontainerdrymaterial);
        contentValues.put(COLUMN_Percentofoversizeparticlessieve19_475mm, sandreplacement.Percentofoversizeparticlessieve19_475mm);
        contentValues.put(COLUMN_Maximumdrydensityoffineparticlessieve19_475mm, sandreplacement.Maximumdrydensityoffineparticlessieve19_475mm);
        contentValues.put(COLUMN_Bulkspecificgravityofmaterialfromthetesthole, sandreplacement.Bulkspecificgravityofmaterialfromthetesthole);
        contentValues.put(COLUMN_Materialmoisture, sandreplacement.Materialmoisture);
        // The new row id returned by insert is discarded, so the caller's object keeps its old ID
        // and has to be read back through getAllRecords to learn the assigned one.
        database.insert(TABLE_NAME, null, contentValues);
        database.close();
    }

    //Read a record method
    public SandReplacementMthSub getRecord(String id) {

        database = getReadableDatabase();

        // The id is bound as a ? argument, not pasted into the SQL, so quote characters inside it
        // are compared as text and cannot change the query.
        Cursor cursor = database.query(TABLE_NAME, allColumns, COLUMN_ID + "=?",
                new String[]{id}, null, null, null);

        // Position the cursor on the matching row before reading it
        cursor.moveToFirst();

        SandReplacementMthSub sandreplacement = new SandReplacementMthSub();
        // If no row has this id, moveToFirst returns false and these reads throw. Callers must
        // therefore pass an id that exists, such as one taken from getAllRecords.
        sandreplacement.ID = cursor.getString(0);
        sandreplacement.Name = cursor.getString(1);
        sandreplacement.Volumeofmetalfunnel = cursor.getString(2);
        sandreplacement.Bulkdensityofsand = cursor.getString(3);
        sandreplacement.Weightofplasticgallonjarfunnelsandbeforetest = cursor.getString(4);
        sandreplacement.Weightofnaturalmaterialfromthetesthole = cursor.getString(5);
        sandreplacement.Weightofplasticgallonjarfunnelsandaftertest = cursor.getString(6);
        sandreplacement.Weightofcontainer = cursor.getString(7);
        sandreplacement.Weightofcontainernaturalmaterial = cursor.getString(8);
        sandreplacement.Weightofcontainerdrymaterial = cursor.getString(9);
        sandreplacement.Percentofoversizeparticlessieve19_475mm = cursor.getString(10);
        sandreplacement.Maximumdrydensityoffineparticlessieve19_475mm = cursor.getString(11);
        sandreplacement.Bulkspecificgravityofmaterialfromthetesthole = cursor.getString(12);
        sandreplacement.Materialmoisture = cursor.getString(13);

        // The cursor is closed before the database it reads from.
        cursor.close();

        database.close();
        return sandreplacement;
    }

    //Read all records method
    public ArrayList<SandReplacementMthSub> getAllRecords () {

        database = getReadableDatabase();

        // A null column list selects every column in table order. For both a freshly created table
        // and one upgraded from version 1, that order is the same as allColumns, and the indices 0
        // to 13 below depend on it.
        Cursor cursor = database.query(TABLE_NAME , null, null,
                null, null, null, null);


        ArrayList<SandReplacementMthSub> sandreplacements = new ArrayList<SandReplacementMthSub>();

        // With zero rows the loop is skipped and an empty list is returned, never null.
        if (cursor.getCount() > 0) {


            SandReplacementMthSub sandreplacement;


            // The cursor starts before the first row, so the moveToNext at the top of each pass
            // lands on row i. For example, three rows give three passes, and the last pass ends on
            // the third row.
            for (int i = 0; i < cursor.getCount(); i++) {

                cursor.moveToNext();
                sandreplacement = new SandReplacementMthSub();
                sandreplacement.ID = cursor.getString(0);
                sandreplacement.Name = cursor.getString(1);
                sandreplacement.Volumeofmetalfunnel = cursor.getString(2);
                sandreplacement.Bulkdensityofsand = cursor.getString(3);
                sandreplacement.Weightofplasticgallonjarfunnelsandbeforetest = cursor.getString(4);
                sandreplacement.Weightofnaturalmaterialfromthetesthole = cursor.getString(5);
                sandreplacement.Weightofplasticgallonjarfunnelsandaftertest = cursor.getString(6);
                sandreplacement.Weightofcontainer = cursor.getString(7);
                sandreplacement.Weightofcontainernaturalmaterial = cursor.getString(8);
                sandreplacement.Weightofcontainerdrymaterial = cursor.getString(9);
                sandreplacement.Percentofoversizeparticlessieve19_475mm = cursor.getString(10);
                sandreplacement.Maximumdrydensityoffineparticlessieve19_475mm = cursor.getString(11);
                sandreplacement.Bulkspecificgravityofmaterialfromthetesthole = cursor.getString(12);
                sandreplacement.Materialmoisture = cursor.getString(13);

                sandreplacements.add(sandreplacement);
            }
        }


        cursor.close();
        database.close();

        return sandreplacements;


    }

    //Update a record method
    public void updateRecord(SandReplacementMthSub sandreplacement) {

        database = getReadableDatabase();

        ContentValues contentValues = new ContentValues();

        // Every column except ID is rewritten from the object, so a null field clears the stored
        // value. ID only selects which row to change.
        contentValues.put(COLUMN_Name, sandreplacement.Name);
        contentValues.put(COLUMN_Volumeofmetalfunnel, sandreplacement.Volumeofmetalfunnel);
        contentValues.put(COLUMN_Bulkdensityofsand, sandreplacement.Bulkdensityofsand);
        contentValues.put(COLUMN_Weightofplasticgallonjarfunnelsandbeforetest, sandreplacement.Weightofplasticgallonjarfunnelsandbeforetest);
        contentValues.put(COLUMN_Weightofnaturalmaterialfromthetesthole, sandreplacement.Weightofnaturalmaterialfromthetesthole);
        contentValues.put(COLUMN_Weightofplasticgallonjarfunnelsandaftertest, sandreplacement.Weightofplasticgallonjarfunnelsandaftertest);
        contentValues.put(COLUMN_Weightofcontainer, sandreplacement.Weightofcontainer);
        contentValues.put(COLUMN_Weightofcontainernaturalmaterial, sandreplacement.Weightofcontainernaturalmaterial);
        contentValues.put(COLUMN_Weightofcontainerdrymaterial, sandreplacement.Weightofcontainerdrymaterial);
        contentValues.put(COLUMN_Percentofoversizeparticlessieve19_475mm, sandreplacement.Percentofoversizeparticlessieve19_475mm);
        contentValues.put(COLUMN_Maximumdrydensityoffineparticlessieve19_475mm, sandreplacement.Maximumdrydensityoffineparticlessieve19_475mm);
        contentValues.put(COLUMN_Bulkspecificgravityofmaterialfromthetesthole, sandreplacement.Bulkspecificgravityofmaterialfromthetesthole);
        contentValues.put(COLUMN_Materialmoisture, sandreplacement.Materialmoisture);

        // If the ID matches no row, the update changes nothing and reports no error; the
        // affected-row count it returns is discarded.
        database.update(TABLE_NAME, contentValues, COLUMN_ID + " = ?", new String[]{sandreplacement.ID});

        database.close();

    }


    //Delete all records method
    public void deleteAllRecords(){

        database = getReadableDatabase();

        // A null where clause removes every row but keeps the table and its schema, so later
        // inserts work without recreating it.
        database.delete(TABLE_NAME, null, null);
        database.close();

    }

    //Delete a record method
    public void deleteRecord(SandReplacementMthSub sandreplacement) {

        database = getReadableDatabase();

        // Only the ID field of the passed object is used. An ID that matches no row deletes
        // nothing.
        database.delete(TABLE_NAME, COLUMN_ID+ " = ?", new String[]{sandreplacement.ID});

        database.close();

    }
    //Get all table names method
    public ArrayList<String> getAllTableName() {

        database = getReadableDatabase();

        ArrayList<String> allTableNames = new ArrayList<String>();

        // sqlite_master lists every table in the database file, so the result also includes tables
        // other than TABLE_NAME, such as the metadata table Android adds.
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);


        if (cursor.getCount() > 0){

            for (int i = 0; i < cursor.getCount(); i++) {

                cursor.moveToNext();

                // The query selects only the name column, so getColumnIndex resolves it to index 0
                // on every pass.
                allTableNames.add(cursor.getString(cursor.getColumnIndex("name")));

            }

        }

        cursor.close();

        database.close();

        return allTableNames;

    }
}
