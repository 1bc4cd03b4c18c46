package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  public final ImageView iconImage;
  public final ImageView closeButton;

  public final RecyclerView recyclerView;

  public RecyclerBinding(Object _bindingComponent, View _root,
      ImageView iconImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    // closeButton is the same object as iconImage.
    this.closeButton = this.iconImage;
    this.recyclerView = recyclerView;
  }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add the returned root itself, and
        // the root's layout_ attributes are not applied against any parent.
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_bla_party_join_user_list_for_member, null, false, null);
    }
}
