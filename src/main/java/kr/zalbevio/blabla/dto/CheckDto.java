/*
 * Holds the single flag of the nickname check. An absent key leaves it false, which reads as not a
 * duplicate.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer of users/check_nickname.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class CheckDto extends BaseDto {
    @SerializedName("duplicate")
    private boolean duplicate;
}
