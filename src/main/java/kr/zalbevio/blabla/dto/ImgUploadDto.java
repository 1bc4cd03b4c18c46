/*
 * Carries an uploaded image's URL, width and height as strings, as Gson reads them from JSON.
 */
package kr.zalbevio.blabla.dto;

import lombok.Data;

import com.google.gson.annotations.SerializedName;

@Data
public class ImgUploadDto extends BaseDto {

    @SerializedName("img_url") private String imgUrl;
    @SerializedName("width") private String width;
    @SerializedName("height") private String height;

}
