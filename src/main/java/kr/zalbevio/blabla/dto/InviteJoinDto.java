/*
 * Maps a JSON record of one user's entry in a bla: flags for mike, host, manager and exits, a
 * cookie count, ids and a key. A nested User holds that user's profile and activity totals.
 * Lombok's @Data gives both classes accessors, equals, hashCode and toString.
 */
package kr.zalbevio.blabla.dto;

import lombok.Data;

import com.google.gson.annotations.SerializedName;

@Data
public class InviteJoinDto extends BaseDto {

    @SerializedName("user") private User user;
    @SerializedName("mike") private boolean mike;
    @SerializedName("cookie") private int cookie;
    @SerializedName("force_exit") private boolean forceExit;
    @SerializedName("exit") private boolean exit;
    @SerializedName("host") private boolean host;
    @SerializedName("manager") private boolean manager;
    @SerializedName("key") private String key;
    @SerializedName("user_id") private int userId;
    @SerializedName("bla_id") private int blaId;
    @SerializedName("id") private int id;

    /**
     * Static, so Gson can build it from the nested user object without an outer instance.
     */
    @Data
    public static class User {
        @SerializedName("me") private boolean me;
        @SerializedName("email") private String email;
        /**
         * These two field names do not follow their JSON keys; Gson binds by the annotation, so
         * renaming a field keeps parsing intact as long as the key stays.
         */
        @SerializedName("bla_party_seconds") private int seltaNoSeconds;
        @SerializedName("bla_show_seconds") private int valtaRiaSeconds;
        @SerializedName("chat_count") private int chatCount;
        @SerializedName("party_chat_count") private int partyChatCount;
        @SerializedName("show_chat_count") private int showChatCount;
        @SerializedName("cookie_received") private int cookieReceived;
        /**
         * Separate from the outer cookie field; each is read from its own level of the JSON.
         */
        @SerializedName("cookie") private int cookie;
        @SerializedName("connect") private boolean connect;
        @SerializedName("live_at") private String liveAt;
        @SerializedName("live") private boolean live;
        @SerializedName("sponsor_count") private int sponsorCount;
        @SerializedName("follower_count") private int followerCount;
        @SerializedName("follow_count") private int followCount;
        @SerializedName("friend_count") private int friendCount;
        @SerializedName("img") private String img;
        @SerializedName("child") private boolean child;
        @SerializedName("code") private String code;
        @SerializedName("nickname") private String nickname;
        @SerializedName("id") private int id;
    }
}
