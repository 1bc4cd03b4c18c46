// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX ConstraintLayout): a
// small solver for the common constraints. Each child's sides may be tied to the parent or to a
// sibling (layout_constraint{Left,Start,Right,End,Top,Bottom}_to{..}Of), with margins, a bias
// and 0dp meaning "fill between the anchors". The attributes are read by name, so any namespace
// the layouts declare them in works; "parent" is the enum value 0.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ConstraintHelper child is measured and placed here like any other view, unlike
 * ConstraintLayout, which uses helpers to change the layout of the views they reference.
 */
public class ConstraintLayout extends ViewGroup {
    static final int UNSET = -1;
    static final int PARENT = 0;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The direct child with this id, or null. */
    public View getViewById(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == id) {
                return child;
            }
        }
        return null;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    private int mWidth;
    private int mHeight;

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Each axis is solved separately here after children are first measured at wrap size, and
        // 0dp children are then re-measured to the span between their anchors, unlike
        // ConstraintLayout, which solves both axes in one constraint system.
        int wMode = MeasureSpec.getMode(widthSpec);
        int hMode = MeasureSpec.getMode(heightSpec);
        int n = getChildCount();
        // first: children at their own sizes, within the space given
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int ws = getChildMeasureSpec(wMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                            : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.AT_MOST),
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width == 0 ? LayoutParams.WRAP_CONTENT : lp.width);
            int hs = getChildMeasureSpec(hMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                            : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightSpec), MeasureSpec.AT_MOST),
                    getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height == 0 ? LayoutParams.WRAP_CONTENT : lp.height);
            child.measure(ws, hs);
        }
        // width of the parent: given, or wide enough for every child
        int width = MeasureSpec.getSize(widthSpec);
        if (wMode != MeasureSpec.EXACTLY) {
            int need = 0;
            for (int i = 0; i < n; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    need = Math.max(need, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                }
            }
            need += getPaddingLeft() + getPaddingRight();
            width = wMode == MeasureSpec.AT_MOST ? Math.min(width, need) : need;
        }
        mWidth = Math.max(width, getSuggestedMinimumWidth());
        solve(true, mWidth);
        // children stretched between horizontal anchors get their width now
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE || lp.width != 0) {
                continue;
            }
            int w = Math.max(0, lp.end - lp.start);
            int hs = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (lp.height == LayoutParams.MATCH_PARENT && hMode != MeasureSpec.UNSPECIFIED) {
                hs = MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(heightSpec) - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
            }
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), hs);
        }
        int height = MeasureSpec.getSize(heightSpec);
        if (hMode != MeasureSpec.EXACTLY) {
            // stack what hangs below other views: solve against a tall parent, take the lowest bottom
            solve(false, Integer.MAX_VALUE / 4);
            int need = 0;
            for (int i = 0; i < n; i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (child.getVisibility() == GONE) {
                    continue;
                }
                boolean toParentBottom = lp.bottomToBottom == PARENT || lp.bottomToTop == PARENT;
                int bottom = toParentBottom && lp.topToTop == UNSET && lp.topToBottom == UNSET
                        ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop()
                        : (toParentBottom ? lp.topAnchorEnd() : lp.vEnd + lp.bottomMargin);
                need = Math.max(need, bottom);
                need = Math.max(need, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop());
            }
            need += getPaddingBottom();
            height = hMode == MeasureSpec.AT_MOST ? Math.min(height, need) : need;
        }
        mHeight = Math.max(height, getSuggestedMinimumHeight());
        solve(false, mHeight);
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE || lp.height != 0) {
                continue;
            }
            int h = Math.max(0, lp.vEnd - lp.vStart);
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        solve(false, mHeight);
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * Places every child on one axis. A child whose anchor is a sibling not yet placed waits for
     * a later pass; what is still unplaced after all passes goes to the start edge.
     */
    private void solve(boolean horizontal, int size) {
        int n = getChildCount();
        boolean[] done = new boolean[n];
        // Views constrained to each other in a cycle, as in a chain, never become placeable in the
        // early passes; in the last pass they are placed with unplaced siblings counted as absent
        // anchors, so no chain spreading or packing happens here, unlike ConstraintLayout.
        for (int pass = 0; pass <= n; pass++) {
            boolean progress = false;
            for (int i = 0; i < n; i++) {
                if (done[i]) {
                    continue;
                }
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int startTo = horizontal ? lp.leftToLeft : lp.topToTop;
                int startToEnd = horizontal ? lp.leftToRight : lp.topToBottom;
                int endTo = horizontal ? lp.rightToRight : lp.bottomToBottom;
                int endToStart = horizontal ? lp.rightToLeft : lp.bottomToTop;
                Integer a = anchor(startTo, true, horizontal, size);
                Integer a2 = anchor(startToEnd, false, horizontal, size);
                Integer b = anchor(endTo, false, horizontal, size);
                Integer b2 = anchor(endToStart, true, horizontal, size);
                boolean waiting = (startTo != UNSET && a == null) || (startToEnd != UNSET && a2 == null)
                        || (endTo != UNSET && b == null) || (endToStart != UNSET && b2 == null);
                if (waiting && pass < n) {
                    continue;
                }
                Integer s = a != null ? a : a2;
                Integer e = b != null ? b : b2;
                int marginS = horizontal ? lp.leftMargin : lp.topMargin;
                int marginE = horizontal ? lp.rightMargin : lp.bottomMargin;
                int childSize = child.getVisibility() == GONE ? 0 : (horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight());
                float bias = horizontal ? lp.horizontalBias : lp.verticalBias;
                int pos;
                int dim = horizontal ? lp.width : lp.height;
                if (s != null && e != null) {
                    int room = e - s - marginS - marginE;
                    if (dim == 0) {
                        childSize = Math.max(0, room);
                    }
                    pos = s + marginS + (int) ((room - childSize) * bias);
                } else if (s != null) {
                    pos = s + marginS;
                } else if (e != null) {
                    pos = e - marginE - childSize;
                } else {
                    pos = (horizontal ? getPaddingLeft() : getPaddingTop()) + marginS;
                }
                if (horizontal) {
                    lp.start = pos;
                    lp.end = pos + childSize;
                } else {
                    lp.vStart = pos;
                    lp.vEnd = pos + childSize;
                }
                lp.placed(horizontal, true);
                done[i] = true;
                progress = true;
            }
            if (!progress && pass < n) {
                pass = n - 1;
            }
        }
        for (int i = 0; i < n; i++) {
            ((LayoutParams) getChildAt(i).getLayoutParams()).placed(horizontal, false);
        }
    }

    /** The coordinate of the parent's edge or the placed sibling's edge, or null if not placed. */
    private Integer anchor(int id, boolean startEdge, boolean horizontal, int size) {
        if (id == UNSET) {
            return null;
        }
        if (id == PARENT) {
            if (horizontal) {
                return startEdge ? getPaddingLeft() : size - getPaddingRight();
            }
            return startEdge ? getPaddingTop() : size - getPaddingBottom();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getId() == id) {
                LayoutParams lp = (LayoutParams) v.getLayoutParams();
                if (!(horizontal ? lp.hPlaced : lp.vPlaced)) {
                    return null;
                }
                if (horizontal) {
                    return startEdge ? lp.start : lp.end;
                }
                return startEdge ? lp.vStart : lp.vEnd;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.start, lp.vStart, lp.start + child.getMeasuredWidth(), lp.vStart + child.getMeasuredHeight());
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        int start;
        int end;
        int vStart;
        int vEnd;
        boolean hPlaced;
        boolean vPlaced;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Start and End are taken as left and right whatever the layout direction, unlike
            // ConstraintLayout, which swaps them in right-to-left layouts.
            if (getMarginStart() != Integer.MIN_VALUE && getMarginStart() != 0) {
                leftMargin = getMarginStart();
            }
            if (getMarginEnd() != Integer.MIN_VALUE && getMarginEnd() != 0) {
                rightMargin = getMarginEnd();
            }
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null || !name.startsWith("layout_constraint")) {
                    continue;
                }
                if (name.endsWith("_bias")) {
                    float v = attrs.getAttributeFloatValue(i, 0.5f);
                    if (name.contains("Horizontal")) {
                        horizontalBias = v;
                    } else {
                        verticalBias = v;
                    }
                    continue;
                }
                int id = attrs.getAttributeResourceValue(i, UNSET);
                if (id == UNSET) {
                    id = attrs.getAttributeIntValue(i, UNSET);
                    if (id == UNSET && "parent".equals(attrs.getAttributeValue(i))) {
                        id = PARENT;
                    }
                }
                switch (name) {
                    case "layout_constraintLeft_toLeftOf":
                    case "layout_constraintStart_toStartOf":
                        leftToLeft = id;
                        break;
                    case "layout_constraintLeft_toRightOf":
                    case "layout_constraintStart_toEndOf":
                        leftToRight = id;
                        break;
                    case "layout_constraintRight_toRightOf":
                    case "layout_constraintEnd_toEndOf":
                        rightToRight = id;
                        break;
                    case "layout_constraintRight_toLeftOf":
                    case "layout_constraintEnd_toStartOf":
                        rightToLeft = id;
                        break;
                    case "layout_constraintTop_toTopOf":
                        topToTop = id;
                        break;
                    case "layout_constraintTop_toBottomOf":
                        topToBottom = id;
                        break;
                    case "layout_constraintBottom_toBottomOf":
                        bottomToBottom = id;
                        break;
                    case "layout_constraintBottom_toTopOf":
                        bottomToTop = id;
                        break;
                    // Baseline, chain style and weight, dimension ratio, percent and min or max
                    // size constraints end here and are ignored, unlike ConstraintLayout, which
                    // applies them.
                    default:
                        break;
                }
            }
        }

        int topAnchorEnd() {
            return vEnd + bottomMargin;
        }

        void placed(boolean horizontal, boolean value) {
            if (horizontal) {
                hPlaced = value;
            } else {
                vPlaced = value;
            }
        }
    }
}
