/*
 * Single-flag payload whose chat_off key Gson maps onto chatOff, read through the Lombok getter
 * isChatOff().
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class FreezeDto extends BaseDto {
    @SerializedName("chat_off") private boolean chatOff;
}
