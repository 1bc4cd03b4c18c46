/*
 * Runs the host's side of a live show. onCreate joins the show and asks for its details. The first
 * details response builds the chat list, connects the chat channel, starts ValtaRiaHostService and
 * starts the timers; the screen binds to the service once the bind-possible local broadcast
 * arrives. Every server reply comes back through onSuccess or onError2, which branch on the
 * request URL. Each later details refresh (the 30-second poll, push messages or a retry) redraws
 * the screen through the same branch. releaseResources tears down chat, timers, receivers and the
 * service when the show ends or the screen is destroyed.
 */
package kr.zalbevio.blabla.ui.valtaria;

import app.vote.VoteDetailDialog;
import app.vote.VoteManageDialog;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import util.CountFormat;
import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.audio.ShowHostBgmStarter;
import app.base.BaseActivity;
import app.binding.LiveRoomBinding3;
import app.valtaria.callbacks.ValtariaStatusCallback;
import app.valtaria.callbacks.ChatEventHandler;
import app.valtaria.callbacks.EditTextFocusListener;
import app.valtaria.callbacks.EditorActionListener;
import app.valtaria.callbacks.EmptyCallbackAlt;
import app.valtaria.callbacks.EmptyDialogClickListener;
import app.valtaria.callbacks.HostRefresher;
import app.valtaria.callbacks.HostScrollListener;
import app.valtaria.callbacks.HostTouchListener;
import app.valtaria.callbacks.IgnoreResultFunction;
import app.valtaria.callbacks.KeyboardHeightListener;
import app.valtaria.callbacks.LinearInterpolator;
import app.valtaria.callbacks.MallContentsClickListener;
import app.valtaria.callbacks.NoOpClickListener;
import app.valtaria.callbacks.ScrollToBottomClickListener;
import app.valtaria.callbacks.GalvezoEventListener;
import app.valtaria.callbacks.GalvezoHideClickListener;
import app.valtaria.callbacks.ValueChangeListener;
import app.dialog.AlertDialogHelper;
import app.dialog.FaceBeautyDialog;
import app.dialog.LikeUserListDialog;
import app.dialog.NoticeWriteDialog;
import app.dialog.SponsorListDialog;
import app.dialog.UserProfileDialog;
import app.dialog.UsersDialog;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.messaging.BaseChannel;
import app.messaging.ChatClient;
import app.messaging.ChatMessageEvent;
import app.messaging.SponsorRequest;
import app.messaging.UserMessageParams;
import app.navigation.BlaNavigator;
import app.navigation.ImageUtils;
import app.navigation.UriPathResolver;
import app.signing.ClientUtils;
import app.calmelix.CalmeLixDetailDialog;
import app.calmelix.CalmeLixListDialog;
import app.calmelix.CalmeLixReceiveDetailDialog;
import app.ui.BottomSpacingDecoration;

import util.DimenUtil;
import logging.Logger2;

import com.google.gson.GsonBuilder;

import chat.message.MessageAdapter;
import chat.message.MessageDto;

import broadcast.LocalBroadcast;

import okio.Buffer;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.audio.AudioRecordingConfiguration;
import io.galvezo.Galvezo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailAddDto;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.BlaRecordDto;
import kr.zalbevio.blabla.dto.ChatUsersDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.FreezeDto;
import kr.zalbevio.blabla.dto.ImgUploadDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordDetailDto;
import kr.zalbevio.blabla.dto.vote.VoteDetailDto;
import kr.zalbevio.blabla.service.ValtaRiaHostService;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import util.LoginUtil;

import session.SessionPrefs;

import bgm.BgmDialog;

import okhttp3.RequestBody;

import sponsor.SponsorDialog;

import blabla.ui.dialog.BlaRecordEditDialog;

import util.AndroidUtils;

import vn.blablaenm.blabla.R;

public class ValtariaHostActivity extends BaseActivity {
    /**
     * Marks "no user id" on a view's USER_ID tag; userClickListener then looks the user up by the
     * USER_CODE tag instead.
     */
    public static final int DEFAULT_VALUE = 0;
    /** Request code of the screens this host opens for a result (read by its helper listeners). */
    public static int requestCode;

    public LiveRoomBinding3 binding;

    public int blaId;
    /**
     * Latest show details from the info endpoint; it is replaced on every successful info GET and
     * shared with chatAdapter and the service. It stays null until the first response, so handlers
     * that read it assume that response has arrived.
     */
    public BlaDetailDto blaDetail;

    public MessageAdapter chatAdapter;
    public BottomSpacingDecoration itemDecoration;

    /**
     * Chat channel used to send messages and metadata; sendChat and the user-count update in
     * onSuccess do nothing while it is null.
     */
    public SponsorRequest chatManager;

    public ValtaRiaHostService service;

    public UserDto myUser;

    /**
     * True until the first successful details response, which uses it so that adapter, chat
     * connection, service start and timers are set up only once.
     */
    public boolean firstLoad = true;

    public ArrayList<MessageDto> messages = new ArrayList<>();

    public BgmDialog bgmDialog;
    public SponsorDialog effectDialog;

    public NoticeWriteDialog noticeDialog;
    public FaceBeautyDialog voiceFilterDialog;
    public PopupWindow moreMenuPopup;

    /**
     * Recording state: recording is true between onRecordClick and stopRecording. recordSeconds
     * counts timer ticks. recordCount is the number of saved records from the edit dialog and is
     * capped at 3 by onRecordClick. recordFile is the file the engine writes to.
     */
    public boolean recording;
    public int recordCount;
    public int recordSeconds;
    public File recordFile;

    /**
     * Set by phoneStateReceiver while a phone call is ringing or active; onMikeMuteClick ignores
     * taps while it is true.
     */
    public boolean onCall;
    public boolean hasPendingAction;
    /**
     * Id of the vote in progress, taken from the blas/detail response and opened by onVotingClick.
     */
    public int votingId;

