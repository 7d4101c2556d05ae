/*
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException, so the callback never
 * runs.
 */
package app.codegen;

import runtime.async.Callback;

public final class BlockEmitter implements Emitter {
    @Override
    public Object emit(Object s, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
