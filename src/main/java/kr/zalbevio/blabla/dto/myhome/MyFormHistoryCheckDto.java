package kr.zalbevio.blabla.dto.myhome;

import fc.b_2;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Lombok generates isHistory() and setHistory() for this boolean flag.
 */
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class MyFormHistoryCheckDto extends BaseDto {
    @b_2("history") private boolean history;
}
