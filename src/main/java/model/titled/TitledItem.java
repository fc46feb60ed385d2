/*
 * Contract for any item that can supply a title string through getTitle.
 */
package model.titled;

public interface TitledItem {
    String getTitle();
}
