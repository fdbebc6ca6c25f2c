// Stand-in for the Meta Audience Network SDK, which cannot reach its servers here: only the
// members this app calls. An empty placement id fails to load; any other loads a plain ad that
// names it, on the main thread.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    /**
     * This stub's AdError holds only a message; the SDK's also carries an error code, given with
     * it in AdError(int, String).
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
