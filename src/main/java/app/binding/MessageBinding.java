/*
 * Holds one message TextView that a subclass sets once, and passes 0 observed fields to the base
 * so no field changes are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

    public abstract class MessageBinding extends ViewDataBinding {


        //region variables
        public final TextView messageText;

        //endregion

          public MessageBinding(final Object bindingComponent, final View root,
                android.widget.TextView messageText) {
              super(bindingComponent, root, 0);
              this.messageText = messageText;

        }

    }
