/*
 * Full-screen player for one audio record of a category. It fetches the record's detail, plays its
 * audio URL in a MediaPlayer, and lists other records of the same category so one can be picked or
 * auto-played next. Requests go out through sendRequest and come back in onSuccess, which tells
 * detail, category-list and like responses apart by URL suffix; recordId and categoryId must
 * therefore still hold the requested ids when a response arrives. A CountDownTimer, started on
 * each play or seek, drives the seek bar and, when it finishes, auto-play. While a record plays, a
 * foreground service is started with its data and linked back to this activity through a static
 * field, and local broadcasts keep like and mute state in step with the main screen.
 */
package kr.zalbevio.blabla.ui.blarecord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import recordlist.PlusRecordListAdapter;

import app.api.ApiClient;

import app.base.BaseActivity;

import app.binding.VideoPlayerBinding3;

import app.dialog.AlertDialogHelper;
import app.dialog.LikeUserListDialog;
import app.dialog.LoadingDialog;

import ui.blarecord.PlusPlayActivityCallback;
import ui.blarecord.PreparedListener;
import ui.blarecord.SeekCompleteListener;

import app.navigation.BlaNavigator;
import app.navigation.ImageUtils;

import app.ui.BottomSpacingDecoration;

import util.AdUtil;
import util.DimenUtil;
import logging.Logger2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import app.http.Call;


import java.util.ArrayList;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordPlusDetailDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordPlusListDto;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlusPlayService;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import vn.blablaenm.blabla.R;

public class BlaRecordPlusPlayActivity extends BaseActivity {
    public static final int initialIndex;
    public int categoryId;
    public CountDownTimer progressTimer;
    public VideoPlayerBinding3 binding;
    /**
     * Handles the two actions registered in onCreate: after a login the current record's detail is
     * fetched again, and a like made from the main screen is mirrored locally without another
     * request.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            intent.getAction();
            Logger2.e();
            if (intent.getAction().equals("action_login_success")) {
                BlaRecordPlusPlayActivity activity = BlaRecordPlusPlayActivity.this;
                activity.loadRecord(activity.recordId);
            } else if (intent.getAction().equals("action_bla_record_like_from_main")) {
                int i = BlaRecordPlusPlayActivity.initialIndex;
                BlaRecordPlusPlayActivity.this.applyLikeLocally();
            }
        }
    };
    public PlusRecordListAdapter adapter;
    /**
     * Position in records of the record now playing, or -1 when it is not known, as after opening
     * from an intent; auto-play steps forward from it.
     */
    public int currentIndex;
    public BlaRecordPlusDetailDto detail;
    public LoadingDialog loadingDialog;
    /**
     * Set while a like request is in flight so that repeated taps send only one; cleared on that
     * request's success or error.
     */
    public boolean likeRequestPending;
    public boolean muted;
    public MediaPlayer mediaPlayer;
    public Bitmap placeholderBitmap;
    public BitmapDrawable blurredBackground;
    /**
     * Guards the play-count request in onPlayClick and is set by the first start that sends it.
     */
    public boolean playCounted;
    /**
     * Id that auto-play compares against so it does not replay the record that just finished; set
     * alongside recordId whenever the user or auto-play chooses a record.
     */
    public int playingId;
    /**
     * Id of the most recently requested detail; onSuccess builds the expected detail URL from it,
     * so a response for an older id matches nothing.
     */
    public int recordId;
    public ArrayList<BlaRecordPlusListDto.Results> records;

    /**
     * Starts with no list position and no playing id, and with an empty list so auto-play can call
     * size before the category list arrives.
     */
    public BlaRecordPlusPlayActivity() {
        this.currentIndex = -1;
        this.playingId = -1;
        this.records = new ArrayList<>();
    }

