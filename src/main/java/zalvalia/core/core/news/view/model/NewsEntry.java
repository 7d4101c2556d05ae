package zalvalia.core.core.news.view.model;

/**
 * One news item of the list: how its images are laid out and how many it has.
 */
public class NewsEntry {
    /**
     * Set once in the constructor and never changed.
     */
    private final int imageMode;
    private final int imageCount;

    public NewsEntry(int imageMode, int imageCount) {
        this.imageMode = imageMode;
        this.imageCount = imageCount;
    }

    public int getImageMode() {
        return imageMode;
    }

    public int getImageCount() {
        return imageCount;
    }
}
