// Stands in for androidx.viewbinding.ViewBinding (the view-binding runtime), which is not served
// here: a generated view binding hands out the root of the layout it was made from.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
