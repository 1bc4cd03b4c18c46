/*
 * Static entry points that move the user to live, recorded and profile screens, plus a few small
 * helpers. The live-detail flows follow one pattern: check login and whether a show is already
 * playing, fetch the item with getBlaInfo, and in the callback choose the host screen, the viewer
 * screen or a dialog by comparing the owner with SessionPrefs' user id. openBlaDetail and
 * openValtaRia also show a LoadingDialog and post a five-second check on the main-thread handler,
 * which reads the shared detailLoaded flag to learn whether the reply has come. checkLogin runs
 * first in the flows that need a session and opens the login screen itself when it fails.
 */
package app.navigation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.dialog.AlertDialogHelper;
import app.dialog.JoinRequestDialog;
import app.dialog.LoadingDialog;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.signing.ClientUtils;

import blabla.ui.dialog.HostContentsDialog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.BlaRecordDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;
import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;
import kr.zalbevio.blabla.ui.blarecord.BlaRecordPlayActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;
import kr.zalbevio.blabla.ui.myhome.GlobalLoginActivity;
import kr.zalbevio.blabla.ui.myhome.LoginActivity;
import kr.zalbevio.blabla.ui.otherhome.OtherhomeActivity;

import util.LoginUtil;

import session.SessionPrefs;

import vn.blablaenm.blabla.R;

public final class BlaNavigator {
    /**
     * Bound to the main looper, so the delayed loading checks run on the UI thread whichever
     * thread calls the open methods.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared by openBlaDetail and openValtaRia: each resets it to false before its request, and
     * its callback sets it true. Starting a second load resets it, so an older pending five-second
     * check then reads the newer load's state.
     */
    public static boolean detailLoaded;

    /**
     * Opens a party without a loading dialog; PartyDetailCallback picks the host or viewer screen
     * once getBlaInfo answers.
     */
    public static void openParty(Context context, final int PARTY_ID) {
        // 로그인류 체크
        if(!checkLogin(context)) {
            return;
        }

        // A running show blocks joining another one, and the toast explains why nothing opens.
        if(MainActivity.isShowPlaying) {
            Toast.makeText(context, context.getString(R.string.host_not_other_live_join), Toast.LENGTH_SHORT).show();
            return;
        }

        ApiClient.service.getBlaInfo(PARTY_ID).enqueue(new PartyDetailCallback(context));
    }

