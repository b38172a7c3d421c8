/*
 * Random text tab. Six tab views each load one of TextModel's six lists into datas and show a
 * random entry in title. refresh and copy do not act at click time: onClick stores pendingAction
 * and calls triggerPendingAction. When runPendingAction runs, it posts to tab1 to show a new entry
 * or copy title's text, then resets pendingAction to -1. datas starts as getDatas, which is also
 * tab1's list.
 */
package tai.rhyme.assistant.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import java.util.List;
import java.util.Random;

import tai.rhyme.assistant.App;
import tai.rhyme.assistant.R;
import tai.rhyme.assistant.ad.AdFragment;
import tai.rhyme.assistant.entity.TextModel;

public class Tab3Frament extends AdFragment {

    @BindView
    ImageView bgv;
    @BindView
    TextView tab1;
    @BindView
    TextView tab2;
    @BindView
    TextView tab3;
    @BindView
    TextView tab4;
    @BindView
    TextView tab5;
    @BindView
    TextView tab6;
    @BindView
    TextView title;
    @BindView
    QMUIAlphaTextView refresh;
    @BindView
    QMUIAlphaTextView copy;

    /**
     * Last shown entry. The copy path overwrites it with title's displayed text before copying.
     */
    private String currentText;
    /**
     * 待执行的动作：-1表示无，0表示刷新，1表示复制
     */
    private int pendingAction = -1;

