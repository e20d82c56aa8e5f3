/*
 * Saves the measurement values of a sand replacement test as named records in an SQLite table,
 * lists them, and lets a long press on a row load, delete, delete all or update records. The
 * values come from the extras of the intent that started this screen, and the name comes from a
 * text field. onCreate calls InstancesOfTheViewObjects, which binds the views, creates the
 * database helper, draws the list and wires the three buttons. Every change to the table calls
 * displayAllRecords, which rebuilds the whole list. Backup and restore copy the database file
 * between the app's data folder and a folder on external storage.
 */
package zaltarix.civilcal1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Save and update expect the starting intent to carry all twelve COLUMN_ extras, because each one
 * is read with get and converted with toString.
 */
public class SandReplacementMthSave extends AppCompatActivity {

    /**
     * The typed text becomes the record's Name on save and on update.
     */
    EditText edtNameSRM;
    /**
     * parentLayoutSRM is the container that displayAllRecords empties and refills with one
     * inflated row per record.
     */
    LinearLayout layoutDisplayRecordSRM,  parentLayoutSRM;
    /**
     * Shown only when the helper returns no records; hidden whenever at least one row is drawn.
     */
    TextView textvNameNoRecordSRM;
    Button btnSaveSRM;
    Button btnBackupDbSRM, btnRestoreDbSRM;
    /**
     * Created once in InstancesOfTheViewObjects and used for every insert, update, delete and read
     * on this screen.
     */
    SandReplacementMthSQLiteHelper sandReplacementSQLiteHelper;

    /**
     * Holds the record ID, as text, of the row last chosen with Load; starts as null.
     */
    private String rowID = null;
    /**
     * Tag for the log messages written by checkDbIsValid and RestoreDb.
     */
    private  String TAG = SandReplacementMthSave.class.getName();
    /**
     * Folder named "Civil C@l" at the root of external storage; it is passed to
     * LibDatabase.BackupDb, and IMPORT_FILE, which restore reads, lives inside it.
     */
    private File DATABASE_DIRECTORY = new File(android.os.Environment.getExternalStorageDirectory(), "Civil C@l");
    private String PACKAGE_NAME = "zaltarix.civilcal1";
    private String DATABASE_NAME = SandReplacementMthSQLiteHelper.DATABASE_NAME;
    private String DATABASE_TABLE = SandReplacementMthSQLiteHelper.TABLE_NAME;
    /**
     * Restore copies from this file, which has the same name as the app's database inside the
     * external folder.
     */
    private File IMPORT_FILE = new File(DATABASE_DIRECTORY, DATABASE_NAME);
    /**
     * Path of the app's own database file, built from PACKAGE_NAME and DATABASE_NAME; restore
     * writes over this file, so both names have to match the database the helper opens.
     */
    private File DATA_DIRECTORY_DATABASE= new File("/data/data/" + PACKAGE_NAME + "/databases/" + DATABASE_NAME);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id that InstancesOfTheViewObjects looks up.
        setContentView(R.layout.activity_sand_replacement_mth_save);

        //Get the action bar from the Support library
        ActionBar ab = getSupportActionBar();

