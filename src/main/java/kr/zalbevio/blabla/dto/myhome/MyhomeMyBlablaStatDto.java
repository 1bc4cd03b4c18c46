package kr.zalbevio.blabla.dto.myhome;

import json.FieldName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaStatDto extends BaseDto {
    /**
     * Primitive ints start at 0 and cannot hold null, so zero and missing look alike.
     */
    @FieldName("total_chat_count")
    private int totalChatCount;
    @FieldName("total_bla_like_count")
    private int totalBlaLikeCount;
    @FieldName("total_bla_user_count")
    private int totalBlaUserCount;
    @FieldName("total_duration")
    private int totalDuration;
    @FieldName("last_bla_at")
    private String lastBlaAt;
    @FieldName("first_bla_at")
    private String firstBlaAt;
}
