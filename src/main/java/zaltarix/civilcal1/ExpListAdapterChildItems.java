/*
 * Screen that shows its layout and carries one name string, which starts empty and is read or
 * replaced through getName and setName.
 */
package zaltarix.civilcal1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ExpListAdapterChildItems extends AppCompatActivity
{
    private String itemName="";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exp_list_adapter_child_items);
    }


    public String getName()
    {
        return itemName;
    }
    public void setName(String itemName) {
        this.itemName = itemName;
    }

}
