/*
 * Holds the views of a purchase dialog as final fields that a subclass such as
 * SubscriptionPlanBinding sets once: a charge button, a close image, two item layouts, a benefit
 * text, two item description texts and a cookie count text.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

    public abstract class PurchaseDialogBinding extends ViewDataBinding {


                    /**
                     * Passed to the base constructor as the count of observed fields; at 0 the
                     * base tracks no field changes.
                     */
                    public static final int defaultIndex = 0;

        //region variables
        public final Button chargeButton;
          public final ImageView closeImage;
          public final LinearLayout item1Layout;
          public final LinearLayout item2Layout;
          public final TextView benefitText;
          public final TextView itemDesc1Text;
          public final TextView itemDesc2Text;
          public final TextView cookieCountText;

        //endregion

          public PurchaseDialogBinding(final Object bindingComponent, final View root,
                android.widget.Button chargeButton,android.widget.ImageView closeImage,android.widget.LinearLayout item1Layout,android.widget.LinearLayout item2Layout,android.widget.TextView benefitText,android.widget.TextView itemDesc1Text,android.widget.TextView itemDesc2Text,android.widget.TextView cookieCountText) {
              // The parameter order decides which view lands in which field, so a subclass must
              // pass its views in exactly this order.
              super(bindingComponent, root, defaultIndex);
              this.chargeButton = chargeButton;
        this.closeImage = closeImage;
        this.item1Layout = item1Layout;
        this.item2Layout = item2Layout;
        this.benefitText = benefitText;
        this.itemDesc1Text = itemDesc1Text;
        this.itemDesc2Text = itemDesc2Text;
        this.cookieCountText = cookieCountText;

        }

    }
