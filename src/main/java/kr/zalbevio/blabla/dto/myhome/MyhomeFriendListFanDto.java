package kr.zalbevio.blabla.dto.myhome;

import fc.b_2;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeFriendListFanDto extends BaseDto {
    @b_2("page")
    private Page page;
    /**
     * Counters are primitive ints, so an unfilled page reads as current 0 of 0 pages with 0 total,
     * never null.
     */
    @Data
    public static class Page {
        @b_2("current")
        private int current;
        @b_2("pages")
        private int pages;
        @b_2("total")
        private int total;
    }
    /**
     * Stays null until set, because no empty list is assigned here; check before iterating.
     */
    @b_2("results")
    private List<Results> results;
    @Data
    public static class Results {
        @b_2("sponsor_user")
        private SponsorUser sponsorUser;
        @b_2("user")
        private User user;
        /**
         * Timestamps stay raw strings with no format enforced here, so parsing falls to the
         * reader.
         */
        @b_2("created_at")
        private String createdAt;
        /**
         * Primitive ints cannot be null, so an unset count or id is indistinguishable from a real
         * 0.
         */
        @b_2("count")
        private int count;
        @b_2("sponsor_user_id")
        private int sponsorUserId;
        @b_2("user_id")
        private int userId;
        @b_2("id")
        private int id;
    }
    /**
     * Same fields as User plus email; the classes share no code, so a field added to one is absent
     * from the other.
     */
    @Data
    public static class SponsorUser {
        @b_2("following")
        private boolean following;
        @b_2("me")
        private boolean me;
        @b_2("email")
        private String email;
        @b_2("bla_party_seconds")
        private int seltaNoSeconds;
        @b_2("bla_show_seconds")
        private int valtaRiaSeconds;
        @b_2("chat_count")
        private int chatCount;
        @b_2("party_chat_count")
        private int partyChatCount;
        @b_2("show_chat_count")
        private int showChatCount;
        @b_2("comment")
        private String comment;
        @b_2("cookie_received")
        private int cookieReceived;
        @b_2("cookie")
        private int cookie;
        @b_2("suspend_reason")
        private String suspendReason;
        @b_2("connect")
        private boolean connect;
        @b_2("live_at")
        private String liveAt;
        @b_2("live")
        private boolean live;
        @b_2("sponsor_count")
        private int sponsorCount;
        @b_2("follower_count")
        private int followerCount;
        @b_2("follow_count")
        private int followCount;
        @b_2("friend_count")
        private int friendCount;
        @b_2("cover_img")
        private String coverImg;
        @b_2("img")
        private String img;
        @b_2("child")
        private boolean child;
        @b_2("gender")
        private String gender;
        @b_2("code")
        private String code;
        @b_2("nickname")
        private String nickname;
        @b_2("id")
        private int id;
    }
    @Data
    public static class User {
        @b_2("following")
        private boolean following;
        @b_2("me")
        private boolean me;
        @b_2("bla_party_seconds")
        private int seltaNoSeconds;
        @b_2("bla_show_seconds")
        private int valtaRiaSeconds;
        @b_2("chat_count")
        private int chatCount;
        @b_2("party_chat_count")
        private int partyChatCount;
        @b_2("show_chat_count")
        private int showChatCount;
        @b_2("comment")
        private String comment;
        @b_2("cookie_received")
        private int cookieReceived;
        @b_2("cookie")
        private int cookie;
        @b_2("suspend_reason")
        private String suspendReason;
        @b_2("connect")
        private boolean connect;
        @b_2("live_at")
        private String liveAt;
        @b_2("live")
        private boolean live;
        @b_2("sponsor_count")
        private int sponsorCount;
        @b_2("follower_count")
        private int followerCount;
        @b_2("follow_count")
        private int followCount;
        @b_2("friend_count")
        private int friendCount;
        @b_2("cover_img")
        private String coverImg;
        @b_2("img")
        private String img;
        @b_2("child")
        private boolean child;
        @b_2("gender")
        private String gender;
        @b_2("code")
        private String code;
        @b_2("nickname")
        private String nickname;
        @b_2("id")
        private int id;
    }
}
