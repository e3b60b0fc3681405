package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.JsonNode;

/** A server answer read as a whole JSON tree (status, error_description ... looked up by name). */
public class JsonResponse {
    private final JsonNode jsonNode;

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public JsonResponse(JsonNode jsonNode) {
        this.jsonNode = jsonNode;
    }

    public JsonNode getJsonNode() {
        return jsonNode;
    }
}
