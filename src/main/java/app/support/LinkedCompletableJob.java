/*
 * A coroutine Job that is finished explicitly through complete or completeExceptionally rather
 * than by a running body. At construction it attaches to an optional parent job, then walks the
 * parent chain once and caches whether any ancestor handles exceptions. JobSupport reads that
 * cached flag through the overridden getter. Both completion methods pass a final state to
 * makeCompleting and return its boolean.
 */
package app.support;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LinkedCompletableJob extends JobSupport implements CompletableJob {
	private final boolean handlesException;

	public LinkedCompletableJob(@Nullable Job job) {
		// Passing true makes the job start in the active state.
		super(true);
		// This must come before the flag is computed, because the walk below reads the parent
		// handle that this call sets up.
		initParentJob(job);
		this.handlesException = handlesException();
	}

	// Walks up the parent chain to find whether any ancestor handles exceptions.
	private final boolean handlesException() {
		// Returns true at the first ancestor whose own flag is true. Returns false once the chain
		// ends, that is, when a handle is not a ChildEntry or its job is null. Example: a parent
		// flag of false and a grandparent flag of true give true after two steps.
		JobSupport job;
		ChildHandle parentHandle = getParentHandle$kotlinx_coroutines_core();
		JobEntry node = parentHandle instanceof ChildEntry ? (ChildEntry) parentHandle : null;
		if (node == null || (job = node.getJob()) == null) {
			return false;
		}
		do {
			if (job.getHandlesException$kotlinx_coroutines_core()) {
				return true;
			}
			ChildHandle nextHandle = job.getParentHandle$kotlinx_coroutines_core();
			JobEntry nextNode = nextHandle instanceof ChildEntry ? (ChildEntry) nextHandle : null;
			if (nextNode == null) {
				return false;
			}
			job = nextNode.getJob();
		} while (job != null);
		return false;
	}

    @Override // kotlinx.coroutines.CompletableJob
	public boolean complete() {
		// Completes normally with DefaultSentinel.INSTANCE as the state and returns whatever
		// makeCompleting reports.
		return makeCompleting$kotlinx_coroutines_core(DefaultSentinel.INSTANCE);
	}

    @Override // kotlinx.coroutines.JobSupport
	public boolean getHandlesException$kotlinx_coroutines_core() {
		return this.handlesException;
	}

	@Override // kotlinx.coroutines.CompletableJob
	public boolean completeExceptionally(@NotNull Throwable exception) {
		// Wraps the exception in FailedState, so the job completes as failed with that cause.
		return makeCompleting$kotlinx_coroutines_core(new FailedState(exception, false, 2, null));
	}

    @Override // kotlinx.coroutines.JobSupport
	public boolean getOnCancelComplete$kotlinx_coroutines_core() {
		return true;
	}
}
