package kr.zalbevio.blabla.dto;

import jsonmap.JsonKey;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BlaInvitesDto extends BaseDto {
    /**
     * This is the nested User below, not the UserShotDto that BlaHostDto holds.
     */
    @JsonKey("user")
    private User user;
    @JsonKey("content")
    private String content;
    @JsonKey("approve")
    private boolean approve;
    @JsonKey("id")
    private int id;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaInvitesDto;
    }

    @Data
    public static class User {
        @JsonKey("me")
        private boolean me;
        /**
         * All counts are int, so a count the mapper never sets reads 0, the same as a real 0.
         */
        @JsonKey("bla_party_seconds")
        private int seltaNoSeconds;
        @JsonKey("bla_show_seconds")
        private int valtaRiaSeconds;
        @JsonKey("chat_count")
        private int chatCount;
        @JsonKey("party_chat_count")
        private int partyChatCount;
        @JsonKey("show_chat_count")
        private int showChatCount;
        @JsonKey("comment")
        private String comment;
        @JsonKey("cookie_received")
        private int cookieReceived;
        @JsonKey("cookie")
        private int cookie;
        /**
         * Stays null unless the payload sets it.
         */
        @JsonKey("suspend_reason")
        private String suspendReason;
        @JsonKey("connect")
        private boolean connect;
        /**
         * Kept as the raw string from the payload; no date parsing happens here.
         */
        @JsonKey("live_at")
        private String liveAt;
        @JsonKey("live")
        private boolean live;
        @JsonKey("sponsor_count")
        private int sponsorCount;
        @JsonKey("follower_count")
        private int followerCount;
        @JsonKey("follow_count")
        private int followCount;
        @JsonKey("friend_count")
        private int friendCount;
        @JsonKey("cover_img")
        private String coverImg;
        @JsonKey("img")
        private String img;
        @JsonKey("child")
        private boolean child;
        @JsonKey("gender")
        private String gender;
        @JsonKey("code")
        private String code;
        @JsonKey("nickname")
        private String nickname;
        @JsonKey("id")
        private int id;

        /**
         * Lombok keeps this one rather than generating a protected canEqual.
         */
        public boolean canEqual(Object o) {
            return o instanceof User;
        }
    }
}
