package kr.zalbevio.blabla.dto.myhome;

import fc.b_2;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;

/**
 * Lombok generates accessors, equals, hashCode and toString from these fields only, so equality
 * ignores state inherited from BaseDto.
 */
@lombok.Data
public class MyhomeMyCookieReceivedDto extends BaseDto {

    @b_2("page")
    private Page page;
    /**
     * Null until set, so callers must treat null separately from an empty list.
     */
    @b_2("results")
    private ArrayList<Results> results;

    @lombok.Data
    public static class Page {

        @b_2("current")
        private int current;
        @b_2("pages")
        private int pages;
        @b_2("total")
        private int total;

    }

    /**
     * Primitive fields start at 0 or false, so a value never set reads the same as a real zero.
     */
    @lombok.Data
    public static class Results {

        @b_2("user")
        private User user;
        /**
         * Timestamps stay as raw text; nothing here parses them.
         */
        @b_2("created_at")
        private String createdAt;
        @b_2("count")
        private int count;
        @b_2("sponsor_user_id")
        private int sponsorUserId;
        @b_2("user_id")
        private int userId;
        @b_2("id")
        private int id;
        /**
         * Snake_case field names yield accessors such as getSubscribe_type_id(), and renaming a
         * field renames its accessors.
         */
        @b_2("subscribe_type_id")
        private String subscribe_type_id;
        @b_2("calmelix_id")
        private int calmelix_id;
        @b_2("bla_mall_buy_id")
        private int bla_mall_buy_id;
    }

    @lombok.Data
    public static class User {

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
