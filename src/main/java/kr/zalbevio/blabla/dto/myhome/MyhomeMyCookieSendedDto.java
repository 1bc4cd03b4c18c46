package kr.zalbevio.blabla.dto.myhome;

import json.JsonField;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public @Data class MyhomeMyCookieSendedDto extends BaseDto {
    /**
     * The JSON key comes from the annotation, so the Java field can be renamed without changing
     * which key it maps.
     */
    @JsonField("page")
    private Page page;
    /**
     * This field has no initializer, so it stays null until set; callers must check it before
     * iterating.
     */
    @JsonField("results")
    private ArrayList<Results> results;

    /**
     * The nested DTOs are static so they can be created without an enclosing instance.
     */
    public @Data static class Page {
        @JsonField("current")
        private int current;
        @JsonField("pages")
        private int pages;
        @JsonField("total")
        private int total;
    }


    public @Data static class Results {
        @JsonField("sponsor_user")
        private SponsorUser sponsorUser;
        @JsonField("user")
        private User user;
        /**
         * Timestamps are kept as raw strings and are not parsed here.
         */
        @JsonField("created_at")
        private String createdAt;
        /**
         * Primitive fields cannot hold null, so an absent value can only read as 0 or false.
         */
        @JsonField("count")
        private int count;
        @JsonField("sponsor_user_id")
        private int sponsorUserId;
        @JsonField("user_id")
        private int userId;
        @JsonField("id")
        private int id;
        /**
         * Snake-case field names give accessors such as getCalmelix_id(), so renaming the field
         * renames the accessors that callers use.
         */
        @JsonField("calmelix_id")
        private int calmelix_id;
        @JsonField("bla_mall_buy_id")
        private int bla_mall_buy_id;
    }

    /**
     * This class matches User except that User also has email, so a change to a shared field
     * belongs in both.
     */
    public @Data static class SponsorUser {
        @JsonField("me")
        private boolean me;
        @JsonField("bla_party_seconds")
        private int seltaNoSeconds;
        @JsonField("bla_show_seconds")
        private int valtaRiaSeconds;
        @JsonField("chat_count")
        private int chatCount;
        @JsonField("party_chat_count")
        private int partyChatCount;
        @JsonField("show_chat_count")
        private int showChatCount;
        @JsonField("comment")
        private String comment;
        @JsonField("cookie_received")
        private int cookieReceived;
        @JsonField("cookie")
        private int cookie;
        @JsonField("suspend_reason")
        private String suspendReason;
        @JsonField("connect")
        private boolean connect;
        @JsonField("live_at")
        private String liveAt;
        @JsonField("live")
        private boolean live;
        @JsonField("sponsor_count")
        private int sponsorCount;
        @JsonField("follower_count")
        private int followerCount;
        @JsonField("follow_count")
        private int followCount;
        @JsonField("friend_count")
        private int friendCount;
        @JsonField("cover_img")
        private String coverImg;
        @JsonField("img")
        private String img;
        @JsonField("child")
        private String child;
        @JsonField("gender")
        private String gender;
        @JsonField("code")
        private String code;
        @JsonField("nickname")
        private String nickname;
        @JsonField("id")
        private int id;
    }

    public @Data static class User {
        @JsonField("me")
        private boolean me;
        @JsonField("email")
        private String email;
        @JsonField("bla_party_seconds")
        private int seltaNoSeconds;
        @JsonField("bla_show_seconds")
        private int valtaRiaSeconds;
        @JsonField("chat_count")
        private int chatCount;
        @JsonField("party_chat_count")
        private int partyChatCount;
        @JsonField("show_chat_count")
        private int showChatCount;
        @JsonField("comment")
        private String comment;
        @JsonField("cookie_received")
        private int cookieReceived;
        @JsonField("cookie")
        private int cookie;
        @JsonField("suspend_reason")
        private String suspendReason;
        @JsonField("connect")
        private boolean connect;
        @JsonField("live_at")
        private String liveAt;
        @JsonField("live")
        private boolean live;
        @JsonField("sponsor_count")
        private int sponsorCount;
        @JsonField("follower_count")
        private int followerCount;
        @JsonField("follow_count")
        private int followCount;
        @JsonField("friend_count")
        private int friendCount;
        @JsonField("cover_img")
        private String coverImg;
        @JsonField("img")
        private String img;
        @JsonField("child")
        private String child;
        @JsonField("gender")
        private String gender;
        @JsonField("code")
        private String code;
        @JsonField("nickname")
        private String nickname;
        @JsonField("id")
        private int id;
    }
}
