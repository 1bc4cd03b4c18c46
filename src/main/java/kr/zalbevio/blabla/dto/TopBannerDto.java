package kr.zalbevio.blabla.dto;

import json.JsonName;

import java.util.List;

import lombok.Data;

@Data
public class TopBannerDto extends BaseDto {
    @JsonName("kind")
    private String kind;
    /**
     * Primitive fields start at 0 or false, so an absent value reads the same as an explicit zero
     * or false.
     */
    @JsonName("priority")
    private int priority;
    @JsonName("target")
    private TargetDto target;

    @Data
    public class TargetDto {
        @JsonName("bla_host")
        private BlaHostDto blaHost;
        @JsonName("category")
        private CategoryDto category;
        @JsonName("user")
        private UserShotDto user;


        @JsonName("all_join_count")
        private int allJoinCount;
        @JsonName("like")
        private boolean like;

        /**
         * Timestamps are kept as raw strings and are never parsed here.
         */
        @JsonName("updated_at")
        private String updatedAt;
        @JsonName("created_at")
        private String createdAt;
        @JsonName("deleted_at")
        private String deletedAt;
        @JsonName("deleted")
        private boolean deleted;

        @JsonName("alarm_5_at")
        private String alarm5At;
        @JsonName("alarm_10_at")
        private String alarm10At;

        @JsonName("end_at")
        private String endAt;

        @JsonName("end")
        private boolean end;
        @JsonName("start_at")
        private String startAt;
        @JsonName("start")
        private boolean start;
        @JsonName("recommend")
        private boolean recommend;
        @JsonName("join_request_message")
        private String joinRequestMessage;
        @JsonName("join_request")
        private int joinRequest;
        @JsonName("invites")
        private List<String> invites;
        @JsonName("chat_off")
        private boolean chatOff;
        @JsonName("mike")
        private boolean mike;
        @JsonName("recent_score")
        private int recentScore;
        @JsonName("score")
        private int score;
        @JsonName("cookie")
        private int cookie;
        @JsonName("invite_count")
        private int inviteCount;
        @JsonName("warning_count")
        private int warningCount;
        @JsonName("report_count")
        private int reportCount;
        @JsonName("max_join_count")
        private int maxJoinCount;
        @JsonName("anonymous_count")
        private int anonymousCount;
        @JsonName("join_count")
        private int joinCount;
        @JsonName("like_count")
        private int likeCount;

        @JsonName("sendbird_info")
        private String sendbirdInfo;
        @JsonName("notice_visible")
        private boolean noticeVisible;
        @JsonName("notice")
        private String notice;
        @JsonName("adult")
        private boolean adult;
        @JsonName("cover_img")
        private String coverImg;
        @JsonName("end_greeting")
        private String endGreeting;
        @JsonName("start_greeting")
        private String startGreeting;
        @JsonName("tags")
        private List<String> tags;
        @JsonName("title")
        private String title;
        @JsonName("key")
        private String key;
        @JsonName("channel_id")
        private String channelId;
        @JsonName("kind")
        private String kind;
        @JsonName("category_id")
        private int categoryId;
        @JsonName("user_id")
        private int userId;
        @JsonName("id")
        private int id;
        @JsonName("scheme_kind")
        private String schemeKind;
        /**
         * Here "priority" is a String, while the outer banner's "priority" is an int.
         */
        @JsonName("priority")
        private String priority;
        @JsonName("scheme")
        private String scheme;

        @JsonName("img")
        private String img;

    }
}
