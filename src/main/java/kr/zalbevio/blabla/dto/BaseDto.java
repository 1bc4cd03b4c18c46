/*
 * Serializable base for the DTOs; having no fields, its Lombok equality checks only canEqual.
 */
package kr.zalbevio.blabla.dto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class BaseDto implements Serializable {

    protected boolean canEqual(Object o) {
        return o instanceof BaseDto;
    }
}
