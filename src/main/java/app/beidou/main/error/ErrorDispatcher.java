package app.beidou.main.error;

import io.reactivex.functions.Consumer;

/**
 * Where the app hands network errors that no screen handles itself.
 */
public class ErrorDispatcher {

    public static Consumer<Throwable> throwableHandler;
}
