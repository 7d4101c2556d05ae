package app.codegen;

import runtime.async.Callback;

/**
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException for every item.
 */
public final class TupleEmitter implements Emitter {
    @Override
    public Object emit(Object item, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
