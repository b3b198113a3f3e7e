/*
 * Holds one task list row, an int id and its name, which TaskListDao_Impl reads and writes through
 * the getters and setters.
 */
package app.data;

import java.io.Serializable;

/**
 * Row object for the MyTaskList table: one task list (category) by name.
 */
public class TaskList implements Serializable {
    public int id;
    public String taskName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
