/*
 * Abstract data-binding base for a dialog layout with yes and no buttons, a theme image and a
 * title; each constructor hands ViewDataBinding only the component and root, with zero observable
 * local fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePartyDialogBinding extends ViewDataBinding {
    public BasePartyDialogBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public BasePartyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNo
        , ImageView ivThema
        , Button btnYes
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, 0);
    }
}
