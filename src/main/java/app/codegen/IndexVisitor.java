package app.codegen;

import runtime.async.Callback;

/**
 * Implements GSMainRepository, but visit always throws UnsupportedOperationException and never
 * invokes the callback.
 */
public final class IndexVisitor implements GSMainRepository {
    @Override
    public Object visit(Emitter sock, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
