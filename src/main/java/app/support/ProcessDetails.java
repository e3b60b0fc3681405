/*
 * Immutable value that holds a process's name, pid and importance, and whether it is the default
 * process. Equality, hash and text are each built from all four fields.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Process details
 */
public final class ProcessDetails {
    public final int importance;
    public final boolean isDefaultProcess;
    public final String processName;
    public final int pid;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    /**
     * Two instances are equal only when all four fields match. The names are compared with a
     * null-tolerant check.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProcessDetails)) {
                return false;
            }
            ProcessDetails processDetails = (ProcessDetails) obj;
            if (!Intrinsics.areEqual(this.processName, processDetails.processName)) {
                return false;
            }
            if (this.pid != processDetails.pid) {
                return false;
            }
            if (this.importance != processDetails.importance) {
                return false;
            }
            if (this.isDefaultProcess != processDetails.isDefaultProcess) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from the name's hash times 31, and hashStep then folds in pid and then
        // importance with 31. processName must not be null here, because its hashCode is called
        // directly.
        int hash = StringHelper.hashStep(this.importance, StringHelper.hashStep(this.pid, this.processName.hashCode() * 31, 31), 31);
        boolean z = this.isDefaultProcess;
        // The flag adds 1 when true and 0 when false.
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hash + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProcessDetails(processName=");
        sb.append(this.processName);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", isDefaultProcess=");
        // The flag and the closing ')' go to a helper that returns the finished string.
        return StringBuilderHelper.appendClosing(sb, this.isDefaultProcess, ')');
    }
}
