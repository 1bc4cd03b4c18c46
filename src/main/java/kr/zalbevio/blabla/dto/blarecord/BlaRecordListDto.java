package kr.zalbevio.blabla.dto.blarecord;

import fc.b_2;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.CategoryDto;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok's generated equals and hashCode leave out the BaseDto fields, because callSuper keeps its
 * default of false. Two lists with equal page and results therefore compare equal whatever the
 * base class holds.
 */
@ToString
@Data
public class BlaRecordListDto extends BaseDto {

    @b_2("page")
    private Page page;
    @b_2("results")
    private List<Results> results;

    /**
     * Lombok's equals calls canEqual on the other object, so this instanceof test lets subclass
     * instances compare equal to this class. A subclass that adds fields has to override canEqual
     * again, or equals stops being symmetric.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaRecordListDto;
    }

    @ToString
    @Data
    public static class Page {

        @b_2("current")
        private int current;
        @b_2("pages")
        private int pages;
        @b_2("total")
        private int total;

        /**
         * Because this method is declared here, Lombok does not generate its own. Each nested
         * canEqual follows the same rule as the outer one.
         */
        public boolean canEqual(Object o) {
            return o instanceof Page;
        }
    }

    /**
     * Primitive ints and booleans hold 0 or false when never assigned, so a missing count reads
     * the same as a real zero. The String, List and object fields stay null instead.
     */
    @ToString
    @Data
    public static class Results {

        @b_2("bla")
        private Bla bla;
        @b_2("user")
        private User user;
        @b_2("created_at")
        private String created_at;
        @b_2("status")
        private String status;
        @b_2("admin_comment")
        private String admin_comment;
        @b_2("cookies")
        private int cookies;
        @b_2("plays")
        private int plays;
        @b_2("likes")
        private int likes;
        @b_2("adult")
        private boolean adult;
        @b_2("duration")
        private int duration;
        @b_2("file_path")
        private String file_path;
        @b_2("tags")
        private List<String> tags;
        @b_2("title")
        private String title;
        @b_2("user_id")
        private int user_id;
        @b_2("bla_id")
        private int bla_id;
        @b_2("id")
        private int id;
        @b_2("category")
        private CategoryDto category;
        @b_2("host_subscriber")
        private boolean host_subscriber;

        public boolean canEqual(Object o) {
            return o instanceof Results;
        }
    }

    /**
     * Lombok gives boolean fields is-prefixed getters, such as isLike() and isDeleted().
     * Underscored names keep the underscore in their accessors, as in getUpdated_at(), so renaming
     * a field renames its getter and setter too.
     */
    @ToString
    @Data
    public static class Bla {

        @b_2("bla_host")
        private Bla_host bla_host;
        @b_2("all_join_count")
        private int all_join_count;
        @b_2("like")
        private boolean like;
        @b_2("updated_at")
        private String updated_at;
        @b_2("created_at")
        private String created_at;
        @b_2("key_history")
        private List<String> key_history;
        @b_2("deleted_at")
        private String deleted_at;
        @b_2("deleted")
        private boolean deleted;
        @b_2("alarm_5_at")
        private int alarm_5_at;
        @b_2("alarm_10_at")
        private String alarm_10_at;
        @b_2("end_at")
        private String end_at;
        @b_2("end")
        private boolean end;
        @b_2("start_at")
        private String start_at;
        @b_2("start")
        private boolean start;
        @b_2("recommend")
        private boolean recommend;
        @b_2("join_request_message")
        private String join_request_message;
        @b_2("join_request")
        private int join_request;
        @b_2("invites")
        private List<String> invites;
        @b_2("invite_link")
        private String invite_link;
        @b_2("chat_off")
        private boolean chat_off;
        @b_2("mike")
        private boolean mike;
        @b_2("duration")
        private float duration;
        @b_2("recent_score")
        private int recent_score;
        @b_2("score")
        private int score;
        @b_2("cookie")
        private int cookie;
        @b_2("chat_count")
        private int chat_count;
        @b_2("now_chat_count")
        private int now_chat_count;
        @b_2("before_chat_count")
        private int before_chat_count;
        @b_2("invite_count")
        private int invite_count;
        @b_2("warning_count")
        private int warning_count;
        @b_2("report_count")
        private int report_count;
        @b_2("max_join_count")
        private int max_join_count;
        @b_2("anonymous_count")
        private int anonymous_count;
        @b_2("join_count")
        private int join_count;
        @b_2("like_count")
        private int like_count;
        @b_2("sendbird_info")
        private String sendbird_info;
        @b_2("notice_visible")
        private String notice_visible;
        @b_2("notice")
        private String notice;
        @b_2("adult")
        private boolean adult;
        @b_2("cover_img")
        private String cover_img;
        @b_2("end_greeting")
        private String end_greeting;
        @b_2("start_greeting")
        private String start_greeting;
        @b_2("tags")
        private List<String> tags;
        @b_2("title")
        private String title;
        @b_2("remon_key")
        private String remon_key;
        @b_2("key")
        private String key;
        @b_2("channel_id")
        private String channel_id;
        @b_2("kind")
        private String kind;
        @b_2("user_id")
        private int user_id;
        @b_2("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Bla;
        }
    }

    /**
     * Bla_host nests a full User, so its equals and hashCode also walk every User field.
     */
    @ToString
    @Data
    public static class Bla_host {

        @b_2("user")
        private User user;
        @b_2("mike")
        private boolean mike;
        @b_2("cookie")
        private int cookie;
        @b_2("force_exit")
        private boolean force_exit;
        @b_2("exit")
        private boolean exit;
        @b_2("host")
        private boolean host;
        @b_2("manager")
        private boolean manager;
        @b_2("key")
        private String key;
        @b_2("user_id")
        private int user_id;
        @b_2("bla_id")
        private int bla_id;
        @b_2("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Bla_host;
        }
    }

    /**
     * Results.user and Bla_host.user both use this class, so a field change here alters both
     * shapes, along with their equals, hashCode and toString output.
     */
    @ToString
    @Data
    public static class User {

        @b_2("me")
        private boolean me;
        @b_2("bla_party_seconds")
        private int bla_party_seconds;
        @b_2("bla_show_seconds")
        private int bla_show_seconds;
        @b_2("chat_count")
        private int chat_count;
        @b_2("party_chat_count")
        private int party_chat_count;

        @b_2("show_chat_count")
        private int show_chat_count;

        @b_2("comment")
        private String comment;
        @b_2("cookie_received")
        private int cookie_received;
        @b_2("cookie")
        private int cookie;
        @b_2("suspend_reason")
        private String suspend_reason;
        @b_2("connect")
        private boolean connect;
        @b_2("live_at")
        private String live_at;
        @b_2("live")
        private boolean live;
        @b_2("sponsor_count")
        private int sponsor_count;
        @b_2("follower_count")
        private int follower_count;
        @b_2("follow_count")
        private int follow_count;
        @b_2("friend_count")
        private int friend_count;
        @b_2("cover_img")
        private String cover_img;
        @b_2("img")
        private String img;
        @b_2("child")
        private boolean child;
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
}
