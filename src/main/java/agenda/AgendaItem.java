/*
 * A plain holder for one agenda item: the constructor fills id, title, both calendars and
 * location, while type, source, allDay and color stay null, false or 0 until their setters run.
 */
package agenda;

import java.util.Calendar;

/**
 * One item placed in time on the week view and in the day lists.
 */
public class AgendaItem {
    public String id;
    public String title;
    /**
     * The Calendar objects are stored as given, not copied, so changing a passed Calendar later
     * also moves this item.
     */
    public Calendar startCalendar;
    public Calendar endCalendar;
    public String location;
    public String source;
    public String type;
    /**
     * When true, SubItemAdapter leaves this item's time column blank.
     */
    public boolean allDay;
    public int color;

    public AgendaItem(String id, String title, Calendar startCalendar, Calendar endCalendar, String location) {
        this.id = id;
        this.title = title;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.location = location;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Calendar getStartCalendar() {
        return startCalendar;
    }

    public Calendar getEndCalendar() {
        return endCalendar;
    }

    public String getLocation() {
        return location;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
