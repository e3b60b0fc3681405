package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Reads the server's answers into the app's models (their @SerializedName names) with Gson. */
public class JsonMapper {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** For a generic type, such as a TypeToken's list type. */
    public <T> T fromJsonOfType(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
