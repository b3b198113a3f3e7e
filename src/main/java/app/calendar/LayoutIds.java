package app.calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

// Layout resource ids; each field is named after the layout it holds.
public abstract class LayoutIds {
}
