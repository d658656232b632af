/*
 * Narrows a StoreAdapter's list by search text. performFiltering keeps the stores whose search
 * string contains the text, or every store when the text is null or empty. publishResults then
 * puts that list into the adapter and redraws it; Android's Filter runs the first step off the UI
 * thread and the second on it.
 */
package com.torsabex.management.login;

import android.widget.Filter;

import com.torsabex.management.bean.StoreBean;

import java.util.ArrayList;
import java.util.List;

public class StoreFilter extends Filter {

  private List<StoreBean> stores;
  private StoreAdapter adapter;

  public StoreFilter(List<StoreBean> stores, StoreAdapter adapter) {
    this.stores  = stores;
    this.adapter = adapter;
  }

  @Override protected FilterResults performFiltering(CharSequence constraint) {
    FilterResults results = new FilterResults();
    if (constraint != null && constraint.length() > 0) {
      List<StoreBean> filteredStores = new ArrayList<>();
      for (int i = 0; i < stores.size(); i++) {
        // A case-sensitive substring test, e.g. "Ab" matches "xAbc" but not "xabc".
        if (stores.get(i).getSearchString().contains(constraint)) {
          filteredStores.add(stores.get(i));
        }
      }
      results.count = filteredStores.size();
      results.values = filteredStores;
    } else {
      results.count = stores.size();
      results.values = stores;
    }
    return results;
  }

  @Override protected void publishResults(CharSequence constraint, FilterResults results) {
    adapter.stores = (List<StoreBean>) results.values;
    adapter.notifyDataSetChanged();
  }
}
