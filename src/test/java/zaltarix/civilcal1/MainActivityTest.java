/*
 * Exercises the launcher's expandable menu with Robolectric by dispatching real touch events at
 * row centres and reading which toast and which started intent follow. Each test gets a freshly
 * opened MainActivity and its list from field initializers. Flat positions count only the children
 * of the one group expanded at the time.
 */
package zaltarix.civilcal1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's menu (J1), About > Author (J15) and About > Update (J16). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main = Ui.open(MainActivity.class, null);
    /**
     * Field initializers run for each test instance, so no expansion state carries between tests.
     */
    private ExpandableListView list = (ExpandableListView) main.findViewById(R.id.simpleExpandableListView);

    /** Taps the row at this flat position, as a finger does. */
    private void tap(int flatPosition) {
        // getChildAt counts visible rows only, so the flat position is shifted by the first
        // visible one.
        View row = list.getChildAt(flatPosition - list.getFirstVisiblePosition());
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the row's centre lets the list's own touch handling
        // decide the click, as a finger's tap would.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the tap queued, such as the toast and the expansion.
        Ui.idle();
    }

    private String rowText(int flatPosition) {
        return ((TextView) list.getChildAt(flatPosition - list.getFirstVisiblePosition())).getText().toString();
    }

    @Test
    public void menuListsGroupsAndOpensEachItemsScreen() {
        String[] groups = {"Soil", "Concrete", "Steel", "About"};
        String[][] items = {
                {"1-Coefficient of compaction (Core Method)", "2-Coefficient of compaction (Sand Replacement Method)", "3-Sieve Analysis"},
                {"1-Concrete compressive test (Cylinder samples)", "2-Concrete compressive test (Cube samples)",
                        "3-Adjust mix design for aggregate moisture contents (Oven dry condition)"},
                {"1-Reinforcement Bar"},
                {"1-Author", "2-Update"}};
        Class<?>[][] screens = {
                {CoreMethod.class, SandReplacementMth.class, SieveAnalysis.class},
                {ConcreteCylinder.class, ConcreteCube.class, ConcreteAdjMixDesgOD.class},
                {SteelReinforcement.class},
                {AboutAuthor.class, null}};
        Ui.idle();
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        for (int g = 0; g < groups.length; g++) {
            assertEquals(groups[g], rowText(g));
            tap(g);
            assertEquals(groups[g], Ui.toast());
            assertTrue(list.isGroupExpanded(g));
            for (int c = 0; c < items[g].length; c++) {
                // With earlier groups collapsed again, group g sits at flat position g and its
                // children follow at g + 1 + c.
                assertEquals(items[g][c], rowText(g + 1 + c));
                tap(g + 1 + c);
                assertEquals(groups[g] + "/" + items[g][c], Ui.toast());
                // getNextStartedActivity takes the intent off the queue, so each tap is checked
                // against its own start.
                Intent started = shadowOf(main).getNextStartedActivity();
                if (screens[g][c] != null) {
                    assertEquals(screens[g][c].getName(), started.getComponent().getClassName());
                }
            }
            // Collapsing again keeps the next group at flat position g + 1.
            tap(g);
            assertFalse(list.isGroupExpanded(g));
        }
    }

    @Test
    public void authorScreenShowsTitleAndAppName() {
        // About is group 3; expanded alone it puts Author at flat position 4 and Update at 5.
        list.expandGroup(3);
        Ui.idle();
        tap(4);
        AboutAuthor author = Ui.follow(main, AboutAuthor.class);
        assertEquals("Author", author.getSupportActionBar().getTitle());
        TextView text = (TextView) ((android.view.ViewGroup) author.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Civil C@l", text.getText().toString());
    }

    @Test
    public void updateOpensStoreAppOrElseStorePage() {
        list.expandGroup(3);
        Ui.idle();
        tap(5);
        // With activity checks off, the store-app URI is started whether or not anything handles
        // it.
        assertEquals(Uri.parse("market://details?id=example.civilcal1"), shadowOf(main).getNextStartedActivity().getData());

        // No store app on the device: only a browser takes the https page.
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=example.civilcal1");
        // From here on, starting an intent that no activity resolves fails, so the store-app link
        // cannot open and the https page, resolved only by the registered browser, must be started
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        tap(5);
        assertEquals(page, shadowOf(main).getNextStartedActivity().getData());
    }
}
