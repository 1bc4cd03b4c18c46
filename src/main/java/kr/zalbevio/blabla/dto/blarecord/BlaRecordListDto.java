/*
 * Maps one page of a paged JSON listing onto plain Java objects through Gson. The outer object
 * holds a Page with the paging counters and a list of Results. Each Results nests a Bla, which
 * nests a Bla_host, and both Results and Bla_host carry a User. Each @SerializedName string is the
 * exact JSON key a field reads from and writes to, so field names can be renamed freely but those
 * strings must match the payload. Lombok's @Data supplies getters, setters, equals and hashCode,
 * and the hand-written canEqual methods take part in those equality checks.
 */
package kr.zalbevio.blabla.dto.blarecord;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.CategoryDto;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok builds toString from this class's own fields only, so the nested objects and lists print
 * through each element's generated toString.
 */
@ToString
@Data
public class BlaRecordListDto extends BaseDto {

    /**
     * Stays null when the response has no page key, so callers need a null check before reading
     * the counters.
     */
    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private List<Results> results;

    /**
     * Lombok's generated equals compares two objects only if the other one's canEqual returns true
     * for this one. Here a subclass instance passes the instanceof test. Because this method is
     * written by hand, Lombok does not generate its own.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaRecordListDto;
    }

    @ToString
    @Data
    public static class Page {

        /**
         * Primitive counters keep 0 when their key is missing from the JSON, so a zero cannot be
         * told apart from an absent value.
         */
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        @SerializedName("total")
        private int total;

