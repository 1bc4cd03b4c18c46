package kr.zalbevio.blabla.dto;

import jsonmap.JsonKey;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BlaHostDto extends BaseDto {
    @JsonKey("user")
    private UserShotDto user;
    @JsonKey("mike")
    private boolean mike;
    @JsonKey("cookie")
    private int cookie;
    /**
     * The JSON key comes from the annotation, not the field name, so forceExit still reads
     * force_exit.
     */
    @JsonKey("force_exit")
    private boolean forceExit;
    @JsonKey("exit")
    private boolean exit;
    @JsonKey("host")
    private boolean host;
    @JsonKey("manager")
    private boolean manager;
    @JsonKey("key")
    private String key;
    @JsonKey("user_id")
    private int userId;
    @JsonKey("bla_id")
    private int blaId;
    @JsonKey("id")
    private int id;

    /**
     * Keeps equals symmetric: a BaseDto never equals a BlaHostDto.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaHostDto;
    }
}
