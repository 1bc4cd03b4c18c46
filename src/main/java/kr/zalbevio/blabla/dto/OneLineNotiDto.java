/*
 * Holds one notice that Gson reads from JSON. The outer object has a single "results" key whose
 * value is one nested object, mapped to the static Results class. Gson writes fields directly by
 * their @SerializedName keys, and an absent "results" leaves the field null. The outer equals,
 * hashCode and toString delegate to the matching methods of Results. So two OneLineNotiDto objects
 * are equal exactly when their Results are equal or both null.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

public class OneLineNotiDto extends BaseDto {
    /**
     * This is a single object, not a list, so Gson throws while parsing if the JSON holds an array
     * at this key.
     */
    @SerializedName("results")
    private Results results;

    /**
     * String concatenation calls Results.toString, or prints null when results is absent.
     */
    @Override
    public String toString() {
        return "OneLineNotiDto(" +
                "results=" + getResults() +
                ')';
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof OneLineNotiDto;
    }

    /**
     * After the type and canEqual checks, the result is a null-safe comparison of results through
     * Results.equals. super.equals is not called, so only this field decides.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OneLineNotiDto)) {
            return false;
        } else {
            OneLineNotiDto other = (OneLineNotiDto)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object thisValue = this.getResults();
                Object otherValue = other.getResults();
                if (thisValue == null) {
                    if (otherValue == null) {
                        return true;
                    }
                } else if (thisValue.equals(otherValue)) {
                    return true;
                }

                return false;
            }
        }
    }

    public Results getResults() {
        return this.results;
    }

    /**
     * With results null the hash is 1*59+43 = 102. Otherwise it is 59 plus the value from
     * Results.hashCode.
     */
    @Override
    public int hashCode() {
        int result = 1;
        Object value = this.getResults();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        return result;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * Nested type for the "results" object. start_at and end_at are stored as the text received
     * and are not parsed, so equality compares them as exact strings.
     */
    public static class Results {
        @SerializedName("end_at")
        private String end_at;

        @SerializedName("start_at")
        private String start_at;

        @SerializedName("link_url")
        private String link_url;

        @SerializedName("content")
        private String content;

        @SerializedName("id")
        private int id;

        @Override
        public String toString() {
            return "OneLineNotiDto.Results(" +
                    "end_at=" + getEnd_at() +
                    ", start_at=" + getStart_at() +
                    ", link_url=" + getLink_url() +
                    ", content=" + getContent() +
                    ", id=" + getId() +
                    ')';
        }

        /**
         * Not an override, since Results extends only Object. equals still calls it on the other
         * object, so a subtype that narrows it makes equality fail in both directions.
         */
        public boolean canEqual(Object o) {
            return o instanceof Results;
        }

        /**
         * Compares end_at, start_at, link_url and content null-safely, returning false at the
         * first difference, then compares the primitive id with ==. Any field added to the class
         * needs a check here and a step in hashCode.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof Results)) {
                return false;
            } else {
                Results other = (Results)o;
                if (!other.canEqual(this)) {
                    return false;
                }

                Object thisValue = this.getEnd_at();
                Object otherValue = other.getEnd_at();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getStart_at();
                otherValue = other.getStart_at();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getLink_url();
                otherValue = other.getLink_url();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getContent();
                otherValue = other.getContent();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                return this.getId() == other.getId();
            }
        }

        public String getContent() {
            return this.content;
        }

        public String getEnd_at() {
            return this.end_at;
        }

        public int getId() {
            return this.id;
        }

        public String getLink_url() {
            return this.link_url;
        }

        public String getStart_at() {
            return this.start_at;
        }

        /**
         * Uses the same scheme as the outer class: start at 1, then multiply by 59 and add each
         * field's hash in equals order, with 43 for a null. With all four strings null and id 7
         * the value goes 102, 6061, 357642, 21100921, then 21100921*59+7 = 1244954346, which stays
         * within the int range.
         */
        @Override
        public int hashCode() {
            int result = 1;
            Object value = this.getEnd_at();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getStart_at();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getLink_url();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getContent();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getId();
            return result;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }
    }
}
