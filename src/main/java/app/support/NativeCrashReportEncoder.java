/*
 * Firebase encoder that writes a native crash execution record as five named fields. One shared
 * instance and its field descriptors are built once, when the class loads.
 */
package app.support;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.List;

public final class NativeCrashReportEncoder implements ObjectEncoder {
    public static final NativeCrashReportEncoder INSTANCE = new NativeCrashReportEncoder();
    public static final FieldDescriptor THREADS_KEY = FieldDescriptor.of("threads");
    public static final FieldDescriptor EXCEPTION_KEY = FieldDescriptor.of("exception");
    public static final FieldDescriptor APP_EXIT_INFO_KEY = FieldDescriptor.of("appExitInfo");
    public static final FieldDescriptor SIGNAL_KEY = FieldDescriptor.of("signal");
    public static final FieldDescriptor BINARIES_KEY = FieldDescriptor.of("binaries");

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj is the record and obj2 the context; a record that is not an ExecutionImpl fails with
        // ClassCastException.
        ExecutionBase executionBase = (ExecutionBase) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        ExecutionImpl execution = (ExecutionImpl) executionBase;
        List threads = execution.threads;
        // Each value is added under its descriptor's name, such as threads for the thread list, in
        // this order.
        objectEncoderContext.add(THREADS_KEY, threads);
        objectEncoderContext.add(EXCEPTION_KEY, execution.exception);
        objectEncoderContext.add(APP_EXIT_INFO_KEY, execution.appExitInfo);
        objectEncoderContext.add(SIGNAL_KEY, execution.signal);
        objectEncoderContext.add(BINARIES_KEY, execution.binaries);
    }
}
