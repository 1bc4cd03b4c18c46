/*
 * Describes, for Gson, the JSON shape of a paged response: a page block of counters and a results
 * list whose entries each pair a sponsor-side account with a user-side account, plus their own ids
 * and a count. Lombok's @Data generates the accessors, equals, hashCode and toString that callers
 * use, and Gson fills the private fields by reflection through the @SerializedName keys. Nothing
 * here validates or transforms data. Absent keys leave ints at 0, booleans false and objects or
 * lists null, so readers must null-check page and results.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeFriendListFanDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    @Data
    public static class Page {
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        @SerializedName("total")
        private int total;
    }
    /**
     * results is null when the key is missing, while an empty JSON array yields an empty list
     * rather than null.
     */
    @SerializedName("results")
    private List<Results> results;
    @Data
    public static class Results {
        @SerializedName("sponsor_user")
        private SponsorUser sponsorUser;
        @SerializedName("user")
        private User user;
        /**
         * Kept as the raw string from the payload; any date parsing is left to callers.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("count")
        private int count;
        @SerializedName("sponsor_user_id")
        private int sponsorUserId;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("id")
        private int id;
    }
    /**
     * Carries the same keys as User plus email, so a change to one profile field usually needs the
     * same change in both classes.
     */
    @Data
    public static class SponsorUser {
        @SerializedName("following")
        private boolean following;
        @SerializedName("me")
        private boolean me;
        @SerializedName("email")
        private String email;
        /**
         * The Java names here differ from their JSON keys, so anything that looks data up by key
         * must use bla_party_seconds and bla_show_seconds.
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
    }
    /**
     * User has no email field, so an email key inside this object is skipped by Gson.
     */
    @Data
    public static class User {
        @SerializedName("following")
        private boolean following;
        @SerializedName("me")
        private boolean me;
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
    }
}
