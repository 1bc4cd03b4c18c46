/*
 * Handles live chat events for the host screen. Each parsed message is appended to the chat list,
 * and the list follows it unless the host has scrolled up. A force-end message also shows an exit
 * dialog and mutes recording. Metadata changes are passed on to handlePushData.
 */
package app.seltano;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import logging.Logger2;
import util.LoginUtil;

import app.dialog.AlertDialogHelper;
import chat.message.MessageDto;

import app.messaging.BaseChannelEvent;
import app.messaging.ChatClient;

import kr.zalbevio.blabla.service.SeltaNoHostService;
import kr.zalbevio.blabla.ui.seltano.SeltaNoHostActivity;

import java.util.Map;
import java.util.Objects;

public final class SeltaNoHostEventListener extends ChatClient.MessageListener {
    public final SeltaNoHostActivity activity;

    @Override
    public final void onMessageReceived(BaseChannelEvent event) {
        Objects.toString(event);
        Logger2.e();
        // false marks a live message. Events that parse to null are dropped with no list update.
        MessageDto item = SeltaNoHostActivity.parseMessage(activity, event, false);
        if (item != null) {
            activity.chatItems.add(item);
            activity.chatAdapter.notifyDataSetChanged();
            SeltaNoHostActivity hostActivity = activity;
            // HostScrollListener sets isJoinPending when the list is more than its threshold above
            // the bottom. In that case the button is shown instead of jumping to the new message.
            if (hostActivity.isJoinPending) {
                hostActivity.binding.scrollDownButton.setVisibility(View.VISIBLE);
            } else {
                RecyclerView recyclerView = hostActivity.binding.chatList;
                recyclerView.scrollToPosition(hostActivity.chatAdapter.getItemCount() - 1);
            }
            String kind = item.kind;
            if (LoginUtil.isNotEmpty(kind) && kind.equals("force-end")) {
                // The dialog's button later runs ExitDialogClickListener. Recording is muted right
                // away, but only when hostService is non-null.
                AlertDialogHelper.showMessage(activity.self, item.msg, new ExitDialogClickListener(this));
                SeltaNoHostService seltaNoHostService = activity.hostService;
                if (seltaNoHostService != null) {
                    seltaNoHostService.setRecordingMuted(true);
                }
            }
        }
    }

    @Override
    public final void onMetaDataCreated(Map map) {
        Objects.toString(map);
        Logger2.e();
        // Created and updated both pass the map on to handlePushData unchanged.
        SeltaNoHostActivity.handlePushData(activity, map);
    }

    @Override
    public final void onMetaDataUpdated(Map map) {
        Objects.toString(map);
        Logger2.e();
        SeltaNoHostActivity.handlePushData(activity, map);
    }

    public SeltaNoHostEventListener(SeltaNoHostActivity seltaNoHostActivity) {
        this.activity = seltaNoHostActivity;
    }

    @Override
    public final void onChannelUpdated() {
    }
}
