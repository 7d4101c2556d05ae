/*
 * Generic contract in which emit takes a T and a callback accepting Done or a supertype, and
 * returns Object.
 */
package app.codegen;

import runtime.Done;
import runtime.async.Callback;

public interface Emitter<T> {
    Object emit(T arg, Callback<? super Done> sig);
}
