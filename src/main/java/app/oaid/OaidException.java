/*
 * Unchecked OAID failure, built from either a message or a wrapped cause.
 */
package app.oaid;

public final class OaidException extends RuntimeException {

    public OaidException(String message) {
        super(message);
    }

    public OaidException(Throwable cause) {
        super(cause);
    }
}
