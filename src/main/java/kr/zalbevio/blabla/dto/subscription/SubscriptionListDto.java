package kr.zalbevio.blabla.dto.subscription;

import fc.b_2;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.Page;
import kr.zalbevio.blabla.dto.UserDto;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; equals and hashCode compare only
 * fields declared here, not those inherited from BaseDto.
 */
@Data
public class SubscriptionListDto extends BaseDto {

    @b_2("page")
    private Page page;

    @b_2("results")
    private List<Results> results;

    @Data
    public static class Results {
        @b_2("user")
        private UserDto user;
        @b_2("subscribe_type")
        private Subscribe_type subscribe_type;
        /**
         * Timestamps stay as the strings received; nothing here parses or validates them.
         */
        @b_2("updated_at")
        private String updated_at;
        @b_2("created_at")
        private String created_at;
        @b_2("expire_type")
        private String expire_type;
        @b_2("expire_at")
        private String expire_at;
        @b_2("expected_expire_at")
        private String expected_expire_at;
        @b_2("start_at")
        private String start_at;
        @b_2("subs_path_source_id")
        private String subs_path_source_id;
        @b_2("subs_path")
        private String subs_path;
        /**
         * These ids are primitive ints, so they cannot be null and an absent value cannot be told
         * apart from zero.
         */
        @b_2("subscribe_type_id")
        private int subscribe_type_id;
        @b_2("subscribed_user_id")
        private int subscribed_user_id;
        @b_2("user_id")
        private int user_id;
        @b_2("id")
        private int id;
    }

    @Data
    public static class Subscribe_type {
        @b_2("created_at")
        private String created_at;
        @b_2("use_yn")
        private String use_yn;
        @b_2("cookie_count")
        private int cookie_count;
        @b_2("subs_vaild_days")
        private int subs_vaild_days;
        @b_2("kind")
        private String kind;
        @b_2("id")
        private int id;
    }
}
