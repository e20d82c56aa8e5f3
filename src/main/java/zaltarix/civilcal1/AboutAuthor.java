/*
 * Sets the author layout, then gives the action bar the launcher icon and the title "Author";
 * enabling the home area first lets that icon appear.
 */
package zaltarix.civilcal1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * About > Author screen.
 */
public class AboutAuthor extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_author);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle("Author");
    }
}
