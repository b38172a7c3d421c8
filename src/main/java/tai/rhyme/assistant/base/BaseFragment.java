/*
 * Base fragment whose N sets activity, inflates getLayoutId, binds ButterKnife views and calls
 * initView, and whose Y runs onLazyLoad only on its first call per instance. showTipDialog shows
 * one tip closed a second later. onDestroy unregisters from the default EventBus if registered and
 * cancels both dialog fields.
 */
package tai.rhyme.assistant.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.b;

import org.greenrobot.eventbus.EventBus;

/**
 * fragment基类
 */
public abstract class BaseFragment extends QMUIFragment {

    protected FragmentActivity activity;

    /**
     * Cleared after the first Y call, so with Y called three times onLazyLoad runs only the first
     * time.
     */
    private boolean lazyLoadPending = true;// 是否需要加载,默认需要

    private b dialog;
    private b tipDialog;

    /**
     * 关闭提示对话框
     */
    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 获取布局的id
     */
    protected abstract int getLayoutId();

    @Override
    protected View N() {
        this.activity = getActivity();
        // A null parent means the root element's layout_ attributes are not applied against any
        // container; activity must be set first because the inflater comes from it.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        // 初始化视图, 内部调用
        initView();
        return view;
    }

    @Override
    protected void Y(View rootView) {
        super.Y(rootView);
        if (lazyLoadPending) {
            // 实现懒加载
            onLazyLoad();

            lazyLoadPending = false;
        }
    }

    protected void onLazyLoad() {
        // 懒加载
    }

    // 初始化视图
    protected void initView() {

    }

    /**
     * 对话框
     *
     * @param view
     * @param msg
     */
    protected void showTipDialog(View view, String msg) {
        b.a builder = new b.a(getActivity());
        builder.f(4);
        builder.g(msg);
        // Closes an earlier tip before its reference is replaced. The delayed dismiss closes
        // whichever tip is current after 1000 ms.
        dismissTipDialog();
        tipDialog = builder.a();
        tipDialog.show();
        view.postDelayed(() -> {
            dismissTipDialog();
        }, 1000);//1秒后关闭
    }

    /**
     * 系统设置页面返回回调
     * 只是在用到系统设置界面的时候
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same 1025 request code as BaseActivity uses for the system settings screen.
        if (requestCode == 1025) {
            //系统权限界面返回
            onSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
        // Clearing tipDialog turns a pending delayed dismiss into a no-op.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }
}
