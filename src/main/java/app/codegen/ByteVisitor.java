/*
 * Keeps child repositories and a Merger in public fields, while visit always throws
 * UnsupportedOperationException.
 */
package app.codegen;

import runtime.async.Callback;
import runtime.fn.multi.Merger;

public final class ByteVisitor implements GSMainRepository {
    public GSMainRepository[] children;
    public Merger child;

    @Override
    public Object visit(Emitter entries, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
