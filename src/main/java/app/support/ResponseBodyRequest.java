/*
 * Builds the payload object of a parsed tagged element as an ImageResponse carrying the element's
 * tag class and tag number, with the shape chosen by whether the element was read as streamed.
 */
package app.support;

import java.io.IOException;

public final class ResponseBodyRequest extends ParsedTaggedObject {
    public final boolean streamed;

    @Override
    public final AsnObject createPayload() throws IOException {
        boolean isStreamed = this.streamed;
        TaggedHolder taggedHolder = this.source;
        int tagClass = this.tagClass;
        int tagNumber = this.tagNumber;
        // Not streamed: the holder's data must be a ByteHolder, and its bytes are wrapped in a
        // ByteArrayDataSource with a first argument of 4.
        if (!isStreamed) {
            byte[] bytes = ((ByteHolder) taggedHolder.data).getBytes();
            return new ImageResponse(4, tagClass, tagNumber, new ByteArrayDataSource(bytes), 2);
        }
        ItemList objects = taggedHolder.readAllObjects();
        // Streamed: exactly one object is passed through directly with a first argument of 3; zero
        // or several objects are combined through ResultParser.fromList with a first argument of
        // 4.
        return objects.elementCount == 1 ? new ImageResponse(3, tagClass, tagNumber, objects.get(0), 2) : new ImageResponse(4, tagClass, tagNumber, ResultParser.fromList(objects), 2);
    }

    public ResponseBodyRequest(int tagClass, int tagNumber, boolean streamed, TaggedHolder taggedHolder) {
        super(tagClass, tagNumber, taggedHolder);
        this.streamed = streamed;
    }
}
