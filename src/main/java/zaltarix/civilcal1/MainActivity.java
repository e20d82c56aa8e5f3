/*
 * Builds the start screen, a two-level expandable list whose groups are test categories and whose
 * children open the matching calculator screen. onCreate first fills the group list through
 * loadData, then builds ExpListAdapter from it and installs the click listeners. addProduct keeps
 * the same groups in two places: a map by name, so a repeated name reuses one group, and an
 * ordered list whose positions the adapter and listeners index into. Child clicks are routed only
 * by group and child position, so the switch cases must match the order of the addProduct calls.
 */
package zaltarix.civilcal1;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MainActivity extends AppCompatActivity {

    private ExpandableListView simpleExpandableListView;
    private ExpListAdapter myExpandableListAdapter;

    private LinkedHashMap<String, ExpListAdapterGroupItems> headerList = new LinkedHashMap<String, ExpListAdapterGroupItems>(); //store headers, disable duplicate header
    /**
     * Positions in this list are the groupPosition values the click listeners receive.
     */
    private ArrayList<ExpListAdapterGroupItems> header2List = new ArrayList<ExpListAdapterGroupItems>(); //show headers onscreen

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        // Runs before the adapter is created, so header2List already holds every group when it is
        // passed in.
        loadData();// fill data to array
        simpleExpandableListView = (ExpandableListView) findViewById(R.id.simpleExpandableListView);
        myExpandableListAdapter = new ExpListAdapter(MainActivity.this, header2List);
        simpleExpandableListView.setAdapter(myExpandableListAdapter);

        simpleExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Group positions follow first appearance in loadData: 0 Soil, 1 Concrete, 2
                // Steel, and default catches About at 3. Child cases follow each group's
                // addProduct order. A child position with no case opens no screen but still
                // reaches the toast below. Reordering loadData without changing these cases sends
                // clicks to the wrong screen.
                switch (groupPosition){
                    case 0:
                        switch (childPosition){
                            case 0:
                                Intent viewCoreMethod = new Intent(MainActivity.this,CoreMethod.class);
                                startActivity(viewCoreMethod);
                                break;
                            case 1:
                                Intent viewSandReplacementMth = new Intent(MainActivity.this,SandReplacementMth.class);
                                startActivity(viewSandReplacementMth);
                                break;
                            case 2:
                                Intent viewSieveAnalysis = new Intent(MainActivity.this,SieveAnalysis.class);
                                startActivity(viewSieveAnalysis);
                                break;
                        }
                        break;
                    case 1:
                        switch (childPosition){
                            case 0:
                                Intent viewConcreteCylinder = new Intent(MainActivity.this,ConcreteCylinder.class);
                                startActivity(viewConcreteCylinder);
                                break;
                            case 1:
                                Intent viewConcreteCube = new Intent(MainActivity.this,ConcreteCube.class);
                                startActivity(viewConcreteCube);
                                break;
                            case 2:
                                Intent viewConcreteAdjMixDesgOD = new Intent(MainActivity.this,ConcreteAdjMixDesgOD.class);
                                startActivity(viewConcreteAdjMixDesgOD);
                                break;
                        }
                        break;

                    case 2:
                        switch (childPosition){
                            case 0:
                                Intent viewSteelReinforcement = new Intent(MainActivity.this,SteelReinforcement.class);
                                startActivity(viewSteelReinforcement);
                                break;
                        }
                        break;

                    default:
                        switch (childPosition){
                            case 0:
                                Intent viewAuthor = new Intent(MainActivity.this,AboutAuthor.class);
                                startActivity(viewAuthor);
                                break;
                            case 1:
                                // open the store app, fall back to the store web page
                                try {
                                    // startActivity throws ActivityNotFoundException when no
                                    // installed app handles the market: scheme; that is what sends
                                    // control to the https fallback.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=example.civilcal1")));
                                } catch (ActivityNotFoundException ignored) {
                                    Intent viewOnGG = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=example.civilcal1"));
                                    startActivity(viewOnGG);
                                }
                                break;
                        }
                        break;
                }
                // Runs after any navigation. Example: group 0, child 2 toasts "Soil/3-Sieve
                // Analysis".
                ExpListAdapterGroupItems headerInfo = header2List.get(groupPosition);
                ExpListAdapterChildItems detailInfo =  headerInfo.getChildItemName().get(childPosition);
                Toast.makeText(getBaseContext(), headerInfo.getName() + "/" + detailInfo.getName(), Toast.LENGTH_SHORT).show();
                // Returning false reports the click as not handled by this listener.
                return false;
            }
        });

        simpleExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                ExpListAdapterGroupItems headerInfo = header2List.get(groupPosition);
                Toast.makeText(getBaseContext(), headerInfo.getName(), Toast.LENGTH_SHORT).show();
                // Returning false lets ExpandableListView carry out its default expand or collapse
                // of the group.
                return false;
            }
        });

    }

    /**
     * Each call adds one child. A group's position is fixed by the first call that names it, which
     * is the order the switch in onCreate relies on.
     */
    private void loadData(){
        addProduct("Soil","1-Coefficient of compaction (Core Method)");
        addProduct("Soil","2-Coefficient of compaction (Sand Replacement Method)");
        addProduct("Soil","3-Sieve Analysis");

        addProduct("Concrete","1-Concrete compressive test (Cylinder samples)");
        addProduct("Concrete","2-Concrete compressive test (Cube samples)");
        addProduct("Concrete","3-Adjust mix design for aggregate moisture contents (Oven dry condition)");

        addProduct("Steel","1-Reinforcement Bar");

        addProduct("About","1-Author");
        addProduct("About","2-Update");

    }

    /**
     * Looks the group up by name and creates and registers it in both collections only on first
     * use. It then appends a new child to that group's list and returns the group's index in
     * header2List.
     */
    private int addProduct (String ListName, String itemsName){
        ExpListAdapterGroupItems headerInfo = headerList.get(ListName);
        if (headerInfo == null){
            headerInfo = new ExpListAdapterGroupItems();
            headerInfo.setName(ListName);
            headerList.put(ListName,headerInfo);
            header2List.add(headerInfo);
        }
        ArrayList<ExpListAdapterChildItems> productList = headerInfo.getChildItemName();

        ExpListAdapterChildItems detailInfo = new ExpListAdapterChildItems();
        detailInfo.setName(itemsName);
        productList.add(detailInfo);
        headerInfo.setChildItemName(productList);

        return header2List.indexOf(headerInfo);
    }

}
