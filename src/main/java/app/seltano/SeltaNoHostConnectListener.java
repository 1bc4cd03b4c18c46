/*
 * Runs the host screen's chat setup as a chain of callbacks once the client connects. It looks up
 * the party by the key of blaDetail, joins it, stores the channel as chatClient, then loads
 * earlier messages into the chat list. A failure in the connect, lookup or join step calls
 * showSendbirdError and ends the chain.
 */
package app.seltano;

import androidx.recyclerview.widget.RecyclerView;

import logging.Logger2;

import chat.message.MessageDto;

import app.messaging.BaseChannelEvent;
import app.messaging.ChatClient;
import app.messaging.ChatException;
import app.messaging.SponsorRequest;
import app.messaging.UserInfo;
import app.messaging.d2_2;

import java.util.List;
import java.util.Objects;

import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;

public final class SeltaNoHostConnectListener implements ChatClient.ConnectionHandler {
    /**
     * Host screen whose blaDetail, chatItems, chatAdapter and binding the callbacks below read or
     * write.
     */
    public final SeltaNoHostActivity activity;

    @Override
    public final void onConnected(UserInfo user, ChatException chatException) {
        Objects.toString(user);
        Objects.toString(chatException);
        Logger2.e();
        // showSendbirdError is called and the method returns, so the lookup by key below does not
        // run.
        if (chatException != null) {
            SeltaNoHostActivity.showSendbirdError(activity);
            return;
        }
        // blaDetail must already be set, since its key picks the party to look up.
        SponsorRequest.request(false, this.activity.blaDetail.getKey(), new SponsorRequest.RequestCallback() {

            @Override
            public final void onResult(final SponsorRequest request, ChatException chatException) {
                if (chatException != null) {
                    chatException.toString();
                    Logger2.e();
                    SeltaNoHostActivity.showSendbirdError(activity);
                    return;
                }
                // Joins only after a successful lookup. A join error calls showSendbirdError and
                // leaves chatClient unassigned.
                request.join(true, new SponsorRequest.JoinCallback() {

                    @Override
                    public final void onJoined(ChatException chatException) {
                        if (chatException != null) {
                            chatException.toString();
                            Logger2.e();
                            SeltaNoHostActivity.showSendbirdError(activity);
                            return;
                        }
                        // Assigned before the history loads, so the channel stays available even
                        // if the history fetch later fails.
                        activity.chatClient = request;
                        SponsorRequest channel = request;
                        Objects.requireNonNull(channel);
                        new d2_2(channel).a(new d2_2.a_2() {
                            @Override
                            public final void a(List<BaseChannelEvent> list, ChatException chatException) {
                                if (chatException != null) {
                                    chatException.getMessage();
                                    Logger2.e();
                                    // A history error is only logged. showSendbirdError is not called, and
                                    // chatClient stays assigned.
                                    return;
                                }
                                list.size();
                                Logger2.e();
                                for (BaseChannelEvent event : list) {
                                    // true marks history parsing. Null results are skipped, so not
                                    // every event yields a row.
                                    MessageDto item = SeltaNoHostActivity.parseMessage(activity, event, true);
                                    if (item != null) {
                                        activity.chatItems.add(item);
                                    }
                                }
                                SeltaNoHostActivity seltaNoHostActivity = activity;
                                // The list is refreshed once after the loop, then scrolled to the
                                // adapter's last position so the newest message is shown.
                                seltaNoHostActivity.chatAdapter.notifyDataSetChanged();
                                RecyclerView recyclerView = seltaNoHostActivity.binding.chatList;
                                recyclerView.scrollToPosition(seltaNoHostActivity.chatAdapter.getItemCount() - 1);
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
