package app.codegen;

import runtime.async.Callback;

/**
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException and never calls back.
 */
public final class StackEmitter implements Emitter {
    @Override
    public Object emit(Object item, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
