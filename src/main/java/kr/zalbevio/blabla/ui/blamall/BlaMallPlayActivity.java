/*
 * Plays one audio item through a bound background service and shows its detail screen. onCreate
 * registers a local broadcast receiver, builds the views and requests the detail; onSuccess fills
 * the views from the response and starts the service with the item, the list and the seek
 * position. The service's broadcasts make this activity bind or unbind. Once bound, PlayConnection
 * stores the service in playService, which the click and seek handlers use to pause, resume, seek
 * and mute. onNewIntent switches to another item by rebuilding the layout and reloading, and a
 * like is counted locally once its request succeeds.
 */
package kr.zalbevio.blabla.ui.blamall;

import android.app.Activity;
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
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import util.CountFormat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import util.DimenUtil;
import logging.Logger2;

import app.http.Call;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallDetailDto;
import kr.zalbevio.blabla.service.BlaMallPlayService;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import app.navigation.BlaNavigator;

import app.navigation.ImageUtils;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import app.binding.ActivityBlaMallPlayBinding;

import app.dialog.AlertDialogHelper;

import app.api.ApiClient;

import app.base.BaseActivity;

import adapter.BlaMallListAdapter;

import util.LoginUtil;

import vn.blablaenm.blabla.R;

public class BlaMallPlayActivity extends BaseActivity {

    /**
     * Id of the item on screen. onSuccess matches the detail URL against it, so it has to be set
     * before the response returns.
     */
    public int blamallId;
    public ActivityBlaMallPlayBinding binding;

    /**
     * Set while a like request is in flight so repeated taps send only one request. It is cleared
     * for the like URL in both onSuccess and onError2.
     */
    public boolean likeInProgress;

    /**
     * True between onResume and onStop. It decides whether an unbind broadcast also closes the
     * activity.
     */
    public boolean visible;
    public Bitmap placeholderBitmap;
    /**
     * Rounded copy of the placeholder, sized to the cover layout. It stays null until the first
     * layout pass and serves as Glide's placeholder and error image for the cover.
     */
    public BitmapDrawable blurredBackground;

