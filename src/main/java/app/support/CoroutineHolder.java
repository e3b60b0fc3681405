/*
 * Builds one shared SpringAnimationSpec at class load, from Coroutines.createSpec(1, new
 * PackedOffset(IdGenerator.pack(1, 1))).
 */
package app.support;

public abstract class CoroutineHolder {

    public static final SpringAnimationSpec defaultSpec;

    static {
        int i = PackedOffset.defaultCode;
        IoContextHolder ioContextHolder = DispatcherHolder.ioContext;
        long j = IdGenerator.pack(1, 1);
        defaultSpec = Coroutines.createSpec(1, new PackedOffset(j));
    }
}
