/*
 * The parent fragment is cast to MyhomeFragment, so a parent of another type throws
 * ClassCastException and a missing parent fails at requireNonNull. Only then is the parent's
 * tabButton clicked.
 */
package app.myhome;

import android.view.View;

import java.util.Objects;

public final class TabClickForwarder implements View.OnClickListener {
    public final MyhomeFragment2 fragment;

    public TabClickForwarder(final MyhomeFragment2 f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        // MyhomeFragment 부모에게 클릭 이벤트 전달
        MyhomeFragment parent = (MyhomeFragment) fragment.getParentFragment();
        Objects.requireNonNull(parent);
        parent.binding.tabButton.performClick();
    }
}
