/*
 * Plays one audio record inside a swipeable page. When the page becomes current, onCancel wires
 * the views and requests the record's detail. onSuccess then fills the cover, title, counters and
 * like icon, and builds a MediaPlayer that prepares asynchronously behind a loading dialog.
 * PreparedListener, PlayerErrorListener, SeekCompleteListener and PlayerSeekListener close that
 * dialog, start playback and handle seeking, while a CountDownTimer moves the seek bar and time
 * label. onRetry, onDestroy and the exit dialog all go through releasePlayer. Mute changes and
 * likes are sent out as local broadcasts.
 */
package app.valtaria;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import broadcast.LocalBroadcast;

import abx.push.StringUtils;

import app.binding.VideoPlayerBindingBase;

import app.dialog.AlertDialogHelper;
import app.dialog.LoadingDialog;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.http.Call;

import java.util.ArrayList;
import java.util.List;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordPlusDetailDto;
import kr.zalbevio.blabla.ui.pre.PrePlayActivity;

import app.navigation.BlaNavigator;

import app.ui.NetworkFragment;

import util.DimenUtil;
import logging.Logger2;

import vn.blablaenm.blabla.R;

public class BlaRecordPlayFragment2 extends NetworkFragment {
    public VideoPlayerBindingBase binding;
    public int position;
    public int blaId;
    /**
     * True while the player volume is zero; onMuteClick flips it and broadcasts the opposite value
     * as isAudioEnabled.
     */
    public boolean muted;

    List<String> urls = new ArrayList<>();

    public BlaRecordPlusDetailDto blaDetail;

    public Bitmap defaultBitmap;
    public BitmapDrawable placeholder;

    public LoadingDialog loadingDialog;
    public MediaPlayer player;
    /**
     * Moves the seek bar and time label; at most one runs at a time, because startProgressTimer
     * and releasePlayer cancel the old one first.
     */
    public CountDownTimer progressTimer;
    public boolean ready = true;
    /**
     * Set once the play count has been sent, either by PreparedListener on auto start or by the
     * first onPlayClick, so resuming after a pause does not report again.
     */
    public boolean playReported;

