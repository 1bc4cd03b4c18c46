/*
 * Declares no fields, so equals treats any two instances as equal, hashCode is the constant 1 and
 * toString prints empty parentheses; canEqual still lets a subclass opt out of that equality.
 */
package kr.zalbevio.blabla.dto.otherhome;

import kr.zalbevio.blabla.dto.BaseDto;

public class OtherhomeMyBlablaBlaPartiesDto extends BaseDto {

    @Override
    public String toString() {
        return "OtherhomeMyBlablaBlaPartiesDto()";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OtherhomeMyBlablaBlaPartiesDto)) return false;
        final OtherhomeMyBlablaBlaPartiesDto other = (OtherhomeMyBlablaBlaPartiesDto) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, since all instances compare equal.
        int result = 1;
        return result;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof OtherhomeMyBlablaBlaPartiesDto;
    }
}
