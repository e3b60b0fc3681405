/*
 * Reports check counters by reading the owner's environment.enabled flag on each call. Each
 * counter getter walks an int state through a loop: a start state tests the flag, one of two
 * states sets the result, and a return state ends the loop. Total, pending, passed, warning and
 * info counts give null when the flag is true, while failed and error counts give 1, and every
 * getter gives 0 when it is false. The remaining interface methods read Opaque.value into a local
 * and return.
 */
package com.zallador.talsec.security;

import app.support.Opaque;

public final class SecurityStatusProvider implements SecurityModule.IntegrityChecks {
    /**
     * Back reference set once. Only owner.environment.enabled is read, and it is read on each
     * call, so a change to the flag shows on the next call.
     */
    public final SecurityComponents owner;

    public SecurityStatusProvider(final SecurityComponents owner) {
        this.owner = owner;
    }

    @Override
    public final void reset() {
        final int marker = Opaque.value;
    }

    // Yields null when the environment flag is set, otherwise 0.
    @Override
    public final Integer getTotalCount() {
        // The Integer may be null, so a caller that unboxes it to int without a null check gets a
        // NullPointerException.
        Integer result = null;
        // Trace with the flag false: the start state moves to the state that sets 0, that state
        // moves to the return state, and the loop returns 0 after three passes.
        int state = -133216025;

        while(true) {
            while(true) {
                if (state == -1179928100) {
                    // The next assignments replace this state, so this branch always ends at the
                    // return state with null.
                    state = Opaque.value;
                    result = null;
                    state = -731046560;
                } else if (state == -731046560) {
                    return result;
                } else if (state == -341425724) {
                    result = 0;
                    state = -731046560;
                } else if (state == -133216025) {
                    if (this.owner.environment.enabled) {
                        state = -1179928100;
                    } else {
                        state = -341425724;
                    }
                }
            }
        }
    }

    // Yields null when the environment flag is set, otherwise 0.
    @Override
    public final Integer getPendingCount() {
        Integer result = null;
        int state = -1144716328;

        while(true) {
            while(true) {
                if (state == -2015499952) {
                    result = 0;
                    state = -1513821981;
                } else if (state == -1513821981) {
                    return result;
                } else if (state == -1144716328) {
                    if (this.owner.environment.enabled) {
                        state = 270626081;
                    } else {
                        state = -2015499952;
                    }
                } else if (state == 270626081) {
                    // The read value is replaced two lines down, so the path ends at the return
                    // state with null.
                    state = Opaque.value;
                    result = null;
                    state = -1513821981;
                }
            }
        }
    }

    // Yields null when the environment flag is set, otherwise 0.
    @Override
    public final Integer getPassedCount() {
        Integer result = null;
        int state = -1843680107;

        while(true) {
            while(true) {
                if (state == -1843680107) {
                    if (this.owner.environment.enabled) {
                        state = 1116852159;
                    } else {
                        state = -564619868;
                    }
                } else {
                    if (state == -564619868) {
                        result = 0;
                        state = 891087444;
                        // Continue restarts the loop at once, so the later state checks are
                        // skipped for this pass.
                        continue;
                    }

                    if (state == 891087444) {
                        return result;
                    }

                    if (state == 1116852159) {
                        // The read value is replaced two lines down, so this branch ends at the
                        // return state.
                        state = Opaque.value;
                        result = null;
                        state = 891087444;
                    }
                }
            }
        }
    }

    // Yields 1 when the environment flag is set, otherwise 0.
    @Override
    public final Integer getFailedCount() {
        Integer result = null;
        // The result is never null on return: both branches store 1 or 0 before the return state
        // is reached.
        int state = 1676840442;

        while(true) {

            while(true) {
                if (state == -1829776693) {
                    result = 1;
                    state = -428970808;
                } else if (state == -428970808) {
                    return result;
                } else if (state == 340237312) {
                    result = 0;
                    state = -428970808;
                } else if (state == 1676840442) {
                    if (owner.environment.enabled) {
                        state = -1829776693;
                    } else {
                        state = 340237312;
                    }
                }
            }
        }
    }

    // Yields 1 when the environment flag is set, otherwise 0.
    @Override
    public final Integer getErrorCount() {
        Integer result = null;
        // As with the failed count, both branches store a value, so the caller always gets 1 or 0.
        int state = -305767246;

        while(true) {
            while(true) {
                if (state == -997506965) {
                    result = 0;
                    state = 720886370;
                } else if (state == -458047312) {
                    result = 1;
                    state = 720886370;
                } else if (state == -305767246) {
                    if (this.owner.environment.enabled) {
                        state = -458047312;
                    } else {
                        state = -997506965;
                    }
                } else if (state == 720886370) {
                    return result;
                }
            }
        }
    }

    // Yields null when the environment flag is set, otherwise 0.
    @Override
    public final Integer getWarningCount() {
        Integer result = null;
        int state = -1625528994;

        while(true) {
            while(true) {
                if (state == -1625528994) {
                    if (this.owner.environment.enabled) {
                        state = -1355632156;
                    } else {
                        state = -1148130227;
                    }
                } else {
                    if (state == -1355632156) {
                        state = Opaque.value;
                        result = null;
                    } else if (state == -1148130227) {
                        result = 0;
                    } else if (state == 1926746854) {
                        return result;
                    }

                    // Both assignment states fall through to this shared move to the return state.
                    // The return state exits before reaching it.
                    state = 1926746854;
                }
            }
        }
    }

    // Yields null when the environment flag is set, otherwise 0.
    @Override
    public final Integer getInfoCount() {
        // Trace with the flag true: the start state moves to the null branch, that branch falls to
        // the shared step below, and the next pass returns null.
        Integer result = null;
        int state = 2107989640;

        while(true) {
            while(true) {
                if (state == -1816573148) {
                    return result;
                }

                if (state == -467661360) {
                    result = 0;
                } else if (state == 2016001653) {
                    state = Opaque.value;
                    result = null;
                } else if (state == 2107989640) {
                    if (this.owner.environment.enabled) {
                        state = 2016001653;
                        // Continue skips the shared move to the return state below, so the flag
                        // test only picks the next branch.
                        continue;
                    }

                    state = -467661360;
                    continue;
                }

                // Both assignment branches reach this shared step, which sends the next pass to
                // the return state.
                state = -1816573148;
            }
        }
    }

    @Override
    public final void clearCounters() {
        final int marker = Opaque.value;
    }

    @Override
    public final void flush() {
        final int marker = Opaque.value;
    }

    @Override
    public final void retry() {
        final int marker = Opaque.value;
    }

    @Override
    public final void start() {
        final int marker = Opaque.value;
    }

    @Override
    public final void stop() {
        final int marker = Opaque.value;
    }

    @Override
    public final void pause() {
        final int marker = Opaque.value;
    }

    @Override
    public final void resume() {
        final int marker = Opaque.value;
    }
}
