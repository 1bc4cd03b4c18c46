/*
 * Binds one background-music row and drives its preview through the activity's single shared
 * MediaPlayer. The activity's scrollOffset holds the id of the entry being previewed, or 0 for
 * none. A tap on a row starts that entry, and a tap on the playing row stops it. Every change
 * redraws the whole list so the highlight follows. The favorite button's action depends on the
 * activity's category and the entry's flag. The select button hands the entry back to the caller
 * as the activity result.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.NonNull;

import app.api.ApiClient;
import app.binding.BgmItemBinding;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.DimenUtil;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import java.util.List;

import kr.zalbevio.blabla.dto.bgm.BgmListDto;
import kr.zalbevio.blabla.ui.BgmSelectActivity;

import vn.blablaenm.blabla.R;

public final class BgmItemBinder implements ItemAdapter.ItemBinder {
    public final BgmSelectActivity activity;
    public final RoundedBitmapDrawable listener;

    public BgmItemBinder(BgmSelectActivity activity, RoundedBitmapDrawable listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(@NonNull ItemViewHolder<?> holder, @NonNull List<?> items, int position) {
        // The double cast only relabels the list. An element of another type fails here with
        // ClassCastException.
        BgmListDto.Results item = ((List<BgmListDto.Results>)(List<?>) items).get(position);
        BgmItemBinding binding = (BgmItemBinding) holder.binding;

        // One drawable serves as both placeholder and error image. The picture is center-cropped,
        // then rounded with a 10 dp radius converted to pixels.
        com.bumptech.glide.Glide.with(activity.self)
                .load(item.getImg_url())
                .placeholder(listener)
                .error(listener)
                .transform(new CenterCrop(),
                        new RoundedCorners(DimenUtil.dpToPx(activity.self.getResources(), 10f)))
                .into(binding.thumbnail);

        // Appending an empty string turns the duration into its text form.
        binding.duration.setText(item.getDuration()+"");
        binding.title.setText(item.getTitle());

        // On the bookmark list every entry shows as a favorite and passes true to toggleBookmark.
        // Elsewhere the icon and action follow the entry's own favorite flag.
        if (activity.category.equals("bookmark")) {
            binding.favoriteButton.setBackgroundResource(R.drawable.icon_favorit);
            binding.favoriteButton.setOnClickListener(v -> BgmSelectActivity.toggleBookmark(activity, item, true));
        } else {
            if (item.is_favorite()) {
                binding.favoriteButton.setBackgroundResource(R.drawable.icon_favorit_on);
                binding.favoriteButton.setOnClickListener(v -> BgmSelectActivity.toggleBookmark(activity, item, false));
            } else {
                binding.favoriteButton.setBackgroundResource(R.drawable.icon_favorit_off);
                // The flag is not changed here. BgmBookmarkCallback sets it only after a 200
                // reply, and the icon switches on the redraw that follows.
                binding.favoriteButton.setOnClickListener(v -> ApiClient.service.markBgmOn(item.getId()).enqueue(new BgmBookmarkCallback(activity, item)));
            }
        }

        // Only the row whose id matches the playing id gets the highlighted background, accent
        // title colour and equalizer, with the duration hidden. Both branches set every property,
        // because recycled views keep the previous row's state.
        if (activity.scrollOffset == item.getId()) {
            binding.container.setBackgroundResource(R.drawable.round_rect_dim_bgm_select_on);
            binding.title.setTextColor(Color.parseColor("#13c5bf"));
            com.bumptech.glide.Glide.with(activity.self).load(R.drawable.equalizer).into(binding.equalizer);
            binding.duration.setVisibility(View.GONE);
        } else {
            binding.container.setBackgroundResource(R.drawable.round_rect_dim_bgm_select_off);
            binding.title.setTextColor(Color.parseColor("#262626"));
            com.bumptech.glide.Glide.with(activity.self).load(R.drawable.icon_bgm_play).into(binding.equalizer);
            binding.duration.setVisibility(View.VISIBLE);
        }

        binding.category.setText(item.getCategory_name());

        // For example, with entry 42 playing, tapping 42 sets the id to 0 and stops the player.
        // Tapping 17 instead sets the id to 17 and starts loading 17's audio.
        holder.itemView.setOnClickListener(v -> {
            if (activity.scrollOffset != item.getId()) {
                activity.scrollOffset = item.getId();
                String audioUrl = item.getAudio_url();
                try {
                    // Reuse the existing player, or create one on first playback
                    MediaPlayer player = activity.mediaPlayer;
                    // setDataSource is only allowed in the idle state, which a new player is in
                    // and reset() returns to.
                    if (player == null) {
                        activity.mediaPlayer = new MediaPlayer();
                    } else {
                        try {
                            player.stop();
                        } catch (IllegalStateException stopError) {
                            // stop is not allowed while preparing; reset alone returns to idle.
                        }
                        activity.mediaPlayer.reset();
                    }
                    activity.mediaPlayer.setDataSource(audioUrl);
                    activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // Preparation runs asynchronously so the tap never waits on the network.
                    // PlaybackStartListener starts playback when it completes.
                    activity.mediaPlayer.prepareAsync();
                    activity.mediaPlayer.setOnPreparedListener(new PlaybackStartListener());
                } catch (Exception e) {
                    e.printStackTrace();
                    // If playback setup fails, the playing id is cleared so no row stays
                    // highlighted.
                    activity.scrollOffset = 0;
                }
                // Redrawing every row moves the highlight from the previous entry to the new one.
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.scrollOffset = 0;
                activity.stopPlayer();
                activity.adapter.notifyDataSetChanged();
            }
        });

        // Returns this entry under the data extra with RESULT_OK and closes the screen. putExtra
        // accepts it only because the entry type is Parcelable or Serializable.
        binding.selectButton.setOnClickListener(btn -> {
            activity.showToast(activity.getString(R.string.bgm_select_msg));
            Intent result = new Intent();
            result.putExtra("data", item);
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        });
    }
}
