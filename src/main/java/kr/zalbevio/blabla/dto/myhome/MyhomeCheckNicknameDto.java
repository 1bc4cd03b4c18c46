/*
 * Carries the duplicate flag from a nickname check; it stays false when the key is absent.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeCheckNicknameDto extends BaseDto {
    @SerializedName("duplicate")
    private boolean duplicate;

}
