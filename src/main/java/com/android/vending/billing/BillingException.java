package com.android.vending.billing;

/**
 * Thrown when a billing call fails; carries the result that says why.
 */
public class BillingException extends Exception {

    private final BillingResult result;

    public BillingException(BillingResult result) {
        // The result's message becomes the exception message, so getMessage() and
        // getResult().getMessage() agree.
        super(result.getMessage());
        this.result = result;
    }

    public BillingResult getResult() {
        return result;
    }
}
