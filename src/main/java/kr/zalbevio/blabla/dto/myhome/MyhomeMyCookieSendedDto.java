/*
 * Gson maps a JSON object holding a "page" block and a "results" array onto this class, and the
 * nested static classes mirror its nested objects. Each result entry carries a sponsor_user
 * object, a user object and flat counts and ids. Lombok's @Data generates accessors, equals,
 * hashCode and toString for the outer class and for each nested class. No logic runs beyond that
 * mapping.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * callSuper = false makes equals and hashCode compare only page and results and ignore anything
 * inherited from BaseDto, so two instances that differ only in inherited state compare equal.
 */
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public @Data class MyhomeMyCookieSendedDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    /**
     * Stays null when the response has no "results" key, because the field has no initialiser, so
     * callers that iterate it need a null check.
     */
    @SerializedName("results")
    private ArrayList<Results> results;

    /**
     * Gson leaves int fields at 0 when a key is absent, so a missing "total" cannot be told apart
     * from a real zero.
     */
    public @Data static class Page {
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        @SerializedName("total")
        private int total;
    }


    public @Data static class Results {
        @SerializedName("sponsor_user")
        private SponsorUser sponsorUser;
        @SerializedName("user")
        private User user;
        /**
         * Kept as the raw JSON string; no date parsing happens here, so any format checks fall to
         * callers.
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
        /**
         * Snake-case field names give accessors such as getCalmelix_id(), so renaming the field
         * renames the accessors that callers use.
         */
        @SerializedName("calmelix_id")
        private int calmelix_id;
        /**
         * Follows the same snake-case accessor pattern as calmelix_id, giving
         * getBla_mall_buy_id().
         */
        @SerializedName("bla_mall_buy_id")
        private int bla_mall_buy_id;
    }

    public @Data static class SponsorUser {
        @SerializedName("me")
        private boolean me;
        /**
         * The Java name differs from the JSON key, and Gson binds by the annotation; renaming this
         * field changes only the Lombok accessors such as getSeltaNoSeconds(), not the JSON it
         * reads.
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
        private String child;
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
     * Repeats SponsorUser's fields and adds email, but the two classes are independent. A new JSON
     * field has to be added to each class that should receive it.
     */
    public @Data static class User {
        @SerializedName("me")
        private boolean me;
        @SerializedName("email")
        private String email;
        /**
         * Same key-to-name mapping as in SponsorUser, so the two classes stay aligned only if both
         * annotations are kept in step.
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
        private String child;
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
