// Stand-in for the maker's stark framework (not served by any registry): selectable list item.
package stark.common.basic.bean;

/**
 * Base of list items that can be marked as selected.
 */
public class SelBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
