/*
 * Static helpers that read and write a few values in the default SharedPreferences; the abstract
 * class holds no state.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public abstract class PreferencesUtility {
    /**
     * Defaults to position 0 (English, the language picker's default) when nothing is stored.
     */
    public static int getLanguagePosition(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_language_position", 0);
    }

    /**
     * The list is stored as a JSON string and read back as List<String>; any parse exception is
     * logged and an empty list is returned.
     */
    public static List getSuggestedPeople(Context context) {
        ArrayList arrayList = new ArrayList();
        try {
            return (List) new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_suggested_people", ""), new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return arrayList;
        }
    }

    public static void setShowFlag(Context context, boolean z) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isShow", z).apply();
    }

    /**
     * Writes under the same key getSuggestedPeople reads; apply() updates memory at once and
     * writes to disk in the background, and any exception is only logged.
     */
    public static void saveSuggestedPeople(Context context, List list) {
        try {
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
            edit.putString("pref_suggested_people", new Gson().toJson(list));
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
