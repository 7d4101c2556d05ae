/*
 * A stage whose invoke ignores its emitter and its callback and returns null.
 */
package app.codegen;

import runtime.async.ResumeCallback;

public final class SortStage2 implements GSMainRepository {
    @Override
    public Object invoke(Emitter input, ResumeCallback output) {
        return null;
    }
}
