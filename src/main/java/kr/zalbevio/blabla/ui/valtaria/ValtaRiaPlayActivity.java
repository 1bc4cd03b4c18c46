/*
 * Runs the listener screen of one live audio or video room: it loads the room, joins it, shows
 * chat and keeps a play service running. The room info response drives nearly everything. Its
 * first arrival starts the play clock and sends the join request. The join response builds the
 * chat list, connects the chat client and starts ValtaRiaPlayService. Later info responses, often
 * triggered by chat pushes, only refresh the views. State is kept in shared fields such as
 * blaDetail, chatMessages, playService and chatChannel, and timerHandler drives the clock, the
 * countdown and the popup timeouts.
 */
package kr.zalbevio.blabla.ui.valtaria;

import app.http.Callback;

import app.http.Call;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import util.ScreenSize;
import util.CountFormat;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.http.Response;
import chat.message.MessageAdapter;
import chat.message.MessageDto;
import util.DimenUtil;
import logging.Logger2;
import blabla.ui.dialog.HostContentsDialog;
import app.binding.BaseLiveRoomBinding;
import app.ui.BottomSpacingDecoration;
import app.dialog.AlertDialogHelper;
import app.dialog.ChatUserListDialog;
import app.dialog.LikeUserListDialog;
import app.dialog.ReportDialog;
import app.dialog.SponsorDialog2;
import app.dialog.UserProfileDialog;
import app.messaging.AdminMessageEvent;
import app.messaging.BaseChannel;
import app.messaging.BaseChannelEvent;
import app.messaging.ChatClient;
import app.messaging.ChatException;
import app.messaging.ChatMessageEvent;
import app.messaging.SponsorRequest;
import app.messaging.UserInfo;
import app.messaging.UserMessageParams;
import util.AndroidUtils;
import app.navigation.BlaNavigator;
import app.perf.PerfDelegate;
import app.valtaria.callbacks.EmptyCallback;
import app.valtaria.callbacks.LoginRequestTimer;
import app.valtaria.callbacks.NoOpDialogClickListener;
import app.valtaria.callbacks.PlayScrollListener;
import app.valtaria.callbacks.PlayStartRunnable;
import session.SessionPrefs;
import app.calmelix.CalmeLixDetailDialog;
import app.calmelix.CalmeLixListDialog;
import app.calmelix.CalmeLixReceiveDetailDialog;
import app.calmelix.CalmeLixSendDialog;
import sponsor.SponsorDialog;
import ui.subscription.SubscriptionDialog;
import abx.push.StringUtils;
import app.signing.ClientUtils;
import util.LoginUtil;
import app.vote.VoteEndDetailDialog;
import vote.VoteProgressDialog;

import io.agora.rtc.RtcEngine;
import io.galvezo.Galvezo;
import io.galvezo.GalvezoDelegate;
import io.galvezo.GalvezoKeyboardHeightDelegate;
import io.galvezo.models.SPPackage;
import io.galvezo.models.SPSticker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailAddDto;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.BlaRecordDto;
import kr.zalbevio.blabla.dto.ChatUsersDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.FreezeDto;
import kr.zalbevio.blabla.dto.JoinDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.vote.VoteDetailDto;
import kr.zalbevio.blabla.service.ValtaRiaPlayService;
import kr.zalbevio.blabla.ui.GlobalChargeActivity;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;
import kr.zalbevio.blabla.util.ui.MyEditText;

import org.json.JSONException;
import org.json.JSONObject;

import vn.blablaenm.blabla.R;

public class ValtaRiaPlayActivity extends BaseActivity {

    /** Request code of the screens this player opens for a result (read by its helper callbacks). */
    public static int requestCode;
    /**
     * Backing list handed to MessageAdapter. Chat events, timer notices and greetings append to
     * it, and setupListeners empties it when a room is opened. Every append is followed by
     * notifyDataSetChanged so the adapter stays in step.
     */
    public ArrayList<MessageDto> chatMessages = new ArrayList<>();
    /**
     * Created only in the join success branch, and only when the join did not come from a login
     * refresh. It stays null until the first join response arrives.
     */
    public MessageAdapter chatAdapter;
    /**
     * True until the first room info response for a room that has not ended. It gates the one-time
     * start of the play clock, the join request and the choice of sponsor item. setupListeners
     * resets it.
     */
    public boolean isFirstLoad = true;
    /**
     * Latest room info from the blas/info/{id} response. setupListeners sets it to null, so
     * handlers that run before the first response must check for null, as the keyboard delegate
     * does.
     */
    public BlaDetailDto blaDetail;
    public UserDto currentUser;
    /**
     * Room id taken from the "bla_id" extra, or 0 when the extra is missing. A saved instance
     * state overrides it in onCreate.
     */
    public int blaId;

    public BaseLiveRoomBinding binding;

    /**
     * Set before the like request is sent and cleared on its success or error, so repeated taps
     * while a like is in flight send nothing.
     */
    public boolean likeInProgress;

    /**
     * Bound play service. It is set when the binder connects and set to null on disconnect, which
     * is why every use is guarded by a null check.
     */
    public ValtaRiaPlayService playService;
    /**
     * Chat channel, assigned only after the channel join succeeds. While it is null,
     * sendChatMessage sends nothing and sponsor metadata is not pushed.
     */
    public SponsorRequest chatChannel;

    /**
     * Count of guests, hosts, managers and users from the chats/users response, after force-exited
     * managers and users are removed. The channel join shows this value plus one.
     */
    public int viewerCount;
    /**
     * Item type and cookie price chosen on first load. onSponsor3JongClick charges this price, and
     * the sponsors success branch turns the type into metadata.
     */
    public String sponsorType;
    public int sponsorCookieAmount;

    /**
     * True when the room info reports the role "manager". It shows the chat freeze option in the
     * more menu and is sent with every chat message.
     */
    public boolean isManager;

    /**
     * Shared by the connect failure and the channel request failure, so both together allow one
     * retry. It is never reset, so any later failure goes straight to the failure dialog.
     */
    public int retryCount = 0;

    /**
     * Set once login succeeds in this screen. A later join response then skips rebuilding the chat
     * list and restarting the service, because the login path reconnects the chat itself.
     */
    public boolean isLoginRefreshed;

    /**
     * Kept so a rebuild of the chat list can remove the spacing decoration added before, instead
     * of stacking them.
     */
    public BottomSpacingDecoration itemDecoration;

    /**
     * The one present animation dialog on screen. Each new present dismisses a showing one before
     * it replaces it.
     */
    public SponsorDialog presentDialog;

    /**
     * Login reminder timer, started only for guests after they join. It is cancelled on login
     * success, on a room change and on destroy.
     */
    public CountDownTimer joinTimer;
    /**
     * Dismissed in the same three places as joinTimer. On login success its being on screen also
     * decides whether mute is toggled.
     */
    public androidx.appcompat.app.AlertDialog loginDialog;

    /**
     * Id of the vote in progress, taken from the blas/detail response. It stays 0 if no vote has
     * been seen.
     */
    public int votingId;

    /**
     * Makes the room end sequence run once per room, however many info responses arrive after the
     * end.
     */
    public boolean isEndHandled;

    /**
     * Wall-clock time of the last join success. 0 means no join is being timed.
     */
    public long joinTimeMillis;
    /**
     * Chat messages this user sent since the join. It is reported by reportPlayTime and reset
     * after the activity report succeeds.
     */
    public int sentChatCount;
    /**
     * True from join success until a play time report is sent, so each join is reported at most
     * once.
     */
    public boolean isJoinPending;

    /**
     * When true, incoming chat messages show btnNewMessage instead of scrolling the list to the
     * bottom.
     */
    public boolean isScrolledUp;
    /**
     * Makes the mall open by itself only on the first info response that has mall contents for a
     * room.
     */
    public boolean isMallShown;
    /**
     * Set by setVideoMode. When the keyboard closes, the video controls come back only if this is
     * false.
     */
    public boolean isVideoPaused;

