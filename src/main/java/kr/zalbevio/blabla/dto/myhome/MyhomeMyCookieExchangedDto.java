/*
 * One page of cookie exchange requests: a Page block and a results list whose entries carry the
 * count, a status word, and request and completion times as text.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.Page;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Cookie exchanges (exchanges).
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class MyhomeMyCookieExchangedDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private ArrayList<Results> results;

    @Data
    public static class Results implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("count")
        private int count;
        /**
         * request, handling, complete or return.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("request_at")
        private String requestAt;
        /**
         * completeAt is null when the answer leaves the key out, and reading it needs a null
         * check.
         */
        @SerializedName("complete_at")
        private String completeAt;
    }
}
