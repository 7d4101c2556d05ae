package app.codegen;

import runtime.async.Callback;

/**
 * Implements GSMainRepository, but visit always throws UnsupportedOperationException without
 * reading the emitter or callback.
 */
public final class MapVisitor implements GSMainRepository {
    @Override
    public Object visit(Emitter obj, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
