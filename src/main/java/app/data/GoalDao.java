/*
 * Declares the Goal table operations: insert, update and delete of one row, and three reads that
 * each return new Goal objects.
 */
package app.data;

import java.util.List;

/**
 * Access to the Goal table; findByGroupId returns the occurrences of one series by date.
 */
public interface GoalDao {
    long insert(Goal goal);

    void update(Goal goal);

    void delete(Goal goal);

    List<Goal> getAll();

    Goal findById(int id);

    List<Goal> findByGroupId(String groupId);
}
