/*
 * Holds one page of a user list as Gson maps it from JSON: a paging block plus per-user entries,
 * with Lombok @Data generating accessors, equals, hashCode and toString. Each field is bound by
 * its @SerializedName key, so Java names can change without altering the JSON format. Keys absent
 * from the JSON leave primitives at 0 or false and references at null.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

/**
 * Page here is the nested class below, which shadows kr.zalbevio.blabla.dto.Page inside this
 * file.
 */
@Data
public class MyhomeBlockUsersDto extends BaseDto {
    /**
     * Stays null when the response carries no page object.
     */
    @SerializedName("page")
    private Page page;


    @SerializedName("results")
    private List<Results> results;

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
     * One element of results per user; each field mirrors one key of that JSON object.
     */
    @Data
    public static class Results {
        @SerializedName("following")
        private boolean following;
        @SerializedName("me")
        private boolean me;
        /**
         * Gson fills this from bla_party_seconds; the Java name differs from the key, and only the
         * annotation decides the mapping.
         */
        @SerializedName("bla_party_seconds")
        private int seltaNoSeconds;
        /**
         * Likewise read from bla_show_seconds despite the different field name.
         */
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
