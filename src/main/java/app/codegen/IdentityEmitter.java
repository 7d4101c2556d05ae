package app.codegen;

import runtime.async.Callback;

/**
 * Raw-typed Emitter whose emit always throws UnsupportedOperationException instead of returning
 * its argument or completing the callback.
 */
public final class IdentityEmitter implements Emitter {
    @Override
    public Object emit(Object url, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
