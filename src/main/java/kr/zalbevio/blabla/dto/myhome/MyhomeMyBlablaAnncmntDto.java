/*
 * Maps one announcement object: a numeric id, the text content, a visibility flag and created_at
 * kept as an unparsed string.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaAnncmntDto extends BaseDto {
    @SerializedName("id")
    private int id;

    @SerializedName("content")
    private String content;

    @SerializedName("visible")
    private boolean visible;

    @SerializedName("created_at")
    private String createdAt;
}
