/*
 * A lock that pairs an in-process lock per name with an optional lock on a file named name.lck in
 * a given directory. Instances built with the same name share one ReentrantLock from a static map,
 * so threads in this process queue on it, while the file lock reaches across processes. Each
 * acquire must be followed by release on the same instance, which closes the file channel and then
 * unlocks.
 */
package app.support;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedFileLock {
    public static final HashMap LOCKS_BY_NAME = new HashMap();
    public FileChannel channel;
    public final boolean exclusive;
    public final File lockFile;
    public final Lock threadLock;

    public NamedFileLock(String name, File lockDir, boolean exclusive) {
        this.exclusive = exclusive;
        // A null directory leaves lockFile null, and acquire(true) then quietly holds only the
        // thread lock.
        this.lockFile = lockDir != null ? new File(lockDir, name.concat(".lck")) : null;
        // The map is guarded by its own monitor, so two constructors given a new name cannot each
        // create a separate lock.
        synchronized (LOCKS_BY_NAME) {
            HashMap map = LOCKS_BY_NAME;
            Lock reentrantLock = (Lock) map.get(name);
            if (reentrantLock == null) {
                reentrantLock = new ReentrantLock();
                map.put(name, reentrantLock);
            }
            this.threadLock = reentrantLock;
        }
    }

    /** Takes the in-process lock and, if asked, also a lock on the lock file. */
    public final void acquire(boolean useFileLock) {
        // The thread lock is taken first and stays held even if the file lock fails, so release is
        // still required.
        this.threadLock.lock();
        if (useFileLock) {
            try {
                if (this.lockFile == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = this.lockFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(this.lockFile).getChannel();
                try {
                    // Blocks until the file lock is granted; if locking fails, the channel is
                    // closed before the error is rethrown.
                    channel.lock();
                } catch (IOException e) {
                    channel.close();
                    throw e;
                }
                this.channel = channel;
            } catch (IOException e) {
                // Any I/O failure, including a missing directory, is swallowed: the caller then
                // holds the thread lock but no file lock.
                this.channel = null;
            }
        }
    }

    public final void release() {
        try {
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                // Closing the channel also releases its file lock.
                fileChannel.close();
            }
        } catch (IOException unused) {
        }
        // The thread lock is released after the channel close, whatever that close did.
        this.threadLock.unlock();
    }
}
