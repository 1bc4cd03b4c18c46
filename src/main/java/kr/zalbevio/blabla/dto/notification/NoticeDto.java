/*
 * Models a paged list of notification records read by Gson: a Page block with paging counters and
 * a list of Results, each holding the sending User, a Notiable payload and its own read and
 * deleted flags. Gson fills the private fields by reflection from the snake_case keys given in
 * @SerializedName, so the Java field names never appear in the JSON. No accessors are declared
 * here, so reading the values depends on code outside this class. The outer class is abstract,
 * while the four static nested classes have implicit no-arg constructors that Gson can use
 * directly.
 */
package kr.zalbevio.blabla.dto.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Being abstract, it cannot be instantiated itself, so a JSON body has to be read into a concrete
 * subclass, which then inherits page, results and position.
 */
public abstract class NoticeDto {

    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private List<Results> results;
    /**
     * Public and unannotated, unlike every other field in this file: its JSON key follows the Gson
     * instance's naming policy, and it stays 0 when nothing sets it.
     */
    public int position;

    /**
     * A missing key leaves these ints at 0, so a zero here does not show whether the value was
     * absent or really zero.
     */
    public static class Page {
        @SerializedName("current")
        private int current;
        @SerializedName("total")
        private int total;
        @SerializedName("pages")
        private int pages;
    }

    public static class Results {
        @SerializedName("user")
        private User user;
        @SerializedName("id")
        private int id;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("notiable")
        private Notiable notiable;
        @SerializedName("ago")
        private String ago;
        @SerializedName("deleted")
        private boolean deleted;
        @SerializedName("read")
        private boolean read;
        @SerializedName("notiable_type")
        private String notiableType;
        @SerializedName("kind")
        private String kind;
    }

    public static class User {
        @SerializedName("code")
        private String code;
        @SerializedName("id")
        private int id;
        @SerializedName("child")
        private String child;
        @SerializedName("gender")
        private String gender;
        @SerializedName("nickname")
        private String nickname;
        /**
         * A JSON number that has a fraction or lies outside int range makes Gson fail the whole
         * parse for these int counters, not just this field.
         */
        @SerializedName("friend_count")
        private int friendCount;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("img")
        private String img;
        @SerializedName("cookie_received")
        private int cookieReceived;
        @SerializedName("comment")
        private String comment;
        @SerializedName("sponsor_count")
        private int sponsorCount;
        @SerializedName("live")
        private boolean live;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("live_at")
        private String liveAt;
        @SerializedName("follower_count")
        private int followerCount;
        @SerializedName("follow_count")
        private int followCount;
        @SerializedName("me")
        private boolean me;
        @SerializedName("chat_count")
        private int chatCount;
        @SerializedName("party_chat_count")
        private int partyChatCount;
        @SerializedName("show_chat_count")
        private int showChatCount;
        @SerializedName("connect")
        private boolean connect;
        @SerializedName("suspend_reason")
        private String suspendReason;
        /**
         * The field name and the key differ here and on the next field; Gson matches only the
         * annotated key, so "bla_party_seconds": 120 sets seltaNoSeconds to 120.
         */
        @SerializedName("bla_party_seconds")
        private int seltaNoSeconds;
        @SerializedName("bla_show_seconds")
        private int valtaRiaSeconds;
    }

    /**
     * Payload attached to a notification; any key missing from the JSON leaves its field at 0,
     * false or null.
     */
    public static class Notiable {
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("end")
        private boolean end;
        @SerializedName("title")
        private String title;
        @SerializedName("end_greeting")
        private String endGreeting;
        @SerializedName("chat_count")
        private int chatCount;
        @SerializedName("alarm_10_at")
        private String alarm10At;
        @SerializedName("anonymous_count")
        private int anonymousCount;
        @SerializedName("adult")
        private boolean adult;
        @SerializedName("start")
        private boolean start;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("like_count")
        private int likeCount;
        @SerializedName("key_history")
        private List<String> keyHistory;
        @SerializedName("start_greeting")
        private String startGreeting;
        @SerializedName("max_join_count")
        private int maxJoinCount;
        @SerializedName("notice_visible")
        private String noticeVisible;
        @SerializedName("notice")
        private String notice;
        @SerializedName("remon_key")
        private String remonKey;
        @SerializedName("join_request")
        private int joinRequest;
        @SerializedName("alarm_5_at")
        private String alarm5At;
        @SerializedName("mike")
        private boolean mike;
        @SerializedName("join_count")
        private int joinCount;
        @SerializedName("recent_score")
        private int recentScore;
        @SerializedName("category_id")
        private int categoryId;
        @SerializedName("warning_count")
        private int warningCount;
        @SerializedName("recommend")
        private boolean recommend;
        @SerializedName("deleted_at")
        private String deletedAt;
        @SerializedName("kind")
        private String kind;
        @SerializedName("key")
        private String key;
        @SerializedName("id")
        private int id;
        @SerializedName("duration")
        private int duration;
        @SerializedName("join_request_message")
        private String joinRequestMessage;
        /**
         * Declared as a String, so the JSON must carry a string or null here; a nested object
         * would not parse into it.
         */
        @SerializedName("sendbird_info")
        private String sendbirdInfo;
        @SerializedName("invites")
        private List<String> invites;
        @SerializedName("channel_id")
        private String channelId;
        @SerializedName("score")
        private int score;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("tags")
        private List<String> tags;
        @SerializedName("report_count")
        private int reportCount;
        @SerializedName("end_at")
        private String endAt;
        @SerializedName("invite_count")
        private int inviteCount;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("deleted")
        private boolean deleted;
        @SerializedName("start_at")
        private String startAt;
        @SerializedName("chat_off")
        private boolean chatOff;
        @SerializedName("created_at")
        private String createdAt;
    }
}
