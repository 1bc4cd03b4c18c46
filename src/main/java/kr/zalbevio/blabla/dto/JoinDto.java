/*
 * Reads the same JSON fields as InviteJoinDto, but its user is a UserShotDto and it does not
 * extend BaseDto.
 */
package kr.zalbevio.blabla.dto;

import lombok.Data;

import com.google.gson.annotations.SerializedName;

@Data
public class JoinDto {

    /**
     * Gson fills this from the nested user object using UserShotDto's own key mappings.
     */
    @SerializedName("user") private UserShotDto user;
    @SerializedName("mike") private boolean mike;
    @SerializedName("cookie") private int cookie;
    @SerializedName("force_exit") private boolean forceExit;
    @SerializedName("exit") private boolean exit;
    @SerializedName("host") private boolean host;
    @SerializedName("manager") private boolean manager;
    @SerializedName("key") private String key;
    @SerializedName("user_id") private int userId;
    @SerializedName("bla_id") private int blaId;
    @SerializedName("id") private int id;
}
