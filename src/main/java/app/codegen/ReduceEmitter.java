package app.codegen;

import runtime.async.ResumeCallback;

public final class ReduceEmitter implements Emitter {
    @Override
    public Object emit(Object value, ResumeCallback emitter) {
        return null;
    }
}
