/*
 * Runs the screen for one live bla: it renders a BlaDetailDto, joins the bla on the server,
 * connects the chat channel, and starts and binds SeltaNoPlayService, whose RtcEngine carries the
 * audio and video. onCreate renders the detail from the intent or saved state, then calls
 * requestJoinBla. The join response in onSuccess builds the chat list, connects ChatClient and
 * starts the service. Each blas/info response replaces blaDetail and reruns updateUi, which also
 * creates or releases the engine. Between refreshes, actionReceiver, handlePushData and
 * parseMessage patch the views, timerHandler drives the clocks, and cleanup tears down chat,
 * receiver, binding and service.
 */
package kr.zalbevio.blabla.ui.seltano;

import android.app.AlertDialog;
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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.seltano.EmptyCallback;
import broadcast.LocalBroadcast;
import app.perf.PerfDelegate;
import chat.message.MessageAdapter;
import chat.message.MessageDto;
import app.signing.ClientUtils;
import util.DimenUtil;
import logging.Logger2;
import app.dialog.AlertDialogHelper;
import app.dialog.BlaUserListDialog;
import app.dialog.ChampagneSendDialog;
import app.dialog.FaceBeautyDialog;
import app.dialog.InviteDialog;
import app.dialog.JoinUserListDialog;
import app.dialog.LikeUserListDialog;
import app.dialog.ReportDialog;
import app.dialog.SponsorDialog2;
import app.dialog.SponsorListDialog;
import app.dialog.UserProfileDialog;
import sponsor.SponsorDialog;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.messaging.AdminMessageEvent;
import app.messaging.BaseChannel;
import app.messaging.BaseChannelEvent;
import app.messaging.ChatClient;
import app.messaging.ChatMessageEvent;
import app.messaging.SponsorRequest;
import app.messaging.UserMessageParams;
import app.navigation.BlaNavigator;
import app.navigation.ImageUtils;
import app.navigation.UriPathResolver;
import app.seltano.SeltaNoPlayEventListener;
import party.ChatScrollListener;
import app.seltano.HideImageRunnableC;
import app.seltano.HideImageRunnableD;
import party.LifecycleManager;
import app.seltano.PlayConnectListener;
import app.seltano.PlayRunnable;
import permission.FileChooserHelper;
import permission.PermissionCallback;
import app.ui.BottomSpacingDecoration;
import okhttp3.RequestBody;
import session.SessionPrefs;
import app.calmelix.CalmeLixDetailDialog;
import app.calmelix.CalmeLixListDialog;
import app.calmelix.CalmeLixReceiveDetailDialog;
import app.calmelix.CalmeLixSendDialog;
import ui.subscription.SubscriptionDialog;
import abx.push.StringUtils;
import util.LoginUtil;
import util.AndroidUtils;
import app.binding.ShowPartyBaseBinding;
import app.vote.VoteEndDetailDialog;
import vote.VoteProgressDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;
import io.galvezo.Galvezo;
import io.galvezo.GalvezoDelegate;
import io.galvezo.GalvezoKeyboardHeightDelegate;
import io.galvezo.models.SPPackage;
import io.galvezo.models.SPSticker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailAddDto;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.BlaUsersUpdateDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.FreezeDto;
import kr.zalbevio.blabla.dto.ImgUploadDto;
import kr.zalbevio.blabla.dto.JoinDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.vote.VoteDetailDto;
import kr.zalbevio.blabla.service.SeltaNoPlayService;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;
import kr.zalbevio.blabla.util.ui.MyEditText;

import org.json.JSONException;
import org.json.JSONObject;

import vn.blablaenm.blabla.R;

/**
 * Screen for one running bla. It shows the host and cohosts, chat, timers and gift effects, and it
 * drives SeltaNoPlayService, which holds the RtcEngine. blaId and blaDetail always describe the
 * bla on screen. onNewIntent can switch both to another bla without recreating the activity.
 */
