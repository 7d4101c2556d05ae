/*
 * A stage typed over Object, whose invoke ignores both arguments and returns null.
 */
package app.codegen;

import runtime.async.ResumeCallback;

public final class ObjectStage implements GSMainRepository<Object> {
    @Override
    public Object invoke(Emitter input, ResumeCallback output) {
        return null;
    }
}
