/*
 * Carries a single JSON flag, history, which Gson reads into a boolean, and a missing key leaves
 * it false.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class MyFormHistoryCheckDto extends BaseDto {
    @SerializedName("history") private boolean history;
}
