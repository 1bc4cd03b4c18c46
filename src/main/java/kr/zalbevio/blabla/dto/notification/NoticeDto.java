package kr.zalbevio.blabla.dto.notification;

import json.JsonKey;

import java.util.List;

public abstract class NoticeDto {

    @JsonKey("page")
    private Page page;
    @JsonKey("results")
    private List<Results> results;
    public int position;

    /**
     * The nested types are static so they can be created without an enclosing NoticeDto instance,
     * which an abstract outer class could not supply.
     */
    public static class Page {
        @JsonKey("current")
        private int current;
        @JsonKey("total")
        private int total;
        @JsonKey("pages")
        private int pages;
    }

    /**
     * One notification entry. created_at and ago stay raw strings, and nothing here parses or
     * checks them. Primitive fields keep Java defaults (0, false) unless the response sets them.
     */
    public static class Results {
        @JsonKey("user")
        private User user;
        @JsonKey("id")
        private int id;
        @JsonKey("created_at")
        private String createdAt;
        /**
         * notiable always maps to Notiable, whatever notiable_type or kind says. Keys that a given
         * kind never sends leave their fields at defaults.
         */
        @JsonKey("notiable")
        private Notiable notiable;
        @JsonKey("ago")
        private String ago;
        @JsonKey("deleted")
        private boolean deleted;
        @JsonKey("read")
        private boolean read;
        @JsonKey("notiable_type")
        private String notiableType;
        @JsonKey("kind")
        private String kind;
    }

    /**
     * The counters are plain int, so a value past the int range cannot be held here.
     */
    public static class User {
        @JsonKey("code")
        private String code;
        @JsonKey("id")
        private int id;
        @JsonKey("child")
        private String child;
        @JsonKey("gender")
        private String gender;
        @JsonKey("nickname")
        private String nickname;
        @JsonKey("friend_count")
        private int friendCount;
        @JsonKey("cookie")
        private int cookie;
        @JsonKey("img")
        private String img;
        @JsonKey("cookie_received")
        private int cookieReceived;
        @JsonKey("comment")
        private String comment;
        @JsonKey("sponsor_count")
        private int sponsorCount;
        @JsonKey("live")
        private boolean live;
        @JsonKey("cover_img")
        private String coverImg;
        @JsonKey("live_at")
        private String liveAt;
        @JsonKey("follower_count")
        private int followerCount;
        @JsonKey("follow_count")
        private int followCount;
        @JsonKey("me")
        private boolean me;
        @JsonKey("chat_count")
        private int chatCount;
        @JsonKey("party_chat_count")
        private int partyChatCount;
        @JsonKey("show_chat_count")
        private int showChatCount;
        @JsonKey("connect")
        private boolean connect;
        @JsonKey("suspend_reason")
        private String suspendReason;
        @JsonKey("bla_party_seconds")
        private int seltaNoSeconds;
        @JsonKey("bla_show_seconds")
        private int valtaRiaSeconds;
    }

    /**
     * The start, end, alarm and audit timestamps are kept as strings. The list fields stay null
     * unless they are set.
     */
    public static class Notiable {
        @JsonKey("cover_img")
        private String coverImg;
        @JsonKey("end")
        private boolean end;
        @JsonKey("title")
        private String title;
        @JsonKey("end_greeting")
        private String endGreeting;
        @JsonKey("chat_count")
        private int chatCount;
        @JsonKey("alarm_10_at")
        private String alarm10At;
        @JsonKey("anonymous_count")
        private int anonymousCount;
        @JsonKey("adult")
        private boolean adult;
        @JsonKey("start")
        private boolean start;
        @JsonKey("user_id")
        private int userId;
        @JsonKey("like_count")
        private int likeCount;
        @JsonKey("key_history")
        private List<String> keyHistory;
        @JsonKey("start_greeting")
        private String startGreeting;
        @JsonKey("max_join_count")
        private int maxJoinCount;
        @JsonKey("notice_visible")
        private String noticeVisible;
        @JsonKey("notice")
        private String notice;
        @JsonKey("remon_key")
        private String remonKey;
        @JsonKey("join_request")
        private int joinRequest;
        @JsonKey("alarm_5_at")
        private String alarm5At;
        @JsonKey("mike")
        private boolean mike;
        @JsonKey("join_count")
        private int joinCount;
        @JsonKey("recent_score")
        private int recentScore;
        @JsonKey("category_id")
        private int categoryId;
        @JsonKey("warning_count")
        private int warningCount;
        @JsonKey("recommend")
        private boolean recommend;
        @JsonKey("deleted_at")
        private String deletedAt;
        @JsonKey("kind")
        private String kind;
        @JsonKey("key")
        private String key;
        @JsonKey("id")
        private int id;
        @JsonKey("duration")
        private int duration;
        @JsonKey("join_request_message")
        private String joinRequestMessage;
        @JsonKey("sendbird_info")
        private String sendbirdInfo;
        @JsonKey("invites")
        private List<String> invites;
        @JsonKey("channel_id")
        private String channelId;
        @JsonKey("score")
        private int score;
        @JsonKey("updated_at")
        private String updatedAt;
        @JsonKey("tags")
        private List<String> tags;
        @JsonKey("report_count")
        private int reportCount;
        @JsonKey("end_at")
        private String endAt;
        @JsonKey("invite_count")
        private int inviteCount;
        @JsonKey("cookie")
        private int cookie;
        @JsonKey("deleted")
        private boolean deleted;
        @JsonKey("start_at")
        private String startAt;
        @JsonKey("chat_off")
        private boolean chatOff;
        @JsonKey("created_at")
        private String createdAt;
    }
}