        /**
         * Supplies the type test used by Page's generated equals, the same way as the outer
         * canEqual.
         */
        public boolean canEqual(Object o) {
            return o instanceof Page;
        }
    }

    @ToString
    @Data
    public static class Results {

        /**
         * Holds the nested Bla object, which in turn holds its Bla_host and that host's User, so
         * one result can decode three levels deep.
         */
        @SerializedName("bla")
        private Bla bla;
        @SerializedName("user")
        private User user;
        /**
         * Timestamps stay as the raw JSON strings. Nothing here parses them, so their format is
         * whatever the payload carries.
         */
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("status")
        private String status;
        @SerializedName("admin_comment")
        private String admin_comment;
        @SerializedName("cookies")
        private int cookies;
        @SerializedName("plays")
        private int plays;
        @SerializedName("likes")
        private int likes;
        @SerializedName("adult")
        private boolean adult;
        /**
         * Declared int here but float in Bla. A fractional JSON number such as 12.5 makes Gson's
         * parse of this field fail, while the float field accepts it.
         */
        @SerializedName("duration")
        private int duration;
        @SerializedName("file_path")
        private String file_path;
        /**
         * A missing tags key leaves the list null rather than empty, so iterate only after a null
         * check.
         */
        @SerializedName("tags")
        private List<String> tags;
        @SerializedName("title")
        private String title;
        @SerializedName("user_id")
        private int user_id;
        @SerializedName("bla_id")
        private int bla_id;
        @SerializedName("id")
        private int id;
        /**
         * Reuses the shared CategoryDto type, so this field's nested key mapping is defined in
         * that class.
         */
        @SerializedName("category")
        private CategoryDto category;
        @SerializedName("host_subscriber")
        private boolean host_subscriber;

        /**
         * Same type test as the other canEqual methods, used by Results' generated equals.
         */
        public boolean canEqual(Object o) {
            return o instanceof Results;
        }
    }

    @ToString
    @Data
    public static class Bla {

        @SerializedName("bla_host")
        private Bla_host bla_host;
        @SerializedName("all_join_count")
        private int all_join_count;
        @SerializedName("like")
        private boolean like;
        @SerializedName("updated_at")
        private String updated_at;
        @SerializedName("created_at")
        private String created_at;
        /**
         * JSON arrays decode into List<String>, so every element must be a JSON string or the
         * parse fails.
         */
        @SerializedName("key_history")
        private List<String> key_history;
        @SerializedName("deleted_at")
        private String deleted_at;
        @SerializedName("deleted")
        private boolean deleted;
        @SerializedName("alarm_5_at")
        private String alarm_5_at;
        @SerializedName("alarm_10_at")
        private String alarm_10_at;
        @SerializedName("end_at")
        private String end_at;
        @SerializedName("end")
        private boolean end;
        @SerializedName("start_at")
        private String start_at;
        @SerializedName("start")
        private boolean start;
        @SerializedName("recommend")
        private boolean recommend;
        @SerializedName("join_request_message")
        private String join_request_message;
        @SerializedName("join_request")
        private int join_request;
        @SerializedName("invites")
        private List<String> invites;
        @SerializedName("invite_link")
        private String invite_link;
        @SerializedName("chat_off")
        private boolean chat_off;
        @SerializedName("mike")
        private boolean mike;
        /**
         * Float keeps fractional values, for example 90.5 stays 90.5 instead of being rejected as
         * in Results.duration.
         */
        @SerializedName("duration")
        private float duration;
        @SerializedName("recent_score")
        private int recent_score;
        @SerializedName("score")
        private int score;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("chat_count")
        private int chat_count;
        @SerializedName("now_chat_count")
        private int now_chat_count;
        @SerializedName("before_chat_count")
        private int before_chat_count;
        @SerializedName("invite_count")
        private int invite_count;
        @SerializedName("warning_count")
        private int warning_count;
        @SerializedName("report_count")
        private int report_count;
        @SerializedName("max_join_count")
        private int max_join_count;
        @SerializedName("anonymous_count")
        private int anonymous_count;
        @SerializedName("join_count")
        private int join_count;
        @SerializedName("like_count")
        private int like_count;
        @SerializedName("sendbird_info")
        private String sendbird_info;
        @SerializedName("notice_visible")
        private String notice_visible;
        @SerializedName("notice")
        private String notice;
        @SerializedName("adult")
        private boolean adult;
        @SerializedName("cover_img")
        private String cover_img;
        @SerializedName("end_greeting")
        private String end_greeting;
        @SerializedName("start_greeting")
        private String start_greeting;
        @SerializedName("tags")
        private List<String> tags;
        @SerializedName("title")
        private String title;
        @SerializedName("remon_key")
        private String remon_key;
        @SerializedName("key")
        private String key;
        @SerializedName("channel_id")
        private String channel_id;
        @SerializedName("kind")
        private String kind;
        @SerializedName("user_id")
        private int user_id;
        @SerializedName("id")
        private int id;

        /**
         * Gives Bla's generated equals its type check. Equality then compares every declared
         * field, including the nested Bla_host.
         */
        public boolean canEqual(Object o) {
            return o instanceof Bla;
        }
    }

    @ToString
    @Data
    public static class Bla_host {

        /**
         * Same User type as Results.user, so a change to User changes the decoding of both places.
         */
        @SerializedName("user")
        private User user;
        @SerializedName("mike")
        private boolean mike;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("force_exit")
        private boolean force_exit;
        @SerializedName("exit")
        private boolean exit;
        @SerializedName("host")
        private boolean host;
        @SerializedName("manager")
        private boolean manager;
        @SerializedName("key")
        private String key;
        @SerializedName("user_id")
        private int user_id;
        @SerializedName("bla_id")
        private int bla_id;
        @SerializedName("id")
        private int id;

        /**
         * Type test for Bla_host's generated equals, following the pattern of the outer class.
         */
        public boolean canEqual(Object o) {
            return o instanceof Bla_host;
        }
    }

    @ToString
    @Data
    public static class User {

        @SerializedName("me")
        private boolean me;
        @SerializedName("bla_party_seconds")
        private int bla_party_seconds;
        @SerializedName("bla_show_seconds")
        private int bla_show_seconds;
        @SerializedName("chat_count")
        private int chat_count;
        @SerializedName("party_chat_count")
        private int party_chat_count;

        @SerializedName("show_chat_count")
        private int show_chat_count;

        @SerializedName("comment")
        private String comment;
        @SerializedName("cookie_received")
        private int cookie_received;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("suspend_reason")
        private String suspend_reason;
        /**
         * Booleans default to false when their key is absent, just as the int counters default to
         * 0.
         */
        @SerializedName("connect")
        private boolean connect;
        @SerializedName("live_at")
        private String live_at;
        @SerializedName("live")
        private boolean live;
        @SerializedName("sponsor_count")
        private int sponsor_count;
        @SerializedName("follower_count")
        private int follower_count;
        @SerializedName("follow_count")
        private int follow_count;
        @SerializedName("friend_count")
        private int friend_count;
        @SerializedName("cover_img")
        private String cover_img;
        @SerializedName("img")
        private String img;
        @SerializedName("child")
        private boolean child;
        @SerializedName("code")
        private String code;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("id")
        private int id;

        /**
         * Type test for User's generated equals. Because User is shared, this check applies
         * wherever a User is compared.
         */
        public boolean canEqual(Object o) {
            return o instanceof User;
        }
    }
}
