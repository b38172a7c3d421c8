/*
 * Searches stored GushiEntity rows for the text typed into the search field and lists the matches
 * in a two-column staggered grid. Tapping a result stores it in selectedItem and calls showAd. The
 * article opens later: onLayoutReady posts openSelectedArticle to the list, which passes the
 * stored title and content to ArticleDetailActivity and clears the selection. Views are fetched
 * through findCachedView, which keeps each view it finds in viewCache.
 */
package tai.rhyme.assistant.activty;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import tai.rhyme.assistant.R;
import tai.rhyme.assistant.ad.BaseAdActivity;
import tai.rhyme.assistant.adapter.GushiAdapter;
import tai.rhyme.assistant.entity.GushiEntity;

public final class SearchActivity extends BaseAdActivity {
	public Map<Integer, View> viewCache = new LinkedHashMap<>();
	private GushiAdapter adapter = new GushiAdapter();
	private GushiEntity selectedItem;

	/**
	 * Only records the item and requests the ad; opening the article waits for onLayoutReady.
	 */
	private static final void onItemClicked(SearchActivity activity, g.a.a.a.a.b adapter, View v, int pos) {
		activity.selectedItem = activity.adapter.x(pos);
		activity.showAd();
	}

	private static final boolean onSearchEditorAction(SearchActivity activity, TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			// Matches rows whose content contains the typed text followed by a full-width comma.
			// For example, typing abc builds the pattern %abc，%.
			List<GushiEntity> results = LitePal.where("content like ? ", "%" + ((EditText) activity.findCachedView(R.id.searchEdit)).getText() + "，%").find(GushiEntity.class);
			activity.adapter.M(results);
			if (results.isEmpty()) {
				Toast.makeText(activity, "暂未搜索到该书", Toast.LENGTH_SHORT).show();
			}
		}
		// Returning false leaves the event unconsumed, so the editor's default handling still
		// runs.
		return false;
	}

	// Looks a view up once and keeps it in the cache for later calls
	public View findCachedView(int id) {
		View view = viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			// A missing view is not cached, so later calls look it up again.
			if (view == null) {
				return null;
			}

			viewCache.put(id, view);
		}

		return view;
	}

	private static final void onBackClicked(SearchActivity activity, View v) {
		activity.finish();
	}

	private static final void openSelectedArticle(SearchActivity activity) {
		if (activity.selectedItem != null) {
			ArticleDetailActivity.start(activity.currentActivity, activity.selectedItem.title, activity.selectedItem.content);
		}

		// Cleared even when already null, so each selection opens at most one article.
		activity.selectedItem = null;
	}


	@Override
	protected int getLayoutId() {
		return R.layout.activity_search;
	}

	@Override
	protected void initData() {
		this.findCachedView(R.id.backButton).setOnClickListener((View v) -> {
			onBackClicked(this, v);
		});
		((RecyclerView) this.findCachedView(R.id.recyclerView)).setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
		((RecyclerView) this.findCachedView(R.id.recyclerView)).setAdapter(this.adapter);
		this.adapter.J(R.layout.empty_uigs);
		this.adapter.Q((adapter, view, position) -> {
			onItemClicked(this, adapter, view, position);
		});
		((EditText) this.findCachedView(R.id.searchEdit)).setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
			return onSearchEditorAction(this, v, actionId, event);
		});
		this.loadAds((FrameLayout) this.findCachedView(R.id.adContainer), (FrameLayout) this.findCachedView(R.id.bannerContainer));
	}

	@Override
	protected void onLayoutReady() {
		super.onLayoutReady();
		// Posted to the list's message queue, so the article opens after onLayoutReady returns
		// rather than inside it.
		this.findCachedView(R.id.recyclerView).post(() -> {
			openSelectedArticle(this);
		});
	}
}
