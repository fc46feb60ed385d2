/*
 * Plain mutable holder for one path string, which stays null until assigned.
 */
package dialog.choosepicture.listeners;

public class PickerPathHolder {
    public String path;
}
