package kr.zalbevio.blabla.dto.otherhome;

import json.JsonName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hashing use only the fields declared in this class; BaseDto state is ignored
 * because callSuper is false.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
@Data
public class OtherhomeFanBoardCommentDto extends BaseDto {
    /**
     * Same fields as User plus email. Each field is bound by its JsonName key, not by the Java
     * field name.
     */
    @ToString
    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class WriteUser {
        @JsonName("me")
        private boolean me;
        @JsonName("email")
        private String email;
        @JsonName("bla_party_seconds")
        private int seltaNoSeconds;
        @JsonName("bla_show_seconds")
        private int valtaRiaSeconds;
        @JsonName("chat_count")
        private int chatCount;
        @JsonName("party_chat_count")
        private int partyChatCount;
        @JsonName("show_chat_count")
        private int showChatCount;
        @JsonName("comment")
        private String comment;
        @JsonName("cookie_received")
        private int cookieReceived;
        @JsonName("cookie")
        private int cookie;
        @JsonName("suspend_reason")
        private String suspendReason;
        @JsonName("connect")
        private boolean connect;
        @JsonName("live_at")
        private String liveAt;
        @JsonName("live")
        private boolean live;
        @JsonName("sponsor_count")
        private int sponsorCount;
        @JsonName("follower_count") //나를 팔로우하는 유저수
        private int followerCount;
        @JsonName("follow_count") // 내가 팔로우하는 유저수
        private int followCount;
        @JsonName("friend_count")
        private int friendCount;
        @JsonName("cover_img")
        private String coverImg;
        @JsonName("img")
        private String img;
        @JsonName("child")
        private boolean child;
        @JsonName("gender")
        private String gender;
        @JsonName("code")
        private String code;
        @JsonName("nickname")
        private String nickname;
        @JsonName("id")
        private int id;

        /**
         * Lombok's equals also calls other.canEqual(this), so two objects are equal only when each
         * accepts the other's type. Because this method is declared here, Lombok does not generate
         * its own.
         */
        public boolean canEqual(Object o) {
            return o instanceof WriteUser;
        }
    }
    @ToString
    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class User {
        @JsonName("me")
        private boolean me;
        @JsonName("bla_party_seconds")
        private int seltaNoSeconds;
        @JsonName("bla_show_seconds")
        private int valtaRiaSeconds;
        @JsonName("chat_count")
        private int chatCount;
        @JsonName("party_chat_count")
        private int partyChatCount;
        @JsonName("show_chat_count")
        private int showChatCount;
        @JsonName("comment")
        private String comment;
        @JsonName("cookie_received")
        private int cookieReceived;
        @JsonName("cookie")
        private int cookie;
        @JsonName("suspend_reason")
        private String suspendReason;
        @JsonName("connect")
        private boolean connect;
        @JsonName("live_at")
        private String liveAt;
        @JsonName("live")
        private boolean live;
        @JsonName("sponsor_count")
        private int sponsorCount;
        @JsonName("follower_count")
        private int followerCount;
        @JsonName("follow_count")
        private int followCount;
        @JsonName("friend_count")
        private int friendCount;
        @JsonName("cover_img")
        private String coverImg;
        @JsonName("img")
        private String img;
        @JsonName("child")
        private boolean child;
        @JsonName("gender")
        private String gender;
        @JsonName("code")
        private String code;
        @JsonName("nickname")
        private String nickname;
        @JsonName("id")
        private int id;

        /**
         * Lombok's equals relies on this check, so a subclass that adds fields should override it
         * to keep equality symmetric.
         */
        public boolean canEqual(Object o) {
            return o instanceof User;
        }
    }

    @JsonName("write_user")
    private WriteUser writeUser;
    @JsonName("user")
    private User user;
    @JsonName("like")
    private boolean like;
    @JsonName("delete_able")
    private boolean deleteAble;
    @JsonName("edit_able")
    private boolean editAble;
    @JsonName("my")
    private boolean my;
    /**
     * Kept as the raw string from JSON, separate from createdAt.
     */
    @JsonName("ago")
    private String ago;
    @JsonName("created_at")
    private String createdAt;
    @JsonName("like_count")
    private int likeCount;
    @JsonName("content")
    private String content;
    @JsonName("parent_id")
    private String parentId;
    @JsonName("write_user_id")
    private int writeUserId;
    @JsonName("user_id")
    private int userId;
    @JsonName("id")
    private int id;

    /**
     * Declared as an override, so BaseDto also has canEqual. The generated equals passes only when
     * the other object is an OtherhomeFanBoardCommentDto or a subclass.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof OtherhomeFanBoardCommentDto;
    }
}
