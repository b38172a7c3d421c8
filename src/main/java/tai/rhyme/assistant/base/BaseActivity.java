/*
 * Base activity that runs a fixed startup sequence and keeps two dialogs. onCreate picks one of
 * two k_2 calls through isImmersive, sets the push-left transition, calls onPreCreate, sets
 * getLayoutId as content, binds ButterKnife views and only then calls initData. messageDialog
 * holds a message shown until dismissMessageDialog, while tipDialog holds one short tip closed
 * after one second. onDestroy unregisters from the default EventBus if registered and cancels both
 * dialogs.
 */
package tai.rhyme.assistant.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.b;

import g.d.a.o.k_2;

import org.greenrobot.eventbus.EventBus;

import tai.rhyme.assistant.R;

/**
 * activity基类
 */
public abstract class BaseActivity extends b {

    /**
     * Set to this in onCreate; null before that.
     */
    protected BaseActivity currentActivity;

    /**
     * Filled by showMessageDialog and cancelled and cleared in onDestroy.
     */
    private com.qmuiteam.qmui.widget.dialog.b messageDialog;
    private com.qmuiteam.qmui.widget.dialog.b tipDialog;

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

    /**
     * 初始化视图
     */
    protected abstract void initData();

    /**
     * 关闭规定对话框
     */
    protected void dismissMessageDialog() {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
    }

    /**
     * 是否是沉浸式
     *
     * @return 是否
     */
    public boolean isImmersive() {
        // An override returning false makes onCreate take the k_2.l branch instead of k_2.m.
        return true;
    }

    /**
     * 子类创建时,在调用setContentView()之前做些事情
     */
    protected void onPreCreate() {

    }

    /**
     * 需要进行等待的
     *
     * @param msg 文字
     */
    protected void showMessageDialog(String msg) {
        // Closes the old dialog before building a new one, since only the newest dialog can be
        // dismissed through this field.
        dismissMessageDialog();
        com.qmuiteam.qmui.widget.dialog.b.a builder = new com.qmuiteam.qmui.widget.dialog.b.a(this);
        builder.f(1);
        builder.g(msg);
        messageDialog = builder.a();
        messageDialog.show();
    }

    /**
     * 延迟提示
     *
     * @param view view
     * @param msg  提示文字
     */
    protected void showDelayedTip(View view, String msg) {
        com.qmuiteam.qmui.widget.dialog.b.a builder = new com.qmuiteam.qmui.widget.dialog.b.a(this);
        builder.f(4);
        builder.g(msg);
        // Shares tipDialog with showErrorTip, so the timer dismisses whichever tip was shown last;
        // an earlier tip is closed before its reference is replaced.
        dismissTipDialog();
        tipDialog = builder.a();
        tipDialog.show();
        // The callback closes whatever tipDialog holds after 1000 ms, so with one tip at 0 ms and
        // another at 600 ms the second is closed at 1000 ms.
        view.postDelayed(this::dismissTipDialog, 1000);
    }

    /**
     * 延迟提示
     *
     * @param view view
     * @param msg  提示文字
     */
    protected void showErrorTip(View view, String msg) {
        com.qmuiteam.qmui.widget.dialog.b.a builder = new com.qmuiteam.qmui.widget.dialog.b.a(this);
        // Only this value differs from showDelayedTip, which passes 4.
        builder.f(2);
        builder.g(msg);
        dismissTipDialog();
        tipDialog = builder.a();
        tipDialog.show();
        view.postDelayed(this::dismissTipDialog, 1000);
    }

    /**
     * 系统设置页面返回回调
     * 只是在用到系统设置界面的时候
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1025 must match the request code used when a subclass opens the system settings screen;
        // other codes go to super only.
        if (requestCode == 1025) {
            //系统权限界面返回
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked once per creation, so changing isImmersive later has no effect on this activity.
        if (isImmersive()) {
            k_2.m(this);
        } else {
            k_2.l(this);
        }

        currentActivity = this;

        // 不使用系统动画，使用自己的动画
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // 在调用setContentView()前，需要生成或处理的事情
        onPreCreate();

        // Content must be set before ButterKnife.bind, which looks views up in it; initData runs
        // last so it can use bound views.
        setContentView(getLayoutId());

        // 绑定视图
        ButterKnife.bind(this);

        // 初始化界面
        initData();
    }

    @Override
    protected void onDestroy() {
        // Only an activity that registered itself is unregistered, so subclasses need not do it in
        // their own onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        // Clearing the field makes a still-pending tip callback find null and do nothing.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

        if (messageDialog != null) {
            messageDialog.cancel();
            messageDialog = null;
        }
    }
}
