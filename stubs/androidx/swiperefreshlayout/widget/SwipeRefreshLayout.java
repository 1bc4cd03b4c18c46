// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (AndroidX): a FrameLayout
// around the list; a pull down at the top of its content (or setRefreshing from code) shows a
// spinner, and the pull calls the refresh listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private ProgressBar mSpinner;
    private float mDownY;
    private boolean mPulling;
    private final int mTouchSlop;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        if (refreshing && mSpinner == null) {
            mSpinner = new ProgressBar(getContext());
            int size = (int) (40 * getResources().getDisplayMetrics().density);
            // The spinner here is a plain ProgressBar child pinned to the top centre, not the
            // AndroidX widget's circular progress view that slides down with the pull.
            addView(mSpinner, new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        }
        if (mSpinner != null) {
            mSpinner.setVisibility(refreshing ? View.VISIBLE : View.GONE);
            mSpinner.bringToFront();
        }
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mSpinner) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = target();
        if (!isEnabled() || mRefreshing || (target != null && target.canScrollVertically(-1))) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop) {
                    mPulling = true;
                }
                break;
            default:
                break;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            // Any drag past the touch slop counts as a finished pull here, while AndroidX
            // SwipeRefreshLayout refreshes only once the pull passes its trigger distance.
            boolean pulled = mPulling || ev.getY() - mDownY > mTouchSlop;
            mPulling = false;
            if (pulled && !mRefreshing) {
                setRefreshing(true);
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
            return true;
        }
        return action == MotionEvent.ACTION_MOVE;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
