package kr.zalbevio.blabla.dto.myhome;

import json.JsonKey;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeFanBoardCommentsDto extends BaseDto {

    /**
     * The key strings must match the payload. The Java field names can change freely.
     */
    @JsonKey("page")
    private Page page;

    @JsonKey("results")
    private List<Results> results;

    /**
     * One top-level entry of the results list, with its replies in the comments list. Comment has
     * the same fields but no comments list, so replies nest only one level.
     */
    @Data
    public static class Results {
        @JsonKey("comments")
        private List<Comment> comments;

        @JsonKey("write_user")
        private WriteUser writeUser;

        @JsonKey("like")
        private boolean like;

        @JsonKey("delete_able")
        private boolean deleteAble;

        @JsonKey("edit_able")
        private boolean editAble;

        @JsonKey("my")
        private boolean my;

        @JsonKey("ago")
        private String ago;

        @JsonKey("created_at")
        private String createdAt;

        /**
         * Primitive fields cannot hold null, so a missing or null value cannot be told apart from
         * 0 or false here.
         */
        @JsonKey("like_count")
        private int likeCount;

        @JsonKey("content")
        private String content;

        /**
         * This is a String while id is an int, so matching a reply to its parent needs a
         * conversion.
         */
        @JsonKey("parent_id")
        private String parentId;

        @JsonKey("write_user_id")
        private int writeUserId;

        @JsonKey("user_id")
        private int userId;

        @JsonKey("id")
        private int id;
    }

    /**
     * A reply in Results.comments. Keep its fields in step with Results so both map the same JSON
     * keys.
     */
    @Data
    public static class Comment {
        @JsonKey("write_user")
        private WriteUser writeUser;

        @JsonKey("like")
        private boolean like;

        @JsonKey("delete_able")
        private boolean deleteAble;

        @JsonKey("edit_able")
        private boolean editAble;

        @JsonKey("my")
        private boolean my;

        @JsonKey("ago")
        private String ago;

        @JsonKey("created_at")
        private String createdAt;

        @JsonKey("like_count")
        private int likeCount;

        @JsonKey("content")
        private String content;

        @JsonKey("parent_id")
        private String parentId;

        @JsonKey("write_user_id")
        private int writeUserId;

        @JsonKey("user_id")
        private int userId;

        @JsonKey("id")
        private int id;
    }

    @Data
    public static class WriteUser {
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

    @Data
    public static class Page {

        @JsonKey("current")
        private int current;

        @JsonKey("pages")
        private int pages;

        @JsonKey("total")
        private int total;
    }
}
