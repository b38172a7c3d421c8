/*
 * Settings tab. initView titles the top bar, picks the notice icon from AdSdkManager's
 * personalized flag, and shows that icon only for one build channel. viewClick dispatches on the
 * clicked id: it opens feedback or one of two privacy screens, or it flips the personalized flag
 * while keeping the icon, the stored flag and a toast in step.
 */
package tai.rhyme.assistant.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.rhyme.assistant.R;
import tai.rhyme.assistant.activty.FeedbackActivity;
import tai.rhyme.assistant.activty.PrivacyActivity;
import tai.rhyme.assistant.ad.AdSdkManager;
import tai.rhyme.assistant.base.BaseFragment;

public class SettingFragment extends BaseFragment {


    @BindView
    QMUITopBarLayout topBar;
    @BindView
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.u("我的");
        if (AdSdkManager.isPersonalizedEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The channel comes from the string resource R.string.channel. For any other value the
        // toggle is GONE, so the flag cannot be changed from this screen.
        if ("vivo".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void viewClick(View v) {
        switch (v.getId()) {
            // 意见反馈
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            // policy and layoutPrivacy both open PrivacyActivity and differ only in the int
            // passed: 1 here, 0 below.
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            // 隐私协议
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            // 个性化推荐开关
            case R.id.qib_user_notice:
                // Reads the current flag and writes its opposite, e.g. enabled becomes disabled
                // with the close icon. This keeps the icon chosen here consistent with the one
                // initView picks from the same flag.
                if (AdSdkManager.isPersonalizedEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkManager.setPersonalizedEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkManager.setPersonalizedEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