    /**
     * Runs on the main looper, so every message can touch views directly. Message ids: 1 play
     * time, 2 show info poll, 3 cookie ranking poll, 4 recording seconds, 5 hide the calmelix
     * banner, 6 video countdown. Each repeating id schedules its own next message.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {// play time, ends the show after the maximum play time
                // Elapsed seconds since the show was created are split into hours, minutes and
                // seconds. For example, 3725 seconds gives 1 h, 2 min, 5 s and the label 01:02:05.
                final int diffSeconds = (int) ClientUtils.getSecondsSince(blaDetail.getCreatedAt());
                final int hour = diffSeconds / 60 / 60;
                final int min = diffSeconds / 60 % 60;
                final int sec = diffSeconds % 60;

                final String timeLabel = String.format("%02d:%02d:%02d", hour, min, sec);
                binding.tvPlayTime.setText(timeLabel);

                // The show is ended through the server once the elapsed hour equals the maximum
                // play time and at least 3 minutes of that hour have passed; with a maximum of 2
                // this fires at 02:03:00. Otherwise the clock ticks again in one second, so no
                // further id-1 message is queued after the end request.
                if (hour == blaDetail.getMax_play_time() && min >= 3) {
                    sendRequestWithFlags(ApiClient.service.endBla(blaId), true, true);
                } else {
                    timerHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                // Polls the show info every 30 seconds; the response redraws the screen through
                // the info branch of onSuccess.
                sendRequestWithFlags(ApiClient.service.getBlaInfo(blaId), false, false);
                timerHandler.sendEmptyMessageDelayed(2, 30 * 1000);
            } else if (msg.what == 3) {
                // Polls the chat user list sorted by cookie every 3 seconds; onSuccess turns it
                // into the viewer count pushed to the channel metadata.
                sendRequestWithFlags(ApiClient.service.getChatUsers(blaId, "cookie", "ASC"), false, false);
                timerHandler.sendEmptyMessageDelayed(3, 3 * 1000);
            } else if (msg.what == 4) {// recording seconds
                // The counter is incremented before the check, so the 60th tick stops the
                // recording instead of showing 60; this matches the 60-second progress animation
                // started in onRecordClick.
                if (++recordSeconds == 60) {
                    stopRecording();
                } else {
                    binding.tvRecord.setText("" + recordSeconds);
                    timerHandler.sendEmptyMessageDelayed(4, 1000);
                }
            } else if (msg.what == 5) {
                // Hides the calmelix banner 6 seconds after showCalmelixNotice.
                binding.layoutCalmelix.setVisibility(View.GONE);
            } else if (msg.what == 6) {// remaining video time
                // Counts down to ten minutes after the video start. Only minutes and seconds are
                // shown, so 10:00 reads as "10:00" and 4:59 as "04:59".
                int diffSeconds = (int) ClientUtils.getSecondsUntilTenMinutesAfter(blaDetail.getVideo_start_at());
                int hour = diffSeconds / 60 / 60;
                int min = diffSeconds / 60 % 60;
                int sec = diffSeconds % 60;

                // At 00:00 the countdown views are hidden. A system message (viewType 0) is
                // appended to chat, and the show is updated with video=false; the resulting
                // details refresh then takes the non-video branch. This branch does not queue
                // another id-6 message.
                if (min == 0 && sec == 0) {
                    binding.tvVideoTime.setVisibility(View.GONE);
                    binding.tvVideoCountdown.setVisibility(View.GONE);

                    MessageDto messageDto = new MessageDto();
                    messageDto.viewType = 0;
                    messageDto.msg = getString(R.string.video_mode_audio_auto_change_msg);
                    messages.add(messageDto);
                    chatAdapter.notifyDataSetChanged();
                    binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);

                    Map<String, Object> updateMap = new HashMap<>();
                    updateMap.put("video", false);
                    sendRequestWithFlags(ApiClient.service.updateBla(blaDetail.getId(), updateMap), false, false);
                } else {
                    // Shows a big countdown digit for the last five seconds (5 down to 1) and
                    // brings it above the video views.
                    if (min == 0 && sec <= 5) {
                        binding.tvVideoCountdown.setVisibility(View.VISIBLE);
                        binding.tvVideoCountdown.bringToFront();
                        binding.tvVideoCountdown.setText(sec + "");
                    }
                    // Posts a one-time chat notice exactly at 05:00 and at 01:00 remaining; these
                    // checks work only because the message fires about once per second.
                    if (min == 5 && sec == 0) {
                        MessageDto messageDto = new MessageDto();
                        messageDto.viewType = 0;
                        messageDto.msg = getString(R.string.video_5_minutes_before_msg);
                        messages.add(messageDto);
                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    } else if (min == 1 && sec == 0) {
                        MessageDto messageDto = new MessageDto();
                        messageDto.viewType = 0;
                        messageDto.msg = getString(R.string.video_1_minutes_before_msg);
                        messages.add(messageDto);
                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }

                    final String timeLabel = String.format("%02d:%02d", min, sec);
                    binding.tvVideoTime.setText(timeLabel);
                    timerHandler.sendEmptyMessageDelayed(6, 1000);
                }
            }
        }
    };

    public BroadcastReceiver phoneStateReceiver = new BroadcastReceiver() {
        // Last call state seen; repeated broadcasts with the same state are ignored, so each
        // transition reports to the server only once. It starts empty, so the first real state
        // always counts.
        private String lastState = "";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.intent.action.PHONE_STATE")) {
                Bundle b = intent.getExtras();
                if (b != null) {
                    final String state = b.getString(TelephonyManager.EXTRA_STATE);
                    Logger2.log();
                    if (lastState.equals(state)) return;
                    else {
                        lastState = state;
                        // Ringing or off-hook counts as a call. The server is told the host is
                        // calling and the mic icon switches to off. The BGM dialog is closed if it
                        // is open.
                        if (state.equals(TelephonyManager.EXTRA_STATE_RINGING) ||
                                state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                            onCall = true;
                            setHostCalling(ValtariaHostActivity.this, true);
                            binding.btnMike.setBackgroundResource(R.drawable.icon_mic_off);
                            if (bgmDialog != null && bgmDialog.isShowing()) {
                                bgmDialog.dismiss();
                            }
                        } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                            onCall = false;
                            setHostCalling(ValtariaHostActivity.this, false);
                            if (blaDetail.isMike()) {
                                if (service != null) {
                                    ValtaRiaHostService service = ValtariaHostActivity.this.service;
                                    if (service.rtcEngine != null) {
                                        (new Thread(new ShowHostBgmStarter(service))).start();
                                    }
                                }
                                binding.btnMike.setBackgroundResource(R.drawable.icon_mic_on);
                            }
                        }
                    }
                }
            }
        }
    };

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger2.log();
            // Keeps the bound service and gives the service a static reference back to this
            // activity. The same reference is also set just before the service is started on first
            // load.
            ValtariaHostActivity.this.service = ((ValtaRiaHostService.LocalBinder) service).getService();
            ValtaRiaHostService.activity = ValtariaHostActivity.this;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger2.log();
            // Clearing the field makes every service-dependent call in this screen skip its
            // service step until the next bind.
            service = null;
        }
    };

    /**
     * Local events for this screen: close the screen, bind to the host service once it is ready,
     * and clear the unread calmelix mark.
     */
    public BroadcastReceiver hostEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_stop_bla_show_host")) {
                finish();
            } else if (intent.getAction().equals("action_bla_show_host_bind_possible")) {
                // Binding is requested only on this broadcast, not when the service is started in
                // onSuccess.
                bindService(new Intent(self, ValtaRiaHostService.class), serviceConnection, BIND_AUTO_CREATE);
            } else if (intent.getAction().equals("action_calmelix_not_read_ZERO")) {
                binding.viewNewCalmelix.setVisibility(View.GONE);
                blaDetail.setNot_yet_read_calmelix(false);
            }
        }
    };

    public View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Views that open profiles carry the user id, nickname and user code as tags. A
            // nonzero id opens the profile directly; otherwise the user is fetched by code first
            // and the dialog opens only on a 200 reply.
            int userId = (int) v.getTag(R.id.USER_ID);
            if (userId != ValtariaHostActivity.DEFAULT_VALUE) {
                String nickname = (String) v.getTag(R.id.NICKNAME);
                new UserProfileDialog(self, userId, nickname).show();
            } else {
                String userCode = (String) v.getTag(R.id.USER_CODE);
                ApiClient.service.getUserByCode(userCode).enqueue(new Callback<UserDto>() {
                    @Override
                    public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                        if (response.rawResponse.code() == 200) {
                            UserDto userData = response.body;
                            new UserProfileDialog(self, userData.getId(), userData.getNickname()).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserDto> call, Throwable cause) {

                    }
                });
            }
        }
    };

    public View.OnClickListener voteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view's tag is the vote id. The vote is fetched first, so a deleted vote
            // (deleted_yn "y") or a suspended one shows a message instead of the detail dialog;
            // deletion is checked first. Failures and non-200 replies do nothing.
            final int vid = (int) v.getTag();
            ApiClient.service.getVoteDetail(vid).enqueue(new Callback<VoteDetailDto>() {
                @Override
                public void onResponse(Call<VoteDetailDto> call, Response<VoteDetailDto> response) {
                    if (response.rawResponse.code() == 200) {
                        VoteDetailDto voteDetail = response.body;
                        boolean notifyUser = false;
                        String msg = "";
                        if (voteDetail.getDeleted_yn().equals("y")) {
                            msg = getString(R.string.vote_status_delete_msg);
                            notifyUser = true;
                        } else if (voteDetail.getStatus().equals("suspend")) {
                            msg = getString(R.string.vote_status_suspend_msg);
                            notifyUser = true;
                        }
                        if (notifyUser) {
                            AlertDialogHelper.showMessage(self, msg, null);
                        } else {
                            new VoteDetailDialog(self, blaDetail.getId(), vid).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<VoteDetailDto> call, Throwable cause) {

                }
            });
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.isShowPlaying = true;

        // The binding must exist before any listener or receiver below touches views, and blaId
        // must be read before the join and fetch requests use it; a missing extra gives 0.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_valtaria_host);
        blaId = getIntent().getIntExtra("bla_id", 0);

        // Galvezo is connected with the current user id as its user key. Sticker events go to
        // GalvezoEventListener.
        Galvezo.Companion.connect(this, SessionPrefs.getUserId(self) + "", new GalvezoEventListener(this),
                binding.ivGalvezo, null, Locale.getDefault(), new IgnoreResultFunction());
        Galvezo.Companion.setKeyboardHeightDelegate(new KeyboardHeightListener(this));
        binding.etChat.setOnEditorActionListener(new EditorActionListener(this));
        binding.etChat.setOnClickListener(new GalvezoHideClickListener());
        binding.btnScrollBottom.setOnClickListener(new ScrollToBottomClickListener(this));
        binding.layoutMall.setOnClickListener(new MallContentsClickListener(this));
        binding.etChat.setOnBackPressListener(new EditTextFocusListener(this));
        binding.rvChat.setOnTouchListener(new HostTouchListener(this));

        // Local broadcasts for closing the screen, binding to the service and clearing the
        // calmelix mark; both receivers are unregistered in releaseResources.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_stop_bla_show_host");
        filter.addAction("action_bla_show_host_bind_possible");
        filter.addAction("action_calmelix_not_read_ZERO");
        LocalBroadcast.getInstance(this).registerReceiver(hostEventReceiver, filter);

        IntentFilter phoneStateFilter = new IntentFilter("android.intent.action.PHONE_STATE");
        phoneStateFilter.setPriority(100);
        registerReceiver(phoneStateReceiver, phoneStateFilter);

        // The loading cover stays until a non-ended info response hides it in onSuccess.
        binding.layoutLoading.setVisibility(View.VISIBLE);

        // A user already cached in GlobalApplication is used right away, because the first info
        // response needs myUser to connect chat and may arrive before the users/me reply.
        if (GlobalApplication.user != null) {
            myUser = GlobalApplication.user;
        }
        sendRequestWithFlags(ApiClient.service.getMyUser(), false, false);

        String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Joins the show as host, sending the device's ANDROID_ID.
        sendRequestWithFlags(ApiClient.service.joinBla(blaId, true, android_id), true, true);

        fetchDetail();
        // fetchDetail fills the main screen from the info endpoint. The blas/detail request only
        // drives the voting banner.
        sendRequestWithFlags(ApiClient.service.getBlaDetail(blaId), false, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (service != null) {
            // Local video follows visibility: it is enabled when the screen starts and disabled in
            // onStop. It applies only once the service is bound.
            service.setLocalVideoEnabled(true);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (service != null) {
            service.setLocalVideoEnabled(false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Teardown runs before the flag is cleared; MainActivity.isShowPlaying was set to true in
        // onCreate.
        releaseResources();
        MainActivity.isShowPlaying = false;
    }

    @Override
    public final void onSuccess(String url, Call call, Object obj) {
        // The three per-show URL suffixes are built from blaId; for blaId 42 they are
        // "blas/info/42", "blas/42" and "blas/42/end". Branches match on the end of the URL, and
        // the info and update branches also check the HTTP method, so the same path can't be
        // handled twice.
        final String metadataUrl = "blas/info/{id}".replace("{id}", blaId + "");
        final String updateUrl = "blas/{id}".replace("{id}", blaId + "");
        final String endUrl = "blas/{id}/end".replace("{id}", blaId + "");
        if (url.endsWith(metadataUrl) && call.request().method().equals("GET")) {
            final BlaDetailDto result = (BlaDetailDto) obj;
            blaDetail = result;
            // The server time in the response is passed to ClientUtils.syncClockOffset; the
            // play-time and video countdowns in timerHandler compute their seconds through
            // ClientUtils.
            ClientUtils.syncClockOffset(result.getTime_now());

            if (chatAdapter != null) {
                chatAdapter.blaDetail = blaDetail;
            }

            // An ended show leaves the channel and shows a message whose button closes the screen.
            // The early return skips all the redraw and first-load setup below, so the loading
            // cover stays.
            if (blaDetail.isEnd()) {
                if (service != null && service.rtcEngine != null) {
                    service.rtcEngine.leaveChannel();
                }
                AlertDialogHelper.showMessage(self, getString(R.string.end_msg), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                return;
            }

            binding.layoutLoading.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(this).load(result.getCoverImg()).dontAnimate().into(binding.ivCover);

            com.bumptech.glide.Glide.with(this).load(result.getUser().getImg()).circleCrop()
                    .placeholder(R.drawable.img_profile_default).into(binding.ivProfile);
            // Tags read by userClickListener so that tapping the host's photo opens the host's
            // profile.
            binding.ivProfile.setTag(R.id.USER_ID, result.getUser().getId());
            binding.ivProfile.setTag(R.id.NICKNAME, result.getUser().getNickname());
            binding.ivProfile.setOnClickListener(userClickListener);

            // The supercrew mark takes precedence: the bestcrew icon is only updated when the user
            // is not supercrew.
            if (result.getUser().is_supercrew()) {
                binding.ivSupercrew.setVisibility(View.VISIBLE);
            } else {
                binding.ivSupercrew.setVisibility(View.INVISIBLE);
                if (result.getUser().is_bestcrew()) {
                    binding.ivBestcrew.setVisibility(View.VISIBLE);
                } else {
                    binding.ivBestcrew.setVisibility(View.INVISIBLE);
                }
            }

            if (result.getUser().is_badge()) {
                com.bumptech.glide.Glide.with(this).load(R.drawable.badge).into(binding.ivBadge);
                binding.ivBadge.setVisibility(View.VISIBLE);
            } else {
                binding.ivBadge.setVisibility(View.GONE);
            }

            if (result.isNoticeVisible()) {
                if (LoginUtil.isNotEmpty(result.getNotice())) {
                    binding.layoutNotice.setVisibility(View.VISIBLE);
                    // Line breaks are turned into spaces before comparing, so an unchanged notice
                    // is not reset. The text is first laid out with up to 5 lines. After layout,
                    // the posted runnable stores the real line count (at most 5) on ivNoticeMore
                    // and collapses the notice to one line; onNoticeMoreClick uses that count to
                    // expand it.
                    String oneLineBlaNotice = blaDetail.getNotice().replaceAll("\n", " ");
                    if (!binding.tvNotice.getText().toString().equals(oneLineBlaNotice)) {
                        binding.tvNotice.setMaxLines(5);
                        binding.tvNotice.setText(oneLineBlaNotice);
                        binding.tvNotice.post(new Runnable() {
                            @Override
                            public void run() {
                                int lineCount = binding.tvNotice.getLineCount();
                                binding.ivNoticeMore.setTag(lineCount);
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

            // One-time setup, run on the first non-ended details response only.
            if (firstLoad) {
                firstLoad = false;

                binding.tvNotice.setOnClickListener(NoOpClickListener.INSTANCE);

                // Old decorations are removed before the 12 dp bottom spacing is added, so the
                // chat list has at most this one.
                if (itemDecoration != null) {
                    binding.rvChat.removeItemDecoration(itemDecoration);
                }
                if (binding.rvChat.getItemDecorationCount() > 0) {
                    binding.rvChat.removeItemDecorationAt(0);
                }

                chatAdapter = new MessageAdapter(this, messages);
                chatAdapter.blaDetail = blaDetail;
                final LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(self);

                itemDecoration = new BottomSpacingDecoration(DimenUtil.dpToPx(getResources(), 12));
                binding.rvChat.addItemDecoration(itemDecoration);
                binding.rvChat.setLayoutManager(layoutManager);
                chatAdapter.clickListener = userClickListener;
                chatAdapter.voteClickListener = voteClickListener;
                binding.rvChat.setAdapter(chatAdapter);

                // HostScrollListener is given a 120 dp threshold converted to pixels for the
                // current screen density.
                int threshold = DimenUtil.dpToPx(getResources(), 120);
                binding.rvChat.addOnScrollListener(new HostScrollListener(this, threshold));

                try {
                    // Any earlier chat connection and its handlers are dropped first. myUser's
                    // sendbird_info JSON supplies the user id and token. Reconnect is switched
                    // off, and the show key names the channel to join.
                    ChatClient.disconnect();
                    ChatClient.removeAllHandlers();

                    JSONObject sendbird_info = new JSONObject(myUser.getSendbirdInfo());
                    ChatClient.connect(sendbird_info.optString("user_id"),
                            sendbird_info.optString("access_token"), new ValtariaStatusCallback(ValtariaHostActivity.this));
                    ChatClient.autoReconnect = false;
                    ChatClient.joinChannel(blaDetail.getKey(), new ChatEventHandler(ValtariaHostActivity.this));
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }

                // The service gets the show id, display name as "nickname(code)", images, title
                // and the whole details object. API 26 and above require a foreground-service
                // start.
                Intent intent = new Intent(ValtariaHostActivity.this, ValtaRiaHostService.class);
                intent.putExtra("bla_id", blaDetail.getId());
                intent.putExtra("nickname", blaDetail.getUser().getNickname() + "(" + blaDetail.getUser().getCode() + ")");
                intent.putExtra("profile_img", blaDetail.getUser().getImg());
                intent.putExtra("corver_img", blaDetail.getCoverImg());
                intent.putExtra("title", blaDetail.getTitle());
                intent.putExtra("data", blaDetail);
                intent.setAction("action_start_bla_show_host");

                ValtaRiaHostService.activity = ValtariaHostActivity.this;
                if (Build.VERSION.SDK_INT >= 26) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }

                // Starts the play clock now, the info poll after 30 s and the chat-user poll after
                // 3 s; each then reschedules itself in timerHandler.
                timerHandler.sendEmptyMessage(1);
                timerHandler.sendEmptyMessageDelayed(2, 30 * 1000);
                timerHandler.sendEmptyMessageDelayed(3, 3 * 1000);
            }

            if (result.isMike()) {
                binding.ivMikeOnAir.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                binding.ivMikeOnAir.startAnimation(animation);
            } else {
                binding.ivMikeOnAir.setAnimation(null);
                binding.ivMikeOnAir.setVisibility(View.INVISIBLE);
            }

            if (blaDetail.getSubscriber_only().equals("y")) {
                binding.ivSubscriberOnly.setVisibility(View.VISIBLE);
            } else {
                binding.ivSubscriberOnly.setVisibility(View.GONE);
            }
            binding.tvNickname.setText(result.getUser().getNickname());
            binding.tvCategory.setText(result.getCategory().getName());
            binding.tvTitle.setText(result.getTitle());
            StringBuilder tagBuilder = new StringBuilder();
            // Tags are joined with a trailing space each, for example ["a","b"] becomes "a b ".
            if (result.getTags().isEmpty()) {
                binding.tvTags.setVisibility(View.GONE);
            } else {
                for (String tag : result.getTags()) {
                    tagBuilder.append(tag + " ");
                }
                binding.tvTags.setVisibility(View.VISIBLE);
                binding.tvTags.setText(tagBuilder.toString());
            }

            if (blaDetail.getBgm() != null) {
                binding.tvBgm.setVisibility(View.VISIBLE);
                binding.tvBgm.setText(blaDetail.getBgm().getTitle());
            } else {
                binding.tvBgm.setVisibility(View.GONE);
            }

            if (service != null) {
                service.setBgm(blaDetail.getBgm());
            }

            // The mall button shows only when the show has mall contents, with their count as its
            // badge.
            if (blaDetail.getBla_mall_contents() != null && !blaDetail.getBla_mall_contents().isEmpty()) {
                binding.layoutMall.setVisibility(View.VISIBLE);
                TextView mall_cnt = binding.layoutMall.findViewById(R.id.tv_mall_cnt);
                mall_cnt.setText("" + blaDetail.getBla_mall_contents().size());
            } else {
                binding.layoutMall.setVisibility(View.GONE);
            }

            binding.tvLikeCount.setText(CountFormat.count(result.getLikeCount()));
            binding.tvCookieCount.setText(CountFormat.count(result.getReceivedCookie()));
            if (result.isNot_yet_read_calmelix()) {
                binding.viewNewCalmelix.setVisibility(View.VISIBLE);
            } else {
                binding.viewNewCalmelix.setVisibility(View.GONE);
            }

            // Video mode restarts the id-6 countdown on every refresh; removing pending messages
            // first keeps only one countdown chain running. The chat panel takes half of the
            // height read from ScreenSize, for example 960 px of 1920.
            if (blaDetail.isVideo()) {
                timerHandler.removeMessages(6);
                timerHandler.sendEmptyMessage(6);

                binding.tvVideoTime.setVisibility(View.VISIBLE);

                int maxHeight = util.ScreenSize.inPixels(self)[1];
                binding.layoutChat.getLayoutParams().height = maxHeight / 2;
                binding.btnCamera.setVisibility(View.VISIBLE);
                binding.btnCameraRotate.setVisibility(View.VISIBLE);
            } else {
                binding.layoutLocalVideo.setVisibility(View.GONE);
                timerHandler.removeMessages(6);
                binding.layoutCameraOff.setVisibility(View.GONE);
                binding.tvVideoTime.setVisibility(View.GONE);
                binding.layoutChat.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.btnCamera.setVisibility(View.GONE);
                binding.btnCameraRotate.setVisibility(View.GONE);
            }

            // The bound service gets the new details. Its engine enables video and starts the
            // preview only if no local video has started yet, or disables video when the show is
            // audio-only.
            if (service != null) {
                service.detail = result;
                boolean video = result.isVideo();
                Logger2.log();
                RtcEngine engine = service.rtcEngine;
                if (engine != null) {
                    if (video) {
                        engine.enableVideo();
                        if (!service.localVideoStarted) {
                            service.startPreview();
                        }
                    } else {
                        engine.disableVideo();
                    }
                }
            }
        } else if (url.endsWith("users/me")) {//User 객체와 sendbird 정보 등록
            // Both the screen and GlobalApplication keep the fetched user, so the next screen
            // start can use it before its own users/me reply arrives.
            myUser = (UserDto) obj;
            GlobalApplication.user = myUser;
        } else if (url.endsWith(updateUrl) && call.request().method().equals("PUT")) {
            BlaDetailDto result = (BlaDetailDto) obj;
            boolean setIsCallingHost = false;
            // The request body is read back to tell a call-state update (is_host_calling from
            // setHostCalling) from a mike or notice update. Call-state replies leave the mic UI
            // and the service's mute unchanged, so the phone receiver's mic-off icon stays.
            Buffer buffer = new Buffer();
            try {
                RequestBody body = call.request().body();
                if (body != null) {
                    body.writeTo(buffer);
                    String s_body = buffer.readUtf8();
                    if (s_body.contains("is_host_calling")) {
                        setIsCallingHost = true;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (!setIsCallingHost) {
                if (result.isMike()) {
                    binding.btnMike.setBackgroundResource(R.drawable.icon_mic_on);
                    binding.ivMikeOnAir.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                    binding.ivMikeOnAir.startAnimation(animation);
                } else {
                    binding.btnMike.setBackgroundResource(R.drawable.icon_mic_off);
                    binding.mikeIndicator.setIndication(0);
                    binding.ivMikeOnAir.setAnimation(null);
                    binding.ivMikeOnAir.setVisibility(View.INVISIBLE);
                }
                // The service's mic is muted whenever the returned show has the mike off.
                if (service != null) {
                    service.setMicMuted(!result.isMike());
                }
            }

            if (result.isNoticeVisible()) {
                if (LoginUtil.isNotEmpty(result.getNotice())) {
                    binding.layoutNotice.setVisibility(View.VISIBLE);
                    // Unlike the info branch, the notice here is compared and set without joining
                    // lines, and the line count is read right after setText rather than after
                    // layout.
                    if (!binding.tvNotice.getText().toString().equals(result.getNotice())) {
                        binding.tvNotice.setMaxLines(5);
                        binding.tvNotice.setText(result.getNotice());
                        int lineCount = binding.tvNotice.getLineCount();
                        binding.ivNoticeMore.setTag(lineCount);
                        binding.tvNotice.setMaxLines(1);
                        binding.ivNoticeMore.setRotation(0);
                    }
                } else {
                    binding.layoutNotice.setVisibility(View.GONE);
                }
            } else {
                binding.layoutNotice.setVisibility(View.GONE);
            }
        } else if (url.endsWith("bla_users/update")) {
            // nothing to do
        } else if (url.endsWith(endUrl)) {
            // A successful end request tears everything down and returns to an existing
            // MainActivity, clearing the screens above it.
            releaseResources();
            Intent intent = new Intent(self, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (url.endsWith("chats/users")) {
            ChatUsersDto usersDto = (ChatUsersDto) obj;
            final ArrayList<ChatUsersDto.Users> hosts = (ArrayList<ChatUsersDto.Users>) usersDto.getHosts();
            final ArrayList<ChatUsersDto.Users> managers = (ArrayList<ChatUsersDto.Users>) usersDto.getManagers();
            final ArrayList<ChatUsersDto.Users> fans = (ArrayList<ChatUsersDto.Users>) usersDto.getUsers();
            // Force-exited managers and fans are dropped before counting. With 10 guests, 1 host,
            // 2 managers (one force-exited) and 5 fans, the count is 10 + 1 + 1 + 5 = 17.
            Iterator<ChatUsersDto.Users> iterator = managers.iterator();
            while (iterator.hasNext()) {
                ChatUsersDto.Users current = iterator.next();
                if (current.isForceExit()) {
                    iterator.remove();
                }
            }
            iterator = fans.iterator();
            while (iterator.hasNext()) {
                ChatUsersDto.Users current = iterator.next();
                if (current.isForceExit()) {
                    iterator.remove();
                }
            }

            int chatUserNumber = usersDto.getGuests().size();
            chatUserNumber += hosts.size();
            chatUserNumber += managers.size();
            chatUserNumber += fans.size();

            if (chatManager != null) {
                Map<String, String> editMap = new HashMap<>();
                editMap.put("chatuserNumber", chatUserNumber + "");
                // The count is written to channel metadata as a string; push data carrying
                // chatuserNumber then updates tvChatUserCount in handlePushMessage.
                chatManager.updateMetadata(editMap, new EmptyCallbackAlt());
            }
        } else if (url.endsWith("chats/freeze")) {
            FreezeDto freezeDto = (FreezeDto) obj;
            final boolean freezeChat = freezeDto.isChatOff();
            // The server's freeze result is stored in blaDetail, so the more-menu freeze item
            // shows the opposite action next time; input and send are disabled while chat is
            // frozen.
            blaDetail.setChatOff(freezeChat);
            if (freezeChat) {
                binding.etChat.setEnabled(false);
                binding.etChat.setHint(R.string.input_not_freeze_msg);
                binding.btnSend.setEnabled(false);
            } else {
                binding.etChat.setEnabled(true);
                binding.etChat.setHint(R.string.input_chat_hint_msg);
                binding.btnSend.setEnabled(true);
            }
        } else if (url.endsWith("bla_users/join")) {
            // nothing to do
        } else if (url.endsWith("blas/detail")) {
            BlaDetailAddDto result = (BlaDetailAddDto) obj;
            if (result.getVote_status() != null) {
                // The voting banner shows only for a vote whose status is "progress", and its id
                // is kept for onVotingClick.
                if (result.getVote_status().getStatus().equals("progress")) {
                    votingId = result.getVote_status().getId();
                    binding.layoutVoting.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutVoting.setVisibility(View.GONE);
                }
            } else {
                binding.layoutVoting.setVisibility(View.GONE);
            }
        } else if (url.endsWith("image/upload")) {
            ImgUploadDto result = (ImgUploadDto) obj;
            // The uploaded image's URL is sent as a chat message with no text or emoticon.
            sendChat(null, null, result.getImgUrl());
        }
    }

    @Override
    public final void onError2(String url, Call call, ErrorDto errorDto) {
        final String metadataUrl = "blas/info/{id}".replace("{id}", blaId + "");
        if (url.endsWith(metadataUrl)) {
            // A failed info request is retried after one second only when there is no error body
            // or its code is 0; other errors and other URLs are not retried.
            if (errorDto == null || errorDto.getCode() == 0) {
                timerHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fetchDetail();
                    }
                }, 1000l);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 이미지 가져오기
        if (resultCode == RESULT_OK && requestCode != 0) {
            if (requestCode == 1 && data.getData() != null) {
                // A picked image is checked first. A valid one is uploaded from its resolved file
                // path with kind "send_img", and onSuccess then sends it to chat; an invalid one
                // shows an alert.
                final boolean validImg = ImageUtils.isValidImage(self, data.getData());
                if (validImg) {
                    String path = UriPathResolver.getPath(self, data.getData());
                    File file = new File(path);
                    file.toString();
                    Logger2.log();

                    HashMap<String, RequestBody> map = new HashMap<>();
                    map.put("kind", ApiClient.createTextBody("send_img"));
                    sendRequestWithFlags(ApiClient.service.uploadImage(ApiClient.createImagePart("img", file), map), true, true);
                } else {
                    AlertDialogHelper.showMessage(self, getString(R.string.upload_image_file_alert_msg), null);
                }
            }
        }
    }

    // Shows the effect dialog whose step depends on the given amount.
    public static void showStepEffect(ValtariaHostActivity activity, int count) {
        // Maps the amount to an effect step: up to 10 is step1, 11 to 50 step2, 51 to 100 step3,
        // 101 to 200 step4, 201 to 500 step5, above 500 step6. Zero and negatives fall into step1,
        // so the empty-string case is never reached.
        String step = count <= 10 ? "step1"
                : count <= 50 ? "step2"
                : count <= 100 ? "step3" : count <= 200 ? "step4" : count <= 500 ? "step5" : count > 500 ? "step6" : "";
        // Any effect already showing is closed so only one effect dialog is visible.
        if (activity.effectDialog != null && activity.effectDialog.isShowing()) {
            activity.effectDialog.dismiss();
        }
        activity.effectDialog = new SponsorDialog(activity.self, step);
        activity.effectDialog.show();
    }

    public static void openCreateScreen(ValtariaHostActivity activity) {
        // The activity's own onStop is called directly, so local video is disabled before the
        // create screen opens. Request code 0 makes onActivityResult ignore the result.
        activity.onStop();
        Intent intent = new Intent(activity.self, ValtariaCreateActivity.class);
        intent.putExtra("data", activity.blaDetail);
        activity.startActivityForResult(intent, 0);
    }

    public void onBgmClick(View view) {
        int yPos;
        {
            // The dialog is positioned from the tapped view's on-screen y coordinate.
            int[] loc = new int[2];
            view.getLocationOnScreen(loc);
            yPos = loc[1];
        }

        bgmDialog = new BgmDialog(self, yPos, true);
        bgmDialog.selectListener = new BgmDialog.OnSelectListener() {
            @Override
            public void onSelected() {
                openCreateScreen(ValtariaHostActivity.this);
            }
        };
        bgmDialog.show();
    }

    public void onMoreMenuClick(View view) {
        // The popup is built fresh on each tap and reflects the current blaDetail and service
        // state. Each item dismisses it before acting.
        View view_more_menu = View.inflate(self, R.layout.layout_more_menu_host, null);

        ViewGroup layout_voice = view_more_menu.findViewById(R.id.layout_voice);
        ImageView iv_voice = view_more_menu.findViewById(R.id.iv_voice);
        TextView tv_voice = view_more_menu.findViewById(R.id.tv_voice);
        ViewGroup layout_share = view_more_menu.findViewById(R.id.layout_share);
        ViewGroup layout_vote = view_more_menu.findViewById(R.id.layout_vote);
        ViewGroup layout_calmelix = view_more_menu.findViewById(R.id.layout_calmelix);
        View view_new_calmelix_more = view_more_menu.findViewById(R.id.view_new_calmelix_more);
        ViewGroup layout_notice = view_more_menu.findViewById(R.id.layout_notice);
        ViewGroup layout_info = view_more_menu.findViewById(R.id.layout_info);
        ViewGroup layout_freeze = view_more_menu.findViewById(R.id.layout_freeze);
        ImageView iv_freeze = view_more_menu.findViewById(R.id.iv_freeze);
        TextView tv_freeze = view_more_menu.findViewById(R.id.tv_freeze);
        ViewGroup layout_voice_filter = view_more_menu.findViewById(R.id.layout_filter);

        // The filter item, which opens a FaceBeautyDialog, is offered only in video shows. The
        // dialog is created once and reused.
        if (blaDetail.isVideo()) {
            layout_voice_filter.setVisibility(View.VISIBLE);
        } else {
            layout_voice_filter.setVisibility(View.GONE);
        }

        if (blaDetail.isChatOff()) {
            iv_freeze.setBackgroundResource(R.drawable.icon_chat_start);
            tv_freeze.setText(R.string.chat_freeze_off);
        } else {
            iv_freeze.setBackgroundResource(R.drawable.icon_chat_stop);
            tv_freeze.setText(R.string.chat_freeze_on);
        }

        if (blaDetail.isNot_yet_read_calmelix()) {
            view_new_calmelix_more.setVisibility(View.VISIBLE);
        } else {
            view_new_calmelix_more.setVisibility(View.GONE);
        }

        layout_voice_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
                if (voiceFilterDialog == null) {
                    voiceFilterDialog = new FaceBeautyDialog(self);
                }
                voiceFilterDialog.show();
            }
        });

        // The voice item shows the action a tap will take: "off" while an audio effect is on. The
        // filter icon on the main screen changes only when the service reports success.
        if (service != null && service.audioEffectEnabled) {
            iv_voice.setBackgroundResource(vn.blablaenm.blabla.R.drawable.icon_voice_off);
            tv_voice.setText(vn.blablaenm.blabla.R.string.voice_filter_off);
        } else {
            iv_voice.setBackgroundResource(vn.blablaenm.blabla.R.drawable.icon_voice_on);
            tv_voice.setText(vn.blablaenm.blabla.R.string.voice_filter_on);
        }
        layout_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
                if (service != null) {
                    if (service.audioEffectEnabled) {
                        if (service.disableAudioEffect()) {
                            binding.ivVoiceFilter.setVisibility(View.GONE);
                        }
                    } else {
                        if (service.enableAudioEffect()) {
                            binding.ivVoiceFilter.setVisibility(View.VISIBLE);
                            showToast(self.getString(R.string.voice_filter_on_msg));
                        }
                    }
                }
            }
        });

        layout_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
                // Sharing requires a login; the invite link is both the shared text and the
                // chooser title.
                if (!BlaNavigator.checkLogin(self)) {
                    return;
                }

                Intent intent;
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String valtaRiaShareUrl = blaDetail.getInvite_link();
                intent.putExtra(Intent.EXTRA_TEXT, valtaRiaShareUrl);

                startActivity(Intent.createChooser(intent, valtaRiaShareUrl));
            }
        });
        layout_vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
                new VoteManageDialog(self, blaDetail.getId()).show();
            }
        });
        layout_calmelix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
                new CalmeLixListDialog(self).show();
            }
        });
        layout_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
                // The notice dialog is created once, so it starts from the notice and visibility
                // of the first time it was opened. Saving joins the lines with spaces and sends an
                // update whose reply is handled by the PUT branch of onSuccess.
                if (noticeDialog == null) {
                    noticeDialog = new NoticeWriteDialog(self, blaDetail.getNotice(), blaDetail.isNoticeVisible());
                    noticeDialog.listener = new NoticeWriteDialog.SaveListener() {
                        @Override
                        public void onResult(boolean visible, String notice) {
                            Map<String, Object> updateMap = new HashMap<>();
                            updateMap.put("kind", "show");
                            updateMap.put("notice_visible", visible);
                            updateMap.put("notice", notice.replaceAll("\n", " "));
                            sendRequest(ApiClient.service.updateBla(blaDetail.getId(), updateMap));
                        }
                    };
                }
                noticeDialog.show();
            }
        });
        layout_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
                openCreateScreen(ValtariaHostActivity.this);
            }
        });
        layout_freeze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
                // Requests the opposite of the current freeze state; the chats/freeze reply then
                // updates blaDetail and the input views.
                final boolean freezeChat = !blaDetail.isChatOff();
                sendRequestWithFlags(ApiClient.service.freezeChat(blaDetail.getId(), freezeChat), false, true);
            }
        });

        // The popup spans the full width, closes on outside touches and isn't focusable. Its
        // top-left corner is placed at the tapped view's screen position.
        moreMenuPopup = new PopupWindow(view_more_menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreMenuPopup.setOutsideTouchable(true);
        moreMenuPopup.setFocusable(false);
        moreMenuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        moreMenuPopup.showAtLocation(view, Gravity.NO_GRAVITY, loc[0], loc[1]);
    }

    public void onLikeUserListClick(View view) {
        new LikeUserListDialog(this, blaDetail.getId(), 0, 0).show();
    }

    public void onJoinUserListClick(View view) {
        new UsersDialog(self, blaDetail.getId()).show();
    }

    public void onMikeMuteClick(View view) {
        // While a call is active the mic is already reported off, so toggles are ignored.
        // Otherwise the opposite of the current mike state is sent, and the PUT reply updates the
        // icon and the service's mute.
        if (onCall) return;

        Map<String, Object> updateMap = new HashMap<>();
        updateMap.put("kind", "show");
        updateMap.put("mike", !blaDetail.isMike());
        sendRequest(ApiClient.service.updateBla(blaDetail.getId(), updateMap));
    }

    public void onVotingClick(View view) {
        new VoteDetailDialog(self, blaId, votingId).show();
    }

    public void onRecordClick(View view) {
        // At three saved records, an info dialog is shown instead of recording.
        if (recordCount >= 3) {
            AlertDialog.Builder builder = new AlertDialog.Builder(self);
            View layoutView = View.inflate(self, R.layout.dialog_records_limit, null);
            builder.setView(layoutView);
            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCanceledOnTouchOutside(false);
            layoutView.findViewById(R.id.btn_close).setOnClickListener(new CloseDialogClickListener(dialog));
            layoutView.findViewById(R.id.btn_confirm).setOnClickListener(new ConfirmDialogClickListener(dialog));
            dialog.show();
            return;
        }

        if (!recording) {
            // Recording needs the mike on. The output file is named after the current millisecond
            // in app-private storage. The engine writes to it only when the service and its engine
            // exist, but the recording state and timer start either way.
            if (!blaDetail.isMike()) {
                showToast(getString(R.string.mike_on_msg));
                return;
            }

            if (!recording) {
                recordFile = new File(getFilesDir(), System.currentTimeMillis() + ".mp3");
                try {
                    if (service != null) {
                        String absolutePath = recordFile.getAbsolutePath();
                        if (service.rtcEngine != null) {
                            AudioRecordingConfiguration configuration = new AudioRecordingConfiguration();
                            configuration.filePath = absolutePath;
                            configuration.recordingQuality = 2;
                            configuration.recordingPosition = 0;
                            service.rtcEngine.startAudioRecording(configuration);
                        }
                    }

                    recording = true;
                    {
                        // The progress ring fills from 0 to 60 over 60 seconds, matching the id-4
                        // timer that counts one second per tick and stops at 60.
                        binding.progressRecord.setMaxValue(60);
                        binding.progressRecord.setValueAnimated(60, 60 * 1000);
                        binding.progressRecord.setValueInterpolator(new LinearInterpolator());
                        binding.progressRecord.setOnAnimationStateChangedListener(new ValueChangeListener(this));
                        binding.ivRecord.setVisibility(View.GONE);
                        binding.tvRecord.setText("0");
                        timerHandler.sendEmptyMessageDelayed(4, 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A second tap while recording stops it early; stopRecording decides whether it is
            // long enough to keep.
            stopRecording();
        }
    }

    public void onEmoticonClick(View view) {
        // The Galvezo panel opens only when a session token is stored.
        if (LoginUtil.isNotEmpty(SessionPrefs.getToken(self))) {
            Galvezo.Companion.show();
        }
    }

    public void onCameraRotateClick(View view) {
        if (service != null && service.rtcEngine != null) {
            service.rtcEngine.switchCamera();
        }
    }

    public void onCameraOnOffClick(View view) {
        if (service != null) {
            // Requests the opposite of the service's current video state. The UI follows the
            // returned value, and true is taken to mean the camera is now on.
            final boolean isEnabled = !service.videoEnabled;
            final boolean result = service.setLocalVideoEnabled(isEnabled);
            if (result) {
                binding.btnCamera.setBackgroundResource(R.drawable.btn_camera_on);
                binding.layoutLocalVideo.setVisibility(View.VISIBLE);
                binding.layoutCameraOff.setVisibility(View.GONE);
            } else {
                binding.btnCamera.setBackgroundResource(R.drawable.btn_camera_off);
                binding.layoutLocalVideo.setVisibility(View.GONE);
                binding.layoutCameraOff.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onNoticeMoreClick(View view) {
        // The tag holds the line count measured when the notice was set. A single-line notice
        // doesn't expand; otherwise rotation 0 means collapsed, and a tap toggles between 1 line
        // and the full count.
        int lineCount = (int) view.getTag();
        if (lineCount == 1) return;
        if (binding.ivNoticeMore.getRotation() == 0) {
            binding.ivNoticeMore.setRotation(180);
            binding.tvNotice.setMaxLines(lineCount);
        } else {
            binding.ivNoticeMore.setRotation(0);
            binding.tvNotice.setMaxLines(1);
        }
    }

    public void onImgSendClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Request code 1 is handled by onActivityResult as an image to upload.
        startActivityForResult(intent, 1);
    }

    public void onCookieListClick(View view) {
        new SponsorListDialog(this, blaDetail.getId(), 0, false).show();
    }

    public void onChatBtnClick(View view) {
        binding.layoutChatInput.setVisibility(View.VISIBLE);
        binding.layoutBottomMenu.setVisibility(View.INVISIBLE);
        AndroidUtils.showKeyboard(self, binding.etChat);
    }

    public void onMsgSendClick(View view) {
        final String msg = binding.etChat.getText().toString().trim();
        // Whitespace-only input is trimmed to empty and not sent.
        if (msg.length() == 0) {
            return;//빈 메세지를 전송하지 않는다.
        }
        sendChat(msg, null, null);
    }

    public final void sendChat(String msg, String emoticonUrl, String imageUrl) {
        // The input is cleared even when no channel is set, so text typed before chat connects is
        // discarded.
        binding.etChat.setText("");
        if (chatManager != null) {
            UserMessageParams params = new UserMessageParams();
            params.message = msg;

            // The host's message data always has the manager, fan and cohost flags false and
            // carries the badge, emoticon and image URLs as JSON. Null values are left out by the
            // default Gson serializer.
            Map<String, Object> data = new HashMap<>();
            data.put("isManager", false);
            data.put("isFan", false);
            data.put("isCohost", false);
            data.put("isBadge", blaDetail.is_badge());
            data.put("emoticon_url", emoticonUrl);
            data.put("img_url", imageUrl);
            params.data = new GsonBuilder().create().toJson(data);
            chatManager.sendUserMessage(params, new BaseChannel.MessageCallback() {
                @Override
                public void onSent(ChatMessageEvent message) {
                    Objects.toString(message);
                    Logger2.log();
                    try {
                        // The sent message is added locally as viewType 1 with its parsed data,
                        // and the list scrolls to it; a parse failure skips adding it.
                        MessageDto msgDto = new MessageDto();
                        msgDto.viewType = 1;
                        msgDto.msg = message.message;
                        msgDto.baseMessage = message;
                        msgDto.data = new JSONObject(message.data);
                        messages.add(msgDto);
                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void onStopClick(View view) {
        showStopDialog();
    }

    public final void showStopDialog() {
        AlertDialogHelper.showCustomButtons(self, getString(R.string.valtaria_host_live_Stop), getString(R.string.termination), getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming sends the end request; the teardown and the switch to MainActivity
                // happen only after the server replies in onSuccess.
                sendRequestWithFlags(ApiClient.service.endBla(blaId), true, true);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // Back never closes the screen directly; it always asks to end the show.
        showStopDialog();
    }

    public final void showCalmelixNotice(String nickname, String numOfCookie, final int calmelix_id, final boolean is_answer) {
        // Any pending hide from an earlier banner is removed first, so a new banner gets its full
        // 6 seconds.
        timerHandler.removeMessages(5);
        binding.layoutCalmelix.setVisibility(View.VISIBLE);
        TextView tv_msg = binding.layoutCalmelix.findViewById(R.id.tv_msg);
        TextView tv_cookie_cnt = binding.layoutCalmelix.findViewById(R.id.tv_cookie_cnt);

        String msg = String.format(getString(R.string.receive_calmelix_msg), nickname);
        tv_cookie_cnt.setText(CountFormat.number(numOfCookie));
        tv_cookie_cnt.setVisibility(View.VISIBLE);
        // Replies use the answer message and hide the cookie count. A tap opens the answer detail
        // for replies and the received detail otherwise.
        if (is_answer) {
            msg = String.format(getString(R.string.receive_calmelix_answer_btm_msg), nickname);
            tv_cookie_cnt.setVisibility(View.GONE);
        }
        tv_msg.setText(msg);
        binding.layoutCalmelix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_answer) {
                    new CalmeLixDetailDialog(self, calmelix_id).show();
                } else {
                    new CalmeLixReceiveDetailDialog(self, calmelix_id).show();
                }
            }
        });
        binding.layoutCalmelix.findViewById(R.id.layout_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutCalmelix.setVisibility(View.GONE);
            }
        });
        timerHandler.sendEmptyMessageDelayed(5, 6000);
    }

    /**
     * Push data with a kind triggers API refreshes or calmelix banners. Push data without a kind
     * carries channel metadata such as the user count and gift effects.
     */
    public static void handlePushMessage(ValtariaHostActivity activity, Map data) {
        final String kind = (String) data.get("kind");
        final String description = (String) data.get("description");
        if (LoginUtil.isNotEmpty(kind)) {
            if (kind.equals("blas_api")) {
                // A "blas_api" push refreshes details: after 500 ms through HostRefresher when its
                // description mentions "subscribe", otherwise at once. A "blas_update" description
                // also hides the update notice.
                if (LoginUtil.isNotEmpty(description) && description.contains("subscribe")) {
                    activity.timerHandler.postDelayed(new HostRefresher(activity), 500l);
                } else {
                    activity.fetchDetail();
                    if (LoginUtil.isNotEmpty(description) && description.contains("blas_update")) {
                        activity.binding.layoutUpdateNotice.setVisibility(View.GONE);
                    }
                }
            } else if (kind.equals("calmelix")) {
                final String sponsor_user_nick = (String) data.get("sponsor_user_nickname");
                final String sponsor_user_id = (String) data.get("sponsored_user_id");
                final String calmelix_id = (String) data.get("calmelix_id");
                final String cookie_cnt = (String) data.get("cookie_count");
                try {
                    activity.fetchDetail();

                    // The banner shows only when the sponsored user id equals the current user.
                    // The details are fetched before the check, so the calmelix mark updates for
                    // everyone. A missing or non-numeric id is caught and logged.
                    int user_id = SessionPrefs.getUserId(activity.self);
                    if (user_id == Integer.parseInt(sponsor_user_id)) {
                        activity.showCalmelixNotice(sponsor_user_nick, cookie_cnt, Integer.parseInt(calmelix_id), false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (kind.equals("calmelix-reply")) {
                final String sponsor_user_id = (String) data.get("sponsor_user_id");
                final String sponsor_user_nick = (String) data.get("sponsor_user_nickname");
                final String calmelix_sponsor_user_nickname = (String) data.get("sponsored_user_nickname");
                final String calmelix_id = (String) data.get("calmelix_id");
                try {
                    int user_id = SessionPrefs.getUserId(activity.self);
                    // For replies, the banner shows only to the sponsoring user and names the
                    // sponsored user.
                    if (user_id == Integer.parseInt(sponsor_user_id)) {
                        activity.showCalmelixNotice(calmelix_sponsor_user_nickname, "0", Integer.parseInt(calmelix_id), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (kind.equals("detail_api")) {
                activity.sendRequestWithFlags(ApiClient.service.getBlaDetail(activity.blaId), false, false);
            }
        } else {
            // Push data without a kind carries channel metadata: the viewer count and gift
            // effects. Any earlier effect is closed first.
            final String chatuserNumber = (String) data.get("chatuserNumber");
            if (LoginUtil.isNotEmpty(chatuserNumber)) {
                activity.binding.tvChatUserCount.setText(CountFormat.number(chatuserNumber));
            }

            String champagne = (String) data.get("champagne");
            String presenttype = (String) data.get("presenttype");
            if (LoginUtil.isNotEmpty(champagne) || LoginUtil.isNotEmpty(presenttype)) {
                if (activity.effectDialog != null) {
                    if (activity.effectDialog.isShowing()) {
                        activity.effectDialog.dismiss();
                    }
                }
                // Champagne "30" takes precedence over presenttype. Presenttype 1 to 5 pick milk,
                // potato, burger, flower and flower2. Any other value just closes the current
                // effect.
                if (champagne != null && champagne.equals("30")) {
                    activity.effectDialog = new SponsorDialog(activity.self, "champagne");
                    activity.effectDialog.show();
                } else if (presenttype != null && presenttype.equals("1")) {
                    activity.effectDialog = new SponsorDialog(activity.self, "milk");
                    activity.effectDialog.show();
                } else if (presenttype != null && presenttype.equals("2")) {
                    activity.effectDialog = new SponsorDialog(activity.self, "potato");
                    activity.effectDialog.show();
                } else if (presenttype != null && presenttype.equals("3")) {
                    activity.effectDialog = new SponsorDialog(activity.self, "burger");
                    activity.effectDialog.show();
                } else if (presenttype != null && presenttype.equals("4")) {
                    activity.effectDialog = new SponsorDialog(activity.self, "flower");
                    activity.effectDialog.show();
                } else if (presenttype != null && presenttype.equals("5")) {
                    activity.effectDialog = new SponsorDialog(activity.self, "flower2");
                    activity.effectDialog.show();
                }

            }
        }
    }

    public final void fetchDetail() {
        // Requests the show info; the reply goes to the info branch of onSuccess, and a failure
        // may retry through onError2.
        sendRequestWithFlags(ApiClient.service.getBlaInfo(blaId), false, false);
    }

    public final void stopRecording() {
        // Does nothing when no recording is running, so the 60-second tick and a tap arriving
        // together stop it only once.
        if (recording) {
            if (service != null) {
                service.recordingState = 0;
                if (service.rtcEngine != null) {
                    service.rtcEngine.stopAudioRecording();
                }
            }

            recording = false;
            timerHandler.removeMessages(4);
            binding.progressRecord.setValue(0);
            binding.ivRecord.setVisibility(View.VISIBLE);
            binding.tvRecord.setText(recordCount + "/3");

            // Recordings shorter than 3 seconds are dropped with a toast. Longer ones open the
            // edit dialog as record number recordCount + 1, for example 2 after one saved record.
            // Its save callback sets recordCount to the returned list size.
            if (recordSeconds >= 3) {
                final boolean onlySubs = blaDetail.getSubscriber_only().equals("y");
                BlaRecordEditDialog dialog = new BlaRecordEditDialog(self, blaId, recordCount + 1, blaDetail.getTitle(), blaDetail.getTags(),
                        recordSeconds, blaDetail.isAdult(), recordFile, true, false, onlySubs);
                dialog.listener = new BlaRecordEditDialog.RecordListener() {
                    @Override
                    public void onSaved(BlaRecordDto blaRecordDto) {
                        int recordCount = blaRecordDto.getBla_records().size();
                        ValtariaHostActivity.this.recordCount = recordCount;
                        binding.tvRecord.setText(recordCount + "/3");
                    }

                    @Override
                    public void onRecordLoaded(BlaRecordDetailDto mainRecord) {

                    }
                };

                dialog.show();
            } else {
                showToast(getString(R.string.rec_min_second_msg));
            }
            // The counter is reset in both cases so the next recording starts from zero.
            recordSeconds = 0;
        }
    }

    public final void releaseResources() {
        try {
            // Chat is disconnected and every timer message is cleared before the receivers are
            // unregistered. Unbind and stopService have their own try blocks, so a failure in one
            // doesn't skip the other. An exception in the earlier steps is logged and ends the
            // method.
            ChatClient.disconnect();
            ChatClient.removeAllHandlers();
            timerHandler.removeCallbacksAndMessages(null);
            LocalBroadcast.getInstance(this).unregisterReceiver(hostEventReceiver);
            unregisterReceiver(phoneStateReceiver);
            try {
                if (service != null) {
                    unbindService(serviceConnection);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                stopService(new Intent(this, ValtaRiaHostService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setHostCalling(ValtariaHostActivity activity, boolean talking) {
        Map<String, Object> updateMap = new HashMap<>();
        // Reports the host's call state to the server. The PUT branch of onSuccess spots the
        // is_host_calling key and leaves the mic UI as is.
        updateMap.put("is_host_calling", talking);
        activity.sendRequest(ApiClient.service.updateBla(activity.blaDetail.getId(), updateMap));
    }

    public static void showConnectFailDialog(ValtariaHostActivity activity) {
        // Shown when the chat connection fails; the dialog's button only closes it.
        AlertDialogHelper.showMessage(activity.self, activity.getString(R.string.sendbird_connect_fail), new EmptyDialogClickListener());
    }
}
