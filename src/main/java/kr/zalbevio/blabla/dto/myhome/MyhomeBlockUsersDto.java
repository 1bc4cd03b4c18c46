package kr.zalbevio.blabla.dto.myhome;

import json.JsonField;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

/**
 * Page here is the nested class below, which shadows kr.zalbevio.blabla.dto.Page inside this
 * file.
 */
@Data
public class MyhomeBlockUsersDto extends BaseDto {
    @JsonField("page")
    private Page page;


    @JsonField("results")
    private List<Results> results;

    @Data
    public static class Page {
        @JsonField("current")
        private int current;
        @JsonField("pages")
        private int pages;
        @JsonField("total")
        private int total;
    }

    @Data
    public static class Results {
        /**
         * Primitive fields cannot hold null, so a value the parser leaves unset reads as 0 or
         * false.
         */
        @JsonField("following")
        private boolean following;
        @JsonField("me")
        private boolean me;
        /**
         * The _seconds keys are mapped to plain int durations; no unit conversion happens here.
         */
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
        /**
         * Kept as the raw response string; no date parsing happens here.
         */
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
        private boolean child;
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
