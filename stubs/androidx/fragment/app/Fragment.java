// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment library): a piece of screen
// whose view its FragmentManager creates, attaches to a container and drives through the lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Each lifecycle callback gets a null saved-state bundle here, unlike AndroidX, which passes the
 * state saved before the fragment was re-created, so no state is restored.
 */
public class Fragment {
    Bundle mArguments;
    FragmentActivity mActivity;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    Fragment mParentFragment;
    View mView;
    ViewGroup mContainer;
    int mContainerId;
    String mTag;
    boolean mAdded;
    boolean mHidden;
    boolean mRemoving;
    boolean mResumed;
    int mState; // 0 none, 1 created, 2 view created, 3 started, 4 resumed

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        if (mArguments == null) {
            throw new IllegalStateException("Fragment " + this + " has no arguments.");
        }
        return mArguments;
    }

    public final FragmentActivity getActivity() {
        return mActivity;
    }

    public final FragmentActivity requireActivity() {
        if (mActivity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mActivity;
    }

    public Context getContext() {
        return mActivity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final String getTag() {
        return mTag;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    public final FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(mActivity, this);
        }
        return mChildFragmentManager;
    }

    public final boolean isAdded() {
        return mActivity != null && mAdded;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public final boolean isRemoving() {
        return mRemoving;
    }

    public final boolean isResumed() {
        return mState >= 4;
    }

    public final boolean isVisible() {
        return isAdded() && !mHidden && mView != null && mView.getWindowToken() != null
                && mView.getVisibility() == View.VISIBLE;
    }

    public View getView() {
        return mView;
    }

    public final View requireView() {
        if (mView == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView().");
        }
        return mView;
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    /** The result comes back to this fragment's onActivityResult through its activity. */
    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    // Lifecycle steps, called by the FragmentManager.

    void performCreate(FragmentActivity activity, FragmentManager fm) {
        mActivity = activity;
        mFragmentManager = fm;
        mParentFragment = fm.mParent;
        mAdded = true;
        mRemoving = false;
        onAttach(activity);
        onCreate(null);
        mState = 1;
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        // onCreateView gets an inflater made from the activity here, while AndroidX passes the one
        // from onGetLayoutInflater, which subclasses such as DialogFragment override.
        mView = onCreateView(LayoutInflater.from(mActivity), container, null);
        if (mView != null) {
            if (container != null && mView.getParent() == null) {
                container.addView(mView);
            }
            if (mHidden) {
                mView.setVisibility(View.GONE);
            }
            onViewCreated(mView, null);
        }
        onActivityCreated(null);
        mState = 2;
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchState();
        }
    }

    void performStart() {
        onStart();
        mState = 3;
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchState();
        }
    }

    void performResume() {
        onResume();
        mState = 4;
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatchState();
        }
    }

    void performPause() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAllDown(3);
        }
        onPause();
        mState = 3;
    }

    void performStop() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAllDown(2);
        }
        onStop();
        mState = 2;
    }

    void performDestroyView() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAllDown(1);
        }
        onDestroyView();
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
        mState = 1;
    }

    void performDestroy() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAllDown(0);
        }
        onDestroy();
        onDetach();
        mState = 0;
        mAdded = false;
        mActivity = null;
    }
}