public class SeltaNoPlayActivity extends BaseActivity {
    /**
     * Set from GlobalApplication.user in onCreate and onNewIntent, and replaced by the users/me
     * response. The join handler reads user_id and access_token from its JSON to connect
     * ChatClient. If the user is null at that point, the NullPointerException is caught and the
     * chat stays unconnected.
     */
    public UserDto myUser;
    /**
     * Outgoing side of the chat channel. While it is null, sendChatMessage only clears the input
     * box and ChampagneSendCallback skips the metadata update.
     */
    public SponsorRequest chatSender;
    public static final int DUMMY_INDEX = 0;
    /**
     * Recomputed by every updateUi from getMyRole() being "manager". It shows the chat freeze item
     * in the more menu, picks BlaUserListDialog over JoinUserListDialog, and goes into the JSON of
     * each sent chat message.
     */
    public boolean isManager;
    /** Set while the chat list is scrolled up from the bottom (ChatScrollListener); new rows then don't scroll it. */
    public boolean isScrolledUp;
    /**
     * True when the signed-in user's id appears in getBlaHosts(); updateUi sets it from the first
     * match. It shows the cohost menu, the mic and camera buttons and the voice filter, and
     * updateUi passes it to playService.updateClientRole.
     */
    public boolean isCohost;
    /**
     * Replaced on each onMoreMenuClick. The item handlers of the newest menu dismiss it through
     * this field.
     */
    public PopupWindow moreMenuPopup;
    /**
     * Holds at most one gift effect dialog. showCookieGiftDialog and handlePushData dismiss a
     * showing one before assigning a new one here.
     */
    public SponsorDialog giftDialog;
    /**
     * Read from the is_sponsor_list_show extra. onCreate then opens SponsorListDialog, but only
     * when the user is among getBlaHosts().
     */
    public boolean isSponsorListShow;
    /**
     * Blocks a second likeBla request while one is in flight. The bla_likes success handler and
     * the bla_likes error handler both clear it.
     */
    public boolean isLikeRequesting;
    public boolean isLiveReady;
    /**
     * Vote id taken from the blas/detail response while a vote is in progress, and opened by
     * onVotingClick. voteClickListener uses the id in the clicked view's tag instead.
     */
    public int votingId;
    /**
     * Wall-clock start of the current viewing session in milliseconds, or 0 when no session is
     * being timed. It is set when the join response finds the bla live or an info response sees it
     * start. sendLeaveStatistics turns it into seconds.
     */
    public long startTimeMillis;
    /**
     * Number of own messages sent while the bla is live. It is reset with each timed session and
     * reported by sendLeaveStatistics.
     */
    public int chatCount;
    /**
     * True while a session is being timed. sendLeaveStatistics clears it before sending, so a
     * second call in the same session reports nothing, for example an exit broadcast followed by
     * onNewIntent.
     */
    public boolean isTimerRunning;
    /**
     * Makes updateUi open the mall view by itself once per bla. setupViews clears it for each new
     * bla.
     */
    public boolean isMallOpened;
    /**
     * Last result of the camera toggle. onStart turns the local camera back on only when this is
     * true, after onStop turned it off.
     */
    public boolean isCameraOn;
    /**
     * True when the latest info response flipped the bla between audio and video. updateUi hands
     * it to playService.updateClientRole.
     */
    public boolean isVideoChanged;
    /**
     * Created on first use from the more menu and reused after that.
     */
    public FaceBeautyDialog filterDialog;
    public ShowPartyBaseBinding binding;
    /**
     * Id used by every request path. onCreate restores it from saved state, and onNewIntent and
     * info responses replace it.
     */
    public int blaId;
    public BlaDetailDto blaDetail;
    /**
     * Created by the first join response and null before that, so the timer and keyboard paths
     * test it before use.
     */
    public MessageAdapter chatAdapter;
    /**
     * Kept so the next adapter setup can remove this exact decoration before adding a new one,
     * instead of stacking spacing.
     */
    public BottomSpacingDecoration itemDecoration;
    /**
     * Bound service, set in serviceConnection and cleared on disconnect. It stays null until
     * binding finishes after the join response, so updateUi and the click handlers check it before
     * touching the engine.
     */
    public SeltaNoPlayService playService;
    /**
     * True until the first join response for the current bla. It gates the one-time chat and
     * service setup in onSuccess, and while it is true each info response sends another join
     * request. setupViews sets it again for a new bla.
     */
    public boolean isFirstJoin = true;
    /**
     * Row list shared with chatAdapter, which is built on it. Timer messages, sent messages and
     * live-state changes append to it and then notify the adapter; setupViews empties it.
     */
    public ArrayList<MessageDto> chatItems = new ArrayList<>();
    /**
     * Video surfaces by user id. They are kept so updateUi can move each surface back into its
     * grid cell after a rebuild. The map is emptied whenever the bla is not live, and when it is
     * live in audio mode.
     */
    public HashMap<Integer, SurfaceView> surfaceViews = new HashMap<>();
    /**
     * Camera state by user id, written by setCameraState and setHostCameraState. updateUi reads it
     * to choose between video and profile image; a user with no entry keeps the profile image.
     */
    public HashMap<Integer, Boolean> cameraOnByUid = new HashMap<>();
    /**
     * Message codes: 2 ticks the elapsed live time, 3 hides the calmelix notice, 4 ticks the
     * countdown to the video start. The handler runs on the main looper, so it may touch views.
     * cleanup removes everything queued on it.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 2) {
                // Elapsed live time in whole seconds, split into hours, minutes and seconds. For
                // 3725 s: totalMinutes 62, hours 1, minutes 2, seconds 5, shown as "01:02:05".
                // Hours are not wrapped, so past 99 they print with more digits.
                int secondsSince = (int) ClientUtils.getSecondsSince(blaDetail.getStartAt());
                int totalMinutes = secondsSince / 60;
                int hours = totalMinutes / 60;
                int seconds = secondsSince % 60;
                binding.tvTime.setText(String.format("%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(totalMinutes % 60), Integer.valueOf(seconds)));
                // Re-posts itself every second. updateUi removes any pending code 2 before sending
                // a fresh one, so only one chain ticks, and a bla that is not live removes it to
                // stop the clock.
                timerHandler.sendEmptyMessageDelayed(2, 1000L);

            } else if(message.what == 3) {
                // Hide posted by showCalmelixNotice six seconds after the notice appears.
                binding.layoutCalmelixNotice.setVisibility(View.GONE);
            } else if(message.what == 4) {
                // Seconds returned by ClientUtils.getSecondsUntilTenMinutesAfter for the video
                // start time, split like the clock above. The hours part only matters for the zero
                // test.
                int remaining = (int) ClientUtils.getSecondsUntilTenMinutesAfter(blaDetail.getVideo_start_at());
                int totalMinutes = remaining / 60;
                int hours = totalMinutes / 60;
                int seconds = remaining % 60;
                int minutes = totalMinutes % 60;
                // At exactly 00:00:00 the chain ends: both countdown views hide, a system row
                // announces the automatic switch, and no further code 4 is posted.
                boolean isZero = hours == 0 && minutes == 0 && seconds == 0;
                if(isZero) {
                    binding.tvVideoTime.setVisibility(View.GONE);
                    binding.tvCountdown.setVisibility(View.GONE);
                    MessageDto item = new MessageDto();
                    item.viewType = 0;
                    item.msg = getString(R.string.video_mode_audio_auto_change_msg);
                    chatItems.add(item);
                    if(chatAdapter != null) {
                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                    return;
                }
                // The last five seconds show a large countdown. With 65 s left, minutes is 1 and
                // seconds 5, so nothing shows. With 5 s left it shows "5" and brings the view in
                // front of its siblings.
                if(minutes == 0 && seconds <= 5) {
                    binding.tvCountdown.setVisibility(View.VISIBLE);
                    binding.tvCountdown.bringToFront();
                    binding.tvCountdown.setText("" + seconds);
                }

                // Reminders at 300 s and 60 s remaining, that is 5:00 and 1:00. Each one fires
                // only on a tick that lands exactly on that second.
                if(minutes == 5 && seconds == 0) {
                    MessageDto item = new MessageDto();
                    item.viewType = 0;
                    item.msg = getString(R.string.video_5_minutes_before_msg);
                    chatItems.add(item);
                    if(chatAdapter != null) {
                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
                else if(minutes == 1 && seconds == 0) {
                    MessageDto item = new MessageDto();
                    item.viewType = 0;
                    item.msg = getString(R.string.video_1_minutes_before_msg);
                    chatItems.add(item);
                    if(chatAdapter != null) {
                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
                // Shows minutes and seconds only; 125 s left shows "02:05". The chain re-posts
                // every second until the zero branch returns.
                binding.tvVideoTime.setText(String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)));
                timerHandler.sendEmptyMessageDelayed(4, 1000L);
            }
        }
    };
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Logger2.log();
            // 바인딩이 성공하면 SeltaNoPlayService와 연결된 변수를 설정
            SeltaNoPlayService.LocalBinder localBinder = (SeltaNoPlayService.LocalBinder) iBinder;
            // The binder exposes the service instance directly, so calls on playService run in the
            // same process.
            playService = localBinder.service;
            // The service calls back into this screen through this static. The join handler also
            // sets it before starting the service.
            SeltaNoPlayService.currentActivity = SeltaNoPlayActivity.this;
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            // 언바인딩 처리
            Logger2.log();
            // From here on, each null check on playService skips engine work until a rebind.
            playService = null;
        }
    };

    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Dispatches on the action string. setupViews registers this receiver for exactly
            // these ten actions.
            if (intent.getAction().equals("action_stop_bla_play")) {
                // Only finishes here; onDestroy then runs cleanup and tells the server the user
                // left.
                finish();
            } else if (intent.getAction().equals("action_bla_player_bind_possible")) {
                // 서비스에 바인딩
                Intent intent2 = new Intent(self, SeltaNoPlayService.class);
                // Binds when told that binding is possible; serviceConnection then fills
                // playService.
                bindService(intent2, serviceConnection, BIND_AUTO_CREATE);
            } else if (intent.getAction().equals("action_bla_player_unbind")) {
                // Unbinds only when a service was bound. An unbind that fails, for example one
                // already done, is caught and logged.
                try {
                    if(playService != null) {
                        unbindService(serviceConnection);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (intent.getAction().equals("action_bla_party_play_activity_exit")) {
                // Reports the viewing session as a self exit before finishing, since onDestroy
                // does not send leave statistics.
                sendLeaveStatistics("self_exit");
                finish();
            } else if(intent.getAction().equals("action_bla_player_mute_home_noti")) {
                // Keeps the speaker icon in step with the audio state. This includes the
                // broadcasts this screen sends itself from updateUi and onMuteClick.
                boolean isAudioEnabled = intent.getBooleanExtra("isAudioEnabled", false);
                if(isAudioEnabled) {
                    binding.btnSpeaker.setBackgroundResource(R.drawable.icon_player_speaker_on);
                }
                else {
                    binding.btnSpeaker.setBackgroundResource(R.drawable.icon_player_speaker_off);
                }
            } else if(intent.getAction().equals("action_calmelix_not_read_ZERO")) {
                // Clears the flag on blaDetail as well, so the unread badge in the more menu stays
                // hidden until new detail arrives.
                binding.viewNewCalmelix.setVisibility(View.GONE);
                blaDetail.setNot_yet_read_calmelix(false);
            } else if(intent.getAction().equals("action_host_volume")) {
                int volume = intent.getIntExtra("volume", 0);
                // The host's speaking level goes straight to the mic indicator.
                binding.micIndicator.setIndication(volume);
            } else if(intent.getAction().equals("action_cohost_volume")) {
                int uid = intent.getIntExtra("uid", 0);
                int volume = intent.getIntExtra("volume", 0);
                try {
                    // Audio mode only. The cohost rows are the children updateUi inflates into
                    // layoutCohostList, each tagged with its user id. A uid of 0 marks the local
                    // user and is matched against the signed-in id; any other uid is matched
                    // against the row's tag.
                    if(!blaDetail.isVideo() && binding.layoutCohostList.getChildCount() > 0) {
                        for(int i=0;i<binding.layoutCohostList.getChildCount();i++) {
                            final View child = binding.layoutCohostList.getChildAt(i);
                            final ImageView mikeIv = child.findViewById(R.id.iv_mike_indication);
                            final int childUserId = (Integer) child.getTag(R.id.USER_ID);
                            if(uid == 0) {
                                if(SessionPrefs.getUserId(self) == childUserId) {
                                    // A level above zero shows the mic icon and posts
                                    // HideImageRunnableC with it 500 ms later; a zero level hides
                                    // the icon at once. Posting on timerHandler lets cleanup drop
                                    // pending runnables.
                                    if(volume > 0) {
                                        mikeIv.setVisibility(View.VISIBLE);
                                        timerHandler.postDelayed(new HideImageRunnableC(mikeIv), 500L);
                                    }
                                    else {
                                        mikeIv.setVisibility(View.GONE);
                                    }
                                }
                            }
                            else {
                                if(childUserId == uid) {
                                    if(volume > 0) {
                                        mikeIv.setVisibility(View.VISIBLE);
                                        timerHandler.postDelayed(new HideImageRunnableD(mikeIv), 500L);
                                    }
                                    else {
                                        mikeIv.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if(intent.getAction().equals("action_start_blamall_play")) {
                // Mall playback pauses room audio. toggleRemoteAudio flips the state, so this
                // branch flips only when audio is on, and the stop branch flips only when it is
                // off.
                if(playService != null) {
                    if(playService.remoteAudioOn) {
                        playService.toggleRemoteAudio();
                    }
                }
            }
            else if(intent.getAction().equals("action_start_blamall_stop")) {
                if(playService != null) {
                    if(!playService.remoteAudioOn) {
                        playService.toggleRemoteAudio();
                    }
                }
            }
        }
    };

    public View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Views carry the user id under R.id.USER_ID. An id of 0 means only a user code is
            // known, so the user is fetched by code and the profile opens on a 200 response. Other
            // response codes and failures do nothing.
            final int userId = (Integer) view.getTag(R.id.USER_ID);
            if(userId == 0) {
                final String userCode = (String) view.getTag(R.id.USER_CODE);
                Call<UserDto> call = ApiClient.service.getUserByCode(userCode);
                call.enqueue(new Callback<UserDto>() {
                    @Override
                    public final void onResponse(Call<UserDto> call, Response<UserDto> response) {
                        if(response.rawResponse.code() == 200) {
                            final UserDto item = response.body;
                            new UserProfileDialog(self, item.getId(), item.getNickname()).show();
                        }
                    }

                    @Override
                    public final void onFailure(Call<UserDto> call, Throwable th) {
                    }
                });
                return;
            }
            // Host and cohost views get both the id and the nickname tag in updateUi.
            final String nickname = (String) view.getTag(R.id.NICKNAME);
            new UserProfileDialog(self, userId, nickname).show();
        }
    };

    public View.OnClickListener voteClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Checks login first. The view tag holds the vote id as an Integer.
            if (BlaNavigator.checkLogin(self)) {
                final int votingId = (Integer) view.getTag();
                Call<VoteDetailDto> call = ApiClient.service.getVoteDetail(votingId);
                call.enqueue(new Callback<VoteDetailDto>() {
                    @Override
                    public final void onResponse(Call<VoteDetailDto> call, Response<VoteDetailDto> response) {
                        if(response.rawResponse.code() == 200) {
                            final VoteDetailDto item = response.body;
                            String msg = "";
                            boolean show = false;

                            // A deleted or suspended vote shows a message and stops here.
                            if(item.getDeleted_yn().equals("y")) {
                                msg = getString(R.string.vote_status_delete_msg);
                                show = true;
                            }
                            else if(item.getStatus().equals("suspend")) {
                                msg = getString(R.string.vote_status_suspend_msg);
                                show = true;
                            }
                            if(show) {
                                AlertDialogHelper.showMessage(self, msg, null);
                                return;
                            }

                            // "progress" opens the progress dialog and "end" the result dialog;
                            // any other status does nothing.
                            if (item.getStatus().equals("progress")) {
                                new VoteProgressDialog(self, votingId).show();
                            } else if (item.getStatus().equals("end")) {
                                new VoteEndDetailDialog(self, votingId).show();
                            }
                        }
                    }

                    @Override
                    public final void onFailure(Call<VoteDetailDto> call, Throwable th) {
                    }
                });
            }
        }
    };

    // 채팅 메시지를 화면에 표시할 항목으로 변환한다.
    public static MessageDto parseMessage(SeltaNoPlayActivity activity, BaseChannelEvent message, boolean isHistory) {
        // Builds one display row. A chat event with a sender becomes a type 1 row, and an admin
        // event is typed by its JSON kind. Freeze kinds also switch the input on the activity, and
        // live sponsor events play a gift effect. An event that matches no branch comes back as an
        // empty MessageDto, and an unexpected exception returns null.
        try {
            MessageDto item = new MessageDto();
            if (message instanceof ChatMessageEvent) {
                Logger2.log();
                JSONObject data = null;
                // Unparsable data is logged and left null; the row is still built, with data null.
                if (LoginUtil.isNotEmpty(message.data)) {
                    try {
                        data = new JSONObject(message.data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        data = null;
                    }
                }
                // A chat event without a sender keeps the default MessageDto fields.
                if (message.getSender() != null) {
                    item.viewType = 1;
                    item.data = data;
                    item.baseMessage = message;
                }
            } else if (message instanceof AdminMessageEvent) {
                Logger2.log();
                if (LoginUtil.isNotEmpty(message.data)) {
                    try {
                        JSONObject data = new JSONObject(message.data);
                        // optString gives an empty string when kind is missing, which leaves the
                        // row empty. An unknown non-empty kind keeps viewType unchanged but still
                        // gets kind, data, text and the event.
                        String kind = data.optString("kind");
                        if (LoginUtil.isNotEmpty(kind)) {
                            if (kind.equals("force-exit")) {
                                item.viewType = 0;
                            } else if (kind.equals("like")) {
                                item.viewType = 3;
                            } else if (kind.equals("freeze")) {
                                item.viewType = 4;
                                // Freeze and freeze-off change the input directly, so the chat box
                                // follows the admin event without waiting for a refresh. updateUi
                                // applies the same states from isChatOff().
                                activity.binding.etChat.setEnabled(false);
                                activity.binding.etChat.setHint(R.string.input_not_freeze_msg);
                                activity.binding.btnImgSend.setEnabled(false);
                            } else if (kind.equals("freeze-off")) {
                                item.viewType = 4;
                                activity.binding.etChat.setEnabled(true);
                                activity.binding.etChat.setHint(R.string.input_chat_hint_msg);
                                activity.binding.btnImgSend.setEnabled(true);
                            } else if (kind.equals("sponsor")) {
                                item.viewType = 5;
                                // History replays skip the effect, so loading old messages does
                                // not replay gifts.
                                if (!isHistory) {
                                    try {
                                        JSONObject sponsorData = data.optJSONObject("data");
                                        int cookie = sponsorData.optInt("cookie");
                                        String sponsorType = sponsorData.optString("sponsor_type");
                                        // The four named sponsor types skip the cookie-scaled
                                        // effect, and any other type plays it. With cookie 120 the
                                        // effect is step4.
                                        if (!sponsorType.equals("milk") && !sponsorType.equals("burger") && !sponsorType.equals("potato")
                                                && !sponsorType.equals("champagne")) {
                                            activity.showCookieGiftDialog(cookie);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (kind.equals("end-after-five-minute")) {
                                item.viewType = 0;
                            } else if (kind.equals("end-after-ten-minute")) {
                                item.viewType = 0;
                            } else if (kind.equals("waring")) {
                                item.viewType = 0;
                            } else if (kind.equals("force-end")) {
                                item.viewType = 6;
                            } else if (kind.equals("subscribe")) {
                                item.viewType = 7;
                            } else if (kind.equals("bla_vote")) {
                                item.viewType = 9;
                            }
                            item.kind = kind;
                            item.data = data;
                            item.msg = message.getMessage();
                            item.baseMessage = message;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return item;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Leaves the bla the same way the exit button does. The unbind broadcast goes to
     * actionReceiver, the service is stopped, and finishing triggers the cleanup and server exit
     * in onDestroy.
     */
    public static void exitParty(SeltaNoPlayActivity activity) {
        Intent intentBroadcast = new Intent("action_bla_player_unbind");
        LocalBroadcast.getInstance(activity.self).sendBroadcast(intentBroadcast);
        activity.stopPlayService();
        activity.finish();
    }

