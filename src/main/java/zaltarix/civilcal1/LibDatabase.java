package zaltarix.civilcal1;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Backup and restore helpers shared by the record screens.
 */
public class LibDatabase {

    /**
     * True when the app may write to external storage. Otherwise it asks the user for the
     * permission and returns false, so the click does nothing more this time.
     */
    static boolean checkPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    static boolean SdIsPresent() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Copies the database file into the backup folder under the given name, making the folder
     * first when it is missing.
     */
    static void BackupDb(File databaseFile, File backupDirectory, String databaseName, Context context) {
        if (!SdIsPresent()) {
            Toast.makeText(context, "No SD card!", Toast.LENGTH_SHORT).show();
            return;
        }
        backupDirectory.mkdirs();
        try {
            copyFile(databaseFile, new File(backupDirectory, databaseName));
            Toast.makeText(context, "Backup Database!", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    static void copyFile(File fromFile, File toFile) throws IOException {
        try (InputStream in = new FileInputStream(fromFile); OutputStream out = new FileOutputStream(toFile)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }
}
