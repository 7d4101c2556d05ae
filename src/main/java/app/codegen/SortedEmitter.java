package app.codegen;

import runtime.async.Callback;

/**
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException, ignoring the target
 * and the sess callback.
 */
public final class SortedEmitter implements Emitter {
    @Override
    public Object emit(Object target, Callback sess) {
        throw new UnsupportedOperationException();
    }
}
