/*
 * Stores the keywords as one JSON array string under a single key in private shared preferences.
 * Every read parses the whole array, and every add reads, edits and rewrites it. The list has no
 * length limit, so each new keyword makes it grow.
 */
package com.torsabex.management.home.search;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Search keywords kept in SharedPreferences across starts, newest first, each keyword once.
 */
public class SearchHistoryManager {

    private static final String PREFS = "search_history";
    private static final String KEY = "history";
    private final SharedPreferences preferences;

    private SearchHistoryManager(Context context) {
        // Uses the application context, so the manager never keeps the activity or other context
        // that was passed in.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Cheap: each call reads the current application's preferences, so nothing stale is kept.
     */
    public static SearchHistoryManager getInstance(Context context) {
        return new SearchHistoryManager(context);
    }

    /**
     * A new list, newest keyword first; the caller may change it freely.
     */
    public List<String> getHistory() {
        List<String> history = new ArrayList<>();
        try {
            // A missing key reads as an empty JSON array, so a first run yields an empty list
            // instead of an error.
            JSONArray array = new JSONArray(preferences.getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                // If an element fails to read, the catch below still returns the keywords read
                // before it, so the list can be partial.
                history.add(array.getString(i));
            }
        } catch (JSONException e) {
            // unreadable history counts as empty
        }
        return history;
    }

    /**
     * Puts the keyword in front; an earlier entry of the same keyword is dropped.
     */
    public void addHistory(String keyword) {
        List<String> history = getHistory();
        // remove drops the first equal keyword, and add puts it in front. Example: with [b, a]
        // stored, adding a gives [b] and then [a, b].
        history.remove(keyword);
        history.add(0, keyword);
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a getHistory right after already sees the new list.
        preferences.edit().putString(KEY, new JSONArray(history).toString()).apply();
    }

    public void clearHistory() {
        // Removing the key makes later reads fall back to the empty default.
        preferences.edit().remove(KEY).apply();
    }
}
