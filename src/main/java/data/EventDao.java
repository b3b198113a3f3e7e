/*
 * Declares the operations on stored events, implemented on the Room database by EventDaoImpl.
 */
package data;

import java.util.List;

import app.data.Event;

/**
 * Access to the Event table; findById returns null when no row matches.
 */
public interface EventDao {
    long insert(Event event);

    List<Event> getAllEvents();

    Event findById(int id);

    void updateCompleted(long id, boolean isComplete);

    void deleteEvent(long id);
}