    /**
     * Splits whole seconds into zero-padded hours, minutes and seconds; for example, 3725 gives 1
     * hour with 125 seconds left, which is 2 minutes and 5 seconds, shown as 01:02:05.
     */
    public static String formatTime(BlaRecordPlusPlayActivity blaRecordPlusPlayActivity, int totalSeconds) {
        int hours = totalSeconds / 3600;
        int remaining = totalSeconds % 3600;
        int minutes = remaining / 60;
        int seconds = remaining % 60;
        return String.format("%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The record id arrives as the "data" extra, defaulting to -1, and seeds both recordId and
        // playingId.
        int recordListIdx = getIntent().getIntExtra("data", -1);
        this.recordId = recordListIdx;
        this.playingId = recordListIdx;
        this.categoryId = getIntent().getIntExtra("category_id", -1);
        this.binding = (VideoPlayerBinding3) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_bla_record_plus_play);
        MainActivity.plusPlayOpen = true;
        this.loadingDialog = new LoadingDialog(this.self);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        BaseAdView bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(AdUtil.getAdUnitId(this.self));
        this.binding.adContainer.addView(bannerAdView);
        bannerAdView.setAdSize(AdUtil.getAdSize(this));
        bannerAdView.setAdListener(new PlusPlayActivityCallback(this));
        bannerAdView.loadAd(adRequest);
        // Views and the list adapter must exist before the requests below, because onSuccess
        // writes into the binding and the adapter.
        initPlayerViews();
        loadRecord(this.recordId);
        loadRecordList();
        IntentFilter likeFilter = new IntentFilter();
        likeFilter.addAction("action_login_success");
        likeFilter.addAction("action_bla_record_like_from_main");
        // Registered here and unregistered in onDestroy.
        broadcast.LocalBroadcast.getInstance(this.self).registerReceiver(this.receiver, likeFilter);
    }

