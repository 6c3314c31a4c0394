package app.net.upload;

/**
 * What HttpTask sends besides the request itself: how many times a failed call is sent again.
 */
public class RequestConfig {
    /**
     * It defaults to 0, which means a failed call is never resent.
     */
    public int retryCount;
}
