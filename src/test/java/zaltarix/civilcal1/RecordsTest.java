/*
 * Drives each records screen with Robolectric and also calls the SQLite helpers directly. Records
 * holds one screen's view ids, and Rows reads its listed entries, which are the direct children of
 * the parent layout. roundTrip walks a full cycle in order: save two, load one back, update,
 * delete one, delete all, with each confirmation answered no first and then yes. Other tests cover
 * a typed moisture kept in a record, the upgrade of a version 1 database, and the helpers'
 * single-record and table-name reads.
 */
package zaltarix.civilcal1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zaltarix.civilcal1.Ui.answer;
import static zaltarix.civilcal1.Ui.choose;
import static zaltarix.civilcal1.Ui.click;
import static zaltarix.civilcal1.Ui.text;
import static zaltarix.civilcal1.Ui.type;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The records screens reached from each calculator's Save (J3, J6, J12). */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /** The ids of one records screen. */
    static final class Records<S extends Activity> {
        final Class<S> screen;
        /**
         * View ids: the name field, the screen's save, backup and restore buttons, the label shown
         * when empty, and the layout holding the rows.
         */
        final int name, save, backup, restore, noRecord, parent;

        Records(Class<S> screen, int name, int save, int backup, int restore, int noRecord, int parent) {
            this.screen = screen;
            this.name = name;
            this.save = save;
            this.backup = backup;
            this.restore = restore;
            this.noRecord = noRecord;
            this.parent = parent;
        }

        Rows rows(Activity a) {
            return new Rows((LinearLayout) a.findViewById(parent));
        }
    }

    static final class Rows {
        final LinearLayout layout;

        Rows(LinearLayout layout) {
            this.layout = layout;
        }

        int size() {
            // Counts every child of the row layout, so the no-record label lies outside it: the
            // label shows while size is 0.
            return layout.getChildCount();
        }

        String row(int i) {
            // Each row is a child view whose tvFullName holds the text, for example "A_" followed
            // by the record's values.
            return ((TextView) layout.getChildAt(i).findViewById(R.id.tvFullName)).getText().toString();
        }

        void longPress(int i) {
            // Idling runs what the long click queued before the next step picks a menu entry.
            layout.getChildAt(i).performLongClick();
            Ui.idle();
        }
    }

    static final Records<CoreMethodSave> CORE = new Records<>(CoreMethodSave.class, R.id.etName, R.id.buttonSave1,
            R.id.buttonBackupDb, R.id.buttonRestoreDb, R.id.tvNameNoRecord, R.id.parentLayout);
    static final Records<SandReplacementMthSave> SAND = new Records<>(SandReplacementMthSave.class, R.id.etNameSRM,
            R.id.buttonSaveSRM, R.id.buttonBackupDbSRM, R.id.buttonRestoreDbSRM, R.id.tvNameNoRecordSRM, R.id.parentLayoutSRM);
    static final Records<ConcreteAdjMixDesgODSave> MIX = new Records<>(ConcreteAdjMixDesgODSave.class,
            R.id.etNameConcreteAdjMixDesgOD, R.id.buttonSaveConcreteAdjMixDesgOD, R.id.buttonBackupDbConcreteAdjMixDesgOD,
            R.id.buttonRestoreDbConcreteAdjMixDesgOD, R.id.tvNameNoRecordConcreteAdjMixDesgOD, R.id.parentLayoutConcreteAdjMixDesgOD);

    /** Types a name and clicks the records screen's Save. */
    static void save(Activity a, Records<?> records, String name) {
        type(a, records.name, name);
        click(a, records.save);
    }

    /**
     * From the calculator (one field typed), Save opens the records screen; records are saved,
     * listed, loaded back into the calculator, updated, deleted one and all.
     */
    private static <C extends Activity> void roundTrip(Class<C> calculator, int calcSave, int field, String value,
                                                       Records<?> records, String values) {
        C calc = Ui.open(calculator, null);
        type(calc, field, value);
        click(calc, calcSave);
        Activity a = Ui.follow(calc, records.screen);
        Rows list = records.rows(a);
        // A screen opened with nothing saved shows the label and no rows.
        assertEquals(View.VISIBLE, a.findViewById(records.noRecord).getVisibility());
        assertEquals(0, list.size());

        save(a, records, "A");
        assertEquals("Save Record!", Ui.toast());
        save(a, records, "B");
        assertEquals(View.GONE, a.findViewById(records.noRecord).getVisibility());
        assertEquals(2, list.size());
        // Rows list in save order, each the name, an underscore and the values string given for
        // this screen.
        assertEquals("A_" + values, list.row(0));
        assertEquals("B_" + values, list.row(1));

        list.longPress(0);
        // Menu entry 0 loads the record into its calculator, which then shows the typed field's
        // value.
        choose(0);
        C loaded = Ui.follow(a, calculator);
        assertEquals("Load record!", Ui.toast());
        assertEquals(value, text(loaded, field));

        // The name field is set to "C" before the update, and a confirmed update takes that name:
        // B becomes C.
        type(a, records.name, "C");
        list.longPress(1);
        // Entry 3 is update; a refusal leaves the row as it was.
        choose(3);
        answer(false);
        assertEquals("Don't update!", Ui.toast());
        assertEquals("B_" + values, list.row(1));
        list.longPress(1);
        choose(3);
        answer(true);
        assertEquals("Updated record!", Ui.toast());
        assertEquals("C_" + values, list.row(1));

        list.longPress(0);
        // Entry 1 deletes just the pressed row, leaving C as row 0.
        choose(1);
        answer(false);
        assertEquals("Keep record!", Ui.toast());
        list.longPress(0);
        choose(1);
        answer(true);
        assertEquals("Delete record!", Ui.toast());
        assertEquals(1, list.size());
        assertEquals("C_" + values, list.row(0));

        list.longPress(0);
        // Entry 2 deletes every row, after which the empty label shows again.
        choose(2);
        answer(false);
        assertEquals("Keep all records!", Ui.toast());
        assertEquals(1, list.size());
        list.longPress(0);
        choose(2);
        answer(true);
        assertEquals("Delete all records!", Ui.toast());
        assertEquals(0, list.size());
        assertEquals(View.VISIBLE, a.findViewById(records.noRecord).getVisibility());
    }

    @Test
    public void coreMethodRecords() {
        // The typed "400" leads; the rest are the texts the fresh calculator already held.
        roundTrip(CoreMethod.class, R.id.buttonSave, R.id.editTextVolumeofdrivecylinder, "400",
                CORE, "400_739.00_03.00_073.18_55.00_1.703");
    }

    @Test
    public void sandReplacementRecords() {
        roundTrip(SandReplacementMth.class, R.id.buttonSaveSRM, R.id.editTextVolumeofmetalfunnel, "500",
                SAND, "500_1.45_6968_5575_1911_100.00_318.54_305.38_23.1_2.24_2.68");
    }

    @Test
    public void mixDesignRecords() {
        roundTrip(ConcreteAdjMixDesgOD.class, R.id.buttonSaveConcreteAdjOD, R.id.editTextCement, "400",
                MIX, "400_0_0_0_175_5.22_0.0_990_0.3_1.2_492_0.6_6.7_402_0.4_2.5_1.00");
    }

    /** A typed moisture (a container weight of exactly "0") is saved with the record and loaded back. */
    private static <C extends Activity> void typedMoistureRoundTrip(Class<C> calculator, int calcSave, int container,
                                                                    int moisture, Records<?> records) {
        C calc = Ui.open(calculator, null);
        // A container weight of exactly "0" keeps the typed 12.5 % as the moisture; both texts
        // must come back unchanged on load.
        type(calc, container, "0");
        type(calc, moisture, "12.5");
        click(calc, calcSave);
        Activity a = Ui.follow(calc, records.screen);
        save(a, records, "typed");
        records.rows(a).longPress(0);
        choose(0);
        C loaded = Ui.follow(a, calculator);
        assertEquals("0", text(loaded, container));
        assertEquals("12.5", text(loaded, moisture));
    }

    @Test
    public void typedMoistureIsKeptInTheRecord() {
        typedMoistureRoundTrip(CoreMethod.class, R.id.buttonSave, R.id.editTextWeightofcontainerdrymaterial,
                R.id.editTextMaterialmoisture, CORE);
        typedMoistureRoundTrip(SandReplacementMth.class, R.id.buttonSaveSRM, R.id.editTextWeightofcontainernaturalmaterial1,
                R.id.editTextMaterialmoisture1, SAND);
    }

    /** Records saved before the moisture column existed (version 1) survive the upgrade. */
    @Test
    public void aVersionOneDatabaseKeepsItsRecords() {
        Context context = RuntimeEnvironment.getApplication();
        // Old table shapes without the moisture column, each paired with its database and table
        // name.
        String[][] tables = {{CoreMethodSQLiteHelper.DATABASE_NAME, "create table CoreMethodRecord (ID INTEGER PRIMARY KEY,"
                + " Name VARCHAR, Volume_of_drive_cylinder VARCHAR, Weight_of_natural_material VARCHAR, Weight_of_container VARCHAR,"
                + " Weight_of_container_natural_material VARCHAR, Weight_of_container_dry_material VARCHAR, Max_dry_density VARCHAR)",
                "CoreMethodRecord"},
                {SandReplacementMthSQLiteHelper.DATABASE_NAME, "create table SandReplacementMthRecord (ID INTEGER PRIMARY KEY,"
                + " Name VARCHAR, a VARCHAR, b VARCHAR, c VARCHAR, d VARCHAR, e VARCHAR, f VARCHAR, g VARCHAR, h VARCHAR,"
                + " i VARCHAR, j VARCHAR, k VARCHAR)", "SandReplacementMthRecord"}};
        for (String[] table : tables) {
            // Creates the databases folder, which openOrCreateDatabase does not make itself.
            context.getDatabasePath(table[0]).getParentFile().mkdirs();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(table[0]), null);
            db.execSQL(table[1]);
            // Only Name is set, so every other column of the old row is null.
            db.execSQL("insert into " + table[2] + " (Name) values ('old')");
            // Stamping version 1 makes the helper see an older file and upgrade it on first open.
            db.setVersion(1);
            db.close();
        }
        CoreMethodSub core = new CoreMethodSQLiteHelper(context).getAllRecords().get(0);
        assertEquals("old", core.Name);
        // The old row reads null for the moisture column added by the upgrade.
        assertNull(core.Materialmoisture);
        assertEquals("old", new SandReplacementMthSQLiteHelper(context).getAllRecords().get(0).Name);
    }

    @Test
    public void helpersReadOneRecordAndListTheirTable() {
        Context context = RuntimeEnvironment.getApplication();
        CoreMethodSQLiteHelper core = new CoreMethodSQLiteHelper(context);
        CoreMethodSub c = new CoreMethodSub();
        c.Name = "first";
        // The same object is inserted twice with its fields changed between, so each call adds its
        // own row.
        core.insertRecord(c);
        c.Name = "second";
        c.Maxdrydensity = "1.8";
        core.insertRecord(c);
        // Index 1 is the second insert, so the list comes back in insert order; getRecord then
        // reads that row by its ID.
        CoreMethodSub read = core.getRecord(core.getAllRecords().get(1).ID);
        assertEquals("second", read.Name);
        assertEquals("1.8", read.Maxdrydensity);
        // The table names read from the file include the helper's own table.
        assertTrue(core.getAllTableName().contains(CoreMethodSQLiteHelper.TABLE_NAME));

        SandReplacementMthSQLiteHelper sand = new SandReplacementMthSQLiteHelper(context);
        SandReplacementMthSub s = new SandReplacementMthSub();
        s.Name = "hole";
        s.Bulkspecificgravityofmaterialfromthetesthole = "2.68";
        sand.insertRecord(s);
        SandReplacementMthSub sandRead = sand.getRecord(sand.getAllRecords().get(0).ID);
        assertEquals("hole", sandRead.Name);
        assertEquals("2.68", sandRead.Bulkspecificgravityofmaterialfromthetesthole);
        assertTrue(sand.getAllTableName().contains(SandReplacementMthSQLiteHelper.TABLE_NAME));

        ConcreteAdjMixDesgODSQLiteHelper mix = new ConcreteAdjMixDesgODSQLiteHelper(context);
        ConcreteAdjMixDesgODSub m = new ConcreteAdjMixDesgODSub();
        m.Name = "mix";
        m.QuantityOfBatch = "0.5";
        mix.insertRecord(m);
        ConcreteAdjMixDesgODSub mixRead = mix.getRecord(mix.getAllRecords().get(0).ID);
        assertEquals("mix", mixRead.Name);
        assertEquals("0.5", mixRead.QuantityOfBatch);
        assertTrue(mix.getAllTableName().contains(ConcreteAdjMixDesgODSQLiteHelper.TABLE_NAME));
    }
}
