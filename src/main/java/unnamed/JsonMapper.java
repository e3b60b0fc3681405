package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/** Jackson's mapper for the server's answers; fields the model does not name are skipped. */
public class JsonMapper extends ObjectMapper {
    public JsonMapper() {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /** Reads json into a new type; text that is not such JSON throws IllegalArgumentException. */
    public <T> T fromJson(String json, Class<T> type) {
        try {
            return readValue(json, type);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
