package kr.zalbevio.blabla.dto;

import lombok.Data;

import fc.JsonField;

@Data
public class ImgUploadDto extends BaseDto {

    @JsonField("img_url") private String imgUrl;
    /**
     * Dimensions stay as strings, so parse them before any arithmetic.
     */
    @JsonField("width") private String width;
    @JsonField("height") private String height;

}
