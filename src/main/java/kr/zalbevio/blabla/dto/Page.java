/*
 * Holds three paging counters that Gson reads from the keys current, pages and total; absent keys
 * leave 0. Unlike the response types it does not extend BaseDto, so its canEqual overrides nothing
 * and equality rests on the three ints alone. No check here keeps current within pages or pages
 * consistent with total.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

public class Page {
    @SerializedName("current")
    private int current;

    @SerializedName("pages")
    private int pages;

    @SerializedName("total")
    private int total;

    @Override
    public String toString() {
        return "Page(" +
                "current=" + getCurrent() +
                ", pages=" + getPages() +
                ", total=" + getTotal() +
                ')';
    }

    public boolean canEqual(Object o) {
        return o instanceof Page;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Page)) {
            return false;
        } else {
            Page other = (Page)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getCurrent() != other.getCurrent()) {
                return false;
            } else if (this.getPages() != other.getPages()) {
                return false;
            } else if (this.getTotal() != other.getTotal()) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int getCurrent() {
        return this.current;
    }

    public int getPages() {
        return this.pages;
    }

    public int getTotal() {
        return this.total;
    }

    /**
     * With current 2, pages 5 and total 100 the value goes 1*59+2 = 61, then 61*59+5 = 3604, then
     * 3604*59+100 = 212736. The byte 1 widens to int before the multiplication.
     */
    @Override
    public int hashCode() {
        byte initial = 1;
        int result = initial * 59 + this.getCurrent();
        result = result * 59 + this.getPages();
        result = result * 59 + this.getTotal();
        return result;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
