/*
 * Runs the host screen of a live audio or video room. It loads the room from the server, joins it,
 * connects the chat channel, and starts and binds a foreground SeltaNoHostService that holds the
 * RtcEngine. Replies to the room requests are handled in onSuccess, which picks a branch by the
 * request URL suffix, updates blaDetail and the views, and leaves the full redraw to bindBlaInfo.
 * uiHandler drives the ping, play-time, banner and video-countdown timers by message code. Two
 * receivers react to phone-call state and app events. onCreate and onNewIntent run the same setup
 * sequence, and onNewIntent calls releaseResources first so receivers, timers and the service
 * binding are not registered twice.
 */
package kr.zalbevio.blabla.ui.seltano;

import app.vote.VoteManageDialog;
import app.vote.VoteDetailDialog;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.CountFormat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import util.DimenUtil;
import logging.Logger2;

import app.http.Response;
import app.http.Call;
import app.http.Callback;

import app.messaging.AdminMessageEvent;
import app.messaging.BaseChannel;
import app.messaging.BaseChannelEvent;
import app.messaging.ChatClient;
import app.messaging.ChatMessageEvent;
import app.messaging.SponsorRequest;
import app.messaging.UserMessageParams;

import app.seltano.SeltaNoHostConnectListener;
import app.seltano.SeltaNoHostEventListener;
import app.seltano.FinishOnClickListener;
import app.seltano.HideImageRunnableA;
import app.seltano.HideImageRunnableB;
import app.seltano.HostRefreshRunnable;
import app.seltano.HostScrollListener;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;
import io.galvezo.Galvezo;
import io.galvezo.GalvezoDelegate;
import io.galvezo.GalvezoKeyboardHeightDelegate;
import io.galvezo.models.SPPackage;
import io.galvezo.models.SPSticker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailAddDto;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.FreezeDto;
import kr.zalbevio.blabla.dto.ImgUploadDto;
import kr.zalbevio.blabla.dto.JoinDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.vote.VoteDetailDto;
import kr.zalbevio.blabla.service.SeltaNoHostService;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;
import kr.zalbevio.blabla.util.ui.MyEditText;

import chat.message.MessageDto;
import chat.message.MessageAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import app.navigation.ImageUtils;
import app.navigation.UriPathResolver;
import app.navigation.ThrottledClickListener;

import app.binding.ShowPartyLiveBindingBase;

import app.ui.BottomSpacingDecoration;

import app.dialog.NoticeWriteDialog;
import app.dialog.UserProfileDialog;
import app.dialog.SponsorListDialog;
import app.dialog.BlaUserListDialog;
import app.dialog.FaceBeautyDialog;
import app.dialog.LikeUserListDialog;
import app.dialog.AlertDialogHelper;
import app.dialog.InviteDialog;

import sponsor.SponsorDialog;

import app.calmelix.CalmeLixListDialog;
import app.calmelix.CalmeLixReceiveDetailDialog;
import app.calmelix.CalmeLixDetailDialog;

import bgm.BgmDialog;

import app.perf.PerfDelegate;
import app.valtaria.callbacks.IgnoreResultFunction;

import app.base.BaseActivity;
import app.api.ApiClient;
import app.signing.ClientUtils;
import app.audio.AudioMixingServiceBase;
import app.audio.RtcEffectService;
import app.audio.PartyHostBgmStarter;
import session.SessionPrefs;
import util.AndroidUtils;
import util.LoginUtil;

import vn.blablaenm.blabla.R;

public class SeltaNoHostActivity extends BaseActivity {
    public static final int DUMMY_INDEX = 0;
    public ShowPartyLiveBindingBase binding;
    /**
     * Current room state. An info reply replaces it whole, and the start, pause, freeze and
     * calmelix-read handlers change it in place. The chat adapter and the host service are handed
     * this object so they read the same data.
     */
    public BlaDetailDto blaDetail;
    /**
     * True between a ringing or off-hook phone state and the next idle state; onMikeMuteClick
     * ignores clicks while it is set.
     */
    public boolean isInCall;
    /** Set while the chat list is scrolled up from the bottom (HostScrollListener); new rows then don't scroll it. */
    public boolean isJoinPending;
    public UserDto currentUser;
    public BgmDialog bgmDialog;
    public SponsorRequest chatClient;
    /**
     * Guards the one-time chat and service setup in the join reply; connectGalvezo sets it back to
     * true for each room.
     */
    public boolean isFirstJoin = true;
    /**
     * Room id substituted into the URL suffixes matched in onSuccess and onError2; onNewIntent
     * compares it with the incoming room to decide whether to rebuild.
     */
    public int blaId;
    public boolean isRequestListShown;
    public boolean isSponsorListShown;
    public PopupWindow moreMenuPopup;
    public NoticeWriteDialog noticeDialog;
    /**
     * Id of the vote in progress, taken from the blas/detail reply; onVotingClick opens that vote.
     */
    public int voteId;
    public FaceBeautyDialog voiceFilterDialog;
    /**
     * isCameraOn holds the last result of toggling the camera. isCameraToggled becomes true on the
     * first toggle and stays true, and onStart reads both to decide whether to turn local video
     * back on.
     */
    public boolean isCameraOn;
    public boolean isCameraToggled;
    public SeltaNoHostService hostService;
    public ArrayList<MessageDto> chatItems = new ArrayList<>();
    public MessageAdapter chatAdapter;
    public SponsorDialog giftDialog;
    public boolean isChatJoined;
    public BottomSpacingDecoration itemDecoration;
    /**
     * Seconds since going live; the message-2 tick increments it and the pause reply resets it to
     * 0.
     */
    public int elapsedSeconds = 0;

    /**
     * Per-cohost video surfaces keyed by user id; bindBlaInfo moves them into the video slots and
     * clears the map in audio mode or when the room is not live.
     */
    public HashMap<Integer, SurfaceView> surfaceViews = new HashMap<>();
    /**
     * Last known camera on/off state per cohost user id. setCameraVisible writes it and
     * bindBlaInfo replays it when the slots are redrawn.
     */
    public HashMap<Integer, Boolean> cameraStates = new HashMap<>();

