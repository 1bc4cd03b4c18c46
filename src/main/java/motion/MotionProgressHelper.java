package motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.Styleable;

/**
 * Reads two boolean flags from XML and keeps a progress value. setProgress also resolves the views
 * listed in mIds.
 */
public final class MotionProgressHelper extends androidx.constraintlayout.widget.ConstraintHelper
        implements MotionProgressListener {
    public boolean enabledFirst;
    public boolean enabledSecond;
    public float progress;
    public View[] targetViews;

    protected MotionProgressHelper() {
        super(null);
    }

    @Override
    public final void onProgressStarted() {
    }

    @Override
    public final void onProgressCompleted() {
    }

    public float getProgress() {
        return progress;
    }

    /**
     * The progress value is stored before any view lookup, so it is kept even when no views
     * resolve.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        if (this.mCount > 0) {
            // When mCount is positive the parent must be a ConstraintLayout, or this cast throws.
            ConstraintLayout parent = (ConstraintLayout) getParent();
            // mViews is reused while its length matches mCount and reallocated otherwise.
            if (this.mViews == null || this.mViews.length != this.mCount) {
                this.mViews = new View[this.mCount];
            }
            for (int i = 0; i < this.mCount; i++) {
                int i2 = this.mIds[i];
                this.mViews[i] = parent.getViewById(i2);
            }
            targetViews = this.mViews;
            for (View view : targetViews) {
            }
            return;
        }
        // With mCount at zero, the parent's children are scanned for other MotionProgressHelper
        // instances instead.
        ViewGroup parent = (ViewGroup) getParent();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            if (childAt instanceof MotionProgressHelper) {

            }
        }
    }

    @Override
    public final void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleable.MOTION_PROGRESS_HELPER);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // getIndex returns positions within MOTION_PROGRESS_HELPER. Attributes not set in
                // XML leave the field at its current value.
                if (index == 1) {
                    this.enabledFirst = obtainStyledAttributes.getBoolean(index, this.enabledFirst);
                } else if (index == 0) {
                    this.enabledSecond = obtainStyledAttributes.getBoolean(index, this.enabledSecond);
                }
            }
            // The TypedArray must be recycled once reading is done.
            obtainStyledAttributes.recycle();
        }
    }
}