    /**
     * Resets the player screen to its unloaded state and wires up the seek bar and record list;
     * runs from onCreate and again from onNewIntent.
     */
    public final void initPlayerViews() {
        this.binding.muteButton.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
        placeholderBitmap = BitmapFactory.decodeResource(this.self.getResources(), R.drawable.img_placeholder_list);
        androidx.core.graphics.drawable.RoundedBitmapDrawable rounded = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(this.self.getResources(), placeholderBitmap);
        int radiusPx = DimenUtil.dpToPx(getResources(), 20.0f);
        rounded.setCornerRadius((float) radiusPx);
        rounded.setAntiAlias(true);

        // The container has zero width and height until layout, so the blurred placeholder is
        // built on the first layout pass, and the listener removes itself so it runs only once.
        this.binding.coverContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                BlaRecordPlusPlayActivity.this.binding.coverContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int viewWidth = BlaRecordPlusPlayActivity.this.binding.coverContainer.getWidth();
                int viewHeight = BlaRecordPlusPlayActivity.this.binding.coverContainer.getHeight();

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(BlaRecordPlusPlayActivity.this.placeholderBitmap, viewWidth, viewHeight, false);
                Bitmap roundedBlurredBitmap = ImageUtils.makeRoundedBitmap(BlaRecordPlusPlayActivity.this.self, scaledBitmap, 20, viewWidth, viewHeight, false, true);
                // Glide uses this in onSuccess as both the placeholder and the error image for the
                // cover.
                BlaRecordPlusPlayActivity.this.blurredBackground = new BitmapDrawable(BlaRecordPlusPlayActivity.this.getResources(), roundedBlurredBitmap);

                // createScaledBitmap can return the source bitmap itself when the size already
                // matches, so this check keeps placeholderBitmap from being recycled.
                if (scaledBitmap != null && scaledBitmap != BlaRecordPlusPlayActivity.this.placeholderBitmap) {
                    scaledBitmap.recycle();
                }
            }
        });

        this.binding.seekBar.setProgress(0);
        this.binding.timeText.setText("00:00:00");

        this.binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                // Seek bar progress is in milliseconds, the same unit the timer copies in from
                // getCurrentPosition.
                if (BlaRecordPlusPlayActivity.this.mediaPlayer != null) {
                    BlaRecordPlusPlayActivity.this.loadingDialog.show();
                    BlaRecordPlusPlayActivity.this.mediaPlayer.seekTo(seekBar.getProgress());
                    if (BlaRecordPlusPlayActivity.this.mediaPlayer.isPlaying()) {
                        // The timer restarts with the time left so that onFinish lands at the end
                        // of the track; for a 180000 ms track seeked to 60000 ms, it runs for
                        // 120000 ms.
                        BlaRecordPlusPlayActivity.this.startProgressTimer(BlaRecordPlusPlayActivity.this.mediaPlayer.getDuration() - BlaRecordPlusPlayActivity.this.mediaPlayer.getCurrentPosition());
                    }
                }
            }

            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds, so dividing by 1000 gives the seconds formatTime
                // expects; for example, 65000 shows 00:01:05.
                String progressTime = BlaRecordPlusPlayActivity.formatTime(BlaRecordPlusPlayActivity.this, progress / 1000);
                // Reaching the maximum counts as playback done, so the play icon is restored.
                if (seekBar.getMax() == progress) {
                    BlaRecordPlusPlayActivity.this.binding.playButton.setBackgroundResource(R.drawable.icon_pre_play);
                }
                BlaRecordPlusPlayActivity.this.binding.timeText.setText(progressTime);
            }
        });

        this.adapter = new PlusRecordListAdapter(this.self);
        // A tap records the list position for auto-play and requests that record's detail;
        // onSuccess then replaces the current player with a new one.
        this.adapter.listener = new PlusRecordListAdapter.OnPlusRecordClickListener() {
            @Override
            public final void onRecordClick(int position, BlaRecordPlusListDto.Results record) {
                BlaRecordPlusPlayActivity.this.currentIndex = position;
                BlaRecordPlusListDto.Results clickedRecord = BlaRecordPlusPlayActivity.this.records.get(position);
                BlaRecordPlusPlayActivity.this.playingId = clickedRecord.getId();
                BlaRecordPlusPlayActivity.this.loadRecord(BlaRecordPlusPlayActivity.this.playingId);
            }
        };
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(this.self);
        this.binding.recordList.setLayoutManager(layoutManager);
        // initPlayerViews runs again from onNewIntent, so any earlier decoration is removed to
        // stop the bottom spacing from stacking.
        if (this.binding.recordList.getItemDecorationCount() > 0) {
            this.binding.recordList.removeItemDecorationAt(0);
        }
        BottomSpacingDecoration ignore = new BottomSpacingDecoration(DimenUtil.dpToPx(this.self.getResources(), 20.0f));
        this.binding.recordList.addItemDecoration(ignore);
        this.binding.recordList.setAdapter(this.adapter);
    }

    /**
     * Reopening with the record already playing leaves playback alone; any other id tears down the
     * player and restarts as in onCreate, with the list position unknown again.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.e();
        int inIdx = intent.getIntExtra("data", -1);
        int i = this.playingId;
        if (i == inIdx) {
            return;
        }
        if (i != inIdx) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
            this.recordId = inIdx;
            this.playingId = inIdx;
            this.currentIndex = -1;
            initPlayerViews();
            loadRecord(this.recordId);
            loadRecordList();
        }
    }

    /**
     * Toggles the player's volume between 0 and 1 along with the speaker icon, then broadcasts the
     * new state, with isAudioEnabled as the inverse of muted, plus the current detail; with no
     * player, nothing changes.
     */
    public void onMuteClick(View view) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            if (!this.muted) {
                this.muted = true;
                mediaPlayer.setVolume(0.0f, 0.0f);
                this.binding.muteButton.setBackgroundResource(R.drawable.icon_speaker_off_bla_record);
            } else {
                this.muted = false;
                mediaPlayer.setVolume(1.0f, 1.0f);
                this.binding.muteButton.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
            }
            Intent intent = new Intent("action_bla_player_mute_home_noti");
            intent.putExtra("isAudioEnabled", !this.muted);
            intent.putExtra("data", this.detail);
            broadcast.LocalBroadcast.getInstance(this.self).sendBroadcast(intent);
        }
    }

    /**
     * Toggles playback: starting runs the timer for the remaining time and sends the play-count
     * request on the first start, while pausing cancels the timer.
     */
    public void onPlayClick(View view) {
        // Nothing to play or pause until a record has loaded.
        if (this.mediaPlayer == null) {
            return;
        }
        if (!this.mediaPlayer.isPlaying()) {
            this.binding.playButton.setBackgroundResource(R.drawable.icon_pre_stop);
            this.mediaPlayer.start();
            // The timer covers only the time left; for example, a 200000 ms track resumed at
            // 170000 ms gets a 30000 ms timer.
            startProgressTimer(this.mediaPlayer.getDuration() - this.mediaPlayer.getCurrentPosition());
            if (!this.playCounted) {
                this.playCounted = true;
                // loadRecord sets showProgress to true for its requests; this background
                // play-count request clears it first.
                this.showProgress = false;
                sendRequest(ApiClient.service.playBlaRecordAdd(this.detail.getId()));
                return;
            }
            return;
        }
        // Cancelling the timer on pause stops both the progress updates and the auto-play in
        // onFinish while paused.
        this.mediaPlayer.pause();
        this.binding.playButton.setBackgroundResource(R.drawable.icon_pre_play);
        this.progressTimer.cancel();
    }

    /**
     * Only one timer runs at a time: any earlier one is cancelled first, then a new one counts
     * down inDura milliseconds in 100 ms ticks.
     */
    public final void startProgressTimer(final int inDura) {
        CountDownTimer countDownTimer = this.progressTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.progressTimer = null;
        }
        long duration = (long) inDura;
        this.progressTimer = new CountDownTimer(duration, 100) {
            @Override
            public final void onTick(long millisUntilFinished) {
                if (BlaRecordPlusPlayActivity.this.mediaPlayer != null) {
                    BlaRecordPlusPlayActivity.this.mediaPlayer.getCurrentPosition();
                    BlaRecordPlusPlayActivity.this.mediaPlayer.getDuration();
                    Logger2.e();
                    // Each tick copies the player's current position into the seek bar and the
                    // time text; the player can be null after a release, hence the check.
                    BlaRecordPlusPlayActivity.this.binding.seekBar.setProgress(BlaRecordPlusPlayActivity.this.mediaPlayer.getCurrentPosition());
                    BlaRecordPlusPlayActivity.this.binding.timeText.setText(BlaRecordPlusPlayActivity.formatTime(BlaRecordPlusPlayActivity.this, BlaRecordPlusPlayActivity.this.mediaPlayer.getCurrentPosition() / 1000));
                }
            }

            @Override
            public final void onFinish() {
                Logger2.e();
                BlaRecordPlusPlayActivity.this.binding.playButton.setBackgroundResource(R.drawable.icon_pre_play);
                // On finish, the time text shows the duration string from the loaded detail.
                BlaRecordPlusPlayActivity.this.binding.timeText.setText(BlaRecordPlusPlayActivity.this.detail.getDuration());
                if (BlaRecordPlusPlayActivity.this.binding.autoPlayCheck.isChecked()) {
                    int index = BlaRecordPlusPlayActivity.this.currentIndex;
                    Logger2.e();
                    BlaRecordPlusPlayActivity activity = BlaRecordPlusPlayActivity.this;
                    activity.records.size();
                    Logger2.e();
                    // Auto-play: move on to the next record in the list, skipping the one just played
                    if (activity.currentIndex == 0 || activity.currentIndex < activity.records.size() - 1) {
                        // With ids [10, 20, 30] and currentIndex 0, the next index is 1 and id 20
                        // loads; at index 2 the condition fails and auto-play stops. From an
                        // intent, currentIndex is -1, so index 0 is tried next.
                        int nextIndex = activity.currentIndex + 1;
                        boolean shouldLoad = false;
                        // In a one-record list at index 0, nextIndex 1 is out of range and nothing
                        // loads.
                        if (nextIndex <= activity.records.size() - 1) {
                            BlaRecordPlusListDto.Results nextRecord = activity.records.get(nextIndex);
                            activity.currentIndex = nextIndex;
                            shouldLoad = true;
                        }
                        if (shouldLoad) {
                            int nextId = activity.records.get(activity.currentIndex).getId();
                            // If that record is the one just played, as when the activity opened
                            // on id 10 at index 0 with currentIndex -1, the step moves one further
                            // to index 1; with no further record, auto-play stops.
                            if (nextId == activity.playingId) {
                                if (activity.currentIndex + 1 > activity.records.size() - 1) {
                                    Logger2.e();
                                    return;
                                }
                                int skippedIndex = ++activity.currentIndex;
                                nextId = activity.records.get(skippedIndex).getId();
                            }
                            activity.playingId = nextId;
                            activity.loadRecord(nextId);
                        }
                    }
                }
            }
        };
        this.progressTimer.start();
        Logger2.e();
    }

    /**
     * Cancels the timer before touching the player so that a pending onFinish cannot start
     * auto-play for a record being replaced, then stops and releases the player.
     */
    public final void releasePlayer() {
        CountDownTimer countDownTimer = this.progressTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.progressTimer = null;
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    /**
     * recordId must be set before the request, because onSuccess recognises the detail response by
     * a URL ending in bla_records_add/ followed by this id.
     */
    public final void loadRecord(int plusRecordId) {
        this.showProgress = true;
        this.recordId = plusRecordId;
        sendRequest(ApiClient.service.getBlaRecordPlusDetail(plusRecordId));
    }

    /**
     * onSuccess matches the response by the category id, so categoryId must not change while this
     * request is pending.
     */
    public final void loadRecordList() {
        sendRequest(ApiClient.service.getBlaRecordPlusCategory(this.categoryId + "", "", 1, 5));
    }

    /**
     * For recordId 42, the detail response must end in bla_records_add/42; for categoryId 7, the
     * list response must end in bla_records_category/7. A response for an older detail id matches
     * neither and is ignored.
     */
    @Override
    public final void onSuccess(String requestUrl, Call call, Object result) {
        String url1 = "bla_records_add/{id}".replace("{id}", this.recordId + "");
        String url2 = "bla_records_category/{id}".replace("{id}", this.categoryId + "");
        if (requestUrl.endsWith(url1)) {
            this.detail = (BlaRecordPlusDetailDto) result;
            int radius = DimenUtil.dpToPx(getResources(), 20.0f);
            // The cover gets rounded top corners only and shows the blurred placeholder while
            // loading or on failure.
            com.bumptech.glide.Glide.with(this.self).load(this.detail.getImg()).placeholder(this.blurredBackground).error(this.blurredBackground).transform(new CenterCrop(), new GranularRoundedCorners((float) radius, (float) radius, 0.0f, 0)).into(this.binding.coverImage);
            this.binding.titleText.setText(this.detail.getTitle());
            this.binding.categoryText.setText(this.detail.getCategory());
            if (this.detail.isLike()) {
                this.binding.likeButton.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
            } else {
                this.binding.likeButton.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
            }
            this.binding.likeCountText.setText(util.CountFormat.count(this.detail.getLikes()));
            this.binding.playCountText.setText(util.CountFormat.count(this.detail.getPlays()));
            // The auto-play checkbox state is read before the new player is built and is handed to
            // its prepared listener.
            boolean checked = this.binding.autoPlayCheck.isChecked();
            Logger2.e();
            // Any previous record's timer and player are torn down before the new player is
            // created.
            releasePlayer();
            try {
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setDataSource(this.detail.getAudio());
                this.mediaPlayer.setAudioStreamType(3);
                // Preparation is asynchronous, so the loading dialog is shown while the prepared
                // listener is still pending.
                this.mediaPlayer.prepareAsync();
                this.loadingDialog.show();
                this.mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(this));
                this.mediaPlayer.setOnPreparedListener(new PreparedListener(this, checked));
            } catch (Exception e) {
                e.printStackTrace();
                this.loadingDialog.dismiss();
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.release();
                    this.mediaPlayer = null;
                }
                this.binding.listCategoryText.setText(this.detail.getCategory());
                return;
            }
            // Once the player is set up, the playback service is started with the record's data
            // and the action_start_bla_play action.
            Intent intent = new Intent(this, BlaRecordPlusPlayService.class);
            intent.putExtra("bla_record_id", this.detail.getId());
            intent.putExtra("nickname", getString(R.string.bla_records_plus));
            intent.putExtra("profile_img", "");
            intent.putExtra("corver_img", this.detail.getImg());
            intent.putExtra("title", this.detail.getTitle());
            intent.putExtra("data", this.detail);
            intent.putExtra("user_id", -1);
            intent.putExtra("type", "");
            intent.setAction("action_start_bla_play");
            // From API 26 on, the foreground variant is used to start the service.
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
            // Lets the service reach this activity; onDestroy clears it only if it still points
            // here.
            BlaRecordPlusPlayService.activeActivity = this;
            this.binding.listCategoryText.setText(this.detail.getCategory());
        } else if (requestUrl.endsWith(url2)) {
            // The category list replaces both records and the adapter's items, keeping list
            // positions in step for clicks and auto-play.
            ArrayList<BlaRecordPlusListDto.Results> list = this.records = (ArrayList<BlaRecordPlusListDto.Results>) ((BlaRecordPlusListDto) result).getResults();
            PlusRecordListAdapter adapter = this.adapter;
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        } else if (!requestUrl.endsWith("bla_records_add/play") && requestUrl.endsWith("bla_records_add/like")) {
            // A successful like clears the pending flag, updates the screen and tells the main
            // screen through a broadcast.
            this.likeRequestPending = false;
            applyLikeLocally();
            Intent likeIntent = new Intent("action_bla_record_like_from_activity");
            broadcast.LocalBroadcast.getInstance(this.self).sendBroadcast(likeIntent);
        }
    }

    /**
     * Marks the loaded detail as liked and adds one to its count without a server call; it reads
     * detail, so a detail must already have loaded.
     */
    public final void applyLikeLocally() {
        this.detail.setLike(true);
        BlaRecordPlusDetailDto blaRecordPlusDetailDto = this.detail;
        blaRecordPlusDetailDto.setLikes(blaRecordPlusDetailDto.getLikes() + 1);
        this.binding.likeCountText.setText("" + this.detail.getLikes());
        this.binding.likeButton.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
    }

    /**
     * A failed like request clears the pending flag so the user can try again; other errors are
     * not handled here.
     */
    @Override
    public final void onError2(String requestUrl, Call call, ErrorDto error) {
        if (requestUrl.endsWith("bla_records_add/like")) {
            this.likeRequestPending = false;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the timer and player, clears the shared static fields (the service's only if it
        // still refers to this instance), and stops listening for broadcasts.
        releasePlayer();
        if (BlaRecordPlusPlayService.activeActivity == this) {
            BlaRecordPlusPlayService.activeActivity = null;
        }
        MainActivity.plusPlayOpen = false;
        broadcast.LocalBroadcast.getInstance(this.self).unregisterReceiver(this.receiver);
    }

    @Override
    public final void onBackPressed() {
        // While the playback service is running, back brings MainActivity to the front instead of
        // finishing this activity, so playback keeps going.
        if (BlaRecordPlusPlayService.running) {
            Intent intent = new Intent(this.self, MainActivity.class);
            intent.setFlags(131072);
            startActivity(intent);
            return;
        }
        finish();
    }

    public void onLikeClick(View view) {
        // Works only for logged-in users; an already-liked record shows a message, and a pending
        // request blocks a second one.
        if (BlaNavigator.checkLogin(this.self)) {
            if (this.detail.isLike()) {
                AlertDialogHelper.showMessage(this.self, getString(R.string.like_not_possible_msg), null);
            } else if (!this.likeRequestPending) {
                this.likeRequestPending = true;
                sendRequest(ApiClient.service.likeBlaRecordAdd(this.detail.getId()));
            }
        }
    }

    public void onLikeUserListClick(View view) {
        if (BlaNavigator.checkLogin(this.self)) {
            // Opens the dialog that lists the users who liked this record.
            new LikeUserListDialog(this.self, 0, this.detail.getId(), 2).show();
        }
    }

    public void onShareClick(View view) {
        // Shares the record's dynamic link as plain text, only when the user is logged in and the
        // link is not empty.
        if (BlaNavigator.checkLogin(this.self) && util.LoginUtil.isNotEmpty(this.detail.getDynamic_link())) {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            String message = this.detail.getDynamic_link();
            sendIntent.putExtra("android.intent.extra.TEXT", message);
            startActivity(Intent.createChooser(sendIntent, message));
        }
    }

    public void onCloseClick(View view) {
        // Stops the playback service before finishing; onDestroy then releases the player.
        stopService(new Intent(this, BlaRecordPlusPlayService.class));
        finish();
    }

    public void onBlaRecordMoreClick(View view) {
        Intent intent = new Intent(this.self, MainActivity.class);
        Bundle arguments = app.util.BundleBuilder.build(intent, 131072, "move_tab", 0);
        // move_tab is put again as 4 after the builder runs, so the arguments bundle carries 4 for
        // MainActivity.
        arguments.putInt("move_tab", 4);
        intent.putExtra("arguments", arguments);
        startActivity(intent);
    }

    static {
        initialIndex = 0;
    }
}