    // 수신된 데이터의 kind 에 따라 화면을 갱신한다.
    public static void handlePushData(SeltaNoPlayActivity activity, Map map) {
        // Keys are read as strings. A missing kind routes to the gift branch at the bottom.
        String kind = (String) map.get("kind");
        String description = (String) map.get("description");
        if (LoginUtil.isNotEmpty(kind)) {
            if (kind.equals("blas_api")) {
                // A subscribe update posts PlayRunnable half a second later on timerHandler
                // instead of refreshing at once. Any other blas_api push refreshes detail, and a
                // blas_update description also closes the mall view.
                if (LoginUtil.isNotEmpty(description) && description.contains("subscribe")) {
                    activity.timerHandler.postDelayed(new PlayRunnable(activity), 500L);
                } else {
                    activity.refreshDetail();
                    if (LoginUtil.isNotEmpty(description) && description.contains("blas_update")) {
                        activity.binding.mallView.setVisibility(View.GONE);
                    }
                }
            } else if (kind.equals("calmelix")) {
                String sponsorNickname = (String) map.get("sponsor_user_nickname");
                String sponsoredUserId = (String) map.get("sponsored_user_id");
                String calmelixId = (String) map.get("calmelix_id");
                String cookieCount = (String) map.get("cookie_count");
                try {
                    // The detail refresh runs before the id check, so every calmelix push
                    // refreshes, even one for another user. A missing or non-numeric id throws
                    // NumberFormatException after the refresh and is caught.
                    activity.refreshDetail();
                    if (SessionPrefs.getUserId(activity.self) == Integer.parseInt(sponsoredUserId)) {
                        activity.showCalmelixNotice(sponsorNickname, cookieCount, Integer.parseInt(calmelixId), false);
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
                    // A reply notice goes only to the user who sent the original. The cookie count
                    // "0" is passed but never seen, because an answer notice hides the cookie
                    // view.
                    if (SessionPrefs.getUserId(activity.self) == Integer.parseInt(sponsorUserId)) {
                        activity.showCalmelixNotice(sponsoredNickname, "0", Integer.parseInt(calmelixId), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (kind.equals("detail_api")) {
                // detail_api refreshes through refreshBlaUsers, not refreshDetail.
                activity.refreshBlaUsers();
            }
        } else {
            String champagne = (String) map.get("champagne");
            String presentType = (String) map.get("presenttype");
            // Gift pushes arrive without a kind. champagne "30" wins over presenttype, and
            // presenttype "1", "2" and "3" map to milk, potato and burger. A showing effect is
            // dismissed first even when no value matches and no new effect opens, as with
            // presenttype "4".
            if (LoginUtil.isNotEmpty(champagne) || LoginUtil.isNotEmpty(presentType)) {
                if (activity.giftDialog != null && activity.giftDialog.isShowing()) {
                    activity.giftDialog.dismiss();
                }
                if (champagne != null && champagne.equals("30")) {
                    (activity.giftDialog = new SponsorDialog(activity.self, "champagne")).show();
                } else if (presentType != null && presentType.equals("1")) {
                    (activity.giftDialog = new SponsorDialog(activity.self, "milk")).show();
                } else if (presentType != null && presentType.equals("2")) {
                    (activity.giftDialog = new SponsorDialog(activity.self, "potato")).show();
                } else if (presentType != null && presentType.equals("3")) {
                    (activity.giftDialog = new SponsorDialog(activity.self, "burger")).show();
                }
            }
        }
    }

    /**
     * Records the host's camera state under the host id. The host's profile image in the video
     * grid then shows when the camera is off, and always shows when the bla is audio-only.
     */
    public final void setHostCameraState(boolean isVideoEnabled) {
        cameraOnByUid.put(blaDetail.getUser().getId(), isVideoEnabled);
        if (blaDetail.isVideo()) {
            if (isVideoEnabled) {
                binding.layoutVideoGrid.findViewById(R.id.iv_host_profile).setVisibility(View.GONE);
            } else {
                binding.layoutVideoGrid.findViewById(R.id.iv_host_profile).setVisibility(View.VISIBLE);
            }
        } else {
            binding.layoutVideoGrid.findViewById(R.id.iv_host_profile).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the calmelix banner for six seconds. Pending code 3 is removed first so an older hide
     * cannot close this banner early; the close button hides it at once.
     */
    public final void showCalmelixNotice(String nickname, String cookieCount, final int calmelixId, final boolean isAnswer) {
        timerHandler.removeMessages(3);
        binding.layoutCalmelixNotice.setVisibility(View.VISIBLE);
        TextView msgTv = binding.layoutCalmelixNotice.findViewById(R.id.tv_msg);
        TextView cookieTv = binding.layoutCalmelixNotice.findViewById(R.id.tv_cookie_cnt);
        // receive_calmelix_msg is the default text. An answer swaps in the answer text and hides
        // the cookie count. Clicking the banner opens the detail dialog for answers and the
        // receive dialog otherwise.
        String msg = String.format(getString(R.string.receive_calmelix_msg), nickname);
        cookieTv.setText(util.CountFormat.number(cookieCount));
        cookieTv.setVisibility(View.VISIBLE);
        if (isAnswer) {
            msg = String.format(getString(R.string.receive_calmelix_answer_btm_msg), nickname);
            cookieTv.setVisibility(View.GONE);
        }
        msgTv.setText(msg);
        binding.layoutCalmelixNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (isAnswer) {
                    new CalmeLixDetailDialog(self, calmelixId).show();
                } else {
                    new CalmeLixReceiveDetailDialog(self, calmelixId).show();
                }
            }
        });
        binding.layoutCalmelixNotice.findViewById(R.id.layout_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                binding.layoutCalmelixNotice.setVisibility(View.GONE);
            }
        });
        timerHandler.sendEmptyMessageDelayed(3, 6000L);
    }

    // 쿠키 수에 따라 선물 연출 단계를 고른다.
    public final void showCookieGiftDialog(int cookie) {
        // Maps the cookie count to an effect step: up to 10 is step1, 11 to 50 step2, 51 to 100
        // step3, 101 to 200 step4, 201 to 500 step5, and above 500 step6. Zero and negative counts
        // fall into step1, and the final empty string is never reached. For 75 the result is
        // step3.
        String step = cookie <= 10 ? "step1"
                : cookie <= 50 ? "step2"
                : cookie <= 100 ? "step3" : cookie <= 200 ? "step4" : cookie <= 500 ? "step5" : cookie > 500 ? "step6" : "";
        // Dismissing first keeps only one effect on screen; giftDialog then points at the new one.
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
        (giftDialog = new SponsorDialog(self, step)).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (ShowPartyBaseBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_seltano_play);

        // The launching intent must carry a BlaDetailDto under "data", and blaId comes from it.
        // After a recreation the saved id and detail win, which keeps a bla that onNewIntent
        // switched to.
        blaDetail = (BlaDetailDto) getIntent().getSerializableExtra("data");
        isSponsorListShow = getIntent().getBooleanExtra("is_sponsor_list_show", false);
        blaId = blaDetail.getId();
        if (bundle != null) {
            blaId = bundle.getInt("bla_id");
            blaDetail = (BlaDetailDto) bundle.getSerializable("bla_detail");
        }

        // Registers the listeners and the receiver and resets the per-bla chat state before
        // anything renders.
        setupViews();

        if (GlobalApplication.user != null) {
            myUser = GlobalApplication.user;
        }

        // The cached user from GlobalApplication is used at once. This request refreshes it, and
        // the users/me branch of onSuccess stores the result.
        sendRequestWithFlags(ApiClient.service.getMyUser(), false, false);
        // Renders the cached detail now. The join request then drives chat, service and fresh
        // detail through onSuccess.
        updateUi();
        requestJoinBla();

        // Flag held on MainActivity while this screen exists; onDestroy clears it.
        MainActivity.isRecordPlaying = true;

        // The sponsor list opens on entry only for users found in getBlaHosts(); other users
        // ignore the extra.
        if(isSponsorListShow) {
            boolean isHost = false;
            if(!blaDetail.getBlaHosts().isEmpty()) {
                for (int i = 0; i < blaDetail.getBlaHosts().size(); i++) {
                    final BlaDetailDto.BlaHost item = blaDetail.getBlaHosts().get(i);
                    if (item.getUser().getId() == SessionPrefs.getUserId(self)) {
                        isHost = true;
                        break;
                    }
                }
            }

            if(isHost) {
                SponsorListDialog dialog = new SponsorListDialog(this, blaDetail.getId(), 0, false);
                dialog.show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // cleanup first stops chat, timers, receiver, binding and service. After that the server
        // hears about the exit, and the user's mic is set off.
        cleanup();

        Logger2.log();

        // 서버에 퇴장한것을 알린다.
        ApiClient.service.exitBla(blaId).enqueue(new PerfDelegate());

        // Sets the mic off on the way out, whatever the current mute state is.
        sendRequestWithFlags(ApiClient.service.updateBlaUserMike(blaId, false), true, true);

        MainActivity.isRecordPlaying = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // onCreate restores both values, so a recreated screen keeps showing the same bla.
        bundle.putInt("bla_id", blaId);
        bundle.putSerializable("bla_detail", blaDetail);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.log();
        // The new intent must carry a BlaDetailDto under "data"; only its id is used here.
        BlaDetailDto item = (BlaDetailDto) intent.getSerializableExtra("data");
        item.getId();
        Logger2.log();

        // A new intent for the same bla is ignored. For another id the old session is reported and
        // torn down, blaId switches, and fresh requests follow. blaDetail still holds the old bla
        // until the info response replaces it, and that response also sends the join, because
        // setupViews has set isFirstJoin again.
        if (blaId != item.getId()) {
            // 이전 블라에서의 종료를 보고한다.
            sendLeaveStatistics("self_exit");
            // cleanup also stops the service; the next join response starts it again for the new
            // bla.
            cleanup();

            // 새로운 블라로 실행시킨다.
            blaId = item.getId();

            // cleanup has just unregistered actionReceiver, so setupViews registers it once more
            // without a duplicate.
            setupViews();

            if (GlobalApplication.user != null) {
                myUser = GlobalApplication.user;
            }

            // 서버로부터 유저 정보를 갱신한다.
            sendRequestWithFlags(ApiClient.service.getMyUser(), false, false);

            // The info response replaces blaDetail and, with isFirstJoin set, joins the new bla.
            refreshDetail();

            refreshBlaUsers();
        }
    }

    public final void setupViews() {
        // The voting button stays hidden until a blas/detail response reports a vote in progress.
        binding.btnVoting.setVisibility(View.GONE);

        // The signed-in id, as a string, is the user id passed to Galvezo.connect.
        int userId = SessionPrefs.getUserId(self);
        String id = "" + userId;
        // 스티팝 연결
        Galvezo.Companion.connect(this, id, new GalvezoDelegate() {
            @Override
            public final boolean onStickerSingleTapped(SPSticker spSticker) {
                // A single tap sends the sticker image together with whatever text is typed,
                // trimmed; sendChatMessage then clears the box. Double taps and pack requests are
                // consumed with no action.
                String msg = binding.etChat.getText().toString().trim();
                sendChatMessage(msg, spSticker.getStickerImg(),null);
                return true;
            }

            @Override
            public final boolean onStickerDoubleTapped(SPSticker spSticker) {
                return true;
            }

            @Override
            public final boolean onStickerPackRequested(SPPackage spPackage) {
                return true;
            }
        }, binding.btnGalvezo, null, Locale.getDefault(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isConnected) {
                // The connection result is not used.
                return Unit.INSTANCE;
            }
        });

        // 스티팝 키보드 리스너
        Galvezo.Companion.setKeyboardHeightDelegate(new GalvezoKeyboardHeightDelegate() {
            @Override
            public final void onHeightChanged(int i) {
                // The chat panel moves up by the keyboard height. A height of 0 means the keyboard
                // closed: the top bar, bottom menu and notice return, and messages anchor below
                // the cohost area. Audio mode restores full chat height, while video mode keeps
                // the half-screen height set by updateUi.
                binding.layoutChat.setTranslationY(-i);
                if(i == 0) {
                    binding.layoutTop.setVisibility(View.VISIBLE);
                    binding.layoutChatInput.setVisibility(View.GONE);
                    binding.layoutBottomMenu.setVisibility(View.VISIBLE);
                    binding.etChat.clearFocus();
                    if(blaDetail != null && blaDetail.isNoticeVisible()) {
                        binding.layoutNotice.setVisibility(View.VISIBLE);
                    }
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutMessage.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.layout_cohost_parent);
                    if(blaDetail != null && !blaDetail.isVideo()) {
                        binding.layoutChat.getLayoutParams().height = -1;
                    }
                }
                else {
                    // While the sticker keyboard is open, the top bar and notice hide, messages
                    // anchor below the video timer, and chat takes half the screen height, for
                    // example 1200 px on a 2400 px tall screen.
                    binding.layoutTop.setVisibility(View.GONE);
                    binding.layoutNotice.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutMessage.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_video_time);

                    int height = util.ScreenSize.inPixels(self)[1] / 2;
                    binding.layoutChat.getLayoutParams().height = height;
                }
                // Keeps the newest row in view after the resize.
                if(chatAdapter != null) {
                    binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }
        });

        binding.btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The exit button does nothing until the service is bound and has started in the
                // foreground.
                if(playService != null && playService.foregroundStarted) {
                    sendLeaveStatistics("self_exit");
                    Intent intentBroadcast = new Intent("action_bla_player_unbind");
                    LocalBroadcast.getInstance(self).sendBroadcast(intentBroadcast);
                    stopPlayService();
                    finish();
                }
            }
        });

