/*
 * Gson-mapped holder for a single "block" flag, which is false when the key is absent.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

public class BlockDto extends BaseDto {

    @SerializedName("block")
    private boolean block = false;

    public boolean isBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public String toString() {
        return "BlockDto(block=" + isBlock() + ")";
    }

    public boolean canEqual(Object o) {
        return o instanceof BlockDto;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BlockDto)) {
            return false;
        }
        BlockDto other = (BlockDto) o;
        return (other.canEqual(this)) && (isBlock() == other.isBlock());
    }

    /**
     * Only block takes part in equals and hashCode: true hashes to 1*59+79 = 138 and false to
     * 1*59+97 = 156.
     */
    public int hashCode() {
        int i = 1;
        i = i * 59 + (isBlock() ? 79 : 97);
        return i;
    }
}
