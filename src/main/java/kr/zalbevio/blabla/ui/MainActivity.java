/*
 * Hosts the app's main screen: a four-tab bottom bar, a fragment area for the home and my-home
 * tabs, an ad banner, and a mini-player bar for whatever is playing (a show, party, record,
 * record-plus or mall item). Playback screens and services report changes through local
 * broadcasts, which playerReceiver handles. For each one it stores the matching detail object,
 * tags the bar with it, and binds to the playing service so the sound and like buttons can reach
 * it. Push extras and deep link URIs go through handlePushMove and handleDeepLink to other
 * screens, or to a tab through moveToTab. Server replies come back through onSuccess and onError2,
 * keyed by endpoint suffix. Static flags such as instance, isAlive and the playing flags are
 * public, so code outside the activity can see this state.
 */
package kr.zalbevio.blabla.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import util.DimenUtil;
import util.AdUtil;
import logging.Logger2;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import app.util.BundleBuilder;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.BlaViewDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.InviteJoinDto;
import kr.zalbevio.blabla.dto.MainPopupDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallDetailDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordDetailDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordPlusDetailDto;
import kr.zalbevio.blabla.service.BlaMallPlayService;
import kr.zalbevio.blabla.service.SeltaNoHostService;
import kr.zalbevio.blabla.service.SeltaNoPlayService;
import kr.zalbevio.blabla.service.ValtaRiaPlayService;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlayService;
import kr.zalbevio.blabla.service.blarecord.BlaRecordPlusPlayService;
import kr.zalbevio.blabla.ui.blamall.BlaMallActivity;
import kr.zalbevio.blabla.ui.blamall.BlaMallPlayActivity;
import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;
import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;
import kr.zalbevio.blabla.ui.blarecord.BlaRecordPlayActivity;
import kr.zalbevio.blabla.ui.blarecord.BlaRecordPlusPlayActivity;
import kr.zalbevio.blabla.ui.valtaria.BlaCreateSelectActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;
import kr.zalbevio.blabla.ui.valtaria.RequestGrantActivity;
import kr.zalbevio.blabla.ui.otherhome.OtherhomeActivity;
import kr.zalbevio.blabla.ui.pre.PrePlayActivity;

import app.home.HomeTabsFragment;

import app.myhome.MyhomeFragment;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import app.binding.MainFragmentBindingBase;

import util.LoginUtil;

import app.dialog.MainPopupDialog;
import app.dialog.AlertDialogHelper;

import app.api.ApiClient;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.base.BaseActivity;
import app.navigation.BlaNavigator;
import app.navigation.BlaRecordPlusCallback;
import app.navigation.ImageUtils;
import app.ui.NetworkFragment;
import app.ui.handlers.MainLoadCallback;
import app.notice.NoticeDialog;
import session.SessionPrefs;
import broadcast.LocalBroadcast;
import com.google.android.gms.tasks.OnCompleteListener;
import permission.PermissionCheck;
import com.google.android.gms.tasks.Task;

import vn.blablaenm.blabla.R;

/**
 * Relies on inherited helpers not declared here, among them self, showToast, sendRequest and
 * finishAllActivities, and receives API results through the onSuccess and onError2 overrides.
 */
public class MainActivity extends BaseActivity {

    /**
     * Data-bound view of activity_main, set in onCreate before any view is touched; every UI
     * update below goes through it.
     */
    public MainFragmentBindingBase binding;

    /**
     * The mini-player item. At most one of these four is set by the play broadcasts. The click,
     * like and sound handlers test them in a fixed order, so a stale non-null value can steer a
     * branch.
     */
    public BlaDetailDto blaDetail;
    public BlaRecordDetailDto recordDetail;
    public BlaRecordPlusDetailDto recordPlusDetail;
    public BlaMallDetailDto mallDetail;

    /**
     * Filled by serviceConnection when a bind finishes, and cleared all together in
     * onServiceDisconnected. Each one is null until its service connects, so callers must
     * null-check.
     */
    public ValtaRiaPlayService showPlayService;
    public SeltaNoPlayService partyPlayService;
    public SeltaNoHostService partyHostService;
    public BlaMallPlayService mallPlayService;

    /**
     * True for two seconds after the first back press. A second press in that window exits the
     * app.
     */
    public boolean isExitPending;
    /**
     * Set by handlePushMove once a push with a kind is accepted. onCreate then skips the automatic
     * bla-view request.
     */
    public boolean isPushHandled;

    /**
     * Tab containers indexed 0 to 3. Each view's tag must be the same index as a string, because
     * tabClickListener parses it.
     */
    public LinearLayout[] tabs = new LinearLayout[4];
    /**
     * currentTab records every requested tab. selectedTab skips tab 3 when no valid login token
     * exists, and it is what the reselect guard compares.
     */
    public int currentTab = -1;
    public int selectedTab = -1;

    /**
     * Last fragment placed by moveToTab. onActivityResult forwards results to it.
     */
    public NetworkFragment currentFragment;

    /**
     * Set in onCreate to the newest instance, so static code can reach the live activity.
     */
    public static MainActivity instance;
    /** The record-plus player is open. */
    public static boolean plusPlayOpen;

    //<editor-fold desc="Lifecycle">
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must exist before the ad view, tabs and listeners below use
        // it, and the receiver is registered before any push or deep link handling can broadcast.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // isAlive is static and reset to false in releaseResources and onDestroy, so it reflects
        // whether a main screen is running.
        isAlive = true;
        instance = this;
        isAlive = true;

