/*
 * Handles the chat connection result for the host screen by running three steps in a chain:
 * connect, request the sponsor channel for the show's key, then join that channel. A failure at
 * any step shows the connect-fail dialog, and no later step runs. After a successful join, the
 * channel becomes the host's chatManager and the participant count is shown. A start message is
 * then added to the chat list when the max play time is 1 or 2, with a different view type for
 * each value.
 */
package app.valtaria.callbacks;

import logging.Logger2;

import app.messaging.ChatClient;
import app.messaging.ChatException;
import app.messaging.SponsorRequest;
import app.messaging.UserInfo;

import java.util.Objects;

import chat.message.MessageDto;
import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

import vn.blablaenm.blabla.R;

public final class ValtariaStatusCallback implements ChatClient.ConnectionHandler {
    
    public final ValtariaHostActivity activity;

    public ValtariaStatusCallback(final ValtariaHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnected(UserInfo user, ChatException error) {
        Objects.toString(user);
        Objects.toString(error);
        Logger2.e();

        // Returns here, so the sponsor request below runs only after a successful connection.
        if ((error != null)) {
            ValtariaHostActivity.showConnectFailDialog(this.activity);
            return;
        }

        SponsorRequest.request(
                false,
                activity.blaDetail.getKey(),
                new SponsorRequest.RequestCallback() {
                    @Override
                    public final void onResult(SponsorRequest request, ChatException requestError) {
                        if ((requestError != null)) {
                            requestError.toString();

                            Logger2.e();
                            ValtariaHostActivity.showConnectFailDialog(ValtariaStatusCallback.this.activity);
                        } else {
                            // Reached only when the request succeeded; the request object is kept
                            // only if this join also succeeds.
                            request.join(true, new SponsorRequest.JoinCallback() {
                                @Override
                                public final void onJoined(ChatException joinError) {
                                    if ((joinError != null)) {
                                        joinError.toString();

                                        Logger2.e();
                                        ValtariaHostActivity.showConnectFailDialog(ValtariaStatusCallback.this.activity);
                                    } else {
                                        ValtariaHostActivity host = ValtariaStatusCallback.this.activity;
                                        // Stored before the count is shown, because the count is
                                        // read through chatManager.
                                        host.chatManager = request;
                                        host.binding.tvParticipantCount.setText(
                                                util.CountFormat.count(host.chatManager.participantCount)
                                        );

                                        // A max play time other than 1 or 2 adds no start message.
                                        if (host.blaDetail.getMax_play_time() == 1) {
                                            MessageDto msg = new MessageDto();
                                            msg.viewType = 0;
                                            msg.msg = host.getString(R.string.valtaria_start_host_msg);
                                            host.messages.add(msg);
                                        } else if (host.blaDetail.getMax_play_time() == 2) {
                                            MessageDto msg = new MessageDto();
                                            msg.viewType = 8;
                                            msg.msg = host.getString(R.string.valtaria_start_host_msg_2hour);
                                            host.messages.add(msg);
                                        }

                                        // Runs after every successful join, whether or not a start
                                        // message was added.
                                        host.chatAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                }
        );
    }
}
