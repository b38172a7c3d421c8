/*
 * Quotes tab. initView attaches a click listener to the view that topbar.s returns for
 * topbar_right_btn, and that listener launches a media pick through pickLauncher. The launcher is
 * registered in initView after the listener is created. This works because the listener reads
 * pickLauncher only when clicked. runPendingAction does nothing.
 */
package tai.rhyme.assistant.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickContract;
import com.quexin.pickmedialib.MediaPickParameter;
import com.quexin.pickmedialib.MediaPickResult;

import tai.rhyme.assistant.R;
import tai.rhyme.assistant.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView
    RecyclerView list;
    @BindView
    QMUITopBarLayout topbar;

    private ActivityResultLauncher<MediaPickParameter> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.u("语录");
        topbar.s("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaPickParameter config = new MediaPickParameter();
                config.picture();
                config.max(1);
                // pickLauncher is assigned at the end of initView, so any click after initView has
                // finished finds it set.
                pickLauncher.launch(config);
            }
        });
        pickLauncher = registerForActivityResult(new MediaPickContract(), new ActivityResultCallback<MediaPickResult>() {
            @Override
            public void onActivityResult(MediaPickResult result) {
                result.getData();
            }
        });

    }

    @Override
    protected void runPendingAction() {

    }

}
