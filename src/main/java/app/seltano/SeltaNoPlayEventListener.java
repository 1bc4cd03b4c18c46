package app.seltano;

import android.view.View;

import logging.Logger2;
import util.LoginUtil;

import app.dialog.AlertDialogHelper;
import chat.message.MessageDto;
import session.SessionPrefs;

import app.messaging.BaseChannelEvent;
import app.messaging.ChatClient;

import java.util.Map;
import java.util.Objects;

import kr.zalbevio.blabla.service.SeltaNoPlayService;
import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;

public final class SeltaNoPlayEventListener extends ChatClient.MessageListener {
    public final SeltaNoPlayActivity activity;

    @Override
    public final void onChannelUpdated() {
    }

    @Override
    public final void onMessageReceived(BaseChannelEvent event) {
        Objects.toString(event);
        Logger2.e();
        MessageDto item = SeltaNoPlayActivity.parseMessage(activity, event, false);
        if (item != null) {
            activity.chatItems.add(item);
            activity.chatAdapter.notifyDataSetChanged();
            SeltaNoPlayActivity playActivity = activity;
            // While the user is scrolled up, the scroll-down button is shown instead of jumping to
            // the new message.
            if (playActivity.isScrolledUp) {
                playActivity.binding.scrollDownButton.setVisibility(View.VISIBLE);
            } else {
                // getItemCount() - 1 is the index of the item that was just added.
                playActivity.binding.chatList.scrollToPosition(playActivity.chatAdapter.getItemCount() - 1);
            }
            String kind = item.kind;
            if (LoginUtil.isNotEmpty(kind)) {
                if (kind.equals("force-exit")) {
                    // Only the user being removed leaves the party
                    if (item.data.optInt("user_id") == SessionPrefs.getUserId(activity.self)) {
                        AlertDialogHelper.showMessage(activity.self, item.msg, new ExitDialogPlayClickListener(this));
                        // sendLeaveStatistics runs right after the dialog is shown, without waiting for its
                        // button.
                        activity.sendLeaveStatistics("force_exit");
                        SeltaNoPlayService seltaNoPlayService = activity.playService;
                        if (seltaNoPlayService != null) {
                            // Playback is stopped only when a service exists and is playing. The
                            // two chat calls run whenever the service is non-null.
                            if (seltaNoPlayService.remoteAudioOn) {
                                seltaNoPlayService.toggleRemoteAudio();
                            }
                            ChatClient.disconnect();
                            ChatClient.removeAllHandlers();
                        }
                    }
                } else if (kind.equals("force-end")) {
                    // This applies to every listener, with no user-id check. sendLeaveStatistics runs
                    // before the dialog is shown.
                    activity.sendLeaveStatistics("bla_end");
                    AlertDialogHelper.showMessage(activity.self, item.msg, new EndDialogClickListener(this));
                }
            }
        }
    }

    @Override
    public final void onMetaDataCreated(Map map) {
        Objects.toString(map);
        Logger2.e();
        // Created and updated both pass the map on to handlePushData unchanged.
        SeltaNoPlayActivity.handlePushData(activity, map);
    }

    public SeltaNoPlayEventListener(SeltaNoPlayActivity seltaNoPlayActivity) {
        this.activity = seltaNoPlayActivity;
    }

    @Override
    public final void onMetaDataUpdated(Map map) {
        Objects.toString(map);
        Logger2.e();
        SeltaNoPlayActivity.handlePushData(activity, map);
    }
}
