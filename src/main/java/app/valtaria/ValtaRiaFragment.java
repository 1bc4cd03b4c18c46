/*
 * Runs a viewer's screen for one live broadcast room. The room detail is fetched and re-fetched
 * through loadBlaDetail, and onSuccess applies it to the views. On the first detail it starts the
 * elapsed clock and sends the join request. A successful join builds the chat list, connects the
 * chat channel and joins the voice/video engine channel. timerHandler drives three message chains
 * on the main looper, while the messages list and detail are shared by every callback.
 * releaseResources tears down chat, engine, timers and receiver once per session; onCancel resets
 * the views and flags and starts the session again.
 */
package app.valtaria;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import util.ScreenSize;
import util.CountFormat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import util.DimenUtil;
import logging.Logger2;

import app.api.ApiClient;
import app.perf.PerfDelegate;
import app.binding.FragmentValtaRiaBinding;
import app.dialog.AlertDialogHelper;
import app.dialog.ChatUserListDialog;
import app.dialog.LikeUserListDialog;
import app.dialog.UserProfileDialog;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.messaging.AdminMessageEvent;
import app.messaging.BaseChannelEvent;
import app.messaging.ChatClient;
import app.messaging.ChatException;
import app.messaging.ChatMessageEvent;
import app.messaging.SponsorRequest;
import app.messaging.UserInfo;
import app.navigation.BlaNavigator;
import app.signing.ClientUtils;
import app.ui.BottomSpacingDecoration;
import app.ui.NetworkFragment;
import chat.message.MessageAdapter;
import chat.message.MessageDto;
import sponsor.SponsorDialog;
import session.SessionPrefs;
import broadcast.LocalBroadcast;
import util.LoginUtil;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.video.VideoCanvas;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.ChatUsersDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.FreezeDto;
import kr.zalbevio.blabla.dto.JoinDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import vn.blablaenm.blabla.R;

/**
 * {@link Fragment} subclass.
 */
public class ValtaRiaFragment extends NetworkFragment {

    public static final int NONE = 0;
    /**
     * True until the first successful detail response, which then starts the elapsed clock, the
     * join request and the gift button exactly once; onCancel sets it back to true for a new
     * session.
     */
    public boolean firstLoad = true;
    /**
     * Taken from the "pos" fragment argument in onCreate.
     */
    public int position;
    /**
     * Room id from the "bla_id" argument; it builds the detail URL suffix, the exit call and the
     * reopen navigation.
     */
    public int blaId;
    public FragmentValtaRiaBinding binding;

    // 기프트
    public String presentType;
    /**
     * Recomputed on every detail response from myRole equal to "manager"; managers keep chat input
     * enabled while chat is off and get the flag in the participant dialog.
     */
    public boolean isManager;
    /**
     * Backing list handed to the MessageAdapter in setupRecycler; each append is followed by
     * notifyDataSetChanged, and onCancel clears it for a new session.
     */
    public ArrayList<MessageDto> messages = new ArrayList<>();
    /**
     * Latest room detail, null before the first response and after onCancel; the elapsed tick and
     * the chat connect callback return early while it is null.
     */
    public BlaDetailDto detail;
    /**
     * Remote uids that already have a video surface, so repeated video state changes for the
     * broadcaster add only one view; initAgora clears it before joining.
     */
    public ArrayList<Integer> renderedUserIds = new ArrayList<>();
    /**
     * The one gift animation dialog on screen; any new one first dismisses a showing predecessor.
     */
    public SponsorDialog presentDialog;
    public MessageAdapter adapter;
    /**
     * Filled from the users/me response; its nickname prefixes the end greeting when present.
     */
    public UserDto user;

    /**
     * Kept so setupRecycler can remove the exact decoration it added before adding a new one,
     * instead of stacking bottom spacing on every rebuild.
     */
    public BottomSpacingDecoration itemDecoration;

    /**
     * Started after a join when no login token is stored; onDestroy and onRetry cancel and clear
     * it.
     */
    public CountDownTimer joinTimer;
    /**
     * Null until initAgora and again after releaseResources, so callers outside the engine
     * callbacks check for null first.
     */
    public RtcEngine rtcEngine;
    /**
     * Flipped by onMuteClick and set true after the engine join; true goes with remote audio
     * playing and the speaker-on icon, false with all remote audio muted.
     */
    public boolean muted;
    /**
     * Makes releaseResources run its teardown once; onCancel sets it false so the next session can
     * be released again.
     */
    public boolean destroyed;
    /** Set while the detail request is out; the reload tick clears it. */
    public boolean requesting;
    /**
     * Assigned only after the sponsor channel join succeeds; sendSponsor does nothing while it is
     * null.
     */
    public SponsorRequest sponsorClient;
    /**
     * Participant count from the chats/users response, shown plus one once this viewer has joined
     * the sponsor channel.
     */
    public int participantCount;

