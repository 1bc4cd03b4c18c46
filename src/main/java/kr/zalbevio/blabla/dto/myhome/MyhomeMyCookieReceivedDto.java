/*
 * Describes the JSON payload of a paged listing: a page block plus a list of result entries, each
 * of which nests a user record. Gson fills the fields by their @SerializedName keys, and Lombok
 * @Data adds getters, setters, equals, hashCode and toString, so the classes hold no logic of
 * their own. The nested classes are static, which lets Gson build them without an outer instance.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;

@lombok.Data
public class MyhomeMyCookieReceivedDto extends BaseDto {

    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private ArrayList<Results> results;

    @lombok.Data
    public static class Page {

        /**
         * Primitive counters stay 0 when their key is missing or null in the JSON, so a zero here
         * cannot be told apart from an absent value.
         */
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        @SerializedName("total")
        private int total;

    }

    @lombok.Data
    public static class Results {

        @SerializedName("user")
        private User user;
        /**
         * Kept as the raw JSON string; no date parsing happens here.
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
        @SerializedName("subscribe_type_id")
        private String subscribe_type_id;
        @SerializedName("calmelix_id")
        private int calmelix_id;
        @SerializedName("bla_mall_buy_id")
        private int bla_mall_buy_id;
    }

    @lombok.Data
    public static class User {

        @SerializedName("me")
        private boolean me;
        /**
         * Gson matches on the JSON key, but Lombok names the accessors after the field, so callers
         * use getSeltaNoSeconds and getValtaRiaSeconds rather than names built from the keys.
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
}
