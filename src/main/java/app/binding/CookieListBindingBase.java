/*
 * Abstract base holding the RecyclerView and TextView found by a subclass. It passes 0 so that no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CookieListBindingBase extends ViewDataBinding {
public final RecyclerView recyclerView;
public final TextView haveCookieText;

	public CookieListBindingBase(Object bindingComponent ,View root , RecyclerView recyclerView, TextView haveCookieText ) {
		super(bindingComponent, root, 0);
		this.recyclerView = recyclerView;
		this.haveCookieText = haveCookieText;
	}
	}
