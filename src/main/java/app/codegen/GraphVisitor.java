package app.codegen;

import runtime.async.Callback;
import runtime.fn.multi.Combiner;

/**
 * Keeps child repositories and a Combiner in public mutable fields, while visit always throws
 * UnsupportedOperationException.
 */
public final class GraphVisitor implements GSMainRepository {
    public GSMainRepository[] children;
    public Combiner child;

    @Override
    public Object visit(Emitter value, Callback sig) {
        throw new UnsupportedOperationException();
    }
}
