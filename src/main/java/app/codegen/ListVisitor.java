package app.codegen;

import runtime.async.Callback;

/**
 * Implements GSMainRepository, but visit always throws UnsupportedOperationException and never
 * uses the emitter.
 */
public final class ListVisitor implements GSMainRepository {
    @Override
    public Object visit(Emitter url, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
