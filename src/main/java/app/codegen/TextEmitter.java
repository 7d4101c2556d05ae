package app.codegen;

import runtime.async.Callback;

/**
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException for every value.
 */
public final class TextEmitter implements Emitter {
    @Override
    public Object emit(Object value, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
