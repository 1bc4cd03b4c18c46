/*
 * Carries aggregate statistics read by Gson, made of four int totals plus first and last
 * timestamps kept as raw strings, each with a getter and setter. equals compares all six fields,
 * the ints by == and the strings null-safely, after the canEqual handshake that keeps equality
 * symmetric across subclasses. hashCode folds the same six fields in the same order, so equal
 * objects hash alike.
 */
package kr.zalbevio.blabla.dto.otherhome;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

public class OtherhomeMyBlablaStatDto extends BaseDto {

    /**
     * Like the other int totals, a missing key leaves 0, and a JSON number beyond int range or
     * with a fraction fails the parse.
     */
    @SerializedName("total_chat_count")
    private int totalChatCount;

    @SerializedName("total_bla_like_count")
    private int totalBlaLikeCount;

    @SerializedName("total_bla_user_count")
    private int totalBlaUserCount;

    @SerializedName("total_duration")
    private int totalDuration;

    /**
     * Timestamps are stored as the strings received; nothing here parses them or checks that
     * first_bla_at comes before last_bla_at.
     */
    @SerializedName("last_bla_at")
    private String lastBlaAt;

    @SerializedName("first_bla_at")
    private String firstBlaAt;

    public int getTotalChatCount() {
        return totalChatCount;
    }

    public int getTotalBlaLikeCount() {
        return totalBlaLikeCount;
    }

    public int getTotalBlaUserCount() {
        return totalBlaUserCount;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public String getLastBlaAt() {
        return lastBlaAt;
    }

    public String getFirstBlaAt() {
        return firstBlaAt;
    }

    public void setTotalChatCount(int totalChatCount) {
        this.totalChatCount = totalChatCount;
    }

    public void setTotalBlaLikeCount(int totalBlaLikeCount) {
        this.totalBlaLikeCount = totalBlaLikeCount;
    }

    public void setTotalBlaUserCount(int totalBlaUserCount) {
        this.totalBlaUserCount = totalBlaUserCount;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setLastBlaAt(String lastBlaAt) {
        this.lastBlaAt = lastBlaAt;
    }

    public void setFirstBlaAt(String firstBlaAt) {
        this.firstBlaAt = firstBlaAt;
    }

    @Override
    public String toString() {
        return "OtherhomeMyBlablaStatDto(totalChatCount=" + this.getTotalChatCount() + ", totalBlaLikeCount=" + this.getTotalBlaLikeCount() + ", totalBlaUserCount=" + this.getTotalBlaUserCount() + ", totalDuration=" + this.getTotalDuration() + ", lastBlaAt=" + this.getLastBlaAt() + ", firstBlaAt=" + this.getFirstBlaAt() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OtherhomeMyBlablaStatDto)) return false;
        final OtherhomeMyBlablaStatDto other = (OtherhomeMyBlablaStatDto) o;
        // Rejects the match when other is a subclass whose canEqual refuses this class, keeping
        // a.equals(b) equal to b.equals(a).
        if (!other.canEqual((Object) this)) return false;
        if (this.getTotalChatCount() != other.getTotalChatCount()) return false;
        if (this.getTotalBlaLikeCount() != other.getTotalBlaLikeCount()) return false;
        if (this.getTotalBlaUserCount() != other.getTotalBlaUserCount()) return false;
        if (this.getTotalDuration() != other.getTotalDuration()) return false;
        final Object this$lastBlaAt = this.getLastBlaAt();
        final Object other$lastBlaAt = other.getLastBlaAt();
        if (this$lastBlaAt == null ? other$lastBlaAt != null : !this$lastBlaAt.equals(other$lastBlaAt)) return false;
        final Object this$firstBlaAt = this.getFirstBlaAt();
        final Object other$firstBlaAt = other.getFirstBlaAt();
        // Null-safe comparison: two nulls are equal, and a single null is not.
        if (this$firstBlaAt == null ? other$firstBlaAt != null : !this$firstBlaAt.equals(other$firstBlaAt))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // int arithmetic wraps on overflow; for an instance with all totals 0 and both strings
        // null the result runs 59, 3481, 205379, 12117361, 714924342 and then wraps to -769136739.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getTotalChatCount();
        result = result * PRIME + this.getTotalBlaLikeCount();
        result = result * PRIME + this.getTotalBlaUserCount();
        result = result * PRIME + this.getTotalDuration();
        final Object $lastBlaAt = this.getLastBlaAt();
        result = result * PRIME + ($lastBlaAt == null ? 43 : $lastBlaAt.hashCode());
        final Object $firstBlaAt = this.getFirstBlaAt();
        result = result * PRIME + ($firstBlaAt == null ? 43 : $firstBlaAt.hashCode());
        return result;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof OtherhomeMyBlablaStatDto;
    }
}
