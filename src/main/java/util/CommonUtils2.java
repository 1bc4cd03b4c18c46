/*
 * Assorted static helpers with no shared state: a table of list-view attribute ids, a toolbar
 * title lookup, stack-trace-to-string conversion, a guarded addSuppressed used by
 * AndroidUtils.closeSuppressed, a bare argument check and a setter that stores a
 * SavedStateRegistryOwner in a view tag.
 */
package util;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.savedstate.SavedStateRegistryOwner;

import io.galvezo.R;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.jvm.internal.Intrinsics;

public final class CommonUtils2 {

    public static final CommonUtils2 INSTANCE = new CommonUtils2();
    /**
     * Framework attributes come first, then app attributes. A TypedArray read with an array like
     * this is indexed by position, so reordering it changes those indices.
     */
    public static final int[] RECYCLER_ATTRS = new int[]{
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager,
            R.attr.reverseLayout,
            R.attr.spanCount,
            R.attr.stackFromEnd
    };
    public static final CommonUtils2 INSTANCE_1 = new CommonUtils2();


    public static TextView findToolbarTextView(final Toolbar toolbar, final CharSequence title) {
        // Scans direct children only and returns the first TextView whose text matches title by
        // content. TextUtils.equals treats two nulls as equal.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View view = toolbar.getChildAt(i);
            if (view instanceof TextView) {
                final TextView textView = (TextView) view;
                if (TextUtils.equals(textView.getText(), title)) {
                    return textView;
                }
            }
        }
        return null;
    }

    public static final String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        // Flushing moves anything buffered in the PrintWriter into the StringWriter before its
        // contents are read.
        printWriter.flush();
        String obj = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(obj, "sw.toString()");
        return obj;
    }

    public static final void addSuppressedException(Throwable th, Throwable exception) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when given itself, so the same
        // object is skipped. Both checks above throw on a null argument.
        if (th != exception) {
            th.addSuppressed(exception);
        }
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            // Throws with no message, so callers get no detail on which check failed.
            throw new IllegalArgumentException();
        }
    }

    public static void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        // The owner is kept under the view_tree_saved_state_registry_owner tag id, where a tag
        // lookup by that id on this view finds it.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

}
