/*
 * Implements GSMainRepository, but visit always throws UnsupportedOperationException before
 * touching the emitter.
 */
package app.codegen;

import runtime.async.Callback;

public final class ByteArrayVisitor implements GSMainRepository {
    @Override
    public Object visit(Emitter gs_base, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
