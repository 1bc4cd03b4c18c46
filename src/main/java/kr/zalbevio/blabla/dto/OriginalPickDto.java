/*
 * Holds a list of picked items that Gson reads from JSON. The "results" key is an array whose
 * elements become nested Results objects. Each carries timing text, a live flag, link and image
 * strings, a nickname, titles, and numeric priority and ids. Gson fills fields directly from their
 * @SerializedName keys, so absent keys leave strings null, ints 0 and is_live false. The outer
 * equals and hashCode delegate to List.equals and List.hashCode, which call Results.equals and
 * Results.hashCode element by element, so the two levels must stay consistent.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OriginalPickDto extends BaseDto {
    /**
     * Keeps the array in JSON order, and List equality depends on order, so the same items in a
     * different order make two objects unequal. An absent key leaves null rather than an empty
     * list, so code that iterates it has to check for null first.
     */
    @SerializedName("results")
    private List<Results> results;

    /**
     * The list's own toString prints each element through Results.toString, separated by commas
     * inside brackets, or prints null when the list is absent.
     */
    @Override
    public String toString() {
        return "OriginalPickDto(" +
                "results=" + getResults() +
                ')';
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof OriginalPickDto;
    }

    /**
     * After the type and canEqual checks, the lists are compared null-safely. An empty list and a
     * null list are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OriginalPickDto)) {
            return false;
        } else {
            OriginalPickDto other = (OriginalPickDto)o;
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

    public List<Results> getResults() {
        return this.results;
    }

    /**
     * A null list gives 1*59+43 = 102. An empty list gives 59+1 = 60, because List.hashCode of an
     * empty list is 1. This keeps the null and empty cases apart, just as equals does.
     */
    @Override
    public int hashCode() {
        int result = 1;
        Object value = this.getResults();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        return result;
    }

    public void setResults(List<Results> results) {
        this.results = results;
    }

    /**
     * One picked item. Nothing here relates start_at, end_at and is_live to each other; the flag
     * is stored as sent and is not derived from the times.
     */
    public static class Results {
        @SerializedName("end_at")
        private String end_at;

        @SerializedName("start_at")
        private String start_at;

        /**
         * Read through is_live() and written through set_live. Gson uses the field itself, so
         * those method names have no effect on parsing.
         */
        @SerializedName("is_live")
        private boolean is_live;

        @SerializedName("link_url")
        private String link_url;

        /**
         * Stored as the raw string sent. Nothing in this class checks its form before other code
         * uses it.
         */
        @SerializedName("content_img_url")
        private String content_img_url;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("user_id")
        private int user_id;

        @SerializedName("content_title")
        private String content_title;

        /**
         * Kept as received. Nothing in this class sorts or ranks items by it, and an absent key
         * reads as 0.
         */
        @SerializedName("priority")
        private int priority;

        @SerializedName("id")
        private int id;

        @SerializedName("bla_id")
        private int bla_id;

        @SerializedName("bla_title")
        private String bla_title;

        @SerializedName("kind")
        private String kind;

        @Override
        public String toString() {
            return "OriginalPickDto.Results(" +
                    "end_at=" + getEnd_at() +
                    ", start_at=" + getStart_at() +
                    ", is_live=" + is_live() +
                    ", link_url=" + getLink_url() +
                    ", content_img_url=" + getContent_img_url() +
                    ", nickname=" + getNickname() +
                    ", user_id=" + getUser_id() +
                    ", content_title=" + getContent_title() +
                    ", priority=" + getPriority() +
                    ", id=" + getId() +
                    ", bla_id=" + getBla_id() +
                    ", bla_title=" + getBla_title() +
                    ", kind=" + getKind() +
                    ')';
        }

        /**
         * Not an override, since Results extends only Object. equals calls it on the other object,
         * so a subtype that narrows it makes equality fail in both directions.
         */
        public boolean canEqual(Object o) {
            return o instanceof Results;
        }

        /**
         * Checks all thirteen fields in declaration order and returns false at the first
         * difference. Strings are compared null-safely; is_live and the ints use !=. Adding a
         * field means adding a check here and a matching step in hashCode.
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
                } else {
                    Object thisValue;
                    Object otherValue;
                    // A break from a labelled block means the pair matched and skips the return
                    // false at the end of that block.
                    endAtEqual: {
                        thisValue = this.getEnd_at();
                        otherValue = other.getEnd_at();
                        if (thisValue == null) {
                            if (otherValue == null) {
                                break endAtEqual;
                            }
                        } else if (thisValue.equals(otherValue)) {
                            break endAtEqual;
                        }

                        return false;
                    }

                    startAtEqual: {
                        thisValue = this.getStart_at();
                        otherValue = other.getStart_at();
                        if (thisValue == null) {
                            if (otherValue == null) {
                                break startAtEqual;
                            }
                        } else if (thisValue.equals(otherValue)) {
                            break startAtEqual;
                        }

                        return false;
                    }

                    // Primitive fields are compared directly between the labelled blocks. Each
                    // else branch nests the remaining checks, so the order of checks stays the
                    // declaration order.
                    if (this.is_live() != other.is_live()) {
                        return false;
                    } else {
                        linkUrlEqual: {
                            thisValue = this.getLink_url();
                            otherValue = other.getLink_url();
                            if (thisValue == null) {
                                if (otherValue == null) {
                                    break linkUrlEqual;
                                }
                            } else if (thisValue.equals(otherValue)) {
                                break linkUrlEqual;
                            }

                            return false;
                        }

                        // content_img_url uses inverted conditions instead of a labelled block,
                        // with the same result: return false unless both are null or equal.
                        thisValue = this.getContent_img_url();
                        otherValue = other.getContent_img_url();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            return false;
                        }

                        nicknameEqual: {
                            thisValue = this.getNickname();
                            otherValue = other.getNickname();
                            if (thisValue == null) {
                                if (otherValue == null) {
                                    break nicknameEqual;
                                }
                            } else if (thisValue.equals(otherValue)) {
                                break nicknameEqual;
                            }

                            return false;
                        }

                        // user_id is a primitive, so != replaces the null-safe pattern used for
                        // the strings.
                        if (this.getUser_id() != other.getUser_id()) {
                            return false;
                        } else {
                            contentTitleEqual: {
                                thisValue = this.getContent_title();
                                otherValue = other.getContent_title();
                                if (thisValue == null) {
                                    if (otherValue == null) {
                                        break contentTitleEqual;
                                    }
                                } else if (thisValue.equals(otherValue)) {
                                    break contentTitleEqual;
                                }

                                return false;
                            }

                            // priority, id and bla_id are compared in one else-if chain that stops
                            // at the first mismatch.
                            if (this.getPriority() != other.getPriority()) {
                                return false;
                            } else if (this.getId() != other.getId()) {
                                return false;
                            } else if (this.getBla_id() != other.getBla_id()) {
                                return false;
                            } else {
                                blaTitleEqual: {
                                    thisValue = this.getBla_title();
                                    otherValue = other.getBla_title();
                                    if (thisValue == null) {
                                        if (otherValue == null) {
                                            break blaTitleEqual;
                                        }
                                    } else if (thisValue.equals(otherValue)) {
                                        break blaTitleEqual;
                                    }

                                    return false;
                                }

                                // kind is the last field checked, so reaching return true means
                                // all thirteen matched.
                                thisValue = this.getKind();
                                otherValue = other.getKind();
                                if (thisValue == null) {
                                    if (otherValue != null) {
                                        return false;
                                    }
                                } else if (!thisValue.equals(otherValue)) {
                                    return false;
                                }

                                return true;
                            }
                        }
                    }
                }
            }
        }

        public int getBla_id() {
            return this.bla_id;
        }

        public String getBla_title() {
            return this.bla_title;
        }

        public String getContent_img_url() {
            return this.content_img_url;
        }

        public String getContent_title() {
            return this.content_title;
        }

        public String getEnd_at() {
            return this.end_at;
        }

        public int getId() {
            return this.id;
        }

        public String getKind() {
            return this.kind;
        }

        public String getLink_url() {
            return this.link_url;
        }

        public String getNickname() {
            return this.nickname;
        }

        public int getPriority() {
            return this.priority;
        }

        public String getStart_at() {
            return this.start_at;
        }

        public int getUser_id() {
            return this.user_id;
        }

        /**
         * Uses the same scheme as the outer classes: start at 1, then multiply by 59 and add each
         * field's part. A null string adds 43, is_live adds 79 for true or 97 for false, and an
         * int adds its raw value. With end_at and start_at null and is_live true the value goes
         * 102, 6061, then 6061*59+79 = 357678. Later steps can overflow and wrap silently.
         */
        @Override
        public int hashCode() {
            int result = 1;
            Object value = this.getEnd_at();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getStart_at();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            // Two different constants for true and false mean the flag changes the hash either
            // way.
            result = result * 59 + (this.is_live() ? 79 : 97);
            value = this.getLink_url();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getContent_img_url();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getNickname();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getUser_id();
            value = this.getContent_title();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getPriority();
            result = result * 59 + this.getId();
            result = result * 59 + this.getBla_id();
            value = this.getBla_title();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getKind();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            return result;
        }

        public boolean is_live() {
            return this.is_live;
        }

        public void setBla_id(int bla_id) {
            this.bla_id = bla_id;
        }

        public void setBla_title(String bla_title) {
            this.bla_title = bla_title;
        }

        public void setContent_img_url(String content_img_url) {
            this.content_img_url = content_img_url;
        }

        public void setContent_title(String content_title) {
            this.content_title = content_title;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Writes is_live. Gson does not call it, so it matters only to code that builds these
         * objects by hand.
         */
        public void set_live(boolean is_live) {
            this.is_live = is_live;
        }
    }
}
