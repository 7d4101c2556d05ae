/*
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException and never completes the
 * callback.
 */
package app.codegen;

import runtime.async.Callback;

public final class ClassEmitter implements Emitter {
    @Override
    public Object emit(Object url, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
