/*
 * Abstract base that only keeps the layout's root FrameLayout for subclasses and registers no
 * observable fields (the 0 passed up).
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class RootFrameBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout rootFrame;

    public RootFrameBinding(Object bindingComponent, View root, android.widget.FrameLayout rootFrame) {
        super(bindingComponent, root, 0);
        this.rootFrame = rootFrame;
    }
}
