/*
 * Wraps a two-argument stage function as a step. apply passes the emitter and resume callback
 * straight to that function. It then turns every result except the suspension marker into the unit
 * value, so callers see either a suspension or a completed step.
 */
package app.codegen;

import runtime.UnitValue;
import runtime.async.ResumeCallback;
import runtime.async.markers.SuspendMarkers;
import runtime.platform.functions.BinaryFunction;

public final class FallbackStep<T> extends Step<T> {
    public final BinaryFunction<Emitter<? super T>, ResumeCallback<? super UnitValue>, Object> stage;

    public FallbackStep(BinaryFunction<? super Emitter<? super T>, ? super ResumeCallback<? super UnitValue>, ? extends Object> stage) {
        // The wildcard bounds accept functions over wider argument types, and the unchecked cast
        // fixes them to the exact types that apply supplies.
        this.stage = (BinaryFunction<Emitter<? super T>, ResumeCallback<? super UnitValue>, Object>) stage;
    }

    @Override
    public Object apply(Emitter<? super T> output, ResumeCallback<? super UnitValue> next) {
        // The comparison below is by identity, so only the shared marker instance counts as
        // suspension and any other result, null included, becomes the unit value.
        final Object result = this.stage.invoke(output, next);
        // A suspended stage hands back the marker; otherwise the step completes with the unit value.
        if(result == SuspendMarkers.getSuspendedMarker()) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