    /**
     * Set in the declaration so initView can show an entry before any tab is clicked.
     */
    private List<String> datas = TextModel.getDatas();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        // Only a random entry is shown here; no tab highlighting is applied until a tab is
        // clicked.
        showRandomText();
    }

    /**
     * Tab3Frament_ViewBinding forwards clicks from all six tabs, refresh and copy to this method.
     * bgv and title get no listener, so their ids never reach this switch.
     */
    @OnClick
    public void onClick(View v) {
        // Each tab case highlights exactly one tab: selected background and white text. It resets
        // the other five to the normal background with black text, then swaps datas and shows a
        // new entry. Adding or removing a tab means updating every case.
        switch (v.getId()) {
            case R.id.tab1:
                tab1.setBackgroundResource(R.mipmap.tab3_typesel);
                tab2.setBackgroundResource(R.mipmap.tab3_typenor);
                tab3.setBackgroundResource(R.mipmap.tab3_typenor);
                tab4.setBackgroundResource(R.mipmap.tab3_typenor);
                tab5.setBackgroundResource(R.mipmap.tab3_typenor);
                tab6.setBackgroundResource(R.mipmap.tab3_typenor);
                tab1.setTextColor(Color.WHITE);
                tab2.setTextColor(Color.BLACK);
                tab3.setTextColor(Color.BLACK);
                tab4.setTextColor(Color.BLACK);
                tab5.setTextColor(Color.BLACK);
                tab6.setTextColor(Color.BLACK);
                // Each tab case replaces datas with that tab's TextModel list before picking, so
                // the entry comes from the newly selected list.
                datas = TextModel.getDatas();
                showRandomText();
                break;
            case R.id.tab2:
                tab1.setBackgroundResource(R.mipmap.tab3_typenor);
                tab2.setBackgroundResource(R.mipmap.tab3_typesel);
                tab3.setBackgroundResource(R.mipmap.tab3_typenor);
                tab4.setBackgroundResource(R.mipmap.tab3_typenor);
                tab5.setBackgroundResource(R.mipmap.tab3_typenor);
                tab6.setBackgroundResource(R.mipmap.tab3_typenor);
                tab1.setTextColor(Color.BLACK);
                tab2.setTextColor(Color.WHITE);
                tab3.setTextColor(Color.BLACK);
                tab4.setTextColor(Color.BLACK);
                tab5.setTextColor(Color.BLACK);
                tab6.setTextColor(Color.BLACK);
                datas = TextModel.getDatas2();
                showRandomText();
                break;
            case R.id.tab3:
                tab1.setBackgroundResource(R.mipmap.tab3_typenor);
                tab2.setBackgroundResource(R.mipmap.tab3_typenor);
                tab3.setBackgroundResource(R.mipmap.tab3_typesel);
                tab4.setBackgroundResource(R.mipmap.tab3_typenor);
                tab5.setBackgroundResource(R.mipmap.tab3_typenor);
                tab6.setBackgroundResource(R.mipmap.tab3_typenor);
                tab1.setTextColor(Color.BLACK);
                tab2.setTextColor(Color.BLACK);
                tab3.setTextColor(Color.WHITE);
                tab4.setTextColor(Color.BLACK);
                tab5.setTextColor(Color.BLACK);
                tab6.setTextColor(Color.BLACK);
                datas = TextModel.getDatas3();
                showRandomText();
                break;
            case R.id.tab4:
                tab1.setBackgroundResource(R.mipmap.tab3_typenor);
                tab2.setBackgroundResource(R.mipmap.tab3_typenor);
                tab3.setBackgroundResource(R.mipmap.tab3_typenor);
                tab4.setBackgroundResource(R.mipmap.tab3_typesel);
                tab5.setBackgroundResource(R.mipmap.tab3_typenor);
                tab6.setBackgroundResource(R.mipmap.tab3_typenor);
                tab1.setTextColor(Color.BLACK);
                tab2.setTextColor(Color.BLACK);
                tab3.setTextColor(Color.BLACK);
                tab4.setTextColor(Color.WHITE);
                tab5.setTextColor(Color.BLACK);
                tab6.setTextColor(Color.BLACK);
                datas = TextModel.getDatas4();
                showRandomText();
                break;
            case R.id.tab5:

                tab1.setBackgroundResource(R.mipmap.tab3_typenor);
                tab2.setBackgroundResource(R.mipmap.tab3_typenor);
                tab3.setBackgroundResource(R.mipmap.tab3_typenor);
                tab4.setBackgroundResource(R.mipmap.tab3_typenor);
                tab5.setBackgroundResource(R.mipmap.tab3_typesel);
                tab6.setBackgroundResource(R.mipmap.tab3_typenor);
                tab1.setTextColor(Color.BLACK);
                tab2.setTextColor(Color.BLACK);
                tab3.setTextColor(Color.BLACK);
                tab4.setTextColor(Color.BLACK);
                tab5.setTextColor(Color.WHITE);
                tab6.setTextColor(Color.BLACK);
                datas = TextModel.getDatas5();
                showRandomText();
                break;
            case R.id.tab6:

                tab1.setBackgroundResource(R.mipmap.tab3_typenor);
                tab2.setBackgroundResource(R.mipmap.tab3_typenor);
                tab3.setBackgroundResource(R.mipmap.tab3_typenor);
                tab4.setBackgroundResource(R.mipmap.tab3_typenor);
                tab5.setBackgroundResource(R.mipmap.tab3_typenor);
                tab6.setBackgroundResource(R.mipmap.tab3_typesel);
                tab1.setTextColor(Color.BLACK);
                tab2.setTextColor(Color.BLACK);
                tab3.setTextColor(Color.BLACK);
                tab4.setTextColor(Color.BLACK);
                tab5.setTextColor(Color.BLACK);
                tab6.setTextColor(Color.WHITE);
                datas = TextModel.getDatas6();
                showRandomText();
                break;
            case R.id.refresh:
                // Recorded rather than acted on: runPendingAction reads pendingAction 0 as refresh
                // and 1 as copy.
                pendingAction = 0;
                triggerPendingAction();
                break;
            case R.id.copy:
                pendingAction = 1;
                triggerPendingAction();
                break;
            default:
                break;
        }
    }

    @Override
    protected void runPendingAction() {
        // Posted to tab1 so the work runs on the UI thread after the current event. pendingAction
        // is read when the Runnable runs, not when it is posted.
        tab1.post(new Runnable() {
            @Override
            public void run() {
                // The reset to -1 after the switch makes each request run once. For example,
                // refresh sets 0, the Runnable shows a new entry and sets -1, and a later run with
                // nothing recorded does nothing.
                if (pendingAction != -1) {
                    switch (pendingAction) {
                        case 0:
                            // This guard matters because showRandomText calls
                            // Random.nextInt(datas.size()), which throws IllegalArgumentException
                            // for a bound of 0.
                            if (datas.size() > 0) {
                                showRandomText();
                            }
                            break;
                        case 1:
                            // Copies what title currently displays, and skips the copy when that
                            // text is null or empty.
                            currentText = title.getText().toString();
                            if (!TextUtils.isEmpty(currentText)) {
                                App.getInstance().copyText(currentText);
                            }
                            break;
                    }
                }
                pendingAction = -1;
            }
        });
    }

    private void showRandomText() {
        // Precondition: datas is non-empty. nextInt(n) returns 0 to n-1, so with 5 entries the
        // index is 0 to 4, and an index of 3 shows datas.get(3). A new Random is created on each
        // call.
        int index = new Random().nextInt(datas.size());
        currentText = datas.get(index);
        title.setText(currentText);
    }
}
