/*
 * Holds a public array of stages and a transform function, while invoke ignores both of its
 * arguments and returns null.
 */
package app.codegen;

import runtime.async.ResumeCallback;
import runtime.platform.functions.TransformFunction;

public final class ArrayHolder implements GSMainRepository {
    public GSMainRepository[] stages;
    public TransformFunction next;

    @Override
    public Object invoke(Emitter input, ResumeCallback output) {
        return null;
    }
}
