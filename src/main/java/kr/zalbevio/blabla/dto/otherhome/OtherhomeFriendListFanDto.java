package kr.zalbevio.blabla.dto.otherhome;

import json.JsonKey;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;
import lombok.Data;

public @Data class OtherhomeFriendListFanDto extends BaseDto {

    @JsonKey("page")
    private Page page;
    @JsonKey("results")
    private List<Results> results;


    /**
     * This is written by hand, so Lombok generates no toString of its own. Any field added to this
     * class must also be added here to show up.
     */
    @Override
    public String toString() {
        return "OtherhomeFriendListFanDto(" +
                "page=" + getPage() +
                ", results=" + getResults() +
                ')';
    }

    /**
     * Paging state of the list. The fields are primitive ints, so a key left unset reads as 0, the
     * same as a real zero.
     */
    public @Data static class Page {

        @JsonKey("current")
        private int current;
        @JsonKey("pages")
        private int pages;
        @JsonKey("total")
        private int total;


    }

    /**
     * One entry of the list. sponsorUser and user are objects and stay null when unset.
     * sponsorUserId and userId are ints that default to 0.
     */
    public @Data static class Results {

        @JsonKey("sponsor_user")
        private SponsorUser sponsorUser;
        @JsonKey("user")
        private User user;
        /**
         * This is kept as the raw string, and no date format is checked here.
         */
        @JsonKey("created_at")
        private String createdAt;
        @JsonKey("count")
        private int count;
        @JsonKey("sponsor_user_id")
        private int sponsorUserId;
        @JsonKey("user_id")
        private int userId;
        @JsonKey("id")
        private int id;

    }

    /**
     * This has the same shape as User plus email. They are separate types, so a key added or
     * renamed in one must be changed in the other by hand.
     */
    public @Data static class SponsorUser {

        @JsonKey("following")
        private boolean following;
        @JsonKey("me")
        private boolean me;
        @JsonKey("email")
        private String email;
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
        @JsonKey("suspend_reason")
        private String suspendReason;
        @JsonKey("connect")
        private boolean connect;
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

    }

    public @Data static class User {

        @JsonKey("following")
        private boolean following;
        @JsonKey("me")
        private boolean me;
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
        @JsonKey("suspend_reason")
        private String suspendReason;
        @JsonKey("connect")
        private boolean connect;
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

    }
}
