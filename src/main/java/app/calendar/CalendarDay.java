/*
 * Mutable holder for one grid cell: its row and column position, a label, a cell width and height,
 * and a raw list of events. Each value is a public field that also has a getter and a setter.
 */
package app.calendar;

import java.util.ArrayList;

public class CalendarDay {

    /**
     * Every field is public, so callers can skip the setters; both paths write the same storage.
     */
    public int rowIndex;

    /**
     * Returns the stored list itself, so changes made through it reach this object. It is null
     * until setEvents runs or the field is assigned.
     */
    public ArrayList getEvents() {
        return events;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public String getLabel() {
        return label;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public void setEvents(ArrayList events) {
        this.events = events;
    }

    public void setCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public int columnIndex;
    public String label;
    public int cellHeight;
    public int cellWidth;
    /**
     * Raw ArrayList, so element types are not checked; readers must cast what they take out.
     */
    public ArrayList events;
}
