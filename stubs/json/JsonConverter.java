package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Outside code under a shrunk name: Gson, handing on to it, in the form the screens call it: fromJson takes a class or a TypeToken's type.
 */
public class JsonConverter {
    public final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
