/*
 * Screen that shows one poem from intent extras. The keys written by start are the ones initData
 * reads.
 */
package tai.rhyme.assistant.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.rhyme.assistant.R;
import tai.rhyme.assistant.base.BaseActivity;

/** Shows one poem: the title in the top bar and the text, which is HTML, below it. */
public class ArticleDetailActivity extends BaseActivity {

    /**
     * content is HTML markup and is rendered as such, not shown raw.
     */
    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.u(getIntent().getStringExtra("title"));
        topBar.o().setOnClickListener(v -> finish());
        // A missing content extra shows an empty text instead of passing null to Html.fromHtml.
        String content = getIntent().getStringExtra("content");
        ((TextView) findViewById(R.id.content)).setText(content == null ? "" : Html.fromHtml(content));
    }
}
