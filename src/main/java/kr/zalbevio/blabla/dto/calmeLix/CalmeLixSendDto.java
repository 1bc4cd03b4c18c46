package kr.zalbevio.blabla.dto.calmeLix;

import com.google.gson.annotations.SerializedName;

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
    @SerializedName("page")
    private Page page;
    @SerializedName("calmelix_list")
    private ArrayList<Calmelix_list> calmelix_list;
    @SerializedName("not_yet_read_count")
    private int not_yet_read_count;

    /**
     * Unlike the receive-side item, this one carries writer_user_id.
     */
    @Data
    public static class Calmelix_list {
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("read_yn")
        private String read_yn; //유저가 읽었는지 여부
        @SerializedName("content_type")
        private String content_type;
        @SerializedName("content")
        private String content;
        @SerializedName("sponsor_user_img")
        private String sponsor_user_img; //스폰서 이미지
        @SerializedName("sponsor_user_nickname")
        private String sponsor_user_nickname; //스폰서 닉네임
        /**
         * Sponsor and writer ids are separate keys, and both are ints, so a missing id reads as 0.
         */
        @SerializedName("sponsor_user_id")
        private int sponsor_user_id;
        @SerializedName("sponsor_user_code")
        private String sponsor_user_code; //스폰서 유저코드
        @SerializedName("writer_user_id")
        private int writer_user_id;
        @SerializedName("cookie_count")
        private int cookie_count;
        @SerializedName("type_name")
        private String type_name;
        @SerializedName("type_id")
        private int type_id;
        @SerializedName("calmelix_id")
        private int calmelix_id;
        @SerializedName("id")
        private int id; //스폰톡디테일 스폰톡 아이디
    }
}
