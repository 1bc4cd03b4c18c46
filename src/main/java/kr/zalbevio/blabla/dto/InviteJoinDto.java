package kr.zalbevio.blabla.dto;

import lombok.Data;

import fc.JsonField;

/**
 * Same keys as JoinDto, but this one extends BaseDto and nests the full User below.
 */
@Data
public class InviteJoinDto extends BaseDto {

    @JsonField("user") private User user;
    @JsonField("mike") private boolean mike;
    @JsonField("cookie") private int cookie;
    @JsonField("force_exit") private boolean forceExit;
    @JsonField("exit") private boolean exit;
    @JsonField("host") private boolean host;
    @JsonField("manager") private boolean manager;
    @JsonField("key") private String key;
    @JsonField("user_id") private int userId;
    /**
     * user_id, bla_id and id are distinct keys; keep each mapped to its own field.
     */
    @JsonField("bla_id") private int blaId;
    @JsonField("id") private int id;

    /**
     * Static, so it can be created without an enclosing InviteJoinDto instance.
     */
    @Data
    public static class User {
        @JsonField("me") private boolean me;
        @JsonField("email") private String email;
        /**
         * Both durations are whole seconds held in an int.
         */
        @JsonField("bla_party_seconds") private int seltaNoSeconds;
        @JsonField("bla_show_seconds") private int valtaRiaSeconds;
        @JsonField("chat_count") private int chatCount;
        @JsonField("party_chat_count") private int partyChatCount;
        @JsonField("show_chat_count") private int showChatCount;
        @JsonField("cookie_received") private int cookieReceived;
        @JsonField("cookie") private int cookie;
        @JsonField("connect") private boolean connect;
        @JsonField("live_at") private String liveAt;
        @JsonField("live") private boolean live;
        @JsonField("sponsor_count") private int sponsorCount;
        @JsonField("follower_count") private int followerCount;
        @JsonField("follow_count") private int followCount;
        @JsonField("friend_count") private int friendCount;
        @JsonField("img") private String img;
        @JsonField("child") private boolean child;
        @JsonField("code") private String code;
        @JsonField("nickname") private String nickname;
        @JsonField("id") private int id;
    }
}
