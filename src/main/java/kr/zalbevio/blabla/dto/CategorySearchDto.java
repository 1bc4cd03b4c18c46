/*
 * Gson-mapped holder for one page of search results, with detail entries under "results" and page
 * data under "page", and with value equality and hashing over both fields.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategorySearchDto extends BaseDto {

    @SerializedName("results")
    private ArrayList<BlaDetailDto> results;
    @SerializedName("page")
    private Page page;

    public Page getPage() {
        return page;
    }

    public ArrayList<BlaDetailDto> getResults() {
        return results;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setResults(ArrayList<BlaDetailDto> results) {
        this.results = results;
    }

    public String toString() {
        return "CategorySearchDto(results=" + getResults() + ", page=" + getPage() + ")";
    }

    public boolean canEqual(Object o) {
        return o instanceof CategorySearchDto;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CategorySearchDto)) {
            return false;
        }
        CategorySearchDto other = (CategorySearchDto) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object mine = getResults();
        Object theirs = other.getResults();
        // Both fields are read as Object and cast back before comparing. Two nulls match, a single
        // null fails, and otherwise in-order, element-by-element list equality decides.
        if (mine == null ? theirs != null : !((ArrayList) mine).equals(theirs)) {
            return false;
        }
        mine = getPage();
        theirs = other.getPage();
        return !(mine == null ? theirs != null : !((Page) mine).equals(theirs));
    }

    public int hashCode() {
        int i = 1;
        Object value = getResults();
        // The same fold as the other DTOs: with both fields null, the first step gives 1*59+43 =
        // 102 and the result is 102*59+43 = 6061.
        int j = i * 59 + (value == null ? 43 : ((ArrayList) value).hashCode());
        value = getPage();
        j = j * 59 + (value == null ? 43 : ((Page) value).hashCode());
        return j;
    }
}