        binding.etChat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only editor action 4 is treated as a send: it clicks the send button and
                // consumes the event.
                if (actionId == 4) {
                    binding.btnSend.performClick();
                    return true;
                }
                return false;
            }
        });

        // Tapping the text box closes the sticker keyboard.
        binding.etChat.setOnClickListener(new PlayHideGalvezoClickListener());

        binding.btnScrollBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                binding.btnScrollBottom.setVisibility(View.GONE);
            }
        });

        binding.layoutMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // An empty mall list ignores the tap. Otherwise the mall view opens with the
                // host's nickname and the contents. updateUi triggers this click once per bla.
                if (blaDetail.getBla_mall_contents().isEmpty()) {
                    return;
                }
                // 블라몰 상세 화면 열기
                binding.mallView.setContent(blaDetail.getUser().getNickname(), false, blaDetail.getBla_mall_contents(), null);
                binding.mallView.setVisibility(View.VISIBLE);
            }
        });


        binding.etChat.setOnBackPressListener(new MyEditText.OnBackPressListener() {
            @Override
            public final void onBackPress() {
                // Pressing back in the text box closes the input row and brings the bottom menu
                // back.
                binding.layoutChatInput.setVisibility(View.GONE);
                binding.layoutBottomMenu.setVisibility(View.VISIBLE);
            }
        });


        binding.rvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching the chat list closes the input and the keyboard. Returning false lets
                // the list still scroll.
                binding.layoutChatInput.setVisibility(View.GONE);
                binding.layoutBottomMenu.setVisibility(View.VISIBLE);
                AndroidUtils.hideKeyboard(self, binding.etChat);
                return false;
            }
        });

        // The loading cover stays until updateUi renders the detail.
        binding.layoutLoading.setVisibility(View.VISIBLE);

        // Per-bla reset: empty chat, join pending, mall not yet opened automatically, no messages
        // counted.
        chatItems.clear();
        if(chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }

        isFirstJoin = true;
        isMallOpened = false;
        chatCount = 0;

        IntentFilter filter = new IntentFilter();
        filter.addAction("action_stop_bla_play");
        filter.addAction("action_bla_party_play_activity_exit");
        filter.addAction("action_bla_player_bind_possible");
        filter.addAction("action_bla_player_unbind");
        filter.addAction("action_bla_player_mute_home_noti");
        filter.addAction("action_calmelix_not_read_ZERO");
        filter.addAction("action_host_volume");
        filter.addAction("action_cohost_volume");
        filter.addAction("action_start_blamall_play");
        filter.addAction("action_start_blamall_stop");
        // Paired with the unregister in cleanup.
        LocalBroadcast.getInstance(this).registerReceiver(actionReceiver, filter);
    }

    /**
     * Requests the bla's info. onSuccess matches the blas/info/{id} response built from the same
     * blaId and rerenders through updateUi.
     */
    public final void refreshDetail() {
        sendRequestWithFlags(ApiClient.service.getBlaInfo(blaId), false, false);
    }

    /**
     * Requests getBlaDetail for the current bla. onSuccess dispatches its response by URL.
     */
    public final void refreshBlaUsers() {
        sendRequestWithFlags(ApiClient.service.getBlaDetail(blaId), false, false);
    }

    public final void stopPlayService() {
        try {
            // Errors from stopService are logged and ignored.
            Intent serviceIntent = new Intent(this, SeltaNoPlayService.class);
            stopService(serviceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void cleanup() {
        Logger2.log();
        // The chat client stays connected while MainActivity.isPartyPlaying is set; otherwise it
        // disconnects and drops every handler.
        if(!MainActivity.isPartyPlaying) {
            // 클라이언트 접속해제 및 핸들러 제거
            ChatClient.disconnect();
            ChatClient.removeAllHandlers();
        }

        // Drops clock ticks, the notice hide, the mic icon hides, info retries and posted
        // runnables such as PlayRunnable.
        timerHandler.removeCallbacksAndMessages(null);
        LocalBroadcast.getInstance(this).unregisterReceiver(actionReceiver);
        // Unbinds only when a service is bound; a failing unbind is caught.
        try {
            if(playService != null) {
                unbindService(serviceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stops the service too, so the next join response has to start it again.
        stopPlayService();
    }

    public final void requestJoinBla() {
        // Joins as cohost when getMyRole() is "cohost", and sends the device's ANDROID_ID with the
        // request. Success lands in the bla_users/join branch of onSuccess; failure lands in
        // onError2, which leaves the screen.
        boolean isCohost = blaDetail.getMyRole().equals("cohost");
        String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), "android_id");
        // 블라그룹 참여
        sendRequestWithFlags(ApiClient.service.joinBla(blaId, isCohost, deviceId), true, true);
    }

    /**
     * Applies one user's camera state to that user's grid cell, found by the user id tag that
     * updateUi puts on it. The map is updated first, so a user without a cell still has the state
     * recorded for the next updateUi; the exception from the missing cell is caught. For the
     * signed-in user the camera button changes too.
     */
    public final void setCameraState(final int uid, final boolean isVideoEnabled) {
        Logger2.log();
        try {
            cameraOnByUid.put(uid, isVideoEnabled);
            final View layout = binding.layoutVideoGrid.findViewWithTag(uid);
            final ViewGroup cameraGroup = layout.findViewById(R.id.layout_video);
            final ImageView onOffIv = layout.findViewById(R.id.iv_camera_off);
            final ImageView corverIv = layout.findViewById(R.id.iv_corver);
            if(isVideoEnabled) {
                onOffIv.setVisibility(View.GONE);
                corverIv.setVisibility(View.GONE);
                cameraGroup.setVisibility(View.VISIBLE);
                if(uid == SessionPrefs.getUserId(self)) {
                    binding.btnCameraOnOff.setBackgroundResource(R.drawable.btn_camera_on);
                }
            }
            else {
                onOffIv.setVisibility(View.VISIBLE);
                corverIv.setVisibility(View.VISIBLE);
                cameraGroup.setVisibility(View.GONE);
                if(uid == SessionPrefs.getUserId(self)) {
                    binding.btnCameraOnOff.setBackgroundResource(R.drawable.btn_camera_off);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a user's video surface and puts it into that user's grid cell, replacing a
     * SurfaceView already at index 0 and hiding the cover image. For the host id, visibility
     * follows the service's local video flag rather than cameraOnByUid.
     */
    public final void setRemoteVideo(final int uid, SurfaceView surfaceView) {
        Logger2.log();
        try {
            surfaceViews.put(uid, surfaceView);
            final View layout = binding.layoutVideoGrid.findViewWithTag(uid);
            layout.findViewById(R.id.iv_corver).setVisibility(View.GONE);
            final ViewGroup cameraGroup = layout.findViewById(R.id.layout_video);
            if(cameraGroup.getChildAt(0) != null) {
                if (cameraGroup.getChildAt(0) instanceof SurfaceView) {
                    cameraGroup.removeViewAt(0);
                }
            }
            cameraGroup.addView(surfaceView);

            if(uid == blaDetail.getUser().getId()) {
                if (playService != null) {
                    boolean isVideoEnabled = playService.localVideoEnabled;
                    ImageView corverIv = layout.findViewById(R.id.iv_corver);
                    if (isVideoEnabled) {
                        binding.btnCameraOnOff.setBackgroundResource(R.drawable.btn_camera_on);
                        corverIv.setVisibility(View.GONE);
                        cameraGroup.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnCameraOnOff.setBackgroundResource(R.drawable.btn_camera_off);
                        corverIv.setVisibility(View.VISIBLE);
                        cameraGroup.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the chat connection failure message, with a LifecycleManager as the dialog's click
     * listener.
     */
    public static void showConnectFailed(SeltaNoPlayActivity activity) {
        AlertDialogHelper.showMessage(activity.self, activity.getString(R.string.sendbird_connect_fail), new LifecycleManager());
    }


    /**
     * Renders blaDetail onto the screen and syncs the service with it. onCreate calls it, and so
     * does each info response. It also sets isCohost and isManager, starts or stops the clocks,
     * and creates or releases the service's engine, so the views and the service reflect the same
     * detail afterwards.
     */
    public final void updateUi() {
        if(chatAdapter != null) {
            // The adapter reads the detail when it binds rows.
            chatAdapter.blaDetail = blaDetail;
        }

        // 블라 디테일 API 데이터 처리
        ClientUtils.syncClockOffset(blaDetail.getTime_now());

        binding.layoutLoading.setVisibility(View.GONE);

        com.bumptech.glide.Glide.with(this).load(blaDetail.getCoverImg()).dontAnimate().into(binding.ivCover);
        com.bumptech.glide.Glide.with(this)
                .load(blaDetail.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.ivHostProfile);

        // Supercrew wins. The bestcrew icon is set only when the host is not supercrew, and is
        // left as it was otherwise.
        if (blaDetail.getUser().is_supercrew()) {
            binding.ivSupercrew.setVisibility(View.VISIBLE);
        }
        else {
            binding.ivSupercrew.setVisibility(View.INVISIBLE);
            if (blaDetail.getUser().is_bestcrew()) {
                binding.ivBestcrew.setVisibility(View.VISIBLE);
            }
            else {
                binding.ivBestcrew.setVisibility(View.INVISIBLE);
            }
        }
        if (blaDetail.getUser().is_badge()) {
            com.bumptech.glide.Glide.with(this).load(R.drawable.badge).into(binding.ivBadge);
            binding.ivBadge.setVisibility(View.VISIBLE);
        }
        else {
            binding.ivBadge.setVisibility(View.GONE);
        }

        // These tags feed userClickListener; a nonzero id opens the profile directly.
        binding.ivHostProfile.setTag(R.id.USER_ID, Integer.valueOf(blaDetail.getUser().getId()));
        binding.ivHostProfile.setTag(R.id.NICKNAME, blaDetail.getUser().getNickname());
        binding.ivHostProfile.setOnClickListener(userClickListener);

        if(blaDetail.isNoticeVisible()) {
            if(LoginUtil.isNotEmpty(blaDetail.getNotice())) {
                binding.layoutNotice.setVisibility(View.VISIBLE);

                // Newlines become spaces for the one-line view. The text is reset only when it
                // changed, so a refresh keeps an expanded notice open.
                String noticeOneline = blaDetail.getNotice();
                noticeOneline = noticeOneline.replaceAll("\n", " ");
                if(!binding.tvNotice.getText().toString().equals(noticeOneline)) {
                    binding.tvNotice.setMaxLines(5);
                    binding.tvNotice.setText(noticeOneline);
                    // After layout, the line count measured with at most five lines is stored on
                    // ivNoticeMore for onNoticeMoreClick. The view then collapses to one line and
                    // the arrow is reset.
                    binding.tvNotice.post(new Runnable() {
                        @Override
                        public final void run() {
                            int textLineCount = binding.tvNotice.getLineCount();
                            binding.ivNoticeMore.setTag(Integer.valueOf(textLineCount));
                            binding.tvNotice.setMaxLines(1);
                            binding.ivNoticeMore.setRotation(0.0F);
                        }
                    });
                }
            }
            else {
                binding.layoutNotice.setVisibility(View.GONE);
            }
        }
        else {
            binding.layoutNotice.setVisibility(View.GONE);
        }

        // A live bla shows the live markers and restarts the elapsed clock; removing code 2 before
        // sending keeps a single tick chain. In audio mode the video maps are emptied.
        if (blaDetail.isStart()) {
            binding.layoutLive.setVisibility(View.VISIBLE);
            binding.ivLive.setVisibility(View.VISIBLE);
            if(!blaDetail.isVideo()) {
                surfaceViews.clear();
                cameraOnByUid.clear();
            }

            if(blaDetail.isMike()) {
                binding.ivHostLive.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                binding.ivHostLive.startAnimation(animation);
            } else {
                binding.ivHostLive.setAnimation(null);
                binding.ivHostLive.setVisibility(View.INVISIBLE);
            }

            timerHandler.removeMessages(2);
            timerHandler.sendEmptyMessage(2);
            binding.tvTime.setVisibility(View.VISIBLE);
        }
        else {
            // A bla that is not live drops all video state, hides the live markers, stops the
            // clock and hides the voice filter icon.
            surfaceViews.clear();
            cameraOnByUid.clear();

            binding.layoutLive.setVisibility(View.INVISIBLE);
            binding.ivLive.setVisibility(View.INVISIBLE);
            binding.ivHostLive.setAnimation(null);
            binding.ivHostLive.setVisibility(View.INVISIBLE);
            timerHandler.removeMessages(2);
            binding.tvTime.setVisibility(View.GONE);
            binding.ivVoiceFilter.setVisibility(View.GONE);
        }
        binding.tvHostNickname.setText(blaDetail.getBlaHost().getUser().getNickname());
        binding.tvCategory.setText(blaDetail.getCategory().getName());
        binding.tvTitle.setText(blaDetail.getTitle());

        // Tags are joined with a space after each one, including a trailing space.
        StringBuilder hashTag = new StringBuilder();
        if(blaDetail.getTags().isEmpty()) {
            binding.tvTags.setVisibility(View.GONE);
        }
        else {
            Iterator iterator = blaDetail.getTags().iterator();
            while (iterator.hasNext()) {
                hashTag.append((String) iterator.next() + " ");
            }

            binding.tvTags.setVisibility(View.VISIBLE);
            binding.tvTags.setText(hashTag.toString());
        }

        if(blaDetail.getBgm() != null) {
            binding.tvBgm.setVisibility(View.VISIBLE);
            binding.tvBgm.setText(blaDetail.getBgm().getTitle());
        }
        else {
            binding.tvBgm.setVisibility(View.GONE);
        }

        // 블라몰 관련 표시
        if (blaDetail.getBla_mall_contents() == null || blaDetail.getBla_mall_contents().isEmpty()) {
            binding.layoutMall.setVisibility(View.GONE);
        } else {
            // The mall badge shows the item count, and the first update with items opens the mall
            // view by clicking it.
            binding.layoutMall.setVisibility(View.VISIBLE);
            TextView mallCountTv = binding.layoutMall.findViewById(R.id.tv_mall_cnt);
            mallCountTv.setText("" + blaDetail.getBla_mall_contents().size());
            if (!isMallOpened) {
                isMallOpened = true;
                binding.layoutMall.performClick();
            }
        }

        // 하단 버튼들
        binding.tvJoinCount.setText(util.CountFormat.count(blaDetail.getParty_join_count()));
        binding.tvLikeCount.setText(util.CountFormat.count(blaDetail.getLikeCount()));

        // isJoin and receivedCookie come from the first host entry with the signed-in id, in
        // whichever layout branch runs.
        boolean isJoin = false;
        int receivedCookie = 0;
        // Chat gets full height by default; video mode narrows it to half the screen below.
        binding.layoutChat.getLayoutParams().height = -1;

        // Video mode uses four fixed cells, cohost_0 to cohost_3, found by resource name. Hosts
        // fill them in list order and each cell past the list is emptied; the host has a separate
        // profile view.
        if(blaDetail.isVideo()) {
            binding.layoutCohostParent.setVisibility(View.VISIBLE);
            binding.layoutVideoGrid.setVisibility(View.VISIBLE);
            binding.layoutCohostList.setVisibility(View.GONE);

            int[] screenSize = util.ScreenSize.inPixels(self);
            // 가로너비 = 화면 가로길이 - 마진(8dp) 를 3등분
            int blaGridWidth = (screenSize[0] - DimenUtil.dpToPx(self.getResources(), 4.0F) * 2) / 3;

            int height = screenSize[1] / 2;
            binding.layoutChat.getLayoutParams().height = height;

            final ImageView hostProfileIv = binding.layoutVideoGrid.findViewById(R.id.iv_host_profile);
            if(LoginUtil.isNotEmpty(blaDetail.getUser().getImg())) {
                hostProfileIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                com.bumptech.glide.Glide.with(this)
                        .load(blaDetail.getUser().getImg()).centerCrop().placeholder(R.drawable.profile_square_host).error(R.drawable.profile_square_host).into(hostProfileIv);
            }
            else {
                hostProfileIv.setScaleType(ImageView.ScaleType.FIT_XY);
                com.bumptech.glide.Glide.with(this).load(R.drawable.profile_square_host).into(hostProfileIv);
            }

            // While live, the host profile follows cameraOnByUid only when the host has an entry;
            // without one it keeps its previous visibility. When the bla is not live the profile
            // always shows.
            if(blaDetail.isStart()) {
                // 호스트의 카메라 온오프는 맵에 보관된 변수로 처리한다.
                if (cameraOnByUid.containsKey(blaDetail.getUser().getId())) {
                    if (cameraOnByUid.get(blaDetail.getUser().getId()).booleanValue()) {
                        hostProfileIv.setVisibility(View.GONE);
                    } else {
                        hostProfileIv.setVisibility(View.VISIBLE);
                    }
                }
            }
            else {
                hostProfileIv.setVisibility(View.VISIBLE);
            }

            // With no cohosts, all four cells are shown empty.
            if (blaDetail.getBlaHosts().isEmpty()) {
                for(int i=blaDetail.getBlaHosts().size();i<4;i++) {
                    View cohostLayout = findViewById(self.getResources().getIdentifier("cohost_" + i, "id", self.getPackageName()));
                    cohostLayout.findViewById(R.id.layout_info).setVisibility(View.GONE);
                    cohostLayout.findViewById(R.id.iv_none).setVisibility(View.VISIBLE);
                    cohostLayout.setBackgroundColor(Color.parseColor("#595959"));
                    cohostLayout.setTag(null);
                    ((ViewGroup) cohostLayout.findViewById(R.id.layout_video)).removeAllViews();
                }
            }
            else {
                for (int i = 0; i < blaDetail.getBlaHosts().size(); i++) {
                    final BlaDetailDto.BlaHost cohost = (BlaDetailDto.BlaHost) blaDetail.getBlaHosts().get(i);

                    if (!isJoin && cohost.getUser().getId() == SessionPrefs.getUserId(self)) {
                        receivedCookie = cohost.getUser().getReceived_cookie();
                        isJoin = true;
                    }

                    binding.layoutVideoGrid.findViewWithTag(cohost.getUser().getId());
                    View cohostLayout = findViewById(self.getResources().getIdentifier("cohost_" + i, "id", self.getPackageName()));
                    // The user id tag lets setCameraState and setRemoteVideo find this cell.
                    cohostLayout.setTag(Integer.valueOf(cohost.getUser().getId()));
                    cohostLayout.findViewById(R.id.layout_info).setVisibility(View.VISIBLE);
                    cohostLayout.findViewById(R.id.iv_none).setVisibility(View.GONE);

                    ImageView profileIv = cohostLayout.findViewById(R.id.iv_profile);
                    TextView nickname = cohostLayout.findViewById(R.id.tv_nickname);
                    ImageView imageView = cohostLayout.findViewById(R.id.iv_corver);
                    View live = cohostLayout.findViewById(R.id.layout_live);
                    View profile_square = cohostLayout.findViewById(R.id.layout_circle);

                    ViewGroup layoutVideo = cohostLayout.findViewById(R.id.layout_video);

                    com.bumptech.glide.Glide.with(this)
                            .load(cohost.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(profileIv);
                    nickname.setText(cohost.getUser().getNickname());

                    if(LoginUtil.isNotEmpty(cohost.getUser().getImg())) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        com.bumptech.glide.Glide.with(this).load(cohost.getUser().getImg()).centerCrop().placeholder(R.drawable.img_profile_default_square).error(R.drawable.img_profile_default_square).into(imageView);
                    }
                    else {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        com.bumptech.glide.Glide.with(this).load(R.drawable.img_profile_default_square).into(imageView);
                    }

                    // Reattaches the user's stored surface. A cell that already holds it is left
                    // alone. Otherwise the surface is first detached from its old parent, since a
                    // view can have only one parent, and then added. A user with no surface gets
                    // an empty video area.
                    SurfaceView ws;
                    ws = surfaceViews.get(cohost.getUser().getId());
                    Logger2.log();
                    if (ws != null) {
                        if (layoutVideo.getChildAt(0) != null) {
                            if(layoutVideo.getChildAt(0) != ws) {
                                layoutVideo.removeAllViews();
                                if (ws.getParent() != null) {
                                    ((ViewGroup) ws.getParent()).removeView(ws);
                                }
                                layoutVideo.addView(ws);
                            }
                        } else {
                            if (ws.getParent() != null) {
                                ((ViewGroup) ws.getParent()).removeView(ws);
                            }
                            layoutVideo.addView(ws);
                        }
                    }
                    else {
                        layoutVideo.removeAllViews();
                    }

                    Logger2.log();
                    // With a known camera state, on shows the video and hides the image and the
                    // camera-off mark, and off does the reverse. An unknown state shows the image
                    // and leaves the video area's visibility as it was.
                    if(cameraOnByUid.containsKey(cohost.getUser().getId())) {
                        final boolean isCameraOn = cameraOnByUid.get(cohost.getUser().getId()).booleanValue();
                        if(isCameraOn) {
                            // 웹캠을 표시하고 프로필사진 및 camera_off 영역은 gone 한다.
                            layoutVideo.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.GONE);
                            cohostLayout.findViewById(R.id.iv_camera_off).setVisibility(View.GONE);
                        }
                        else {
                            // 웹캠은 gone 하고 프로필사진 및 camera_off 영역은 visible 한다.
                            layoutVideo.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            cohostLayout.findViewById(R.id.iv_camera_off).setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        imageView.setVisibility(View.VISIBLE);
                    }

                    // An exited cohost gets the grey background, no live ring and no video. A
                    // present cohost gets the bordered background and a spinning ring while the
                    // bla is live with the mike on.
                    if (cohost.getUser().isExit()) {
                        // 퇴장
                        cohostLayout.setBackgroundColor(Color.parseColor("#595959"));
                        profile_square.setVisibility(View.INVISIBLE);
                        live.setAnimation(null);
                        live.setVisibility(View.INVISIBLE);
                        cohostLayout.findViewById(R.id.iv_camera_off).setVisibility(View.GONE);
                        layoutVideo.removeAllViews();

                        imageView.setVisibility(View.VISIBLE);
                    }
                    else {
                        // 접속 중
                        cohostLayout.setBackgroundResource(R.drawable.rect_595959_stroke_ff4600);
                        profile_square.setVisibility(View.VISIBLE);
                        if(blaDetail.isStart() && cohost.getUser().isMike()) {
                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                            live.startAnimation(animation);
                            live.setVisibility(View.VISIBLE);
                        } else {
                            live.setAnimation(null);
                            live.setVisibility(View.INVISIBLE);
                        }
                    }

                    // A bla that is not live overrides the steps above: image only, no video, no
                    // camera-off mark.
                    if(!blaDetail.isStart()) {
                        // 끝난 블라이면 모두 이미지뷰만 보여준다.
                        imageView.setVisibility(View.VISIBLE);
                        layoutVideo.removeAllViews();
                        cohostLayout.findViewById(R.id.iv_camera_off).setVisibility(View.GONE);
                    }
                }
                // Empties the cells past the list; with two hosts, cohost_2 and cohost_3 are
                // emptied.
                if(blaDetail.getBlaHosts().size() < 4) {
                    for(int i=blaDetail.getBlaHosts().size();i<4;i++) {
                        View cohostLayout = findViewById(self.getResources().getIdentifier("cohost_" + i, "id", self.getPackageName()));
                        cohostLayout.findViewById(R.id.layout_info).setVisibility(View.GONE);
                        cohostLayout.findViewById(R.id.iv_none).setVisibility(View.VISIBLE);
                        cohostLayout.setBackgroundColor(Color.parseColor("#595959"));
                        cohostLayout.setTag(null);
                        cohostLayout.findViewById(R.id.iv_camera_off).setVisibility(View.GONE);
                        ((ViewGroup) cohostLayout.findViewById(R.id.layout_video)).removeAllViews();
                    }
                }
            }
        }
        else {
            binding.layoutCohostParent.setVisibility(View.VISIBLE);
            binding.layoutVideoGrid.setVisibility(View.GONE);
            binding.layoutChat.getLayoutParams().height = -1;

            // Audio mode rebuilds the cohost row from scratch on each update. Each inflated row
            // gets a 15 dp right margin plus user id and nickname tags, which the click listener
            // and the cohost volume receiver read. With no cohosts the whole cohost area hides.
            if (!blaDetail.getBlaHosts().isEmpty()) {
                binding.layoutCohostList.setVisibility(View.VISIBLE);
                binding.layoutCohostList.removeAllViews();

                int marginRight = DimenUtil.dpToPx(getResources(), 15.0F);

                for (int i = 0; i < blaDetail.getBlaHosts().size(); i++) {
                    final BlaDetailDto.BlaHost cohost = (BlaDetailDto.BlaHost) blaDetail.getBlaHosts().get(i);
                    if (!isJoin && cohost.getUser().getId() == SessionPrefs.getUserId(self)) {
                        receivedCookie = cohost.getUser().getReceived_cookie();
                        isJoin = true;
                    }

                    View layout = View.inflate(self, R.layout.layout_cohost, null);

                    ImageView profileIv = layout.findViewById(R.id.iv_profile);
                    TextView nickname = layout.findViewById(R.id.tv_nickname);
                    View live = layout.findViewById(R.id.layout_live);
                    View profile_square = layout.findViewById(R.id.layout_circle);
                    View voice = layout.findViewById(R.id.view_circle);
                    ImageView superbadge = layout.findViewById(R.id.iv_badge_admin);

                    com.bumptech.glide.Glide.with(this)
                            .load(cohost.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(profileIv);
                    if (cohost.getUser().is_badge()) {
                        com.bumptech.glide.Glide.with(this).load(R.drawable.badge).into(superbadge);
                        superbadge.setVisibility(View.VISIBLE);
                    }
                    else {
                        superbadge.setVisibility(View.GONE);
                    }

                    // Exited cohosts hide the ring and the voice circle. Present ones show both
                    // only while the bla is live with the mike on.
                    if (cohost.getUser().isExit()) {
                        // 퇴장
                        profile_square.setVisibility(View.INVISIBLE);
                        voice.setVisibility(View.INVISIBLE);
                        live.setVisibility(View.INVISIBLE);
                    }
                    else {
                        // 접속 중
                        profile_square.setVisibility(View.VISIBLE);
                        if (blaDetail.isStart() && cohost.getUser().isMike()) {
                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                            live.startAnimation(animation);
                            live.setVisibility(View.VISIBLE);
                            voice.setVisibility(View.VISIBLE);
                        }
                        else {
                            live.setAnimation(null);
                            live.setVisibility(View.INVISIBLE);
                            voice.setVisibility(View.INVISIBLE);
                        }
                    }

                    // Spaces become non-breaking spaces so a nickname does not wrap at its spaces.
                    nickname.setText(cohost.getUser().getNickname().replaceAll(" ", "\u00A0"));

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.rightMargin = marginRight;
                    layout.setLayoutParams(lp);

                    layout.setTag(R.id.USER_ID, Integer.valueOf(cohost.getUser().getId()));
                    layout.setTag(R.id.NICKNAME, cohost.getUser().getNickname());
                    layout.setOnClickListener(userClickListener);
                    binding.layoutCohostList.addView(layout);
                }

            } else {
                binding.layoutCohostParent.setVisibility(View.GONE);
            }
        }

        // Set after both layout branches, so the code below reads this update's value.
        isCohost = isJoin;

        // The video countdown runs only for a live video bla that has a video start time.
        // Otherwise code 4 is removed and the video time hides.
        if(blaDetail.isVideo()) {
            if(blaDetail.isStart() && LoginUtil.isNotEmpty(blaDetail.getVideo_start_at())) {
                timerHandler.removeMessages(4);
                timerHandler.sendEmptyMessage(4);
                binding.tvVideoTime.setVisibility(View.VISIBLE);
            }
            else {
                timerHandler.removeMessages(4);
                binding.tvVideoTime.setVisibility(View.GONE);
            }
        }
        else {
            timerHandler.removeMessages(4);
            binding.tvVideoTime.setVisibility(View.GONE);
            binding.tvCountdown.setVisibility(View.GONE);
        }


        // With the service bound, the service gets the new detail. A live bla without an engine
        // gets one: it is created with the app id and the service's event handler, configured,
        // given video for video blas, and joined to the detail's channel with the detail's token.
        // A bla that is not live releases the engine. Failures are logged.
        if(playService != null) {
            if (blaDetail != null) {
                try {
                    playService.detail = blaDetail;
                    if(blaDetail.isStart()) {
                        if(playService.rtcEngine == null) {
                            try {
                                // 아고라 엔진을 생성하고 채널에 들어갑니다.
                                playService.rtcEngine = RtcEngine.create(
                                        playService.getBaseContext(),
                                        playService.getString(R.string.agora_app_id),
                                        playService.eventHandler
                                );
                                playService.rtcEngine.setChannelProfile(1);
                                ClientRoleOptions clientRoleOptions = new ClientRoleOptions();
                                clientRoleOptions.audienceLatencyLevel = 1;
                                playService.rtcEngine.setClientRole(2, clientRoleOptions);

                                playService.rtcEngine.setAudioProfile(5, 3);
                                playService.rtcEngine.enableAudioVolumeIndication(200, 3, true);

                                // The engine uid is the signed-in user id when a token exists,
                                // otherwise 0.
                                int uid = LoginUtil.isNotEmpty(SessionPrefs.getToken(playService)) ? SessionPrefs.getUserId(playService) : 0;
                                playService.rtcEngine.adjustPlaybackSignalVolume(300);
                                // The service's uid list and view list are emptied before joining,
                                // so entries from an earlier engine do not carry over.
                                playService.renderedUids.clear();
                                playService.remoteViews.clear();
                                if (blaDetail.isVideo()) {
                                    playService.rtcEngine.enableVideo();
                                }

                                playService.applyBeautyOptions(); // 영상플레이 시작 시 적용한다.
                                playService.rtcEngine.setVideoEncoderConfiguration(playService.buildEncoderConfiguration());

                                playService.rtcEngine.joinChannel(
                                        blaDetail.getAgora_token(),
                                        blaDetail.getAgora_channel(),
                                        "",
                                        uid
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    else {
                        playService.releaseEngine();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs on every update while the service is bound, so role changes and audio-video
            // switches reach the engine.
            playService.updateClientRole(isCohost, isVideoChanged);
        }

        if(playService != null) {
            playService.detail = blaDetail;
            // Video mode follows the detail on every update.
            playService.setVideoEnabled(playService.detail.isVideo());
        }

        if (blaDetail.getMyRole().equals("manager")) {
            this.isManager = true;
        }
        else {
            this.isManager = false;
        }


        // 채팅 입력 관련 처리
        if (blaDetail.isChatOff()) {
            // A chat-off detail disables typing and image sending, the same states the freeze
            // admin messages apply.
            binding.etChat.setHint(R.string.input_not_freeze_msg);
            binding.etChat.setEnabled(false);
            binding.btnImgSend.setEnabled(false);
        }
        else {
            binding.etChat.setEnabled(true);
            binding.etChat.setHint(R.string.input_chat_hint_msg);
            binding.btnImgSend.setEnabled(true);
        }


        // 좋아요 버튼 표시
        updateLikeButton();

        if (blaDetail.is_host_calling()) {
            binding.ivHostCalling.setVisibility(View.VISIBLE);
        } else {
            binding.ivHostCalling.setVisibility(View.GONE);
        }

        if(blaDetail.isNot_yet_read_calmelix()) {
            binding.viewNewCalmelix.setVisibility(View.VISIBLE);
        }
        else {
            binding.viewNewCalmelix.setVisibility(View.GONE);
        }


        if(blaDetail.getJoinRequest() == 2) {
            // 참여요청을 더이상 받지 않는 경우
            binding.btnJoinRequest.setVisibility(View.GONE);
        }
        else {
            binding.btnJoinRequest.setVisibility(View.VISIBLE);
        }

        // Cohosts get the cohost menu, the camera buttons in video mode, and a mic button whose
        // icon follows the service's mute state. Before the bla is live the mic is disabled.
        if(isCohost) {
            binding.layoutCohostMenu.setVisibility(View.VISIBLE);

            if(blaDetail.isVideo()) {
                binding.btnCameraOnOff.setVisibility(View.VISIBLE);
                binding.btnCameraRotate.setVisibility(View.VISIBLE);
            }
            else {
                binding.btnCameraOnOff.setVisibility(View.GONE);
                binding.btnCameraRotate.setVisibility(View.GONE);
            }

            if(blaDetail.isStart()) {
                binding.btnMike.setEnabled(true);
                if(playService == null) {
                    binding.btnMike.setBackgroundResource(R.drawable.icon_mic_off);
                    binding.micIndicator.setIndication(0);
                }
                else {
                    if(playService.localAudioMuted) {
                        binding.btnMike.setBackgroundResource(R.drawable.icon_mic_off);
                        binding.micIndicator.setIndication(0);
                    }
                    else {
                        binding.btnMike.setBackgroundResource(R.drawable.icon_mic_on);
                    }
                }
            }
            else {
                binding.btnMike.setEnabled(false);
                binding.btnMike.setBackgroundResource(R.drawable.icon_mic_disable);
                binding.micIndicator.setIndication(0);
            }


            // The received cookies come from the user's own host entry found above.
            binding.tvReceivedCookie.setVisibility(View.VISIBLE);
            binding.tvReceivedCookie.setText(util.CountFormat.count(receivedCookie));

            // The invite alert checks the invites list for the user's role: "cohost" for cohosts,
            // "manager" for managers, and "member" for everyone else.
            if(blaDetail.getInvites().contains("cohost")) {
                binding.ivInviteAlert.setVisibility(View.VISIBLE);
            }
            else {
                binding.ivInviteAlert.setVisibility(View.GONE);
            }
        }
        else {
            if(isManager) {
                if(blaDetail.getInvites().contains("manager")) {
                    binding.ivInviteAlert.setVisibility(View.VISIBLE);
                }
                else {
                    binding.ivInviteAlert.setVisibility(View.GONE);
                }
            }
            else {
                if(blaDetail.getInvites().contains("member")) {
                    binding.ivInviteAlert.setVisibility(View.VISIBLE);
                }
                else {
                    binding.ivInviteAlert.setVisibility(View.GONE);
                }
            }
            // Users who are not cohosts lose the cohost controls and see the mic off.
            binding.layoutCohostMenu.setVisibility(View.GONE);
            binding.btnCameraOnOff.setVisibility(View.GONE);
            binding.btnCameraRotate.setVisibility(View.GONE);
            binding.btnMike.setBackgroundResource(R.drawable.icon_mic_off);
            binding.micIndicator.setIndication(0);
            binding.tvReceivedCookie.setVisibility(View.GONE);
        }

        // Announces the audio state and the detail. This screen's own receiver also gets the
        // broadcast and sets the speaker icon.
        if(playService != null) {
            Intent intentBroadcast = new Intent("action_bla_player_mute_home_noti");
            intentBroadcast.putExtra("isAudioEnabled", playService.remoteAudioOn);
            intentBroadcast.putExtra("data", blaDetail);
            LocalBroadcast.getInstance(self).sendBroadcast(intentBroadcast);
            boolean isAudioEnabled = playService.remoteAudioOn;
            Logger2.log();
        }
    }

    public final void updateLikeButton() {
        // With no likes given, the button shows off. A subscriber with one like sees the one-more
        // icon, since onLikeClick allows subscribers two likes. Any other non-zero count shows on.
        if (blaDetail.getUser_like_count() == 0) {
            binding.btnLike.setBackgroundResource(R.drawable.btn_like_off);
        } else {
            if (blaDetail.isHost_subscriber()) {
                if (blaDetail.getUser_like_count() == 1) {
                    binding.btnLike.setBackgroundResource(R.drawable.btn_like_1_more);
                } else {
                    binding.btnLike.setBackgroundResource(R.drawable.btn_like_on);
                }
            } else {
                binding.btnLike.setBackgroundResource(R.drawable.btn_like_on);
            }
        }
    }

    public void onMuteClick(View view) {
        // Toggling the speaker needs a live bla; without a bound service the tap does nothing.
        if(!blaDetail.isStart()) {
            showToast(getString(R.string.now_not_live));
            return;
        }

        if(playService != null) {
            ImageView btn = (ImageView) view;
            boolean isAudioEnabled = playService.toggleRemoteAudio();
            if(isAudioEnabled) {
                btn.setBackgroundResource(R.drawable.icon_player_speaker_on);
            }
            else {
                btn.setBackgroundResource(R.drawable.icon_player_speaker_off);
            }

            // The same broadcast reaches this screen's receiver and any other listeners.
            Intent intentBroadcast = new Intent("action_bla_player_mute_home_noti");
            intentBroadcast.putExtra("isAudioEnabled", isAudioEnabled);
            LocalBroadcast.getInstance(self).sendBroadcast(intentBroadcast);
        }
    }

    public void onChatBtnClick(View view) {
        binding.layoutChatInput.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the menu's space in the layout while the input row shows.
        binding.layoutBottomMenu.setVisibility(View.INVISIBLE);

        AndroidUtils.showKeyboard(self, binding.etChat);
    }

    public void onEmoticonClick(View view) {
        // Stickers need a saved token; without one the tap does nothing.
        if(LoginUtil.isNotEmpty(SessionPrefs.getToken(self))) {
            Galvezo.Companion.show();
        }
    }

    public void onImgSendClick(View view) {
        Intent i = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");
        // Request code 1 is the one onActivityResult handles.
        startActivityForResult(i, 1);
    }

    public void onMsgSendClick(View view) {
        String message = binding.etChat.getText().toString().trim();
        // Input that is empty after trimming sends nothing.
        if (message.length() == 0) return;

        sendChatMessage(message, null,null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The picked image is checked, resolved to a file path and uploaded with kind
                    // "send_img". The image/upload branch of onSuccess then sends its url as a
                    // chat message. An invalid image shows an alert instead.
                    if(data.getData() != null) {
                        // PHOTO GALLERY
                        if (ImageUtils.isValidImage(self, data.getData())) {
                            String path = UriPathResolver.getPath(self, data.getData());
                            File f = new File(path);
                            Logger2.log();

                            HashMap<String, RequestBody> map = new HashMap<>();
                            RequestBody kindRequestBody = ApiClient.createTextBody("send_img");
                            map.put("kind", kindRequestBody);
                            Call<ImgUploadDto> call = ApiClient.service.uploadImage(ApiClient.createImagePart("img", f), map);
                            sendRequestWithFlags(call, true, true);
                        }
                        else {
                            // invalid
                            AlertDialogHelper.showMessage(self, getString(R.string.upload_image_file_alert_msg), null);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Sends text, a sticker url or an image url as one message. The box is cleared first, even
     * when chatSender is null and nothing is sent. The JSON data carries the role flags and both
     * urls. Once sent, the row is appended locally, and chatCount counts it only while the bla is
     * live.
     */
    public final void sendChatMessage(String msgText,String emoticonUrl,String imgUrl) {
        binding.etChat.setText("");
        if (chatSender != null) {
            UserMessageParams params = new UserMessageParams();
            params.message = msgText;
            HashMap<String, Object> data = new HashMap<>();
            data.put("isManager", isManager);
            data.put("isFan", blaDetail.is_fan());
            data.put("isBadge", blaDetail.is_badge());
            data.put("isCohost", isCohost);
            data.put("isSubscribe", blaDetail.isHost_subscriber());
            data.put("emoticon_url", emoticonUrl);
            data.put("img_url", imgUrl);
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(data);
            params.data = json;
            // The local copy is added from the send callback, with its data parsed back from JSON;
            // a parse failure skips the row.
            chatSender.sendUserMessage(params, new BaseChannel.MessageCallback() {
                @Override
                public final void onSent(ChatMessageEvent chatMessageEvent) {
                    Logger2.log();

                    try {
                        MessageDto item = new MessageDto();
                        item.viewType = 1;
                        item.msg = chatMessageEvent.message;
                        item.baseMessage = chatMessageEvent;
                        item.data = new JSONObject(chatMessageEvent.data);
                        chatItems.add(item);
                        chatAdapter.notifyDataSetChanged();
                        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                        if(blaDetail.isStart()) {
                            chatCount++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Reports one viewing session: the seconds since startTimeMillis and chatCount, together with
     * the reason. It does nothing without a start time, once the session is already reported, or
     * under one second. For a start 95,400 ms ago it sends 95 seconds. The bla_users/active
     * response then resets the timing.
     */
    public final void sendLeaveStatistics(final String reason) {
        if (startTimeMillis == 0) return;
        if(!isTimerRunning) return;

        final long now = System.currentTimeMillis();
        int seconds = (int) ((now - startTimeMillis) / 1000);
        Logger2.log();

        if(seconds <= 0) return;
        // Cleared before the request, so a second call sends nothing even before the response
        // arrives.
        isTimerRunning = false;
        sendRequestWithFlags(ApiClient.service.updateBlaUserActive(blaDetail.getId(), seconds, chatCount, reason), false, false);
    }

    public void onSendCalmeLixClick(View view) {
        // The recipient is built from the host's id, image and nickname.
        UserDto user = new UserDto();
        user.setId(blaDetail.getUser().getId());
        user.setImg(blaDetail.getUser().getImg());
        user.setNickname(blaDetail.getUser().getNickname());

        CalmeLixSendDialog dialog = new CalmeLixSendDialog(self, "bla", blaId, user);
        // PlayCompletionCallback shows a toast once the calmelix is sent.
        dialog.onSentListener = new PlayCompletionCallback();
        dialog.show();
    }

    public void onInviteClick(View view) {
        InviteDialog dialog = new InviteDialog(this, blaDetail);
        dialog.show();
    }

    public void onVotingClick(View view) {
        // votingId comes from the last blas/detail response with a vote in progress; it is 0 until
        // such a response arrives.
        VoteProgressDialog dialog = new VoteProgressDialog(self, votingId);
        dialog.show();
    }

    public void onMikeMuteClick(View view) {
        // Does nothing before the bla is live.
        if(!blaDetail.isStart()) {
            return;
        }

        int mRequestCode = FileChooserHelper.requestCode;
        FileChooserHelper.FileChooserBuilder fileChooserBuilder = new FileChooserHelper.FileChooserBuilder(SeltaNoPlayActivity.this);
        // After the audio permissions are granted, the current muted flag is sent as the requested
        // mike state, so a muted user asks for the mike on, and the reverse. The bla_users/update
        // response then applies the server's answer to the engine.
        fileChooserBuilder.listener = new PermissionCallback() {
            @Override
            public final void onGranted() {
                try {
                    if(playService != null) {
                        boolean isMuted = playService.localAudioMuted;
                        sendRequestWithFlags(ApiClient.service.updateBlaUserMike(blaId, isMuted), true, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onDenied(List<String> list) {
            }
        };

        fileChooserBuilder.permissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS"};
        fileChooserBuilder.request();
    }

    public void onCameraOnOffClick(View view) {
        if(!blaDetail.isStart()) {
            showToast(getString(R.string.now_not_live));
            return;
        }

        int mRequestCode = FileChooserHelper.requestCode;
        FileChooserHelper.FileChooserBuilder fileChooserBuilder = new FileChooserHelper.FileChooserBuilder(SeltaNoPlayActivity.this);
        // After camera permission is granted, the service toggles local video, and the result
        // drives isCameraOn and the button icon. Failures are logged.
        fileChooserBuilder.listener = new PermissionCallback() {
            @Override
            public final void onGranted() {
                try {
                    if(playService != null) {
                        boolean isVideoEnabled = playService.enableLocalVideo(!playService.localVideoEnabled);

                        isCameraOn = isVideoEnabled;
                        // 자기 자신의 리소스 교체
                        ViewGroup parent = (ViewGroup) binding.layoutVideoGrid.findViewWithTag(SessionPrefs.getUserId(self));
                        ImageView imageView = parent.findViewById(R.id.iv_corver);
                        if(isVideoEnabled) {
                            binding.btnCameraOnOff.setBackgroundResource(R.drawable.btn_camera_on);
                        }
                        else {
                            binding.btnCameraOnOff.setBackgroundResource(R.drawable.btn_camera_off);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onDenied(List<String> list) {
            }
        };

        fileChooserBuilder.permissions = new String[]{"android.permission.CAMERA"};
        fileChooserBuilder.request();
    }

    public void onCameraRotateClick(View view) {
        // Needs a live bla; the camera switches only when the engine exists.
        if(!blaDetail.isStart()) {
            showToast(getString(R.string.now_not_live));
            return;
        }

        if(playService != null) {
            if(playService.rtcEngine != null) {
                playService.rtcEngine.switchCamera();
            }
        }
    }

    public void onMoreMenuClick(View view) {
        // Builds a new popup on each tap. The items depend on role: the filter for cohosts of a
        // video bla, chat freeze for managers, and the voice filter for cohosts. Share stays
        // hidden and exit always shows.
        View menuView = View.inflate(self, R.layout.layout_more_menu, null);
        ViewGroup voice = menuView.findViewById(R.id.layout_voice);
        ImageView voiceIv = menuView.findViewById(R.id.iv_voice);
        TextView voiceTv = menuView.findViewById(R.id.tv_voice);
        ViewGroup share = menuView.findViewById(R.id.layout_share);
        ViewGroup calmelix = menuView.findViewById(R.id.layout_calmelix);
        View calmelixBadge = menuView.findViewById(R.id.view_new_calmelix_more);
        ViewGroup report = menuView.findViewById(R.id.layout_report);
        ViewGroup freeze = menuView.findViewById(R.id.layout_freeze);
        ViewGroup exit = menuView.findViewById(R.id.layout_exit);
        ImageView freezeIv = menuView.findViewById(R.id.iv_freeze);
        TextView freezeTv = menuView.findViewById(R.id.tv_freeze);
        ViewGroup filterVg = menuView.findViewById(R.id.layout_filter);
        share.setVisibility(View.GONE);
        if(blaDetail.isVideo() && isCohost) {
            filterVg.setVisibility(View.VISIBLE);
        }
        else {
            filterVg.setVisibility(View.GONE);
        }

        if(blaDetail.isNot_yet_read_calmelix()) {
            calmelixBadge.setVisibility(View.VISIBLE);
        }
        else {
            calmelixBadge.setVisibility(View.GONE);
        }

        exit.setVisibility(View.VISIBLE);

        // The freeze item offers the opposite of the current chat state.
        if(blaDetail.isChatOff()) {
            freezeIv.setBackgroundResource(R.drawable.icon_chat_start);
            freezeTv.setText(R.string.chat_freeze_off);
        }
        else {
            freezeIv.setBackgroundResource(R.drawable.icon_chat_stop);
            freezeTv.setText(R.string.chat_freeze_on);
        }

        filterVg.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The face filter dialog is created once and then reused.
                moreMenuPopup.dismiss();
                if(filterDialog == null) {
                    filterDialog = new FaceBeautyDialog(self);
                }
                filterDialog.show();
            }
        });

        calmelix.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if(BlaNavigator.checkLogin(self)) {
                    moreMenuPopup.dismiss();
                    CalmeLixListDialog dialog = new CalmeLixListDialog(self);
                    dialog.show();
                }
            }
        });

        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // After a report is sent, the bla id is added to GlobalApplication.readIds,
                // action_report_success is broadcast, and the exit button is clicked. That click
                // leaves only when the service runs in the foreground.
                ReportDialog dialog = new ReportDialog(self, blaDetail.getId(), 0, 0, 0, blaDetail.getUser().getNickname());
                dialog.listener = new ReportDialog.OnReportSentListener() {
                    @Override
                    public final void onReportSent() {
                        moreMenuPopup.dismiss();
                        GlobalApplication.readIds.add(Integer.valueOf(blaId));
                        Intent intent = new Intent("action_report_success");
                        LocalBroadcast.getInstance(self).sendBroadcast(intent);
                        binding.btnExit.performClick();
                    }
                };
                dialog.show();
            }
        });

        // 채팅금지/시작
        freeze.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                moreMenuPopup.dismiss();
                // Requests the opposite of the current chat state. The chats/freeze response
                // stores the server's value in blaDetail.
                boolean isChatOff = !blaDetail.isChatOff();
                sendRequestWithFlags(ApiClient.service.freezeChat(blaDetail.getId(), isChatOff), true, false);
            }
        });

        // 방나가기
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(self);
                View layout = View.inflate(self, R.layout.dialog_seltano_exit, null);
                TextView descTv = layout.findViewById(R.id.tv_title);
                String desc = String.format(self.getString(R.string.party_exit_desc), blaDetail.getTitle());
                SpannableStringBuilder descBuilder = new SpannableStringBuilder(desc);

                // The title is highlighted from the position of %s in the format, over the title's
                // length. For a format "Leave %s?" and the title "Night", the span runs from 6 to
                // 11.
                String format = self.getString(R.string.party_exit_desc);
                int startSpan = format.indexOf("%s");
                int endSpan = blaDetail.getTitle().length() + startSpan;
                int color = Color.parseColor("#13c5bf");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                descBuilder.setSpan(colorSpan, startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                descTv.setText(descBuilder);
                dialogBuilder.setView(layout);

                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Touching outside does not close the dialog. Close and cancel dismiss it, and
                // confirm sends exitSeltaNo.
                alertDialog.setCanceledOnTouchOutside(false);

                layout.findViewById(R.id.btn_close).setOnClickListener(new DismissDialogClickListener(alertDialog));
                layout.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogSecondClickListener(alertDialog));
                layout.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        alertDialog.dismiss();
                        // 서버에 퇴장한것을 알린다.
                        sendRequest(ApiClient.service.exitSeltaNo(blaId));
                    }
                });
                alertDialog.show();
                moreMenuPopup.dismiss();
            }
        });

        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                moreMenuPopup.dismiss();
                if(playService != null) {
                    // The voice filter flips through the service, and the indicator changes only
                    // when the service reports success.
                    if(playService.audioEffectEnabled) {
                        boolean result = playService.disableAudioEffect();
                        if(result) {
                            binding.ivVoiceFilter.setVisibility(View.GONE);
                        }
                    }
                    else {
                        boolean result = playService.enableAudioEffect();
                        if(result) {
                            binding.ivVoiceFilter.setVisibility(View.VISIBLE);
                            showToast(self.getString(R.string.voice_filter_on_msg));
                        }
                    }
                }
            }
        });

        if(isManager) {
            freeze.setVisibility(View.VISIBLE);
        }
        else {
            freeze.setVisibility(View.GONE);
        }

        if (isCohost) {
            voice.setVisibility(View.VISIBLE);
            if(playService != null && playService.audioEffectEnabled) {
                voiceIv.setBackgroundResource(R.drawable.icon_voice_off);
                voiceTv.setText(R.string.voice_filter_off);
            }
            else {
                voiceIv.setBackgroundResource(R.drawable.icon_voice_on);
                voiceTv.setText(R.string.voice_filter_on);
            }
        }
        else {
            voice.setVisibility(View.GONE);
        }

        // The popup is not focusable and closes on outside touches. It opens at the button's
        // screen position.
        moreMenuPopup = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreMenuPopup.setOutsideTouchable(true);
        moreMenuPopup.setFocusable(false);
        moreMenuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        moreMenuPopup.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    public void onJoinUserListClick(View view) {
        if (BlaNavigator.checkLogin(self)) {
            // Managers get the full user list dialog; other users get the join list.
            if (isManager) {
                BlaUserListDialog dialog = new BlaUserListDialog(this, blaDetail, false);
                dialog.show();
            } else {
                JoinUserListDialog dialog = new JoinUserListDialog(this, blaDetail.getId());
                dialog.show();
            }
        }
    }

    public void onSponsorClick(View view) {
        View layout = View.inflate(this.self, R.layout.layout_showparty_subscription, null);
        final PopupWindow popup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final TextView subscriptionTv = layout.findViewById(R.id.tv_subscription);
        final TextView subscriptionDayTv = layout.findViewById(R.id.tv_subscription_day);
        final TextView sponsorTv = layout.findViewById(R.id.tv_sponsor);

        subscriptionTv.setTextSize(12f);
        subscriptionDayTv.setTextSize(8f);
        sponsorTv.setTextSize(12f);

        layout.findViewById(R.id.layout_cookie_present).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if(BlaNavigator.checkLogin(self)) {
                    // Recipients are the cohost list without the signed-in user, with the main
                    // host put first. Hosts [A, me, B] and main host H give [H, A, B].
                    ArrayList<BlaDetailDto.BlaHost> list = new ArrayList<>();
                    list.addAll(blaDetail.getBlaHosts());
                    Iterator<BlaDetailDto.BlaHost> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        BlaDetailDto.BlaHost item = iterator.next();
                        if(item.getUser().getId() == SessionPrefs.getUserId(self)) {
                            iterator.remove();
                        }
                    }
                    list.add(0, blaDetail.getBlaHost());

                    SponsorDialog2 dialog = new SponsorDialog2(self, blaDetail.getId(), 0, true, list);
                    dialog.listener = new NestedCompletionCallback();
                    dialog.show();
                }
                popup.dismiss();
            }
        });
        layout.findViewById(R.id.iv_close).setOnClickListener(new DismissPopupClickListener(popup));
        layout.findViewById(R.id.layout_subscription).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if(BlaNavigator.checkLogin(self)) {
                    // A subscriber without an expiry date gets a warning instead of the
                    // subscription dialog.
                    if (blaDetail.isHost_subscriber() && !LoginUtil.isNotEmpty(blaDetail.getUser().getExpected_expire_at())) {
                        AlertDialogHelper.showMessage(self, self.getString(R.string.subscription_auto_item_warring_msg), null);
                        return;
                    }
                    SubscriptionDialog dialog = new SubscriptionDialog(self, blaDetail.getUser().getId(), blaDetail.getUser().getNickname(), blaDetail.getId(), blaDetail.isHost_subscriber(), blaDetail.getUser().getExpected_expire_at());
                    dialog.show();
                    popup.dismiss();
                }
            }
        });
        // The subscription label shows the active state, with the expiry date when there is one;
        // otherwise it shows the subscribe action.
        if (blaDetail.isHost_subscriber()) {
            if(LoginUtil.isNotEmpty(blaDetail.getUser().getExpected_expire_at())) {
                subscriptionTv.setText(R.string.subscription_status_ing);
                subscriptionDayTv.setText("~" + ClientUtils.formatDate(blaDetail.getUser().getExpected_expire_at()));
                subscriptionDayTv.setVisibility(View.VISIBLE);
            }
            else {
                subscriptionTv.setText(R.string.subscription_status_ing);
                subscriptionDayTv.setVisibility(View.GONE);
            }
        } else {
            subscriptionTv.setText(R.string.subscription_action);
            subscriptionDayTv.setVisibility(View.GONE);
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Opens 3 dp left of and 5 dp above the button's top-left corner.
        int x = location[0] - DimenUtil.dpToPx(getResources(), 3f);
        int y = location[1] - DimenUtil.dpToPx(getResources(), 5f);
        popup.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
    }

    // 선물
    public void onCookieListClick(View view) {
        // Opens for every user, unlike the host-only list in onCreate.
        SponsorListDialog dialog = new SponsorListDialog(this, blaDetail.getId(), 0, false);
        dialog.show();
    }

    // 좋아요 - 사용자 리스트
    public void onLikeUserListClick(View view) {
        if (BlaNavigator.checkLogin(self)) {
            LikeUserListDialog dialog = new LikeUserListDialog(this, blaDetail.getId(), 0, 0);
            dialog.show();
        }
    }

    // 좋아요 - 전송
    public void onLikeClick(View view) {
        if (BlaNavigator.checkLogin(self)) {
            // Like limits: subscribers may like twice and others once; past that a message shows.
            // With a count of 1, a subscriber may like again but a non-subscriber may not.
            if(blaDetail.isHost_subscriber() && blaDetail.getUser_like_count() >= 2) {
                String msg = getString(R.string.like_not_possible_msg);
                AlertDialogHelper.showMessage(self, msg, null);
                return;
            }
            else if(!blaDetail.isHost_subscriber() && blaDetail.getUser_like_count() >= 1) {
                String msg = getString(R.string.like_not_possible_msg);
                AlertDialogHelper.showMessage(self, msg, null);
                return;
            }

            // One request at a time. The bla_likes success raises the local count by one.
            if(!isLikeRequesting) {
                isLikeRequesting = true;
                sendRequestWithFlags(ApiClient.service.likeBla(blaId), true, true);
            }
        }
    }

    // 샴페인보내기
    public void onChampagneClick(View view) {
        if (BlaNavigator.checkLogin(self)) {
            // Recipients are built as in onSponsorClick: the cohosts without the signed-in user,
            // with the main host first.
            ArrayList hosts = new ArrayList<>();
            hosts.addAll(blaDetail.getBlaHosts());
            Iterator iterator = hosts.iterator();
            while (iterator.hasNext()) {
                BlaDetailDto.BlaHost candidate = (BlaDetailDto.BlaHost) iterator.next();
                if (candidate.getUser().getId() == SessionPrefs.getUserId(self)) {
                    iterator.remove();
                }
            }
            hosts.add(0, blaDetail.getBlaHost());

            ChampagneSendDialog dialog = new ChampagneSendDialog(self, blaDetail.getId(), hosts);
            dialog.callback = new ChampagneSendCallback(this);
            dialog.show();
        }
    }

    public void onNoticeMoreClick(View view) {
        // The tag holds the line count measured in updateUi, and one line means there is nothing
        // to expand. The arrow's rotation records the state: 0 is collapsed and 180 expanded.
        int textLineCount = (Integer) view.getTag();
        if(textLineCount == 1) {
            return;
        }

        if (binding.ivNoticeMore.getRotation() == 0.0F) {
            binding.ivNoticeMore.setRotation(180.0F);
            // 펼쳐보기
            binding.tvNotice.setMaxLines(textLineCount);
        }
        else {
            binding.ivNoticeMore.setRotation(0.0F);
            // 닫기
            binding.tvNotice.setMaxLines(1);
        }
    }

    /** The champagne dialog's callback: after a paid champagne the dialog announces it in this room. */
    public static final class ChampagneSendCallback implements ChampagneSendDialog.SendCallback {
        public final SeltaNoPlayActivity outer;

        public ChampagneSendCallback(SeltaNoPlayActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onSent(HashMap<String, String> metadata) {
            // Passes the dialog's metadata to the chat channel when a sender exists.
            if (outer.chatSender != null) {
                outer.chatSender.updateMetadata(metadata, new EmptyCallback());
            }
        }
    }

    /**
     * Shows a toast after a calmelix is sent from onSendCalmeLixClick.
     */
    private class PlayCompletionCallback implements CalmeLixSendDialog.OnSentListener {
        @Override
        public final void onSent() {
            showToast(getString(R.string.spon_talk_sent_and_close_notice_msg));
        }
    }

    /**
     * After a sponsorship, shows a toast and refreshes info so the new counts show.
     */
    private class NestedCompletionCallback implements SponsorDialog2.SponsorCompleteListener {
        @Override
        public final void onComplete() {
            showToast(getString(R.string.sponsor_done_msg));
            refreshDetail();
        }
    }

    /**
     * The exit dialog's close and cancel buttons each dismiss it through one of these two
     * listeners.
     */
    private static class DismissDialogClickListener implements View.OnClickListener {
        private final AlertDialog dialog;

        DismissDialogClickListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            dialog.dismiss();
        }
    }

    private static class DismissDialogSecondClickListener implements View.OnClickListener {
        private final AlertDialog dialog;

        DismissDialogSecondClickListener(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the sponsor popup from its close icon.
     */
    private static class DismissPopupClickListener implements View.OnClickListener {
        private final PopupWindow popup;

        DismissPopupClickListener(PopupWindow popup) {
            this.popup = popup;
        }

        @Override
        public final void onClick(View view) {
            popup.dismiss();
        }
    }

    /**
     * Hides the sticker keyboard when the text box is tapped.
     */
    private static class PlayHideGalvezoClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Galvezo.Companion.hide();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not finish this screen. MainActivity comes to the front with
        // FLAG_ACTIVITY_REORDER_TO_FRONT, while this activity and its service keep running.
        Intent i = new Intent(self, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Turns the camera back on after onStop turned it off, but only if the user had left it
        // on.
        if(playService != null && isCameraOn) {
            playService.enableLocalVideo(true);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // playService 가 존재하면 카메라를 끔
        if(playService != null) {
            // The camera is turned off whenever the screen stops being visible.
            playService.enableLocalVideo(false);
        }
    }

    @Override
    public final void onSuccess(String publishUrl, Call call, Object fields) {
        // Responses are told apart by URL suffix. The info suffix is built by
        // StringUtils.appendAndReplace from blaId and the "blas/info/{id}" pattern.
        if (publishUrl.endsWith(StringUtils.appendAndReplace(new StringBuilder(), blaId, "", "blas/info/{id}", "{id}"))) {
            BlaDetailDto item = (BlaDetailDto) fields;
            // A deleted bla shows a message and leaves on confirm, without touching blaDetail.
            if(item.isDeleted()) {
                AlertDialogHelper.showMessage(self, self.getString(R.string.seltano_destory), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        Intent intentBroadcast = new Intent("action_bla_player_unbind");
                        LocalBroadcast.getInstance(self).sendBroadcast(intentBroadcast);
                        stopPlayService();
                        finish();
                    }
                });
                return;
            }

            // Live transitions are judged against the old detail before it is replaced. Old not
            // live and new live is a start; the reverse is an end.
            boolean isStart = !blaDetail.isStart() && item.isStart();

            boolean isEnd = blaDetail.isStart() && !item.isStart();

            if (item.isVideo() != blaDetail.isVideo()) {
                isVideoChanged = true;
            }
            else isVideoChanged = false;

            // Also takes the id from the response, then rerenders.
            blaDetail = item;
            blaId = item.getId();
            updateUi();

            // 라이브 상태가 바뀐경우 처리
            if (isStart) {
                // 블라 시작됨
                MessageDto msgItem = new MessageDto();
                // A start adds a system row and begins timing a fresh session.
                msgItem.viewType = 0;
                msgItem.msg = getString(R.string.seltano_start_people_msg);
                chatItems.add(msgItem);

                chatAdapter.notifyDataSetChanged();
                binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);

                // 채팅 로그 기록 시작
                startTimeMillis = System.currentTimeMillis();
                chatCount = 0;
                isTimerRunning = true;
            } else if(isEnd && blaDetail.getEndGreeting() != null && !blaDetail.getEndGreeting().isEmpty()) {
                // 블라 종료 메세지
                MessageDto msgItem = new MessageDto();
                // An end with a greeting adds the greeting, prefixed with the user's nickname and
                // the nim string when the user is known, then reports the session as bla_end. An
                // end without a greeting adds nothing and leaves the session running.
                msgItem.viewType = 2;
                String msg = blaDetail.getEndGreeting();
                msgItem.msg = myUser != null ? myUser.getNickname() + self.getString(R.string.nim) + " " + msg : msg;
                chatItems.add(msgItem);

                chatAdapter.notifyDataSetChanged();
                binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);

                // 채팅 로그 기록 종료
                sendLeaveStatistics("bla_end");
            }

            if (isFirstJoin) {
                // While the first join is pending, each info response sends the join. After
                // onNewIntent this is the step that joins the new bla, because blaDetail already
                // holds the new role at this point.
                requestJoinBla();
            }
        } else if (publishUrl.endsWith("bla_users/join")) {
            JoinDto joinItem = (JoinDto) fields;

            // First join only: builds the chat list, connects chat and starts the service.
            if (isFirstJoin) {
                isFirstJoin = false;

                // Both the stored decoration and any decoration at index 0 are removed, so spacing
                // is not added twice.
                if(itemDecoration != null) {
                    binding.rvChat.removeItemDecoration(itemDecoration);
                }
                if(binding.rvChat.getItemDecorationCount() > 0) {
                    binding.rvChat.removeItemDecorationAt(0);
                }

                // 리사이클러 뷰 설정
                chatAdapter = new MessageAdapter(this, chatItems);

                // The adapter just built uses chatItems itself, so rows appended elsewhere show
                // after a notify.
                LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(self);

                itemDecoration = new BottomSpacingDecoration(
                        DimenUtil.dpToPx(getResources(), 12.0F)
                );
                binding.rvChat.addItemDecoration(itemDecoration);
                binding.rvChat.setLayoutManager(layoutManager);

                // 리스트 아답터의 데이터를 설정합니다.
                chatAdapter.blaDetail = blaDetail;
                chatAdapter.clickListener = userClickListener;
                chatAdapter.voteClickListener = voteClickListener;
                binding.rvChat.setAdapter(chatAdapter);

                int offsetPx = DimenUtil.dpToPx(getResources(), 120.0F);
                // ChatScrollListener gets this screen and a 120 dp offset.
                binding.rvChat.addOnScrollListener(new ChatScrollListener(this, offsetPx));

                // The client is disconnected and cleared before connecting, then joins the channel
                // named by the detail's key with auto reconnect off. A JSON error or a null user
                // skips the chat, but the service still starts.
                try {
                    // 채팅 클라이언트 접속
                    ChatClient.disconnect();
                    ChatClient.removeAllHandlers();

                    JSONObject object = new JSONObject(myUser.getSendbirdInfo());
                    String sessionUserId = object.optString("user_id");
                    String sendBirdToken = object.optString("access_token");
                    ChatClient.connect(sessionUserId, sendBirdToken, new PlayConnectListener(this));

                    ChatClient.autoReconnect = false;
                    ChatClient.joinChannel(blaDetail.getKey(), new SeltaNoPlayEventListener(this));
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }

                // The service gets the bla id, the host label as nickname(code), the images, the
                // title, the full detail and the cohost flag, with the action
                // action_start_bla_play.
                Intent serviceIntent = new Intent(this, SeltaNoPlayService.class);
                serviceIntent.putExtra("bla_id", blaDetail.getId());
                serviceIntent.putExtra("nickname", blaDetail.getUser().getNickname()+"(" +blaDetail.getUser().getCode() + ")");
                serviceIntent.putExtra("profile_img", blaDetail.getUser().getImg());
                serviceIntent.putExtra("corver_img", blaDetail.getCoverImg());
                serviceIntent.putExtra("title", blaDetail.getTitle());
                serviceIntent.putExtra("data", blaDetail);
                serviceIntent.putExtra("is_me_cohost", isCohost);
                serviceIntent.setAction("action_start_bla_play");
                SeltaNoPlayService.currentActivity = this;

                // 서비스 시작
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android O and later use startForegroundService; older versions use
                    // startService.
                    startForegroundService(serviceIntent);
                } else {
                    startService(serviceIntent);
                }
                Logger2.log();

                // 바인딩을 시도
                bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

                // Binding completes later through serviceConnection, so updateUi runs without
                // playService until then, and the info refresh below gives it another pass. A bla
                // that is already live starts the session clock now.
                if(blaDetail.isStart()) {
                    startTimeMillis = System.currentTimeMillis();
                    isTimerRunning = true;
                }
            }

            // Every join response refreshes both info and detail.
            refreshDetail();
            refreshBlaUsers();

        }
        else if (publishUrl.endsWith("users/me")) {
            // Stored both globally and in this screen.
            GlobalApplication.user = myUser = (UserDto) fields;
        }
        else if(publishUrl.endsWith("bla_likes")) {
            isLikeRequesting = false;
            // The like is counted locally, the button is redrawn, and action_bla_like is
            // broadcast.
            blaDetail.setUser_like_count(blaDetail.getUser_like_count() + 1);
            blaDetail.setLike(true);
            updateLikeButton();

            // 좋아요 업데이트 하라고 지시한다.
            Intent intentBroadcast = new Intent("action_bla_like");
            LocalBroadcast.getInstance(self).sendBroadcast(intentBroadcast);

        }
        else if(publishUrl.endsWith("chats/freeze")) {
            FreezeDto result = (FreezeDto) fields;

            // The input widgets are not changed here; the freeze admin message or the next
            // updateUi changes them.
            blaDetail.setChatOff(result.isChatOff());
        }
        else if (publishUrl.endsWith("bla_users/update")) {
            BlaUsersUpdateDto result = (BlaUsersUpdateDto) fields;
            if(playService != null) {
                // Applies the server's mike state: the engine's local audio and localAudioMuted
                // follow it, but only when an engine exists.
                boolean isMuted = !result.isMike();
                if (playService.rtcEngine != null) {
                    Logger2.log();
                    playService.rtcEngine.enableLocalAudio(!isMuted);
                    playService.localAudioMuted = isMuted;
                }
            }
        }
        else if(publishUrl.endsWith("bla_users/party_exit")) {
            // The server confirmed the exit, so the screen leaves the same way the exit button
            // does.
            Intent intentBroadcast = new Intent("action_bla_player_unbind");
            LocalBroadcast.getInstance(self).sendBroadcast(intentBroadcast);
            stopPlayService();
            finish();
        }
        else if(publishUrl.endsWith("blas/detail")) {
            BlaDetailAddDto item = (BlaDetailAddDto) fields;
            // The voting button shows only for a vote in progress, whose id is kept for
            // onVotingClick.
            if(item.getVote_status() != null) {
                if (item.getVote_status().getStatus().equals("progress")) {
                    votingId = item.getVote_status().getId();
                    binding.btnVoting.setVisibility(View.VISIBLE);
                }
                else {
                    binding.btnVoting.setVisibility(View.GONE);
                }
            }
            else {
                binding.btnVoting.setVisibility(View.GONE);
            }
        }
        else if(publishUrl.contains("bla_users/active/")) {
            // Matched with contains rather than endsWith. Clears the session that was just
            // reported.
            isTimerRunning = false;
            startTimeMillis = 0L;
            chatCount = 0;
        }
        else if(publishUrl.endsWith("image/upload")) {
            ImgUploadDto item = (ImgUploadDto) fields;

            // Sends the uploaded image url as a message with no text.
            sendChatMessage(null, null, item.getImgUrl());

        }
    }

    @Override
    public final void onError2(String publishUrl, Call call, ErrorDto item) {
        // Built the same way as in onSuccess, so the info error matches the current blaId.
        final String infoUrlName = StringUtils.appendAndReplace(new StringBuilder(), blaId, "", "blas/info/{id}", "{id}");
        if (publishUrl.endsWith("bla_users/join")) {
            // A failed join leaves the screen at once.
            Intent intentBroadcast = new Intent("action_bla_player_unbind");
            LocalBroadcast.getInstance(self).sendBroadcast(intentBroadcast);
            stopPlayService();
            finish();
        }
        else if (publishUrl.endsWith(infoUrlName)) {
            // blas/info/bla_id 의 오류 응답
            if(item.getCode() == 100000) {
                // Code 100000 cancels every pending handler task, shows the server's message and
                // leaves on confirm. Codes other than 100000 and 0 do nothing.
                timerHandler.removeCallbacksAndMessages(null);
                AlertDialogHelper.showMessage(self, item.getMessage(), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        Intent intentBroadcast = new Intent("action_bla_player_unbind");
                        LocalBroadcast.getInstance(self).sendBroadcast(intentBroadcast);
                        stopPlayService();
                        finish();
                    }
                });
            }
            else if(item.getCode() == 0) {
                // 잠시 후 다시 시도
                timerHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // Code 0 retries the info request after one second. The retry is posted on
                        // timerHandler, so cleanup drops a pending one.
                        refreshDetail();
                    }
                }, 1000L);
            }
        }
        else if (publishUrl.endsWith("bla_likes")) {
            // A failed like allows another attempt.
            isLikeRequesting = false;
        }
    }
}
