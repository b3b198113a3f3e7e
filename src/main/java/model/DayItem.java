/*
 * Mutable row record. dates is fixed by the constructor, while repeatCode, count and currentLabel
 * are set afterwards and stay 0, 0 and null until then.
 */
package model;

/**
 * One row of a goal's progress: the date labels of one week (or the month name), how many of
 * them are done, how many the goal asks for, and the label of the goal being viewed.
 */
public class DayItem {
    public String[] dates;
    public int repeatCode;
    public int count;
    public String currentLabel;

    public DayItem(String[] dates) {
        // The array is kept as passed, not copied, so later writes to it show through getDates.
        this.dates = dates;
    }

    public String[] getDates() {
        return dates;
    }

    public int getRepeatCode() {
        return repeatCode;
    }

    public void setRepeatCode(int repeatCode) {
        this.repeatCode = repeatCode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCurrentLabel() {
        return currentLabel;
    }

    public void setCurrentLabel(String currentLabel) {
        this.currentLabel = currentLabel;
    }
}
