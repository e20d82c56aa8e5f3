/*
 * Drives backup and restore through the records screens with Robolectric: each case opens a
 * calculator, follows its Save to the records screen, stores one record and then clicks backup or
 * restore. The setup before each test mounts external storage, grants the write permission and
 * links the fixed app-data databases path to Robolectric's own databases folder. The shared
 * routine checks that a backup survives deleting every row and restores the same row text. The
 * other cases check that removed storage, a denied permission or a file of another shape leaves
 * the backup absent or the records untouched.
 */
package zaltarix.civilcal1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zaltarix.civilcal1.Ui.answer;
import static zaltarix.civilcal1.Ui.choose;
import static zaltarix.civilcal1.Ui.click;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Backup and restore on the records screens (J4, J7, J13) and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    /**
     * Robolectric's application; its shadow grants or denies permissions for the screens opened in
     * each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The device's part: storage mounted, permission granted, the app's databases folder. */
    @Before
    public void device() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Path databases = app.getDatabasePath("x").getParentFile().toPath();
        Files.createDirectories(databases);
        Path link = Paths.get("/data/data/zaltarix.civilcal1/databases");
        Files.createDirectories(link.getParent());
        // A link left by an earlier test is removed first, because createSymbolicLink throws when
        // the path already exists.
        Files.deleteIfExists(link);
        // With the link, a file reached through the fixed /data/data path and one under
        // Robolectric's databases folder are the same file.
        Files.createSymbolicLink(link, databases);
    }

    private static File backupFile(String database) {
        // Where the tests expect each backup: the database's own name inside a "Civil C@l" folder
        // on external storage.
        return new File(new File(Environment.getExternalStorageDirectory(), "Civil C@l"), database);
    }

    /** Opens the records screen from its calculator's Save and saves one record. */
    private static Activity withOneRecord(Class<? extends Activity> calculator, int calcSave, RecordsTest.Records<?> records) {
        Activity calc = Ui.open(calculator, null);
        click(calc, calcSave);
        Activity a = Ui.follow(calc, records.screen);
        // The record is saved as "kept", a name the shape test reads back later.
        RecordsTest.save(a, records, "kept");
        return a;
    }

    private static void backupDeleteAllRestore(Class<? extends Activity> calculator, int calcSave,
                                               RecordsTest.Records<?> records, String database) {
        Activity a = withOneRecord(calculator, calcSave, records);
        RecordsTest.Rows rows = records.rows(a);
        String row = rows.row(0);

        click(a, records.backup);
        assertEquals("Backup Database!", Ui.toast());
        assertTrue(backupFile(database).isFile());

        // Long-press opens the row menu; entry 2 is delete all, and true confirms it, leaving no
        // rows.
        rows.longPress(0);
        choose(2);
        answer(true);
        assertEquals(0, rows.size());

        click(a, records.restore);
        assertEquals("Restore Database!", Ui.toast());
        assertEquals(1, rows.size());
        // Restore must bring back the exact row text captured before the backup, not just a row
        // count.
        assertEquals(row, rows.row(0));
    }

    @Test
    public void coreMethodBackupAndRestore() {
        backupDeleteAllRestore(CoreMethod.class, R.id.buttonSave, RecordsTest.CORE, CoreMethodSQLiteHelper.DATABASE_NAME);
    }

    @Test
    public void sandReplacementBackupAndRestore() {
        backupDeleteAllRestore(SandReplacementMth.class, R.id.buttonSaveSRM, RecordsTest.SAND,
                SandReplacementMthSQLiteHelper.DATABASE_NAME);
    }

    @Test
    public void mixDesignBackupAndRestore() {
        backupDeleteAllRestore(ConcreteAdjMixDesgOD.class, R.id.buttonSaveConcreteAdjOD, RecordsTest.MIX,
                ConcreteAdjMixDesgODSQLiteHelper.DATABASE_NAME);
    }

    @Test
    public void withoutExternalStorageNothingIsCopied() {
        Activity a = withOneRecord(CoreMethod.class, R.id.buttonSave, RecordsTest.CORE);
        // Storage is removed only after the record is saved, so a row exists that a failed restore
        // must leave in place.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        click(a, RecordsTest.CORE.backup);
        assertEquals("No SD card!", Ui.toast());
        assertFalse(backupFile(CoreMethodSQLiteHelper.DATABASE_NAME).exists());

        // Clears the backup's toast so the next check can only match one raised by restore.
        ShadowToast.reset();
        click(a, RecordsTest.CORE.restore);
        assertEquals("No SD card!", Ui.toast());
        assertEquals(1, RecordsTest.CORE.rows(a).size());
    }

    @Test
    public void withoutThePermissionItIsAskedForAndNothingIsCopied() {
        Activity a = withOneRecord(SandReplacementMth.class, R.id.buttonSaveSRM, RecordsTest.SAND);
        // Denied after the record is saved, so only the backup click meets the missing permission.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, RecordsTest.SAND.backup);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertFalse(backupFile(SandReplacementMthSQLiteHelper.DATABASE_NAME).exists());
    }

    /** A file to restore that lacks the screen's table, or one of its columns, is refused. */
    @Test
    public void aRestoreFileOfAnotherShapeIsRefused() {
        Activity a = withOneRecord(ConcreteAdjMixDesgOD.class, R.id.buttonSaveConcreteAdjOD, RecordsTest.MIX);
        File file = backupFile(ConcreteAdjMixDesgODSQLiteHelper.DATABASE_NAME);
        file.getParentFile().mkdirs();
        // Two shapes: a file without the records table, then one with the table but only three of
        // its columns.
        for (String table : new String[]{"create table Other (ID INTEGER PRIMARY KEY)",
                "create table ConcreteAdjMixDesgODRecord (ID INTEGER PRIMARY KEY, Name VARCHAR, Cement VARCHAR)"}) {
            // Each round starts from an empty file, so the second shape does not still contain the
            // first table.
            file.delete();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
            db.execSQL(table);
            db.close();
            click(a, RecordsTest.MIX.restore);
            assertFalse("Restore Database!".equals(Ui.toast()));
            assertEquals(1, RecordsTest.MIX.rows(a).size());
            // Reads through the helper as well as the list, so the stored record must still be the
            // original "kept".
            assertEquals("kept", new ConcreteAdjMixDesgODSQLiteHelper(a).getAllRecords().get(0).Name);
        }
    }
}
