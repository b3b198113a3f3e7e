/*
 * An edit field that keeps a list of tags parsed from its own text. Every edit, and the IME's done
 * action, runs sync. sync splits the finished part of the text into tags, replaces the list, and
 * reports the tags that were removed and added. It then rewrites the text as "tag, tag, " followed
 * by the part still being typed. The updating flag stops that rewrite from starting a second sync.
 */
package com.ralrazo.viewmonthcalendar.calendr.custom.tagchip;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A text field holding tags separated by commas: text followed by a comma, space or the IME's
 * done action becomes a tag; deleting a tag's text removes it.
 */
public class TagsEditText extends AppCompatEditText {

    public interface TagsEditListener {
        void onTagsChanged(Collection tags);

        void onAddTag(int index);

        void onEditingFinished(String tag);

        void onRemoveTag(String tag);
    }

    private final List<String> tags = new ArrayList<>();
    private TagsEditListener listener;
    /**
     * True only while show sets the text, so afterTextChanged ignores the field's own changes.
     */
    private boolean updating;

    public TagsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!updating) sync(s.toString(), false);
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) return false;
            sync(getText().toString(), true);
            // Returning false leaves the done action unconsumed, so its default handling still
            // runs after the tags are synced.
            return false;
        });
    }

    public void setTagsListener(TagsEditListener listener) {
        this.listener = listener;
    }

    public void addTag(String tag) {
        tags.add(tag);
        // The field is rewritten from the list with nothing left being typed; no listener is
        // called here.
        show("");
    }

    // Text before the last separator (or all of it when finishing) is the tag list; the rest is
    // the tag being typed.
    private void sync(String text, boolean finish) {
        // With no separator, lastIndexOf gives −1 and end becomes 0, so no tag is complete yet; in
        // "work, home, gy" the last space is at 11, so end is 12 and "gy" is left being typed.
        int end = finish ? text.length() : Math.max(text.lastIndexOf(','), text.lastIndexOf(' ')) + 1;
        List<String> now = new ArrayList<>();
        // A leading separator produces an empty first part, which the empty check skips.
        for (String part : text.substring(0, end).split("[, ]+")) {
            if (!part.trim().isEmpty()) now.add(part.trim());
        }
        List<String> old = new ArrayList<>(tags);
        tags.clear();
        tags.addAll(now);
        for (String tag : old) {
            // Each old tag takes its match out of the new list, so what is left afterwards are the
            // added tags.
            if (!now.remove(tag) && listener != null) listener.onRemoveTag(tag);
        }
        if (listener != null) {
            for (String tag : now) {
                listener.onAddTag(tags.indexOf(tag));
                listener.onEditingFinished(tag);
            }
            // A change is reported when a tag was added or the count changed, so a plain deletion
            // is reported as well.
            if (!now.isEmpty() || tags.size() != old.size()) listener.onTagsChanged(tags);
        }
        // The text is rewritten only when a tag was added, so deleting a tag leaves the text as
        // the user edited it.
        if (!now.isEmpty()) show(text.substring(end).trim());
    }

    private void show(String typing) {
        updating = true;
        StringBuilder text = new StringBuilder();
        for (String tag : tags) text.append(tag).append(", ");
        setText(text.append(typing));
        // The cursor is moved to the end after the rewrite so typing continues after the last tag.
        setSelection(length());
        updating = false;
    }
}
