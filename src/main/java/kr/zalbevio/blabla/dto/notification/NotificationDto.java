package kr.zalbevio.blabla.dto.notification;

import fc.b_2;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class NotificationDto extends BaseDto {

    @b_2("page")
    private Page page;
    @b_2("results")
    private List<Results> results;

    /**
     * Lombok's generated equals calls the other object's canEqual, and since one is declared here
     * Lombok uses it instead of generating its own. Any NotificationDto passes, including a
     * subclass that does not override it.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof NotificationDto;
    }

    /**
     * The int fields default to 0 when never set, so a zero here cannot be told apart from a
     * missing value.
     */
    @Data
    public static class Page {
        @b_2("current")
        private int current;
        @b_2("pages")
        private int pages;
        @b_2("total")
        private int total;

        public boolean canEqual(Object o) {
            return o instanceof Page;
        }
    }

    /**
     * createdAt and ago stay as raw strings and are not parsed into dates. The nested user,
     * targetUser and notiable references stay null unless they are set.
     */
    @Data
    public static class Results {
        @b_2("user")
        private User user;
        @b_2("target_user")
        private TargetUser targetUser;
        @b_2("notiable")
        private Notiable notiable;
        @b_2("deleted")
        private boolean deleted;
        @b_2("created_at")
        private String createdAt;
        @b_2("ago")
        private String ago;
        @b_2("read")
        private boolean read;
        @b_2("notiable_type")
        private String notiableType;
        @b_2("kind")
        private String kind;
        @b_2("id")
        private int id;
        @b_2("cookie")
        private int cookie;

        public boolean canEqual(Object o) {
            return o instanceof Results;
        }
    }


    /**
     * User and TargetUser declare the same fields, but each canEqual accepts only its own type. A
     * User therefore never equals a TargetUser, even when all their values match.
     */
    @Data
    public static class User {
        @b_2("me")
        private boolean me;
        @b_2("bla_party_seconds")
        private int seltaNoSeconds;
        @b_2("bla_show_seconds")
        private int valtaRiaSeconds;
        @b_2("chat_count")
        private int chatCount;
        @b_2("party_chat_count")
        private int partyChatCount;
        @b_2("show_chat_count")
        private int showChatCount;
        @b_2("comment")
        private String comment;
        @b_2("cookie_received")
        private int cookieReceived;
        @b_2("cookie")
        private int cookie;
        @b_2("suspend_reason")
        private String suspendReason;
        @b_2("connect")
        private boolean connect;
        @b_2("live_at")
        private String liveAt;
        @b_2("live")
        private boolean live;
        @b_2("sponsor_count")
        private int sponsorCount;
        @b_2("follower_count")
        private int followerCount;
        @b_2("follow_count")
        private int followCount;
        @b_2("friend_count")
        private int friendCount;
        @b_2("cover_img")
        private String coverImg;
        @b_2("img")
        private String img;
        @b_2("child")
        private String child;
        @b_2("gender")
        private String gender;
        @b_2("code")
        private String code;
        @b_2("nickname")
        private String nickname;
        @b_2("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof User;
        }
    }

    /**
     * The three List fields stay null, not empty, when they are never set. Callers must check for
     * null before iterating over them.
     */
    @Data
    public static class Notiable {
        @b_2("updated_at")
        private String updatedAt;
        @b_2("created_at")
        private String createdAt;
        @b_2("key_history")
        private List<String> keyHistory;
        @b_2("deleted_at")
        private String deletedAt;
        @b_2("deleted")
        private boolean deleted;
        @b_2("alarm_5_at")
        private String alarm5At;
        @b_2("alarm_10_at")
        private String alarm10At;
        @b_2("end_at")
        private String endAt;
        @b_2("end")
        private boolean end;
        @b_2("start_at")
        private String startAt;
        @b_2("start")
        private boolean start;
        @b_2("recommend")
        private boolean recommend;
        @b_2("join_request_message")
        private String joinRequestMessage;
        @b_2("join_request")
        private int joinRequest;
        @b_2("invites")
        private List<String> invites;
        @b_2("chat_off")
        private boolean chatOff;
        @b_2("mike")
        private boolean mike;
        @b_2("duration")
        private int duration;
        @b_2("recent_score")
        private int recentScore;
        @b_2("score")
        private int score;
        @b_2("cookie")
        private int cookie;
        @b_2("chat_count")
        private int chatCount;
        @b_2("invite_count")
        private int inviteCount;
        @b_2("warning_count")
        private int warningCount;
        @b_2("report_count")
        private int reportCount;
        @b_2("max_join_count")
        private int maxJoinCount;
        @b_2("anonymous_count")
        private int anonymousCount;
        @b_2("join_count")
        private int joinCount;
        @b_2("like_count")
        private int likeCount;
        @b_2("sendbird_info")
        private String sendbirdInfo;
        @b_2("notice_visible")
        private String noticeVisible;
        @b_2("notice")
        private String notice;
        @b_2("adult")
        private boolean adult;
        @b_2("cover_img")
        private String coverImg;
        @b_2("end_greeting")
        private String endGreeting;
        @b_2("start_greeting")
        private String startGreeting;
        @b_2("tags")
        private List<String> tags;
        @b_2("title")
        private String title;
        @b_2("remon_key")
        private String remonKey;
        @b_2("key")
        private String key;
        @b_2("channel_id")
        private String channelId;
        @b_2("kind")
        private String kind;
        @b_2("category_id")
        private int categoryId;
        @b_2("user_id")
        private int userId;
        @b_2("id")
        private int id;
        @b_2("content")
        private String content;
        /**
         * Lombok builds the accessor names from this field name as written, giving
         * getBla_mall_content_title and setBla_mall_content_title. Renaming the field also renames
         * both methods for every caller.
         */
        @b_2("bla_mall_content_title")
        private String bla_mall_content_title;

        public boolean canEqual(Object o) {
            return o instanceof Notiable;
        }
    }

    @Data
    public static class TargetUser {

        @b_2("me")
        private boolean me;
        @b_2("bla_party_seconds")
        private int seltaNoSeconds;
        @b_2("bla_show_seconds")
        private int valtaRiaSeconds;
        @b_2("chat_count")
        private int chatCount;
        @b_2("party_chat_count")
        private int partyChatCount;
        @b_2("show_chat_count")
        private int showChatCount;
        @b_2("comment")
        private String comment;
        @b_2("cookie_received")
        private int cookieReceived;
        @b_2("cookie")
        private int cookie;
        @b_2("suspend_reason")
        private String suspendReason;
        @b_2("connect")
        private boolean connect;
        @b_2("live_at")
        private String liveAt;
        @b_2("live")
        private boolean live;
        @b_2("sponsor_count")
        private int sponsorCount;
        @b_2("follower_count")
        private int followerCount;
        @b_2("follow_count")
        private int followCount;
        @b_2("friend_count")
        private int friendCount;
        @b_2("cover_img")
        private String coverImg;
        @b_2("img")
        private String img;
        @b_2("child")
        private String child;
        @b_2("gender")
        private String gender;
        @b_2("code")
        private String code;
        @b_2("nickname")
        private String nickname;
        @b_2("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof TargetUser;
        }
    }

}
