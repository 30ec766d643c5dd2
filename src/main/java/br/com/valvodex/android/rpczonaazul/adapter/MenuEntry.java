package br.com.valvodex.android.rpczonaazul.adapter;

/**
 * One row of the menu: title, icon, the URL it opens (null when it opens a screen of its own) and
 * an optional badge.
 */
public class MenuEntry {

    private final String title;
    /**
     * A drawable resource id, as MenuAdapter uses it. 0 shows no icon.
     */
    private final int icon;
    private final String subtitle;
    /**
     * Only the badge and its visibility change after construction. The badge stays null until
     * setBadge.
     */
    private boolean badgeVisible;
    private String badge;

    public MenuEntry(String title, int icon, String subtitle, boolean badgeVisible) {
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.badgeVisible = badgeVisible;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    public void setBadgeVisible(boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }
}