    /**
     * Main-looper handler with three self-scheduling chains: 0 reloads the detail, 1 ticks the
     * elapsed clock each second, 2 ticks the video countdown each second;
     * removeCallbacksAndMessages(null) stops all of them at once.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == 0) {
                // Clears the in-flight flag before the reload so the next detail request starts
                // from a clear state.
                requesting = false;
                loadBlaDetail();
            } else if (what == 1) {
                // 방송 경과 시간 표시
                if (detail == null)
                    return;

                // Seconds since creation, against the clock synced in onSuccess; e.g. 3725 gives
                // minutes 62, hours 1, seconds 5, minute 2 and shows "01:02:05".
                int elapsed = (int) ClientUtils.getSecondsSince(detail.getCreatedAt());
                int minutes = elapsed / 60;
                int hours = minutes / 60;
                int seconds = elapsed % 60;
                int minute = minutes % 60;
                String time = String.format("%02d:%02d:%02d", hours, minute, seconds);
                binding.tvPlayTime.setText(time);

                // Stops once the hour count equals the room's max play time and at least three
                // minutes of that hour have passed; with max 2 this triggers at 02:03:00. Removing
                // all callbacks also ends the video countdown and any pending reload.
                if (hours == detail.getMax_play_time() && minute >= 3) {
                    timerHandler.removeCallbacksAndMessages(null);
                    if (detail.getEndGreeting() != null && !detail.getEndGreeting().isEmpty()) {
                        if (adapter != null) {
                            MessageDto message = new MessageDto();
                            message.viewType = 2;
                            String greeting = detail.getEndGreeting();
                            // Adds the viewer's nickname and the "님! " suffix only when the user
                            // profile has loaded, otherwise shows the greeting alone.
                            message.msg = user != null ? user.getNickname() + "님! " + greeting : greeting;
                            messages.add(message);
                            adapter.notifyDataSetChanged();
                            binding.rvChat.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                    binding.layoutPopup.setVisibility(View.VISIBLE);
                    binding.ivPopup.setBackgroundResource(R.drawable.popup_show_end);
                    return;
                }
                // Reschedules itself, so the clock runs until the cap above, a full removal, or a
                // missing detail.
                timerHandler.sendEmptyMessageDelayed(1, 1000L);
            } else if (what == 2) {
                // 비디오 모드 남은 시간 표시
                int remaining = (int) ClientUtils.getSecondsUntilTenMinutesAfter(detail.getVideo_start_at());
                int minutes = remaining / 60;
                int seconds = remaining % 60;
                int minute = minutes % 60;

                // At exactly zero the timer and the countdown digit are hidden, a notice is
                // appended, and the chain ends by returning without rescheduling.
                if (minute == 0 && seconds == 0) {
                    binding.tvVideoTime.setVisibility(View.GONE);
                    binding.tvVideoCountdown.setVisibility(View.GONE);
                    MessageDto message = new MessageDto();
                    message.viewType = 0;
                    message.msg = getString(R.string.video_mode_audio_auto_change_msg);
                    messages.add(message);
                    adapter.notifyDataSetChanged();
                    binding.rvChat.scrollToPosition(adapter.getItemCount() - 1);
                    return;
                }

                // During the last five seconds a large digit is shown and brought in front of the
                // video.
                if (minute == 0 && seconds <= 5) {
                    binding.tvVideoCountdown.setVisibility(View.VISIBLE);
                    binding.tvVideoCountdown.bringToFront();
                    binding.tvVideoCountdown.setText("" + seconds);
                }

                // One-shot notices when the countdown reads exactly 05:00 or 01:00.
                if (minute == 5 && seconds == 0) {
                    MessageDto message = new MessageDto();
                    message.viewType = 0;
                    message.msg = getString(R.string.video_5_minutes_before_msg);
                    messages.add(message);
                    adapter.notifyDataSetChanged();
                    binding.rvChat.scrollToPosition(adapter.getItemCount() - 1);
                } else if (minute == 1 && seconds == 0) {
                    MessageDto message = new MessageDto();
                    message.viewType = 0;
                    message.msg = getString(R.string.video_1_minutes_before_msg);
                    messages.add(message);
                    adapter.notifyDataSetChanged();
                    binding.rvChat.scrollToPosition(adapter.getItemCount() - 1);
                }

                String time = String.format("%02d:%02d", minute, seconds);
                binding.tvVideoTime.setText(time);
                // Reschedules the countdown; setupVideoMode removes pending message 2 before
                // restarting it, so reloads keep a single chain.
                timerHandler.sendEmptyMessageDelayed(2, 1000L);
            }
        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ValtaRiaFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments holding "pos" and "bla_id"; getInt returns 0 for a missing key.
        this.position = getArguments().getInt("pos");
        this.blaId = getArguments().getInt("bla_id");
        Logger2.e();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.e();
        // Inflated without a parent and not attached; the returned root is attached by the
        // fragment framework.
        binding = FragmentValtaRiaBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger2.e();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger2.e();
        // Teardown runs before the exit call; the destroyed flag makes it a no-op if already
        // released.
        this.releaseResources();

        // Tells the server this viewer left the room; the result goes to a PerfDelegate.
        ApiClient.service.exitBla(blaId).enqueue(new PerfDelegate());

        if (joinTimer != null) {
            joinTimer.cancel();
            joinTimer = null;
        }
    }

    /**
     * Dispatches on the request URL suffix. Any exception is caught and printed, so a failure
     * partway leaves the views only partly updated.
     */
    @Override
    public final void onSuccess(String url, Call call, Object response) {
        try {
            // Matches the detail path with the id filled in, e.g. blaId 42 matches URLs ending in
            // "blas/info/42".
            if (url.endsWith("blas/info/{id}".replace("{id}", "" + blaId))) {
                BlaDetailDto detailDto = (BlaDetailDto) response;
                detail = detailDto;
                if (adapter != null)
                    adapter.blaDetail = detail;

                // 시간 싱크.
                ClientUtils.syncClockOffset(detailDto.getTime_now());

                // An ended room stops every timer chain, leaves the engine channel, adds the end
                // greeting, shows the end popup and returns before any other view update.
                if (detailDto.isEnd()) {
                    timerHandler.removeCallbacksAndMessages(null);
                    if (rtcEngine != null)
                        rtcEngine.leaveChannel();

                    if (detail.getEndGreeting() != null && !detail.getEndGreeting().isEmpty() && adapter != null) {
                        MessageDto message = new MessageDto();
                        message.viewType = 2;
                        String greeting = detail.getEndGreeting();
                        if (user != null)
                            greeting = user.getNickname() + "님! " + greeting;
                        message.msg = greeting;
                        messages.add(message);
                        adapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(adapter.getItemCount() - 1);
                    }

                    binding.layoutPopup.setVisibility(View.VISIBLE);
                    binding.ivPopup.setBackgroundResource(R.drawable.popup_show_end);
                    return;
                }

                // First response only: the elapsed clock starts, the join request goes out with
                // the device ANDROID_ID, and the gift button is chosen.
                if (firstLoad) {
                    timerHandler.sendEmptyMessageDelayed(1, 1000L);
                    firstLoad = false;

                    String deviceId = Settings.Secure.getString(getActivity().getApplicationContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID);

                    executeWith(ApiClient.service.joinBla(detail.getId(), false, deviceId), true, true);

                    loadFlowerGift();
                }

                // Loading overlay is hidden on every successful detail response, not only the
                // first.
                binding.layoutLoading.setVisibility(View.GONE);

                Glide.with(getActivity())
                        .load(detailDto.getCoverImg())
                        .into(binding.ivCover);

                Glide.with(getActivity())
                        .load(detailDto.getUser().getImg())
                        .circleCrop()
                        .placeholder(R.drawable.img_profile_default)
                        .into(binding.ivProfile);

                // 베스트 크루 처리.
                if (detailDto.getUser().is_bestcrew()) {
                    binding.ivBestcrew.setVisibility(View.VISIBLE);
                } else {
                    binding.ivBestcrew.setVisibility(View.GONE);
                }

                // 배지 처리.
                if (detailDto.getUser().is_badge()) {
                    Glide.with(this)
                            .load(R.drawable.badge)
                            .into(binding.ivBadge);
                    binding.ivBadge.setVisibility(View.VISIBLE);
                } else {
                    binding.ivBadge.setVisibility(View.GONE);
                }

                // Tags read by tagClickListener; a non-zero USER_ID opens the profile directly.
                binding.ivProfile.setTag(R.id.USER_ID, detailDto.getUser().getId());
                binding.ivProfile.setTag(R.id.NICKNAME, detailDto.getUser().getNickname());
                binding.ivProfile.setOnClickListener(tagClickListener);

                // The notice shows only when flagged visible and non-empty; newlines become
                // spaces, and the text is reset only when it changed, so an expanded notice stays
                // expanded across reloads.
                if (detailDto.isNoticeVisible()) {
                    if (LoginUtil.isNotEmpty(detailDto.getNotice())) {
                        binding.layoutNotice.setVisibility(View.VISIBLE);
                        String notice = detail.getNotice().replaceAll("\n", " ");
                        if (!binding.tvNotice.getText().toString().equals(notice)) {
                            binding.tvNotice.setMaxLines(5);
                            binding.tvNotice.setText(notice);
                            // Measures after layout with up to five lines, stores that count on
                            // the expand arrow for onNoticeMoreClick, then collapses to one line
                            // with the arrow reset.
                            binding.tvNotice.post(new Runnable() {
                                @Override
                                public void run() {
                                    // 전체 라인 수를 저장한다.
                                    int lineCount = binding.tvNotice.getLineCount();
                                    binding.ivNoticeMore.setTag(lineCount);

                                    // 펼쳐졌던 라인을 초기화시킨다.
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

                // Mike indicator spins while the flag is set; otherwise the animation is cleared
                // and the icon becomes invisible but keeps its space.
                if (detailDto.isMike()) {
                    binding.ivMike.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
                    binding.ivMike.startAnimation(animation);
                } else {
                    binding.ivMike.setAnimation(null);
                    binding.ivMike.setVisibility(View.INVISIBLE);
                }

                if (detail.getSubscriber_only().equals("y")) {
                    binding.ivSubscriberOnly.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSubscriberOnly.setVisibility(View.GONE);
                }

                binding.tvNickname.setText(detailDto.getUser().getNickname());
                binding.tvCategory.setText(detailDto.getCategory().getName());
                binding.tvTitle.setText(detailDto.getTitle());

                StringBuilder result = new StringBuilder();

                // Tags are joined with a trailing space each, e.g. ["a", "b"] shows "a b ".
                if (detailDto.getTags().isEmpty()) {
                    binding.tvTags.setVisibility(View.GONE);
                } else {
                    for (String tag : detailDto.getTags()) {
                        result.append(tag + " ");
                    }
                    binding.tvTags.setVisibility(View.VISIBLE);
                    binding.tvTags.setText(result.toString());
                }

                if (detail.getBgm() != null) {
                    binding.tvBgm.setVisibility(View.VISIBLE);
                    binding.tvBgm.setText(detail.getBgm().getTitle());
                } else {
                    binding.tvBgm.setVisibility(View.GONE);
                }


                binding.tvLikeCnt.setText(CountFormat.count(detailDto.getLikeCount()));


                // 역할 처리
                if (detailDto.getMyRole().equals("manager")) {
                    isManager = true;
                } else {
                    isManager = false;
                }

                if (detailDto.getBlaUsers() != null && !detailDto.getBlaUsers().isEmpty()) {
                    for (BlaDetailDto.BlaUsers user : detailDto.getBlaUsers()) {
                        if (user.getUser().getId() == SessionPrefs.getUserId(context)) {
                            user.getUser().isFan();
                        }
                    }
                }


                // Chat input is disabled only for non-managers while chat is off; managers keep
                // typing.
                if (detailDto.isChatOff() && !isManager) {
                    binding.etChat.setHint(R.string.input_not_freeze_msg);
                    binding.etChat.setEnabled(false);
                } else {
                    binding.etChat.setEnabled(true);
                    binding.etChat.setHint(R.string.input_chat_hint_msg);
                }

                if (detailDto.isLike()) {
                    binding.ivLike.setBackgroundResource(R.drawable.btn_like_on);
                } else {
                    binding.ivLike.setBackgroundResource(R.drawable.btn_like_off);
                }

                if (detailDto.is_host_calling()) {
                    binding.tvHostCalling.setVisibility(View.VISIBLE);
                } else {
                    binding.tvHostCalling.setVisibility(View.GONE);
                }

                // Reapplied on every reload, so a room switching between audio and video mode
                // updates the layout and countdown.
                setupVideoMode(detailDto.isVideo());

                // Null on the first detail because initAgora runs only after the join; initAgora
                // reads the video flag itself at that point.
                if (rtcEngine != null) {
                    // 비디오 켜거나 비디오 끄거나.
                    if (detailDto.isVideo()) {
                        rtcEngine.enableVideo();
                    } else {
                        rtcEngine.disableVideo();
                    }
                }


            } else if (url.endsWith("bla_users/join")) {
                JoinDto joinDto = (JoinDto) response;

                // Order matters: the recycler creates the adapter that the chat callbacks append
                // to, and initAgora needs the detail already loaded.
                setupRecycler();
                joinChat();
                initAgora();

                // Without a stored login token a timer is started; start() returns the running
                // timer, which is kept so it can be cancelled later.
                if (!LoginUtil.isNotEmpty(SessionPrefs.getToken(context))) {
                    AudioMuteTimer joinTimer = new AudioMuteTimer(this);
                    this.joinTimer = joinTimer.start();
                }
            } else if (url.endsWith("users/me")) {
                user = (UserDto) response;
                // Also published globally so other screens see the same profile.
                GlobalApplication.user = user;
            } else if (url.endsWith("bla_likes")) {
                detail.setLike(true);
                // Like succeeded: local detail and the like icon are updated without a reload.
                binding.ivLike.setBackgroundResource(R.drawable.icon_like_on_listen);
            } else if (url.endsWith("chats/freeze")) {
                FreezeDto freezeDto = (FreezeDto) response;
                detail.setChatOff(freezeDto.isChatOff());
            } else if (url.endsWith("chats/users")) {
                // 참여자 수 관련
                ChatUsersDto chatUsersDto = (ChatUsersDto) response;

                // Force-exited managers and users are dropped, hosts and guests counted as is;
                // e.g. 1 host, 2 managers with one forced out, 5 users and 3 guests give 10.
                ArrayList<ChatUsersDto.Users> hosts = (ArrayList<ChatUsersDto.Users>) chatUsersDto.getHosts();
                ArrayList<ChatUsersDto.Users> managers = (ArrayList<ChatUsersDto.Users>) chatUsersDto.getManagers();
                ArrayList<ChatUsersDto.Users> users = (ArrayList<ChatUsersDto.Users>) chatUsersDto.getUsers();

                for (Iterator<ChatUsersDto.Users> it = managers.iterator(); it.hasNext(); ) {
                    ChatUsersDto.Users user = it.next();
                    if (user.isForceExit())
                        it.remove();
                }

                for (Iterator<ChatUsersDto.Users> it = users.iterator(); it.hasNext(); ) {
                    ChatUsersDto.Users user = it.next();
                    if (user.isForceExit())
                        it.remove();
                }

                participantCount = hosts.size() + managers.size() + users.size() + chatUsersDto.getGuests().size();
            } else if (url.endsWith("sponsors")) {
                // Server accepted the sponsorship, so the gift is broadcast to the room through
                // the sponsor channel metadata.
                sendSponsor(presentType);
            } else if (url.endsWith("auth")) {
                UserDto user = (UserDto) response;
                // Only the auth flag and birth date are copied into the global user, which must
                // already be set.
                GlobalApplication.user.setAuth(user.isAuth());
                GlobalApplication.user.setBirth(user.getBirth());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError2(String url, Call call, ErrorDto error) {
        String blaDetailUrl = "blas/info/{id}".replace("{id}", "" + blaId);
        if (url.endsWith("bla_users/join") && error != null && error.getCode() == 100000) {
            binding.layoutPopup.setVisibility(View.VISIBLE);
            binding.ivPopup.setBackgroundResource(R.drawable.popup_force_exit);

            timerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    releaseResources();
                }
            }, 2000L);
        } else {
            if (url.endsWith("bla_likes")) {

            } else if (url.endsWith(blaDetailUrl)) {
                // Detail failures without an error body or with code 0 retry after one second;
                // other codes are not retried.
                if (error == null || error.getCode() == 0) {
                    timerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 정보를 가져오지 못해서 재접속 유도.
                            loadBlaDetail();
                        }
                    }, 1000);
                }
            }
        }
    }

    @Override
    public final void onRetry() {
        Logger2.e();
        releaseResources();
        ApiClient.service.exitBla(blaId).enqueue(new PerfDelegate());
        if (joinTimer != null) {
            joinTimer.cancel();
            joinTimer = null;
        }
    }

    @Override
    public final void onCancel() {
        // Cleared so a later releaseResources runs again for this new session.
        destroyed = false;

        Logger2.e();

        // Input cannot take focus; a tap opens the exit confirmation instead of a keyboard.
        binding.etChat.setFocusable(false);
        binding.etChat.setFocusableInTouchMode(false);
        binding.etChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });

        binding.btnBack.setOnClickListener(new FinishOnClickListener(this));

        binding.etChat.setOnEditorActionListener(new EditorActionListener(this));
        binding.btnSend.setOnClickListener(this);
        binding.tvLikeCnt.setOnClickListener(this);
        binding.layoutJoinCnt.setOnClickListener(this);
        binding.ivNoticeMore.setOnClickListener(this);
        binding.layoutMore.setOnClickListener(this);
        binding.ivChat.setOnClickListener(this);
        binding.ivSponsor3jong.setOnClickListener(this);
        binding.ivMute.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.ivSponsor.setOnClickListener(this);

        // Resets counters, overlays and the speaker icon to the state of a fresh session.
        binding.tvLikeCnt.setText("0");
        binding.tvJoinCnt.setText("0");
        binding.layoutJoining.setVisibility(View.VISIBLE);
        binding.ivMute.setBackgroundResource(R.drawable.icon_player_speaker_on);
        binding.layoutLoading.setVisibility(View.VISIBLE);

        messages.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();

        // Cleared together with firstLoad so the next detail response repeats the first-load
        // steps.
        detail = null;
        firstLoad = true;
        binding.layoutPopup.setVisibility(View.GONE);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_stop_bla_play");
        intentFilter.addAction("action_bla_show_play_activity_exit");
        intentFilter.addAction("action_bla_player_bind_possible");
        intentFilter.addAction("action_bla_player_unbind");
        intentFilter.addAction("action_login_success");
        intentFilter.addAction("action_bla_player_mute_home_noti");
        // Registered for six actions though the receiver acts only on login success;
        // releaseResources unregisters it.
        LocalBroadcast.getInstance(context).registerReceiver(receiver, intentFilter);

        timerHandler.postDelayed(new DelayedShowRunnable(this), 2000L);

        // Detail and participant list are requested together; the participant count is read later
        // in the chat connect callback.
        loadBlaDetail();
        executeWith(ApiClient.service.getChatUsers(blaId, "cookie", "ASC"), false, false);
    }


    /**
     * 2022-04-30 이전에는 꽃 선물 버튼을 보여준다.
     */
    public final void loadFlowerGift() {
        try {
            // One specific host code always gets the flower2 gift button and skips the date check.
            if (detail.getUser().getCode().equals("zpl30761")) {
                presentType = "flower2";
                Glide.with(context)
                        .load(R.drawable.btn_blossom2)
                        .into(binding.ivSponsor3jong);
                return;
            }

            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Formats and reparses today so the time of day is dropped; days before the event day
            // get the flower gift, later days a random item.
            Date today = format.parse(format.format(new Date()));
            Date eventDay = format.parse("2022-04-30");

            if (today.compareTo(eventDay) < 0) {
                presentType = "flower";
                Glide.with(context)
                        .load(R.drawable.btn_blossom)
                        .into(binding.ivSponsor3jong);
            } else {
                pickRandomGift();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initAgora() {
        try {
            // Engine is created with the app id from resources and this fragment's event handler;
            // the profile, role and audio settings are fixed values.
            rtcEngine = RtcEngine.create(context, getString(R.string.agora_app_id), rtcEventHandler);
            rtcEngine.setChannelProfile(1);
            ClientRoleOptions clientRoleOptions = new ClientRoleOptions();
            clientRoleOptions.audienceLatencyLevel = 1;
            rtcEngine.setClientRole(2, clientRoleOptions);
            rtcEngine.setAudioProfile(5, 3);

            // Not logged in means uid 0, for which the engine assigns a uid itself; otherwise the
            // stored user id is used.
            int localUid = 0;
            if (LoginUtil.isNotEmpty(SessionPrefs.getToken(context)))
                localUid = SessionPrefs.getUserId(context);

            // Cleared so video surfaces are created fresh for this engine instance.
            renderedUserIds.clear();

            if (detail.isVideo()) {
                rtcEngine.enableVideo();
            } else {
                rtcEngine.disableVideo();
            }

            rtcEngine.adjustPlaybackSignalVolume(300);
            // Token and channel come from the loaded detail; any failure is caught and printed,
            // leaving the room without audio.
            rtcEngine.joinChannel(detail.getAgora_token(), detail.getAgora_channel(), "", localUid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onClick(View view) {
        // Chat, like, sponsor, more and send buttons all lead to the exit confirmation; only mute,
        // notice expand and the two user lists act in place.
        switch (view.getId()) {
            case R.id.btn_send:
            case R.id.iv_chat:
            case R.id.iv_like:
            case R.id.iv_sponsor:
            case R.id.iv_sponsor_3jong:
            case R.id.layout_more:
                showExitDialog();
                break;
            case R.id.iv_mute:
                onMuteClick(binding.ivMute);
                break;
            case R.id.iv_notice_more:
                onNoticeMoreClick(binding.ivNoticeMore);
                break;
            case R.id.layout_join_cnt:
                onJoinUserListClick(null);
                break;
            case R.id.tv_like_cnt:
                onLikeUserListClick(null);
                break;
            default:
                break;
        }
    }

    public void onNoticeMoreClick(View view) {
        // Tag holds the full line count stored after the notice was laid out; 1 means the notice
        // fits on one line and there is nothing to expand.
        int maxLine = (int) view.getTag();

        if (maxLine == 1)
            return;

        // Arrow rotation doubles as the expanded state: 0 collapsed, 180 expanded.
        if (binding.ivNoticeMore.getRotation() == 0) {
            binding.ivNoticeMore.setRotation(180);
            binding.tvNotice.setMaxLines(maxLine);
        } else {
            binding.ivNoticeMore.setRotation(0);
            binding.tvNotice.setMaxLines(1);
        }
    }

    // 음소거 토글
    public void onMuteClick(View view) {
        // Trace: after the join muted is true and the broadcaster is audible; one tap makes muted
        // false and mutes all remote audio with the speaker-off icon, a second tap unmutes all
        // remote audio.
        if (rtcEngine != null) {
            ImageView imageView = (ImageView) view;
            muted = !muted;
            rtcEngine.muteAllRemoteAudioStreams(!muted);

            if (muted) {
                imageView.setBackgroundResource(R.drawable.icon_player_speaker_on);
            } else {
                imageView.setBackgroundResource(R.drawable.icon_player_speaker_off);
            }
        }
    }

    // 참여자 리스트 클릭
    public void onJoinUserListClick(View view) {
        // Dialog opens only when the login check passes.
        if (BlaNavigator.checkLogin(context)) {
            ChatUserListDialog dialog = new ChatUserListDialog(context, detail.getId(),
                    isManager, detail.getUser());
            dialog.show();
        }
    }

    // 좋아요 유저 리스트
    public void onLikeUserListClick(View view) {
        if (BlaNavigator.checkLogin(context)) {
            LikeUserListDialog dialog = new LikeUserListDialog(context, detail.getId(), 0, 0);
            dialog.show();
        }
    }


    /**
     * Engine callbacks; only the channel join and remote video state changes do work beyond
     * logging.
     */
    public final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onError(int err) {
            super.onError(err);
            Logger2.e();
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Logger2.e();
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            Logger2.e();
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Logger2.e();
            // Mutes every remote stream, then unmutes only the broadcaster's uid, so the viewer
            // hears the host alone.
            muted = true;
            rtcEngine.muteAllRemoteAudioStreams(true);
            // 방장만 언뮤트해준다.
            rtcEngine.muteRemoteAudioStream(detail.getBroadcast_user_id(), false);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            Logger2.e();
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            Logger2.e();
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            Logger2.e();

            // Posted to the main-looper handler so view changes happen on the UI thread.
            timerHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (detail.isVideo()) {
                        detail.getBroadcast_user_id();
                        Logger2.e();

                        // A surface is created once per broadcaster uid; the uid is recorded even
                        // when the activity is finishing and the surface is not added.
                        if (uid == detail.getBroadcast_user_id() && !renderedUserIds.contains(uid)) {
                            Logger2.e();
                            SurfaceView surface = RtcEngine.CreateRendererView(getActivity().getBaseContext());
                            // Places the surface above other media surfaces in the window.
                            surface.setZOrderMediaOverlay(true);
                            rtcEngine.setupRemoteVideo(new VideoCanvas(surface, 1, uid, 1));

                            Objects.toString(activity);
                            Logger2.e();

                            if (activity != null && !activity.isFinishing()) {
                                binding.layoutVideo.addView(surface);
                            }

                            renderedUserIds.add(uid);
                        }
                    }

                    // For the broadcaster, state 0 shows the video-off panel and state 2 shows the
                    // video; other states change nothing.
                    if (uid == detail.getBroadcast_user_id()) {
                        if (state == 0) {
                            updateVideoVisibility(false);
                        } else if (state == 2) {
                            updateVideoVisibility(true);
                        }
                    }
                }
            });
        }
    };

    public final void joinChat() {
        try {
            // Clears previous handlers and the old connection first so a rejoin does not receive
            // events twice.
            ChatClient.removeAllHandlers();
            ChatClient.disconnect();
            // Random viewer suffix from 1 to 100, e.g. Math.random() 0.5 gives "viewer51";
            // different viewers can get the same name.
            int userId = (int) (1.0D + Math.random() * 100.0D);
            ChatClient.connect("viewer" + userId, null, chatListener);
            // Disabled after connect, so a dropped chat connection stays down.
            ChatClient.autoReconnect = false;
            Objects.toString(detail);
            Logger2.e();
            ChatClient.joinChannel(detail.getKey(), new ChatClient.MessageListener() {
                @Override
                public void onChannelUpdated() {

                }

                @Override
                public void onMessageReceived(BaseChannelEvent message) {
                    Objects.toString(message);
                    Logger2.e();

                    // 메시지는 여기로 온다.
                    if (message instanceof ChatMessageEvent) {
                        Logger2.e();

                        JSONObject data = null;

                        if (LoginUtil.isNotEmpty(message.data)) {
                            try {
                                data = new JSONObject(message.data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (message.getSender() != null) {
                            MessageDto message2 = new MessageDto();
                            message2.viewType = 1;
                            message2.data = data;
                            message2.baseMessage = message;
                            messages.add(message2);
                            adapter.notifyDataSetChanged();
                            binding.rvChat.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    } else if (message instanceof AdminMessageEvent) {
                        Logger2.e();

                        if (LoginUtil.isNotEmpty(message.data)) {
                            try {
                                JSONObject object = new JSONObject(message.data);
                                String kind = object.optString("kind");

                                if (LoginUtil.isNotEmpty(kind)) {
                                    MessageDto message2 = new MessageDto();

                                    switch (kind) {
                                        case "force-exit":
                                            message2.viewType = 0;
                                            break;
                                        case "like":
                                            message2.viewType = 3;
                                            break;
                                        case "freeze":
                                            message2.viewType = 4;
                                            // Freeze and freeze-off toggle the chat input
                                            // directly, alongside the notice row.
                                            binding.etChat.setEnabled(false);
                                            binding.etChat.setHint(R.string.input_not_freeze_msg);
                                            break;
                                        case "freeze-off":
                                            message2.viewType = 4;
                                            binding.etChat.setEnabled(true);
                                            binding.etChat.setHint(R.string.input_chat_hint_msg);
                                            break;
                                        case "sponsor":
                                            message2.viewType = 5;

                                            try {
                                                JSONObject data = object.optJSONObject("data");
                                                int cookie = data.optInt("cookie");
                                                String sponsorType = data.optString("sponsor_type");

                                                // The step dialog appears only for cookie
                                                // sponsorships; the named item gifts are shown by
                                                // handlePushMessage instead.
                                                if (!sponsorType.equals("milk")
                                                        && !sponsorType.equals("burger")
                                                        && !sponsorType.equals("potato")
                                                        && !sponsorType.equals("champagne")
                                                        && !sponsorType.equals("flower")
                                                        && !sponsorType.equals("flower2")) {
                                                    showStepDialog(ValtaRiaFragment.this, cookie);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        case "end-after-five-minute":
                                            message2.viewType = 0;
                                            break;
                                        case "end-after-ten-minute":
                                            message2.viewType = 0;
                                            break;
                                        case "waring":
                                            message2.viewType = 0;
                                            break;
                                        case "force-end":
                                            message2.viewType = 6;
                                            break;
                                        case "subscribe":
                                            message2.viewType = 7;
                                            break;
                                        case "bla_vote":
                                            message2.viewType = 9;
                                            break;
                                    }

                                    message2.kind = kind;
                                    message2.data = object;
                                    message2.msg = message.getMessage();
                                    message2.baseMessage = message;
                                    messages.add(message2);
                                    adapter.notifyDataSetChanged();
                                    binding.rvChat.scrollToPosition(adapter.getItemCount() - 1);

                                    // A force-exit naming this user shows the popup and tears down
                                    // chat and engine at once.
                                    if (message2.kind.equals("force-exit")) {
                                        int userId = message2.data.optInt("user_id");

                                        if (userId == SessionPrefs.getUserId(context)) {
                                            binding.layoutPopup.setVisibility(View.VISIBLE);
                                            binding.ivPopup.setBackgroundResource(R.drawable.popup_force_exit);
                                            releaseResources();
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onMetaDataCreated(Map pushMessage) {
                    Objects.toString(pushMessage);
                    Logger2.e();
                    // Metadata creation and update are handled the same way.
                    handlePushMessage(ValtaRiaFragment.this, pushMessage);
                }

                @Override
                public void onMetaDataUpdated(Map pushMessage) {
                    Objects.toString(pushMessage);
                    Logger2.e();
                    handlePushMessage(ValtaRiaFragment.this, pushMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showExitDialog() {
        // Confirming tears down this session, reopens the room through the main activity and
        // finishes the current activity.
        if (BlaNavigator.checkLogin(context)) {
            AlertDialogHelper.showConfirm(context, getString(R.string.blaview_exit), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    onRetry();
                    BlaNavigator.openValtaRia(MainActivity.instance, blaId, false);
                    getActivity().finish();
                }
            });
        }
    }

    public ChatClient.ConnectionHandler chatListener = new ChatClient.ConnectionHandler() {
        @Override
        public void onConnected(UserInfo channel, ChatException error) {
            // 채널 접속 시.
            Objects.toString(channel);
            Objects.toString(error);
            Logger2.e();

            // Nothing is requested before a detail exists, because the channel key comes from it.
            if (detail == null)
                return;

            // Sponsor request, then sponsor join; only after both succeed is sponsorClient stored
            // and the join shown, so sendSponsor is a no-op until then.
            SponsorRequest.request(false, detail.getKey(), new SponsorRequest.RequestCallback() {
                @Override
                public void onResult(SponsorRequest sponsorRequest, ChatException e) {
                    if (e != null) {
                        e.toString();
                        Logger2.e();
                        return;
                    }

                    sponsorRequest.join(true, new SponsorRequest.JoinCallback() {
                        @Override
                        public void onJoined(ChatException e) {
                            if (e != null) {
                                e.toString();
                                Logger2.e();
                                return;
                            }

                            try {
                                sponsorClient = sponsorRequest;
                                // Adds one to the fetched count to include this viewer.
                                binding.tvJoinCnt.setText(CountFormat.count(participantCount + 1));
                                binding.layoutJoining.setVisibility(View.GONE);

                                MessageDto message = new MessageDto();
                                message.viewType = 0;
                                message.msg = getString(R.string.valtaria_join_notice_msg);
                                messages.add(message);

                                MessageDto message2 = new MessageDto();
                                message2.viewType = 2;
                                // Join notice is followed by the host's start greeting, then a
                                // single refresh; no scroll happens here.
                                message2.msg = detail.getStartGreeting();
                                messages.add(message2);

                                adapter.notifyDataSetChanged();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    });
                }
            });
        }
    };

    // 푸시 메시지 받기.
    public static void handlePushMessage(ValtaRiaFragment fragment, Map data) {
        // A non-empty kind only reloads the detail for "blas_api"; without a kind the map carries
        // the participant count and gift keys, read as strings.
        String kind = (String) data.get("kind");

        if (LoginUtil.isNotEmpty(kind)) {
            if (kind.equals("blas_api")) {
                fragment.loadBlaDetail();
            }
        } else {
            String chatuserNumber = (String) data.get("chatuserNumber"); // 채널 접속자 수.
            if (LoginUtil.isNotEmpty(chatuserNumber))
                fragment.binding.tvJoinCnt.setText(CountFormat.number(chatuserNumber));

            String champagne = (String) data.get("champagne"); // 샴페인
            String presenttype = (String) data.get("presenttype"); // 기프트

            // Any gift key first dismisses a showing gift dialog; champagne "30" wins over
            // presenttype, and unknown values show nothing after that dismissal.
            if (LoginUtil.isNotEmpty(champagne) || LoginUtil.isNotEmpty(presenttype)) {
                if (fragment.presentDialog != null && fragment.presentDialog.isShowing())
                    fragment.presentDialog.dismiss();

                if (champagne != null && champagne.equals("30")) {
                    fragment.presentDialog = new SponsorDialog(fragment.context, "champagne");
                    fragment.presentDialog.show();
                } else if (presenttype != null && presenttype.equals("1")) {
                    fragment.presentDialog = new SponsorDialog(fragment.context, "milk");
                    fragment.presentDialog.show();
                } else if (presenttype != null && presenttype.equals("2")) {
                    fragment.presentDialog = new SponsorDialog(fragment.context, "potato");
                    fragment.presentDialog.show();
                } else if (presenttype != null && presenttype.equals("3")) {
                    fragment.presentDialog = new SponsorDialog(fragment.context, "burger");
                    fragment.presentDialog.show();
                } else if (presenttype != null && presenttype.equals("4")) {
                    fragment.presentDialog = new SponsorDialog(fragment.context, "flower");
                    fragment.presentDialog.show();
                } else if (presenttype != null && presenttype.equals("5")) {
                    fragment.presentDialog = new SponsorDialog(fragment.context, "flower2");
                    fragment.presentDialog.show();
                }
            }
        }
    }


    public final void setupRecycler() {
        // Removes the stored decoration and then any decoration at index 0, so repeated calls
        // leave only one spacing decoration.
        BottomSpacingDecoration itemDecoration = this.itemDecoration;
        if (itemDecoration != null)
            binding.rvChat.removeItemDecoration(itemDecoration);

        if (binding.rvChat.getItemDecorationCount() > 0)
            binding.rvChat.removeItemDecorationAt(0);

        // A new adapter is built over the same messages list, so earlier messages stay visible
        // after a rebuild.
        this.adapter = new MessageAdapter(context, messages);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        this.itemDecoration = new BottomSpacingDecoration(DimenUtil.dpToPx(getResources(), 12.0F));
        binding.rvChat.addItemDecoration(this.itemDecoration);
        binding.rvChat.setLayoutManager(layoutManager);
        adapter.blaDetail = detail;
        adapter.clickListener = tagClickListener;
        // Vote clicks lead to the exit confirmation like the other interaction buttons.
        adapter.voteClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        };
        binding.rvChat.setAdapter(adapter);
    }

    public View.OnClickListener tagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // USER_ID must be an Integer tag; non-zero opens the profile with the NICKNAME tag,
            // zero looks the user up by the USER_CODE tag first.
            int userId = (int) view.getTag(R.id.USER_ID);

            if (userId != 0) {
                String nickname = (String) view.getTag(R.id.NICKNAME);
                UserProfileDialog profileDialog = new UserProfileDialog(context, userId, nickname);
                profileDialog.show();
            } else {
                String userCode = (String) view.getTag(R.id.USER_CODE);

                ApiClient.service.getUserByCode(userCode).enqueue(new Callback<UserDto>() {
                    @Override
                    public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                        // Profile opens only on HTTP 200; any other status and network failures
                        // are ignored.
                        if (response.rawResponse.code() == 200) {
                            UserDto userDto = response.body;

                            UserProfileDialog profileDialog =
                                    new UserProfileDialog(context, userDto.getId(), userDto.getNickname());
                            profileDialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserDto> call, Throwable t) {

                    }
                });
            }
        }
    };

    public final void setupVideoMode(boolean isVideo) {
        // Video mode restarts the countdown chain, showing its first tick at once, and shrinks the
        // player.
        if (isVideo) {
            timerHandler.removeMessages(2);
            timerHandler.sendEmptyMessage(2);
            binding.tvVideoTime.setVisibility(View.VISIBLE);

            // Video mode limits the player to half of the second value returned by ScreenSize.inPixels.
            int mHeight = ScreenSize.inPixels(this.context)[1] / 2;
            this.binding.layoutPlayer.getLayoutParams().height = mHeight;
        } else {
            // Audio mode hides the video views and countdown, stops chain 2, and lets the player
            // fill its parent.
            binding.layoutVideo.setVisibility(View.GONE);
            binding.tvVideoCountdown.setVisibility(View.GONE);
            timerHandler.removeMessages(2);
            binding.tvVideoTime.setVisibility(View.GONE);
            binding.layoutPlayer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    public final void loadBlaDetail() {
        // Results arrive in onSuccess or onError2 by URL suffix.
        executeWith(ApiClient.service.getBlaInfo(blaId), false, false);
    }

    public final void updateVideoVisibility(boolean videoOn) {
        // In audio mode both video layouts stay hidden whatever videoOn says.
        if (detail.isVideo()) {
            if (videoOn) {
                binding.layoutVideo.setVisibility(View.VISIBLE);
                binding.layoutVideoOff.setVisibility(View.GONE);
            } else {
                binding.layoutVideo.setVisibility(View.GONE);
                binding.layoutVideoOff.setVisibility(View.VISIBLE);
            }
        } else {
            binding.layoutVideo.setVisibility(View.GONE);
            binding.layoutVideoOff.setVisibility(View.GONE);
        }
    }

    public final void pickRandomGift() {
        // Yields 1 to 3, e.g. Math.random() 0.7 gives (int)2.1 + 1 = 3, burger.
        int random = (int) (Math.random() * (3 - 1 + 1)) + 1;

        if (random == 1) {
            binding.ivSponsor3jong.setBackgroundResource(R.drawable.item_milk);
            presentType = "milk";
        } else if (random == 2) {
            binding.ivSponsor3jong.setBackgroundResource(R.drawable.item_potato);
            presentType = "potato";
        } else if (random == 3) {
            binding.ivSponsor3jong.setBackgroundResource(R.drawable.item_burger);
            presentType = "burger";
        }
    }

    public final void releaseResources() {
        // Runs once per session; inside, the first exception skips the remaining teardown steps.
        if (!destroyed) {
            destroyed = true;

            try {
                // 채팅서버 통신 해제
                ChatClient.removeAllHandlers();
                ChatClient.disconnect();

                if (rtcEngine != null) {
                    rtcEngine.leaveChannel();
                    // Engine destroy is static, then the field is cleared so callers' null checks
                    // skip it.
                    RtcEngine.destroy();
                    rtcEngine = null;
                }

                // Stops all three timer chains and any pending delayed runnables.
                timerHandler.removeCallbacksAndMessages(null);
                LocalBroadcast.getInstance(context).unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void sendSponsor(String presentType) {
        // No-op until the sponsor channel join has stored sponsorClient; an unrecognised type
        // sends an empty map.
        if (sponsorClient != null) {
            HashMap<String, String> map = new HashMap<>();
            // Same encoding that handlePushMessage reads back: champagne "30", milk "1", potato
            // "2", burger "3", flower "4", flower2 "5".
            if (presentType.equals("champagne")) {
                map.put("champagne", "30");
            } else if (presentType.equals("milk")) {
                map.put("presenttype", "1");
            } else if (presentType.equals("potato")) {
                map.put("presenttype", "2");
            } else if (presentType.equals("burger")) {
                map.put("presenttype", "3");
            } else if (presentType.equals("flower")) {
                map.put("presenttype", "4");
            } else if (presentType.equals("flower2")) {
                map.put("presenttype", "5");
            }
            sponsorClient.updateMetadata(map, new SponsorSendCallback());
        }
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction();
            Logger2.e();

            // Only login success is handled: the session is torn down and the room reopened so it
            // reloads as the logged-in user.
            if (intent.getAction().equals("action_login_success")) {
                onRetry();
                BlaNavigator.openValtaRia(ValtaRiaFragment.this.context, blaId, false);
                getActivity().finish();
            }
        }
    };


    public static void showStepDialog(ValtaRiaFragment view, int cookie) {
        String type = "";
        // Tiers by cookie amount: up to 10 step1, 11–50 step2, 51–100 step3, 101–200 step4,
        // 201–500 step5, above 500 step6; e.g. 120 gives step4, and zero or negative gives step1.
        if (cookie <= 10) {
            type = "step1";
        } else if (cookie <= 50) {
            type = "step2";
        } else if (cookie <= 100) {
            type = "step3";
        } else if (cookie <= 200) {
            type = "step4";
        } else if (cookie <= 500) {
            type = "step5";
        } else if (cookie > 500) {
            type = "step6";
        }

        // Dismisses a showing gift dialog so only one is on screen.
        if (view.presentDialog != null && view.presentDialog.isShowing()) {
            view.presentDialog.dismiss();
        }

        view.presentDialog = new SponsorDialog(view.context, type);
        view.presentDialog.show();
    }
}
