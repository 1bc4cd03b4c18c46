/*
 * Chains four asynchronous steps for the player screen: connect, look up the party by its key,
 * join it, then fetch earlier messages. Each step runs only from the success branch of the step
 * before, inside nested anonymous callbacks that all reach the same activity. A failure in any of
 * the first three steps calls showConnectFailed and stops the chain.
 */
package app.seltano;

import androidx.recyclerview.widget.RecyclerView;

import logging.Logger2;
import util.LoginUtil;

import chat.message.MessageDto;
import session.SessionPrefs;

import app.messaging.BaseChannelEvent;
import app.messaging.ChatClient;
import app.messaging.ChatException;
import app.messaging.SponsorRequest;
import app.messaging.UserInfo;
import app.messaging.d2_2;

import java.util.List;
import java.util.Objects;

import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;

import vn.blablaenm.blabla.R;

/**
 * Connection callback for the player screen. It looks up the party by key, stores the result as
 * chatSender and loads the earlier messages. It then appends the start greeting and scrolls the
 * list.
 */
public final class PlayConnectListener implements ChatClient.ConnectionHandler {
    /**
     * Player screen whose blaDetail supplies the key and which receives chatSender, chatItems and
     * the list updates.
     */
    public final SeltaNoPlayActivity activity;

    /**
     * Receives the connection result; a non-null chatException means the connect failed.
     */
    @Override
    public final void onConnected(UserInfo chatUser, ChatException chatException) {
        Objects.toString(chatUser);
        Objects.toString(chatException);
        Logger2.e();
        // showConnectFailed is called and the method returns, so the lookup below does not run.
        if (chatException != null) {
            SeltaNoPlayActivity.showConnectFailed(activity);
            return;
        }
        activity.blaDetail.getKey();
        Logger2.e();
        // The key is read from blaDetail, so blaDetail must already be set on the activity when
        // the connection completes.
        SponsorRequest.request(false, this.activity.blaDetail.getKey(), new SponsorRequest.RequestCallback() {

            @Override
            public final void onResult(final SponsorRequest request, ChatException chatException) {
                if (chatException != null) {
                    chatException.toString();
                    Logger2.e();
                    SeltaNoPlayActivity.showConnectFailed(activity);
                    return;
                }
                request.join(true, new SponsorRequest.JoinCallback() {

                    @Override
                    public final void onJoined(ChatException chatException) {
                        if (chatException != null) {
                            chatException.toString();
                            Logger2.e();
                            SeltaNoPlayActivity.showConnectFailed(activity);
                            return;
                        }
                        // chatSender is assigned only after both the lookup and the following step
                        // succeed.
                        activity.chatSender = request;
                        SponsorRequest channel = request;
                        Objects.requireNonNull(channel);
                        // Fetches the earlier messages of the joined channel; this runs only after
                        // chatSender has been set.
                        new d2_2(channel).a(new d2_2.a_2() {
                            @Override
                            public final void a(List<BaseChannelEvent> list, ChatException chatException) {
                                // A history error is only logged. chatSender stays set, but no
                                // items, greeting or scroll are added, and showConnectFailed is
                                // not called.
                                if (chatException != null) {
                                    chatException.getMessage();
                                    Logger2.e();
                                    return;
                                }
                                list.size();
                                Logger2.e();
                                SeltaNoPlayActivity listActivity = activity;
                                for (BaseChannelEvent event : list) {
                                    // Parsed with true for history. Events that parse to null are
                                    // skipped, so chatItems may grow by fewer than list.size().
                                    MessageDto messageDto = SeltaNoPlayActivity.parseMessage(PlayConnectListener.this.activity, event, true);
                                    if (messageDto != null) {
                                        listActivity.chatItems.add(messageDto);
                                    }
                                }
                                // viewType 2 marks the greeting row, which is added after all the
                                // history so it lands after those messages.
                                MessageDto greetingItem = new MessageDto();
                                greetingItem.viewType = 2;
                                String startGreeting = listActivity.blaDetail.getStartGreeting();
                                // Logged-in users get the greeting prefixed with their nickname
                                if (LoginUtil.isNotEmpty(SessionPrefs.getToken(listActivity.self)) && listActivity.myUser != null) {
                                    // Example: nickname Neo and startGreeting Hello give Neo, then
                                    // the R.string.nim text, a space and Hello.
                                    startGreeting = listActivity.myUser.getNickname() + listActivity.self.getString(R.string.nim) + " " + startGreeting;
                                }
                                greetingItem.msg = startGreeting;
                                listActivity.chatItems.add(greetingItem);
                                listActivity.chatAdapter.notifyDataSetChanged();
                                RecyclerView recyclerView = listActivity.binding.chatList;
                                // Scrolls to the adapter's last position so the newest row is in
                                // view.
                                recyclerView.scrollToPosition(listActivity.chatAdapter.getItemCount() - 1);
                            }
                        });
                    }
                });
            }
        });
    }

    public PlayConnectListener(SeltaNoPlayActivity seltaNoPlayActivity) {
        this.activity = seltaNoPlayActivity;
    }
}
