/*
 * Holds a RecyclerView and a TextView for a list binding that observes no fields. Each one is
 * stored under two names that always refer to the same view object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CookieListBaseBinding extends ViewDataBinding {
	public final RecyclerView recyclerview;
	public final RecyclerView recyclerView;
	public final TextView tvHaveCookie;
	public final TextView haveCookieText;
	/**
	 * The list comes before the text view. Subclasses whose slot order differs must reorder their
	 * arguments to match.
	 */
	public CookieListBaseBinding(Object _bindingComponent, View _root
		, RecyclerView recyclerview
		, TextView tvHaveCookie
	) {
		super(_bindingComponent, _root, 0);
		this.recyclerview = recyclerview;
		this.recyclerView = this.recyclerview;
		this.tvHaveCookie = tvHaveCookie;
		this.haveCookieText = this.tvHaveCookie;
	}

}
