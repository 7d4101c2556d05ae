package app.codegen;

import runtime.async.Callback;

/**
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException, ignoring the event and
 * the sess callback.
 */
public final class RecordEmitter implements Emitter {
    @Override
    public Object emit(Object event, Callback sess) {
        throw new UnsupportedOperationException();
    }
}
