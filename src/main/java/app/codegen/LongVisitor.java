package app.codegen;

import runtime.async.Callback;

/**
 * Binds GSMainRepository to Long, yet visit still takes a raw Emitter and always throws
 * UnsupportedOperationException.
 */
public final class LongVisitor implements GSMainRepository<Long> {
    @Override
    public Object visit(Emitter ctx, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
