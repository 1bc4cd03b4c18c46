/*
 * Holds one top-banner entry as Gson reads it from JSON, with each field bound to its JSON key
 * through @SerializedName and Lombok @Data generating accessors, equals, hashCode and toString.
 * The outer object carries the banner's kind and priority, and the nested TargetDto carries the
 * object under "target". No logic runs here; values are filled in by Gson reflection and read
 * through the generated getters.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class TopBannerDto extends BaseDto {
    @SerializedName("kind")
    private String kind;
    /**
     * If the JSON omits this key, the primitive keeps its default of 0, so a missing priority
     * cannot be told apart from an explicit zero.
     */
    @SerializedName("priority")
    private int priority;
    @SerializedName("target")
    private TargetDto target;

    @Data
    public class TargetDto {
        @SerializedName("bla_host")
        private BlaHostDto blaHost;
        @SerializedName("category")
        private CategoryDto category;
        @SerializedName("user")
        private UserShotDto user;


        /**
         * Primitive counters and booleans in this class likewise fall back to 0 or false when
         * their key is absent from the JSON.
         */
        @SerializedName("all_join_count")
        private int allJoinCount;
        @SerializedName("like")
        private boolean like;

        /**
         * Timestamps are kept as raw strings; nothing here parses them, so callers must convert
         * them before comparing or formatting.
         */
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("deleted_at")
        private String deletedAt;
        @SerializedName("deleted")
        private boolean deleted;

        @SerializedName("alarm_5_at")
        private String alarm5At;
        @SerializedName("alarm_10_at")
        private String alarm10At;

        @SerializedName("end_at")
        private String endAt;

        @SerializedName("end")
        private boolean end;
        @SerializedName("start_at")
        private String startAt;
        @SerializedName("start")
        private boolean start;
        @SerializedName("recommend")
        private boolean recommend;
        @SerializedName("join_request_message")
        private String joinRequestMessage;
        @SerializedName("join_request")
        private int joinRequest;
        /**
         * Lists stay null rather than empty when the key is missing, so callers should check for
         * null before iterating.
         */
        @SerializedName("invites")
        private List<String> invites;
        @SerializedName("chat_off")
        private boolean chatOff;
        @SerializedName("mike")
        private boolean mike;
        @SerializedName("recent_score")
        private int recentScore;
        @SerializedName("score")
        private int score;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("invite_count")
        private int inviteCount;
        @SerializedName("warning_count")
        private int warningCount;
        @SerializedName("report_count")
        private int reportCount;
        @SerializedName("max_join_count")
        private int maxJoinCount;
        @SerializedName("anonymous_count")
        private int anonymousCount;
        @SerializedName("join_count")
        private int joinCount;
        @SerializedName("like_count")
        private int likeCount;

        @SerializedName("sendbird_info")
        private String sendbirdInfo;
        @SerializedName("notice_visible")
        private boolean noticeVisible;
        @SerializedName("notice")
        private String notice;
        @SerializedName("adult")
        private boolean adult;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("end_greeting")
        private String endGreeting;
        @SerializedName("start_greeting")
        private String startGreeting;
        @SerializedName("tags")
        private List<String> tags;
        @SerializedName("title")
        private String title;
        @SerializedName("key")
        private String key;
        @SerializedName("channel_id")
        private String channelId;
        @SerializedName("kind")
        private String kind;
        @SerializedName("category_id")
        private int categoryId;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("id")
        private int id;
        @SerializedName("scheme_kind")
        private String schemeKind;
        /**
         * Unlike the outer priority, this one is typed String, so the target's value is kept as
         * text and is not directly comparable with the outer int.
         */
        @SerializedName("priority")
        private String priority;
        /**
         * The scheme and scheme_kind strings are stored untouched; resolving them is left to
         * whoever reads this object.
         */
        @SerializedName("scheme")
        private String scheme;

        @SerializedName("img")
        private String img;

    }
}
