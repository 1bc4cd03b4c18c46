package kr.zalbevio.blabla.dto.otherhome;

import json.JsonField;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

/**
 * Lombok builds equals, hashCode, getters and setters from the fields. Because no field is final,
 * it also gives each class a no-arg constructor. Adding a final field would remove that
 * constructor, which the JSON mapper may rely on.
 */
@Data
public class OtherhomeMyBlablaLivesDto extends BaseDto {

    /**
     * The JsonField string must match the wire key exactly, so a Java field can be renamed freely
     * while its annotation stays unchanged.
     */
    @JsonField("page")
    private Page page;
    @JsonField("results")
    private List<Results> results;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof OtherhomeMyBlablaLivesDto;
    }

    /**
     * Primitive fields here can never be null: a key the mapper does not set stays 0 or false,
     * indistinguishable from a sent zero or false.
     */
    @Data
    public static class BlaHost {
        @JsonField("user")
        private User user;
        @JsonField("mike")
        private boolean mike;
        @JsonField("cookie")
        private int cookie;
        @JsonField("force_exit")
        private boolean forceExit;
        @JsonField("exit")
        private boolean exit;
        @JsonField("host")
        private boolean host;
        @JsonField("manager")
        private boolean manager;
        @JsonField("key")
        private String key;
        @JsonField("user_id")
        private int userId;
        @JsonField("bla_id")
        private int blaId;
        @JsonField("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof BlaHost;
        }
    }

    /**
     * One entry of the results list. Timestamps such as created_at and end_at are kept as raw
     * strings and are never parsed here, so their format is whatever the payload sends.
     */
    @Data
    public static class Results {
        @JsonField("bla_host")
        private BlaHost blaHost;
        @JsonField("hosts")
        private List<Hosts> hosts;
        @JsonField("category")
        private Category category;
        @JsonField("user")
        private User user;
        @JsonField("all_join_count")
        private int allJoinCount;
        @JsonField("like")
        private boolean like;
        @JsonField("updated_at")
        private String updatedAt;
        @JsonField("created_at")
        private String createdAt;
        @JsonField("key_history")
        private List<String> keyHistory;
        @JsonField("deleted_at")
        private String deletedAt;
        @JsonField("deleted")
        private boolean deleted;
        /**
         * The key alarm_5_at maps to alarm5At; the digit stays in the Java name, and a rename must
         * keep the annotation string intact.
         */
        @JsonField("alarm_5_at")
        private String alarm5At;
        @JsonField("alarm_10_at")
        private String alarm10At;
        @JsonField("end_at")
        private String endAt;
        @JsonField("end")
        private boolean end;
        @JsonField("start_at")
        private String startAt;
        @JsonField("start")
        private boolean start;
        @JsonField("recommend")
        private boolean recommend;
        @JsonField("join_request_message")
        private String joinRequestMessage;
        @JsonField("join_request")
        private int joinRequest;
        @JsonField("invites")
        private List<String> invites;
        @JsonField("chat_off")
        private boolean chatOff;
        @JsonField("mike")
        private boolean mike;
        /**
         * duration is the only floating-point field in this class, so a fractional value is kept
         * rather than truncated.
         */
        @JsonField("duration")
        private double duration;
        @JsonField("recent_score")
        private int recentScore;
        @JsonField("score")
        private int score;
        @JsonField("cookie")
        private int cookie;
        @JsonField("chat_count")
        private int chatCount;
        @JsonField("invite_count")
        private int inviteCount;
        @JsonField("warning_count")
        private int warningCount;
        @JsonField("report_count")
        private int reportCount;
        @JsonField("max_join_count")
        private int maxJoinCount;
        @JsonField("anonymous_count")
        private int anonymousCount;
        @JsonField("join_count")
        private int joinCount;
        @JsonField("like_count")
        private int likeCount;
        @JsonField("sendbird_info")
        private String sendbirdInfo;
        @JsonField("notice_visible")
        private String noticeVisible;
        @JsonField("notice")
        private String notice;
        @JsonField("adult")
        private boolean adult;
        @JsonField("cover_img")
        private String coverImg;
        @JsonField("end_greeting")
        private String endGreeting;
        @JsonField("start_greeting")
        private String startGreeting;
        @JsonField("tags")
        private List<String> tags;
        @JsonField("title")
        private String title;
        @JsonField("remon_key")
        private String remonKey;
        @JsonField("key")
        private String key;
        @JsonField("channel_id")
        private String channelId;
        @JsonField("kind")
        private String kind;
        @JsonField("category_id")
        private int categoryId;
        @JsonField("user_id")
        private int userId;
        @JsonField("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Results;
        }
    }

    @Data
    public static class User {
        @JsonField("me")
        private boolean me;
        @JsonField("bla_party_seconds")
        private int seltaNoSeconds;
        @JsonField("bla_show_seconds")
        private int valtaRiaSeconds;
        @JsonField("chat_count")
        private int chatCount;
        @JsonField("party_chat_count")
        private int partyChatCount;
        @JsonField("show_chat_count")
        private int showChatCount;
        @JsonField("comment")
        private String comment;
        @JsonField("cookie_received")
        private int cookieReceived;
        @JsonField("cookie")
        private int cookie;
        @JsonField("suspend_reason")
        private String suspendReason;
        @JsonField("connect")
        private boolean connect;
        @JsonField("live_at")
        private String liveAt;
        @JsonField("live")
        private boolean live;
        @JsonField("sponsor_count")
        private int sponsorCount;
        @JsonField("follower_count")
        private int followerCount;
        @JsonField("follow_count")
        private int followCount;
        @JsonField("friend_count")
        private int friendCount;
        @JsonField("cover_img")
        private String coverImg;
        @JsonField("img")
        private String img;
        @JsonField("child")
        private boolean child;
        @JsonField("gender")
        private String gender;
        @JsonField("code")
        private String code;
        @JsonField("nickname")
        private String nickname;
        @JsonField("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof User;
        }
    }

    /**
     * Hosts has the same keys as User but is a separate type, so a Hosts and a User with equal
     * fields are never equal, since each canEqual accepts only its own class.
     */
    @Data
    public static class Hosts {
        @JsonField("me")
        private boolean me;
        @JsonField("bla_party_seconds")
        private int seltaNoSeconds;
        @JsonField("bla_show_seconds")
        private int valtaRiaSeconds;
        @JsonField("chat_count")
        private int chatCount;
        @JsonField("party_chat_count")
        private int partyChatCount;
        @JsonField("show_chat_count")
        private int showChatCount;
        @JsonField("comment")
        private String comment;
        @JsonField("cookie_received")
        private int cookieReceived;
        @JsonField("cookie")
        private int cookie;
        @JsonField("suspend_reason")
        private String suspendReason;
        @JsonField("connect")
        private boolean connect;
        @JsonField("live_at")
        private String liveAt;
        @JsonField("live")
        private boolean live;
        @JsonField("sponsor_count")
        private int sponsorCount;
        @JsonField("follower_count")
        private int followerCount;
        @JsonField("follow_count")
        private int followCount;
        @JsonField("friend_count")
        private int friendCount;
        @JsonField("cover_img")
        private String coverImg;
        @JsonField("img")
        private String img;
        @JsonField("child")
        private boolean child;
        @JsonField("gender")
        private String gender;
        @JsonField("code")
        private String code;
        @JsonField("nickname")
        private String nickname;
        @JsonField("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Hosts;
        }
    }

    @Data
    public static class Category {
        @JsonField("img")
        private String img;
        @JsonField("name")
        private String name;
        @JsonField("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Category;
        }
    }

    /**
     * All three counters are plain ints and default to 0 if the mapper leaves them unset, so a
     * zero page count cannot be told apart from an absent one.
     */
    @Data
    public static class Page {
        @JsonField("current")
        private int current;
        @JsonField("pages")
        private int pages;
        @JsonField("total")
        private int total;

        public boolean canEqual(Object o) {
            return o instanceof Page;
        }
    }
}
