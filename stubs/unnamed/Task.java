/*
 * Stand-in for Play services' Task, in the shape the files call: a result or an exception, and
 * listeners told once it completes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Task {
    public boolean complete;
    public Object result;
    public Exception exception;
    public final List<OnCompleteListener> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    void finish() {
        complete = true;
        for (OnCompleteListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
