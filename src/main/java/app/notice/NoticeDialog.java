/*
 * Shows a dialog with three paged notification lists (all, following and mine) and a panel of
 * eleven push-notification switches, and turns server responses into list rows and switch icons.
 * Taps on the dialog's tabs, buttons and check images all go to onClick, which swaps the visible
 * tab or panel and issues a request. Every reply comes back through onSuccess, which picks a
 * branch by the end of the request URL and the HTTP method. onClick, the scroll listener and
 * onSuccess share tabType, currentPage, totalPages, requestedPage and loading, and a page is
 * appended to the adapter that tabType names when the reply arrives. On the settings side,
 * checkStates is kept in step with the eleven check images: it is filled from the user record and
 * sent back as a push map on save, while bindItem lays out one row for each notification kind.
 */
package app.notice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import app.api.ApiClient;
import app.binding.NoticeDialogBinding;
import app.binding.NoticeItemBase;
import app.dialog.BaseDialogFragment;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.http.Call;
import app.notification.NotificationUpdater;
import util.DimenUtil;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.notification.NotificationDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import vn.blablaenm.blabla.R;

/**
 * Dialog fragment that registers itself as click listener for its own views and receives request
 * results through onSuccess and onError2. binding, the adapters and layoutManager exist only after
 * onCreateView and onViewCreated have run, so click and reply handling depend on that order.
 */
public final class NoticeDialog extends BaseDialogFragment {
    /**
     * Value of tabType for the all tab. tabType also takes 1 for following and 2 for mine; it is
     * set only in the tab cases of onClick and read by onSuccess and the scroll listener to choose
     * both the adapter and the request.
     */
    public static final int TYPE_ALL = 0;
    /**
     * Created in onViewCreated for noticeList and read by the scroll listener to get the first
     * visible position and the total item count.
     */
    public LinearLayoutManagerWrapper layoutManager;
    /**
     * One adapter per tab. onClick installs the chosen one on the single noticeList and clears it,
     * and onSuccess appends pages to the one that tabType selects.
     */
    public NoticeAdapter followingAdapter;
    /**
     * Null until onCreateView inflates the layout; every handler in this class reaches its views
     * through it.
     */
    public NoticeDialogBinding binding;
    /**
     * Page number the server reported in the latest accepted list reply; the scroll listener asks
     * for currentPage + 1.
     */
    public int currentPage = 1;
    /**
     * Set true only by the scroll listener when it asks for the next page, and cleared by an
     * accepted list reply or by onError2, so scrolling keeps at most one next-page request
     * outstanding.
     */
    public boolean loading;
    public NoticeAdapter allAdapter;
    public NoticeAdapter myAdapter;
    /**
     * Joined into the suffix notifications/<id> that onSuccess compares request URLs against; a
     * GET reply whose URL ends that way dismisses the dialog. No shown code assigns it, so it
     * stays 0 unless set from outside.
     */
    public int notificationId;
    /**
     * Push settings from the latest users/me reply. The save case of onClick builds its own local
     * map and does not read this field.
     */
    public UserDto.Push push;
    /**
     * Starts at TYPE_ALL, which agrees with the first page request that onViewCreated triggers.
     */
    public int tabType = TYPE_ALL;
    /**
     * Page count from the latest accepted list reply. It is 0 before any reply, so currentPage 1 <
     * 0 fails and scrolling cannot ask for page 2 before page 1 has arrived.
     */
    public int totalPages;
    /**
     * Page number of the latest list request; a list response for any other page is ignored.
     */
    private int requestedPage = 1;
    // 각 항목의 체크 상태를 저장할 배열
    public boolean[] checkStates = new boolean[11];

    /**
     * The stored context supplies drawables and the layout inflater, and dataSource (the callback) starts cleared.
     */
    public NoticeDialog(Context context) {
        this.context = context;
        dataSource = null;
    }

