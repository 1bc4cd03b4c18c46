/*
 * Tracks which page a PagerSnapHelper has settled on and reports changes through the listener,
 * cast to SubCharPageListener. Scroll callbacks ask the helper for the snap view and turn it into
 * a position. notifySnapPosition then calls onPageSelected only when that position differs from
 * the stored one. The stored value starts at -1, meaning none yet, so the first scroll reports a
 * page at once. After that, with the mode fixed at 1, reports wait until scrolling stops.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import myhome.dialog.SubCharPageListener;

final public class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final PagerSnapHelper snapHelper;
    public final OnSnapListener listener;
    public final int snapMode;
    public final boolean snapEnabled;
    public int snapPosition;

    public SnapScrollListener(PagerSnapHelper snapHelper, OnSnapListener callback) {
        this.snapHelper = snapHelper;
        this.snapMode = 1;
        this.snapEnabled = true;
        this.listener = callback;
        this.snapPosition = -1;
    }

    public final int findSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // -1 is returned when there is no layout manager or no snap view. It is then passed on
        // like any other position.
        if (layoutManager == null) {
            return -1;
        }

        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return -1;
        } else {
            return layoutManager.getPosition(snapView);
        }
    }

    public final void notifySnapPosition(int snapPosition) {
        if (this.snapPosition != snapPosition) {
            if (snapEnabled && !hasSnapPosition()) {
                ((SubCharPageListener) this.listener).onPageSelected(snapPosition);
            } else if (hasSnapPosition()) {
                ((SubCharPageListener) this.listener).onPageSelected(snapPosition);
            }

            this.snapPosition = snapPosition;
        }
    }

    final public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // in mode 1 the position is reported once scrolling has come to rest
        if (snapMode == 1 && newState == 0) {
            notifySnapPosition(findSnapPosition(recyclerView));
        }
    }

    final public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Mode 0 would report on every scroll step. In mode 1 this fires only until a first
        // position has been stored.
        if (snapMode == 0 || !hasSnapPosition()) {
            notifySnapPosition(findSnapPosition(recyclerView));
        }
    }


    public final boolean hasSnapPosition() {
        return this.snapPosition != -1;
    }

    public interface OnSnapListener {
    }
}
