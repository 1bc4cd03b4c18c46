/*
 * Binds BlaDetailDto show entries to list items in a RecyclerView. The caller fills the list
 * through replaceItems or clear, and each triggers a full redraw. onCreateViewHolder sizes each
 * card once from thumbSize or a scaled default. onBindViewHolder loads cover and user images with
 * Glide, sets the status icon and badges, and attaches two listeners: a tap on the cover goes to
 * JoinClickListener and a tap on the user area goes to HostClickListener, both of which read
 * context from this adapter.
 */
package chat.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveItemBindingBase;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.DimenUtil;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BlaDetailDto;

import vn.blablaenm.blabla.R;

public class ShowListAdapter extends RecyclerView.Adapter {

    public ArrayList<BlaDetailDto> items = new ArrayList<>();
    public Context context;
    /**
     * Rounded 10dp placeholder built once in the constructor and used for cover loads while
     * pending and on error.
     */
    public androidx.core.graphics.drawable.RoundedBitmapDrawable placeholder;
    /**
     * Optional {width, height} in pixels for each card, read only when a holder is created; null
     * uses 160 by 210 passed to ScreenSize.scaled.
     */
    public int[] thumbSize;

    public ShowListAdapter(Context context) {
        this.context = context;

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_placeholder_list);
        placeholder = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        placeholder.setCornerRadius(DimenUtil.dpToPx(this.context.getResources(), 10));
        placeholder.setAntiAlias(true);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void replaceItems(ArrayList<BlaDetailDto> dtos) {
        items.clear();
        items.addAll(dtos);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_valtaria_list, null);
        ShowListAdapter.ShowViewHolder holder = new ShowListAdapter.ShowViewHolder(view);

        int[] tsize = thumbSize;
        if (tsize == null)
            tsize = util.ScreenSize.scaled(context, 160, 210);

        holder.binding.cardLayout.getLayoutParams().width = tsize[0];
        holder.binding.cardLayout.getLayoutParams().height = tsize[1];

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowListAdapter.ShowViewHolder h = (ShowListAdapter.ShowViewHolder)holder;
        BlaDetailDto dto = items.get(position);
        LiveItemBindingBase b = h.binding;

        com.bumptech.glide.Glide.with(context)
                .load(dto.getCoverImg())
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(),
                        new RoundedCorners(DimenUtil.dpToPx(context.getResources(), 10)))
                .into(b.coverImage);

        // With no category or name, the text is cleared.
        if (dto.getCategory() != null && dto.getCategory().getName() != null)
            b.categoryText.setText(dto.getCategory().getName());
        else
            b.categoryText.setText("");

        b.titleText.setText(dto.getTitle());

        // getUser() must be non-null, since it is read here without a check, unlike the category
        // above.
        b.userNameText.setText(dto.getUser().getNickname());
        b.joinCountText.setText(dto.getAllJoinCount() + "");
        b.likeCountText.setText(dto.getLikeCount() + "");

        com.bumptech.glide.Glide.with(context)
                .load(dto.getUser().getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .into(b.userImage);

        // An ended show hides the live badge and overlay and shows the off icon. Any other show
        // gets the live icon, in its video form for video shows.
        if (dto.isEnd()) {
            b.liveBadge.setVisibility(View.GONE);
            b.liveOverlay.setVisibility(View.GONE);
            b.statusIcon.setBackgroundResource(R.drawable.icon_valtaria_off);
        } else {
            b.liveBadge.setVisibility(View.VISIBLE);
            b.liveOverlay.setVisibility(View.VISIBLE);
            if (dto.isVideo()) {
                b.statusIcon.setBackgroundResource(R.drawable.icon_valtaria_live_video);
            } else {
                b.statusIcon.setBackgroundResource(R.drawable.icon_valtaria_live);
            }
        }

        // getSubscriber_only() must be non-null, and only the exact string "y" shows the
        // subscriber badge.
        if (dto.getSubscriber_only().equals("y")) {
            b.subscriberBadge.setVisibility(View.VISIBLE);
        } else {
            b.subscriberBadge.setVisibility(View.GONE);
        }

        if (dto.isAdult()) {
            b.adultBadge.setVisibility(View.VISIBLE);
        } else {
            b.adultBadge.setVisibility(View.GONE);
        }

        // Listeners are replaced on each bind so a recycled view always acts on its current item.
        b.coverImage.setOnClickListener(new JoinClickListener(this, dto));
        b.userLayout.setOnClickListener(new HostClickListener(this, dto));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder whose binding is cast to LiveItemBindingBase, so the inflated layout must bind to
     * that type.
     */
    public static class ShowViewHolder extends RecyclerView.ViewHolder {

        public LiveItemBindingBase binding;

        public ShowViewHolder(View view) {
            super(view);
            binding = (LiveItemBindingBase) androidx.databinding.DataBindingUtil.bind(view);
        }
    }
}
