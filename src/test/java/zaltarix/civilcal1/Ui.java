/*
 * Drives Android screens under Robolectric as a user would: it builds activities, sets and reads
 * view text, clicks, reads the latest toast and answers the latest dialog. Each click, choose and
 * answer then runs the main looper forward, so their effects show before the next read.
 */
package zaltarix.civilcal1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What a user does on a screen: type, click, read, answer dialogs. */
final class Ui {
    private Ui() {
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so the returned screen is
        // already showing.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that the given one started last. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A null intent or one for another class fails here, and the message names what actually
        // started.
        if (next == null || !next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        }
        return open(screen, next);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle() {
        // Moves the main looper's clock half a second ahead, running tasks posted with delays up
        // to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Picks an item of the latest list dialog. */
    static void choose(int item) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    /** Answers the latest Ok/Cancel dialog. */
    static void answer(boolean ok) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(ok ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }
}