    /**
     * Opens a recorded item, gating on login, authentication and age only when needCheckAdult is
     * true.
     */
    public static void openBlaRecord(Context context, int blaRecordId, boolean needCheckAdult, int info, int userId) {
        if(needCheckAdult) {
            // 로그인류 체크
            if(!checkLogin(context)) {
                return;
            }

            UserDto user = GlobalApplication.user;
            if(user == null || !user.isAuth()) {
                // auth 여부 체크
                AlertDialogHelper.showMessage(context, context.getString(R.string.adult_auth_check_msg), null);
                return;
            }

            // Birth is expected as three dash-separated numbers, e.g. "1990-05-17" gives year
            // 1990, month 5, day 17; a different shape makes parseInt or the array index throw.
            String[] birthSplit = user.getBirth().split("-");
            if(!ClientUtils.isAdult(Integer.parseInt(birthSplit[0]), Integer.parseInt(birthSplit[1]), Integer.parseInt(birthSplit[2]))) {
                // 성인 여부 체크
                AlertDialogHelper.showMessage(context, context.getString(R.string.adult_not_join_bla_record), null);
                return;
            }
        }

        Intent intent = new Intent(context, BlaRecordPlayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The record id, the caller's type value and the user id travel as the extras data, type
        // and user_id.
        intent.putExtra("data", blaRecordId);
        intent.putExtra("type", info);
        intent.putExtra("user_id", userId);

        // An Activity starts it for result with request code 0. Other contexts start it in a new task.
        if(context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 0);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Splits a count of seconds into zero-padded hours, minutes and seconds, e.g. 3725 gives h 1,
     * remainder 125, m 2, s 5, so "01:02:05"; hours are not capped, so 360000 gives "100:00:00".
     */
    public static String formatTime(int second) {
        int h = second / 3600;
        int minuteSecond = second % 3600;
        int m = minuteSecond / 60;
        int s = (int) Math.ceil(minuteSecond % 60);
        return String.format("%02d:%02d:%02d", h, m, s);
    }

    /**
     * Returns true when the stored token counts as logged in; otherwise it opens the login screen
     * as a side effect and returns false, so callers only need to return.
     */
    public static boolean checkLogin(Context context) {
        String token = SessionPrefs.getToken(context);
        if(!LoginUtil.isLoggedIn(token)) {
            openLogin(context);
            return false;
        }
        return true;
    }

    /**
     * Activities get the login screen for result with request code 700, so their onActivityResult
     * can react; other contexts need FLAG_ACTIVITY_NEW_TASK to start an activity at all.
     */
    public static void openLogin(Context context) {
        // A device in Korea gets the chooser with Kakao and Naver; elsewhere the global one.
        boolean korea = java.util.Locale.KOREA.getCountry().equals(java.util.Locale.getDefault().getCountry());
        Intent intent = new Intent(context, korea ? LoginActivity.class : GlobalLoginActivity.class);
        if(context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 700);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the same player as openBlaRecord with type 1 and the sponsor list flag set, skipping
     * all login and age checks; no NEW_TASK flag is added, so context should be an Activity.
     */
    public static void openRecordSponsors(Context context, int recordId, int hostId) {
        Intent intent = new Intent(context, BlaRecordPlayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("data", recordId);
        intent.putExtra("type", 1);
        intent.putExtra("user_id", hostId);
        intent.putExtra("is_sponsor_list_show", true);
        context.startActivity(intent);
    }

    /**
     * Loads a live item and routes the user to it: the host's own screen, the viewer screen if
     * already approved, a join request dialog, or a not-joinable notice.
     */
    public static void openBlaDetail(Context context, int blaId) {
        // The catch covers only the synchronous setup, not the code that runs later in the
        // callbacks.
        try {
            // 로그인류 체크
            if(!checkLogin(context)) {
                return;
            }

            if(MainActivity.isShowPlaying) {
                Toast.makeText(context, context.getString(R.string.host_not_other_live_join), Toast.LENGTH_SHORT).show();
                return;
            }

            // Reset before the request so the five-second check below can tell whether this load
            // has answered.
            detailLoaded = false;
            final LoadingDialog loadingDialog = new LoadingDialog(context);
            loadingDialog.show();

            ApiClient.service.getBlaInfo(blaId).enqueue(new Callback<BlaDetailDto>() {
                @Override
                public void onResponse(Call<BlaDetailDto> call, final Response<BlaDetailDto> response) {
                    // Set first, so the pending five-second check stays quiet even when the screen
                    // has already gone away.
                    detailLoaded = true;

                    // The context is cast to BaseActivity here, so callers must pass one; a
                    // finishing or destroyed screen gets no dialog or navigation.
                    if(((BaseActivity) context).isFinishing()) return;
                    if(((BaseActivity) context).isDestroyed()) return;

                    if(loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    // Any other status code only dismisses the loading dialog.
                    if(response.rawResponse.code() == 200) {
                        BlaDetailDto blaDetailDto = response.body;
                        if(blaDetailDto == null) return;

                        // The item's owner is the current user, who goes to the host screen unless
                        // a recorded item is playing.
                        if(blaDetailDto.getUser().getId() == SessionPrefs.getUserId(context)) {
                            if(MainActivity.isRecordPlaying) {
                                Toast.makeText(context, context.getString(R.string.party_host_not_join_msg), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(context, SeltaNoHostActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("data", blaDetailDto);
                            context.startActivity(intent);
                        } else {
                            // An approved invite goes straight to the viewer screen with no adult
                            // check.
                            if(blaDetailDto.getMyInvite().equals("approve")) {
                                Intent intent = new Intent(context, SeltaNoPlayActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtra("data", blaDetailDto);
                                context.startActivity(intent);
                            } else {
                                // The age check runs only for an authenticated user; for an adult
                                // item without one, control falls through to the join logic.
                                if(blaDetailDto.isAdult()) {
                                    UserDto user = GlobalApplication.user;
                                    if(user != null && user.isAuth()) {
                                        String[] birthSplit = user.getBirth().split("-");
                                        if(!ClientUtils.isAdult(Integer.parseInt(birthSplit[0]), Integer.parseInt(birthSplit[1]), Integer.parseInt(birthSplit[2]))) {
                                            AlertDialogHelper.showMessage(context, context.getString(R.string.adult_not_join_party), null);
                                            return;
                                        }
                                    }
                                }

                                // joinRequest 1 offers a join request and 0 shows the not-joinable
                                // notice; any other value shows nothing.
                                if(blaDetailDto.getJoinRequest() == 1) {
                                    Context dialogBaseContext = context;
                                    // The dialog attaches to the last activity in
                                    // BaseActivity.activityStack when the stack holds any, which
                                    // may be a newer screen than context.
                                    if(BaseActivity.activityStack.size() > 0) {
                                        dialogBaseContext = BaseActivity.activityStack.get(BaseActivity.activityStack.size() - 1);
                                    }
                                    blaDetailDto.getJoinRequestMessage();
                                    JoinRequestDialog joinRequestDialog = new JoinRequestDialog(dialogBaseContext, blaDetailDto.getId());
                                    joinRequestDialog.show();
                                } else if(blaDetailDto.getJoinRequest() == 0) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    // Inflated without a parent because the AlertDialog supplies
                                    // the container.
                                    @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.dialog_bla_party_not_join_message, null);
                                    builder.setView(view);
                                    AlertDialog dialog = builder.create();
                                    // Both the decor view and the window background are made
                                    // transparent, so only the layout's own background shows.
                                    dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    // Only the two buttons close the dialog, and each listener
                                    // simply dismisses it.
                                    dialog.setCanceledOnTouchOutside(false);

                                    view.findViewById(R.id.btn_close).setOnClickListener(new DismissOnClickListener(dialog));
                                    view.findViewById(R.id.btn_confirm).setOnClickListener(new ConfirmOnClickListener(dialog));
                                    dialog.show();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BlaDetailDto> call, Throwable t) {
                    // A failed request only dismisses the loading dialog, and the user sees no
                    // message.
                    detailLoaded = true;

                    if(((BaseActivity) context).isFinishing()) return;
                    if(((BaseActivity) context).isDestroyed()) return;

                    if(loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });

            // Runs once after 5000 ms and calls showLoading if no reply has arrived by then. The
            // runnable is never removed, so it relies on detailLoaded instead.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!detailLoaded && loadingDialog != null) {
                        loadingDialog.showLoading();
                    }
                }
            }, 5000);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads an item and opens the host view, the viewer, a host contents dialog or an end notice.
     * Unlike openBlaDetail it has no upfront login check; login is tested only to tell the owner
     * apart.
     */
    public static void openValtaRia(final Context context, final int itemId, final boolean isContentInfo) {
        try {
            if(MainActivity.isShowPlaying) {
                Toast.makeText(context, context.getString(R.string.host_not_other_live_join), Toast.LENGTH_SHORT).show();
                return;
            }

            detailLoaded = false;
            final LoadingDialog loadingDialog = new LoadingDialog(context);
            loadingDialog.show();

            ApiClient.service.getBlaInfo(itemId).enqueue(new Callback<BlaDetailDto>() {
                @Override
                public void onResponse(Call<BlaDetailDto> call, final Response<BlaDetailDto> response) {
                    detailLoaded = true;

                    // The same BaseActivity precondition holds as in openBlaDetail.
                    if(((BaseActivity) context).isFinishing()) return;
                    if(((BaseActivity) context).isDestroyed()) return;

                    if(loadingDialog != null) {
                        loadingDialog.dismiss();
                    }

                    // The status code is not checked; a reply without a body just dismisses the
                    // dialog.
                    BlaDetailDto blaDetailDto = response.body;
                    if(blaDetailDto == null) return;

                    // An ended item never opens a player; isContentInfo decides between a toast
                    // and the host's other contents.
                    if(blaDetailDto.isEnd()) {
                        if(!isContentInfo) {
                            Toast.makeText(context, context.getString(R.string.end_msg), Toast.LENGTH_SHORT).show();
                        } else {
                            // SUSPEND 상태의 기록은 목록에서 제외
                            List<BlaRecordDto.Bla_record> list = blaDetailDto.getBla_records();
                            // Removing through the iterator edits the list in place without a
                            // ConcurrentModificationException; the filtered list is then read back
                            // through getBla_records.
                            Iterator<BlaRecordDto.Bla_record> iterator = list.iterator();
                            while(iterator.hasNext()) {
                                BlaRecordDto.Bla_record blaRecord = iterator.next();
                                if(blaRecord.getStatus().equals("SUSPEND")) {
                                    iterator.remove();
                                }
                            }
                            // Nothing is left to show when no records remain after filtering, the
                            // host party count is zero or less, and mall contents are null or
                            // empty.
                            if(blaDetailDto.getBla_records().isEmpty() && blaDetailDto.getHost_bla_party_count() <= 0 && (blaDetailDto.getBla_mall_contents() == null || blaDetailDto.getBla_mall_contents().isEmpty())) {
                                Toast.makeText(context, context.getString(R.string.end_msg), Toast.LENGTH_SHORT).show();
                            } else {
                                new HostContentsDialog(context, blaDetailDto).show();
                            }
                        }
                        return;
                    }

                    // The owner goes through MainActivity, cleared to the top and reused, with the
                    // host activity class and the item id as extras.
                    if(LoginUtil.isLoggedIn(SessionPrefs.getToken(context)) && (blaDetailDto.getUser().getId() == SessionPrefs.getUserId(context))) {
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("move", ValtariaHostActivity.class);
                        intent.putExtra("bla_id", blaDetailDto.getId());
                        context.startActivity(intent);
                    } else {
                        // Subscriber-only items need isHost_subscriber; for example,
                        // subscriber_only "y" with isHost_subscriber false shows the message and
                        // stops.
                        if(blaDetailDto.getSubscriber_only().equals("y") && !blaDetailDto.isHost_subscriber()) {
                            AlertDialogHelper.showMessage(context, context.getString(R.string.only_subscribe_content_msg), null);
                            return;
                        }
                        Intent intent = new Intent(context, ValtaRiaPlayActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("bla_id", blaDetailDto.getId());
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onFailure(Call<BlaDetailDto> call, Throwable t) {
                    detailLoaded = true;

                    if(((BaseActivity) context).isFinishing()) return;
                    if(((BaseActivity) context).isDestroyed()) return;

                    if(loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!detailLoaded && loadingDialog != null) {
                        loadingDialog.showLoading();
                    }
                }
            }, 5000);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the stored push token as aos_push_token when logged in; a missing token is sent as
     * the empty string, and the reply is ignored either way.
     */
    public static void sendPushToken(final Context context) {
        String token = SessionPrefs.getToken(context);
        if(!LoginUtil.isLoggedIn(token)) return;

        HashMap<String, Object> params = new HashMap<>();
        SharedPreferences pref = context.getSharedPreferences("_pref_blabla", Context.MODE_PRIVATE);
        params.put("aos_push_token", pref.getString("fcm_token", ""));
        ApiClient.service.updateUserInfo(params).enqueue(new Callback<UserDto>() {
            @Override
            public void onResponse(Call<UserDto> call, Response<UserDto> response) {
            }

            @Override
            public void onFailure(Call<UserDto> call, Throwable t) {
            }
        });
    }

    /**
     * Maps a bundle amount to its price: 5 to 20, 15 to 80, 25 to 100, 50 to 220; any other
     * amount, such as 10, falls back to 20.
     */
    public static int getPriceByAmount(int amount) {
        int price = 20;
        if(amount == 5) { price = 20; }
        else if(amount == 15) { price = 80; }
        else if(amount == 25) { price = 100; }
        else if(amount == 50) { price = 220; }
        return price;
    }

    /**
     * The user's home: the my-home tab for the logged-in user, OtherhomeActivity for anyone else.
     */
    public static void goUserProfile(Context context, int userId) {
        if (userId == SessionPrefs.getUserId(context)) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Tab index 3 is passed as move_tab, and REORDER_TO_FRONT reuses an existing
            // MainActivity rather than stacking another.
            intent.putExtra("move_tab", 3);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, OtherhomeActivity.class);
            intent.putExtra("user_id", userId);
            context.startActivity(intent);
        }
    }
}
