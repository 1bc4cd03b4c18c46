/*
 * Holds one announcement entry with its id, content and created_at, read by Gson, with plain
 * getters and setters. equals, hashCode and toString are value-based over those three fields only,
 * and no superclass state is consulted. Equality pairs an instanceof test with canEqual so that a
 * subclass overriding canEqual can refuse to equal this class.
 */
package kr.zalbevio.blabla.dto.otherhome;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

public class OtherhomeMyBlablaAnncmntDto extends BaseDto {

    @SerializedName("id")
    private int id;
    @SerializedName("content")
    private String content;
    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        return "OtherhomeMyBlablaAnncmntDto(id=" + this.getId() + ", content=" + this.getContent() + ", createdAt=" + this.getCreatedAt() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof OtherhomeMyBlablaAnncmntDto)) return false;
        final OtherhomeMyBlablaAnncmntDto other = (OtherhomeMyBlablaAnncmntDto) o;
        // Asks the other object whether it accepts this one, so a.equals(b) and b.equals(a) give
        // the same answer even when one is a subclass.
        if (!other.canEqual((Object) this)) return false;
        if (this.getId() != other.getId()) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        // Null-safe: two null contents count as equal, and a null and a non-null do not.
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$createdAt = this.getCreatedAt();
        final Object other$createdAt = other.getCreatedAt();
        if (this$createdAt == null ? other$createdAt != null : !this$createdAt.equals(other$createdAt)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 59 is the multiplier and 43 is added for a null field; with id 5 and both strings null
        // the steps are 1*59+5=64, then 64*59+43=3819, then 3819*59+43=225364.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getId();
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $createdAt = this.getCreatedAt();
        result = result * PRIME + ($createdAt == null ? 43 : $createdAt.hashCode());
        return result;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof OtherhomeMyBlablaAnncmntDto;
    }
}
