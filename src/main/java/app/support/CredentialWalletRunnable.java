package app.support;

import in.gov.torvolin.views.vcredentials.CredentialWalletActivity;

/**
 * Posted by CredentialWalletObserver once a credential request has answered: the request is over,
 * so the create button follows the list's visibility again (CredentialWalletActivity.toggleBottomBar).
 */
public final class CredentialWalletRunnable implements Runnable {
    public final CredentialWalletActivity activity;
    public final int kind;

    public CredentialWalletRunnable(CredentialWalletActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.toggleBottomBar();
    }
}
