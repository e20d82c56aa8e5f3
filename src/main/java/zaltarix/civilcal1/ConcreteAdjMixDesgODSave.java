/*
 * Shows saved concrete mix records from the SQLite helper and manages them. Save builds a record
 * from the typed name plus seventeen values carried in the launching intent's extras. A long press
 * on a listed row offers Load, Delete, Delete All or Update. Backup and restore copy the database
 * file between the app's databases folder and a folder on external storage, but only after
 * LibDatabase.checkPermission returns true. displayAllRecords is the single refresh path: it is
 * called after every save, delete, update and restore so the list matches the table.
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

public class ConcreteAdjMixDesgODSave extends AppCompatActivity {

    EditText edtNameConcreteAdjMixDesgOD;
    Button btnSaveConcreteAdjMixDesgOD;
    TextView textvNameNoRecordConcreteAdjMixDesgOD;
    LinearLayout layoutDisplayRecordConcreteAdjMixDesgOD;
    LinearLayout parentLayoutConcreteAdjMixDesgOD;
    ConcreteAdjMixDesgODSQLiteHelper concreteAdjMixDesgODSQLiteHelper;
    /**
     * ID of the row last chosen with Load, taken from that row view's tag.
     */
    private String rowID = null;
    /**
     * Log tag for the restore and validation messages below.
     */
    private String TAG = ConcreteAdjMixDesgODSave.class.getName();
    Button btnBackupDbConcreteAdjMixDesgOD, btnRestoreDbConcreteAdjMixDesgOD;

    // db details
    private File DATABASE_DIRECTORY = new File(Environment.getExternalStorageDirectory(), "Civil C@l");
    private String PACKAGE_NAME = "zaltarix.civilcal1";
    /**
     * The file and table names come from the helper, so validation checks the same schema the
     * helper uses.
     */
    private String DATABASE_NAME = ConcreteAdjMixDesgODSQLiteHelper.DATABASE_NAME;
    private String DATABASE_TABLE = ConcreteAdjMixDesgODSQLiteHelper.TABLE_NAME;
    /**
     * Backup copy read by restore: the database file name inside the external folder.
     */
    private File IMPORT_FILE = new File(DATABASE_DIRECTORY, DATABASE_NAME);
    /**
     * Live database file, built from the fixed app data path; backup reads it and restore
     * overwrites it.
     */
    private File DATA_DIRECTORY_DATABASE = new File("/data/data/" + PACKAGE_NAME + "/databases/" + DATABASE_NAME);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before InstancesOfTheViewObjects runs, because every findViewById
        // there searches the inflated content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concrete_adj_mix_desg_odsave);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle("Concrete Mix Design Save");

        InstancesOfTheViewObjects();
    }

    /**
     * Binds the views, creates the helper, fills the list once, then attaches the three button
     * handlers. The helper is created before displayAllRecords because the listing queries it
     * immediately.
     */
    private void InstancesOfTheViewObjects() {
        edtNameConcreteAdjMixDesgOD = (EditText) findViewById(R.id.etNameConcreteAdjMixDesgOD);
        btnSaveConcreteAdjMixDesgOD = (Button) findViewById(R.id.buttonSaveConcreteAdjMixDesgOD);
        textvNameNoRecordConcreteAdjMixDesgOD = (TextView) findViewById(R.id.tvNameNoRecordConcreteAdjMixDesgOD);
        layoutDisplayRecordConcreteAdjMixDesgOD = (LinearLayout) findViewById(R.id.layoutDisplayRecordConcreteAdjMixDesgOD);
        parentLayoutConcreteAdjMixDesgOD = (LinearLayout) findViewById(R.id.parentLayoutConcreteAdjMixDesgOD);
        btnBackupDbConcreteAdjMixDesgOD = (Button) findViewById(R.id.buttonBackupDbConcreteAdjMixDesgOD);
        btnRestoreDbConcreteAdjMixDesgOD = (Button) findViewById(R.id.buttonRestoreDbConcreteAdjMixDesgOD);

        concreteAdjMixDesgODSQLiteHelper = new ConcreteAdjMixDesgODSQLiteHelper(this);

        displayAllRecords();

        // Save inserts a new record each time it is pressed; pressing it twice stores two rows
        // with the same values.
        btnSaveConcreteAdjMixDesgOD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onSaveConcreteAdjODButtonClick();
            }
        });

        btnBackupDbConcreteAdjMixDesgOD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackupDbConcreteAdjODButtonClick();
            }
        });

        btnRestoreDbConcreteAdjMixDesgOD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRestoreDbConcreteAdjODButtonClick();
            }
        });
    }

    /**
     * Rebuilds the record list from scratch: it clears the parent layout, reads every record, and
     * inflates one row per record. Each row keeps its record ID in its view tag and its values in
     * a Holder, so the long-press menu can act on that exact record later.
     */
    private void displayAllRecords() {
        // Removing the old rows first keeps repeated refreshes from stacking duplicate rows.
        parentLayoutConcreteAdjMixDesgOD.removeAllViews();
        ArrayList<ConcreteAdjMixDesgODSub> concretemixrecords = concreteAdjMixDesgODSQLiteHelper.getAllRecords();
        // With zero records no rows are added, and the "no record" label is shown instead.
        if (concretemixrecords.size() > 0) {
            textvNameNoRecordConcreteAdjMixDesgOD.setVisibility(View.GONE);
            for (int i = 0; i < concretemixrecords.size(); i++) {
                final ConcreteAdjMixDesgODSub concretemix = concretemixrecords.get(i);
                // Each row gets its own Holder and view, declared final, so the listeners created
                // in this loop pass the right record's values to LoadRecord.
                final Holder holder = new Holder();
                // The row is inflated with a null parent and only attached by addView at the end
                // of the loop.
                final View view = LayoutInflater.from(this).inflate(R.layout.inflate_record, null);
                LinearLayout inflateParentView = (LinearLayout) view.findViewById(R.id.inflateParentView);
                holder.tvFullName = (TextView) view.findViewById(R.id.tvFullName);
                // The record ID is stored as the tag. Delete, Update and Load read it back with
                // toString to identify which row was pressed.
                view.setTag(concretemix.ID);
                holder.Cement = concretemix.Cement;
                holder.Silicafume = concretemix.Silicafume;
                holder.Flyash = concretemix.Flyash;
                holder.Slag = concretemix.Slag;
                holder.Water = concretemix.Water;
                holder.Admixture = concretemix.Admixture;
                holder.Admixture2 = concretemix.Admixture2;
                holder.CoarseAggregate = concretemix.CoarseAggregate;
                holder.CoarseAggregateAbsorption = concretemix.CoarseAggregateAbsorption;
                holder.CoarseAggregateTotalMoistureContent = concretemix.CoarseAggregateTotalMoistureContent;
                holder.NaturalSand = concretemix.NaturalSand;
                holder.NaturalSandAbsorption = concretemix.NaturalSandAbsorption;
                holder.NaturalSandTotalMoistureContent = concretemix.NaturalSandTotalMoistureContent;
                holder.ManufacturedSand = concretemix.ManufacturedSand;
                holder.ManufacturedSandAbsorption = concretemix.ManufacturedSandAbsorption;
                holder.ManufacturedSandTotalMoistureContent = concretemix.ManufacturedSandTotalMoistureContent;
                holder.QuantityOfBatch = concretemix.QuantityOfBatch;
                // Label joins the name and all seventeen values with underscores. For example,
                // name "Mix1" with cement "350" and silica fume "20" starts "Mix1_350_20_…".
                holder.tvFullName.setText(concretemix.Name + "_" +
                        concretemix.Cement + "_" +
                        concretemix.Silicafume + "_" +
                        concretemix.Flyash + "_" +
                        concretemix.Slag + "_" +
                        concretemix.Water + "_" +
                        concretemix.Admixture + "_" +
                        concretemix.Admixture2 + "_" +
                        concretemix.CoarseAggregate + "_" +
                        concretemix.CoarseAggregateAbsorption + "_" +
                        concretemix.CoarseAggregateTotalMoistureContent + "_" +
                        concretemix.NaturalSand + "_" +
                        concretemix.NaturalSandAbsorption + "_" +
                        concretemix.NaturalSandTotalMoistureContent + "_" +
                        concretemix.ManufacturedSand + "_" +
                        concretemix.ManufacturedSandAbsorption + "_" +
                        concretemix.ManufacturedSandTotalMoistureContent + "_" +
                        concretemix.QuantityOfBatch);

                // The switch below uses the list position, so 0 is Load, 1 Delete, 2 Delete All
                // and 3 Update; reordering this array changes which action runs.
                final CharSequence[] items = {"Load", "Delete", "Delete All", "Update"};
                // The long press is attached to the inner layout found in the inflated row, not to
                // the row view itself.
                inflateParentView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ConcreteAdjMixDesgODSave.this);
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0: {
                                        // Load runs at once with no confirmation and opens the
                                        // calculator screen with this row's values.
                                        rowID = view.getTag().toString();
                                        LoadRecord(holder);
                                        break;
                                    }
                                    case 1: {
                                        // Delete asks for confirmation; Cancel only shows a toast
                                        // and leaves the table unchanged.
                                        AlertDialog.Builder deleteDialogOk = new AlertDialog.Builder(ConcreteAdjMixDesgODSave.this);
                                        deleteDialogOk.setTitle("Delete the record?");
                                        deleteDialogOk.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Only the ID is filled in on this record; it is the
                                                // only field passed to deleteRecord that identifies
                                                // the row.
                                                ConcreteAdjMixDesgODSub concretemix = new ConcreteAdjMixDesgODSub();
                                                concretemix.ID = view.getTag().toString();
                                                concreteAdjMixDesgODSQLiteHelper.deleteRecord(concretemix);
                                                // Refreshing after the delete removes the row from
                                                // the screen as well.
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
                                        break;
                                    }
                                    case 2: {
                                        AlertDialog.Builder deleteDialogOkDelAll = new AlertDialog.Builder(ConcreteAdjMixDesgODSave.this);
                                        deleteDialogOkDelAll.setTitle("Delete all records?");
                                        deleteDialogOkDelAll.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Delete All removes every record, not just the one
                                                // pressed; the list then falls back to the "no
                                                // record" label.
                                                concreteAdjMixDesgODSQLiteHelper.deleteAllRecords();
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
                                        break;
                                    }
                                    case 3: {
                                        AlertDialog.Builder UpdateDialogOk = new AlertDialog.Builder(ConcreteAdjMixDesgODSave.this);
                                        UpdateDialogOk.setTitle("Update record?");
                                        UpdateDialogOk.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Update keeps the pressed row's ID. It takes the
                                                // name from the text field, but every value comes
                                                // from this screen's intent extras. The row is
                                                // therefore overwritten with the mix that opened
                                                // this screen, not with the values the row showed
                                                // before.
                                                ConcreteAdjMixDesgODSub concretemix = new ConcreteAdjMixDesgODSub();
                                                concretemix.ID = view.getTag().toString();
                                                concretemix.Name = edtNameConcreteAdjMixDesgOD.getText().toString();
                                                concretemix.Cement = getIntent().getExtras().get("COLUMN_Cement").toString();
                                                concretemix.Silicafume = getIntent().getExtras().get("COLUMN_Silicafume").toString();
                                                concretemix.Flyash = getIntent().getExtras().get("COLUMN_Flyash").toString();
                                                concretemix.Slag = getIntent().getExtras().get("COLUMN_Slag").toString();
                                                concretemix.Water = getIntent().getExtras().get("COLUMN_Water").toString();
                                                concretemix.Admixture = getIntent().getExtras().get("COLUMN_Admixture").toString();
                                                concretemix.Admixture2 = getIntent().getExtras().get("COLUMN_Admixture2").toString();
                                                concretemix.CoarseAggregate = getIntent().getExtras().get("COLUMN_CoarseAggregate").toString();
                                                concretemix.CoarseAggregateAbsorption = getIntent().getExtras().get("COLUMN_CoarseAggregateAbsorption").toString();
                                                concretemix.CoarseAggregateTotalMoistureContent = getIntent().getExtras().get("COLUMN_CoarseAggregateTotalMoistureContent").toString();
                                                concretemix.NaturalSand = getIntent().getExtras().get("COLUMN_NaturalSand").toString();
                                                concretemix.NaturalSandAbsorption = getIntent().getExtras().get("COLUMN_NaturalSandAbsorption").toString();
                                                concretemix.NaturalSandTotalMoistureContent = getIntent().getExtras().get("COLUMN_NaturalSandTotalMoistureContent").toString();
                                                concretemix.ManufacturedSand = getIntent().getExtras().get("COLUMN_ManufacturedSand").toString();
                                                concretemix.ManufacturedSandAbsorption = getIntent().getExtras().get("COLUMN_ManufacturedSandAbsorption").toString();
                                                concretemix.ManufacturedSandTotalMoistureContent = getIntent().getExtras().get("COLUMN_ManufacturedSandTotalMoistureContent").toString();
                                                concretemix.QuantityOfBatch = getIntent().getExtras().get("COLUMN_QuantityOfBatch").toString();
                                                // Same seventeen fields and key names as in
                                                // onSaveConcreteAdjODButtonClick; the only
                                                // difference is that the ID is set here.
                                                concreteAdjMixDesgODSQLiteHelper.updateRecord(concretemix);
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
                                        break;
                                    }
                                }
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();

                        // Returning true consumes the long press, so no ordinary click is also
                        // delivered to the row.
                        return true;
                    }
                });
                parentLayoutConcreteAdjMixDesgOD.addView(view);
            }
        } else {
            textvNameNoRecordConcreteAdjMixDesgOD.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts ConcreteAdjMixDesgOD with the row's seventeen values under the same COLUMN_ keys that
     * this screen reads from its own intent. The keys must match on both screens. The name and ID
     * are not sent.
     */
    private void LoadRecord(Holder holder) {
        Intent intent = new Intent(this, ConcreteAdjMixDesgOD.class);
        intent.putExtra("COLUMN_Cement", holder.Cement);
        intent.putExtra("COLUMN_Silicafume", holder.Silicafume);
        intent.putExtra("COLUMN_Flyash", holder.Flyash);
        intent.putExtra("COLUMN_Slag", holder.Slag);
        intent.putExtra("COLUMN_Water", holder.Water);
        intent.putExtra("COLUMN_Admixture", holder.Admixture);
        intent.putExtra("COLUMN_Admixture2", holder.Admixture2);
        intent.putExtra("COLUMN_CoarseAggregate", holder.CoarseAggregate);
        intent.putExtra("COLUMN_CoarseAggregateAbsorption", holder.CoarseAggregateAbsorption);
        intent.putExtra("COLUMN_CoarseAggregateTotalMoistureContent", holder.CoarseAggregateTotalMoistureContent);
        intent.putExtra("COLUMN_NaturalSand", holder.NaturalSand);
        intent.putExtra("COLUMN_NaturalSandAbsorption", holder.NaturalSandAbsorption);
        intent.putExtra("COLUMN_NaturalSandTotalMoistureContent", holder.NaturalSandTotalMoistureContent);
        intent.putExtra("COLUMN_ManufacturedSand", holder.ManufacturedSand);
        intent.putExtra("COLUMN_ManufacturedSandAbsorption", holder.ManufacturedSandAbsorption);
        intent.putExtra("COLUMN_ManufacturedSandTotalMoistureContent", holder.ManufacturedSandTotalMoistureContent);
        intent.putExtra("COLUMN_QuantityOfBatch", holder.QuantityOfBatch);
        startActivity(intent);
    }

    /**
     * Builds a new record from the typed name and the launching intent's extras, inserts it, and
     * refreshes the list. The ID is left unset for the insert. Every COLUMN_ key must be present:
     * a missing one makes get return null and toString throw. An empty name field is still saved
     * as an empty string.
     */
    private void onSaveConcreteAdjODButtonClick() {
        ConcreteAdjMixDesgODSub concretemix = new ConcreteAdjMixDesgODSub();
        concretemix.Name = edtNameConcreteAdjMixDesgOD.getText().toString();
        concretemix.Cement = getIntent().getExtras().get("COLUMN_Cement").toString();
        concretemix.Silicafume = getIntent().getExtras().get("COLUMN_Silicafume").toString();
        concretemix.Flyash = getIntent().getExtras().get("COLUMN_Flyash").toString();
        concretemix.Slag = getIntent().getExtras().get("COLUMN_Slag").toString();
        concretemix.Water = getIntent().getExtras().get("COLUMN_Water").toString();
        concretemix.Admixture = getIntent().getExtras().get("COLUMN_Admixture").toString();
        concretemix.Admixture2 = getIntent().getExtras().get("COLUMN_Admixture2").toString();
        concretemix.CoarseAggregate = getIntent().getExtras().get("COLUMN_CoarseAggregate").toString();
        concretemix.CoarseAggregateAbsorption = getIntent().getExtras().get("COLUMN_CoarseAggregateAbsorption").toString();
        concretemix.CoarseAggregateTotalMoistureContent = getIntent().getExtras().get("COLUMN_CoarseAggregateTotalMoistureContent").toString();
        concretemix.NaturalSand = getIntent().getExtras().get("COLUMN_NaturalSand").toString();
        concretemix.NaturalSandAbsorption = getIntent().getExtras().get("COLUMN_NaturalSandAbsorption").toString();
        concretemix.NaturalSandTotalMoistureContent = getIntent().getExtras().get("COLUMN_NaturalSandTotalMoistureContent").toString();
        concretemix.ManufacturedSand = getIntent().getExtras().get("COLUMN_ManufacturedSand").toString();
        concretemix.ManufacturedSandAbsorption = getIntent().getExtras().get("COLUMN_ManufacturedSandAbsorption").toString();
        concretemix.ManufacturedSandTotalMoistureContent = getIntent().getExtras().get("COLUMN_ManufacturedSandTotalMoistureContent").toString();
        concretemix.QuantityOfBatch = getIntent().getExtras().get("COLUMN_QuantityOfBatch").toString();
        // Refresh after the insert so the new row appears with the others.
        concreteAdjMixDesgODSQLiteHelper.insertRecord(concretemix);
        displayAllRecords();
        Toast.makeText(getBaseContext(), "Save Record!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the live database file into the external folder, but only when the permission check
     * passes; otherwise nothing happens here.
     */
    private void onBackupDbConcreteAdjODButtonClick() {
        boolean result = LibDatabase.checkPermission(this);
        if (result) {
            LibDatabase.BackupDb(DATA_DIRECTORY_DATABASE, DATABASE_DIRECTORY, DATABASE_NAME, getBaseContext());
        }
    }

    /**
     * Restores only when the permission check passes; the copy goes from the external backup file
     * over the live database.
     */
    private void onRestoreDbConcreteAdjODButtonClick() {
        boolean result = LibDatabase.checkPermission(this);
        if (result) {
            RestoreDb(DATA_DIRECTORY_DATABASE, IMPORT_FILE);
        }
    }

    /**
     * Returns true only when the copy finished. It stops at the first failing check: no SD card
     * shows a toast; a backup file that fails checkDbIsValid is skipped with no message; a missing
     * file is only logged. An IOException from creating or copying shows the exception text as a
     * toast.
     */
    private boolean RestoreDb(File exportFile, File importFile) {

        boolean restored = false;

        if (!LibDatabase.SdIsPresent()) {
            Toast.makeText(getBaseContext(), "No SD card!", Toast.LENGTH_SHORT).show();
        } else {
            // The backup file is opened and checked against the helper's columns before the live
            // file is touched, so a foreign or broken file never replaces it.
            if (checkDbIsValid(importFile)) {
                if (!importFile.exists()) {
                    Log.d(TAG, "File does not exist");
                } else {
                    try {
                        // createNewFile makes the target file if it is absent and does nothing
                        // when it already exists; the copy then writes over it.
                        exportFile.createNewFile();
                        LibDatabase.copyFile(importFile, exportFile);
                        Toast.makeText(getBaseContext(), "Restore Database!", Toast.LENGTH_SHORT).show();
                        // The list is reread after the copy so it shows the restored contents.
                        displayAllRecords();
                        restored = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }
        return restored;
    }

    /**
     * Opens the file read-only and queries the helper's table, then looks up each name in the
     * helper's allColumns. A missing column throws IllegalArgumentException; a file that cannot be
     * opened, or has no such table, throws SQLiteException. The method returns true only when
     * every column is found. Extra columns in the file do not make it invalid.
     */
    private boolean checkDbIsValid(File db) {
        boolean valid = false;
        SQLiteDatabase sqlDb = null;
        Cursor cursor = null;
        try {
            sqlDb = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            cursor = sqlDb.query(true, DATABASE_TABLE, null, null, null, null, null, null, null);

            for (String s : ConcreteAdjMixDesgODSQLiteHelper.allColumns) {
                cursor.getColumnIndexOrThrow(s);
            }
            // Reached only after every column lookup has succeeded.
            valid = true;
        } catch (IllegalArgumentException e) {
            Log.d(TAG, "Database valid but not the right type");
            e.printStackTrace();
            valid = false;
        } catch (SQLiteException e) {
            Log.d(TAG, "Database file is invalid.");
            e.printStackTrace();
            valid = false;
        } catch (Exception e) {
            Log.d(TAG, "checkDbIsValid encountered an exception");
            e.printStackTrace();
            valid = false;
        } finally {
            // The cursor and connection are closed on every path, so the backup file is not left
            // open when RestoreDb copies it next.
            if (cursor != null) cursor.close();
            if (sqlDb != null) sqlDb.close();
        }

        return valid;
    }

    /**
     * Per-row copy of a record's seventeen values plus its label view. The long-press listener
     * passes it to LoadRecord, which reads every value field. The ID and name are not kept here.
     */
    private class Holder {
        TextView tvFullName;
        String Cement;
        String Silicafume;
        String Flyash;
        String Slag;
        String Water;
        String Admixture;
        String Admixture2;
        String CoarseAggregate;
        String CoarseAggregateAbsorption;
        String CoarseAggregateTotalMoistureContent;
        String NaturalSand;
        String NaturalSandAbsorption;
        String NaturalSandTotalMoistureContent;
        String ManufacturedSand;
        String ManufacturedSandAbsorption;
        String ManufacturedSandTotalMoistureContent;
        String QuantityOfBatch;
    }
}
