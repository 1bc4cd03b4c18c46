/*
 * Gson mapping of an invite entry with a message content, an approve flag, an id and a nested User
 * profile. User gathers identity fields, social counts, chat and cookie counts, live and connect
 * state and a suspend reason. Both classes take their equality from Lombok, narrowed by their own
 * canEqual.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, BaseDto stays out of equals and hashCode, so only this class's four
 * fields are compared.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class BlaInvitesDto extends BaseDto {
    @SerializedName("user")
    private User user;
    @SerializedName("content")
    private String content;
    @SerializedName("approve")
    private boolean approve;
    @SerializedName("id")
    private int id;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaInvitesDto;
    }

    @Data
    public static class User {
        @SerializedName("me")
        private boolean me;
        /**
         * These field names do not match their JSON keys, so Gson fills seltaNoSeconds from
         * "bla_party_seconds" and valtaRiaSeconds from "bla_show_seconds", and Lombok accessors
         * use the field names.
         */
        @SerializedName("bla_party_seconds")
        private int seltaNoSeconds;
        @SerializedName("bla_show_seconds")
        private int valtaRiaSeconds;
        @SerializedName("chat_count")
        private int chatCount;
        @SerializedName("party_chat_count")
        private int partyChatCount;
        @SerializedName("show_chat_count")
        private int showChatCount;
        @SerializedName("comment")
        private String comment;
        @SerializedName("cookie_received")
        private int cookieReceived;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("suspend_reason")
        private String suspendReason;
        @SerializedName("connect")
        private boolean connect;
        /**
         * Kept as the raw JSON string; this class does no date parsing.
         */
        @SerializedName("live_at")
        private String liveAt;
        @SerializedName("live")
        private boolean live;
        @SerializedName("sponsor_count")
        private int sponsorCount;
        @SerializedName("follower_count")
        private int followerCount;
        @SerializedName("follow_count")
        private int followCount;
        @SerializedName("friend_count")
        private int friendCount;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("img")
        private String img;
        @SerializedName("child")
        private boolean child;
        @SerializedName("gender")
        private String gender;
        @SerializedName("code")
        private String code;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("id")
        private int id;

        /**
         * Limits equality to User instances for the Lombok equals of User.
         */
        public boolean canEqual(Object o) {
            return o instanceof User;
        }
    }
}
