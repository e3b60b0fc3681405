/*
 * Writes a PEM object as text. It writes a BEGIN line with the object's type, then the content
 * Base64-encoded into lines no wider than the char buffer, then a matching END line. Each part
 * ends with newLine, and the text stays in the BufferedWriter until it is flushed.
 */
package app.support;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.util.encoders.EncoderException;

public final class PemWriter extends BufferedWriter {
    /**
     * Its length sets the width of every Base64 line, so it must be assigned before writeObject
     * runs.
     */
    public char[] buffer;

    public PemWriter(Writer out) {
        super(out);
    }

    public void writeObject(PemObject pemObject) throws IOException {
        String type = pemObject.type;
        write("-----BEGIN " + type + "-----");
        newLine();
        List headers = pemObject.headers;
        if (!headers.isEmpty()) {
            Iterator iterator = headers.iterator();
            if (iterator.hasNext()) {
                throw RandomStrings.createHeaderException(iterator);
            }
            newLine();
        }

        byte[] content = pemObject.content;
        char[] buffer1 = this.buffer;
        // For 100 content bytes the stream starts with room for (100 + 2) / 3 * 4 = 136
        // characters.
        int length = content.length;
        Base64StreamEncoder encoder = Base64Support.encoder;
        // Base64 output takes four characters for every started group of three bytes
        ByteArrayOutputStream stream = new ByteArrayOutputStream((length + 2) / 3 * 4);
        try {
            encoder.encode(content, 0, length, stream);
        } catch (Exception e) {
            // Any encoding failure becomes an EncoderException whose message is the fixed prefix
            // followed by the cause's message.
            throw new EncoderException(ComposeState.appendMessage(e, new StringBuilder("exception encoding base64 string: ")), e);
        }
        byte[] encoded = stream.toByteArray();
        // Each pass copies up to one buffer's worth of encoded bytes and writes them as one line.
        // With a 64-char buffer and 136 bytes, the lines hold 64, 64 and 8 characters.
        for (int i = 0; i < encoded.length; i += buffer1.length) {
            int index = 0;
            while (index != buffer1.length && i + index < encoded.length) {
                // Base64 output is ASCII, so casting each byte to char keeps it intact.
                buffer1[index] = (char) encoded[i + index];
                index++;
            }
            write(buffer1, 0, index);
            newLine();
        }

        write("-----END " + type + "-----");
        newLine();
    }
}
