/*
 * One page of cookie purchases: a Page block and a results list. Each entry holds its kind, cookie
 * count, price and currency, plus two times left as server text.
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
 * Cookies bought (buys).
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class MyhomeMyCookieBoughtDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private ArrayList<Results> results;

    @Data
    public static class Results implements Serializable {
        @SerializedName("id")
        private int id;
        /**
         * card, phone, paypal or anything else (an event).
         */
        @SerializedName("kind")
        private String kind;
        @SerializedName("count")
        private int count;
        /**
         * amount is a String, not a number, so it keeps the server's formatting and must be parsed
         * before any arithmetic.
         */
        @SerializedName("amount")
        private String amount;
        @SerializedName("currency")
        private String currency;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("expire_at")
        private String expireAt;
    }
}
