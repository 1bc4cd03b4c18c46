package kr.zalbevio.blabla.dto;

import json.JsonName;

import lombok.Data;

@Data
public class TutorialDto extends BaseDto {

    @JsonName("scheme")
    private String scheme;

    /**
     * The underscore stays in the field name, so Lombok's accessors are getBg_color and
     * setBg_color.
     */
    @JsonName("bg_color")
    private String bg_color;

    @JsonName("img")
    private String img;

    @JsonName("kind")
    private String kind;

    @JsonName("title")
    private String title;

    @JsonName("id")
    private int id;

}
