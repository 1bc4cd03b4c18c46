// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment library): keeps the
// fragments of an activity (or of a parent fragment), runs their transactions and moves them
// through the lifecycle with their host.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity mHost;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<FragmentTransaction> mPending = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mExecuting;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (tag.equals(mAdded.get(i).mTag)) {
                return mAdded.get(i);
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (id != 0 && f.mContainerId == id) {
                return f;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    public boolean executePendingTransactions() {
        boolean any = false;
        while (!mPending.isEmpty()) {
            FragmentTransaction t = mPending.remove(0);
            run(t);
            any = true;
        }
        return any;
    }

    void enqueue(final FragmentTransaction t) {
        mPending.add(t);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPending.remove(t)) {
                    FragmentManager.this.run(t);
                }
            }
        });
    }

    void run(FragmentTransaction t) {
        for (FragmentTransaction.Op op : t.mOps) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    add(f, op.containerId, op.tag);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    for (Fragment old : new ArrayList<>(mAdded)) {
                        if (old != f && old.mContainerId == op.containerId) {
                            remove(old);
                        }
                    }
                    add(f, op.containerId, op.tag);
                    break;
                case FragmentTransaction.OP_REMOVE:
                    remove(f);
                    break;
                default:
                    break;
            }
        }
        dispatchState();
    }

    private void add(Fragment f, int containerId, String tag) {
        // A fragment that is already added is silently ignored here, while the library throws
        // IllegalStateException.
        if (mAdded.contains(f)) {
            return;
        }
        f.mContainerId = containerId;
        if (tag != null) {
            f.mTag = tag;
        }
        mAdded.add(f);
    }

    void remove(Fragment f) {
        if (!mAdded.remove(f)) {
            return;
        }
        f.mRemoving = true;
        moveDown(f, 0);
        f.mFragmentManager = null;
    }

    /** The state the host allows: 0 none, 1 created, 2 views, 3 started, 4 resumed. */
    int hostState() {
        if (mParent != null) {
            return mParent.mState;
        }
        return mHost != null ? mHost.mFragmentState : 0;
    }

    private ViewGroup findContainer(int id) {
        View v = null;
        if (mParent != null) {
            if (mParent.mView != null) {
                v = mParent.mView.findViewById(id);
            }
        } else if (mHost != null) {
            v = mHost.findViewById(id);
        }
        if (v == null) {
            // a container inside a fragment's view that is not attached to the window yet
            for (Fragment f : mAdded) {
                if (f.mView != null) {
                    v = f.mView.findViewById(id);
                    if (v != null) {
                        break;
                    }
                }
            }
        }
        return v instanceof ViewGroup ? (ViewGroup) v : null;
    }

    /** Brings every added fragment up (or down) to the state of its host. */
    void dispatchState() {
        if (mExecuting) {
            return;
        }
        mExecuting = true;
        try {
            int target = hostState();
            for (Fragment f : new ArrayList<>(mAdded)) {
                if (!mAdded.contains(f)) {
                    continue;
                }
                if (f.mState > target) {
                    moveDown(f, target);
                    continue;
                }
                if (f.mState < 1 && target >= 1) {
                    f.performCreate(mHost, this);
                }
                if (f.mState < 2 && target >= 2) {
                    ViewGroup container = null;
                    if (f.mContainerId != 0) {
                        container = findContainer(f.mContainerId);
                        if (container == null) {
                            // With no container view, the fragment stays created without a view
                            // and is tried again at the next dispatch, where the library throws
                            // IllegalArgumentException.
                            continue;
                        }
                    }
                    f.performCreateView(container);
                }
                if (f.mState < 3 && target >= 3) {
                    f.performStart();
                }
                if (f.mState < 4 && target >= 4) {
                    f.performResume();
                }
            }
        } finally {
            mExecuting = false;
        }
    }

    void moveAllDown(int target) {
        for (Fragment f : new ArrayList<>(mAdded)) {
            moveDown(f, target);
        }
    }

    private void moveDown(Fragment f, int target) {
        if (f.mState >= 4 && target < 4) {
            f.performPause();
        }
        if (f.mState >= 3 && target < 3) {
            f.performStop();
        }
        if (f.mState >= 2 && target < 2) {
            f.performDestroyView();
        }
        if (f.mState >= 1 && target < 1) {
            f.performDestroy();
        }
    }
}
