/*
 * Flat Gson mapping of one participant record: a user summary, the mike, host, manager, exit and
 * force_exit flags, a cookie count, a key and the user, bla and record ids.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BlaHostDto extends BaseDto {
    @SerializedName("user")
    private UserShotDto user;
    @SerializedName("mike")
    private boolean mike;
    @SerializedName("cookie")
    private int cookie;
    /**
     * Java names differ from the snake_case JSON keys, so Lombok accessors follow the field names,
     * for example isForceExit().
     */
    @SerializedName("force_exit")
    private boolean forceExit;
    @SerializedName("exit")
    private boolean exit;
    @SerializedName("host")
    private boolean host;
    @SerializedName("manager")
    private boolean manager;
    @SerializedName("key")
    private String key;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("bla_id")
    private int blaId;
    @SerializedName("id")
    private int id;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaHostDto;
    }
}