        // Fetches the messaging token asynchronously. On success it is saved under fcm_token
        // before BlaNavigator.sendPushToken runs.
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance();
        }
        messaging.getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    String token = task.getResult();

                    // commit writes synchronously, so the token is already in preferences when the
                    // next line runs.
                    SessionPrefs.getPrefsEditor(self).putString("fcm_token", token).commit();
                    BlaNavigator.sendPushToken(self);
                    Logger2.debug();
                } else {
                    Objects.toString(task.getException());
                    Logger2.debug();
                }
            }
        });

        // Builds the banner in code: it creates the AdView, adds it to layout_ad, sets unit id and
        // size from AdUtil, then loads. MainLoadCallback receives the load events.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        BaseAdView adView = new AdView(MainActivity.this);
        adView.setAdUnitId(AdUtil.getAdUnitId(self));
        binding.layoutAd.addView(adView);
        adView.setAdSize(AdUtil.getAdSize(MainActivity.this));
        adView.setAdListener(new MainLoadCallback(MainActivity.this));
        adView.loadAd(request);

        // Shown only from 2022-07-06 on.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting and then parsing drops the time of day, so the comparison is by calendar
            // day. A time of 15:30 becomes midnight of the same day, so compareTo returns 0 on the
            // start day and the layout is shown.
            Date dateToday = format.parse(format.format(new Date()));
            Date date = format.parse("2022-07-06");
            if (dateToday.compareTo(date) < 0) {
                binding.layoutScheduled.setVisibility(View.GONE);
            } else {
                binding.layoutScheduled.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every action this activity reacts to while alive. The receiver is unregistered in
        // releaseResources, so broadcasts sent after that are not handled here.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_bla_player_show");
        filter.addAction("action_bla_player_record");
        filter.addAction("action_bla_player_mall");
        filter.addAction("action_bla_player_close");
        filter.addAction("action_bla_player_unbind");
        filter.addAction("action_bla_like");
        filter.addAction("action_bla_record_like_from_activity");
        filter.addAction("action_push_move");
        filter.addAction("action_bla_player_mute_home_noti");
        filter.addAction("action_force_exit");
        filter.addAction("action_bla_show_party_noti_touch");
        filter.addAction("action_bla_record_noti_touch");
        filter.addAction("action_deep_link_move");
        filter.addAction("action_login_success");
        LocalBroadcast.getInstance(this).registerReceiver(playerReceiver, filter);

        binding.layoutMain.setVisibility(View.VISIBLE);

        // Index order here fixes the meaning of moveToTab indices and of updateTabSelection.
        tabs[0] = binding.layoutTabHome;
        tabs[1] = binding.layoutTabSearch;
        tabs[2] = binding.layoutTabCover;
        tabs[3] = binding.layoutTabMy;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(tabClickListener);
        }

        // The bar, sound, like and close buttons share one listener that switches on the view id.
        binding.layoutPlayer.setOnClickListener(viewClickListener);
        binding.ivSound.setOnClickListener(viewClickListener);
        binding.ivLike.setOnClickListener(viewClickListener);

        binding.ivClose.setOnClickListener(viewClickListener);

        // Loads the user only with a valid token. The reply in onSuccess turns the new-item badge
        // on or off.
        if (LoginUtil.isValid(SessionPrefs.getToken(getApplicationContext()))) {
            sendRequest(ApiClient.service.getMyUser());
        }

        // The main popup reply is handled in onSuccess, which decides whether to show the dialog.
        sendRequest(ApiClient.service.getMainPopup());

        // The home tab is placed first, so the content area is filled before any push or deep link
        // opens another screen on top.
        moveToTab(0, null);

        // A saved state means the activity is being recreated, so the launch extras were already
        // handled and are not replayed.
        if (savedInstanceState == null) {
            // Runs before the deep link check so that a handled push sets isPushHandled and
            // suppresses the bla-view request below.
            handlePushMove(getIntent().getExtras());

            Uri data = getIntent().getParcelableExtra("data");
            Objects.toString(data);
            Logger2.debug();
            if (data != null) {
                handleDeepLink(data);
            } else {
                // The bla-view request is sent only when no push was handled and the
                // is_blaview_mode_use preference is true (the default when absent). A non-empty
                // reply opens PrePlayActivity from onSuccess.
                if (!isPushHandled) {
                    boolean isBlaViewModeUse = self.getSharedPreferences("_pref_blabla", Context.MODE_PRIVATE).getBoolean("is_blaview_mode_use", true);
                    if (isBlaViewModeUse) {
                        sendRequest(ApiClient.service.getBlaView());
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops every player service and finishes all activities when this screen is destroyed.
        releaseResources();
        isAlive = false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.debug();

        // Three optional extras: a target activity class, a tab index (-1 when absent) and
        // fragment arguments for that tab.
        Class move = (Class) intent.getSerializableExtra("move");
        int tab = intent.getIntExtra("move_tab", -1);
        Bundle args = intent.getBundleExtra("arguments");

        // After a logout the badge set by the users/me reply is hidden.
        if (!LoginUtil.isValid(SessionPrefs.getToken(self))) {
            binding.ivNewBadge.setVisibility(View.GONE);
        }

        // A move class reuses this same intent with all its extras and redirects it to that
        // activity. Tab handling is skipped.
        if (move != null) {
            intent.setClass(self, move);
            startActivity(intent);
            return;
        }

        // Reached when another screen relaunches this one with CLEAR_TOP|SINGLE_TOP and a move_tab
        // extra, as handlePushMove does. The args reach the new fragment.
        if (tab != -1) {
            moveToTab(tab, args);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.debug();
    }

    @Override
    public void onBackPressed() {
        // The first press shows the exit hint and arms a two-second window. A second press inside
        // it finishes everything.
        if (!isExitPending) {
            showToast(getString(R.string.back_button_exit_msg));

            isExitPending = true;
            // Message 0 is the only one handled; after 2000 ms it clears isExitPending.
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finishAllActivities();
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results pass to the current fragment after any tab reload below.
        Objects.toString(currentFragment);
        Logger2.debug();

        // Result code 501 while on the my-home tab rebuilds that tab with a new MyhomeFragment. On
        // other tabs it is only forwarded.
        if (resultCode == 501) {
            if (currentTab == 3) {
                moveToTab(3, null);
            }
        }

        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
    //</editor-fold>

    //<editor-fold desc="GUI Handler">
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main looper, so the flag change happens on the UI thread like the
            // back-press check.
            switch (msg.what) {
                case 0:
                    isExitPending = false;
                    break;
            }
        }
    };

    public View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag must be a decimal string such as "2". A missing or non-numeric tag throws
            // here.
            int tab = Integer.parseInt((String) v.getTag());
            // Tapping the home or my-home tab again while it is selected does nothing. Search and
            // cover reopen on every tap, since they launch a screen or dialog.
            if (selectedTab == tab && (tab == 0 || tab == 3)) {
                return;
            }
            moveToTab(tab, null);
        }
    };

    public View.OnClickListener viewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener for the player bar, like, sound and close views.
            switch (v.getId()) {
                case R.id.layout_player:
                    Objects.toString(v.getTag());
                    Logger2.debug();
                    Objects.toString(recordDetail);
                    Logger2.debug();
                    Objects.toString(recordPlusDetail);
                    Logger2.debug();
                    // The bar's tag was set by playerReceiver: a BlaDetailDto for show or party,
                    // the extras Bundle for records, and a BlaMallDetailDto for mall. Its type
                    // picks the screen to open.
                    if (v.getTag() instanceof BlaDetailDto) {
                        BlaDetailDto data = (BlaDetailDto) v.getTag();

                        // 방장 분기 처리
                        if (data.getUser().getId() == SessionPrefs.getUserId(self)) {
                            // The bla's owner is the current user, so the host screen opens with
                            // the full dto. REORDER_TO_FRONT brings an existing instance forward
                            // instead of stacking a new one.
                            Intent intent = new Intent(self, SeltaNoHostActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("data", data);
                            startActivity(intent);
                        } else {
                            // Listeners open by kind. Show passes only the id, while party passes
                            // the whole dto; any other kind opens nothing.
                            if (data.getKind().equals("show")) {
                                Intent intent = new Intent(self, ValtaRiaPlayActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtra("bla_id", data.getId());
                                startActivity(intent);
                            } else if (data.getKind().equals("party")) {
                                Intent intent = new Intent(self, SeltaNoPlayActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtra("data", data);
                                startActivity(intent);
                            }
                        }
                    } else if (v.getTag() instanceof Bundle && recordDetail != null) {
                        // A Bundle tag holds the record broadcast's extras. With recordDetail set
                        // it is a plain record, read with defaults of -1 for ids and 0 for type
                        // when keys are missing.
                        Bundle b = (Bundle) v.getTag();
                        Objects.toString(b);
                        Logger2.debug();
                        int data = b.getInt("bla_record_id", -1);
                        int userId = b.getInt("user_id", -1);
                        int type = b.getInt("type", 0);

                        Intent intent = new Intent(self, BlaRecordPlayActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("data", data);
                        intent.putExtra("user_id", userId);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    } else if (v.getTag() instanceof Bundle && recordPlusDetail != null) {
                        Bundle b = (Bundle) v.getTag();
                        int data = b.getInt("bla_record_id", -1);
                        int categoryId = b.getInt("category_id", -1);

                        Intent intent = new Intent(self, BlaRecordPlusPlayActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("data", data);
                        intent.putExtra("category_id", categoryId);
                        startActivity(intent);
                    } else if (v.getTag() instanceof BlaMallDetailDto && mallPlayService != null) {
                        Intent intent = new Intent(self, BlaMallPlayActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("blamall_id", mallDetail.getId());
                        intent.putExtra("list", mallPlayService.playlist);
                        startActivity(intent);
                    }
                    break;
                case R.id.iv_like:
                    // checkLogin gates every like. Detail fields are tried in the order bla,
                    // record, record-plus.
                    if (BlaNavigator.checkLogin(self)) {
                        if (blaDetail != null) {
                            // An item already liked gets a message instead of a request, so a like
                            // is sent at most once per stored state. The flag is set in onSuccess
                            // or by broadcast.
                            if (blaDetail.isLike()) {
                                AlertDialogHelper.showMessage(self, getString(R.string.like_not_possible_msg), null);
                            } else {
                                sendRequest(ApiClient.service.likeBla(blaDetail.getId()));
                            }
                        } else if (recordDetail != null) {
                            if (recordDetail.isLike()) {
                                AlertDialogHelper.showMessage(self, getString(R.string.like_not_possible_msg), null);
                            } else {
                                // The like request is sent through the static likeRecord, which
                                // again chooses between record and record-plus by which field is
                                // set.
                                likeRecord(MainActivity.this);
                            }
                        } else if (recordPlusDetail != null) {
                            if (recordPlusDetail.isLike()) {
                                AlertDialogHelper.showMessage(self, getString(R.string.like_not_possible_msg), null);
                            } else {
                                likeRecord(MainActivity.this);
                            }
                        }
                    }
                    break;
                case R.id.iv_sound:
                    // Records are muted through the static activeActivity of their service; if
                    // none is set, only the icon changes here.
                    if (recordDetail != null) {
                        if (BlaRecordPlayService.activeActivity != null) {
                            BlaRecordPlayService.activeActivity.onMuteClick(null);
                        }
                        binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_on);
                    } else if (recordPlusDetail != null) {
                        if (BlaRecordPlusPlayService.activeActivity != null) {
                            BlaRecordPlusPlayService.activeActivity.onMuteClick(null);
                        }
                        binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_on);
                    } else if (blaDetail != null) {
                        boolean isMuted;
                        if (blaDetail.getKind().equals("show")) {
                            if (showPlayService != null) {
                                // toggleMute returns the new state. true shows icon_speaker_on and
                                // false icon_speaker_off, and the same value is broadcast as
                                // isAudioEnabled.
                                isMuted = showPlayService.toggleMute();
                                if (isMuted) {
                                    binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_on);
                                } else {
                                    binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_off);
                                }

                                // This receiver also listens to this action, so it applies the
                                // same icon rule to isAudioEnabled a second time, along with any
                                // other listeners.
                                Intent intent = new Intent("action_bla_player_mute_home_noti");
                                intent.putExtra("isAudioEnabled", isMuted);
                                LocalBroadcast.getInstance(self).sendBroadcast(intent);
                            }

                        } else if (blaDetail.getKind().equals("party")) {
                            // The party owner toggles remote audio through the host service, and
                            // others through the play service. Either way a party that has not
                            // started only shows a toast.
                            if (blaDetail.getUser().getId() == SessionPrefs.getUserId(self)) {
                                if (!blaDetail.isStart()) {
                                    showToast(getString(R.string.now_not_live));
                                } else {
                                    if (partyHostService != null) {
                                        isMuted = partyHostService.toggleRemoteAudio();
                                        if (isMuted) {
                                            binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_on);
                                        } else {
                                            binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_off);
                                        }

                                        Intent intent = new Intent("action_bla_player_mute_home_noti");
                                        intent.putExtra("isAudioEnabled", isMuted);
                                        LocalBroadcast.getInstance(self).sendBroadcast(intent);
                                    }
                                }

                            } else {
                                if (!blaDetail.isStart()) {
                                    showToast(getString(R.string.now_not_live));
                                } else {
                                    if (partyPlayService != null) {
                                        isMuted = partyPlayService.toggleRemoteAudio();
                                        if (isMuted) {
                                            binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_on);
                                        } else {
                                            binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_off);
                                        }

                                        Intent intent = new Intent("action_bla_player_mute_home_noti");
                                        intent.putExtra("isAudioEnabled", isMuted);
                                        LocalBroadcast.getInstance(self).sendBroadcast(intent);
                                    }
                                }
                            }
                        }
                    } else if (mallDetail != null) {
                        if (mallPlayService != null) {
                            // For mall the mapping is reversed compared with the branches above:
                            // true shows icon_speaker_off, and the broadcast carries the negated
                            // value as isAudioEnabled.
                            boolean isMuted = mallPlayService.toggleMute();
                            if (isMuted) {
                                binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_off);
                            } else {
                                binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_on);
                            }

                            Intent intent = new Intent("action_bla_player_mute_home_noti");
                            intent.putExtra("isAudioEnabled", !isMuted);
                            LocalBroadcast.getInstance(self).sendBroadcast(intent);
                        }
                    }
                    break;
                case R.id.iv_close:
                    // Sends action_stop_bla_play to all six player services through startService.
                    // The bar itself is not hidden here.
                    Intent valtaRiaPlayService = new Intent(self, ValtaRiaPlayService.class);
                    valtaRiaPlayService.setAction("action_stop_bla_play");
                    startService(valtaRiaPlayService);

                    Intent seltaNoPlayService = new Intent(self, SeltaNoPlayService.class);
                    seltaNoPlayService.setAction("action_stop_bla_play");
                    startService(seltaNoPlayService);

                    Intent seltaNoHostService = new Intent(self, SeltaNoHostService.class);
                    seltaNoHostService.setAction("action_stop_bla_play");
                    startService(seltaNoHostService);

                    Intent blaRecordPlayService = new Intent(self, BlaRecordPlayService.class);
                    blaRecordPlayService.setAction("action_stop_bla_play");
                    startService(blaRecordPlayService);

                    Intent blaRecordPlusPlayService = new Intent(self, BlaRecordPlusPlayService.class);
                    blaRecordPlusPlayService.setAction("action_stop_bla_play");
                    startService(blaRecordPlusPlayService);

                    Intent blaMallPlayService = new Intent(self, BlaMallPlayService.class);
                    blaMallPlayService.setAction("action_stop_bla_play");
                    startService(blaMallPlayService);
                    break;
            }
        }
    };

    /**
     * Static so it can be called with any MainActivity. Record takes precedence over record-plus,
     * and nothing is sent when both are null.
     */
    public static void likeRecord(MainActivity activity) {
        if (activity.recordDetail != null) {
            activity.sendRequest(ApiClient.service.likeBlaRecord(activity.recordDetail.getId()));
        } else if (activity.recordPlusDetail != null) {
            activity.sendRequest(ApiClient.service.likeBlaRecordAdd(activity.recordPlusDetail.getId()));
        }
    }

    /**
     * One connection object serves all four bindable services. The binder's class decides which
     * field receives the service.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger2.debug();
            if (service instanceof ValtaRiaPlayService.PlayBinder) {
                showPlayService = ((ValtaRiaPlayService.PlayBinder) service).getService();

                Logger2.debug();
                // The speaker icon follows the service's muted field at bind time: muted shows
                // icon_speaker_on.
                if (showPlayService.muted) {
                    binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_on);
                } else {
                    binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_off);
                }
            } else if (service instanceof SeltaNoPlayService.LocalBinder) {
                partyPlayService = ((SeltaNoPlayService.LocalBinder) service).getService();
            } else if (service instanceof SeltaNoHostService.LocalBinder) {
                partyHostService = ((SeltaNoHostService.LocalBinder) service).getService();
            } else if (service instanceof BlaMallPlayService.PlayerBinder) {
                mallPlayService = ((BlaMallPlayService.PlayerBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears all four references no matter which service disconnected, so the others need
            // a new bind to be usable from the bar.
            Logger2.debug();
            showPlayService = null;
            partyPlayService = null;
            partyHostService = null;
            mallPlayService = null;
        }
    };

    /**
     * Static playback flags. The close runnables and onBlaCreateClick read them, and
     * releaseResources resets four of them to false.
     */
    static public boolean isShowPlaying = false;
    static public boolean isPartyPlaying = false;
    static public boolean isRecordPlaying = false;
    static public boolean isRecordPlusPlaying = false;
    static public boolean isMallPlaying = false;
    static public boolean isPlayerActive = false;

    /**
     * Static liveness flag set in onCreate and cleared on release or destroy.
     */
    static public boolean isAlive = false;

    public BroadcastReceiver playerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each action string is compared in turn; an action not listed falls through with no
            // effect.
            intent.getAction();
            Logger2.debug();

            // A show or party started. The record fields are cleared so the like and sound
            // handlers pick blaDetail, and the dto becomes the bar's tag.
            if (intent.getAction().equals("action_bla_player_show")) {
                blaDetail = (BlaDetailDto) intent.getSerializableExtra("data");
                recordDetail = null;
                recordPlusDetail = null;

                binding.layoutPlayer.setTag(blaDetail);
                binding.layoutPlayer.setVisibility(View.VISIBLE);

                binding.tvNickname.setText(intent.getStringExtra("nickname"));
                binding.tvTitle.setText(intent.getStringExtra("title"));

                Glide.with(self)
                        .load(intent.getStringExtra("profile_img"))
                        .circleCrop()
                        .placeholder(R.drawable.img_profile_default)
                        .into(binding.ivProfile);
                // The speaker icon starts as on for each new item; the service's muted state can
                // change it once the bind completes.
                binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_on);

                // The like icon is off only when user_like_count is 0. Any other count, such as 1,
                // shows it as liked.
                if (blaDetail.getUser_like_count() == 0) {
                    binding.ivLike.setBackgroundResource(R.drawable.icon_like_off);
                } else {
                    binding.ivLike.setBackgroundResource(R.drawable.icon_like_on);
                }

                // Binding with BIND_AUTO_CREATE creates the service if needed. The owner of a
                // party binds the host service, and others bind the play service.
                if (blaDetail.getKind().equals("show")) {
                    Intent service = new Intent(self, ValtaRiaPlayService.class);
                    bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
                } else if (blaDetail.getKind().equals("party")) {
                    if (blaDetail.getUser().getId() == SessionPrefs.getUserId(self)) {
                        Intent service = new Intent(self, SeltaNoHostService.class);
                        bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
                    } else {
                        Intent service = new Intent(self, SeltaNoPlayService.class);
                        bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
                    }
                }

                // The like button is hidden on the user's own bla, so the like handler is reached
                // only for others' items.
                if (blaDetail.getUser().getId() == SessionPrefs.getUserId(self)) {
                    binding.ivLike.setVisibility(View.GONE);
                } else {
                    binding.ivLike.setVisibility(View.VISIBLE);
                }
            } else if (intent.getAction().equals("action_bla_player_close")) {
                // The bar is hidden only if, when a check runs, no party, record, record-plus or
                // mall playback and no active player is flagged. Checking at both 600 and 1000 ms
                // means a flag cleared between the two still leads to hiding.
                binding.layoutPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.debug();

                        if (!isPartyPlaying && !isRecordPlaying && !isRecordPlusPlaying && !isMallPlaying && !isPlayerActive) {
                            binding.layoutPlayer.setVisibility(View.GONE);
                        }
                    }
                }, 600);

                binding.layoutPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.debug();

                        if (!isPartyPlaying && !isRecordPlaying && !isRecordPlusPlaying && !isMallPlaying && !isPlayerActive) {
                            binding.layoutPlayer.setVisibility(View.GONE);
                        }
                    }
                }, 1000);
            } else if (intent.getAction().equals("action_bla_player_unbind")) {
                // Unbinds serviceConnection once for each service reference that is non-null.
                // Exceptions from unbinding are caught and printed.
                try {
                    if(showPlayService != null) {
                        unbindService(serviceConnection);
                    }

                    if(partyPlayService != null) {
                        unbindService(serviceConnection);
                    }

                    if(partyHostService != null) {
                        unbindService(serviceConnection);
                    }

                    if(mallPlayService != null) {
                        unbindService(serviceConnection);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals("action_push_move")) {
                // Pushes that arrive while this screen is running follow the same routing as
                // launch extras.
                handlePushMove(intent.getExtras());
            } else if (intent.getAction().equals("action_bla_like")) {
                // A like made elsewhere is mirrored on the bar and in blaDetail, so a later tap
                // shows the already-liked message.
                if (blaDetail != null) {
                    binding.ivLike.setBackgroundResource(R.drawable.icon_like_on);

                    blaDetail.setLike(true);
                }
            } else if (intent.getAction().equals("action_bla_record_like_from_activity")) {
                // The icon is set even when neither record field is present; the flag goes to
                // whichever one is set.
                binding.ivLike.setBackgroundResource(R.drawable.icon_like_on);

                if (recordDetail != null) {
                    recordDetail.setLike(true);
                } else if (recordPlusDetail != null) {
                    recordPlusDetail.setLike(true);
                }
            } else if (intent.getAction().equals("action_bla_player_mute_home_noti")) {
                // An optional dto in data replaces the stored detail of its own type without
                // clearing the others.
                Serializable data = intent.getSerializableExtra("data");
                if (data != null && data instanceof BlaDetailDto) {
                    blaDetail = (BlaDetailDto) data;
                } else if (data != null && data instanceof BlaRecordDetailDto) {
                    recordDetail = (BlaRecordDetailDto) data;
                }else if (data != null && data instanceof BlaRecordPlusDetailDto) {
                    recordPlusDetail = (BlaRecordPlusDetailDto) data;
                } else if (data != null && data instanceof BlaMallDetailDto) {
                    mallDetail = (BlaMallDetailDto) data;
                }

                // A missing isAudioEnabled extra counts as false and shows icon_speaker_off.
                boolean isMuted = intent.getBooleanExtra("isAudioEnabled", false);
                Logger2.debug();
                if (isMuted) {
                    binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_on);
                } else {
                    binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_off);
                }
            } else if (intent.getAction().equals("action_force_exit")) {
                // Stops every service, unregisters this receiver and finishes all activities.
                releaseResources();
            } else if (intent.getAction().equals("action_bla_show_party_noti_touch")) {
                // Opens the notification's target class with the bla id and the stored blaDetail,
                // which may be null. The move_class extra must be present, since the Intent is
                // built from it.
                int blaId = intent.getIntExtra("bla_id", 0);
                Class move = (Class) intent.getSerializableExtra("move_class");

                Intent playActivity = new Intent(self, move);
                playActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                playActivity.putExtra("bla_id", blaId);
                playActivity.putExtra("data", blaDetail);
                startActivity(playActivity);
            } else if (intent.getAction().equals("action_bla_record_noti_touch")) {
                // Record notifications carry data and type, and 0 is used when they are absent.
                // Only the two record play activities are started; any other move class is
                // ignored.
                int recordId = intent.getIntExtra("data", 0);
                int userId = intent.getIntExtra("user_id", -1);
                int type = intent.getIntExtra("type", 0);
                int categoryId = intent.getIntExtra("category_id", -1);

                Class move = (Class) intent.getSerializableExtra("move_class");

                Intent playActivity = new Intent(self, move);
                playActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                playActivity.putExtra("data", recordId);

                if (move == BlaRecordPlayActivity.class) {
                    playActivity.putExtra("user_id", userId);
                    playActivity.putExtra("type", type);
                    startActivity(playActivity);
                } else if (move == BlaRecordPlusPlayActivity.class) {
                    playActivity.putExtra("category_id", categoryId);
                    startActivity(playActivity);
                }
            } else if (intent.getAction().equals("action_deep_link_move")) {
                // The URI is routed the same way as the launch URI in onCreate.
                Uri data = intent.getParcelableExtra("data");
                handleDeepLink(data);
            } else if (intent.getAction().equals("action_bla_player_record")) {
                // Clears all three play fields first, so only the dto type in data (record or
                // record-plus) decides which field is set. mallDetail is left as it was.
                blaDetail = null;
                recordDetail = null;
                recordPlusDetail = null;

                if (intent.getSerializableExtra("data") instanceof BlaRecordDetailDto) {
                    recordDetail = (BlaRecordDetailDto) intent.getSerializableExtra("data");
                } else if (intent.getSerializableExtra("data") instanceof BlaRecordPlusDetailDto) {
                    recordPlusDetail = (BlaRecordPlusDetailDto) intent.getSerializableExtra("data");
                }

                // The whole extras Bundle becomes the tag, so the bar click reads bla_record_id,
                // user_id, type and category_id from it.
                binding.layoutPlayer.setTag(intent.getExtras());
                binding.layoutPlayer.setVisibility(View.VISIBLE);

                binding.tvNickname.setText(intent.getStringExtra("nickname"));
                binding.tvTitle.setText(intent.getStringExtra("title"));

                if (recordDetail != null) {
                    Glide.with(self)
                            .load(intent.getStringExtra("profile_img"))
                            .circleCrop()
                            .placeholder(R.drawable.img_profile_default)
                            .into(binding.ivProfile);
                } else if (recordPlusDetail != null) {
                    // Record-plus items show a fixed icon rather than the profile image passed in
                    // profile_img.
                    Glide.with(self)
                            .load(R.drawable.icon_bla_record_plus)
                            .circleCrop()
                            .into(binding.ivProfile);
                }

                binding.ivSound.setBackgroundResource(R.drawable.icon_speaker_on);

                if (recordDetail != null) {
                    if (!recordDetail.isLike()) {
                        binding.ivLike.setBackgroundResource(R.drawable.icon_like_off);
                    } else {
                        binding.ivLike.setBackgroundResource(R.drawable.icon_like_on);
                    }

                    // The like button is hidden for the user's own records; record-plus items
                    // always show it.
                    if (recordDetail.getUser().getId() == SessionPrefs.getUserId(self)) {
                        binding.ivLike.setVisibility(View.GONE);
                    } else {
                        binding.ivLike.setVisibility(View.VISIBLE);
                    }
                } else if (recordPlusDetail != null) {
                    if (!recordPlusDetail.isLike()) {
                        binding.ivLike.setBackgroundResource(R.drawable.icon_like_off);
                    } else {
                        binding.ivLike.setBackgroundResource(R.drawable.icon_like_on);
                    }
                    binding.ivLike.setVisibility(View.VISIBLE);
                }
            } else if (intent.getAction().equals("action_bla_player_mall")) {
                // Mall items are shown from the dto's own fields instead of from string extras.
                // The like button is hidden because mall has no like path.
                mallDetail = (BlaMallDetailDto) intent.getSerializableExtra("data");
                blaDetail = null;
                recordDetail = null;
                recordPlusDetail = null;

                binding.layoutPlayer.setTag(mallDetail);
                binding.layoutPlayer.setVisibility(View.VISIBLE);
                binding.ivLike.setVisibility(View.GONE);

                binding.tvNickname.setText(mallDetail.getNickname());
                binding.tvTitle.setText(mallDetail.getTitle());

                // Center-crops the cover and rounds its corners by 10 dp, converted to pixels for
                // the current screen density.
                Glide.with(self)
                        .load(mallDetail.getCover_image_url())
                        .transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(self.getResources(), 10.0F)))
                        .into(binding.ivProfile);

                Intent service = new Intent(self, BlaMallPlayService.class);
                // Binding fills mallPlayService, which the bar click and sound button need.
                bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
            } else if (intent.getAction().equals("action_login_success")) {
                // After login the home tab is rebuilt, so its fragment loads again with the new
                // session.
                moveToTab(0, null);
            }
        }
    };

    /**
     * Shared by onDestroy and the force-exit broadcast. The receiver is unregistered before the
     * services are stopped, so no later player broadcasts reach it.
     */
    public void releaseResources() {
        ImageUtils.clearCache(this);

        isAlive = false;

        LocalBroadcast.getInstance(this).unregisterReceiver(playerReceiver);

        // stopService is called for all six player services, whether or not they are running.
        stopService(new Intent(this, ValtaRiaPlayService.class));
        stopService(new Intent(this, SeltaNoPlayService.class));
        stopService(new Intent(this, SeltaNoHostService.class));
        stopService(new Intent(this, BlaRecordPlayService.class));
        stopService(new Intent(this, BlaRecordPlusPlayService.class));
        stopService(new Intent(this, BlaMallPlayService.class));

        isPartyPlaying = false;
        isRecordPlaying = false;
        isRecordPlusPlaying = false;
        isMallPlaying = false;

        // Ends every activity in the app's stack, not only this one.
        finishAllActivities();
    }

    /**
     * Opened directly from the layout's click attribute, without any login check.
     */
    public void onRankingClick(View v) {
        startActivity(new Intent(self, RankingActivity.class));
    }
    //</editor-fold>

    //<editor-fold desc="Deeplink">
    public void handleDeepLink(Uri deeplink) {
        // The checks use substring matching on the whole URI, not just the path. The first match
        // wins.
        Objects.toString(deeplink);
        Logger2.debug();
        if (deeplink != null) {
            if (deeplink.toString().contains("/live")) {
                // The last path segment must be a decimal id; a non-numeric segment throws
                // NumberFormatException.
                String str = deeplink.getLastPathSegment();
                BlaNavigator.openValtaRia(self, Integer.parseInt(str), false);
            } else if (deeplink.toString().contains("/invite")) {
                String str = deeplink.getLastPathSegment();
                // Keeps the invite key in GlobalApplication statics before the login check, so it
                // is already saved if the user is sent to log in.
                GlobalApplication.prePlayOpen = true;
                GlobalApplication.sendbirdAppId = str;
                if (!BlaNavigator.checkLogin(self)) {
                    return;
                }
                // Joins with the invite key and opens the bla detail from the returned id. A null
                // body or a failure does nothing.
                ApiClient.service.joinBlaByInviteKey(str).enqueue(new Callback<InviteJoinDto>() {
                    @Override
                    public void onResponse(Call<InviteJoinDto> call, Response<InviteJoinDto> result) {
                        InviteJoinDto dto = result.body;
                        if (dto != null) {
                            BlaNavigator.openBlaDetail(self, dto.getBlaId());
                        }
                    }

                    @Override
                    public void onFailure(Call<InviteJoinDto> call, Throwable t) {
                    }
                });
            } else if(deeplink.toString().contains("zzalplus")){
                String str = deeplink.getLastPathSegment();
                int recordId = Integer.parseInt(str);
                // BlaRecordPlusCallback gets the record id and handles the detail reply.
                ApiClient.service.getBlaRecordPlusDetail(recordId).enqueue(new BlaRecordPlusCallback(self, recordId));
            } else if (deeplink.toString().contains("zzal")) {
                String str = deeplink.getLastPathSegment();
                BlaNavigator.openBlaRecord(self, Integer.parseInt(str), false, 0, 0);
            } else if (deeplink.toString().contains("bla_mall")) {
                String str = deeplink.getLastPathSegment();
                Logger2.debug();
                Intent activity = new Intent(self, BlaMallActivity.class);
                // CLEAR_TOP|SINGLE_TOP reuses an existing mall screen above this one, delivering
                // the id as a new intent.
                activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.putExtra("data", Integer.parseInt(str));
                startActivity(activity);
            } else if (deeplink.toString().contains("charge")) {
                startActivity(new Intent(self, GlobalChargeActivity.class));
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Public APIs">
    public void handlePushMove(Bundle extras) {
        // Only bundles flagged with is_push_run are routed, so plain launch extras are ignored. A
        // missing kind also stops here, before isPushHandled is set.
        if (extras == null || !extras.getBoolean("is_push_run")) {
            return;
        }

        String kind = extras.getString("kind");
        String id = extras.getString("id");

        if (kind == null) {
            return;
        }

        // Set before the kind is matched, so even an unknown kind suppresses the bla-view request
        // in onCreate.
        isPushHandled = true;

        // The id extra is parsed as an int for most kinds; a missing or non-numeric id throws from
        // Integer.parseInt.
        if (kind.equals("friend_start_bla_show")) {
            BlaNavigator.openValtaRia(self, Integer.parseInt(id), false);
        } else if (kind.equals("friend_new_announcement")) {
            Intent intent = new Intent(self, OtherhomeActivity.class);
            intent.putExtra("move_tab", 0);
            intent.putExtra("user_id", Integer.parseInt(id));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (kind.equals("friend_create_bla_party")) {
            BlaNavigator.openBlaDetail(self, Integer.parseInt(id));
        } else if (kind.equals("friend_start_bla_party")) {
            BlaNavigator.openBlaDetail(self, Integer.parseInt(id));
        } else if (kind.equals("my_new_board_comment")) {
            // The relaunch is delayed one second on the main handler. It relaunches this activity
            // with CLEAR_TOP|SINGLE_TOP, so an existing instance gets onNewIntent and the
            // arguments reach the tab fragment.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(self, MainActivity.class);
                    // The Bundle returned by BundleBuilder.build then has its own move_tab set to
                    // 2 and is attached as the arguments extra that onNewIntent hands to
                    // moveToTab.
                    Bundle args = BundleBuilder.build(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, "move_tab", 3);
                    args.putInt("move_tab", 2);
                    intent.putExtra("arguments", args);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }, 1000);
        } else if (kind.equals("my_invite_bla_party")) {
            BlaNavigator.openBlaDetail(self, Integer.parseInt(id));
        } else if (kind.equals("my_new_follower")) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(self, MainActivity.class);
                    Bundle args = BundleBuilder.build(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, "move_tab", 3);
                    // Here the fragment argument move_tab is 3; the delayed relaunch otherwise
                    // matches the board-comment case.
                    args.putInt("move_tab", 3);
                    intent.putExtra("arguments", args);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }, 1000);
        } else if (kind.equals("my_delete_bla_party")) {
            // Puts move_tab straight on the intent, so onNewIntent switches to tab 3 with no
            // fragment arguments.
            Intent intent = new Intent(self, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("move_tab", 3);
            startActivity(intent);
        } else if (kind.equals("my_invite_request_bla_party")) {
            // Loads the bla first and opens the host screen with the request list visible. A
            // non-200 reply shows the server's error message, and a network failure does nothing.
            ApiClient.service.getBlaInfo(Integer.parseInt(id)).enqueue(new Callback<BlaDetailDto>() {
                @Override
                public void onResponse(Call<BlaDetailDto> call, Response<BlaDetailDto> result) {
                    if (result.rawResponse.code() == 200) {
                        BlaDetailDto data = result.body;

                        Intent intent = new Intent(self, SeltaNoHostActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("data", data);
                        intent.putExtra("is_request_list_show", true);
                        startActivity(intent);
                    } else {
                        // Builds an ErrorDto from the error body with Gson and shows its message.
                        ErrorDto dto = new Gson().fromJson(result.errorString(), ErrorDto.class);
                        AlertDialogHelper.showMessage(self, dto.getMessage(), null);
                    }
                }

                @Override
                public void onFailure(Call<BlaDetailDto> call, Throwable t) {
                }
            });
        } else if (kind.equals("my_invite_join_bla_party")) {
            ApiClient.service.getBlaInfo(Integer.parseInt(id)).enqueue(new Callback<BlaDetailDto>() {
                @Override
                public void onResponse(Call<BlaDetailDto> call, Response<BlaDetailDto> result) {
                    if (result.rawResponse.code() == 200) {
                        BlaDetailDto data = result.body;

                        // Same as the request case, except that no REORDER_TO_FRONT flag is set on
                        // the host intent.
                        Intent intent = new Intent(self, SeltaNoHostActivity.class);
                        intent.putExtra("data", data);
                        intent.putExtra("is_request_list_show", true);
                        startActivity(intent);
                    } else {
                        ErrorDto dto = new Gson().fromJson(result.errorString(), ErrorDto.class);
                        AlertDialogHelper.showMessage(self, dto.getMessage(), null);
                    }
                }

                @Override
                public void onFailure(Call<BlaDetailDto> call, Throwable t) {
                }
            });
        } else if (kind.equals("message")) {
            // Message pushes open nothing here.

        } else if (kind.equals("friend_new_bla_record")) {
            // The user id comes from a JSON data extra. optInt gives 0 when user_id is absent, and
            // malformed JSON only prints the trace.
            String data = extras.getString("data");
            if (data != null) {
                try {
                    JSONObject object = new JSONObject(data);
                    int userId = object.optInt("user_id");

                    Intent intent = new Intent(self, OtherhomeActivity.class);
                    intent.putExtra("move_tab", 1);
                    intent.putExtra("user_id", userId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (kind.equals("sponsored_home")) {
            // Relaunches this activity with fragment arguments move_tab 4 and move_sub_tab 2.
            // These values are for the fragment to read, not for moveToTab.
            Intent intent = new Intent(self, MainActivity.class);
            Bundle args = BundleBuilder.build(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, "move_tab", 3);
            args.putInt("move_tab", 4);
            args.putInt("move_sub_tab", 2);
            intent.putExtra("arguments", args);
            startActivity(intent);
        } else if (kind.equals("sponsored_party")) {
            // Opens the party through BlaNavigator. The user id is read here but its value is not
            // used.
            int blaId = Integer.parseInt(id);
            SessionPrefs.getUserId(self);
            BlaNavigator.openParty(self, blaId);
        } else if (kind.equals("sponsored_record")) {
            // Passes the current user id together with the record id.
            BlaNavigator.openRecordSponsors(self, Integer.parseInt(id), SessionPrefs.getUserId(self));
        } else if (kind.equals("subscribed_home")) {
            // Same relaunch pattern with fragment arguments move_tab 5 and move_sub_tab 0.
            Intent intent = new Intent(self, MainActivity.class);
            Bundle args = BundleBuilder.build(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, "move_tab", 3);
            args.putInt("move_tab", 5);
            args.putInt("move_sub_tab", 0);
            intent.putExtra("arguments", args);
            startActivity(intent);
        } else if (kind.equals("bla_party_invite_approve")) {
            BlaNavigator.openBlaDetail(self, Integer.parseInt(id));
        } else if (kind.equals("calmelix_history")) {
            // Same arguments as sponsored_home: move_tab 4 and move_sub_tab 2.
            Intent intent = new Intent(self, MainActivity.class);
            Bundle args = BundleBuilder.build(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, "move_tab", 3);
            args.putInt("move_tab", 4);
            args.putInt("move_sub_tab", 2);
            intent.putExtra("arguments", args);
            startActivity(intent);
        } else if (kind.equals("calmelix_receive")) {
            // Differs from calmelix_history only in move_sub_tab 0.
            Intent intent = new Intent(self, MainActivity.class);
            Bundle args = BundleBuilder.build(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, "move_tab", 3);
            args.putInt("move_tab", 4);
            args.putInt("move_sub_tab", 0);
            intent.putExtra("arguments", args);
            startActivity(intent);
        } else if (kind.equals("sponsored_bla_mall")) {
            Intent intent = new Intent(self, MainActivity.class);
            Bundle args = BundleBuilder.build(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, "move_tab", 3);
            args.putInt("move_tab", 4);
            args.putInt("move_sub_tab", 2);
            intent.putExtra("arguments", args);
            startActivity(intent);
        } else if (kind.equals("friend_new_bla_mall")) {
            // Opens the mall screen for the pushed id, reusing an existing instance through
            // CLEAR_TOP|SINGLE_TOP.
            Intent activity = new Intent(self, BlaMallActivity.class);
            activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.putExtra("data", Integer.parseInt(id));
            startActivity(activity);
        }
    }

    /**
     * Opens the mall list without an id extra.
     */
    public void onBlaMallClick(View v) {
        Intent intent = new Intent(self, BlaMallActivity.class);
        startActivity(intent);
    }

    public void onBlaCreateClick(View v) {
        if (BlaNavigator.checkLogin(self)) {
            // Both audio permissions must be granted. PERMISSION_DENIED is -1 and GRANTED is 0, so
            // the initial -1 counts as denied. Example: RECORD_AUDIO gives 0,
            // MODIFY_AUDIO_SETTINGS gives -1, the loop breaks, and RequestGrantActivity opens.
            String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS};
            int permResult = -1;
            for (int i = 0; perms.length > i; i++) {
                permResult = PermissionCheck.check(this, perms[i]);
                if (permResult == PackageManager.PERMISSION_DENIED)
                    break;
            }

            if (permResult != PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, RequestGrantActivity.class);
                startActivity(intent);
            } else {
                // Creating is refused while a show, party, record or record-plus is flagged as
                // playing.
                if (isShowPlaying || isPartyPlaying || isRecordPlaying || isRecordPlusPlaying) {
                    showToast(getString(R.string.bla_create_not_possable));
                    return;
                }
                Intent intent = new Intent(this, BlaCreateSelectActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * The logo acts like the home tab but skips the reselect guard, so home is always rebuilt.
     */
    public void onLogoClick(View view) {
        moveToTab(0, null);
    }

    /**
     * Stops five player services (every one except mall) and then requests the bla view, which
     * onSuccess opens in PrePlayActivity when it is not empty.
     */
    public void onBlaViewClick(View v) {
        try {
            Intent valtaRiaPlayService = new Intent(self, ValtaRiaPlayService.class);
            valtaRiaPlayService.setAction("action_stop_bla_play");
            startService(valtaRiaPlayService);

            Intent seltaNoPlayService = new Intent(self, SeltaNoPlayService.class);
            seltaNoPlayService.setAction("action_stop_bla_play");
            startService(seltaNoPlayService);

            Intent seltaNoHostService = new Intent(self, SeltaNoHostService.class);
            seltaNoHostService.setAction("action_stop_bla_play");
            startService(seltaNoHostService);

            Intent blaRecordPlayService = new Intent(self, BlaRecordPlayService.class);
            blaRecordPlayService.setAction("action_stop_bla_play");
            startService(blaRecordPlayService);

            Intent blaRecordPlusPlayService = new Intent(self, BlaRecordPlusPlayService.class);
            blaRecordPlusPlayService.setAction("action_stop_bla_play");
            startService(blaRecordPlusPlayService);

            sendRequest(ApiClient.service.getBlaView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //</editor-fold>

    //<editor-fold desc="Internal APIs">
    // Tabs: 0 home, 1 search, 2 cover, 3 my home.
    public void moveToTab(int index, Bundle args) {
        // currentTab is always updated. Tab 3 without a valid token leaves selectedTab unchanged,
        // so the reselect guard keeps its old value. Example: a logged-out tap on tab 3 sets
        // currentTab to 3 and selectedTab stays 0.
        currentTab = index;
        if (index != 3 || LoginUtil.isValid(SessionPrefs.getToken(self))) {
            selectedTab = index;
        }

        NetworkFragment fragment = null;
        if (index == 0) {
            fragment = new HomeTabsFragment();
            updateTabSelection(index);
        } else if (index == 1) {
            // Search is a separate screen, so no fragment or tab highlight changes, although both
            // tab indices now read 1.
            startActivity(new Intent(this, SearchActivity.class));
            return;
        } else if (index == 2) {
            // The cover tab only shows a NoticeDialog to logged-in users and never replaces
            // content.
            if(BlaNavigator.checkLogin(self)) {
                NoticeDialog dlg = new NoticeDialog(getApplicationContext());
                dlg.show(getSupportFragmentManager(), "cover");
            }
            return;
        } else if (index == 3) {
            // A failed login check leaves fragment null, so the content and highlight stay as they
            // were.
            if(BlaNavigator.checkLogin(self)) {
                fragment = new MyhomeFragment();
                updateTabSelection(index);
            }
        }

        if (fragment != null) {
            // args may be null. The fragment replaces whatever is in layout_content, and the
            // transaction is committed asynchronously.
            fragment.setArguments(args);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.layout_content, fragment);
            transaction.commit();

            // The reference is updated right away so onActivityResult forwards to the new
            // fragment.
            currentFragment = fragment;
        }
    }

    public void updateTabSelection(int selectedIndex) {
        // Exactly one tab is marked selected. An index outside 0 to 3 clears them all.
        for (int i = 0; i < tabs.length; i++) {
            if (selectedIndex == i) {
                tabs[i].setSelected(true);
            } else {
                tabs[i].setSelected(false);
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Api Callback">
    @Override
    public void onSuccess(String endpoint, Call call, Object result) {
        // Replies are matched by endpoint suffix; users/me also has to be a GET.
        String method = call.request().method();

        if (endpoint.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
            UserDto dto = (UserDto) result;
            // The badge shows when any of the board, follow or notification flags is set.
            if (dto.isNewBoard() || dto.isNewFollow() || dto.isNewNotification()) {
                binding.ivNewBadge.setVisibility(View.VISIBLE);
            } else {
                binding.ivNewBadge.setVisibility(View.GONE);
            }
        } else if (endpoint.endsWith("bla_likes")) {
            // Confirms a bla like: the stored dto is marked liked and the icon switched on.
            blaDetail.setLike(true);
            binding.ivLike.setBackgroundResource(R.drawable.icon_like_on);

        } else if (endpoint.endsWith("bla_records/like") || endpoint.endsWith("bla_records_add/like")) {
            // Both record like endpoints end up here. The broadcast then tells the record screens
            // about a like made from the bar.
            if (recordDetail != null) {
                recordDetail.setLike(true);
            } else if (recordPlusDetail != null) {
                recordPlusDetail.setLike(true);
            }
            binding.ivLike.setBackgroundResource(R.drawable.icon_like_on);

            Intent intent = new Intent("action_bla_record_like_from_main");
            LocalBroadcast.getInstance(self).sendBroadcast(intent);

        } else if (endpoint.endsWith("home/popup")) {
            MainPopupDto data = (MainPopupDto) result;
            // The dialog appears only for a popup id above 0 that differs from the stored
            // main_popup_id (default 0). Example: stored 7 with server id 7 shows nothing, and
            // server id 8 shows the dialog.
            if (data != null && data.getId() > 0) {
                int popupId = self.getSharedPreferences("_pref_blabla", Context.MODE_PRIVATE).getInt("main_popup_id", 0);
                if (popupId != data.getId()) {
                    MainPopupDialog dlg = new MainPopupDialog(self, data);
                    dlg.show();
                }
            }
        } else if (endpoint.endsWith("blas/bla_view")) {
            BlaViewDto resultDto = (BlaViewDto) result;
            ArrayList<BlaViewDto.Results> list = (ArrayList<BlaViewDto.Results>) resultDto.getResults();
            // An empty result list opens nothing. Otherwise the list goes to PrePlayActivity as
            // the data extra.
            if (!list.isEmpty()) {
                Intent intent = new Intent(self, PrePlayActivity.class);
                intent.putExtra("data", list);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onError2(String endpoint, Call call, ErrorDto error) {
        // A failed users/me request hides the badge, so it does not stay visible after an error.
        String method = call.request().method();
        if (endpoint.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
            binding.ivNewBadge.setVisibility(View.GONE);
        }
    }
    //</editor-fold>
}
