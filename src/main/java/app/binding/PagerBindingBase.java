/*
 * Abstract base holding the info frame and the ViewPager2, with 0 observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBindingBase extends ViewDataBinding {
public final FrameLayout layoutInfo;
public final ViewPager2 viewPager;

	public PagerBindingBase(Object bindingComponent ,View root , FrameLayout layoutInfo, ViewPager2 viewPager ) {
		super(bindingComponent, root, 0);
		this.layoutInfo = layoutInfo;
		this.viewPager = viewPager;
	}
	}
