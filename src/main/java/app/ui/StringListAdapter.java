/*
 * Spinner adapter over a list of strings, showing each string in a single text view. One layout is
 * used for the closed spinner and another for the drop-down rows. A null list counts as empty, and
 * row ids are just the positions.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import vn.blablaenm.blabla.R;

public final class StringListAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public List<String> items;

    public StringListAdapter(Context context, List<String> items) {
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    final public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // The drop-down layout is inflated only when no recycled view is passed; a reused view
        // keeps its layout and just gets new text.
        if (convertView == null)
            view = inflater.inflate(R.layout.spinner_dropdown, parent, false);

        String item = this.items.get(position);
        ((TextView)view.findViewById(R.id.spinner_text)).setText(item);
        return view;
    }

    final public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null)
            view = inflater.inflate(R.layout.spinner_normal, parent, false);

        if (this.items != null) {
            String city = this.items.get(position);
            ((TextView)view.findViewById(R.id.spinner_text)).setText(city);
        }

        return view;
    }

    @Override
    final public int getCount() {
        // A null list reports zero rows rather than failing on size().
        if (this.items != null)
            return this.items.size();

        return 0;
    }

    @Override
    final public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    final public long getItemId(int position) {
        return position;
    }
}
