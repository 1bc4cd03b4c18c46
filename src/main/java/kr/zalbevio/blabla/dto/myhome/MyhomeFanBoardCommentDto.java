/*
 * Holds one fan-board comment as Gson maps it to and from JSON. Each field is bound to its JSON
 * key by SerializedName, not by its Java name, and Lombok's Data supplies the accessors, equals,
 * hashCode and toString. The comment carries two nested user records, one for the writer and one
 * for a second user, plus flags and counters about the comment itself. When a key is absent, Gson
 * leaves the field at its Java default: numbers read as 0, booleans as false and strings as null.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeFanBoardCommentDto extends BaseDto {

    /**
     * Nested record of the comment's writer, the only one of the two user records with an email
     * field.
     */
    @SerializedName("write_user")
    private WriteUser writeUser;

    /**
     * Second user record, with the same keys as the writer's except email; it stays null if the
     * JSON has no user object.
     */
    @SerializedName("user")
    private User user;

    /**
     * These four flags are primitives, so a missing key and an explicit false both read as false.
     */
    @SerializedName("like")
    private boolean like;

    @SerializedName("delete_able")
    private boolean deleteAble;

    @SerializedName("edit_able")
    private boolean editAble;

    @SerializedName("my")
    private boolean my;

    /**
     * Both time values stay as raw strings; nothing here parses them, so any formatting is left to
     * whoever reads this object.
     */
    @SerializedName("ago")
    private String ago;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("content")
    private String content;

    /**
     * Unlike the int ids, parentId is a String, so a comment without a parent can hold null here
     * instead of 0.
     */
    @SerializedName("parent_id")
    private String parentId;

    /**
     * writeUserId and userId are primitive ints and read as 0 when their keys are missing.
     */
    @SerializedName("write_user_id")
    private int writeUserId;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("id")
    private int id;

    @Data
    public static class User {

        @SerializedName("me")
        private boolean me;

        /**
         * The Java name differs from the JSON key, and Gson matches only on the annotation string,
         * so renaming this field keeps parsing intact while editing the string does not.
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

    /**
     * Repeats every key of User and adds email; the two classes share no code, so a key change
     * must be made in both to keep them in step.
     */
    @Data
    public static class WriteUser {

        @SerializedName("me")
        private boolean me;

        @SerializedName("email")
        private String email;

        /**
         * As in User, the JSON key, not this field name, decides which value is bound here.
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
}
