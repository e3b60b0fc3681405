/*
 * Serializes a ProcessDetails value by adding its process name, pid, importance and
 * default-process flag to the encoder context, each under its own fixed field key.
 */
package app.support;

import app.support.af2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ProcessDetailsEncoder implements ObjectEncoder {
    /**
     * One shared instance is enough because the encoder keeps no per-call state, and the keys are
     * built once when the class loads.
     */
    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();

    public static final af2 PROCESS_NAME_KEY = af2.c("processName");
    public static final af2 PID_KEY = af2.c("pid");
    public static final af2 IMPORTANCE_KEY = af2.c("importance");
    public static final af2 DEFAULT_PROCESS_KEY = af2.c("defaultProcess");

    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // Both parameters are cast without a check, so anything other than a ProcessDetails and an
        // ObjectEncoderContext throws ClassCastException.
        ProcessDetails processDetails = (ProcessDetails) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        objectEncoderContext.add(PROCESS_NAME_KEY, processDetails.processName);
        objectEncoderContext.add(PID_KEY, processDetails.pid);
        objectEncoderContext.add(IMPORTANCE_KEY, processDetails.importance);
        objectEncoderContext.add(DEFAULT_PROCESS_KEY, processDetails.isDefaultProcess);
    }
}
