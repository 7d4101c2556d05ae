package app.codegen;

import runtime.async.Callback;

/**
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException, whatever input it
 * receives.
 */
public final class NumberEmitter implements Emitter {
    @Override
    public Object emit(Object req, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
