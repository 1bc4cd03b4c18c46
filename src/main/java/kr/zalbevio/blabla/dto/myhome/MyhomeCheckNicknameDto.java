package kr.zalbevio.blabla.dto.myhome;

import json.JsonField;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

/**
 * Maps only the duplicate key; other response keys are ignored.
 */
@Data
public class MyhomeCheckNicknameDto extends BaseDto {
    @JsonField("duplicate")
    private boolean duplicate;

}
