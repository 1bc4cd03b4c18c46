/*
 * Gson reads one page of sponsors: the shared Page block plus a results list. Each entry holds a
 * count, a creation time and a short user profile.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Sponsors of a room or a record (bla_users/host_sponsors, bla_records/sponsor_user).
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ReceiveSponsorDto extends BaseDto {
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
         * createdAt keeps the server's text as sent, and nothing here parses it into a date.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("user")
        private UserShotDto user;
    }
}
