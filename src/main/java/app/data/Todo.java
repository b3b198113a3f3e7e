package app.data;

import java.io.Serializable;

/**
 * Serializable row object; the fields are public and also reachable through the getters and
 * setters, and no field is checked or defaulted beyond Java's zero and null.
 */
public class Todo implements Serializable {
    public int color;
    public String url;

    public long createdTime;
    public int id;
    public int priority;
    public String note;
    /**
     * Kept as an int rather than a boolean, so values other than 0 and 1 are not rejected.
     */
    public int done;
    public String location;
    public String ownerName;
    public String category;
    public String title;
    public String tag;

    public Todo() {
    }

    public int getColor() {
        return color;
    }

    public String getUrl() {
        return url;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public int getPriority() {
        return priority;
    }

    public String getNote() {
        return note;
    }

    public int getDone() {
        return done;
    }

    public String getLocation() {
        return location;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
