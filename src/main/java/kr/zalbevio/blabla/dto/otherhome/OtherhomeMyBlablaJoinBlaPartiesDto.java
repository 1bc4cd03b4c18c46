/*
 * A field-less type: toString prints only the class name with empty parentheses, and any two
 * instances are equal to each other. hashCode always returns 1, which matches that equality.
 */
package kr.zalbevio.blabla.dto.otherhome;

import kr.zalbevio.blabla.dto.BaseDto;

public class OtherhomeMyBlablaJoinBlaPartiesDto extends BaseDto {

    @Override
    public String toString() {
        return "OtherhomeMyBlablaJoinBlaPartiesDto()";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OtherhomeMyBlablaJoinBlaPartiesDto)) return false;
        final OtherhomeMyBlablaJoinBlaPartiesDto other = (OtherhomeMyBlablaJoinBlaPartiesDto) o;
        // Still returns false when the other object is a subclass whose canEqual rejects this
        // class.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof OtherhomeMyBlablaJoinBlaPartiesDto;
    }
}
