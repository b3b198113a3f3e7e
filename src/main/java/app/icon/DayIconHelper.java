/*
 * Formats the current time as a two-digit day of the month and maps that day to one of thirty-one
 * day drawables. getDayIcon loads the drawable through ContextCompat, and getDayIconRes returns
 * only its resource id. Both read the clock on each call, so a result can differ between calls
 * that straddle local midnight. Neither method keeps state, so they can be called in any order.
 */
package app.icon;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.text.SimpleDateFormat;

import app.calendar.DrawableIds;
import androidx.core.content.ContextCompat;

// Picks the launcher icon that shows today's day of the month
public abstract class DayIconHelper {
    /**
     * Resolves the drawable against the given context, so its resources and theme decide the
     * image; ContextCompat.getDrawable itself may also return null.
     */
    public static Drawable getDayIcon(Context c){
        // The "dd" pattern uses the default time zone, so the day turns over at local midnight
        // rather than at UTC midnight.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        // format accepts the Long millis as a date; on the 7th it yields "07", which parseInt
        // turns into 7.
        int day = Integer.parseInt(simpleDateFormat.format(System.currentTimeMillis()));
        // Each case returns the drawable whose suffix equals the day, so day 7 loads ic_day_7.
        switch (day){
            case 1 :
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_1);

            case 2:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_2);

            case 3:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_3);

            case 4:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_4);

            case 5:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_5);

            case 6:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_6);

            case 7:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_7);

            case 8:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_8);

            case 9:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_9);

            case 10:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_10);

            case 11:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_11);

            case 12:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_12);

            case 13:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_13);

            case 14:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_14);

            case 15:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_15);

            case 16:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_16);

            case 17:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_17);

            case 18:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_18);

            case 19:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_19);

            case 20:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_20);

            case 21:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_21);

            case 22:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_22);

            case 23:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_23);

            case 24:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_24);

            case 25:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_25);

            case 26:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_26);

            case 27:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_27);

            case 28:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_28);

            case 29:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_29);

            case 30:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_30);

            case 31:
                return ContextCompat.getDrawable(c, DrawableIds.ic_day_31);
        }
        // Reached only for a day outside 1 to 31, which "dd" does not yield, so callers still
        // receive a declared null here.
        return null;
    }

    /**
     * Uses the same clock and pattern as getDayIcon, so both agree on the day when called within
     * the same day.
     */
    public static int getDayIconRes(Context c){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        int day = Integer.parseInt(simpleDateFormat.format(System.currentTimeMillis()));
        // Maps the day to the matching id, for example day 31 to ic_day_31, without loading any
        // resource.
        switch (day){
            case 1 :
                return DrawableIds.ic_day_1;

            case 2:
                return DrawableIds.ic_day_2;

            case 3:
                return DrawableIds.ic_day_3;

            case 4:
                return DrawableIds.ic_day_4;

            case 5:
                return DrawableIds.ic_day_5;

            case 6:
                return DrawableIds.ic_day_6;

            case 7:
                return DrawableIds.ic_day_7;

            case 8:
                return DrawableIds.ic_day_8;

            case 9:
                return DrawableIds.ic_day_9;

            case 10:
                return DrawableIds.ic_day_10;

            case 11:
                return DrawableIds.ic_day_11;

            case 12:
                return DrawableIds.ic_day_12;

            case 13:
                return DrawableIds.ic_day_13;

            case 14:
                return DrawableIds.ic_day_14;

            case 15:
                return DrawableIds.ic_day_15;

            case 16:
                return DrawableIds.ic_day_16;

            case 17:
                return DrawableIds.ic_day_17;

            case 18:
                return DrawableIds.ic_day_18;

            case 19:
                return DrawableIds.ic_day_19;

            case 20:
                return DrawableIds.ic_day_20;

            case 21:
                return DrawableIds.ic_day_21;

            case 22:
                return DrawableIds.ic_day_22;

            case 23:
                return DrawableIds.ic_day_23;

            case 24:
                return DrawableIds.ic_day_24;

            case 25:
                return DrawableIds.ic_day_25;

            case 26:
                return DrawableIds.ic_day_26;

            case 27:
                return DrawableIds.ic_day_27;

            case 28:
                return DrawableIds.ic_day_28;

            case 29:
                return DrawableIds.ic_day_29;

            case 30:
                return DrawableIds.ic_day_30;

            case 31:
                return DrawableIds.ic_day_31;
        }
        // Unlike getDayIcon, which returns null, this fallback gives the day-28 id, so callers
        // always get a usable resource id.
        return DrawableIds.ic_day_28;
    }
}
