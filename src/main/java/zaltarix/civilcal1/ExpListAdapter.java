/*
 * Feeds an expandable list from a list of groups, each carrying its own list of named child items.
 * Counts and item lookups index straight into that list by position. Each row is inflated once,
 * then reused with only its text reset. The list is kept by reference, so the adapter reads
 * whatever the caller's list holds when the view asks.
 */
package zaltarix.civilcal1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each group's name as a header row and its child items' names below it, in list order.
 * The rows are the group and child item layouts, each a single TextView.
 */
public class ExpListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Indexed directly by group position; a position outside it throws IndexOutOfBoundsException
     * from ArrayList.get.
     */
    private ArrayList<ExpListAdapterGroupItems> header2List;

    public ExpListAdapter(Context context, ArrayList<ExpListAdapterGroupItems> header2List) {
        this.context = context;
        this.header2List = header2List;
    }

    @Override
    public int getGroupCount() {
        return header2List.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is empty reports 0 children and expands to nothing.
        return header2List.get(groupPosition).getChildItemName().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return header2List.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return header2List.get(groupPosition).getChildItemName().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids restart at 0 in each group, so group 0 child 1 and group 2 child 1 both give 1.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row keeps its old text until setText runs below; the cast there needs the
        // layout's root view to be a TextView.
        if (convertView == null) {
            // Passing the parent with false gives the row its layout params without attaching it,
            // since the list attaches the returned view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_exp_list_adapter_group_items, parent, false);
        }
        ((TextView) convertView).setText(header2List.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Same inflate-once rule as the group row, using the child layout.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_exp_list_adapter_child_items, parent, false);
        }
        ((TextView) convertView).setText(header2List.get(groupPosition).getChildItemName().get(childPosition).getName());
        return convertView;
    }

    // Children must be selectable, or the list never calls MainActivity's child click listener.
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