    // 2: play time tick, 3: periodic ping, 4: hide calmelix banner, 5: video mode countdown
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The ping repeats every 30 s for as long as the handler is not cleared; the first
            // ping is queued by the join reply.
            if (msg.what == 3) {
                sendRequestWithFlags(ApiClient.service.pingBla(blaId), false, false);
                uiHandler.sendEmptyMessageDelayed(3, 30000);
            } else if (msg.what == 2) {
                elapsedSeconds++;

                // Converts the counter into h:m:s. For example, 3725 s gives m=62, h=1 and s=5,
                // then m becomes 2, shown as 01:02:05.
                int m = elapsedSeconds / 60;
                int h = m / 60;
                int s = elapsedSeconds % 60;
                m = m % 60;

                binding.tvPlayTime.setText(String.format("%02d:%02d:%02d", h, m, s));

                // Pauses the broadcast three minutes past the configured hour limit. With
                // max_play_time 1, the pause request goes out at 01:03:00 (3780 s) and the tick is
                // not reposted, so the timer stops there.
                if (h == blaDetail.getMax_play_time() && m >= 3) {
                    sendRequestWithFlags(ApiClient.service.pauseBla(blaId), true, true);
                } else {
                    uiHandler.sendEmptyMessageDelayed(2, 1000);
                }

            } else if (msg.what == 4) {
                binding.layoutCalmelixBanner.setVisibility(View.GONE);
            } else if (msg.what == 5) {
                // The remaining seconds come from ClientUtils. Only minutes and seconds are
                // displayed; for example, 125 s shows as 02:05 and the computed hour is unused.
                int sec = (int) ClientUtils.getSecondsUntilTenMinutesAfter(blaDetail.getVideo_start_at());

                int m = sec / 60;
                int h = m / 60;
                int s = sec % 60;
                m = m % 60;

                // Reaching 00:00 hides both timer views, posts a notice row and sends an update
                // with video false. The tick is not reposted, so the countdown loop ends here.
                if (m == 0 && s == 0) {
                    binding.tvVideoTime.setVisibility(View.GONE);
                    binding.tvVideoCountdown.setVisibility(View.GONE);
                    MessageDto dto = new MessageDto();
                    dto.viewType = 0;
                    dto.msg = getString(R.string.video_mode_audio_auto_change_msg);
                    chatItems.add(dto);

                    chatAdapter.notifyDataSetChanged();
                    binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);

                    HashMap<String, Boolean> params = new HashMap<>();
                    params.put("video", false);
                    sendRequestWithFlags(ApiClient.service.updateBla(blaDetail.getId(), params), false, false);
                } else {
                    // The large countdown digit appears for the last five seconds, showing 5 down
                    // to 1, and is raised above other views.
                    if (m == 0 && s <= 5) {
                        binding.tvVideoCountdown.setVisibility(View.VISIBLE);
                        binding.tvVideoCountdown.bringToFront();
                        binding.tvVideoCountdown.setText(s + "");
                    }
                    // A chat notice is posted once at exactly 05:00 remaining and once at 01:00
                    // remaining.
                    if (m == 5 && s == 0) {
                        MessageDto dto = new MessageDto();
                        dto.viewType = 0;
                        dto.msg = getString(R.string.video_5_minutes_before_msg);
                        chatItems.add(dto);

                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    } else if (m == 1 && s == 0) {
                        MessageDto dto = new MessageDto();
                        dto.viewType = 0;
                        dto.msg = getString(R.string.video_1_minutes_before_msg);
                        chatItems.add(dto);

                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                    binding.tvVideoTime.setText(String.format("%02d:%02d", m, s));

                    uiHandler.sendEmptyMessageDelayed(5, 1000);
                }
            }
        }
    };

    public BroadcastReceiver phoneStateReceiver = new BroadcastReceiver() {
        // Remembers the previous phone state so repeated broadcasts of the same state are skipped;
        // it starts empty so the first state received is handled.
        public String lastState = "";

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (!intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
                return;
            }

            Bundle bundle = intent.getExtras();

            if (bundle == null) {
                return;
            }

            String state = bundle.getString(TelephonyManager.EXTRA_STATE);
            if (lastState.equals(state)) {
                return;
            }
            lastState = state;

            // Ringing or off-hook tells the server the host is on a call through sendHostCalling,
            // shows the mic as off and closes an open BGM dialog.
            if (state.equals(TelephonyManager.EXTRA_STATE_RINGING) || state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {

                isInCall = true;
                sendHostCalling(SeltaNoHostActivity.this, true);
                binding.btnMike.setBackgroundResource(R.drawable.icon_mic_off);

                if (bgmDialog != null && bgmDialog.isShowing()) {
                    bgmDialog.dismiss();
                }
            } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                // Back to idle clears the call flag and reports it. Only when the room's mike flag
                // is set does the mic icon return to on, and PartyHostBgmStarter runs on a new
                // thread only if the engine also exists.
                isInCall = false;
                sendHostCalling(SeltaNoHostActivity.this, false);
                if (blaDetail.isMike()) {
                    if (hostService.rtcEngine != null) {
                        (new Thread(new PartyHostBgmStarter(hostService))).start();
                    }
                    binding.btnMike.setBackgroundResource(R.drawable.icon_mic_on);
                }
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The room arrives in the "data" extra and must be present, because its id is read right
        // away.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seltano_host);
        blaDetail = (BlaDetailDto) getIntent().getSerializableExtra("data");
        isRequestListShown = getIntent().getBooleanExtra("is_request_list_show", false);
        isSponsorListShown = getIntent().getBooleanExtra("is_sponsor_list_show", false);
        blaId = blaDetail.getId();

        // connectGalvezo also wires the view listeners, clears the chat rows, resets isFirstJoin
        // and registers both receivers. It must come before joinAsHost, whose reply depends on
        // isFirstJoin.
        connectGalvezo();

        if (GlobalApplication.user != null) {
            currentUser = GlobalApplication.user;
        }

        // The user, room info, room detail and join requests are sent back to back; their replies
        // are handled independently in onSuccess.
        sendRequestWithFlags(ApiClient.service.getMyUser(), false, false);

        loadBlaInfo();
        loadBlaDetail();

        joinAsHost();

        MainActivity.isRecordPlusPlaying = true;

        // Intent extras can open the join-request list or the sponsor list over the screen on
        // arrival.
        if (isRequestListShown) {
            BlaUserListDialog listDialog = new BlaUserListDialog(this, blaDetail, true);
            listDialog.show();
        }

        if (isSponsorListShown) {
            SponsorListDialog dialog = new SponsorListDialog(this, blaDetail.getId(), 0, false);
            dialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Local cleanup happens first. The server is then told to pause the room, turn the mike
        // off and record the host's exit, with the last two calls handled by PerfDelegate rather
        // than onSuccess.
        releaseResources();

        Objects.toString(blaDetail);
        Logger2.e();
        sendRequestWithFlags(ApiClient.service.pauseBla(blaId), true, true);
        ApiClient.service.updateBlaUserMike(blaId, false).enqueue(new PerfDelegate());
        ApiClient.service.exitBla(blaId).enqueue(new PerfDelegate());
        MainActivity.isRecordPlusPlaying = false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.e();

        // An intent for the same room id only logs; a different room id triggers the full teardown
        // and setup.
        BlaDetailDto tmp = (BlaDetailDto) intent.getSerializableExtra("data");
        tmp.getId();
        Logger2.e();

        if (blaId != tmp.getId()) {
            // Receivers, handler messages and the service binding are released before
            // connectGalvezo registers them again.
            releaseResources();
            blaId = tmp.getId();
            blaDetail = tmp;
            // noticeDialog is dropped so the next notice edit is built with the new room's notice
            // text.
            noticeDialog = null;
            connectGalvezo();

            if (GlobalApplication.user != null) {
                currentUser = GlobalApplication.user;
            }

            sendRequestWithFlags(ApiClient.service.getMyUser(), false, false);

            loadBlaInfo();
            loadBlaDetail();

            joinAsHost();
        }
    }

    public final void releaseResources() {
        try {
            Logger2.e();
            // The chat connection is kept while MainActivity reports a party playing. All steps
            // share one try block, so if one throws, for example when unregistering a receiver
            // that is not registered, the later steps are skipped.
            if (!MainActivity.isPartyPlaying) {
                ChatClient.disconnect();
                ChatClient.removeAllHandlers();
            }
            // Drops every pending handler message and posted runnable: ping, tick, banner hide,
            // countdown and delayed info retries.
            uiHandler.removeCallbacksAndMessages(null);
            broadcast.LocalBroadcast.getInstance(this).unregisterReceiver(appEventReceiver);
            unregisterReceiver(phoneStateReceiver);
            unbindPlayerService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadBlaInfo() {
        sendRequestWithFlags(ApiClient.service.getBlaInfo(blaId), false, false);
    }

    public final void loadBlaDetail() {
        sendRequestWithFlags(ApiClient.service.getBlaDetail(blaId), false, false);
    }

    public final void joinAsHost() {
        // Joins using the device's ANDROID_ID as identifier; the reply lands in the bla_users/join
        // branch of onSuccess.
        String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        sendRequestWithFlags(ApiClient.service.joinBla(blaDetail.getId(), true, deviceId), true, true);
    }

    @Override
    public final void onSuccess(String url, Call call, Object dto) {
        // Picks a branch by the request URL's suffix with the current blaId substituted. For blaId
        // 42, the info branch matches a URL ending in "blas/info/42". The first match wins, and
        // the info and update branches also check the HTTP method. Once blaId changes, replies for
        // the previous room match none of the id-based branches.
        if (url.endsWith("blas/info/{id}".replace("{id}", blaId + ""))
                && call.request().method().equals("GET")) {

            // The info reply replaces blaDetail wholesale, and bindBlaInfo redraws everything from
            // it.
            blaDetail = (BlaDetailDto) dto;
            bindBlaInfo();

        } else if (url.endsWith("bla_users/join")) {

            JoinDto joinDto = (JoinDto) dto;

            // Chat, the chat client and the host service are set up only on the first join
            // response. connectGalvezo resets this flag, so a bla switch rebuilds everything.
            if (isFirstJoin) {
                isFirstJoin = false;

                // Old decorations are removed before a new one is added, so a rebuild after a room
                // switch does not stack extra bottom spacing.
                if (itemDecoration != null) {
                    binding.rvChat.removeItemDecoration(itemDecoration);
                }
                if (binding.rvChat.getItemDecorationCount() > 0) {
                    binding.rvChat.removeItemDecorationAt(0);
                }

                chatAdapter = new MessageAdapter(this, chatItems);
                LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(self);

                // Adds 12 dp of spacing, converted to pixels, to the chat list, then attaches the
                // layout manager, adapter and click listeners.
                itemDecoration = new BottomSpacingDecoration(DimenUtil.dpToPx(getResources(), 12.0F));
                binding.rvChat.addItemDecoration(itemDecoration);
                binding.rvChat.setLayoutManager(layoutManager);
                chatAdapter.blaDetail = blaDetail;
                chatAdapter.clickListener = hostClickListener;
                chatAdapter.voteClickListener = voteClickListener;
                binding.rvChat.setAdapter(chatAdapter);

                // A 120 dp threshold, converted to pixels, is passed to HostScrollListener.
                int chatScrollDy = 120;
                chatScrollDy = DimenUtil.dpToPx(getResources(), chatScrollDy);
                binding.rvChat.addOnScrollListener(new HostScrollListener(this, chatScrollDy));

                try {

                    // Earlier chat connections and handlers are dropped before connecting with the
                    // user_id and access_token from the current user's chat credentials JSON. A
                    // null user or malformed JSON is caught, which leaves chat unconnected while
                    // the service setup below still runs.
                    ChatClient.disconnect();
                    ChatClient.removeAllHandlers();

                    JSONObject sendbirdInfo = new JSONObject(currentUser.getSendbirdInfo());
                    String chatUserId = sendbirdInfo.optString("user_id");
                    String chatToken = sendbirdInfo.optString("access_token");
                    ChatClient.connect(chatUserId, chatToken, new SeltaNoHostConnectListener(this));
                    // Automatic reconnection is switched off right after connect is called, and
                    // the room key is used as the channel to join.
                    ChatClient.autoReconnect = false;
                    ChatClient.joinChannel(blaDetail.getKey(), new SeltaNoHostEventListener(this));


                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }

                // The service gets the room, the host shown as nickname(code), the images, the
                // title and the start action. It is started as a foreground service on Android 8.0
                // and later, and bound so serviceConnection can hand back hostService.
                Intent intent = new Intent(this, SeltaNoHostService.class);
                intent.putExtra("bla_id", blaDetail.getId());
                intent.putExtra("nickname", blaDetail.getUser().getNickname() + "(" + blaDetail.getUser().getCode() + ")");
                intent.putExtra("profile_img", blaDetail.getUser().getImg());
                intent.putExtra("corver_img", blaDetail.getCoverImg());
                intent.putExtra("title", blaDetail.getTitle());
                intent.putExtra("data", blaDetail);

                intent.setAction("action_start_bla_play");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
                bindService(intent, serviceConnection, BIND_AUTO_CREATE);

                // Starts the 30-second ping loop; it is queued here once per room because this
                // block runs once per room.
                uiHandler.sendEmptyMessageDelayed(3, 30 * 1000);
            }
        } else if (url.endsWith("users/me")) {
            // users/me refreshes both the local user and the app-wide GlobalApplication.user.
            currentUser = (UserDto) dto;
            GlobalApplication.user = currentUser;

        } else if (url.endsWith("chats/freeze")) {

            // The reply's chatOff value enables or disables the input field and image button. It
            // is also stored in blaDetail so the more menu shows the matching freeze label.
            FreezeDto freezeDto = (FreezeDto) dto;
            blaDetail.setChatOff(freezeDto.isChatOff());

            if (freezeDto.isChatOff()) {
                binding.etChat.setEnabled(false);
                binding.etChat.setHint(R.string.input_not_freeze_msg);
                binding.btnImgSend.setEnabled(false);
            } else {
                binding.etChat.setEnabled(true);
                binding.etChat.setHint(R.string.input_chat_hint_msg);
                binding.btnImgSend.setEnabled(true);
            }


        } else if (url.endsWith("blas/{id}/start".replace("{id}", blaId + ""))) {

            BlaDetailDto start = (BlaDetailDto) dto;
            // Copy the fresh token into blaDetail before building the engine, because joinChannel
            // below reads it from service.detail.
            blaDetail.setAgora_token(start.getAgora_token());

            // Going live shows the badge and timer and switches the live and mic icons before any
            // engine exists.
            binding.layoutLiveBadge.setVisibility(View.VISIBLE);
            binding.layoutPlayTime.setVisibility(View.VISIBLE);
            binding.btnLive.setBackgroundResource(R.drawable.btn_live_stop);
            binding.btnMike.setBackgroundResource(R.drawable.icon_mic_on);
            blaDetail.setStart(true);

            // The engine is created and configured inside the bound service here. If the service
            // is not bound yet, no engine is built, but the mike update, the tick and the notice
            // below still proceed. Engine exceptions are caught and printed.
            SeltaNoHostService service = hostService;
            if (service != null) {
                BlaDetailDto detail = blaDetail;
                try {
                    service.detail = detail;
                    (service.rtcEngine = RtcEngine.create(service.getBaseContext(),
                            service.getString(R.string.agora_app_id), service.engineEventHandler)).setChannelProfile(1);
                    ClientRoleOptions options = new ClientRoleOptions();
                    options.audienceLatencyLevel = 1;
                    service.rtcEngine.setClientRole(1, options);
                    service.rtcEngine.setAudioProfile(5, 3);
                    service.rtcEngine.enableAudioVolumeIndication(200, 3, true);
                    // The channel uid is the logged-in user id, or 0 when no session token is
                    // stored.
                    int uid = LoginUtil.isNotEmpty(SessionPrefs.getToken(service)) ? SessionPrefs.getUserId(service) : 0;
                    service.rtcEngine.adjustPlaybackSignalVolume(300);
                    // Rendered-uid and remote-view records are cleared before the new channel
                    // join.
                    service.renderedUids.clear();
                    service.remoteViews.clear();
                    // Video rooms turn on video and local preview before the beauty options are
                    // applied and the channel is joined.
                    if (detail.isVideo()) {
                        service.rtcEngine.enableVideo();
                        service.localVideoEnabled = true;
                        service.setupLocalVideo();
                    }
                    service.applyBeautyOptions();
                    service.rtcEngine.joinChannel(service.detail.getAgora_token(), service.detail.getAgora_channel(), "", uid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // setMike(true) sends the update whose PUT reply sets the mic icon and the recording
            // mute. Message 2 starts the play-time tick right away.
            setMike(true);
            uiHandler.sendEmptyMessage(2);

            // A start notice is added only for a 1-hour or 2-hour limit, each with its own row
            // type; any other value adds none. The list is refreshed and scrolled either way.
            if (blaDetail.getMax_play_time() == 1) {
                MessageDto dto2 = new MessageDto();
                dto2.viewType = 0;
                dto2.msg = getString(R.string.seltano_start_host_msg);
                chatItems.add(dto2);
            } else if (blaDetail.getMax_play_time() == 2) {
                MessageDto dto2 = new MessageDto();
                dto2.viewType = 8;
                dto2.msg = getString(R.string.valtaria_start_host_msg_2hour);
                chatItems.add(dto2);
            }
            chatAdapter.notifyDataSetChanged();
            binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);


            // The start notification call uses BaseDtoCallback, so its reply does not pass through
            // onSuccess.
            ApiClient.service.notifySeltaNo(blaDetail.getId()).enqueue(new BaseDtoCallback());


        } else if (url.endsWith("blas/{id}/pause".replace("{id}", blaId + ""))) {

            // Pausing resets the screen to the not-live state, releases the engine in the service,
            // sends mike false and stops the tick. elapsedSeconds is zeroed so the next start
            // counts from 00:00:00.
            binding.layoutLiveBadge.setVisibility(View.INVISIBLE);
            binding.layoutPlayTime.setVisibility(View.INVISIBLE);
            binding.ivHostLive.setVisibility(View.INVISIBLE);
            binding.btnLive.setBackgroundResource(R.drawable.btn_live_start);
            binding.btnMike.setBackgroundResource(R.drawable.icon_mic_disable);
            binding.btnMike.setEnabled(false);
            blaDetail.setStart(false);

            if (hostService != null) {
                hostService.releaseEngine();
            }
            setMike(false);
            elapsedSeconds = 0;
            binding.tvPlayTime.setText("00:00:00");
            uiHandler.removeMessages(2);

        } else if (url.endsWith("blas/{id}".replace("{id}", blaId + ""))
                && call.request().method().equals("PUT")) {

            BlaDetailDto tmp = (BlaDetailDto) dto;

            // is_host_calling updates come from sendHostCalling. The request body is copied into a
            // buffer and searched for that key, so those replies leave the mic UI alone while
            // still refreshing the notice. A body that fails to read counts as an ordinary update.
            boolean is_host_calling = false;

            okio.Buffer buffer = new okio.Buffer();
            try {
                if (call.request().body() != null) {
                    call.request().body().writeTo(buffer);
                    String tmp2 = buffer.readUtf8();

                    if (tmp2.contains("is_host_calling")) {
                        is_host_calling = true;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }


            // For ordinary updates, the reply's mike flag drives the icon, the rotating live ring
            // and the service's recording mute. A room that is not live shows the disabled icon
            // regardless.
            if (!is_host_calling) {
                if (tmp.isMike()) {
                    binding.btnMike.setBackgroundResource(R.drawable.icon_mic_on);

                    binding.ivHostLive.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                    binding.ivHostLive.startAnimation(animation);

                } else {
                    binding.btnMike.setBackgroundResource(R.drawable.icon_mic_off);
                    binding.volumeIndicator.setIndication(0);

                    binding.ivHostLive.setAnimation(null);
                    binding.ivHostLive.setVisibility(View.INVISIBLE);
                }

                if (!tmp.isStart()) {
                    binding.btnMike.setBackgroundResource(R.drawable.icon_mic_disable);
                }

                if (hostService != null) {
                    hostService.setRecordingMuted(!tmp.isMike());
                }
            }

            // The notice bar shows only when it is visible and non-empty. New text is first laid
            // out with up to five lines; after layout, its line count is stored on the more
            // button's tag and the text collapses to one line. Unchanged text keeps its current
            // expand state.
            if (tmp.isNoticeVisible()) {
                if (LoginUtil.isNotEmpty(tmp.getNotice())) {
                    binding.layoutNotice.setVisibility(View.VISIBLE);
                    String newNotice = tmp.getNotice();

                    if (!binding.tvNotice.getText().toString().equals(newNotice)) {
                        binding.tvNotice.setMaxLines(5);
                        binding.tvNotice.setText(newNotice);
                        binding.tvNotice.post(new Runnable() {
                            @Override
                            public final void run() {
                                int line = binding.tvNotice.getLineCount();
                                binding.ivNoticeMore.setTag(line);
                                binding.tvNotice.setMaxLines(1);
                                binding.ivNoticeMore.setRotation(0);
                            }
                        });
                    }

                } else {
                    binding.layoutNotice.setVisibility(View.GONE);
                }
            } else {
                binding.layoutNotice.setVisibility(View.GONE);
            }


        } else if (url.endsWith("blas/detail")) {

            BlaDetailAddDto addDto = (BlaDetailAddDto) dto;
            // A vote whose status is "progress" records its id and shows the voting bar; any other
            // status, or no vote, hides the bar.
            if (addDto.getVote_status() != null) {
                if (addDto.getVote_status().getStatus().equals("progress")) {

                    voteId = addDto.getVote_status().getId();

                    binding.layoutVoting.setVisibility(View.VISIBLE);

                } else {
                    binding.layoutVoting.setVisibility(View.GONE);
                }
            } else {
                binding.layoutVoting.setVisibility(View.GONE);
            }

        } else if (url.endsWith("image/upload")) {

            // An uploaded image is posted to chat as a message with only the image URL set.
            ImgUploadDto imgUploadDto = (ImgUploadDto) dto;
            sendMessage(null, null, imgUploadDto.getImgUrl());
        }
    }

    @Override
    public final void onError2(String url, Call call, ErrorDto dto) {
        // Only room-info failures are retried. With no error body or code 0, the request is
        // repeated after 1 s, again each time it fails that way; other codes are left alone.
        if (url.endsWith("blas/info/{id}".replace("{id}", blaId + ""))) {
            if (dto == null || dto.getCode() == 0) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        loadBlaInfo();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the gallery pick from onImgSendClick. The chosen URI is checked by
        // ImageUtils, resolved to a file path and uploaded with kind send_img, and the reply lands
        // in the image/upload branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data.getData() != null) {
                    if (ImageUtils.isValidImage(self, data.getData())) {
                        String filePath = UriPathResolver.getPath(self, data.getData());
                        File file = new File(filePath);
                        file.toString();

                        Logger2.e();

                        HashMap<String, okhttp3.RequestBody> params = new HashMap<>();
                        params.put("kind", ApiClient.createTextBody("send_img"));

                        sendRequestWithFlags(ApiClient.service.uploadImage(ApiClient.createImagePart("img", file), params), true, true);
                    } else {
                        AlertDialogHelper.showMessage(self, getString(R.string.upload_image_file_alert_msg), null);
                    }
                }
            }
        } else if (resultCode == 500) {
            // Result code 500, from any request code, broadcasts an unbind, stops the service,
            // finishes this screen and reopens MainActivity on tab 0 with SINGLE_TOP and
            // CLEAR_TOP.
            Intent intent1 = new Intent("action_bla_player_unbind");
            broadcast.LocalBroadcast.getInstance(self).sendBroadcast(intent1);

            unbindPlayerService();

            finish();
            MainActivity.isRecordPlusPlaying = false;

            Intent intent2 = new Intent(self, MainActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent2.putExtra("move_tab", 0);
            startActivity(intent2);
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back does not finish this activity; MainActivity is reordered to
        // the front and this screen stays alive behind it.
        Intent intent = new Intent(self, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    public void onBgmClick(View view) {
        // BGM needs a bound service and a live room, otherwise the click is ignored. The dialog is
        // placed at the button's on-screen y, and choosing an entry opens the room edit screen.
        if (hostService == null) {
            return;
        }

        if (!blaDetail.isStart()) {
            return;
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        bgmDialog = new BgmDialog(self, location[1], false);
        bgmDialog.listener = new BgmDialog.OnBgmSelectedListener() {
            @Override
            public final void onBgmSelected() {
                startCreateActivity(SeltaNoHostActivity.this);
            }
        };

        bgmDialog.show();
    }

    public void onInviteClick(View view) {
        InviteDialog dialog = new InviteDialog(this, blaDetail);
        dialog.show();
    }

    /**
     * Returns false and shows a login alert when no session token is stored.
     */
    public final boolean checkLogin() {
        boolean isLogin = true;
        if (!LoginUtil.isNotEmpty(SessionPrefs.getToken(self))) {
            AlertDialogHelper.showMessage(self, getString(R.string.login_request_msg), null);
            isLogin = false;
        }

        return isLogin;
    }

    public void onJoinUserListClick(View view) {
        // The new-request dot is cleared before the login check, even when that check then fails.
        binding.viewNewRequest.setVisibility(View.GONE);

        if (checkLogin()) {
            BlaUserListDialog dialog = new BlaUserListDialog(this, blaDetail, false);
            dialog.show();
        }
    }

    public void onLikeUserListClick(View view) {
        if (checkLogin()) {
            LikeUserListDialog dialog = new LikeUserListDialog(this, blaDetail.getId(), 0, 0);
            dialog.show();
        }
    }

    public void onCookieListClick(View view) {
        BlaDetailDto item = blaDetail;
        // The sponsor list opens with 0 as the cookie argument and false as the gold-user
        // argument.
        int cookie = 0;
        boolean isGoldUser = false;
        SponsorListDialog dialog = new SponsorListDialog(this, item.getId(), cookie, isGoldUser);
        dialog.show();
    }

    public void onMsgSendClick(View view) {
        // Whitespace-only input is ignored; sendMessage clears the field.
        String msg = binding.etChat.getText().toString().trim();
        if (msg.length() == 0) {
            return;
        }

        sendMessage(msg, null, null);

    }

    public void onImgSendClick(View view) {

        // The picked image comes back in onActivityResult with request code 1.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    public void onEmoticonClick(View view) {
        // The sticker panel opens only for a logged-in user.
        if (LoginUtil.isNotEmpty(SessionPrefs.getToken(self))) {
            Galvezo.Companion.show();
        }
    }

    /**
     * Registers the sticker SDK, the keyboard-height handling and the view listeners, then resets
     * per-room state and registers both receivers. onNewIntent calls it again after
     * releaseResources, so the click listeners are replaced and the receivers re-registered for
     * the new room.
     */
    public final void connectGalvezo() {
        Galvezo.Companion.connect(this, SessionPrefs.getUserId(self) + "", new GalvezoDelegate() {
            @Override
            public final boolean onStickerSingleTapped(SPSticker sticker) {
                // A single tap sends the sticker image together with any typed text, which may be
                // empty; double taps and pack requests are only acknowledged.
                String msg = binding.etChat.getText().toString().trim();
                sendMessage(msg, sticker.getStickerImg(), null);
                return true;
            }

            @Override
            public final boolean onStickerDoubleTapped(SPSticker sticker) {
                return true;
            }

            @Override
            public final boolean onStickerPackRequested(SPPackage spPackage) {
                return true;
            }
        }, binding.btnEmoticon, null, Locale.getDefault(), new IgnoreResultFunction());

        Galvezo.Companion.setKeyboardHeightDelegate(new GalvezoKeyboardHeightDelegate() {
            @Override
            public final void onHeightChanged(int i) {
                // The keyboard height i moves the chat and floating layers up by i pixels. At 0
                // the keyboard is closed: the header, bottom menu and notice return, the message
                // area sits below the cohost row, and chat fills the height in audio rooms.
                // Otherwise the header and notice hide, the message area sits below the video
                // timer, and chat is capped at half the screen height, for example 1000 px on a
                // 2000 px screen.
                Logger2.e();
                binding.layoutChat.setTranslationY(-i);
                binding.layoutFloating.setTranslationY(-i);

                if (i == 0) {
                    binding.layoutHeader.setVisibility(View.VISIBLE);
                    binding.layoutInput.setVisibility(View.GONE);
                    binding.layoutBottomMenu.setVisibility(View.VISIBLE);

                    binding.etChat.clearFocus();

                    if (blaDetail != null && blaDetail.isNoticeVisible()) {
                        binding.layoutNotice.setVisibility(View.VISIBLE);
                    }

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layoutMessage.getLayoutParams();
                    params.addRule(RelativeLayout.BELOW, R.id.layout_cohost);

                    if (blaDetail != null && !blaDetail.isVideo()) {
                        binding.layoutChat.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }

                } else {
                    binding.layoutHeader.setVisibility(View.GONE);

                    binding.layoutNotice.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layoutMessage.getLayoutParams();
                    params.addRule(RelativeLayout.BELOW, R.id.tv_video_time);

                    int[] windowSize = util.ScreenSize.inPixels(self);
                    int y = windowSize[1] / 2;

                    binding.layoutChat.getLayoutParams().height = y;

                }

                // Keeps the newest row in view after the resize.
                if (chatAdapter != null) {
                    binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }
        });

        binding.etChat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard's send action reuses the send button's click handler.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    binding.btnSend.performClick();
                    return true;
                }
                return false;
            }
        });

        binding.etChat.setOnClickListener(new HideGalvezoClickListener());

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // Close acts only while the service is bound and reports inForeground; it then
                // broadcasts an unbind, unbinds, stops the service and finishes.
                if (hostService == null) {
                    return;
                }

                if (hostService.inForeground) {
                    Intent intent = new Intent("action_bla_player_unbind");
                    broadcast.LocalBroadcast.getInstance(self).sendBroadcast(intent);

                    unbindPlayerService();

                    finish();
                }
            }
        });

        binding.btnLive.setOnClickListener(new ThrottledClickListener() {
            @Override
            public final void onThrottledClick() {
                // Microphone and audio-settings permissions are requested, plus camera for video
                // rooms; HostPermissionCallback receives the result.
                ArrayList<String> stringList = new ArrayList<>();
                stringList.add(Manifest.permission.RECORD_AUDIO);
                stringList.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
                if (blaDetail.isVideo()) {
                    stringList.add(Manifest.permission.CAMERA);
                }

                permission.FileChooserHelper.FileChooserBuilder builder = new permission.FileChooserHelper.FileChooserBuilder(self);
                builder.listener = new HostPermissionCallback(SeltaNoHostActivity.this);
                builder.permissions = stringList.toArray(new String[stringList.size()]);
                builder.request();
            }
        });

        binding.btnMike.setOnClickListener(new ThrottledClickListener() {
            @Override
            public final void onThrottledClick() {
                if (hostService != null) {


                    // The new mute state is whatever setRecordingMuted returns, which may differ
                    // from the requested one. The icon and the server mike flag follow that
                    // returned value.
                    boolean isMute = !hostService.recordingMuted;

                    isMute = hostService.setRecordingMuted(isMute);

                    if (isMute) {
                        binding.btnMike.setBackgroundResource(R.drawable.icon_mic_off);
                    } else {
                        binding.btnMike.setBackgroundResource(R.drawable.icon_mic_on);
                    }

                    setMike(!isMute);
                }
            }
        });


        binding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Jumps to the newest row and hides the jump button.
                binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                binding.btnScrollBottom.setVisibility(View.GONE);
            }
        });

        binding.layoutMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The mall panel opens only when the room has mall items; its action button opens
                // the room edit screen.
                if (!blaDetail.getBla_mall_contents().isEmpty()) {
                    binding.mallView.setContent(blaDetail.getUser().getNickname(), true, blaDetail.getBla_mall_contents(), new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            startCreateActivity(SeltaNoHostActivity.this);
                        }
                    });

                    binding.mallView.setVisibility(View.VISIBLE);
                }
            }
        });



        binding.etChat.setOnBackPressListener(new MyEditText.OnBackPressListener() {
            @Override
            public final void onBackPress() {

                binding.layoutInput.setVisibility(View.GONE);
                binding.layoutBottomMenu.setVisibility(View.VISIBLE);


            }
        });

        // Touching the chat list closes the input bar and keyboard; returning false lets the list
        // still scroll.
        binding.rvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                binding.layoutInput.setVisibility(View.GONE);
                binding.layoutBottomMenu.setVisibility(View.VISIBLE);

                AndroidUtils.hideKeyboard(self, binding.etChat);
                return false;
            }
        });


        // Per-room reset: the loader shows until bindBlaInfo hides it, the chat rows are emptied,
        // and the join reply is allowed to rebuild chat and the service.
        binding.layoutLoading.setVisibility(View.VISIBLE);
        chatItems.clear();
        isFirstJoin = true;

        // The app-event receiver listens on the app's LocalBroadcast instance, while the
        // phone-state receiver is registered with the system at priority 100.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_stop_bla_play");
        intentFilter.addAction("action_bla_party_play_activity_exit");
        intentFilter.addAction("action_bla_player_bind_possible");
        intentFilter.addAction("action_bla_player_unbind");
        intentFilter.addAction("action_bla_player_mute_home_noti");

        intentFilter.addAction("ACTION_PUSH_MY_INVITE_REQUEST_BLA_PARTY");
        intentFilter.addAction("action_calmelix_not_read_ZERO");

        intentFilter.addAction("action_host_volume");
        intentFilter.addAction("action_cohost_volume");

        broadcast.LocalBroadcast.getInstance(this).registerReceiver(appEventReceiver, intentFilter);

        IntentFilter filter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.setPriority(100);
        registerReceiver(phoneStateReceiver, filter);
    }

    public final void sendMessage(String msg, String emoticonUrl, String imgUrl) {
        // The input is cleared first, so with no chatClient the text is simply dropped. The
        // attached data carries fixed false role flags, the room badge flag and the optional
        // sticker or image URL, serialized by Gson into the message data.
        binding.etChat.setText("");

        if (chatClient != null) {
            UserMessageParams params = new UserMessageParams();
            params.message = msg;

            HashMap<String, Object> dto = new HashMap<>();
            dto.put("isManager", false);
            dto.put("isFan", false);
            dto.put("isBadge", blaDetail.is_badge());
            dto.put("isCohost", false);
            dto.put("emoticon_url", emoticonUrl);
            dto.put("img_url", imgUrl);

            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(dto);
            params.data = json;


            chatClient.sendUserMessage(params, new BaseChannel.MessageCallback() {

                @Override
                public final void onSent(ChatMessageEvent message) {
                    // Successful sends are echoed locally as row type 1. If the echoed data is not
                    // valid JSON, the exception is caught before the row is added, so nothing
                    // shows.
                    Objects.toString(message);
                    Logger2.e();

                    try {
                        MessageDto messageDto = new MessageDto();
                        messageDto.viewType = 1;
                        messageDto.msg = message.message;
                        messageDto.baseMessage = message;

                        messageDto.data = new JSONObject(message.data);

                        chatItems.add(messageDto);
                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }


    public final void setMike(boolean mike) {
        // Updates the room with kind party and the mike flag; the PUT reply in onSuccess then
        // updates the icons and the service's recording mute.
        HashMap<String, Object> params = new HashMap<>();
        params.put("kind", "party");
        params.put("mike", mike);
        sendRequestWithFlags(ApiClient.service.updateBla(blaDetail.getId(), params), true, true);
    }



    public void onMikeMuteClick(View view) {
        // Ignored during a phone call or when the room is not live; otherwise requests the
        // opposite of blaDetail's current mike flag.
        if (isInCall) {
            return;
        }

        if (!blaDetail.isStart()) {
            return;
        }

        if (hostService != null) {
            setMike(!blaDetail.isMike());
        }
    }

    public void onMuteClick(View view) {
        if (!blaDetail.isStart()) {
            showToast(getString(R.string.now_not_live));
            return;
        }

        if (hostService != null) {
            // toggleRemoteAudio's result picks the icon: true shows speaker on, false shows
            // speaker off.
            boolean mute = hostService.toggleRemoteAudio();

            ImageView iv = (ImageView) view;
            if (mute) {
                iv.setBackgroundResource(R.drawable.icon_player_speaker_on);
            } else {
                iv.setBackgroundResource(R.drawable.icon_player_speaker_off);
            }
        }
    }

    /**
     * On connect, the binder's service becomes hostService and gets a back-reference to this
     * activity. onServiceDisconnected runs when the connection is lost, not on unbindService, so
     * an explicit unbind leaves hostService set.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            Logger2.e();
            SeltaNoHostService.LocalBinder localBinder = (SeltaNoHostService.LocalBinder) service;
            hostService = localBinder.service;
            hostService.hostActivity = SeltaNoHostActivity.this;
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            Logger2.e();
            hostService = null;
        }
    };

    public final void unbindPlayerService() {
        // Unbinds only while hostService is set, then stops the service in either case; failures
        // are caught and printed.
        try {
            if (hostService != null) {
                unbindService(serviceConnection);
            }
            stopService(new Intent(this, SeltaNoHostService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onNoticeMoreClick(View view) {

        // The tag holds the line count measured when the notice was set, and a one-line notice has
        // nothing to expand. Rotation 0 means collapsed, so a tap expands to the measured count
        // and flips the arrow; a count of 3 shows three lines.
        int maxRow = (int) view.getTag();

        if (maxRow == 1) {
            return;
        }

        if (binding.ivNoticeMore.getRotation() == 0) {
            binding.ivNoticeMore.setRotation(180);
            binding.tvNotice.setMaxLines(maxRow);
        } else {
            binding.ivNoticeMore.setRotation(0);
            binding.tvNotice.setMaxLines(1);
        }

    }

    public void onVotingClick(View view) {

        VoteDetailDialog dialog = new VoteDetailDialog(self, blaDetail.getId(), voteId);
        dialog.show();
    }

    public View.OnClickListener hostClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {

            // Views carry USER_ID and NICKNAME tags. A nonzero id opens the profile directly. An
            // id of 0 looks the user up by the USER_CODE tag first and opens the profile only on
            // HTTP 200; failures are ignored.
            int userId = (int) view.getTag(R.id.USER_ID);

            if (userId != 0) {
                String nickname = (String) view.getTag(R.id.NICKNAME);

                UserProfileDialog userProfileDialog = new UserProfileDialog(self, userId, nickname);
                userProfileDialog.show();
            } else {
                String code = (String) view.getTag(R.id.USER_CODE);

                ApiClient.service.getUserByCode(code).enqueue(new Callback<UserDto>() {
                    @Override
                    public final void onResponse(Call<UserDto> call, Response<UserDto> response) {
                        if (response.rawResponse.code() == 200) {

                            UserDto userDto = response.body;
                            UserProfileDialog userProfileDialog = new UserProfileDialog(self, userDto.getId(), userDto.getNickname());
                            userProfileDialog.show();

                        }
                    }
                    @Override
                    public final void onFailure(Call<UserDto> call, Throwable t) {

                    }
                });
            }

        }
    };

    public View.OnClickListener voteClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // The view's tag is the vote id, shadowing the field. Deleted votes (deleted_yn "y")
            // and suspended ones show an alert, others open the detail dialog, and non-200 replies
            // or failures do nothing.
            int voteId = (Integer) view.getTag();

            ApiClient.service.getVoteDetail(voteId).enqueue(new Callback<VoteDetailDto>() {
                @Override
                public final void onResponse(Call<VoteDetailDto> call, Response<VoteDetailDto> response) {
                    if (response.rawResponse.code() == 200) {

                        VoteDetailDto tmp = response.body;

                        String msg = "";
                        boolean cancel = false;
                        if (tmp.getDeleted_yn().equals("y")) {
                            cancel = true;
                            msg = getString(R.string.vote_status_delete_msg);
                        } else if (tmp.getStatus().equals("suspend")) {
                            cancel = true;
                            msg = getString(R.string.vote_status_suspend_msg);
                        }

                        if (cancel) {
                            AlertDialogHelper.showMessage(self, msg, null);
                        } else {
                            VoteDetailDialog dialog = new VoteDetailDialog(self, blaDetail.getId(), voteId);
                            dialog.show();
                        }

                    }
                }

                @Override
                public final void onFailure(Call<VoteDetailDto> call, Throwable t) {

                }
            });


        }
    };

    public void onMoreMenuClick(View view) {
        // Builds a new popup on each click from the current state. Share is hidden, the filter
        // entry appears only in video rooms, and the freeze and voice entries show the action that
        // would flip their current state.
        View popupView = View.inflate(self, R.layout.layout_more_menu_host, null);

        ViewGroup layoutVoice = popupView.findViewById(R.id.layout_voice);
        ImageView ivVoice = popupView.findViewById(R.id.iv_voice);
        TextView tvVoice = popupView.findViewById(R.id.tv_voice);

        ViewGroup layoutShare = popupView.findViewById(R.id.layout_share);
        ViewGroup layoutVote = popupView.findViewById(R.id.layout_vote);
        ViewGroup layoutCalmelix = popupView.findViewById(R.id.layout_calmelix);
        View viewNewCalmelix = popupView.findViewById(R.id.view_new_calmelix_more);
        ViewGroup layoutNotice = popupView.findViewById(R.id.layout_notice);
        ViewGroup layoutInfo = popupView.findViewById(R.id.layout_info);
        ViewGroup layoutFreeze = popupView.findViewById(R.id.layout_freeze);
        ImageView ivFreeze = popupView.findViewById(R.id.iv_freeze);
        TextView tvFreeze = popupView.findViewById(R.id.tv_freeze);
        ViewGroup layoutFilter = popupView.findViewById(R.id.layout_filter);

        layoutShare.setVisibility(View.GONE);

        if (blaDetail.isVideo()) {
            layoutFilter.setVisibility(View.VISIBLE);
        } else {
            layoutFilter.setVisibility(View.GONE);
        }

        if (blaDetail.isChatOff()) {
            ivFreeze.setBackgroundResource(R.drawable.icon_chat_start);
            tvFreeze.setText(R.string.chat_freeze_off);
        } else {
            ivFreeze.setBackgroundResource(R.drawable.icon_chat_stop);
            tvFreeze.setText(R.string.chat_freeze_on);
        }

        if (blaDetail.isNot_yet_read_calmelix()) {
            viewNewCalmelix.setVisibility(View.VISIBLE);
        } else {
            viewNewCalmelix.setVisibility(View.GONE);
        }

        layoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Every entry dismisses the popup first; the face beauty dialog is created once
                // and then reused.
                moreMenuPopup.dismiss();

                if (voiceFilterDialog == null) {
                    voiceFilterDialog = new FaceBeautyDialog(self);
                }
                voiceFilterDialog.show();
            }
        });

        RtcEffectService effectService = hostService;
        if (effectService != null && effectService.audioEffectEnabled) {
            ivVoice.setBackgroundResource(R.drawable.icon_voice_off);
            tvVoice.setText(R.string.voice_filter_off);
        } else {
            ivVoice.setBackgroundResource(R.drawable.icon_voice_on);
            tvVoice.setText(R.string.voice_filter_on);
        }

        layoutVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                moreMenuPopup.dismiss();

                // The on-screen voice filter mark changes only when the service reports that
                // disabling or enabling the effect succeeded.
                RtcEffectService effectService = hostService;
                if (effectService != null) {
                    if (effectService.audioEffectEnabled) {
                        if (effectService.disableAudioEffect()) {
                            binding.ivVoiceFilter.setVisibility(View.GONE);
                        }
                    } else {
                        if (effectService.enableAudioEffect()) {
                            binding.ivVoiceFilter.setVisibility(View.VISIBLE);

                            showToast(self.getString(R.string.voice_filter_on_msg));
                        }
                    }
                }
            }
        });
        layoutVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                moreMenuPopup.dismiss();
                VoteManageDialog dialog = new VoteManageDialog(self, blaDetail.getId());
                dialog.show();
            }
        });

        layoutCalmelix.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                moreMenuPopup.dismiss();

                new CalmeLixListDialog(self).show();
            }
        });

        layoutNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                moreMenuPopup.dismiss();

                // Created once per room with the current notice. Saving replaces newlines with
                // spaces and sends a PUT whose reply redraws the notice bar.
                if (noticeDialog == null) {
                    noticeDialog = new NoticeWriteDialog(self, blaDetail.getNotice(), blaDetail.isNoticeVisible());
                    noticeDialog.listener = new NoticeWriteDialog.SaveListener() {
                        @Override
                        public final void onResult(boolean isShow, String notice) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("kind", "party");
                            params.put("notice_visible", isShow);
                            notice = notice.replaceAll("\n", " ");
                            params.put("notice", notice);
                            sendRequestWithFlags(ApiClient.service.updateBla(blaDetail.getId(), params), true, true);
                        }
                    };
                }

                noticeDialog.show();
            }
        });

        layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                moreMenuPopup.dismiss();
                startCreateActivity(SeltaNoHostActivity.this);
            }
        });

        layoutFreeze.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                moreMenuPopup.dismiss();
                // Requests the opposite of the current chat-off state; the chats/freeze reply
                // applies it.
                boolean status = !blaDetail.isChatOff();
                sendRequestWithFlags(ApiClient.service.freezeChat(blaDetail.getId(), status), true, true);
            }
        });

        // Full width, touchable outside but not focusable, with a transparent background, anchored
        // at the button's top-left on screen.
        moreMenuPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreMenuPopup.setOutsideTouchable(true);
        moreMenuPopup.setFocusable(false);

        ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
        moreMenuPopup.setBackgroundDrawable(background);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        moreMenuPopup.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);

    }

    public BroadcastReceiver appEventReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {

            // Stop and party-exit actions finish the screen. The bind-possible action rebinds to
            // the service, and the unbind action drops the binding without stopping the service.
            if (intent.getAction().equals("action_stop_bla_play")) {
                finish();

            } else if (intent.getAction().equals("action_bla_player_bind_possible")) {
                Intent intent1 = new Intent(SeltaNoHostActivity.this.self, SeltaNoHostService.class);
                bindService(intent1, serviceConnection, BIND_AUTO_CREATE);

            } else if (intent.getAction().equals("action_bla_player_unbind")) {
                try {
                    if (hostService != null) {
                        unbindService(serviceConnection);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (intent.getAction().equals("action_bla_party_play_activity_exit")) {
                finish();

            } else if (intent.getAction().equals("action_bla_player_mute_home_noti")) {
                // The extra read here as mute is the isAudioEnabled value that bindBlaInfo
                // broadcasts; true shows the speaker-on icon.
                boolean mute = intent.getBooleanExtra("isAudioEnabled", false);

                if (mute) {
                    binding.btnSpeaker.setBackgroundResource(R.drawable.icon_player_speaker_on);
                } else {
                    binding.btnSpeaker.setBackgroundResource(R.drawable.icon_player_speaker_off);
                }

            } else if (intent.getAction().equals("ACTION_PUSH_MY_INVITE_REQUEST_BLA_PARTY")) {

                binding.viewNewRequest.setVisibility(View.VISIBLE);
            } else if (intent.getAction().equals("action_calmelix_not_read_ZERO")) {

                binding.viewNewCalmelix.setVisibility(View.GONE);
                blaDetail.setNot_yet_read_calmelix(false);

            } else if (intent.getAction().equals("action_host_volume")) {
                // Host volume drives the level indicator only while the room's mike flag is on,
                // otherwise it is held at 0.
                int volume = intent.getIntExtra("volume", 0);


                if (blaDetail.isMike()) {
                    binding.volumeIndicator.setIndication(volume);
                } else {
                    binding.volumeIndicator.setIndication(0);
                }

            } else if (intent.getAction().equals("action_cohost_volume")) {
                // Runs in audio rooms only. It walks the cohost views inflated by bindBlaInfo and
                // matches them by USER_ID tag, where uid 0 stands for the local user and is
                // compared with the session user id. A positive volume shows the mic indicator and
                // posts a runnable 500 ms later; zero hides it.
                int uid = intent.getIntExtra("uid", 0);
                int volume = intent.getIntExtra("volume", 0);

                try {
                    if (!blaDetail.isVideo()) {
                        if (binding.layoutCohost.getChildCount() > 0) {
                            View view;
                            ImageView imageView;
                            int userId;
                            for (int i = 0; i < binding.layoutCohost.getChildCount(); i++) {
                                view = binding.layoutCohost.getChildAt(i);
                                imageView = view.findViewById(R.id.iv_mike_indication);

                                userId = (int) view.getTag(R.id.USER_ID);
                                if (uid == 0) {
                                    if (SessionPrefs.getUserId(self) == userId) {
                                        if (volume > 0) {
                                            imageView.setVisibility(View.VISIBLE);
                                            uiHandler.postDelayed(new HideImageRunnableA(imageView), 500);
                                        } else {
                                            imageView.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    if (userId == uid) {
                                        if (volume > 0) {
                                            imageView.setVisibility(View.VISIBLE);
                                            uiHandler.postDelayed(new HideImageRunnableB(imageView), 500);
                                        } else {
                                            imageView.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };

    @Override
    public final void onStart() {
        super.onStart();
        if (hostService != null) {
            // Local video is turned back on when the camera was on, or when the host never toggled
            // it; after a manual switch-off it stays off.
            if (isCameraOn) {
                hostService.setLocalVideoEnabled(true);
            } else {

                if (isCameraToggled == false) {
                    hostService.setLocalVideoEnabled(true);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Local video stops when the screen is hidden; startCreateActivity also calls this
        // directly.
        if (hostService != null) {
            hostService.setLocalVideoEnabled(false);
        }
    }

    /**
     * Redraws the screen from blaDetail and pushes it to the chat adapter and the service. It is
     * called after each info reply, and most blocks set both the shown and hidden states, so
     * repeated calls overwrite earlier ones.
     */
    public final void bindBlaInfo() {
        if (chatAdapter != null) {
            chatAdapter.blaDetail = blaDetail;
        }

        // The server's time_now is handed to ClientUtils before the video countdown below is
        // started.
        ClientUtils.syncClockOffset(blaDetail.getTime_now());

        binding.layoutLoading.setVisibility(View.GONE);



        Glide.with(this).load(blaDetail.getCoverImg()).dontAnimate().into(binding.ivCover);
        Glide.with(this).load(blaDetail.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.ivProfile);

        // Supercrew takes precedence; the bestcrew mark is set only when the host is not
        // supercrew.
        if (blaDetail.getUser().is_supercrew()) {
            binding.ivSupercrew.setVisibility(View.VISIBLE);
        } else {
            binding.ivSupercrew.setVisibility(View.INVISIBLE);
            if (blaDetail.getUser().is_bestcrew()) {
                binding.ivBestcrew.setVisibility(View.VISIBLE);
            } else {
                binding.ivBestcrew.setVisibility(View.INVISIBLE);
            }
        }

        if (blaDetail.getUser().is_badge()) {
            Glide.with(this).load(R.drawable.badge).into(binding.ivBadge);
            binding.ivBadge.setVisibility(View.VISIBLE);
        } else {
            binding.ivBadge.setVisibility(View.GONE);
        }

        // A tap on the host profile uses the same listener as chat rows, through the USER_ID and
        // NICKNAME tags.
        binding.ivProfile.setTag(R.id.USER_ID, blaDetail.getUser().getId());
        binding.ivProfile.setTag(R.id.NICKNAME, blaDetail.getUser().getNickname());
        binding.ivProfile.setOnClickListener(hostClickListener);


        if (blaDetail.isNoticeVisible()) {
            if (LoginUtil.isNotEmpty(blaDetail.getNotice())) {
                binding.layoutNotice.setVisibility(View.VISIBLE);
                // Newlines become spaces before the comparison with the shown text, so an
                // unchanged notice keeps its expand state.
                String newNotice = blaDetail.getNotice().replaceAll("\n", " ");

                if (!binding.tvNotice.getText().toString().equals(newNotice)) {
                    binding.tvNotice.setMaxLines(5);
                    binding.tvNotice.setText(newNotice);

                    binding.tvNotice.post(new Runnable() {
                        @Override
                        public final void run() {
                            int line = binding.tvNotice.getLineCount();
                            binding.ivNoticeMore.setTag(line);
                            binding.tvNotice.setMaxLines(1);
                            binding.ivNoticeMore.setRotation(0);
                        }
                    });
                }

            } else {
                binding.layoutNotice.setVisibility(View.GONE);
            }
        } else {
            binding.layoutNotice.setVisibility(View.GONE);
        }
        // Live rooms enable the mic button and show the live ring by the mike flag. Otherwise the
        // play-time view resets, the tick stops and cohost video state is cleared.
        if (blaDetail.isStart()) {
            binding.layoutLiveBadge.setVisibility(View.VISIBLE);
            binding.layoutPlayTime.setVisibility(View.VISIBLE);
            binding.btnMike.setEnabled(true);

            if (!blaDetail.isVideo()) {
                surfaceViews.clear();
                cameraStates.clear();
            }

            if (blaDetail.isMike()) {
                binding.ivHostLive.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                binding.ivHostLive.startAnimation(animation);

                binding.btnMike.setBackgroundResource(R.drawable.icon_mic_on);

            } else {
                binding.ivHostLive.setAnimation(null);
                binding.ivHostLive.setVisibility(View.INVISIBLE);

                binding.btnMike.setBackgroundResource(R.drawable.icon_mic_off);
                binding.volumeIndicator.setIndication(0);
            }

        } else {
            surfaceViews.clear();
            cameraStates.clear();

            binding.layoutLiveBadge.setVisibility(View.INVISIBLE);
            binding.layoutPlayTime.setVisibility(View.INVISIBLE);
            binding.ivHostLive.setVisibility(View.INVISIBLE);
            uiHandler.removeMessages(2);

            binding.btnLive.setBackgroundResource(R.drawable.btn_live_start);
            binding.tvPlayTime.setText("00:00:00");
            binding.btnMike.setEnabled(false);
            binding.btnMike.setBackgroundResource(R.drawable.icon_mic_disable);
            binding.volumeIndicator.setIndication(0);

            binding.ivVoiceFilter.setVisibility(View.GONE);
        }

        binding.tvNickname.setText(blaDetail.getUser().getNickname());
        binding.tvCategory.setText(blaDetail.getCategory().getName());
        binding.tvTitle.setText(blaDetail.getTitle());

        StringBuilder stringBuilder = new StringBuilder();
        // Each tag is followed by a space, so ["a", "b"] displays as "a b ".
        if (blaDetail.getTags().isEmpty()) {
            binding.tvTags.setVisibility(View.GONE);
        } else {
            for (String tag : blaDetail.getTags()) {
                tag += " ";
                stringBuilder.append(tag);
            }
            binding.tvTags.setVisibility(View.VISIBLE);
            binding.tvTags.setText(stringBuilder.toString());
        }

        if (blaDetail.getBgm() != null) {
            binding.tvBgm.setVisibility(View.VISIBLE);
            binding.tvBgm.setText(blaDetail.getBgm().getTitle());
        } else {
            binding.tvBgm.setVisibility(View.GONE);
        }

        // The service receives the room's BGM, which may be null.
        AudioMixingServiceBase hostService1;
        if ((hostService1 = hostService) != null) {
            hostService1.setBgm(blaDetail.getBgm());
        }

        if (blaDetail.getBla_mall_contents() != null && !blaDetail.getBla_mall_contents().isEmpty()) {
            binding.layoutMall.setVisibility(View.VISIBLE);

            TextView tvMallCnt = binding.layoutMall.findViewById(R.id.tv_mall_cnt);
            tvMallCnt.setText(blaDetail.getBla_mall_contents().size() + "");

        } else {
            binding.layoutMall.setVisibility(View.GONE);
        }

        binding.tvJoinCount.setText(CountFormat.count(blaDetail.getParty_join_count()));
        binding.tvCookieCount.setText(CountFormat.count(blaDetail.getReceivedCookie()));
        binding.tvLikeCount.setText(CountFormat.count(blaDetail.getLikeCount()));

        SeltaNoHostService hostService2;
        if ((hostService2 = hostService) != null) {
            // Syncs the service with the cohost list. Each cohost's broadcast user id is collected
            // and, when remote audio is enabled and an engine exists, its audio is unmuted; the
            // collected ids go to removeStaleUsers. With no cohosts, the rendered-uid and
            // remote-view records are cleared.
            BlaDetailDto detail = blaDetail;
            try {
                hostService2.detail = detail;
                if (!detail.getBlaHosts().isEmpty()) {
                    ArrayList<Integer> uids = new ArrayList<>();
                    for (BlaDetailDto.BlaHost host : hostService2.detail.getBlaHosts()) {
                        uids.add(host.getUser().getBroadcast_user_id());
                        if (hostService2.remoteAudioEnabled) {
                            RtcEngine engine = hostService2.rtcEngine;
                            if (engine != null) {
                                engine.muteRemoteAudioStream(host.getUser().getBroadcast_user_id(), false);
                            }
                        }
                    }
                    hostService2.removeStaleUsers(uids);
                } else {
                    hostService2.renderedUids.clear();
                    hostService2.remoteViews.clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SeltaNoHostService hostService3;
        if ((hostService3 = hostService) != null) {
            // The existing engine turns video and local preview on, or turns video off, to match
            // the room type.
            boolean video = (hostService3.detail = blaDetail).isVideo();
            Logger2.e();
            RtcEngine engine = hostService3.rtcEngine;
            if (engine != null) {
                if (video) {
                    engine.enableVideo();
                    hostService3.setupLocalVideo();
                } else {
                    engine.disableVideo();
                }
            }
        }


        binding.layoutChat.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        // The countdown loop runs only for a live video room with video_start_at set;
        // removeMessages before sending keeps a single loop across repeated calls.
        if (blaDetail.isVideo()) {

            if (blaDetail.isStart() && LoginUtil.isNotEmpty(blaDetail.getVideo_start_at())) {
                uiHandler.removeMessages(5);
                uiHandler.sendEmptyMessage(5);

                binding.tvVideoTime.setVisibility(View.VISIBLE);
            } else {
                uiHandler.removeMessages(5);
                binding.tvVideoTime.setVisibility(View.GONE);
            }

            binding.btnCamera.setVisibility(View.VISIBLE);
            binding.btnCameraRotate.setVisibility(View.VISIBLE);
        } else {
            uiHandler.removeMessages(5);
            binding.tvVideoTime.setVisibility(View.GONE);
            binding.tvVideoCountdown.setVisibility(View.GONE);

            binding.btnCamera.setVisibility(View.GONE);
            binding.btnCameraRotate.setVisibility(View.GONE);
        }

        // Video rooms use four fixed slots whose ids, cohost_0 to cohost_3, are looked up by name.
        // Each cohost fills the next slot in list order, and the slot is tagged with the user id
        // that setCameraVisible searches for.
        if (blaDetail.isVideo()) {
            binding.layoutCohostArea.setVisibility(View.VISIBLE);
            binding.layoutVideo.setVisibility(View.VISIBLE);
            binding.layoutCohost.setVisibility(View.GONE);

            int width = util.ScreenSize.inPixels(self)[0];
            width -= DimenUtil.dpToPx(self.getResources(), 4) * 2;
            width = width / 3;

            ImageView iv_host_profile = binding.layoutVideo.findViewById(R.id.iv_host_profile);



            if (LoginUtil.isNotEmpty(blaDetail.getUser().getImg())) {
                iv_host_profile.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(this).load(blaDetail.getUser().getImg()).centerCrop().placeholder(R.drawable.profile_square_host).error(R.drawable.profile_square_host).into(iv_host_profile);
            } else {
                iv_host_profile.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(this).load(R.drawable.profile_square_host).into(iv_host_profile);
            }

            // The host placeholder image hides while the service has local video on; before the
            // room is live it is shown.
            if (blaDetail.isStart()) {
                if (hostService != null) {
                    if (hostService.localVideoEnabled) {
                        iv_host_profile.setVisibility(View.GONE);
                    } else {
                        iv_host_profile.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                iv_host_profile.setVisibility(View.VISIBLE);
            }

            if (!blaDetail.getBlaHosts().isEmpty()) {

                int counter = 0;
                for (int i = 0; i < blaDetail.getBlaHosts().size(); i++) {

                    BlaDetailDto.BlaHost blaHost = blaDetail.getBlaHosts().get(i);

                    Resources resources = self.getResources();
                    int resourceId = resources.getIdentifier("cohost_" + (counter++), "id", self.getPackageName());
                    ViewGroup view = findViewById(resourceId);

                    view.setTag(blaHost.getUser().getId());

                    view.findViewById(R.id.layout_info).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.iv_none).setVisibility(View.GONE);
                    ImageView iv_profile = view.findViewById(R.id.iv_profile);
                    TextView tv_nickname = view.findViewById(R.id.tv_nickname);
                    ImageView iv_corver = view.findViewById(R.id.iv_corver);
                    View layout_live = view.findViewById(R.id.layout_live);
                    View layout_circle = view.findViewById(R.id.layout_circle);
                    ViewGroup layout_video = view.findViewById(R.id.layout_video);



                    Glide.with(this).load(blaHost.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(iv_profile);
                    tv_nickname.setText(blaHost.getUser().getNickname());

                    if (LoginUtil.isNotEmpty(blaHost.getUser().getImg())) {
                        iv_corver.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with(this).load(blaHost.getUser().getImg()).centerCrop().placeholder(R.drawable.img_profile_default_square).error(R.drawable.img_profile_default_square).into(iv_corver);
                    } else {
                        iv_corver.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(this).load(R.drawable.img_profile_default_square).into(iv_corver);
                    }


                    // A stored surface is moved into the slot. A different child is removed first,
                    // and the surface is detached from any old parent because a view cannot have
                    // two parents. Without a stored surface the slot is emptied.
                    SurfaceView surfaceView = surfaceViews.get(blaHost.getUser().getId());

                    blaHost.getUser().getNickname();
                    Objects.toString(surfaceView);
                    Logger2.e();
                    Objects.toString(layout_video.getChildAt(0));
                    Logger2.e();
                    layout_video.getChildAt(0);
                    Logger2.e();

                    if (surfaceView != null) {
                        if (layout_video.getChildAt(0) != null) {
                            if (layout_video.getChildAt(0) != surfaceView) {
                                layout_video.getChildCount();
                                Logger2.e();
                                layout_video.removeAllViews();
                            }
                        }
                        if (layout_video.getChildAt(0) != surfaceView) {

                            if (surfaceView.getParent() != null) {
                                ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
                            }
                            surfaceView.toString();
                            Logger2.e();
                            layout_video.addView(surfaceView);
                        }
                    } else {
                        layout_video.removeAllViews();
                    }

                    Objects.toString(cameraStates);
                    Logger2.e();
                    blaHost.getUser().getNickname();
                    Objects.toString(cameraStates.get(blaHost.getUser().getId()));
                    Logger2.e();
                    Objects.toString(cameraStates.get(blaHost.getUser().getId()));
                    Logger2.e();

                    // A recorded camera state switches between video and the cover image; with no
                    // record, the cover shows.
                    if (cameraStates.containsKey(blaHost.getUser().getId())) {
                        boolean isCameraOn2 = cameraStates.get(blaHost.getUser().getId());
                        blaHost.getUser().getNickname();
                        Logger2.e();
                        if (isCameraOn2) {
                            layout_video.setVisibility(View.VISIBLE);
                            iv_corver.setVisibility(View.GONE);
                            view.findViewById(R.id.iv_camera_off).setVisibility(View.GONE);
                        } else {
                            layout_video.setVisibility(View.GONE);
                            iv_corver.setVisibility(View.VISIBLE);
                            view.findViewById(R.id.iv_camera_off).setVisibility(View.VISIBLE);
                        }
                    } else {
                        iv_corver.setVisibility(View.VISIBLE);
                    }

                    // Cohosts who have exited get a grey slot with no ring, live mark or video.
                    // Present cohosts show the live ring only when the room is live and their mike
                    // is on.
                    if (blaHost.getUser().isExit()) {
                        view.setBackgroundColor(Color.parseColor("#595959"));
                        layout_circle.setVisibility(View.INVISIBLE);

                        layout_live.setAnimation(null);
                        layout_live.setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.iv_camera_off).setVisibility(View.GONE);

                        layout_video.removeAllViews();
                        iv_corver.setVisibility(View.VISIBLE);
                    } else {
                        view.setBackgroundResource(R.drawable.rect_595959_stroke_ff4600);
                        layout_circle.setVisibility(View.VISIBLE);

                        if (blaDetail.isStart() && blaHost.getUser().isMike()) {

                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                            layout_live.startAnimation(animation);
                            layout_live.setVisibility(View.VISIBLE);
                        } else {
                            layout_live.setAnimation(null);
                            layout_live.setVisibility(View.INVISIBLE);
                        }


                    }

                    // Before going live, each slot shows its cover with no video.
                    if (!blaDetail.isStart()) {
                        iv_corver.setVisibility(View.VISIBLE);
                        layout_video.removeAllViews();
                        view.findViewById(R.id.iv_camera_off).setVisibility(View.GONE);
                    }


                }

                // Slots past the cohost count are reset to empty and untagged; with two cohosts,
                // cohost_2 and cohost_3 are cleared.
                if (blaDetail.getBlaHosts().size() < 4) {
                    Resources resources;
                    int resourceId;
                    ViewGroup view;
                    for (int i = blaDetail.getBlaHosts().size(); i < 4; i++) {
                        resources = self.getResources();
                        resourceId = resources.getIdentifier("cohost_" + i, "id", self.getPackageName());
                        view = findViewById(resourceId);
                        view.findViewById(R.id.layout_info).setVisibility(View.GONE);
                        view.findViewById(R.id.iv_none).setVisibility(View.VISIBLE);
                        view.setBackgroundColor(Color.parseColor("#595959"));
                        view.setTag(null);
                        ViewGroup layout_video = view.findViewById(R.id.layout_video);
                        layout_video.removeAllViews();
                    }
                }
            } else {
                // With no cohosts, all four slots are reset.
                Resources resources;
                int resourceId;
                ViewGroup view;
                for (int i = blaDetail.getBlaHosts().size(); i < 4; i++) {
                    resources = self.getResources();
                    resourceId = resources.getIdentifier("cohost_" + i, "id", self.getPackageName());
                    view = findViewById(resourceId);
                    view.findViewById(R.id.layout_info).setVisibility(View.GONE);
                    view.findViewById(R.id.iv_none).setVisibility(View.VISIBLE);
                    view.setBackgroundColor(Color.parseColor("#595959"));
                    view.setTag(null);
                    ViewGroup layout_video = view.findViewById(R.id.layout_video);
                    layout_video.removeAllViews();
                }
            }


        } else {
            // Audio rooms rebuild the cohost row from scratch on each call, with one inflated view
            // per cohost, 12 dp apart, tagged for clicks and for the volume receiver.
            binding.layoutCohostArea.setVisibility(View.VISIBLE);
            binding.layoutVideo.setVisibility(View.GONE);
            binding.layoutChat.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            if (!blaDetail.getBlaHosts().isEmpty()) {
                binding.layoutCohost.setVisibility(View.VISIBLE);

                binding.layoutCohost.removeAllViews();

                int margin = DimenUtil.dpToPx(getResources(), 12);
                for (BlaDetailDto.BlaHost blaHost : blaDetail.getBlaHosts()) {

                    View view = View.inflate(self, R.layout.layout_cohost, null);
                    ImageView iv_profile = view.findViewById(R.id.iv_profile);
                    TextView tv_nickname = view.findViewById(R.id.tv_nickname);
                    View layout_live = view.findViewById(R.id.layout_live);
                    View layout_circle = view.findViewById(R.id.layout_circle);
                    View view_circle = view.findViewById(R.id.view_circle);
                    ImageView iv_badge_admin = view.findViewById(R.id.iv_badge_admin);


                    Glide.with(this).load(blaHost.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(iv_profile);

                    if (blaHost.getUser().is_badge()) {
                        Glide.with(this).load(R.drawable.badge).into(iv_badge_admin);
                        iv_badge_admin.setVisibility(View.VISIBLE);
                    } else {
                        iv_badge_admin.setVisibility(View.GONE);
                    }

                    if (blaHost.getUser().isExit()) {
                        layout_circle.setVisibility(View.INVISIBLE);
                        view_circle.setVisibility(View.INVISIBLE);
                        layout_live.setVisibility(View.INVISIBLE);
                    } else {
                        layout_circle.setVisibility(View.VISIBLE);
                        if (blaDetail.isStart() && blaHost.getUser().isMike()) {
                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                            layout_live.startAnimation(animation);
                            layout_live.setVisibility(View.VISIBLE);
                            view_circle.setVisibility(View.VISIBLE);
                        } else {
                            layout_live.setAnimation(null);
                            layout_live.setVisibility(View.INVISIBLE);
                            view_circle.setVisibility(View.INVISIBLE);
                        }
                    }


                    // Spaces become non-breaking spaces so a nickname does not wrap.
                    tv_nickname.setText(blaHost.getUser().getNickname().replaceAll(" ", "\u00A0"));

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = margin;
                    view.setLayoutParams(params);
                    view.setTag(R.id.USER_ID, blaHost.getUser().getId());
                    view.setTag(R.id.NICKNAME, blaHost.getUser().getNickname());
                    view.setOnClickListener(hostClickListener);
                    binding.layoutCohost.addView(view);
                    Logger2.e();
                }

            } else {
                binding.layoutCohost.setVisibility(View.GONE);
            }
        }


        if (blaDetail.isNot_yet_read_calmelix()) {
            binding.viewNewCalmelix.setVisibility(View.VISIBLE);
        } else {
            binding.viewNewCalmelix.setVisibility(View.GONE);
        }

        // Broadcasts the remote-audio state and the room so listeners can update the speaker
        // state.
        if (hostService != null) {
            Intent intent = new Intent("action_bla_player_mute_home_noti");
            intent.putExtra("isAudioEnabled", hostService.remoteAudioEnabled);
            intent.putExtra("data", blaDetail);
            broadcast.LocalBroadcast.getInstance(self).sendBroadcast(intent);
        }
    }

    public static void startCreateActivity(SeltaNoHostActivity activity) {
        // Calls onStop directly so local video turns off, then opens the edit screen with the room
        // under request code 0.
        activity.onStop();
        Intent intent = new Intent(activity.self, SeltaNoCreateActivity.class);
        intent.putExtra("data", activity.blaDetail);
        activity.startActivityForResult(intent, 0);
    }

    public static void sendHostCalling(SeltaNoHostActivity activity2, boolean is_host_calling) {
        // Sends only is_host_calling; onSuccess finds that key in the request body and skips the
        // mic UI update. It uses sendRequest rather than sendRequestWithFlags.
        HashMap<String, Object> params = new HashMap<>();
        params.put("is_host_calling", is_host_calling);
        activity2.sendRequest(ApiClient.service.updateBla(activity2.blaDetail.getId(), params));
    }

    public void onCameraOnOffClick(View view) {
        if (!blaDetail.isStart()) {
            showToast(getString(R.string.now_not_live));
            return;
        }

        if (hostService != null) {


            // isCameraOn takes the value setLocalVideoEnabled returns, and the first use marks the
            // camera as toggled for onStart.
            isCameraOn = hostService.setLocalVideoEnabled(!hostService.localVideoEnabled);
            if(isCameraToggled == false) isCameraToggled = true;

            if (isCameraOn) {
                binding.btnCamera.setBackgroundResource(R.drawable.btn_camera_on);
            }
            else {
                binding.btnCamera.setBackgroundResource(R.drawable.btn_camera_off);
            }

        }
    }

    public void onCameraRotateClick(View view) {
        if (!blaDetail.isStart()) {
            showToast(getString(R.string.now_not_live));
            return;
        }

        // Switching cameras needs a live room and an existing engine.
        if (hostService != null && hostService.rtcEngine != null) {
            hostService.rtcEngine.switchCamera();
        }
    }

    /**
     * Records the state first so bindBlaInfo can reapply it, then finds the slot tagged with
     * userId. If no slot has that tag, the lookup throws and is caught, leaving only the record.
     */
    public final void setCameraVisible(int userId, boolean switchCameraOn) {

        Logger2.e();
        try {
            cameraStates.put(userId, switchCameraOn);

            View view = binding.layoutVideo.findViewWithTag(userId);
            ViewGroup layout_video = view.findViewById(R.id.layout_video);
            ImageView iv_camera_off = view.findViewById(R.id.iv_camera_off);
            ImageView iv_corver = view.findViewById(R.id.iv_corver);

            if (switchCameraOn) {
                iv_camera_off.setVisibility(View.GONE);
                iv_corver.setVisibility(View.GONE);


                layout_video.setVisibility(View.VISIBLE);


            }
            else {
                iv_camera_off.setVisibility(View.VISIBLE);
                iv_corver.setVisibility(View.VISIBLE);

                layout_video.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hiding is immediate, while showing waits 100 ms on uiHandler.
     */
    public final void hideHostProfile(boolean hide) {
        if (hide) {
            binding.layoutVideo.findViewById(R.id.iv_host_profile).setVisibility(View.GONE);
        } else {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    binding.layoutVideo.findViewById(R.id.iv_host_profile).setVisibility(View.VISIBLE);
                }
            }, 100);
        }
    }

    public void onChatBtnClick(View view) {
        binding.layoutInput.setVisibility(View.VISIBLE);
        // INVISIBLE hides the bottom menu but keeps its space in the layout.
        binding.layoutBottomMenu.setVisibility(View.INVISIBLE);

        AndroidUtils.showKeyboard(self, binding.etChat);
    }

    /**
     * Tiers by cookie count: up to 10 is step1, 11–50 step2, 51–100 step3, 101–200 step4, 201–500
     * step5, and above 500 step6. For example, 75 gives step3, and 0 or negatives give step1. Any
     * open gift dialog is replaced.
     */
    public final void showSponsorDialog(int cookieCount) {
        String type = "";

        if (cookieCount <= 10) {
            type = "step1";
        } else if (cookieCount <= 50) {
            type = "step2";
        } else if (cookieCount <= 100) {
            type = "step3";
        } else if (cookieCount <= 200) {
            type = "step4";
        } else if (cookieCount <= 500) {
            type = "step5";
        } else if (cookieCount > 500) {
            type = "step6";
        }

        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }

        giftDialog = new SponsorDialog(self, type);
        giftDialog.show();
    }

    /**
     * For a payload with a kind, blas_api posts HostRefreshRunnable after 500 ms when the
     * description contains "subscribe". Otherwise it reloads room info, and also hides the mall
     * panel when the description contains "blas_update". calmelix and calmelix-reply show a banner
     * when their user id field equals the local user, and detail_api reloads the detail.
     */
    public static void handlePushData(SeltaNoHostActivity activity, Map map) {

        String kind = (String) map.get("kind");
        String description = (String) map.get("description");

        if (LoginUtil.isNotEmpty(kind)) {

            if (kind.equals("blas_api")) {
                if (LoginUtil.isNotEmpty(description) && description.contains("subscribe")) {
                    activity.uiHandler.postDelayed(new HostRefreshRunnable(activity), 500);
                } else {
                    activity.loadBlaInfo();
                    if (LoginUtil.isNotEmpty(description) && description.contains("blas_update")) {
                        activity.binding.mallView.setVisibility(View.GONE);
                    }
                }
            } else if (kind.equals("calmelix")) {
                String sponsorNickname = (String) map.get("sponsor_user_nickname");
                String sponsorUserId = (String) map.get("sponsored_user_id");
                String calmelixId = (String) map.get("calmelix_id");
                String cookie_count = (String) map.get("cookie_count");
                // Room info reloads before parsing, so a malformed id still refreshes info and
                // only skips the banner.
                try {
                    activity.loadBlaInfo();
                    int sponsorId = Integer.parseInt(sponsorUserId);
                    if (SessionPrefs.getUserId(activity.self) == sponsorId) {
                        activity.showCalmelixBanner(sponsorNickname, cookie_count, Integer.parseInt(calmelixId), false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (kind.equals("calmelix-reply")) {
                String sponsorUserId = (String) map.get("sponsor_user_id");
                String sponsorNickname = (String) map.get("sponsor_user_nickname");
                String sponsoredNickname = (String) map.get("sponsored_user_nickname");
                String calmelixId = (String) map.get("calmelix_id");


                try {
                    int sponsorId = Integer.parseInt(sponsorUserId);
                    if (SessionPrefs.getUserId(activity.self) == sponsorId) {
                        activity.showCalmelixBanner(sponsoredNickname, "0", Integer.parseInt(calmelixId), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (kind.equals("detail_api")) {
                activity.loadBlaDetail();
            }

        } else {
            // Without a kind, champagne "30" or presenttype "1", "2" or "3" opens the champagne,
            // milk, potato or burger dialog after closing any open one; other non-empty values
            // only close it.
            String champagne = (String) map.get("champagne");
            String presentType = (String) map.get("presenttype");

            if (LoginUtil.isNotEmpty(champagne) || LoginUtil.isNotEmpty(presentType)) {
                if (activity.giftDialog != null && activity.giftDialog.isShowing()) {
                    activity.giftDialog.dismiss();
                }

                if (champagne != null && champagne.equals("30")) {
                    activity.giftDialog = new SponsorDialog(activity.self, "champagne");
                    activity.giftDialog.show();
                } else if (presentType != null && presentType.equals("1")) {
                    activity.giftDialog = new SponsorDialog(activity.self, "milk");
                    activity.giftDialog.show();
                } else if (presentType != null && presentType.equals("2")) {
                    activity.giftDialog = new SponsorDialog(activity.self, "potato");
                    activity.giftDialog.show();
                } else if (presentType != null && presentType.equals("3")) {
                    activity.giftDialog = new SponsorDialog(activity.self, "burger");
                    activity.giftDialog.show();
                }
            }
        }

    }

    /**
     * Turns a chat event into a row model and returns null only when an unexpected exception
     * escapes. Admin messages need data JSON with a kind, which selects the row type and may
     * change the UI. The kind, data, text and event are then stored, including for unlisted kinds,
     * which keep the default type.
     */
    public static MessageDto parseMessage(SeltaNoHostActivity activity, BaseChannelEvent evt, boolean isMine) {
        MessageDto dto = null;


        try {
            dto = new MessageDto();

            // A user message gets viewType 1 only when its sender is non-null; otherwise the default
            // viewType is kept.
            if (evt instanceof ChatMessageEvent) {
                Logger2.e();

                JSONObject obj = null;
                if (LoginUtil.isNotEmpty(evt.data)) {
                    try {
                        obj = new JSONObject(evt.data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (evt.getSender() != null) {
                    dto.viewType = 1;
                    dto.data = obj;
                    dto.baseMessage = evt;
                }
                return dto;
            }

            if (!(evt instanceof AdminMessageEvent)) {
                return dto;
            }
            Logger2.e();

            if (!LoginUtil.isNotEmpty(evt.data)) {
                return dto;
            }

            JSONObject obj;
            try {
                obj = new JSONObject(evt.data);

                String kind = obj.optString("kind");
                if (!LoginUtil.isNotEmpty(kind)) {
                    return dto;
                }

                if (kind.equals("force-exit")) {

                    dto.viewType = 0;

                } else if (kind.equals("like")) {

                    dto.viewType = 3;

                } else if (kind.equals("freeze")) {

                    dto.viewType = 4;

                    // freeze and freeze-off change the input state directly, in the same way as
                    // the chats/freeze reply.
                    activity.binding.etChat.setEnabled(false);
                    activity.binding.etChat.setHint(R.string.input_not_freeze_msg);
                    activity.binding.btnImgSend.setEnabled(false);
                } else if (kind.equals("freeze-off")) {

                    dto.viewType = 4;

                    activity.binding.etChat.setEnabled(true);
                    activity.binding.etChat.setHint(R.string.input_chat_hint_msg);
                    activity.binding.btnImgSend.setEnabled(true);
                } else if (kind.equals("sponsor")) {

                    dto.viewType = 5;

                    // Only sponsorships from others open the tiered dialog, chosen by the data's
                    // cookie count.
                    if (!isMine) {
                        try {
                            JSONObject dataObj = obj.optJSONObject("data");
                            int cookie = dataObj.optInt("cookie");

                            String sponsorType = dataObj.optString("sponsor_type");
                            // gift sponsorships are shown through push data instead
                            if (!sponsorType.equals("milk")
                                    && !sponsorType.equals("burger")
                                    && !sponsorType.equals("potato")
                                    && !sponsorType.equals("champagne")) {
                                activity.showSponsorDialog(cookie);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else if (kind.equals("end-after-five-minute")) {

                    dto.viewType = 0;

                } else if (kind.equals("end-after-ten-minute")) {

                    dto.viewType = 0;

                } else if (kind.equals("waring")) {

                    dto.viewType = 0;

                } else if (kind.equals("force-end")) {

                    dto.viewType = 6;
                } else if (kind.equals("subscribe")) {

                    dto.viewType = 7;
                } else if (kind.equals("bla_vote")) {

                    dto.viewType = 9;

                }

                dto.kind = kind;
                dto.data = obj;
                dto.msg = evt.getMessage();
                dto.baseMessage = evt;

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return dto;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public final void showCalmelixBanner(
            String nickname,
            String cookie,
            int calmelixId,
            boolean isAnswer
    ) {

        // Cancels a pending hide so each new banner stays a full 6 seconds. The message includes
        // the nickname; answers use the answer text and hide the cookie count. A tap opens the
        // detail dialog for answers and the receive dialog otherwise.
        uiHandler.removeMessages(4);
        binding.layoutCalmelixBanner.setVisibility(View.VISIBLE);


        TextView tvMsg = binding.layoutCalmelixBanner.findViewById(R.id.tv_msg);
        TextView tvCookie = binding.layoutCalmelixBanner.findViewById(R.id.tv_cookie_cnt);

        String msg = String.format(getString(R.string.receive_calmelix_msg), nickname);
        tvCookie.setText(CountFormat.number(cookie));
        tvCookie.setVisibility(View.VISIBLE);

        if (isAnswer) {
            msg = String.format(getString(R.string.receive_calmelix_answer_btm_msg), nickname);
            tvCookie.setVisibility(View.GONE);
        }

        tvMsg.setText(msg);
        binding.layoutCalmelixBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                if (isAnswer) {
                    CalmeLixDetailDialog calmeLixDetailDialog = new CalmeLixDetailDialog(self, calmelixId);
                    calmeLixDetailDialog.show();
                } else {
                    CalmeLixReceiveDetailDialog dialog = new CalmeLixReceiveDetailDialog(self, calmelixId);
                    dialog.show();
                }
            }
        });

        binding.layoutCalmelixBanner.findViewById(R.id.layout_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        binding.layoutCalmelixBanner.setVisibility(View.GONE);
                    }
                });

        uiHandler.sendEmptyMessageDelayed(4, 6 * 1000);
    }

    public static void showSendbirdError(SeltaNoHostActivity activity) {
        // Shows the chat-connect failure message with FinishOnClickListener as the button
        // listener.
        AlertDialogHelper.showMessage(activity.self, activity.getString(R.string.sendbird_connect_fail), new FinishOnClickListener(activity));
    }
}
