package app.codegen;

import runtime.async.Callback;

/**
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException and never signals
 * completion.
 */
public final class ObjectEmitter implements Emitter {
    @Override
    public Object emit(Object gs_completed, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
