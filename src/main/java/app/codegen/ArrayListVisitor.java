/*
 * Implements GSMainRepository, but visit always throws UnsupportedOperationException without
 * reading either argument.
 */
package app.codegen;

import runtime.async.Callback;

public final class ArrayListVisitor implements GSMainRepository {
    @Override
    public Object visit(Emitter session, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
