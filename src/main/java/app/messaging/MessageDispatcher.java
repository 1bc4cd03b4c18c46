package app.messaging;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import json.Arr;
import json.Element;
import json.JsonCodec;
import json.Null;
import json.Obj;
import json.Primitive;
import logging.Log;

/**
 * Routes inbound payloads respective handler.
 */
public final class MessageDispatcher {

  public final void processMessage(PartyScreen request, BaseChannel channel, boolean hasChannelCached) {
    Log.info("processMessage() => " + request.requestId + ":" + request.command + ":" + request.token);

    if (!ChatClient.isConnected()) {
      Log.info("[ignored] messageReceived() => " + request.requestId + ":" + request.command + ":" + request.token);
      return;
    }

    switch (request.command.ordinal()) {

      case 2:
      case 3:
      case 9:
      case 10: {
        ChannelEventHub hub = ChannelEventHub.HubHolder.INSTANCE;
        Objects.requireNonNull(hub);
        final BaseChannelEvent message = BaseChannelEvent.fromRequest(request);
        if (message == null) {
          break;
        }
        Log.debug("__ cacheExisted = %s", hasChannelCached);
        if (message.channelType == BaseChannel.ChannelType.GROUP) {
          User author = message.sender;
          User currentUser = ChatClient.getCurrentUser();
          if (author != null && currentUser != null && !message.sender.userId.equals(ChatClient.getCurrentUser().userId)) {
            // Acknowledge a message that another user sent.
            final ChatClient client = ChatClient.getInstance();
            final String channelUrl = message.channelUrl;
            final long msgId = message.messageId;
            JsonCodec codec = PartyScreen.codec;
            Obj ackBody = new Obj();
            ackBody.addString("channel_url", channelUrl);
            ackBody.addLong("msg_id", msgId);

            PartyScreen ackRequest = new PartyScreen("MACK", ackBody, null);
            client.sendCommand(ackRequest, false, new ChatTabScreen());
          }
          User me = ChatClient.getCurrentUser();
          if (BaseChannelEvent.isSentBy(message, me)) {
            me.update(message.sender);
          }

          final GroupChat groupChat = (GroupChat) channel;
          final boolean isNew = !hasChannelCached;
          boolean notify;
          if (groupChat == null) {
            break;
          }
          final AtomicBoolean shouldNotify = new AtomicBoolean();
          if (isNew) {
            shouldNotify.set(!message.isSilent || BaseChannelEvent.isSentBy(message, ChatClient.getCurrentUser()));
            if (groupChat.canAppend && shouldNotify.get()) {
              groupChat.addMessage(message);
              if (!BaseChannelEvent.isSentBy(message, ChatClient.getCurrentUser())) {
                groupChat.setUnreadMessageCount(groupChat.unreadMessageCount + 1);
              }
              if (message.isMention()) {
                groupChat.setUnreadMentionCount(groupChat.unreadMentionCount + 1);
              }
            }
          } else {
            groupChat.setLoadState(1);
            if (message.isSilent && !BaseChannelEvent.isSentBy(message, ChatClient.getCurrentUser())) {
              notify = false;
            } else if (groupChat.initialLoaded) {
              notify = true;
            } else {
              // Until the first message was taken, only a newer one replaces the last message.
              BaseChannelEvent lastMessage = groupChat.lastMessage;
              notify = lastMessage == null || lastMessage.timestamp < message.timestamp;
            }
            shouldNotify.set(notify);
            if (shouldNotify.get()) {
              groupChat.addMessage(message);
              if (!BaseChannelEvent.isSentBy(message, ChatClient.getCurrentUser())) {
                groupChat.setUnreadMessageCount(groupChat.unreadMessageCount + 1);
              }
              if (message.isMention()) {
                groupChat.setUnreadMentionCount(groupChat.unreadMentionCount + 1);
              }
              groupChat.initialLoaded = true;
            }
          }
          if (message.needsRefresh) {
            shouldNotify.compareAndSet(false, groupChat.addMessage(message));
          }
          Sender sender = message.sender;
          if (sender != null && groupChat.members.containsKey(sender.userId)) {
            DeviceInfo member = groupChat.members.get(sender.userId);
            member.update(sender);
            member.isBlocked = sender.isBlocked;
          }

          AtomicReference<DeliveryTracker.Listener> listenerRef = DeliveryTracker.listener;
          Log.info(">> SendBirdPushHelper::messageDeleivered()");
          Log.info("++ MsgId : " + message.messageId);
          long deliveredId = message.messageId;
          DeliveryTracker.deliveredIds.put(deliveredId, deliveredId);
          ChatClient.post(new GroupMessageNotifier(hub, groupChat, message, shouldNotify));
          break;
        }
        if (channel == null) {
          break;
        }
        ChatClient.post(new MessageNotifier(hub, channel, message));
        break;
      }

      case 5: {
        ChannelEventHub hub = ChannelEventHub.HubHolder.INSTANCE;
        Objects.requireNonNull(hub);
        if (channel == null) {
          break;
        }
        Obj data = request.getPayload().asObject();
        Element user = data.get("user");

        String userId = null;

        Objects.requireNonNull(user);
        if (!(user instanceof Null)) {
          // Only the user id is kept; the other fields are read and dropped.
          Obj userObj = user.asObject();
          if (userObj.has("guest_id")) {
            userId = userObj.get("guest_id").asString();
          }
          if (userObj.has("user_id")) {
            userId = userObj.get("user_id").asString();
          }
          if (userObj.has("name")) {
            userObj.get("name").asString();
          }
          if (userObj.has("nickname")) {
            userObj.get("nickname").asString();
          }
          if (userObj.has("image")) {
            userObj.get("image").asString();
          }
          if (userObj.has("profile_url")) {
            userObj.get("profile_url").asString();
          }
          if (userObj.has("friend_discovery_key")) {
            Element friendDiscoveryKey = userObj.get("friend_discovery_key");
            Objects.requireNonNull(friendDiscoveryKey);
            if (!(friendDiscoveryKey instanceof Null)) {
              userObj.get("friend_discovery_key").asString();
            }
          }
          if (userObj.has("friend_name")) {
            Element friendName = userObj.get("friend_name");
            Objects.requireNonNull(friendName);
            if (!(friendName instanceof Null)) {
              userObj.get("friend_name").asString();
            }
          }
          ConcurrentHashMap<String, String> metaData = new ConcurrentHashMap<>();
          if (userObj.has("metadata")) {
            for (Map.Entry<String, Element> entry : userObj.get("metadata").asObject().entrySet()) {
              Element value = entry.getValue();
              Objects.requireNonNull(value);
              if (value instanceof Primitive) {
                metaData.put(entry.getKey(), entry.getValue().asString());
              }
            }
          }
          if (userObj.has("is_online")) {
            userObj.get("is_online").asBoolean();
          }
          if (userObj.has("last_seen_at")) {
            userObj.get("last_seen_at").asLong();
          }
          if (userObj.has("is_active")) {
            userObj.get("is_active").asBoolean();
          }
          if (userObj.has("preferred_languages")) {
            Arr jsonArray = userObj.getArray("preferred_languages");
            ArrayList<String> preferredLanguages = new ArrayList<>();
            if (jsonArray.size() > 0) {
              for (int i = 0; i < jsonArray.size(); i++) {
                preferredLanguages.add(jsonArray.get(i).asString());
              }
            }
          }
          if (userObj.has("require_auth_for_profile_image")) {
            userObj.get("require_auth_for_profile_image").asBoolean();
          }
        }

        long timestamp = data.get("ts").asLong();
        if (data.has("channel_url")) {
          data.get("channel_url").asString();
        }
        if (data.has("channel_type")) {
          data.get("channel_type").asString();
        }
        final boolean isMine;
        GroupChat groupChat = (GroupChat) channel;
        boolean unreadReset = false;
        if (hasChannelCached) {
          groupChat.updateReadState(userId, timestamp);
          isMine = ChatClient.getCurrentUser() != null && userId.equals(ChatClient.getCurrentUser().userId);
          if (isMine && (groupChat.unreadMessageCount > 0 || groupChat.unreadMentionCount > 0)) {
            groupChat.setUnreadMessageCount(0);
            groupChat.setUnreadMentionCount(0);
            if (groupChat.unreadMessageCount == 0 || groupChat.unreadMentionCount == 0) {
              unreadReset = true;
            }
          }
        } else {
          isMine = ChatClient.getCurrentUser() != null && userId.equals(ChatClient.getCurrentUser().userId);
          if (isMine && (groupChat.unreadMessageCount == 0 || groupChat.unreadMentionCount == 0)) {
            unreadReset = true;
          }
        }

        ChatClient.post(new JoinUserAdapter(hub, isMine, groupChat, unreadReset));

        break;
      }

      case 6:
      case 7:
      case 11: {

        ChannelEventHub hub = ChannelEventHub.HubHolder.INSTANCE;

        Objects.requireNonNull(hub);
        final BaseChannelEvent message = BaseChannelEvent.fromRequest(request);
        if (message == null || channel == null) {
          break;
        }

        if (!(channel instanceof GroupChat)) {
          ChatClient.post(new MessageUpdateNotifier(hub, channel, message));
          break;
        }

        GroupChat groupChat = (GroupChat) channel;
        final AtomicBoolean shouldNotify = new AtomicBoolean();
        final AtomicBoolean mentionChanged = new AtomicBoolean();

        if (ChatClient.getCurrentUser() != null) {
          long lastReadAt = 0;
          if (ChatClient.getCurrentUser() != null
              && groupChat.lastReadTimes.containsKey(ChatClient.getCurrentUser().userId)) {
            Long readAt = groupChat.lastReadTimes.get(ChatClient.getCurrentUser().userId);
            if (readAt != null) {
              lastReadAt = readAt;
            }
          }

          // An edit of an unread message can turn it into a new mention.
          if (message.timestamp > lastReadAt) {
            final Obj data = request.getPayload().asObject();
            if (data.has("old_values")) {
              ArrayList<String> oldMentionedUserIds = null;
              int oldMentionType = message.mentionType;
              if (message.state != 4
                  && message.mentionedUserIds != null
                  && message.mentionedUserIds.size() > 0) {
                oldMentionedUserIds = new ArrayList<>(message.mentionedUserIds);
              } else if (message.mentionedUsers != null && message.mentionedUsers.size() > 0) {
                oldMentionedUserIds = new ArrayList<>();
                for (User mentionedUser : message.mentionedUsers) {
                  if (mentionedUser != null && mentionedUser.userId != null && mentionedUser.userId.length() > 0) {
                    oldMentionedUserIds.add(mentionedUser.userId);
                  }
                }
              }

              Obj oldValues = data.get("old_values").asObject();
              boolean isOldMention;
              if (oldValues.has("mention_type")) {
                String mentionType = oldValues.get("mention_type").asString();
                isOldMention = mentionType.equals("users") || !mentionType.equals("channel");
              } else {
                isOldMention = oldMentionType == 1;
              }

              if (oldValues.has("mentioned_user_ids")) {
                Arr mentionedIds = oldValues.get("mentioned_user_ids").asArray();
                oldMentionedUserIds = new ArrayList<>();
                for (int index = 0; index < mentionedIds.size(); ++index) {
                  oldMentionedUserIds.add(mentionedIds.get(index).asString());
                }
              }

              boolean wasMentioned = oldMentionedUserIds != null && oldMentionedUserIds.contains(ChatClient.getCurrentUser().userId);
              if (isOldMention && !wasMentioned && message.isMention()) {
                if (hasChannelCached && !message.isSilent) {
                  groupChat.setUnreadMentionCount(groupChat.unreadMentionCount + 1);
                }
                mentionChanged.set(true);
                shouldNotify.set(true);
              }
            }
          }
        }

        final AtomicBoolean shouldUpdateLast = new AtomicBoolean();
        if (!message.isSilent || BaseChannelEvent.isSentBy(message, ChatClient.getCurrentUser())) {
          BaseChannelEvent lastMsg = groupChat.lastMessage;
          if (mentionChanged.get()) {
            shouldUpdateLast.set(true);
          } else if (lastMsg != null) {
            if (lastMsg.timestamp >= message.timestamp) {
              if (lastMsg.timestamp == message.timestamp) {
                shouldUpdateLast.set(lastMsg.messageId == message.messageId && lastMsg.sequence < message.sequence);
              }
            } else {
              shouldUpdateLast.set(true);
            }
          } else {
            shouldUpdateLast.set(true);
          }
        }

        if (shouldUpdateLast.get()) {
          synchronized (groupChat) {
            groupChat.lastMessage = message;
          }
        }

        ChatClient.post(new ChannelMessageNotifier(hub, groupChat, message, shouldUpdateLast, shouldNotify));

        break;
      }

      case 12:
      case 13:
      case 14:
      case 18:
      case 26:
        break;
      case 15: {

        if (channel == null) {
          ChannelEventHub hub = ChannelEventHub.HubHolder.INSTANCE;
          Objects.requireNonNull(hub);
          final ChannelEventPayload channelEventPayload = new ChannelEventPayload(request.getPayload());
          if (channelEventPayload.type == LifecycleManager.CHANNEL_DELETED) {
            if (channelEventPayload.channelType.equals("open")) {
              String channelUrl = channelEventPayload.channelUrl;
              ConcurrentHashMap<String, BaseProfileLiveBinding> instances = BaseProfileLiveBinding.instances;
              synchronized (BaseProfileLiveBinding.class) {
                BaseProfileLiveBinding.instances.remove(channelUrl);
              }
              BaseProfileLiveBinding.removeInstance(channelEventPayload.channelUrl);
            } else {
              GroupChat.removeChannel(channelEventPayload.channelUrl);
            }
            ChatClient.post(new ChannelDeletedNotifier(hub, channelEventPayload));
          }
          break;
        }
        ChannelEventHub.HubHolder.INSTANCE.handleEvent(request, channel);

        break;
      }

      case 16: {
        Objects.requireNonNull(ChannelEventHub.HubHolder.INSTANCE);
        final UserEventPayload userEventPayload = new UserEventPayload(request.getPayload());
        final User currentUser = ChatClient.getCurrentUser();

        switch (userEventPayload.type.ordinal()) {
          case 1: {
            User blocker = null;
            User blockee = null;
            if (userEventPayload.getPayload() != null
                && userEventPayload.getPayload().asObject().has("blocker")
                && userEventPayload.getPayload().asObject().has("blockee")) {
              blocker = new User(userEventPayload.getPayload().asObject().get("blocker"));
              blockee = new User(userEventPayload.getPayload().asObject().get("blockee"));
            }

            if (blocker != null && blockee != null) {
              if (currentUser != null && currentUser.userId.equals(blocker.userId)) {
                for (Map.Entry<String, GroupChat> entry : GroupChat.CHANNELS.entrySet()) {
                  DeviceInfo member = entry.getValue().members.get(blockee.userId);
                  if (member != null) {
                    member.isBlocked = false;
                  }
                }
              }

              if (currentUser != null && currentUser.userId.equals(blockee.userId)) {
                for (Map.Entry<String, GroupChat> entry : GroupChat.CHANNELS.entrySet()) {
                  DeviceInfo member = entry.getValue().members.get(blocker.userId);
                  if (member != null) {
                    member.isBlockingMe = false;
                  }
                }
              }
            }
          }
          break;
          case 2: {
            User blocker = null;
            User blockee = null;
            if (userEventPayload.getPayload() != null
                && userEventPayload.getPayload().asObject().has("blocker")
                && userEventPayload.getPayload().asObject().has("blockee")) {
              blocker = new User(userEventPayload.getPayload().asObject().get("blocker"));
              blockee = new User(userEventPayload.getPayload().asObject().get("blockee"));
            }

            if (blocker != null && blockee != null) {
              if (currentUser != null && currentUser.userId.equals(blocker.userId)) {
                for (Map.Entry<String, GroupChat> entry : GroupChat.CHANNELS.entrySet()) {
                  DeviceInfo member = entry.getValue().members.get(blockee.userId);
                  if (member != null) {
                    member.isBlocked = true;
                  }
                }
              }

              if (currentUser != null && currentUser.userId.equals(blockee.userId)) {
                for (Map.Entry<String, GroupChat> entry : GroupChat.CHANNELS.entrySet()) {
                  DeviceInfo member = entry.getValue().members.get(blocker.userId);
                  if (member != null) {
                    member.isBlockingMe = true;
                  }
                }
              }
            }
          }
          break;
          case 3: {
            if (userEventPayload.getPayload() == null
                || !userEventPayload.getPayload().asObject().has("friend_discoveries")) {
              break;
            }

            Arr discoveries = userEventPayload.getPayload().asObject().get("friend_discoveries").asArray();
            ArrayList<User> users = new ArrayList<>();
            for (int i = 0; i < discoveries.size(); i++) {
              users.add(new User(discoveries.get(i)));
            }

            ChatClient.post(new FriendDiscoveryNotifier(users));
            break;
          }
          default:
            break;
        }
        break;
      }

      case 17: {

        ChannelEventHub hub = ChannelEventHub.HubHolder.INSTANCE;
        Objects.requireNonNull(hub);
        if (channel == null) {
          break;
        }

        final long messageId = request.getPayload().asObject().get("msg_id").asLong();

        ChatClient.post(new MessageDeletedNotifier(hub, channel, messageId));

        break;
      }

      case 20: {
        ChannelEventHub hub = ChannelEventHub.HubHolder.INSTANCE;
        Objects.requireNonNull(hub);
        if (channel == null) {
          break;
        }

        Obj data = request.getPayload().asObject();
        GroupChat groupChat = (GroupChat) channel;
        Log.info("++ hasChannelCached : " + hasChannelCached);
        Log.info("++ channel : " + groupChat);

        if (!data.has("updated")) break;

        Obj updated = data.get("updated").asObject();
        Set<Map.Entry<String, Element>> receipts = updated.entrySet();

        if (hasChannelCached) {
          for (Map.Entry<String, Element> receipt : receipts) {
            groupChat.putReceipt(receipt.getKey(), receipt.getValue().asLong());
          }
        }
        final User me = ChatClient.getCurrentUser();
        if (me != null) {
          boolean isMyReceipt = updated.has(me.userId);
          // Only the own receipt changed: nothing to report.
          if (isMyReceipt && receipts.size() <= 1) {
            break;
          }
          Log.info("++ isMyReceipt : " + isMyReceipt + ", receipt size : " + receipts.size());
          ChatClient.post(new ReadReceiptNotifier(hub, groupChat));
        }

        break;
      }

      case 22: {
        ChannelEventHub hub = ChannelEventHub.HubHolder.INSTANCE;
        Objects.requireNonNull(hub);
        if (channel == null) {
          break;
        }

        final TypingStatus typingStatus = new TypingStatus(request.getPayload());
        ChatClient.post(new TypingNotifier(hub, channel, typingStatus));

        break;
      }

      case 27: {
        ChannelEventHub hub = ChannelEventHub.HubHolder.INSTANCE;
        Objects.requireNonNull(hub);
        if (channel == null) {
          break;
        }

        Obj data = request.getPayload().asObject();
        final ChannelStatus status = new ChannelStatus(data);
        ChatClient.post(new ChannelStatusNotifier(hub, channel, status));

        break;
      }

      case 28: {
        Obj data = request.getPayload().asObject();
        Object expires = data.get("expires_in");
        Object reason = data.get("reason");
        Log.debug("EXPR, has expires_in : %s, reason : %s", expires, reason);
        int code = 400309;
        if (data.has("reason")) {
          code = data.get("reason").asInt();
        }
        try {
          FilterDialog exception = new FilterDialog("The connection will expire soon.", code);
          long timeout = System.currentTimeMillis();
          ConnectionManager.handleError(exception);
        } catch (FilterDialog error) {
          Log.error(error);
        }

        break;
      }

      default: {
        Log.info("Discard a command: " + request.command);
        break;
      }

    }
  }

  public final void processRequestedMessage(PartyScreen payload, BaseChannel channel) {
    Log.info("processRequestedMessage() => " + payload.requestId + ":" + payload.command + ":" + payload.token);
    CommandType command = payload.command;
    if (!payload.isRequested()) {
      return;
    }
    switch (command.ordinal()) {
      case 2:
      case 3: {
        BaseChannelEvent message = BaseChannelEvent.fromRequest(payload);
        message.state = 4;
        final User messageSender = message.sender;
        final User currentUser = ChatClient.getCurrentUser();
        if (messageSender != null && currentUser != null && messageSender.userId.equals(currentUser.userId)) {
          currentUser.update(messageSender);
        }
        if (channel instanceof GroupChat) {
          GroupChat target = (GroupChat) channel;
          target.addMessage(message);
          ChatClient.post(new ChannelRefreshTask(target));
          break;
        }
        break;
      }
    }
  }

  public static final class InstanceHolder {
    public static final MessageDispatcher INSTANCE = new MessageDispatcher();
  }
}
