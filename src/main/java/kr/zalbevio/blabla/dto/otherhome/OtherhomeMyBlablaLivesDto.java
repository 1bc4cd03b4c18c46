/*
 * Holds the parsed form of a paged JSON response, filled by Gson, with Lombok adding accessors,
 * equals, hashCode and toString. The top level keeps page counters and a list of results. Each
 * result nests a BlaHost entry (which wraps a User), a list of Hosts, a Category and its own User.
 * Gson fills fields by reflection, matching each JSON key to the field carrying that
 * @SerializedName, so the code needs no order of calls and keeps no shared state. Every class
 * writes its own canEqual, which the Lombok-generated equals calls on the other object.
 */
package kr.zalbevio.blabla.dto.otherhome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class OtherhomeMyBlablaLivesDto extends BaseDto {

    /**
     * The SerializedName string must match the wire key exactly, so a Java field can be renamed freely
     * while its annotation stays unchanged.
     */
    @SerializedName("page")
    private Page page;
    /**
     * Gson leaves this null, not empty, when the "results" key is absent, so callers iterating it
     * should check for null first.
     */
    @SerializedName("results")
    private List<Results> results;

    /**
     * Lombok's generated equals requires other.canEqual(this) to be true. Because this method
     * exists, Lombok skips generating its own. An instanceof check keeps equality symmetric with
     * subclasses that also override canEqual.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof OtherhomeMyBlablaLivesDto;
    }

    /**
     * Pairs a User with flags and counters from the "bla_host" object. The primitive fields read
     * as false or 0 when their keys are missing, so absent data cannot be told apart from a real
     * false or 0.
     */
    @Data
    public static class BlaHost {
        @SerializedName("user")
        private User user;
        @SerializedName("mike")
        private boolean mike;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("force_exit")
        private boolean forceExit;
        @SerializedName("exit")
        private boolean exit;
        @SerializedName("host")
        private boolean host;
        @SerializedName("manager")
        private boolean manager;
        @SerializedName("key")
        private String key;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("bla_id")
        private int blaId;
        @SerializedName("id")
        private int id;

        /**
         * Public here, unlike the protected version Lombok would generate; it still only admits
         * BlaHost instances, so equals never matches another nested type with similar fields.
         */
        public boolean canEqual(Object o) {
            return o instanceof BlaHost;
        }
    }

    /**
     * Describes one entry of the results list, covering timing flags, counters, text settings and
     * nested participant data. Several keys repeat names used in BlaHost and User ("cookie",
     * "mike", "key", "id"), but each is read only from its own JSON object.
     */
    @Data
    public static class Results {
        @SerializedName("bla_host")
        private BlaHost blaHost;
        @SerializedName("hosts")
        private List<Hosts> hosts;
        @SerializedName("category")
        private Category category;
        @SerializedName("user")
        private User user;
        @SerializedName("all_join_count")
        private int allJoinCount;
        @SerializedName("like")
        private boolean like;
        /**
         * Timestamps stay raw strings; Gson applies no date parsing, so any comparison or
         * formatting must parse them in the caller.
         */
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("created_at")
        private String createdAt;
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
        /**
         * The only floating-point field, so JSON fractions are kept here, while the int fields
         * reject non-integral numbers during parsing.
         */
        @SerializedName("duration")
        private double duration;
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
         * Kept as a String, so a JSON object under this key would fail to parse instead of being
         * read.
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

        /**
         * Follows the same pattern as the outer canEqual, so Lombok's equals for this class relies
         * on it.
         */
        public boolean canEqual(Object o) {
            return o instanceof Results;
        }
    }

    /**
     * Uses the same set of keys and field types as Hosts, but as a separate class; a User and a
     * Hosts with identical data never compare equal, because each equals first checks the other
     * object's type.
     */
    @Data
    public static class User {
        @SerializedName("me")
        private boolean me;
        /**
         * The Java field name differs from the JSON key. Renaming the field is harmless, but
         * searching the code for the key text finds only the annotation.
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
        private boolean child;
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
     * Each element of the "hosts" array becomes one instance. Any change to User's fields has to
     * be made here as well, because nothing ties the two classes together.
     */
    @Data
    public static class Hosts {
        @SerializedName("me")
        private boolean me;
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
        private boolean child;
        @SerializedName("gender")
        private String gender;
        @SerializedName("code")
        private String code;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Hosts;
        }
    }

    /**
     * Only the three keys listed are read; Gson ignores any other keys inside the category object.
     */
    @Data
    public static class Category {
        @SerializedName("img")
        private String img;
        @SerializedName("name")
        private String name;
        @SerializedName("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Category;
        }
    }

    /**
     * All three counters default to 0 when their keys are absent, so an empty page and a missing
     * page object both read as zero.
     */
    @Data
    public static class Page {
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        @SerializedName("total")
        private int total;

        /**
         * Admits only Page instances, which keeps Lombok's equals for this class consistent with
         * the other nested types.
         */
        public boolean canEqual(Object o) {
            return o instanceof Page;
        }
    }
}
