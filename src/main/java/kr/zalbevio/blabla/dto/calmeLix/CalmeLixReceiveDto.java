package kr.zalbevio.blabla.dto.calmeLix;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.Page;

import lombok.Data;

@Data
public class CalmeLixReceiveDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    @SerializedName("calmelix_list")
    private ArrayList<Calmelix_list> calmelix_list;
    /**
     * This is a primitive int, so an absent count reads as 0, not null.
     */
    @SerializedName("not_yet_read_count")
    private int not_yet_read_count;

    /**
     * This is a different type from CalmeLixSendDto.Calmelix_list: it names the sponsor with
     * user_* keys instead of sponsor_user_* keys.
     */
    @Data
    public static class Calmelix_list {
        @SerializedName("created_at")
        private String created_at; //스폰톡 생성 시간
        @SerializedName("is_already_reply")
        private int is_already_reply; //답장여부
        @SerializedName("read_yn")
        private String read_yn; //읽음여부
        @SerializedName("content_type")
        private String content_type;
        @SerializedName("content")
        private String content;
        @SerializedName("user_img")
        private String user_img; //스폰서 사진
        @SerializedName("user_nickname")
        private String user_nickname; //스폰서 닉네임
        @SerializedName("user_code")
        private String user_code; //스폰서 유저코드
        @SerializedName("user_id")
        private int user_id; //스폰서 id
        @SerializedName("cookie_count")
        private int cookie_count;
        @SerializedName("type_name")
        private String type_name;
        @SerializedName("type_id")
        private int type_id;
        @SerializedName("calmelix_id")
        private int calmelix_id; //스폰톡 아이디
        @SerializedName("id")
        private int id;
    }
}
