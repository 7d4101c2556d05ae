/*
 * Holds a public stage array and a binary function, while invoke ignores its emitter and callback
 * and returns null.
 */
package app.codegen;

import runtime.async.ResumeCallback;
import runtime.platform.functions.BinaryFunction;

public final class StageArray implements GSMainRepository {
    public GSMainRepository[] stages;
    public BinaryFunction next;

    @Override
    public Object invoke(Emitter input, ResumeCallback output) {
        return null;
    }
}
