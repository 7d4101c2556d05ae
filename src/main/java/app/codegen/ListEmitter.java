package app.codegen;

import runtime.async.ResumeCallback;

public final class ListEmitter implements Emitter {
    @Override
    public Object emit(Object value, ResumeCallback emitter) {
        return null;
    }
}