    /**
     * Dispatches on the clicked view's id. Tab ids reset that tab to page 1 and reload it; the
     * settings ids switch panels, load, reset or save the eleven switches; each checkbox id flips
     * one entry of checkStates and its image. An id with no case does nothing.
     */
    @Override
    public final void onClick(View clicked) {
        int view_id = clicked.getId();
        switch (view_id) {
            case R.id.notice_all: {
                // Of allList, followingList and myList only the one for the chosen tab becomes
                // VISIBLE; the other two are INVISIBLE and keep their space in the layout.
                binding.allList.setVisibility(View.VISIBLE);
                binding.followingList.setVisibility(View.INVISIBLE);
                binding.myList.setVisibility(View.INVISIBLE);
                // tabType 0 sends the coming replies to allAdapter and makes scrolling call
                // getNotifications.
                tabType = 0;
                // Resetting requestedPage to 1 lets the coming page-1 reply pass the page check in
                // onSuccess, while a late reply for page 2 or later from earlier scrolling is
                // dropped.
                requestedPage = 1;
                // The adapter is attached before it is cleared, so noticeList shows this tab's
                // empty list while page 1 loads; clearing drops rows from an earlier visit so page
                // 1 is not appended after them.
                binding.noticeList.setAdapter(allAdapter);
                allAdapter.clear();
                // The all tab calls getNotifications directly with page 1 and 30 per page; the two
                // other tabs go through loadNotices with the same page size.
                request(ApiClient.service.getNotifications(1, 30));
            }
            break;
            case R.id.notice_following: {
                binding.allList.setVisibility(View.INVISIBLE);
                binding.followingList.setVisibility(View.VISIBLE);
                binding.myList.setVisibility(View.INVISIBLE);
                // tabType 1 routes replies to followingAdapter and makes scrolling call
                // loadNotices with my set to false.
                tabType = 1;
                requestedPage = 1;
                binding.noticeList.setAdapter(followingAdapter);
                followingAdapter.clear();
                loadNotices(1, false);
            }
            break;
            case R.id.notice_my: {
                binding.allList.setVisibility(View.INVISIBLE);
                binding.followingList.setVisibility(View.INVISIBLE);
                binding.myList.setVisibility(View.VISIBLE);
                // tabType 2 routes replies to myAdapter and makes scrolling call loadNotices with
                // my set to true.
                tabType = 2;
                requestedPage = 1;
                binding.noticeList.setAdapter(myAdapter);
                myAdapter.clear();
                loadNotices(1, true);
            }
            break;
            case R.id.notice_close: {
                dismiss();
            }
            break;
            case R.id.notice_settup: {
                // mainLayout is GONE while the settings show, so the two panels never share space;
                // the back case reverses both visibilities.
                binding.mainLayout.setVisibility(View.GONE);
                binding.settingsLayout.setVisibility(View.VISIBLE);
                // checkStates and the check images are refreshed only when the users/me reply
                // reaches onSuccess; until then they show whatever was set before.
                request(ApiClient.service.getMyUser());
            }
            break;
            case R.id.notice_setting_back: {
                binding.mainLayout.setVisibility(View.VISIBLE);
                binding.settingsLayout.setVisibility(View.GONE);
            }
            break;
            case R.id.notice_setting_init: {
                // Turns every switch on: the same on drawable goes to all eleven image views and
                // every checkStates entry becomes true. Nothing reaches the server until save is
                // tapped.
                BitmapDrawable on3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                binding.newFriendCheck.setImageDrawable(on3);
                binding.friendNoticeCheck.setImageDrawable(on3);
                binding.friendCreateBroadcastCheck.setImageDrawable(on3);
                binding.friendStartPartyCheck.setImageDrawable(on3);
                binding.partyStartCheck.setImageDrawable(on3);
                binding.partyInviteCheck.setImageDrawable(on3);
                binding.newBoardCheck.setImageDrawable(on3);
                binding.partyJoinRequestCheck.setImageDrawable(on3);
                binding.friendNewBlaRecordCheck.setImageDrawable(on3);
                binding.sponsoredHistoryCheck.setImageDrawable(on3);
                binding.friendNewBlaMallCheck.setImageDrawable(on3);
                checkStates[0] = true;
                checkStates[1] = true;
                checkStates[2] = true;
                checkStates[3] = true;
                checkStates[4] = true;
                checkStates[5] = true;
                checkStates[6] = true;
                checkStates[7] = true;
                checkStates[8] = true;
                checkStates[9] = true;
                checkStates[10] = true;
            }
            break;
            case R.id.notice_setting_save: {
                // Builds the body {"push": {key: boolean, ...}} from checkStates and sends it with
                // updateUserSections; the reply goes to the users/update branch of onSuccess,
                // which shows a toast.
                HashMap<String, HashMap> req = new HashMap<>();
                // This local map hides the push field inside this case; its values are the boxed
                // booleans of checkStates.
                HashMap<String, Object> push = new HashMap<>();
                // Index i maps to a fixed key in the same order the checkbox cases and the
                // users/me branch use, e.g. 0 is new_friend, 3 is friend_start_party and 10 is
                // friend_new_bla_mall. Adding a switch means growing checkStates and extending all
                // three places together.
                for (int i = 0; i < checkStates.length; i++) {
                    switch (i) {
                        case 0:
                            push.put("new_friend",
                                    checkStates[i]);
                            break;
                        case 1:
                            push.put("friend_notice",
                                    checkStates[i]);
                            break;
                        case 2:
                            push.put("friend_create_broadcast",
                                    checkStates[i]);
                            break;
                        case 3:
                            push.put("friend_start_party",
                                    checkStates[i]);
                            break;
                        case 4:
                            push.put("party_start",
                                    checkStates[i]);
                            break;
                        case 5:
                            push.put("party_invite",
                                    checkStates[i]);
                            break;
                        case 6:
                            push.put("new_board",
                                    checkStates[i]);
                            break;
                        case 7:
                            push.put("party_join_request",
                                    checkStates[i]);
                            break;
                        case 8:
                            push.put("friend_new_bla_record",
                                    checkStates[i]);
                            break;
                        case 9:
                            push.put("sponsored_history",
                                    checkStates[i]);
                            break;
                        case 10:
                            push.put("friend_new_bla_mall",
                                    checkStates[i]);
                            break;
                    }
                }
                // The inner map is nested under the single key push; req holds nothing else.
                req.put("push", push);
                request(ApiClient.service.updateUserSections(req));
            }
            break;
            case R.id.notice_setting_checkbox_1: {
                // Checkbox ids are numbered from 1 and checkStates from 0, so
                // notice_setting_checkbox_n flips checkStates[n-1]; checkbox_4, for example, flips
                // index 3 and redraws friendStartPartyCheck. The image follows the new value, so
                // icon and array stay in agreement.
                checkStates[0] = !checkStates[0];
                // Both drawables are fetched on every tap and cast to BitmapDrawable, so the two
                // resources must be bitmap drawables.
                BitmapDrawable on3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable off3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);

                if (checkStates[0]) {
                    binding.newFriendCheck.setImageDrawable(on3);
                } else {
                    binding.newFriendCheck.setImageDrawable(off3);
                }
                break;
            }
            case R.id.notice_setting_checkbox_2: {
                checkStates[1] = !checkStates[1];
                BitmapDrawable on3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable off3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);

                if (checkStates[1]) {
                    binding.friendNoticeCheck.setImageDrawable(on3);
                } else {
                    binding.friendNoticeCheck.setImageDrawable(off3);
                }
                break;
            }
            case R.id.notice_setting_checkbox_3: {
                checkStates[2] = !checkStates[2];
                BitmapDrawable on3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable off3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);

