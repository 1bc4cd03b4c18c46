/*
 * Models a paged JSON response of fan board comments, for Gson to fill in. Each top-level entry in
 * results carries its own list of Comment replies. Both levels share one WriteUser type for the
 * author's profile, and Page holds the paging counters. Lombok @Data gives every class getters,
 * setters, equals, hashCode and toString. The SerializedName keys, not the Java field names, fix
 * the JSON mapping, so a field can be renamed without changing the wire format.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeFanBoardCommentsDto extends BaseDto {

    /**
     * Null if the response has no "page" key, because Gson leaves absent object fields unset.
     */
    @SerializedName("page")
    private Page page;

    @SerializedName("results")
    private List<Results> results;

    @Data
    public static class Results {
        /**
         * Replies under this comment; nesting stops at one level, since Comment has no such list.
         */
        @SerializedName("comments")
        private List<Comment> comments;

        @SerializedName("write_user")
        private WriteUser writeUser;

        /**
         * Absent boolean keys such as this one read as false, and absent int keys below read as 0,
         * so a missing value cannot be told apart from a real false or zero.
         */
        @SerializedName("like")
        private boolean like;

        @SerializedName("delete_able")
        private boolean deleteAble;

        @SerializedName("edit_able")
        private boolean editAble;

        @SerializedName("my")
        private boolean my;

        @SerializedName("ago")
        private String ago;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("like_count")
        private int likeCount;

        @SerializedName("content")
        private String content;

        /**
         * Kept as a String while id is an int, so matching a reply to its parent needs a
         * conversion; a JSON null stays null here.
         */
        @SerializedName("parent_id")
        private String parentId;

        @SerializedName("write_user_id")
        private int writeUserId;

        @SerializedName("user_id")
        private int userId;

        @SerializedName("id")
        private int id;
    }

    @Data
    public static class Comment {
        @SerializedName("write_user")
        private WriteUser writeUser;

        @SerializedName("like")
        private boolean like;

        @SerializedName("delete_able")
        private boolean deleteAble;

        @SerializedName("edit_able")
        private boolean editAble;

        @SerializedName("my")
        private boolean my;

        @SerializedName("ago")
        private String ago;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("like_count")
        private int likeCount;

        @SerializedName("content")
        private String content;

        @SerializedName("parent_id")
        private String parentId;

        @SerializedName("write_user_id")
        private int writeUserId;

        @SerializedName("user_id")
        private int userId;

        @SerializedName("id")
        private int id;
    }

    @Data
    public static class WriteUser {
        @SerializedName("me")
        private boolean me;

        /**
         * The Java name differs from the JSON key; only the annotation decides which key is read,
         * so the same holds for the next field.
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

    @Data
    public static class Page {

        @SerializedName("current")
        private int current;

        @SerializedName("pages")
        private int pages;

        @SerializedName("total")
        private int total;
    }
}