    /**
     * Message codes: 1 is the play clock tick each second, 2 hides the calmelix popup, and 3 is
     * the video countdown tick. The handler runs on the main looper, so it updates views directly.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Play clock tick. It splits the seconds since the room was created into h:m:s, so
            // 3725 seconds shows as 01:02:05.
            if (msg.what == 1) {
                long diff = ClientUtils.getSecondsSince(blaDetail.getCreatedAt());
                int seconds = (int)diff;
                int hours = seconds / 3600;
                int minutes = (seconds % 3600) / 60;
                seconds = seconds % 60;

                String time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                binding.tvPlayTime.setText(time);

                // Stops play once the hour count reaches the room's max play time and at least 3
                // more minutes have passed. With a max of 2 this first matches at 02:03:00. The
                // unbind broadcast goes out before the service is stopped, and the return skips
                // the next tick.
                if (hours == blaDetail.getMax_play_time() && minutes >= 3) {
                    Intent i = new Intent("action_bla_player_unbind");
                    broadcast.LocalBroadcast.getInstance(self).sendBroadcast(i);
                    stopPlayService();
                    finish();
                    return;
                }

                // Each tick schedules the next one second later. Only removeCallbacksAndMessages
                // ends the chain.
                timerHandler.sendEmptyMessageDelayed(1, 1000);
            } else if (msg.what == 2) {
                binding.layoutCalmelixPopup.setVisibility(View.GONE);
            } else if (msg.what == 3) {
                // Video countdown tick. It uses the seconds left from
                // ClientUtils.getSecondsUntilTenMinutesAfter, and only minutes and seconds are
                // shown, so 305 seconds shows as "05:05".
                long diff = ClientUtils.getSecondsUntilTenMinutesAfter(blaDetail.getVideo_start_at());
                int seconds = (int)diff;
                int hours = seconds / 3600;
                int minutes = (seconds % 3600) / 60;
                seconds = seconds % 60;

                // At 00:00 both countdown views are hidden and the audio switch notice is added to
                // chat. The return does not schedule another tick, so the countdown ends here.
                if (minutes == 0 && seconds == 0) {
                    binding.tvVideoRemain.setVisibility(View.GONE);
                    binding.tvVideoCountdown.setVisibility(View.GONE);

                    MessageDto msg2 = new MessageDto();
                    msg2.viewType = 0;
                    msg2.msg = getString(R.string.video_mode_audio_auto_change_msg);
                    chatMessages.add(msg2);
                    chatAdapter.notifyDataSetChanged();
                    binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    return;
                } else {
                    // In the last five seconds a large single digit is laid over the screen.
                    // bringToFront keeps it above the other views.
                    if (minutes == 0 && seconds <= 5) {
                        binding.tvVideoCountdown.setVisibility(View.VISIBLE);
                        binding.tvVideoCountdown.bringToFront();
                        binding.tvVideoCountdown.setText("" + (seconds));
                    }

                    // Notices are posted when the display reads exactly 05:00 and exactly 01:00.
                    if (minutes == 5 && seconds == 0) {
                        MessageDto msg2 = new MessageDto();
                        msg2.viewType = 0;
                        msg2.msg = getString(R.string.video_5_minutes_before_msg);
                        chatMessages.add(msg2);
                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    } else if (minutes == 1 && seconds == 0) {
                        MessageDto msg2 = new MessageDto();
                        msg2.viewType = 0;
                        msg2.msg = getString(R.string.video_1_minutes_before_msg);
                        chatMessages.add(msg2);
                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }

                String time = String.format("%02d:%02d", minutes, seconds);
                binding.tvVideoRemain.setText(time);

                // Schedules the next countdown tick. The info handler removes message 3 before it
                // sends a new one, so only one countdown chain runs.
                timerHandler.sendEmptyMessageDelayed(3, 1000);
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sets up the screen, resolves which room to open, and sends the first requests. Room
        // state is reset before any request goes out.
        super.onCreate(savedInstanceState);

        AudioManager audioMgr = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Inflates the room layout through data binding. Every view handler in this class reaches
        // its views through the binding.
        binding = (BaseLiveRoomBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_valtaria_play);

        this.blaId = this.getIntent().getIntExtra("bla_id", 0);
        if (savedInstanceState != null) {
            // The saved room id wins over the intent extra, so a recreated activity reopens the
            // room that was showing.
            this.blaId = savedInstanceState.getInt("bla_id");
        }

        // Must run before the loads below, because it sets blaDetail to null, resets the per-room
        // flags and registers the broadcast receiver that login and service events depend on.
        setupListeners();

        // A logged-in user gets the cached user at once, and users/me then refreshes it. A guest
        // gets a chat field that cannot take focus and sends taps to the login check until the
        // login success broadcast restores it.
        if (LoginUtil.isNotEmpty(SessionPrefs.getToken(self))) {
            UserDto user = GlobalApplication.user;
            if (user != null) {
                currentUser = user;
            }

            sendRequestWithFlags(ApiClient.service.getMyUser(), false, false);
        } else {
            binding.etChat.setFocusable(false);
            binding.etChat.setFocusableInTouchMode(false);
            binding.etChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BlaNavigator.checkLogin(self);
                }
            });
        }

        // Three requests start the room: info, detail and the chat user list. The info response
        // then sends the join, and the chat user list sets viewerCount.
        loadBlaUsers();
        loadBlaSummary();
        sendRequestWithFlags(ApiClient.service.getChatUsers(blaId, "cookie", "ASC"), false, false);

        // Raised while this player is open and cleared in onDestroy.
        MainActivity.isPartyPlaying = true;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Handles a new intent for the room already on screen. It reopens the screen only when the
        // intent carries a different room id.
        super.onNewIntent(intent);

        Logger2.trace();
        int blaId = intent.getIntExtra("bla_id", 0);
        if (this.blaId != blaId) {
            // Reports the old room's play time before releaseResources drops the chat connection
            // and stops the service. setupListeners then resets the state and registers the
            // receiver again for the new room.
            reportPlayTime("self_exit");

            releaseResources();

            this.blaId = blaId;
            setupListeners();
            loadBlaUsers();
            loadBlaSummary();
            sendRequestWithFlags(ApiClient.service.getChatUsers(this.blaId, "cookie", "ASC"), false, false);

            // A guest reminder or login dialog from the old room must not carry over to the new
            // one.
            if (joinTimer != null) {
                joinTimer.cancel();
                joinTimer = null;
            }
            if (loginDialog != null && loginDialog.isShowing()) {
                loginDialog.dismiss();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate so recreation keeps the same room.
        outState.putInt("bla_id", blaId);
    }

    @Override
    public final void onDestroy() {
        // Tears down the room when the screen is destroyed. The server exit call is
        // fire-and-forget, with PerfDelegate as its callback.
        super.onDestroy();

        releaseResources();
        ApiClient.service.exitBla(blaId).enqueue(new PerfDelegate());

        MainActivity.isPartyPlaying = false;

        if (joinTimer != null) {
            joinTimer.cancel();
            joinTimer = null;
        }
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
    }

    @Override
    public final void onBackPressed() {
        // While the service has an RTC engine and the room has not ended, back brings MainActivity
        // to the front and leaves the activity and the service alive. In any other case the screen
        // finishes.
        if (playService != null && playService.rtcEngine != null && !blaDetail.isEnd()) {
            Intent intent = new Intent(self, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } else {
            finish();
        }
    }

    /**
     * Toggles audio through the service. toggleMute returns whether audio is now on, and that
     * value picks the icon. The broadcast lets the home notification match, and this screen's own
     * receiver applies the same icon for that action.
     */
    public void onMuteClick(View v) {
        if (playService != null) {
            ImageView ivMute = (ImageView) v;
            boolean audioEnabled = playService.toggleMute();
            if (audioEnabled) {
                ivMute.setBackgroundResource(R.drawable.icon_player_speaker_on);
            } else {
                ivMute.setBackgroundResource(R.drawable.icon_player_speaker_off);
            }

            Intent intent = new Intent("action_bla_player_mute_home_noti");
            intent.putExtra("isAudioEnabled", audioEnabled);
            broadcast.LocalBroadcast.getInstance(self).sendBroadcast(intent);
        }
    }

    public void onNoticeMoreClick(View v) {
        // The tag is the notice's line count, stored after layout by the info handler. A value of
        // 1 means there is nothing to expand, and an arrow rotation of 0 means the notice is
        // collapsed.
        int maxLines = (Integer) v.getTag();
        if (maxLines == 1) return;

        if (binding.ivNoticeMore.getRotation() == 0) {
            binding.ivNoticeMore.setRotation(180);
            binding.tvNotice.setMaxLines(maxLines);
        } else {
            binding.ivNoticeMore.setRotation(0);
            binding.tvNotice.setMaxLines(1);
        }
    }

