package kr.zalbevio.blabla.dto.calmeLix;

import serialization.SerializedKey;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class CalmeLixTypeDto extends BaseDto {
    @SerializedKey("result")
    private List<Result> result;

    @Data
    public static class Result {
        @SerializedKey("cookie_count")
        private int cookie_count;
        @SerializedKey("type_name")
        private String type_name;
        @SerializedKey("id")
        private int id;
    }

}
