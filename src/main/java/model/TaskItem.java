/*
 * Has only the implicit no-argument constructor, so a new row starts with null text and unchecked
 * until its setters run.
 */
package model;

import java.io.Serializable;

/**
 * One checklist row of a task, stored inside the task's subtaskList JSON.
 */
public class TaskItem implements Serializable {
    public String text;
    public boolean checked;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
