/*
 * Holds aggregate statistics that Gson reads from snake_case JSON keys. Lombok @Data supplies the
 * accessors.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaStatDto extends BaseDto {
    /**
     * A primitive int is 0 when its key is missing, so a missing key looks the same as a real
     * zero.
     */
    @SerializedName("total_chat_count")
    private int totalChatCount;
    @SerializedName("total_bla_like_count")
    private int totalBlaLikeCount;
    @SerializedName("total_bla_user_count")
    private int totalBlaUserCount;
    @SerializedName("total_duration")
    private int totalDuration;
    /**
     * Timestamps stay as raw JSON strings and are not parsed here.
     */
    @SerializedName("last_bla_at")
    private String lastBlaAt;
    @SerializedName("first_bla_at")
    private String firstBlaAt;
}
