package app.codegen;

import runtime.async.ResumeCallback;

public final class LongStage implements GSMainRepository<Long> {
    @Override
    public Object invoke(Emitter input, ResumeCallback output) {
        return null;
    }
}
