// Stand-in for androidx.viewpager2.widget.ViewPager2 (AndroidX ViewPager2): shows one page of a
// RecyclerView.Adapter (or FragmentStateAdapter) at a time, keeps the neighbouring pages (the
// offscreen limit, at least one each side) bound beside it, turns pages on a swipe or
// setCurrentItem, and reports page changes to its callbacks and page transformer.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.PageBinder;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private RecyclerView.Adapter mAdapter;
    private int mOrientation = ORIENTATION_HORIZONTAL;
    private int mCurrentItem;
    private int mOffscreenLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean mUserInputEnabled = true;
    private PageTransformer mPageTransformer;
    private final ArrayList<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private final TreeMap<Integer, RecyclerView.ViewHolder> mPages = new TreeMap<>();
    private final RecyclerView mHost;
    /**
     * Only a full onChanged rebuilds the pages here. AndroidX ViewPager2 also reacts to item-range
     * insert, remove and change notifications, which this observer does not override.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            for (RecyclerView.ViewHolder holder : new ArrayList<>(mPages.values())) {
                removePage(holder);
            }
            mPages.clear();
            int count = mAdapter.getItemCount();
            if (mCurrentItem >= count) {
                mCurrentItem = Math.max(0, count - 1);
            }
            populate();
        }
    };
    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // the RecyclerView the pages are created against (their parent while inflating)
        mHost = new RecyclerView(context);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("orientation".equals(attrs.getAttributeName(i))) {
                    mOrientation = attrs.getAttributeIntValue(i, ORIENTATION_HORIZONTAL) == 1 ? ORIENTATION_VERTICAL : ORIENTATION_HORIZONTAL;
                }
            }
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            for (RecyclerView.ViewHolder holder : new ArrayList<>(mPages.values())) {
                removePage(holder);
            }
            mPages.clear();
            mAdapter.onDetachedFromRecyclerView(mHost);
        }
        mAdapter = adapter;
        mCurrentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(mHost);
            populate();
            if (adapter.getItemCount() > 0) {
                post(() -> {
                    for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                        callback.onPageSelected(mCurrentItem);
                        callback.onPageScrolled(mCurrentItem, 0f, 0);
                    }
                });
            }
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        mOffscreenLimit = limit;
        populate();
    }

    public int getOffscreenPageLimit() {
        return mOffscreenLimit;
    }

    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    public void setPageTransformer(PageTransformer transformer) {
        mPageTransformer = transformer;
        requestLayout();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the page jumps at once. The settling, selected, scrolled and
     * idle callbacks all fire synchronously in that order, whereas the AndroidX widget animates
     * and reports fractional offsets while it scrolls.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
        if (item == mCurrentItem && !mPages.isEmpty()) {
            return;
        }
        mCurrentItem = item;
        populate();
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
            callback.onPageSelected(item);
            callback.onPageScrolled(item, 0f, 0);
            callback.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }

    /** Binds the pages within the window around the current item and drops the rest. */
    @SuppressWarnings("unchecked")
    private void populate() {
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        // Even with OFFSCREEN_PAGE_LIMIT_DEFAULT this stub binds one page on each side of the
        // current one. The AndroidX default leaves offscreen pages to the inner RecyclerView's own
        // layout and caching.
        int side = Math.max(1, mOffscreenLimit);
        int first = Math.max(0, mCurrentItem - side);
        int last = (int) Math.min((long) count - 1, (long) mCurrentItem + side);
        for (Integer position : new ArrayList<>(mPages.keySet())) {
            if (position < first || position > last) {
                removePage(mPages.remove(position));
            }
        }
        for (int position = first; position <= last; position++) {
            if (mPages.containsKey(position)) {
                continue;
            }
            int type = mAdapter.getItemViewType(position);
            RecyclerView.ViewHolder holder = mAdapter.onCreateViewHolder(mHost, type);
            View view = holder.itemView;
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(view);
            mPages.put(position, holder);
            PageBinder.bind(mHost, mAdapter, holder, position);
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private void removePage(RecyclerView.ViewHolder holder) {
        if (holder == null) {
            return;
        }
        if (mAdapter instanceof PageRecycler) {
            ((PageRecycler) mAdapter).onPageRemoved(holder);
        }
        removeView(holder.itemView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int ws = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
            int hs = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
            child.measure(ws, hs);
            maxW = Math.max(maxW, child.getMeasuredWidth() + getPaddingLeft() + getPaddingRight());
            maxH = Math.max(maxH, child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
        }
        setMeasuredDimension(resolveSize(Math.max(maxW, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxH, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l - getPaddingLeft() - getPaddingRight();
        int h = b - t - getPaddingTop() - getPaddingBottom();
        for (Map.Entry<Integer, RecyclerView.ViewHolder> e : mPages.entrySet()) {
            int offset = e.getKey() - mCurrentItem;
            View page = e.getValue().itemView;
            int left = getPaddingLeft() + (mOrientation == ORIENTATION_HORIZONTAL ? offset * w : 0);
            int top = getPaddingTop() + (mOrientation == ORIENTATION_VERTICAL ? offset * h : 0);
            page.layout(left, top, left + page.getMeasuredWidth(), top + page.getMeasuredHeight());
            if (mPageTransformer != null) {
                // The transformer gets the whole-number page offset, and only at layout time.
                // AndroidX calls it on every scroll step with a fractional position.
                mPageTransformer.transformPage(page, offset);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mUserInputEnabled) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float d = mOrientation == ORIENTATION_HORIZONTAL ? ev.getX() - mDownX : ev.getY() - mDownY;
            return Math.abs(d) > mTouchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mUserInputEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP: {
                // A swipe is judged only at ACTION_UP, and past the touch slop it turns exactly
                // one page. Unlike the AndroidX widget, it does not follow the drag or respond to
                // a fling.
                float d = mOrientation == ORIENTATION_HORIZONTAL ? ev.getX() - mDownX : ev.getY() - mDownY;
                if (d < -mTouchSlop) {
                    setCurrentItem(mCurrentItem + 1);
                } else if (d > mTouchSlop) {
                    setCurrentItem(mCurrentItem - 1);
                }
                return true;
            }
            default:
                return true;
        }
    }

    /** An adapter (FragmentStateAdapter) that wants to know when a page leaves the window. */
    public interface PageRecycler {
        void onPageRemoved(RecyclerView.ViewHolder holder);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
