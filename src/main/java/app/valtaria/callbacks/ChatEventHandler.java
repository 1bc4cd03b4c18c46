/*
 * Turns incoming channel events for the host screen into rows of the activity's message list and
 * keeps the screen in step with them. Each handled event is wrapped in a MessageDto, appended to
 * activity.messages and followed by a full adapter refresh. Then either the new-message indicator
 * is shown or the list scrolls to its last row, depending on activity.hasPendingAction. Admin
 * events may also freeze or unfreeze chat input, start a sponsor effect or end the session, and
 * metadata changes are handed to the activity's push-message handler.
 */
package app.valtaria.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.message.MessageDto;

import app.dialog.AlertDialogHelper;

import app.messaging.AdminMessageEvent;
import app.messaging.BaseChannelEvent;
import app.messaging.ChatClient;
import app.messaging.ChatMessageEvent;

import java.util.Map;
import java.util.Objects;

import kr.zalbevio.blabla.service.ValtaRiaHostService;
import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

import util.LoginUtil;

import vn.blablaenm.blabla.R;

/**
 * Holds only the activity it writes to; every callback reads and changes that activity's list,
 * adapter and views directly.
 */
public final class ChatEventHandler extends ChatClient.MessageListener {
    public final ValtariaHostActivity activity;

    public ChatEventHandler(ValtariaHostActivity activity) {
        this.activity = activity;
    }

