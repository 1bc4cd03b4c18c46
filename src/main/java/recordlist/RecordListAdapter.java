/*
 * Binds regular record rows: cover thumbnail, duration, title, status badges, category, tags,
 * counts, and the owner's nickname and avatar, with a click listener per row. isMine switches
 * between the owner's view, which shows cookie counts and dims force-suspended records, and a
 * visitor's view, which shows likes. The record list fragment uses replaceItems for page 1,
 * addItems for later pages and clear on an order change; each of these redraws the whole list.
 */
package recordlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import util.CountFormat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.DimenUtil;

import com.bumptech.glide.Glide;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;

import app.binding.BroadcastItemBase;

import vn.blablaenm.blabla.R;

public final class RecordListAdapter extends RecyclerView.Adapter {
	
	public OnRecordClickListener listener;

	public Context context;
	public RoundedBitmapDrawable placeholder;
	/**
	 * True for the owner's own list; it is read on every bind.
	 */
	public boolean isMine;
	
	public static final class RecordViewHolder extends RecyclerView.ViewHolder {
		
		public BroadcastItemBase binding;
		public RecordViewHolder(View itemView) {
			super(itemView);
			this.binding = DataBindingUtil.bind(itemView);
		}
	}
	
	public ArrayList<BlaRecordListDto.Results> items = new ArrayList<>();
	
	public RecordListAdapter(Context context, boolean isMine) {
		
		this.context = context;
		this.isMine = isMine;
		
		// One rounded placeholder per adapter, shared by every thumbnail load and load failure.
		Bitmap src = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
		placeholder = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), src);
		placeholder.setCornerRadius(DimenUtil.dpToPx(context.getResources(), 10.0F));
		placeholder.setAntiAlias(true);
	}
	
	public void clear() {
		
		items.clear();
		notifyDataSetChanged();
	}
	
	/**
	 * The given rows are added to the adapter's own list rather than the caller's list being kept.
	 */
	public void replaceItems(ArrayList<BlaRecordListDto.Results> items) {
		
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}
	
	public void addItems(ArrayList<BlaRecordListDto.Results> items) {
		
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
		
		View view = View.inflate(arg0.getContext(), R.layout.item_bla_record_list, null);
		RecordViewHolder holder = new RecordViewHolder(view);
		
		// Inflated with no parent, the row has no layout params until these are set.
		view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder arg0, final int arg1) {
		
		final BlaRecordListDto.Results results = items.get(arg1);
		RecordViewHolder holder = (RecordViewHolder) arg0;
		
		Glide.with(context)
		.load(results.getBla().getCover_img())
		.placeholder(placeholder)
		.error(placeholder)
		.transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(context.getResources(), 10.0F)))
		.into(holder.binding.thumbnail);
		
		holder.binding.durationText.setText(results.getDuration() + "");
		holder.binding.titleText.setText(results.getTitle());

		// 방송 썸네일 태그들 설정
		if (results.isAdult()) {
			holder.binding.adultBadge.setVisibility(View.VISIBLE);
		} else {
			holder.binding.adultBadge.setVisibility(View.GONE);
		}

		// Each badge is set both ways because holders are recycled; otherwise a row could keep a
		// badge from the record it showed before. Status values are compared exactly, so
		// FORCE_SUSPEND does not light the suspend badge.
		if (results.getStatus().equals("SUSPEND")) {
			holder.binding.suspendBadge.setVisibility(View.VISIBLE);
		} else {
			holder.binding.suspendBadge.setVisibility(View.GONE);
		}

		if (results.getStatus().equals("SUBSCRIBE")) {
			holder.binding.subscribeBadge.setVisibility(View.VISIBLE);
		} else {
			holder.binding.subscribeBadge.setVisibility(View.GONE);
		}

		holder.binding.categoryText.setText(results.getCategory().getName());
		
		// Example: tags #a and #b become "#a #b ", and then every space, inside tags too, becomes
		// a no-break space, so the text is not wrapped between tags.
		if (!results.getTags().isEmpty()) {
			StringBuilder builder = new StringBuilder();
			for (String token : results.getTags()) {
				builder.append(token + " ");
			}
			holder.binding.tagsText.setText(builder.toString().replaceAll(" ", "\u00A0"));
		} else {
			holder.binding.tagsText.setText("");
		}
		
		
		holder.binding.playsText.setText(CountFormat.count(results.getPlays()));
		holder.binding.likesText.setText(CountFormat.count(results.getLikes()));
		holder.binding.nicknameText.setText(results.getUser().getNickname());
		// Cookies are filled in even when the view is hidden below.
		holder.binding.cookiesText.setText(CountFormat.count(results.getCookies()));
		
		Glide.with(context)
		.load(results.getUser().getImg())
		.circleCrop()
		.placeholder(R.drawable.img_profile_default)
		.into(holder.binding.profileImage);

		// The owner's view shows earned cookies in place of the like layout; visitors see likes.
		if(isMine) {
			holder.binding.likeLayout.setVisibility(View.GONE);
			holder.binding.cookiesText.setVisibility(View.VISIBLE);
		} else {
			holder.binding.likeLayout.setVisibility(View.VISIBLE);
			holder.binding.cookiesText.setVisibility(View.GONE);
		}
		
		
		// The listener is set for every row first; the force-suspended branch below removes it
		// again, so this order matters.
		holder.itemView.setOnClickListener(new RecordItemClickListener(RecordListAdapter.this, results, arg1));

		// Force-suspended records of the own list are dimmed and not clickable.
		if (isMine) {
			// A force-suspended own record gets the darker dim and the suspension overlay, loses
			// its play icon and duration, and has no click listener.
			if (results.getStatus().equals("FORCE_SUSPEND")) {
				holder.binding.overlayLayout.setBackgroundResource(R.drawable.round_rect_000000_80per_dim);
				holder.binding.forceSuspendOverlay.setVisibility(View.VISIBLE);
				holder.binding.playIcon.setVisibility(View.GONE);
				holder.binding.durationText.setVisibility(View.GONE);
				holder.itemView.setOnClickListener(null);

			} else {
				// The normal dim and play controls are restored here because the holder may have
				// shown a force-suspended record before.
				holder.binding.overlayLayout.setBackgroundResource(R.drawable.round_rect_000000_60per_dim_radius_10);
				holder.binding.forceSuspendOverlay.setVisibility(View.GONE);
				holder.binding.playIcon.setVisibility(View.VISIBLE);
				holder.binding.durationText.setVisibility(View.VISIBLE);
			}
		} else {
			// Visitors never see the suspension overlay; this branch does not touch the dim
			// background or the play icon.
			holder.binding.forceSuspendOverlay.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Called for taps that RecordItemClickListener lets through; it may be null.
	 */
	public interface OnRecordClickListener {
		
		void onRecordClick(int position, BlaRecordListDto.Results results);
	}

}
