package app.model.callback;

/**
 * Empty interface; ResultHolder keeps a reference of this type.
 */
public interface ResultCallback {

}
