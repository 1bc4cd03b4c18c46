/*
 * Backs a spinner with a list of country entries, showing each entry's local name in a single text
 * view. getView fills the closed spinner from one layout, and getDropDownView fills each open-list
 * row from another. Both reuse a recycled view when one is passed. getCount reports zero for a
 * null list, and row ids are simply positions.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import kr.zalbevio.blabla.dto.CountryCodeDto;

import vn.blablaenm.blabla.R;

public final class CountryCodeAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public List<CountryCodeDto> countries;

    public CountryCodeAdapter(Context context, List<CountryCodeDto> countries) {
        this.countries = countries;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    final public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // The drop-down layout is inflated only when no recycled view is given; a reused view
        // keeps its layout and only its text is replaced below.
        if (convertView == null)
            view = inflater.inflate(R.layout.spinner_dropdown, parent, false);

        String item = this.countries.get(position).getLocalName();
        ((TextView)view.findViewById(R.id.spinner_text)).setText(item);
        return view;
    }

    final public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null)
            view = inflater.inflate(R.layout.spinner_normal, parent, false);

        if (this.countries != null) {
            String city = this.countries.get(position).getLocalName();
            ((TextView)view.findViewById(R.id.spinner_text)).setText(city);
        }

        return view;
    }

    @Override
    final public int getCount() {
        // A null list counts as empty here, which the null check in getView matches.
        if (this.countries != null) {
            return this.countries.size();
        }
        return 0;
    }

    @Override
    final public Object getItem(int position) {
        return this.countries.get(position);
    }

    @Override
    final public long getItemId(int position) {
        // The position doubles as the row id, so ids follow list order rather than the entry
        // itself.
        return position;
    }
}
