package app.codegen;

import runtime.async.Callback;

public final class FilterEmitter implements Emitter {
    @Override
    public Object emit(Object value, Callback emitter) {
        return null;
    }
}