    public void onMoreMenuClick(View target) {
        // Builds a new popup menu on every tap, with views that reflect the current room state.
        // The voice entry is always hidden.
        View root = View.inflate(self, R.layout.layout_more_menu, null);
        ViewGroup layout_voice = root.findViewById(R.id.layout_voice);
        ViewGroup layout_share = root.findViewById(R.id.layout_share);
        ViewGroup layout_calmelix = root.findViewById(R.id.layout_calmelix);
        View view_new_calmelix_more = root.findViewById(R.id.view_new_calmelix_more);

        ViewGroup layout_report = root.findViewById(R.id.layout_report);
        ViewGroup layout_freeze = root.findViewById(R.id.layout_freeze);
        ImageView iv_freeze = root.findViewById(R.id.iv_freeze);
        TextView tv_freeze = root.findViewById(R.id.tv_freeze);

        layout_voice.setVisibility(View.GONE);

        if (blaDetail.isNot_yet_read_calmelix()) {
            view_new_calmelix_more.setVisibility(View.VISIBLE);
        } else {
            view_new_calmelix_more.setVisibility(View.GONE);
        }

        // The freeze entry names the action a tap will take: start chat when chat is off, stop it
        // when chat is on.
        if (blaDetail.isChatOff()) {
            iv_freeze.setBackgroundResource(R.drawable.icon_chat_start);
            tv_freeze.setText(R.string.chat_freeze_off);
        } else {
            iv_freeze.setBackgroundResource(R.drawable.icon_chat_stop);
            tv_freeze.setText(R.string.chat_freeze_on);
        }

        layout_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share dismisses the menu before the login check. Calmelix and report dismiss
                // only after login passes.
                moreMenuPopup.dismiss();
                if (BlaNavigator.checkLogin(self)) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String text = blaDetail.getInvite_link();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                    Intent shareIntent = Intent.createChooser(sendIntent, text);
                    startActivity(shareIntent);
                }
            }
        });

        layout_calmelix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BlaNavigator.checkLogin(self)) {
                    moreMenuPopup.dismiss();
                    CalmeLixListDialog dialog = new CalmeLixListDialog(self);
                    dialog.show();
                }
            }
        });

        layout_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BlaNavigator.checkLogin(self)) {
                    moreMenuPopup.dismiss();
                    // Report target is the room id and the host nickname.
                    ReportDialog dialog = new ReportDialog(self, blaDetail.getId(), 0, 0, 0, blaDetail.getUser().getNickname());
                    dialog.listener = new ReportDialog.OnReportSentListener() {
                        @Override
                        public void onReportSent() {
                            // After a report, the room id is added to GlobalApplication.readIds
                            // and the success is broadcast. The exit button click then leaves the
                            // room, but only when the service has started in the foreground.
                            moreMenuPopup.dismiss();
                            GlobalApplication.readIds.add(blaId);

                            Intent i = new Intent("action_report_success");
                            broadcast.LocalBroadcast.getInstance(self).sendBroadcast(i);
                            binding.btnExit.performClick();
                        }
                    };
                    dialog.show();
                }
            }
        });

        layout_freeze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();

                // Requests the opposite of the current chat state. The chats/freeze response
                // stores the server's value, and the field and button are switched by the freeze
                // or freeze-off admin chat message.
                boolean newFreeze = !blaDetail.isChatOff();
                sendRequestWithFlags(ApiClient.service.freezeChat(blaDetail.getId(), newFreeze), true, true);
            }
        });

        if (isManager) {
            layout_freeze.setVisibility(View.VISIBLE);
        } else {
            layout_freeze.setVisibility(View.GONE);
        }

        // Stored in the moreMenuPopup field so each entry's listener can dismiss it. The popup
        // does not take focus, so outside taps dismiss it, and it is shown at the anchor's
        // top-left screen position.
        moreMenuPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        moreMenuPopup.setOutsideTouchable(true);
        moreMenuPopup.setFocusable(false);
        moreMenuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int[] loc = new int[2];
        target.getLocationOnScreen(loc);
        moreMenuPopup.showAtLocation(target, 0, loc[0], loc[1]);
    }

    public PopupWindow moreMenuPopup;

    public void onLikeClick(View v) {
        // Host subscribers may like twice and others once. A subscriber with a count of 1 may
        // still like, while a non-subscriber with a count of 1 gets the refusal message.
        // updateLikeButton applies the same limits to the icon.
        if (BlaNavigator.checkLogin(self)) {
            if (blaDetail.isHost_subscriber() && blaDetail.getUser_like_count() >= 2) {
                AlertDialogHelper.showMessage(self, getString(R.string.like_not_possible_msg), null);
            } else if (!blaDetail.isHost_subscriber() && blaDetail.getUser_like_count() >= 1) {
                AlertDialogHelper.showMessage(self, getString(R.string.like_not_possible_msg), null);
            } else if (!likeInProgress) {
                likeInProgress = true;
                sendRequestWithFlags(ApiClient.service.likeBla(blaDetail.getId()), true, true);
            }
        }
    }

    public void onSendCalmeLixClick(View v) {
        // Sends a calmelix to the host. The host's id, image and nickname are copied into a new
        // UserDto for the send dialog, and a successful send clears the unread dot both on screen
        // and in blaDetail.
        if (BlaNavigator.checkLogin(self)) {
            UserDto user = new UserDto();
            user.setId(blaDetail.getUser().getId());
            user.setImg(blaDetail.getUser().getImg());
            user.setNickname(blaDetail.getUser().getNickname());
            CalmeLixSendDialog dialog = new CalmeLixSendDialog(self, "bla", blaId, user);
            dialog.onSentListener = new CalmeLixSendDialog.OnSentListener() {
                @Override
                public void onSent() {
                    binding.viewNewCalmelix.setVisibility(View.GONE);
                    blaDetail.setNot_yet_read_calmelix(false);
                }
            };
            dialog.show();
        }
    }

    public void onVotingClick(View v) {
        // Opens the vote in progress by votingId, which the blas/detail response keeps current.
        VoteProgressDialog dialog = new VoteProgressDialog(self, votingId);
        dialog.show();
    }

    /**
     * 유저 리스트 클릭
     */
    public void onJoinUserListClick(View v) {
        if (BlaNavigator.checkLogin(self)) {
            ChatUserListDialog dialog = new ChatUserListDialog(this, blaDetail.getId(), isManager, blaDetail.getUser());
            dialog.show();
        }
    }

    public void onLikeUserListClick(View v) {
        if (BlaNavigator.checkLogin(self)) {
            LikeUserListDialog dialog = new LikeUserListDialog(this, blaDetail.getId(), 0, 0);
            dialog.show();
        }
    }

    public void onMsgSendClick(View v) {
        // Text is trimmed, so input of only spaces sends nothing.
        String msg = binding.etChat.getText().toString().trim();
        if (msg.length() == 0) return;
        sendChatMessage(msg, null);
    }

    public void onChatBtnClick(View v) {
        // Uses INVISIBLE rather than GONE for the bottom menu, so it keeps its space while the
        // input row shows.
        binding.layoutChatInput.setVisibility(View.VISIBLE);
        binding.layoutBottomMenu.setVisibility(View.INVISIBLE);

        AndroidUtils.showKeyboard(self, binding.etChat);
    }

    public void onEmoticonClick(View v) {
        // The sticker panel opens only for logged-in users.
        if (LoginUtil.isNotEmpty(SessionPrefs.getToken(self))) {
            Galvezo.Companion.show();
        }
    }

    public void onVolumeChange(View v) {
        // The view tag holds the volume as text, and it is parsed before the service check. The
        // parsed value goes straight to the engine's playback signal volume.
        String volumeStr = (String) v.getTag();
        int volume = Integer.parseInt(volumeStr);
        if (playService == null || playService.rtcEngine == null) return;
        playService.rtcEngine.adjustPlaybackSignalVolume(volume);
    }

    public void onSponsorClick(View v) {
        // Builds the sponsor and subscription popup on each tap. Its two actions require login and
        // dismiss the popup only after their dialog is shown.
        View root = View.inflate(self, R.layout.layout_showparty_subscription, null);
        final PopupWindow popup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvSubscription = root.findViewById(R.id.tv_subscription);
        TextView tvSubscriptionDate = root.findViewById(R.id.tv_subscription_day);
        TextView tvSponsor = root.findViewById(R.id.tv_sponsor);
        tvSubscription.setTextSize(12);
        tvSubscriptionDate.setTextSize(8);
        tvSponsor.setTextSize(12);

        root.findViewById(R.id.layout_cookie_present).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BlaNavigator.checkLogin(self)) {
                    SponsorDialog2 dlg = new SponsorDialog2(self, blaDetail.getId(), blaDetail.getUser().getId(), false, null);
                    // After a cookie present, the cached user is used at once and users/me
                    // refreshes the balance.
                    dlg.listener = new SponsorDialog2.SponsorCompleteListener() {
                        @Override
                        public void onComplete() {
                            UserDto user = GlobalApplication.user;
                            if (user != null) {
                                currentUser = user;
                            }
                            sendRequestWithFlags(ApiClient.service.getMyUser(), false, false);
                        }
                    };
                    dlg.show();
                    popup.dismiss();
                }
            }
        });

        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        root.findViewById(R.id.layout_subscription).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BlaNavigator.checkLogin(self)) {
                    // A current subscriber with no expected expire date gets a warning and no
                    // subscription dialog.
                    if (blaDetail.isHost_subscriber() && !LoginUtil.isNotEmpty(blaDetail.getUser().getExpected_expire_at())) {
                        AlertDialogHelper.showMessage(self, self.getString(R.string.subscription_auto_item_warring_msg), null);
                        return;
                    }

                    SubscriptionDialog dlg = new SubscriptionDialog(self, blaDetail.getUser().getId(),
                            blaDetail.getUser().getNickname(), blaDetail.getId(),
                            blaDetail.isHost_subscriber(), blaDetail.getUser().getExpected_expire_at());
                    dlg.show();
                    popup.dismiss();
                }
            }
        });

        // Subscribers see the ongoing status, plus "~" and the formatted expire date when one
        // exists. Others see the subscribe action.
        if (blaDetail.isHost_subscriber()) {
            if (LoginUtil.isNotEmpty(blaDetail.getUser().getExpected_expire_at())) {
                tvSubscription.setText(R.string.subscription_status_ing);
                tvSubscriptionDate.setText("~" + ClientUtils.formatDate(blaDetail.getUser().getExpected_expire_at()));
                tvSubscriptionDate.setVisibility(View.VISIBLE);
            } else {
                tvSubscription.setText(R.string.subscription_status_ing);
                tvSubscriptionDate.setVisibility(View.GONE);
            }
        } else {
            tvSubscription.setText(R.string.subscription_action);
            tvSubscriptionDate.setVisibility(View.GONE);
        }

        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        // Shown 3dp left of and 5dp above the anchor's screen position.
        popup.showAtLocation(v, 0, loc[0] - DimenUtil.dpToPx(getResources(), 3),
                loc[1] - DimenUtil.dpToPx(getResources(), 5));
    }

    public void onSponsor3JongClick(View v) {
        // Sends the pre-chosen sponsor item after a fresh balance check. users/me is fetched first
        // so the check uses the current cookie count.
        if (BlaNavigator.checkLogin(self)) {
            ApiClient.service.getMyUser().enqueue(new Callback<UserDto>() {
                @Override
                public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                    UserDto user = response.body;
                    if (user == null) {
                        return;
                    }
                    currentUser = user;
                    // With a price of 60 and a balance of 40, the user is offered the charge
                    // screen instead. Equal values go through to the confirm step.
                    if (sponsorCookieAmount > user.getCookie()) {
                        AlertDialogHelper.showConfirm(self, self.getString(R.string.charge_cookie_move_msg), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                self.startActivity(new Intent(self, GlobalChargeActivity.class));
                            }
                        });
                        return;
                    }
                    String msg = String.format(self.getString(R.string.sponsor_confirm_msg), sponsorCookieAmount);

                    AlertDialogHelper.showConfirm(self, msg, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The sponsors success branch in onSuccess then publishes the item
                            // through channel metadata.
                            sendRequestWithFlags(ApiClient.service.createSponsor(blaId, blaDetail.getUser().getId(),
                                    sponsorCookieAmount, sponsorType), true, true);
                        }
                    });
                }

                @Override
                public void onFailure(Call<UserDto> call, Throwable t) {
                }
            });
        }
    }

    //region SendBird related

    public final void connectSendbird() {
        // Disconnecting and dropping all handlers first means a retry or a login reconnect starts
        // clean. A JSONException from the user's chat info skips the channel join.
        try {
            ChatClient.disconnect();
            ChatClient.removeAllHandlers();

            if (currentUser != null) {
                JSONObject userobj = new JSONObject(currentUser.getSendbirdInfo());
                // A logged-in user connects with user_id and access_token from the user's chat
                // info JSON.
                ChatClient.connect(userobj.optString("user_id"), userobj.optString("access_token"), sendbirdListener);
            } else {
                // A guest gets an id from "guest1" to "guest100". For example, a random value of
                // 0.425 gives 43.5, which is cast to 43.
                String guestid = "guest" + ((int)(Math.random() * 100 + 1));
                ChatClient.connect(guestid, null, sendbirdListener);
            }
            Logger2.trace();
            // Automatic reconnect is turned off. Reconnects happen through the retry and login
            // paths in this class.
            ChatClient.autoReconnect = false;
            ChatClient.joinChannel(blaDetail.getKey(), new ChatClient.MessageListener() {
                @Override
                public void onMessageReceived(BaseChannelEvent e) {
                    Logger2.trace();
                    if (e instanceof ChatMessageEvent) {
                        Logger2.trace();

                        JSONObject data = null;
                        if (LoginUtil.isNotEmpty(e.data)) {
                            try {
                                data = new JSONObject(e.data);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }

                        // A user message without a sender is dropped. data stays null when the
                        // payload is empty or not JSON, and the message is still shown.
                        if (e.getSender() != null) {
                            MessageDto msg = new MessageDto();
                            // View type 1 is a user chat row. msg.msg stays unset, so the row
                            // reads its text from baseMessage.
                            msg.viewType = 1;
                            msg.data = data;
                            msg.baseMessage = e;
                            chatMessages.add(msg);
                            chatAdapter.notifyDataSetChanged();

                            if (isScrolledUp) {
                                binding.btnNewMessage.setVisibility(View.VISIBLE);
                            } else {
                                binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                            }
                        }
                    } else if (e instanceof AdminMessageEvent) {
                        Logger2.trace();

                        // Admin messages with an empty, non-JSON or kind-less payload are dropped.
                        // Each known kind maps to a view type, and an unknown kind is still added
                        // with MessageDto's default view type.
                        JSONObject data;
                        if (LoginUtil.isNotEmpty(e.data)) {
                            try {
                                data = new JSONObject(e.data);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                return;
                            }

                            String kind = data.optString("kind");
                            if (!LoginUtil.isNotEmpty(kind)) {
                                return;
                            }

                            MessageDto msg = new MessageDto();
                            if (kind.equals("force-exit")) {
                                msg.viewType = 0;
                            } else if (kind.equals("like")) {
                                msg.viewType = 3;
                            } else if (kind.equals("freeze")) {
                                msg.viewType = 4;
                                // Freeze and freeze-off switch the input field and chat button
                                // here. The chats/freeze response only updates blaDetail.
                                binding.etChat.setEnabled(false);
                                binding.etChat.setHint(R.string.input_not_freeze_msg);
                                binding.btnChat.setEnabled(false);
                            } else if (kind.equals("freeze-off")) {
                                msg.viewType = 4;
                                binding.etChat.setEnabled(true);
                                binding.etChat.setHint(R.string.input_chat_hint_msg);
                                binding.btnChat.setEnabled(true);
                            } else if (kind.equals("sponsor")) {
                                msg.viewType = 5;

                                try {
                                    JSONObject dataObj = data.optJSONObject("data");
                                    int amount = dataObj.optInt("cookie");
                                    String sponsorType = dataObj.optString("sponsor_type");
                                    // Item sponsors are shown through the push path instead
                                    if (!sponsorType.equals("milk") && !sponsorType.equals("burger") &&
                                            !sponsorType.equals("potato") && !sponsorType.equals("champagne") &&
                                            !sponsorType.equals("flower") && !sponsorType.equals("flower2")) {
                                        // The size of the cookie amount picks the animation.
                                        // showPresentDialog maps it to a step.
                                        showPresentDialog(ValtaRiaPlayActivity.this, amount);
                                    }
                                } catch (Exception exp) {
                                    exp.printStackTrace();
                                }
                            } else if (kind.equals("end-after-five-minute")) {
                                msg.viewType = 0;
                            } else if (kind.equals("end-after-ten-minute")) {
                                msg.viewType = 0;
                            } else if (kind.equals("waring")) {
                                msg.viewType = 0;
                            } else if (kind.equals("force-end")) {
                                msg.viewType = 6;
                            } else if (kind.equals("subscribe")) {
                                msg.viewType = 7;
                            } else if (kind.equals("bla_vote")) {
                                msg.viewType = 9;
                            }

                            msg.kind = kind;
                            msg.data = data;
                            msg.msg = e.getMessage();
                            msg.baseMessage = e;
                            chatMessages.add(msg);
                            chatAdapter.notifyDataSetChanged();

                            if (isScrolledUp) {
                                binding.btnNewMessage.setVisibility(View.VISIBLE);
                            } else {
                                binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                            }

                            // The added message also drives these actions. force-exit acts only
                            // when its user_id is this user: it shows the exit dialog and reports
                            // the play time. With a bound service it also toggles mute when muted
                            // and disconnects chat.
                            if (msg.kind.equals("force-exit")) {
                                int targetId = msg.data.optInt("user_id");
                                if (targetId == SessionPrefs.getUserId(self)) {
                                    AlertDialogHelper.showMessage(self, msg.msg, new ValtaRiaPlayExitDialogListener(ValtaRiaPlayActivity.this));
                                    reportPlayTime("force_exit");
                                    if (playService != null) {
                                        if (playService.muted) {
                                            playService.toggleMute();
                                        }
                                        ChatClient.disconnect();
                                        ChatClient.removeAllHandlers();
                                    }
                                }
                            } else if (msg.kind.equals("force-end")) {
                                // force-end reports play time as bla_end before the cancel dialog
                                // shows, so the later end handling finds nothing pending to
                                // report.
                                reportPlayTime("bla_end");
                                AlertDialogHelper.showMessage(self, msg.msg, new ValtaRiaPlayCancelDialogListener(ValtaRiaPlayActivity.this));
                            }
                        }
                    }
                }

                @Override
                public void onMetaDataCreated(Map data) {
                    Logger2.trace();
                    // Channel metadata carries the live user count, present items and refresh
                    // commands. Both create and update events go through handlePushMessage.
                    handlePushMessage(ValtaRiaPlayActivity.this, data);
                }

                @Override
                public void onMetaDataUpdated(Map data) {
                    Logger2.trace();
                    handlePushMessage(ValtaRiaPlayActivity.this, data);
                }

                @Override
                public void onChannelUpdated() {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the result of the chat client connect. It then requests and joins the room channel,
     * or retries once.
     */
    public ChatClient.ConnectionHandler sendbirdListener = new ChatClient.ConnectionHandler() {
        @Override
        public void onConnected(UserInfo user, ChatException e) {
            Logger2.trace();
            // On failure, connectSendbird is retried after 200ms on timerHandler, so
            // releaseResources also cancels a pending retry. After one retry the failure dialog
            // shows.
            if (e != null) {
                if (retryCount < 1) {
                    Logger2.trace();
                    retryCount++;
                    timerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            connectSendbird();
                        }
                    }, 200);
                } else {
                    Logger2.trace();
                    showConnectFail(ValtaRiaPlayActivity.this);
                }
            } else {
                // Requests the channel by the room key with a false flag. Its failure shares the
                // same single retry.
                SponsorRequest.request(false, blaDetail.getKey(), new SponsorRequest.RequestCallback() {
                    @Override
                    public void onResult(final SponsorRequest channel, ChatException e) {
                        if (e != null) {
                            Logger2.trace();
                            if (retryCount < 1) {
                                Logger2.trace();
                                retryCount++;
                                timerHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connectSendbird();
                                    }
                                }, 200);
                            } else {
                                showConnectFail(ValtaRiaPlayActivity.this);
                            }
                            return;
                        }

                        // Joins the channel with a true flag. A join failure shows the dialog
                        // without a retry.
                        channel.join(true, new SponsorRequest.JoinCallback() {
                            @Override
                            public void onJoined(ChatException e) {
                                if (e != null) {
                                    Logger2.trace();
                                    showConnectFail(ValtaRiaPlayActivity.this);
                                    return;
                                }
                                chatChannel = channel;

                                // Adds one to the count from chats/users and hides the chat
                                // loading overlay.
                                binding.tvUserCount.setText(CountFormat.count(viewerCount + 1));
                                binding.layoutChatLoading.setVisibility(View.GONE);

                                // 입장 메시지
                                MessageDto msg = new MessageDto();
                                msg.viewType = 0;
                                msg.msg = getString(R.string.valtaria_join_notice_msg);
                                chatMessages.add(msg);

                                // 인사말
                                MessageDto msg2 = new MessageDto();
                                msg2.viewType = 2;
                                // A logged-in user's greeting is prefixed with their nickname, the
                                // nim string and a space. For "Ann" and "hello", the text is
                                // "Ann", then the nim string, then " hello".
                                String joinMsg = blaDetail.getStartGreeting();
                                if (LoginUtil.isNotEmpty(SessionPrefs.getToken(self)) && currentUser != null) {
                                    joinMsg = currentUser.getNickname() + self.getString(R.string.nim) + " " + joinMsg;
                                }

                                msg2.msg = joinMsg;
                                chatMessages.add(msg2);
                                chatAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        }
    };

    public static void handlePushMessage(ValtaRiaPlayActivity activity, Map data) {
        // Runs on metadata pushes from the channel. It is static and takes the activity, so the
        // listener can pass ValtaRiaPlayActivity.this.
        String kind = (String) data.get("kind");
        String description = (String)data.get("description");
        // Pushes with a kind drive refreshes and calmelix popups. Pushes without one carry the
        // live user count or a present animation.
        if (LoginUtil.isNotEmpty(kind)) {
            if (kind.equals("blas_api")) {
                if (LoginUtil.isNotEmpty(description) && description.contains("subscribe")) {
                    // A blas_api push whose description contains "subscribe" posts
                    // PlayStartRunnable after 200ms. Any other blas_api push reloads room info,
                    // and "blas_update" also hides the mall view.
                    activity.timerHandler.postDelayed(new PlayStartRunnable(activity), 200);
                } else {
                    activity.loadBlaUsers();

                    if (LoginUtil.isNotEmpty(description) && description.contains("blas_update")) {
                        activity.binding.blaMallView.setVisibility(View.GONE);
                    }
                }
            } else if (kind.equals("calmelix")) {
                String sponsorNickname = (String) data.get("sponsor_user_nickname");
                String sponsoredUserId = (String) data.get("sponsored_user_id");
                String calmelixId = (String) data.get("calmelix_id");
                String cookieCount = (String) data.get("cookie_count");

                try {
                    // A calmelix push reloads room info for every viewer. The popup shows only
                    // when sponsored_user_id is this user, and a missing or non-numeric id is
                    // caught as an exception.
                    activity.loadBlaUsers();

                    if (SessionPrefs.getUserId(activity.self) == Integer.parseInt(sponsoredUserId)) {
                        // 스폰톡
                        activity.showCalmelixPopup(sponsorNickname, cookieCount, Integer.parseInt(calmelixId), false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (kind.equals("calmelix-reply")) {
                String sponsorUserId = (String) data.get("sponsor_user_id");
                String sponsorNickname = (String) data.get("sponsor_user_nickname");
                String sponsoredNickname = (String) data.get("sponsored_user_nickname");
                String calmelixId = (String) data.get("calmelix_id");

                try {
                    // Only the sponsor of the calmelix sees the reply popup. The "0" cookie count
                    // is hidden because isAnswer hides that view.
                    if (SessionPrefs.getUserId(activity.self) == Integer.parseInt(sponsorUserId)) {
                        // 스폰톡 답변이 옴
                        activity.showCalmelixPopup(sponsoredNickname, "0", Integer.parseInt(calmelixId), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (kind.equals("detail_api")) {
                activity.loadBlaSummary();
            }
        } else {
            // Pushes without a kind may carry chatuserNumber, which replaces the count set when
            // the channel was joined.
            String chatuserNumber = (String)data.get("chatuserNumber");
            if (LoginUtil.isNotEmpty(chatuserNumber)) {
                activity.binding.tvUserCount.setText(CountFormat.number(chatuserNumber));
            }

            String champagne = (String)data.get("champagne");
            String presentType = (String)data.get("presenttype");

            if (LoginUtil.isNotEmpty(champagne) || LoginUtil.isNotEmpty(presentType)) {
                if (activity.presentDialog != null && activity.presentDialog.isShowing()) {
                    activity.presentDialog.dismiss();
                }
                // The champagne value "30" and presenttype "1" to "5" decode the same keys the
                // sponsors branch of onSuccess writes. Champagne is checked first.
                if (champagne != null && champagne.equals("30")) {
                    activity.presentDialog = new SponsorDialog(activity.self, "champagne");
                    activity.presentDialog.show();
                } else if (presentType != null && presentType.equals("1")) {
                    activity.presentDialog = new SponsorDialog(activity.self, "milk");
                    activity.presentDialog.show();
                } else if (presentType != null && presentType.equals("2")) {
                    activity.presentDialog = new SponsorDialog(activity.self, "potato");
                    activity.presentDialog.show();
                } else if (presentType != null && presentType.equals("3")) {
                    activity.presentDialog = new SponsorDialog(activity.self, "burger");
                    activity.presentDialog.show();
                } else if (presentType != null && presentType.equals("4")) {
                    activity.presentDialog = new SponsorDialog(activity.self, "flower");
                    activity.presentDialog.show();
                } else if (presentType != null && presentType.equals("5")) {
                    activity.presentDialog = new SponsorDialog(activity.self, "flower2");
                    activity.presentDialog.show();
                }
            }
        }
    }

    public final void sendChatMessage(String msg, String stkImgUrl) {
        // The input is cleared before the channel check, so text typed while the channel is null
        // is discarded.
        binding.etChat.setText("");
        if (chatChannel != null) {
            UserMessageParams params = new UserMessageParams();
            params.message = msg;

            HashMap<String, Object> data = new HashMap<>();
            // Flags sent with each message let other clients style the sender. emoticon_url is
            // null for plain text and holds the sticker image for stickers.
            data.put("isManager", this.isManager);
            data.put("isFan", this.blaDetail.is_fan());
            data.put("isCohost", false);
            data.put("isBadge", this.blaDetail.is_badge());
            data.put("isSubscribe", this.blaDetail.isHost_subscriber());
            data.put("emoticon_url", stkImgUrl);

            // The flags map is serialized to a JSON string for the message's data field.
            params.data = new com.google.gson.GsonBuilder().create().toJson(data);

            chatChannel.sendUserMessage(params, new BaseChannel.MessageCallback() {
                @Override
                public void onSent(ChatMessageEvent e) {
                    Logger2.trace();
                    try {
                        // The sent message is added to chat from this callback and counted in
                        // sentChatCount for the play time report. If its data is not JSON, the
                        // message is neither added nor counted.
                        MessageDto msg = new MessageDto();
                        msg.viewType = 1;
                        msg.msg = e.message;
                        msg.baseMessage = e;
                        msg.data = new JSONObject(e.data);

                        chatMessages.add(msg);

                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                        sentChatCount++;
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
            });
        }
    }
    //endregion

    //region Callbacks
    public ServiceConnection serviceConnection = new ServiceConnection() {
        // Binding happens when the action_bla_player_bind_possible broadcast arrives. The binder
        // gives direct access to the service object.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            Logger2.trace();
            ValtaRiaPlayService.PlayBinder binder = (ValtaRiaPlayService.PlayBinder)service;
            playService = binder.service;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Logger2.trace();
            playService = null;
        }
    };

    /**
     * Receives the local broadcasts registered in setupListeners and routes each action to its
     * handler.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.trace();
            if (intent.getAction().equals("action_stop_bla_play")) {
                ValtaRiaPlayActivity.this.finish();
            } else if (intent.getAction().equals("action_bla_player_bind_possible")) {
                Intent i = new Intent(self, ValtaRiaPlayService.class);
                bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
            } else if (intent.getAction().equals("action_bla_player_unbind")) {
                try {
                    if (playService != null) {
                        // Unbinds only while bound. The exception catch covers unbinding a
                        // connection that is not registered.
                        unbindService(serviceConnection);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals("action_bla_show_play_activity_exit")) {
                reportPlayTime("self_exit");
                finish();
            } else if (intent.getAction().equals("action_login_success")) {
                // Login success cancels the guest reminder. If its dialog was still up, it
                // dismisses it and toggles mute once.
                if (joinTimer != null) {
                    joinTimer.cancel();
                    joinTimer = null;
                }
                if (loginDialog != null && loginDialog.isShowing()) {
                    loginDialog.dismiss();

                    if (playService != null) {
                        playService.toggleMute();
                    }
                }

                currentUser = GlobalApplication.user;

                // Marks the login so the next join response skips rebuilding the chat list and
                // restarting the service. registerDevice then sends the join again, and
                // connectSendbird reconnects chat as the logged-in user.
                isLoginRefreshed = true;

                registerDevice();
                loadBlaSummary();
                ChatClient.removeAllHandlers();
                connectSendbird();

                // Undoes the guest setup from onCreate, so the chat field takes focus again.
                binding.etChat.setFocusable(true);
                binding.etChat.setFocusableInTouchMode(true);
                binding.etChat.setOnClickListener(null);
            } else if (intent.getAction().equals("action_bla_player_mute_home_noti")) {
                boolean isAudioEnabled = intent.getBooleanExtra("isAudioEnabled", false);
                if (isAudioEnabled) {
                    binding.ivMute.setBackgroundResource(R.drawable.icon_player_speaker_on);
                } else {
                    binding.ivMute.setBackgroundResource(R.drawable.icon_player_speaker_off);
                }
            } else if (intent.getAction().equals("action_calmelix_not_read_ZERO")) {
                binding.viewNewCalmelix.setVisibility(View.GONE);
                blaDetail.setNot_yet_read_calmelix(false);
            } else if (intent.getAction().equals("action_cookie_charge_success")) {
                UserDto user = GlobalApplication.user;
                if (user != null) {
                    currentUser = user;
                }
                sendRequestWithFlags(ApiClient.service.getMyUser(), false, false);
            } else if (intent.getAction().equals("action_start_blamall_play")) {
                // When mall playback starts, a muted room is unmuted. When it stops, an unmuted
                // room is muted.
                if (playService != null) {
                    if (playService.muted) {
                        playService.toggleMute();
                    }
                }
            } else if (intent.getAction().equals("action_start_blamall_stop")) {
                if (playService != null) {
                    if (!playService.muted) {
                        playService.toggleMute();
                    }
                }
            }
        }
    };

    //endregion

    //region Helpers
    public final void setupListeners() {
        // Wires every view and SDK listener for the current room, then resets the per-room state.
        // It runs from onCreate and again from onNewIntent. The sticker panel is connected with
        // the current user id as text.
        Galvezo.Companion.connect(this, "" + SessionPrefs.getUserId(self), new GalvezoDelegate() {
            @Override
            public boolean onStickerSingleTapped(SPSticker spSticker) {
                String msg = binding.etChat.getText().toString().trim();
                // A single tap on a sticker sends the current text along with the sticker image.
                sendChatMessage(msg, spSticker.getStickerImg());
                return true;
            }

            @Override
            public boolean onStickerDoubleTapped(SPSticker spSticker) {
                return true;
            }

            @Override
            public boolean onStickerPackRequested(SPPackage spPackage) {
                return true;
            }
        }, binding.ivGalvezo, null, Locale.getDefault(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean result) {
                return Unit.INSTANCE;
            }
        });

        Galvezo.Companion.setKeyboardHeightDelegate(new GalvezoKeyboardHeightDelegate() {
            @Override
            public void onHeightChanged(int height) {
                Logger2.trace();
                // The chat area moves up by the keyboard height. A height of 0 means the keyboard
                // closed, so the header, the notice (if the room allows it) and the bottom menu
                // come back.
                binding.layoutChat.setTranslationY(-height);

                if (height == 0) {
                    binding.layoutTop.setVisibility(View.VISIBLE);
                    binding.layoutChatInput.setVisibility(View.GONE);
                    binding.layoutBottomMenu.setVisibility(View.VISIBLE);
                    binding.etChat.clearFocus();
                    if (blaDetail != null && blaDetail.isNoticeVisible()) {
                        binding.layoutNotice.setVisibility(View.VISIBLE);
                    }
                    // Non-video rooms get full-height chat back. Video rooms keep half height and
                    // restore the controls unless the video is paused.
                    if (blaDetail != null && !blaDetail.isVideo()) {
                        ViewGroup.LayoutParams lp = binding.layoutChat.getLayoutParams();
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    if (blaDetail != null && blaDetail.isVideo()) {
                        if (!isVideoPaused) {
                            binding.layoutVideoControl.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    binding.layoutTop.setVisibility(View.GONE);
                    binding.layoutNotice.setVisibility(View.GONE);
                    binding.layoutVideoControl.setVisibility(View.GONE);

                    int[] screenSize = ScreenSize.inPixels(self);
                    ViewGroup.LayoutParams lp = binding.layoutChat.getLayoutParams();
                    // While typing, chat takes half the screen height, so on a 2400px tall screen
                    // it gets 1200px.
                    lp.height = screenSize[1] / 2;
                }

                if (chatAdapter != null) {
                    binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }
        });

        binding.btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit works only after the service has started in the foreground. It reports the
                // play time first, then unbinds, stops the service and finishes.
                if (playService != null && playService.foregroundStarted) {
                    reportPlayTime("self_exit");
                    Intent i = new Intent("action_bla_player_unbind");
                    broadcast.LocalBroadcast.getInstance(self).sendBroadcast(i);
                    stopPlayService();
                    finish();
                }
            }
        });
        binding.etChat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // The keyboard's send key goes through btnSend's click handler.
                    binding.btnSend.performClick();
                    return true;
                }
                return false;
            }
        });
        binding.etChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Galvezo.Companion.hide();
            }
        });
        binding.btnNewMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                binding.btnNewMessage.setVisibility(View.GONE);
            }
        });
        binding.layoutMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the mall view with the host nickname and the mall contents. An empty list
                // does nothing.
                if (blaDetail.getBla_mall_contents().isEmpty() == false) {
                    binding.blaMallView.setContent(blaDetail.getUser().getNickname(), false, blaDetail.getBla_mall_contents(), null);
                    binding.blaMallView.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.etChat.setOnBackPressListener(new MyEditText.OnBackPressListener() {
            @Override
            public void onBackPress() {
                binding.layoutChatInput.setVisibility(View.GONE);
                binding.layoutBottomMenu.setVisibility(View.VISIBLE);
            }
        });
        binding.rvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the chat list closes the input row and the keyboard. Returning false
                // lets the list still scroll.
                binding.layoutChatInput.setVisibility(View.GONE);
                binding.layoutBottomMenu.setVisibility(View.VISIBLE);
                AndroidUtils.hideKeyboard(self, binding.etChat);
                return false;
            }
        });

        binding.layoutLoading.setVisibility(View.VISIBLE);

        // 초기화
        chatMessages.clear();
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }
        binding.tvPlayTime.setText("");
        binding.tvUserCount.setText("");
        binding.layoutChatLoading.setVisibility(View.VISIBLE);
        binding.layoutVote.setVisibility(View.GONE);

        blaDetail = null;
        isFirstLoad = true;
        isMallShown = false;
        isEndHandled = false;
        sentChatCount = 0;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_stop_bla_play");
        intentFilter.addAction("action_bla_show_play_activity_exit");
        intentFilter.addAction("action_bla_player_bind_possible");
        intentFilter.addAction("action_bla_player_unbind");
        intentFilter.addAction("action_login_success");
        intentFilter.addAction("action_bla_player_mute_home_noti");
        intentFilter.addAction("action_calmelix_not_read_ZERO");
        intentFilter.addAction("action_cookie_charge_success");
        intentFilter.addAction("action_start_blamall_play");
        intentFilter.addAction("action_start_blamall_stop");
        // Registers the receiver for every action that actionReceiver handles. releaseResources
        // unregisters it.
        broadcast.LocalBroadcast.getInstance(this).registerReceiver(actionReceiver, intentFilter);
    }

    public final void stopPlayService() {
        // Stops the play service, swallowing any exception that stopService throws.
        try {
            Intent i = new Intent(this, ValtaRiaPlayService.class);
            stopService(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadBlaUsers() {
        // Fetches room info. The blas/info/{id} response branch of onSuccess handles it, and it is
        // the main refresh path.
        sendRequestWithFlags(ApiClient.service.getBlaInfo(blaId), false, false);
    }

    public final void loadBlaSummary() {
        // Fetches room detail. The blas/detail branch of onSuccess handles it and updates only the
        // vote state.
        sendRequestWithFlags(ApiClient.service.getBlaDetail(blaId), false, false);
    }

    public final void releaseResources() {
        // The shared chat client stays connected while MainActivity.isRecordPlaying is set. The
        // handler clear also cancels posted retries and reloads.
        if (!MainActivity.isRecordPlaying) {
            ChatClient.disconnect();
            ChatClient.removeAllHandlers();
        }
        timerHandler.removeCallbacksAndMessages(null);
        broadcast.LocalBroadcast.getInstance(this).unregisterReceiver(actionReceiver);
        try {
            if (playService != null) {
                unbindService(serviceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopPlayService();
    }

    public final void randomSponsorItem() {
        // Picks 1, 2 or 3 with equal chance. The item is milk for 20 cookies, potato for 40 or
        // burger for 60.
        int sponsorTypeRand = (int)(Math.random() * 3 + 1);
        if (sponsorTypeRand == 1) {
            sponsorCookieAmount = 20;
            binding.ivSponsorItem.setBackgroundResource(R.drawable.item_milk);
            sponsorType = "milk";
        } else if (sponsorTypeRand == 2) {
            sponsorCookieAmount = 40;
            binding.ivSponsorItem.setBackgroundResource(R.drawable.item_potato);
            sponsorType = "potato";
        } else if (sponsorTypeRand == 3) {
            sponsorCookieAmount = 60;
            binding.ivSponsorItem.setBackgroundResource(R.drawable.item_burger);
            sponsorType = "burger";
        }
    }

    public final void updateLikeButton() {
        // The icon follows the like limits of onLikeClick. 0 likes shows the off icon. A
        // subscriber with 1 like sees the "one more" icon, and every other case shows the on icon.
        if (blaDetail.getUser_like_count() == 0) {
            binding.ivLike.setBackgroundResource(R.drawable.btn_like_off);
        } else {
            if (blaDetail.isHost_subscriber()) {
                if (blaDetail.getUser_like_count() == 1) {
                    binding.ivLike.setBackgroundResource(R.drawable.btn_like_1_more);
                } else {
                    binding.ivLike.setBackgroundResource(R.drawable.btn_like_on);
                }
            } else {
                binding.ivLike.setBackgroundResource(R.drawable.btn_like_on);
            }
        }
    }

    public final void showCalmelixPopup(String nickname, String cookieCount, final int calmelixId, final boolean isAnswer) {
        // Cancels a pending auto-hide, so a new popup gets the full 6 seconds.
        timerHandler.removeMessages(2);
        binding.layoutCalmelixPopup.setVisibility(View.VISIBLE);

        TextView tvMsg = binding.layoutCalmelixPopup.findViewById(R.id.tv_msg);
        TextView tvCookieCnt = binding.layoutCalmelixPopup.findViewById(R.id.tv_cookie_cnt);

        String msg = getString(R.string.receive_calmelix_msg);
        msg = String.format(msg, nickname);
        tvCookieCnt.setVisibility(View.VISIBLE);
        tvCookieCnt.setText(CountFormat.number(cookieCount));

        // A reply uses the answer text and hides the cookie count. A tap opens the detail dialog
        // for a reply and the receive dialog otherwise.
        if (isAnswer) {
            msg = getString(R.string.receive_calmelix_answer_btm_msg);
            msg = String.format(msg, nickname);
            tvCookieCnt.setVisibility(View.GONE);
        }
        tvMsg.setText(msg);

        binding.layoutCalmelixPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAnswer) {
                    CalmeLixDetailDialog dlg = new CalmeLixDetailDialog(self, calmelixId);
                    dlg.show();
                } else {
                    CalmeLixReceiveDetailDialog dlg = new CalmeLixReceiveDetailDialog(self, calmelixId);
                    dlg.show();
                }
            }
        });

        binding.layoutCalmelixPopup.findViewById(R.id.layout_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutCalmelixPopup.setVisibility(View.GONE);
            }
        });

        // Message 2 hides the popup after 6 seconds.
        timerHandler.sendEmptyMessageDelayed(2, 6 * 1000);
    }

    public static void showPresentDialog(ValtaRiaPlayActivity act, int cookie) {
        // Maps the cookie amount to an animation step. 10 or less is step1 and 11 to 50 is step2.
        // For example, 75 gives step3 and 501 gives step6.
        String type = "";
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
        if (act.presentDialog != null && act.presentDialog.isShowing()) {
            act.presentDialog.dismiss();
        }
        act.presentDialog = new SponsorDialog(act.self, type);
        act.presentDialog.show();
    }

    public static void unbindAndFinish(ValtaRiaPlayActivity act) {
        // Same exit sequence as the exit button, without the play time report.
        Intent i = new Intent("action_bla_player_unbind");
        broadcast.LocalBroadcast.getInstance(act.self).sendBroadcast(i);
        act.stopPlayService();
        act.finish();
    }

    public final void reportPlayTime(String leaveType) {
        // Reports the play time once per join. It needs a recorded join time and an unsent report.
        if (joinTimeMillis == 0) return;
        if (!isJoinPending) return;

        long currentTimeMillis = System.currentTimeMillis();
        long playTimeMillis = currentTimeMillis - joinTimeMillis;
        // Whole seconds, rounded down: 90,500ms gives 90. Under one second nothing is sent and the
        // report stays pending.
        int playTimeSec = (int)(playTimeMillis / 1000);

        Logger2.trace();
        if (playTimeSec <= 0) return;

        // Cleared before the request, so a second leave event such as force-end followed by the
        // end response sends nothing. The active response then clears the join time and chat
        // count.
        isJoinPending = false;

        sendRequestWithFlags(ApiClient.service.updateBlaUserActive(blaDetail.getId(),
                playTimeSec, sentChatCount, leaveType), false, false);
    }

    public final void registerDevice() {
        // Joins the room with the device's ANDROID_ID. It reads blaDetail, so it runs only after
        // room info has loaded.
        String androidId = Settings.Secure.getString(
                getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        sendRequestWithFlags(ApiClient.service.joinBla(blaDetail.getId(),
                false, androidId), true, true);
    }

    public final void setVideoMode(boolean enabled) {
        // Here enabled means paused: true shows the paused overlay and hides the controls. A
        // non-video room always hides both.
        if (blaDetail.isVideo()) {
            if (enabled) {
                isVideoPaused = true;
                binding.layoutVideoPaused.setVisibility(View.VISIBLE);
                binding.layoutVideoControl.setVisibility(View.GONE);
            } else {
                isVideoPaused = false;
                binding.layoutVideoPaused.setVisibility(View.GONE);
                binding.layoutVideoControl.setVisibility(View.VISIBLE);
            }
        } else {
            isVideoPaused = false;
            binding.layoutVideoPaused.setVisibility(View.GONE);
            binding.layoutVideoControl.setVisibility(View.GONE);
        }
    }
    //endregion

    //region Networks
    @Override
    public final void onSuccess(String url, Call origin, Object response) {
        // Dispatches each successful response by its URL ending. The room info URL is built from
        // "blas/info/{id}" with the current blaId, so a late response for an earlier room does not
        // match.
        if (url.endsWith(StringUtils.appendAndReplace(new StringBuilder(), blaId, "", "blas/info/{id}", "{id}"))) {
            BlaDetailDto detailDto = (BlaDetailDto) response;
            this.blaDetail = detailDto;

            if (chatAdapter != null) {
                chatAdapter.blaDetail = detailDto;
            }

            // Passes the server's current time to ClientUtils before the clock and countdown ticks
            // read times through it.
            ClientUtils.syncClockOffset(detailDto.getTime_now());

            if (detailDto.isEnd()) {
                // On the first ended response, stops every timer, leaves the RTC channel and shows
                // the end greeting. Suspended records are then removed, and play time is reported
                // as bla_end.
                if (isEndHandled) return;
                isEndHandled = true;

                // Removing all handler messages stops the play clock, the video countdown and the
                // calmelix auto-hide before the end UI appears.
                timerHandler.removeCallbacksAndMessages(null);

                if (playService != null) {
                    RtcEngine rtcEngine = playService.rtcEngine;
                    if (rtcEngine != null) {
                        rtcEngine.leaveChannel();
                    }
                }

                if (blaDetail.getEndGreeting() != null && !blaDetail.getEndGreeting().isEmpty()) {
                    if (chatAdapter != null) {
                        MessageDto greetingMsg = new MessageDto();
                        greetingMsg.viewType = 2;
                        String joinMsg = blaDetail.getEndGreeting();
                        if (currentUser != null) {
                            joinMsg = currentUser.getNickname() + self.getString(R.string.nim) + " " + joinMsg;
                        }
                        greetingMsg.msg = joinMsg;
                        chatMessages.add(greetingMsg);
                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }

                Iterator<BlaRecordDto.Bla_record> it = blaDetail.getBla_records().iterator();
                while (it.hasNext()) {
                    BlaRecordDto.Bla_record record = it.next();
                    if (record.getStatus().equals("SUSPEND")) it.remove();
                }

                reportPlayTime("bla_end");

                // With no records, no host party count and no mall contents, a plain end message
                // finishes the screen. Otherwise HostContentsDialog shows the host's content and
                // finishes the screen when dismissed.
                if (blaDetail.getBla_records().isEmpty() &&
                        blaDetail.getHost_bla_party_count() == 0 &&
                        (blaDetail.getBla_mall_contents() == null || blaDetail.getBla_mall_contents().isEmpty())) {
                    AlertDialogHelper.showMessage(self, getString(R.string.end_msg), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent("action_bla_player_unbind");
                            broadcast.LocalBroadcast.getInstance(self).sendBroadcast(i);

                            stopPlayService();
                            finish();
                        }
                    });
                } else {
                    binding.layoutEnd.setVisibility(View.VISIBLE);

                    HostContentsDialog dlg = new HostContentsDialog(self, blaDetail);
                    dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Intent i = new Intent("action_bla_player_unbind");
                            broadcast.LocalBroadcast.getInstance(self).sendBroadcast(i);

                            stopPlayService();
                            finish();
                        }
                    });
                    dlg.show();
                }
                // An ended room skips the rest of the view update.
                return;
            }

            if (isFirstLoad) {
                timerHandler.sendEmptyMessageDelayed(1, 1000);
                isFirstLoad = false;

                registerDevice();

                try {
                    // A host with this code always offers flower2. Other rooms offer flower before
                    // a fixed cutoff date and a random item after it. Formatting today and parsing
                    // it back drops the time of day, so the comparison is by date only.
                    if (blaDetail.getUser().getCode().equals("xyz00000")) {
                        sponsorCookieAmount = 100;
                        sponsorType = "flower2";
                        com.bumptech.glide.Glide.with(self).load(R.drawable.btn_blossom2).into(binding.ivSponsorItem);
                    } else {
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Date limitDate = df.parse("2022-04-30");
                        Date today = df.parse(df.format(new Date()));
                        if (today.compareTo(limitDate) < 0) {
                            sponsorCookieAmount = 100;
                            sponsorType = "flower";
                            com.bumptech.glide.Glide.with(self).load(R.drawable.btn_blossom).into(binding.ivSponsorItem);
                        } else {
                            randomSponsorItem();
                        }
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

            binding.layoutLoading.setVisibility(View.GONE);

            com.bumptech.glide.Glide.with(this)
                    .load(detailDto.getCoverImg())
                    .dontAnimate()
                    .into(binding.ivCover);
            com.bumptech.glide.Glide.with(this)
                    .load(detailDto.getUser().getImg())
                    .circleCrop()
                    .placeholder(R.drawable.img_profile_default)
                    .into(binding.ivProfile);

            // The bestcrew mark is updated only when the host is not supercrew. For a supercrew
            // host it keeps its previous state.
            if (detailDto.getUser().is_supercrew()) {
                binding.ivSupercrew.setVisibility(View.VISIBLE);
            } else {
                binding.ivSupercrew.setVisibility(View.INVISIBLE);

                if (detailDto.getUser().is_bestcrew()) {
                    binding.ivBestcrew.setVisibility(View.VISIBLE);
                } else {
                    binding.ivBestcrew.setVisibility(View.INVISIBLE);
                }
            }

            if (detailDto.getUser().is_badge()) {
                com.bumptech.glide.Glide.with(this)
                        .load(R.drawable.badge)
                        .into(binding.ivBadge);
                binding.ivBadge.setVisibility(View.VISIBLE);
            } else {
                binding.ivBadge.setVisibility(View.GONE);
            }

            // userClickListener reads these tags to open the host's profile.
            binding.ivProfile.setTag(R.id.USER_ID, detailDto.getUser().getId());
            binding.ivProfile.setTag(R.id.NICKNAME, detailDto.getUser().getNickname());
            binding.ivProfile.setOnClickListener(userClickListener);

            if (detailDto.isNoticeVisible()) {
                if (LoginUtil.isNotEmpty(detailDto.getNotice())) {
                    binding.layoutNotice.setVisibility(View.VISIBLE);

                    // Newlines become spaces. The notice is laid out again only when its text
                    // changed, so a refresh keeps the user's expand state.
                    final String noticeStr = blaDetail.getNotice().replaceAll("\n", " ");

                    if (!binding.tvNotice.getText().toString().equals(noticeStr)) {
                        binding.tvNotice.setMaxLines(5);
                        binding.tvNotice.setText(noticeStr);

                        // Runs after layout. It stores the line count for onNoticeMoreClick and
                        // then collapses the notice to one line.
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

            if (detailDto.isMike()) {
                binding.ivMike.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                binding.ivMike.startAnimation(anim);
            } else {
                binding.ivMike.setAnimation(null);
                binding.ivMike.setVisibility(View.INVISIBLE);
            }

            // Only the value "y" shows the subscriber-only mark.
            if (blaDetail.getSubscriber_only().equals("y")) {
                binding.ivSubscriberOnly.setVisibility(View.VISIBLE);
            } else {
                binding.ivSubscriberOnly.setVisibility(View.GONE);
            }

            binding.tvNickname.setText(detailDto.getUser().getNickname());
            binding.tvCategory.setText(detailDto.getCategory().getName());
            binding.tvTitle.setText(detailDto.getTitle());

            StringBuilder stringBuilder = new StringBuilder();
            // Tags are joined with a space after each one, the last one included.
            if (detailDto.getTags().isEmpty()) {
                binding.tvTags.setVisibility(View.GONE);
            } else {
                for (String str : detailDto.getTags()) {
                    stringBuilder.append(str + " ");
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

            if (blaDetail.getBla_mall_contents() != null && !blaDetail.getBla_mall_contents().isEmpty()) {
                binding.layoutMall.setVisibility(View.VISIBLE);
                TextView tv_mall_cnt = binding.layoutMall.findViewById(R.id.tv_mall_cnt);
                tv_mall_cnt.setText("" + blaDetail.getBla_mall_contents().size());

                // The mall opens by itself once per room.
                if (!isMallShown) {
                    isMallShown = true;
                    binding.layoutMall.performClick();
                }
            }
            else {
                binding.layoutMall.setVisibility(View.GONE);
            }

            binding.tvLikeCount.setText(CountFormat.count(detailDto.getLikeCount()));

            // Only the role "manager" gets the freeze option and the manager flag in chat
            // messages.
            isManager = detailDto.getMyRole().equals("manager");

            if (detailDto.isChatOff()) {
                binding.etChat.setHint(R.string.input_not_freeze_msg);
                binding.etChat.setEnabled(false);
                binding.btnChat.setEnabled(false);
            } else {
                binding.etChat.setEnabled(true);
                binding.etChat.setHint(R.string.input_chat_hint_msg);
                binding.btnChat.setEnabled(true);
            }

            updateLikeButton();

            if (detailDto.is_host_calling()) {
                binding.layoutHostCalling.setVisibility(View.VISIBLE);
                binding.layoutHostCalling.bringToFront();
            } else {
                binding.layoutHostCalling.setVisibility(View.GONE);
            }

            if (detailDto.isNot_yet_read_calmelix()) {
                binding.viewNewCalmelix.setVisibility(View.VISIBLE);
            } else {
                binding.viewNewCalmelix.setVisibility(View.GONE);
            }

            // Each response for a video room restarts the countdown. The old tick is removed first
            // so two chains cannot run at once, and chat gets half the screen height.
            if (detailDto.isVideo()) {
                timerHandler.removeMessages(3);
                timerHandler.sendEmptyMessage(3);

                binding.tvVideoRemain.setVisibility(View.VISIBLE);

                int[] screenSize = ScreenSize.inPixels(self);
                ViewGroup.LayoutParams lp = binding.layoutChat.getLayoutParams();
                lp.height = screenSize[1] / 2;
            } else {
                binding.layoutVideoPaused.setVisibility(View.GONE);
                binding.tvVideoCountdown.setVisibility(View.GONE);

                timerHandler.removeMessages(3);
                binding.tvVideoRemain.setVisibility(View.GONE);

                ViewGroup.LayoutParams lp = binding.layoutChat.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // Gives the service the latest info and turns engine video on or off to match the room
            // type.
            if (playService != null) {
                playService.detail = detailDto;
                if (detailDto.isVideo()) {
                    if (playService.rtcEngine != null) {
                        playService.rtcEngine.enableVideo();
                    }
                } else {
                    if (playService.rtcEngine != null) {
                        playService.rtcEngine.disableVideo();
                    }
                }
            }
        } else if (url.endsWith("bla_users/join")) {
            // Join success starts timing this visit for reportPlayTime.
            JoinDto res = (JoinDto) response;

            joinTimeMillis = System.currentTimeMillis();
            isJoinPending = true;

            // The first join for a room builds the chat list, connects chat and starts the service
            // in the foreground (API 26 and up) or as a plain service. A join sent again by the
            // login path skips all of this.
            if (!isLoginRefreshed) {
                if (itemDecoration != null) {
                    binding.rvChat.removeItemDecoration(itemDecoration);
                }
                // Removes any decoration left at index 0 after the stored one is removed, so only
                // the new spacing applies.
                if (binding.rvChat.getItemDecorationCount() > 0) {
                    binding.rvChat.removeItemDecorationAt(0);
                }

                chatAdapter = new MessageAdapter(this, chatMessages);

                LinearLayoutManagerWrapper llm = new LinearLayoutManagerWrapper(self);
                itemDecoration = new BottomSpacingDecoration((int) DimenUtil.dpToPx(getResources(), 12));
                binding.rvChat.addItemDecoration(itemDecoration);
                binding.rvChat.setLayoutManager(llm);
                chatAdapter.blaDetail = this.blaDetail;
                chatAdapter.clickListener = userClickListener;
                chatAdapter.voteClickListener = voteClickListener;
                binding.rvChat.setAdapter(chatAdapter);

                int dp120 = (int) DimenUtil.dpToPx(getResources(), 120);
                // The scroll listener gets a 120dp threshold.
                PlayScrollListener scrollListener = new PlayScrollListener(this, dp120);
                binding.rvChat.addOnScrollListener(scrollListener);

                connectSendbird();

                Intent i = new Intent(this, ValtaRiaPlayService.class);
                i.putExtra("bla_id", blaDetail.getId());
                i.putExtra("nickname", blaDetail.getUser().getNickname() + "(" + blaDetail.getUser().getCode() + ")");
                i.putExtra("profile_img", blaDetail.getUser().getImg());
                i.putExtra("corver_img", blaDetail.getCoverImg());
                i.putExtra("title", blaDetail.getTitle());
                i.putExtra("data", blaDetail);
                i.setAction("action_start_bla_play");

                // The service holds this activity through a static field.
                ValtaRiaPlayService.activity = this;

                if (Build.VERSION.SDK_INT >= 26) {
                    startForegroundService(i);
                } else {
                    startService(i);
                }

                // Guests get the login reminder timer, which is kept in joinTimer so it can be
                // cancelled.
                if (!LoginUtil.isNotEmpty(SessionPrefs.getToken(self))) {
                    CountDownTimer timer = new LoginRequestTimer(this).start();
                    joinTimer = timer;
                }
            }

            // Reloads room info now that the join is registered.
            loadBlaUsers();
        } else if (url.endsWith("users/me")) {
            UserDto res = (UserDto) response;
            currentUser = res;
            GlobalApplication.user = res;
            GlobalApplication.user = res;
        } else if (url.endsWith("bla_likes")) {
            likeInProgress = false;
            // Counts the like locally instead of reloading the room, and broadcasts it to other
            // screens.
            blaDetail.setUser_like_count(blaDetail.getUser_like_count() + 1);
            blaDetail.setLike(true);
            updateLikeButton();

            Intent intent = new Intent("action_bla_like");
            broadcast.LocalBroadcast.getInstance(self).sendBroadcast(intent);
        } else if (url.endsWith("chats/freeze")) {
            FreezeDto res = (FreezeDto) response;
            blaDetail.setChatOff(res.isChatOff());
        } else if (url.endsWith("chats/users")) {
            ChatUsersDto res = (ChatUsersDto) response;

            // The casts need the DTO lists to be ArrayLists. Force-exited entries are removed from
            // managers and users, while hosts and guests are counted as they are. For example, 2
            // guests, 1 host, 1 manager and 5 users with one user force-exited gives 8.
            ArrayList<ChatUsersDto.Users> hosts = (ArrayList<ChatUsersDto.Users>)res.getHosts();
            ArrayList<ChatUsersDto.Users> managers = (ArrayList<ChatUsersDto.Users>)res.getManagers();
            ArrayList<ChatUsersDto.Users> users = (ArrayList<ChatUsersDto.Users>)res.getUsers();

            Iterator<ChatUsersDto.Users> it = managers.iterator();
            while (it.hasNext()) {
                ChatUsersDto.Users user = it.next();
                if (user.isForceExit()) {
                    it.remove();
                }
            }

            it = users.iterator();
            while (it.hasNext()) {
                ChatUsersDto.Users user = it.next();
                if (user.isForceExit()) {
                    it.remove();
                }
            }

            int guestsCount = res.getGuests().size();
            int hostsCount = hosts.size();
            int managersCount = managers.size();
            int usersCount = users.size();

            viewerCount = guestsCount + hostsCount + managersCount + usersCount;
        } else if (url.endsWith("sponsors")) {
            String sponsorType = this.sponsorType;

            // Publishes the item as channel metadata using the keys handlePushMessage decodes. A
            // type with no match sends an empty map.
            if (chatChannel != null) {
                HashMap<String, String> data = new HashMap<>();
                if (sponsorType.equals("champagne")) {
                    data.put("champagne", "30");
                } else if (sponsorType.equals("milk")) {
                    data.put("presenttype", "1");
                } else if (sponsorType.equals("potato")) {
                    data.put("presenttype", "2");
                } else if (sponsorType.equals("burger")) {
                    data.put("presenttype", "3");
                } else if (sponsorType.equals("flower")) {
                    data.put("presenttype", "4");
                } else if (sponsorType.equals("flower2")) {
                    data.put("presenttype", "5");
                }

                chatChannel.updateMetadata(data, new EmptyCallback());
            }
        } else if (url.endsWith("auth")) {
            UserDto user = (UserDto)response;

            // Updates only the auth flag and birth on the shared cached user.
            GlobalApplication.user.setAuth(user.isAuth());
            GlobalApplication.user.setBirth(user.getBirth());
        } else if (url.endsWith("blas/detail")) {
            BlaDetailAddDto res = (BlaDetailAddDto)response;
            // The vote bar shows only while the vote status is "progress", and that vote's id is
            // kept for onVotingClick.
            if (res.getVote_status() != null) {
                if (res.getVote_status().getStatus().equals("progress")) {
                    votingId = res.getVote_status().getId();
                    binding.layoutVote.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutVote.setVisibility(View.GONE);
                }
            } else {
                binding.layoutVote.setVisibility(View.GONE);
            }
        } else if (url.contains("bla_users/active/")) {
            // The active report was accepted, so the join timing and sent count are cleared.
            isJoinPending = false;
            joinTimeMillis = 0;
            sentChatCount = 0;
        }
    }

    public View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Views carry the user id tag. A value of 0 makes the listener look up the user by the
            // USER_CODE tag and open the profile only on an HTTP 200.
            int userId = (Integer) view.getTag(R.id.USER_ID);
            if (userId != 0) {
                String nickname = (String) view.getTag(R.id.NICKNAME);
                UserProfileDialog dialog = new UserProfileDialog(self, userId, nickname);
                dialog.show();
            } else {
                String code = (String) view.getTag(R.id.USER_CODE);
                ApiClient.service.getUserByCode(code).enqueue(new Callback<UserDto>() {
                    @Override
                    public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                        if (response.rawResponse.code() == 200) {
                            UserDto user = response.body;
                            UserProfileDialog dialog = new UserProfileDialog(self, user.getId(), user.getNickname());
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserDto> call, Throwable t) {

                    }
                });
            }
        }
    };

    public View.OnClickListener voteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (BlaNavigator.checkLogin(self)) {
                // The tag holds the vote id. A deleted or suspended vote shows a message.
                // Otherwise "progress" opens the progress dialog and "end" the result dialog, and
                // other statuses do nothing.
                final int voteId = (Integer) view.getTag();
                ApiClient.service.getVoteDetail(voteId).enqueue(new Callback<VoteDetailDto>() {
                    @Override
                    public void onResponse(Call<VoteDetailDto> call, Response<VoteDetailDto> response) {
                        if (response.rawResponse.code() == 200) {
                            VoteDetailDto res = response.body;
                            boolean status = false;
                            String msg = "";
                            if (res.getDeleted_yn().equals("y")) {
                                status = true;
                                msg = getString(R.string.vote_status_delete_msg);
                            } else {
                                String voteStatus = res.getStatus();
                                if (voteStatus.equals("suspend")) {
                                    status = true;
                                    msg = getString(R.string.vote_status_suspend_msg);
                                }
                            }

                            if (status) {
                                AlertDialogHelper.showMessage(self, msg, null);
                            } else {
                                String voteStatus = res.getStatus();
                                if (voteStatus.equals("progress")) {
                                    // 진행중
                                    VoteProgressDialog dialog = new VoteProgressDialog(self, voteId);
                                    dialog.show();
                                } else if (voteStatus.equals("end")) {
                                    // 종료
                                    VoteEndDetailDialog dialog = new VoteEndDetailDialog(self, voteId);
                                    dialog.show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VoteDetailDto> call, Throwable t) {

                    }
                });
            }
        }
    };

    public static void showConnectFail(ValtaRiaPlayActivity act) {
        // The failure message comes with a listener that does nothing.
        AlertDialogHelper.showMessage(act.self, act.getString(R.string.sendbird_connect_fail), new NoOpDialogClickListener());
    }

    @Override
    public final void onError2(String url, Call origin, ErrorDto error) {
        String blaUrl = StringUtils.appendAndReplace(new StringBuilder(), blaId, "", "blas/info/{id}", "{id}");
        // A failed join unbinds, stops the service and closes the screen.
        if (url.endsWith("bla_users/join")) {
            Intent i = new Intent("action_bla_player_unbind");
            broadcast.LocalBroadcast.getInstance(self).sendBroadcast(i);
            stopPlayService();
            finish();
        } else if (url.endsWith("bla_likes")) {
            likeInProgress = false;
        } else if (url.endsWith(blaUrl) && (error == null || error.getCode() == 0)) {
            timerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadBlaUsers();
                }
            }, 1000);
        }
    }
    //endregion
}
