/*
 * One page of background tracks: the shared Page block plus a results list. Each entry carries the
 * playable audio_url, a cover img_url, its category name and the server's favourite mark for that
 * track.
 */
package kr.zalbevio.blabla.dto.bgm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.Page;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Background music list (bla_bgms, bla_bgms/favorite).
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class BgmListDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private ArrayList<Results> results;

    @Data
    public static class Results implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("category_name")
        private String category_name;
        @SerializedName("audio_url")
        private String audio_url;
        @SerializedName("img_url")
        private String img_url;
        /**
         * duration is an int whose unit this class does not fix, and a missing key gives 0.
         */
        @SerializedName("duration")
        private int duration;
        /**
         * Lombok names the accessors is_favorite() and set_favorite(boolean).
         */
        @SerializedName("is_favorite")
        private boolean is_favorite;
    }
}
