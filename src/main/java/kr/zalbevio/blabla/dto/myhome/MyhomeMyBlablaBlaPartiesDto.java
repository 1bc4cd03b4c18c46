/*
 * Declares no fields of its own, so it carries only what BaseDto declares.
 */
package kr.zalbevio.blabla.dto.myhome;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaBlaPartiesDto extends BaseDto {
}
