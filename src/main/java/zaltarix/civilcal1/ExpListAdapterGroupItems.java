/*
 * Screen that shows its layout and carries a name and a list of child item screens. The name
 * starts null and the list starts empty. setChildItemName stores the given list itself, so later
 * changes to that list show through getChildItemName.
 */
package zaltarix.civilcal1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

public class ExpListAdapterGroupItems extends AppCompatActivity
{
    private String listName;
    private ArrayList<ExpListAdapterChildItems> list = new ArrayList<ExpListAdapterChildItems>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exp_list_adapter_group_items);
    }

    public String getName()
    {
        return listName;
    }
    public void setName(String ListName) {
        this.listName = ListName;
    }
    public ArrayList<ExpListAdapterChildItems> getChildItemName()
    {
        return list;
    }
    public void setChildItemName(ArrayList<ExpListAdapterChildItems> ChildItemName) {
        this.list = ChildItemName;
    }

}