                if (checkStates[2]) {
                    binding.friendCreateBroadcastCheck.setImageDrawable(on3);
                } else {
                    binding.friendCreateBroadcastCheck.setImageDrawable(off3);
                }
                break;
            }
            case R.id.notice_setting_checkbox_4: {
                checkStates[3] = !checkStates[3];
                BitmapDrawable on3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable off3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);

                if (checkStates[3]) {
                    binding.friendStartPartyCheck.setImageDrawable(on3);
                } else {
                    binding.friendStartPartyCheck.setImageDrawable(off3);
                }
                break;
            }
            case R.id.notice_setting_checkbox_5: {
                checkStates[4] = !checkStates[4];
                BitmapDrawable on3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable off3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);

                if (checkStates[4]) {
                    binding.partyStartCheck.setImageDrawable(on3);
                } else {
                    binding.partyStartCheck.setImageDrawable(off3);
                }
                break;
            }
            case R.id.notice_setting_checkbox_6: {
                checkStates[5] = !checkStates[5];
                BitmapDrawable on3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable off3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);

                if (checkStates[5]) {
                    binding.partyInviteCheck.setImageDrawable(on3);
                } else {
                    binding.partyInviteCheck.setImageDrawable(off3);
                }
                break;
            }
            case R.id.notice_setting_checkbox_7: {
                checkStates[6] = !checkStates[6];
                BitmapDrawable on3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable off3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);

                if (checkStates[6]) {
                    binding.newBoardCheck.setImageDrawable(on3);
                } else {
                    binding.newBoardCheck.setImageDrawable(off3);
                }
                break;
            }
            case R.id.notice_setting_checkbox_8: {
                checkStates[7] = !checkStates[7];
                BitmapDrawable on3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable off3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);

                if (checkStates[7]) {
                    binding.partyJoinRequestCheck.setImageDrawable(on3);
                } else {
                    binding.partyJoinRequestCheck.setImageDrawable(off3);
                }
                break;
            }
            case R.id.notice_setting_checkbox_9: {
                checkStates[8] = !checkStates[8];
                BitmapDrawable on3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable off3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);

                if (checkStates[8]) {
                    binding.friendNewBlaRecordCheck.setImageDrawable(on3);
                } else {
                    binding.friendNewBlaRecordCheck.setImageDrawable(off3);
                }
                break;
            }
            case R.id.notice_setting_checkbox_10: {
                checkStates[9] = !checkStates[9];
                BitmapDrawable on3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable off3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);

                if (checkStates[9]) {
                    binding.sponsoredHistoryCheck.setImageDrawable(on3);
                } else {
                    binding.sponsoredHistoryCheck.setImageDrawable(off3);
                }
                break;
            }
            case R.id.notice_setting_checkbox_11: {
                // The last switch, index 10, is the one sent under friend_new_bla_mall and filled
                // from isFriend_new_bla_mall.
                checkStates[10] = !checkStates[10];
                BitmapDrawable on3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
                BitmapDrawable off3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);

                if (checkStates[10]) {
                    binding.friendNewBlaMallCheck.setImageDrawable(on3);
                } else {
                    binding.friendNewBlaMallCheck.setImageDrawable(off3);
                }
                break;
            }
        }
    }

    /**
     * Inflates with an inflater built from the stored context; the inflater and parent passed in
     * are not used. The binding is created without a parent and its root becomes the dialog's
     * view, and binding stays null until this has run.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent,
                                   Bundle savedInstanceState) {
        LayoutInflater myInflater = LayoutInflater.from(context);
        binding = NoticeDialogBinding.inflate(myInflater);
        return binding.getRoot();
    }

    /**
     * Wires every clickable view to onClick, builds the three adapters and the layout manager,
     * attaches the paging listener and ends by clicking the all tab. performClick runs onClick at
     * once, and the tab cases use the adapters, so the adapters must be built before that last
     * call.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.allTab.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.followingTab.setOnClickListener(this);
        binding.myTab.setOnClickListener(this);
        binding.settingsButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);

        // The three tab views start GONE; only a tab case in onClick makes one of them VISIBLE.
        binding.allList.setVisibility(View.GONE);
        binding.followingList.setVisibility(View.GONE);
        binding.myList.setVisibility(View.GONE);
        binding.newFriendCheck.setOnClickListener(this);
        binding.friendNoticeCheck.setOnClickListener(this);
        binding.friendCreateBroadcastCheck.setOnClickListener(this);
        binding.friendStartPartyCheck.setOnClickListener(this);
        binding.partyStartCheck.setOnClickListener(this);
        binding.partyInviteCheck.setOnClickListener(this);
        binding.newBoardCheck.setOnClickListener(this);
        binding.partyJoinRequestCheck.setOnClickListener(this);
        binding.friendNewBlaRecordCheck.setOnClickListener(this);
        binding.sponsoredHistoryCheck.setOnClickListener(this);
        binding.friendNewBlaMallCheck.setOnClickListener(this);
        binding.initButton.setOnClickListener(this);

        // Each adapter gets the value 0 and its own NoticeItemBinder built with this dialog.
        Integer initialValue = 0;
        allAdapter = new NoticeAdapter(initialValue);
        allAdapter.binder = new NoticeItemBinder(this);
        followingAdapter = new NoticeAdapter(initialValue);
        followingAdapter.binder = new NoticeItemBinder(this);
        myAdapter = new NoticeAdapter(initialValue);
        myAdapter.binder = new NoticeItemBinder(this);
        // One layout manager serves all three adapters because they share noticeList; the scroll
        // listener reads it whichever tab is active.
        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.noticeList.setLayoutManager(layoutManager);
        // Added once here and kept while adapters are swapped, so paging follows whichever tab
        // tabType names.
        binding.noticeList.addOnScrollListener(scrollListener);
        // Starts the first load through the same onClick path a user tap would take, instead of a
        // separate request here.
        binding.allTab.performClick();
    }

    /**
     * Requests one page of 30 from getMyNotifications; my is false for the following tab and true
     * for the my tab. Its reply goes through onSuccess, which routes by URL and tabType.
     */
    public final void loadNotices(int page, boolean my) {
        request(ApiClient.service.getMyNotifications(my, page, 30));
    }

    /**
     * Picks a branch by the end of the request URL and, for three of the four branches, the HTTP
     * method; the first match wins and a URL matching none is ignored. body is cast to the type
     * that branch expects: NotificationDto for lists and UserDto for users/me.
     */
    @Override
    public final void onSuccess(String url, Call call, Object body) {
        // The method comes from the request the Call carries, so a reply is matched by how it was
        // asked for, not by its body.
        String method = call.request().method();
        // With notificationId 12 the suffix is notifications/12, and a GET whose URL ends that way
        // dismisses the dialog. This test runs before the list test.
        if (url.endsWith(
                "notifications/{id}".replace("{id}", Integer.toString(notificationId)))
                && method.equalsIgnoreCase("GET")) {
            dismiss();
        } else if (url.endsWith("notifications")
                && method.equalsIgnoreCase("GET")) {
            NotificationDto notificationList = (NotificationDto) body;
            // A page other than the one last requested belongs to an earlier request and is
            // dropped.
            if (notificationList.getPage().getCurrent() != requestedPage) {
                return;
            }
            // loading is cleared only after the page check, so a dropped reply leaves the flag of
            // a pending scroll request set.
            loading = false;
            // currentPage comes from the server's page block rather than a local counter, so the
            // next scroll asks for one past what actually arrived. Example: current 2 of 5 pages
            // lets scrolling ask for page 3, while current 5 of 5 stops paging.
            currentPage = notificationList.getPage().getCurrent();
            totalPages = notificationList.getPage().getPages();
            // The adapter is chosen by tabType at the moment the reply arrives. An empty results
            // list appends nothing, but currentPage and totalPages are still updated above.
            switch (tabType) {
                case 0: {
                    ArrayList<NotificationDto.Results> datas
                            = (ArrayList) notificationList.getResults();
                    if (!datas.isEmpty()) {
                        allAdapter.addItems(datas);
                    }
                }
                break;
                case 1: {
                    ArrayList<NotificationDto.Results> datas
                            = (ArrayList) notificationList.getResults();
                    if (!datas.isEmpty()) {
                        followingAdapter.addItems(datas);
                    }
                }
                break;
                case 2: {
                    ArrayList<NotificationDto.Results> datas
                            = (ArrayList) notificationList.getResults();
                    if (!datas.isEmpty()) {
                        myAdapter.addItems(datas);
                    }
                }
                break;
            }
        } else if (url.endsWith("users/me")
                && method.equalsIgnoreCase("GET")) {
            // Each push flag sets its checkStates entry and its image in the fixed index order
            // that save uses. Every index is written, so toggles made before this reply are
            // replaced by the server's values.
            push = ((UserDto) body).getPush();

            BitmapDrawable on3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_on);
            BitmapDrawable off3 = (BitmapDrawable) context.getDrawable(R.drawable.checkbox_off);

            if (push.isNewFriend()) {
                checkStates[0] = true;
                binding.newFriendCheck.setImageDrawable(on3);
            } else {
                checkStates[0] = false;
                binding.newFriendCheck.setImageDrawable(off3);
            }
            if (push.isFriendNotice()) {
                checkStates[1] = true;
                binding.friendNoticeCheck.setImageDrawable(on3);
            } else {
                checkStates[1] = false;
                binding.friendNoticeCheck.setImageDrawable(off3);
            }
            if (push.isFriendCreateBroadcast()) {
                checkStates[2] = true;
                binding.friendCreateBroadcastCheck.setImageDrawable(on3);
            } else {
                checkStates[2] = false;
                binding.friendCreateBroadcastCheck.setImageDrawable(off3);
            }
            if (push.isFriend_start_party()) {
                checkStates[3] = true;
                binding.friendStartPartyCheck.setImageDrawable(on3);
            } else {
                checkStates[3] = false;
                binding.friendStartPartyCheck.setImageDrawable(off3);
            }
            if (push.isPartyStart()) {
                checkStates[4] = true;
                binding.partyStartCheck.setImageDrawable(on3);
            } else {
                checkStates[4] = false;
                binding.partyStartCheck.setImageDrawable(off3);
            }
            if (push.isPartyInvite()) {
                checkStates[5] = true;
                binding.partyInviteCheck.setImageDrawable(on3);
            } else {
                checkStates[5] = false;
                binding.partyInviteCheck.setImageDrawable(off3);
            }
            if (push.isNewBoard()) {
                checkStates[6] = true;
                binding.newBoardCheck.setImageDrawable(on3);
            } else {
                checkStates[6] = false;
                binding.newBoardCheck.setImageDrawable(off3);
            }
            if (push.isPartyJoinRequest()) {
                checkStates[7] = true;
                binding.partyJoinRequestCheck.setImageDrawable(on3);
            } else {
                checkStates[7] = false;
                binding.partyJoinRequestCheck.setImageDrawable(off3);
            }
            if (push.isFriendNewBlaRecord()) {
                checkStates[8] = true;
                binding.friendNewBlaRecordCheck.setImageDrawable(on3);
            } else {
                checkStates[8] = false;
                binding.friendNewBlaRecordCheck.setImageDrawable(off3);
            }
            if (push.isSponsoredHistory()) {
                checkStates[9] = true;
                binding.sponsoredHistoryCheck.setImageDrawable(on3);
            } else {
                checkStates[9] = false;
                binding.sponsoredHistoryCheck.setImageDrawable(off3);
            }
            if (push.isFriend_new_bla_mall()) {
                checkStates[10] = true;
                binding.friendNewBlaMallCheck.setImageDrawable(on3);
            } else {
                checkStates[10] = false;
                binding.friendNewBlaMallCheck.setImageDrawable(off3);
            }
        } else if (url.endsWith("users/update")) {
            // Reached for any URL ending users/update, whatever the method; only a toast is shown
            // and no state changes.
            showToast(getString(R.string.setting_save_msg));
        }
    }

    /**
     * Every failed request clears loading. After a failed next-page request currentPage has not
     * moved, so the next scroll to the end asks for the same page again.
     */
    @Override
    public final void onError2(String arg1, Call arg2, ErrorDto arg3) {
        loading = false;
    }

    /**
     * Fills one row's binding from one notification: read state picks the background, then the
     * kind picks layout, image, texts and click listener. It is static and takes the dialog
     * explicitly for its activity, strings and resources. Rows are reused, so any view a branch
     * does not set keeps the previous row's value.
     */
    public static void bindItem(NoticeDialog dialog, NotificationDto.Results data, NoticeItemBase binding) {

        // Unread rows get one tint and read rows white on header, footer and root. Both cases set
        // all three views, so a reused row never keeps the old tint.
        if (!data.isRead()) {
            binding.headerBackground.setBackgroundColor(Color.parseColor("#ebf9f9"));
            binding.footerBackground.setBackgroundColor(Color.parseColor("#ebf9f9"));
            binding.root.setBackgroundColor(Color.parseColor("#ebf9f9"));
        } else {
            binding.headerBackground.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.footerBackground.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.root.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Several kinds hide the title with GONE and the message kind hides the time, and rows are
        // reused, so the title and time are made visible again before the kind decides.
        binding.titleText.setVisibility(View.VISIBLE);
        binding.createdAt.setVisibility(View.VISIBLE);

        // Kinds are matched case-insensitively, first match wins. A kind with no branch keeps the
        // layout, texts and click listener the row last had, apart from the background and the title
        // and time visibility set above.
        if (data.getKind().equalsIgnoreCase("friend_start_bla_show")) {
            // Profile layout with the user's picture: profileImage shown, coverImage hidden and
            // messageLayout INVISIBLE so it keeps its space. Most branches below open with the
            // same four lines.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            // A null or empty image URL falls back to the bundled default picture. This branch
            // expects getUser to be non-null.
            if (data.getUser().getImg() != null && !data.getUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }
            String text = String.format(dialog.getString(R.string.user_start_valtaria), data.getUser().getNickname());
            SpannableString spannableString = new SpannableString(text);
            // The nickname is coloured by finding %s in the unformatted template. Example:
            // template "%s started" and nickname "abcd" give startIndex 0 and endIndex 4, so
            // exactly "abcd" is coloured. The bounds match the formatted text only when nothing
            // before %s changes length during formatting.
            int startIndex = dialog.getString(R.string.user_start_valtaria).indexOf("%s");
            int endIndex = startIndex + data.getUser().getNickname().length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentText.setText(spannableString);

            // This kind puts the notiable's title on the title line; some kinds put its content
            // there instead.
            binding.titleText.setText(data.getNotiable().getTitle());

            // Every branch except message fills the time view through
            // NotificationUpdater.bindCreatedAt.
            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            // Each kind installs its own click listener built from the dialog and the item; it
            // replaces whatever listener the reused row had.
            binding.root.setOnClickListener(new BlaPlayClick(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("friend_new_announcement")) {
            // Same layout, picture and highlighting with the user_notice_reg template; the title
            // line shows the notiable's content, not its title.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getUser().getImg() != null && !data.getUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }
            String text = String.format(dialog.getString(R.string.user_notice_reg), data.getUser().getNickname());
            SpannableString spannableString = new SpannableString(text);
            int startIndex = dialog.getString(R.string.user_notice_reg).indexOf("%s");
            int endIndex = startIndex + data.getUser().getNickname().length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentText.setText(spannableString);

            binding.titleText.setText(data.getNotiable().getContent());

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new OtherhomeTab0Click(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("friend_create_bla_party")) {
            // Same setup with the user_create_seltano template and the notiable's title; a tap
            // goes to NotifiableActionClick.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getUser().getImg() != null && !data.getUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }
            String text = String.format(dialog.getString(R.string.user_create_seltano), data.getUser().getNickname());
            SpannableString spannableString = new SpannableString(text);
            int startIndex = dialog.getString(R.string.user_create_seltano).indexOf("%s");
            int endIndex = startIndex + data.getUser().getNickname().length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentText.setText(spannableString);

            binding.titleText.setText(data.getNotiable().getTitle());

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new NotifiableActionClick(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("friend_start_bla_party")) {
            // Same setup with the user_start_seltano template and the notiable's title; a tap goes
            // to NotifiableActionAltClick.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getUser().getImg() != null && !data.getUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }
            String text = String.format(dialog.getString(R.string.user_start_seltano), data.getUser().getNickname());
            SpannableString spannableString = new SpannableString(text);
            int startIndex = dialog.getString(R.string.user_start_seltano).indexOf("%s");
            int endIndex = startIndex + data.getUser().getNickname().length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentText.setText(spannableString);

            binding.titleText.setText(data.getNotiable().getTitle());

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new NotifiableActionAltClick(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("my_new_board_comment")) {
            // Same setup with the user_fan_board_write template; the title line shows the
            // notiable's content, and a tap goes to MainTab2Click.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getUser().getImg() != null && !data.getUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }
            String text = String.format(dialog.getString(R.string.user_fan_board_write), data.getUser().getNickname());
            SpannableString spannableString = new SpannableString(text);
            int startIndex = dialog.getString(R.string.user_fan_board_write).indexOf("%s");
            int endIndex = startIndex + data.getUser().getNickname().length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentText.setText(spannableString);

            binding.titleText.setText(data.getNotiable().getContent());

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new MainTab2Click(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("my_invite_bla_party")) {
            // Picture and highlighted name come from the target user, not the user. With no target
            // user the row gets the default picture and contentText keeps the reused row's text,
            // while title, time and click are still set.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getTargetUser() != null && data.getTargetUser().getImg() != null && !data.getTargetUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getTargetUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }
            if (data.getTargetUser() != null) {
                String text = String.format(dialog.getString(R.string.user_invite_seltano), data.getTargetUser().getNickname());
                SpannableString spannableString = new SpannableString(text);
                int startIndex = dialog.getString(R.string.user_invite_seltano).indexOf("%s");
                int endIndex = startIndex + data.getTargetUser().getNickname().length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.contentText.setText(spannableString);
            }

            binding.titleText.setText(data.getNotiable().getTitle());

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new NotifiableActionThirdClick(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("my_new_follower")) {
            // Everything after the visibility setup needs a non-null user; with none, the row
            // keeps its previous texts and listener and the title stays visible from the reset at
            // the top.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getUser() != null) {
                // Only image loading sits inside the try; an exception there is printed and the
                // text, title, time and click are still bound.
                try {
                    if (data.getUser().getImg() != null && !data.getUser().getImg().isEmpty()) {
                        Glide.with(dialog.activity)
                                .load(data.getUser().getImg())
                                .into(binding.profileImage);
                    } else {
                        Glide.with(dialog.activity)
                                .load(R.drawable.img_profile_default)
                                .into(binding.profileImage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String text = String.format(dialog.getString(R.string.user_follow_me), data.getUser().getNickname());
                SpannableString spannableString = new SpannableString(text);
                int startIndex = dialog.getString(R.string.user_follow_me).indexOf("%s");
                int endIndex = startIndex + data.getUser().getNickname().length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.contentText.setText(spannableString);

                // Follower rows have no title line. GONE removes its space, and the reset at the
                // top of bindItem restores it for the next row.
                binding.titleText.setVisibility(View.GONE);

                NotificationUpdater.bindCreatedAt(data, binding.createdAt);

                binding.root.setOnClickListener(new MainTab3Click(dialog, data));
            }

        } else if (data.getKind().equalsIgnoreCase("my_delete_bla_party")) {
            // This kind shows the notiable's cover image in coverImage and hides profileImage, the
            // reverse of the other profile branches.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.INVISIBLE);
            binding.coverImage.setVisibility(View.VISIBLE);

            if (data.getNotiable().getCoverImg() != null && !data.getNotiable().getCoverImg().isEmpty()) {

                // Center-cropped and then rounded with a 23 dp radius, converted to pixels through
                // DimenUtil; the default picture gets the same shape.
                Glide.with(dialog.activity)
                        .load(data.getNotiable().getCoverImg())
                        .transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(dialog.getResources(), 23.0F)))
                        .into(binding.coverImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .transform(new CenterCrop(), new RoundedCorners(DimenUtil.dpToPx(dialog.getResources(), 23.0F)))
                        .into(binding.coverImage);
            }
            // A fixed string with no nickname, so no span is applied and no user field is read.
            SpannableString spannableString = new SpannableString(dialog.getString(R.string.seltano_destory));
            binding.contentText.setText(spannableString);

            binding.titleText.setText(data.getNotiable().getTitle());

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new MainTab3FlagClick(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("my_invite_request_bla_party")) {
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getTargetUser() != null && data.getTargetUser().getImg() != null && !data.getTargetUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getTargetUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }

            if (data.getTargetUser() != null) {
                String text = String.format(dialog.getString(R.string.user_my_seltano_join_request), data.getTargetUser().getNickname());
                SpannableString spannableString = new SpannableString(text);
                int startIndex = dialog.getString(R.string.user_my_seltano_join_request).indexOf("%s");
                int endIndex = startIndex + data.getTargetUser().getNickname().length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.contentText.setText(spannableString);
            }
            binding.titleText.setText(data.getNotiable().getTitle());

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new SeltaNoRequestClick(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("my_invite_join_bla_party")) {
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getTargetUser() != null && data.getTargetUser().getImg() != null && !data.getTargetUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getTargetUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }
            if (data.getTargetUser() != null) {
                String text = String.format(dialog.getString(R.string.user_my_seltano_invite_join), data.getTargetUser().getNickname());
                SpannableString spannableString = new SpannableString(text);
                int startIndex = dialog.getString(R.string.user_my_seltano_invite_join).indexOf("%s");
                int endIndex = startIndex + data.getTargetUser().getNickname().length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.contentText.setText(spannableString);
            }
            binding.titleText.setText(data.getNotiable().getTitle());

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new SeltaNoHostClick(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("message")) { // 메세지 형태...
            binding.profileLayout.setVisibility(View.INVISIBLE);
            binding.messageLayout.setVisibility(View.VISIBLE);
            binding.createdAt.setVisibility(View.INVISIBLE);

            binding.root.setOnClickListener(new SelectNotificationClick(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("friend_new_bla_record")) {
            // Same setup as the other user-picture kinds with the user_bla_record_reg template and
            // the notiable's title; a tap goes to OtherhomeTab1Click.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getUser().getImg() != null && !data.getUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }
            String text = String.format(dialog.getString(R.string.user_bla_record_reg), data.getUser().getNickname());
            SpannableString spannableString = new SpannableString(text);
            int startIndex = dialog.getString(R.string.user_bla_record_reg).indexOf("%s");
            int endIndex = startIndex + data.getUser().getNickname().length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentText.setText(spannableString);

            binding.titleText.setText(data.getNotiable().getTitle());

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new OtherhomeTab1Click(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("sponsored_history")) {
            // Picture from the target user, which must be non-null here. Text, title and click
            // then depend on getNotiableType, compared with equals and so case-sensitively, unlike
            // the kind.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getTargetUser().getImg() != null && !data.getTargetUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getTargetUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }

            // The user type gets a gift text and no title line; bla and bla_record use their own
            // templates plus the notiable's title. Any other type sets nothing beyond the picture,
            // so the reused row's text and listener remain.
            if (data.getNotiableType().equals("user")) {
                String text = String.format(dialog.getString(R.string.user_present_send), data.getTargetUser().getNickname());
                SpannableString spannableString = new SpannableString(text);
                int startIndex = dialog.getString(R.string.user_present_send).indexOf("%s");
                int endIndex = startIndex + data.getTargetUser().getNickname().length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.contentText.setText(spannableString);

                binding.titleText.setVisibility(View.GONE);

                NotificationUpdater.bindCreatedAt(data, binding.createdAt);

                binding.root.setOnClickListener(new MainTab4Sub2Click(dialog, data));
            } else if (data.getNotiableType().equals("bla")) {
                String text = String.format(dialog.getString(R.string.user_present_send_from_seltano), data.getTargetUser().getNickname());
                SpannableString spannableString = new SpannableString(text);
                int startIndex = dialog.getString(R.string.user_present_send_from_seltano).indexOf("%s");
                int endIndex = startIndex + data.getTargetUser().getNickname().length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.contentText.setText(spannableString);

                binding.titleText.setText(data.getNotiable().getTitle());

                NotificationUpdater.bindCreatedAt(data, binding.createdAt);

                binding.root.setOnClickListener(new NotifiableSingleActionClick(dialog, data));
            } else if (data.getNotiableType().equals("bla_record")) {
                String text = String.format(dialog.getString(R.string.user_present_send_from_blarecord), data.getTargetUser().getNickname());
                SpannableString spannableString = new SpannableString(text);
                int startIndex = dialog.getString(R.string.user_present_send_from_blarecord).indexOf("%s");
                int endIndex = startIndex + data.getTargetUser().getNickname().length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.contentText.setText(spannableString);

                binding.titleText.setText(data.getNotiable().getTitle());

                NotificationUpdater.bindCreatedAt(data, binding.createdAt);

                binding.root.setOnClickListener(new NotifiableUserActionClick(dialog, data));
            }
        } else if (data.getKind().equalsIgnoreCase("subscribe_history")) {
            // Glide's placeholder and error images stand in for the explicit empty-URL check used
            // elsewhere, showing the default picture while loading and when the load fails.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            Glide.with(dialog.activity)
                    .load(data.getTargetUser().getImg())
                    .placeholder(R.drawable.img_profile_default)
                    .error(R.drawable.img_profile_default)
                    .into(binding.profileImage);
            String text = String.format(dialog.getString(R.string.user_subscribe_history), data.getTargetUser().getNickname());
            SpannableString spannableString = new SpannableString(text);
            int startIndex = dialog.getString(R.string.user_subscribe_history).indexOf("%s");
            int endIndex = startIndex + data.getTargetUser().getNickname().length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentText.setText(spannableString);

            // No title line for this kind; the name inside the text carries the message.
            binding.titleText.setVisibility(View.GONE);

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new MainTab5Sub0Click(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("subscribe_vaild_history")
                || data.getKind().equalsIgnoreCase("subscribe_cookie_check")
                || data.getKind().equalsIgnoreCase("subscribe_expire")) {
            // Three kinds share one layout, picture and click listener; only the template of the
            // text differs.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            Glide.with(dialog.activity)
                    .load(data.getTargetUser().getImg())
                    .placeholder(R.drawable.img_profile_default)
                    .error(R.drawable.img_profile_default)
                    .into(binding.profileImage);
            // text is first formatted with the valid-history template and then replaced per kind.
            // The span bounds always come from the user_subscribe_vaild_history template, so they
            // cover the nickname in the other two texts only when those put %s at the same offset.
            String text = String.format(dialog.getString(R.string.user_subscribe_vaild_history), data.getTargetUser().getNickname());
            int startIndex = dialog.getString(R.string.user_subscribe_vaild_history).indexOf("%s");
            int endIndex = startIndex + data.getTargetUser().getNickname().length();

            if (data.getKind().equalsIgnoreCase("subscribe_vaild_history")) {
                text = String.format(dialog.getString(R.string.user_subscribe_vaild_history), data.getTargetUser().getNickname());
            } else if (data.getKind().equalsIgnoreCase("subscribe_cookie_check")) {
                text = String.format(dialog.getString(R.string.user_subscribe_cookie_check), data.getTargetUser().getNickname());
            } else if (data.getKind().equalsIgnoreCase("subscribe_expire")) {
                text = String.format(dialog.getString(R.string.user_subscribe_expire), data.getTargetUser().getNickname());
            }
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentText.setText(spannableString);

            binding.titleText.setVisibility(View.GONE);

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new MainTab5Sub1Click(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("bla_party_invite_approve")) {
            // The notiable's cover image is loaded into profileImage with the default picture as
            // placeholder and error; coverImage stays hidden. The text is a fixed string without a
            // span.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);
            Glide.with(dialog.activity)
                    .load(data.getNotiable().getCoverImg())
                    .placeholder(R.drawable.img_profile_default)
                    .error(R.drawable.img_profile_default)
                    .into(binding.profileImage);
            binding.profileImage.setVisibility(View.VISIBLE);

            binding.contentText.setText(dialog.getString(R.string.bla_party_invite_approve));

            binding.titleText.setText(data.getNotiable().getTitle());

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new NotifiableActionFourthClick(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("calmelix_history")) {
            // Picture and highlighted name from the target user. The title line is not a notiable
            // field but a second template filled with getCookie formatted by
            // util.CountFormat.count.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getTargetUser().getImg() != null && !data.getTargetUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getTargetUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }
            String text = String.format(dialog.getString(R.string.receive_calmelix_msg), data.getTargetUser().getNickname());
            SpannableString spannableString = new SpannableString(text);
            int startIndex = dialog.getString(R.string.receive_calmelix_msg).indexOf("%s");
            int endIndex = startIndex + data.getTargetUser().getNickname().length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentText.setText(spannableString);

            String text2 = String.format(dialog.getString(R.string.receive_sponsor_cookie), util.CountFormat.count(data.getCookie()));
            binding.titleText.setText(text2);

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new MainTab4Sub0Click(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("calmelix_receive")) {
            // Same picture and highlight from the target user with the receive_calmelix_answer_msg
            // template; the title line is removed.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getTargetUser().getImg() != null && !data.getTargetUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getTargetUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }
            String text = String.format(dialog.getString(R.string.receive_calmelix_answer_msg), data.getTargetUser().getNickname());
            SpannableString spannableString = new SpannableString(text);
            int startIndex = dialog.getString(R.string.receive_calmelix_answer_msg).indexOf("%s");
            int endIndex = startIndex + data.getTargetUser().getNickname().length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bd")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentText.setText(spannableString);

            binding.titleText.setVisibility(View.GONE);

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new MainTab4Sub2AltClick(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("sponsored_bla_mall")) {
            // The formatted template is parsed with Html.fromHtml, so any styling comes from
            // markup in the string rather than a colour span. The title uses
            // getBla_mall_content_title, and the click listener is the same type as in the user
            // case of sponsored_history.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getUser().getImg() != null && !data.getUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }

            String text = String.format(dialog.getString(R.string.sponsored_bla_mall_msg), data.getUser().getNickname());

            binding.contentText.setText(Html.fromHtml(text));

            binding.titleText.setText(data.getNotiable().getBla_mall_content_title());

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new MainTab4Sub2Click(dialog, data));
        } else if (data.getKind().equalsIgnoreCase("friend_new_bla_mall")) {
            // Also parsed as HTML, from the friend_new_bla_mall_msg template, with the notiable's
            // title on the title line; a tap goes to FriendNewBlaMallClick.
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.INVISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.INVISIBLE);

            if (data.getUser().getImg() != null && !data.getUser().getImg().isEmpty()) {
                Glide.with(dialog.activity)
                        .load(data.getUser().getImg())
                        .into(binding.profileImage);
            } else {
                Glide.with(dialog.activity)
                        .load(R.drawable.img_profile_default)
                        .into(binding.profileImage);
            }

            String text = String.format(dialog.getString(R.string.friend_new_bla_mall_msg), data.getUser().getNickname());

            binding.contentText.setText(Html.fromHtml(text));

            binding.titleText.setText(data.getNotiable().getTitle());

            NotificationUpdater.bindCreatedAt(data, binding.createdAt);

            binding.root.setOnClickListener(new FriendNewBlaMallClick(dialog, data));
        }
    }

    /**
     * Created as a field initializer, so it exists from construction, but it reads binding and
     * layoutManager only when scrolled, after onViewCreated has attached it to noticeList.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // getChildCount counts only the rows currently laid out as child views, not every item
            // in the adapter.
            int visibleItemCount = binding.noticeList.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // Paging starts once the visible child count plus layoutManager.findFirstVisibleItemPosition() reaches
            // layoutManager.getItemCount().
            boolean lastItemVisible = visibleItemCount + layoutManager.findFirstVisibleItemPosition() >= totalItemCount;

            // 상태에 따른 로딩 처리
            if (lastItemVisible && !loading && currentPage < totalPages) {
                // Example: 8 children, first visible position 22 and 30 items give 30 >= 30; with
                // currentPage 1, totalPages 3 and nothing loading, page 2 is requested. Setting
                // loading first makes further scroll events skip until the reply or an error
                // clears it.
                loading = true;
                // requestedPage moves to the page being asked for, so onSuccess accepts only that
                // page's reply.
                requestedPage = currentPage + 1;
                // 적절한 페이지 로드 메서드 호출
                switch (tabType) {
                    case 0: { // 전체 탭
                        // Asks for the next page with the same call and page size of 30 that the
                        // matching tab case of onClick used for page 1.
                        request(ApiClient.service.getNotifications(currentPage + 1, 30));
                        break;
                    }
                    case 1: { // 팔로잉 탭
                        loadNotices(currentPage + 1, false);
                        break;
                    }
                    case 2: { // 내 탭
                        loadNotices(currentPage + 1, true);
                        break;
                    }
                }
            }
        }

        // Only calls the superclass; paging is driven by onScrolled alone.
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    /**
     * Static helper that requests one notification through getNotification with the given number
     * on the fragment passed in. onSuccess dismisses on a GET reply only when its URL ends with
     * notifications/ followed by the current notificationId.
     */
    public static void loadPageOf(NoticeDialog fragment, int page) {
        fragment.request(ApiClient.service.getNotification(page));
    }
}