    /**
     * User messages become plain chat rows; admin messages become system rows keyed by the "kind" field
     * of their JSON. Other event types are ignored.
     */
    @Override
    public final void onMessageReceived(BaseChannelEvent baseChannelEvent) {
        Objects.toString(baseChannelEvent);
        Logger2.log();
        if (baseChannelEvent instanceof ChatMessageEvent) {
            // Stays null when data is empty or is not valid JSON; the row is then still added,
            // with null data.
            JSONObject jSONObject = null;
            Logger2.log();
            if (LoginUtil.isNotEmpty(baseChannelEvent.data)) {
                try {
                    jSONObject = new JSONObject(baseChannelEvent.data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The row is added only when the sender is non-null; otherwise the event is dropped.
            if (baseChannelEvent.getSender() != null) {
                MessageDto messageDto = new MessageDto();
                messageDto.baseMessage = baseChannelEvent;
                messageDto.data = jSONObject;
                // View type 1 marks a user chat row; admin rows use the other numbers set below.
                messageDto.viewType = 1;
                activity.messages.add(messageDto);
                // notifyDataSetChanged redraws the whole list rather than only the appended row.
                activity.chatAdapter.notifyDataSetChanged();
                // While hasPendingAction is set, the list is not moved and only the indicator
                // appears. Otherwise it jumps to index count minus one, for example 41 after the
                // 42nd row.
                if (activity.hasPendingAction) {
                    activity.binding.newMessageLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activity.binding.chatRecycler.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
                    return;
                }
            }
            return;
        }
        if (baseChannelEvent instanceof AdminMessageEvent) {
            Logger2.log();
            if (LoginUtil.isNotEmpty(baseChannelEvent.data)) {
                try {
                    JSONObject jSONObject2 = new JSONObject(baseChannelEvent.data);
                    // optString gives an empty string for a missing kind, which the next check
                    // rejects, so such events add no row.
                    String optString = jSONObject2.optString("kind");
                    if (LoginUtil.isNotEmpty(optString)) {
                        MessageDto messageDto2 = new MessageDto();
                        // Each known kind picks a view type; an unmatched kind keeps MessageDto's
                        // initial viewType and is still added with its kind and payload.
                        if (optString.equals("subscribe")) {
                            messageDto2.viewType = 7;
                        } else if (optString.equals("like")) {
                            messageDto2.viewType = 3;
                        } else if (optString.equals("freeze")) {
                            messageDto2.viewType = 4;
                            // Freezing disables the text field and the sticker button and swaps
                            // the hint; freeze-off below undoes exactly these three changes.
                            activity.binding.inputField.setEnabled(false);
                            activity.binding.inputField.setHint(R.string.input_not_freeze_msg);
                            activity.binding.stickerButton.setEnabled(false);
                        } else if (optString.equals("freeze-off")) {
                            messageDto2.viewType = 4;
                            activity.binding.inputField.setEnabled(true);
                            activity.binding.inputField.setHint(R.string.input_chat_hint_msg);
                            activity.binding.stickerButton.setEnabled(true);
                        } else if (optString.equals("sponsor")) {
                            messageDto2.viewType = 5;
                            try {
                                // If the payload has no data object, optJSONObject returns null
                                // and the next line throws; that and any other exception here is
                                // only printed, and the sponsor row is still added.
                                JSONObject optJSONObject = jSONObject2.optJSONObject("data");
                                // optInt gives 0 when cookie is missing; the value, for example
                                // 50, is passed unchanged to showStepEffect.
                                int optInt = optJSONObject.optInt("cookie");
                                String optString2 = optJSONObject.optString("sponsor_type");
                                boolean equals = optString2.equals("milk");
                                boolean isBasicItem = true;
                                // isBasicItem stays true only for milk, burger, potato, champagne,
                                // flower and flower2; flower2 skips the effect, while any type
                                // outside these six starts it.
                                if (!equals && !optString2.equals("burger") && !optString2.equals("potato") && !optString2.equals("champagne") && !optString2.equals("flower") && !optString2.equals("flower2")) {
                                    isBasicItem = false;
                                }
                                // only sponsor types other than the basic items get the effect
                                if (!isBasicItem) {
                                    ValtariaHostActivity.showStepEffect(activity, optInt);
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } else if (optString.equals("end-after-five-minute")) {
                            messageDto2.viewType = 0;
                        } else if (optString.equals("end-after-ten-minute")) {
                            messageDto2.viewType = 0;
                        } else if (optString.equals("waring")) {
                            messageDto2.viewType = 0;
                        } else if (optString.equals("force-end")) {
                            messageDto2.viewType = 6;
                        } else if (optString.equals("force-exit")) {
                            messageDto2.viewType = 0;
                        } else if (optString.equals("bla_vote")) {
                            messageDto2.viewType = 9;
                        }
                        messageDto2.kind = optString;
                        messageDto2.data = jSONObject2;
                        // msg is the event's text; for force-end it is also the body of the
                        // closing dialog.
                        messageDto2.msg = baseChannelEvent.getMessage();
                        messageDto2.baseMessage = baseChannelEvent;
                        activity.messages.add(messageDto2);
                        activity.chatAdapter.notifyDataSetChanged();
                        if (activity.hasPendingAction) {
                            activity.binding.newMessageLayout.setVisibility(View.VISIBLE);
                        } else {
                            RecyclerView recyclerView = activity.binding.chatRecycler;
                            recyclerView.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
                        }
                        // This runs after the row is added and the list updated, so the final
                        // message is already in the list behind the dialog.
                        if (optString.equals("force-end")) {
                            AlertDialogHelper.showMessage(activity.self, messageDto2.msg, new CloseActivityListener(this));
                            // A null service only skips muting; the dialog is already showing.
                            ValtaRiaHostService valtaRiaHostService = activity.service;
                            if (valtaRiaHostService == null) {
                                return;
                            }
                            valtaRiaHostService.setMicMuted(true);
                        }
                    }
                } catch (JSONException e3) {
                    // A malformed admin payload drops the event without adding any row.
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * Both metadata callbacks forward the map unchanged, so created and updated keys are handled
     * the same way.
     */
    @Override
    public final void onMetaDataCreated(Map map) {
        Objects.toString(map);
        Logger2.log();
        ValtariaHostActivity.handlePushMessage(activity, map);
    }

    @Override
    public final void onMetaDataUpdated(Map map) {
        Objects.toString(map);
        Logger2.log();
        ValtariaHostActivity.handlePushMessage(activity, map);
    }

    /**
     * Channel updates need no handling here.
     */
    @Override
    public final void onChannelUpdated() {
    }
}
