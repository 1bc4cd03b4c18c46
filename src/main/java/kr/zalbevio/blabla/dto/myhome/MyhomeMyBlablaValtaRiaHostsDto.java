package kr.zalbevio.blabla.dto.myhome;

import json.JsonField;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.Page;
import kr.zalbevio.blabla.dto.UserShotDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaValtaRiaHostsDto extends BaseDto {
    /**
     * Uses the shared dto.Page, unlike the nested Page in MyhomeBlockUsersDto.
     */
    @JsonField("page")
    private Page page;

    @JsonField("results")
    private ArrayList<UserShotDto> results;

}
