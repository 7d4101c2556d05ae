package com.valnoto.calculator.lightspeed.api;

import kotlin.jvm.internal.Intrinsics;

public final class GSApiException extends RuntimeException {

    public int code;
    public String message;

    public GSApiException(int code, String message) {
        super();
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }
}