    public BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                intent.getAction();
                Logger2.log();
                // On unbind the play button returns to its play icon, and only a hidden activity
                // finishes itself. The try block covers unbindService throwing when this
                // connection is not bound.
                if (intent.getAction().equals("action_bla_player_unbind")) {
                    try {
                        unbindService(serviceConnection);
                        binding.btnPlay.setBackgroundResource(R.drawable.icon_pre_play);
                        if(!visible){
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (intent.getAction().equals("action_bla_player_bind_possible")) {
                    // Binding with BIND_AUTO_CREATE lets PlayConnection receive the service and
                    // fill playService.
                    Intent playerIntent = new Intent(self, BlaMallPlayService.class);
                    bindService(playerIntent, serviceConnection, BIND_AUTO_CREATE);

                }
                if (intent.getAction().equals("action_bla_player_mute_home_noti")) {
                    // The flag defaults to false, so a broadcast without it shows the speaker-off
                    // icon.
                    boolean isAudioEnabled = intent.getBooleanExtra("isAudioEnabled",false);
                    if(isAudioEnabled){
                        binding.btnMute.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
                    }else{
                        binding.btnMute.setBackgroundResource(R.drawable.icon_speaker_off_bla_record);
                    }
                }
            }
    };

    public static final int DEFAULT_POSITION = 0;
    public BlaMallDetailDto detail;
    public ArrayList<BlaMallDetailDto> blamallList = new ArrayList<>();
    /**
     * Gate for onPlayClick. It is cleared when new detail arrives and when a play tap restarts the
     * service.
     */
    public boolean ready;
    public BlaMallPlayService playService;



    /**
     * One connection object serves every bind and unbind, and it keeps this activity so it can set
     * playService.
     */
    public PlayConnection serviceConnection = new PlayConnection(BlaMallPlayActivity.this);


    /**
     * While audio plays, this screen is not finished. The second-to-last entry of activityStack
     * decides what comes forward: BlaMallActivity if that is what sits there, otherwise
     * MainActivity, both with REORDER_TO_FRONT, so this activity and its playback stay alive. The
     * size - 2 index needs at least two activities on the stack on this path. Without playback the
     * activity just finishes.
     */
    public final void exitPlayer() {

        if (playService != null && playService.isPlaying()) {

            Activity previousActivity = activityStack.get(activityStack.size() - 2);

            if (previousActivity instanceof BlaMallActivity) {
                Intent i = new Intent(self, BlaMallActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
            } else {
                Intent i = new Intent(self, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
       exitPlayer();
    }

    /**
     * In the collapsed state the arrow turns 180 degrees, and it returns to 0 when expanded; the
     * bottom bar follows the content's visibility.
     */
    public void onFoldClick(View v) {
        if (binding.layoutFoldContent.getVisibility() == View.VISIBLE) {
            binding.layoutFoldContent.setVisibility(View.GONE);
            binding.tvFold.setText(R.string.unfold);
            binding.ivFoldArrow.setRotation(180);
            binding.layoutFoldBottom.setVisibility(View.GONE);

        } else {
            binding.layoutFoldContent.setVisibility(View.VISIBLE);
            binding.tvFold.setText(R.string.fold);
            binding.ivFoldArrow.setRotation(0);
            binding.layoutFoldBottom.setVisibility(View.VISIBLE);
        }
    }

    public void onCloseClick(View v) {
        exitPlayer();
    }

    public void onPlayClick(View v) {
        Objects.toString(playService);
        Logger2.log();
        // Taps are ignored while ready is false.
        if (!ready) return;
        if (playService != null) {
            playService.isPlaying();
            Logger2.log();

            // Playing: the player is paused only if it exists and is playing, then the play icon
            // is shown.
            if (playService.isPlaying()) {
                MediaPlayer mediaPlayer = playService.mediaPlayer;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    playService.mediaPlayer.pause();
                }
                binding.btnPlay.setBackgroundResource(R.drawable.icon_pre_play);
            } else {
                // Paused with the service still running: playback resumes and progress updates
                // restart. Queued messages are cleared first so only one update loop is pending,
                // and its first tick arrives after 200 ms.
                if (playService.running) {
                    if (playService.mediaPlayer != null) {
                        Logger2.log();
                        playService.mediaPlayer.start();
                        playService.progressHandler.removeCallbacksAndMessages(null);
                        playService.progressHandler.sendEmptyMessageDelayed(0, 200L);
                    }
                    binding.btnPlay.setBackgroundResource(R.drawable.icon_pre_stop);
                } else {
                    // Service not running: ready is cleared so further taps are ignored while the
                    // service starts again from the current seek position.
                    ready =false;
                    startPlayService();
                }
            }
        }
    }

    public void onMuteClick(View v) {
        if (playService != null) {
            // toggleMute's result picks the icon here, with true showing speaker-off. The
            // broadcast carries the negated value, and the receiver above maps true to speaker-on.
            // So for true here, false is sent and the receiver also draws speaker-off, and both
            // paths show the same icon.
            boolean isAudioEnabled = playService.toggleMute();
            if(isAudioEnabled){
                binding.btnMute.setBackgroundResource(R.drawable.icon_speaker_off_bla_record);
            }else{
                binding.btnMute.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
            }
            
            
            Intent intent = new Intent("action_bla_player_mute_home_noti");
            intent.putExtra("isAudioEnabled", !isAudioEnabled);
            intent.putExtra("data", detail);
            LocalBroadcastManager.getInstance(self).sendBroadcast(intent);
        
        }
    }

    public void onShareClick(View v) {
        if (BlaNavigator.checkLogin(self)) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The item's dynamic link is used both as the shared text and as the chooser title.
            String url = detail.getDynamic_link();

            sendIntent.putExtra(Intent.EXTRA_TEXT, url);

            Intent shareIntent = Intent.createChooser(sendIntent, url);
            startActivity(shareIntent);
        }
    }

    public void onLikeClick(View v) {
        if (BlaNavigator.checkLogin(self)) {

            // Subscribers may like an item up to twice, others once. A subscriber with 1 like
            // passes and one with 2 is stopped; a non-subscriber with 1 is stopped. Both limits
            // are checked before the in-progress flag.
            if (detail.is_subscriber() && detail.getLikes() >= 2) {
                AlertDialogHelper.showMessage(self, getString(R.string.like_not_possible_msg), null);
                return;
            }
            if (!detail.is_subscriber() && detail.getLikes() >= 1) {
                AlertDialogHelper.showMessage(self, getString(R.string.like_not_possible_msg), null);
                return;
            }
            if (likeInProgress) return;
            likeInProgress = true;
            sendRequest(ApiClient.service.likeBlaMall(detail.getId()));
        }
    }

    public final void startPlayService(){
        // Sends the current detail, the whole list and the seek bar position (milliseconds, since
        // the seek listener divides by 1000) to the service under the start action.
        Intent playerIntent = new Intent(self, BlaMallPlayService.class);
        playerIntent.setAction("action_start_bla_play");
        playerIntent.putExtra("data", detail);
        playerIntent.putExtra("list", blamallList);
        playerIntent.putExtra("cur_seek", binding.seekBar.getProgress());

        // On Android O and later the service is started with startForegroundService, which obliges
        // it to call startForeground shortly after starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(playerIntent);
        } else {
            startService(playerIntent);
        }

    }
    
    public final void loadDetail(int id) {
        // Stored first so onSuccess can recognise the response by its URL suffix.
        blamallId = id;
        sendRequestWithFlags(ApiClient.service.getBlaMallDetail(id), true, true);
    }


    public final void setupViews() {
        placeholderBitmap = BitmapFactory.decodeResource(self.getResources(), R.drawable.img_placeholder_list);
        final RoundedBitmapDrawable etOrigBitmapDrawable = RoundedBitmapDrawableFactory.create(self.getResources(), placeholderBitmap);
        etOrigBitmapDrawable.setCornerRadius(DimenUtil.dpToPx(getResources(), 20));
        etOrigBitmapDrawable.setAntiAlias(true);


        // The cover's size is known only after layout, so scaling waits for the first global
        // layout. The listener removes itself so it runs once per setupViews call.
        binding.layoutCover.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                binding.layoutCover.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int targetW = binding.layoutCover.getWidth();
                int targetH = binding.layoutCover.getHeight();


                Bitmap scaledBitmap = Bitmap.createScaledBitmap(placeholderBitmap, targetW, targetH, false);
                Bitmap conerBm = ImageUtils.makeRoundedBitmap(self, scaledBitmap, 20, targetW, targetH, false, true);
                blurredBackground = new BitmapDrawable(getResources(), conerBm);
                // createScaledBitmap can return the source bitmap itself when no scaling is
                // needed. Recycling only a distinct copy keeps placeholderBitmap usable for later
                // layouts.
                if (scaledBitmap != null && scaledBitmap != placeholderBitmap) {
                    scaledBitmap.recycle();
                }


            }
        });


