/*
 * Abstract base that holds final references to a profile row's image, nickname text and code text.
 * The constructor takes them in the order image, code, nickname, which differs from the field
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBinding2 extends ViewDataBinding {
  public final TextView codeText;
  
  public final TextView nicknameText;
  
  public final ImageView profileImage;
  
  public ProfileItemBinding2(Object _bindingComponent, View _root,
      ImageView profileImage, TextView codeText, TextView nicknameText) {
    super(_bindingComponent, _root, 0);
    this.codeText = codeText;
    this.nicknameText = nicknameText;
    this.profileImage = profileImage;
  }
}
