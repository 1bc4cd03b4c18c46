/*
 * Abstract binding base that holds an icon, a LinearLayout container and a title, and passes 0 to
 * ViewDataBinding, so no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final ImageView icon;
    public final LinearLayout container;
    public final TextView title;

    public ItemHeaderBinding(Object obj, View view, ImageView icon, LinearLayout container, TextView title) {
        super(obj, view, 0);
        this.icon = icon;
        this.container = container;
        this.title = title;
    }
}
