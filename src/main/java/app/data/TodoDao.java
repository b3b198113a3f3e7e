package app.data;

import java.util.List;

public interface TodoDao {
    List<Todo> getAll();

    List<Todo> findByTitle(String title);

    List<Todo> findByUrl(String url);

    List<Todo> findByNote(String note);

    List<Todo> findByTag(String tag);

    List<Todo> findByOwnerAndLocation(String ownerName, String location);

    List<Todo> findByCategory(String category);

    Todo findById(int id);

    long insert(Todo t);

    void update(Todo t);

    void delete(Todo t);
}
