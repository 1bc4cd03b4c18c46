/*
 * Holds a JSON response decoded by Gson, whose "results" array becomes a list of Results, each
 * with an int id and a kind string. equals and hashCode delegate to that list, so two instances
 * match only when their lists hold pairwise equal Results in the same order, or when both lists
 * are null.
 */
package kr.zalbevio.blabla.dto;


import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BlaViewDto extends BaseDto {
    /**
     * Null when the JSON has no "results" key. The getter returns this same list reference, so a
     * caller that changes the list changes this DTO too.
     */
    @SerializedName("results")
    private List<Results> results;

    public BlaViewDto() {
    }

    public String toString() {
        return new StringBuilder("BlaViewDto(results=").append(this.getResults()).append(")").toString();
    }

    /**
     * Overrides BaseDto's method; equals calls it on the other object to keep the comparison
     * symmetric with subclasses.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof BlaViewDto;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BlaViewDto)) {
            return false;
        } else {
            BlaViewDto other = (BlaViewDto) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                List<Results> this$results = this.getResults();
                List<Results> other$results = other.getResults();
                // Null matches only null. Otherwise List.equals compares sizes and then each
                // element through Results.equals, position by position.
                if (this$results == null) {
                    if (other$results != null) {
                        return false;
                    }
                } else if (!this$results.equals(other$results)) {
                    return false;
                }

                return true;
            }
        }
    }

    public List<Results> getResults() {
        return this.results;
    }

    /**
     * With a null list the result is 1*59+43 = 102; otherwise it folds in List.hashCode, which
     * depends on element order.
     */
    public int hashCode() {
        int result = 1;
        List<Results> $results = this.getResults();
        result = result * 59 + ($results == null ? 43 : $results.hashCode());
        return result;
    }

    public void setResults(List<Results> results) {
        this.results = results;
    }

    /**
     * Implements Serializable, unlike its enclosing class; both of its fields, an int and a
     * String, are themselves serializable.
     */
    public static class Results implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("kind")
        private String kind;

        public Results() {
        }

        public String toString() {
            return new StringBuilder("BlaViewDto.Results(id=").append(this.getId()).append(", kind=").append(this.getKind()).append(")").toString();
        }

        public boolean canEqual(Object other) {
            return other instanceof BlaViewDto.Results;
        }

        /**
         * Compares id first and then kind, null-safely.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof BlaViewDto.Results)) {
                return false;
            } else {
                BlaViewDto.Results other = (BlaViewDto.Results) o;
                if (!other.canEqual(this)) {
                    return false;
                } else if (this.getId() != other.getId()) {
                    return false;
                } else {
                    String this$kind = this.getKind();
                    String other$kind = other.getKind();
                    if (this$kind == null) {
                        if (other$kind != null) {
                            return false;
                        }
                    } else if (!this$kind.equals(other$kind)) {
                        return false;
                    }

                    return true;
                }
            }
        }

        public int getId() {
            return this.id;
        }

        public String getKind() {
            return this.kind;
        }

        /**
         * For example, id 5 with a null kind gives 1*59+5 = 64, then 64*59+43 = 3819.
         */
        public int hashCode() {
            int result = 1;
            result = result * 59 + this.getId();
            String $kind = this.getKind();
            result = result * 59 + ($kind == null ? 43 : $kind.hashCode());
            return result;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }
    }
}
