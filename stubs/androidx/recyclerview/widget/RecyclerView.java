// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView): a ViewGroup that
// binds every item of its adapter into a child view (no recycling while scrolling) and lays them
// out in rows or columns as its LinearLayoutManager/GridLayoutManager says, with item decorations,
// a scroll offset and scroll listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one holder per adapter item: adapter notifications reach rebind, which creates or reuses
 * holders and adds each itemView as a child, then onMeasure and onLayout stack them from
 * mScrollOffset, and scrollBy shifts them. Unlike the library, nothing is recycled while
 * scrolling, the layout manager only supplies orientation, spans and reverse, and there is no
 * touch handling, so scrolling happens only through scrollBy and the scroll-to-position calls.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Items beyond this many are not bound (an adapter may claim Integer.MAX_VALUE items). */
    static final int MAX_BOUND_ITEMS = 2000;

    Adapter mAdapter;
    LayoutManager mLayout;
    final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final ArrayList<ItemDecoration> mDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final State mState = new State();
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestRebind();
        }
    };
    private boolean mBinding;
    private boolean mRebindPending;
    private int mScrollOffset;
    private int mContentLength;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mPendingScrollPosition = NO_POSITION;
    private int mPendingScrollOffset;
    private int mLastFirst = -2;
    private int mLastLast = -2;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClipToPadding(true);
    }

    // ---- adapter and layout manager ----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        mAdapter = adapter;
        removeAllHolders();
        mScrollOffset = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        rebind();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Reattaching a manager already held by another RecyclerView is allowed here without error,
     * leaving the other view's mLayout pointing at it; the library throws
     * IllegalArgumentException.
     */
    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * Ignored here; the library uses a fixed size to skip a full relayout on item changes.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Ignored, so no change is ever animated; the library takes an ItemAnimator and animates
     * changes by default.
     */
    public void setItemAnimator(Object animator) {
    }

    // ---- decorations and listeners ----

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        requestLayout();
        invalidate();
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) {
            mDecorations.add(decor);
        } else {
            mDecorations.add(index, decor);
        }
        requestLayout();
        invalidate();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return mDecorations.get(index);
    }

    public int getItemDecorationCount() {
        return mDecorations.size();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    public void removeItemDecorationAt(int index) {
        if (index < 0 || index >= mDecorations.size()) {
            throw new IndexOutOfBoundsException(index + " is an invalid index for size " + mDecorations.size());
        }
        removeItemDecoration(mDecorations.get(index));
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    // ---- positions ----

    public ViewHolder getChildViewHolder(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        return lp == null ? null : lp.mViewHolder;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getLayoutPosition() : NO_POSITION;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    // ---- binding ----

    void requestRebind() {
        if (mBinding) {
            // A notify from inside a bind runs after it, as the library defers it too.
            if (!mRebindPending) {
                mRebindPending = true;
                post(new Runnable() {
                    @Override
                    public void run() {
                        mRebindPending = false;
                        rebind();
                    }
                });
            }
            return;
        }
        rebind();
    }

    private void removeAllHolders() {
        for (ViewHolder holder : mHolders) {
            holder.mPosition = NO_POSITION;
            holder.mOwner = null;
        }
        mHolders.clear();
        removeAllViews();
    }

    /** Binds every item again, reusing the holders of the same view type. */
    @SuppressWarnings("unchecked")
    void rebind() {
        if (mAdapter == null) {
            removeAllHolders();
            requestLayout();
            return;
        }
        mBinding = true;
        try {
            SparseArray<ArrayList<ViewHolder>> pool = new SparseArray<>();
            for (ViewHolder holder : mHolders) {
                ArrayList<ViewHolder> list = pool.get(holder.mItemViewType);
                if (list == null) {
                    list = new ArrayList<>();
                    pool.put(holder.mItemViewType, list);
                }
                list.add(holder);
            }
            mState.mItemCount = mAdapter.getItemCount();
            // Items beyond MAX_BOUND_ITEMS get no holder or child, so those positions can never be
            // shown or scrolled to, unlike the library, which binds positions lazily as they come
            // on screen.
            int count = Math.min(mState.mItemCount, MAX_BOUND_ITEMS);
            ArrayList<ViewHolder> holders = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                int type = mAdapter.getItemViewType(i);
                ArrayList<ViewHolder> list = pool.get(type);
                ViewHolder holder = list != null && !list.isEmpty() ? list.remove(0) : null;
                if (holder == null) {
                    holder = mAdapter.onCreateViewHolder(this, type);
                    holder.mItemViewType = type;
                }
                holder.mOwner = this;
                holder.mPosition = i;
                holder.mItemId = mAdapter.hasStableIds() ? mAdapter.getItemId(i) : NO_POSITION;
                mAdapter.onBindViewHolder(holder, i);
                holders.add(holder);
            }
            for (int i = 0; i < pool.size(); i++) {
                for (ViewHolder unused : pool.valueAt(i)) {
                    unused.mPosition = NO_POSITION;
                    unused.mOwner = null;
                }
            }
            removeAllViews();
            mHolders.clear();
            mHolders.addAll(holders);
            for (ViewHolder holder : holders) {
                View view = holder.itemView;
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                LayoutParams rlp;
                if (lp == null) {
                    rlp = generateDefaultLayoutParams();
                } else if (lp instanceof LayoutParams) {
                    rlp = (LayoutParams) lp;
                } else {
                    rlp = generateLayoutParams(lp);
                }
                rlp.mViewHolder = holder;
                addViewInLayout(view, -1, rlp, true);
            }
        } finally {
            mBinding = false;
        }
        requestLayout();
        invalidate();
    }

    // ---- measuring and layout ----

    int orientation() {
        return mLayout != null ? mLayout.orientation() : VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = orientation() == VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossSize = MeasureSpec.getSize(crossSpec);
        int mainMode = MeasureSpec.getMode(mainSpec);
        int mainSize = MeasureSpec.getSize(mainSpec);

        int spans = mLayout != null ? mLayout.spanCount() : 1;
        int available = Math.max(0, crossSize - crossPadding);
        boolean crossKnown = crossMode != MeasureSpec.UNSPECIFIED;
        int maxCross = 0;
        int content = 0;
        int rowMain = 0;
        int used = 0;
        Rect insets = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int span = Math.min(spans, Math.max(1, mLayout != null ? mLayout.spanSize(lp.mViewHolder.mPosition) : 1));
            if (used + span > spans) {
                content += rowMain;
                rowMain = 0;
                used = 0;
            }
            insets.setEmpty();
            for (ItemDecoration decor : mDecorations) {
                Rect r = new Rect();
                decor.getItemOffsets(r, child, this, mState);
                insets.left += r.left;
                insets.top += r.top;
                insets.right += r.right;
                insets.bottom += r.bottom;
            }
            lp.mDecorInsets.set(insets);
            int crossInsets = vertical ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
                    : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int mainInsets = vertical ? insets.top + insets.bottom + lp.topMargin + lp.bottomMargin
                    : insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int cell = crossKnown ? available * span / spans : 0;
            int crossDim = vertical ? lp.width : lp.height;
            int mainDim = vertical ? lp.height : lp.width;
            int childCrossSpec;
            if (crossDim >= 0) {
                childCrossSpec = MeasureSpec.makeMeasureSpec(crossDim, MeasureSpec.EXACTLY);
            } else if (!crossKnown) {
                childCrossSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else if (crossDim == LayoutParams.MATCH_PARENT || spans > 1) {
                childCrossSpec = MeasureSpec.makeMeasureSpec(Math.max(0, cell - crossInsets), MeasureSpec.EXACTLY);
            } else {
                childCrossSpec = MeasureSpec.makeMeasureSpec(Math.max(0, cell - crossInsets), MeasureSpec.AT_MOST);
            }
            int childMainSpec;
            if (mainDim >= 0) {
                childMainSpec = MeasureSpec.makeMeasureSpec(mainDim, MeasureSpec.EXACTLY);
            } else if (mainDim == LayoutParams.MATCH_PARENT && mainMode != MeasureSpec.UNSPECIFIED) {
                childMainSpec = MeasureSpec.makeMeasureSpec(Math.max(0, mainSize - mainPadding - mainInsets), MeasureSpec.EXACTLY);
            } else {
                childMainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            if (vertical) {
                child.measure(childCrossSpec, childMainSpec);
            } else {
                child.measure(childMainSpec, childCrossSpec);
            }
            int childCross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossInsets;
            int childMain = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainInsets;
            maxCross = Math.max(maxCross, spans > 1 ? childCross * spans / span : childCross);
            rowMain = Math.max(rowMain, childMain);
            used += span;
        }
        content += rowMain;
        mContentLength = content;

        int crossResult;
        if (crossMode == MeasureSpec.EXACTLY) {
            crossResult = crossSize;
        } else if (crossMode == MeasureSpec.AT_MOST) {
            crossResult = Math.min(crossSize, maxCross + crossPadding);
        } else {
            crossResult = maxCross + crossPadding;
        }
        int mainResult;
        if (mainMode == MeasureSpec.EXACTLY) {
            mainResult = mainSize;
        } else if (mainMode == MeasureSpec.AT_MOST) {
            mainResult = Math.min(mainSize, content + mainPadding);
        } else {
            mainResult = content + mainPadding;
        }
        if (vertical) {
            setMeasuredDimension(Math.max(crossResult, getSuggestedMinimumWidth()), Math.max(mainResult, getSuggestedMinimumHeight()));
        } else {
            setMeasuredDimension(Math.max(mainResult, getSuggestedMinimumWidth()), Math.max(crossResult, getSuggestedMinimumHeight()));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = orientation() == VERTICAL;
        boolean reverse = mLayout != null && mLayout.reverse();
        int spans = mLayout != null ? mLayout.spanCount() : 1;
        int width = r - l;
        int height = b - t;
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int available = vertical ? width - getPaddingLeft() - getPaddingRight() : height - getPaddingTop() - getPaddingBottom();
        int extent = mainExtent();

        // where each item starts on the main axis, before scrolling
        int[] starts = new int[getChildCount()];
        int[] lengths = new int[getChildCount()];
        int main = 0;
        int rowMain = 0;
        int used = 0;
        int rowStartIndex = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int span = Math.min(spans, Math.max(1, mLayout != null ? mLayout.spanSize(lp.mViewHolder.mPosition) : 1));
            if (used + span > spans) {
                main += rowMain;
                rowMain = 0;
                used = 0;
            }
            Rect in = lp.mDecorInsets;
            int childMain = vertical ? child.getMeasuredHeight() + in.top + in.bottom + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + in.left + in.right + lp.leftMargin + lp.rightMargin;
            starts[i] = main;
            lengths[i] = childMain;
            int cellStart = crossStart + available * used / spans;
            lp.mCrossStart = cellStart;
            rowMain = Math.max(rowMain, childMain);
            used += span;
        }
        mContentLength = main + rowMain;

        if (mPendingScrollPosition != NO_POSITION) {
            int pos = Math.min(mPendingScrollPosition, getChildCount() - 1);
            if (pos >= 0) {
                mScrollOffset = starts[pos] - mPendingScrollOffset;
            }
            mPendingScrollPosition = NO_POSITION;
        }
        mScrollOffset = clampOffset(mScrollOffset);
        // stack from the end (reverse layout or stackFromEnd) when the content is shorter than the view
        int shift = 0;
        // reverse() only moves short content toward the end; items keep adapter order, whereas the
        // library's reverseLayout places item 0 at the end.
        if (reverse && mContentLength < extent) {
            shift = extent - mContentLength;
        }

        int mainPaddingStart = vertical ? getPaddingTop() : getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect in = lp.mDecorInsets;
            int pos = mainPaddingStart + shift + starts[i] - mScrollOffset;
            if (vertical) {
                int left = lp.mCrossStart + in.left + lp.leftMargin;
                int top = pos + in.top + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else {
                int left = pos + in.left + lp.leftMargin;
                int top = lp.mCrossStart + in.top + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
        // As in the library, a layout that changes the visible range reports onScrolled(0, 0).
        int first = findFirstVisible(false);
        int last = findLastVisible(false);
        if (first != mLastFirst || last != mLastLast) {
            mLastFirst = first;
            mLastLast = last;
            post(new Runnable() {
                @Override
                public void run() {
                    dispatchOnScrolled(0, 0);
                }
            });
        }
    }

    private int mainExtent() {
        return orientation() == VERTICAL ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int clampOffset(int offset) {
        int max = Math.max(0, mContentLength - mainExtent());
        return Math.max(0, Math.min(offset, max));
    }

    /** First child (by position) that is at least partly (or wholly) inside the view. */
    int findFirstVisible(boolean completely) {
        int count = getChildCount();
        if (count == 0) {
            return NO_POSITION;
        }
        if (getWidth() == 0 && getHeight() == 0) {
            return 0;
        }
        for (int i = 0; i < count; i++) {
            if (isVisible(getChildAt(i), completely)) {
                return getChildAdapterPosition(getChildAt(i));
            }
        }
        return NO_POSITION;
    }

    int findLastVisible(boolean completely) {
        int count = getChildCount();
        if (count == 0) {
            return NO_POSITION;
        }
        if (getWidth() == 0 && getHeight() == 0) {
            return getChildAdapterPosition(getChildAt(count - 1));
        }
        for (int i = count - 1; i >= 0; i--) {
            if (isVisible(getChildAt(i), completely)) {
                return getChildAdapterPosition(getChildAt(i));
            }
        }
        return NO_POSITION;
    }

    private boolean isVisible(View child, boolean completely) {
        boolean vertical = orientation() == VERTICAL;
        int start = vertical ? child.getTop() : child.getLeft();
        int end = vertical ? child.getBottom() : child.getRight();
        int min = vertical ? getPaddingTop() : getPaddingLeft();
        int max = vertical ? getHeight() - getPaddingBottom() : getWidth() - getPaddingRight();
        if (completely) {
            return start >= min && end <= max;
        }
        return end > min && start < max || (start == end && start >= min && start <= max);
    }

    // ---- scrolling ----

    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = 0;
        requestLayout();
    }

    void scrollToPositionWithOffset(int position, int offset) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = offset;
        requestLayout();
    }

    /**
     * Jumps at once like scrollToPosition; the library animates with a SmoothScroller.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    @Override
    public void scrollBy(int x, int y) {
        boolean vertical = orientation() == VERTICAL;
        int delta = vertical ? y : x;
        int old = mScrollOffset;
        mScrollOffset = clampOffset(mScrollOffset + delta);
        int consumed = mScrollOffset - old;
        if (consumed != 0) {
            // move the children at once, as the library does
            for (int i = 0; i < getChildCount(); i++) {
                if (vertical) {
                    getChildAt(i).offsetTopAndBottom(-consumed);
                } else {
                    getChildAt(i).offsetLeftAndRight(-consumed);
                }
            }
            invalidate();
            // Each scroll that moves reports DRAGGING then IDLE to listeners, which is what makes
            // the stub PagerSnapHelper snap; the library's scrollBy does not change the scroll
            // state.
            setScrollState(SCROLL_STATE_DRAGGING);
            dispatchOnScrolled(vertical ? 0 : consumed, vertical ? consumed : 0);
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Like the library: a RecyclerView does not scroll to absolute positions.
    }

    public int getScrollState() {
        return mScrollState;
    }

    void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        if (mLayout != null) {
            mLayout.onScrollStateChanged(state);
        }
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (orientation() != VERTICAL) {
            return false;
        }
        return direction < 0 ? mScrollOffset > 0 : mScrollOffset < mContentLength - mainExtent();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (orientation() != HORIZONTAL) {
            return false;
        }
        return direction < 0 ? mScrollOffset > 0 : mScrollOffset < mContentLength - mainExtent();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return orientation() == VERTICAL ? mScrollOffset : 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return orientation() == VERTICAL ? Math.min(mainExtent(), mContentLength) : 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        return orientation() == VERTICAL ? mContentLength : 0;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return orientation() == HORIZONTAL ? mScrollOffset : 0;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return orientation() == HORIZONTAL ? Math.min(mainExtent(), mContentLength) : 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return orientation() == HORIZONTAL ? mContentLength : 0;
    }

    // ---- drawing decorations ----

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decor : mDecorations) {
            decor.onDrawOver(c, this, mState);
        }
    }

    // ---- layout params ----

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Cross axis is MATCH_PARENT here and no manager means vertical; the library asks the
        // LayoutManager (LinearLayoutManager gives WRAP_CONTENT on both axes) and throws
        // IllegalStateException without one.
        return orientation() == VERTICAL
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();
        int mCrossStart;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getViewAdapterPosition() {
            return mViewHolder != null ? mViewHolder.getAdapterPosition() : NO_POSITION;
        }
    }

    // ---- nested types ----

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        long mItemId = NO_POSITION;
        RecyclerView mOwner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mOwner != null ? mPosition : NO_POSITION;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final long getItemId() {
            return mItemId;
        }
    }

    /**
     * Only onChanged exists, so every notify reaches the view as a full change, with none of the
     * library's ranged callbacks.
     */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_POSITION;
        }

        /**
         * Accepted at any time here; the library throws IllegalStateException while observers are
         * registered.
         */
        public void setHasStableIds(boolean hasStableIds) {
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A duplicate is ignored and unregistering an absent observer does nothing, where the
            // library's Observable throws IllegalStateException in both cases.
            if (!mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        public final boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        private void notifyObserversChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onChanged();
            }
        }

        public final void notifyDataSetChanged() {
            notifyObserversChanged();
        }

        /**
         * Positions and ranges are ignored: any notify rebinds all bound items, with no animation.
         */
        public final void notifyItemChanged(int position) {
            notifyObserversChanged();
        }

        /**
         * The payload is dropped and onBindViewHolder with payloads is never called; the holder is
         * bound in full like the other items.
         */
        public final void notifyItemChanged(int position, Object payload) {
            notifyObserversChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyObserversChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyObserversChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyObserversChanged();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyObserversChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyObserversChanged();
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            notifyObserversChanged();
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            notifyObserversChanged();
        }
    }

    /**
     * This manager holds no layout logic; RecyclerView itself measures and places children from
     * orientation, spanCount, spanSize and reverse, where the library delegates to the manager's
     * onLayoutChildren and scroll methods.
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        int orientation() {
            return VERTICAL;
        }

        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }

        boolean reverse() {
            return false;
        }

        void onScrollStateChanged(int state) {
        }

        public int getItemCount() {
            Adapter adapter = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return adapter != null ? adapter.getItemCount() : 0;
        }

        /**
         * Counts every bound item, not only the on-screen children the library would hold;
         * findViewByPosition likewise finds off-screen items.
         */
        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        }

        public View findViewByPosition(int position) {
            if (mRecyclerView == null) {
                return null;
            }
            ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
            return holder != null ? holder.itemView : null;
        }

        public void scrollToPosition(int position) {
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPosition(position);
            }
        }

        public boolean canScrollVertically() {
            return orientation() == VERTICAL;
        }

        public boolean canScrollHorizontally() {
            return orientation() == HORIZONTAL;
        }

        public int getWidth() {
            return mRecyclerView != null ? mRecyclerView.getWidth() : 0;
        }

        public int getHeight() {
            return mRecyclerView != null ? mRecyclerView.getHeight() : 0;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
