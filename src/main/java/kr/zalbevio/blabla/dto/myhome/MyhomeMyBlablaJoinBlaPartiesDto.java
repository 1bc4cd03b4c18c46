/*
 * Carries no fields of its own, only whatever BaseDto defines.
 */
package kr.zalbevio.blabla.dto.myhome;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaJoinBlaPartiesDto extends BaseDto {
}
