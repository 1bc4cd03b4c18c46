package kr.zalbevio.blabla.dto.calmeLix;

import serialization.SerializedKey;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.Page;

import lombok.Data;

@Data
public class CalmeLixReceiveDto extends BaseDto {
    @SerializedKey("page")
    private Page page;
    @SerializedKey("calmelix_list")
    private ArrayList<Calmelix_list> calmelix_list;
    /**
     * This is a primitive int, so an absent count reads as 0, not null.
     */
    @SerializedKey("not_yet_read_count")
    private int not_yet_read_count;

    /**
     * This is a different type from CalmeLixSendDto.Calmelix_list: it names the sponsor with
     * user_* keys instead of sponsor_user_* keys.
     */
    @Data
    public static class Calmelix_list {
        @SerializedKey("created_at")
        private String created_at; //스폰톡 생성 시간
        @SerializedKey("is_already_reply")
        private int is_already_reply; //답장여부
        @SerializedKey("read_yn")
        private String read_yn; //읽음여부
        @SerializedKey("content_type")
        private String content_type;
        @SerializedKey("content")
        private String content;
        @SerializedKey("user_img")
        private String user_img; //스폰서 사진
        @SerializedKey("user_nickname")
        private String user_nickname; //스폰서 닉네임
        @SerializedKey("user_code")
        private String user_code; //스폰서 유저코드
        @SerializedKey("user_id")
        private int user_id; //스폰서 id
        @SerializedKey("cookie_count")
        private int cookie_count;
        @SerializedKey("type_name")
        private String type_name;
        @SerializedKey("type_id")
        private int type_id;
        @SerializedKey("calmelix_id")
        private int calmelix_id; //스폰톡 아이디
        @SerializedKey("id")
        private int id;
    }
}
