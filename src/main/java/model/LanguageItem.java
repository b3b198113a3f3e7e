/*
 * Row record whose label, code and icon are set once in the constructor. Only selected has a
 * setter, and it starts false, so a caller marks the chosen row after building the list.
 */
package model;

/**
 * One row of the language picker: its name, language code and flag; selected marks the choice.
 */
public class LanguageItem {
    public String label;
    public String code;
    public int iconRes;
    public boolean selected;

    public LanguageItem(String label, String code, int iconRes) {
        this.label = label;
        this.code = code;
        this.iconRes = iconRes;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
