/*
 * Countdown timer that, on expiry, advances state on an issued-documents fragment and requests an
 * updated pending-request count through the view model. It observes the result with a refresh
 * callback. Type 1 runs for ten seconds and every other type for twenty, with ticks every second.
 * On finish, type 0 increments retryCount while other types increment pageNumber, and both
 * increment scrollPosition and send the new value. Nothing happens on finish once the fragment's
 * rootView is null.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.os.CountDownTimer;

import in.gov.torvolin.viewmodels.IssuedDocViewModel;

public final class OtpCountDownTimer extends CountDownTimer {
    public final int timerType;
    public final IssuedDocsFragment fragment;
    public final String usersId;
    public final int operationType;
    public final String category;
    public final String referralId;
    public final DocItemBinding listener;

    public OtpCountDownTimer(IssuedDocsFragment fragment, String usersId, int operationType, String category, String referralId, DocItemBinding listener, int timerType) {
        // Example: type 1 gives 10000 ms, and type 0 or any other value gives 20000 ms. The tick
        // interval is 1000 ms in both cases.
        super(timerType == 1 ? 10000L : 20000L, 1000L);
        this.timerType = timerType;
        this.fragment = fragment;
        this.usersId = usersId;
        this.operationType = operationType;
        this.category = category;
        this.referralId = referralId;
        this.listener = listener;
    }

    private final void onFirstTimerTick(long millisUntilFinished) {
    }

    private final void onSecondTimerTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        switch (this.timerType) {
            case 0:
                IssuedDocsFragment issuedDocsFragment = this.fragment;
                // Skips all work once rootView is null, so a timer that outlives the view changes
                // no counters and does not ask for a view lifecycle owner.
                if (issuedDocsFragment.rootView != null) {
                    issuedDocsFragment.retryCount++;
                    // Example: a scrollPosition of 2 becomes 3, and 3 is the value passed to
                    // updatePendingRequestCount.
                    int i = issuedDocsFragment.scrollPosition + 1;
                    issuedDocsFragment.scrollPosition = i;
                    // Kotlin lateinit check: an unset viewModel throws
                    // UninitializedPropertyAccessException, so the throw null is never reached.
                    if (issuedDocsFragment.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Observing with the view lifecycle owner ties the observation to the
                    // fragment's view. The callback receives 3 here and 4 in the default branch.
                    IssuedDocViewModel.updatePendingRequestCount(i, this.usersId).observe(issuedDocsFragment.getViewLifecycleOwner(), new ObserverAdapter(new IssuedDocRefreshCallback(issuedDocsFragment, this.usersId, this.operationType, this.category, this.referralId, this.listener, 3), 20));
                }
                return;
            // Every type other than 0, including 1, lands here.
            default:
                IssuedDocsFragment issuedDocsFragment2 = this.fragment;
                if (issuedDocsFragment2.rootView != null) {
                    issuedDocsFragment2.pageNumber++;
                    int i2 = issuedDocsFragment2.scrollPosition + 1;
                    issuedDocsFragment2.scrollPosition = i2;
                    if (issuedDocsFragment2.viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Same request as the type-0 branch, except the callback is built with 4.
                    IssuedDocViewModel.updatePendingRequestCount(i2, this.usersId).observe(issuedDocsFragment2.getViewLifecycleOwner(), new ObserverAdapter(new IssuedDocRefreshCallback(issuedDocsFragment2, this.usersId, this.operationType, this.category, this.referralId, this.listener, 4), 20));
                }
                return;
        }
    }

    // Neither timer type does any work per tick.
    @Override
    public void onTick(long j) {
        switch (this.timerType) {
        }
    }
}
