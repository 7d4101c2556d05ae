package app.codegen;

import runtime.async.Callback;

/**
 * Implements GSMainRepository, but visit always throws UnsupportedOperationException regardless of
 * its arguments.
 */
public final class NullVisitor implements GSMainRepository {
    @Override
    public Object visit(Emitter remaining, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
