// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (AndroidX ViewPager2): each page
// is a fragment made by createFragment, added to the activity's FragmentManager with the tag
// "f" + item id inside the page's own container, and removed when its page leaves the window.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.FragmentViewHolder>
        implements ViewPager2.PageRecycler {
    private final FragmentManager mFragmentManager;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        mFragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    public FragmentStateAdapter(Fragment fragment) {
        mFragmentManager = fragment.getChildFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setSaveEnabled(false);
        return new FragmentViewHolder(container);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        String tag = "f" + getItemId(position);
        // Every bind removes the fragment already under this tag and adds a new one from
        // createFragment. AndroidX FragmentStateAdapter reuses the fragment it holds for the item
        // id and restores saved state, so here a page's fragment state is lost on rebind.
        Fragment existing = mFragmentManager.findFragmentByTag(tag);
        if (existing != null) {
            mFragmentManager.beginTransaction().remove(existing).commitNow();
        }
        Fragment fragment = createFragment(position);
        holder.mTag = tag;
        holder.mFragment = fragment;
        mFragmentManager.beginTransaction().add(holder.itemView.getId(), fragment, tag).commitNow();
    }

    @Override
    public void onPageRemoved(RecyclerView.ViewHolder holder) {
        FragmentViewHolder h = (FragmentViewHolder) holder;
        if (h.mFragment != null && mFragmentManager.findFragmentByTag(h.mTag) == h.mFragment) {
            mFragmentManager.beginTransaction().remove(h.mFragment).commitNow();
        }
        h.mFragment = null;
    }

    public static final class FragmentViewHolder extends RecyclerView.ViewHolder {
        String mTag;
        Fragment mFragment;

        FragmentViewHolder(FrameLayout container) {
            super(container);
        }
    }
}
