/*
 * Receives an ID fetch outcome: the ID string, or the failure's exception.
 */
package app.oaid;

public interface OaidCallback {

    void onOaidLoaded(String oaid);

    void onOaidFailed(Exception error);
}
