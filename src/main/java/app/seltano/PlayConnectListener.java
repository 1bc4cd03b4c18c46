package app.seltano;

import androidx.recyclerview.widget.RecyclerView;

import b8.s2_2;

import chat.message.MessageDto;
import session.SessionPrefs;

import app.messaging.d2_2;
import app.messaging.h2;
import app.messaging.i2_2;
import app.messaging.y1;
import app.messaging.z2_2;

import java.util.List;
import java.util.Objects;

import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;

import vn.blablaenm.blabla.R;

/**
 * Connection callback for the player screen. It looks up the party by key, stores the result as
 * chatClient and loads the earlier messages. It then appends the start greeting and scrolls the
 * list.
 */
public final class PlayConnectListener implements h2.c_2 {
    public final SeltaNoPlayActivity activity;

    @Override
    public final void a(z2_2 chatUser, i2_2 chatException) {
        Objects.toString(chatUser);
        Objects.toString(chatException);
        s2_2.e();
        // onError is called, but the method does not return, so the lookup below still runs.
        if (chatException != null) {
            SeltaNoPlayActivity.onError(activity);
        }
        activity.blaDetail.getKey();
        s2_2.e();
        y1.g(false, this.activity.blaDetail.getKey(), new y1.g_2() {

            @Override
            public final void a(final y1 request, i2_2 chatException) {
                if (chatException != null) {
                    chatException.toString();
                    s2_2.e();
                    SeltaNoPlayActivity.onError(activity);
                    return;
                }
                request.f(true, new y1.f_2() {

                    @Override
                    public final void a(i2_2 chatException) {
                        if (chatException != null) {
                            chatException.toString();
                            s2_2.e();
                            SeltaNoPlayActivity.onError(activity);
                            return;
                        }
                        // chatClient is assigned only after both the lookup and the following step
                        // succeed.
                        activity.chatClient = request;
                        y1 channel = request;
                        Objects.requireNonNull(channel);
                        new d2_2(channel).a(new d2_2.a_2() {
                            @Override
                            public final void a(List<gd.t_2> list, i2_2 chatException) {
                                if (chatException != null) {
                                    chatException.getMessage();
                                    s2_2.e();
                                    // When history loading fails, nothing is added, not even the
                                    // greeting, and the list is not refreshed.
                                    return;
                                }
                                list.size();
                                s2_2.e();
                                SeltaNoPlayActivity listActivity = activity;
                                for (gd.t_2 event : list) {
                                    // History items are converted with true. A null result is
                                    // skipped.
                                    MessageDto messageDto = SeltaNoPlayActivity.toChatItem(PlayConnectListener.this.activity, event, true);
                                    if (messageDto != null) {
                                        listActivity.chatItems.add(messageDto);
                                    }
                                }
                                // The greeting is appended after the history, so it is the last
                                // row. It uses view type 2.
                                MessageDto greetingItem = new MessageDto();
                                greetingItem.viewType = 2;
                                String startGreeting = listActivity.blaDetail.getStartGreeting();
                                // Logged-in users get the greeting prefixed with their nickname
                                if (r4.s_2.g(SessionPrefs.getToken(listActivity.self)) && listActivity.userInfo != null) {
                                    // The result is the nickname, then the nim string, a space,
                                    // and the greeting.
                                    startGreeting = listActivity.userInfo.getNickname() + listActivity.self.getString(R.string.nim) + " " + startGreeting;
                                }
                                greetingItem.msg = startGreeting;
                                listActivity.chatItems.add(greetingItem);
                                // One refresh covers both the history and the greeting.
                                listActivity.chatAdapter.notifyDataSetChanged();
                                RecyclerView recyclerView = listActivity.binding.chatList;
                                androidx.recyclerview.widget.d_2.c(listActivity.chatAdapter, 1, recyclerView);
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
