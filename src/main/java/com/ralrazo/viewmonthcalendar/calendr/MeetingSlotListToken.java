package com.ralrazo.viewmonthcalendar.calendr;

import com.google.gson.reflect.TypeToken;

import model.MeetingSlot;

import java.util.ArrayList;

/**
 * Anonymous-style subclass so Gson can read the generic element type at runtime; a plain ArrayList
 * class token would lose MeetingSlot and yield untyped maps.
 */
class MeetingSlotListToken extends TypeToken<ArrayList<MeetingSlot>> {
    /**
     * Enclosing MainActivity instance.
     */
    public final MainActivity mainActivity;

    /**
     * @param activity Outer instance to bind as the enclosing MainActivity reference.
     */
    public MeetingSlotListToken(MainActivity activity) {
        this.mainActivity = activity;
    }
}
