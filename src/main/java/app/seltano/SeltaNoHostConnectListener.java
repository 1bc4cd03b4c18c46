package app.seltano;

import androidx.recyclerview.widget.RecyclerView;

import b8.s2_2;

import chat.message.MessageDto;

import app.messaging.d2_2;
import app.messaging.h2;
import app.messaging.i2_2;
import app.messaging.y1;
import app.messaging.z2_2;

import java.util.List;
import java.util.Objects;

import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;

/**
 * Connection callback for the host screen. It looks up the party by blaDetail key and runs the
 * next step on it. If both succeed, it keeps the result as chatClient and loads the earlier
 * messages into the chat list.
 */
public final class SeltaNoHostConnectListener implements h2.c_2 {
    public final SeltaNoHostActivity activity;

    @Override
    public final void a(z2_2 user, i2_2 chatException) {
        Objects.toString(user);
        Objects.toString(chatException);
        s2_2.e();
        // onError is called, but the method does not return, so the lookup by key below still
        // runs.
        if (chatException != null) {
            SeltaNoHostActivity.onError(activity);
        }
        y1.g(false, this.activity.blaDetail.getKey(), new y1.g_2() {

            @Override
            public final void a(final y1 request, i2_2 chatException) {
                if (chatException != null) {
                    chatException.toString();
                    s2_2.e();
                    SeltaNoHostActivity.onError(activity);
                    return;
                }
                request.f(true, new y1.f_2() {

                    @Override
                    public final void a(i2_2 chatException) {
                        if (chatException != null) {
                            chatException.toString();
                            s2_2.e();
                            SeltaNoHostActivity.onError(activity);
                            return;
                        }
                        // chatClient is assigned only after both the lookup and the following step
                        // report no error.
                        activity.chatClient = request;
                        y1 channel = request;
                        Objects.requireNonNull(channel);
                        new d2_2(channel).a(new d2_2.a_2() {
                            @Override
                            public final void a(List<gd.t_2> list, i2_2 chatException) {
                                if (chatException != null) {
                                    chatException.getMessage();
                                    s2_2.e();
                                    // A history error is only logged. onError is not called, and
                                    // chatClient stays assigned.
                                    return;
                                }
                                list.size();
                                s2_2.e();
                                for (gd.t_2 event : list) {
                                    // History items are converted with true and live events with
                                    // false. A null result is skipped.
                                    MessageDto item = SeltaNoHostActivity.toChatItem(activity, event, true);
                                    if (item != null) {
                                        activity.chatItems.add(item);
                                    }
                                }
                                SeltaNoHostActivity seltaNoHostActivity = activity;
                                // The list is refreshed once, after the whole history is added,
                                // not once per item.
                                seltaNoHostActivity.chatAdapter.notifyDataSetChanged();
                                RecyclerView recyclerView = seltaNoHostActivity.binding.chatList;
                                androidx.recyclerview.widget.d_2.c(seltaNoHostActivity.chatAdapter, 1, recyclerView);
                            }
                        });
                    }
                });
            }
        });
    }

    public SeltaNoHostConnectListener(SeltaNoHostActivity seltaNoHostActivity) {
        this.activity = seltaNoHostActivity;
    }
}
