/*
 * Binds a list of BlaDetailDto party entries to card views in a RecyclerView. The caller fills the
 * list through addItems, replaceItems or clear, each of which triggers a full redraw, and may set
 * the public size and mode fields first. onCreateViewHolder sizes each card and its cover once.
 * onBindViewHolder then fills the card: Glide loads the cover and host images, host and co-hosts
 * come from one of two sources chosen by hostFromDetail, badges are set per item, and a
 * PartyItemClickListener is attached that reads context back from this adapter.
 */
package chat.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveCardBindingBase;

import app.signing.ClientUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.UserShotDto;

import vn.blablaenm.blabla.R;

public class PartyListAdapter extends RecyclerView.Adapter {

    public ArrayList<BlaDetailDto> items = new ArrayList<>();
    public Context context;
    /**
     * Rounded 10dp placeholder built once from a bitmap resource and shared by all cover loads as
     * both placeholder and error image.
     */
    public androidx.core.graphics.drawable.RoundedBitmapDrawable placeholder;
    /**
     * When true, each bound card shows the category and creation-date row; otherwise that row is
     * hidden.
     */
    public boolean showDetails;
    public boolean hostFromDetail;
    /**
     * Optional {width, height} in pixels for the whole card; null falls back to a scaled default.
     * It is read only when a holder is created, so changing it later affects only new holders.
     */
    public int[] thumbSize;
    /**
     * Same as thumbSize, but for the cover image and its frame.
     */
    public int[] posterSize;

