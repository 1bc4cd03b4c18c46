/*
 * Maps one room's JSON through Gson's @SerializedName keys. Java field names can change freely,
 * but the annotation strings must match the server's. Lombok @Data generates accessors named after
 * the Java fields, e.g. getSubscriber_only() and getJoinRequest(). @EqualsAndHashCode(callSuper =
 * false) keeps BaseDto's fields out of equals and hashCode, so two rooms with the same fields here
 * are equal.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A live room, show or party: the answer of blas/info/{id}, blas (create), blas/{id} (update),
 * blas/{id}/start and blas/{id}/end, and the items of the room lists.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class BlaDetailDto extends BaseDto {
    /**
     * A key missing from the JSON leaves a primitive at 0 or false, e.g. an absent "deleted" reads
     * as not deleted and an absent "id" as 0.
     */
    @SerializedName("id")
    private int id;
    /**
     * "show" or "party".
     */
    @SerializedName("kind")
    private String kind;
    @SerializedName("key")
    private String key;
    @SerializedName("title")
    private String title;
    @SerializedName("notice")
    private String notice;
    @SerializedName("notice_visible")
    private boolean noticeVisible;
    @SerializedName("cover_img")
    private String coverImg;
    @SerializedName("tags")
    private ArrayList<String> tags;
    @SerializedName("category")
    private CategoryDto category;
    @SerializedName("bgm")
    private Bgm bgm;
    @SerializedName("start_greeting")
    private String startGreeting;
    @SerializedName("end_greeting")
    private String endGreeting;
    @SerializedName("adult")
    private boolean adult;
    @SerializedName("video")
    private boolean video;
    @SerializedName("mike")
    private boolean mike;
    @SerializedName("chat_off")
    private boolean chatOff;
    /**
     * Booleans beside the start_at and end_at strings; an absent key reads as not started or not
     * ended.
     */
    @SerializedName("start")
    private boolean start;
    @SerializedName("end")
    private boolean end;
    @SerializedName("deleted")
    private boolean deleted;
    @SerializedName("like")
    private boolean like;
    /**
     * "y" when only subscribers of the host may join.
     */
    @SerializedName("subscriber_only")
    private String subscriber_only;
    @SerializedName("host_subscriber")
    private boolean host_subscriber;
    @SerializedName("is_fan")
    private boolean is_fan;
    @SerializedName("is_badge")
    private boolean is_badge;
    @SerializedName("is_blago")
    private boolean is_blago;
    @SerializedName("is_host_calling")
    private boolean is_host_calling;
    @SerializedName("not_yet_read_calmelix")
    private boolean not_yet_read_calmelix;
    /**
     * 1 when joining a party takes a request to the host.
     */
    @SerializedName("join_request")
    private int joinRequest;
    @SerializedName("join_request_message")
    private String joinRequestMessage;
    /**
     * The viewer's invite state for a party ("approved" once the host let them in).
     */
    @SerializedName("my_invite")
    private String myInvite;
    @SerializedName("my_role")
    private String myRole;
    @SerializedName("invites")
    private ArrayList<String> invites;
    @SerializedName("invite_link")
    private String invite_link;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("user_like_count")
    private int user_like_count;
    @SerializedName("all_join_count")
    private int allJoinCount;
    @SerializedName("party_join_count")
    private int party_join_count;
    @SerializedName("cookie")
    private int cookie;
    @SerializedName("received_cookie")
    private int receivedCookie;
    @SerializedName("max_play_time")
    private int max_play_time;
    @SerializedName("time_now")
    private String time_now;
    @SerializedName("video_start_at")
    private String video_start_at;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("start_at")
    private String startAt;
    @SerializedName("end_at")
    private String endAt;
    @SerializedName("agora_channel")
    private String agora_channel;
    @SerializedName("agora_token")
    private String agora_token;
    @SerializedName("broadcast_user_id")
    private int broadcast_user_id;
    @SerializedName("host_bla_party_count")
    private int host_bla_party_count;
    /**
     * Id of the user who opened the room.
     */
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user")
    private UserShotDto user;
    @SerializedName("host")
    private UserShotDto host;
    @SerializedName("co_hosts")
    private ArrayList<UserShotDto> co_hosts;
    @SerializedName("hosts")
    private ArrayList<UserShotDto> hosts;
    @SerializedName("bla_host")
    private BlaHost blaHost;
    @SerializedName("bla_hosts")
    private ArrayList<BlaHost> blaHosts;
    @SerializedName("bla_users")
    private ArrayList<BlaUsers> blaUsers;
    @SerializedName("bla_records")
    private ArrayList<BlaRecordDto.Bla_record> bla_records;
    @SerializedName("bla_mall_contents")
    private ArrayList<BlaMallContent> bla_mall_contents;
    @SerializedName("bla_mall_content_count")
    private int bla_mall_content_count;

    @Data
    public static class Bgm implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        /** The track's audio file address, played by the host's audio mixing. */
        @SerializedName("audio")
        private String audio;
    }

    /**
     * A co-host seat of a party.
     */
    @Data
    public static class BlaHost implements Serializable {
        /**
         * Used both for the single blaHost and for the blaHosts list; BlaUsers has the same keys
         * but stays a separate type.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("user")
        private UserShotDto user;
    }

    @Data
    public static class BlaUsers implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("user")
        private UserShotDto user;
    }

    /**
     * A mall item linked to the room.
     */
    @Data
    public static class BlaMallContent implements Serializable {
        /**
         * Like the outer class, an absent cookie, duration or is_adult reads as 0 or false, and
         * absent strings read as null.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("category_name")
        private String category_name;
        @SerializedName("cover_img")
        private String cover_img;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("duration")
        private int duration;
        @SerializedName("option")
        private String option;
        @SerializedName("is_adult")
        private boolean is_adult;
    }
}
