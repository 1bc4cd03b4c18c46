package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the layout's single message TextView, assigned once by the constructor.
 */
public abstract class MessageBinding2 extends ViewDataBinding {
  public final TextView messageText;

  public MessageBinding2(Object _bindingComponent, View _root,
      TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }
}
