package tai.rhyme.assistant;

/** The views of activity_search that SearchActivity looks up. */
public final class ViewIds {
    public static final int searchEdit = R.id.searchEdit;
    public static final int backButton = R.id.backButton;
    public static final int recyclerView = R.id.recyclerView;
    public static final int adContainer = R.id.adContainer;
    public static final int bannerContainer = R.id.bannerContainer;

    private ViewIds() {
    }
}
