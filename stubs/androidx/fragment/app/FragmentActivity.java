// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment library): an
// android.app.Activity that hosts androidx fragments and moves them along its own lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class FragmentActivity extends Activity {
    int mFragmentState;
    private FragmentManager mFragments;
    private final ArrayList<Fragment> mResultFragments = new ArrayList<>();

    public FragmentManager getSupportFragmentManager() {
        if (mFragments == null) {
            mFragments = new FragmentManager(this, null);
        }
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the library, whose onCreate already moves fragments to created, this stub only
        // records the state here, so fragments are created and given views at the next onStart or
        // transaction.
        mFragmentState = 2;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragmentState = 3;
        getSupportFragmentManager().executePendingTransactions();
        getSupportFragmentManager().dispatchState();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragmentState = 4;
        getSupportFragmentManager().dispatchState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragmentState = 3;
        getSupportFragmentManager().moveAllDown(3);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFragmentState = 2;
        getSupportFragmentManager().moveAllDown(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragmentState = 0;
        getSupportFragmentManager().moveAllDown(0);
    }

    /**
     * As in the library, a fragment's request code travels in the low 16 bits and the upper bits
     * name the fragment, so only that fragment gets the result back.
     */
    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int index = mResultFragments.indexOf(fragment);
        if (index < 0) {
            // A fragment keeps its slot for the life of the activity, whereas the library frees
            // the request index once the result comes back.
            mResultFragments.add(fragment);
            index = mResultFragments.size() - 1;
        }
        startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode >> 16;
        if (index > 0 && index <= mResultFragments.size()) {
            Fragment fragment = mResultFragments.get(index - 1);
            fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
