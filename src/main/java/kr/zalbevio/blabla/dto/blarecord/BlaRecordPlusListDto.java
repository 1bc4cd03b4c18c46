package kr.zalbevio.blabla.dto.blarecord;

import fc.b_2;

import java.io.Serializable;
import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.CategoryDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * equals and hashCode skip BaseDto state, both here and in the nested classes.
 */
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class BlaRecordPlusListDto extends BaseDto {
    @b_2("page") private Page page;
    @b_2("results") private List<Results> results;

    @NoArgsConstructor
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Page {
        @b_2("current") private int current;
        @b_2("pages") private int pages;
        @b_2("total") private int total;
    }

    /**
     * Only this nested class is Serializable; serializing it with a non-null category fails with
     * NotSerializableException unless CategoryDto is Serializable too.
     */
    @NoArgsConstructor
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Results implements Serializable {

        @b_2("category") private CategoryDto category;
        @b_2("duration") private String duration;
        @b_2("plays") private int plays;
        @b_2("likes") private int likes;
        @b_2("audio") private String audio;
        @b_2("img") private String img;
        @b_2("title") private String title;
        @b_2("id") private int id;
    }
}
