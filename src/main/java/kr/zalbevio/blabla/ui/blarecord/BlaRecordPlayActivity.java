/*
 * Plays one audio record fetched from the server with a MediaPlayer, shows its details, a
 * horizontal strip of related records taken from the detail response, and a lower list of records
 * that is either popular or belongs to one user, and offers like, sponsor, subscribe, share,
 * download, edit, delete, report and block actions. requestRecord sends the detail request,
 * onSuccess routes each response by its URL suffix, and a detail response runs bindRecordDetail,
 * which rebuilds the strip when needsReload is set, prepares the player and starts
 * BlaRecordPlayService with the record's display data. A main-looper Handler counts
 * remainingSeconds down once a second; at zero, with auto-play checked, playNextRecord scans
 * records for the next playable entry and requests its detail. The fields currentIndex,
 * currentRecordId, needsReload and autoPlay carry state between these steps.
 */
package kr.zalbevio.blabla.ui.blarecord;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import recordlist.RecordListAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import app.api.ApiClient;

import app.base.BaseActivity;

import app.binding.AbstractVideoCardBinding;

import broadcast.LocalBroadcast;

import okio.Buffer;

import ui.blarecord.BlaRecordPlayActivityCallback;

import com.bumptech.glide.Glide;

import app.signing.ClientUtils;

import app.ui.BottomSpacingDecoration;

import app.dialog.AlertDialogHelper;
import app.dialog.LikeUserListDialog;
import app.dialog.ReportDialog;
import app.dialog.SponsorDialog;
import app.dialog.SponsorListDialog;
import app.dialog.UserProfileDialog;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import blabla.ui.dialog.BlaRecordEditDialog;

import app.util.BundleBuilder;

import app.http.Call;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaRecordDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordDetailDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlayService;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.otherhome.OtherhomeActivity;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import util.LoginUtil;

import app.navigation.BlaNavigator;
import app.navigation.ImageUtils;

import session.SessionPrefs;

import ui.subscription.SubscriptionDialog;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.AdUtil;
import util.DimenUtil;
import logging.Logger2;

import vn.blablaenm.blabla.R;

public class BlaRecordPlayActivity extends BaseActivity
{
    public static final int DEFAULT_INDEX = 0;

    public AbstractVideoCardBinding binding;

    /**
     * recordId is the id of the detail last requested, because requestRecord overwrites it, and
     * onSuccess only accepts a detail response whose URL ends with that id. currentRecordId is the
     * record treated as current: onNewIntent compares against it to ignore a repeat launch, and
     * playNextRecord skips it. Both are -1 when the intent has no "data" extra.
     */
    public int recordId, currentRecordId = -1;
    /**
     * Position in records of the entry now playing from the lower list; -1 means none was chosen
     * yet, so playNextRecord starts its scan at index 0.
     */
    public int currentIndex = -1;
    /**
     * listType comes from the "type" extra: 0 loads the popular list, 1 and 2 load the records of
     * userId (1 also builds the adapter in "mine" mode, 2 gets a nickname title once the detail
     * arrives). Any other value requests no list at all.
     */
    public int userId, listType;

    public RecordListAdapter recordAdapter;
    /**
     * The record bound to the screen. It is replaced by detail responses, by strip taps with a DTO
     * built from the strip entry, and by edit results; most click handlers dereference it, so they
     * assume a detail has already been bound.
     */
    public BlaRecordDetailDto recordDetail;

    /**
     * Backing data of the lower list, replaced wholesale by each list response after pendingIds
     * are filtered out; playNextRecord and the list tap handler index into it by adapter position.
     */
    public ArrayList<BlaRecordListDto.Results> records = new ArrayList<>();
    /**
     * Views of the strip in the order they were added, each tagged with a BlaRecordDetailDto;
     * sized after filtering so index i matched child i of layoutRecords when built.
     */
    public ViewGroup[] itemViews;

    /**
     * When true, the next bindRecordDetail rebuilds the strip and clears the flag. Choosing from
     * the list, a new intent and playNextRecord set it; a strip tap does not, so the strip and its
     * highlight survive rebinding.
     */
    public boolean needsReload = true;

    /**
     * Placeholder and error image for the main cover, built by the first global-layout callback in
     * initRecordList; it stays null until layoutBackground has been laid out.
     */
    public BitmapDrawable blurredCover;
    /**
     * Placeholder bitmap decoded from resources; the source for blurredCover and for the rounded
     * placeholder of every strip item.
     */
    public Bitmap coverBitmap;

    public DownloadManager downloadManager;

    /**
     * Index in itemViews of the highlighted strip item; tapping that same item again returns
     * without rebinding.
     */
    public int selectedItemIndex;

    /**
     * Current more-menu popup; the menu item handlers dismiss it through this field, so it is
     * reassigned on every onMoreMenuClick before they can run.
     */
    public PopupWindow optionsPopup;
    public boolean showSponsorList;
    /**
     * True while a like request is in flight, which blocks a second send; cleared by either the
     * like success branch or the like error branch.
     */
    public boolean likePending;

    /**
     * Reads the launch extras, builds the layout and ad banner, then initRecordList, the detail
     * request and the list request, and finally registers the receiver. initRecordList must run
     * before any request, since list responses call recordAdapter.replaceItems.
     */
    @Override public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The "data" extra is the record id; -1 when absent.
        recordId = getIntent().getIntExtra("data", -1);
        showSponsorList = getIntent().getBooleanExtra("is_sponsor_list_show", false);
        currentRecordId = recordId;
        userId = getIntent().getIntExtra("user_id", -1);

