/*
 * Runs one remote call for a task and sends every failure to that task's source. Remote and
 * runtime exceptions fail the task, while a dead connection is rethrown unchanged.
 * registerListener records the source in the bridge's task map and attaches a completion listener.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

/** Runs a remote call and reports failures through its task source. */
public final class GmsTaskCall extends ApiCallBase {

    public final TaskSource taskSource;

    public final ApiCallSpec featureCheck;

    public final ExceptionMapper errorConverter;

    /**
     * Priority 2 cannot be combined with a feature check that auto-resolves; such a pair fails in
     * the constructor.
     */
    public GmsTaskCall(int priority, ApiCallSpec featureCheck, TaskSource taskSource, ExceptionMapper errorConverter) {
        super(priority);
        this.taskSource = taskSource;
        this.featureCheck = featureCheck;
        this.errorConverter = errorConverter;
        if (priority == 2 && featureCheck.autoResolve) {
            Errors.illegalArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void failWithException(Exception e) {
        this.taskSource.setException(e);
    }

    @Override
    public final void failWithStatus(Status status) {
        // Either exception type fails the same task source that failWithException uses.
        StatusException exception = status.getResolution() != null ? new ResolvableStatusException(status) : new StatusException(status);
        this.taskSource.setException(exception);
    }

    /**
     * Calls the remote method held on featureCheck's parent, passing the connected client and the
     * task source.
     */
    @Override
    public final void doExecute(ClientConnection client) {
        try {
            TaskSource source = this.taskSource;
            try {
                // Lets the checked catch clauses below compile whatever accept declares.
                if (false) {
                    throw (DeadObjectException) null;
                }
                ((RemoteCall) ((ApiCallSpec) this.featureCheck.parent).value).accept(client.client, source);
                return;
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException e) {
                failWithStatus(ApiCallBase.statusFromRemoteException(e));
                return;
            } catch (RuntimeException e) {
                source.setException(e);
                return;
            }
        } catch (Throwable th) {
            // Rethrows through sneakyThrow, so the dead-connection exception leaves this method
            // even though it is checked and not declared.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean isFeatureAvailable(ClientConnection client) {
        // Returns the same autoResolve flag that the constructor checks.
        return this.featureCheck.autoResolve;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientConnection client) {
        return (ApiFeature[]) this.featureCheck.value;
    }

    /**
     * Maps the task source to the enabled flag in the bridge's task map, then attaches a listener
     * built from the bridge and the source to the task's completion.
     */
    @Override
    public final void registerListener(HostBridge bridge, boolean enabled) {
        Boolean value = enabled;
        Map map = (Map) bridge.taskMap;
        TaskSource source = this.taskSource;
        map.put(source, value);
        source.task.addOnCompleteListener(new HostBridge(25, bridge, source, false));
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
