package app.codegen;

import runtime.async.Callback;

/**
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException, with the callback
 * parameter named req.
 */
public final class ValueEmitter2 implements Emitter {
    @Override
    public Object emit(Object value, Callback req) {
        throw new UnsupportedOperationException();
    }
}
