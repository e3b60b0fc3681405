/*
 * Tracks whether a positional-read file is closed and how many sources are open on it, guarding
 * both under one ReentrantLock. sourceAt refuses once closed and counts each new source; close
 * marks the handle closed once and calls doClose only if no source is open at that moment.
 */
package app.support;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

    /** Base class for positional reads that is released once closed and no source is open. */
    public abstract class FileHandle implements Closeable {
        public boolean closed;
        public int openCount;
        public final ReentrantLock lock = new ReentrantLock();

        public abstract int read(long position, byte[] buffer, int offset, int byteCount);

        public abstract long fileLength() throws IOException;

        public abstract void doClose();


        @Override
        public final void close() {
            lock.lock();
            try {
                if (closed) return;
                closed = true;
                // With sources still open, close returns without doClose; the closed flag stays
                // set, so sourceAt and size now throw.
                if (openCount != 0) return;
            } finally {
                lock.unlock();
            }
            // doClose runs after the lock is released, and only on the first close call.
            doClose();
        }

        public final FileHandleSource sourceAt(
                long fileOffset) {
            lock.lock();
            try {
                if (closed) throw new IllegalStateException("closed");
                openCount++;
            } finally {
                lock.unlock();
            }

            return new FileHandleSource(this, fileOffset);
        }

        public final long size() throws IOException {
            lock.lock();
            try {
                if (closed) throw new IllegalStateException("closed");
            } finally {
                lock.unlock();
            }

            // fileLength runs outside the lock, so the closed check covers only the moment before
            // the call.
            return fileLength();
        }
    }
