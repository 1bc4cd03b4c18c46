/*
 * Maps one JSON sponsorship record, through Gson, into a count, a creation time and ids, plus two
 * nested user objects. Lombok's @Data generates the accessors, equals, hashCode and toString for
 * each of the three classes. Each JSON key comes from @SerializedName, so renaming a Java field
 * leaves parsing unchanged, while editing an annotation value changes which key is read.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SponsorDto extends BaseDto {

    /**
     * Reads the same keys as User except email, so an email key inside sponsor_user is skipped by
     * Gson.
     */
    @Data
    public static class SponsorUser
    {
        @SerializedName("me")
        private boolean me;

        @SerializedName("comment")
        private String comment;

        /**
         * When a key is missing from the JSON, Gson leaves int fields at 0, boolean fields at
         * false and String fields at null, so a zero here cannot be told apart from an absent
         * value.
         */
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
    public static class User
    {

        @SerializedName("me")
        private boolean me;

        @SerializedName("email")
        private String email;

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
     * Stays null when the JSON lacks sponsor_user or holds null for it.
     */
    @SerializedName("sponsor_user")
    private SponsorUser sponsorUser;

    @SerializedName("user")
    private User user;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("count")
    private int count;

    @SerializedName("sponsor_user_id")
    private int sponsorUserId;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("id")
    private int id;


}
