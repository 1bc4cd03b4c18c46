package kr.zalbevio.blabla.dto;

import json.JsonName;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; by default equals and hashCode
 * compare only the fields declared here, not those of BaseDto.
 */
@Data
public class SponsorDto extends BaseDto {

    @Data
    public static class SponsorUser
    {
        @JsonName("me")
        private boolean me;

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
    }

    /**
     * Same fields as SponsorUser plus email, so the two nested types cannot be swapped for each
     * other.
     */
    @Data
    public static class User
    {

        @JsonName("me")
        private boolean me;

        @JsonName("email")
        private String email;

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

    }

    @JsonName("sponsor_user")
    private SponsorUser sponsorUser;

    @JsonName("user")
    private User user;

    /**
     * Kept as the raw string; no date parsing happens here.
     */
    @JsonName("created_at")
    private String createdAt;

    @JsonName("count")
    private int count;

    /**
     * Primitive ints and booleans cannot hold null, so a missing value reads the same as 0 or
     * false.
     */
    @JsonName("sponsor_user_id")
    private int sponsorUserId;

    @JsonName("user_id")
    private int userId;

    @JsonName("id")
    private int id;


}
