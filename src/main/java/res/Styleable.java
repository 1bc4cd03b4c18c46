package res;

import vn.blablaenm.blabla.R;

/** Styleable arrays the views read their XML attributes through. */
public final class Styleable {
    /** motion.MotionProgressHelper: index 0 onHide, index 1 onShow. */
    public static final int[] MOTION_PROGRESS_HELPER = R.styleable.MotionProgressHelper;

    private Styleable() {
    }
}
