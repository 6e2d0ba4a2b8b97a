// Stand-in for the unserved library PRDownloader (com.downloader.Error): why a download failed,
// either the server's answer (an HTTP status that is not a success) or a connection or file error.
package com.downloader;

public class Error {
    private final boolean serverError;
    private final int responseCode;
    private final String serverErrorMessage;
    private final Exception connectionException;

    private Error(boolean serverError, int responseCode, String serverErrorMessage,
            Exception connectionException) {
        this.serverError = serverError;
        this.responseCode = responseCode;
        this.serverErrorMessage = serverErrorMessage;
        this.connectionException = connectionException;
    }

    /** The server answered with an HTTP status that is not a success. */
    public static Error server(int responseCode, String message) {
        return new Error(true, responseCode, message, null);
    }

    /** The connection failed or the file could not be written. */
    public static Error connection(Exception exception) {
        return new Error(false, 0, null, exception);
    }

    /** The HTTP status line's message of a server error, null for a connection error. */
    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    @Override
    public String toString() {
        return serverError
                ? "Error{server " + responseCode + " " + serverErrorMessage + "}"
                : "Error{connection " + connectionException + "}";
    }
}
