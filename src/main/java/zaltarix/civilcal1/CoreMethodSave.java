/*
 * Saves the measurement values passed in by the launching intent as a named record, lists the
 * stored records, and copies the database file to and from external storage. Save reads the name
 * from the text field and seven values from the intent extras, inserts them through
 * CoreMethodSQLiteHelper and redraws the list. displayAllRecords rebuilds one row view per record
 * and tags each view with its row ID. A long press on a row offers load, delete, delete all and
 * update, and each of these is keyed on that tag. Backup and restore act on the raw database file,
 * and restore first checks that the file has the expected table and columns.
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

public class CoreMethodSave extends AppCompatActivity
{
    Button btnSave,btnBackupDb,btnRestoreDb;
    EditText edtName;
    TextView textvNameNoRecord;
    LinearLayout parentLayout,layoutDisplayRecord;
    CoreMethodSQLiteHelper coreSQLiteHelper;
    /**
     * Set to the tagged row ID when a record is loaded.
     */
    private String rowID = null;

    private String TAG = CoreMethodSave.class.getName();
    /**
     * Folder on external storage that backups go into and that restore reads from, under the
     * database's file name.
     */
    private File DATABASE_DIRECTORY = new File(Environment.getExternalStorageDirectory(), "Civil C@l");
    private String PACKAGE_NAME = "zaltarix.civilcal1";
    private String DATABASE_NAME = CoreMethodSQLiteHelper.DATABASE_NAME;
    private String DATABASE_TABLE = CoreMethodSQLiteHelper.TABLE_NAME;
    private File IMPORT_FILE = new File(DATABASE_DIRECTORY, DATABASE_NAME);
    /**
     * Fixed path under /data/data for this package's database file. Backup copies from it and
     * restore writes into it.
     */
    private File DATA_DIRECTORY_DATABASE =
            new File("/data/data/" + PACKAGE_NAME + "/databases/" + DATABASE_NAME);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core_method_save);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle("Core Method Save");

        // Wires the views and loads the stored records while the screen is being created.
        InstancesOfTheViewObjects();
    }

    private void InstancesOfTheViewObjects()
    {
        edtName = (EditText) findViewById(R.id.etName);
        btnSave = (Button) findViewById(R.id.buttonSave1);
        textvNameNoRecord = (TextView) findViewById(R.id.tvNameNoRecord);
        layoutDisplayRecord = (LinearLayout) findViewById(R.id.layoutDisplayRecord);
        parentLayout = (LinearLayout) findViewById(R.id.parentLayout);
        btnBackupDb = (Button) findViewById(R.id.buttonBackupDb);
        btnRestoreDb = (Button) findViewById(R.id.buttonRestoreDb);
        // The helper must exist before displayAllRecords on the next line reads through it.
        coreSQLiteHelper = new CoreMethodSQLiteHelper(this);
        displayAllRecords();
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveCoreMthButtonClick();
            }
        });
        btnBackupDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackupDbCoreMthButtonClick();
            }
        });
        btnRestoreDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRestoreDbCoreMthButtonClick();
            }
        });
    }

    //Display all Core records
    private void displayAllRecords()
    {
        // Clearing first lets every save, delete, update or restore call this again without
        // duplicating rows.
        parentLayout.removeAllViews();
        ArrayList<CoreMethodSub> corerecords = coreSQLiteHelper.getAllRecords();
        if (corerecords.size()>0)
        {
            textvNameNoRecord.setVisibility(View.GONE);
            for (int i=0;i<corerecords.size();i++)
            {
                CoreMethodSub corerecord = corerecords.get(i);
                final Holder holder = new Holder();
                final View view = LayoutInflater.from(CoreMethodSave.this).inflate(R.layout.inflate_record,null);
                LinearLayout inflateParentView = (LinearLayout) view.findViewById(R.id.inflateParentView);
                holder.tvFullName = (TextView) view.findViewById(R.id.tvFullName);
                // The row ID in the tag is what load, delete and update read back, so those
                // handlers work from the ID alone.
                view.setTag(corerecord.ID);
                // Holder keeps the record's values so Load can pass them on without another
                // database read.
                holder.Volumeofdrivecylinder = corerecord.Volumeofdrivecylinder;
                holder.Weightofnaturalmaterial = corerecord.Weightofnaturalmaterial;
                holder.Weightofcontainer = corerecord.Weightofcontainer;
                holder.Weightofcontainernaturalmaterial = corerecord.Weightofcontainernaturalmaterial;
                holder.Weightofcontainerdrymaterial = corerecord.Weightofcontainerdrymaterial;
                holder.Maxdrydensity = corerecord.Maxdrydensity;
                holder.Materialmoisture = corerecord.Materialmoisture;

                // The label joins the name and six values with underscores. For example, name "S1"
                // with values 1 to 6 gives "S1_1_2_3_4_5_6"; moisture is not shown.
                holder.tvFullName.setText(corerecord.Name +"_"+ corerecord.Volumeofdrivecylinder +"_"
                                        + corerecord.Weightofnaturalmaterial +"_"+ corerecord.Weightofcontainer +"_"
                                        + corerecord.Weightofcontainernaturalmaterial + "_" + corerecord.Weightofcontainerdrymaterial
                                        + "_" + corerecord.Maxdrydensity);
                //Dialog Box when LongClick
                final CharSequence items[] = new CharSequence[] {"Load","Delete","Delete All","Update"};
                // The dialog passes the index of the tapped entry in items as id, so 0 is Load, 1
                // Delete, 2 Delete All and 3 Update. Reordering items means changing the checks
                // below.
                inflateParentView.setOnLongClickListener(new View.OnLongClickListener()
                {
                    @Override
                    public boolean onLongClick(View v)
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(CoreMethodSave.this);
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id)
                            {
                                if (id == 0)
                                {
                                    rowID = view.getTag().toString();
                                    LoadRecord(holder);
                                }
                                if (id == 1)
                                {
                                    // Deletion waits for confirmation; only Ok touches the
                                    // database, and Cancel just shows a message.
                                    AlertDialog.Builder deleteDialogOk = new AlertDialog.Builder(CoreMethodSave.this);
                                    deleteDialogOk.setTitle("Delete The Record?");
                                    deleteDialogOk.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            // deleteRecord reads only the ID, so a blank record
                                            // carrying the tagged ID is enough.
                                            CoreMethodSub corerecord = new CoreMethodSub();
                                            corerecord.ID = view.getTag().toString();
                                            coreSQLiteHelper.deleteRecord(corerecord);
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
                                if (id == 2)
                                {
                                    AlertDialog.Builder deleteDialogOkDelAll = new AlertDialog.Builder(CoreMethodSave.this);
                                    deleteDialogOkDelAll.setTitle("Delete all records?");
                                    deleteDialogOkDelAll.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            // Removes every record, not just the pressed one,
                                            // after which the redraw shows the no-record text.
                                            coreSQLiteHelper.deleteAllRecords();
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
                                if (id == 3)
                                {
                                    AlertDialog.Builder UpdateDialogOk = new AlertDialog.Builder(CoreMethodSave.this);
                                    UpdateDialogOk.setTitle("Update record?");
                                    UpdateDialogOk.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // The update keeps the pressed row's ID. It takes the
                                            // name from the text field and every value from this
                                            // screen's launching intent, not from the pressed
                                            // record's stored values.
                                            CoreMethodSub coremethodsub = new CoreMethodSub();
                                            coremethodsub.ID = view.getTag().toString();
                                            coremethodsub.Name = edtName.getText().toString();
                                            coremethodsub.Volumeofdrivecylinder = getIntent().getExtras().get("COLUMN_Volume_of_drive_cylinder").toString();
                                            coremethodsub.Weightofnaturalmaterial = getIntent().getExtras().get("COLUMN_Weight_of_natural_material").toString();
                                            coremethodsub.Weightofcontainer = getIntent().getExtras().get("COLUMN_Weight_of_container").toString();
                                            coremethodsub.Weightofcontainernaturalmaterial = getIntent().getExtras().get("COLUMN_Weight_of_container_natural_material").toString();
                                            coremethodsub.Weightofcontainerdrymaterial = getIntent().getExtras().get("COLUMN_Weight_of_container_dry_material").toString();
                                            coremethodsub.Maxdrydensity = getIntent().getExtras().get("COLUMN_Max_dry_density").toString();
                                            coremethodsub.Materialmoisture = getIntent().getExtras().get("COLUMN_Material_moisture").toString();
                                            coreSQLiteHelper.updateRecord(coremethodsub);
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
                        });//Builder.setItem()
                        //AlertDialog
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        // Returning true consumes the long press, so no ordinary click follows it.
                        return true;
                    }
                });
                parentLayout.addView(view);
            }

        }//if records
        else
        {
            // Shown only when the table has no rows.
            textvNameNoRecord.setVisibility(View.VISIBLE);
        }

    }
    //Save Core records to local sqlite database
    private void onSaveCoreMthButtonClick()
    {
        // The launching intent must carry all seven keys, or get returns null and toString throws.
        // The keys are the text of the constant names, such as "COLUMN_Max_dry_density", not the
        // column names those constants hold.
        CoreMethodSub coremethodsub = new CoreMethodSub();
        coremethodsub.Name = edtName.getText().toString();
        coremethodsub.Volumeofdrivecylinder = getIntent().getExtras().get("COLUMN_Volume_of_drive_cylinder").toString();
        coremethodsub.Weightofnaturalmaterial = getIntent().getExtras().get("COLUMN_Weight_of_natural_material").toString();
        coremethodsub.Weightofcontainer = getIntent().getExtras().get("COLUMN_Weight_of_container").toString();
        coremethodsub.Weightofcontainernaturalmaterial = getIntent().getExtras().get("COLUMN_Weight_of_container_natural_material").toString();
        coremethodsub.Weightofcontainerdrymaterial = getIntent().getExtras().get("COLUMN_Weight_of_container_dry_material").toString();
        coremethodsub.Maxdrydensity = getIntent().getExtras().get("COLUMN_Max_dry_density").toString();
        coremethodsub.Materialmoisture = getIntent().getExtras().get("COLUMN_Material_moisture").toString();
        // ID stays null here because the database assigns it on insert.
        coreSQLiteHelper.insertRecord(coremethodsub);
        displayAllRecords();
        Toast.makeText(getBaseContext(), "Save Record!", Toast.LENGTH_SHORT).show();
    }

    //Load coremethod only
    private void LoadRecord(Holder holder)
    {
        // Sends the loaded values under the same extra keys this screen reads from its own intent,
        // so the values can return here to be saved or updated.
        Intent intent = new Intent(CoreMethodSave.this,CoreMethod.class);
        intent.putExtra("COLUMN_Volume_of_drive_cylinder",holder.Volumeofdrivecylinder);
        intent.putExtra("COLUMN_Weight_of_natural_material",holder.Weightofnaturalmaterial);
        intent.putExtra("COLUMN_Weight_of_container",holder.Weightofcontainer);
        intent.putExtra("COLUMN_Weight_of_container_natural_material",holder.Weightofcontainernaturalmaterial);
        intent.putExtra("COLUMN_Weight_of_container_dry_material",holder.Weightofcontainerdrymaterial);
        intent.putExtra("COLUMN_Max_dry_density",holder.Maxdrydensity);
        intent.putExtra("COLUMN_Material_moisture",holder.Materialmoisture);
        startActivity(intent);
    }

    private void onBackupDbCoreMthButtonClick()
    {
        // Check write permission
        boolean result= LibDatabase.checkPermission(CoreMethodSave.this);
        if (result)
        {
            // Passes the live file, the backup folder and the file name. Restore later reads
            // IMPORT_FILE, which is that folder joined with that name.
            LibDatabase.BackupDb(DATA_DIRECTORY_DATABASE, DATABASE_DIRECTORY, DATABASE_NAME, getBaseContext());
        }
    }
    private void onRestoreDbCoreMthButtonClick()
    {
        // Check write permission
        boolean result= LibDatabase.checkPermission(CoreMethodSave.this);
        if (result)
        {
            // Argument order matters: the first file is written and the second is read.
            RestoreDb(DATA_DIRECTORY_DATABASE, IMPORT_FILE);
        }
    }
    /**
     * Returns true only if the file opens as SQLite, has DATABASE_TABLE, and that table has every
     * name in allColumns; any exception leaves the result false.
     */
    private boolean checkDbIsValid(File db)
    {
        boolean isValid = false;
        Cursor cursor = null;
        SQLiteDatabase sqLiteDatabase = null;

        try {
            // Opening read-only leaves the checked file unchanged.
            sqLiteDatabase = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            // Querying throws SQLiteException when the table is missing or the file is not a
            // database, which lands in the second catch.
            cursor = sqLiteDatabase.query(true, DATABASE_TABLE, null, null, null, null, null, null, null);

            for (String allColumn : CoreMethodSQLiteHelper.allColumns) {
                // A missing column throws IllegalArgumentException. For example, a table made
                // before the moisture column existed fails on Material_moisture and goes to the
                // first catch.
                cursor.getColumnIndexOrThrow(allColumn);
            }

            isValid = true;
        } catch (IllegalArgumentException iae) {
            Log.d(TAG, "Database valid but not the right type");
            iae.printStackTrace();
        } catch (SQLiteException sqle) {
            Log.d(TAG, "Database file is invalid.");
            sqle.printStackTrace();
        } catch (Exception e) {
            Log.d(TAG, "checkDbIsValid encountered an exception");
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file on every path, whether the check passed or
            // failed.
            if (cursor != null) cursor.close();
            if (sqLiteDatabase != null) sqLiteDatabase.close();
        }
        return isValid;
    }
    private boolean RestoreDb (File exportFile, File importFile) {
        boolean success = false;

        if (!LibDatabase.SdIsPresent()) {
            Toast.makeText(getBaseContext(), "No SD card!", Toast.LENGTH_SHORT).show();
            return false;
        }
        //Check if selected database is valid
        if (!checkDbIsValid(importFile)) return false;

        if (!importFile.exists()) {
            Log.d(TAG, "File does not exist");
            return false;
        }

        try {
            // createNewFile does nothing when the file already exists. LibDatabase.copyFile is
            // then given importFile as source and exportFile as target.
            exportFile.createNewFile();
            LibDatabase.copyFile(importFile, exportFile);
            Toast.makeText(getBaseContext(), "Restore Database!", Toast.LENGTH_SHORT).show();
            // Each helper call opens the database afresh, so this redraw reads from the copied
            // file.
            displayAllRecords();
            success = true;
        } catch (IOException ioe) {
            ioe.printStackTrace();
            Toast.makeText(getBaseContext(), ioe.toString(), Toast.LENGTH_SHORT).show();
        }

        return success;
    }

    /**
     * Keeps one row's label view and stored values for the long-press handler, which passes the
     * values to LoadRecord.
     */
    private class Holder
    {
        TextView tvFullName;
        String Volumeofdrivecylinder,Weightofnaturalmaterial,Weightofcontainer,Weightofcontainernaturalmaterial,Weightofcontainerdrymaterial,Maxdrydensity,Materialmoisture;
    }
}//end class CoreMethodSave
