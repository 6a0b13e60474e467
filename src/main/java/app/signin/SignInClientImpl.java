/*
 * Drives the sign-in step of a client connection. When the connection reports connected,
 * onConnected builds a ResolveAccountRequest from the client's account, its session id and, for
 * the default account, the stored default sign-in account, then sends it to the remote sign-in
 * service along with this object. The reply arrives in onSignInComplete, which hands its
 * ConnectionStatus to the ClientConnection held in signInListener. Both signInClient and
 * signInListener must be set before these callbacks fire, and a suspension disconnects the sign-in
 * client.
 */
package app.signin;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import api.ApiClient;
import api.ClientApi;
import app.auth.SignInAccountStore;
import common.ResolveAccountRequest;
import connection.ConnectionStatus;
import handlers.PostedRunnable;
import signin.SignInClient;
import signin.SignInDefaults;
import signin.SignInOptions;
import signinservice.SignInCallbacksStub;
import signinservice.SignInGmsClient;
import signinservice.SignInRequest;
import signinservice.SignInResponse;
import signinservice.SignInService;

import java.util.Objects;
import java.util.Set;

public final class SignInClientImpl extends SignInCallbacksStub implements SignInCallbacks, ApiClient.FailureListener {
    /**
     * Every instance uses this builder, since the constructor offers no way to choose another.
     */
    public static final ClientApi.ClientBuilder<? extends SignInClient, SignInOptions> DEFAULT_CLIENT_BUILDER = SignInDefaults.clientBuilder;
    public ConnectionResultListener signInListener;
    public SignInClient signInClient;
    public final ClientApi.ClientBuilder<? extends SignInClient, SignInOptions> clientBuilder;
    public final Context context;
    public final Handler handler;
    public final com.google.android.gms.common.internal.ClientSettings clientSettings;
    public final Set<Scope> scopes;

    public SignInClientImpl(Context context, Handler handler, com.google.android.gms.common.internal.ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        // Holds the same Set object as clientSettings.requiredScopes, not a copy, so changes made
        // through either one are seen by both.
        this.scopes = clientSettings.requiredScopes;
        this.clientBuilder = DEFAULT_CLIENT_BUILDER;
    }

    /**
     * cause is ignored; the cast requires signInClient to be a BaseGmsClient.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        ((com.google.android.gms.common.internal.BaseGmsClient) this.signInClient).disconnect();
    }

    /**
     * The cast requires signInListener to be a ClientConnection; any other listener fails with
     * ClassCastException, and an unset one fails with NullPointerException.
     */
    @Override
    public final void onSignInComplete(ConnectionStatus connectionResponse) {
        ((ClientConnection) this.signInListener).handleResult(connectionResponse);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        SignInGmsClient signInClient = (SignInGmsClient) this.signInClient;
        Objects.requireNonNull(signInClient);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(this, "Expecting a valid ISignInCallbacks");
        try {
            Account account = signInClient.clientSettings.account;
            // When the settings carry no account, a fallback Account named "<<default account>>"
            // of type "com.google" is used.
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            GoogleSignInAccount signInAccount = null;
            // The stored default GoogleSignInAccount is loaded only when the name matches the
            // fallback; any other account leaves signInAccount null in the request.
            if ("<<default account>>".equals(account.name)) {
                signInAccount = SignInAccountStore.getInstance(signInClient.context).getDefaultSignInAccount();
            }
            Integer sessionId = signInClient.sessionId;
            // sessionId must already be set on the client; a null one throws NullPointerException
            // with the message "null reference", which the RemoteException handler does not catch.
            Objects.requireNonNull(sessionId, "null reference");
            ResolveAccountRequest resolveAccountRequest = new ResolveAccountRequest(account, sessionId, signInAccount);
            SignInService signInService = (SignInService) signInClient.getService();
            SignInRequest request = new SignInRequest(1, resolveAccountRequest);
            // This object goes with the request as the callback stub.
            signInService.signIn(request, this);
        } catch (RemoteException e) {
            Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
            try {
                // keeps the RemoteException handler below reachable for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                // If the remote call fails, a local SignInResponse holding ConnectionStatus code 8
                // is posted to the handler together with this object, so it is handled later on
                // the handler's thread instead of inside this catch block.
                SignInResponse response = new SignInResponse(1, new ConnectionStatus(8, null), null);
                this.handler.post(new PostedRunnable(this, response));
            } catch (RemoteException ex) {
                Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", e);
            }
        }
    }
}
