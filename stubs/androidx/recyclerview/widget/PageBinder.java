// Part of the RecyclerView stand-in: lets the ViewPager2 stand-in bind a page as a RecyclerView
// would, so the holder knows its adapter position.
package androidx.recyclerview.widget;

public final class PageBinder {
    private PageBinder() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void bind(RecyclerView host, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        holder.mOwner = host;
        holder.mPosition = position;
        adapter.onBindViewHolder(holder, position);
    }
}
