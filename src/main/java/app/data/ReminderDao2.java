/*
 * Declares the reminder operations that ReminderDaoImpl performs against the Reminder table.
 */
package app.data;

import java.util.List;

public interface ReminderDao2 {
    Reminder2 findById(int id);

    void update(Reminder2 reminder);

    long insert(Reminder2 reminder);

    void delete(Reminder2 reminder2);

    List<Reminder2> getAll();
}
