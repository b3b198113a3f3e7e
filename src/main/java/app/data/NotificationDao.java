/*
 * Declares adding one log row and looking up a logged item's notiId by its exact name and time
 * text.
 */
package app.data;

/**
 * Access to the Notification table; findIdByNameAndTime gives the notiId of the first row with that
 * name and time, or 0 when there is none.
 */
public interface NotificationDao {
    long insert(Notification notification);

    int findIdByNameAndTime(String name, String time);
}
