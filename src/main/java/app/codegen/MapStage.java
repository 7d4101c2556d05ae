/*
 * A stage whose invoke ignores both of its arguments and always returns null.
 */
package app.codegen;

import runtime.async.ResumeCallback;

public final class MapStage implements GSMainRepository {
    @Override
    public Object invoke(Emitter input, ResumeCallback output) {
        return null;
    }
}
