/*
 * Code-and-message error payload with Lombok-generated accessors and equality.
 */
package kr.zalbevio.blabla.dto;

import lombok.Data;

@Data
public class ErrorDto {
    private int code;
    private String message;
}
