/*
 * Holds one comment from another user's fan board as Gson reads it from JSON, with two nested user
 * records beside the comment's own flags, counts and text. Gson fills each field from the key in
 * its SerializedName annotation. Lombok's Data generates the accessors, equals, hashCode and
 * toString from these fields. Each class's equals leaves out BaseDto's fields, and each class
 * defines its own canEqual, which the generated equals consults.
 */
package kr.zalbevio.blabla.dto.otherhome;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = false)
@Data
public class OtherhomeFanBoardCommentDto extends BaseDto {
    /**
     * Same fields as User plus email. Each field is bound by its SerializedName key, not by the Java
     * field name.
     */
    @ToString
    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class WriteUser {
        /**
         * Primitive fields like this one stay false or 0 when their key is absent, so a missing
         * value cannot be told apart from a sent false or 0.
         */
        @SerializedName("me")
        private boolean me;
        @SerializedName("email")
        private String email;
        /**
         * The Java name differs from the JSON key, so renaming the field changes only the
         * generated accessors such as getSeltaNoSeconds, not what Gson reads.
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
        @SerializedName("follower_count") //나를 팔로우하는 유저수
        private int followerCount;
        @SerializedName("follow_count") // 내가 팔로우하는 유저수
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

        /**
         * Lombok's generated equals asks the other object's canEqual to accept this one, so two
         * objects compare equal only when each is an instance of the other's class.
         */
        public boolean canEqual(Object o) {
            return o instanceof WriteUser;
        }
    }
    @ToString
    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class User {
        @SerializedName("me")
        private boolean me;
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

        public boolean canEqual(Object o) {
            return o instanceof User;
        }
    }

    /**
     * Author and user arrive as separate nested records, and either stays null when its key is
     * missing or null in the JSON.
     */
    @SerializedName("write_user")
    private WriteUser writeUser;
    @SerializedName("user")
    private User user;
    @SerializedName("like")
    private boolean like;
    @SerializedName("delete_able")
    private boolean deleteAble;
    @SerializedName("edit_able")
    private boolean editAble;
    @SerializedName("my")
    private boolean my;
    /**
     * Both time values stay as raw text, and nothing in this class parses them.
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
     * Kept as a String, unlike the int ids, so an absent or null parent stays null instead of
     * becoming 0.
     */
    @SerializedName("parent_id")
    private String parentId;
    @SerializedName("write_user_id")
    private int writeUserId;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("id")
    private int id;

    /**
     * Overrides BaseDto's canEqual so that equals on this class only accepts other
     * OtherhomeFanBoardCommentDto instances or subclasses.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof OtherhomeFanBoardCommentDto;
    }
}
