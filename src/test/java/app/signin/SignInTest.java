/*
 * Robolectric tests for the sign-in call path: a ResultApiCall runs an ApiOperation against an
 * ApiConnection and completes a TaskSource's task with a result or an exception. op builds an
 * operation that throws the given exception or sets "done", and run executes it through the shared
 * connection. Other tests cover CallTracker's pending tasks, unregister calls on the connection's
 * listener map, operations sent to services through their clients, and SignInClientImpl reporting
 * to a ClientConnection.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiConnection;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import api.ClientApi;
import api.ResolvableStatusException;
import api.StatusException;
import app.auth.SignInAccountStore;
import calls.MethodCall;
import remote.RemoteClient;
import remote.RemoteRequest;
import remote.RemoteServiceProxy;
import reporting.ReportingClient;
import reporting.ReportingService;
import signinservice.SignInGmsClient;
import signinservice.SignInService;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * The operations built by op never use the client they are given, so this connection is built
     * with null.
     */
    final ApiConnection<?> connection = new ApiConnection<>(null);
    final ExceptionMapper mapper = new ExceptionMapper();

    static ApiOperation<ClientApi.Client, String> op(boolean autoResolve, Exception thrown) {
        return new ApiOperation<ClientApi.Client, String>(null, autoResolve, 0) {
            @Override
            public void run(ClientApi.Client client, TaskSource<String> source) throws RemoteException {
                // RemoteException is checked and thrown as is. Any other exception passed must be
                // a RuntimeException, or the cast fails.
                if (thrown instanceof RemoteException) throw (RemoteException) thrown;
                if (thrown != null) throw (RuntimeException) thrown;
                source.task.setResult("done");
            }
        };
    }

    /**
     * Executes at once and returns the source so the caller reads the finished task. An exception
     * leaving execute propagates to the caller.
     */
    TaskSource<String> run(Exception thrown) throws DeadObjectException {
        TaskSource<String> source = new TaskSource<>();
        new ResultApiCall<>(0, op(false, thrown), source, mapper).execute(connection);
        return source;
    }

    @Test
    public void resultApiCallRunsItsOperationIntoItsTask() throws Exception {
        assertEquals("done", run(null).task.result);
        // A plain RemoteException becomes a StatusException with code 19 and a message of the
        // simple class name, a colon and the exception's message.
        Status status = ((StatusException) run(new RemoteException("gone")).task.exception).status;
        assertEquals(19, status.code);
        assertEquals("RemoteException: gone", status.message);
        RuntimeException boom = new IllegalStateException();
        // A RuntimeException reaches the task as the very same object, unwrapped.
        assertSame(boom, run(boom).task.exception);
        // DeadObjectException, though a RemoteException, is thrown out of execute instead of being
        // mapped into the task.
        assertThrows(DeadObjectException.class, () -> run(new DeadObjectException()));
        // The constructor throws IllegalArgumentException for 2 together with an operation built
        // with autoResolve true.
        assertThrows(IllegalArgumentException.class, () -> new ResultApiCall<>(2, op(true, null), new TaskSource<>(), mapper));
    }

    @Test
    public void failedStatusWithAResolutionIsResolvable() {
        TaskSource<String> plain = new TaskSource<>(), resolvable = new TaskSource<>();
        Status status = new Status(6, "resolve me");
        // Without a resolution, setFailure gives exactly a StatusException, not a subclass.
        new ResultApiCall<>(0, op(false, null), plain, mapper).setFailure(status);
        assertEquals(StatusException.class, plain.task.exception.getClass());
        status.resolution = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        new ResultApiCall<>(0, op(false, null), resolvable, mapper).setFailure(status);
        // Once the status carries a PendingIntent resolution, the same failure becomes a
        // ResolvableStatusException.
        assertTrue(resolvable.task.exception instanceof ResolvableStatusException);
    }

    @Test
    public void registerListenerTracksTheTaskUntilItCompletes() throws Exception {
        CallTracker tracker = new CallTracker();
        TaskSource<String> source = new TaskSource<>();
        ResultApiCall<String> call = new ResultApiCall<>(0, op(false, null), source, mapper);
        call.registerListener(tracker, true);
        // Registering adds the task's source to pendingTasks at once.
        assertTrue(tracker.pendingTasks.containsKey(source));
        call.execute(connection);
        shadowOf(Looper.getMainLooper()).idle();
        // The source must be gone once the task has completed and the main looper has run.
        assertFalse(tracker.pendingTasks.containsKey(source));
    }

    @Test
    public void listenerUnregisterCallCompletesItsTaskOnce() throws Exception {
        ListenerKey<?> key = new ListenerKey<>();
        TaskSource<Boolean> source = new TaskSource<>(), registered = new TaskSource<>();
        ListenerUnregisterCall call = new ListenerUnregisterCall(key, source);
        // With no registration for the key, the call completes its task with false.
        call.execute(connection);
        connection.listeners.put(key, new ListenerRegistration());
        call.execute(connection); // a found registration ends in throw null, too late for the task
        // The second execute leaves the finished task unchanged: still false and with no
        // exception.
        assertEquals(Boolean.FALSE, source.task.result);
        assertNull(source.task.exception);
        connection.listeners.put(key, new ListenerRegistration());
        new ListenerUnregisterCall(key, registered).execute(connection);
        // A fresh call that finds a registration ends its own task with a NullPointerException.
        assertTrue(registered.task.exception instanceof NullPointerException);
    }

    @Test
    public void signInOperationCallsTheServiceThroughItsBinder() throws Exception {
        TaskSource<Object> source = new TaskSource<>(), report = new TaskSource<>();
        SignInOperation op = new SignInOperation(new ApiOperation.Spec(new MethodCall(0, new RemoteRequest())), null, false, 0);
        new ResultApiCall<>(0, op, source, mapper).execute(new ApiConnection<>(new RemoteClient(app, new RemoteServiceProxy.Service())));
        // Through RemoteClient this sign-in request ends in a StatusException with status code 4.
        assertEquals(4, ((StatusException) source.task.exception).status.code);
        op = new SignInOperation(new ApiOperation.Spec(new MethodCall(11, new TelemetryData(3))), null, false, 0);
        new ResultApiCall<>(0, op, report, mapper).execute(new ApiConnection<>(new ReportingClient(app, new ReportingService.Service())));
        // The reporting call completes with neither result nor exception, and the service logs the
        // telemetry value 3 under "ReportingService".
        assertTrue(report.task.complete);
        assertNull(report.task.result);
        assertNull(report.task.exception);
        assertEquals("report 3", ShadowLog.getLogsForTag("ReportingService").get(0).msg);
    }

    @Test
    public void signInClientAsksTheServiceForTheStoredDefaultAccount() {
        // A fresh store reads the account written below, which the service names in its log.
        SignInAccountStore.instance = null;
        app.getSharedPreferences("com.google.android.gms.signin", 0).edit().putString("defaultGoogleSignInAccount", "42")
                .putString("googleSignInAccount:42", "{\"email\":\"a@b.c\"}").commit();
        ClientSettings settings = new ClientSettings(null, Collections.emptySet());
        SignInClientImpl impl = new SignInClientImpl(app, new Handler(Looper.getMainLooper()), settings);
        impl.signInClient = new SignInGmsClient(app, settings, 7, new SignInService.Service());
        ClientConnection listener = new ClientConnection();
        impl.signInListener = listener;
        // The first connection reports code 4 at once, and the service logs session 7 and the
        // stored email.
        impl.onConnected(null);
        assertEquals(4, listener.result.code);
        assertEquals("<<default account>> (session 7, stored a@b.c) is not signed in", ShadowLog.getLogsForTag("SignInService").get(0).msg);
        // After a suspension, onConnected leaves the result at 4 until the main looper runs; then
        // the listener sees 8.
        impl.onConnectionSuspended(1);
        impl.onConnected(null);
        assertEquals(4, listener.result.code);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, listener.result.code);
    }
}
