package kr.zalbevio.blabla.dto;

import fc.b_2;

import lombok.Data;

/**
 * Generated equals ignores BaseDto fields; results stays null until set, not empty.
 */
@Data
public class FollowDto extends BaseDto {

    @b_2("page") private Page page;
    @b_2("results") private java.util.List<Results> results;

    /**
     * Primitive counts and flags default to 0 or false, so an unset value looks like a real zero.
     */
    @Data
    public static class Results {

        @b_2("following") private boolean following;
        @b_2("me") private boolean me;

        @b_2("bla_party_seconds") private int seltaNoSeconds;
        @b_2("bla_show_seconds") private int valtaRiaSeconds;

        @b_2("chat_count") private int chatCount;
        @b_2("party_chat_count") private int partyChatCount;
        @b_2("show_chat_count") private int showChatCount;

        @b_2("comment") private String comment;

        @b_2("cookie_received") private int cookieReceived;
        @b_2("cookie") private int cookie;
        @b_2("suspend_reason") private String suspendReason;
        @b_2("connect") private boolean connect;
        /**
         * Kept as a String; nothing here parses it into a time.
         */
        @b_2("live_at") private String liveAt;
        @b_2("live") private boolean live;
        @b_2("sponsor_count") private int sponsorCount;
        @b_2("follower_count") private int followerCount;
        @b_2("follow_count") private int followCount;
        @b_2("friend_count") private int friendCount;

        @b_2("cover_img") private String coverImg;
        @b_2("img") private String img;
        @b_2("child") private boolean child;
        @b_2("gender") private String gender;
        @b_2("code") private String code;
        @b_2("nickname") private String nickname;
        @b_2("id") private int id;
    }

}
