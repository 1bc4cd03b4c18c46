/*
 * Holds a ranking response that Gson reads from JSON: a flag, a list of rank entries mapped to the
 * nested RankList class, and a number under my_rank_num. Gson fills fields directly from their
 * @SerializedName keys, so absent keys leave the flag false, the list null and my_rank_num 0.
 * Equality and hashing of rank_list go through List.equals and List.hashCode, which call
 * RankList.equals and RankList.hashCode on each element in order. Any field added to either class
 * therefore needs matching changes in equals, hashCode and toString at that level.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankingDto extends BaseDto {
    /**
     * The flag is stored as sent. Nothing here ties it to whether rank_list is null or empty, so
     * code that reads one cannot assume the state of the other.
     */
    @SerializedName("is_exist_rank_list")
    private boolean is_exist_rank_list;

    /**
     * Keeps the JSON array order. An absent key leaves null rather than an empty list.
     */
    @SerializedName("rank_list")
    private List<RankList> rank_list;

    /**
     * An absent key leaves 0, which cannot be told apart from a 0 that was sent.
     */
    @SerializedName("my_rank_num")
    private int my_rank_num;

    @Override
    public String toString() {
        return "RankingDto(" +
                "is_exist_rank_list=" + is_exist_rank_list() +
                ", rank_list=" + getRank_list() +
                ", my_rank_num=" + getMy_rank_num() +
                ')';
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof RankingDto;
    }

    /**
     * Checks the flag first, then rank_list null-safely, then my_rank_num, and returns false at
     * the first difference. Lists holding the same entries in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RankingDto)) {
            return false;
        } else {
            RankingDto other = (RankingDto)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.is_exist_rank_list() != other.is_exist_rank_list()) {
                return false;
            } else {
                // A break from the labelled block means the lists matched and skips the return
                // false.
                rankListEqual: {
                    Object thisValue = this.getRank_list();
                    Object otherValue = other.getRank_list();
                    if (thisValue == null) {
                        if (otherValue == null) {
                            break rankListEqual;
                        }
                    } else if (thisValue.equals(otherValue)) {
                        break rankListEqual;
                    }

                    return false;
                }

                if (this.getMy_rank_num() != other.getMy_rank_num()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int getMy_rank_num() {
        return this.my_rank_num;
    }

    public List<RankList> getRank_list() {
        return this.rank_list;
    }

    /**
     * With the flag true, rank_list null and my_rank_num 0 the value goes 1*59+79 = 138, then
     * 138*59+43 = 8185, then 8185*59+0 = 482915. A false flag would add 97 instead of 79 at the
     * first step.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + (this.is_exist_rank_list() ? 79 : 97);
        Object value = this.getRank_list();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        result = result * 59 + this.getMy_rank_num();
        return result;
    }

    public boolean is_exist_rank_list() {
        return this.is_exist_rank_list;
    }

    public void setMy_rank_num(int my_rank_num) {
        this.my_rank_num = my_rank_num;
    }

    public void setRank_list(List<RankList> rank_list) {
        this.rank_list = rank_list;
    }

    public void set_exist_rank_list(boolean is_exist_rank_list) {
        this.is_exist_rank_list = is_exist_rank_list;
    }

    /**
     * One rank entry. Its times are stored as text and rank_num as received, with no check that
     * rank_num matches the entry's position in rank_list.
     */
    public static class RankList {
        @SerializedName("created_at")
        private String created_at;

        @SerializedName("end_at")
        private String end_at;

        @SerializedName("start_at")
        private String start_at;

        @SerializedName("rank_num")
        private int rank_num;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("code")
        private String code;

        @SerializedName("user_id")
        private int user_id;

        @SerializedName("id")
        private int id;

        @SerializedName("img")
        private String img;

        @Override
        public String toString() {
            return "RankingDto.RankList(" +
                    "created_at=" + getCreated_at() +
                    ", end_at=" + getEnd_at() +
                    ", start_at=" + getStart_at() +
                    ", rank_num=" + getRank_num() +
                    ", nickname=" + getNickname() +
                    ", code=" + getCode() +
                    ", user_id=" + getUser_id() +
                    ", id=" + getId() +
                    ", img=" + getImg() +
                    ')';
        }

        /**
         * Not an override, since RankList extends only Object. equals calls it on the other
         * object, so a subtype that narrows it makes equality fail in both directions.
         */
        public boolean canEqual(Object o) {
            return o instanceof RankList;
        }

        /**
         * Compares all nine fields in declaration order and returns false at the first difference:
         * created_at, end_at, start_at, rank_num, nickname, code, user_id, id and img. Strings are
         * compared null-safely, with two nulls counting as equal; ints use !=.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof RankList)) {
                return false;
            } else {
                RankList other = (RankList)o;
                if (!other.canEqual(this)) {
                    return false;
                } else {
                    Object thisValue;
                    Object otherValue;
                    // A break from a labelled block means the pair matched and skips the return
                    // false at the end of that block.
                    createdAtEqual: {
                        thisValue = this.getCreated_at();
                        otherValue = other.getCreated_at();
                        if (thisValue == null) {
                            if (otherValue == null) {
                                break createdAtEqual;
                            }
                        } else if (thisValue.equals(otherValue)) {
                            break createdAtEqual;
                        }

                        return false;
                    }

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

                    // start_at uses inverted conditions instead of a labelled block, with the same
                    // result: return false unless both are null or equal.
                    thisValue = this.getStart_at();
                    otherValue = other.getStart_at();
                    if (thisValue == null) {
                        if (otherValue != null) {
                            return false;
                        }
                    } else if (!thisValue.equals(otherValue)) {
                        return false;
                    }

                    // rank_num is a primitive and is compared directly. The else branch nests
                    // every remaining check so the declaration order is kept.
                    if (this.getRank_num() != other.getRank_num()) {
                        return false;
                    } else {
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

                        codeEqual: {
                            thisValue = this.getCode();
                            otherValue = other.getCode();
                            if (thisValue == null) {
                                if (otherValue == null) {
                                    break codeEqual;
                                }
                            } else if (thisValue.equals(otherValue)) {
                                break codeEqual;
                            }

                            return false;
                        }

                        // user_id and id are compared in one else-if chain before img.
                        if (this.getUser_id() != other.getUser_id()) {
                            return false;
                        } else if (this.getId() != other.getId()) {
                            return false;
                        } else {
                            // img is the last field checked, so reaching return true means all
                            // nine matched.
                            thisValue = this.getImg();
                            otherValue = other.getImg();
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

        public String getCode() {
            return this.code;
        }

        public String getCreated_at() {
            return this.created_at;
        }

        public String getEnd_at() {
            return this.end_at;
        }

        public int getId() {
            return this.id;
        }

        public String getImg() {
            return this.img;
        }

        public String getNickname() {
            return this.nickname;
        }

        public int getRank_num() {
            return this.rank_num;
        }

        public String getStart_at() {
            return this.start_at;
        }

        public int getUser_id() {
            return this.user_id;
        }

        /**
         * Uses the same scheme as the other classes: start at 1, then multiply by 59 and add each
         * field's part in equals order, with 43 for a null string and the raw value for an int.
         * With the three time strings null and rank_num 3 the value goes 102, 6061, 357642, then
         * 357642*59+3 = 21100881. Later steps can overflow and wrap silently.
         */
        @Override
        public int hashCode() {
            int result = 1;
            Object value = this.getCreated_at();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getEnd_at();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getStart_at();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getRank_num();
            value = this.getNickname();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getCode();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getUser_id();
            result = result * 59 + this.getId();
            value = this.getImg();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            return result;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRank_num(int rank_num) {
            this.rank_num = rank_num;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
