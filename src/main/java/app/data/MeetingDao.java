/*
 * Declares the Meeting table operations: single-row insert, update and delete, a list of all
 * meetings and a lookup by id.
 */
package app.data;

import java.util.List;

/**
 * Access to the Meeting table; findById returns null when no row matches.
 */
public interface MeetingDao {
    long insert(Meeting meeting);

    void update(Meeting meeting);

    void delete(Meeting meeting);

    List<Meeting> getAll();

    Meeting findById(int id);
}
