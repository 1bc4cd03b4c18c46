/*
 * Holds one popup record that Gson reads from JSON. Gson matches each field to the key in its
 * @SerializedName and writes the field directly, so the getters and setters serve the rest of the
 * program rather than parsing. A key missing from the JSON leaves its field at the Java default:
 * null for the strings and 0 for id. equals, hashCode and toString read the same six fields
 * through the getters in the same order. A field added here must be added to all three, or two
 * equal objects could hash differently.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

public class MainPopupDto extends BaseDto {
    /**
     * img, created_at, scheme, scheme_kind and title are kept as the raw strings received. Nothing
     * here parses or checks them, so created_at values are compared as exact text.
     */
    @SerializedName("img")
    private String img;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("scheme")
    private String scheme;

    @SerializedName("scheme_kind")
    private String schemeKind;

    @SerializedName("title")
    private String title;

    /**
     * If the key is absent, the field stays 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("id")
    private int id;


    @Override
    public String toString() {
        return "MainPopupDto(" +
                "img=" + getImg() +
                ", createdAt=" + getCreatedAt() +
                ", scheme=" + getScheme() +
                ", schemeKind=" + getSchemeKind() +
                ", title=" + getTitle() +
                ", id=" + getId() +
                ')';
    }

    /**
     * equals calls this as other.canEqual(this). A subtype that overrides it to refuse
     * MainPopupDto then makes equality fail from both sides, which keeps equals symmetric.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof MainPopupDto;
    }

    /**
     * Compares field by field and returns false at the first difference. Two nulls count as equal;
     * a null against a value does not. Only the six fields declared here take part, because
     * super.equals is not called.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MainPopupDto)) {
            return false;
        } else {
            MainPopupDto other = (MainPopupDto)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisValue;
                Object otherValue;
                // Each labelled block is a null-safe equality test. A break means the pair matched
                // and skips the return false at the end of the block, so falling through to that
                // return means the values differ.
                imgEqual: {
                    thisValue = this.getImg();
                    otherValue = other.getImg();
                    if (thisValue == null) {
                        if (otherValue == null) {
                            break imgEqual;
                        }
                    } else if (thisValue.equals(otherValue)) {
                        break imgEqual;
                    }

                    return false;
                }

                createdAtEqual: {
                    thisValue = this.getCreatedAt();
                    otherValue = other.getCreatedAt();
                    if (thisValue == null) {
                        if (otherValue == null) {
                            break createdAtEqual;
                        }
                    } else if (thisValue.equals(otherValue)) {
                        break createdAtEqual;
                    }

                    return false;
                }

                // scheme uses inverted conditions instead of a labelled block, with the same
                // result: return false unless both values are null or equal.
                thisValue = this.getScheme();
                otherValue = other.getScheme();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                schemeKindEqual: {
                    thisValue = this.getSchemeKind();
                    otherValue = other.getSchemeKind();
                    if (thisValue == null) {
                        if (otherValue == null) {
                            break schemeKindEqual;
                        }
                    } else if (thisValue.equals(otherValue)) {
                        break schemeKindEqual;
                    }

                    return false;
                }

                titleEqual: {
                    thisValue = this.getTitle();
                    otherValue = other.getTitle();
                    if (thisValue == null) {
                        if (otherValue == null) {
                            break titleEqual;
                        }
                    } else if (thisValue.equals(otherValue)) {
                        break titleEqual;
                    }

                    return false;
                }

                // id is a primitive int, so plain != is enough and no null handling is needed.
                if (this.getId() != other.getId()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public int getId() {
        return this.id;
    }

    public String getImg() {
        return this.img;
    }

    public String getScheme() {
        return this.scheme;
    }

    public String getSchemeKind() {
        return this.schemeKind;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Starts at 1 and, for each field in equals order, multiplies by 59 and adds that field's
     * hash, using 43 for a null. With every string null the running value goes 102, 6061, 357642,
     * 21100921, 1244954382. The final multiply by 59 for id then exceeds the int range and wraps
     * silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int result = 1;
        Object value = this.getImg();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.getCreatedAt();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.getScheme();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.getSchemeKind();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.getTitle();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        result = result * 59 + this.getId();
        return result;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSchemeKind(String schemeKind) {
        this.schemeKind = schemeKind;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
