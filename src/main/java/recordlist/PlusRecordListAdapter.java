/*
 * Shows plus record rows with a rounded thumbnail, duration, title, category, and play and like
 * counts. Rows use the same item layout as the regular record list but hide the like layout, the
 * cookie count and every badge. Taps go through PlusItemClickListener to the optional listener
 * field. items is a public list with no add method here; clear empties it and redraws.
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

import kr.zalbevio.blabla.dto.blarecord.BlaRecordPlusListDto;

import app.binding.BroadcastItemBase;

import vn.blablaenm.blabla.R;

public final class PlusRecordListAdapter extends RecyclerView.Adapter {
	
	public OnPlusRecordClickListener listener;

	public Context context;
	public RoundedBitmapDrawable placeholder;

	
	public static final class PlusRecordViewHolder extends RecyclerView.ViewHolder {
		
		public BroadcastItemBase binding;
		public PlusRecordViewHolder(View itemView) {
			super(itemView);
			this.binding = DataBindingUtil.bind(itemView);
		}
	}
	
	public ArrayList<BlaRecordPlusListDto.Results> items = new ArrayList<>();
	
	public PlusRecordListAdapter(Context context) {
		
		this.context = context;

		
		// The placeholder is built once per adapter: the default image is decoded into a bitmap
		// drawable with 10dp rounded corners and anti-aliasing. Every row's thumbnail load and
		// load failure shares it.
		Bitmap src = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);
		placeholder = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), src);
		placeholder.setCornerRadius(DimenUtil.dpToPx(context.getResources(), 10.0F));
		placeholder.setAntiAlias(true);
	}
	
	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
		
		View view = View.inflate(arg0.getContext(), R.layout.item_bla_record_list, null);
		// Inflating with no parent leaves the row without layout params, so full width and content
		// height are set here.
		view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return new PlusRecordViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder arg0, final int arg1) {
		
		PlusRecordViewHolder holder = (PlusRecordViewHolder) arg0;
		final BlaRecordPlusListDto.Results results = items.get(arg1);
		
		// Glide shows the shared placeholder while loading and on failure, crops the image to fill
		// the view and rounds its corners by the same 10dp.
		Glide.with(context)
		.load(results.getImg())
		.placeholder(placeholder)
		.error(placeholder)
		.transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(context.getResources(), 10.0F)))
		.into(holder.binding.thumbnail);
		
		// The duration is shown as its plain string value.
		holder.binding.durationText.setText(results.getDuration() + "");
		holder.binding.titleText.setText(results.getTitle());
		holder.binding.categoryText.setText(results.getCategory().getName());

		holder.binding.playsText.setText(CountFormat.count(results.getPlays()));
		holder.binding.likesText.setText(CountFormat.count(results.getLikes()));

		holder.binding.playsText.setText(CountFormat.count(results.getPlays()));
		holder.binding.likesText.setText(CountFormat.count(results.getLikes()));

		// These views are hidden on every bind because this list never shows them, which also
		// keeps recycled rows consistent.
		holder.binding.likeLayout.setVisibility(View.GONE);
		holder.binding.cookiesText.setVisibility(View.GONE);
		holder.binding.adultBadge.setVisibility(View.GONE);
		holder.binding.suspendBadge.setVisibility(View.GONE);
		holder.binding.subscribeBadge.setVisibility(View.GONE);

		// A new listener on each bind captures the current position and record.
		holder.itemView.setOnClickListener(new PlusItemClickListener(PlusRecordListAdapter.this, arg1, results));
	}

	/**
	 * Implemented by screens that open a plus record; it may be left null.
	 */
	public interface OnPlusRecordClickListener {
		
		void onRecordClick(int position, BlaRecordPlusListDto.Results results);
	}

}
