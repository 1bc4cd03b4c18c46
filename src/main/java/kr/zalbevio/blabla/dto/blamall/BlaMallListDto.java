/*
 * One page of mall items in short form: a Page block and a results list whose entries hold only
 * id, title, cover image and the adult flag. The full item is BlaMallDetailDto.
 */
package kr.zalbevio.blabla.dto.blamall;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.Page;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Mall item list (bla_malls).
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class BlaMallListDto extends BaseDto {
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
        @SerializedName("cover_image_url")
        private String cover_image_url;
        /**
         * is_adult defaults to false when the key is absent.
         */
        @SerializedName("is_adult")
        private boolean is_adult;
    }
}
