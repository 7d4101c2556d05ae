package app.codegen;

import runtime.async.Callback;

/**
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException, leaving the callback
 * uncalled.
 */
public final class QueueEmitter implements Emitter {
    @Override
    public Object emit(Object delta, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
