package kr.zalbevio.blabla.dto.myhome;

import json.JsonField;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaAnncmntDto extends BaseDto {
    @JsonField("id")
    private int id;

    @JsonField("content")
    private String content;

    @JsonField("visible")
    private boolean visible;

    /**
     * Stored as the raw string, not parsed into a date type.
     */
    @JsonField("created_at")
    private String createdAt;
}
