/*
 * Holds the views of a tab bar as final fields that a subclass fills once through the constructor:
 * two buttons, an icon image, a horizontal scroll view, a tab container and two texts.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

    public abstract class TabBarBinding extends ViewDataBinding {


                    /**
                     * Used as the base's count of observed fields; 0 means no field changes are
                     * tracked.
                     */
                    public static final int defaultIndex = 0;

        //region variables
        public final Button firstButton;
          public final ImageView iconImage;
          public final Button secondButton;
          public final HorizontalScrollView tabScroll;
          public final LinearLayout tabContainer;
          public final TextView labelText;
          public final TextView countText;

        //endregion

          public TabBarBinding(final Object bindingComponent, final View root,
                android.widget.Button firstButton,android.widget.ImageView iconImage,android.widget.Button secondButton,android.widget.HorizontalScrollView tabScroll,android.widget.LinearLayout tabContainer,android.widget.TextView labelText,android.widget.TextView countText) {
              // The fields are assigned after the base constructor returns, so they are still
              // unset while it runs.
              super(bindingComponent, root, defaultIndex);
              this.firstButton = firstButton;
        this.iconImage = iconImage;
        this.secondButton = secondButton;
        this.tabScroll = tabScroll;
        this.tabContainer = tabContainer;
        this.labelText = labelText;
        this.countText = countText;

        }

    }