    /**
     * Splits seconds into zero-padded hours, minutes and seconds, with no cap on hours; for
     * example 3725 gives 1 hour and a remainder of 125, which is 2 minutes and 5 seconds, so the
     * result is "01:02:05".
     */
    public static String formatTime(BlaRecordPlayFragment2 owner, int sec) {
        int hours = sec / 3600;
        int remainder = sec % 3600;
        int minutes = remainder / 60;
        int seconds = remainder % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Routes clicks from the views registered in onCancel: mute and play have their own handlers,
     * and every other listed button leads to the exit prompt.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
            case R.id.tv_play_cnt:
            case R.id.tv_like_cnt:
            case R.id.iv_like:
            case R.id.tv_cookie_cnt:
            case R.id.iv_gift:
            case R.id.iv_share:
                // The prompt appears only when BlaNavigator.checkLogin returns true; confirming it
                // runs ExitDialogListener2, which frees the player and finishes the activity.
                if (BlaNavigator.checkLogin(context))
                    AlertDialogHelper.showMessage(context, getString(R.string.blaview_record_exit),
                            new ExitDialogListener2(this));
                break;

            case R.id.iv_mute:
                onMuteClick(binding.ivMute);
                break;

            case R.id.iv_play:
                onPlayClick(binding.ivPlay);
                break;
        }
    }

    /**
     * Does nothing until a player exists; otherwise switches between volume 0 and full volume on
     * both channels and swaps the speaker icon to match.
     */
    public void onMuteClick(View view) {
        if (player != null) {
            if (!muted) {
                muted = true;
                player.setVolume(0, 0);
                binding.ivMute.setBackgroundResource(R.drawable.icon_speaker_off_bla_record);
            } else {
                muted = false;
                player.setVolume(1, 1);
                binding.ivMute.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
            }

            // Sent after every toggle with the new audio state and the current detail object,
            // which onSuccess has already set by the time a player exists.
            Intent intent = new Intent("action_bla_player_mute_home_noti");
            intent.putExtra("isAudioEnabled", !muted);
            intent.putExtra("data", blaDetail);
            LocalBroadcast.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * Acts as a play/pause toggle and does nothing without a player; pausing cancels the progress
     * timer so the seek bar stops.
     */
    public void onPlayClick(View view) {
        if (player != null && player.isPlaying()) {
            player.pause();
            binding.ivPlay.setBackgroundResource(R.drawable.icon_pre_play);
            progressTimer.cancel();
        } else if (player != null) {
            binding.ivPlay.setBackgroundResource(R.drawable.icon_pre_stop);
            player.start();
            // The timer runs only for the time left; for example, a 180000 ms record paused at
            // 30000 ms gets a 150000 ms timer.
            startProgressTimer(player.getDuration() - player.getCurrentPosition());
            // The play count is reported only once per fragment
            if (!playReported) {
                playReported = true;
                execute(ApiClient.service.playBlaRecordAdd(blaDetail.getId()));
            }
        }
    }

    /**
     * The timer is cancelled before the player is freed, and both fields are set to null, so later
     * null checks see that no player exists and a second call does nothing.
     */
    public final void releasePlayer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Replaces any running timer with one lasting start milliseconds that ticks every 100 ms;
     * every caller passes the duration minus the current position.
     */
    public final void startProgressTimer(int start) {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        progressTimer = new CountDownTimer(start, 100) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (player != null) {
                    int curPos = player.getCurrentPosition();
                    int dur = player.getDuration();
                    Logger2.e();
                    // The seek bar maximum is the duration in milliseconds (set by
                    // PreparedListener), so the raw position maps straight onto it; setProgress
                    // also fires PlayerSeekListener.onProgressChanged, which writes the same
                    // label.
                    binding.seekBar.setProgress(player.getCurrentPosition());
                    String time = BlaRecordPlayFragment2.formatTime(BlaRecordPlayFragment2.this, player.getCurrentPosition() / 1000);
                    binding.tvTime.setText(time);
                }
            }

            // When the time runs out, the play icon returns, the label shows the detail's duration
            // text, and the host is told playback finished; the cast assumes the host is
            // PrePlayActivity.
            @Override
            public void onFinish() {
                Logger2.e();
                binding.ivPlay.setBackgroundResource(R.drawable.icon_pre_play);
                binding.tvTime.setText(blaDetail.getDuration());
                if (getActivity() != null) {
                    Logger2.e();
                    ((PrePlayActivity) getActivity()).onPlaybackFinished();
                }
            }
        }.start();

        Logger2.e();
    }

    /**
     * Dispatches on the suffix of the request tag: the detail response fills the views and builds
     * a new player, and a like response updates the local count and icon.
     */
    @Override
    public final void onSuccess(String tag, Call call, Object result) {
        final String urlSuffix = "bla_records_add/{id}";
        // The expected suffix is built by StringUtils.appendAndReplace from the path template and
        // this fragment's blaId, so the match depends on this page's record id.
        if (tag.endsWith(StringUtils.appendAndReplace(new StringBuilder(), blaId, "", urlSuffix, "{id}"))) {
            blaDetail = (BlaRecordPlusDetailDto) result;
            // The cover is center-cropped and only its two top corners are rounded, by 20 dp
            // converted to pixels.
            int radius = DimenUtil.dpToPx(getResources(), 20.0F);

            com.bumptech.glide.Glide.with(context)
                    .load(blaDetail.getImg())
                    .placeholder(placeholder)
                    .error(placeholder)
                    .transform(new CenterCrop(), new GranularRoundedCorners(radius, radius, 0, 0))
                    .into(binding.ivCover);

            binding.tvTitle.setText(blaDetail.getTitle());
            binding.tvCategory.setText(blaDetail.getCategory());

            if (blaDetail.isLike()) {
                binding.ivLike.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
            } else {
                binding.ivLike.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
            }

            binding.tvLikeCnt.setText(util.CountFormat.count(blaDetail.getLikes()));
            binding.tvPlayCnt.setText(util.CountFormat.count(blaDetail.getPlays()));

            Logger2.e();
            // Any earlier player and timer are freed first, so a repeated detail response never
            // leaves two players alive.
            releasePlayer();
            try {
                player = new MediaPlayer();
                player.setDataSource(blaDetail.getAudio());
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Preparation runs in the background, and the dialog stays up until
                // PreparedListener or PlayerErrorListener dismisses it.
                player.prepareAsync();
                loadingDialog.show();
                player.setOnErrorListener(new PlayerErrorListener(this));
                player.setOnSeekCompleteListener(new SeekCompleteListener(this));
                player.setOnPreparedListener(new PreparedListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                if (player != null) {
                    player.release();
                    player = null;
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        } else if (tag.endsWith("bla_records_add/play")) {

        } else if (tag.endsWith("bla_records_add/like")) {
            // The like count is raised locally instead of being reloaded, then a broadcast with no
            // extras is sent.
            blaDetail.setLike(true);
            blaDetail.setLikes(blaDetail.getLikes() + 1);

            binding.tvLikeCnt.setText(blaDetail.getLikes() + "");
            binding.ivLike.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);

            Intent intent = new Intent("action_bla_record_like_from_activity");
            LocalBroadcast.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override
    public final void onError2(String tag, Call call, ErrorDto error) {
        if (tag.endsWith("bla_records_add/like")) {

        }
    }

    /**
     * PageChangeListener calls this when the page becomes current. It sets up the dialog, the
     * default cover bitmap, the listeners and a zeroed time display, then requests the detail,
     * whose response arrives in onSuccess.
     */
    @Override
    public final void onCancel() {
        Logger2.e();
        loadingDialog = new LoadingDialog(context);
        binding.ivMute.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
        defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_640);

        Resources resources = context.getResources();
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, defaultBitmap);
        roundedBitmapDrawable.setCornerRadius(DimenUtil.dpToPx(getResources(), 20.0F));
        roundedBitmapDrawable.setAntiAlias(true);
        // Cover sizing is left to CoverLayoutListener, which is called on global layout passes of
        // the view tree.
        binding.layoutCover.getViewTreeObserver().addOnGlobalLayoutListener(new CoverLayoutListener(this));

        binding.seekBar.setProgress(0);
        binding.tvTime.setText("00:00:00");

        binding.seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(this));

        binding.ivBack.setOnClickListener(new BackClickListener2(this));

        binding.ivMute.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.tvPlayCnt.setOnClickListener(this);
        binding.ivGift.setOnClickListener(this);
        binding.tvLikeCnt.setOnClickListener(this);
        binding.tvCookieCnt.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);

        blaId = blaId;
        execute(ApiClient.service.getBlaRecordPlusDetail(blaId));

        // PageChangeListener turns swiping off when this page is selected; this turns it back on
        // two seconds later, if the fragment is still attached.
        binding.layoutCover.postDelayed(new Runnable() {
            public void run() {
                if (getActivity() != null) {
                    ((PrePlayActivity) getActivity()).setSwipeEnabled(true);
                }
            }
        }, 2000);
    }

    /**
     * PageChangeListener calls this on the neighbouring pages, so only the selected page keeps a
     * player.
     */
    @Override
    public final void onRetry() {
        releasePlayer();
    }

    /**
     * Requires the arguments bundle that BlaViewPagerAdapter.createFragment fills with pos and
     * bla_id.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("pos");
        blaId = getArguments().getInt("bla_id");

        Logger2.e();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.e();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blaview_bla_record_plus_play, null, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger2.e();
    }

    /**
     * Frees the player and timer when the fragment is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

}
