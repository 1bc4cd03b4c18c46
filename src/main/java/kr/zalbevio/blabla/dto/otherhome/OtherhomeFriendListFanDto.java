/*
 * Maps one JSON response that Gson parses into a page block and a list of results, and each result
 * links a sponsoring user to a user. Gson fills each field from the JSON key named in its
 * @SerializedName, so the Java field names can differ from the keys. Lombok @Data generates the
 * accessors, equals and hashCode for every class, and toString for the nested ones. The outer
 * class writes its own toString instead.
 */
package kr.zalbevio.blabla.dto.otherhome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;
import lombok.Data;

/**
 * Because toString is declared here, Lombok keeps this version and generates no toString of its
 * own; getters, setters, equals and hashCode are still generated.
 */
public @Data class OtherhomeFriendListFanDto extends BaseDto {

    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private List<Results> results;


    /**
     * Goes through the getters, so each part prints with the nested classes' Lombok toString; for
     * example, current 1, pages 3 and total 25 give
     * "page=OtherhomeFriendListFanDto.Page(current=1, pages=3, total=25)", and a missing list
     * gives "results=null".
     */
    @Override
    public String toString() {
        return "OtherhomeFriendListFanDto(" +
                "page=" + getPage() +
                ", results=" + getResults() +
                ')';
    }

    /**
     * The fields are primitives, so a key missing from the JSON leaves the value at 0 rather than
     * null.
     */
    public @Data static class Page {

        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        @SerializedName("total")
        private int total;


    }

    /**
     * createdAt is kept as the raw JSON string and is never parsed into a date here.
     */
    public @Data static class Results {

        @SerializedName("sponsor_user")
        private SponsorUser sponsorUser;
        @SerializedName("user")
        private User user;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("count")
        private int count;
        /**
         * Read from its own key, apart from sponsor_user.id, and Gson does not check that the two
         * values agree.
         */
        @SerializedName("sponsor_user_id")
        private int sponsorUserId;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("id")
        private int id;

    }

    /**
     * The JSON keys match those of User, except for email, which only this class maps; an email
     * key inside a user object is skipped.
     */
    public @Data static class SponsorUser {

        @SerializedName("following")
        private boolean following;
        @SerializedName("me")
        private boolean me;
        @SerializedName("email")
        private String email;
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
     * Every instance is created by Gson from the user object and holds the same profile and count
     * keys as SponsorUser, except email.
     */
    public @Data static class User {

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
        /**
         * Held as an int, so an id beyond the int range makes Gson's parsing fail rather than
         * silently wrap.
         */
        @SerializedName("id")
        private int id;

    }
}
