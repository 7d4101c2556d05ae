package app.codegen;

import runtime.async.Callback;

/**
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException, ignoring both the
 * value and the callback.
 */
public final class FloatEmitter implements Emitter {
    @Override
    public Object emit(Object value, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
