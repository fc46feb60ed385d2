/*
 * Title and value pair for selection lists. Only the title is exposed through TitledItem, while
 * the value stays in its public field.
 */
package app.common;

import model.titled.TitledItem;

public class SelectItem implements TitledItem {
    public String title;
    public String value;

    public SelectItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
