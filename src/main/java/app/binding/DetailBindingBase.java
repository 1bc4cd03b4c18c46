/*
 * Abstract base for a detail layout with two shapes: a ConstraintLayout container with a frame and
 * an overlay view, or a single TextView container.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBindingBase extends ViewDataBinding {
public FrameLayout frameLayout;
/**
 * Typed as View so that either constructor's container type fits.
 */
public final View container;
public View overlayView;

	public DetailBindingBase(Object bindingComponent ,View root , FrameLayout frameLayout, ConstraintLayout container, View overlayView ) {
		super(bindingComponent, root, 0);
		this.frameLayout = frameLayout;
		this.container = container;
		this.overlayView = overlayView;
	}
	/**
	 * Leaves frameLayout and overlayView null, so code using this shape must not rely on them.
	 */
	public DetailBindingBase(Object bindingComponent ,View root , TextView container ) {
		super(bindingComponent, root, 0);
		this.container = container;
	}
	}