        binding.switchAutoPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Changes made before the service is bound are picked up by PlayConnection, which
                // copies the switch state on connect.
                if(playService!=null){
                    playService.autoPlay = b;
                }

            }
        });


        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds. Reaching max shows the play icon, and for example
                // 125000 gives curSec 125 and the text "02:05".
                if (seekBar.getMax() == progress) {
                    binding.btnPlay.setBackgroundResource(R.drawable.icon_pre_play);
                }
                if (playService != null) {
                    int curSec = seekBar.getProgress() / 1000;
                    String timeString = String.format("%02d:%02d", curSec / 60, curSec % 60);
                    binding.tvCurrentTime.setText(timeString);
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                // The position is applied to the player only when the user lets go, not while
                // dragging.
                int currentPosition = seekBar.getProgress();
                if(playService!=null){
                    MediaPlayer mediaPlayer = playService.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(currentPosition);
                        if (playService.mediaPlayer.isPlaying()) {
                            playService.mediaPlayer.start();
                        }
                    }
                }
            }
        });


        BlaMallListAdapter adapter = new BlaMallListAdapter(self);
        adapter.listener = new BlaMallListAdapter.ItemListener() {
        };

        LinearLayoutManagerWrapper llm = new LinearLayoutManagerWrapper(self);
        binding.rvBlaMall.setLayoutManager(llm);
        binding.rvBlaMall.setAdapter(adapter);
        // The list from the intent replaces the adapter's items.
        adapter.items.clear();
        adapter.items.addAll(blamallList);
        adapter.notifyDataSetChanged();

    }

    @Override
    public final void onSuccess(String url, Call call, Object data) {
        // The detail response is matched by suffix against the current id; for id 42 the URL must
        // end in "bla_malls/42". A response for an earlier id stops matching once blamallId
        // changes.
        if (url.endsWith("bla_malls/{id}".replace("{id}", blamallId + ""))) {
            detail = (BlaMallDetailDto) data;
            // Cleared so play taps are ignored until ready is set again.
            ready = false;

            //백그라운드 커버이미지 설정
            final int radius = (int)DimenUtil.dpToPx(getResources(), 20);
            float radiusf = (float) (radius);

            // After a center crop, only the top-left and top-right corners are rounded; the bottom
            // radii are zero.
            Glide.with(self).load(detail.getCover_image_url())
                    .placeholder(blurredBackground)
                    .error(blurredBackground)
                    .transform(new CenterCrop(),new GranularRoundedCorners(radiusf, radiusf,0, 0))

                    .into(binding.ivCover);


            binding.tvNickname.setText(detail.getNickname());


            Glide.with(self).
                    load(detail.getProfile_img())
                    .circleCrop()
                    .placeholder(R.drawable.img_profile_default)
                    .into(binding.ivProfile);

            if (detail.is_badge()) {
                Glide.with(this).load(R.drawable.badge).into(binding.ivBadge);
                binding.ivBadge.setVisibility(View.VISIBLE);
            } else {
                binding.ivBadge.setVisibility(View.GONE);
            }



            binding.ivProfile.setOnClickListener(v -> {
                // detail is read at click time, so the profile opened is the one for the item
                // loaded last.
                if(BlaNavigator.checkLogin(self) && detail!=null){
                    BlaNavigator.goUserProfile(self, detail.getMember_id());
                }
            });

            if (detail.getOption().equals("SUBSCRIBE")) {
                binding.ivSubscribe.setVisibility(View.VISIBLE);
            } else {
                binding.ivSubscribe.setVisibility(View.GONE);
            }

            if (detail.is_adult()) {
                binding.ivAdult.setVisibility(View.VISIBLE);
            } else {
                binding.ivAdult.setVisibility(View.GONE);
            }

            binding.tvTitle.setText(detail.getTitle());
            binding.tvCategory.setText(detail.getCategory_name());


            // The like icon chosen below is overwritten by the fuller like-state logic further
            // down.
            binding.tvLikeCount.setText(CountFormat.count(detail.getLike_count()));
            if (detail.getLikes() > 0) {
                binding.btnLike.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
            } else {
                binding.btnLike.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
            }


            binding.seekBar.setProgress(0);
            // Duration is in seconds, so 185 gives "03:05".
            binding.tvDuration.setText(String.format("%02d:%02d", detail.getDuration() / 60, detail.getDuration() % 60));

            binding.tvDescription.setText(detail.getDescription());

            // The detail image is loaded only for a non-empty URL; otherwise ivDetail is not
            // touched.
            if (LoginUtil.isNotEmpty(detail.getDetail_image_url())) {
                Glide.with(self).
                        load(detail.getDetail_image_url())
                        .into(binding.ivDetail);

            }

            // No likes shows the off icon. A subscriber with one like still sees the off icon,
            // with ivSecondLike visible because a second like is allowed. Two subscriber likes, or
            // any non-subscriber like, show the on icon.
            if (detail.getLikes() == 0) {
                binding.btnLike.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
                binding.ivSecondLike.setVisibility(View.GONE);
            } else {
                if (detail.is_subscriber()) {
                    if (detail.getLikes() == 1) {
                        binding.btnLike.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
                        binding.ivSecondLike.setVisibility(View.VISIBLE);

                    } else {
                        binding.btnLike.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                        binding.ivSecondLike.setVisibility(View.GONE);
                    }
                } else {
                    binding.btnLike.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                    binding.ivSecondLike.setVisibility(View.GONE);
                }

            }

            // Started after detail is replaced so the service receives the newly loaded item;
            // nextMusic from the service also ends up here.
            startPlayService();

            binding.scrollView.scrollTo(0, 0);


        } else if (url.endsWith("bla_malls/like")) {
            // Counts are raised locally rather than reloaded, and the same like-state rule is
            // reapplied. For example, a subscriber going from 0 to 1 likes sees the off icon with
            // the second-like mark.
            likeInProgress = false;

            detail.setLike_count(detail.getLike_count() + 1);
            detail.setLikes(detail.getLikes() + 1);
            binding.tvLikeCount.setText("" + detail.getLike_count());

            if (detail.getLikes() == 0) {
                binding.btnLike.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
                binding.ivSecondLike.setVisibility(View.GONE);
            } else {
                if (detail.is_subscriber()) {
                    if (detail.getLikes() == 1) {
                        binding.btnLike.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
                        binding.ivSecondLike.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnLike.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                        binding.ivSecondLike.setVisibility(View.GONE);
                    }
                } else {
                    binding.btnLike.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                    binding.ivSecondLike.setVisibility(View.GONE);
                }
            }
        }else if (url.endsWith("bla_malls/play/{id}")) {
        }
    }

    @Override
    public final void onError2(String url, Call call, ErrorDto errorDto) {
        // Only a failed like needs handling here, so the user can try again.
        if (url.endsWith("bla_malls/like")) {
            likeInProgress = false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when no id is passed.
        blamallId = getIntent().getIntExtra("blamall_id",-1);
        blamallList = (ArrayList<BlaMallDetailDto>) getIntent().getSerializableExtra("list");
        Objects.toString(blamallList);
        Logger2.log();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bla_mall_play);

        // Registered before any bind happens so the bind, unbind and mute broadcasts are caught
        // from the start; it is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_bla_player_bind_possible");
        filter.addAction("action_bla_player_unbind");
        filter.addAction("action_bla_player_mute_home_noti");
        LocalBroadcastManager.getInstance(self).registerReceiver(receiver, filter);

        // setupViews fills the list from blamallList, so the list is read from the intent first.
        setupViews();
        loadDetail(blamallId);

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        int id = intent.getIntExtra("blamall_id", -1);
        blamallList = (ArrayList<BlaMallDetailDto>) intent.getSerializableExtra("list");
        Logger2.log();
        // Same item: only scroll to the top. A different item gets a fresh layout, which replaces
        // binding; PlayConnection and the playback callbacks reach the views through this field,
        // so they follow the new layout. The new id is then loaded.
        if (id == blamallId) {
            binding.scrollView.scrollTo(0, 0);
        } else {
            //다른 블라일때
            binding = DataBindingUtil.setContentView(this, R.layout.activity_bla_mall_play);
            setupViews();
            blamallId = id;
            loadDetail(blamallId);

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        visible = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        visible = false;
    }

    @Override
    public final void onDestroy() {
        // unbindService throws when this connection is not bound, hence the try block.
        LocalBroadcastManager.getInstance(self).unregisterReceiver(receiver);
        try {
            unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        Logger2.log();
    }
}
