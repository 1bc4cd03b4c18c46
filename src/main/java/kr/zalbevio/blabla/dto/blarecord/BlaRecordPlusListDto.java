/*
 * Maps a paged JSON list response: page carries the current, pages and total counts, and results
 * holds one entry per record, each with a nested CategoryDto in place of a flat category name and
 * id.
 */
package kr.zalbevio.blabla.dto.blarecord;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.CategoryDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class BlaRecordPlusListDto extends BaseDto {
    @SerializedName("page") private Page page;
    /**
     * Gson leaves this null when the JSON has no results key, and an empty array gives an empty
     * list.
     */
    @SerializedName("results") private List<Results> results;

    @NoArgsConstructor
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Page {
        @SerializedName("current") private int current;
        @SerializedName("pages") private int pages;
        @SerializedName("total") private int total;
    }

    @NoArgsConstructor
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Results implements Serializable {

        @SerializedName("category") private CategoryDto category;
        @SerializedName("duration") private String duration;
        @SerializedName("plays") private int plays;
        @SerializedName("likes") private int likes;
        @SerializedName("audio") private String audio;
        @SerializedName("img") private String img;
        @SerializedName("title") private String title;
        @SerializedName("id") private int id;
    }
}
