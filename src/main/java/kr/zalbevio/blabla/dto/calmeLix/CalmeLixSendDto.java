package kr.zalbevio.blabla.dto.calmeLix;

import serialization.SerializedKey;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.Page;

import lombok.Data;

/**
 * The outer keys are the same as in CalmeLixReceiveDto, but the nested list type differs, so items
 * cannot be shared between the two.
 */
@Data
public class CalmeLixSendDto extends BaseDto {
    @SerializedKey("page")
    private Page page;
    @SerializedKey("calmelix_list")
    private ArrayList<Calmelix_list> calmelix_list;
    @SerializedKey("not_yet_read_count")
    private int not_yet_read_count;

    /**
     * Unlike the receive-side item, this one carries writer_user_id.
     */
    @Data
    public static class Calmelix_list {
        @SerializedKey("created_at")
        private String created_at;
        @SerializedKey("read_yn")
        private String read_yn; //유저가 읽었는지 여부
        @SerializedKey("content_type")
        private String content_type;
        @SerializedKey("content")
        private String content;
        @SerializedKey("sponsor_user_img")
        private String sponsor_user_img; //스폰서 이미지
        @SerializedKey("sponsor_user_nickname")
        private String sponsor_user_nickname; //스폰서 닉네임
        /**
         * Sponsor and writer ids are separate keys, and both are ints, so a missing id reads as 0.
         */
        @SerializedKey("sponsor_user_id")
        private int sponsor_user_id;
        @SerializedKey("sponsor_user_code")
        private String sponsor_user_code; //스폰서 유저코드
        @SerializedKey("writer_user_id")
        private int writer_user_id;
        @SerializedKey("cookie_count")
        private int cookie_count;
        @SerializedKey("type_name")
        private String type_name;
        @SerializedKey("type_id")
        private int type_id;
        @SerializedKey("calmelix_id")
        private int calmelix_id;
        @SerializedKey("id")
        private int id; //스폰톡디테일 스폰톡 아이디
    }
}
