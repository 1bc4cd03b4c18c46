package kr.zalbevio.blabla.dto.myhome;

import json.FieldName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

/**
 * Boxed fields default to null, so unset values aren't read as zero or false.
 */
@Data
public class MyhomeMyBlablaImageDto extends BaseDto {
    @FieldName("id")
    private Integer id;

    @FieldName("imgable_type")
    private String imgableType;

    @FieldName("imgable_id")
    private Integer imgableId;

    @FieldName("imgable")
    private String imgable;

    /**
     * JSON key img_url maps to field url, so the accessor is getUrl.
     */
    @FieldName("img_url")
    private String url;

    @FieldName("kind")
    private String kind;

    @FieldName("filename")
    private String filename;

    @FieldName("extension")
    private String extension;

    @FieldName("width")
    private Integer width;

    @FieldName("height")
    private Integer height;

    @FieldName("removed")
    private Boolean removed;

    @FieldName("created_at")
    private String createdAt;

    @FieldName("updated_at")
    private String updatedAt;
}
