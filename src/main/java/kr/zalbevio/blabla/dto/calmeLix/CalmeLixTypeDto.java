/*
 * Gson maps a response's "result" array into entries, each pairing a type name and id with a
 * cookie count, and Lombok's @Data generates the accessors.
 */
package kr.zalbevio.blabla.dto.calmeLix;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class CalmeLixTypeDto extends BaseDto {
    @SerializedName("result")
    private List<Result> result;

    @Data
    public static class Result {
        @SerializedName("cookie_count")
        private int cookie_count;
        @SerializedName("type_name")
        private String type_name;
        @SerializedName("id")
        private int id;
    }

}
