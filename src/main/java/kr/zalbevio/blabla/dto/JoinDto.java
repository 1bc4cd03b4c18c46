package kr.zalbevio.blabla.dto;

import lombok.Data;

import fc.JsonField;

/**
 * Unlike InviteJoinDto this does not extend BaseDto; the keys match, but user is a UserShotDto.
 */
@Data
public class JoinDto {

    @JsonField("user") private UserShotDto user;
    @JsonField("mike") private boolean mike;
    @JsonField("cookie") private int cookie;
    @JsonField("force_exit") private boolean forceExit;
    @JsonField("exit") private boolean exit;
    @JsonField("host") private boolean host;
    @JsonField("manager") private boolean manager;
    @JsonField("key") private String key;
    @JsonField("user_id") private int userId;
    @JsonField("bla_id") private int blaId;
    @JsonField("id") private int id;
}