        listType = getIntent().getIntExtra("type", 0);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bla_record_play);


        // Raised for this activity's lifetime and lowered again in onDestroy.
        MainActivity.isMallPlaying = true;
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        // The banner is added to layoutAd and loads with a plain request; ad events go to
        // BlaRecordPlayActivityCallback, which receives this activity.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest real = new AdRequest(builder);
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId(AdUtil.getAdUnitId(self));
        binding.layoutAd.addView(adView);
        adView.setAdSize(AdUtil.getAdSize(this));
        adView.setAdListener(new BlaRecordPlayActivityCallback(this));
        adView.loadAd(real);

        initRecordList();

        requestRecord(recordId);

        // Only types 0 and 1 get a fixed list title here; type 2 gets its title in onSuccess once
        // the owner's nickname is known.
        if (listType == 0)
        {
            binding.tvListTitle.setText(R.string.last_bla_records);

            // Popular shows sorted by the "latest_popular" key, page 1; the response lands in the
            // "bla_records/shows" GET branch of onSuccess.
            sendRequest(ApiClient.service.getBlaRecordShows("latest_popular", 1, 5));
        }
        else if (listType == 1)
        {
            requestUserRecords(userId);

            binding.tvListTitle.setText(R.string.last_my_bla_records);
        }
        else if (listType == 2)
        {
            requestUserRecords(userId);
        }

        // Login success makes the receiver re-request the current detail, and a like made on the
        // main screen is applied locally; the registration is undone in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_login_success");
        filter.addAction("action_bla_record_like_from_main");

        LocalBroadcast.getInstance(self).registerReceiver(eventReceiver, filter);

        // Launching with is_sponsor_list_show opens the sponsor list at once for the launch record
        // id.
        if (showSponsorList)
        {
            // 후원 목록
            new SponsorListDialog(this, 0, recordId, true).show();
        }
    }

    /**
     * Releases the player and the pending countdown tick, so no handler message touches the
     * binding after destruction.
     */
    @Override public final void onDestroy()
    {
        super.onDestroy();

        if (mediaPlayer != null)
        {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        playHandler.removeMessages(0);

        // The static reference is cleared only when it still points at this instance, so another
        // instance that registered itself through bindRecordDetail keeps its entry.
        if (BlaRecordPlayService.activeActivity == this)
        {
            BlaRecordPlayService.activeActivity = null;
        }

        MainActivity.isMallPlaying = false;
        LocalBroadcast.getInstance(self).unregisterReceiver(eventReceiver);
    }

    /**
     * Reuses this instance for a new launch: a repeat of the same record returns early and keeps
     * playback, otherwise the player is released and the state is reset as in onCreate. The
     * adapter is rebuilt by initRecordList, while the ad and the receiver from onCreate stay as
     * they are.
     */
    @Override public final void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        Logger2.e();

        int newRecordId = intent.getIntExtra("data", -1);
        // Example: record 42 playing and the activity reopened with data=42 returns here, leaving
        // the player and countdown untouched.
        if (currentRecordId == newRecordId)
        {
            return;
        }

        if (mediaPlayer != null)
        {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        recordId = newRecordId;
        showSponsorList = intent.getBooleanExtra("is_sponsor_list_show", false);

        currentRecordId = recordId;
        userId = intent.getIntExtra("user_id", -1);
        listType = intent.getIntExtra("type", 0);

        // needsReload forces a strip rebuild for the new record, and currentIndex -1 makes
        // auto-advance scan the new list from its start.
        needsReload = true;
        currentIndex = -1;

        initRecordList();

        requestRecord(recordId);

        if (listType == 0)
        {
            binding.tvListTitle.setText(R.string.last_bla_records);

            sendRequest(ApiClient.service.getBlaRecordShows("latest_popular", 1, 5));
        }
        else if (listType == 1)
        {
            requestUserRecords(userId);

            binding.tvListTitle.setText(R.string.last_my_bla_records);
        }
        else if (listType == 2)
        {
            requestUserRecords(userId);
        }

        if (showSponsorList)
        {
            // 후원 목록
            new SponsorListDialog(this, 0, recordId, true).show();
        }
    }

    /**
     * While the play service runs, back brings the existing MainActivity to the front instead of
     * finishing, so this activity and its player stay alive behind it; otherwise the activity
     * finishes.
     */
    @Override public final void onBackPressed()
    {
        if (BlaRecordPlayService.running)
        {
            Intent backIntent = new Intent(self, MainActivity.class);
            backIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            startActivity(backIntent);
        }
        else
        {
            finish();
        }
    }

    /**
     * Stops the play service and then finishes; onDestroy releases the player. The report and
     * block flows end here too.
     */
    public void onCloseClick(View v)
    {
        Intent svcIntent = new Intent(this, BlaRecordPlayService.class);
        stopService(svcIntent);

        finish();
    }

    /**
     * Opens the full list matching listType: the main screen's tab 3 for popular, a sub-tab under
     * tab 3 for the user's own records, or the other user's home for type 2.
     */
    public void onBlaRecordMoreClick(View v)
    {
        if (listType == 0)
        {
            // 메인 화면 3번 탭으로 이동
            Intent hotIntent = new Intent(self, MainActivity.class);
            hotIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            hotIntent.putExtra("move_tab", 3);

            startActivity(hotIntent);
        }
        else if (listType == 1)
        {
            // 메인 화면 3번 탭의 1번 하위 탭으로 이동
            Intent user_records_move_to_user_home = new Intent(self, MainActivity.class);

            // BundleBuilder.build receives the intent, the reorder flag and move_tab 3; the bundle
            // it returns gets move_tab 1 and is attached as the "arguments" extra.
            Bundle bundle = BundleBuilder.build(user_records_move_to_user_home, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, "move_tab", 3);
            bundle.putInt("move_tab", 1);

            user_records_move_to_user_home.putExtra("arguments", bundle);
            startActivity(user_records_move_to_user_home);
        }
        else if (listType == 2)
        {
            // 타인 프로필의 1번 탭으로 이동
            Intent user_records_move_to_user_home = new Intent(self, OtherhomeActivity.class);
            user_records_move_to_user_home.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            user_records_move_to_user_home.putExtra("user_id", userId);

            Bundle bundle = new Bundle();
            bundle.putInt("move_tab", 1);

            user_records_move_to_user_home.putExtra("arguments", bundle);
            startActivity(user_records_move_to_user_home);
        }
    }

    /**
     * Does nothing without a player. The volume switches between 0 and 1 on both channels, and the
     * muted flag decides which way. The new state is broadcast with the current record, so
     * listeners of that action can mirror it.
     */
    public void onMuteClick(View v)
    {
        if (mediaPlayer != null)
        {
            if (!muted)
            {
                // 음소거
                muted = true;
                mediaPlayer.setVolume(0, 0);

                binding.ivMute.setBackgroundResource(R.drawable.icon_speaker_off_bla_record);
            }
            else
            {
                // 음소거 해제
                muted = false;
                mediaPlayer.setVolume(1, 1);

                binding.ivMute.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);
            }

            Intent intent = new Intent("action_bla_player_mute_home_noti");
            // isAudioEnabled is the inverse of muted, so tapping while unmuted sends false.
            intent.putExtra("isAudioEnabled", !muted);
            intent.putExtra("data", recordDetail);
            LocalBroadcast.getInstance(self).sendBroadcast(intent);
        }
    }

    /**
     * Shows a small popup next to the sponsor button with cookie-gift and subscribe actions, both
     * gated by login. Each action pauses a playing record through onPlayCircleClick(null) before
     * opening its dialog. The subscribe label depends on the host-subscriber state of
     * recordDetail.
     */
    public void onSponsorClick(View v)
    {
        View sponsorPopview = View.inflate(self, R.layout.layout_showparty_subscription, null);
        PopupWindow popup = new PopupWindow(sponsorPopview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //필드바인딩
        TextView tv_subscription = sponsorPopview.findViewById(R.id.tv_subscription);
        TextView tv_subscription_day = sponsorPopview.findViewById(R.id.tv_subscription_day);
        TextView tv_sponsor = sponsorPopview.findViewById(R.id.tv_sponsor);

        // setTextSize(float) takes scaled-pixel units.
        tv_subscription.setTextSize(12f);
        tv_subscription_day.setTextSize(8f);
        tv_sponsor.setTextSize(12f);

        sponsorPopview.findViewById(R.id.layout_cookie_present).setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // 쿠키선물
                if (BlaNavigator.checkLogin(self))
                {
                    // While playing and not ended, onPlayCircleClick takes its pause branch; the
                    // null view is not read there.
                    if (mediaPlayer != null && mediaPlayer.isPlaying())
                    {
                        onPlayCircleClick(null);
                    }

                    SponsorDialog sponsorDialog = new SponsorDialog(self, recordDetail.getId());
                    sponsorDialog.show();

                    popup.dismiss();
                }
            }
        });

        //닫기
        sponsorPopview.findViewById(R.id.iv_close).setOnClickListener(new PopupDismissClickListener(popup));

        //구독 버튼
        sponsorPopview.findViewById(R.id.layout_subscription).setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                if (BlaNavigator.checkLogin(self))
                {
                    // 구독 중인데 만료 예정일이 없으면 구독할 수 없음
                    if (recordDetail.isHost_subscriber() && !LoginUtil.hasText(recordDetail.getUser().getExpected_expire_at()))
                    {
                        AlertDialogHelper.showMessage(self, getString(R.string.subscription_auto_item_warring_msg), null);
                        return;
                    }

                    if (mediaPlayer != null && mediaPlayer.isPlaying())
                    {
                        onPlayCircleClick(null);
                    }

                    // 구독
                    SubscriptionDialog dialog = new SubscriptionDialog(
                            self,
                            recordDetail.getUser().getId(),
                            recordDetail.getUser().getNickname(),
                            0,
                            recordDetail.isHost_subscriber(),
                            recordDetail.getUser().getExpected_expire_at());

                    // After subscribing, the detail is reloaded and every list entry by the same
                    // host is marked subscribed, so the list tap check and playNextRecord stop
                    // skipping that host's SUBSCRIBE entries. requestRecord does not set
                    // needsReload, so the strip keeps its tags.
                    dialog.callback = new SubscriptionDialog.OnSubscribedListener()
                    {
                        @Override public void onSubscribed()
                        {
                            int user_id = recordDetail.getUser().getId();

                            // 상세 리로드
                            requestRecord(recordDetail.getId());

                            // 구독자 업데이트
                            for (int i = 0; i <= records.size() - 1; i++)
                            {
                                BlaRecordListDto.Results r = records.get(i);
                                if (r.getUser_id() == user_id)
                                {
                                    r.setHost_subscriber(true);
                                }
                            }
                        }
                    };
                    dialog.show();

                    popup.dismiss();
                }
            }
        });


        //구독자 처리
        if (recordDetail.isHost_subscriber())
        {
            if (LoginUtil.hasText(recordDetail.getUser().getExpected_expire_at()))
            {
                tv_subscription.setText(R.string.subscription_status_ing);
                tv_subscription_day.setText("~" + ClientUtils.formatDate(recordDetail.getUser().getExpected_expire_at()));
                tv_subscription_day.setVisibility(View.VISIBLE);
            }
            else
            {
                tv_subscription.setText(R.string.subscription_status_ing);
                tv_subscription_day.setVisibility(View.GONE);
            }
        }
        else
        {
            tv_subscription.setText(R.string.subscription_action);
            tv_subscription_day.setVisibility(View.GONE);
        }


        // With NO_GRAVITY the offsets are absolute screen coordinates, so the popup's top-left
        // corner sits 3dp left of and 5dp above the button's top-left corner.
        int[] location = new int[2];
        v.getLocationOnScreen(location);

        popup.showAtLocation(v, Gravity.NO_GRAVITY,
                location[0] - DimenUtil.dpToPx(getResources(), 3),
                location[1] - DimenUtil.dpToPx(getResources(), 5));
    }

    /**
     * Opens the sponsor list of the bound record once login is confirmed.
     */
    public void onCookieListClick(View v)
    {
        if (BlaNavigator.checkLogin(self))
        {
            // 후원 목록
            new SponsorListDialog(this, 0, recordDetail.getId(), true).show();
        }
    }

    /**
     * Toggles playback through three paths: pause when playing, resume when paused, and replay
     * from zero once the countdown has marked the end. Pausing removes the tick and freezes the
     * progress view at its current value; resuming restarts both.
     */
    public void onPlayCircleClick(View v)
    {
        if (!playbackEnded)
        {
            if (mediaPlayer != null && mediaPlayer.isPlaying())
            {
                playHandler.removeMessages(0);
                mediaPlayer.pause();
                binding.progressView.setValue(binding.progressView.getCurrentValue()); // stop
            }
            else if (mediaPlayer != null && !mediaPlayer.isPlaying())
            {
                mediaPlayer.start();
                // The animation runs from the current value to the full duration over the
                // remaining time. Example: duration 30 with 12 seconds left animates to 30 over
                // 12000 ms.
                binding.progressView.setValueAnimated(binding.progressView.getCurrentValue(), recordDetail.getDuration(), remainingSeconds * 1000); // resume
                playHandler.sendEmptyMessageDelayed(0, 1000);

                // playStarted is false only when preparePlayer did not start playback itself, so
                // the first manual start reports one play and later resumes report none.
                // showProgress is cleared for this request, whereas requestRecord sets it.
                if (!playStarted)
                {
                    playStarted = true;

                    // 재생 카운트는 한번만 추가
                    showProgress = false;
                    sendRequest(ApiClient.service.playBlaRecord(recordDetail.getId()));
                }
            }
        }
        else
        {
            // playbackEnded is set only by the countdown handler, which runs only after a prepared
            // player has started, so mediaPlayer exists here. The progress restarts at 0 and
            // remainingSeconds at the full duration.
            binding.layoutPlaying.setVisibility(View.VISIBLE);
            binding.ivReplay.setVisibility(View.GONE);
            binding.progressView.setValueAnimated(0, recordDetail.getDuration(), recordDetail.getDuration() * 1000); // replay
            remainingSeconds = recordDetail.getDuration();
            binding.tvSeconds.setText("" + remainingSeconds);
            playbackEnded = false;

            mediaPlayer.start();
            playHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Example of the limits: a subscriber with one like passes both checks and may send a second,
     * while a non-subscriber with one like gets the message. On success applyLikeState adds the
     * like locally rather than reloading the detail.
     */
    public void onLikeClick(View v)
    {
        if (BlaNavigator.checkLogin(self))
        {
            // 구독자는 2개 이상 불가능
            if (recordDetail.isHost_subscriber() && recordDetail.getUser_like_count() >= 2)
            {
                AlertDialogHelper.showMessage(self, getString(R.string.like_not_possible_msg), null);
                return;
            }

            // 구독자가 아니면 1개 이상 불가능
            if (!recordDetail.isHost_subscriber() && recordDetail.getUser_like_count() >= 1)
            {
                AlertDialogHelper.showMessage(self, getString(R.string.like_not_possible_msg), null);
                return;
            }

            if (!likePending)
            {
                likePending = true;
                sendRequest(ApiClient.service.likeBlaRecord(recordDetail.getId()));
            }
        }
    }

    public void onLikeUserListClick(View v)
    {
        if (BlaNavigator.checkLogin(self))
        {
            LikeUserListDialog likeUserListDialog = new LikeUserListDialog(self, 0, recordDetail.getId(), 1);
            likeUserListDialog.show();
        }
    }

    /**
     * Shares the record's dynamic link as plain text; the same link also serves as the chooser
     * title.
     */
    public void onShareClick(View v)
    {
        if (BlaNavigator.checkLogin(self))
        {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            String link = recordDetail.getDynamic_link();
            sendIntent.putExtra(Intent.EXTRA_TEXT, link);

            Intent shareIntent = Intent.createChooser(sendIntent, link);
            startActivity(shareIntent);
        }
    }

    /**
     * Builds the owner menu (download, edit, delete) or the visitor menu (report, block), then
     * shows it just above the button. measure(0, 0) measures the view without constraints, and the
     * resulting natural size sets the popup width and the upward offset.
     */
    public void onMoreMenuClick(View v)
    {
        View menuPopview;

        // 본인
        if (recordDetail.isMy())
        {
            menuPopview = View.inflate(self, R.layout.layout_more_menu_bla_record_me, null);
            menuPopview.measure(0, 0);

            //필드바인딩
            ViewGroup layout_download = menuPopview.findViewById(R.id.layout_download);
            ViewGroup layout_modify = menuPopview.findViewById(R.id.layout_modify);
            ViewGroup layout_delete = menuPopview.findViewById(R.id.layout_delete);

            //다운로드
            layout_download.setOnClickListener(new View.OnClickListener()
            {
                // Queues a download of file_path into the public Downloads folder, named with the
                // current millisecond time, so repeated downloads get distinct names. The
                // completion notification is visible, and metered and roaming networks are
                // allowed.
                @Override public void onClick(View v)
                {
                    // 녹음파일 다운로드 시작
                    File saveFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            "blabla_record_" + System.currentTimeMillis() + ".mp3");

                    saveFile.getAbsolutePath();
                    Logger2.e();

                    Uri uri = Uri.parse(recordDetail.getFile_path());
                    DownloadManager.Request request = new DownloadManager.Request(uri)
                            .setTitle(getString(R.string.bla_record_download_noti_title))
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setDestinationUri(Uri.fromFile(saveFile))
                            .setAllowedOverMetered(true)
                            .setAllowedOverRoaming(true);

                    downloadManager.enqueue(request);

                    showToast(getString(R.string.download_start_msg));

                    optionsPopup.dismiss();
                }
            });

            //수정
            layout_modify.setOnClickListener(new View.OnClickListener()
            {
                // Pauses playback and opens the edit dialog with the record's title, tags and
                // ACTIVE/SUBSCRIBE flags. On success recordDetail is replaced and the title,
                // secret icon, subscription icon and tags are refreshed; the strip and lower list
                // keep their old data.
                @Override public void onClick(View v)
                {
                    optionsPopup.dismiss();

                    // 재생중이면 일시정지
                    if (mediaPlayer != null && mediaPlayer.isPlaying())
                    {
                        onPlayCircleClick(null);
                    }

                    boolean isActive = recordDetail.getStatus().equals("ACTIVE");
                    boolean isSubscribe = recordDetail.getStatus().equals("SUBSCRIBE");

                    BlaRecordEditDialog blaRecordEditDialog = new BlaRecordEditDialog(self, recordDetail.getId(), 1,
                            recordDetail.getTitle(), recordDetail.getTags(),
                            0, false, null, isActive, true, isSubscribe);

                    blaRecordEditDialog.listener = new BlaRecordEditDialog.OnEditListener()
                    {
                        @Override public void onEdited(BlaRecordDetailDto updated)
                        {
                            recordDetail = updated;

                            // 타이틀 갱신
                            binding.tvTitle.setText(recordDetail.getTitle());

                            // 상태에 맞게 아이콘 갱신
                            if (recordDetail.getStatus().equals("SUSPEND"))
                            {
                                // 비밀일때 아이콘 추가
                                binding.ivSecret.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                binding.ivSecret.setVisibility(View.GONE);
                            }

                            if (recordDetail.getStatus().equals("SUBSCRIBE"))
                            {
                                // 구독자 클립으로 전환 됐을때 아이콘 추가
                                binding.ivSubscription.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                binding.ivSubscription.setVisibility(View.GONE);
                            }

                            // 태그 갱신
                            if (recordDetail.getTags().isEmpty())
                            {
                                binding.tvTags.setText("");
                                binding.tvTags.setVisibility(View.GONE);
                            }
                            else
                            {
                                // Unlike bindRecordDetail, tags are joined here with ordinary
                                // spaces, so the text may wrap inside a tag.
                                StringBuilder sb = new StringBuilder();
                                for (String string : recordDetail.getTags())
                                {
                                    sb.append(string + " ");
                                }

                                binding.tvTags.setText(sb.toString());
                                binding.tvTags.setVisibility(View.VISIBLE);
                            }

                            showToast(getString(R.string.modify_success));
                        }

                        @Override public void onEditFailed(BlaRecordDto r)
                        {

                        }
                    };

                    blaRecordEditDialog.show();
                }
            });

            //삭제
            layout_delete.setOnClickListener(new View.OnClickListener()
            {
                // Pauses playback, asks for confirmation, and only then sends the DELETED status
                // for the bound record.
                @Override public void onClick(View v)
                {
                    optionsPopup.dismiss();

                    // 재생중이면 일시정지
                    if (mediaPlayer != null && mediaPlayer.isPlaying())
                    {
                        onPlayCircleClick(null);
                    }

                    AlertDialogHelper.showOkCancel(self, getString(R.string.delete_confirm), new DialogInterface.OnClickListener()
                    {
                        @Override public void onClick(DialogInterface dialog, int which)
                        {
                            // Targets the clip on screen. The response handler
                            // removes it from the strip and the list and then plays the next
                            // entry.
                            sendRequest(ApiClient.service.updateBlaRecordStatus(recordDetail.getId(), "DELETED"));
                        }
                    });
                }
            });

        }
        else
        {
            menuPopview = View.inflate(self, R.layout.layout_more_menu_bla_record, null);
            menuPopview.measure(0, 0);

            //필드바인딩

            ViewGroup layout_report = menuPopview.findViewById(R.id.layout_report);
            ViewGroup layout_block = menuPopview.findViewById(R.id.layout_block);

            //신고하기
            layout_report.setOnClickListener(new View.OnClickListener()
            {
                // After a report is sent, the record id joins GlobalApplication.pendingIds, so
                // later list and strip responses drop it; action_report_success is broadcast, and
                // onCloseClick stops the service and closes the player.
                @Override public void onClick(View v)
                {
                    if (BlaNavigator.checkLogin(self))
                    {
                        ReportDialog reportDialog = new ReportDialog(self, 0, 0, recordDetail.getId(), 0, recordDetail.getUser().getNickname());
                        reportDialog.listener = new ReportDialog.OnReportSentListener()
                        {
                            @Override public void onReportSent()
                            {
                                optionsPopup.dismiss();

                                // 신고 성공 == 차단
                                GlobalApplication.pendingIds.add(recordDetail.getId());
                                LocalBroadcast.getInstance(self).sendBroadcast(new Intent("action_report_success"));

                                // 플레이어 닫기
                                onCloseClick(null);
                            }
                        };
                        reportDialog.show();
                    }
                }
            });

            //차단하기
            layout_block.setOnClickListener(new View.OnClickListener()
            {
                // On confirmation, blocking sends no request from this handler: it toasts, stores
                // the id in pendingIds, broadcasts action_report_success and closes the player the
                // same way as a report.
                @Override public void onClick(View v)
                {
                    AlertDialogHelper.showConfirm(self, getString(R.string.block_content_confirm_msg), new DialogInterface.OnClickListener()
                    {
                        @Override public void onClick(DialogInterface dialog, int which)
                        {
                            // 차단 성공
                            showToast(getString(R.string.block_success_msg));
                            optionsPopup.dismiss();

                            GlobalApplication.pendingIds.add(recordDetail.getId());
                            LocalBroadcast.getInstance(self).sendBroadcast(new Intent("action_report_success"));

                            onCloseClick(null);
                        }
                    });
                }
            });

        }

        //팝업윈도우 생성
        optionsPopup = new PopupWindow(menuPopview, menuPopview.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        optionsPopup.setOutsideTouchable(true);
        optionsPopup.setFocusable(false);
        optionsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Example: button top at y=1500, popup height 300 and 4dp = 12px place the popup's top at
        // 1188, so its bottom sits 4dp above the button.
        int yOffset = location[1] - menuPopview.getMeasuredHeight() - (DimenUtil.dpToPx(getResources(), 4));
        optionsPopup.showAtLocation(v, Gravity.NO_GRAVITY, location[0], yOffset);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override public final void onSuccess(String url, Call call, Object obj)
    {
        // Responses are routed by URL suffix. The detail branch matches only the id in recordId,
        // so a detail response for an earlier id, arriving after a newer requestRecord, matches no
        // branch and is dropped. Example: recordId 42 accepts URLs ending in "bla_records/42".
        if (url.endsWith("bla_records/{id}".replace("{id}", recordId + "")))
        {
            // The detail URL's response object is cast to BlaRecordDetailDto, and binding then
            // rebuilds the screen from it.
            recordDetail = (BlaRecordDetailDto) obj;
            bindRecordDetail();

            if (listType == 2)
            {
                String text = String.format(self.getString(R.string.last_user_bla_records), recordDetail.getUser().getNickname());

                SpannableStringBuilder coloredString = new SpannableStringBuilder(text);
                // The span covers offset 3 up to 3 plus the nickname length, so it only colors the
                // nickname when the localized format places it at character offset 3.
                coloredString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")), 3, (recordDetail.getUser().getNickname().length() + 3), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.tvListTitle.setText(coloredString);
            }
        }
        else if (url.endsWith("bla_records/shows") && call.request().method().equals("GET"))
        {
            // 하단 인기순 리스트 갱신
            BlaRecordListDto recordListDto = (BlaRecordListDto) obj;

            // The results are cast to ArrayList, and pending ids are dropped with Iterator.remove,
            // which avoids a ConcurrentModificationException while looping; records and the
            // adapter then get the filtered list.
            ArrayList<BlaRecordListDto.Results> listDtos = (ArrayList<BlaRecordListDto.Results>) recordListDto.getResults();
            Iterator<BlaRecordListDto.Results> iterator = listDtos.iterator();
            while (iterator.hasNext())
            {
                BlaRecordListDto.Results r = iterator.next();
                if (GlobalApplication.pendingIds.contains(r.getId()))
                {
                    iterator.remove();
                }
            }

            records = listDtos;
            recordAdapter.replaceItems(listDtos);
        }

        // This if starts a second chain, so the play, like and update branches are also tested
        // after the first chain ran; the suffixes are distinct, so at most one branch of each
        // chain matches a URL.
        if (url.endsWith("bla_records/user") && call.request().method().equals("GET"))
        {
            // 하단 유저 클립 리스트 갱신
            BlaRecordListDto recordListDto = (BlaRecordListDto) obj;
            ArrayList<BlaRecordListDto.Results> listDtos = (ArrayList<BlaRecordListDto.Results>) recordListDto.getResults();
            Iterator<BlaRecordListDto.Results> iterator = listDtos.iterator();
            while (iterator.hasNext())
            {
                if (GlobalApplication.pendingIds.contains(iterator.next().getId()))
                {
                    iterator.remove();
                }
            }
            records = listDtos;
            recordAdapter.replaceItems(listDtos);
        }
        else if (url.endsWith("bla_records/play"))
        {
            // 재생 카운트 추가, 처리할 것 없음
        }
        else if (url.endsWith("bla_records/like"))
        {
            // 좋아요
            likePending = false;
            applyLikeState();

            Intent intent = new Intent("action_bla_record_like_from_activity");
            LocalBroadcast.getInstance(self).sendBroadcast(intent);
        }
        else if (url.endsWith("bla_records/update"))
        {
            // 상태변경 (삭제 포함)
            BlaRecordDetailDto updatedDetail = (BlaRecordDetailDto) obj;

            // Data 확인
            try
            {
                // The request body is copied into an okio Buffer and read only for logging. If
                // writeTo throws, the catch also skips the success toast, but the removal steps
                // below still run.
                Buffer b = new Buffer();
                if (call.request().body() != null)
                {
                    call.request().body().writeTo(b);
                    b.readUtf8();

                    Logger2.e();
                }

                // 삭제 메시지
                showToast(getString(R.string.delete_success));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // 녹음 카드뷰 삭제
            for (int a = 0; a < itemViews.length; a++)
            {
                BlaRecordDetailDto dto = (BlaRecordDetailDto) itemViews[a].getTag();
                dto.getId();
                updatedDetail.getId();

                Logger2.e();

                if (dto.getId() == updatedDetail.getId())
                {
                    binding.layoutRecords.removeViewAt(a);
                }
            }

            // 목록 노출하는 리스트에서 삭제
            for (int i = 0; i < records.size(); i++)
            {
                if (records.get(i).getId() != updatedDetail.getId())
                {
                    continue;
                }

                records.remove(i);

                recordAdapter.items.remove(i);
                recordAdapter.notifyDataSetChanged();
                break;
            }

            // 다음녹음 재생
            playNextRecord(true);
        }
    }

    /**
     * Only like failures are handled: clearing likePending lets the user tap like again.
     */
    @Override public final void onError2(String url, Call call, ErrorDto error)
    {
        if (url.endsWith("bla_records/like"))
        {
            likePending = false;
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////

    public final void initRecordList()
    {
        // Resets the mute icon, builds the cover placeholder after layout, and creates a fresh
        // adapter and RecyclerView setup; it runs from onCreate and again from onNewIntent.
        binding.ivMute.setBackgroundResource(R.drawable.icon_speaker_on_bla_record);

        coverBitmap = BitmapFactory.decodeResource(self.getResources(), R.drawable.img_placeholder_list);

        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(self.getResources(), coverBitmap);
        int cornerRadius = DimenUtil.dpToPx(getResources(), 20);
        roundedBitmapDrawable.setCornerRadius(cornerRadius);
        roundedBitmapDrawable.setAntiAlias(true);

        // Width and height are 0 before layout, and createScaledBitmap rejects non-positive sizes,
        // so the cover is built in the first global-layout callback, which removes itself to run
        // only once.
        binding.layoutBackground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override public void onGlobalLayout()
            {
                binding.layoutBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int width = binding.layoutBackground.getWidth();
                int height = binding.layoutBackground.getHeight();

                Bitmap resized = Bitmap.createScaledBitmap(coverBitmap, width, height, false);
                // ImageUtils.makeRoundedBitmap gets the scaled bitmap, radius argument 20 and the
                // view size; the result becomes blurredCover.
                Bitmap bitmap = ImageUtils.makeRoundedBitmap(self, resized, 20, width, height, false, true);
                blurredCover = new BitmapDrawable(getResources(), bitmap);

                // 위 변환 과정에서 메모리 사용량 개선을 위해 bitmap 해제
                if (resized != null && resized != coverBitmap)
                {
                    resized.recycle();
                }
            }
        });

        // Only listType 1 builds the adapter in "mine" mode.
        boolean mine = listType == 1 ? true : false;

        recordAdapter = new RecordListAdapter(self, mine);
        recordAdapter.listener = new RecordListAdapter.OnRecordClickListener()
        {
            // A tap is refused for a SUBSCRIBE entry the user does not subscribe to, and for an
            // adult entry unless the user is logged in, authenticated and of age. Otherwise the
            // tap marks the strip for rebuild, records the position and id, and requests the
            // detail, whose bind then starts playback.
            @Override public void onRecordClick(int position, BlaRecordListDto.Results item)
            {
                // 구독자 전용 녹음은 구독자만 재생 가능
                if (item.getStatus().equals("SUBSCRIBE") && !item.isHost_subscriber())
                {
                    AlertDialogHelper.showMessage(self, self.getString(R.string.only_subscribe_content_msg), null);
                    return;
                }

                if (item.isAdult())
                {
                    // 로그인한 계정으로 성인 여부 체크(성인인증 과정 확인)
                    if (BlaNavigator.checkLogin(self))
                    {
                        if (GlobalApplication.user != null && GlobalApplication.user.isAuth())
                        {
                            String birth = GlobalApplication.user.getBirth();
                            // The birth date must hold three numeric parts split by '-'; example
                            // "2001-05-20" calls isAdult(2001, 5, 20).
                            String[] birthdayArr = birth.split("-");

                            if (!ClientUtils.isAdult(Integer.parseInt(birthdayArr[0]), Integer.parseInt(birthdayArr[1]), Integer.parseInt(birthdayArr[2])))
                            {
                                // 성인만 접근 가능 메시지
                                AlertDialogHelper.showMessage(self, self.getString(R.string.adult_not_join_bla_record), null);
                                return;
                            }

                            needsReload = true;
                            currentIndex = position;

                            int nextRecordId = records.get(position).getId();
                            currentRecordId = nextRecordId;
                            requestRecord(nextRecordId);
                        }
                        else
                        {
                            // 인증 안내 문구 보여주기
                            AlertDialogHelper.showMessage(self, self.getString(R.string.adult_auth_check_msg), null);
                        }
                    }
                }
                else
                {
                    // 성인 아닌 경우 누구나 접근 가능
                    needsReload = true;

                    currentIndex = position;

                    int nextRecordId = records.get(position).getId();
                    currentRecordId = nextRecordId;
                    requestRecord(nextRecordId);
                }
            }
        };

        LinearLayoutManagerWrapper layoutManagerWrapper = new LinearLayoutManagerWrapper(self);
        binding.rvRecords.setLayoutManager(layoutManagerWrapper);

        // 하단 아이템 간격
        if (binding.rvRecords.getItemDecorationCount() > 0)
        {
            binding.rvRecords.removeItemDecorationAt(0);
        }

        BottomSpacingDecoration decoration = new BottomSpacingDecoration(DimenUtil.dpToPx(self.getResources(), 20));
        binding.rvRecords.addItemDecoration(decoration);

        binding.rvRecords.setAdapter(recordAdapter);
    }

    /**
     * Fills every detail view from recordDetail, rebuilds the strip when needsReload is set,
     * prepares the player, and starts or updates BlaRecordPlayService with this record. It runs
     * for detail responses and for strip taps.
     */
    public final void bindRecordDetail()
    {
        recordDetail.getBla_id();
        Logger2.e();

        // 커버 이미지 모서리 라운딩 처리
        int cornerRadius = DimenUtil.dpToPx(getResources(), 20);

        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii, so
        // only the cover's top corners are rounded by 20dp.
        Glide.with(self)
                .load(recordDetail.getBla().getCover_img())
                .placeholder(blurredCover)
                .error(blurredCover)
                .transform(new CenterCrop(), new GranularRoundedCorners(cornerRadius, cornerRadius, 0, 0))
                .into(binding.ivCover);

        Glide.with(self).load(recordDetail.getUser().getImg()).circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .into(binding.ivProfile);

        // The listener reads the recordDetail field when clicked, so the profile dialog opens for
        // whichever record is bound at that moment.
        binding.ivProfile.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // 유저 프로필 보기
                int user_id = recordDetail.getUser_id();
                String user_nickname = recordDetail.getUser().getNickname();

                UserProfileDialog dialog = new UserProfileDialog(self, user_id, user_nickname);
                dialog.show();
            }
        });

        if (recordDetail.getUser().is_badge())
        {
            // 배지
            Glide.with(this).load(R.drawable.badge).into(binding.ivBadge);
            binding.ivBadge.setVisibility(View.VISIBLE);
        }
        else
        {
            // 배지 미착용중일때는 노출 안함
            binding.ivBadge.setVisibility(View.GONE);
        }

        // The best-crew icon's visibility is set only when the user is not super crew; for super
        // crew it keeps its previous state.
        if (recordDetail.getUser().is_supercrew())
        {
            // 슈퍼크루
            binding.ivSupercrew.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.ivSupercrew.setVisibility(View.INVISIBLE);
            if (recordDetail.getUser().is_bestcrew())
            {
                // 베스트크루
                binding.ivBestcrew.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.ivBestcrew.setVisibility(View.INVISIBLE);
            }
        }

        if (recordDetail.isAdult())
        {
            // 성인아이콘
            binding.ivAdult.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.ivAdult.setVisibility(View.GONE);
        }

        if (recordDetail.getStatus().equals("SUSPEND"))
        {
            // 비밀아이콘
            binding.ivSecret.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.ivSecret.setVisibility(View.GONE);
        }

        recordDetail.getStatus();
        Logger2.e();

        if (recordDetail.getStatus().equals("SUBSCRIBE"))
        {
            // 구독자아이콘
            binding.ivSubscription.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.ivSubscription.setVisibility(View.GONE);
        }

        binding.tvNickname.setText(recordDetail.getUser().getNickname());
        binding.tvTitle.setText(recordDetail.getTitle());
        binding.tvCategory.setText(recordDetail.getCategory().getName());

        if (!recordDetail.getTags().isEmpty())
        {
            StringBuilder sb = new StringBuilder();
            for (String string : recordDetail.getTags())
            {
                sb.append(string + " ");
            }

            // 태그 중간에서 줄바꿈되지 않도록 공백을 non-breaking space로 치환
            String s = sb.toString();
            s = s.replaceAll(" ", "\u00A0");
            binding.tvTags.setText(s);

            binding.tvTags.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.tvTags.setText("");
            binding.tvTags.setVisibility(View.GONE);
        }

        // The full duration shows until onPrepared resets the countdown to the same value.
        binding.tvSeconds.setText("" + recordDetail.getDuration());

        // 좋아요 체크
        if (recordDetail.getUser_like_count() == 0)
        {
            // 좋아요 안한 경우
            binding.ivLike.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
            binding.ivHostLike.setVisibility(View.GONE);
        }
        else
        {
            // 좋아요 한 경우

            // 구독자가 아닌 경우 Like 1개
            if (!recordDetail.isHost_subscriber())
            {
                binding.ivLike.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                binding.ivHostLike.setVisibility(View.GONE);
            }
            else
            {
                if (recordDetail.getUser_like_count() == 1)
                {
                    // 구독자는 한번 더 좋아요 가능
                    binding.ivLike.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
                    binding.ivHostLike.setVisibility(View.VISIBLE);
                }
                else
                {
                    // 구독자 좋아요 2개 완료
                    binding.ivLike.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                    binding.ivHostLike.setVisibility(View.GONE);
                }
            }
        }

        // For the owner's record, like and sponsor are hidden and the cookie count is shown
        // instead.
        if (recordDetail.isMy())
        {
            // 본인 녹음
            binding.ivLike.setVisibility(View.GONE);
            binding.layoutSponsor.setVisibility(View.GONE);

            binding.tvCookies.setVisibility(View.VISIBLE);
        }
        else
        {
            // 타인 녹음
            binding.ivLike.setVisibility(View.VISIBLE);
            binding.layoutSponsor.setVisibility(View.VISIBLE);

            binding.tvCookies.setVisibility(View.GONE);
        }

        binding.tvLikes.setText(util.CountFormat.count(recordDetail.getLikes()));
        binding.tvCookies.setText(util.CountFormat.count(recordDetail.getCookies()));
        binding.tvPlays.setText(util.CountFormat.count(recordDetail.getPlays()));

        Logger2.e();

        // The strip is rebuilt only when needsReload is set; a strip tap rebinds without it, so
        // the existing strip and its tags stay.
        if (needsReload)
        {
            // 사용자 녹음 아이콘 리스트
            needsReload = false;

            // The strip placeholder reuses coverBitmap with 23dp corners.
            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(self.getResources(), coverBitmap);
            int cornerRadius23 = DimenUtil.dpToPx(getResources(), 23);
            roundedBitmapDrawable.setCornerRadius(cornerRadius23);
            roundedBitmapDrawable.setAntiAlias(true);

            // FORCE_SUSPEND entries are removed except in the user's own list (type 1), where they
            // stay and get the blocked look below. After remove the index steps back, so the
            // shifted element is checked: [A, X, B] with X suspended removes X at 1, and the next
            // pass checks B at 1.
            if (listType != 1)
            {
                for (int o = 0; o < recordDetail.getBla_records().size(); o++)
                {
                    BlaRecordDetailDto.Bla_record record = recordDetail.getBla_records().get(o);
                    if (record.getStatus().equals("FORCE_SUSPEND"))
                    {
                        recordDetail.getBla_records().remove(record);
                        o--;
                    }
                }
            }

            // Ids reported or blocked in this session are dropped from the strip.
            Iterator<BlaRecordDetailDto.Bla_record> iterator = recordDetail.getBla_records().iterator();
            while (iterator.hasNext())
            {
                BlaRecordDetailDto.Bla_record record = iterator.next();
                if (GlobalApplication.pendingIds.contains(record.getId()))
                {
                    iterator.remove();
                }
            }

            // itemViews is sized after both filters, so index i lines up with the i-th child added
            // below.
            binding.layoutRecords.removeAllViews();
            itemViews = new ViewGroup[recordDetail.getBla_records().size()];

            for (int i = 0; i < recordDetail.getBla_records().size(); i++)
            {
                BlaRecordDetailDto.Bla_record record = recordDetail.getBla_records().get(i);

                ViewGroup groupLayout = (ViewGroup) View.inflate(self, R.layout.layout_group_bla_record, null);

                ImageView backprofileImageView = groupLayout.findViewById(R.id.iv_corver);
                ImageView adultImageView = groupLayout.findViewById(R.id.iv_adult);
                ImageView hiddenImageView = groupLayout.findViewById(R.id.iv_secret);
                ImageView clubImageView = groupLayout.findViewById(R.id.iv_subscription);
                TextView titlleTextView = groupLayout.findViewById(R.id.tv_second);

                // The 8dp value is applied as a right margin between strip items.
                int leftMargin = DimenUtil.dpToPx(getResources(), 8);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = leftMargin;
                groupLayout.setLayoutParams(params);

                Glide.with(self)
                        .load(record.getBla().getCover_img())
                        .placeholder(roundedBitmapDrawable)
                        .error(roundedBitmapDrawable)
                        .transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(getResources(), 20)))
                        .into(backprofileImageView);

                if (record.isAdult())
                {
                    // 성인아이콘
                    adultImageView.setVisibility(View.VISIBLE);
                }
                else
                {
                    adultImageView.setVisibility(View.GONE);
                }

                if (record.getStatus().equals("SUSPEND"))
                {
                    // 비밀아이콘
                    hiddenImageView.setVisibility(View.VISIBLE);
                }
                else
                {
                    hiddenImageView.setVisibility(View.GONE);
                }

                if (record.getStatus().equals("SUBSCRIBE"))
                {
                    // 구독자아이콘
                    clubImageView.setVisibility(View.VISIBLE);
                }
                else
                {
                    clubImageView.setVisibility(View.GONE);
                }

                titlleTextView.setText("" + record.getDuration());

                binding.layoutRecords.addView(groupLayout);

                // The tag copies the strip entry's fields into a detail DTO, so a tap can bind it
                // directly as recordDetail without a request. Its host-subscriber flag comes from
                // the entry's user; because strip taps leave needsReload false, the bind never
                // reads this DTO's bla_records.
                BlaRecordDetailDto tag = new BlaRecordDetailDto();
                tag.setId(record.getId());
                tag.setUser_id(record.getUser_id());
                tag.setTitle(record.getTitle());
                tag.setTags(record.getTags());
                tag.setStatus(record.getStatus());
                tag.setLike(record.isLike());
                tag.setLikes(record.getLikes());
                tag.setPlays(record.getPlays());
                tag.setCookies(record.getCookies());
                tag.setUser(record.getUser());
                tag.setBla(record.getBla());
                tag.setDuration(record.getDuration());
                tag.setFile_path(record.getFile_path());
                tag.setBla_id(record.getBla_id());
                tag.setAdult(record.isAdult());
                tag.setCreated_at(record.getCreated_at());
                tag.setMy(record.isMy());
                tag.setCategory(record.getCategory());

                tag.setHost_subscriber(record.getUser().isHost_subscriber());

                itemViews[i] = groupLayout;
                itemViews[i].setTag(tag);

                // The loop visits every strip view: the tapped one is gated and, if allowed,
                // highlighted and bound, while the others are reset to the unselected or blocked
                // look. A gate refusal or a tap on the already selected item returns from inside
                // the loop. currentIndex and currentRecordId are not changed by a strip tap.
                itemViews[i].setOnClickListener(new View.OnClickListener()
                {
                    @Override public void onClick(View v)
                    {
                        for (int a = 0; a < itemViews.length; a++)
                        {
                            View itemView = itemViews[a];
                            if (itemView == null)
                            {
                                continue;
                            }

                            View selectView = itemView.findViewById(R.id.layout_select);
                            BlaRecordDetailDto dto = (BlaRecordDetailDto) itemView.getTag();

                            if (itemView == v)
                            {
                                // Tapping the highlighted item again is ignored, so it neither
                                // restarts nor rebinds the current record.
                                if (selectedItemIndex == a)
                                {
                                    // 현재 아이템과 같은 아이템 선택시 예외처리
                                    return;
                                }

                                // 성인 녹음
                                if (dto.isAdult())
                                {
                                    // 로그인한 계정으로 성인 여부 체크(성인인증 과정 확인)
                                    if (BlaNavigator.checkLogin(self))
                                    {
                                        if (GlobalApplication.user != null && GlobalApplication.user.isAuth())
                                        {
                                            String birth = GlobalApplication.user.getBirth();
                                            String[] birthdayArr = birth.split("-");
                                            if (!ClientUtils.isAdult(Integer.parseInt(birthdayArr[0]), Integer.parseInt(birthdayArr[1]), Integer.parseInt(birthdayArr[2])))
                                            {
                                                // 성인만 접근 가능 메시지
                                                AlertDialogHelper.showMessage(self, self.getString(R.string.adult_not_join_bla_record), null);
                                                return;
                                            }
                                            else
                                            {
                                                // 녹음 선택
                                                selectedItemIndex = a;

                                                // 선택된 하단 녹음 상태 알림
                                                selectView.setBackgroundResource(R.drawable.round_rect_13c5bf_60per_dim);

                                                // Binding with needsReload false keeps the strip and
                                                // re-prepares the player for the tapped record's
                                                // file.
                                                recordDetail = dto;
                                                bindRecordDetail();
                                            }
                                        }
                                        else
                                        {
                                            // 인증 안내 문구 보여주기
                                            AlertDialogHelper.showMessage(self, self.getString(R.string.adult_auth_check_msg), null);
                                        }
                                    }
                                }
                                else
                                {
                                    // 구독자 전용 녹음은 구독자만 재생 가능
                                    if (dto.getStatus().equals("SUBSCRIBE") && !dto.isHost_subscriber())
                                    {
                                        AlertDialogHelper.showMessage(self, self.getString(R.string.only_subscribe_content_msg), null);
                                        return;
                                    }

                                    // 녹음 선택
                                    selectedItemIndex = a;

                                    // 선택된 하단 녹음 상태 알림
                                    selectView.setBackgroundResource(R.drawable.round_rect_13c5bf_60per_dim);

                                    recordDetail = dto;
                                    bindRecordDetail();
                                }
                            }
                            else
                            {
                                if (dto.getStatus().equals("FORCE_SUSPEND"))
                                {
                                    // 운영자에 의해 차단된 녹음 알림
                                    selectView.setBackgroundResource(R.drawable.round_rect_000000_80per_dim);
                                    itemView.findViewById(R.id.tv_admin_comment).setVisibility(View.VISIBLE);
                                }
                                else
                                {
                                    // 미선택
                                    selectView.setBackgroundResource(R.drawable.round_rect_000000_60per_dim_radius_20);
                                    itemView.findViewById(R.id.tv_admin_comment).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });

                View itemView = itemViews[i];
                View selectView = itemView.findViewById(R.id.layout_select);

                ImageView playImageView = itemView.findViewById(R.id.iv_play);

                // The entry whose id equals the bound record is highlighted and stored as
                // selectedItemIndex; all others start unselected.
                if (tag.getId() != recordDetail.getId())
                {
                    // 미선택
                    selectView.setBackgroundResource(R.drawable.round_rect_000000_60per_dim_radius_20);
                }
                else
                {
                    // 현재 재생 중인 녹음 선택
                    selectedItemIndex = i;

                    // 선택된 하단 녹음 상태 알림
                    selectView.setBackgroundResource(R.drawable.round_rect_13c5bf_60per_dim);
                }

                // A suspended entry, present only in type 1 lists, loses its click listener and
                // play icon, gets the dark overlay and the admin comment, and its duration text is
                // cleared.
                if (record.getStatus().equals("FORCE_SUSPEND"))
                {
                    // 운영자에 의해 차단된 녹음 알림
                    itemViews[i].setOnClickListener(null);
                    selectView.setBackgroundResource(R.drawable.round_rect_000000_80per_dim);
                    playImageView.setVisibility(View.GONE);
                    titlleTextView.setText("");
                    groupLayout.findViewById(R.id.tv_admin_comment).setVisibility(View.VISIBLE);
                }
            }
        }

        // 자동재생 체크박스 클릭 상태에 따라
        if (!autoPlay)
        {
            preparePlayer(true);
        }
        else
        {
            preparePlayer(binding.autoPlayCheck.isChecked());
            autoPlay = false;
        }
    
        // The service gets the display fields for its notification plus the record and the list
        // context (user_id, type), so it can reopen this screen in the same state.
        Intent intent = new Intent(BlaRecordPlayActivity.this, BlaRecordPlayService.class);
        // 알림바에 현재 재생중인 정보 알리기위해
        intent.putExtra("bla_record_id", recordDetail.getId());
        intent.putExtra("nickname", (recordDetail.getUser().getNickname() + "(" + recordDetail.getUser().getCode() + ")"));
        intent.putExtra("profile_img", recordDetail.getUser().getImg());
        intent.putExtra("corver_img", recordDetail.getBla().getCover_img());
        intent.putExtra("title", recordDetail.getTitle());

        // 녹음 리스트 어떤걸로 진입했는지
        intent.putExtra("data", recordDetail);
        intent.putExtra("user_id", userId);
        intent.putExtra("type", listType);

        // 서비스에 알리기
        intent.setAction("action_start_bla_play");

        // On API 26 and above a service has to be started as a foreground service, which must then
        // call startForeground.
        if (Build.VERSION.SDK_INT >= 26)
        {
            startForegroundService(intent);
        }
        else
        {
            startService(intent);
        }

        // Registers this instance with the service; onDestroy clears it only while it still points
        // here.
        BlaRecordPlayService.activeActivity = this;
    }

    /**
     * Counts one more like by the current user locally, then redraws the like icon with the same
     * rules as bindRecordDetail. It runs after this screen's like succeeds and when the main
     * screen reports a like. Example: a subscriber at one like goes to two, which shows the on
     * icon and hides the marker.
     */
    public final void applyLikeState()
    {
        recordDetail.setUser_like_count(recordDetail.getUser_like_count() + 1);
        recordDetail.setLike(true);
        recordDetail.setLikes(recordDetail.getLikes() + 1);
        // The total is shown here as a raw number, whereas bindRecordDetail formats it through
        // CountFormat.
        binding.tvLikes.setText("" + recordDetail.getLikes());

        if (recordDetail.getUser_like_count() == 0)
        {
            // 좋아요 안한 경우
            binding.ivLike.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
            binding.ivHostLike.setVisibility(View.GONE);
        }
        else
        {
            // 좋아요 한 경우

            // 구독자가 아닌 경우 Like 1개
            if (!recordDetail.isHost_subscriber())
            {
                binding.ivLike.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                binding.ivHostLike.setVisibility(View.GONE);
            }
            else
            {
                if (recordDetail.getUser_like_count() == 1)
                {
                    // 구독자는 한번 더 좋아요 가능
                    binding.ivLike.setBackgroundResource(R.drawable.icon_like_off_wh_bla_record);
                    binding.ivHostLike.setVisibility(View.VISIBLE);
                }
                else
                {
                    // 구독자 좋아요 2개 완료
                    binding.ivLike.setBackgroundResource(R.drawable.icon_like_on_wh_bla_record);
                    binding.ivHostLike.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Scans records after currentIndex for the first entry that is not the current record, not
     * FORCE_SUSPEND, not an unsubscribed SUBSCRIBE entry, and, if adult, allowed for the user. A
     * hit becomes currentIndex and its detail is requested with needsReload set; with no hit
     * nothing changes.
     */
    public final void playNextRecord(boolean autoPlay)
    {
        // 다음 녹음 탐색
        records.size();
        Logger2.e();

        // Example with 5 records: currentIndex -1 or 3 scans from 0 or 4, while currentIndex 4
        // skips the scan. Index 0 always enters, and with a one-entry list the loop runs no times.
        if (currentIndex == 0 || currentIndex < records.size() - 1)
        {
            // 재생 가능한 다음 녹음 탐색 실시
            boolean found = false;
            for (int i = currentIndex + 1; i <= records.size() - 1; i++)
            {
                BlaRecordListDto.Results nextRecord = records.get(i);

                nextRecord.getTitle();
                nextRecord.isHost_subscriber();
                Logger2.e();

                // 현재 녹음, 차단된 녹음, 구독하지 않은 구독자 전용 녹음은 제외
                if (nextRecord.getId() == currentRecordId || nextRecord.getStatus().equals("FORCE_SUSPEND")
                        || (nextRecord.getStatus().equals("SUBSCRIBE") && !nextRecord.isHost_subscriber()))
                {
                    continue;
                }

                // Adult entries need a stored session token rather than a checkLogin prompt, so an
                // automatic advance never opens a login screen; the age check parses the birth
                // date the same way as a tap.
                if (nextRecord.isAdult())
                {
                    // 로그인 여부 체크
                    if (LoginUtil.hasText(SessionPrefs.getToken(self)))
                    {
                        // 성인 여부 체크
                        if (GlobalApplication.user != null && GlobalApplication.user.isAuth())
                        {
                            String birth = GlobalApplication.user.getBirth();
                            String[] birthdayArr = birth.split("-");
                            found = ClientUtils.isAdult(Integer.parseInt(birthdayArr[0]), Integer.parseInt(birthdayArr[1]), Integer.parseInt(birthdayArr[2])) ? true : false;
                        }
                        else
                        {
                            found = false;
                        }
                    }
                    else
                    {
                        found = false;
                    }
                }
                else
                {
                    found = true;
                }

                Logger2.e();

                if (found)
                {
                    currentIndex = i;
                    break;
                }
            }

            // When no playable entry remains after the current one, the current record stays bound
            // and playback stays ended.
            if (!found)
            {
                return;
            }

            int nextRecordId = records.get(currentIndex).getId();
            needsReload = true;
            // Stored for bindRecordDetail, which reads and then clears it when the requested
            // detail arrives.
            this.autoPlay = autoPlay;
            requestRecord(nextRecordId);
        }
    }

    /**
     * Stops the countdown, resets the progress, releases any old player, and prepares a new one
     * asynchronously from file_path. onPrepared takes the countdown length from the record's
     * duration field, not from the player. If setting the source throws, the exception is printed
     * and mediaPlayer keeps the new unprepared instance.
     */
    public final void preparePlayer(boolean autoPlaying)
    {
        Logger2.e();

        playHandler.removeMessages(0);

        // 재생 시간 초기화
        binding.progressView.setValue(0);
        // The countdown starts at 0 until onPrepared sets the real length, and the tick removed
        // above cannot fire in between.
        remainingSeconds = 0;

        if (mediaPlayer != null)
        {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        try
        {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(recordDetail.getFile_path());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
            {
                @Override public void onPrepared(MediaPlayer mp)
                {
                    binding.progressView.getCurrentValue();
                    recordDetail.getDuration();
                    Logger2.e();

                    binding.progressView.setMaxValue(recordDetail.getDuration());
                    binding.progressView.setValueInterpolator(new LinearInterpolator());
                    // The record's duration is in whole seconds, as the 1000 ms tick and the
                    // duration * 1000 animation lengths show.
                    remainingSeconds = recordDetail.getDuration();
                    playbackEnded = false;

                    binding.layoutPlaying.setVisibility(View.VISIBLE);
                    binding.ivReplay.setVisibility(View.GONE);

                    binding.tvSeconds.setText("" + remainingSeconds);

                    if (autoPlaying)
                    {
                        playStarted = true;
                        mp.start();

                        // Example: a 30-second record animates the progress to 30 over 30000 ms
                        // while the handler counts 30 down to 0.
                        binding.progressView.setValueAnimated(recordDetail.getDuration(), recordDetail.getDuration() * 1000);
                        playHandler.sendEmptyMessageDelayed(0, 1000);

                        // 재생 카운트 추가
                        showProgress = false;
                        sendRequest(ApiClient.service.playBlaRecord(recordDetail.getId()));
                    }
                    else
                    {
                        // Left false so that the first manual start in onPlayCircleClick reports
                        // the play.
                        playStarted = false;
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    ////

    public final void requestUserRecords(int userId)
    {
        // 최신순, 1페이지
        sendRequest(ApiClient.service.getUserBlaRecords(userId, "newest", 1, 5));
    }

    /**
     * Overwriting recordId is what lets onSuccess accept only the latest detail request.
     */
    public final void requestRecord(int recordId)
    {
        showProgress = true;

        this.recordId = recordId;
        sendRequest(ApiClient.service.getBlaRecordDetail(recordId));
    }

    ////

    public BroadcastReceiver eventReceiver = new BroadcastReceiver()
    {
        @Override public void onReceive(Context context, Intent intent)
        {
            intent.getAction();
            Logger2.e();

            if (intent.getAction().equals("action_login_success"))
            {
                // 현재 재생중인 녹음 다시 요청
                requestRecord(recordId);
            }
            else if (intent.getAction().equals("action_bla_record_like_from_main"))
            {
                // 좋아요
                applyLikeState();
            }
        }
    };

    ////////////////////////////////////////////////////////////////////////////////////////////////////

    // 재생 시간 관련
    public boolean muted, playStarted, playbackEnded;
    /**
     * Whole seconds left in the countdown; it drives tvSeconds and sets the length of the resume
     * animation.
     */
    public int remainingSeconds;
    /**
     * Set in playNextRecord, read by bindRecordDetail and cleared there after use.
     */
    public boolean autoPlay;

    /**
     * At most one player exists at a time: preparePlayer, onNewIntent and onDestroy stop and
     * release the previous one.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Ticks on message 0 once a second on the main looper. The end is detected by the countdown,
     * independent of the player's own completion. Example: duration 3 ticks 3→2→1→0 over three
     * seconds, and the fourth tick, about four seconds after start, marks the end.
     */
    public Handler playHandler = new Handler(Looper.getMainLooper())
    {
        @Override public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            if (msg.what == 0)
            {
                if (remainingSeconds == 0)
                {
                    playbackEnded = true;
                    binding.layoutPlaying.setVisibility(View.GONE);
                    binding.ivReplay.setVisibility(View.VISIBLE);
                    // Clears any queued tick so the countdown stops at zero.
                    playHandler.removeMessages(0);

                    // 종료시점에 다음녹음 재생
                    if (binding.autoPlayCheck.isChecked())
                    {
                        Logger2.e();

                        // Passing false leaves autoPlay false, so the next record's bind starts
                        // playback as soon as it is prepared.
                        playNextRecord(false);
                    }
                }
                else
                {
                    binding.layoutPlaying.setVisibility(View.VISIBLE);
                    binding.ivReplay.setVisibility(View.GONE);
                    --remainingSeconds;
                    binding.tvSeconds.setText("" + remainingSeconds);

                    playHandler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

}