        //Display icon in the action bar
        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.mipmap.ic_launcher);

        //Set a title on the action bar
        ab.setTitle("Sand Replacement Mth Save");

        // Runs after setContentView so that findViewById can resolve the ids.
        InstancesOfTheViewObjects();
    }


    /**
     * Looks up the views, creates the database helper, draws the saved records and attaches the
     * click handlers for save, backup and restore.
     */
    private void InstancesOfTheViewObjects() {

        edtNameSRM = (EditText)findViewById(R.id.etNameSRM);
        btnSaveSRM = (Button)findViewById(R.id.buttonSaveSRM);
        textvNameNoRecordSRM = (TextView)findViewById(R.id.tvNameNoRecordSRM);
        layoutDisplayRecordSRM = (LinearLayout)findViewById(R.id.layoutDisplayRecordSRM);
        parentLayoutSRM = (LinearLayout)findViewById(R.id.parentLayoutSRM);
        btnBackupDbSRM = (Button)findViewById(R.id.buttonBackupDbSRM);
        btnRestoreDbSRM = (Button)findViewById(R.id.buttonRestoreDbSRM);

        // Has to exist before displayAllRecords runs on the next line, because that method reads
        // through it.
        sandReplacementSQLiteHelper = new SandReplacementMthSQLiteHelper(this);

        displayAllRecords();

        // Each button handler only delegates to a named method, so the logic stays in one place.
        btnSaveSRM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onSaveSRMButtonClick();

            }
        });

        btnBackupDbSRM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackupDbSRMButtonClick();
            }
        });

        btnRestoreDbSRM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRestoreDbSRMButtonClick();
            }
        });

    }


    /**
     * Rebuilds the record list from scratch: it clears parentLayoutSRM, reads every record from
     * the helper and inflates one row per record, or shows the empty-state text when there are
     * none. Save, update, delete, delete all and restore all call it afterwards so that the list
     * matches the table.
     */
    private void displayAllRecords() {

        // Clearing first keeps rows from an earlier call from showing twice.
        parentLayoutSRM.removeAllViews();
        ArrayList<SandReplacementMthSub> sandreplacementrecords = sandReplacementSQLiteHelper.getAllRecords();
        if (sandreplacementrecords.size() > 0 ) {

            // Hidden again on each rebuild because an earlier empty state may have made it
            // visible.
            textvNameNoRecordSRM.setVisibility(View.GONE);

            for (int i = 0; i < sandreplacementrecords.size(); i ++) {

                SandReplacementMthSub sandreplacement = sandreplacementrecords.get(i);

                // A new Holder for each row, declared final, so that each long-press handler keeps
                // the values of its own record rather than those of the last record in the loop.
                final Holder holder = new Holder();
                // Inflated with no parent; the row is attached further down with addView.
                final View view = LayoutInflater.from(this).inflate(R.layout.inflate_record, null);
                LinearLayout inflateParentView = (LinearLayout)view.findViewById(R.id.inflateParentView);
                holder.tvFullName = (TextView)view.findViewById(R.id.tvFullName);
                // The record ID is stored as the view tag; Load, Delete and Update read it back
                // with toString to address this row in the database.
                view.setTag(sandreplacement.ID);
                // The Holder keeps all twelve values, including Materialmoisture, which the label
                // leaves out, so that LoadRecord can pass each one on.
                holder.Volumeofmetalfunnel = sandreplacement.Volumeofmetalfunnel;
                holder.Bulkdensityofsand = sandreplacement.Bulkdensityofsand;
                holder.Weightofplasticgallonjarfunnelsandbeforetest = sandreplacement.Weightofplasticgallonjarfunnelsandbeforetest;
                holder.Weightofnaturalmaterialfromthetesthole = sandreplacement.Weightofnaturalmaterialfromthetesthole;
                holder.Weightofplasticgallonjarfunnelsandaftertest = sandreplacement.Weightofplasticgallonjarfunnelsandaftertest;
                holder.Weightofcontainer = sandreplacement.Weightofcontainer;
                holder.Weightofcontainernaturalmaterial = sandreplacement.Weightofcontainernaturalmaterial;
                holder.Weightofcontainerdrymaterial = sandreplacement.Weightofcontainerdrymaterial;
                holder.Percentofoversizeparticlessieve19_475mm = sandreplacement.Percentofoversizeparticlessieve19_475mm;
                holder.Maximumdrydensityoffineparticlessieve19_475mm = sandreplacement.Maximumdrydensityoffineparticlessieve19_475mm;
                holder.Bulkspecificgravityofmaterialfromthetesthole = sandreplacement.Bulkspecificgravityofmaterialfromthetesthole;
                holder.Materialmoisture = sandreplacement.Materialmoisture;
                // The label joins the name and the first eleven values with underscores. For
                // example, name "T1" with the first two values "2.1" and "1.4" starts as
                // "T1_2.1_1.4_".
                holder.tvFullName.setText(sandreplacement.Name + "_" + sandreplacement.Volumeofmetalfunnel + "_" +  sandreplacement.Bulkdensityofsand +
                        "_" + sandreplacement.Weightofplasticgallonjarfunnelsandbeforetest + "_" + sandreplacement.Weightofnaturalmaterialfromthetesthole +
                        "_" + sandreplacement.Weightofplasticgallonjarfunnelsandaftertest + "_" + sandreplacement.Weightofcontainer + "_" + sandreplacement.Weightofcontainernaturalmaterial + "_" + sandreplacement.Weightofcontainerdrymaterial +
                        "_" + sandreplacement.Percentofoversizeparticlessieve19_475mm + "_" +  sandreplacement.Maximumdrydensityoffineparticlessieve19_475mm + "_" + sandreplacement.Bulkspecificgravityofmaterialfromthetesthole);

               // Menu positions 0 to 3 match the which checks below, so reordering this array
               // changes which action runs.
               final CharSequence [] items = {"Load", "Delete", "Delete All", "Update"};
                // Returning true from the long-press handler marks the press as consumed after the
                // action menu is shown.
                inflateParentView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(SandReplacementMthSave.this);

                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Load: remembers the row's ID and opens the calculation screen
                                // filled with this row's stored values.
                                if (which == 0) {

                                    rowID = view.getTag().toString();
                                    LoadRecord(holder);

                                }

                                // Delete: asks for confirmation first; Cancel only shows a toast
                                // and leaves the record in place.
                                if (which == 1) {

                                    AlertDialog.Builder deleteDialogOk = new AlertDialog.Builder(SandReplacementMthSave.this);
                                    deleteDialogOk.setTitle("Delete The Record?");
                                    deleteDialogOk.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // Only ID is set on this record object; every other
                                            // field stays null.
                                            SandReplacementMthSub sandreplacement = new SandReplacementMthSub();
                                            sandreplacement.ID = view.getTag().toString();
                                            sandReplacementSQLiteHelper.deleteRecord(sandreplacement);
                                            // Rebuilds the list so that the deleted row disappears
                                            // at once.
                                            displayAllRecords();
                                            Toast.makeText(getBaseContext(), "Delete record!", Toast.LENGTH_SHORT).show();

                                        }
                                    });

                                    deleteDialogOk.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            Toast.makeText(getBaseContext(), "Keep record!", Toast.LENGTH_SHORT).show();

                                        }
                                    });
                                    deleteDialogOk.show();

                                }

                                // Delete All: after confirmation it clears every record through
                                // the helper, no matter which row was long-pressed.
                                if (which == 2) {

                                    AlertDialog.Builder deleteDialogOkDelAll = new AlertDialog.Builder(SandReplacementMthSave.this);
                                    deleteDialogOkDelAll.setTitle("Delete all records?");
                                    deleteDialogOkDelAll.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            sandReplacementSQLiteHelper.deleteAllRecords();
                                            displayAllRecords();
                                            Toast.makeText(getBaseContext(), "Delete all records!", Toast.LENGTH_SHORT).show();

                                        }
                                    });

                                    deleteDialogOkDelAll.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            Toast.makeText(getBaseContext(), "Keep all records!", Toast.LENGTH_SHORT).show();

                                        }
                                    });
                                    deleteDialogOkDelAll.show();

                                }


                                // Update: overwrites the pressed row's record with the current
                                // name field and with the values from the intent that started this
                                // screen, not with the values shown in the row.
                                if (which == 3) {

                                    AlertDialog.Builder UpdateDialogOk = new AlertDialog.Builder(SandReplacementMthSave.this);
                                    UpdateDialogOk.setTitle("Update record?");
                                    UpdateDialogOk.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // The ID comes from the row tag, so the update targets
                                            // the record that was long-pressed.
                                            SandReplacementMthSub sandreplacement = new SandReplacementMthSub();
                                            sandreplacement.ID = view.getTag().toString();
                                            sandreplacement.Name = edtNameSRM.getText().toString();

                                            // These are the same twelve keys that
                                            // onSaveSRMButtonClick reads, so a key added or
                                            // renamed there must change here as well.
                                            sandreplacement.Volumeofmetalfunnel = getIntent().getExtras().get("COLUMN_Volumeofmetalfunnel").toString();
                                            sandreplacement.Bulkdensityofsand = getIntent().getExtras().get("COLUMN_Bulkdensityofsand").toString();
                                            sandreplacement.Weightofplasticgallonjarfunnelsandbeforetest = getIntent().getExtras().get("COLUMN_Weightofplasticgallonjarfunnelsandbeforetest").toString();
                                            sandreplacement.Weightofnaturalmaterialfromthetesthole = getIntent().getExtras().get("COLUMN_Weightofnaturalmaterialfromthetesthole").toString();
                                            sandreplacement.Weightofplasticgallonjarfunnelsandaftertest = getIntent().getExtras().get("COLUMN_Weightofplasticgallonjarfunnelsandaftertest").toString();
                                            sandreplacement.Weightofcontainer = getIntent().getExtras().get("COLUMN_Weightofcontainer").toString();
                                            sandreplacement.Weightofcontainernaturalmaterial = getIntent().getExtras().get("COLUMN_Weightofcontainernaturalmaterial").toString();
                                            sandreplacement.Weightofcontainerdrymaterial = getIntent().getExtras().get("COLUMN_Weightofcontainerdrymaterial").toString();
                                            sandreplacement.Percentofoversizeparticlessieve19_475mm = getIntent().getExtras().get("COLUMN_Percentofoversizeparticlessieve19_475mm").toString();
                                            sandreplacement.Maximumdrydensityoffineparticlessieve19_475mm = getIntent().getExtras().get("COLUMN_Maximumdrydensityoffineparticlessieve19_475mm").toString();
                                            sandreplacement.Bulkspecificgravityofmaterialfromthetesthole = getIntent().getExtras().get("COLUMN_Bulkspecificgravityofmaterialfromthetesthole").toString();
                                            sandreplacement.Materialmoisture = getIntent().getExtras().get("COLUMN_Materialmoisture").toString();

                                            // Writes the record and then redraws so that the new
                                            // label shows the changed name and values.
                                            sandReplacementSQLiteHelper.updateRecord(sandreplacement);
                                            displayAllRecords();
                                            Toast.makeText(getBaseContext(), "Updated record!", Toast.LENGTH_SHORT).show();

                                        }
                                    });

                                    UpdateDialogOk.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            Toast.makeText(getBaseContext(), "Don't update!", Toast.LENGTH_SHORT).show();

                                        }
                                    });
                                    UpdateDialogOk.show();

                                }
                            }
                        });
                        // The dialog is built and shown on each long press, so every press gets a
                        // fresh menu.
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        return true;
                    }
                });
                // Rows are added in the order in which getAllRecords returns them.
                parentLayoutSRM.addView(view);
            }
        }else{
            // An empty table leaves parentLayoutSRM with no children and shows only the no-record
            // text.
            textvNameNoRecordSRM.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Saves a new record. The name comes from the text field, and all twelve measurement values
     * come from the starting intent's extras and are stored as strings. No ID is set here, so the
     * record has no ID when it is passed to insertRecord.
     */
    private void onSaveSRMButtonClick() {

        SandReplacementMthSub sandreplacement = new SandReplacementMthSub();
        sandreplacement.Name = edtNameSRM.getText().toString();

        // Each value is the extra's toString text; for example, a Double extra of 2.5 is stored as
        // "2.5".
        sandreplacement.Volumeofmetalfunnel = getIntent().getExtras().get("COLUMN_Volumeofmetalfunnel").toString();
        sandreplacement.Bulkdensityofsand = getIntent().getExtras().get("COLUMN_Bulkdensityofsand").toString();
        sandreplacement.Weightofplasticgallonjarfunnelsandbeforetest = getIntent().getExtras().get("COLUMN_Weightofplasticgallonjarfunnelsandbeforetest").toString();
        sandreplacement.Weightofnaturalmaterialfromthetesthole = getIntent().getExtras().get("COLUMN_Weightofnaturalmaterialfromthetesthole").toString();
        sandreplacement.Weightofplasticgallonjarfunnelsandaftertest = getIntent().getExtras().get("COLUMN_Weightofplasticgallonjarfunnelsandaftertest").toString();
        sandreplacement.Weightofcontainer = getIntent().getExtras().get("COLUMN_Weightofcontainer").toString();
        sandreplacement.Weightofcontainernaturalmaterial = getIntent().getExtras().get("COLUMN_Weightofcontainernaturalmaterial").toString();
        sandreplacement.Weightofcontainerdrymaterial = getIntent().getExtras().get("COLUMN_Weightofcontainerdrymaterial").toString();
        sandreplacement.Percentofoversizeparticlessieve19_475mm = getIntent().getExtras().get("COLUMN_Percentofoversizeparticlessieve19_475mm").toString();
        sandreplacement.Maximumdrydensityoffineparticlessieve19_475mm = getIntent().getExtras().get("COLUMN_Maximumdrydensityoffineparticlessieve19_475mm").toString();
        sandreplacement.Bulkspecificgravityofmaterialfromthetesthole = getIntent().getExtras().get("COLUMN_Bulkspecificgravityofmaterialfromthetesthole").toString();
        sandreplacement.Materialmoisture = getIntent().getExtras().get("COLUMN_Materialmoisture").toString();

        // Inserts and then redraws so that the new row appears straight away.
        sandReplacementSQLiteHelper.insertRecord(sandreplacement);
        displayAllRecords();
        Toast.makeText(getBaseContext(), "Save Record!", Toast.LENGTH_SHORT).show();

    }


    /**
     * Starts SandReplacementMth with this row's twelve values, using the same COLUMN_ keys that
     * save and update read from this screen's intent.
     */
    private void LoadRecord(Holder holder) {

        Intent intent = new Intent(this, SandReplacementMth.class);
        intent.putExtra("COLUMN_Volumeofmetalfunnel", holder.Volumeofmetalfunnel);
        intent.putExtra("COLUMN_Bulkdensityofsand", holder.Bulkdensityofsand);
        intent.putExtra("COLUMN_Weightofplasticgallonjarfunnelsandbeforetest", holder.Weightofplasticgallonjarfunnelsandbeforetest);
        intent.putExtra("COLUMN_Weightofnaturalmaterialfromthetesthole", holder.Weightofnaturalmaterialfromthetesthole);
        intent.putExtra("COLUMN_Weightofplasticgallonjarfunnelsandaftertest", holder.Weightofplasticgallonjarfunnelsandaftertest);
        intent.putExtra("COLUMN_Weightofcontainer", holder.Weightofcontainer);
        intent.putExtra("COLUMN_Weightofcontainernaturalmaterial", holder.Weightofcontainernaturalmaterial);
        intent.putExtra("COLUMN_Weightofcontainerdrymaterial", holder.Weightofcontainerdrymaterial);
        intent.putExtra("COLUMN_Percentofoversizeparticlessieve19_475mm", holder.Percentofoversizeparticlessieve19_475mm);
        intent.putExtra("COLUMN_Maximumdrydensityoffineparticlessieve19_475mm", holder.Maximumdrydensityoffineparticlessieve19_475mm);
        intent.putExtra("COLUMN_Bulkspecificgravityofmaterialfromthetesthole", holder.Bulkspecificgravityofmaterialfromthetesthole);
        intent.putExtra("COLUMN_Materialmoisture", holder.Materialmoisture);
        // No finish call follows, so this screen stays on the back stack under the one it starts.
        startActivity(intent);
    }


    /**
     * Backs up only when LibDatabase.checkPermission returns true; when it returns false, nothing
     * more happens here.
     */
    private void onBackupDbSRMButtonClick() {
        boolean result = LibDatabase.checkPermission(SandReplacementMthSave.this);
        if (result) {
            LibDatabase.BackupDb(DATA_DIRECTORY_DATABASE, DATABASE_DIRECTORY, DATABASE_NAME, getBaseContext());
        }
    }


    /**
     * Restores only when LibDatabase.checkPermission returns true; the boolean from RestoreDb is
     * not read.
     */
    private void onRestoreDbSRMButtonClick() {
        boolean result = LibDatabase.checkPermission(this);
        if (result) {
            // Copies IMPORT_FILE from the external folder over the app's database file at
            // DATA_DIRECTORY_DATABASE.
            RestoreDb(DATA_DIRECTORY_DATABASE,IMPORT_FILE);
        }
    }


    /**
     * Returns true only if the file opens read-only as SQLite, the helper's table can be queried,
     * and the query result has every column named in allColumns. Each failure is logged and gives
     * false.
     */
    private boolean checkDbIsValid(File db) {

        boolean result = false;
        SQLiteDatabase sqlDb = null;
        Cursor cursor = null;

        try {
            // Opening it read-only means that the check cannot change the file it is testing.
            sqlDb = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            // Try to read from table
            cursor = sqlDb.query(true, DATABASE_TABLE, null, null, null, null, null, null, null);

            // Try to read from columns in sqlite database
            for (String s : SandReplacementMthSQLiteHelper.allColumns) {
                // Throws IllegalArgumentException when a column is missing, which the handler
                // below treats as a database with the wrong layout.
                cursor.getColumnIndexOrThrow(s);
            }
            // Reached only when the table and every listed column were found.
            result = true;

        } catch (IllegalArgumentException e) {
            // The file opened and the table was queried, but at least one expected column is
            // absent.
            Log.d(TAG, "Database valid but not the right type");
            e.printStackTrace();

        } catch (SQLiteException e) {
            // Covers a file that is not an SQLite database or a database with no table of that
            // name.
            Log.d(TAG, "Database file is invalid.");
            e.printStackTrace();

        } catch (Exception e) {
            Log.d(TAG, "checkDbIsValid encountered an exception");
            e.printStackTrace();
        } finally {
            // Closed in finally so that the cursor and the database are released whether the check
            // passed or failed.
            if (cursor != null) cursor.close();
            if (sqlDb != null) sqlDb.close();
        }

        return result;
    }


    /**
     * Replaces exportFile with the contents of importFile after checking that external storage is
     * present and that the import file passes checkDbIsValid. Returns true only when the copy
     * finishes without an IOException.
     */
    private boolean RestoreDb(File exportFile, File importFile) {

        boolean result = false;

        // With no external storage, only a toast is shown and result stays false.
        if (!LibDatabase.SdIsPresent()) {
            Toast.makeText(getBaseContext(), "No SD card!", Toast.LENGTH_SHORT).show();

        } else if (checkDbIsValid(importFile)) {

            if (!importFile.exists()) {
                Log.d(TAG, "File does not exist");

            } else {

                try {
                    // Makes sure the target file exists before copying into it; createNewFile does
                    // nothing when the file is already there.
                    exportFile.createNewFile();
                    LibDatabase.copyFile(importFile, exportFile);
                    Toast.makeText(getBaseContext(), "Restore Database!", Toast.LENGTH_SHORT).show();
                    // Redraws the list through the helper after the copy.
                    displayAllRecords();
                    result = true;

                } catch (IOException e) {
                    // When the copy fails, the exception text is shown in a toast and false is
                    // returned.
                    e.printStackTrace();
                    Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        return result;
    }
    // Holds the values of one displayed record
    private class Holder{

        /**
         * Row label; the string fields below copy the record's values so that LoadRecord can send
         * them without a second database read.
         */
        TextView tvFullName;

        String Volumeofmetalfunnel;
        String Bulkdensityofsand;
        String Weightofplasticgallonjarfunnelsandbeforetest;
        String Weightofnaturalmaterialfromthetesthole;
        String Weightofplasticgallonjarfunnelsandaftertest;
        String Weightofcontainer;
        String Weightofcontainernaturalmaterial;
        String Weightofcontainerdrymaterial;
        String Percentofoversizeparticlessieve19_475mm;
        String Maximumdrydensityoffineparticlessieve19_475mm;
        String Bulkspecificgravityofmaterialfromthetesthole;
        String Materialmoisture;

    }
}
