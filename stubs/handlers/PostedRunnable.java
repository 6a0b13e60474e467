// Stand-in for Play services' runnable that hands a sign-in response to the callbacks on the handler's thread.
package handlers;

import signinservice.SignInCallbacksStub;
import signinservice.SignInResponse;

public final class PostedRunnable implements Runnable {
    private final SignInCallbacksStub callbacks;
    private final SignInResponse response;

    public PostedRunnable(SignInCallbacksStub callbacks, SignInResponse response) {
        this.callbacks = callbacks;
        this.response = response;
    }

    @Override
    public void run() {
        callbacks.onSignInComplete(response.status);
    }
}
