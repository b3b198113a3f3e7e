/*
 * Holds one country's name, code, calendar code and flag image value, with a changeable selection
 * flag. All fields except select are set only in the constructor. As a Serializable object it can
 * be passed between screens in extras or bundles.
 */
package com.ralrazo.viewmonthcalendar.calendr.holidays;

import java.io.Serializable;

public final class NationalHoliday implements Serializable {
    private final String countryName;
    private boolean select;
    private final String countryCode;
    private final int image;
    private final String calenderCode;

    public NationalHoliday(String countryName, String countryCode, int image, String calenderCode) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.image = image;
        this.calenderCode = calenderCode;
    }

    public final String getCalenderCode() {
        return this.calenderCode;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final int getImage() {
        return this.image;
    }

    public final boolean getSelect() {
        return this.select;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }
}