    public PartyListAdapter(Context context) {
        this.context = context;

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_placeholder_list);
        placeholder = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        placeholder.setCornerRadius(DimenUtil.dpToPx(this.context.getResources(), 10));
        placeholder.setAntiAlias(true);
    }

    /**
     * Appends to the current items, unlike replaceItems, which clears them first.
     */
    public void addItems(ArrayList<BlaDetailDto> dtos) {
        items.addAll(dtos);
        notifyDataSetChanged();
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
        View view = View.inflate(parent.getContext(), R.layout.item_seltano_list, null);
        PartyViewHolder holder = new PartyViewHolder(view);

        int[] tsize = thumbSize;
        // If unset, the default card size comes from 160 by 260 passed to ScreenSize.scaled.
        if (tsize == null)
            tsize = util.ScreenSize.scaled(context, 160, 260);

        holder.binding.cardLayout.getLayoutParams().width = tsize[0];
        holder.binding.cardLayout.getLayoutParams().height = tsize[1];

        // tsize is reused for the cover; its default passes 160 by 210, 50 less in height than the
        // card's 260.
        tsize = posterSize;
        if (tsize == null)
            tsize = util.ScreenSize.scaled(context, 160, 210);

        holder.binding.coverImage.getLayoutParams().width = tsize[0];
        holder.binding.coverImage.getLayoutParams().height = tsize[1];
        holder.binding.coverFrame.getLayoutParams().width = tsize[0];
        holder.binding.coverFrame.getLayoutParams().height = tsize[1];
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PartyViewHolder h = (PartyViewHolder)holder;
        BlaDetailDto dto = items.get(position);
        LiveCardBindingBase b = h.binding;

        com.bumptech.glide.Glide.with(context)
                .load(dto.getCoverImg())
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(),
                        new RoundedCorners(DimenUtil.dpToPx(context.getResources(), 10)))
                .into(b.coverImage);

        b.titleText.setText(dto.getTitle());

        UserShotDto host;
        List<UserShotDto> co_hosts;

        // With hostFromDetail set, host and co-hosts come straight from getHost and getCo_hosts.
        // Otherwise getBlaHost() is dereferenced without a check and must be non-null. Its user
        // and getHosts() are preferred, and each falls back to getHost or getCo_hosts when null.
        // In both cases host must end up non-null, because its nickname is read below.
        if (hostFromDetail) {
            host = dto.getHost();
            co_hosts = dto.getCo_hosts();
        } else {
            host = dto.getBlaHost().getUser();
            co_hosts = dto.getHosts();

            if (host == null)
                host = dto.getHost();

            if (co_hosts == null)
                co_hosts = dto.getCo_hosts();
        }

        b.hostNameText.setText(host.getNickname());
        b.joinCountText.setText(dto.getParty_join_count() + "");
        b.likeCountText.setText(dto.getLikeCount() + "");
        // The chat count shown on the card is the host's, not the item's.
        int cnt = host.getParty_chat_count();
        // Counts below 10000 go through CountFormat.count. Above that, integer division truncates: 12345 gives
        // "12N", 2500000 gives "2Tr", 1500000000 gives "1T".
        b.chatCountText.setText( cnt < 10000 ? util.CountFormat.count(cnt) : cnt < 1000000 ? String.format("%dN", cnt/1000) : cnt < 1000000000 ? String.format("%dTr", cnt/1000000) : String.format("%dT", cnt/1000000000));
        com.bumptech.glide.Glide.with(context)
                .load(host.getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(b.hostImage);

        // Co-host avatars are 20dp squares, each shifted 18dp further right, so neighbours overlap
        // by 2dp; the third avatar (i = 2) starts at 36dp.
        int d = DimenUtil.dpToPx(context.getResources(), 20);
        int m = DimenUtil.dpToPx(context.getResources(), 18);
        // Cleared first because recycled holders still contain the previous item's avatars; a null
        // co-host list leaves the row empty.
        b.coHostContainer.removeAllViews();
        if (co_hosts != null) {
            for (int i=0; i<co_hosts.size(); i++) {
                UserShotDto u = co_hosts.get(i);

                ImageView iv = new ImageView(context);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(d, d);
                lp.leftMargin = m*i;
                iv.setLayoutParams(lp);
                b.coHostContainer.addView(iv);

                iv.setBackgroundResource(R.drawable.circle_ececec);
                com.bumptech.glide.Glide.with(context)
                        .load(u.getImg())
                        .circleCrop()
                        .placeholder(R.drawable.img_profile_default)
                        .into(iv);
            }
        }

        if (showDetails) {
            b.detailLayout.setVisibility(View.VISIBLE);
            // In this mode getCategory() must be non-null.
            b.categoryText.setText(dto.getCategory().getName());
            b.createdText.setText(ClientUtils.formatDate(dto.getCreatedAt()) + " " + context.getString(R.string.create));
        } else {
            b.detailLayout.setVisibility(View.GONE);
        }

        // 썸네일 위에 보여지는 아이콘 번경
        b.videoIcon.setVisibility(View.GONE);

        // The live badge and overlay need both the item started and its host live. The video icon,
        // reset above, is shown only in that case and only for video items.
        if (dto.isStart() && host.isLive()) {
            b.liveBadge.setVisibility(View.VISIBLE);
            b.liveOverlay.setVisibility(View.VISIBLE);
            if (dto.isVideo()) {
                b.videoIcon.setBackgroundResource(R.drawable.icon_valtaria_live_video);
                b.videoIcon.setVisibility(View.VISIBLE);
            }
        } else {
            b.liveBadge.setVisibility(View.GONE);
            b.liveOverlay.setVisibility(View.GONE);
        }
        if (dto.is_blago()) {
            b.blagoBadge.setVisibility(View.VISIBLE);
        } else {
            b.blagoBadge.setVisibility(View.GONE);
        }

        if (dto.isAdult()) {
            b.adultBadge.setVisibility(View.VISIBLE);
        } else {
            b.adultBadge.setVisibility(View.GONE);
        }

        // Join request values 2, 1 and 0 select the open, invite and private badges; any other
        // value leaves the badge background as it was.
        if (dto.getJoinRequest() == 2) {
            b.joinTypeBadge.setBackgroundResource(R.drawable.icon_party_badge_open);
        } else if (dto.getJoinRequest() == 1) {
            b.joinTypeBadge.setBackgroundResource(R.drawable.icon_party_badge_invite);
        } else if (dto.getJoinRequest() == 0) {
            b.joinTypeBadge.setBackgroundResource(R.drawable.icon_party_badge_private);
        }

        // A new listener is attached on every bind so it refers to the item now at this position.
        h.itemView.setOnClickListener(new PartyItemClickListener(this, dto));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder that keeps the data-binding object for its item view; the cast requires the inflated
     * layout to bind to LiveCardBindingBase.
     */
    public static class PartyViewHolder extends RecyclerView.ViewHolder {

        public LiveCardBindingBase binding;

        public PartyViewHolder(View view) {
            super(view);
            binding = (LiveCardBindingBase) androidx.databinding.DataBindingUtil.bind(view);
        }
    }
}
