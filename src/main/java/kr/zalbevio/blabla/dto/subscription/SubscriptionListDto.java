/*
 * Maps a paged JSON subscription-list response onto plain objects through Gson, which fills each
 * field from its @SerializedName key, while Lombok @Data generates accessors, equals, hashCode and
 * toString. Each result nests a user and a subscription-type object beside their numeric ids.
 */
package kr.zalbevio.blabla.dto.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.Page;
import kr.zalbevio.blabla.dto.UserDto;

import lombok.Data;

@Data
public class SubscriptionListDto extends BaseDto {

    @SerializedName("page")
    private Page page;

    /**
     * Stays null, not empty, when the response omits "results", since Gson leaves unmatched fields
     * at their defaults.
     */
    @SerializedName("results")
    private List<Results> results;

    @Data
    public static class Results {
        @SerializedName("user")
        private UserDto user;
        @SerializedName("subscribe_type")
        private Subscribe_type subscribe_type;
        /**
         * Timestamps are kept as raw strings; nothing here parses or checks their format.
         */
        @SerializedName("updated_at")
        private String updated_at;
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("expire_type")
        private String expire_type;
        @SerializedName("expire_at")
        private String expire_at;
        @SerializedName("expected_expire_at")
        private String expected_expire_at;
        @SerializedName("start_at")
        private String start_at;
        @SerializedName("subs_path_source_id")
        private String subs_path_source_id;
        @SerializedName("subs_path")
        private String subs_path;
        /**
         * Primitive ints read as 0 when the key is absent, so a missing id looks like a real 0.
         */
        @SerializedName("subscribe_type_id")
        private int subscribe_type_id;
        @SerializedName("subscribed_user_id")
        private int subscribed_user_id;
        @SerializedName("user_id")
        private int user_id;
        @SerializedName("id")
        private int id;
    }

    @Data
    public static class Subscribe_type {
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("use_yn")
        private String use_yn;
        @SerializedName("cookie_count")
        private int cookie_count;
        /**
         * Gson matches this key literally, so it must stay spelled exactly as the response sends
         * it.
         */
        @SerializedName("subs_vaild_days")
        private int subs_vaild_days;
        @SerializedName("kind")
        private String kind;
        @SerializedName("id")
        private int id;
    }
}
