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

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import i.w.d.j_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import tai.rhyme.assistant.R;
import tai.rhyme.assistant.ViewIds;
import tai.rhyme.assistant.ad.BaseAdActivity;
import tai.rhyme.assistant.adapter.GushiAdapter;
import tai.rhyme.assistant.base.BaseActivity;
import tai.rhyme.assistant.entity.GushiEntity;

/**
 * A tap stores the result and calls showAd. The article opens later, from onLayoutReady via
 * openSelectedArticle.
 */
public final class SearchActivity extends BaseAdActivity {
	public Map<Integer, View> viewCache = new LinkedHashMap();
	private GushiAdapter adapter = new GushiAdapter();
	private GushiEntity selectedItem;

	private static final void onItemClicked(SearchActivity this$0, g.a.a.a.a.b adapter, View v, int pos) {
		this$0.selectedItem = this$0.adapter.x(pos);
		this$0.showAd();
	}

	private static final boolean onSearchEditorAction(SearchActivity this$0, TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			// This matches content holding the query directly followed by a full-width comma. A
			// query that ends a line without one is not found. Typed % or _ act as wildcards.
			List rst = LitePal.where("content like ? ", "%" + ((EditText) this$0.findCachedView(ViewIds.searchEdit)).getText() + "，%").find(GushiEntity.class);
			this$0.adapter.M(rst);
			if (rst.isEmpty()) {
				Toast toast = Toast.makeText(this$0, "暂未搜索到该书", Toast.LENGTH_SHORT);
				toast.show();
			}
		}
		// Returning false leaves the action to the default editor handling.
		return false;
	}

	public SearchActivity() {
	}

	// Looks a view up once and keeps it in the cache for later calls
	public View findCachedView(int id) {
		View view = viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			// Misses are not cached, so an absent id is looked up again on every call.
			if (view == null) {
				return null;
			}

			viewCache.put(id, view);
		}

		return view;
	}

	private static final void onBackClicked(SearchActivity this$0, View v) {
		this$0.finish();
	}

	/**
	 * selectedItem is cleared on every run, so one tap opens an article at most once.
	 */
	private static final void openSelectedArticle(SearchActivity this$0) {
		if (this$0.selectedItem != null) {
			BaseActivity activity = this$0.currentActivity;
			GushiEntity item = this$0.selectedItem;
			j_2.c(item);
			String title = item.title;
			item = this$0.selectedItem;
			j_2.c(item);
			ArticleDetailActivity.start(activity, title, item.content);
		}

		this$0.selectedItem = null;
	}


	@Override
	protected int getLayoutId() {
		return R.layout.activity_search;
	}

	@Override
	protected void initData() {
		SearchActivity this_ = this;
		((QMUIAlphaImageButton) this.findCachedView(ViewIds.backButton)).setOnClickListener((View v) -> {
			onBackClicked(this_, v);
		});
		((RecyclerView) this.findCachedView(ViewIds.recyclerView)).setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
		((RecyclerView) this.findCachedView(ViewIds.recyclerView)).setAdapter(this.adapter);
		this.adapter.J(R.layout.empty_uigs);
		this.adapter.Q((adapter, view, position) -> {
			onItemClicked(this_, adapter, view, position);
		});
		((EditText) this.findCachedView(ViewIds.searchEdit)).setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
			return onSearchEditorAction(this_, v, actionId, event);
		});
		this.loadAds((FrameLayout) this.findCachedView(ViewIds.adContainer), (FrameLayout) this.findCachedView(ViewIds.bannerContainer));
	}

	@Override
	protected void onLayoutReady() {
		super.onLayoutReady();
		SearchActivity this_ = this;
		((RecyclerView) this.findCachedView(ViewIds.recyclerView)).post((Runnable) () -> {
			openSelectedArticle(this_);
		});
	}
}
