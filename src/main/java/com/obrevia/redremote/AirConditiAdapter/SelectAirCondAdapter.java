package com.obrevia.redremote.AirConditiAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.obrevia.redremote.R;
import com.obrevia.redremote.bean.ParketModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class That Inherits ArrayAdapter<ParketModel> and overides some its methods
 *
 */
public class SelectAirCondAdapter extends ArrayAdapter<ParketModel> {

    // Brand List For Showing on this Adapter Class
    private List<ParketModel> brands;
    private List<ParketModel> allBrands;
    // LayoutInflater for this class
    private LayoutInflater mInflater = null;
    // Custom Filter Class That Implements All Filter Methods
    private ConversationFilter conversationFilter;
    private Context context;

    /**
     * @param context       Activity Context
     * @param textViewResId Text View Resource Id
     * @param brands     List of Brand Records
     */
    public SelectAirCondAdapter(Context context, int textViewResId, List<ParketModel> brands) {
        super(context, textViewResId, brands);
        Log.d("ee", "listAdapter");
        // Assign brands to List brands
        this.brands = brands;
        // Snapshot of the full list taken once; publishResults clears brands, so this copy is the
        // only source left for widening the filter again.
        allBrands = new ArrayList<>();
        allBrands.addAll(brands);
        this.context = context;
        // Assign LayoutInflator of this Activity to mInflater
        mInflater = LayoutInflater.from(context);

    }

    /**
     * Return brands.size
     */
    @Override
    public int getCount() {
        Log.d("ee", "getCount");

        // Follows the filtered list, so the count shrinks after each narrowing filter and returns
        // to the full size on an empty prefix.
        return brands.size();
    }

    /**
     * Function For Handling Every Row Events & UI
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.d("ee", "getView");
        Log.d("ee", position + "   .");
        convertView = mInflater.inflate(R.layout.selectbranditem, null);

        TextView name = convertView.findViewById(R.id.id_num);
        name.setText(brands.get(position).getName());
        return convertView;

    }

    @Override
    public Filter getFilter() {
        Log.d("ee", "getFilter");
        // Check If its Null Then Create New Object
        if (conversationFilter == null) {
            // Filter over the full copy, since brands shrinks with every published result
            conversationFilter = new ConversationFilter(allBrands);
        }
        // return just created ConversationFilter or Old ConversationFilter that is already
        // created
        return conversationFilter;
    }

    /**
     * Class ConversationFilter will implements All Required Filter Methods That Will Provide
     * Filtering Logic To FilterResults<ParketModel>
     *
     */
    private class ConversationFilter extends android.widget.Filter {
        // Brand Object List Which is Used In Filter Method For Filtering Prupose
        List<ParketModel> brandList = null;

        // Constructor Intializing Brand List Used For Filtering
        public ConversationFilter(List<ParketModel> mList) {
            Log.d("ee", "ConversationFilter");
            // Holds the adapter's snapshot by reference, not a copy.
            brandList = mList;
        }

        /**
         * Method For Actual Logic to be performed and Return
         * FilterResult
         */
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            Log.d("ee", "performFiltering");
            FilterResults results = new FilterResults();
            // If brandList is Null Then initialize it as an empty list
            if (brandList == null) {
                brandList = new ArrayList<ParketModel>();
            }
            // An empty prefix restores the full list; otherwise keep entries whose name
            // contains the prefix or has a word starting with it
            if (prefix == null || prefix.length() == 0) {
                // Hands back the snapshot itself; publishResults copies it into brands, so the two
                // lists stay separate objects.
                results.values = allBrands;
                results.count = allBrands.size();
            } else {
                String prefixString = prefix.toString();
                // performFiltering runs on the Filter's worker thread; it reads only allBrands,
                // which is changed only in the constructor, while brands is replaced on the UI
                // thread.
                final int count = brandList.size();
                final ArrayList<ParketModel> newValues = new ArrayList<ParketModel>();
                for (int i = 0; i < count; i++) {
                    final ParketModel value = brandList.get(i);
                    final String name = value.getName();
                    // Matching is case-sensitive: prefix "ab" matches "cab" but not "Abc".
                    if (name.contains(prefixString)) {
                        newValues.add(value);
                    } else {
                        // Words are split on single spaces only, so double spaces yield empty
                        // words.
                        final String[] words = name.split(" ");
                        final int wordCount = words.length;
                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].startsWith(prefixString)) {
                                newValues.add(value);
                                break;
                            }
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        /**
         * Method For Publish Results If There is Any
         */
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            Log.d("ee", "publishResults");
            brands.clear();
            // results.values is always allBrands or a fresh list, never brands itself, so the clear
            // above cannot empty the source being copied.
            brands.addAll((Collection<? extends ParketModel>) results.values);
            // An empty result invalidates the data set, so an attached list treats it as having no
            // data rather than merely changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }
}
