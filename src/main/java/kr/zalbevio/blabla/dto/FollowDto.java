/*
 * Paged list payload: Gson reads the "page" object into Page and each element of the "results"
 * array into a Results, and Lombok @Data gives both classes getters and setters.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class FollowDto extends BaseDto {

    @SerializedName("page") private Page page;
    @SerializedName("results") private java.util.List<Results> results;

    /**
     * One user entry of the results array; a boolean key missing from the JSON reads as false and
     * a missing count as 0.
     */
    @Data
    public static class Results {

        @SerializedName("following") private boolean following;
        @SerializedName("me") private boolean me;

        /**
         * Gson binds by the annotated key, not the Java name, so renaming seltaNoSeconds or
         * valtaRiaSeconds keeps the keys bla_party_seconds and bla_show_seconds, while Lombok
         * getters follow the Java names, as in getSeltaNoSeconds().
         */
        @SerializedName("bla_party_seconds") private int seltaNoSeconds;
        @SerializedName("bla_show_seconds") private int valtaRiaSeconds;

        @SerializedName("chat_count") private int chatCount;
        @SerializedName("party_chat_count") private int partyChatCount;
        @SerializedName("show_chat_count") private int showChatCount;

        @SerializedName("comment") private String comment;

        @SerializedName("cookie_received") private int cookieReceived;
        @SerializedName("cookie") private int cookie;
        @SerializedName("suspend_reason") private String suspendReason;
        @SerializedName("connect") private boolean connect;
        @SerializedName("live_at") private String liveAt;
        @SerializedName("live") private boolean live;
        @SerializedName("sponsor_count") private int sponsorCount;
        @SerializedName("follower_count") private int followerCount;
        @SerializedName("follow_count") private int followCount;
        @SerializedName("friend_count") private int friendCount;

        @SerializedName("cover_img") private String coverImg;
        @SerializedName("img") private String img;
        @SerializedName("child") private boolean child;
        @SerializedName("gender") private String gender;
        @SerializedName("code") private String code;
        @SerializedName("nickname") private String nickname;
        @SerializedName("id") private int id;
    }

}
