/*
 * Holds an image, a title text and a divider view for a binding that observes no fields. The title
 * and the divider each get a second field that refers to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
	public final View divider;
	public final View dividerView;
	public final ImageView profileImage;
	public final TextView tvTitle;
	public final TextView titleText;
	public ImageTextBaseBinding(Object _bindingComponent, View _root
		, ImageView profileImage
		, TextView tvTitle
		, View divider
	) {
		super(_bindingComponent, _root, 0);
		// Unlike the other two views, profileImage has no second name.
		this.profileImage = profileImage;
		this.tvTitle = tvTitle;
		this.titleText = this.tvTitle;
		this.divider = divider;
		this.dividerView = this.divider;
	}

}
