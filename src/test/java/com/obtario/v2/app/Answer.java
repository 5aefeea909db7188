/*
 * Each of the three replies sets answered, so a test can tell a pending call (false) from one
 * answered with null. The value, error code and message, or notImplemented flag keep what that
 * reply carried; error details are not kept.
 */
package com.obtario.v2.app;

import unnamed.MethodResult;

/** Test helper: records how a method call was answered. */
final class Answer implements MethodResult {
    boolean answered;
    Object value;
    String errorCode;
    String errorMessage;
    boolean notImplemented;

    @Override
    public void success(Object result) {
        answered = true;
        value = result;
    }

    @Override
    public void error(String code, String message, Object details) {
        answered = true;
        errorCode = code;
        errorMessage = message;
    }

    @Override
    public void notImplemented() {
        answered = true;
        notImplemented = true;
    }
}
