/*
 * Declares listing, counting by exact name, and inserting task lists.
 */
package app.data;

import java.util.List;

/**
 * Access to the MyTaskList table.
 */
public interface TaskListDao {
    List<TaskList> getAll();

    int countByName(String taskName);

    long insert(TaskList taskList);
}
