/*
 * Records one fragment operation: a command, the fragment it acts on, whether it pops, four
 * animation resources, and old and new lifecycle states.
 */
package app.support;

import androidx.lifecycle.Lifecycle;

public final class FragmentOp {
    public int command;
    public androidx.fragment.app.Fragment fragment;
    public boolean popping;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public Lifecycle.State oldState;
    public Lifecycle.State newState;
    public FragmentOp(int cmd, androidx.fragment.app.Fragment fragment) {
        this.command = cmd;
        this.fragment = fragment;
        this.popping = false;
        // Both states start at RESUMED. The no-argument constructor leaves both null and the
        // command at 0.
        this.newState = this.oldState = Lifecycle.State.RESUMED;
    }

    /**
     * The third argument is never read. Choosing this overload is what sets popping to true.
     */
    public FragmentOp(int cmd, androidx.fragment.app.Fragment fragment, int isPop) {
        this.command = cmd;
        this.fragment = fragment;
        this.popping = true;
        this.newState = this.oldState = Lifecycle.State.RESUMED;
    }

    public FragmentOp() {
    }
}
