/*
 * Serializable holder for a name and a list of date strings; setDateList stores the caller's list
 * reference, so later changes to that list show through getDateList.
 */
package com.ralrazo.viewmonthcalendar.calendr.model;

import java.io.Serializable;
import java.util.List;

public class HolidayModel implements Serializable {
 String name;
  List<String> date;

    public List<String> getDateList() {
        return date;
    }

    public String getName() {
        return name;
    }

    public void setDateList(List<String> dateList) {
        this.date = dateList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
