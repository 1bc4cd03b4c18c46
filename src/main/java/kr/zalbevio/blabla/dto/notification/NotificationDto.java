/*
 * Describes the JSON shape of a paged notification list so that Gson can turn a response body into
 * Java objects: one page block and a list of results, each carrying the acting user, the target
 * user and the notified object. Gson fills fields by the keys in @SerializedName, so Java field
 * names can differ from the keys without changing parsing. Lombok's @Data on each class generates
 * accessors, equals, hashCode and toString. Each class declares its own canEqual, which the
 * generated equals calls on the other object, so equality fails unless the other object is also of
 * that type.
 */
package kr.zalbevio.blabla.dto.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class NotificationDto extends BaseDto {

    /**
     * The paging counters arrive as a nested object; if the key is missing, Gson leaves this null
     * rather than building an empty Page.
     */
    @SerializedName("page")
    private Page page;
    /**
     * Each array element becomes one Results. An absent key leaves the list null, while an empty
     * JSON array gives an empty list, so callers that iterate should check for null.
     */
    @SerializedName("results")
    private List<Results> results;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof NotificationDto;
    }

    /**
     * All three counters are primitive ints, so absent keys read as 0, and a Page with every key
     * missing equals one where each is sent explicitly as 0.
     */
    @Data
    public static class Page {
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        @SerializedName("total")
        private int total;

        public boolean canEqual(Object o) {
            return o instanceof Page;
        }
    }

    /**
     * kind and notiableType are kept as raw strings, so an unknown value parses without error and
     * any branching on it is left to callers.
     */
    @Data
    public static class Results {
        @SerializedName("user")
        private User user;
        @SerializedName("target_user")
        private TargetUser targetUser;
        @SerializedName("notiable")
        private Notiable notiable;
        @SerializedName("deleted")
        private boolean deleted;
        /**
         * Timestamps and ago stay as the text the server sent; Gson does no date parsing, so
         * ordering or comparing them needs explicit parsing.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("ago")
        private String ago;
        @SerializedName("read")
        private boolean read;
        @SerializedName("notiable_type")
        private String notiableType;
        @SerializedName("kind")
        private String kind;
        /**
         * Because id is an int, a JSON number outside int range or with a fraction makes Gson
         * throw during parsing rather than truncate.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("cookie")
        private int cookie;

        public boolean canEqual(Object o) {
            return o instanceof Results;
        }
    }


    /**
     * Its keys and Java names match TargetUser field for field, but they are separate types, so a
     * User never equals a TargetUser even with identical values.
     */
    @Data
    public static class User {
        @SerializedName("me")
        private boolean me;
        /**
         * Gson reads bla_party_seconds into seltaNoSeconds and bla_show_seconds into
         * valtaRiaSeconds; the Lombok accessors take the Java names, for example
         * getSeltaNoSeconds.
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
        private String child;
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
     * Holds every key the notified object may carry, and only those present in a given
     * notification are filled. The rest stay null, 0 or false, so a false boolean may mean either
     * false in the JSON or an absent key.
     */
    @Data
    public static class Notiable {
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * The list fields key_history, invites and tags are null when absent and hold strings
         * only; a JSON array containing objects makes parsing fail.
         */
        @SerializedName("key_history")
        private List<String> keyHistory;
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
        @SerializedName("invites")
        private List<String> invites;
        @SerializedName("chat_off")
        private boolean chatOff;
        @SerializedName("mike")
        private boolean mike;
        @SerializedName("duration")
        private int duration;
        @SerializedName("recent_score")
        private int recentScore;
        @SerializedName("score")
        private int score;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("chat_count")
        private int chatCount;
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
        /**
         * Declared as String, this accepts a JSON string or null, and Gson turns a number or
         * boolean into its text; a JSON object here makes parsing fail.
         */
        @SerializedName("sendbird_info")
        private String sendbirdInfo;
        @SerializedName("notice_visible")
        private String noticeVisible;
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
        @SerializedName("remon_key")
        private String remonKey;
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
        @SerializedName("content")
        private String content;
        /**
         * Unlike the other fields, the Java name keeps the snake_case form, so Lombok generates
         * getBla_mall_content_title and setBla_mall_content_title.
         */
        @SerializedName("bla_mall_content_title")
        private String bla_mall_content_title;

        public boolean canEqual(Object o) {
            return o instanceof Notiable;
        }
    }

    /**
     * Filled from each result's target_user object with the same keys as User. Gson handles the
     * two classes independently, so a key added to only one of them is read for only that user.
     */
    @Data
    public static class TargetUser {

        @SerializedName("me")
        private boolean me;
        /**
         * The same renaming as in User applies here: bla_party_seconds lands in seltaNoSeconds and
         * bla_show_seconds in valtaRiaSeconds.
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
        private String child;
        @SerializedName("gender")
        private String gender;
        @SerializedName("code")
        private String code;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof TargetUser;
        }
    }

}
