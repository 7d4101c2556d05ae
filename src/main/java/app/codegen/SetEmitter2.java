package app.codegen;

import runtime.async.Callback;

/**
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException, ignoring the frame and
 * the sess callback.
 */
public final class SetEmitter2 implements Emitter {
    @Override
    public Object emit(Object frame, Callback sess) {
        throw new UnsupportedOperationException();
    }
}
