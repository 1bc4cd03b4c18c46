package kr.zalbevio.blabla.dto.myhome;

import fc.b_2;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeFanBoardCommentDto extends BaseDto {

    @b_2("write_user")
    private WriteUser writeUser;

    @b_2("user")
    private User user;

    /**
     * Primitive booleans start as false when never assigned, so an unset flag cannot be told apart
     * from an explicit false; Lombok names their getters isLike, isDeleteAble and so on.
     */
    @b_2("like")
    private boolean like;

    @b_2("delete_able")
    private boolean deleteAble;

    @b_2("edit_able")
    private boolean editAble;

    @b_2("my")
    private boolean my;

    @b_2("ago")
    private String ago;

    @b_2("created_at")
    private String createdAt;

    /**
     * Primitive ints start as 0 when never assigned, so an unset count reads the same as zero.
     */
    @b_2("like_count")
    private int likeCount;

    @b_2("content")
    private String content;

    /**
     * parentId is a String while id is an int, so matching a reply to its parent needs a
     * conversion.
     */
    @b_2("parent_id")
    private String parentId;

    @b_2("write_user_id")
    private int writeUserId;

    @b_2("user_id")
    private int userId;

    @b_2("id")
    private int id;

    @Data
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

    /**
     * WriteUser repeats every field of User and adds email; the two are separate types, so a field
     * added to one is not present in the other.
     */
    @Data
    public static class WriteUser {

        @b_2("me")
        private boolean me;

        @b_2("email")
        private String email;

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
